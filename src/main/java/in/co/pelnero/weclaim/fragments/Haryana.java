/*
 * Shows twelve numbered survey questions and restores any answers already held in
 * ValuesSessionManager. Every radio-group change is written back to that session, and dependent
 * follow-up blocks are hidden and cleared when a parent answer rules them out. On submit, a chain
 * of validators runs in fixed order: haryanaPds, haryanaMeal, cashAssistance, rcw, then fullWages.
 * Each calls the next only when its questions pass, so the first missing answer stops the chain
 * with a toast or a field error. fullWages checks connectivity and calls insertData, which POSTs
 * every stored answer from all sections together with volunteer data. A success status clears the
 * session and restarts MainActivity.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.json.JSONObject;

/**
 * Each String answer field holds "" (unanswered), a Yes, No or Not Yet value, or a month name.
 * Every listener writes the same value into ValuesSessionManager in the same step, so a later
 * visit can rebuild the page from the session alone. The values actually sent come from the
 * session, not from these fields.
 */
public class Haryana extends Fragment {
    /**
     * Created once per view in onCreateView and never recreated. fullWages shows it just before
     * insertData. The success, status-failure, parse-failure and Volley-error paths each dismiss
     * it.
     */
    private ProgressDialog progressDialog;

    /**
     * Shared store of this respondent's answers across survey pages. It is read to restore the
     * radio buttons, written by every listener and by rcw, read in full by getParams, and cleared
     * after a successful submit.
     */
    private ValuesSessionManager valuesSessionManager;
    /**
     * Supplies the volunteer, organisation, device, location and respondent-village values for the
     * request. Its first-launch flag is set to true after a successful submit.
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Null until the first submit, because insertData builds a fresh queue on every call.
     * onDestroyView checks for null before cancelling, so a page left without submitting does not
     * fail.
     */
    private RequestQueue queue;

    /**
     * Containers for follow-up questions; each is hidden when the answer it depends on is No or
     * Not Yet. haryanaPds is shown only when the stored pdsbpl answer is Yes, the same condition
     * under which submit validates questions 1 and 2.
     */
    private LinearLayout haryanaPds, linearLayoutHaryanaQ2, linearLayoutHaryanaQ4, linearLayoutHaryanaQ5,
            linearLayoutHaryanaQ7, linearLayoutHaryanaQ9, linearLayoutQ10i, linearLayoutHaryanaQ12;
    /**
     * Free-text answer to question 10.i. No text listener is attached, so its value is read,
     * trimmed and stored only when rcw runs during submit.
     */
    private EditText editTextNameOfMember;
    /**
     * One group per numbered question. Listeners and validators read getCheckedRadioButtonId,
     * which returns -1 when nothing in the group is checked.
     */
    private RadioGroup radioGroupHaryanaQ1, radioGroupHaryanaQ2, radioGroupHaryanaQ3,
            radioGroupHaryanaQ4, radioGroupHaryanaQ5, radioGroupHaryanaQ6, radioGroupHaryanaQ7,
            radioGroupHaryanaQ8, radioGroupHaryanaQ9, radioGroupHaryanaQ10, radioGroupHaryanaQ11,
            radioGroupHaryanaQ12;

    /**
     * Used only to restore stored answers through setChecked. The listeners identify the chosen
     * option by comparing the checked id with R.id constants rather than through these references.
     */
    private RadioButton radioButtonHaryanaQ1Yes, radioButtonHaryanaQ1No, radioButtonHaryanaQ2April,
            radioButtonHaryanaQ2May, radioButtonHaryanaQ2June, radioButtonHaryanaQ3Yes,
            radioButtonHaryanaQ3No, radioButtonHaryanaQ4Yes, radioButtonHaryanaQ4No,
            radioButtonHaryanaQ5April, radioButtonHaryanaQ5May, radioButtonHaryanaQ5June,
            radioButtonHaryanaQ6Yes, radioButtonHaryanaQ6NotYet, radioButtonHaryanaQ7April,
            radioButtonHaryanaQ7May, radioButtonHaryanaQ7June, radioButtonHaryanaQ8Yes,
            radioButtonHaryanaQ8No, radioButtonHaryanaQ9April, radioButtonHaryanaQ9May,
            radioButtonHaryanaQ9June, radioButtonHaryanaQ10Yes, radioButtonHaryanaQ10No,
            radioButtonHaryanaQ11Yes, radioButtonHaryanaQ11No, radioButtonHaryanaQ12Yes,
            radioButtonHaryanaQ12No;

    /**
     * Starts the validation chain. A tap does nothing when the stored pdsbpl answer is empty.
     */
    private Button submit;

    /* 1. Did you receive free quota of foodgrains in April*/
    private String freeDoubleQuotaInApril = "";

    /* 2. If yes, when?*/
    private String freeDoubleQuotaMonth = "";

    /* 3. Is there a primary school going child/children in your household?*/
    private String primarySchoolChild = "";

    /* 4. Has the child received Rs. 155 for Midday Meal assistance in bank account*/
    private String midDayMealAssistance = "";

    /* 5. If yes, when?*/
    private String midDayMealAssistanceMonth = "";


    /* 6. If a BPL family, have you received Rs 6000/- assistance in April*/
    private String bplAssistanceApril = "";

    /* 7. If yes, when*/
    private String bplAssistanceMonth = "";

    /* 8. If a BPL family but not MMPSY beneficiary, have you received Rs. 4500/- per month (Rs. 1000/- on weekly basis) starting 30th March*/
    private String mmpsyBeneficiary = "";

    /* 9. If yes, when*/
    private String mmpsyReceivedMonth = "";


    /* 10. Are you or family member registered with Haryana State Board of Construction Workers*/
    private String hsbcwMember = "";

    /* 10.i. Name of the member*/
    private String memberName = "";

    /* 11. Are you a contractual/temporary worker*/
    private String contractualMember = "";

    /* 12. Have you received your full wages after the lockdown*/
    private String receivedFullWagesinLockdown = "";

