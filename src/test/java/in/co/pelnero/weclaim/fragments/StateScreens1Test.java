/*
 * Tests the state screens. Each test seeds the respondent and earlier survey answers with show(),
 * then clicks answers through tick(), which asserts each view is visible. hidden() checks
 * questions that the seeded answers keep off screen. submit() waits for the activity to finish,
 * expects MainActivity to restart with first launch reset and the username cleared, and returns
 * the one posted survey for answers() to compare key by key. Two tests instead check a refusal
 * toast and that nothing is posted.
 */
package in.co.pelnero.weclaim.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

/** The state screens AndhraPradesh, Bihar, Chhattisgarh, Delhi, Haryana, JharKhand and Karnataka. */
public class StateScreens1Test extends AppTest {
    /**
     * Path every survey is posted to, and the key server.posted is read by.
     */
    private static final String SURVEY = "weclaimv2/surveyform.jsp";

    private final ValuesSessionManager values = new ValuesSessionManager(RuntimeEnvironment.getApplication());
    private MyAppPrefsManager prefs;
    private MainActivity activity;

    @Test
    public void andhraPradeshAsksTheAnganwadiQuestionsForAChild() throws Exception {
        // Arguments after the state are bpl, pension, child, homeless and migrant; here child is
        // "Yes".
        show(new AndhraPradesh(), "Andhra Pradesh", "Yes", "No", "Yes", "No", "No");
        tick(R.id.radioButtonApQ1No, R.id.radioButtonApQ3Yes, R.id.radioButtonApQ4Yes, R.id.radioButtonApQ5Yes,
                R.id.checkBoxApQ6May, R.id.radioButtonApQ7Yes, R.id.checkBoxApQ8April);
        // With these answers, Q2 is not shown.
        hidden(R.id.radioButtonApQ2Yes);
        // Checkbox keys are "true"/"false" strings: Q6May sets maychecked and leaves aprilchecked
        // false, while Q8April sets anganwadiaprilchecked.
        answers(submit(), "contractualworker", "No", "didyoureceiveonemonth", "Yes", "arethereprimaryschool", "Yes",
                "didyoureceiveequivalent", "Yes", "aprilchecked", "false", "maychecked", "true",
                "anganwadiworker", "Yes", "anganwadiaprilchecked", "true", "anganwadijunechecked", "false");
    }

    @Test
    public void biharSubmitsARationCardHolderWithoutPension() throws Exception {
        show(new Bihar(), "Bihar", "Yes", "No", "No", "No", "No");
        hidden(R.id.radioButtonQ82Yes, R.id.radioButtonQ88Yes);
        tick(R.id.radioButtonQ86Yes, R.id.checkBoxQ87June);
        // Questions kept hidden are posted as empty strings, for example bhbankaccountactive and
        // bhnonrationcardassistance.
        answers(submit(), "bhbankaccountactive", "", "bhrationcardassistance", "Yes", "bhassistanceapril", "false",
                "bhassistancejune", "true", "bhnonrationcardassistance", "");
    }

    @Test
    public void chhattisgarhSubmitsTheSchoolAndRationAnswers() throws Exception {
        show(new Chhattisgarh(), "Chhattisgarh", "Yes", "No", "No", "No", "No");
        tick(R.id.radioButtonChhQ1Yes, R.id.radioButtonChhQ2No, R.id.radioButtonChhQ3Yes, R.id.radioButtonChhQ4Yes,
                R.id.radioButtonChhQ5Yes, R.id.radioButtonChhQ6No, R.id.radioButtonChhQ7Yes, R.id.radioButtonChhQ8Yes,
                R.id.radioButtonChhQ9May);
        answers(submit(), "chhprimaryschool", "Yes", "chhchildquotaapril", "No", "chhchildquotamay", "Yes",
                "chhmiddleschool", "Yes", "chhstudentquotaapril", "Yes", "chhstudentquotamay", "No",
                "chhannapurnabenificiari", "Yes", "chhadvancedrationinapril", "Yes", "chhadvancedrationreceived", "May");
    }

    @Test
    public void biharShowsQuestion82AgainWhenItsSavedAnswerIsNo() {
        // Q82 is saved as "No" before the screen opens; with pension "Yes", tick() proves its Yes
        // button is showing.
        values.setQ82Checked("No");
        show(new Bihar(), "Bihar", "Yes", "Yes", "No", "No", "No");
        tick(R.id.radioButtonQ82Yes);
    }

