/*
 * Shows one page of a household survey as yes/no radio groups and month checkboxes, restores
 * earlier answers from ValuesSessionManager when the view is built, and sends the whole survey to
 * the claims server. Listeners on four radio groups show or hide the sections that depend on them
 * and clear those sections' answers, so hidden questions do not keep old values. The submit button
 * starts a chain of checkNN methods: each one validates one question, then calls the next,
 * branching on the answers and on the stored pdsbpl value. Whichever step ends the chain calls
 * main, which copies the fields into the session and posts them through insertData. The string
 * fields carry answers between the listeners, the chain and main. The session carries them across
 * view recreation and into the request parameters.
 */
package in.co.pelnero.weclaim.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;
import in.co.pelnero.weclaim.constant.ConstantValues;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fragment hosted by MainActivity. onResume casts the host activity to MainActivity, so attaching
 * this fragment to any other activity type throws ClassCastException on resume.
 */
public class Odisha extends Fragment {

    /**
     * Containers whose visibility follows the answers. linearPds wraps the section shown only when
     * the stored pdsbpl value is "Yes". Every one of linear83 to linear92 except linear88 is shown
     * or hidden by the school, mid-day-meal, pdsbpl, food-grain or bank-account answers.
     */
    private LinearLayout linearPds, linear83,linear84,linear85,linear86,linear87,linear88,linear89,linear90,linear91,linear92;
    /**
     * One group per yes/no question. The submit chain reads getCheckedRadioButtonId from these
     * groups. A result of -1 means nothing is selected; the chain then shows a toast and goes no
     * further.
     */
    private RadioGroup radioGroupSchool, radioGroupMidDayMeal, radioGroupReceivedFoodGrains, radioGroupCashAssistance, radioGroupBankAccount, radioGroupOldAgePension, radioGroupWidowAgePension, radioGroupDisabilityPension, radioGroupOneMonthFreeRation;
    /**
     * The Yes/No buttons are used only to restore saved answers with setChecked. The listeners and
     * the chain compare the group's checked id against the Yes id and treat any other checked id
     * as No.
     */
    private RadioButton radioButtonSchoolYes, radioButtonSchoolNo, radioButtonMidDayMealYes, radioButtonMidDayMealNo, radioButtonReceivedFoodGrainsYes, radioButtonReceivedFoodGrainsNo, radioButtonCashAssistanceYes, radioButtonCashAssistanceNo,radioButtonBankAccountYes,radioButtonBankAccountNo,radioButtonOldAgePensionYes,radioButtonOldAgePensionNo,radioButtonWidowAgePensionYes,radioButtonWidowAgePensionNo,radioButtonDisabilityPensionYes,radioButtonDisabilityPensionNo,radioButtonOneMonthFreeRationYes,radioButtonOneMonthFreeRationNo;
    /**
     * Month checkboxes for two follow-up questions: the mid-day-meal months inside linear84 and
     * the food-grain months, named 86, inside linear86. At submit, their checked states become the
     * strings "true" or "false".
     */
    private CheckBox checkBoxMidDayMealApril,checkBoxMidDayMealMay,checkBoxMidDayMealJune,checkBox86April,checkBox86May,checkBox86June;
    private Button buttonSubmit;

    /**
     * Answer values: "Yes", "No", "true", "false", or "" when unanswered or reset by a listener.
     * main writes every one of them into the session, so "" is what the server receives for any
     * question the chain skipped.
     */
    private String school = "", midDayMeal="",midDayMealApril="",midDayMealMay="",midDayMealJune="",receivedFoodGrains="",receivedFoodGrainsApril="",receivedFoodGrainsMay="",receivedFoodGrainsJune="",cashAssistance="",bankAccount="",oldAgePension="",widowAgePension="",disabilityPension="",oneMonth="";

