package in.co.pelnero.weclaim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import in.co.pelnero.weclaim.activities.SplashScreen;

/**
 * The program's start under Robolectric, its host here (run with the README's start command):
 * launches the launcher activity SplashScreen with the stand-in servers running, lets the splash
 * time pass, opens each activity that the app starts as a device would, and prints what the
 * screen the app reaches shows.
 */
public class Start extends AppTest {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            System.out.println("[" + ((AppCompatActivity) activity).getSupportActionBar().getTitle() + "]");
        }
        System.out.print(visibleTexts(activity.getWindow().getDecorView()));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
