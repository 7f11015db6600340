/*
 * Drives the PM relief fund screen, where each of eight scheme tiles opens a dialog whose OK
 * button stores its answers and closes it. answer() taps a tile and clicks answers in the newest
 * dialog, asserting each is showing, so questions revealed by earlier answers must be clicked
 * after them; done() also presses OK. Once all eight schemes are answered, submit replaces the
 * main fragment with ReliefPackageTwo; with none answered, submit names the first missing scheme.
 */
package in.co.pelnero.weclaim.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

public class PmReliefFundTest extends AppTest {

    private final ValuesSessionManager values = new ValuesSessionManager(RuntimeEnvironment.getApplication());
    private MainActivity activity;

    /** Taps the tile, picks each answer in the dialog it opens (each must be showing) and returns the dialog. */
    private Dialog answer(int tile, int... buttons) {
        activity.findViewById(tile).performClick();
        // The newest dialog is the one the tile tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        for (int button : buttons) {
            View view = dialog.findViewById(button);
            // The resource entry name is the failure message, so a hidden answer is reported by
            // its id name.
            assertTrue(activity.getResources().getResourceEntryName(button), view.isShown());
            view.performClick();
        }
        return dialog;
    }

    /** Answers the dialog, presses OK and checks that it closed. */
    private void done(int tile, int... buttons) {
        Dialog dialog = answer(tile, buttons);
        dialog.findViewById(R.id.buttonOk).performClick();
        // A closed dialog shows that OK accepted the answers.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void allEightSchemesAnsweredShowReliefPackageTwo() {
        logIn();
        activity = showInMain(new PmReliefFund());
        done(R.id.relativeHomelessMigrant, R.id.radioButtonHomelessPersonNo, R.id.radioButtonMigrantYes, R.id.radioButtonMigrantShelterNo);
        done(R.id.relativeUjjwala, R.id.radioButtonEnrollUjwalaSchemeYes, R.id.radioButtonFirstRoundCashAssistanceNo);
        done(R.id.relativeMGNREA, R.id.radioButtonMgEnrollUnderYes, R.id.radioButtonMgJobcardNo, R.id.radioButtonBank, R.id.radioButtonDemandAprilMayNo);
        // Jan Dhan and ICDS need text typed before OK, so they use answer() and press OK by hand
        // instead of done().
        Dialog janDhan = answer(R.id.relativeJanDhan, R.id.radioButtonEligibleSchemeYes, R.id.radioButtonJdBankNo);
        ((EditText) janDhan.findViewById(R.id.editTextEligibleBeneficiary)).setText("Sita");
        janDhan.findViewById(R.id.buttonOk).performClick();
        done(R.id.relativePmKisan, R.id.radioButtonPmKisanFarmerYes, R.id.radioButtonPmKisanRegisterNo);
        done(R.id.relativeSenior, R.id.radioButtonSeniorEnrollNo);
        done(R.id.relativePds, R.id.radioButtonPdsFoodCrisisYes, R.id.radioButtonPdsBplNo);
        Dialog icds = answer(R.id.relativeIcds, R.id.radioButtonPdsPregnantNo, R.id.radioButtonPdsChildYes,
                R.id.radioButtonFoodDeliverAprilYes, R.id.radioButtonFoodDeliverMayNo, R.id.radioButtonFoodDeliverJuneYes);
        ((EditText) icds.findViewById(R.id.editTextChildren)).setText("2");
        icds.findViewById(R.id.buttonOk).performClick();
        assertFalse(icds.isShowing());

        // Answers are joined with "|" so each assertion checks a whole scheme at once.
        assertEquals("No|Yes|No", values.getHomeless_person() + "|" + values.getMigrant() + "|" + values.getMigrant_shelter());
        assertEquals("Yes|No", values.getUjwalaSchemeEnroll() + "|" + values.getFirstRoundCashAssistance());
        assertEquals("No|Bank|No", values.getMgjobcard() + "|" + values.getMgDepsodited() + "|" + values.getDemandAprilMay());
        assertEquals("Sita|No", values.getJdBeneficiaryName() + "|" + values.getJdbank());
        assertEquals("Yes|No", values.getPmKisanFramer() + "|" + values.getPmKisanRegister());
        assertEquals("No", values.getSeniorenroll());
        assertEquals("Yes|No", values.getPdsfoodcrisis() + "|" + values.getPdsbpl());
        // "2" is the child count typed into the ICDS dialog; May delivery was answered No.
        assertEquals("No|Yes|2|No", values.getPdspregnant() + "|" + values.getPdschild() + "|" + values.getPdsChildCount() + "|" + values.getFoodDeliverMay());

        // A done tile stays done: tapping it opens no dialog.
        activity.findViewById(R.id.relativeHomelessMigrant).performClick();
        // No new dialog opened, so the newest dialog is still the ICDS one.
        assertSame(icds, ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.buttonSubmit).performClick();
        // Running the main looper lets the fragment replacement finish before the container is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof ReliefPackageTwo);
    }

    @Test
    public void submitAndOkNameWhatIsMissing() {
        logIn();
        activity = showInMain(new PmReliefFund());
        // Submitting with nothing answered names the first scheme, homeless and migrants, and
        // stays on this screen.
        activity.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Select Homeless & Migrants", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof PmReliefFund);

        // Without a job card, OK asks with whom it is deposited and keeps the scheme open.
        Dialog mgnrega = answer(R.id.relativeMGNREA, R.id.radioButtonMgEnrollUnderYes, R.id.radioButtonMgJobcardNo, R.id.radioButtonDemandAprilMayNo);
        // Compared with the first test, the deposit choice (radioButtonBank) is left out, and that
        // is what the toast asks for.
        mgnrega.findViewById(R.id.buttonOk).performClick();
        assertEquals("with whom it is deposited", ShadowToast.getTextOfLatestToast());
        assertTrue(mgnrega.isShowing());
        // The MGNREGA first-time flag still reads true after the refused OK.
        assertTrue(values.isFirstTimeMgnregs());
    }
}