    /**
     * Binds every view, restores stored answers, then registers the listeners. Restoring first
     * matters: setChecked fires no listener during restore, so no session value is rewritten and
     * no dependent answer is cleared while the page is being rebuilt.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_haryana, container, false);

        // Both managers are built from the fragment's context, which is available here because
        // onCreateView runs only while the fragment is attached.
        valuesSessionManager = new ValuesSessionManager(getContext());
        myAppPrefsManager = new MyAppPrefsManager(getContext());

        progressDialog = new ProgressDialog(getContext());
        // With setCancelable(false), neither the back key nor a touch outside closes the dialog.
        // Only the response and error handlers in insertData dismiss it.
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        // This is the layout field; a private method with the same name runs the question 1 and 2
        // checks on submit.
        haryanaPds = view.findViewById(R.id.haryanaPds);
        linearLayoutHaryanaQ2 = view.findViewById(R.id.linearLayoutHaryanaQ2);
        linearLayoutHaryanaQ4 = view.findViewById(R.id.linearLayoutHaryanaQ4);
        linearLayoutHaryanaQ5 = view.findViewById(R.id.linearLayoutHaryanaQ5);
        linearLayoutHaryanaQ7 = view.findViewById(R.id.linearLayoutHaryanaQ7);
        linearLayoutHaryanaQ9 = view.findViewById(R.id.linearLayoutHaryanaQ9);
        linearLayoutQ10i = view.findViewById(R.id.linearLayoutQ10i);
        linearLayoutHaryanaQ12 = view.findViewById(R.id.linearLayoutHaryanaQ12);

        editTextNameOfMember = view.findViewById(R.id.editTextNameOfMember);

        // Group ids are compared against -1 and against button ids in both the listeners and the
        // validators below.
        radioGroupHaryanaQ1 = view.findViewById(R.id.radioGroupHaryanaQ1);
        radioGroupHaryanaQ2 = view.findViewById(R.id.radioGroupHaryanaQ2);
        radioGroupHaryanaQ3 = view.findViewById(R.id.radioGroupHaryanaQ3);
        radioGroupHaryanaQ4 = view.findViewById(R.id.radioGroupHaryanaQ4);
        radioGroupHaryanaQ5 = view.findViewById(R.id.radioGroupHaryanaQ5);
        radioGroupHaryanaQ6 = view.findViewById(R.id.radioGroupHaryanaQ6);
        radioGroupHaryanaQ7 = view.findViewById(R.id.radioGroupHaryanaQ7);
        radioGroupHaryanaQ8 = view.findViewById(R.id.radioGroupHaryanaQ8);
        radioGroupHaryanaQ9 = view.findViewById(R.id.radioGroupHaryanaQ9);
        radioGroupHaryanaQ10 = view.findViewById(R.id.radioGroupHaryanaQ10);
        radioGroupHaryanaQ11 = view.findViewById(R.id.radioGroupHaryanaQ11);
        radioGroupHaryanaQ12 = view.findViewById(R.id.radioGroupHaryanaQ12);

        radioButtonHaryanaQ1Yes = view.findViewById(R.id.radioButtonHaryanaQ1Yes);
        radioButtonHaryanaQ1No = view.findViewById(R.id.radioButtonHaryanaQ1No);
        radioButtonHaryanaQ2April = view.findViewById(R.id.radioButtonHaryanaQ2April);
        radioButtonHaryanaQ2May = view.findViewById(R.id.radioButtonHaryanaQ2May);
        radioButtonHaryanaQ2June = view.findViewById(R.id.radioButtonHaryanaQ2June);
        radioButtonHaryanaQ3Yes = view.findViewById(R.id.radioButtonHaryanaQ3Yes);
        radioButtonHaryanaQ3No = view.findViewById(R.id.radioButtonHaryanaQ3No);
        radioButtonHaryanaQ4Yes = view.findViewById(R.id.radioButtonHaryanaQ4Yes);
        radioButtonHaryanaQ4No = view.findViewById(R.id.radioButtonHaryanaQ4No);
        radioButtonHaryanaQ5April = view.findViewById(R.id.radioButtonHaryanaQ5April);
        radioButtonHaryanaQ5May = view.findViewById(R.id.radioButtonHaryanaQ5May);
        radioButtonHaryanaQ5June = view.findViewById(R.id.radioButtonHaryanaQ5June);
        radioButtonHaryanaQ6Yes = view.findViewById(R.id.radioButtonHaryanaQ6Yes);
        radioButtonHaryanaQ6NotYet = view.findViewById(R.id.radioButtonHaryanaQ6NotYet);
        radioButtonHaryanaQ7April = view.findViewById(R.id.radioButtonHaryanaQ7April);
        radioButtonHaryanaQ7May = view.findViewById(R.id.radioButtonHaryanaQ7May);
        radioButtonHaryanaQ7June = view.findViewById(R.id.radioButtonHaryanaQ7June);
        radioButtonHaryanaQ8Yes = view.findViewById(R.id.radioButtonHaryanaQ8Yes);
        radioButtonHaryanaQ8No = view.findViewById(R.id.radioButtonHaryanaQ8No);
        radioButtonHaryanaQ9April = view.findViewById(R.id.radioButtonHaryanaQ9April);
        radioButtonHaryanaQ9May = view.findViewById(R.id.radioButtonHaryanaQ9May);
        radioButtonHaryanaQ9June = view.findViewById(R.id.radioButtonHaryanaQ9June);
        radioButtonHaryanaQ10Yes = view.findViewById(R.id.radioButtonHaryanaQ10Yes);
        radioButtonHaryanaQ10No = view.findViewById(R.id.radioButtonHaryanaQ10No);
        radioButtonHaryanaQ11Yes = view.findViewById(R.id.radioButtonHaryanaQ11Yes);
        radioButtonHaryanaQ11No = view.findViewById(R.id.radioButtonHaryanaQ11No);
        radioButtonHaryanaQ12Yes = view.findViewById(R.id.radioButtonHaryanaQ12Yes);
        radioButtonHaryanaQ12No = view.findViewById(R.id.radioButtonHaryanaQ12No);

        // Wired at the end of onCreateView, after every answer has been restored.
        submit = view.findViewById(R.id.buttonSubmit);

        // When pdsbpl is empty, haryanaPds keeps the visibility set in the layout. Only Yes shows
        // it, and any other non-empty value hides it.
        if (!valuesSessionManager.getPdsbpl().equals("")) {
            if (valuesSessionManager.getPdsbpl().equals("Yes")) {
                haryanaPds.setVisibility(View.VISIBLE);
            } else {
                haryanaPds.setVisibility(View.GONE);
            }
        }

        // Restores question 1. Any non-empty value other than Yes is treated as No; for example,
        // stored "No" checks the No button, sets the field to "No" and hides the question 2 block.
        if (!valuesSessionManager.getHaryanaFreeQuotaReceived().equals("")) {
            if (valuesSessionManager.getHaryanaFreeQuotaReceived().equals("Yes")) {
                radioButtonHaryanaQ1Yes.setChecked(true);
                freeDoubleQuotaInApril = "Yes";
            } else {
                radioButtonHaryanaQ1No.setChecked(true);
                freeDoubleQuotaInApril = "No";
                linearLayoutHaryanaQ2.setVisibility(View.GONE);
            }
        }

        // Restores question 2. April and May must match exactly, and any other non-empty value,
        // not only June, checks the June button and sets the field to "June".
        if (!valuesSessionManager.getHaryanaFreeQuotaReceivedMonth().equals("")) {
            if (valuesSessionManager.getHaryanaFreeQuotaReceivedMonth().equals("April")) {
                radioButtonHaryanaQ2April.setChecked(true);
                freeDoubleQuotaMonth = "April";
            } else if (valuesSessionManager.getHaryanaFreeQuotaReceivedMonth().equals("May")) {
                radioButtonHaryanaQ2May.setChecked(true);
                freeDoubleQuotaMonth = "May";
            } else {
                radioButtonHaryanaQ2June.setChecked(true);
                freeDoubleQuotaMonth = "June";
            }
        }

        // Restores question 3. No hides both the question 4 and question 5 blocks, because
        // question 5 depends on question 4 being shown.
        if (!valuesSessionManager.getHaryanaPrimarySchoolChild().equals("")) {
            if (valuesSessionManager.getHaryanaPrimarySchoolChild().equals("Yes")) {
                radioButtonHaryanaQ3Yes.setChecked(true);
                primarySchoolChild = "Yes";
            } else {
                radioButtonHaryanaQ3No.setChecked(true);
                primarySchoolChild = "No";
                linearLayoutHaryanaQ4.setVisibility(View.GONE);
                linearLayoutHaryanaQ5.setVisibility(View.GONE);
            }
        }

        // Restores question 4. This step only ever hides question 5 and never sets a block
        // visible, so a stored Yes here cannot re-show blocks that question 3 hid just above.
        if (!valuesSessionManager.getHaryanaChildreceivedAssistance().equals("")) {
            if (valuesSessionManager.getHaryanaChildreceivedAssistance().equals("Yes")) {
                radioButtonHaryanaQ4Yes.setChecked(true);
                midDayMealAssistance = "Yes";
            } else {
                radioButtonHaryanaQ4No.setChecked(true);
                midDayMealAssistance = "No";
                linearLayoutHaryanaQ5.setVisibility(View.GONE);
            }
        }

        // Same month rule as question 2: an unmatched non-empty value restores as June.
        if (!valuesSessionManager.getHaryanaChildreceivedAssistanceMonth().equals("")) {
            if (valuesSessionManager.getHaryanaChildreceivedAssistanceMonth().equals("April")) {
                radioButtonHaryanaQ5April.setChecked(true);
                midDayMealAssistanceMonth = "April";
            } else if (valuesSessionManager.getHaryanaChildreceivedAssistanceMonth().equals("May")) {
                radioButtonHaryanaQ5May.setChecked(true);
                midDayMealAssistanceMonth = "May";
            } else {
                radioButtonHaryanaQ5June.setChecked(true);
                midDayMealAssistanceMonth = "June";
            }
        }

        // Question 6 stores "Not Yet" rather than "No" for its second option. Any non-empty value
        // other than Yes restores as Not Yet and hides question 7.
        if (!valuesSessionManager.getHaryanaBplAssitanceinApril().equals("")) {
            if (valuesSessionManager.getHaryanaBplAssitanceinApril().equals("Yes")) {
                radioButtonHaryanaQ6Yes.setChecked(true);
                bplAssistanceApril = "Yes";
            } else {
                radioButtonHaryanaQ6NotYet.setChecked(true);
                bplAssistanceApril = "Not Yet";
                linearLayoutHaryanaQ7.setVisibility(View.GONE);
            }
        }

        // Month restore for question 7, with the same fallback to June for any unmatched non-empty
        // value.
        if (!valuesSessionManager.getHaryanaBplAssitanceMonth().equals("")) {
            if (valuesSessionManager.getHaryanaBplAssitanceMonth().equals("April")) {
                radioButtonHaryanaQ7April.setChecked(true);
                bplAssistanceMonth = "April";
            } else if (valuesSessionManager.getHaryanaBplAssitanceMonth().equals("May")) {
                radioButtonHaryanaQ7May.setChecked(true);
                bplAssistanceMonth = "May";
            } else {
                radioButtonHaryanaQ7June.setChecked(true);
                bplAssistanceMonth = "June";
            }
        }

        // Restores question 8; No hides the question 9 block.
        if (!valuesSessionManager.getHaryanaMmpsyBeneficiary().equals("")) {
            if (valuesSessionManager.getHaryanaMmpsyBeneficiary().equals("Yes")) {
                radioButtonHaryanaQ8Yes.setChecked(true);
                mmpsyBeneficiary = "Yes";
            } else {
                radioButtonHaryanaQ8No.setChecked(true);
                mmpsyBeneficiary = "No";
                linearLayoutHaryanaQ9.setVisibility(View.GONE);
            }
        }

        // Month restore for question 9, again falling back to June.
        if (!valuesSessionManager.getHaryanaMmpsyBeneficiaryMonth().equals("")) {
            if (valuesSessionManager.getHaryanaMmpsyBeneficiaryMonth().equals("April")) {
                radioButtonHaryanaQ9April.setChecked(true);
                mmpsyReceivedMonth = "April";
            } else if (valuesSessionManager.getHaryanaMmpsyBeneficiaryMonth().equals("May")) {
                radioButtonHaryanaQ9May.setChecked(true);
                mmpsyReceivedMonth = "May";
            } else {
                radioButtonHaryanaQ9June.setChecked(true);
                mmpsyReceivedMonth = "June";
            }
        }

        // Restores question 10; No hides the member-name block for 10.i.
        if (!valuesSessionManager.getHaryanaScbcwMember().equals("")) {
            if (valuesSessionManager.getHaryanaScbcwMember().equals("Yes")) {
                radioButtonHaryanaQ10Yes.setChecked(true);
                hsbcwMember = "Yes";
            } else {
                radioButtonHaryanaQ10No.setChecked(true);
                hsbcwMember = "No";
                linearLayoutQ10i.setVisibility(View.GONE);
            }
        }

        // The name is restored only when the stored value is non-empty; otherwise the EditText
        // keeps its layout text and memberName stays "".
        if (!valuesSessionManager.getHaryanaMemberName().equals("")) {
            editTextNameOfMember.setText(valuesSessionManager.getHaryanaMemberName());
            memberName = valuesSessionManager.getHaryanaMemberName();
        }

        // Question 11 is restored by exact match on Yes or No. An empty or any other stored value
        // leaves both buttons unchecked and question 12 visible, whereas the other restores treat
        // every non-empty non-Yes value as No.
        if (valuesSessionManager.getHaryanaContractualWorker().equals("Yes")) {
            radioButtonHaryanaQ11Yes.setChecked(true);
            contractualMember = "Yes";
        } else if (valuesSessionManager.getHaryanaContractualWorker().equals("No")) {
            radioButtonHaryanaQ11No.setChecked(true);
            contractualMember = "No";
            linearLayoutHaryanaQ12.setVisibility(View.GONE);
        }

        // Restores question 12, which controls no follow-up block.
        if (!valuesSessionManager.getHaryanaFullWagesinLockDown().equals("")) {
            if (valuesSessionManager.getHaryanaFullWagesinLockDown().equals("Yes")) {
                radioButtonHaryanaQ12Yes.setChecked(true);
                receivedFullWagesinLockdown = "Yes";
            } else {
                radioButtonHaryanaQ12No.setChecked(true);
                receivedFullWagesinLockdown = "No";
            }
        }

        // Records question 1 in the field and the session. Choosing No also clears question 2's
        // selection and its stored month so a hidden answer is not sent. clearCheck fires the
        // question 2 listener, which ignores the call because the checked id is then -1.
        radioGroupHaryanaQ1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Guards against callbacks from clearCheck, when no button in the group is
                // checked.
                if (radioGroupHaryanaQ1.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ1.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ1Yes) {
                        freeDoubleQuotaInApril = "Yes";
                        valuesSessionManager.setHaryanaFreeQuotaReceived(freeDoubleQuotaInApril);
                        linearLayoutHaryanaQ2.setVisibility(View.VISIBLE);
                    } else {
                        freeDoubleQuotaInApril = "No";
                        valuesSessionManager.setHaryanaFreeQuotaReceived(freeDoubleQuotaInApril);
                        linearLayoutHaryanaQ2.setVisibility(View.GONE);
                        // Clearing the group does not change the session by itself, because the
                        // question 2 listener returns early on -1. The explicit empty write below
                        // is what removes the stored month.
                        radioGroupHaryanaQ2.clearCheck();
                        freeDoubleQuotaMonth = "";
                        valuesSessionManager.setHaryanaFreeQuotaReceivedMonth(freeDoubleQuotaMonth);
                    }
                }
            }
        });
        // Maps the checked id to a month and stores it. Any checked id other than April or May is
        // recorded as June.
        radioGroupHaryanaQ2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHaryanaQ2.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ2.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ2April) {
                        freeDoubleQuotaMonth = "April";
                        valuesSessionManager.setHaryanaFreeQuotaReceivedMonth(freeDoubleQuotaMonth);
                    } else if (radioGroupHaryanaQ2.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ2May) {
                        freeDoubleQuotaMonth = "May";
                        valuesSessionManager.setHaryanaFreeQuotaReceivedMonth(freeDoubleQuotaMonth);
                    } else {
                        freeDoubleQuotaMonth = "June";
                        valuesSessionManager.setHaryanaFreeQuotaReceivedMonth(freeDoubleQuotaMonth);
                    }
                }
            }
        });

        // Yes makes both the question 4 and question 5 blocks visible. No hides both, clears both
        // groups, and writes "" for both answers to the field and the session.
        radioGroupHaryanaQ3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHaryanaQ3.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ3.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ3Yes) {
                        primarySchoolChild = "Yes";
                        valuesSessionManager.setHaryanaPrimarySchoolChild(primarySchoolChild);
                        linearLayoutHaryanaQ4.setVisibility(View.VISIBLE);
                        linearLayoutHaryanaQ5.setVisibility(View.VISIBLE);
                    } else {
                        primarySchoolChild = "No";
                        valuesSessionManager.setHaryanaPrimarySchoolChild(primarySchoolChild);
                        linearLayoutHaryanaQ4.setVisibility(View.GONE);
                        linearLayoutHaryanaQ5.setVisibility(View.GONE);
                        // Each clearCheck fires the matching listener with id -1, which returns at
                        // its guard, so the explicit empty writes that follow are what reset the
                        // stored values.
                        radioGroupHaryanaQ4.clearCheck();
                        radioGroupHaryanaQ5.clearCheck();
                        midDayMealAssistance = "";
                        midDayMealAssistanceMonth = "";
                        valuesSessionManager.setHaryanaChildreceivedAssistance(midDayMealAssistance);
                        valuesSessionManager.setHaryanaChildreceivedAssistanceMonth(midDayMealAssistanceMonth);
                    }
                }
            }
        });

        // Yes shows the question 5 block. No hides it, clears the question 5 group and empties the
        // in-memory month field.
        radioGroupHaryanaQ4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHaryanaQ4.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ4.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ4Yes) {
                        midDayMealAssistance = "Yes";
                        valuesSessionManager.setHaryanaChildreceivedAssistance(midDayMealAssistance);
                        linearLayoutHaryanaQ5.setVisibility(View.VISIBLE);
                    } else {
                        midDayMealAssistance = "No";
                        valuesSessionManager.setHaryanaChildreceivedAssistance(midDayMealAssistance);
                        linearLayoutHaryanaQ5.setVisibility(View.GONE);
                        radioGroupHaryanaQ5.clearCheck();
                        midDayMealAssistanceMonth = "";
                    }
                }
            }
        });

        // Stores the question 5 month with the same mapping as question 2, where any id other than
        // April or May counts as June.
        radioGroupHaryanaQ5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHaryanaQ5.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ5.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ5April) {
                        midDayMealAssistanceMonth = "April";
                        valuesSessionManager.setHaryanaChildreceivedAssistanceMonth(midDayMealAssistanceMonth);
                    } else if (radioGroupHaryanaQ5.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ5May) {
                        midDayMealAssistanceMonth = "May";
                        valuesSessionManager.setHaryanaChildreceivedAssistanceMonth(midDayMealAssistanceMonth);
                    } else {
                        midDayMealAssistanceMonth = "June";
                        valuesSessionManager.setHaryanaChildreceivedAssistanceMonth(midDayMealAssistanceMonth);
                    }
                }
            }
        });

        // The second option is recorded as "Not Yet". That choice hides question 7, clears its
        // group and writes an empty month to the session.
        radioGroupHaryanaQ6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHaryanaQ6.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ6.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ6Yes) {
                        bplAssistanceApril = "Yes";
                        valuesSessionManager.setHaryanaBplAssitanceinApril(bplAssistanceApril);
                        linearLayoutHaryanaQ7.setVisibility(View.VISIBLE);
                    } else {
                        bplAssistanceApril = "Not Yet";
                        valuesSessionManager.setHaryanaBplAssitanceinApril(bplAssistanceApril);
                        linearLayoutHaryanaQ7.setVisibility(View.GONE);
                        radioGroupHaryanaQ7.clearCheck();
                        bplAssistanceMonth = "";
                        valuesSessionManager.setHaryanaBplAssitanceMonth(bplAssistanceMonth);
                    }
                }
            }
        });

        // Stores the question 7 month with the same April, May, else June mapping.
        radioGroupHaryanaQ7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHaryanaQ7.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ7.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ7April) {
                        bplAssistanceMonth = "April";
                        valuesSessionManager.setHaryanaBplAssitanceMonth(bplAssistanceMonth);
                    } else if (radioGroupHaryanaQ7.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ7May) {
                        bplAssistanceMonth = "May";
                        valuesSessionManager.setHaryanaBplAssitanceMonth(bplAssistanceMonth);
                    } else {
                        bplAssistanceMonth = "June";
                        valuesSessionManager.setHaryanaBplAssitanceMonth(bplAssistanceMonth);
                    }
                }
            }
        });

        // Yes shows question 9. No hides it, clears its group and writes an empty month to the
        // session.
        radioGroupHaryanaQ8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHaryanaQ8.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ8.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ8Yes) {
                        mmpsyBeneficiary = "Yes";
                        valuesSessionManager.setHaryanaMmpsyBeneficiary(mmpsyBeneficiary);
                        linearLayoutHaryanaQ9.setVisibility(View.VISIBLE);
                    } else {
                        mmpsyBeneficiary = "No";
                        valuesSessionManager.setHaryanaMmpsyBeneficiary(mmpsyBeneficiary);
                        linearLayoutHaryanaQ9.setVisibility(View.GONE);
                        radioGroupHaryanaQ9.clearCheck();
                        mmpsyReceivedMonth = "";
                        valuesSessionManager.setHaryanaMmpsyBeneficiaryMonth(mmpsyReceivedMonth);
                    }
                }
            }
        });

        // Stores the question 9 month; any id other than April or May is recorded as June.
        radioGroupHaryanaQ9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHaryanaQ9.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ9.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ9April) {
                        mmpsyReceivedMonth = "April";
                        valuesSessionManager.setHaryanaMmpsyBeneficiaryMonth(mmpsyReceivedMonth);
                    } else if (radioGroupHaryanaQ9.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ9May) {
                        mmpsyReceivedMonth = "May";
                        valuesSessionManager.setHaryanaMmpsyBeneficiaryMonth(mmpsyReceivedMonth);
                    } else {
                        mmpsyReceivedMonth = "June";
                        valuesSessionManager.setHaryanaMmpsyBeneficiaryMonth(mmpsyReceivedMonth);
                    }
                }
            }
        });

        // Yes shows the 10.i name block. No hides it and empties the EditText, the field and the
        // stored name, so a name typed earlier is not sent with a No answer.
        radioGroupHaryanaQ10.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHaryanaQ10.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ10.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ10Yes) {
                        hsbcwMember = "Yes";
                        valuesSessionManager.setHaryanaScbcwMember(hsbcwMember);
                        linearLayoutQ10i.setVisibility(View.VISIBLE);
                    } else {
                        hsbcwMember = "No";
                        valuesSessionManager.setHaryanaScbcwMember(hsbcwMember);
                        linearLayoutQ10i.setVisibility(View.GONE);
                        // setText("") runs while the block is hidden, so reselecting Yes later
                        // shows an empty name box.
                        editTextNameOfMember.setText("");
                        memberName = "";
                        valuesSessionManager.setHaryanaMemberName(memberName);
                    }
                }
            }
        });

        // Yes shows question 12. No hides it, clears its group and writes "" as the stored wages
        // answer.
        radioGroupHaryanaQ11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHaryanaQ11.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ11.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ11Yes) {
                        contractualMember = "Yes";
                        valuesSessionManager.setHaryanaContractualWorker(contractualMember);
                        linearLayoutHaryanaQ12.setVisibility(View.VISIBLE);
                    } else {
                        contractualMember = "No";
                        valuesSessionManager.setHaryanaContractualWorker(contractualMember);
                        linearLayoutHaryanaQ12.setVisibility(View.GONE);
                        radioGroupHaryanaQ12.clearCheck();
                        receivedFullWagesinLockdown = "";
                        valuesSessionManager.setHaryanaFullWagesinLockDown(receivedFullWagesinLockdown);
                    }
                }
            }
        });

        // Only two outcomes: the Yes id stores "Yes", and any other checked id stores "No".
        radioGroupHaryanaQ12.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHaryanaQ12.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ12.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ12Yes) {
                        receivedFullWagesinLockdown = "Yes";
                        valuesSessionManager.setHaryanaFullWagesinLockDown(receivedFullWagesinLockdown);
                    } else {
                        receivedFullWagesinLockdown = "No";
                        valuesSessionManager.setHaryanaFullWagesinLockDown(receivedFullWagesinLockdown);
                    }
                }
            }
        });

        // The stored pdsbpl answer selects the entry point. Yes starts at the question 1 checks,
        // and any other non-empty value skips to haryanaMeal at question 3. An empty value makes
        // the tap do nothing, with no message.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!valuesSessionManager.getPdsbpl().equals("")) {
                    if (valuesSessionManager.getPdsbpl().equals("Yes")) {
                        haryanaPds();
                    } else {
                        haryanaMeal();
                    }
                }
            }
        });

        return view;
    }

    /**
     * Validates questions 1 and 2, then continues to haryanaMeal. Question 2 is required only when
     * question 1 is Yes. For example, Yes with no month shows "If yes, when" and stops, while No
     * goes straight on.
     */
    private void haryanaPds() {
        /* 1. Did you receive free quota of foodgrains in April*/
        if (radioGroupHaryanaQ1.getCheckedRadioButtonId() != -1) {
            if (radioGroupHaryanaQ1.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ1Yes) {
                /* 2. If yes, when?*/
                if (radioGroupHaryanaQ2.getCheckedRadioButtonId() != -1) {
                    haryanaMeal();
                } else {
                    Toast.makeText(getContext(), "If yes, when", Toast.LENGTH_SHORT).show();
                }
            } else {
                haryanaMeal();
            }
        } else {
            // The toast text repeats the unanswered question; no view is focused, so it is the
            // only feedback given.
            Toast.makeText(getContext(), "As AAY, BPL, State Below Poverty Line and Priority household, have you received free double " +
                    "quota of 5kg wheat and 1 kg of pulses in April", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Validates questions 3 to 5 in order, then calls cashAssistance. Question 4 is required only
     * when 3 is Yes, and question 5 only when 4 is also Yes. For example, 3 Yes and 4 No passes
     * without a month.
     */
    private void haryanaMeal() {
        /* 3. Is there a primary school going child/children in your household?*/
        if (radioGroupHaryanaQ3.getCheckedRadioButtonId() != -1) {
            if (radioGroupHaryanaQ3.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ3Yes) {
                /* 4. Has the child received Rs. 155 for Midday Meal assistance in bank account*/
                if (radioGroupHaryanaQ4.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ4.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ4Yes) {
                        /* 5. If yes, when*/
                        if (radioGroupHaryanaQ5.getCheckedRadioButtonId() != -1) {
                            cashAssistance();
                        } else {
                            // Reached when question 4 is Yes but no month is checked; the chain
                            // stops here.
                            Toast.makeText(getContext(), "If yes, when", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        cashAssistance();
                    }
                } else {
                    // Reached when question 3 is Yes and question 4 has no selection.
                    Toast.makeText(getContext(), "Has the child received Rs. 155 for Midday Meal assistance in bank account", Toast.LENGTH_SHORT).show();
                }
            } else {
                cashAssistance();
            }
        } else {
            // Question 3 is always required, whatever was answered earlier.
            Toast.makeText(getContext(), "Is there a primary school going child/children in your household", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Validates questions 6 to 9, then calls rcw. Question 6 is required. With Yes, question 7
     * must also be checked before question 8 is examined, while Not Yet goes straight to question
     * 8. In both branches, question 9 is required only when question 8 is Yes.
     */
    private void cashAssistance() {
        /* 6. If a BPL family, have you received Rs 6000/- assistance in April*/
        if (radioGroupHaryanaQ6.getCheckedRadioButtonId() != -1) {
            if (radioGroupHaryanaQ6.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ6Yes) {
                /* 7. If yes, when*/
                if (radioGroupHaryanaQ7.getCheckedRadioButtonId() != -1) {
                    /* 8. If a BPL family but not MMPSY beneficiary, have you received Rs. 4500/- per month (Rs. 1000/- on weekly basis) starting 30th March*/
                    if (radioGroupHaryanaQ8.getCheckedRadioButtonId() != -1) {
                        // This question 8 and 9 check is repeated in the Not Yet branch below;
                        // keep the two in step when changing either one.
                        if (radioGroupHaryanaQ8.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ8Yes) {
                            /* 9. If yes, when*/
                            if (radioGroupHaryanaQ9.getCheckedRadioButtonId() != -1) {
                                rcw();
                            } else {
                                Toast.makeText(getContext(), "If yes, when", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            rcw();
                        }
                    } else {
                        Toast.makeText(getContext(), "If a BPL family but not MMPSY beneficiary, have you received Rs. 4500/- per " +
                                "month (Rs. 1000/- on weekly basis) starting 30th March", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Question 6 was Yes but no month was picked for question 7; question 8 is not
                    // checked until this is fixed.
                    Toast.makeText(getContext(), "If yes, when", Toast.LENGTH_SHORT).show();
                }
            } else {
                /* 8. If a BPL family but not MMPSY beneficiary, have you received Rs. 4500/- per month (Rs. 1000/- on weekly basis) starting 30th March*/
                if (radioGroupHaryanaQ8.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHaryanaQ8.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ8Yes) {
                        /* 9. If yes, when*/
                        if (radioGroupHaryanaQ9.getCheckedRadioButtonId() != -1) {
                            rcw();
                        } else {
                            Toast.makeText(getContext(), "If yes, when", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        rcw();
                    }
                } else {
                    Toast.makeText(getContext(), "If a BPL family but not MMPSY beneficiary, have you received Rs. 4500/- per " +
                            "month (Rs. 1000/- on weekly basis) starting 30th March", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Question 6 must be answered before any of questions 7 to 9 are checked.
            Toast.makeText(getContext(), "If a BPL family, have you received Rs 6000/- assistance in April", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Validates question 10 and, when it is Yes, a non-blank member name. The name is saved to the
     * session here because no text listener does so. A blank name sets an error on the field and
     * focuses it instead of showing a toast.
     */
    private void rcw() {
        /* 10. Are you or family member registered with Haryana State Board of Construction Workers*/
        if (radioGroupHaryanaQ10.getCheckedRadioButtonId() != -1) {
            if (radioGroupHaryanaQ10.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ10Yes) {
                /* 10.i. Name of the member*/
                if (!editTextNameOfMember.getText().toString().trim().equals("")) {
                    // The trimmed text is what is stored and sent; for example "  abc " becomes
                    // "abc", and input made only of spaces counts as empty.
                    memberName = editTextNameOfMember.getText().toString().trim();
                    valuesSessionManager.setHaryanaMemberName(memberName);
                    fullWages();
                } else {
                    editTextNameOfMember.setError("Enter Name of the member");
                    editTextNameOfMember.requestFocus();
                }
            } else {
                // With question 10 No, the name box is skipped; the question 10 listener has
                // already emptied the stored name.
                fullWages();
            }
        } else {
            Toast.makeText(getContext(), "Are you or family member registered with Haryana State Board of Construction Workers", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Last validator. It requires question 11, and question 12 only when 11 is Yes, then checks
     * connectivity before submitting. Both branches show the dialog if it is not already showing
     * and call insertData. Without a network, a toast appears and nothing is sent.
     */
    private void fullWages() {
        /* 11. Are you a contractual/temporary worker*/
        if (radioGroupHaryanaQ11.getCheckedRadioButtonId() != -1) {
            if (radioGroupHaryanaQ11.getCheckedRadioButtonId() == R.id.radioButtonHaryanaQ11Yes) {
                /* 12. Have you received your full wages after the lockdown*/
                if (radioGroupHaryanaQ12.getCheckedRadioButtonId() != -1) {
                    if (isNetworkAvailable()) {
                        // The dialog is shown before insertData so it is already up when the
                        // request is queued.
                        if (progressDialog != null) {
                            if (!progressDialog.isShowing()) {
                                progressDialog.show();
                            }
                        }
                        insertData();
                    } else {
                        // No request is built or queued in this case, and the dialog is not shown.
                        Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Have you received your full wages after the lockdown", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (isNetworkAvailable()) {
                    if (progressDialog != null) {
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    }
                    insertData();
                } else {
                    Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(getContext(), "Are you a contractual/temporary worker", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancels every pending request and stops the queue, so no response handler runs after the
     * view is gone. The predicate request -> true matches all requests in the queue.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (queue != null) {
            queue.cancelAll(request -> true);
            queue.stop();
        }
    }

    /**
     * Builds a new queue and one POST StringRequest to the survey endpoint under
     * ConstantValues.CLAIMS_SERVER_URL. The body comes from getParams, which Volley calls when it
     * sends the request, so the managers are read at send time. The reply's status field decides
     * between success and failure.
     */
    private void insertData() {
        queue = Volley.newRequestQueue(getContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Stops the queue once its single request has answered. The queue is not reused,
                // because each submit builds a new one.
                queue.stop();
                Log.d("kcr", response);
                try {
                    // A body that is not JSON, or one with no status key, throws here and lands in
                    // the catch below, which shows the failure toast.
                    JSONObject jsonObject = new JSONObject(response);
                    // On "success", the dialog is closed and a toast is shown. The first-launch
                    // flag is set and every session answer is cleared. MainActivity is then
                    // started and the current activity finishes.
                    if (jsonObject.getString("status").equals("success")) {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();
                        // Both writes happen before the new MainActivity is started, so the
                        // session is already empty when it comes up.
                        myAppPrefsManager.setFirstTimeLaunch(true);
                        valuesSessionManager.clearSession();

                        Intent intent = new Intent(getContext(), MainActivity.class);
                        // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task,
                        // the activities above it are removed instead of a second copy being
                        // stacked.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // Any other status string is shown to the user as it was received; the
                        // session is kept, so the form can be submitted again.
                        Toast.makeText(getContext(), "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("kcr", "" + e.getMessage());
                    // Closes the dialog after a parse failure so the submit button can be used
                    // again; the answers stay in the session.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error stops the queue, closes the dialog and shows the same
                // failure toast as a parse error. No session values are touched, so a retry
                // resends the same answers.
                queue.stop();
                Log.d("kcr", "volley error" + error.getMessage());
                Log.d("kcr", "Volley ERROR");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Assembles the form body from both managers. Volunteer, organisation, device and
            // location data come from myAppPrefsManager, and the survey answers for every section
            // come from valuesSessionManager, so answers from other pages are sent with this
            // page's. Keys are the field names the endpoint receives, and values go as stored.
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new HashMap<>();
                Calendar cal = Calendar.getInstance();
                // The timestamp is taken when Volley builds the body, using two-digit day and
                // month, a four-digit year and 24-hour time. Locale.ENGLISH keeps the digits and
                // separators fixed whatever the device language is.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String date = dateFormat.format(cal.getTime());
                // Volunteer and organisation details come from app preferences, not the
                // per-respondent session, so clearSession after a submit leaves them in place for
                // the next respondent.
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
                // Device id is sent as stored in preferences; this method does not compute it.
                params.put("deviceid", myAppPrefsManager.getDeviceid());

                // Latitude and longitude are read from myAppPrefsManager; this method takes no new
                // location reading.
                params.put("latitude", myAppPrefsManager.getLatitude());
                params.put("longitude", myAppPrefsManager.getLongitude());
                params.put("dateandtime", date);

                // All respondent fields come from the session except respondentvillage, which is
                // read from myAppPrefsManager.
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

                //Covid 19
                params.put("survey", valuesSessionManager.getSurvey());
                // Key names do not always follow getter names. For example, precautionarymeasures
                // comes from getPractising, using_sanitizers from getUsing_alcohal and
                // arrangingisolation from getArranging, so match keys to getters by this listing
                // rather than by name.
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
                // notaware_physicaldistance is filled from getNot_aware, and regular_medication
                // below from getMedication.
                params.put("notaware_physicaldistance", valuesSessionManager.getNot_aware());
                params.put("healthworkersisolation", valuesSessionManager.getHealthworkersisolation());
                params.put("nospaceisolation", valuesSessionManager.getNospaceIsolation());
                params.put("health_workers", valuesSessionManager.getHealth_workers());
                params.put("regular_medication", valuesSessionManager.getMedication());
                params.put("settlements", valuesSessionManager.getSettelements());
                params.put("homeless_person", valuesSessionManager.getHomeless_person());
                params.put("homeless_shelter_avail", valuesSessionManager.getHomeless_shelter_avail());
                params.put("homeless_shelter_living", valuesSessionManager.getHomeless_shelter_living());

                // Meals and migrant-shelter answers; they are sent even when the respondent never
                // reached that page, in which case they go as stored.
                params.put("three_meals", valuesSessionManager.getThree_meals());
                params.put("migrant", valuesSessionManager.getMigrant());
                params.put("migrant_shelter", valuesSessionManager.getMigrant_shelter());
                params.put("migrant_shelter_type", valuesSessionManager.getMigrant_shelter_type());
                params.put("living_shelter", valuesSessionManager.getLiving_shelter());
                params.put("meals_provided", valuesSessionManager.getMeals_provided());

                // Three rounds, each with a cash-assistance key and a free-cylinder key, are
                // listed in first, second, third order.
                params.put("ujwalaschemeenroll", valuesSessionManager.getUjwalaSchemeEnroll());
                params.put("firstroundcashassistance", valuesSessionManager.getFirstRoundCashAssistance());
                params.put("firstroundfreecylinder", valuesSessionManager.getFirstRoundFreeCylinder());
                params.put("secondroundcashassistance", valuesSessionManager.getSecondRoundCashAssistance());
                params.put("secondroundfreecylinder", valuesSessionManager.getSecondRoundFreeCylinder());
                params.put("thirdroundcashassistance", valuesSessionManager.getThirdRoundCashAssistance());
                params.put("thirdroundfreecylinder", valuesSessionManager.getThirdRoundFreeCylinder());

                // Work-days and bank-credit answers are sent as three separate keys, one each for
                // April, May and June.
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

                // Each month receipt gets its own key rather than one combined value.
                params.put("jdeligiblescheme", valuesSessionManager.getJdEligibleScheme());
                params.put("jdbeneficiaryname", valuesSessionManager.getJdBeneficiaryName());
                params.put("jdbank", valuesSessionManager.getJdbank());
                params.put("jdreceiveapril", valuesSessionManager.getJdReceiveApril());
                params.put("jdreceivemay", valuesSessionManager.getJdReceiveMay());
                params.put("jdreceivejune", valuesSessionManager.getJdReceiveJune());

                // pmkisanfarmer is filled from getPmKisanFramer; the key and getter are spelled
                // differently.
                params.put("pmkisanfarmer", valuesSessionManager.getPmKisanFramer());
                params.put("pmkisanregister", valuesSessionManager.getPmKisanRegister());
                params.put("pmkisanbankactive", valuesSessionManager.getPmKisanBankActive());
                params.put("pmkisanassistanceapril", valuesSessionManager.getPmKisanAssistanceApril());
                params.put("pmkisanassistancemay", valuesSessionManager.getPmKisanAssistanceMay());
                params.put("pmkisanassistancejune", valuesSessionManager.getPmKisanAssistanceJune());

                // Pension enrolment, eligibility and first and second instalments are sent as
                // separate keys for the elderly, widow and pwd categories.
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

                // Food and nutritional Crisis
                params.put("pdsfoodcrisis", valuesSessionManager.getPdsfoodcrisis());
                // This same stored pdsbpl value decides at submit time whether questions 1 and 2
                // of this page are validated.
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

                // Monthly delivery answers, one key per month.
                params.put("fooddeliverapril", valuesSessionManager.getFoodDeliverApril());
                params.put("fooddelivermay", valuesSessionManager.getFoodDeliverMay());
                params.put("fooddeliverjune", valuesSessionManager.getFoodDeliverJune());

                // Street-vendor keys use the sv prefix, while the getters use plain names such as
                // getAppliedLoan and getPlanningLoan.
                params.put("registeredstreetvendor", valuesSessionManager.getRegisteredStreetVendor());
                params.put("svappliedloan", valuesSessionManager.getAppliedLoan());
                params.put("svloansanctioned", valuesSessionManager.getLoanSanctioned());
                params.put("svbankcharges", valuesSessionManager.getBankCharges());
                params.put("svplanforloan", valuesSessionManager.getPlanningLoan());

                // Several keys come from getters with unrelated names: workundercampajune from
                // getUnderCampa, campareceivewagesjune from getReceivedWages, workundercampajuly
                // from getHasYourFamily, and campareceivewagesjuly from getDidYouReceive.
                params.put("mwjunereceived", valuesSessionManager.getGrainsPulsesReceivedJune());
                params.put("mwjulyreceived", valuesSessionManager.getGrainsPulsesReceivedJuly());
                params.put("workundercampajune", valuesSessionManager.getUnderCampa());
                params.put("campareceivewagesjune", valuesSessionManager.getReceivedWages());
                params.put("campawhendidyoureceivewagesjune", valuesSessionManager.getWhenDidYouReceiveWagesJune());
                params.put("workundercampajuly", valuesSessionManager.getHasYourFamily());
                params.put("campareceivewagesjuly", valuesSessionManager.getDidYouReceive());
                params.put("campawhendidyoureceivewagesjuly", valuesSessionManager.getWhenReceiveWagesWhenDidYouReceiveWagesJuly());

                // applyloanonkcc is filled from getLoanOnKcc, while intendtoapplyloan below comes
                // from getApplyLoanOnKcc; the key and getter names cross over.
                params.put("kisancreditcard", valuesSessionManager.getKisanCreditCard());
                params.put("applyloanonkcc", valuesSessionManager.getLoanOnKcc());
                params.put("loansanctioned", valuesSessionManager.getFarmerLoanSanctioned());
                params.put("fullamountsanctioned", valuesSessionManager.getFullAmountSanctioned());
                params.put("kccbankcharges", valuesSessionManager.getFarmerBankCharges());
                params.put("intendtoapplyloan", valuesSessionManager.getApplyLoanOnKcc());

                /*difficulties*/
                params.put("qualityofration", valuesSessionManager.getQualityofration());
                // Difficulty and complaint answers are sent as separate keys; other is filled from
                // getOtherDifficulties.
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

                // Q1
                params.put("contractualworker", valuesSessionManager.getContractualWorker());
                // Q2
                params.put("haveyoureceived", valuesSessionManager.getHaveYouReceived());

                /*Q3*/
                params.put("didyoureceiveonemonth", valuesSessionManager.getDidYouReceiveOneMonth());

                /* Q4*/
                params.put("arethereprimaryschool", valuesSessionManager.getAreTherePrimarySchool());

                /*Q5*/
                params.put("didyoureceiveequivalent", valuesSessionManager.getDidYouReceiveEquivalent());

                /*Q6*/
                params.put("aprilchecked", valuesSessionManager.getAprilChecked());

                /*Q7*/
                params.put("maychecked", valuesSessionManager.getMayChecked());

                /*Q8*/
                params.put("junechecked", valuesSessionManager.getJuneChecked());

                /*Anganwadi montly scheme*/
                // Q1
                params.put("anganwadiworker", valuesSessionManager.getAnganwadiWorker());
                // Q2
                params.put("anganwadiaprilchecked", valuesSessionManager.getAnganwadiAprilChecked());
                // Q3
                params.put("anganwadimaychecked", valuesSessionManager.getAnganwadiMayChecked());
                // Q4
                params.put("anganwadijunechecked", valuesSessionManager.getAnganwadiJuneCHecked());

                //Bihar new questions
                // Q82
                params.put("bhbankaccountactive", valuesSessionManager.getQ82Checked());
                // Q83
                params.put("bholdagepension", valuesSessionManager.getQ83Checked());
                // Q84
                params.put("bhwidowpension", valuesSessionManager.getQ84Checked());
                // Q85
                params.put("bhdisabilitypension", valuesSessionManager.getQ85Checked());
                // Q86
                params.put("bhrationcardassistance", valuesSessionManager.getQ86Checked());
                // Q87
                params.put("bhassistanceapril", valuesSessionManager.getQ87CheckedApril());
                // Question 87 is sent as three keys, one per month, each from its own getter.
                params.put("bhassistancemay", valuesSessionManager.getQ87CheckedMay());
                params.put("bhassistancejune", valuesSessionManager.getQ87CheckedJune());
                // Q88
                params.put("bhnonrationcardassistance", valuesSessionManager.getQ88Checked());


                //Chattishgarh scheme
                params.put("chhprimaryschool", valuesSessionManager.getChhPrimarySchool());
                // Child and student quota answers are split into April and May keys.
                params.put("chhchildquotaapril", valuesSessionManager.getChhChildQuotaApril());
                params.put("chhchildquotamay", valuesSessionManager.getChhChildQuotaMay());
                params.put("chhmiddleschool", valuesSessionManager.getChhMiddleSchool());
                params.put("chhstudentquotaapril", valuesSessionManager.getChhStudentQuotaApril());
                params.put("chhstudentquotamay", valuesSessionManager.getChhStudentQuotaMay());
                params.put("chhannapurnabenificiari", valuesSessionManager.getChhAnnapurnaBenificiari());
                params.put("chhadvancedrationinapril", valuesSessionManager.getChhAdvancedRationinApril());
                params.put("chhadvancedrationreceived", valuesSessionManager.getChhAdvancedRationReceived());


                // Q1
                params.put("delhicontractual", valuesSessionManager.getDelhiContractual());
                // Q2
                params.put("delhireceivedyourfullwages", valuesSessionManager.getDelhiReceivedYourFullWages());
                // Q3
                params.put("delhiareyoueligible", valuesSessionManager.getDelhiareYouEligible());
                // Q4
                params.put("delhiname", valuesSessionManager.getDelhiName());
                // Q5
                params.put("delhihaveyoureceived", valuesSessionManager.getDelhiHaveYouReceived());
                // Q6
                params.put("delhiareyoudaily", valuesSessionManager.getDelhiAreYouDaily());
                // Q7
                params.put("delhihaveyoureceivedassistance", valuesSessionManager.getDelhiHaveYouReceivedAssistance());
                // Q8
                params.put("delhiifsenior", valuesSessionManager.getDelhiIfSenior());
                // Q9
                params.put("delhiifseniorcitizen", valuesSessionManager.getDelhiIfSeniorCitizen());
                // Q10
                params.put("delhiwidow", valuesSessionManager.getDelhiWidow());
                // Q11
                params.put("delhipersondisability", valuesSessionManager.getDelhiPersonDisability());
                // Q12
                params.put("delhididyoureceivefreerationapril", valuesSessionManager.getDelhiDidYouReceiveFreeRationApril());
                // Q13
                params.put("delhididyoureceivefreeration", valuesSessionManager.getDelhiDidYouReceiveFreeRation());


//                Haryana
                params.put("haryanafreequotareceived", valuesSessionManager.getHaryanaFreeQuotaReceived());
                // This page's answers, read from the session that the listeners and rcw keep
                // current. The values sent are those stored in the session, not this fragment's
                // String fields.
                params.put("haryanafreequotareceivedmonth", valuesSessionManager.getHaryanaFreeQuotaReceivedMonth());
                params.put("haryanaprimaryschoolchild", valuesSessionManager.getHaryanaPrimarySchoolChild());
                params.put("haryanachildreceivedassistance", valuesSessionManager.getHaryanaChildreceivedAssistance());
                params.put("haryanachildreceivedassistancemonth", valuesSessionManager.getHaryanaChildreceivedAssistanceMonth());
                params.put("haryanabplassitanceinapril", valuesSessionManager.getHaryanaBplAssitanceinApril());
                params.put("haryanabplassitancemonth", valuesSessionManager.getHaryanaBplAssitanceMonth());
                params.put("haryanammpsybeneficiary", valuesSessionManager.getHaryanaMmpsyBeneficiary());
                params.put("haryanammpsybeneficiarymonth", valuesSessionManager.getHaryanaMmpsyBeneficiaryMonth());
                // haryanascbcwmember carries question 10, which this fragment holds in
                // hsbcwMember.
                params.put("haryanascbcwmember", valuesSessionManager.getHaryanaScbcwMember());
                // Written by rcw just before the chain continues, or emptied by the question 10 No
                // listener.
                params.put("haryanamembername", valuesSessionManager.getHaryanaMemberName());
                params.put("haryanacontractualworker", valuesSessionManager.getHaryanaContractualWorker());
                params.put("haryanafullwagesinlockdown", valuesSessionManager.getHaryanaFullWagesinLockDown());


//              Jharkhand scheme
                params.put("jharkhandadvancedration", valuesSessionManager.getJharkhandAdvancedRation());
                // The Jharkhand keys follow the getter names in lower case.
                params.put("jharkhandadvancedrationmonth", valuesSessionManager.getJharkhandAdvancedRationMonth());
                params.put("jharkhandrationcardapplicant", valuesSessionManager.getJharkhandRationcardApplicant());
                params.put("jharkhanddailywageregister", valuesSessionManager.getJharkhandDailyWageRegister());
                params.put("jharkhandmembername", valuesSessionManager.getJharkhandMemberName());
                params.put("jharkhandfullwagepayment", valuesSessionManager.getJharkhandFullWagePayment());


//                Karnataka scheme
                params.put("kbcwmember", valuesSessionManager.getKbcwMember());
                // The Karnataka answers include free-ration keys for the base value and for May.
                params.put("kaassitance", valuesSessionManager.getKaAssitance());
                params.put("kaelderlypension", valuesSessionManager.getKaElderlyPension());
                params.put("kadisabilitypension", valuesSessionManager.getKaDisabilityPension());
                params.put("kawidowpension", valuesSessionManager.getKaWidowPension());
                params.put("kafreeration", valuesSessionManager.getKaFreeRation());
                params.put("kafreerationmay", valuesSessionManager.getKaFreeRationMay());

                // unoranised and shariya are used as the keys stand, each paired with its own
                // assistance key.
                params.put("unoranised", valuesSessionManager.getUnOranised());
                params.put("unoranisedassistance", valuesSessionManager.getUnOranisedAssistance());
                params.put("shariya", valuesSessionManager.getShariya());
                params.put("shariyaassistance", valuesSessionManager.getShariyaAssistance());


                // Pension and board-member keys, including the member's name as entered on that
                // page.
                params.put("mpoldagepension", valuesSessionManager.getMpOldAgePension());
                params.put("mpwidowpension", valuesSessionManager.getMpWidowPension());
                params.put("mpdisabilitypension", valuesSessionManager.getMpDisabilityPension());
                params.put("mpsbcwmember", valuesSessionManager.getMpSbcwMember());
                params.put("mpsbcwmembername", valuesSessionManager.getMpSbcwMemberName());
                params.put("mpsbcwassistance", valuesSessionManager.getMpSbcwAssistance());

//                MP one time assistance
                params.put("mpprimaryschoolchild", valuesSessionManager.getMpPrimarySchoolChild());
                // Child bank-account and assistance answers, with separate April and May keys.
                params.put("mpchildbankaccount", valuesSessionManager.getMpChildBankAccount());
                params.put("mpchildbankaccountactive", valuesSessionManager.getMpChildBankAccountActive());
                params.put("mpchildassitanceapril", valuesSessionManager.getMpChildAssitanceApril());
                params.put("mpchildassitancemay", valuesSessionManager.getMpChildAssitanceMay());


                // School, midday-meal and foodgrain answers, each split by month.
                params.put("school", valuesSessionManager.getSchool());
                params.put("middaymeal", valuesSessionManager.getMidDayMeal());
                params.put("middaymealapril", valuesSessionManager.getMidDayMealApril());
                params.put("middaymealmay", valuesSessionManager.getMidDayMealMay());
                params.put("middaymealjune", valuesSessionManager.getMidDayMealJune());
                params.put("receivedfoodgrains", valuesSessionManager.getReceivedFoodGrains());
                params.put("receivedfoodgrainsapril", valuesSessionManager.getReceivedFoodGrainsApril());
                params.put("receivedfoodgrainsmay", valuesSessionManager.getReceivedFoodGrainsMay());
                params.put("receivedfoodgrainsjune", valuesSessionManager.getReceivedFoodGrainsJune());


                // General cash-assistance and pension answers.
                params.put("cashassistance", valuesSessionManager.getCashAssistance());
                params.put("bankaccount", valuesSessionManager.getBankAccount());
                params.put("oldagepension", valuesSessionManager.getOldAgePension());
                params.put("widowagepension", valuesSessionManager.getWidowAgePension());
                params.put("disabilitypension", valuesSessionManager.getDisabilityPension());
                params.put("onemonth", valuesSessionManager.getOneMonth());


                // Double-quota answer with its month, plus the one-time transfer and assistance
                // answers.
                params.put("rsdoublequota", valuesSessionManager.getRsDoubleQuota());
                params.put("rsdoublequotamonth", valuesSessionManager.getRsDoubleQuotaMonth());
                params.put("rsonetimetransfer", valuesSessionManager.getRsOneTimeTransfer());
                params.put("dbcwmember", valuesSessionManager.getDbcwMember());
                params.put("rsonetimeassistance", valuesSessionManager.getRsOneTimeAssistance());
                params.put("rsstreetvendoronetimeassistance", valuesSessionManager.getRsStreetVendorOnetimeAssistance());


//            Telangana
                params.put("tswhiteration", valuesSessionManager.getTelanganaQ1Selected());
                // Telangana keys come from generically named getters such as
                // getTelanganaQ1Selected and getQuestion3AprilChecked; tsassistance comes from
                // getHaveYouReceivedAssistance.
                params.put("tsricefreecost", valuesSessionManager.getTelanganaQ2Selected());
                params.put("tsfreericeapril", valuesSessionManager.getQuestion3AprilChecked());
                params.put("tsfreericemay", valuesSessionManager.getQuestion3MayChecked());
                params.put("tsfreericejune", valuesSessionManager.getQuestion3JuneChecked());
                params.put("tsassistance", valuesSessionManager.getHaveYouReceivedAssistance());
                params.put("tsassistanceapril", valuesSessionManager.getQuestion5AprilChecked());
                params.put("tsassistancemay", valuesSessionManager.getQuestion5MayChecked());
                params.put("tsassistancejune", valuesSessionManager.getQuestion5JuneChecked());

//            UP
                params.put("upbcwmember", valuesSessionManager.getUpbcwMember());
                // Uttar Pradesh keys, each read from a getter named after it.
                params.put("upassistancereceived", valuesSessionManager.getUpAssistanceReceived());
                params.put("upselfemployed", valuesSessionManager.getUpSelfEmployed());
                params.put("upmigrantworker", valuesSessionManager.getUpMigrantWorker());
                params.put("upreceived", valuesSessionManager.getUpReceived());

//            TN
                params.put("tndbcwworker", valuesSessionManager.getTnDbcwWorker());
                // Worker, name and assistance answers for the board, followed by the oil answer.
                params.put("tndbcwworkername", valuesSessionManager.getTnDbcwWorkerName());
                params.put("tndbcwassistance", valuesSessionManager.getTnDbcwAssistance());
                params.put("tndbcwoil", valuesSessionManager.getTnDbcwOil());

                // Monthly receipt keys for April, May and June.
                params.put("tndbcwapril", valuesSessionManager.getTnDbcwApril());
                params.put("tndbcwmay", valuesSessionManager.getTnDbcwMay());
                params.put("tndbcwjune", valuesSessionManager.getTnDbcwJune());

                // tnautodriverassistance and its monthly keys come from getters spelled
                // getTnAutoDriverAssitance, which differs from the key.
                params.put("tnautodriver", valuesSessionManager.getTnAutoDriver());
                params.put("tnautodrivername", valuesSessionManager.getTnAutoDriverName());
                params.put("tnautodriverregistered", valuesSessionManager.getTnAutoDriverRegistered());
                params.put("tnautodriverassistance", valuesSessionManager.getTnAutoDriverAssitance());
                params.put("tnautodriverassistanceapril", valuesSessionManager.getTnAutoDriverAssitanceApril());
                params.put("tnautodriverassistancemay", valuesSessionManager.getTnAutoDriverAssitanceMay());
                params.put("tnautodriverassistancejune", valuesSessionManager.getTnAutoDriverAssitanceJune());

                // tnplotformvendorregister takes its name from getTnPlotformVendorRegister as it
                // stands.
                params.put("tnplotformvendorregister", valuesSessionManager.getTnPlotformVendorRegister());
                params.put("tnvendorname", valuesSessionManager.getTnVendorName());
                params.put("tnvendorassistance", valuesSessionManager.getTnVendorAssistance());
                params.put("tnvendorassistanceapril", valuesSessionManager.getTnVendorAssistanceApril());
                params.put("tnvendorassistancemay", valuesSessionManager.getTnVendorAssistanceMay());
                params.put("tnvendorassistancejune", valuesSessionManager.getTnVendorAssistanceJune());

                // Health-worker name, duty and ex-gratia answers are sent as separate keys.
                params.put("tnspecialwage", valuesSessionManager.getTnSpecialWage());
                params.put("tnwithoutpds", valuesSessionManager.getTnWithoutPds());
                params.put("tnhealthworker", valuesSessionManager.getTnHealthWorker());
                params.put("tnhealthworkername", valuesSessionManager.getTnHealthWorkerName());
                params.put("tnhealthworkerduty", valuesSessionManager.getTnHealthWorkerDuty());
                params.put("tnhealthworkerexgratia", valuesSessionManager.getTnHealthWorkerExgratia());

                // A fixed marker sent with every submit from this page.
                params.put("version", "version2");
                return params;
            }
        };
        // Adding the request starts it on the new queue; the handlers above then run on the main
        // thread.
        queue.add(stringRequest);
    }

    /**
     * Returns true only when an active network exists and reports itself connected. This does not
     * prove the server is reachable, so such failures still arrive through the Volley error
     * listener. getActivity must be non-null, which holds while the submit button is on screen.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Runs on each return to the page, so the title and the back-key handling are set up again
     * every time.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.haryana));
        // The root view is made focusable and takes focus so that its key listener receives key
        // events.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes the back key by returning true for both down and up events, so back
                // does nothing while the root view has focus. All other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
