/*
 * Tests the HealthIndividual screen in MainActivity. Each answer is written to
 * ValuesSessionManager as soon as it is clicked: radio answers as "Yes" or "No", and checkboxes as
 * "true" or "false". Submit opens PmReliefFund only when every required answer is given, and
 * showing the screen again restores the stored checkboxes.
 */
package in.co.pelnero.weclaim.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

public class HealthIndividualTest extends AppTest {

    /**
     * Reads the same session values the screen writes, so answers can be checked without going
     * through the UI.
     */
    private final ValuesSessionManager values = new ValuesSessionManager(RuntimeEnvironment.getApplication());

    @Test
    public void answersAreSavedAndSubmitShowsPmReliefFund() {
        logIn();
        MainActivity main = showInMain(new HealthIndividual());
        assertEquals(View.GONE, main.findViewById(R.id.linearOne).getVisibility());
        click(main, R.id.radioButtonAwareYes);
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearOne).getVisibility());
        click(main, R.id.radioButtonCoughColdNo, R.id.radioButtonSoreThroatYes, R.id.radioButtonRespiratoryNo,
                R.id.radioButtonPractisingNo);
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearLayout3).getVisibility());
        click(main, R.id.checkBoxHealthWorkers, R.id.checkBoxNoWater, R.id.radioButtonWashingHandsYes,
                R.id.radioButtonUsingAlcohalNo, R.id.radioButtonPhysicalDistanceYes, R.id.radioButtonArrangingNo,
                R.id.radioButtonVisitingYes, R.id.radioButtonMedicationNo, R.id.radioButtonSettelementsYes);
        assertEquals("Yes", values.getAware());
        assertEquals("true", values.getHealthworkersisolation());

        click(main, R.id.buttonSubmit);
        assertTrue(shown(main) instanceof PmReliefFund);
        assertEquals("Yes", values.getSore_throat());
        assertEquals("No", values.getPractising());
        assertEquals("true", values.getHealthworkersisolation());
        assertEquals("true", values.getNowater());
        // The soap checkbox was never clicked, so it is stored as "false" rather than left unset.
        assertEquals("false", values.getSoap());
        assertEquals("Yes", values.getHealth_workers());
        assertEquals("Yes", values.getSettelements());

        // Shown again, the screen gives back the answers stored.
        main = showInMain(new HealthIndividual());
        assertTrue(((CheckBox) main.findViewById(R.id.checkBoxHealthWorkers)).isChecked());
        assertTrue(((CheckBox) main.findViewById(R.id.checkBoxNoWater)).isChecked());
    }

    @Test
    public void submitNamesTheFirstAnswerMissingAndStays() {
        logIn();
        MainActivity main = showInMain(new HealthIndividual());
        click(main, R.id.radioButtonAwareNo, R.id.radioButtonPractisingNo, R.id.radioButtonWashingHandsYes,
                R.id.radioButtonUsingAlcohalYes, R.id.radioButtonPhysicalDistanceYes, R.id.radioButtonArrangingYes,
                R.id.radioButtonVisitingYes, R.id.radioButtonMedicationYes, R.id.radioButtonSettelementsYes);
        click(main, R.id.buttonSubmit);
        assertEquals("Select minimum one option in 3rd question", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof HealthIndividual);
        assertEquals("Yes", values.getSettelements());
    }
}
