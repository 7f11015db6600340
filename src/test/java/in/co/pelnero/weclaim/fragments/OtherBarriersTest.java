/*
 * Tests the OtherBarriers survey screen for a logged-in volunteer with a registered respondent.
 * Submitting stores the answers in ValuesSessionManager and then either opens the respondent
 * state's own screen (Chhattisgarh) or, for Gujarat, posts the whole survey to surveyform.jsp,
 * clears the respondent, sets first launch again and restarts MainActivity. A third case shows a
 * missing answer named in a toast, with nothing posted.
 */
package in.co.pelnero.weclaim.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

public class OtherBarriersTest extends AppTest {

    /**
     * Reads and writes the same session preferences as the screen, so setters here seed what the
     * fragment reads and getters check what it saved.
     */
    private final ValuesSessionManager values = new ValuesSessionManager(RuntimeEnvironment.getApplication());

    /** OtherBarriers shown for a registered respondent of the state, the volunteer logged in. */
    private MainActivity showFor(String state) {
        MyAppPrefsManager prefs = logIn();
        // First launch is cleared here so the later assertion can show that a posted survey sets
        // it back to true.
        prefs.setFirstTimeLaunch(false);
        values.setUsername("Sita Kumari");
        values.setMobile("9123456780");
        values.setState(state);
        return showInMain(new OtherBarriers());
    }

    @Test
    public void answersAreSavedAndSubmitShowsTheStateScreen() {
        MainActivity main = showFor("Chhattisgarh");
        // linearOne holds the follow-up options and appears only once complaint Yes is ticked.
        assertEquals(View.GONE, main.findViewById(R.id.linearOne).getVisibility());
        click(main, R.id.radioButtonQualityRationPoor, R.id.radioButtonMoneyWithdrawSarpanch, R.id.checkBoxDeliberate,
                R.id.radioButtonComplaintYes);
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearOne).getVisibility());
        // checkBoxBlockOfficer can be clicked only because complaint Yes has already made
        // linearOne visible.
        click(main, R.id.checkBoxBlockOfficer, R.id.radioButtonComplaintBehalfNo, R.id.buttonSubmit);

        assertTrue(shown(main) instanceof Chhattisgarh);
        assertEquals("Poor", values.getQualityofration());
        assertEquals("Sarpanch/mukhiya", values.getMoneywithdraw());
        // Checkboxes are stored as the strings "true" and "false"; dominant was never ticked, so
        // it is saved as "false".
        assertEquals("true", values.getDeliberate());
        assertEquals("false", values.getDominant());
        assertEquals("Yes", values.getComplaint());
        assertEquals("true", values.getBlockofficer());
        assertEquals("No", values.getComplaintbehalf());
        // Moving on to a state screen posts nothing yet.
        assertTrue(server.posted("weclaimv2/surveyform.jsp").isEmpty());
    }

    @Test
    public void aStateWithoutAScreenPostsTheSurveyAndStartsOver() throws Exception {
        final MainActivity main = showFor("Gujarat");
        // These answers are set outside this screen, yet the post carries them, so the survey is
        // built from everything in the session.
        values.setTnDbcwWorkerName("Ravi");
        values.setTnDbcwAssistance("Yes");
        click(main, R.id.radioButtonQualityRationGood, R.id.radioButtonMoneyWithdrawYourself, R.id.checkBoxNoDifficulty,
                R.id.radioButtonComplaintNo, R.id.radioButtonComplaintBehalfNo, R.id.buttonSubmit);
        // Posting runs in the background, and the activity finishing marks the end of submission.
        waitFor(() -> main.isFinishing());

        Map<String, String> survey = server.posted("weclaimv2/surveyform.jsp").get(0);
        assertEquals("Sita Kumari", survey.get("respondentname"));
        assertEquals("Good", survey.get("qualityofration"));
        assertEquals("true", survey.get("no_difficulty"));
        assertEquals("No", survey.get("complaint"));
        assertEquals("Yes", survey.get("tndbcwassistance"));
        assertEquals("Ravi", survey.get("tndbcwworkername"));
        // The respondent's name is cleared to an empty string after posting.
        assertEquals("", values.getUsername());
        assertTrue(new MyAppPrefsManager(main).isFirstTimeLaunch());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Submitted Successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitNamesTheFirstAnswerMissingAndStays() {
        MainActivity main = showFor("Gujarat");
        // Unlike the first test, nothing in the linearOne group shown after complaint Yes is
        // ticked, and the toast names that gap.
        click(main, R.id.radioButtonQualityRationGood, R.id.radioButtonMoneyWithdrawOthers, R.id.checkBoxDominant,
                R.id.radioButtonComplaintYes, R.id.radioButtonComplaintBehalfYes, R.id.buttonSubmit);

        assertEquals("Select minimum one option in 80 question", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof OtherBarriers);
        // The complaint answer is stored even though submission stopped.
        assertEquals("Yes", values.getComplaint());
        assertTrue(server.posted("weclaimv2/surveyform.jsp").isEmpty());
    }
}
