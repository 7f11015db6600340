package in.co.pelnero.weclaim;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.activities.MainActivity;
import standin.StandInServer;

/**
 * Base of the app's tests: starts the stand-in servers before any app class reads its address
 * settings, empties them before each test, and gives the helpers the tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StandInServer server;

    static {
        try {
            server = StandInServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void resetServer() throws Exception {
        server.reset();
    }

    /** Runs the main looper until the condition holds: Volley answers arrive from other threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** A volunteer who has logged in, with the device's location kept. */
    public static MyAppPrefsManager logIn() {
        MyAppPrefsManager prefs = new MyAppPrefsManager(RuntimeEnvironment.getApplication());
        prefs.setVolunteerName("Asha Devi");
        prefs.setVolunteerMobile("9876543210");
        prefs.setVolunteerMail("asha@example.org");
        prefs.setDeviceid("device-1");
        prefs.setLatitude("12.97");
        prefs.setLongitude("77.59");
        prefs.setUserLoggedIn(true);
        return prefs;
    }

    /** Shows the fragment in MainActivity's main_fragment, as the app's own screens do. */
    public static MainActivity showInMain(Fragment fragment) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks each view of MainActivity in turn, then lets the main looper run. */
    public static void click(MainActivity main, int... ids) {
        for (int id : ids) {
            main.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment MainActivity shows in main_fragment. */
    public static Object shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    /** The texts a person sees in the view tree, one a line. */
    public static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof Spinner && ((Spinner) view).getSelectedItem() != null) {
            out.append(((Spinner) view).getSelectedItem()).append('\n');
        }
        if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
