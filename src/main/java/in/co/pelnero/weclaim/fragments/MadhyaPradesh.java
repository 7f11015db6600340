/*
 * Shows the Madhya Pradesh block of a household survey, puts back any answers saved earlier, and
 * on submit checks the answers and posts the whole survey to the claims server. onCreateView binds
 * the views, restores each yes/no answer and the section visibility it implies, then attaches one
 * listener per radio group. Each listener writes the new answer to ValuesSessionManager and shows,
 * hides or clears the follow-up questions beneath it. The submit button starts a chain of checks,
 * mpShariya then mpPension then mpRcw then mpMiddayMeal, where each step either shows a Toast for
 * the first unanswered question and stops, or calls the next step. The last step calls insertData,
 * which sends volunteer details from MyAppPrefsManager and every stored answer from
 * ValuesSessionManager in one POST, and after a success status wipes the session and restarts
 * MainActivity.
 */
package in.co.pelnero.weclaim.fragments;

import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.EditText;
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
 * Fragment whose answers live in two places at once: the String fields mirror the current choices
 * while the view exists, and ValuesSessionManager keeps them between screens and restarts, so
 * every listener updates both. The validation chain reads neither copy; it asks the radio groups
 * directly through getCheckedRadioButtonId, so what the user sees on screen is what gets checked.
 */
public class MadhyaPradesh extends Fragment {


    /**
     * One group per yes/no question. getCheckedRadioButtonId returns -1 while a group has no
     * selection, and both the listeners and the submit checks treat -1 as unanswered.
     * radioGroupMpregisteredWorkers holds the buttons named radioButtonMpRCW, so its listener
     * compares against those ids.
     */
    private RadioGroup radioGroupUnOranised, radioGroupAssistanceReceived,
            radioGroupShariya, radioGroupShariyaAssistance,
            radioGroupMpAdvanceOldAgePension, radioGroupMpAdvanceWidowPension,
            radioGroupMpAdvanceDisabilityPension, radioGroupMpSbcwMember,
            radioGroupMpPrimarySchoolChild, radioGroupMpChildBank,
            radioGroupMpChildBankActive, radioGroupMpChildAssistanceApril,
            radioGroupMpChildAssistanceMay, radioGroupMpregisteredWorkers;
    /**
     * Yes and No buttons are used only during restore, where setChecked puts a saved answer back
     * before any listener is attached; later changes are read from the groups by id, not from
     * these references.
     */
    private RadioButton radioButtonUnOranisedYes, radioButtonUnOranisedNo,
            radioButtonAssistanceReceivedYes, radioButtonAssistanceReceivedNo,
            radioButtonShariyaYes, radioButtonShariyaNo,
            radioButtonShariyaAssistanceYes, radioButtonShariyaAssistanceNo,
            radioButtonMpAdvanceOldAgePensionYes, radioButtonMpAdvanceOldAgePensionNo,
            radioButtonMpAdvanceWidowPensionYes, radioButtonMpAdvanceWidowPensionNo,
            radioButtonMpAdvanceDisabilityPensionYes, radioButtonMpAdvanceDisabilityPensionNo,
            radioButtonMpSbcwMemberYes, radioButtonMpSbcwMemberNo,
            radioButtonMpRCWYes, radioButtonMpRCWNo,
            radioButtonMpPrimarySchoolChildYes, radioButtonMpPrimarySchoolChildNo,
            radioButtonMpChildBankYes, radioButtonMpChildBankNo,
            radioButtonMpChildBankActiveYes, radioButtonMpChildBankActiveNo,
            radioButtonMpChildAssistanceAprilYes, radioButtonMpChildAssistanceAprilNo,
            radioButtonMpChildAssistanceMayYes, radioButtonMpChildAssistanceMayNo;
    /**
     * Containers for follow-up questions. Each is set to GONE, taking no space, when a parent
     * answer makes it irrelevant, and back to VISIBLE when the parent turns to Yes. linearMpQ2 is
     * toggled by the unorganised-worker answer, together with the clearing of
     * radioGroupAssistanceReceived.
     */
    private LinearLayout linearMpQ2,
            linearShariya, linearMpShariyaAssistance, linearMpPensions,
            linearMpMember, linearMpregisteredWorkers, linearChildBank,
            linearChildBankActive, linearChildAssistanceApril, linearChildAssistanceMay;
    /**
     * Free-text name asked only while the member question answers Yes. The box has no text
     * listener; its value is read, trimmed and saved to the session only when submit reaches
     * mpRcw.
     */
    private EditText ediTextMpEligibleName;
    private Button buttonSubmit;
    /**
     * Current answers: an empty string means unanswered or cleared by a parent No, otherwise the
     * value written by the restore code or a listener. insertData does not read these fields; it
     * sends the session copies, so each listener stores its value in ValuesSessionManager as soon
     * as it changes.
     */
    private String unOranised = "", unOrganisedAssistnace = "", shariya = "",
            shariyaAssitance = "", mpOldAgePension = "", mpWidowPension = "", mpDisabilityPension = "", mpSbcwMember = "",
            mpMemberName = "", rcwAssistance = "", mpPrimarySchoolChild = "", mpChildBank = "", mpChildBankActive = "",
            mpChildAssistanceApril = "", mpChildAssistanceMay = "";
    /**
     * Volley queue used for the single survey POST; created at most once per fragment instance and
     * cancelled and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    private MyAppPrefsManager myAppPrefsManager;
    private ValuesSessionManager valuesSessionManager;
    /**
     * Modal wait dialog, opened just before insertData and dismissed in each outcome: success
     * status, any other status, a parse failure, or a Volley error.
     */
    ProgressDialog progressDialog;