    @Test
    public void chhattisgarhAsksTheMiddleSchoolQuestionAfterNoPrimarySchool() {
        show(new Chhattisgarh(), "Chhattisgarh", "Yes", "No", "No", "No", "No");
        // After primary school No, submitting without further answers names the middle school
        // question and posts nothing.
        tick(R.id.radioButtonChhQ1No, R.id.buttonSubmit);
        assertEquals("Is there middle school child/children in your household", ShadowToast.getTextOfLatestToast());
        assertTrue(server.posted(SURVEY).isEmpty());
    }

    @Test
    public void delhiSubmitsAHomelessRespondentWhoGotNoRationInApril() throws Exception {
        values.setDelhiIfSenior("No"); // saved before the screen was left: the homeless question stays shown
        show(new Delhi(), "Delhi", "No", "No", "No", "Yes", "No");
        hidden(R.id.radioButtonDelhiIfSeniorYes, R.id.radioButtonDelhiDidYouReceiveFreeRationYes);
        tick(R.id.radioButtonDelhiContractualNo, R.id.radioButtonDelhiAreYouEligibleYes);
        type(R.id.editTextName, "Sunita");
        tick(R.id.radioButtonDelhiHaveYouReceivedYes, R.id.radioButtonDelhiAreYouDailyNo,
                R.id.radioButtonDelhiDidYouReceiveFreeRationAprilNo);
        // The hidden free ration question is posted as an empty string.
        answers(submit(), "delhicontractual", "No", "delhiareyoueligible", "Yes", "delhiname", "Sunita",
                "delhihaveyoureceived", "Yes", "delhiareyoudaily", "No", "delhididyoureceivefreerationapril", "No",
                "delhididyoureceivefreeration", "");
    }

    @Test
    public void haryanaSubmitsTheRationAssistanceAndWorkerAnswers() throws Exception {
        show(new Haryana(), "Haryana", "Yes", "No", "No", "No", "No");
        // Q6 is clicked twice, Yes then NotYet, and the later choice is posted:
        // bplassitanceinapril "Not Yet" with an empty month, even though Q7May was clicked in
        // between.
        tick(R.id.radioButtonHaryanaQ1Yes, R.id.radioButtonHaryanaQ2April, R.id.radioButtonHaryanaQ3No,
                R.id.radioButtonHaryanaQ6Yes, R.id.radioButtonHaryanaQ7May, R.id.radioButtonHaryanaQ6NotYet, R.id.radioButtonHaryanaQ8Yes, R.id.radioButtonHaryanaQ9June,
                R.id.radioButtonHaryanaQ10Yes);
        type(R.id.editTextNameOfMember, "Mohan Lal");
        tick(R.id.radioButtonHaryanaQ11Yes, R.id.radioButtonHaryanaQ12No);
        answers(submit(), "haryanafreequotareceived", "Yes", "haryanafreequotareceivedmonth", "April",
                "haryanaprimaryschoolchild", "No", "haryanabplassitanceinapril", "Not Yet", "haryanabplassitancemonth", "",
                "haryanammpsybeneficiary", "Yes", "haryanammpsybeneficiarymonth", "June",
                "haryanascbcwmember", "Yes", "haryanamembername", "Mohan Lal", "haryanacontractualworker", "Yes",
                "haryanafullwagesinlockdown", "No");
    }

    @Test
    public void jharkhandSubmitsTheRationAndDailyWageAnswers() throws Exception {
        show(new JharKhand(), "Jharkhand", "Yes", "No", "No", "No", "No");
        tick(R.id.radioButtonJharKhandQ1Yes, R.id.radioButtonJharKhandQ2May, R.id.radioButtonJharKhandQ3No,
                R.id.radioButtonJharKhandQ4Yes);
        type(R.id.editTextNameOfMember, "Birsa Munda");
        tick(R.id.radioButtonJharKhandQ5Yes);
        answers(submit(), "jharkhandadvancedration", "Yes", "jharkhandadvancedrationmonth", "May",
                "jharkhandrationcardapplicant", "No", "jharkhanddailywageregister", "Yes",
                "jharkhandmembername", "Birsa Munda", "jharkhandfullwagepayment", "Yes");
    }

