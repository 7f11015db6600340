/*
 * Shows nine survey questions on one screen and submits the whole survey to the server.
 * onCreateView first restores any answers already held by ValuesSessionManager. It then adds
 * listeners that write each new choice to the session and hide, clear or reveal the follow-up
 * questions that depend on it. The submit button checks the visible questions in order, passing
 * through chh1, chh2 and pds, and shows a toast for the first unanswered one. Only a complete path
 * saves all nine answers and calls insertData, which posts volunteer and respondent data as a
 * form. A "success" status clears the session and restarts MainActivity.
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
 * The chhQ strings mirror the current selection of each radio group. Submit paths write these
 * strings to the session, not the groups' states, so each listener must keep its string in step
 * with its group.
 */
public class Chhattisgarh extends Fragment {

    /**
     * Containers for follow-up questions Q2 to Q9; Q1 has none because no code here hides it. Q2
     * and Q3 depend on Q1, Q5 and Q6 on Q4, Q8 and Q9 on Q7, and Q9 also depends on Q8.
     */
    private LinearLayout
    linearLayoutQ2,
    linearLayoutQ3,
    linearLayoutQ4,
    linearLayoutQ5,
    linearLayoutQ6,
    linearLayoutQ7,
    linearLayoutQ8,
    linearLayoutQ9;

    /**
     * One group per question. A checked id of -1 from getCheckedRadioButtonId is the test for an
     * unanswered question, both in the listeners and in every submit check.
     */
    private RadioGroup
    radioGroupChhQ1,
    radioGroupChhQ2,
    radioGroupChhQ3,
    radioGroupChhQ4,
    radioGroupChhQ5,
    radioGroupChhQ6,
    radioGroupChhQ7,
    radioGroupChhQ8,
    radioGroupChhQ9;

    /**
     * Q1 to Q8 each offer Yes and No, while Q9 offers three months. These buttons are only used to
     * restore saved answers; the listeners and submit checks compare the groups' checked ids
     * against R.id constants instead.
     */
    private RadioButton
    radioButtonChhQ1Yes,
    radioButtonChhQ1No,
    radioButtonChhQ2Yes,
    radioButtonChhQ2No,
    radioButtonChhQ3Yes,
    radioButtonChhQ3No,
    radioButtonChhQ4Yes,
    radioButtonChhQ4No,
    radioButtonChhQ5Yes,
    radioButtonChhQ5No,
    radioButtonChhQ6Yes,
    radioButtonChhQ6No,
    radioButtonChhQ7Yes,
    radioButtonChhQ7No,
    radioButtonChhQ8Yes,
    radioButtonChhQ8No,
    radioButtonChhQ9April,
    radioButtonChhQ9May,
    radioButtonChhQ9June;

    /**
     * Starts the validation chain in the click listener set up in onCreateView.
     */
    private Button submit;

    /**
     * In-memory answers: "Yes" or "No" for Q1 to Q8 and "April", "May" or "June" for Q9. An empty
     * string means the question is unanswered or was reset because its parent was answered No.
     * Those empty values reach the session only when a submit path writes all nine back.
     */
    private String
    chhQ1 = "",
    chhQ2 = "",
    chhQ3 = "",
    chhQ4 = "",
    chhQ5 = "",
    chhQ6 = "",
    chhQ7 = "",
    chhQ8 = "",
    chhQ9 = "";

    /**
     * Volunteer-level settings and the location sent with each submission; its first-launch flag
     * is set after a successful submit.
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Holds the respondent's answers for the whole survey. This fragment reads and writes only the
     * nine Chh keys but posts many more of its values in insertData.
     */
    private ValuesSessionManager valuesSessionManager;

    /**
     * Modal, non-cancelable spinner shown while the request is in flight. It stays up until a
     * response branch or the error listener dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * Static, so one Volley queue is shared by every instance of this fragment and outlives view
     * recreation. insertData creates it lazily.
     */
    private static RequestQueue requestQueue;