    /**
     * Session store. It is read at startup to restore answers and read again inside getParams to
     * build the request body, so answers must be written here before the request is queued.
     */
    private ValuesSessionManager valuesSessionManager;
    /**
     * Non-cancelable spinner shown by main and dismissed in the response and error callbacks.
     * setCancelable(false) keeps the back key and outside touches from dismissing it while a
     * request is pending.
     */
    private ProgressDialog progressDialog;
    /**
     * Supplies the volunteer, organisation, device and location values sent with each submission.
     * After a successful one it receives setFirstTimeLaunch(true).
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Created in onCreateView and cancelled and stopped in onDestroyView, so the queue lives
     * exactly as long as this fragment's view.
     */
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_odisha, container, false);

        // Both managers and the queue below take the fragment's context, so this code must run
        // while the fragment is attached; getContext returns null otherwise.
        myAppPrefsManager = new MyAppPrefsManager(getContext());
        valuesSessionManager = new ValuesSessionManager(getContext());

        // A new queue is made every time the view is created. onDestroyView stops the previous
        // one, so a recreated view cannot reuse it.
        requestQueue = Volley.newRequestQueue(getContext());

        // Built once per view and reused for every submit. main only calls show when the dialog is
        // not already showing, so repeated submits do not stack spinners.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        // Each lookup below is cast to its widget type. An id missing from fragment_odisha would
        // yield null, and the first setVisibility, setChecked or listener call on it would throw
        // NullPointerException.
        linearPds = (LinearLayout) view.findViewById(R.id.linearPds);
        linear83 = (LinearLayout) view.findViewById(R.id.linear83);
        linear84 = (LinearLayout) view.findViewById(R.id.linear84);
        linear85 = (LinearLayout) view.findViewById(R.id.linear85);
        linear86 = (LinearLayout) view.findViewById(R.id.linear86);
        linear87 = (LinearLayout) view.findViewById(R.id.linear87);
        linear88 = (LinearLayout) view.findViewById(R.id.linear88);
        linear89 = (LinearLayout) view.findViewById(R.id.linear89);
        linear90 = (LinearLayout) view.findViewById(R.id.linear90);
        linear91 = (LinearLayout) view.findViewById(R.id.linear91);
        linear92 = (LinearLayout) view.findViewById(R.id.linear92);

        // The groups found here get listeners further down only for school, mid-day meal, received
        // food grains and bank account. The remaining five are read only by the submit chain.
        radioGroupSchool = (RadioGroup) view.findViewById(R.id.radioGroupSchool);
        radioGroupMidDayMeal = (RadioGroup) view.findViewById(R.id.radioGroupMidDayMeal);
        radioGroupReceivedFoodGrains = (RadioGroup) view.findViewById(R.id.radioGroupReceivedFoodGrains);
        radioGroupCashAssistance = (RadioGroup) view.findViewById(R.id.radioGroupCashAssistance);
        radioGroupBankAccount = (RadioGroup) view.findViewById(R.id.radioGroupBankAccount);
        radioGroupOldAgePension = (RadioGroup) view.findViewById(R.id.radioGroupOldAgePension);
        radioGroupWidowAgePension = (RadioGroup) view.findViewById(R.id.radioGroupWidowAgePension);
        radioGroupDisabilityPension = (RadioGroup) view.findViewById(R.id.radioGroupDisabilityPension);
        radioGroupOneMonthFreeRation = (RadioGroup) view.findViewById(R.id.radioGroupOneMonthFreeRation);

        radioButtonSchoolYes = (RadioButton) view.findViewById(R.id.radioButtonSchoolYes);
        radioButtonSchoolNo = (RadioButton) view.findViewById(R.id.radioButtonSchoolNo);
        radioButtonMidDayMealYes = (RadioButton) view.findViewById(R.id.radioButtonMidDayMealYes);
        radioButtonMidDayMealNo = (RadioButton) view.findViewById(R.id.radioButtonMidDayMealNo);
        radioButtonReceivedFoodGrainsYes = (RadioButton) view.findViewById(R.id.radioButtonReceivedFoodGrainsYes);
        radioButtonReceivedFoodGrainsNo = (RadioButton) view.findViewById(R.id.radioButtonReceivedFoodGrainsNo);
        radioButtonCashAssistanceYes = (RadioButton) view.findViewById(R.id.radioButtonCashAssistanceYes);
        radioButtonCashAssistanceNo = (RadioButton) view.findViewById(R.id.radioButtonCashAssistanceNo);
        radioButtonBankAccountYes = (RadioButton) view.findViewById(R.id.radioButtonBankAccountYes);
        radioButtonBankAccountNo = (RadioButton) view.findViewById(R.id.radioButtonBankAccountNo);
        radioButtonOldAgePensionYes = (RadioButton) view.findViewById(R.id.radioButtonOldAgePensionYes);
        radioButtonOldAgePensionNo = (RadioButton) view.findViewById(R.id.radioButtonOldAgePensionNo);
        radioButtonWidowAgePensionYes = (RadioButton) view.findViewById(R.id.radioButtonWidowAgePensionYes);
        radioButtonWidowAgePensionNo = (RadioButton) view.findViewById(R.id.radioButtonWidowAgePensionNo);
        radioButtonDisabilityPensionYes = (RadioButton) view.findViewById(R.id.radioButtonDisabilityPensionYes);
        radioButtonDisabilityPensionNo = (RadioButton) view.findViewById(R.id.radioButtonDisabilityPensionNo);
        radioButtonOneMonthFreeRationYes = (RadioButton) view.findViewById(R.id.radioButtonOneMonthFreeRationYes);
        radioButtonOneMonthFreeRationNo = (RadioButton) view.findViewById(R.id.radioButtonOneMonthFreeRationNo);

        // The first three boxes belong to the mid-day-meal follow-up that the code calls question
        // 84. The last three belong to the food-grain follow-up it calls question 86.
        checkBoxMidDayMealApril = (CheckBox) view.findViewById(R.id.checkBoxMidDayMealApril);
        checkBoxMidDayMealMay = (CheckBox) view.findViewById(R.id.checkBoxMidDayMealMay);
        checkBoxMidDayMealJune = (CheckBox) view.findViewById(R.id.checkBoxMidDayMealJune);
        checkBox86April = (CheckBox) view.findViewById(R.id.checkBox86April);
        checkBox86May = (CheckBox) view.findViewById(R.id.checkBox86May);
        checkBox86June = (CheckBox) view.findViewById(R.id.checkBox86June);

        // The only entry point for submission; its click listener is set near the end of this
        // method.
        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);

        // Restoration. Each block first checks the stored value for "" so an unanswered question
        // leaves its group unchecked and its field at "". Any stored value other than "Yes" is
        // restored as No. These setChecked calls run before any listener is attached, so they do
        // not trigger the listeners' session writes or their clearing of dependent answers.
        if(!valuesSessionManager.getSchool().equals("")){
            if(valuesSessionManager.getSchool().equals("Yes")){
                radioButtonSchoolYes.setChecked(true);
                school = "Yes";

                // Shows both school follow-ups. The mid-day-meal block below may hide linear84
                // again when its stored answer is No; that block runs second, so its visibility
                // choice wins.
                linear83.setVisibility(View.VISIBLE);
                linear84.setVisibility(View.VISIBLE);
            }else {
                radioButtonSchoolNo.setChecked(true);
                school = "No";

                linear83.setVisibility(View.GONE);
                linear84.setVisibility(View.GONE);
            }
        }

        // The mid-day-meal answer is restored without looking at the school answer. Its own
        // setVisibility call on linear84 therefore decides that container's state whenever a
        // mid-day-meal answer is stored.
        if(!valuesSessionManager.getMidDayMeal().equals("")){
            if(valuesSessionManager.getMidDayMeal().equals("Yes")){
                radioButtonMidDayMealYes.setChecked(true);

                linear84.setVisibility(View.VISIBLE);

                midDayMeal = "Yes";

                // Only the checkboxes are restored here. midDayMealApril and its two siblings stay
                // "" until check84 recomputes them from the boxes at submit, so their field values
                // are not needed before then.
                if(!valuesSessionManager.getMidDayMealApril().equals("")){
                    if(valuesSessionManager.getMidDayMealApril().equals("true")){
                        checkBoxMidDayMealApril.setChecked(true);
                    }else{
                        checkBoxMidDayMealApril.setChecked(false);
                    }
                }

                if(!valuesSessionManager.getMidDayMealMay().equals("")){
                    if(valuesSessionManager.getMidDayMealMay().equals("true")){
                        checkBoxMidDayMealMay.setChecked(true);
                    }else{
                        checkBoxMidDayMealMay.setChecked(false);
                    }
                }

                if(!valuesSessionManager.getMidDayMealJune().equals("")){
                    if(valuesSessionManager.getMidDayMealJune().equals("true")){
                        checkBoxMidDayMealJune.setChecked(true);
                    }else{
                        checkBoxMidDayMealJune.setChecked(false);
                    }
                }
            }else {
                // On a stored No the month boxes keep their layout defaults and the month fields
                // stay "", which is what main would send if the chain skips check84.
                radioButtonMidDayMealNo.setChecked(true);

                midDayMeal = "No";

                linear84.setVisibility(View.GONE);
            }
        }

        // The PDS section depends on the pdsbpl value stored by an earlier page. An empty value or
        // anything but "Yes" hides linearPds and leaves every answer field inside it at its
        // initial "".
        if(!valuesSessionManager.getPdsbpl().equals("")){
            if(valuesSessionManager.getPdsbpl().equals("Yes")){
                linearPds.setVisibility(View.VISIBLE);

                // Food-grain restoration follows the same empty-check pattern, but, unlike the
                // mid-day-meal months, it also fills the month fields.
                if(!valuesSessionManager.getReceivedFoodGrains().equals("")){
                    if(valuesSessionManager.getReceivedFoodGrains().equals("Yes")){
                        radioButtonReceivedFoodGrainsYes.setChecked(true);

                        linear86.setVisibility(View.VISIBLE);

                        receivedFoodGrains = "Yes";


                        // Each month field is set to the same "true" or "false" as its box.
                        // check86 overwrites all three from the boxes anyway when it runs at
                        // submit.
                        if(!valuesSessionManager.getReceivedFoodGrainsApril().equals("")){
                            if(valuesSessionManager.getReceivedFoodGrainsApril().equals("true")){
                                receivedFoodGrainsApril = "true";

                                checkBox86April.setChecked(true);
                            }else{
                                receivedFoodGrainsApril = "false";

                                checkBox86April.setChecked(false);
                            }
                        }

                        if(!valuesSessionManager.getReceivedFoodGrainsMay().equals("")){
                            if(valuesSessionManager.getReceivedFoodGrainsMay().equals("true")){
                                receivedFoodGrainsMay = "true";

                                checkBox86May.setChecked(true);
                            }else{
                                receivedFoodGrainsMay = "false";

                                checkBox86May.setChecked(false);
                            }
                        }

                        if(!valuesSessionManager.getReceivedFoodGrainsJune().equals("")){
                            if(valuesSessionManager.getReceivedFoodGrainsJune().equals("true")){
                                checkBox86June.setChecked(true);

                                receivedFoodGrainsJune = "true";
                            }else{
                                receivedFoodGrainsJune = "false";

                                checkBox86June.setChecked(false);
                            }
                        }
                    }else {
                        // A stored No also clears the three month fields. main can then be reached
                        // through check87 without check86 and will send "" for those months.
                        receivedFoodGrains = "No";
                        receivedFoodGrainsApril = "";
                        receivedFoodGrainsMay = "";
                        receivedFoodGrainsJune = "";

                        radioButtonReceivedFoodGrainsNo.setChecked(true);

                        linear86.setVisibility(View.GONE);
                    }
                }

                // Cash assistance is restored whatever the food-grain answer is, because check87
                // asks it on both food-grain branches.
                if(!valuesSessionManager.getCashAssistance().equals("")){
                    if(valuesSessionManager.getCashAssistance().equals("Yes")){
                        radioButtonCashAssistanceYes.setChecked(true);

                        cashAssistance = "Yes";
                    }else {
                        radioButtonCashAssistanceNo.setChecked(true);

                        cashAssistance = "No";
                    }
                }

                // The four pension and ration follow-ups are restored only under a stored
                // bank-account Yes. This matches check88, which continues to check89 only on Yes.
                if(!valuesSessionManager.getBankAccount().equals("")){
                    if(valuesSessionManager.getBankAccount().equals("Yes")){
                        radioButtonBankAccountYes.setChecked(true);

                        bankAccount = "Yes";

                        // These four containers hold the follow-ups restored below, so they must
                        // be visible before their groups are checked for the restored answers to
                        // be seen.
                        linear89.setVisibility(View.VISIBLE);
                        linear90.setVisibility(View.VISIBLE);
                        linear91.setVisibility(View.VISIBLE);
                        linear92.setVisibility(View.VISIBLE);

                        if(!valuesSessionManager.getOldAgePension().equals("")){
                            if(valuesSessionManager.getOldAgePension().equals("Yes")){
                                radioButtonOldAgePensionYes.setChecked(true);

                                oldAgePension = "Yes";
                            }else {
                                radioButtonOldAgePensionNo.setChecked(true);

                                oldAgePension = "No";
                            }
                        }

                        if(!valuesSessionManager.getWidowAgePension().equals("")){
                            if(valuesSessionManager.getWidowAgePension().equals("Yes")){
                                radioButtonWidowAgePensionYes.setChecked(true);

                                widowAgePension = "Yes";
                            }else {
                                radioButtonWidowAgePensionNo.setChecked(true);

                                widowAgePension = "No";
                            }
                        }

                        if(!valuesSessionManager.getDisabilityPension().equals("")){
                            if(valuesSessionManager.getDisabilityPension().equals("Yes")){
                                radioButtonDisabilityPensionYes.setChecked(true);

                                disabilityPension = "Yes";
                            }else {
                                radioButtonDisabilityPensionNo.setChecked(true);

                                disabilityPension = "No";
                            }
                        }

                        if(!valuesSessionManager.getOneMonth().equals("")){
                            if(valuesSessionManager.getOneMonth().equals("Yes")){
                                radioButtonOneMonthFreeRationYes.setChecked(true);

                                oneMonth = "Yes";
                            }else {
                                radioButtonOneMonthFreeRationNo.setChecked(true);

                                oneMonth = "No";
                            }
                        }

                    }else {
                        // On No the follow-up groups stay unchecked and their fields stay "". This
                        // is the same state the bank-account listener leaves when No is picked.
                        radioButtonBankAccountNo.setChecked(true);

                        bankAccount = "No";

                        linear89.setVisibility(View.GONE);
                        linear90.setVisibility(View.GONE);
                        linear91.setVisibility(View.GONE);
                        linear92.setVisibility(View.GONE);
                    }
                }
            }else{
                // Non-"Yes" pdsbpl hides the whole section. The empty case below does the same.
                linearPds.setVisibility(View.GONE);
            }
        }else{
            linearPds.setVisibility(View.GONE);
        }

        // A second pass on pdsbpl sets the visibility of linear85, linear86 and linear87. It runs
        // after the restoration above so it can read the receivedFoodGrains field that block
        // filled in. When pdsbpl is "", none of these three containers is touched, and they keep
        // the visibility set in the layout.
        if(!valuesSessionManager.getPdsbpl().equals("")){
            if(valuesSessionManager.getPdsbpl().equals("Yes")){
                linear85.setVisibility(View.VISIBLE);
                // Example: a stored food-grain answer of "No" makes receivedFoodGrains "No" and
                // hides linear86. A stored "Yes" or no stored answer leaves the field at "Yes" or
                // "" and shows linear86, so the month boxes are visible even before the question
                // is answered.
                linear86.setVisibility(receivedFoodGrains.equals("No") ? View.GONE : View.VISIBLE);
                linear87.setVisibility(View.VISIBLE);
            }else{
                linear85.setVisibility(View.GONE);
                linear86.setVisibility(View.GONE);
                linear87.setVisibility(View.GONE);
            }
        }

        // Each listener updates its field when the user changes a selection, shows or hides
        // dependent rows, and resets the answers inside rows it hides.
        radioGroupSchool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Guards against the -1 id that a group reports after clearCheck, which would
                // otherwise be handled as a No selection.
                if (radioGroupSchool.getCheckedRadioButtonId() != -1) {
                    if (radioGroupSchool.getCheckedRadioButtonId() == R.id.radioButtonSchoolYes) {
                        school = "Yes";

                        // Stored immediately, so the school answer survives a rebuild of the view
                        // even if submit is never pressed.
                        valuesSessionManager.setSchool(school);

                        linear83.setVisibility(View.VISIBLE);
                        linear84.setVisibility(View.VISIBLE);
                    }else {
                        school = "No";

                        valuesSessionManager.setSchool(school);

                        linear83.setVisibility(View.GONE);
                        linear84.setVisibility(View.GONE);

                        // clearCheck makes the mid-day-meal listener fire with nothing checked,
                        // and its own -1 guard ignores that call. The box and field resets below
                        // then make main send "" for all four mid-day-meal answers.
                        radioGroupMidDayMeal.clearCheck();

                        checkBoxMidDayMealApril.setChecked(false);
                        checkBoxMidDayMealMay.setChecked(false);
                        checkBoxMidDayMealJune.setChecked(false);

                        midDayMeal = "";
                        midDayMealApril = "";
                        midDayMealMay = "";
                        midDayMealJune = "";
                    }
                }
            }
        });

        // Writes the answer to the session as soon as it changes. The month boxes are reset only
        // on No; on Yes they are left as they are for check84 to read.
        radioGroupMidDayMeal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupMidDayMeal.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMidDayMeal.getCheckedRadioButtonId() == R.id.radioButtonMidDayMealYes) {
                        midDayMeal = "Yes";

                        valuesSessionManager.setMidDayMeal(midDayMeal);

                        // Reopening the month row does not restore boxes cleared by an earlier No;
                        // the user must tick them again.
                        linear84.setVisibility(View.VISIBLE);
                    }else{
                        midDayMeal = "No";

                        valuesSessionManager.setMidDayMeal(midDayMeal);

                        linear84.setVisibility(View.GONE);

                        checkBoxMidDayMealApril.setChecked(false);
                        checkBoxMidDayMealMay.setChecked(false);
                        checkBoxMidDayMealJune.setChecked(false);

                        midDayMealApril = "";
                        midDayMealMay = "";
                        midDayMealJune = "";
                    }
                }
            }
        });

        // Unlike the school and mid-day-meal listeners, this one writes the session once, after
        // either branch, through the single call below.
        radioGroupReceivedFoodGrains.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupReceivedFoodGrains.getCheckedRadioButtonId() != -1) {
                    if (radioGroupReceivedFoodGrains.getCheckedRadioButtonId() == R.id.radioButtonReceivedFoodGrainsYes) {
                        receivedFoodGrains = "Yes";

                        linear86.setVisibility(View.VISIBLE);
                    }else{
                        receivedFoodGrains = "No";

                        // Hiding the month row also unticks its boxes, so check86 cannot later
                        // pick up months chosen before the answer changed to No.
                        linear86.setVisibility(View.GONE);

                        checkBox86April.setChecked(false);
                        checkBox86May.setChecked(false);
                        checkBox86June.setChecked(false);

                        receivedFoodGrainsApril = "";
                        receivedFoodGrainsMay = "";
                        receivedFoodGrainsJune = "";
                    }

                    valuesSessionManager.setReceivedFoodGrains(receivedFoodGrains);
                }
            }
        });

        // This listener never writes the session, so the bank-account answer reaches the session
        // only when main runs.
        radioGroupBankAccount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupBankAccount.getCheckedRadioButtonId() != -1) {
                    if (radioGroupBankAccount.getCheckedRadioButtonId() == R.id.radioButtonBankAccountYes) {
                        // Yes only reveals the four follow-up rows. Their groups keep whatever
                        // selection they had, and check89 to check92 read those selections at
                        // submit.
                        linear89.setVisibility(View.VISIBLE);
                        linear90.setVisibility(View.VISIBLE);
                        linear91.setVisibility(View.VISIBLE);
                        linear92.setVisibility(View.VISIBLE);
                    }else{
                        linear89.setVisibility(View.GONE);
                        linear90.setVisibility(View.GONE);
                        linear91.setVisibility(View.GONE);
                        linear92.setVisibility(View.GONE);

                        // None of these four groups has a listener, so clearCheck triggers no
                        // other code. Their answer fields are reset to "" directly below for main
                        // to send.
                        radioGroupOldAgePension.clearCheck();
                        radioGroupWidowAgePension.clearCheck();
                        radioGroupDisabilityPension.clearCheck();
                        radioGroupOneMonthFreeRation.clearCheck();

                        oldAgePension = "";
                        widowAgePension = "";
                        disabilityPension = "";
                        oneMonth = "";
                    }
                }
            }
        });

        // The validation chain shows a toast and stops at the first unanswered question on the
        // path it takes. Nothing is posted to the server until every question on that path has an
        // answer.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked here before any validation and again in main just before
                // sending.
                if(isNetworkAvailable()){

                    // Path example: school Yes, mid-day meal Yes, at least one month ticked,
                    // pdsbpl "Yes", food grains No, cash assistance answered and bank account No.
                    // The calls run check83, check84, check85, check87, check88 and then main,
                    // skipping check86 and the four pension steps.
                    if (radioGroupSchool.getCheckedRadioButtonId() != -1) {
                        if (radioGroupSchool.getCheckedRadioButtonId() == R.id.radioButtonSchoolYes) {
                            school = "Yes";
                            check83();
                        } else {
                            // A No here goes straight to check85, leaving midDayMeal and its
                            // months at the values the school listener reset them to.
                            school = "No";
                            check85();
                        }
                    }else{
                        Toast.makeText(getContext(), "Select Are there primary school going children in your household?", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * Second step on the school-Yes path. Yes continues to the month check; No jumps straight to
     * the PDS questions in check85.
     */
    private void check83() {
        if (radioGroupMidDayMeal.getCheckedRadioButtonId() != -1) {
            if (radioGroupMidDayMeal.getCheckedRadioButtonId() == R.id.radioButtonMidDayMealYes) {
                midDayMeal = "Yes";

                check84();
            }else{
                midDayMeal = "No";

                check85();
            }
        }else{
            Toast.makeText(getContext(), "Select Have you received Mid-Day-Meal dry ration?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requires at least one of the three months to be ticked. Then all three fields are set, so an
     * unticked month becomes "false" rather than "". Example: April and June ticked gives "true",
     * "false" and "true".
     */
    private void check84(){
        if (checkBoxMidDayMealApril.isChecked() || checkBoxMidDayMealMay.isChecked() || checkBoxMidDayMealJune.isChecked()) {
            midDayMealApril = String.valueOf(checkBoxMidDayMealApril.isChecked());
            midDayMealMay = String.valueOf(checkBoxMidDayMealMay.isChecked());
            midDayMealJune = String.valueOf(checkBoxMidDayMealJune.isChecked());

            check85();
        }else {
            // With no month ticked the chain stops here, and none of the answers are copied to the
            // session.
            Toast.makeText(getContext(), "Select minimum one month in 84 question", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Entry to the PDS questions from both school branches. When the stored pdsbpl value is
     * anything but "Yes", the section hidden at startup is skipped and main runs directly, sending
     * "" or the earlier values for the PDS fields.
     */
    private void check85(){
        if (!valuesSessionManager.getPdsbpl().equals("Yes")) {
            main();
        } else if (radioGroupReceivedFoodGrains.getCheckedRadioButtonId() != -1) {
            if (radioGroupReceivedFoodGrains.getCheckedRadioButtonId() == R.id.radioButtonReceivedFoodGrainsYes) {
                receivedFoodGrains = "Yes";

                check86();
            }else{
                receivedFoodGrains = "No";

                check87();
            }
        }else{
            // Reached only when pdsbpl is "Yes" and neither food-grain button is checked.
            Toast.makeText(getContext(), "Select Have you received food grains per person at Rupee 1 in April?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same at-least-one-month rule as check84, applied to the food-grain boxes. Both food-grain
     * branches of check85 reach check87, either directly or through here.
     */
    private void check86(){
        if (checkBox86April.isChecked() || checkBox86May.isChecked() || checkBox86June.isChecked()) {
            receivedFoodGrainsApril = String.valueOf(checkBox86April.isChecked());
            receivedFoodGrainsMay = String.valueOf(checkBox86May.isChecked());
            receivedFoodGrainsJune = String.valueOf(checkBox86June.isChecked());

            check87();
        }else {
            Toast.makeText(getContext(), "Select minimum one month in 86 question", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reached only from check85 after it saw pdsbpl equal to "Yes", or from check86 on that same
     * path. The stored value is therefore "Yes" here, and check88 follows the cash-assistance
     * answer.
     */
    private void check87(){
        if (radioGroupCashAssistance.getCheckedRadioButtonId() != -1){
            if (radioGroupCashAssistance.getCheckedRadioButtonId() == R.id.radioButtonCashAssistanceYes) {
                cashAssistance = "Yes";
            } else {
                cashAssistance = "No";
            }

            if(!valuesSessionManager.getPdsbpl().equals("")){
                if(valuesSessionManager.getPdsbpl().equals("Yes")){
                    check88();
                }else{
                    main();
                }
            }
        }else {
            Toast.makeText(getContext(), "Select Have you received cash assistance of Rs 1000 under PDS?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Yes continues to the four follow-up questions. No submits at once, and their fields stay ""
     * from initialization or from the bank-account listener's reset.
     */
    private void check88(){
        if (radioGroupBankAccount.getCheckedRadioButtonId() != -1) {
            if (radioGroupBankAccount.getCheckedRadioButtonId() == R.id.radioButtonBankAccountYes) {
                bankAccount = "Yes";

                check89();
            } else {
                bankAccount = "No";

                main();
            }
        }else {
            Toast.makeText(getContext(), "Select Is your bank account active?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The last four steps each require an answer and then always move on. On the bank-Yes path,
     * all four must be answered before check92 calls main.
     */
    private void check89(){
        if (radioGroupOldAgePension.getCheckedRadioButtonId() != -1) {
            if (radioGroupOldAgePension.getCheckedRadioButtonId() == R.id.radioButtonOldAgePensionYes) {
                oldAgePension = "Yes";
            } else {
                oldAgePension = "No";
            }

            check90();
        }else {
            Toast.makeText(getContext(), "Select Did you receive 4-month old-age pension in advance?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern as check89, for the widow pension group.
     */
    private void check90(){
        if (radioGroupWidowAgePension.getCheckedRadioButtonId() != -1) {
            if (radioGroupWidowAgePension.getCheckedRadioButtonId() == R.id.radioButtonWidowAgePensionYes) {
                widowAgePension = "Yes";
            } else {
                widowAgePension = "No";
            }

            check91();
        }else {
            Toast.makeText(getContext(), "Select Did you receive 4-month widow age pension in advance?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern as check89, for the disability pension group.
     */
    private void check91(){
        if (radioGroupDisabilityPension.getCheckedRadioButtonId() != -1) {
            if (radioGroupDisabilityPension.getCheckedRadioButtonId() == R.id.radioButtonDisabilityPensionYes) {
                disabilityPension = "Yes";
            } else {
                disabilityPension = "No";
            }

            check92();
        }else {
            Toast.makeText(getContext(), "Select Did you receive 4-month disability pension in advance?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Final step of the longest path. Its call to main is the only way this path reaches
     * submission.
     */
    private void check92(){
        if (radioGroupOneMonthFreeRation.getCheckedRadioButtonId() != -1) {
            if (radioGroupOneMonthFreeRation.getCheckedRadioButtonId() == R.id.radioButtonOneMonthFreeRationYes) {
                oneMonth = "Yes";
            } else {
                oneMonth = "No";
            }

            main();
        }else {
            Toast.makeText(getContext(), "Select Did you receive one-month free ration?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies every answer field into the session before sending, because getParams reads the
     * session and not the fields. The session keeps these answers if the request fails, so a later
     * submit sends them again.
     */
    private void main(){
        valuesSessionManager.setSchool(school);
        valuesSessionManager.setMidDayMeal(midDayMeal);
        valuesSessionManager.setCashAssistance(cashAssistance);
        valuesSessionManager.setMidDayMealApril(midDayMealApril);
        valuesSessionManager.setMidDayMealMay(midDayMealMay);
        valuesSessionManager.setMidDayMealJune(midDayMealJune);

        // The food-grain values are written even when pdsbpl was not "Yes"; in that case they are
        // whatever the fields held, usually "".
        valuesSessionManager.setReceivedFoodGrains(receivedFoodGrains);
        valuesSessionManager.setReceivedFoodGrainsApril(receivedFoodGrainsApril);
        valuesSessionManager.setReceivedFoodGrainsMay(receivedFoodGrainsMay);
        valuesSessionManager.setReceivedFoodGrainsJune(receivedFoodGrainsJune);

        valuesSessionManager.setBankAccount(bankAccount);
        valuesSessionManager.setOldAgePension(oldAgePension);
        valuesSessionManager.setWidowAgePension(widowAgePension);
        valuesSessionManager.setDisabilityPension(disabilityPension);
        valuesSessionManager.setOneMonth(oneMonth);

        // Checking Internet Connection
        if(isNetworkAvailable()) {
            // The isShowing check prevents a second show call when submit is pressed again while a
            // request is still pending.
            if (progressDialog != null) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
            // Submitting Values to Server
            insertData();
        }else{
            // Offline at this point means the session already holds the new answers, but no
            // request is made.
            Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a form POST to the claims server endpoint and adds it to the queue. Volley delivers
     * either the response listener or the error listener on the main thread, and both branches
     * dismiss the spinner.
     */
    private void insertData() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {

                        // The raw server body is logged under the kcr tag before it is parsed.
                        Log.d("kcr", s);

                        try {
                            //converting response to json object
                            JSONObject obj = new JSONObject(s);

                            // if no error in response
                            if (obj.getString("status").equals("success")) {

                                // Success path: dismiss the spinner, confirm to the user, set the
                                // first-time-launch flag, clear the session values, then start
                                // MainActivity.
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();

                                myAppPrefsManager.setFirstTimeLaunch(true);

                                // Clearing session values
                                valuesSessionManager.clearSession();

                                // Start main Activity after Submission
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                                // MainActivity in the task. The finish call then ends the hosting
                                // activity, so back does not return to this survey page.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                // getActivity is non-null here because onDestroyView cancels
                                // pending requests, and Volley does not deliver responses for
                                // cancelled requests.
                                getActivity().finish();

                            } else {

                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                // Any status other than "success" is shown to the user as it is.
                                // The session is kept, so pressing submit again resends the same
                                // answers.
                                Toast.makeText(getContext(), "" + obj.getString("status"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A body that is not JSON, or that lacks a status key, throws
                            // JSONException and ends here. The user sees the generic failure
                            // message.
                            e.printStackTrace();
                            Log.d("kcr", "" + e.getMessage());
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Network failures, timeouts and non-2xx responses arrive here. The
                        // answers stay in the session for another attempt.
                        Log.d("kcr", "volley error" + volleyError.getMessage());
                        Log.d("kcr", "Volley ERROR");
                        Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();

                        if (progressDialog.isShowing())
                            progressDialog.dismiss();

                    }
                }
        ) {
            // Volley calls getParams when it builds the request body and form-encodes the returned
            // map. Every value is read from the preference managers at that moment, so it reflects
            // main's writes.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                    // appending Current date&time to params Map
                    Calendar c = Calendar.getInstance();
                    // Day-month-year with 24-hour time in the device's default time zone.
                    // Locale.ENGLISH keeps the formatted digits ASCII on devices set to other
                    // languages.
                    String dateTimeFormat = "dd-MM-yyyy HH:mm:ss";
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateTimeFormat, Locale.ENGLISH);
                    String currentDateTime = simpleDateFormat.format(c.getTime());

                    // Volunteer, organisation, device and location values come from
                    // MyAppPrefsManager and are shared by every survey. Respondent and answer
                    // values below come from the session.
                    params.put("volunteername", myAppPrefsManager.getVolunteerName());
                    params.put("volunteermobile", myAppPrefsManager.getVolunteerMobile());
                    params.put("volunteeremail", myAppPrefsManager.getVolunteerMail());
                    params.put("organisationaffiliated", myAppPrefsManager.getOrganisationAffiliation());
                    params.put("organisationname", myAppPrefsManager.getOrganisationName());
                    params.put("organisationheadname", myAppPrefsManager.getOrganisationHeadName());
                    params.put("organisationheadmobile", myAppPrefsManager.getOrganisationHeadMobile());
                    params.put("volunteerstate", myAppPrefsManager.getVolunteerState());
                    params.put("volunteerdistrict", myAppPrefsManager.getVolunteerDistrict());
                    params.put("volunteerblock", myAppPrefsManager.getVolunteerBlock());
                    params.put("volunteergrampanchayat", myAppPrefsManager.getVolunteerGrampanchayat());
                    params.put("volunteervillage", myAppPrefsManager.getVolunteerVillage());
                    params.put("deviceid", myAppPrefsManager.getDeviceid());
                    params.put("latitude", myAppPrefsManager.getLatitude());
                    params.put("longitude", myAppPrefsManager.getLongitude());
                    params.put("dateandtime", currentDateTime);

                    // All pages' answers go into one map with one key each. Questions from pages
                    // this respondent never reached are sent with whatever the session returns for
                    // them.
                    params.put("respondentname", valuesSessionManager.getUsername());
                    params.put("respondentmobile", valuesSessionManager.getMobile());
                    params.put("respondentemail", valuesSessionManager.getEmail());
                    params.put("respondentage", valuesSessionManager.getAge());
                    params.put("respondentgender", valuesSessionManager.getGender());
                    params.put("respondentsocial_status", valuesSessionManager.getSocialstatus());
                    params.put("respondentvulnerable_groups", valuesSessionManager.getVulnerablegroups());
                    params.put("respondentstate", valuesSessionManager.getState());
                    params.put("respondentdistrict", valuesSessionManager.getDistrict());
                    params.put("respondentblock", valuesSessionManager.getBlock());
                    params.put("respondentgrampanchayat", valuesSessionManager.getGrampanchayat());
                    // This respondent field is read from MyAppPrefsManager, unlike the other
                    // respondent fields, which come from the session.
                    params.put("respondentvillage", myAppPrefsManager.getUserVillage());
                    params.put("survey", valuesSessionManager.getSurvey());
                    params.put("aware", valuesSessionManager.getAware());
                    params.put("cough_cold", valuesSessionManager.getCough_cold());
                    params.put("sore_throat", valuesSessionManager.getSore_throat());
                    params.put("respiratory", valuesSessionManager.getRespiratory());
                    params.put("precautionarymeasures", valuesSessionManager.getPractising());
                    params.put("washing_hands", valuesSessionManager.getWashing_hands());
                    params.put("using_sanitizers", valuesSessionManager.getUsing_alcohal());
                    params.put("physical_distance", valuesSessionManager.getPhysical_distance());
                    params.put("arrangingisolation", valuesSessionManager.getArranging());
                    params.put("soap", valuesSessionManager.getSoap());
                    params.put("soapnotaware", valuesSessionManager.getSoapnotaware());
                    params.put("sanitizer", valuesSessionManager.getSanitizer());
                    params.put("sanitizernotaware", valuesSessionManager.getSanitizernotaware());
                    params.put("nowater", valuesSessionManager.getNowater());
                    params.put("notaware_physicaldistance", valuesSessionManager.getNot_aware());
                    params.put("healthworkersisolation", valuesSessionManager.getHealthworkersisolation());
                    params.put("nospaceisolation", valuesSessionManager.getNospaceIsolation());
                    params.put("health_workers", valuesSessionManager.getHealth_workers());
                    params.put("regular_medication", valuesSessionManager.getMedication());
                    params.put("settlements", valuesSessionManager.getSettelements());
                    params.put("homeless_person", valuesSessionManager.getHomeless_person());
                    params.put("homeless_shelter_avail", valuesSessionManager.getHomeless_shelter_avail());
                    params.put("homeless_shelter_living", valuesSessionManager.getHomeless_shelter_living());
                    params.put("three_meals", valuesSessionManager.getThree_meals());
                    params.put("migrant", valuesSessionManager.getMigrant());
                    params.put("migrant_shelter", valuesSessionManager.getMigrant_shelter());
                    params.put("migrant_shelter_type", valuesSessionManager.getMigrant_shelter_type());
                    params.put("living_shelter", valuesSessionManager.getLiving_shelter());
                    params.put("meals_provided", valuesSessionManager.getMeals_provided());
                    params.put("ujwalaschemeenroll", valuesSessionManager.getUjwalaSchemeEnroll());
                    params.put("firstroundcashassistance", valuesSessionManager.getFirstRoundCashAssistance());
                    params.put("firstroundfreecylinder", valuesSessionManager.getFirstRoundFreeCylinder());
                    params.put("secondroundcashassistance", valuesSessionManager.getSecondRoundCashAssistance());
                    params.put("secondroundfreecylinder", valuesSessionManager.getSecondRoundFreeCylinder());
                    params.put("thirdroundcashassistance", valuesSessionManager.getThirdRoundCashAssistance());
                    params.put("thirdroundfreecylinder", valuesSessionManager.getThirdRoundFreeCylinder());
                    params.put("mgenrollunder", valuesSessionManager.getMgenrollUnder());
                    params.put("mgjobcard", valuesSessionManager.getMgjobcard());
                    params.put("mgdepsodited", valuesSessionManager.getMgDepsodited());
                    params.put("demandaprilmay", valuesSessionManager.getDemandAprilMay());
                    params.put("howmanydaysapril", valuesSessionManager.getHowManyDaysApril());
                    params.put("howmanydaysmay", valuesSessionManager.getHowManyDaysMay());
                    params.put("howmanydaysjune", valuesSessionManager.getHowManyDaysJune());
                    params.put("recivedbankaccountapril", valuesSessionManager.getRecivedBankAccountApril());
                    params.put("recivedbankaccountmay", valuesSessionManager.getRecivedBankAccountMay());
                    params.put("recivedbankaccountjune", valuesSessionManager.getRecivedBankAccountJune());
                    params.put("recivingwages", valuesSessionManager.getRecivingWages());
                    params.put("jdeligiblescheme", valuesSessionManager.getJdEligibleScheme());
                    params.put("jdbeneficiaryname", valuesSessionManager.getJdBeneficiaryName());
                    params.put("jdbank", valuesSessionManager.getJdbank());
                    params.put("jdreceiveapril", valuesSessionManager.getJdReceiveApril());
                    params.put("jdreceivemay", valuesSessionManager.getJdReceiveMay());
                    params.put("jdreceivejune", valuesSessionManager.getJdReceiveJune());
                    params.put("pmkisanfarmer", valuesSessionManager.getPmKisanFramer());
                    params.put("pmkisanregister", valuesSessionManager.getPmKisanRegister());
                    params.put("pmkisanbankactive", valuesSessionManager.getPmKisanBankActive());
                    params.put("pmkisanassistanceapril", valuesSessionManager.getPmKisanAssistanceApril());
                    params.put("pmkisanassistancemay", valuesSessionManager.getPmKisanAssistanceMay());
                    params.put("pmkisanassistancejune", valuesSessionManager.getPmKisanAssistanceJune());
                    params.put("seniorenroll", valuesSessionManager.getSeniorenroll());
                    params.put("seniorelderlypension", valuesSessionManager.getSeniorElderlyPension());
                    params.put("seniorwidowpension", valuesSessionManager.getSeniorWidowPension());
                    params.put("seniordisabilitypension", valuesSessionManager.getSeniorDisabilityPension());
                    params.put("eligibleelderly", valuesSessionManager.getEligibleElderly());
                    params.put("eligiblewidow", valuesSessionManager.getEligibleWidow());
                    params.put("eligiblepwd", valuesSessionManager.getEligiblePwd());
                    params.put("seniorbankaccountactive", valuesSessionManager.getSeniorBankAccountActive());
                    params.put("firstinstallmentoldage", valuesSessionManager.getFirstInstallmentOldAge());
                    params.put("secondinstallmentoldage", valuesSessionManager.getSecondInstallmentOldAge());
                    params.put("firstinstallmentwidow", valuesSessionManager.getFirstInstallmentWidow());
                    params.put("secondinstallmentwidow", valuesSessionManager.getSecondInstallmentWidow());
                    params.put("firstinstallmentpwd", valuesSessionManager.getFirstInstallmentPwd());
                    params.put("secondinstallmentpwd", valuesSessionManager.getSecondInstallmentPwd());
                    params.put("pdsfoodcrisis",valuesSessionManager.getPdsfoodcrisis());
                    // The same pdsbpl value that decided whether this page's PDS section was shown
                    // and validated.
                    params.put("pdsbpl",valuesSessionManager.getPdsbpl());
                    params.put("pdsapril", valuesSessionManager.getPdsApril());
                    params.put("pdsaprilquota", valuesSessionManager.getPdsAprilQuota());
                    params.put("pdsmay", valuesSessionManager.getPdsMay());
                    params.put("pdsmayquota", valuesSessionManager.getPdsMayQuota());
                    params.put("pdsjune", valuesSessionManager.getPdsJune());
                    params.put("pdsjunequota", valuesSessionManager.getPdsJuneQuota());
                    params.put("pdspregnant", valuesSessionManager.getPdspregnant());
                    params.put("pdschild", valuesSessionManager.getPdschild());
                    params.put("pdschildcount", valuesSessionManager.getPdsChildCount());
                    params.put("fooddeliverapril", valuesSessionManager.getFoodDeliverApril());
                    params.put("fooddelivermay", valuesSessionManager.getFoodDeliverMay());
                    params.put("fooddeliverjune", valuesSessionManager.getFoodDeliverJune());
                    params.put("registeredstreetvendor", valuesSessionManager.getRegisteredStreetVendor());
                    params.put("svappliedloan", valuesSessionManager.getAppliedLoan());
                    params.put("svloansanctioned", valuesSessionManager.getLoanSanctioned());
                    params.put("svbankcharges", valuesSessionManager.getBankCharges());
                    params.put("svplanforloan", valuesSessionManager.getPlanningLoan());
                    params.put("mwjunereceived", valuesSessionManager.getGrainsPulsesReceivedJune());
                    params.put("mwjulyreceived", valuesSessionManager.getGrainsPulsesReceivedJuly());
                    params.put("workundercampajune", valuesSessionManager.getUnderCampa());
                    params.put("campareceivewagesjune", valuesSessionManager.getReceivedWages());
                    params.put("campawhendidyoureceivewagesjune", valuesSessionManager.getWhenDidYouReceiveWagesJune());
                    params.put("workundercampajuly", valuesSessionManager.getHasYourFamily());
                    params.put("campareceivewagesjuly", valuesSessionManager.getDidYouReceive());
                    params.put("campawhendidyoureceivewagesjuly", valuesSessionManager.getWhenReceiveWagesWhenDidYouReceiveWagesJuly());
                    params.put("kisancreditcard", valuesSessionManager.getKisanCreditCard());
                    params.put("applyloanonkcc", valuesSessionManager.getLoanOnKcc());
                    params.put("loansanctioned", valuesSessionManager.getFarmerLoanSanctioned());
                    params.put("fullamountsanctioned", valuesSessionManager.getFullAmountSanctioned());
                    params.put("kccbankcharges", valuesSessionManager.getFarmerBankCharges());
                    params.put("intendtoapplyloan", valuesSessionManager.getApplyLoanOnKcc());
                    params.put("qualityofration", valuesSessionManager.getQualityofration());
                    params.put("noresponce", valuesSessionManager.getNoresponce());
                    params.put("deliberate", valuesSessionManager.getDeliberate());
                    params.put("dominant", valuesSessionManager.getDominant());
                    params.put("other", valuesSessionManager.getOtherDifficulties());
                    params.put("no_difficulty", valuesSessionManager.getNoDifficulty());
                    params.put("complaint", valuesSessionManager.getComplaint());
                    params.put("blockofficer", valuesSessionManager.getBlockofficer());
                    params.put("districtofficer", valuesSessionManager.getDistrictofficer());
                    params.put("policerofficer", valuesSessionManager.getPolicerofficer());
                    params.put("statecommisions", valuesSessionManager.getStatecommisions());
                    params.put("centralcommisions", valuesSessionManager.getCentralcommisions());
                    params.put("complaintbehalf", valuesSessionManager.getComplaintbehalf());
                    params.put("contractualworker", valuesSessionManager.getContractualWorker());
                    params.put("haveyoureceived", valuesSessionManager.getHaveYouReceived());
                    params.put("didyoureceiveonemonth", valuesSessionManager.getDidYouReceiveOneMonth());
                    params.put("arethereprimaryschool", valuesSessionManager.getAreTherePrimarySchool());
                    params.put("didyoureceiveequivalent", valuesSessionManager.getDidYouReceiveEquivalent());
                    params.put("aprilchecked", valuesSessionManager.getAprilChecked());
                    params.put("maychecked", valuesSessionManager.getMayChecked());
                    params.put("junechecked", valuesSessionManager.getJuneChecked());
                    params.put("anganwadiworker", valuesSessionManager.getAnganwadiWorker());
                    params.put("anganwadiaprilchecked", valuesSessionManager.getAnganwadiAprilChecked());
                    params.put("anganwadimaychecked", valuesSessionManager.getAnganwadiMayChecked());
                    params.put("anganwadijunechecked", valuesSessionManager.getAnganwadiJuneCHecked());
                    params.put("bhbankaccountactive", valuesSessionManager.getQ82Checked());
                    params.put("bholdagepension", valuesSessionManager.getQ83Checked());
                    params.put("bhwidowpension", valuesSessionManager.getQ84Checked());
                    params.put("bhdisabilitypension", valuesSessionManager.getQ85Checked());
                    params.put("bhrationcardassistance", valuesSessionManager.getQ86Checked());
                    params.put("bhassistanceapril", valuesSessionManager.getQ87CheckedApril());
                    params.put("bhassistancemay", valuesSessionManager.getQ87CheckedMay());
                    params.put("bhassistancejune", valuesSessionManager.getQ87CheckedJune());
                    params.put("bhnonrationcardassistance", valuesSessionManager.getQ88Checked());
                    params.put("chhprimaryschool", valuesSessionManager.getChhPrimarySchool());
                    params.put("chhchildquotaapril", valuesSessionManager.getChhChildQuotaApril());
                    params.put("chhchildquotamay", valuesSessionManager.getChhChildQuotaMay());
                    params.put("chhmiddleschool", valuesSessionManager.getChhMiddleSchool());
                    params.put("chhstudentquotaapril", valuesSessionManager.getChhStudentQuotaApril());
                    params.put("chhstudentquotamay", valuesSessionManager.getChhStudentQuotaMay());
                    params.put("chhannapurnabenificiari", valuesSessionManager.getChhAnnapurnaBenificiari());
                    params.put("chhadvancedrationinapril", valuesSessionManager.getChhAdvancedRationinApril());
                    params.put("chhadvancedrationreceived", valuesSessionManager.getChhAdvancedRationReceived());
                    params.put("delhicontractual", valuesSessionManager.getDelhiContractual());
                    params.put("delhireceivedyourfullwages", valuesSessionManager.getDelhiReceivedYourFullWages());
                    params.put("delhiareyoueligible", valuesSessionManager.getDelhiareYouEligible());
                    params.put("delhiname", valuesSessionManager.getDelhiName());
                    params.put("delhihaveyoureceived", valuesSessionManager.getDelhiHaveYouReceived());
                    params.put("delhiareyoudaily", valuesSessionManager.getDelhiAreYouDaily());
                    params.put("delhihaveyoureceivedassistance", valuesSessionManager.getDelhiHaveYouReceivedAssistance());
                    params.put("delhiifsenior", valuesSessionManager.getDelhiIfSenior());
                    params.put("delhiifseniorcitizen", valuesSessionManager.getDelhiIfSeniorCitizen());
                    params.put("delhiwidow", valuesSessionManager.getDelhiWidow());
                    params.put("delhipersondisability", valuesSessionManager.getDelhiPersonDisability());
                    params.put("delhididyoureceivefreerationapril", valuesSessionManager.getDelhiDidYouReceiveFreeRationApril());
                    params.put("delhididyoureceivefreeration", valuesSessionManager.getDelhiDidYouReceiveFreeRation());
                    params.put("haryanafreequotareceived", valuesSessionManager.getHaryanaFreeQuotaReceived());
                    params.put("haryanafreequotareceivedmonth", valuesSessionManager.getHaryanaFreeQuotaReceivedMonth());
                    params.put("haryanaprimaryschoolchild", valuesSessionManager.getHaryanaPrimarySchoolChild());
                    params.put("haryanachildreceivedassistance", valuesSessionManager.getHaryanaChildreceivedAssistance());
                    params.put("haryanachildreceivedassistancemonth", valuesSessionManager.getHaryanaChildreceivedAssistanceMonth());
                    params.put("haryanabplassitanceinapril", valuesSessionManager.getHaryanaBplAssitanceinApril());
                    params.put("haryanabplassitancemonth", valuesSessionManager.getHaryanaBplAssitanceMonth());
                    params.put("haryanammpsybeneficiary", valuesSessionManager.getHaryanaMmpsyBeneficiary());
                    params.put("haryanammpsybeneficiarymonth", valuesSessionManager.getHaryanaMmpsyBeneficiaryMonth());
                    params.put("haryanascbcwmember", valuesSessionManager.getHaryanaScbcwMember());
                    params.put("haryanamembername", valuesSessionManager.getHaryanaMemberName());
                    params.put("haryanacontractualworker", valuesSessionManager.getHaryanaContractualWorker());
                    params.put("haryanafullwagesinlockdown", valuesSessionManager.getHaryanaFullWagesinLockDown());
                    params.put("jharkhandadvancedration", valuesSessionManager.getJharkhandAdvancedRation());
                    params.put("jharkhandadvancedrationmonth", valuesSessionManager.getJharkhandAdvancedRationMonth());
                    params.put("jharkhandrationcardapplicant", valuesSessionManager.getJharkhandRationcardApplicant());
                    params.put("jharkhanddailywageregister", valuesSessionManager.getJharkhandDailyWageRegister());
                    params.put("jharkhandmembername", valuesSessionManager.getJharkhandMemberName());
                    params.put("jharkhandfullwagepayment", valuesSessionManager.getJharkhandFullWagePayment());
                    params.put("kbcwmember", valuesSessionManager.getKbcwMember());
                    params.put("kaassitance", valuesSessionManager.getKaAssitance());
                    params.put("kaelderlypension", valuesSessionManager.getKaElderlyPension());
                    params.put("kadisabilitypension", valuesSessionManager.getKaDisabilityPension());
                    params.put("kawidowpension", valuesSessionManager.getKaWidowPension());
                    params.put("kafreeration", valuesSessionManager.getKaFreeRation());
                    params.put("kafreerationmay", valuesSessionManager.getKaFreeRationMay());
                    params.put("unoranised", valuesSessionManager.getUnOranised());
                    params.put("unoranisedassistance", valuesSessionManager.getUnOranisedAssistance());
                    params.put("shariya", valuesSessionManager.getShariya());
                    params.put("shariyaassistance", valuesSessionManager.getShariyaAssistance());
                    params.put("mpoldagepension", valuesSessionManager.getMpOldAgePension());
                    params.put("mpwidowpension", valuesSessionManager.getMpWidowPension());
                    params.put("mpdisabilitypension", valuesSessionManager.getMpDisabilityPension());
                    params.put("mpsbcwmember", valuesSessionManager.getMpSbcwMember());
                    params.put("mpsbcwmembername", valuesSessionManager.getMpSbcwMemberName());
                    params.put("mpsbcwassistance", valuesSessionManager.getMpSbcwAssistance());
                    params.put("mpprimaryschoolchild", valuesSessionManager.getMpPrimarySchoolChild());
                    params.put("mpchildbankaccount", valuesSessionManager.getMpChildBankAccount());
                    params.put("mpchildbankaccountactive", valuesSessionManager.getMpChildBankAccountActive());
                    params.put("mpchildassitanceapril", valuesSessionManager.getMpChildAssitanceApril());
                    params.put("mpchildassitancemay", valuesSessionManager.getMpChildAssitanceMay());
                    // This page's own answers, written by main just before the request was queued.
                    params.put("school", valuesSessionManager.getSchool());
                    params.put("middaymeal", valuesSessionManager.getMidDayMeal());
                    params.put("middaymealapril", valuesSessionManager.getMidDayMealApril());
                    params.put("middaymealmay", valuesSessionManager.getMidDayMealMay());
                    params.put("middaymealjune", valuesSessionManager.getMidDayMealJune());
                    params.put("receivedfoodgrains", valuesSessionManager.getReceivedFoodGrains());
                    params.put("receivedfoodgrainsapril", valuesSessionManager.getReceivedFoodGrainsApril());
                    params.put("receivedfoodgrainsmay", valuesSessionManager.getReceivedFoodGrainsMay());
                    params.put("receivedfoodgrainsjune", valuesSessionManager.getReceivedFoodGrainsJune());
                    params.put("cashassistance", valuesSessionManager.getCashAssistance());
                    params.put("bankaccount", valuesSessionManager.getBankAccount());
                    params.put("oldagepension", valuesSessionManager.getOldAgePension());
                    params.put("widowagepension", valuesSessionManager.getWidowAgePension());
                    params.put("disabilitypension", valuesSessionManager.getDisabilityPension());
                    params.put("onemonth", valuesSessionManager.getOneMonth());
                    params.put("rsdoublequota", valuesSessionManager.getRsDoubleQuota());
                    params.put("rsdoublequotamonth", valuesSessionManager.getRsDoubleQuotaMonth());
                    params.put("rsonetimetransfer", valuesSessionManager.getRsOneTimeTransfer());
                    params.put("dbcwmember", valuesSessionManager.getDbcwMember());
                    params.put("rsonetimeassistance", valuesSessionManager.getRsOneTimeAssistance());
                    params.put("rsstreetvendoronetimeassistance", valuesSessionManager.getRsStreetVendorOnetimeAssistance());
                    params.put("tswhiteration", valuesSessionManager.getTelanganaQ1Selected());
                    params.put("tsricefreecost", valuesSessionManager.getTelanganaQ2Selected());
                    params.put("tsfreericeapril", valuesSessionManager.getQuestion3AprilChecked());
                    params.put("tsfreericemay", valuesSessionManager.getQuestion3MayChecked());
                    params.put("tsfreericejune", valuesSessionManager.getQuestion3JuneChecked());
                    params.put("tsassistance", valuesSessionManager.getHaveYouReceivedAssistance());
                    params.put("tsassistanceapril", valuesSessionManager.getQuestion5AprilChecked());
                    params.put("tsassistancemay", valuesSessionManager.getQuestion5MayChecked());
                    params.put("tsassistancejune", valuesSessionManager.getQuestion5JuneChecked());
                    params.put("upbcwmember", valuesSessionManager.getUpbcwMember());
                    params.put("upassistancereceived", valuesSessionManager.getUpAssistanceReceived());
                    params.put("upselfemployed", valuesSessionManager.getUpSelfEmployed());
                    params.put("upmigrantworker", valuesSessionManager.getUpMigrantWorker());
                    params.put("upreceived", valuesSessionManager.getUpReceived());
                    params.put("tndbcwworker", valuesSessionManager.getTnDbcwWorker());
                    params.put("tndbcwworkername", valuesSessionManager.getTnDbcwWorkerName());
                    params.put("tndbcwassistance", valuesSessionManager.getTnDbcwAssistance());
                    params.put("tndbcwoil", valuesSessionManager.getTnDbcwOil());
                    params.put("tndbcwapril", valuesSessionManager.getTnDbcwApril());
                    params.put("tndbcwmay", valuesSessionManager.getTnDbcwMay());
                    params.put("tndbcwjune", valuesSessionManager.getTnDbcwJune());
                    params.put("tnautodriver", valuesSessionManager.getTnAutoDriver());
                    params.put("tnautodrivername", valuesSessionManager.getTnAutoDriverName());
                    params.put("tnautodriverregistered", valuesSessionManager.getTnAutoDriverRegistered());
                    params.put("tnautodriverassistance", valuesSessionManager.getTnAutoDriverAssitance());
                    params.put("tnautodriverassistanceapril", valuesSessionManager.getTnAutoDriverAssitanceApril());
                    params.put("tnautodriverassistancemay", valuesSessionManager.getTnAutoDriverAssitanceMay());
                    params.put("tnautodriverassistancejune", valuesSessionManager.getTnAutoDriverAssitanceJune());
                    params.put("tnplotformvendorregister", valuesSessionManager.getTnPlotformVendorRegister());
                    params.put("tnvendorname", valuesSessionManager.getTnVendorName());
                    params.put("tnvendorassistance", valuesSessionManager.getTnVendorAssistance());
                    params.put("tnvendorassistanceapril", valuesSessionManager.getTnVendorAssistanceApril());
                    params.put("tnvendorassistancemay", valuesSessionManager.getTnVendorAssistanceMay());
                    params.put("tnvendorassistancejune", valuesSessionManager.getTnVendorAssistanceJune());
                    params.put("tnspecialwage", valuesSessionManager.getTnSpecialWage());
                    params.put("tnwithoutpds", valuesSessionManager.getTnWithoutPds());
                    params.put("tnhealthworker", valuesSessionManager.getTnHealthWorker());
                    params.put("tnhealthworkername", valuesSessionManager.getTnHealthWorkerName());
                    params.put("tnhealthworkerduty", valuesSessionManager.getTnHealthWorkerDuty());
                    params.put("tnhealthworkerexgratia", valuesSessionManager.getTnHealthWorkerExgratia());
                    // Constant marker sent with every submission alongside the answers.
                    params.put("version","version2");

                // A fresh map is built on each call, so a retried request reads current session
                // values.
                return params;
            }

        };

        //adding the request to request queue
        requestQueue.add(stringRequest);
    }

    /**
     * Cancelling every request with a predicate that always matches, then stopping the queue,
     * keeps the callbacks from reaching the progress dialog or activity after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    // Function to check Internet Connection
    private boolean isNetworkAvailable() {
        // Uses getActivity, so this check needs the fragment to be attached. A null active network
        // means there is no connection, and an existing but disconnected one also returns false.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(getActivity().CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Sets the action bar title every time the fragment resumes and installs the back-key handler
     * on the current root view.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.odisa));

        // The root view must be focusable and hold focus for its key listener to receive hardware
        // key events.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Returning true for the back key consumes both its down and up events, so back
                // does not leave this page while the view has focus. Other keys return false and
                // are handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }
}