    /**
     * Builds the form in a fixed order: bind views, restore saved answers and hide the sections
     * they rule out, attach the listeners, then wire submit. Restoring first matters because
     * setChecked on a RadioButton notifies its group; with a listener already attached, every
     * restored answer would be written straight back and its clean-up branch would run, so
     * restoring a No on the primary-school question would also wipe the four child answers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_madhya_pradesh, container, false);
        // Guarded so that when the view is destroyed and rebuilt on the same fragment instance,
        // the existing queue is reused instead of a second one being started.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        // MyAppPrefsManager supplies the volunteer, device and social-category values;
        // ValuesSessionManager holds this respondent's answers and is cleared after a successful
        // submit.
        myAppPrefsManager = new MyAppPrefsManager(getContext());
        valuesSessionManager = new ValuesSessionManager(getContext());

        //Progress Dialog
        progressDialog = new ProgressDialog(getContext());
        // The same dialog object is reused for every submit attempt on this view.
        progressDialog.setMessage("Please Wait ...");
        // Touching outside does not close the dialog; it stays up until one of the insertData
        // callbacks dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);

        //Edit Text
        ediTextMpEligibleName = view.findViewById(R.id.ediTextMpEligibleName);
        //Buttons
        buttonSubmit = view.findViewById(R.id.buttonSubmit);
        //linear layouts
        linearMpQ2 = view.findViewById(R.id.linearMpQ2);
        // Each container below is hidden by the restore code when a saved parent answer rules it
        // out, and toggled by the matching listener afterwards.
        linearShariya = view.findViewById(R.id.linearShariya);
        linearMpShariyaAssistance = view.findViewById(R.id.linearMpShariyaAssistance);
        linearMpPensions = view.findViewById(R.id.linearMpPensions);
        linearMpMember = view.findViewById(R.id.linearMpMember);
        linearMpregisteredWorkers = view.findViewById(R.id.linearMpregisteredWorkers);
        linearChildBank = view.findViewById(R.id.linearChildBank);
        linearChildBankActive = view.findViewById(R.id.linearChildBankActive);
        linearChildAssistanceApril = view.findViewById(R.id.linearChildAssistanceApril);
        linearChildAssistanceMay = view.findViewById(R.id.linearChildAssistanceMay);

        //radio groups

        radioGroupUnOranised = view.findViewById(R.id.radioGroupUnOranised);
        radioGroupAssistanceReceived = view.findViewById(R.id.radioGroupAssistanceReceived);
        radioGroupShariya = view.findViewById(R.id.radioGroupShariya);
        radioGroupShariyaAssistance = view.findViewById(R.id.radioGroupShariyaAssistance);
        radioGroupMpAdvanceOldAgePension = view.findViewById(R.id.radioGroupMpAdvanceOldAgePension);
        radioGroupMpAdvanceWidowPension = view.findViewById(R.id.radioGroupMpAdvanceWidowPension);
        radioGroupMpAdvanceDisabilityPension = view.findViewById(R.id.radioGroupMpAdvanceDisabilityPension);
        radioGroupMpSbcwMember = view.findViewById(R.id.radioGroupMpSbcwMember);
        // This group's buttons carry the radioButtonMpRCW ids, bound further down with the other
        // buttons.
        radioGroupMpregisteredWorkers = view.findViewById(R.id.radioGroupMpregisteredWorkers);
        radioGroupMpPrimarySchoolChild = view.findViewById(R.id.radioGroupMpPrimarySchoolChild);
        radioGroupMpChildBank = view.findViewById(R.id.radioGroupMpChildBank);
        radioGroupMpChildBankActive = view.findViewById(R.id.radioGroupMpChildBankActive);
        radioGroupMpChildAssistanceApril = view.findViewById(R.id.radioGroupMpChildAssistanceApril);
        radioGroupMpChildAssistanceMay = view.findViewById(R.id.radioGroupMpChildAssistanceMay);


        //radio buttons

        radioButtonUnOranisedYes = view.findViewById(R.id.radioButtonUnOranisedYes);
        radioButtonUnOranisedNo = view.findViewById(R.id.radioButtonUnOranisedNo);
        radioButtonAssistanceReceivedYes = view.findViewById(R.id.radioButtonAssistanceReceivedYes);
        radioButtonAssistanceReceivedNo = view.findViewById(R.id.radioButtonAssistanceReceivedNo);
        radioButtonShariyaYes = view.findViewById(R.id.radioButtonShariyaYes);
        radioButtonShariyaNo = view.findViewById(R.id.radioButtonShariyaNo);
        radioButtonShariyaAssistanceYes = view.findViewById(R.id.radioButtonShariyaAssistanceYes);
        radioButtonShariyaAssistanceNo = view.findViewById(R.id.radioButtonShariyaAssistanceNo);
        radioButtonMpAdvanceOldAgePensionYes = view.findViewById(R.id.radioButtonMpAdvanceOldAgePensionYes);
        radioButtonMpAdvanceOldAgePensionNo = view.findViewById(R.id.radioButtonMpAdvanceOldAgePensionNo);
        radioButtonMpAdvanceWidowPensionYes = view.findViewById(R.id.radioButtonMpAdvanceWidowPensionYes);
        radioButtonMpAdvanceWidowPensionNo = view.findViewById(R.id.radioButtonMpAdvanceWidowPensionNo);
        radioButtonMpAdvanceDisabilityPensionYes = view.findViewById(R.id.radioButtonMpAdvanceDisabilityPensionYes);
        radioButtonMpAdvanceDisabilityPensionNo = view.findViewById(R.id.radioButtonMpAdvanceDisabilityPensionNo);
        radioButtonMpSbcwMemberYes = view.findViewById(R.id.radioButtonMpSbcwMemberYes);
        radioButtonMpSbcwMemberNo = view.findViewById(R.id.radioButtonMpSbcwMemberNo);
        // The RCW buttons belong to radioGroupMpregisteredWorkers; restoring the member-assistance
        // answer checks them directly.
        radioButtonMpRCWYes = view.findViewById(R.id.radioButtonMpRCWYes);
        radioButtonMpRCWNo = view.findViewById(R.id.radioButtonMpRCWNo);
        radioButtonMpPrimarySchoolChildYes = view.findViewById(R.id.radioButtonMpPrimarySchoolChildYes);
        radioButtonMpPrimarySchoolChildNo = view.findViewById(R.id.radioButtonMpPrimarySchoolChildNo);
        radioButtonMpChildBankYes = view.findViewById(R.id.radioButtonMpChildBankYes);
        radioButtonMpChildBankNo = view.findViewById(R.id.radioButtonMpChildBankNo);
        radioButtonMpChildBankActiveYes = view.findViewById(R.id.radioButtonMpChildBankActiveYes);
        radioButtonMpChildBankActiveNo = view.findViewById(R.id.radioButtonMpChildBankActiveNo);
        radioButtonMpChildAssistanceAprilYes = view.findViewById(R.id.radioButtonMpChildAssistanceAprilYes);
        radioButtonMpChildAssistanceAprilNo = view.findViewById(R.id.radioButtonMpChildAssistanceAprilNo);
        radioButtonMpChildAssistanceMayYes = view.findViewById(R.id.radioButtonMpChildAssistanceMayYes);
        radioButtonMpChildAssistanceMayNo = view.findViewById(R.id.radioButtonMpChildAssistanceMayNo);

        // The tribal-family block is shown only when the stored social category is exactly ST; any
        // other non-empty category hides it, and an empty category leaves the visibility declared
        // in the layout. mpShariya applies the same ST rule when deciding whether those answers
        // are required, so the two checks must change together.
        if (!myAppPrefsManager.getSocialCategory().equals("")) {
            if (myAppPrefsManager.getSocialCategory().equals("ST")) {
                linearShariya.setVisibility(View.VISIBLE);
            } else {
                linearShariya.setVisibility(View.GONE);
            }
        }

        // Same pattern for the advance-pension block, keyed on the seniorenroll answer stored by
        // an earlier part of the survey. mpPension uses the same Yes test at submit time to decide
        // whether the three pension answers are required.
        if (!valuesSessionManager.getSeniorenroll().equals("")) {
            if (valuesSessionManager.getSeniorenroll().equals("Yes")) {
                linearMpPensions.setVisibility(View.VISIBLE);
            } else {
                linearMpPensions.setVisibility(View.GONE);
            }
        }

        // Restore pattern used for every question below: an empty stored value leaves the group
        // unchecked and the field empty, Yes checks the Yes button, and any other stored value
        // checks No. A No that rules out follow-up questions also hides their containers, here
        // linearMpQ2.
        if (!valuesSessionManager.getUnOranised().equals(""))
        {
            if (valuesSessionManager.getUnOranised().equals("Yes"))
            {
                radioButtonUnOranisedYes.setChecked(true);
                unOranised = "Yes";
            }
            else
            {
                radioButtonUnOranisedNo.setChecked(true);
                unOranised = "No";
                linearMpQ2.setVisibility(View.GONE);
            }
        }
        // Restored even when the parent answer is No; the container is hidden in that case, and
        // the unorganised listener stores an empty value here whenever No is picked, so normally
        // nothing is left to restore.
        if (!valuesSessionManager.getUnOranisedAssistance().equals(""))
        {
            if (valuesSessionManager.getUnOranisedAssistance().equals("Yes"))
            {
                radioButtonAssistanceReceivedYes.setChecked(true);
                unOrganisedAssistnace = "Yes";
            }
            else
            {
                radioButtonAssistanceReceivedNo.setChecked(true);
                unOrganisedAssistnace = "No";
            }
        }
        // Any stored value other than Yes checks the No button and hides the tribal-assistance
        // container.
        if (!valuesSessionManager.getShariya().equals(""))
        {
            if (valuesSessionManager.getShariya().equals("Yes"))
            {
                radioButtonShariyaYes.setChecked(true);
                shariya = "Yes";
            }
            else
            {
                radioButtonShariyaNo.setChecked(true);
                shariya = "No";
                linearMpShariyaAssistance.setVisibility(View.GONE);
            }
        }
        if (!valuesSessionManager.getShariyaAssistance().equals(""))
        {
            if (valuesSessionManager.getShariyaAssistance().equals("Yes"))
            {
                radioButtonShariyaAssistanceYes.setChecked(true);
                shariyaAssitance = "Yes";
            }
            else
            {
                radioButtonShariyaAssistanceNo.setChecked(true);
                shariyaAssitance = "No";
            }
        }
        // The three pension answers restore independently of each other and hide nothing; whether
        // their block is visible was already settled by the seniorenroll check above.
        if (!valuesSessionManager.getMpOldAgePension().equals(""))
        {
            if (valuesSessionManager.getMpOldAgePension().equals("Yes"))
            {
                radioButtonMpAdvanceOldAgePensionYes.setChecked(true);
                mpOldAgePension = "Yes";
            }
            else
            {
                radioButtonMpAdvanceOldAgePensionNo.setChecked(true);
                mpOldAgePension = "No";
            }
        }
        if (!valuesSessionManager.getMpWidowPension().equals(""))
        {
            if (valuesSessionManager.getMpWidowPension().equals("Yes"))
            {
                radioButtonMpAdvanceWidowPensionYes.setChecked(true);
                mpWidowPension = "Yes";
            }
            else
            {
                radioButtonMpAdvanceWidowPensionNo.setChecked(true);
                mpWidowPension = "No";
            }
        }
        if (!valuesSessionManager.getMpDisabilityPension().equals(""))
        {
            if (valuesSessionManager.getMpDisabilityPension().equals("Yes"))
            {
                radioButtonMpAdvanceDisabilityPensionYes.setChecked(true);
                mpDisabilityPension = "Yes";
            }
            else
            {
                radioButtonMpAdvanceDisabilityPensionNo.setChecked(true);
                mpDisabilityPension = "No";
            }
        }
        // A No here hides both the member-name row and the registered-worker question, matching
        // what the member listener does when No is picked.
        if (!valuesSessionManager.getMpSbcwMember().equals(""))
        {
            if (valuesSessionManager.getMpSbcwMember().equals("Yes"))
            {
                radioButtonMpSbcwMemberYes.setChecked(true);
                mpSbcwMember = "Yes";
            }
            else
            {
                radioButtonMpSbcwMemberNo.setChecked(true);
                mpSbcwMember = "No";
                linearMpMember.setVisibility(View.GONE);
                linearMpregisteredWorkers.setVisibility(View.GONE);
            }
        }
        // The name has no yes/no state; it is put back verbatim whenever a non-empty value was
        // saved, which only happens when a submit attempt got as far as mpRcw.
        if (!valuesSessionManager.getMpSbcwMemberName().equals("")) {
            ediTextMpEligibleName.setText(valuesSessionManager.getMpSbcwMemberName());
        }
        if (!valuesSessionManager.getMpSbcwAssistance().equals(""))
        {
            if (valuesSessionManager.getMpSbcwAssistance().equals("Yes"))
            {
                radioButtonMpRCWYes.setChecked(true);
                rcwAssistance = "Yes";
            }
            else
            {
                radioButtonMpRCWNo.setChecked(true);
                rcwAssistance = "No";
            }
        }
        // The child questions form a chain, and each later restore block can only hide more, so
        // the final visibility is everything ruled out by any saved No plus the April Yes.
        // Example: saved primary Yes, bank Yes, active No leaves the bank questions visible and
        // hides April and May.
        if (!valuesSessionManager.getMpPrimarySchoolChild().equals(""))
        {
            if (valuesSessionManager.getMpPrimarySchoolChild().equals("Yes"))
            {
                radioButtonMpPrimarySchoolChildYes.setChecked(true);
                mpPrimarySchoolChild = "Yes";
            }
            else
            {
                radioButtonMpPrimarySchoolChildNo.setChecked(true);
                linearChildBank.setVisibility(View.GONE);
                linearChildBankActive.setVisibility(View.GONE);
                linearChildAssistanceApril.setVisibility(View.GONE);
                linearChildAssistanceMay.setVisibility(View.GONE);
            }
        }
        // A saved No on the bank account hides the three questions that depend on it: account
        // active, April and May assistance.
        if (!valuesSessionManager.getMpChildBankAccount().equals(""))
        {
            if (valuesSessionManager.getMpChildBankAccount().equals("Yes"))
            {
                radioButtonMpChildBankYes.setChecked(true);
                mpChildBank = "Yes";
            }
            else
            {
                radioButtonMpChildBankNo.setChecked(true);
                mpChildBank = "No";
                linearChildBankActive.setVisibility(View.GONE);
                linearChildAssistanceApril.setVisibility(View.GONE);
                linearChildAssistanceMay.setVisibility(View.GONE);
            }
        }
        // A saved No on account activity hides only the April and May questions.
        if (!valuesSessionManager.getMpChildBankAccountActive().equals(""))
        {
            if (valuesSessionManager.getMpChildBankAccountActive().equals("Yes"))
            {
                radioButtonMpChildBankActiveYes.setChecked(true);
                mpChildBankActive = "Yes";
            }
            else
            {
                radioButtonMpChildBankActiveNo.setChecked(true);
                mpChildBankActive = "No";
                linearChildAssistanceApril.setVisibility(View.GONE);
                linearChildAssistanceMay.setVisibility(View.GONE);
            }
        }
        // April Yes hides May, because May is only asked when April assistance was not received;
        // the April listener applies the same rule.
        if (!valuesSessionManager.getMpChildAssitanceApril().equals(""))
        {
            if (valuesSessionManager.getMpChildAssitanceApril().equals("Yes"))
            {
                radioButtonMpChildAssistanceAprilYes.setChecked(true);
                mpChildAssistanceApril = "Yes";
                linearChildAssistanceMay.setVisibility(View.GONE);
            }
            else
            {
                radioButtonMpChildAssistanceAprilNo.setChecked(true);
                mpChildAssistanceApril = "No";
            }
        }
        if (!valuesSessionManager.getMpChildAssitanceMay().equals(""))
        {
            if (valuesSessionManager.getMpChildAssitanceMay().equals("Yes"))
            {
                radioButtonMpChildAssistanceMayYes.setChecked(true);
                mpChildAssistanceMay = "Yes";
            }
            else
            {
                radioButtonMpChildAssistanceMayNo.setChecked(true);
                mpChildAssistanceMay = "No";
            }
        }


        // Unorganised-worker listener. Picking No hides the follow-up, unchecks its group and
        // stores an empty assistance answer, so a stale Yes or No is neither restored later nor
        // sent with the survey. clearCheck itself fires the assistance listener with nothing
        // checked, which is why every listener first tests for -1.
        radioGroupUnOranised.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is -1 only when the group has just been cleared; ignoring that case
                // keeps a clear from being recorded as No.
                if (checkedId != -1) {
                    if (checkedId == R.id.radioButtonUnOranisedYes) {
                        unOranised = "Yes";
                        valuesSessionManager.setUnOranised(unOranised);
                        linearMpQ2.setVisibility(View.VISIBLE);
                    } else {
                        unOranised = "No";
                        valuesSessionManager.setUnOranised(unOranised);
                        linearMpQ2.setVisibility(View.GONE);
                        radioGroupAssistanceReceived.clearCheck();
                        unOrganisedAssistnace = "";
                        valuesSessionManager.setUnOranisedAssistance(unOrganisedAssistnace);
                    }
                }
            }
        });

        // Reads the group's current selection rather than the checkedId argument; inside the
        // callback the two agree, so this behaves like the id-based listeners.
        radioGroupAssistanceReceived.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupAssistanceReceived.getCheckedRadioButtonId() != -1) {
                    if (radioGroupAssistanceReceived.getCheckedRadioButtonId() == R.id.radioButtonAssistanceReceivedYes) {
                        unOrganisedAssistnace = "Yes";
                        valuesSessionManager.setUnOranisedAssistance(unOrganisedAssistnace);
                    } else {
                        unOrganisedAssistnace = "No";
                        valuesSessionManager.setUnOranisedAssistance(unOrganisedAssistnace);
                    }
                }
            }
        });

        // Tribal-family listener: Yes reveals the assistance question; the other branch hides it,
        // unchecks its group and empties the local assistance value.
        radioGroupShariya.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    if (checkedId == R.id.radioButtonShariyaYes) {
                        shariya = "Yes";
                        valuesSessionManager.setShariya(shariya);
                        linearMpShariyaAssistance.setVisibility(View.VISIBLE);
                    } else {
                        shariya = "Not Yet";
                        valuesSessionManager.setShariya(shariya);
                        linearMpShariyaAssistance.setVisibility(View.GONE);
                        radioGroupShariyaAssistance.clearCheck();

                        shariyaAssitance = "";
                    }
                }
            }
        });

        // Records the tribal-assistance answer; it can only be picked while its container is
        // visible, that is while the family answer is Yes.
        radioGroupShariyaAssistance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupShariyaAssistance.getCheckedRadioButtonId() != -1) {
                    if (radioGroupShariyaAssistance.getCheckedRadioButtonId() == R.id.radioButtonShariyaAssistanceYes) {
                        shariyaAssitance = "Yes";
                        valuesSessionManager.setShariyaAssistance(shariyaAssitance);
                    } else {
                        shariyaAssitance = "No";
                        valuesSessionManager.setShariyaAssistance(shariyaAssitance);
                    }
                }
            }
        });

        // The three pension listeners only record their answer and control no visibility;
        // mpPension requires all three when the pension block applies.
        radioGroupMpAdvanceOldAgePension.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupMpAdvanceOldAgePension.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMpAdvanceOldAgePension.getCheckedRadioButtonId() == R.id.radioButtonMpAdvanceOldAgePensionYes) {
                        mpOldAgePension = "Yes";
                        valuesSessionManager.setMpOldAgePension(mpOldAgePension);
                    } else {
                        mpOldAgePension = "No";
                        valuesSessionManager.setMpOldAgePension(mpOldAgePension);
                    }
                }
            }
        });

        radioGroupMpAdvanceWidowPension.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupMpAdvanceWidowPension.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMpAdvanceWidowPension.getCheckedRadioButtonId() == R.id.radioButtonMpAdvanceWidowPensionYes) {
                        mpWidowPension = "Yes";
                        valuesSessionManager.setMpWidowPension(mpWidowPension);
                    } else {
                        mpWidowPension = "No";
                        valuesSessionManager.setMpWidowPension(mpWidowPension);
                    }
                }
            }
        });

        radioGroupMpAdvanceDisabilityPension.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupMpAdvanceDisabilityPension.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMpAdvanceDisabilityPension.getCheckedRadioButtonId() == R.id.radioButtonMpAdvanceDisabilityPensionYes) {
                        mpDisabilityPension = "Yes";
                        valuesSessionManager.setMpDisabilityPension(mpDisabilityPension);
                    } else {
                        mpDisabilityPension = "No";
                        valuesSessionManager.setMpDisabilityPension(mpDisabilityPension);
                    }
                }
            }
        });

        // Member listener. No hides the name row and the registered-worker question, blanks the
        // name box and unchecks the group, then stores empty values for both, so neither the name
        // nor the assistance answer outlives the No. Unchecking the group fires the
        // registered-worker listener, which does nothing because no button is checked.
        radioGroupMpSbcwMember.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupMpSbcwMember.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMpSbcwMember.getCheckedRadioButtonId() == R.id.radioButtonMpSbcwMemberYes) {
                        mpSbcwMember = "Yes";
                        valuesSessionManager.setMpSbcwMember(mpSbcwMember);
                        linearMpMember.setVisibility(View.VISIBLE);
                        linearMpregisteredWorkers.setVisibility(View.VISIBLE);
                    } else {
                        mpSbcwMember = "No";
                        valuesSessionManager.setMpSbcwMember(mpSbcwMember);
                        linearMpMember.setVisibility(View.GONE);
                        linearMpregisteredWorkers.setVisibility(View.GONE);
                        ediTextMpEligibleName.setText("");
                        radioGroupMpregisteredWorkers.clearCheck();
                        rcwAssistance = "";
                        mpMemberName = "";
                        valuesSessionManager.setMpSbcwMemberName(mpMemberName);
                        valuesSessionManager.setMpSbcwAssistance(rcwAssistance);
                    }
                }
            }
        });
        // Records the registered-worker assistance answer; reachable only while
        // linearMpregisteredWorkers is shown.
        radioGroupMpregisteredWorkers.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupMpregisteredWorkers.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMpregisteredWorkers.getCheckedRadioButtonId() == R.id.radioButtonMpRCWYes) {
                        rcwAssistance = "Yes";
                        valuesSessionManager.setMpSbcwAssistance(rcwAssistance);
                    } else {
                        rcwAssistance = "No";
                        valuesSessionManager.setMpSbcwAssistance(rcwAssistance);
                    }
                }
            }
        });
        // Primary-school listener, top of the child chain: school child, bank account, account
        // active, April assistance, then May. Yes re-shows every child container at once; No hides
        // and unchecks all four groups and stores empty values for each, so no stale child answers
        // are restored or sent.
        radioGroupMpPrimarySchoolChild.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupMpPrimarySchoolChild.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMpPrimarySchoolChild.getCheckedRadioButtonId() == R.id.radioButtonMpPrimarySchoolChildYes) {
                        mpPrimarySchoolChild = "Yes";
                        valuesSessionManager.setMpPrimarySchoolChild(mpPrimarySchoolChild);
                        // All four are shown together regardless of the deeper answers;
                        // mpMiddayMeal still checks each level in order, so only the questions on
                        // the current path are required.
                        linearChildBank.setVisibility(View.VISIBLE);
                        linearChildBankActive.setVisibility(View.VISIBLE);
                        linearChildAssistanceApril.setVisibility(View.VISIBLE);
                        linearChildAssistanceMay.setVisibility(View.VISIBLE);
                    } else {
                        mpPrimarySchoolChild = "No";
                        valuesSessionManager.setMpPrimarySchoolChild(mpPrimarySchoolChild);
                        linearChildBank.setVisibility(View.GONE);
                        linearChildBankActive.setVisibility(View.GONE);
                        linearChildAssistanceApril.setVisibility(View.GONE);
                        linearChildAssistanceMay.setVisibility(View.GONE);
                        radioGroupMpChildBank.clearCheck();
                        radioGroupMpChildBankActive.clearCheck();
                        radioGroupMpChildAssistanceApril.clearCheck();
                        radioGroupMpChildAssistanceMay.clearCheck();
                        mpChildBank = "";
                        mpChildBankActive = "";
                        mpChildAssistanceApril = "";
                        mpChildAssistanceMay = "";
                        valuesSessionManager.setMpChildBankAccount(mpChildBank);
                        valuesSessionManager.setMpChildBankAccountActive(mpChildBankActive);
                        valuesSessionManager.setMpChildAssitanceApril(mpChildAssistanceApril);
                        valuesSessionManager.setMpChildAssitanceMay(mpChildAssistanceMay);
                    }
                }
            }
        });
        // Bank-account listener: Yes shows the active, April and May questions; No hides and
        // unchecks those three groups and resets their local values.
        radioGroupMpChildBank.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupMpChildBank.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMpChildBank.getCheckedRadioButtonId() == R.id.radioButtonMpChildBankYes) {
                        mpChildBank = "Yes";
                        valuesSessionManager.setMpChildBankAccount(mpChildBank);
                        linearChildBankActive.setVisibility(View.VISIBLE);
                        linearChildAssistanceApril.setVisibility(View.VISIBLE);
                        linearChildAssistanceMay.setVisibility(View.VISIBLE);
                    } else {
                        mpChildBank = "No";
                        valuesSessionManager.setMpChildBankAccount(mpChildBank);
                        linearChildBankActive.setVisibility(View.GONE);
                        linearChildAssistanceApril.setVisibility(View.GONE);
                        linearChildAssistanceMay.setVisibility(View.GONE);
                        radioGroupMpChildBankActive.clearCheck();
                        radioGroupMpChildAssistanceApril.clearCheck();
                        radioGroupMpChildAssistanceMay.clearCheck();
                        mpChildBankActive = "";
                        mpChildAssistanceApril = "";
                        mpChildAssistanceMay = "";
                    }
                }
            }
        });
        // Account-active listener, one level deeper: No hides and unchecks only the April and May
        // questions.
        radioGroupMpChildBankActive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupMpChildBankActive.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMpChildBankActive.getCheckedRadioButtonId() == R.id.radioButtonMpChildBankActiveYes) {
                        mpChildBankActive = "Yes";
                        valuesSessionManager.setMpChildBankAccountActive(mpChildBankActive);
                        linearChildAssistanceApril.setVisibility(View.VISIBLE);
                        linearChildAssistanceMay.setVisibility(View.VISIBLE);
                    } else {
                        mpChildBankActive = "No";
                        valuesSessionManager.setMpChildBankAccountActive(mpChildBankActive);
                        linearChildAssistanceApril.setVisibility(View.GONE);
                        linearChildAssistanceMay.setVisibility(View.GONE);
                        radioGroupMpChildAssistanceApril.clearCheck();
                        radioGroupMpChildAssistanceMay.clearCheck();
                        mpChildAssistanceApril = "";
                        mpChildAssistanceMay = "";
                    }
                }
            }
        });
        // April listener; May acts as a fallback question. Yes hides May, unchecks its group and
        // empties its local value; No shows May so the user can say whether assistance arrived
        // then. Example: April No then May Yes leaves both answered; switching April to Yes
        // afterwards hides and unchecks May.
        radioGroupMpChildAssistanceApril.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupMpChildAssistanceApril.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMpChildAssistanceApril.getCheckedRadioButtonId() == R.id.radioButtonMpChildAssistanceAprilYes) {
                        mpChildAssistanceApril = "Yes";
                        valuesSessionManager.setMpChildAssitanceApril(mpChildAssistanceApril);
                        linearChildAssistanceMay.setVisibility(View.GONE);
                        radioGroupMpChildAssistanceMay.clearCheck();
                        mpChildAssistanceMay = "";
                    } else {
                        mpChildAssistanceApril = "No";
                        valuesSessionManager.setMpChildAssitanceApril(mpChildAssistanceApril);
                        linearChildAssistanceMay.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Records the May answer; mpMiddayMeal requires it only when April was answered No.
        radioGroupMpChildAssistanceMay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupMpChildAssistanceMay.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMpChildAssistanceMay.getCheckedRadioButtonId() == R.id.radioButtonMpChildAssistanceMayYes) {
                        mpChildAssistanceMay = "Yes";
                        valuesSessionManager.setMpChildAssitanceMay(mpChildAssistanceMay);
                    } else {
                        mpChildAssistanceMay = "No";
                        valuesSessionManager.setMpChildAssitanceMay(mpChildAssistanceMay);
                    }
                }
            }
        });
        // Submit starts the validation chain. The unorganised question is always required, and its
        // assistance follow-up only when the answer is Yes; in both cases control then passes to
        // mpShariya.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (radioGroupUnOranised.getCheckedRadioButtonId() != -1) {
                    if (radioGroupUnOranised.getCheckedRadioButtonId() == R.id.radioButtonUnOranisedYes) {
                        if (radioGroupAssistanceReceived.getCheckedRadioButtonId() != -1) {
                            mpShariya();
                        } else {
                            // Toast text names the unanswered question; the chain stops here and
                            // nothing is sent.
                            Toast.makeText(getContext(), "Did you receive Rs. 1000 assistance through SKM in April or May", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mpShariya();
                    }
                } else {
                    Toast.makeText(getContext(), "Are you an unorganised sector worker", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    /**
     * Second check in the chain. The tribal questions are required only when the social category
     * is ST, the same rule that sets linearShariya's visibility; then the family answer is
     * required, and the assistance answer only if that family answer is Yes. Any other category,
     * including an empty one, goes straight to mpPension. A missing answer shows a Toast and ends
     * the chain.
     */
    private void mpShariya() {
        if (!myAppPrefsManager.getSocialCategory().equals("")) {
            if (myAppPrefsManager.getSocialCategory().equals("ST")) {
                if (radioGroupShariya.getCheckedRadioButtonId() != -1) {
                    if (radioGroupShariya.getCheckedRadioButtonId() == R.id.radioButtonShariyaYes) {
                        if (radioGroupShariyaAssistance.getCheckedRadioButtonId() != -1) {
                            mpPension();
                        } else {
                            Toast.makeText(getContext(), "Have you received assistance of Rs 2000", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mpPension();
                    }
                } else {
                    Toast.makeText(getContext(), "Do you belong to the Shariya, Baiga or Bhariya tribal family", Toast.LENGTH_SHORT).show();
                }
            } else {
                mpPension();
            }
        } else {
            mpPension();
        }
    }

    /**
     * Third check. When seniorenroll is Yes, all three advance-pension answers are required and
     * are tested in order old-age, widow, disability, so the Toast always names the first missing
     * one; any other seniorenroll value skips to mpRcw.
     */
    private void mpPension() {
        if (!valuesSessionManager.getSeniorenroll().equals("")) {
            if (valuesSessionManager.getSeniorenroll().equals("Yes")) {
                if (radioGroupMpAdvanceOldAgePension.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMpAdvanceWidowPension.getCheckedRadioButtonId() != -1) {
                        if (radioGroupMpAdvanceDisabilityPension.getCheckedRadioButtonId() != -1) {
                            mpRcw();
                        } else {
                            Toast.makeText(getContext(), "Have you received 2-month advance disability pension", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "Have you received 2-month advance widow pension", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Have you received 2-month advance old-age pension", Toast.LENGTH_SHORT).show();
                }
            } else {
                mpRcw();
            }
        } else {
            mpRcw();
        }
    }

    /**
     * Fourth check. The member question is always required. On Yes the name must be non-blank and
     * the registered-worker assistance answer must be set before mpMiddayMeal runs; on No the
     * chain continues at once.
     */
    private void mpRcw() {
        if (radioGroupMpSbcwMember.getCheckedRadioButtonId() != -1) {
            if (radioGroupMpSbcwMember.getCheckedRadioButtonId() == R.id.radioButtonMpSbcwMemberYes) {
                // Trimming first means a name made only of spaces counts as blank.
                if (!ediTextMpEligibleName.getText().toString().trim().equals("")) {
                    // The name box has no text listener, so this is the point where the typed name
                    // reaches the session; it is saved before the assistance check, so it is kept
                    // even if that check then fails.
                    mpMemberName = ediTextMpEligibleName.getText().toString().trim();
                    valuesSessionManager.setMpSbcwMemberName(mpMemberName);
                    if (radioGroupMpregisteredWorkers.getCheckedRadioButtonId() != -1) {
                        mpMiddayMeal();
                    } else {
                        Toast.makeText(getContext(), "Have you received assistance of ₹1000", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A blank name is reported on the field itself with an error mark and focus,
                    // instead of a Toast.
                    ediTextMpEligibleName.setError("Enter Name of the eligible member");
                    ediTextMpEligibleName.requestFocus();
                }
            } else {
                mpMiddayMeal();
            }
        } else {
            Toast.makeText(getContext(), "Are you or family member registered with the State Board of Construction Workers", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Last check. It walks the child chain and submits at the first answer that ends it: no school
     * child, no bank account, account not active, April assistance received, or April not received
     * with May answered. Example: school Yes, bank Yes, active Yes, April No and May unanswered
     * shows the May Toast; answering May then submits. Each submit point repeats the same network
     * check, dialog and insertData call.
     */
    private void mpMiddayMeal() {
        if (radioGroupMpPrimarySchoolChild.getCheckedRadioButtonId() != -1) {
            if (radioGroupMpPrimarySchoolChild.getCheckedRadioButtonId() == R.id.radioButtonMpPrimarySchoolChildYes) {
                if (radioGroupMpChildBank.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMpChildBank.getCheckedRadioButtonId() == R.id.radioButtonMpChildBankYes) {
                        if (radioGroupMpChildBankActive.getCheckedRadioButtonId() != -1) {
                            if (radioGroupMpChildBankActive.getCheckedRadioButtonId() == R.id.radioButtonMpChildBankActiveYes) {
                                if (radioGroupMpChildAssistanceApril.getCheckedRadioButtonId() != -1) {
                                    if (radioGroupMpChildAssistanceApril.getCheckedRadioButtonId() == R.id.radioButtonMpChildAssistanceAprilYes) {
                                        // Submission is refused while offline before anything is
                                        // queued, so the dialog never opens without a request
                                        // behind it.
                                        if (isNetworkAvailable()) {
                                            // Shown only when not already visible, so a second tap
                                            // while a request is pending does not open a second
                                            // dialog.
                                            if (progressDialog != null && !progressDialog.isShowing()) {
                                                progressDialog.show();
                                            }
                                            insertData();
                                        } else {
                                            Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        // April was answered No, so May becomes the required
                                        // answer on this path.
                                        if (radioGroupMpChildAssistanceMay.getCheckedRadioButtonId() != -1) {
                                            if (isNetworkAvailable()) {
                                                if (progressDialog != null && !progressDialog.isShowing()) {
                                                    progressDialog.show();
                                                }
                                                insertData();
                                            } else {
                                                Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(getContext(), "Has the child received Rs. 155 for Midday Meal assistance in bank account in May", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    Toast.makeText(getContext(), "Has the child received Rs. 155 for Midday Meal assistance in bank account in April", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Account not active ends the chain; the April and May questions
                                // are hidden on this path and not required.
                                if (isNetworkAvailable()) {
                                    if (progressDialog != null && !progressDialog.isShowing()) {
                                        progressDialog.show();
                                    }
                                    insertData();
                                } else {
                                    Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(getContext(), "Is the bank account active", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // No bank account ends the chain, skipping the active, April and May
                        // questions.
                        if (isNetworkAvailable()) {
                            if (progressDialog != null && !progressDialog.isShowing()) {
                                progressDialog.show();
                            }
                            insertData();
                        } else {
                            Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    Toast.makeText(getContext(), "Does the child have a bank account", Toast.LENGTH_SHORT).show();
                }

            } else {
                // No primary-school child ends the chain, skipping all four child questions.
                if (isNetworkAvailable()) {
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    insertData();
                } else {
                    Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(getContext(), "Is there a primary school going child/children in your household", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs each time the fragment becomes visible: sets the action-bar title and installs a key
     * listener on the root view. The cast requires the host activity to be MainActivity; any other
     * host throws ClassCastException here.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.mp));
        // The root view has to be focusable and focused to receive key events; without these two
        // calls the listener would never see the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes both the press and the release of the back key while
                // this view has focus, so back neither pops the fragment nor leaves the activity;
                // every other key returns false and is handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Cancels every pending request, since the filter accepts all of them, so Volley delivers no
     * response or error to a destroyed fragment, then stops the queue's worker threads. A new
     * fragment instance creates its own queue in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }

    /**
     * Queues one form POST to the survey endpoint under ConstantValues.CLAIMS_SERVER_URL and
     * returns at once; the outcome arrives later in one of the callbacks, which Volley runs on the
     * main thread. The server is expected to answer with a JSON object carrying a status string.
     */
    private void insertData() {
        StringRequest request = new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // The raw response is logged before parsing, so a body that fails to parse can
                // still be seen in the log.
                Log.d("kcr", s);
                try {
                    // A body that is not a JSON object, or one without a status key, throws inside
                    // this try and ends in the catch below with the failure Toast.
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    // Only the exact string success counts; any other status is shown to the user
                    // as-is and the form stays open with its answers kept in the session.
                    if (status.equals("success")) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();
                        // On success the first-time-launch flag is set and the respondent session
                        // is cleared, then MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP
                        // and this activity is finished, so the next survey begins with no answers
                        // left over.
                        myAppPrefsManager.setFirstTimeLaunch(true);
                        valuesSessionManager.clearSession();
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        // With CLEAR_TOP, if a MainActivity already sits in the task, the
                        // activities above it are closed rather than a new copy being stacked on
                        // top of them.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();

                    } else {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The server's own status text is shown, so whatever the server returns
                        // there is what the user reads.
                        Toast.makeText(getContext(), "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("kcr", "" + e.getMessage());
                    // Any exception thrown in the try lands here, including ones raised by the
                    // success branch itself, not only JSON parsing errors.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Volley reports timeouts, lack of connection and non-success HTTP responses
                // through this callback. The session still holds every answer, so the user can
                // simply submit again.
                Log.d("kcr", "volley error" + error.getMessage());
                Log.d("kcr", "Volley ERROR");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley calls this when it builds the request body, so every value is read at send
            // time rather than when insertData ran, and the map is sent as form-encoded key/value
            // pairs. The timestamp is taken here for the same reason.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                Calendar calendar = Calendar.getInstance();
                // Day-month-year followed by 24-hour time to the second, in the device's default
                // time zone; Locale.ENGLISH keeps the digits and format the same whatever language
                // the device uses.
                SimpleDateFormat simpac = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);

                String saveDate = simpac.format(calendar.getTime()).toString();
                // Volunteer, organisation, location and device fields come from MyAppPrefsManager
                // rather than from the per-respondent session.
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

                // The timestamp computed above marks when this request body was built.
                params.put("dateandtime", saveDate);
                // Respondent details come from the session, except the village, which is read from
                // MyAppPrefsManager.getUserVillage.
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
                params.put("respondentvillage", myAppPrefsManager.getUserVillage());
                // From here the map carries every answer stored in ValuesSessionManager for the
                // whole survey, including keys for other blocks such as those beginning delhi,
                // haryana or jharkhand. This fragment edits only the block starting at unoranised;
                // every other key is sent with whatever the session holds for it.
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
                // Round-based keys come in pairs, one cash answer and one cylinder answer for each
                // of the first, second and third rounds.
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
                // Month-based keys use one parameter per month, April, May and June, each read
                // from its own getter.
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
                // Ration answers: each month has an answer key and a separate quota key.
                params.put("pdsfoodcrisis", valuesSessionManager.getPdsfoodcrisis());
                params.put("pdsbpl", valuesSessionManager.getPdsbpl());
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
                // Several keys here do not follow their getter names: workundercampajune reads
                // getUnderCampa, workundercampajuly reads getHasYourFamily and
                // campareceivewagesjuly reads getDidYouReceive. This pairing exists only in these
                // lines, so renaming a getter or a key means editing the matching entry here.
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
                // Keys in this group are filled from generically named getters such as
                // getHaveYouReceived and getAreTherePrimarySchool; each key is tied to its getter
                // only by this line.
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
                // The bh keys read the numbered getters getQ82Checked through getQ88Checked; as
                // above, the meaning of each number is fixed only by this mapping.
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
                // The block this fragment edits, from unoranised to mpchildassitancemay. The
                // values come from the session, which the listeners and mpRcw keep in step with
                // the screen.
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
                // The ts keys are filled from generically named getters such as
                // getTelanganaQ1Selected and getQuestion3AprilChecked; the mapping lives only in
                // these lines.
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

                // Name fields sit next to the yes/no keys they belong to; each is sent as whatever
                // text the session holds.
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
                // A fixed version field is sent with every submission from this form.
                params.put("version", "version2");
                return params;
            }
        };
        // Adding the request to the queue starts the send; if onDestroy runs before it completes,
        // the request is cancelled and neither callback fires.
        requestQueue.add(request);
    }

    /**
     * Reports whether the device has an active network that says it is connected. It goes through
     * getActivity, so the fragment must be attached when this is called.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the next line
        // treats as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A connected network does not prove the server can be reached, so failures can still
        // arrive through the Volley error callback.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
