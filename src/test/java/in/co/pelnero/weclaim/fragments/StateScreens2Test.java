/*
 * Runs six state survey screens (Uttar Pradesh, Madhya Pradesh, Odisha, Rajasthan, Tamil Nadu,
 * Telangana) inside MainActivity, each from a respondent stored as the earlier survey steps leave
 * one. Each test first stores answers that decide which sections a screen reveals. It then shows
 * the screen, clicks answers in order, submits, and reads back the form the test server received.
 * The helpers share the static prefs and values that respondent() sets, so respondent() must run
 * before any of them; setUp runs it before every test. The last test covers the other path, where
 * a missing answer stops the submit.
 */
package in.co.pelnero.weclaim.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

/** The state screens MadhyaPradesh, Odisha, Rajasthan, TamilNadu, Telangana and UttarPradesh. */
public class StateScreens2Test extends AppTest {

    /**
     * The page submit checks when a test names no pages of its own.
     */
    static final String SURVEY = "weclaimv2/surveyform.jsp";

    /**
     * Static so the static helpers can reach them; respondent() replaces both before each test, so
     * they never carry state from one test into the next.
     */
    static ValuesSessionManager values;
    static MyAppPrefsManager prefs;

    @Before
    public void setUp() {
        // Every test starts from the same stored respondent and then changes only the answers that
        // reveal the sections it needs.
        respondent();
    }

    /** A logged-in volunteer and a respondent whose earlier answers are stored as the survey chain stores them. */
    static void respondent() {
        // Keeps the manager logIn returns, because submit later checks its first-launch flag
        // through it.
        prefs = logIn();
        // Starting from false lets submit prove that a successful submit set the flag back to
        // true.
        prefs.setFirstTimeLaunch(false);
        // Grants fine location up front, so the screens find the permission already held when they
        // open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        values = new ValuesSessionManager(RuntimeEnvironment.getApplication());
        // Clears the stored answers before setting the ones every test starts from.
        values.clearSession();
        // submit expects this name as respondentname on every posted page.
        values.setUsername("Ravi Kumar");
        values.setMobile("9123456780");
        // These three "No" answers keep the sections that depend on them hidden. Tests set "Yes"
        // to reveal a section: with PDS BPL "Yes", Odisha shows the food grain question, and
        // without it receivedfoodgrains posts as "".
        values.setPdsbpl("No");
        values.setSeniorenroll("No");
        values.setRegisteredStreetVendor("No");
    }

