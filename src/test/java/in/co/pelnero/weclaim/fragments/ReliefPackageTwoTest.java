/*
 * Tests ReliefPackageTwo, whose four scheme tiles open dialogs that store their answers on OK.
 * show() seeds the migrant, social category and PM Kisan farmer answers before the screen opens.
 * With "Yes", "ST", "Yes", all four schemes are answered and submit opens OtherBarriers. With
 * "No", "SC", "No", the Campa tile refuses with a toast and opens no dialog, and submit reaches
 * OtherBarriers after only street vendors is answered.
 */
package in.co.pelnero.weclaim.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

public class ReliefPackageTwoTest extends AppTest {

    private final ValuesSessionManager values = new ValuesSessionManager(RuntimeEnvironment.getApplication());
    private MainActivity activity;

    /** Shows the screen for a respondent with these migrant, social category and PM Kisan farmer answers. */
    private void show(String migrant, String socialCategory, String farmer) {
        // Social category is set through the prefs manager that logIn returns; the other two
        // answers go to session values.
        logIn().setSocialCategory(socialCategory);
        values.setMigrant(migrant);
        values.setPmKisanFramer(farmer);
        activity = showInMain(new ReliefPackageTwo());
    }

    /** Taps the tile, picks each answer in the dialog it opens (each must be showing), presses OK and returns the dialog. */
    private Dialog answer(int tile, int... buttons) {
        activity.findViewById(tile).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        for (int button : buttons) {
            View view = dialog.findViewById(button);
            assertTrue(activity.getResources().getResourceEntryName(button), view.isShown());
            view.performClick();
        }
        // Unlike PmReliefFund's helper, this one also presses OK, so callers check isShowing to
        // learn whether OK was accepted.
        dialog.findViewById(R.id.buttonOk).performClick();
        return dialog;
    }

    private void submitShows(Class<?> screen) {
        activity.findViewById(R.id.buttonSubmit).performClick();
        // Running the main looper lets the fragment replacement finish before the container is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment)));
    }

    @Test
    public void allFourSchemesAnsweredShowOtherBarriers() {
        show("Yes", "ST", "Yes");
        assertFalse(answer(R.id.relativeStreetVendors, R.id.radioButtonRegisteredStreetVendorYes, R.id.radioButtonHaveYouAppliedYes,
                R.id.radioButtonHasTheLoanYes, R.id.radioButtonBankChargesNo).isShowing());
        assertFalse(answer(R.id.relativeMigrantWorkers, R.id.radioButtonGrainsPulsesReceivedJuneYes,
                R.id.radioButtonGrainsPulsesReceivedJulyNotYet).isShowing());
        assertFalse(answer(R.id.relativeCampa, R.id.radioButtonUnderCampaYes, R.id.radioButtonReceiveWagesYes,
                R.id.radioButtonWhenDidYouReceiveWagesAfterFourteen, R.id.radioButtonHasYourFamilyNo).isShowing());
        // Answer buttons do not map to getters by name: KisanCreditCardNotyet is stored as
        // getLoanOnKcc "Not Yet" and LoanKccYes as getApplyLoanOnKcc "Yes".
        assertFalse(answer(R.id.relativeFarmers, R.id.radioButtonKisanCardYes, R.id.radioButtonKisanCreditCardNotyet,
                R.id.radioButtonLoanKccYes).isShowing());

        assertEquals("Yes|Yes|Yes|No", values.getRegisteredStreetVendor() + "|" + values.getAppliedLoan() + "|"
                + values.getLoanSanctioned() + "|" + values.getBankCharges());
        assertEquals("Yes|Not Yet", values.getGrainsPulsesReceivedJune() + "|" + values.getGrainsPulsesReceivedJuly());
        // The AfterFourteen button is stored as the text "After 14 days".
        assertEquals("Yes|Yes|After 14 days|No", values.getUnderCampa() + "|" + values.getReceivedWages() + "|"
                + values.getWhenDidYouReceiveWagesJune() + "|" + values.getHasYourFamily());
        assertEquals("Yes|Not Yet|Yes", values.getKisanCreditCard() + "|" + values.getLoanOnKcc() + "|" + values.getApplyLoanOnKcc());
        submitShows(OtherBarriers.class);
    }

    @Test
    public void schemesThatDoNotApplyAreSkippedAndOkNamesWhatIsMissing() {
        show("No", "SC", "No");
        activity.findViewById(R.id.buttonSubmit).performClick();
        // With nothing answered, submit names street vendors first.
        assertEquals("Select Street vendors", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.relativeCampa).performClick();
        assertEquals("This Scheme is not applicable for You", ShadowToast.getTextOfLatestToast());
        // No dialog has been shown in this test, so the newest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());

        Dialog streetVendors = answer(R.id.relativeStreetVendors, R.id.radioButtonRegisteredStreetVendorYes);
        // With only the first answer picked, OK is refused, the dialog stays open and the toast
        // names question 58.
        assertEquals("Please select question 58", ShadowToast.getTextOfLatestToast());
        assertTrue(streetVendors.isShowing());
        streetVendors.findViewById(R.id.radioButtonRegisteredStreetVendorNotYet).performClick();
        streetVendors.findViewById(R.id.buttonOk).performClick();
        assertFalse(streetVendors.isShowing());
        // The NotYet button is saved as "No".
        assertEquals("No", values.getRegisteredStreetVendor());
        // Under these seeded answers, submit accepts the screen with only street vendors answered.
        submitShows(OtherBarriers.class);
    }
}
