/*
 * Shows the splash layout for st milliseconds, then opens IntroScreen and finishes itself, so Back
 * cannot return to the splash.
 */
package in.co.pelnero.weclaim.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.R;

public class SplashScreen extends AppCompatActivity {

    /**
     * Delay before moving on, in milliseconds: 4000 is four seconds.
     */
    private static int st=4000;
    private MyAppPrefsManager myAppPrefsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myAppPrefsManager = new MyAppPrefsManager(getApplicationContext());
        setContentView(R.layout.activity_splash_screen);

        // Below Lollipop the window goes full screen. From Lollipop on, the layout is drawn
        // without window limits so it can extend under the system bars.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // The Handler is created on the main thread, so run() executes there. The posted callback
        // is never removed, so it still fires if the user leaves early.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashScreen.this, IntroScreen.class);
                intent. setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        },st);
    }
}
