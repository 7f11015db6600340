/*
 * Tests Home in a fresh MainActivity. While the first-launch flag is set, a survey card opens a
 * respondent dialog; its state, district and block spinners fill one after another as choices are
 * made. Submitting posts the respondent to weclaimv2/respondentdetails.jsp, stores the state,
 * clears the flag and shows HealthIndividual. Once the flag is cleared, cards open their screens
 * directly. An empty name or an already stored respondent keeps the dialog open.
 */
package in.co.pelnero.weclaim.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

public class HomeTest extends AppTest {

    /**
     * Initialised per test instance, so each test starts logged in with the flag as logIn leaves
     * it.
     */
    private final MyAppPrefsManager prefs = logIn();

    /** Opens Home's respondent dialog from the Health Individual card of a fresh MainActivity. */
    private static Dialog openDialog(MainActivity main) throws Exception {
        main.findViewById(R.id.healthIndividual).performClick();
        Dialog respondentDialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) {
                respondentDialog = shown;
            }
        }
        final Dialog dialog = respondentDialog;
        waitFor(() -> spinner(dialog, R.id.spinnerState).getCount() > 1);
        return dialog;
    }

    private static Spinner spinner(Dialog dialog, int id) {
        return (Spinner) dialog.findViewById(id);
    }

    /**
     * Selects every position whose item equals the text, without animation, then waits until the
     * spinner reports that item, so selection callbacks have run.
     */
    private static void select(Dialog dialog, int id, final String item) throws Exception {
        final Spinner spinner = spinner(dialog, id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i, false);
            }
        }
        waitFor(() -> item.equals(spinner.getSelectedItem()));
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Fills the dialog as a volunteer would, the district and block lists following the choices. */
    private static void fill(final Dialog dialog, String name, String mobile) throws Exception {
        type(dialog, R.id.editTextUserName, name);
        type(dialog, R.id.editTextMobileNumber, mobile);
        type(dialog, R.id.editTextAge, "34");
        select(dialog, R.id.spinnerGender, "Female");
        select(dialog, R.id.spinnerCaste, "SC");
        select(dialog, R.id.spinnerVulnerableGroup, "Single Woman");
        select(dialog, R.id.spinnerState, "Bihar");
        waitFor(() -> spinner(dialog, R.id.spinnerDistrict).getCount() > 1);
        select(dialog, R.id.spinnerDistrict, "Patna");
        waitFor(() -> spinner(dialog, R.id.spinnerBlock).getCount() > 1);
        select(dialog, R.id.spinnerBlock, "Danapur");
        type(dialog, R.id.editTextGrampanchayat, "Shahpur");
        type(dialog, R.id.editTextVillage, "Rampur");
        select(dialog, R.id.spinnerSurvey, "First");
    }

    @Test
    public void registersTheRespondentAndShowsHealthIndividual() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Health Individual\n", visibleTexts(main.findViewById(R.id.healthIndividual)));
        Dialog dialog = openDialog(main);
        fill(dialog, "Sita Kumari", "9123456780");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof HealthIndividual);

        Map<String, String> respondent = server.posted("weclaimv2/respondentdetails.jsp").get(0);
        assertEquals("Sita Kumari", respondent.get("name"));
        assertEquals("9123456780", respondent.get("contactnumber"));
        assertEquals("Patna", respondent.get("district"));
        assertEquals("Danapur", respondent.get("block"));
        assertEquals("device-1", respondent.get("deviceid"));
        assertEquals("Bihar", new ValuesSessionManager(RuntimeEnvironment.getApplication()).getState());
        assertFalse(prefs.isFirstTimeLaunch());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachSurveyCardOpensItsOwnScreenForARegisteredRespondent() {
        // With the first-launch flag cleared, each card opens its screen without the dialog. Each
        // card gets a fresh MainActivity so no earlier screen is left showing.
        prefs.setFirstTimeLaunch(false);
        int[] cards = {R.id.pmReliefFund, R.id.reliefPackageTwo, R.id.otherBarriers};
        Class<?>[] screens = {PmReliefFund.class, ReliefPackageTwo.class, OtherBarriers.class};
        for (int i = 0; i < cards.length; i++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            click(main, cards[i]);
            assertEquals(screens[i], shown(main).getClass());
        }
    }

    @Test
    public void anEmptyNameIsRefusedAndNothingPosted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = openDialog(main);
        // A name of a single space counts as empty: a toast is shown, nothing is posted, the
        // dialog stays open and the flag stays set.
        fill(dialog, " ", "9123456780");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        waitFor(() -> true);

        assertEquals("Please Enter Respondent Name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(server.posted("weclaimv2/respondentdetails.jsp").isEmpty());
        assertTrue(prefs.isFirstTimeLaunch());
    }

    @Test
    public void aRespondentAlreadyStoredIsShownAsAToast() throws Exception {
        final MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = openDialog(first);
        fill(dialog, "Sita Kumari", "9123456780");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        waitFor(() -> !prefs.isFirstTimeLaunch());

        // Setting the flag again brings the dialog back, and its users spinner now lists the one
        // respondent stored by the first registration.
        prefs.setFirstTimeLaunch(true);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final Dialog again = openDialog(main);
        waitFor(() -> spinner(again, R.id.spinnerUsers).getCount() == 1);
        assertEquals("Sita Kumari", spinner(again, R.id.spinnerUsers).getItemAtPosition(0));
        // The same mobile with a different name is still refused as existing, so there is still
        // one post, Home stays shown and the dialog stays open.
        fill(again, "Sita K", "9123456780");
        again.findViewById(R.id.buttonSubmit).performClick();
        waitFor(() -> "respondent already exist".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, server.posted("weclaimv2/respondentdetails.jsp").size());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof Home);
        assertTrue(again.isShowing());
    }
}