    @Test
    public void karnatakaSubmitsTheBoardPensionAndRationAnswers() throws Exception {
        // Pension "Yes" makes the elderly, disability and widow pension questions available.
        show(new Karnataka(), "Karnataka", "Yes", "Yes", "No", "No", "No");
        tick(R.id.radioButtonKaQ1Yes, R.id.radioButtonKaQ2Yes, R.id.radioButtonKaQ3Yes, R.id.radioButtonKaQ4No,
                R.id.radioButtonKaQ5No, R.id.radioButtonKaQ6Yes, R.id.radioButtonKaQ7No);
        // The default zone is kept so the finally block can restore it for other tests.
        TimeZone zone = TimeZone.getDefault();
        // Submitted in the afternoon: this zone puts the device's clock at about 15:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 15 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        try {
            Map<String, String> survey = submit();
            answers(survey, "kbcwmember", "Yes", "kaassitance", "Yes", "kaelderlypension", "Yes",
                    "kadisabilitypension", "No", "kawidowpension", "No", "kafreeration", "Yes", "kafreerationmay", "No");
            // The date is two digits, two digits and four digits, then an hour of 15 or 16, which
            // allows the clock to pass the hour during the test.
            assertTrue(survey.get("dateandtime"), survey.get("dateandtime").matches("\\d\\d-\\d\\d-\\d{4} 1[56]:\\d\\d:\\d\\d"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aMissingPensionAnswerIsNamedAndNothingIsPosted() {
        // With pension "Yes" and Q2 and Q3 left unanswered, submit names the elderly pension
        // question.
        show(new Karnataka(), "Karnataka", "No", "Yes", "No", "No", "No");
        tick(R.id.radioButtonKaQ1No, R.id.radioButtonKaQ4No, R.id.radioButtonKaQ5No);
        activity.findViewById(R.id.buttonSubmit).performClick();
        // Running the main looper lets the toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Have you or eligible family member received two-month advance Elderly Persons",
                ShadowToast.getTextOfLatestToast());
        assertTrue(server.posted(SURVEY).isEmpty());
    }

    /** The respondent from Home and the survey chain's answers as they store them, then the screen. */
    private void show(Fragment screen, String state, String bpl, String pension, String child, String homeless,
                      String migrant) {
        prefs = logIn();
        // First launch is cleared so submit() can show that posting sets it back.
        prefs.setFirstTimeLaunch(false);
        values.setUsername("Ravi Kumar");
        values.setMobile("9000000001");
        values.setState(state);
        values.setPdsbpl(bpl);
        values.setSeniorenroll(pension);
        values.setPdschild(child);
        values.setHomeless_person(homeless);
        values.setMigrant(migrant);
        // These values let submit() check that every post carries tndbcwassistance "No".
        values.setTnDbcwWorkerName("none");
        values.setTnDbcwAssistance("No");
        activity = showInMain(screen);
    }

    /** Clicks each view as a person would, so each must be showing. */
    private void tick(int... ids) {
        for (int id : ids) {
            View view = activity.findViewById(id);
            assertTrue(activity.getResources().getResourceEntryName(id) + " is showing", view.isShown());
            view.performClick();
        }
    }

    /**
     * Asserts that each view is not showing, with its resource entry name in the message.
     */
    private void hidden(int... ids) {
        for (int id : ids) {
            assertFalse(activity.getResources().getResourceEntryName(id) + " is hidden", activity.findViewById(id).isShown());
        }
    }

    private void type(int id, String text) {
        EditText editText = activity.findViewById(id);
        // The field must be visible before typing, as a person would find it.
        assertTrue(editText.isShown());
        editText.setText(text);
    }

    /** Submits; the survey reaches the stand-in, is cleared, and MainActivity starts again. */
    private Map<String, String> submit() throws Exception {
        activity.findViewById(R.id.buttonSubmit).performClick();
        // Posting runs in the background, and the activity finishing marks the end of submission.
        waitFor(() -> activity.isFinishing());
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity(); // after MainActivity's own permission request
        } while (next.getComponent() == null);
        // The first started intent that has a component must restart MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(prefs.isFirstTimeLaunch());
        assertEquals("", values.getUsername());
        List<Map<String, String>> posted = server.posted(SURVEY);
        // Exactly one survey is posted per submission.
        assertEquals(1, posted.size());
        Map<String, String> survey = posted.get(0);
        assertEquals("Ravi Kumar", survey.get("respondentname"));
        assertEquals("No", survey.get("tndbcwassistance"));
        return survey;
    }

    /**
     * Reads arguments as key, value pairs: answers(s, "delhiname", "Sunita") checks
     * s.get("delhiname") equals "Sunita", using the key as the failure message.
     */
    private static void answers(Map<String, String> survey, String... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            assertEquals(keysAndValues[i], keysAndValues[i + 1], survey.get(keysAndValues[i]));
        }
    }
}
