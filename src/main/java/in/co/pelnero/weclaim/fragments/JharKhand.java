/*
 * Presents five questions about advance ration, ration card applications, daily wage registration
 * and wage payment, restores earlier answers from ValuesSessionManager, and on submit posts the
 * whole survey to the claims server. The survey is gathered from many session and preference
 * values. onCreateView restores checked buttons and the visibility of dependent sections before
 * any listener is attached. After that, each listener mirrors a new choice into a String field and
 * into the session. The submit click goes through jharKhandPds when the stored pdsbpl answer is
 * "Yes" and straight to registeredWorkers otherwise, and the first unanswered question stops the
 * flow with a toast. Once validation passes, the six answers are written to the session, and if a
 * network is available the progress dialog is shown and insertData queues the POST; a "success"
 * status clears the session and restarts MainActivity.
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
 * Fragment holding one screen of the survey. onResume casts the host to MainActivity, so it must
 * be hosted by that activity. Answers live in three places at once: the radio groups and edit
 * text, the String fields below, and the session manager that the request body is built from.
 */
public class JharKhand extends Fragment {


    /**
     * Sections shown or hidden by earlier answers. The PDS section depends on the stored pdsbpl
     * answer, the Q2 section on Q1 being Yes, and the Q4i name section on Q4 being Yes.
     */
    private LinearLayout linearJharkhandPds, linearLayoutJharKhandQ2, linearLayoutJharkhandQ4i;
    /**
     * Name asked only when Q4 is Yes. No text listener is attached, so its value reaches
     * memberName and the session only when submit runs registeredWorkers.
     */
    private EditText editTextNameOfMember;
    /**
     * These buttons are only used to restore a saved choice with setChecked. The listeners and the
     * validation compare group checked ids against R.id values instead of reading these
     * references.
     */
    private RadioButton radioButtonJharKhandQ1Yes, radioButtonJharKhandQ1No, radioButtonJharKhandQ2April, radioButtonJharKhandQ2May, radioButtonJharKhandQ2June, radioButtonJharKhandQ3Yes, radioButtonJharKhandQ3No, radioButtonJharKhandQ4Yes, radioButtonJharKhandQ4No, radioButtonJharKhandQ5Yes, radioButtonJharKhandQ5No;
    /**
     * At submit time the checked id of each group decides whether a question counts as answered:
     * -1 means unanswered and stops validation with a toast.
     */
    private RadioGroup radioGroupJharKhandQ1, radioGroupJharKhandQ2, radioGroupJharKhandQ3, radioGroupJharKhandQ4, radioGroupJharKhandQ5;
    /**
     * Its click handler is attached in onCreateView and starts the validation chain.
     */
    private Button submit;
    /**
     * Session store shared with the other survey screens. Listeners write each answer to it
     * immediately, and getParams reads every submitted value from it rather than from the String
     * fields.
     */
    private ValuesSessionManager valuesSessionManager;
    /**
     * Holds the volunteer, organisation, device and location values sent with each submission,
     * plus the first-time-launch flag set after a successful submit.
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Created per view in onCreateView, shown before the request is queued and dismissed only by
     * the response or error callbacks.
     */
    private ProgressDialog progressDialog;
    /**
     * Static, so a single Volley queue is created lazily in insertData and reused by later
     * fragment instances instead of building a new queue per submission.
     */
    private static RequestQueue requestQueue;   //request queue shared across submissions
    //string for server storage
    private String advancedRation = "", advancedRationMonth = "", rationcardApplicant = "", registerDailyWageWorker = "", memberName = "", fullWageinLockdown = "";