    /**
     * Builds the view in a fixed order: managers and dialog, then view lookups, then restoring
     * saved answers, then listeners. Because restoring comes before the listeners are attached,
     * its setChecked calls trigger none of them. So restoring never writes back to the session and
     * never clears follow-up groups.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_chhattisgarh, group, false);

        // Both managers are rebuilt from the current context each time the view is created; the
        // rest of the fragment reads all state through these two instances.
        valuesSessionManager = new ValuesSessionManager(getContext());
        myAppPrefsManager = new MyAppPrefsManager(getContext());

        // Created once per view. Submit paths only call show when it is not already showing, and
        // each response and error branch dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);


        // Each id must exist in fragment_chhattisgarh with the view type used in the cast.
        linearLayoutQ2=(LinearLayout)view.findViewById(R.id.linearLayoutQ2);
        linearLayoutQ3=(LinearLayout)view.findViewById(R.id.linearLayoutQ3);
        linearLayoutQ4=(LinearLayout)view.findViewById(R.id.linearLayoutQ4);
        linearLayoutQ5=(LinearLayout)view.findViewById(R.id.linearLayoutQ5);
        linearLayoutQ6=(LinearLayout)view.findViewById(R.id.linearLayoutQ6);
        linearLayoutQ7=(LinearLayout)view.findViewById(R.id.linearLayoutQ7);
        linearLayoutQ8=(LinearLayout)view.findViewById(R.id.linearLayoutQ8);
        linearLayoutQ9=(LinearLayout)view.findViewById(R.id.linearLayoutQ9);

        // These groups drive the listeners and the submit validation below.
        radioGroupChhQ1=(RadioGroup)view.findViewById(R.id.radioGroupChhQ1);
        radioGroupChhQ2=(RadioGroup)view.findViewById(R.id.radioGroupChhQ2);
        radioGroupChhQ3=(RadioGroup)view.findViewById(R.id.radioGroupChhQ3);
        radioGroupChhQ4=(RadioGroup)view.findViewById(R.id.radioGroupChhQ4);
        radioGroupChhQ5=(RadioGroup)view.findViewById(R.id.radioGroupChhQ5);
        radioGroupChhQ6=(RadioGroup)view.findViewById(R.id.radioGroupChhQ6);
        radioGroupChhQ7=(RadioGroup)view.findViewById(R.id.radioGroupChhQ7);
        radioGroupChhQ8=(RadioGroup)view.findViewById(R.id.radioGroupChhQ8);
        radioGroupChhQ9=(RadioGroup)view.findViewById(R.id.radioGroupChhQ9);

        radioButtonChhQ1Yes=(RadioButton)view.findViewById(R.id.radioButtonChhQ1Yes);
        radioButtonChhQ1No=(RadioButton)view.findViewById(R.id.radioButtonChhQ1No);
        radioButtonChhQ2Yes=(RadioButton)view.findViewById(R.id.radioButtonChhQ2Yes);
        radioButtonChhQ2No=(RadioButton)view.findViewById(R.id.radioButtonChhQ2No);
        radioButtonChhQ3Yes=(RadioButton)view.findViewById(R.id.radioButtonChhQ3Yes);
        radioButtonChhQ3No=(RadioButton)view.findViewById(R.id.radioButtonChhQ3No);
        radioButtonChhQ4Yes=(RadioButton)view.findViewById(R.id.radioButtonChhQ4Yes);
        radioButtonChhQ4No=(RadioButton)view.findViewById(R.id.radioButtonChhQ4No);
        radioButtonChhQ5Yes=(RadioButton)view.findViewById(R.id.radioButtonChhQ5Yes);
        radioButtonChhQ5No=(RadioButton)view.findViewById(R.id.radioButtonChhQ5No);
        radioButtonChhQ6Yes=(RadioButton)view.findViewById(R.id.radioButtonChhQ6Yes);
        radioButtonChhQ6No=(RadioButton)view.findViewById(R.id.radioButtonChhQ6No);
        radioButtonChhQ7Yes=(RadioButton)view.findViewById(R.id.radioButtonChhQ7Yes);
        radioButtonChhQ7No=(RadioButton)view.findViewById(R.id.radioButtonChhQ7No);
        radioButtonChhQ8Yes=(RadioButton)view.findViewById(R.id.radioButtonChhQ8Yes);
        radioButtonChhQ8No=(RadioButton)view.findViewById(R.id.radioButtonChhQ8No);
        radioButtonChhQ9April=(RadioButton)view.findViewById(R.id.radioButtonChhQ9April);
        radioButtonChhQ9May=(RadioButton)view.findViewById(R.id.radioButtonChhQ9May);
        radioButtonChhQ9June=(RadioButton)view.findViewById(R.id.radioButtonChhQ9June);

        // The only trigger for validation and submission.
        submit=(Button)view.findViewById(R.id.buttonSubmit);

        // Restores Q1 only when a value is stored; an empty string leaves both buttons unchecked
        // and chhQ1 blank. Any stored value other than "Yes" is shown as No and hides Q2 and Q3,
        // the same as the No branch of the Q1 listener.
        if(!valuesSessionManager.getChhPrimarySchool().equals("")){
            if(valuesSessionManager.getChhPrimarySchool().equals("Yes")){
                radioButtonChhQ1Yes.setChecked(true);
                chhQ1 = "Yes";
            }else{
                radioButtonChhQ1No.setChecked(true);
                chhQ1 = "No";
                linearLayoutQ2.setVisibility(View.GONE);
                linearLayoutQ3.setVisibility(View.GONE);
            }
        }
        // Q2, Q3, Q5 and Q6 are restored the same way but hide nothing, since no question depends
        // on them.
        if(!valuesSessionManager.getChhChildQuotaApril().equals("")){
            if(valuesSessionManager.getChhChildQuotaApril().equals("Yes")){
                radioButtonChhQ2Yes.setChecked(true);
                chhQ2 = "Yes";
            }else{
                radioButtonChhQ2No.setChecked(true);
                chhQ2 = "No";
            }
        }
        if(!valuesSessionManager.getChhChildQuotaMay().equals("")){
            if(valuesSessionManager.getChhChildQuotaMay().equals("Yes")){
                radioButtonChhQ3Yes.setChecked(true);
                chhQ3 = "Yes";
            }else{
                radioButtonChhQ3No.setChecked(true);
                chhQ3 = "No";
            }
        }
        // Q4 mirrors Q1: a stored non-"Yes" value hides its follow-ups Q5 and Q6.
        if(!valuesSessionManager.getChhMiddleSchool().equals("")){
            if(valuesSessionManager.getChhMiddleSchool().equals("Yes")){
                radioButtonChhQ4Yes.setChecked(true);
                chhQ4 = "Yes";
            }else{
                radioButtonChhQ4No.setChecked(true);
                chhQ4 = "No";
                linearLayoutQ5.setVisibility(View.GONE);
                linearLayoutQ6.setVisibility(View.GONE);
            }
        }
        if(!valuesSessionManager.getChhStudentQuotaApril().equals("")){
            if(valuesSessionManager.getChhStudentQuotaApril().equals("Yes")){
                radioButtonChhQ5Yes.setChecked(true);
                chhQ5 = "Yes";
            }else{
                radioButtonChhQ5No.setChecked(true);
                chhQ5 = "No";
            }
        }
        if(!valuesSessionManager.getChhStudentQuotaMay().equals("")){
            if(valuesSessionManager.getChhStudentQuotaMay().equals("Yes")){
                radioButtonChhQ6Yes.setChecked(true);
                chhQ6 = "Yes";
            }else{
                radioButtonChhQ6No.setChecked(true);
                chhQ6 = "No";
            }
        }
        // A stored No for Q7 hides both Q8 and Q9, because Q9 sits under Q8 and Q8 under Q7.
        if(!valuesSessionManager.getChhAnnapurnaBenificiari().equals("")){
            if(valuesSessionManager.getChhAnnapurnaBenificiari().equals("Yes")){
                radioButtonChhQ7Yes.setChecked(true);
                chhQ7 = "Yes";
            }else{
                radioButtonChhQ7No.setChecked(true);
                chhQ7 = "No";
                linearLayoutQ8.setVisibility(View.GONE);
                linearLayoutQ9.setVisibility(View.GONE);
            }
        }
        // A stored No for Q8 hides only Q9. Restoring can only hide, never reveal, so a Q9 already
        // hidden by a Q7 No stays hidden whatever Q8 holds.
        if(!valuesSessionManager.getChhAdvancedRationinApril().equals("")){
            if(valuesSessionManager.getChhAdvancedRationinApril().equals("Yes")){
                radioButtonChhQ8Yes.setChecked(true);
                chhQ8 = "Yes";
            }else{
                radioButtonChhQ8No.setChecked(true);
                chhQ8 = "No";
                linearLayoutQ9.setVisibility(View.GONE);
            }
        }
        // Q9 has three outcomes. A stored value that is neither "April" nor "May" falls through to
        // June. For example "May" checks the May button and sets chhQ9 to "May"; any other
        // non-empty text becomes "June".
        if(!valuesSessionManager.getChhAdvancedRationReceived().equals("")){
            if(valuesSessionManager.getChhAdvancedRationReceived().equals("April")){
                radioButtonChhQ9April.setChecked(true);
                chhQ9 = "April";
            }else if(valuesSessionManager.getChhAdvancedRationReceived().equals("May")){
                radioButtonChhQ9May.setChecked(true);
                chhQ9 = "May";
            }else{
                radioButtonChhQ9June.setChecked(true);
                chhQ9 = "June";
            }
        }


        // Each listener reads the group's checked id again rather than using the i argument. Both
        // give the same value, including -1 after clearCheck.
        radioGroupChhQ1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // clearCheck on a group, whether called here or from a parent question's listener,
                // calls that group's listener with nothing selected. The -1 test makes that call a
                // no-op, so no empty answer is written to the session here.
                if(radioGroupChhQ1.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ1.getCheckedRadioButtonId()==R.id.radioButtonChhQ1Yes){
                        chhQ1="Yes";
                        valuesSessionManager.setChhPrimarySchool(chhQ1);
                        // Yes reveals Q2 and Q3. If No was chosen earlier they were cleared then,
                        // so they reappear unanswered.
                        linearLayoutQ2.setVisibility(View.VISIBLE);
                        linearLayoutQ3.setVisibility(View.VISIBLE);
                    }else{
                        // Answering No hides the follow-ups and also discards them, so hidden
                        // answers cannot count toward submit validation.
                        chhQ1="No";
                        valuesSessionManager.setChhPrimarySchool(chhQ1);
                        linearLayoutQ2.setVisibility(View.GONE);
                        linearLayoutQ3.setVisibility(View.GONE);
                        // Clearing these groups calls the Q2 and Q3 listeners with -1, which they
                        // ignore. The session therefore keeps the old Q2 and Q3 values at this
                        // point.
                        radioGroupChhQ2.clearCheck();
                        radioGroupChhQ3.clearCheck();
                        // Only the in-memory answers are blanked. The stale session values are
                        // overwritten when a submit path writes all nine chhQ fields back.
                        chhQ2="";
                        chhQ3="";
                    }
                }
            }
        });

        // Records Q2 as soon as it is chosen, so leaving the screen keeps the answer. Nothing
        // depends on Q2, so no layout changes here.
        radioGroupChhQ2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupChhQ2.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ2.getCheckedRadioButtonId()==R.id.radioButtonChhQ2Yes){
                        chhQ2="Yes";
                        valuesSessionManager.setChhChildQuotaApril(chhQ2);
                    }else{
                        chhQ2="No";
                        valuesSessionManager.setChhChildQuotaApril(chhQ2);
                    }
                }
            }
        });

        // Records Q3 the same way as Q2.
        radioGroupChhQ3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupChhQ3.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ3.getCheckedRadioButtonId()==R.id.radioButtonChhQ3Yes){
                        chhQ3="Yes";
                        valuesSessionManager.setChhChildQuotaMay(chhQ3);
                    }else{
                        chhQ3="No";
                        valuesSessionManager.setChhChildQuotaMay(chhQ3);
                    }
                }
            }
        });

        // Same dependency handling as Q1, applied to Q4 and its follow-ups Q5 and Q6.
        radioGroupChhQ4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupChhQ4.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ4.getCheckedRadioButtonId()==R.id.radioButtonChhQ4Yes){
                        chhQ4="Yes";
                        valuesSessionManager.setChhMiddleSchool(chhQ4);
                        linearLayoutQ5.setVisibility(View.VISIBLE);
                        linearLayoutQ6.setVisibility(View.VISIBLE);
                    }else{
                        chhQ4="No";
                        valuesSessionManager.setChhMiddleSchool(chhQ4);
                        // No hides Q5 and Q6, unchecks them and blanks their in-memory answers, as
                        // the Q1 listener does for Q2 and Q3.
                        linearLayoutQ5.setVisibility(View.GONE);
                        linearLayoutQ6.setVisibility(View.GONE);
                        radioGroupChhQ5.clearCheck();
                        radioGroupChhQ6.clearCheck();
                        chhQ5="";
                        chhQ6="";
                    }
                }
            }
        });

        // Records Q5; its value does not affect which questions are shown.
        radioGroupChhQ5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupChhQ5.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ5.getCheckedRadioButtonId()==R.id.radioButtonChhQ5Yes){
                        chhQ5="Yes";
                        valuesSessionManager.setChhStudentQuotaApril(chhQ5);
                    }else{
                        chhQ5="No";
                        valuesSessionManager.setChhStudentQuotaApril(chhQ5);
                    }
                }
            }
        });

        // Records Q6; its value does not affect which questions are shown.
        radioGroupChhQ6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupChhQ6.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ6.getCheckedRadioButtonId()==R.id.radioButtonChhQ6Yes){
                        chhQ6="Yes";
                        valuesSessionManager.setChhStudentQuotaMay(chhQ6);
                    }else{
                        chhQ6="No";
                        valuesSessionManager.setChhStudentQuotaMay(chhQ6);
                    }
                }
            }
        });

        // Q7 controls two levels: Q8 directly, and Q9 through Q8.
        radioGroupChhQ7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupChhQ7.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ7.getCheckedRadioButtonId()==R.id.radioButtonChhQ7Yes){
                        chhQ7="Yes";
                        valuesSessionManager.setChhAnnapurnaBenificiari(chhQ7);
                        linearLayoutQ8.setVisibility(View.VISIBLE);
                        linearLayoutQ9.setVisibility(View.VISIBLE);
                    }else{
                        chhQ7="No";
                        valuesSessionManager.setChhAnnapurnaBenificiari(chhQ7);
                        linearLayoutQ8.setVisibility(View.GONE);
                        linearLayoutQ9.setVisibility(View.GONE);
                        // Q9 is cleared here directly as well. Clearing Q8 calls its listener with
                        // -1, which never reaches the Q8 No branch that would clear Q9.
                        radioGroupChhQ8.clearCheck();
                        radioGroupChhQ9.clearCheck();
                        chhQ8="";
                        chhQ9="";
                    }
                }
            }
        });

        // Q8 controls Q9 alone; Q7's own listener covers the case where both must go.
        radioGroupChhQ8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupChhQ8.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ8.getCheckedRadioButtonId()==R.id.radioButtonChhQ8Yes){
                        chhQ8="Yes";
                        valuesSessionManager.setChhAdvancedRationinApril(chhQ8);
                        // Yes reveals Q9. It will be unanswered if an earlier No on Q7 or Q8
                        // cleared it.
                        linearLayoutQ9.setVisibility(View.VISIBLE);
                    }else{
                        chhQ8="No";
                        valuesSessionManager.setChhAdvancedRationinApril(chhQ8);
                        linearLayoutQ9.setVisibility(View.GONE);
                        // Clearing Q9 calls its listener with -1, which is ignored, so only chhQ9
                        // is blanked here.
                        radioGroupChhQ9.clearCheck();
                        chhQ9="";
                    }
                }
            }
        });

        // Maps the checked id to a month name stored in chhQ9 and the session.
        radioGroupChhQ9.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupChhQ9.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ9.getCheckedRadioButtonId()==R.id.radioButtonChhQ9April){
                        chhQ9="April";
                        valuesSessionManager.setChhAdvancedRationReceived(chhQ9);
                    }else if(radioGroupChhQ9.getCheckedRadioButtonId()==R.id.radioButtonChhQ9May){
                        chhQ9="May";
                        valuesSessionManager.setChhAdvancedRationReceived(chhQ9);
                    }else{
                        chhQ9="June";
                        valuesSessionManager.setChhAdvancedRationReceived(chhQ9);
                    }
                }
            }
        });

        // Checks the visible questions top to bottom and stops at the first unanswered one with a
        // toast quoting it. Control passes through chh1 for Q3 and Q4, chh2 for Q5 and Q6, and pds
        // for Q7 to Q9. Only pds and the branch for Q1, Q4 and Q7 all No save and send.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Q1 must be answered first; otherwise the final else shows the Q1 toast.
                if(radioGroupChhQ1.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ1.getCheckedRadioButtonId()==R.id.radioButtonChhQ1Yes){
                        // With Q1 Yes, Q2 is visible, so it must be answered before chh1 checks
                        // Q3.
                        if(radioGroupChhQ2.getCheckedRadioButtonId()!=-1){
                            // Both Q2 answers call chh1, so Q2 only needs to be answered; its
                            // value does not change the path.
                            if(radioGroupChhQ2.getCheckedRadioButtonId()==R.id.radioButtonChhQ2Yes){
                                chh1();
                            }else{
                                chh1();
                            }
                        }else{
                            Toast.makeText(getContext(), "Has the child received quota of 6 kg rice and 1.2 kg pulses in April", Toast.LENGTH_SHORT).show();
                        }
                    }else if(radioGroupChhQ4.getCheckedRadioButtonId()==-1){
                        Toast.makeText(getContext(), "Is there middle school child/children in your household", Toast.LENGTH_SHORT).show();
                    }else if(radioGroupChhQ4.getCheckedRadioButtonId()==R.id.radioButtonChhQ4Yes){
                        chh2();
                    }else if(radioGroupChhQ7.getCheckedRadioButtonId()!=R.id.radioButtonChhQ7No){
                        pds();
                    }else{
                        // Q1, Q4 and Q7 are all No, so every follow-up is hidden. All nine answers
                        // are saved as they stand, including blanks left by the No listeners,
                        // before sending.
                        valuesSessionManager.setChhPrimarySchool(chhQ1);
                        valuesSessionManager.setChhChildQuotaApril(chhQ2);
                        valuesSessionManager.setChhChildQuotaMay(chhQ3);
                        valuesSessionManager.setChhMiddleSchool(chhQ4);
                        valuesSessionManager.setChhStudentQuotaApril(chhQ5);
                        valuesSessionManager.setChhStudentQuotaMay(chhQ6);
                        valuesSessionManager.setChhAnnapurnaBenificiari(chhQ7);
                        valuesSessionManager.setChhAdvancedRationinApril(chhQ8);
                        valuesSessionManager.setChhAdvancedRationReceived(chhQ9);
                        // Offline, nothing is sent and a toast is shown. The answers were already
                        // saved above, so pressing submit again later finds them in the session.
                        if(isNetworkAvailable()) {
                            // Showing is skipped if the dialog is already up, so show is not
                            // called on a visible dialog.
                            if (progressDialog != null && !progressDialog.isShowing()){
                                progressDialog.show();
                            }
                            // insertData only queues the request; the dialog is dismissed later by
                            // a response branch or the error listener.
                            insertData();
                        }else{
                            Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else{
                    // Shown when Q1 has no selection.
                    Toast.makeText(getContext(), "Is there a primary school going child/children in your household", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * Runs after Q1 Yes and an answered Q2, and checks Q3 and then Q4. Both Q3 answers run the
     * same Q4 checks, so Q3 only needs to be answered. Q4 Yes continues to chh2 and Q4 No skips to
     * pds. For example, Q3 No with Q4 No goes straight to pds.
     */
    private void chh1(){
        // An unanswered Q3 stops here with the May toast at the bottom of this method.
        if(radioGroupChhQ3.getCheckedRadioButtonId()!=-1){
            // Q3 Yes: Q4 must be answered, then its value picks chh2 or pds.
            if(radioGroupChhQ3.getCheckedRadioButtonId()==R.id.radioButtonChhQ3Yes){
                if(radioGroupChhQ4.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ4.getCheckedRadioButtonId()==R.id.radioButtonChhQ4Yes){
                        chh2();
                    }else{
                        pds();
                    }
                }else{
                    Toast.makeText(getContext(), "Is there middle school child/children in your household", Toast.LENGTH_SHORT).show();
                }
            }else{
                // Q3 No runs exactly the same Q4 checks as Q3 Yes.
                if(radioGroupChhQ4.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ4.getCheckedRadioButtonId()==R.id.radioButtonChhQ4Yes){
                        chh2();
                    }else{
                        pds();
                    }
                }else{
                    Toast.makeText(getContext(), "Is there middle school child/children in your household", Toast.LENGTH_SHORT).show();
                }
            }
        }else{
            Toast.makeText(getContext(), "Has the child received quota of 6 kg rice and 1.2 kg pulses in May", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after Q4 Yes and checks Q5 and Q6. Each must be answered, but their values do not
     * change the path, which ends in pds once both are set.
     */
    private void chh2(){
        // An unanswered Q5 stops here with the April toast at the bottom of this method.
        if(radioGroupChhQ5.getCheckedRadioButtonId()!=-1){
            if(radioGroupChhQ5.getCheckedRadioButtonId()==R.id.radioButtonChhQ5Yes){
                // Q5 Yes: Q6 must be answered before moving on to the Q7 checks in pds.
                if(radioGroupChhQ6.getCheckedRadioButtonId()!=-1){
                    pds();
                }else{
                    Toast.makeText(getContext(), "Has the student received quota of 4 kg rice and 0.8 kg pulses in May", Toast.LENGTH_SHORT).show();
                }
            }else{
                // Q5 No: same Q6 requirement and the same move on to pds.
                if(radioGroupChhQ6.getCheckedRadioButtonId()!=-1){
                    pds();
                }else{
                    Toast.makeText(getContext(), "Has the student received quota of 4 kg rice and 0.8 kg pulses in May", Toast.LENGTH_SHORT).show();
                }
            }
        }else{
            Toast.makeText(getContext(), "Has the student received quota of 4 kg rice and 0.8 kg pulses in April", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Final stage, reached from submit, chh1 or chh2. It checks Q7 to Q9 and, on a complete path,
     * saves all nine answers and submits. Q7 No or Q8 No ends the checks early because their
     * follow-ups are hidden; Q7 Yes with Q8 Yes also requires a Q9 month. For example, Q7 Yes then
     * Q8 No goes straight to saving.
     */
    private void pds(){
        // Q7 is visible on every path, so it must be answered.
        if(radioGroupChhQ7.getCheckedRadioButtonId()!=-1){
            if(radioGroupChhQ7.getCheckedRadioButtonId()==R.id.radioButtonChhQ7Yes){
                // Q7 Yes shows Q8, which must then be answered.
                if(radioGroupChhQ8.getCheckedRadioButtonId()!=-1){
                    if(radioGroupChhQ8.getCheckedRadioButtonId()==R.id.radioButtonChhQ8Yes){
                        // Q8 Yes shows Q9, so a month must be chosen before anything is saved.
                        if(radioGroupChhQ9.getCheckedRadioButtonId()!=-1){
                            // Writing all nine at once pushes the blanks set by the No listeners
                            // into the session. This overwrites older follow-up answers before
                            // getParams reads the session.
                            valuesSessionManager.setChhPrimarySchool(chhQ1);
                            valuesSessionManager.setChhChildQuotaApril(chhQ2);
                            valuesSessionManager.setChhChildQuotaMay(chhQ3);
                            valuesSessionManager.setChhMiddleSchool(chhQ4);
                            valuesSessionManager.setChhStudentQuotaApril(chhQ5);
                            valuesSessionManager.setChhStudentQuotaMay(chhQ6);
                            valuesSessionManager.setChhAnnapurnaBenificiari(chhQ7);
                            valuesSessionManager.setChhAdvancedRationinApril(chhQ8);
                            valuesSessionManager.setChhAdvancedRationReceived(chhQ9);
                            if(isNetworkAvailable()) {
                                if (progressDialog != null && !progressDialog.isShowing()){
                                    progressDialog.show();
                                }
                                insertData();
                            }else{
                                Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(getContext(), "If yes, when", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        // Q8 No hides Q9, so the save-and-send steps run without a month; chhQ9 is
                        // saved as whatever it currently holds.
                        valuesSessionManager.setChhPrimarySchool(chhQ1);
                        valuesSessionManager.setChhChildQuotaApril(chhQ2);
                        valuesSessionManager.setChhChildQuotaMay(chhQ3);
                        valuesSessionManager.setChhMiddleSchool(chhQ4);
                        valuesSessionManager.setChhStudentQuotaApril(chhQ5);
                        valuesSessionManager.setChhStudentQuotaMay(chhQ6);
                        valuesSessionManager.setChhAnnapurnaBenificiari(chhQ7);
                        valuesSessionManager.setChhAdvancedRationinApril(chhQ8);
                        valuesSessionManager.setChhAdvancedRationReceived(chhQ9);
                        if(isNetworkAvailable()) {
                            if (progressDialog != null && !progressDialog.isShowing()){
                                progressDialog.show();
                            }
                            insertData();
                        }else{
                            Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else{
                    Toast.makeText(getContext(), "Have you received advance 2-month free ration in April", Toast.LENGTH_SHORT).show();
                }
            }else{
                // Q7 No hides both Q8 and Q9, so saving and sending proceed at once.
                valuesSessionManager.setChhPrimarySchool(chhQ1);
                valuesSessionManager.setChhChildQuotaApril(chhQ2);
                valuesSessionManager.setChhChildQuotaMay(chhQ3);
                valuesSessionManager.setChhMiddleSchool(chhQ4);
                valuesSessionManager.setChhStudentQuotaApril(chhQ5);
                valuesSessionManager.setChhStudentQuotaMay(chhQ6);
                valuesSessionManager.setChhAnnapurnaBenificiari(chhQ7);
                valuesSessionManager.setChhAdvancedRationinApril(chhQ8);
                valuesSessionManager.setChhAdvancedRationReceived(chhQ9);
                if(isNetworkAvailable()) {
                    if (progressDialog != null && !progressDialog.isShowing()){
                        progressDialog.show();
                    }
                    insertData();
                }else{
                    Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                }
            }
        }else{
            // Q7 is unanswered; its toast quotes the question text.
            Toast.makeText(getContext(), "Are you AAY and Annapurna beneficiaries", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On each resume, the fragment retitles the host's action bar and takes key focus so that the
     * back key can be intercepted. The cast requires the host activity to be MainActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.chh));
        // The view must be focusable in touch mode and hold focus, or the key listener below would
        // receive no key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Both the down and up events of the back key are consumed, so back does nothing
                // while this view has focus. Other keys return false and are handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Sends the survey as one form POST to the claims server; Volley delivers the reply on the
     * main thread. getParams builds the body when the request is dispatched, so it reads the
     * answers saved just before this call.
     */
    private void insertData() {
        // Built from the application context, so the static queue holds no reference to the
        // activity; later calls reuse it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext().getApplicationContext());
        }
        // The anonymous subclass below overrides getParams to supply the form fields; the URL is
        // the configured server base plus this fixed path.
        StringRequest sr = new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp",new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Logs the raw reply under the tag kcr before parsing.
                Log.d("kcr", response);
                try {
                    // The reply must be a JSON object with a string status field. Anything else
                    // throws and is handled by the catch below.
                    JSONObject result=new JSONObject(response);
                    // Only the exact text "success" counts. For example "Success" or "failed" take
                    // the else branch and are shown to the user unchanged.
                    if(result.getString("status").equals("success")){
                        if (progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // The dialog is dismissed before the activity is restarted, so it does not
                        // outlive its window.
                        Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();
                        // The first-launch flag is set and the respondent session is cleared, so
                        // the next survey on this screen starts with nothing to restore.
                        myAppPrefsManager.setFirstTimeLaunch(true);
                        valuesSessionManager.clearSession();
                        // CLEAR_TOP reuses an existing MainActivity and closes any activities
                        // above it; the current activity is then finished as well.
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();
                    }
                    else{
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // A non-success status text from the server is shown as the toast message.
                        Toast.makeText(getContext(), result.getString("status")+"", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                    Log.d("kcr", "" + e.getMessage());
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();

                    }
                }
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError)
            {
                // Logs the error message under the same kcr tag as the response path.
                Log.d("kcr","volley error"+volleyError.getMessage());
                Log.d("kcr", "Volley ERROR");
                // Called by Volley for timeouts, connectivity failures and non-2xx HTTP responses.
                // Dismissing the dialog here makes the form usable again.
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        })
        {
            // Volley calls this while building the request body and form-url-encodes the map.
            // Fields from the rest of the survey are sent with this screen's nine, so one request
            // carries the respondent's full record.
            @Override
            protected Map<String, String> getParams()
            {
                // Keys are the parameter names the server expects. They must stay unchanged even
                // where they differ from the getter used, such as precautionarymeasures coming
                // from getPractising.
                Map<String, String> map = new HashMap<>();

                // The time of the submission attempt in device local time, day-month-year with a
                // 24-hour clock. Locale.ENGLISH keeps the format independent of the device
                // language.
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String dateandtime =simpleDateFormat.format(calendar.getTime());

                // Volunteer, organisation, device id and coordinates come from MyAppPrefsManager,
                // which persists across respondents.
                map.put("volunteername",myAppPrefsManager.getVolunteerName());
                map.put("volunteermobile",myAppPrefsManager.getVolunteerMobile());
                map.put("volunteeremail",myAppPrefsManager.getVolunteerMail());
                map.put("organisationaffiliated",myAppPrefsManager.getOrganisationAffiliation());
                map.put("organisationname",myAppPrefsManager.getOrganisationName());
                map.put("organisationheadname",myAppPrefsManager.getOrganisationHeadName());
                map.put("organisationheadmobile",myAppPrefsManager.getOrganisationHeadMobile());
                map.put("volunteerstate",myAppPrefsManager.getVolunteerState());
                map.put("volunteerdistrict",myAppPrefsManager.getVolunteerDistrict());
                map.put("volunteerblock",myAppPrefsManager.getVolunteerBlock());
                map.put("volunteergrampanchayat",myAppPrefsManager.getVolunteerGrampanchayat());
                map.put("volunteervillage",myAppPrefsManager.getVolunteerVillage());
                map.put("deviceid",myAppPrefsManager.getDeviceid());
                map.put("latitude",myAppPrefsManager.getLatitude());
                map.put("longitude",myAppPrefsManager.getLongitude());
                map.put("dateandtime",dateandtime);

                // Respondent details and answers come from the per-respondent session, which the
                // success branch clears.
                map.put("respondentname",valuesSessionManager.getUsername());
                map.put("respondentmobile",valuesSessionManager.getMobile());
                map.put("respondentemail",valuesSessionManager.getEmail());
                map.put("respondentage",valuesSessionManager.getAge());
                map.put("respondentgender",valuesSessionManager.getGender());
                map.put("respondentsocial_status",valuesSessionManager.getSocialstatus());
                map.put("respondentvulnerable_groups",valuesSessionManager.getVulnerablegroups());
                map.put("respondentstate",valuesSessionManager.getState());
                map.put("respondentdistrict",valuesSessionManager.getDistrict());
                map.put("respondentblock",valuesSessionManager.getBlock());
                map.put("respondentgrampanchayat",valuesSessionManager.getGrampanchayat());
                // Unlike the neighbouring respondent fields, the village is read from
                // MyAppPrefsManager rather than the session.
                map.put("respondentvillage",myAppPrefsManager.getUserVillage());
                map.put("survey",valuesSessionManager.getSurvey());
                map.put("aware",valuesSessionManager.getAware());
                map.put("cough_cold",valuesSessionManager.getCough_cold());
                map.put("sore_throat",valuesSessionManager.getSore_throat());
                map.put("respiratory",valuesSessionManager.getRespiratory());
                map.put("precautionarymeasures",valuesSessionManager.getPractising());
                map.put("washing_hands",valuesSessionManager.getWashing_hands());
                map.put("using_sanitizers",valuesSessionManager.getUsing_alcohal());
                map.put("physical_distance",valuesSessionManager.getPhysical_distance());
                map.put("arrangingisolation",valuesSessionManager.getArranging());
                map.put("soap",valuesSessionManager.getSoap());
                map.put("soapnotaware",valuesSessionManager.getSoapnotaware());
                map.put("sanitizer",valuesSessionManager.getSanitizer());
                map.put("sanitizernotaware",valuesSessionManager.getSanitizernotaware());
                map.put("nowater",valuesSessionManager.getNowater());
                map.put("notaware_physicaldistance",valuesSessionManager.getNot_aware());
                map.put("healthworkersisolation",valuesSessionManager.getHealthworkersisolation());
                map.put("nospaceisolation",valuesSessionManager.getNospaceIsolation());
                map.put("health_workers",valuesSessionManager.getHealth_workers());
                map.put("regular_medication",valuesSessionManager.getMedication());
                map.put("settlements",valuesSessionManager.getSettelements());
                map.put("homeless_person",valuesSessionManager.getHomeless_person());
                map.put("homeless_shelter_avail",valuesSessionManager.getHomeless_shelter_avail());
                map.put("homeless_shelter_living",valuesSessionManager.getHomeless_shelter_living());
                map.put("three_meals",valuesSessionManager.getThree_meals());
                map.put("migrant",valuesSessionManager.getMigrant());
                map.put("migrant_shelter",valuesSessionManager.getMigrant_shelter());
                map.put("migrant_shelter_type",valuesSessionManager.getMigrant_shelter_type());
                map.put("living_shelter",valuesSessionManager.getLiving_shelter());
                map.put("meals_provided",valuesSessionManager.getMeals_provided());
                map.put("ujwalaschemeenroll",valuesSessionManager.getUjwalaSchemeEnroll());
                map.put("firstroundcashassistance",valuesSessionManager.getFirstRoundCashAssistance());
                map.put("firstroundfreecylinder",valuesSessionManager.getFirstRoundFreeCylinder());
                map.put("secondroundcashassistance",valuesSessionManager.getSecondRoundCashAssistance());
                map.put("secondroundfreecylinder",valuesSessionManager.getSecondRoundFreeCylinder());
                map.put("thirdroundcashassistance",valuesSessionManager.getThirdRoundCashAssistance());
                map.put("thirdroundfreecylinder",valuesSessionManager.getThirdRoundFreeCylinder());
                map.put("mgenrollunder",valuesSessionManager.getMgenrollUnder());
                map.put("mgjobcard",valuesSessionManager.getMgjobcard());
                map.put("mgdepsodited",valuesSessionManager.getMgDepsodited());
                map.put("demandaprilmay",valuesSessionManager.getDemandAprilMay());
                map.put("howmanydaysapril",valuesSessionManager.getHowManyDaysApril());
                map.put("howmanydaysmay",valuesSessionManager.getHowManyDaysMay());
                map.put("howmanydaysjune",valuesSessionManager.getHowManyDaysJune());
                map.put("recivedbankaccountapril",valuesSessionManager.getRecivedBankAccountApril());
                map.put("recivedbankaccountmay",valuesSessionManager.getRecivedBankAccountMay());
                map.put("recivedbankaccountjune",valuesSessionManager.getRecivedBankAccountJune());
                map.put("recivingwages",valuesSessionManager.getRecivingWages());
                map.put("jdeligiblescheme",valuesSessionManager.getJdEligibleScheme());
                map.put("jdbeneficiaryname",valuesSessionManager.getJdBeneficiaryName());
                map.put("jdbank",valuesSessionManager.getJdbank());
                map.put("jdreceiveapril",valuesSessionManager.getJdReceiveApril());
                map.put("jdreceivemay",valuesSessionManager.getJdReceiveMay());
                map.put("jdreceivejune",valuesSessionManager.getJdReceiveJune());
                map.put("pmkisanfarmer",valuesSessionManager.getPmKisanFramer());
                map.put("pmkisanregister",valuesSessionManager.getPmKisanRegister());
                map.put("pmkisanbankactive",valuesSessionManager.getPmKisanBankActive());
                map.put("pmkisanassistanceapril",valuesSessionManager.getPmKisanAssistanceApril());
                map.put("pmkisanassistancemay",valuesSessionManager.getPmKisanAssistanceMay());
                map.put("pmkisanassistancejune",valuesSessionManager.getPmKisanAssistanceJune());
                map.put("seniorenroll",valuesSessionManager.getSeniorenroll());
                map.put("seniorelderlypension",valuesSessionManager.getSeniorElderlyPension());
                map.put("seniorwidowpension",valuesSessionManager.getSeniorWidowPension());
                map.put("seniordisabilitypension",valuesSessionManager.getSeniorDisabilityPension());
                map.put("eligibleelderly",valuesSessionManager.getEligibleElderly());
                map.put("eligiblewidow",valuesSessionManager.getEligibleWidow());
                map.put("eligiblepwd",valuesSessionManager.getEligiblePwd());
                map.put("seniorbankaccountactive",valuesSessionManager.getSeniorBankAccountActive());
                map.put("firstinstallmentoldage",valuesSessionManager.getFirstInstallmentOldAge());
                map.put("secondinstallmentoldage",valuesSessionManager.getSecondInstallmentOldAge());
                map.put("firstinstallmentwidow",valuesSessionManager.getFirstInstallmentWidow());
                map.put("secondinstallmentwidow",valuesSessionManager.getSecondInstallmentWidow());
                map.put("firstinstallmentpwd",valuesSessionManager.getFirstInstallmentPwd());
                map.put("secondinstallmentpwd",valuesSessionManager.getSecondInstallmentPwd());
                map.put("pdsfoodcrisis",valuesSessionManager.getPdsfoodcrisis());
                map.put("pdsbpl",valuesSessionManager.getPdsbpl());
                map.put("pdsapril",valuesSessionManager .getPdsApril());
                map.put("pdsaprilquota",valuesSessionManager.getPdsAprilQuota());
                map.put("pdsmay", valuesSessionManager.getPdsMay());
                map.put("pdsmayquota", valuesSessionManager.getPdsMayQuota());
                map.put("pdsjune", valuesSessionManager.getPdsJune());
                map.put("pdsjunequota", valuesSessionManager.getPdsJuneQuota());
                map.put("pdspregnant", valuesSessionManager.getPdspregnant());
                map.put("pdschild", valuesSessionManager.getPdschild());
                map.put("pdschildcount", valuesSessionManager.getPdsChildCount());
                map.put("fooddeliverapril", valuesSessionManager.getFoodDeliverApril());
                map.put("fooddelivermay", valuesSessionManager.getFoodDeliverMay());
                map.put("fooddeliverjune", valuesSessionManager.getFoodDeliverJune());
                map.put("registeredstreetvendor", valuesSessionManager.getRegisteredStreetVendor());
                map.put("svappliedloan", valuesSessionManager.getAppliedLoan());
                map.put("svloansanctioned", valuesSessionManager.getLoanSanctioned());
                map.put("svbankcharges", valuesSessionManager.getBankCharges());
                map.put("svplanforloan", valuesSessionManager.getPlanningLoan());
                map.put("mwjunereceived", valuesSessionManager.getGrainsPulsesReceivedJune());
                map.put("mwjulyreceived", valuesSessionManager.getGrainsPulsesReceivedJuly());
                map.put("workundercampajune", valuesSessionManager.getUnderCampa());
                map.put("campareceivewagesjune", valuesSessionManager.getReceivedWages());
                map.put("campawhendidyoureceivewagesjune", valuesSessionManager.getWhenDidYouReceiveWagesJune());
                map.put("workundercampajuly", valuesSessionManager.getHasYourFamily());
                map.put("campareceivewagesjuly", valuesSessionManager.getDidYouReceive());
                map.put("campawhendidyoureceivewagesjuly", valuesSessionManager.getWhenReceiveWagesWhenDidYouReceiveWagesJuly());
                map.put("kisancreditcard", valuesSessionManager.getKisanCreditCard());
                map.put("applyloanonkcc", valuesSessionManager.getLoanOnKcc());
                map.put("loansanctioned", valuesSessionManager.getFarmerLoanSanctioned());
                map.put("fullamountsanctioned", valuesSessionManager.getFullAmountSanctioned());
                map.put("kccbankcharges", valuesSessionManager.getFarmerBankCharges());
                map.put("intendtoapplyloan", valuesSessionManager.getApplyLoanOnKcc());
                map.put("qualityofration",valuesSessionManager.getQualityofration());
                map.put("noresponce",valuesSessionManager.getNoresponce());
                map.put("deliberate",valuesSessionManager.getDeliberate());
                map.put("dominant",valuesSessionManager.getDominant());
                map.put("other",valuesSessionManager.getOtherDifficulties());
                map.put("no_difficulty",valuesSessionManager.getNoDifficulty());
                map.put("complaint",valuesSessionManager.getComplaint());
                map.put("blockofficer",valuesSessionManager.getBlockofficer());
                map.put("districtofficer",valuesSessionManager.getDistrictofficer());
                map.put("policerofficer",valuesSessionManager.getPolicerofficer());
                map.put("statecommisions",valuesSessionManager.getStatecommisions());
                map.put("centralcommisions",valuesSessionManager.getCentralcommisions());
                map.put("complaintbehalf",valuesSessionManager.getComplaintbehalf());
                map.put("contractualworker",valuesSessionManager.getContractualWorker());
                map.put("haveyoureceived",valuesSessionManager.getHaveYouReceived());
                map.put("didyoureceiveonemonth",valuesSessionManager.getDidYouReceiveOneMonth());
                map.put("arethereprimaryschool",valuesSessionManager.getAreTherePrimarySchool());
                map.put("didyoureceiveequivalent",valuesSessionManager.getDidYouReceiveEquivalent());
                map.put("aprilchecked",valuesSessionManager.getAprilChecked());
                map.put("maychecked",valuesSessionManager.getMayChecked());
                map.put("junechecked",valuesSessionManager.getJuneChecked());
                map.put("anganwadiworker",valuesSessionManager.getAnganwadiWorker());
                map.put("anganwadiaprilchecked",valuesSessionManager.getAnganwadiAprilChecked());
                map.put("anganwadimaychecked",valuesSessionManager.getAnganwadiMayChecked());
                map.put("anganwadijunechecked",valuesSessionManager.getAnganwadiJuneCHecked());
                map.put("bhbankaccountactive",valuesSessionManager.getQ82Checked());
                map.put("bholdagepension",valuesSessionManager.getQ83Checked());
                map.put("bhwidowpension",valuesSessionManager.getQ84Checked());
                map.put("bhdisabilitypension",valuesSessionManager.getQ85Checked());
                map.put("bhrationcardassistance",valuesSessionManager.getQ86Checked());
                map.put("bhassistanceapril",valuesSessionManager.getQ87CheckedApril());
                map.put("bhassistancemay",valuesSessionManager.getQ87CheckedMay());
                map.put("bhassistancejune",valuesSessionManager.getQ87CheckedJune());
                map.put("bhnonrationcardassistance",valuesSessionManager.getQ88Checked());
                // This screen's nine answers, read back from the session after a submit path has
                // just written them.
                map.put("chhprimaryschool",valuesSessionManager.getChhPrimarySchool());
                map.put("chhchildquotaapril",valuesSessionManager.getChhChildQuotaApril());
                map.put("chhchildquotamay",valuesSessionManager.getChhChildQuotaMay());
                map.put("chhmiddleschool",valuesSessionManager.getChhMiddleSchool());
                map.put("chhstudentquotaapril",valuesSessionManager.getChhStudentQuotaApril());
                map.put("chhstudentquotamay",valuesSessionManager.getChhStudentQuotaMay());
                map.put("chhannapurnabenificiari",valuesSessionManager.getChhAnnapurnaBenificiari());
                map.put("chhadvancedrationinapril",valuesSessionManager.getChhAdvancedRationinApril());
                map.put("chhadvancedrationreceived",valuesSessionManager.getChhAdvancedRationReceived());
                map.put("delhicontractual",valuesSessionManager.getDelhiContractual());
                map.put("delhireceivedyourfullwages",valuesSessionManager.getDelhiReceivedYourFullWages());
                map.put("delhiareyoueligible",valuesSessionManager.getDelhiareYouEligible());
                map.put("delhiname",valuesSessionManager.getDelhiName());
                map.put("delhihaveyoureceived",valuesSessionManager.getDelhiHaveYouReceived());
                map.put("delhiareyoudaily",valuesSessionManager.getDelhiAreYouDaily());
                map.put("delhihaveyoureceivedassistance",valuesSessionManager.getDelhiHaveYouReceivedAssistance());
                map.put("delhiifsenior",valuesSessionManager.getDelhiIfSenior());
                map.put("delhiifseniorcitizen",valuesSessionManager.getDelhiIfSeniorCitizen());
                map.put("delhiwidow",valuesSessionManager.getDelhiWidow());
                map.put("delhipersondisability",valuesSessionManager.getDelhiPersonDisability());
                map.put("delhididyoureceivefreerationapril",valuesSessionManager.getDelhiDidYouReceiveFreeRationApril());
                map.put("delhididyoureceivefreeration",valuesSessionManager.getDelhiDidYouReceiveFreeRation());
                map.put("haryanafreequotareceived",valuesSessionManager.getHaryanaFreeQuotaReceived());
                map.put("haryanafreequotareceivedmonth",valuesSessionManager.getHaryanaFreeQuotaReceivedMonth());
                map.put("haryanaprimaryschoolchild",valuesSessionManager.getHaryanaPrimarySchoolChild());
                map.put("haryanachildreceivedassistance",valuesSessionManager.getHaryanaChildreceivedAssistance());
                map.put("haryanachildreceivedassistancemonth",valuesSessionManager.getHaryanaChildreceivedAssistanceMonth());
                map.put("haryanabplassitanceinapril",valuesSessionManager.getHaryanaBplAssitanceinApril());
                map.put("haryanabplassitancemonth",valuesSessionManager.getHaryanaBplAssitanceMonth());
                map.put("haryanammpsybeneficiary",valuesSessionManager.getHaryanaMmpsyBeneficiary());
                map.put("haryanammpsybeneficiarymonth",valuesSessionManager.getHaryanaMmpsyBeneficiaryMonth());
                map.put("haryanascbcwmember",valuesSessionManager.getHaryanaScbcwMember());
                map.put("haryanamembername",valuesSessionManager.getHaryanaMemberName());
                map.put("haryanacontractualworker",valuesSessionManager.getHaryanaContractualWorker());
                map.put("haryanafullwagesinlockdown",valuesSessionManager.getHaryanaFullWagesinLockDown());
                map.put("jharkhandadvancedration",valuesSessionManager.getJharkhandAdvancedRation());
                map.put("jharkhandadvancedrationmonth",valuesSessionManager.getJharkhandAdvancedRationMonth());
                map.put("jharkhandrationcardapplicant",valuesSessionManager.getJharkhandRationcardApplicant());
                map.put("jharkhanddailywageregister",valuesSessionManager.getJharkhandDailyWageRegister());
                map.put("jharkhandmembername",valuesSessionManager.getJharkhandMemberName());
                map.put("jharkhandfullwagepayment",valuesSessionManager.getJharkhandFullWagePayment());
                map.put("kbcwmember",valuesSessionManager.getKbcwMember());
                map.put("kaassitance",valuesSessionManager.getKaAssitance());
                map.put("kaelderlypension",valuesSessionManager.getKaElderlyPension());
                map.put("kadisabilitypension",valuesSessionManager.getKaDisabilityPension());
                map.put("kawidowpension",valuesSessionManager.getKaWidowPension());
                map.put("kafreeration",valuesSessionManager.getKaFreeRation());
                map.put("kafreerationmay",valuesSessionManager.getKaFreeRationMay());
                map.put("unoranised",valuesSessionManager.getUnOranised());
                map.put("unoranisedassistance",valuesSessionManager.getUnOranisedAssistance());
                map.put("shariya",valuesSessionManager.getShariya());
                map.put("shariyaassistance",valuesSessionManager.getShariyaAssistance());
                map.put("mpoldagepension",valuesSessionManager.getMpOldAgePension());
                map.put("mpwidowpension",valuesSessionManager.getMpWidowPension());
                map.put("mpdisabilitypension",valuesSessionManager.getMpDisabilityPension());
                map.put("mpsbcwmember",valuesSessionManager.getMpSbcwMember());
                map.put("mpsbcwmembername",valuesSessionManager.getMpSbcwMemberName());
                map.put("mpsbcwassistance",valuesSessionManager.getMpSbcwAssistance());
                map.put("mpprimaryschoolchild",valuesSessionManager.getMpPrimarySchoolChild());
                map.put("mpchildbankaccount",valuesSessionManager.getMpChildBankAccount());
                map.put("mpchildbankaccountactive",valuesSessionManager.getMpChildBankAccountActive());
                map.put("mpchildassitanceapril",valuesSessionManager.getMpChildAssitanceApril());
                map.put("mpchildassitancemay",valuesSessionManager.getMpChildAssitanceMay());
                map.put("school",valuesSessionManager.getSchool());
                map.put("middaymeal",valuesSessionManager.getMidDayMeal());
                map.put("middaymealapril",valuesSessionManager.getMidDayMealApril());
                map.put("middaymealmay",valuesSessionManager.getMidDayMealMay());
                map.put("middaymealjune",valuesSessionManager.getMidDayMealJune());
                map.put("receivedfoodgrains",valuesSessionManager.getReceivedFoodGrains());
                map.put("receivedfoodgrainsapril",valuesSessionManager.getReceivedFoodGrainsApril());
                map.put("receivedfoodgrainsmay",valuesSessionManager.getReceivedFoodGrainsMay());
                map.put("receivedfoodgrainsjune",valuesSessionManager.getReceivedFoodGrainsJune());
                map.put("cashassistance",valuesSessionManager.getCashAssistance());
                map.put("bankaccount",valuesSessionManager.getBankAccount());
                map.put("oldagepension",valuesSessionManager.getOldAgePension());
                map.put("widowagepension",valuesSessionManager.getWidowAgePension());
                map.put("disabilitypension",valuesSessionManager.getDisabilityPension());
                map.put("onemonth",valuesSessionManager.getOneMonth());
                map.put("rsdoublequota",valuesSessionManager.getRsDoubleQuota());
                map.put("rsdoublequotamonth",valuesSessionManager.getRsDoubleQuotaMonth());
                map.put("rsonetimetransfer",valuesSessionManager.getRsOneTimeTransfer());
                map.put("dbcwmember",valuesSessionManager.getDbcwMember());
                map.put("rsonetimeassistance",valuesSessionManager.getRsOneTimeAssistance());
                map.put("rsstreetvendoronetimeassistance",valuesSessionManager.getRsStreetVendorOnetimeAssistance());
                map.put("tswhiteration",valuesSessionManager.getTelanganaQ1Selected());
                map.put("tsricefreecost",valuesSessionManager.getTelanganaQ2Selected());
                map.put("tsfreericeapril",valuesSessionManager.getQuestion3AprilChecked());
                map.put("tsfreericemay",valuesSessionManager.getQuestion3MayChecked());
                map.put("tsfreericejune",valuesSessionManager.getQuestion3JuneChecked());
                map.put("tsassistance",valuesSessionManager.getHaveYouReceivedAssistance());
                map.put("tsassistanceapril",valuesSessionManager.getQuestion5AprilChecked());
                map.put("tsassistancemay",valuesSessionManager.getQuestion5MayChecked());
                map.put("tsassistancejune",valuesSessionManager.getQuestion5JuneChecked());
                map.put("upbcwmember",valuesSessionManager.getUpbcwMember());
                map.put("upassistancereceived",valuesSessionManager.getUpAssistanceReceived());
                map.put("upselfemployed",valuesSessionManager.getUpSelfEmployed());
                map.put("upmigrantworker",valuesSessionManager.getUpMigrantWorker());
                map.put("upreceived",valuesSessionManager.getUpReceived());
                map.put("tndbcwworker",valuesSessionManager.getTnDbcwWorker());
                map.put("tndbcwworkername",valuesSessionManager.getTnDbcwWorkerName());
                map.put("tndbcwassistance",valuesSessionManager.getTnDbcwAssistance());
                map.put("tndbcwoil",valuesSessionManager.getTnDbcwOil());
                map.put("tndbcwapril",valuesSessionManager.getTnDbcwApril());
                map.put("tndbcwmay",valuesSessionManager.getTnDbcwMay());
                map.put("tndbcwjune",valuesSessionManager.getTnDbcwJune());
                map.put("tnautodriver",valuesSessionManager.getTnAutoDriver());
                map.put("tnautodrivername",valuesSessionManager.getTnAutoDriverName());
                map.put("tnautodriverregistered",valuesSessionManager.getTnAutoDriverRegistered());
                map.put("tnautodriverassistance",valuesSessionManager.getTnAutoDriverAssitance());
                map.put("tnautodriverassistanceapril",valuesSessionManager.getTnAutoDriverAssitanceApril());
                map.put("tnautodriverassistancemay",valuesSessionManager.getTnAutoDriverAssitanceMay());
                map.put("tnautodriverassistancejune",valuesSessionManager.getTnAutoDriverAssitanceJune());
                map.put("tnplotformvendorregister",valuesSessionManager.getTnPlotformVendorRegister());
                map.put("tnvendorname",valuesSessionManager.getTnVendorName());
                map.put("tnvendorassistance",valuesSessionManager.getTnVendorAssistance());
                map.put("tnvendorassistanceapril",valuesSessionManager.getTnVendorAssistanceApril());
                map.put("tnvendorassistancemay",valuesSessionManager.getTnVendorAssistanceMay());
                map.put("tnvendorassistancejune",valuesSessionManager.getTnVendorAssistanceJune());
                map.put("tnspecialwage",valuesSessionManager.getTnSpecialWage());
                map.put("tnwithoutpds",valuesSessionManager.getTnWithoutPds());
                map.put("tnhealthworker",valuesSessionManager.getTnHealthWorker());
                map.put("tnhealthworkername",valuesSessionManager.getTnHealthWorkerName());
                map.put("tnhealthworkerduty",valuesSessionManager.getTnHealthWorkerDuty());
                map.put("tnhealthworkerexgratia",valuesSessionManager.getTnHealthWorkerExgratia());
                // A fixed version tag sent with every submission from this form.
                map.put("version","version2");
                return map;
            }
        };
        // Enqueues the request; Volley runs it off the main thread and then calls either the
        // response listener or the error listener.
        requestQueue.add(sr);
    }

    /**
     * Reports whether a default network exists and is connected. It does not test whether the
     * server itself can be reached.
     */
    private boolean isNetworkAvailable() {
        // The connectivity service is taken from getActivity(), so the fragment must be attached
        // when this runs.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Null network info means there is no default network, which is treated as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