    /** Clicks each view, which must be showing: a section the code has not revealed can't be answered. */
    static void answer(MainActivity activity, int... ids) {
        // Order matters, because clicking one answer can reveal the next question; Madhya
        // Pradesh's ShariyaYes comes before ShariyaAssistanceYes.
        for (int id : ids) {
            View view = activity.findViewById(id);
            // isShown also fails if any parent is hidden, and the resource entry name in the
            // message tells which view was not reachable.
            assertTrue(activity.getResources().getResourceEntryName(id) + " is not shown", view.isShown());
            view.performClick();
            // Runs anything the click posted to the main looper before the next view is checked,
            // so sections revealed by a posted change are visible in time.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Fills a text field that must be showing. Unlike answer it does not idle the looper, since
     * setting text reveals nothing in these tests.
     */
    static void type(MainActivity activity, int id, String text) {
        EditText editText = activity.findViewById(id);
        assertTrue(editText.isShown());
        editText.setText(text);
    }

    /** Submits, waits for the stand-in's answer, and checks the survey was cleared and MainActivity started. */
    static Map<String, String> submit(MainActivity activity, String... pages) throws Exception {
        // The result arrives asynchronously, so the test polls until an activity start is recorded
        // rather than idling once.
        activity.findViewById(R.id.buttonSubmit).performClick();
        // peek leaves the intent in place, so the next line can take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful submit finishes the screen, sets first launch again and empties the stored
        // respondent; the empty username shows the session was cleared.
        assertTrue(activity.isFinishing());
        assertTrue(prefs.isFirstTimeLaunch());
        assertEquals("", values.getUsername());
        Map<String, String> survey = null;
        // With no pages given only SURVEY is checked. Each page must have been posted exactly once
        // with the respondent's name. For example, submit(activity, "a", "b") checks both pages
        // and returns a's form.
        for (String page : pages.length == 0 ? new String[]{SURVEY} : pages) {
            List<Map<String, String>> posted = server.posted(page);
            assertEquals(page, 1, posted.size());
            assertEquals("Ravi Kumar", posted.get(0).get("respondentname"));
            // Keeps the first page's form, which is what the caller asserts on.
            survey = survey == null ? posted.get(0) : survey;
        }
        return survey;
    }

    @Test
    public void uttarPradeshPostsTheBoardAndAssistanceAnswers() throws Exception {
        MainActivity activity = showInMain(new UttarPradesh());
        // Each button's answer posts under its own up field, as the assertions below show: Q1 goes
        // to upbcwmember.
        answer(activity, R.id.radioButtonQ1Yes, R.id.radioButtonAssitanceReceivedYes, R.id.radioButtonSelfEmployedNo,
                R.id.radioButtonMigrantWorkerYes, R.id.radioButtonReceivedYes);
        Map<String, String> survey = submit(activity);
        assertEquals("Yes", survey.get("upbcwmember"));
        assertEquals("Yes", survey.get("upassistancereceived"));
        assertEquals("No", survey.get("upselfemployed"));
        assertEquals("Yes", survey.get("upmigrantworker"));
        assertEquals("Yes", survey.get("upreceived"));
    }

    @Test
    public void madhyaPradeshAsksShariyaForStAndPensionsForEnrolled() throws Exception {
        // ST reveals the Shariya questions and senior enrolment "Yes" reveals the pension
        // questions, so every click below finds its view shown.
        prefs.setSocialCategory("ST");
        values.setSeniorenroll("Yes");
        values.setShariya("Not Yet"); // a Shariya answer saved before, restored when the screen opens
        MainActivity activity = showInMain(new MadhyaPradesh());
        // The stored "Not Yet" comes back as the Shariya No button checked.
        assertTrue(((RadioButton) activity.findViewById(R.id.radioButtonShariyaNo)).isChecked());
        // Clicking ShariyaYes replaces the restored answer, so "shariya" posts "Yes".
        answer(activity, R.id.radioButtonUnOranisedYes, R.id.radioButtonAssistanceReceivedNo,
                R.id.radioButtonShariyaYes, R.id.radioButtonShariyaAssistanceYes,
                R.id.radioButtonMpAdvanceOldAgePensionYes, R.id.radioButtonMpAdvanceWidowPensionNo,
                R.id.radioButtonMpAdvanceDisabilityPensionNo, R.id.radioButtonMpSbcwMemberYes);
        // The name field appears only after the state board member question is answered "Yes", so
        // it is typed between the two answer runs.
        type(activity, R.id.ediTextMpEligibleName, "Ramesh");
        answer(activity, R.id.radioButtonMpRCWYes, R.id.radioButtonMpPrimarySchoolChildYes, R.id.radioButtonMpChildBankYes,
                R.id.radioButtonMpChildBankActiveYes, R.id.radioButtonMpChildAssistanceAprilNo, R.id.radioButtonMpChildAssistanceMayYes);
        Map<String, String> survey = submit(activity);
        assertEquals("Yes", survey.get("unoranised"));
        assertEquals("No", survey.get("unoranisedassistance"));
        assertEquals("Yes", survey.get("shariya"));
        assertEquals("Yes", survey.get("shariyaassistance"));
        assertEquals("Yes", survey.get("mpoldagepension"));
        assertEquals("Ramesh", survey.get("mpsbcwmembername"));
        assertEquals("Yes", survey.get("mpsbcwassistance"));
        assertEquals("No", survey.get("mpchildassitanceapril"));
        assertEquals("Yes", survey.get("mpchildassitancemay"));
    }

    @Test
    public void odishaAsksPdsAndPensionQuestionsOfBplPensioners() throws Exception {
        // BPL together with senior enrolment reveals both the PDS questions and the pension
        // questions.
        values.setPdsbpl("Yes");
        values.setSeniorenroll("Yes");
        MainActivity activity = showInMain(new Odisha());
        answer(activity, R.id.radioButtonSchoolYes, R.id.radioButtonMidDayMealYes, R.id.checkBoxMidDayMealApril,
                R.id.radioButtonReceivedFoodGrainsYes, R.id.checkBox86May, R.id.radioButtonCashAssistanceYes,
                R.id.radioButtonBankAccountYes, R.id.radioButtonOldAgePensionYes, R.id.radioButtonWidowAgePensionNo,
                R.id.radioButtonDisabilityPensionNo, R.id.radioButtonOneMonthFreeRationYes);
        Map<String, String> survey = submit(activity);
        assertEquals("Yes", survey.get("school"));
        // Checkboxes post as the strings "true" or "false", not as "Yes" or "No".
        assertEquals("true", survey.get("middaymealapril"));
        assertEquals("Yes", survey.get("receivedfoodgrains"));
        assertEquals("true", survey.get("receivedfoodgrainsmay"));
        assertEquals("Yes", survey.get("cashassistance"));
        assertEquals("Yes", survey.get("oldagepension"));
        assertEquals("Yes", survey.get("onemonth"));
    }

    @Test
    public void odishaAsksPdsQuestionsOfBplCardHoldersWithoutPension() throws Exception {
        // Senior enrolment stays "No" here, so the test answers no pension question.
        values.setPdsbpl("Yes");
        MainActivity activity = showInMain(new Odisha());
        answer(activity, R.id.radioButtonSchoolNo, R.id.radioButtonReceivedFoodGrainsNo, R.id.radioButtonCashAssistanceYes,
                R.id.radioButtonBankAccountNo);
        Map<String, String> survey = submit(activity);
        assertEquals("No", survey.get("receivedfoodgrains"));
        assertEquals("Yes", survey.get("cashassistance"));
    }

    @Test
    public void odishaSubmitsForARespondentWithoutBplCard() throws Exception {
        // Neither BPL nor senior enrolment is set, so only the school questions are answered.
        MainActivity activity = showInMain(new Odisha());
        answer(activity, R.id.radioButtonSchoolYes, R.id.radioButtonMidDayMealNo);
        Map<String, String> survey = submit(activity);
        assertEquals("No", survey.get("middaymeal"));
        // The unanswered PDS question is still posted, as an empty string rather than a missing
        // key.
        assertEquals("", survey.get("receivedfoodgrains"));
    }

    @Test
    public void rajasthanAsksPdsOfBplAndVendorQuestionOfStreetVendors() throws Exception {
        // BPL reveals the PDS questions and a registered street vendor reveals Q6, the vendor
        // one-time assistance question.
        values.setPdsbpl("Yes");
        values.setRegisteredStreetVendor("Yes");
        MainActivity activity = showInMain(new Rajasthan());
        // The "Notyet" button posts "Not Yet", with a space, as rsonetimetransfer.
        answer(activity, R.id.radioButtonRsQ1Yes, R.id.radioButtonRsQ2May, R.id.radioButtonRsQ3Notyet,
                R.id.radioButtonRsQ4Yes, R.id.radioButtonRsQ5No, R.id.radioButtonRsQ6Yes);
        Map<String, String> survey = submit(activity);
        assertEquals("Yes", survey.get("rsdoublequota"));
        assertEquals("May", survey.get("rsdoublequotamonth"));
        assertEquals("Not Yet", survey.get("rsonetimetransfer"));
        assertEquals("Yes", survey.get("dbcwmember"));
        assertEquals("No", survey.get("rsonetimeassistance"));
        assertEquals("Yes", survey.get("rsstreetvendoronetimeassistance"));
    }

    @Test
    public void tamilNaduKeepsRegisteredDriverNoAndAsksMgnregaAndTransgenderQuestions() throws Exception {
        // MGNREGA enrolment and the Transgender vulnerable group reveal the questions named in the
        // test.
        values.setMgenrollUnder("Yes");
        prefs.setVulnerableGroup("Transgender");
        MainActivity activity = showInMain(new TamilNadu());
        // The action bar shows the state's name while the screen is open.
        assertEquals("Tamil Nadu", activity.getSupportActionBar().getTitle().toString());
        answer(activity, R.id.radioButtonDbcwWorkerYes);
        type(activity, R.id.editextDbcwWorkerName, "Selvi");
        answer(activity, R.id.radioButtonDbcwAssistnaceYes, R.id.radioButtonOilYes, R.id.checkBoxTnOilApril, R.id.radioButtonDriverYes);
        type(activity, R.id.editextDriverName, "Murugan");
        // Answering "No" to the registered-driver question still lets the later sections be
        // answered, and it posts as "No".
        answer(activity, R.id.radioButtonTnRegisteredDriverNo, R.id.radioButtonPlatformVendorYes);
        type(activity, R.id.editextPlatformVendorName, "Murugan");
        answer(activity, R.id.radioButtonVendorAssistanceYes, R.id.checkBoxVendorAssistanceJune, R.id.radioButtonSpecialWageYes,
                R.id.radioButtonCookingOilNo, R.id.radioButtonHealthWorkerYes);
        type(activity, R.id.editextHealthWorkerName, "Selvi");
        answer(activity, R.id.radioButtonHealthWorkerDutyNo, R.id.radioButtonHealthExgratiaNotyet);
        Map<String, String> survey = submit(activity);
        assertEquals("Selvi", survey.get("tndbcwworkername"));
        assertEquals("Yes", survey.get("tndbcwassistance"));
        assertEquals("true", survey.get("tndbcwapril"));
        assertEquals("Murugan", survey.get("tnautodrivername"));
        assertEquals("No", survey.get("tnautodriverregistered"));
        assertEquals("true", survey.get("tnvendorassistancejune"));
        assertEquals("Yes", survey.get("tnspecialwage"));
        assertEquals("No", survey.get("tnwithoutpds"));
        assertEquals("No", survey.get("tnhealthworkerduty"));
        assertEquals("Not Yet", survey.get("tnhealthworkerexgratia"));
    }

    @Test
    public void telanganaPostsRationAndAssistanceMonths() throws Exception {
        MainActivity activity = showInMain(new Telangana());
        // Q3 and Q5 are checkboxes for months, posted as tsfreericeapril and tsassistancejune with
        // the value "true".
        answer(activity, R.id.radioButtonTelanganaQ1Yes, R.id.radioButtonTelanganaQ2Yes, R.id.checkBoxTelangana_q3a,
                R.id.radioButtonTelanganaQ4Yes, R.id.checkBoxTelanganaQ5June);
        Map<String, String> survey = submit(activity);
        assertEquals("Yes", survey.get("tswhiteration"));
        assertEquals("Yes", survey.get("tsricefreecost"));
        assertEquals("true", survey.get("tsfreericeapril"));
        assertEquals("Yes", survey.get("tsassistance"));
        assertEquals("true", survey.get("tsassistancejune"));
    }

    @Test
    public void telanganaNamesAMissingAnswerAndPostsNothing() throws Exception {
        MainActivity activity = showInMain(new Telangana());
        // Only Q1 is answered, so the submit must stop at Q2, the first question left empty.
        answer(activity, R.id.radioButtonTelanganaQ1Yes);
        activity.findViewById(R.id.buttonSubmit).performClick();
        // Nothing is posted on this path, so one idle is enough and there is nothing to wait for.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast names the first unanswered question after the word "Select".
        assertEquals("Select Did you receive 12 kg of rice free of cost per person?", ShadowToast.getTextOfLatestToast());
        assertTrue(server.posted(SURVEY).isEmpty());
        // No MainActivity is started when the submit is refused.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
