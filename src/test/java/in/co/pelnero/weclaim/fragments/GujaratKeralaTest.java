/*
 * Tests the Gujarat and Kerala screens with StateScreens2Test's respondent, answer and submit
 * helpers. setUp stores earlier survey answers in the session values. Each screen must post the
 * survey with those values and then its relief answers. Removing the Kerala fragment after its
 * post must not let a late response finish MainActivity.
 */
package in.co.pelnero.weclaim.fragments;

import static in.co.pelnero.weclaim.fragments.StateScreens2Test.answer;
import static in.co.pelnero.weclaim.fragments.StateScreens2Test.submit;
import static in.co.pelnero.weclaim.fragments.StateScreens2Test.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

/** The older Gujarat and Kerala screens: the survey to weclaim/surveyform.jsp, then the state's relief answers. */
public class GujaratKeralaTest extends AppTest {

    /**
     * These stored values are what the survey post must carry as pmkisanfarmer, other and
     * pdschildyes (the child count "2").
     */
    @Before
    public void setUp() {
        StateScreens2Test.respondent();
        values.setPmKisanFramer("Yes");
        values.setOtherDifficulties("true");
        values.setPdschild("Yes");
        values.setPdsChildCount("2");
    }

    @Test
    public void gujaratPostsTheSurveyThenTheFoodBasket() throws Exception {
        MainActivity activity = showInMain(new Gujarat());
        answer(activity, R.id.radioButtonGujaratNotyet);
        // submit is given the survey path and then the relief path, in that order, and returns the
        // survey's posted fields.
        Map<String, String> survey = submit(activity, "weclaim/surveyform.jsp", "weclaim/gujaratrelief.jsp");
        assertEquals("Yes", survey.get("pmkisanfarmer"));
        assertEquals("true", survey.get("other"));
        assertEquals("2", survey.get("pdschildyes"));
        // The "not yet" radio button is posted as "Not Yet" in foodbasket.
        assertEquals("Not Yet", server.posted("weclaim/gujaratrelief.jsp").get(0).get("foodbasket"));
    }

    @Test
    public void keralaPostsTheSurveyThenTheRiceAnswers() throws Exception {
        MainActivity activity = showInMain(new Kerala());
        answer(activity, R.id.radioButtonRiceReceivedYes, R.id.radioButtonFreeReceivedNo);
        Map<String, String> survey = submit(activity, "weclaim/surveyform.jsp", "weclaim/keralarelief.jsp");
        assertEquals("Yes", survey.get("pmkisanfarmer"));
        assertEquals("true", survey.get("other"));
        assertEquals("2", survey.get("pdschildyes"));
        Map<String, String> relief = server.posted("weclaim/keralarelief.jsp").get(0);
        assertEquals("Yes", relief.get("ricereceived"));
        assertEquals("No", relief.get("freericereceived"));
    }

    @Test
    public void keralaLeftBeforeTheServerAnswersIsNotCalledBack() throws Exception {
        MainActivity activity = showInMain(new Kerala());
        answer(activity, R.id.radioButtonRiceReceivedYes, R.id.radioButtonFreeReceivedNo);
        activity.findViewById(R.id.buttonSubmit).performClick();
        waitFor(() -> !server.posted("weclaim/keralarelief.jsp").isEmpty());
        activity.getSupportFragmentManager().beginTransaction().remove(activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment)).commitNow(); // the volunteer goes back
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
