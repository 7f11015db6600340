/*
 * Checks the app's first screens under Robolectric: the splash delay, the language choice on
 * IntroScreen, Login's validation and storage, and what MainActivity sets up. Each test drives an
 * activity through setup and clicks or fills its views. It then reads the stored preferences
 * through its own MyAppPrefsManager and the next started intent from the shadow activity.
 */
package in.co.pelnero.weclaim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.fragments.Home;

public class StartTest extends AppTest {

    /**
     * A separate manager over the same stored preferences, so it sees what the activities write.
     */
    private final MyAppPrefsManager prefs = new MyAppPrefsManager(RuntimeEnvironment.getApplication());

    @Test
    public void splashOpensIntroScreenAfterFourSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Running 3.9 s and then 0.2 s more pins the splash delay between 3.9 and 4.1 s: nothing
        // has started before, and IntroScreen has started after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(IntroScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void getStartedSavesTheLanguageAndOpensLogin() {
        IntroScreen intro = Robolectric.buildActivity(IntroScreen.class).setup().get();
        Spinner languages = intro.findViewById(R.id.spinnerLanguage);
        // Eight languages, where index 2 must map to the name Hindi and the code hi.
        assertEquals(8, languages.getCount());
        languages.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        intro.findViewById(R.id.getStarted).performClick();
        assertEquals("Hindi", prefs.getLanguageSpinner());
        assertEquals("hi", prefs.getLanguage());
        assertEquals(Login.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void getStartedWithoutNetworkSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the intro must show the toast and start nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        IntroScreen intro = Robolectric.buildActivity(IntroScreen.class).setup().get();
        intro.findViewById(R.id.getStarted).performClick();
        assertEquals("Internet not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    private void fill(Login login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Fills exactly the eight fields that Login requires, leaving the optional ones empty, sets
     * the given confirmation against the password secret1, then submits.
     */
    private Login filledLogin(String confirmation) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        fill(login, R.id.editTextName, "Asha Devi");
        // Ten digits, so the mobile length check passes.
        fill(login, R.id.editTextMobile, "9876543210");
        fill(login, R.id.editTextOrganisationName, "Relief Network");
        fill(login, R.id.editTextState, "Bihar");
        fill(login, R.id.editTextDistrict, "Patna");
        fill(login, R.id.editTextBlock, "Danapur");
        fill(login, R.id.editTextPassword, "secret1");
        fill(login, R.id.editTextConfirmPassword, confirmation);
        login.findViewById(R.id.buttonLogin).performClick();
        return login;
    }

    @Test
    public void loginStoresTheVolunteerAndOpensMain() {
        Login login = filledLogin("secret1");
        assertTrue(prefs.isUserLoggedIn());
        assertEquals("Asha Devi", prefs.getVolunteerName());
        assertEquals("Danapur", prefs.getVolunteerBlock());
        // The preferences stored under the name weclaim must not contain the entered password as
        // plain text.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("weclaim", 0).getAll().toString().contains("secret1"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // A second Login, now that the volunteer is logged in, must forward to MainActivity at
        // once without showing the form.
        Login again = Robolectric.buildActivity(Login.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginRejectsAMismatchedConfirmation() {
        Login login = filledLogin("secret2");
        assertEquals("Passwords do not match", ((EditText) login.findViewById(R.id.editTextConfirmPassword)).getError().toString());
        // The mismatch is found before anything is stored, so the volunteer stays logged out and
        // no screen opens.
        assertTrue(!prefs.isUserLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void mainShowsHomeWithTitleAndKeepsTheLocation() {
        // Without a granted location permission, getLocation would request it and store nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(25.61);
        location.setLongitude(85.14);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Only a GPS fix is set, so MainActivity takes the first lookup and never falls back to
        // the network provider.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof Home);
        assertEquals("weclaim", main.getSupportActionBar().getTitle().toString());
        // The coordinates come back as the text that String.valueOf made of 25.61 and 85.14.
        assertEquals("25.61", prefs.getLatitude());
        assertEquals("85.14", prefs.getLongitude());
    }
}