    /**
     * Builds the view, restores saved answers and the visibility of dependent sections, then
     * attaches listeners. Restoring comes first: setChecked before setOnCheckedChangeListener
     * triggers no callback, so each restore branch must set the String field and visibility
     * itself, as the listeners would have.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_jhar_khand, container, false);

        // Both managers are rebuilt on each onCreateView with the current context; the answers
        // themselves are kept inside the managers, not in these objects.
        valuesSessionManager = new ValuesSessionManager(getContext());      //initialize values session manager
        myAppPrefsManager = new MyAppPrefsManager(getContext());            //initialize Myappprefs
        // Because the dialog is not cancelable, the user cannot dismiss it with back or an outside
        // tap while a request is in flight; it closes only in onResponse, in its catch block or in
        // onErrorResponse.
        progressDialog=new ProgressDialog(getContext());                    //initialize progress dialog
        progressDialog.setMessage("Please wait...");                        //loading message set
        progressDialog.setCancelable(false);                                //canceable false

        //edit text
        editTextNameOfMember = (EditText) v.findViewById(R.id.editTextNameOfMember);
        //linear layouts
        linearJharkhandPds = (LinearLayout) v.findViewById(R.id.linearJharkhandPds);
        // Starting visibility of these two sections comes from the layout unless a saved answer
        // below overrides it.
        linearLayoutJharKhandQ2 = (LinearLayout) v.findViewById(R.id.linearLayoutJharKhandQ2);
        linearLayoutJharkhandQ4i = (LinearLayout) v.findViewById(R.id.linearLayoutJharkhandQ4i);
        //radiogroups
        radioGroupJharKhandQ1 = (RadioGroup) v.findViewById(R.id.radioGroupJharKhandQ1);
        radioGroupJharKhandQ2 = (RadioGroup) v.findViewById(R.id.radioGroupJharKhandQ2);
        radioGroupJharKhandQ3 = (RadioGroup) v.findViewById(R.id.radioGroupJharKhandQ3);
        radioGroupJharKhandQ4 = (RadioGroup) v.findViewById(R.id.radioGroupJharKhandQ4);
        radioGroupJharKhandQ5 = (RadioGroup) v.findViewById(R.id.radioGroupJharKhandQ5);
        //radiobuttons
        radioButtonJharKhandQ1Yes = (RadioButton) v.findViewById(R.id.radioButtonJharKhandQ1Yes);
        radioButtonJharKhandQ1No = (RadioButton) v.findViewById(R.id.radioButtonJharKhandQ1No);
        radioButtonJharKhandQ2April = (RadioButton) v.findViewById(R.id.radioButtonJharKhandQ2April);
        radioButtonJharKhandQ2May = (RadioButton) v.findViewById(R.id.radioButtonJharKhandQ2May);
        radioButtonJharKhandQ2June = (RadioButton) v.findViewById(R.id.radioButtonJharKhandQ2June);
        radioButtonJharKhandQ3Yes = (RadioButton) v.findViewById(R.id.radioButtonJharKhandQ3Yes);
        radioButtonJharKhandQ3No = (RadioButton) v.findViewById(R.id.radioButtonJharKhandQ3No);
        radioButtonJharKhandQ4Yes = (RadioButton) v.findViewById(R.id.radioButtonJharKhandQ4Yes);
        radioButtonJharKhandQ4No = (RadioButton) v.findViewById(R.id.radioButtonJharKhandQ4No);
        radioButtonJharKhandQ5Yes = (RadioButton) v.findViewById(R.id.radioButtonJharKhandQ5Yes);
        radioButtonJharKhandQ5No = (RadioButton) v.findViewById(R.id.radioButtonJharKhandQ5No);
        //button
        submit = (Button) v.findViewById(R.id.buttonSubmit);


        // An empty pdsbpl leaves the PDS section as the layout declared it. Any non-empty value
        // other than "Yes" hides it, matching the submit handler, which skips the PDS questions in
        // that case.
        if (!valuesSessionManager.getPdsbpl().equals("")) {             //check getpdsbpl is empty or not
            if (valuesSessionManager.getPdsbpl().equals("Yes")) {           //check pdsbpl question is yes
                linearJharkhandPds.setVisibility(View.VISIBLE);                 //linear visible
            } else {                                                        //pdsbpl question is no
                linearJharkhandPds.setVisibility(View.GONE);                    //linear gone
            }
        }

        // Restores Q1. A saved "Yes" also reveals Q2. Any other non-empty value is treated as No
        // and keeps Q2 hidden, the same rule the Q1 listener applies.
        if (!valuesSessionManager.getJharkhandAdvancedRation().equals("")) {            //check getJharkhandAdvancedRation is empty or not
            if (valuesSessionManager.getJharkhandAdvancedRation().equals("Yes")) {          //check Jharkhandadvancedration is yes
                radioButtonJharKhandQ1Yes.setChecked(true);                                     //check yes radio button
                advancedRation = "Yes";                                                         //assign to string
                // Q2 only makes sense after a Yes, so its section is shown together with the Yes
                // button.
                linearLayoutJharKhandQ2.setVisibility(View.VISIBLE);                             //show question 2 linear layout
            } else {                                                                            //Jharkhandadvancedration is no
                radioButtonJharKhandQ1No.setChecked(true);                                      //check no radio button
                advancedRation = "No";                                                          //assign to string
                linearLayoutJharKhandQ2.setVisibility(View.GONE);                                 //hide question 2 linear layout
            }

        }

        // Restores the month. Only "April" and "May" are matched explicitly; any other non-empty
        // stored value checks June, mirroring the Q2 listener, where any id other than April or
        // May is taken as June.
        if (!valuesSessionManager.getJharkhandAdvancedRationMonth().equals("")) {           //check getJharkhandAdvancedRationMonth is empty or not
            if (valuesSessionManager.getJharkhandAdvancedRationMonth().equals("April")) {       //check Jharkhandadvancedrationmonth is April
                radioButtonJharKhandQ2April.setChecked(true);                                       //check April radio button
                advancedRationMonth = "April";                                                      //assign to string
            } else if (valuesSessionManager.getJharkhandAdvancedRationMonth().equals("May")) {       //check Jharkhandadvancedrationmonth is May
                radioButtonJharKhandQ2May.setChecked(true);                                             //check May radio button
                advancedRationMonth = "May";                                                            //assign to string
            } else {                                                                                //check Jharkhandadvancedrationmonth is June
                radioButtonJharKhandQ2June.setChecked(true);                                            //check June radio button
                advancedRationMonth = "June";                                                           //assign to string
            }

        }

        // Restores Q3. Any non-empty value other than "Yes" is restored as No, so
        // advancedRation-style defaults apply here too.
        if (!valuesSessionManager.getJharkhandRationcardApplicant().equals("")) {           //check getJharkhandRationcardApplicant is empty or not
            if (valuesSessionManager.getJharkhandRationcardApplicant().equals("Yes")) {         //check Jharkhandrationcardapplicant is Yes
                radioButtonJharKhandQ3Yes.setChecked(true);                                         //check yes radio button
                rationcardApplicant = "Yes";                                                        //assign to string
            } else {                                                                                //Jharkhandrationcardapplicant is no
                radioButtonJharKhandQ3No.setChecked(true);                                          //check no radio button
                rationcardApplicant = "No";                                                         //assign to string
            }

        }

        // Restores Q4 and the visibility of the Q4i name section, which the Q4 listener would
        // otherwise manage.
        if (!valuesSessionManager.getJharkhandDailyWageRegister().equals("")) {           //check getJharkhandDailyWageRegister is empty or not
            if (valuesSessionManager.getJharkhandDailyWageRegister().equals("Yes")) {         //check Jharkhanddailywageregister is Yes
                radioButtonJharKhandQ4Yes.setChecked(true);                                         //check yes radio button
                registerDailyWageWorker = "Yes";                                                        //assign to string
                linearLayoutJharkhandQ4i.setVisibility(View.VISIBLE);                                   //show the question 4i
            } else {                                                                                //Jharkhanddailywageregister is no
                radioButtonJharKhandQ4No.setChecked(true);                                          //check no radio button
                registerDailyWageWorker = "No";                                                         //assign to string
                linearLayoutJharkhandQ4i.setVisibility(View.GONE);                                      //hide the question 4i
            }

        }

        // The saved name is put back into the edit text and into memberName, so a submit without
        // retyping still sends it. An empty saved name leaves both empty.
        if (!valuesSessionManager.getJharkhandMemberName().equals("")) {               //check getJharkhandMemberName is empty or not
            editTextNameOfMember.setText(valuesSessionManager.getJharkhandMemberName());              //set the value from session manager
            memberName = valuesSessionManager.getJharkhandMemberName();                               //assign to string
        }

        // Restores Q5. As with the other yes/no questions, any non-empty value other than "Yes"
        // counts as No.
        if (!valuesSessionManager.getJharkhandFullWagePayment().equals("")) {           //check getJharkhandFullWagePayment is empty or not
            if (valuesSessionManager.getJharkhandFullWagePayment().equals("Yes")) {         //check Jharkhandfullwagepayment is Yes
                radioButtonJharKhandQ5Yes.setChecked(true);                                         //check yes radio button
                fullWageinLockdown = "Yes";                                                        //assign to string
            } else {                                                                                //Jharkhandfullwagepayment is no
                radioButtonJharKhandQ5No.setChecked(true);                                          //check no radio button
                fullWageinLockdown = "No";                                                         //assign to string
            }

        }


        //radio group change listener for question 1
        radioGroupJharKhandQ1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Saves Q1 to the session at once, so leaving and reopening the screen restores the
            // choice even without a submit.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only clearCheck would report -1 here. Without this guard a cleared group would
                // fall into the else branch and be recorded as "No".
                if (radioGroupJharKhandQ1.getCheckedRadioButtonId() != -1) {                                //if any one of the radio clicked
                    if (radioGroupJharKhandQ1.getCheckedRadioButtonId() == R.id.radioButtonJharKhandQ1Yes) {            //check whether Yes or No is clicked
                        advancedRation = "Yes";                                                                             //assign to string
                        valuesSessionManager.setJharkhandAdvancedRation(advancedRation);                                    //store in session manager
                        linearLayoutJharKhandQ2.setVisibility(View.VISIBLE);                                                 //Show the question 2
                    } else {                                                                                                //No is clicked
                        advancedRation = "No";                                                                                  //Assign to string
                        valuesSessionManager.setJharkhandAdvancedRation(advancedRation);                                    //store in session manager
                        linearLayoutJharKhandQ2.setVisibility(View.GONE);                                                     //hide the question 2
                        // clearCheck fires the Q2 listener with -1, which its guard ignores. The
                        // stored month in the session is therefore not touched here; it is
                        // overwritten with the empty advancedRationMonth when registeredWorkers
                        // copies all six answers before sending.
                        radioGroupJharKhandQ2.clearCheck();                                                                    //uncheck question 2
                        // Example: Q1 Yes with May chosen, then Q1 No. Q2 is unchecked and hidden,
                        // advancedRationMonth becomes "", and at submit that empty string replaces
                        // "May" in the session.
                        advancedRationMonth = "";                                                                               //assign to string by empty
                    }
                }
            }
        });

        //radio group change listener for question 2
        radioGroupJharKhandQ2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Records the chosen month in the field and the session on every change. The -1 guard
            // matters because the Q1 listener clears this group when Q1 turns to No.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupJharKhandQ2.getCheckedRadioButtonId() != -1) {                            //if checked anyone of the option
                    if (radioGroupJharKhandQ2.getCheckedRadioButtonId() == R.id.radioButtonJharKhandQ2April) {  //check whether April or May or June is clicked
                        advancedRationMonth = "April";                                                              //assign April to string
                        valuesSessionManager.setJharkhandAdvancedRationMonth(advancedRationMonth);                              //store April value in session manager
                    } else if (radioGroupJharKhandQ2.getCheckedRadioButtonId() == R.id.radioButtonJharKhandQ2May) {             //May is clicked
                        advancedRationMonth = "May";                                                                                //assign May to string
                        valuesSessionManager.setJharkhandAdvancedRationMonth(advancedRationMonth);                                  //store May value in session manager
                    } else {                                           //june is clicked
                        // Reached for any checked id other than April or May. With three buttons
                        // in the group, that is June.
                        advancedRationMonth = "June";                                                                               //assign June to string
                        valuesSessionManager.setJharkhandAdvancedRationMonth(advancedRationMonth);                                  //store June value in session manager
                    }
                }
            }
        });

        //radio group change listener for question 3
        radioGroupJharKhandQ3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Q3 is saved independently of Q1. jharKhandPds requires it on both the Yes and No
            // branches of Q1.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupJharKhandQ3.getCheckedRadioButtonId() != -1) {                        //check any radio button clicked
                    if (radioGroupJharKhandQ3.getCheckedRadioButtonId() == R.id.radioButtonJharKhandQ3Yes) {         //check Yes is clicked
                        rationcardApplicant = "Yes";                                                                        //assign to string
                        valuesSessionManager.setJharkhandRationcardApplicant(rationcardApplicant);                          //set to session manager
                    } else {                                                                                            //No is clicked
                        rationcardApplicant = "No";                                                                         //assign to string
                        valuesSessionManager.setJharkhandRationcardApplicant(rationcardApplicant);                          //set to session manager
                    }
                }
            }
        });

        //radio group change listener for question 4
        radioGroupJharKhandQ4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Saves Q4 and toggles the Q4i name section. On No, the typed name is discarded so it
            // is not sent for a household answering No.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupJharKhandQ4.getCheckedRadioButtonId() != -1) {                    //if check radio button is clicked
                    if (radioGroupJharKhandQ4.getCheckedRadioButtonId() == R.id.radioButtonJharKhandQ4Yes) {         //check Yes is clicked
                        registerDailyWageWorker = "Yes";                                                                //assign to string
                        valuesSessionManager.setJharkhandDailyWageRegister(registerDailyWageWorker);                    //set to session manager
                        linearLayoutJharkhandQ4i.setVisibility(View.VISIBLE);                                            //show question 4i
                    } else {                                                                                        //No is clicked
                        registerDailyWageWorker = "No";                                                                 //assign to string
                        valuesSessionManager.setJharkhandDailyWageRegister(registerDailyWageWorker);                    //set to session manager
                        linearLayoutJharkhandQ4i.setVisibility(View.GONE);                                               //hide question 4i
                        // Clearing the edit text and memberName here is what makes
                        // registeredWorkers send an empty name. The session keeps any earlier name
                        // until that submit overwrites it with memberName.
                        editTextNameOfMember.setText("");                                                               //clear question 4i
                        memberName = "";                                                                                    //assign to string by empty
                    }
                }
            }
        });

        //radio group change listener for question 5
        radioGroupJharKhandQ5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Q5 is required on both the Yes and No branches of Q4 in registeredWorkers.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupJharKhandQ5.getCheckedRadioButtonId() != -1) {                    //if check button is clicked
                    if (radioGroupJharKhandQ5.getCheckedRadioButtonId() == R.id.radioButtonJharKhandQ5Yes) {         //check Yes is clicked
                        fullWageinLockdown = "Yes";                                                                     //assign to string
                        valuesSessionManager.setJharkhandFullWagePayment(fullWageinLockdown);                           //set to session manager
                    } else {                                                                                        //No is clicked
                        fullWageinLockdown = "No";                                                                      //assign to string
                        valuesSessionManager.setJharkhandFullWagePayment(fullWageinLockdown);                           //set to session manager
                    }
                }
            }
        });

        //for submit button
        submit.setOnClickListener(new View.OnClickListener() {
            // Routes by the stored pdsbpl answer. "Yes" validates the PDS questions Q1 to Q3
            // first. Any other non-empty value skips them, since that section is hidden, and
            // validates only Q4 and Q5.
            @Override
            public void onClick(View v) {
                // With an empty pdsbpl the tap does nothing at all: no toast, no validation and no
                // request.
                if (!valuesSessionManager.getPdsbpl().equals("")) {                 //check PDS BPL question not empty
                    if (valuesSessionManager.getPdsbpl().equals("Yes")) {               //check the PDS BPL question is Yes
                        jharKhandPds();                 //private function for jhar khand pds question
                    } else {                            //No
                        // The PDS answers are not checked on this path, but whatever the String
                        // fields hold is still written to the session and sent by
                        // registeredWorkers.
                        registeredWorkers();        //private function for registered workers details
                    }

                }


            }
        });

        // The view is returned with listeners attached. onResume later relies on getView()
        // returning it to install the back-key handler.
        return v;
    }

    //function for jharkhand pds questions
    private void jharKhandPds() {
        // Checks Q1, then Q2 only if Q1 is Yes, then Q3, and calls registeredWorkers only if all
        // required ones are answered. The first gap shows that question's text as a toast and
        // stops, so one tap reports at most one missing answer.
        if (radioGroupJharKhandQ1.getCheckedRadioButtonId() != -1) {                //check anyone of the radio button is checked
            // Example: Q1 Yes, Q2 unanswered, Q3 answered. The toast asks "If yes, when" and Q3 is
            // never reached.
            if (radioGroupJharKhandQ1.getCheckedRadioButtonId() == R.id.radioButtonJharKhandQ1Yes) {                //check yes is clicked
                if (radioGroupJharKhandQ2.getCheckedRadioButtonId() != -1) {                //check anyone of the radio button is checked
                    if (radioGroupJharKhandQ3.getCheckedRadioButtonId() != -1) {              //check any one button is clicked
                        registeredWorkers();                            //call registeered worker's questions
                    } else {                                        //none of the button clicked
                        Toast.makeText(getContext(), "If a ration card applicant (but not a beneficiary yet), have you received 10 kilos of rice at Re1/kilo", Toast.LENGTH_SHORT).show();
                    }
                } else {                                        //none of the  button clicked
                    // Q2 is required only under Q1 Yes; its section is hidden otherwise.
                    Toast.makeText(getContext(), "If yes, when", Toast.LENGTH_SHORT).show();
                }
            } else {                                        //No is clicked
                // With Q1 No, the month question is hidden and skipped, so only Q3 is required
                // before moving on.
                if (radioGroupJharKhandQ3.getCheckedRadioButtonId() != -1) {              //check any one button is clicked
                    registeredWorkers();                            //call registeered worker's questions
                } else {                                        //none of the button clicked
                    Toast.makeText(getContext(), "If a ration card applicant (but not a beneficiary yet), have you received 10 kilos of rice at Re1/kilo", Toast.LENGTH_SHORT).show();

                }


            }
        } else {                                        //none of the radio button is clicked
            // Q1 unanswered stops validation before any other question is looked at.
            Toast.makeText(getContext(), "Have you received advance ration", Toast.LENGTH_SHORT).show();


        }

    }

    //function for registered workers questions
    private void registeredWorkers() {
        // Validates Q4, the Q4i name when Q4 is Yes, and Q5. It then writes all six answers to the
        // session and, if a network is available, shows the dialog and calls insertData. Each
        // failure shows one message and returns without sending.
        if (radioGroupJharKhandQ4.getCheckedRadioButtonId() != -1) {                //anyone of the button checked
            if (radioGroupJharKhandQ4.getCheckedRadioButtonId() == R.id.radioButtonJharKhandQ4Yes) {                //check Yes is clicked
                // The text is trimmed before the empty check, so a name of only spaces is rejected
                // the same as a blank field, and the stored name never has leading or trailing
                // spaces.
                if (!editTextNameOfMember.getText().toString().trim().equals("")) {             //question 4i text filled
                    memberName = editTextNameOfMember.getText().toString().trim();                      //take question4i text to string
                    // The name is saved before Q5 is checked, so a typed name survives in the
                    // session even if this tap then stops at the Q5 toast.
                    valuesSessionManager.setJharkhandMemberName(memberName);                            //set the string to session manager
                    // The six answers are copied from the fields into the session because
                    // getParams reads the session, not these fields. This also pushes values
                    // changed only in memory, such as an emptied month or name, over older session
                    // values.
                    if (radioGroupJharKhandQ5.getCheckedRadioButtonId() != -1) {                    //question 5 checked
                        //assign the values to session
                        valuesSessionManager.setJharkhandAdvancedRation(advancedRation);
                        valuesSessionManager.setJharkhandAdvancedRationMonth(advancedRationMonth);
                        valuesSessionManager.setJharkhandRationcardApplicant(rationcardApplicant);
                        valuesSessionManager.setJharkhandDailyWageRegister(registerDailyWageWorker);
                        valuesSessionManager.setJharkhandMemberName(memberName);
                        valuesSessionManager.setJharkhandFullWagePayment(fullWageinLockdown);

                        //check network connection
                        if (isNetworkAvailable()) {
                            //show progress dialog
                            if (progressDialog != null && !progressDialog.isShowing()) {
                                // isShowing keeps a second show call from being made if the dialog
                                // is already up. The dialog remains until a response or error
                                // arrives.
                                progressDialog.show();
                            }
                            //insert the data to server
                            insertData();

                        } else {
                            //show internet not available
                            Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                        }
                    } else {                                                                    //question 5 not checked
                        // Q5 is checked last on the Yes branch, after the name.
                        Toast.makeText(getContext(), "Have you received full wage payment after the lockdown", Toast.LENGTH_SHORT).show();
                    }
                } else {                                                                        //question i text is empty
                    // An empty name shows the error on the field itself and moves focus there,
                    // instead of a toast.
                    editTextNameOfMember.setError("Name of the member");                           //show error
                    editTextNameOfMember.requestFocus();                                           //show focus edit text
                }
            } else {                                                                    //No is clicked
                // With Q4 No the name is not required; memberName is whatever the field holds,
                // normally "" after the Q4 listener cleared it.
                if (radioGroupJharKhandQ5.getCheckedRadioButtonId() != -1) {                    //question 5 checked
                    //assign the values to session
                    valuesSessionManager.setJharkhandAdvancedRation(advancedRation);
                    valuesSessionManager.setJharkhandAdvancedRationMonth(advancedRationMonth);
                    valuesSessionManager.setJharkhandRationcardApplicant(rationcardApplicant);
                    valuesSessionManager.setJharkhandDailyWageRegister(registerDailyWageWorker);
                    valuesSessionManager.setJharkhandMemberName(memberName);
                    valuesSessionManager.setJharkhandFullWagePayment(fullWageinLockdown);

                    //check network connection
                    if (isNetworkAvailable()) {
                        //show progress dialog
                        if (progressDialog != null && !progressDialog.isShowing()) {
                            // Same sequence as the Yes branch: save, check the network, show the
                            // dialog, then queue the request.
                            progressDialog.show();
                        }
                        //insert the data to server
                        insertData();

                    } else {
                        //show internet not available
                        Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                    }
                } else {                                                                    //question 5 not checked
                    // Q5 unanswered stops the submit here just as on the Yes branch.
                    Toast.makeText(getContext(), "Have you received full wage payment after the lockdown", Toast.LENGTH_SHORT).show();
                }
            }
        } else {                                                                    //none of the option is checked
            // Q4 unanswered is reported before Q5 is looked at.
            Toast.makeText(getContext(), "Are you or family member a registered daily wage worker", Toast.LENGTH_SHORT).show();


        }
    }


    //add data to online database
    private void insertData() {
        // The queue is built with the application context, so the static field does not keep the
        // fragment's activity alive after the fragment is gone.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext().getApplicationContext());    // creating request queueu
        }
        // POSTs form fields to the survey endpoint under CLAIMS_SERVER_URL. Volley delivers
        // onResponse and onErrorResponse on the main thread, which lets them touch the dialog and
        // views directly.
        StringRequest stringRequest=new StringRequest(Request.Method.POST,ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The raw response body is logged before parsing, so a non-JSON reply can still be
                // seen in the log.
                Log.d("kcr",response);
                try {
                    // A body that is not a JSON object makes the constructor throw JSONException,
                    // which lands in the catch block below with the generic failure toast.
                    JSONObject object=new JSONObject(response);
                    // getString throws when the "status" key is missing, also ending in the catch
                    // block. Only the exact string "success" counts as accepted; any other status
                    // goes to the else branch.
                    if (object.getString("status").equals("success")){
                        if (progressDialog!=null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // The response can arrive after the user has left the screen, so the toast
                        // is shown only while the fragment is still attached to an activity.
                        if (getActivity() != null) {
                            Toast.makeText(getContext(),"Submitted Successfully!",Toast.LENGTH_SHORT).show();
                        }
                        // Sets the first-time-launch flag in the app preferences back to true; the
                        // volunteer and device values in that manager are not cleared here.
                        myAppPrefsManager.setFirstTimeLaunch(true);     //set first launch true

                        // By the time a response arrives, getParams has already built the body, so
                        // clearing the session does not change what was sent. It empties every
                        // stored answer, so the next respondent starts blank.
                        valuesSessionManager.clearSession();
                        //go to mainactivity section
                        if (getActivity() != null) {
                            // CLEAR_TOP finishes any activities above an existing MainActivity in
                            // the task before it is delivered the intent, and finish() then closes
                            // the current activity so back does not return to the submitted form.
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   //clear activities above MainActivity
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }else {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Any non-success status is shown to the user as the raw status text from
                        // the server, and the answers stay in the session for a retry.
                        Toast.makeText(getContext(), ""+object.getString("status"), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Covers parse failures and a missing status key. The session is kept, so
                    // pressing submit again resends the same answers.
                    e.printStackTrace();
                    Log.d("kcr", "" + e.getMessage());
                    // The dialog was shown before queueing, so it is dismissed here to unblock the
                    // screen after a failure.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener()   {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Called for network failures, timeouts and HTTP error statuses. The session is
                // left intact so the user can retry.
                Log.d("kcr","volley error"+error.getMessage());
                Log.d("kcr", "Volley ERROR");
                // Dismissing here is needed because the dialog is not cancelable and would
                // otherwise stay up.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The error may arrive after the fragment was detached, so the toast is skipped
                // when there is no context.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                }

            }
        }){
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it encodes the POST body, after the request is
                // queued. So every value below is read from the managers at send time, not when
                // insertData ran.
                Map<String,String> map=new HashMap<>();
                // The submission time is taken from the device clock when the body is built,
                // formatted as day-month-year with two-digit day and month and a 24-hour time with
                // seconds. Locale.ENGLISH keeps the digits and format fixed regardless of the
                // device language.
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String strDate = sdf.format(cal.getTime());

                //volunteer details
                map.put("volunteername", myAppPrefsManager.getVolunteerName());
                // Volunteer and organisation details come from MyAppPrefsManager, not from the
                // per-respondent session, so they survive clearSession and are repeated in each
                // submission.
                map.put("volunteermobile", myAppPrefsManager.getVolunteerMobile());
                map.put("volunteeremail", myAppPrefsManager.getVolunteerMail());
                map.put("organisationaffiliated",myAppPrefsManager.getOrganisationAffiliation());
                map.put("organisationname",myAppPrefsManager.getOrganisationName());
                map.put("organisationheadname",myAppPrefsManager.getOrganisationHeadName());
                map.put("organisationheadmobile",myAppPrefsManager.getOrganisationHeadMobile());
                map.put("volunteerstate", myAppPrefsManager.getVolunteerState());
                map.put("volunteerdistrict", myAppPrefsManager.getVolunteerDistrict());
                map.put("volunteerblock", myAppPrefsManager.getVolunteerBlock());
                map.put("volunteergrampanchayat", myAppPrefsManager.getVolunteerGrampanchayat());
                map.put("volunteervillage",myAppPrefsManager.getVolunteerVillage());
                //form details
                map.put("deviceid",myAppPrefsManager.getDeviceid());
                // Latitude, longitude and device id are read as stored strings from the
                // preferences; nothing here captures a new location fix.
                map.put("latitude",myAppPrefsManager.getLatitude());
                map.put("longitude",myAppPrefsManager.getLongitude());
                map.put("dateandtime",strDate);
                //respondant details
                map.put("respondentname", valuesSessionManager.getUsername());
                // Respondent details come from the session, filled by earlier screens. The village
                // is taken from MyAppPrefsManager rather than the session.
                map.put("respondentmobile", valuesSessionManager.getMobile());
                map.put("respondentemail", valuesSessionManager.getEmail());
                map.put("respondentage", valuesSessionManager.getAge());
                map.put("respondentgender", valuesSessionManager.getGender());
                map.put("respondentsocial_status", valuesSessionManager.getSocialstatus());
                map.put("respondentvulnerable_groups", valuesSessionManager.getVulnerablegroups());
                map.put("respondentstate", valuesSessionManager.getState());
                map.put("respondentdistrict", valuesSessionManager.getDistrict());
                map.put("respondentblock", valuesSessionManager.getBlock());
                map.put("respondentgrampanchayat", valuesSessionManager.getGrampanchayat());
                map.put("respondentvillage", myAppPrefsManager.getUserVillage());
                //add the column
                map.put("survey",valuesSessionManager.getSurvey());
                // Every later group is sent on each submission, whether or not the respondent's
                // path went through that screen. Unanswered ones are sent as whatever the getter
                // returns.
                map.put("aware",valuesSessionManager.getAware());
                //part1 data
                map.put("cough_cold",valuesSessionManager.getCough_cold());
                map.put("sore_throat",valuesSessionManager.getSore_throat());
                map.put("respiratory",valuesSessionManager.getRespiratory());
                //part2 data
                map.put("precautionarymeasures",valuesSessionManager.getPractising());
                map.put("washing_hands",valuesSessionManager.getWashing_hands());
                map.put("using_sanitizers",valuesSessionManager.getUsing_alcohal());
                map.put("physical_distance",valuesSessionManager.getPhysical_distance());
                map.put("arrangingisolation",valuesSessionManager.getArranging());
                //part3 data
                map.put("soap",valuesSessionManager.getSoap());
                map.put("soapnotaware",valuesSessionManager.getSoapnotaware());
                map.put("sanitizer",valuesSessionManager.getSanitizer());
                map.put("sanitizernotaware",valuesSessionManager.getSanitizernotaware());
                map.put("nowater",valuesSessionManager.getNowater());
                map.put("notaware_physicaldistance",valuesSessionManager.getNot_aware());
                map.put("healthworkersisolation",valuesSessionManager.getHealthworkersisolation());
                map.put("nospaceisolation",valuesSessionManager.getNospaceIsolation());
                //part4 data
                map.put("health_workers",valuesSessionManager.getHealth_workers());
                map.put("regular_medication",valuesSessionManager.getMedication());
                map.put("settlements",valuesSessionManager.getSettelements());
                //part5 data
                map.put("homeless_person",valuesSessionManager.getHomeless_person());
                map.put("homeless_shelter_avail",valuesSessionManager.getHomeless_shelter_avail());
                map.put("homeless_shelter_living",valuesSessionManager.getHomeless_shelter_living());
                map.put("three_meals",valuesSessionManager.getThree_meals());
                //part6 data
                map.put("migrant",valuesSessionManager.getMigrant());
                map.put("migrant_shelter",valuesSessionManager.getMigrant_shelter());
                map.put("migrant_shelter_type",valuesSessionManager.getMigrant_shelter_type());
                map.put("living_shelter",valuesSessionManager.getLiving_shelter());
                map.put("meals_provided",valuesSessionManager.getMeals_provided());
                //part7 data
                map.put("ujwalaschemeenroll",valuesSessionManager.getUjwalaSchemeEnroll());
                map.put("firstroundcashassistance",valuesSessionManager.getFirstRoundCashAssistance());
                map.put("firstroundfreecylinder",valuesSessionManager.getFirstRoundFreeCylinder());
                map.put("secondroundcashassistance",valuesSessionManager.getSecondRoundCashAssistance());
                map.put("secondroundfreecylinder",valuesSessionManager.getSecondRoundFreeCylinder());
                map.put("thirdroundcashassistance",valuesSessionManager.getThirdRoundCashAssistance());
                map.put("thirdroundfreecylinder",valuesSessionManager.getThirdRoundFreeCylinder());
                //part 8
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
                //part9
                map.put("jdeligiblescheme",valuesSessionManager.getJdEligibleScheme());
                map.put("jdbeneficiaryname",valuesSessionManager.getJdBeneficiaryName());
                map.put("jdbank",valuesSessionManager.getJdbank());
                map.put("jdreceiveapril",valuesSessionManager.getJdReceiveApril());
                map.put("jdreceivemay",valuesSessionManager.getJdReceiveMay());
                map.put("jdreceivejune",valuesSessionManager.getJdReceiveJune());
                //part10
                map.put("pmkisanfarmer",valuesSessionManager.getPmKisanFramer());
                map.put("pmkisanregister",valuesSessionManager.getPmKisanRegister());
                map.put("pmkisanbankactive",valuesSessionManager.getPmKisanBankActive());
                map.put("pmkisanassistanceapril",valuesSessionManager.getPmKisanAssistanceApril());
                map.put("pmkisanassistancemay",valuesSessionManager.getPmKisanAssistanceMay());
                map.put("pmkisanassistancejune",valuesSessionManager.getPmKisanAssistanceJune());
                //part 11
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
                //part12
                map.put("pdsfoodcrisis",valuesSessionManager.getPdsfoodcrisis());
                // pdsbpl is the same stored answer that decides, in onCreateView and in the submit
                // click, whether the PDS questions on this screen are shown and validated.
                map.put("pdsbpl",valuesSessionManager.getPdsbpl());
                map.put("pdsapril",valuesSessionManager.getPdsApril());
                map.put("pdsaprilquota",valuesSessionManager.getPdsAprilQuota());
                map.put("pdsmay",valuesSessionManager.getPdsMay());
                map.put("pdsmayquota",valuesSessionManager.getPdsMayQuota());
                map.put("pdsjune",valuesSessionManager.getPdsJune());
                map.put("pdsjunequota",valuesSessionManager.getPdsJuneQuota());
                map.put("pdspregnant",valuesSessionManager.getPdspregnant());
                map.put("pdschild",valuesSessionManager.getPdschild());
                map.put("pdschildcount",valuesSessionManager.getPdsChildCount());
                map.put("fooddeliverapril",valuesSessionManager.getFoodDeliverApril());
                map.put("fooddelivermay",valuesSessionManager.getFoodDeliverMay());
                map.put("fooddeliverjune",valuesSessionManager.getFoodDeliverJune());
                //part13
                map.put("registeredstreetvendor",valuesSessionManager.getRegisteredStreetVendor());
                map.put("svappliedloan",valuesSessionManager.getAppliedLoan());
                map.put("svloansanctioned",valuesSessionManager.getLoanSanctioned());
                map.put("svbankcharges",valuesSessionManager.getBankCharges());
                map.put("svplanforloan",valuesSessionManager.getPlanningLoan());
                //part14
                map.put("mwjunereceived",valuesSessionManager.getGrainsPulsesReceivedJune());
                map.put("mwjulyreceived",valuesSessionManager.getGrainsPulsesReceivedJuly());
                map.put("workundercampajune",valuesSessionManager.getUnderCampa());
                map.put("campareceivewagesjune",valuesSessionManager.getReceivedWages());
                map.put("campawhendidyoureceivewagesjune",valuesSessionManager.getWhenDidYouReceiveWagesJune());
                map.put("workundercampajuly",valuesSessionManager.getHasYourFamily());
                map.put("campareceivewagesjuly",valuesSessionManager.getDidYouReceive());
                map.put("campawhendidyoureceivewagesjuly",valuesSessionManager.getWhenReceiveWagesWhenDidYouReceiveWagesJuly());
                //part 15
                map.put("kisancreditcard",valuesSessionManager.getKisanCreditCard());
                map.put("applyloanonkcc",valuesSessionManager.getLoanOnKcc());
                map.put("loansanctioned",valuesSessionManager.getFarmerLoanSanctioned());
                map.put("fullamountsanctioned",valuesSessionManager.getFullAmountSanctioned());
                map.put("kccbankcharges",valuesSessionManager.getFarmerBankCharges());
                map.put("intendtoapplyloan",valuesSessionManager.getApplyLoanOnKcc());
                //part16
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
                //part17
                map.put("contractualworker",valuesSessionManager.getContractualWorker());
                map.put("haveyoureceived",valuesSessionManager.getHaveYouReceived());
                map.put("didyoureceiveonemonth",valuesSessionManager.getDidYouReceiveOneMonth());
                map.put("arethereprimaryschool",valuesSessionManager.getAreTherePrimarySchool());
                map.put("didyoureceiveequivalent",valuesSessionManager.getDidYouReceiveEquivalent());
                map.put("aprilchecked",valuesSessionManager.getAprilChecked());
                map.put("maychecked",valuesSessionManager.getMayChecked());
                map.put("junechecked",valuesSessionManager.getJuneChecked());
                //part18
                map.put("anganwadiworker",valuesSessionManager.getAnganwadiWorker());
                map.put("anganwadiaprilchecked",valuesSessionManager.getAnganwadiAprilChecked());
                map.put("anganwadimaychecked",valuesSessionManager.getAnganwadiMayChecked());
                map.put("anganwadijunechecked",valuesSessionManager.getAnganwadiJuneCHecked());
                //part19
                map.put("bhbankaccountactive",valuesSessionManager.getQ82Checked());
                map.put("bholdagepension",valuesSessionManager.getQ83Checked());
                map.put("bhwidowpension",valuesSessionManager.getQ84Checked());
                map.put("bhdisabilitypension",valuesSessionManager.getQ85Checked());
                map.put("bhrationcardassistance",valuesSessionManager.getQ86Checked());
                map.put("bhassistanceapril",valuesSessionManager.getQ87CheckedApril());
                map.put("bhassistancemay",valuesSessionManager.getQ87CheckedMay());
                map.put("bhassistancejune",valuesSessionManager.getQ87CheckedJune());
                map.put("bhnonrationcardassistance",valuesSessionManager.getQ88Checked());
                //part20
                map.put("chhprimaryschool",valuesSessionManager.getChhPrimarySchool());
                map.put("chhchildquotaapril",valuesSessionManager.getChhChildQuotaApril());
                map.put("chhchildquotamay",valuesSessionManager.getChhChildQuotaMay());
                map.put("chhmiddleschool",valuesSessionManager.getChhMiddleSchool());
                map.put("chhstudentquotaapril",valuesSessionManager.getChhStudentQuotaApril());
                map.put("chhstudentquotamay",valuesSessionManager.getChhStudentQuotaMay());
                map.put("chhannapurnabenificiari",valuesSessionManager.getChhAnnapurnaBenificiari());
                map.put("chhadvancedrationinapril",valuesSessionManager.getChhAdvancedRationinApril());
                map.put("chhadvancedrationreceived",valuesSessionManager.getChhAdvancedRationReceived());
                //part21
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
                //part22
                map.put("delhididyoureceivefreerationapril",valuesSessionManager.getDelhiDidYouReceiveFreeRationApril());
                map.put("delhididyoureceivefreeration",valuesSessionManager.getDelhiDidYouReceiveFreeRation());
                //part23
                map.put("haryanafreequotareceived",valuesSessionManager.getHaryanaFreeQuotaReceived());
                map.put("haryanafreequotareceivedmonth",valuesSessionManager.getHaryanaFreeQuotaReceivedMonth());
                map.put("haryanaprimaryschoolchild",valuesSessionManager.getHaryanaPrimarySchoolChild());
                map.put("haryanachildreceivedassistance",valuesSessionManager.getHaryanaChildreceivedAssistance());
                map.put("haryanachildreceivedassistancemonth",valuesSessionManager.getHaryanaChildreceivedAssistanceMonth());
                map.put("haryanabplassitanceinapril",valuesSessionManager.getHaryanaBplAssitanceinApril());
                map.put("haryanabplassitancemonth",valuesSessionManager.getHaryanaBplAssitanceMonth());
                map.put("haryanammpsybeneficiary",valuesSessionManager.getHaryanaMmpsyBeneficiary());
                map.put("haryanammpsybeneficiarymonth",valuesSessionManager.getHaryanaMmpsyBeneficiaryMonth());
                //part24
                map.put("haryanascbcwmember",valuesSessionManager.getHaryanaScbcwMember());
                map.put("haryanamembername",valuesSessionManager.getHaryanaMemberName());
                map.put("haryanacontractualworker",valuesSessionManager.getHaryanaContractualWorker());
                map.put("haryanafullwagesinlockdown",valuesSessionManager.getHaryanaFullWagesinLockDown());
                //part 25
                map.put("jharkhandadvancedration",valuesSessionManager.getJharkhandAdvancedRation());
                // These six values are the ones registeredWorkers has just written from this
                // screen's String fields, so they reflect the last edits, including an emptied
                // month or name.
                map.put("jharkhandadvancedrationmonth",valuesSessionManager.getJharkhandAdvancedRationMonth());
                map.put("jharkhandrationcardapplicant",valuesSessionManager.getJharkhandRationcardApplicant());
                map.put("jharkhanddailywageregister",valuesSessionManager.getJharkhandDailyWageRegister());
                map.put("jharkhandmembername",valuesSessionManager.getJharkhandMemberName());
                map.put("jharkhandfullwagepayment",valuesSessionManager.getJharkhandFullWagePayment());
                //part26
                map.put("kbcwmember",valuesSessionManager.getKbcwMember());
                //part27
                map.put("kaassitance",valuesSessionManager.getKaAssitance());
                map.put("kaelderlypension",valuesSessionManager.getKaElderlyPension());
                map.put("kadisabilitypension",valuesSessionManager.getKaDisabilityPension());
                map.put("kawidowpension",valuesSessionManager.getKaWidowPension());
                map.put("kafreeration",valuesSessionManager.getKaFreeRation());
                map.put("kafreerationmay",valuesSessionManager.getKaFreeRationMay());
                map.put("unoranised",valuesSessionManager.getUnOranised());
                map.put("unoranisedassistance",valuesSessionManager.getUnOranisedAssistance());
                //part28
                map.put("shariya",valuesSessionManager.getShariya());
                map.put("shariyaassistance",valuesSessionManager.getShariyaAssistance());
                //part29
                map.put("mpoldagepension",valuesSessionManager.getMpOldAgePension());
                map.put("mpwidowpension",valuesSessionManager.getMpWidowPension());
                map.put("mpdisabilitypension",valuesSessionManager.getMpDisabilityPension());
                //part30
                map.put("mpsbcwmember",valuesSessionManager.getMpSbcwMember());
                map.put("mpsbcwmembername",valuesSessionManager.getMpSbcwMemberName());
                map.put("mpsbcwassistance",valuesSessionManager.getMpSbcwAssistance());
                //part 31
                map.put("mpprimaryschoolchild",valuesSessionManager.getMpPrimarySchoolChild());
                map.put("mpchildbankaccount",valuesSessionManager.getMpChildBankAccount());
                map.put("mpchildbankaccountactive",valuesSessionManager.getMpChildBankAccountActive());
                map.put("mpchildassitanceapril",valuesSessionManager.getMpChildAssitanceApril());
                map.put("mpchildassitancemay",valuesSessionManager.getMpChildAssitanceMay());
                //part32
                map.put("school",valuesSessionManager.getSchool());
                map.put("middaymeal",valuesSessionManager.getMidDayMeal());
                map.put("middaymealapril",valuesSessionManager.getMidDayMealApril());
                map.put("middaymealmay",valuesSessionManager.getMidDayMealMay());
                map.put("middaymealjune",valuesSessionManager.getMidDayMealJune());
                map.put("receivedfoodgrains",valuesSessionManager.getReceivedFoodGrains());
                map.put("receivedfoodgrainsapril",valuesSessionManager.getReceivedFoodGrainsApril());
                map.put("receivedfoodgrainsmay",valuesSessionManager.getReceivedFoodGrainsMay());
                map.put("receivedfoodgrainsjune",valuesSessionManager.getReceivedFoodGrainsJune());
                //part33
                map.put("cashassistance",valuesSessionManager.getCashAssistance());
                map.put("bankaccount",valuesSessionManager.getBankAccount());
                map.put("oldagepension",valuesSessionManager.getOldAgePension());
                map.put("widowagepension",valuesSessionManager.getWidowAgePension());
                map.put("disabilitypension",valuesSessionManager.getDisabilityPension());
                map.put("onemonth",valuesSessionManager.getOneMonth());
                //part34
                map.put("rsdoublequota",valuesSessionManager.getRsDoubleQuota());
                map.put("rsdoublequotamonth",valuesSessionManager.getRsDoubleQuotaMonth());
                map.put("rsonetimetransfer",valuesSessionManager.getRsOneTimeTransfer());
                //part35
                map.put("dbcwmember",valuesSessionManager.getDbcwMember());
                map.put("rsonetimeassistance",valuesSessionManager.getRsOneTimeAssistance());
                map.put("rsstreetvendoronetimeassistance",valuesSessionManager.getRsStreetVendorOnetimeAssistance());
                //part 36
                map.put("tswhiteration",valuesSessionManager.getTelanganaQ1Selected());
                map.put("tsricefreecost",valuesSessionManager.getTelanganaQ2Selected());
                map.put("tsfreericeapril",valuesSessionManager.getQuestion3AprilChecked());
                map.put("tsfreericemay",valuesSessionManager.getQuestion3MayChecked());
                map.put("tsfreericejune",valuesSessionManager.getQuestion3JuneChecked());
                //part37
                map.put("tsassistance",valuesSessionManager.getHaveYouReceivedAssistance());
                map.put("tsassistanceapril",valuesSessionManager.getQuestion5AprilChecked());
                map.put("tsassistancemay",valuesSessionManager.getQuestion5MayChecked());
                map.put("tsassistancejune",valuesSessionManager.getQuestion5JuneChecked());
                //part 38
                map.put("upbcwmember",valuesSessionManager.getUpbcwMember());
                map.put("upassistancereceived",valuesSessionManager.getUpAssistanceReceived());
                map.put("upselfemployed",valuesSessionManager.getUpSelfEmployed());
                map.put("upmigrantworker",valuesSessionManager.getUpMigrantWorker());
                map.put("upreceived",valuesSessionManager.getUpReceived());
                //part 39
                map.put("tndbcwworker",valuesSessionManager.getTnDbcwWorker());
                map.put("tndbcwworkername",valuesSessionManager.getTnDbcwWorkerName());
                map.put("tndbcwassistance",valuesSessionManager.getTnDbcwAssistance());
                map.put("tndbcwoil",valuesSessionManager.getTnDbcwOil());
                map.put("tndbcwapril",valuesSessionManager.getTnDbcwApril());
                map.put("tndbcwmay",valuesSessionManager.getTnDbcwMay());
                map.put("tndbcwjune",valuesSessionManager.getTnDbcwJune());
                //part40
                map.put("tnautodriver",valuesSessionManager.getTnAutoDriver());
                map.put("tnautodrivername",valuesSessionManager.getTnAutoDriverName());
                map.put("tnautodriverregistered",valuesSessionManager.getTnAutoDriverRegistered());
                map.put("tnautodriverassistance",valuesSessionManager.getTnAutoDriverAssitance());
                map.put("tnautodriverassistanceapril",valuesSessionManager.getTnAutoDriverAssitanceApril());
                map.put("tnautodriverassistancemay",valuesSessionManager.getTnAutoDriverAssitanceMay());
                map.put("tnautodriverassistancejune",valuesSessionManager.getTnAutoDriverAssitanceJune());
                //part41
                map.put("tnplotformvendorregister",valuesSessionManager.getTnPlotformVendorRegister());
                map.put("tnvendorname",valuesSessionManager.getTnVendorName());
                map.put("tnvendorassistance",valuesSessionManager.getTnVendorAssistance());
                map.put("tnvendorassistanceapril",valuesSessionManager.getTnVendorAssistanceApril());
                map.put("tnvendorassistancemay",valuesSessionManager.getTnVendorAssistanceMay());
                map.put("tnvendorassistancejune",valuesSessionManager.getTnVendorAssistanceJune());
                //part 42
                map.put("tnspecialwage",valuesSessionManager.getTnSpecialWage());
                //part 43
                map.put("tnwithoutpds",valuesSessionManager.getTnWithoutPds());
                //part 44
                map.put("tnhealthworker",valuesSessionManager.getTnHealthWorker());
                map.put("tnhealthworkername",valuesSessionManager.getTnHealthWorkerName());
                map.put("tnhealthworkerduty",valuesSessionManager.getTnHealthWorkerDuty());
                map.put("tnhealthworkerexgratia",valuesSessionManager.getTnHealthWorkerExgratia());

                // A fixed version tag is sent with every submission alongside the answers.
                map.put("version","version2");
                return  map;
            }
        };
        // add only queues the request; insertData returns at once and the progress dialog stays up
        // until a callback dismisses it.
        requestQueue.add(stringRequest);    //adding string request to queue
    }

    //checking internet availability
    private boolean isNetworkAvailable() {
        // Uses getActivity(), so it may only be called while the fragment is attached; the submit
        // click handler is the only caller shown.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, and a network that exists but is not connected gives
        // false. Either way registeredWorkers shows the no-internet toast and sends nothing.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    @Override
    public void onResume() {
        // The cast requires the hosting activity to be MainActivity, and the title is reset on
        // every resume so it is correct after returning from another screen.
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.jhk));        //action bar change
        /*
           *to handle the back press in fragments
          * */

        getView().setFocusableInTouchMode(true);
        // The root view must be focusable and focused to receive key events through the listener
        // set below.
        getView().requestFocus();
        // Installed on resume so it is in place each time the screen returns, after another view
        // may have taken focus.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Returning true for the back key consumes both its down and up events, so back
                // does nothing while this view has focus. All other keys return false and are
                // handled as usual.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

    }
}
