/*
 * Shows a block of survey questions numbered 82 to 88 (yes/no radio groups plus three month
 * checkboxes for question 87), copies each answer into the shared ValuesSessionManager as soon as
 * it changes, and on submit checks the visible questions before posting the whole collected
 * survey. onCreateView restores earlier answers and section visibility from the session before it
 * attaches any listener, so restoring never writes back. The submit button runs biharPension,
 * which checks the pension questions when they apply and then hands off to biharRationCard or
 * biharNonRationCard depending on the stored ration-card answer. Every path that passes its checks
 * copies the q* fields into the session, checks connectivity, shows the progress dialog and calls
 * insertData. insertData sends one form-encoded POST built from both preference managers and, on a
 * "success" status, clears the session and returns to MainActivity.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import java.util.Map;

import org.json.JSONObject;

/**
 * Fragment whose state lives in two places: the widgets and the q* string fields. Listeners keep
 * the fields and the session in step while the user answers, and the submit methods copy the
 * fields into the session once more before sending.
 */
public class Bihar extends Fragment{

    /**
     * Section containers. The pension block and the ration or non-ration blocks are shown or
     * hidden from answers stored earlier in the session. linearLayoutMain holds questions 83 to 85
     * and is hidden when 82 is "No". linear87 holds the month checkboxes and is hidden when 86 is
     * "No".
     */
    private LinearLayout linearLayoutPensionMain, linearLayoutRatioCard, linearLayoutNonRationCard,
            linearLayoutMain,linear87;

    /**
     * Each group's checked id is read directly in the submit methods, where -1 means nothing is
     * chosen. Their listeners use the same -1 check to ignore clearCheck calls.
     */
    private RadioGroup radioGroupQ82,radioGroupQ83,radioGroupQ84,radioGroupQ85,radioGroupQ86,radioGroupQ88;

    /**
     * The buttons are only used to restore a stored answer with setChecked. Reading the answer
     * always goes through the owning group's checked id instead.
     */
    private RadioButton radioButtonQ82Yes, radioButtonQ82No, radioButtonQ83Yes, radioButtonQ83No,
            radioButtonQ84Yes, radioButtonQ84No, radioButtonQ85Yes, radioButtonQ85No,
            radioButtonQ86Yes, radioButtonQ86No, radioButtonQ88Yes, radioButtonQ88No;

    /**
     * Answer mirrors: "" means unanswered, the radio questions hold "Yes" or "No", and the q87
     * month fields hold "true" or "false" from String.valueOf. These exact strings are written to
     * the session and later sent, so restore code compares against them literally.
     */
    private String q82Checked = "", q83Checked = "", q84Checked = "", q85Checked = "", q86Checked = "",
    q87CheckedApril = "", q87CheckedMay = "", q87CheckedJune = "", q88Checked = "";

    /**
     * Question 87 allows several months at once, which is why it uses checkboxes rather than a
     * radio group. At least one must be ticked when 86 is "Yes" on the ration-card path.
     */
    private CheckBox checkBoxQ87April, checkBoxQ87May, checkBoxQ87June;

    /**
     * Its click listener is the only entry point to validation and submission.
     */
    private Button buttonSubmit;

    /**
     * Holds volunteer, device, location and launch-flag data. It outlives a single survey and is
     * not cleared after a successful submit, apart from the first-launch flag being set.
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Shared store for every answer in the current survey across fragments. It is read to restore
     * this screen and to build the POST, and it is cleared after a successful submit.
     */
    private ValuesSessionManager valuesSessionManager;
    /**
     * Created once per view and shown just before insertData. Each response and error path
     * dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Created lazily on the first submit and reused for later ones. onDestroy cancels and stops
     * it.
     */
    private RequestQueue requestQueue;

    /**
     * Builds the view, restores section visibility and answers from the session, then attaches the
     * listeners. That order matters: the listeners write to the session, and attaching them first
     * would make the restore calls fire them and write values straight back.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_bihar, container, false);


        //progressbar initiate
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait...");
        // Not cancelable, so the user cannot dismiss it and resubmit while a request is still in
        // flight; only the response and error callbacks dismiss it.
        progressDialog.setCancelable(false);

        //session manager initiation
        valuesSessionManager = new ValuesSessionManager(getContext());
        // Both managers are built from getContext(), which is non-null here because onCreateView
        // runs only while the fragment is attached.
        myAppPrefsManager = new MyAppPrefsManager(getContext());

        // All lookups must succeed against fragment_bihar; a missing id yields null and the later
        // setVisibility or setChecked calls would throw.
        linearLayoutPensionMain = view.findViewById(R.id.linearLayoutPensionMain);
        linearLayoutRatioCard = view.findViewById(R.id.linearLayoutRationCard);
        linearLayoutNonRationCard = view.findViewById(R.id.linearLayoutNonRationCard);
        linearLayoutMain = view.findViewById(R.id.linearLayoutMain);
        linear87 = view.findViewById(R.id.linear87);

        radioGroupQ82 = view.findViewById(R.id.radioGroupQ82);
        radioGroupQ83 = view.findViewById(R.id.radioGroupQ83);
        radioGroupQ84 = view.findViewById(R.id.radioGroupQ84);
        radioGroupQ85 = view.findViewById(R.id.radioGroupQ85);
        radioGroupQ86 = view.findViewById(R.id.radioGroupQ86);
        radioGroupQ88 = view.findViewById(R.id.radioGroupQ88);

        radioButtonQ82Yes = view.findViewById(R.id.radioButtonQ82Yes);
        radioButtonQ82No = view.findViewById(R.id.radioButtonQ82No);
        radioButtonQ83Yes = view.findViewById(R.id.radioButtonQ83Yes);
        radioButtonQ83No = view.findViewById(R.id.radioButtonQ83No);
        radioButtonQ84Yes = view.findViewById(R.id.radioButtonQ84Yes);
        radioButtonQ84No = view.findViewById(R.id.radioButtonQ84No);
        radioButtonQ85Yes = view.findViewById(R.id.radioButtonQ85Yes);
        radioButtonQ85No = view.findViewById(R.id.radioButtonQ85No);
        radioButtonQ86Yes = view.findViewById(R.id.radioButtonQ86Yes);
        radioButtonQ86No = view.findViewById(R.id.radioButtonQ86No);
        radioButtonQ88Yes = view.findViewById(R.id.radioButtonQ88Yes);
        radioButtonQ88No = view.findViewById(R.id.radioButtonQ88No);

        checkBoxQ87April = view.findViewById(R.id.checkBoxQ87April);
        checkBoxQ87May = view.findViewById(R.id.checkBoxQ87May);
        checkBoxQ87June = view.findViewById(R.id.checkBoxQ87June);

        buttonSubmit = view.findViewById(R.id.buttonSubmit);

        /**
         * Radio Button Check session work start
         */

        //senior pension enrollment
        if(!valuesSessionManager.getSeniorenroll().equals("")) {
            // An empty senior-enrolment answer leaves the layout's own visibility untouched. "Yes"
            // shows the pension block, and any other stored value hides it. biharPension uses the
            // same answer to decide whether question 82 is required.
            if (valuesSessionManager.getSeniorenroll().equals("Yes")) {
                linearLayoutPensionMain.setVisibility(View.VISIBLE);
            } else {
                linearLayoutPensionMain.setVisibility(View.GONE);
            }
        }

        //BPL ration card
        if(!valuesSessionManager.getPdsbpl().equals("")) {
            // The stored ration-card answer makes the two blocks mutually exclusive. "Yes" shows
            // only the ration-card block (86 and 87), and anything else non-empty shows only the
            // non-ration block (88). biharPension later branches on the same stored value.
            if (valuesSessionManager.getPdsbpl().equals("Yes")) {
                linearLayoutRatioCard.setVisibility(View.VISIBLE);
                linearLayoutNonRationCard.setVisibility(View.GONE);
            } else {
                linearLayoutRatioCard.setVisibility(View.GONE);
                linearLayoutNonRationCard.setVisibility(View.VISIBLE);
            }
        }

        //question 82
        if(!valuesSessionManager.getQ82Checked().equals("")){
            // Restores question 82 by ticking the matching button and setting the mirror field. A
            // stored "No" also hides questions 83 to 85, matching what the live listener does. A
            // stored "Yes" relies on the layout's default visibility.
            if(valuesSessionManager.getQ82Checked().equals("Yes")){
                radioButtonQ82Yes.setChecked(true);
                q82Checked = "Yes";
            }else {
                radioButtonQ82No.setChecked(true);
                q82Checked = "No";
                linearLayoutMain.setVisibility(View.GONE);
            }
        }

        //question 83
        if(!valuesSessionManager.getQ83Checked().equals("")){
            // Questions 83 to 85 restore the same way. Any stored value other than "Yes" is
            // treated as "No".
            if(valuesSessionManager.getQ83Checked().equals("Yes")){
                radioButtonQ83Yes.setChecked(true);
                q83Checked = "Yes";
            }else {
                radioButtonQ83No.setChecked(true);
                q83Checked = "No";
            }
        }

        //question 84
        if(!valuesSessionManager.getQ84Checked().equals("")){
            if(valuesSessionManager.getQ84Checked().equals("Yes")){
                radioButtonQ84Yes.setChecked(true);
                q84Checked = "Yes";
            }else {
                radioButtonQ84No.setChecked(true);
                q84Checked = "No";
            }
        }

        //question 85
        if(!valuesSessionManager.getQ85Checked().equals("")){
            if(valuesSessionManager.getQ85Checked().equals("Yes")){
                radioButtonQ85Yes.setChecked(true);
                q85Checked = "Yes";
            }else {
                radioButtonQ85No.setChecked(true);
                q85Checked = "No";
            }
        }

        //question 86
        if(!valuesSessionManager.getQ86Checked().equals("")){
            if(valuesSessionManager.getQ86Checked().equals("Yes")){
                radioButtonQ86Yes.setChecked(true);
                q86Checked = "Yes";
            }else {
                radioButtonQ86No.setChecked(true);
                q86Checked = "No";
                // Matching the live listener, a stored "No" for 86 hides the month checkboxes. The
                // checkboxes are still restored below from their own stored values.
                linear87.setVisibility(View.GONE);
            }
        }

        //question 87 April
        if(!valuesSessionManager.getQ87CheckedApril().equals("")){
            // Restores only the checkbox, not q87CheckedApril. The field stays "" until the
            // checkbox listener fires or biharRationCard recomputes it from the checkbox state.
            // The same holds for May and June below.
            if(valuesSessionManager.getQ87CheckedApril().equals("true")){
                checkBoxQ87April.setChecked(true);
            }else {
                checkBoxQ87April.setChecked(false);
            }
        }

        //question 87 May
        if(!valuesSessionManager.getQ87CheckedMay().equals("")){
            if(valuesSessionManager.getQ87CheckedMay().equals("true")){
                checkBoxQ87May.setChecked(true);
            }else {
                checkBoxQ87May.setChecked(false);
            }
        }

        //question 87 June
        if(!valuesSessionManager.getQ87CheckedJune().equals("")){
            if(valuesSessionManager.getQ87CheckedJune().equals("true")){
                checkBoxQ87June.setChecked(true);
            }else {
                checkBoxQ87June.setChecked(false);
            }
        }

        //question 88
        if(!valuesSessionManager.getQ88Checked().equals("")){
            // Question 88 belongs to the non-ration-card block and is the only answer
            // biharNonRationCard requires.
            if(valuesSessionManager.getQ88Checked().equals("Yes")){
                radioButtonQ88Yes.setChecked(true);
                q88Checked = "Yes";
            }else {
                radioButtonQ88No.setChecked(true);
                q88Checked = "No";
            }
        }

        /**
         * Radio Button Check session work end
         */

        //radio group on check change listener
        radioGroupQ82.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Question 82 gates 83 to 85. "Yes" shows them, while "No" hides them, unticks them
            // and blanks their mirror fields. The new answer is written to the session at once, so
            // it survives leaving the fragment.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // clearCheck on this group would report an id of -1. The guard skips that case, so
                // clearing never records an answer.
                if (radioGroupQ82.getCheckedRadioButtonId() != -1) {
                    if (radioGroupQ82.getCheckedRadioButtonId() == R.id.radioButtonQ82Yes) {
                        q82Checked = "Yes";
                        valuesSessionManager.setQ82Checked(q82Checked);
                        linearLayoutMain.setVisibility(View.VISIBLE);
                    } else {
                        q82Checked = "No";
                        valuesSessionManager.setQ82Checked(q82Checked);
                        linearLayoutMain.setVisibility(View.GONE);
                        // clearCheck fires the listeners of groups 83 to 85 with id -1, which they
                        // ignore. Their old session values therefore stay stored until a submit
                        // path writes the now-empty fields over them.
                        radioGroupQ83.clearCheck();
                        radioGroupQ84.clearCheck();
                        radioGroupQ85.clearCheck();
                        // Blanking the mirrors means the next submit writes "" for 83 to 85, so a
                        // later "No" on 82 does not carry earlier answers into the session.
                        q83Checked = "";q84Checked = "";q85Checked = "";
                    }
                }
            }
        });

        // Listeners for 83, 84, 85 and 88 only record the answer: they set the mirror to "Yes" or
        // "No" and store it. None of them changes visibility.
        radioGroupQ83.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroupQ83.getCheckedRadioButtonId() != -1) {
                    if (radioGroupQ83.getCheckedRadioButtonId() == R.id.radioButtonQ83Yes) {
                        q83Checked = "Yes";
                        valuesSessionManager.setQ83Checked(q83Checked);
                    } else {
                        q83Checked = "No";
                        valuesSessionManager.setQ83Checked(q83Checked);
                    }
                }
            }
        });

        radioGroupQ84.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroupQ84.getCheckedRadioButtonId() != -1) {
                    if (radioGroupQ84.getCheckedRadioButtonId() == R.id.radioButtonQ84Yes) {
                        q84Checked = "Yes";
                        valuesSessionManager.setQ84Checked(q84Checked);
                    } else {
                        q84Checked = "No";
                        valuesSessionManager.setQ84Checked(q84Checked);
                    }
                }
            }
        });

        radioGroupQ85.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroupQ85.getCheckedRadioButtonId() != -1) {
                    if (radioGroupQ85.getCheckedRadioButtonId() == R.id.radioButtonQ85Yes) {
                        q85Checked = "Yes";
                        valuesSessionManager.setQ85Checked(q85Checked);
                    } else {
                        q85Checked = "No";
                        valuesSessionManager.setQ85Checked(q85Checked);
                    }
                }
            }
        });

        // Question 86 gates the month checkboxes just as 82 gates 83 to 85. "No" hides linear87
        // and resets all three months.
        radioGroupQ86.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroupQ86.getCheckedRadioButtonId() != -1) {
                    if (radioGroupQ86.getCheckedRadioButtonId() == R.id.radioButtonQ86Yes) {
                        q86Checked = "Yes";
                        valuesSessionManager.setQ86Checked(q86Checked);
                        linear87.setVisibility(View.VISIBLE);
                    } else {
                        q86Checked = "No";
                        valuesSessionManager.setQ86Checked(q86Checked);
                        linear87.setVisibility(View.GONE);
                        // Each setChecked(false) on a box that was ticked fires that box's
                        // listener, which stores "false" in the session. The next line then sets
                        // the fields to "", so until the next submit the session holds "false"
                        // while the fields hold "".
                        checkBoxQ87April.setChecked(false);
                        checkBoxQ87May.setChecked(false);
                        checkBoxQ87June.setChecked(false);
                        q87CheckedApril = "";q87CheckedMay = "";q87CheckedJune = "";
                    }
                }
            }
        });

        // Same pattern as 83 to 85. The answer is stored immediately, and biharNonRationCard only
        // checks that the group has some selection.
        radioGroupQ88.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroupQ88.getCheckedRadioButtonId() != -1) {
                    if (radioGroupQ88.getCheckedRadioButtonId() == R.id.radioButtonQ88Yes) {
                        q88Checked = "Yes";
                        valuesSessionManager.setQ88Checked(q88Checked);
                    } else {
                        q88Checked = "No";
                        valuesSessionManager.setQ88Checked(q88Checked);
                    }
                }
            }
        });

        //checkbox on check change listen

        checkBoxQ87April.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Both branches assign String.valueOf(isChecked), so the field is always "true" or
            // "false" after any toggle. The value is stored at once. May and June below follow the
            // identical pattern.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    q87CheckedApril = String.valueOf(isChecked);
                } else {
                    q87CheckedApril = String.valueOf(isChecked);
                }
                // Stores the string form that the restore block compares against with
                // equals("true").
                valuesSessionManager.setQ87CheckedApril(q87CheckedApril);
            }
        });

        checkBoxQ87May.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    q87CheckedMay = String.valueOf(b);
                }
                else {
                    q87CheckedMay = String.valueOf(b);
                }
                valuesSessionManager.setQ87CheckedMay(q87CheckedMay);
            }
        });

        checkBoxQ87June.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    q87CheckedJune = String.valueOf(b);
                }
                else {
                    q87CheckedJune = String.valueOf(b);
                }
                valuesSessionManager.setQ87CheckedJune(q87CheckedJune);
            }
        });

        //submit button
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // All checks and the network call start here; the button has no other effect.
               biharPension();
            }
        });

        // The returned view is the one onResume later uses through getView() to install the
        // back-key handler.
        return view;
    }

    /**
     * Entry point for submission. If the senior-enrolment answer is empty, the method does nothing
     * at all: no message, no request. Otherwise question 82 is required only when that answer is
     * "Yes", and a "Yes" on 82 further requires 83 to 85. Each passing path ends in
     * biharRationCard, biharNonRationCard or a direct send when the ration-card answer is empty.
     */
    public void biharPension(){
        // With an empty stored answer no branch runs, so a press produces neither a toast nor a
        // request.
        if(!valuesSessionManager.getSeniorenroll().equals("")){
                // Passes when 82 has a selection or the pension block does not apply. For example,
                // enrolment "No" with 82 unanswered gives -1 != -1 as false and
                // !"No".equals("Yes") as true, so the method continues into the else at the 82
                // "Yes" test. Enrolment "Yes" with 82 unanswered fails both parts and shows the 82
                // toast.
                if(radioGroupQ82.getCheckedRadioButtonId() != -1 || !valuesSessionManager.getSeniorenroll().equals("Yes")){
                    // Only an explicit "Yes" on 82 reaches the checks for 83 to 85. Both a "No"
                    // and an unanswered 82 that was allowed through above go to the else branch
                    // further down.
                    if(radioGroupQ82.getCheckedRadioButtonId() == R.id.radioButtonQ82Yes) {
                        if (radioGroupQ83.getCheckedRadioButtonId() != -1) {
                            if (radioGroupQ84.getCheckedRadioButtonId() != -1) {
                                if (radioGroupQ85.getCheckedRadioButtonId() != -1) {
                                    // After the pension checks pass, the stored ration-card answer
                                    // picks the next set of checks. An empty answer skips them and
                                    // sends straight away.
                                    if (!valuesSessionManager.getPdsbpl().equals("")) {
                                        if (valuesSessionManager.getPdsbpl().equals("Yes")) {
                                            biharRationCard();
                                        } else {
                                            biharNonRationCard();
                                        }
                                    } else {

                                        // Copies every mirror field into the session before the
                                        // request, because insertData's getParams reads the
                                        // answers from the session, not from these fields. The q87
                                        // fields are written as they stand, which may still be ""
                                        // if the checkboxes were never toggled.
                                        valuesSessionManager.setQ82Checked(q82Checked);
                                        valuesSessionManager.setQ83Checked(q83Checked);
                                        valuesSessionManager.setQ84Checked(q84Checked);
                                        valuesSessionManager.setQ85Checked(q85Checked);
                                        valuesSessionManager.setQ86Checked(q86Checked);
                                        valuesSessionManager.setQ87CheckedApril(q87CheckedApril);
                                        valuesSessionManager.setQ87CheckedMay(q87CheckedMay);
                                        valuesSessionManager.setQ87CheckedJune(q87CheckedJune);
                                        valuesSessionManager.setQ88Checked(q88Checked);

                                        // Shows the dialog and starts the request only when a
                                        // connected network exists. Otherwise a toast appears, but
                                        // the session writes above have already happened.
                                        if (isNetworkAvailable()) {
                                            if (progressDialog != null && !progressDialog.isShowing()) {
                                                progressDialog.show();
                                            }
                                            // insertData only enqueues the request. The dialog
                                            // stays up until one of its callbacks dismisses it.
                                            insertData();
                                        } else {
                                            Toast.makeText(getContext(), "Internet connection not available!", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }   else {
                                    Toast.makeText(getContext(), "Please check Question 85", Toast.LENGTH_SHORT).show();
                                }
                            }   else {
                                Toast.makeText(getContext(), "Please check Question 84", Toast.LENGTH_SHORT).show();
                            }
                        }   else {
                            Toast.makeText(getContext(), "Please check Question 83", Toast.LENGTH_SHORT).show();
                        }
                    }   else {
                        // Reached when 82 is "No", or unanswered with the pension block not
                        // applying. Here 83 to 85 are not checked, and the same ration-card
                        // branching as above picks the follow-up checks.
                        if (!valuesSessionManager.getPdsbpl().equals("")) {
                            if (valuesSessionManager.getPdsbpl().equals("Yes")) {
                                biharRationCard();
                            } else {
                                biharNonRationCard();
                            }
                        }   else {
                            // Same persist-then-send sequence as the pension path, used when no
                            // ration-card answer is stored.
                            valuesSessionManager.setQ82Checked(q82Checked);
                            valuesSessionManager.setQ83Checked(q83Checked);
                            valuesSessionManager.setQ84Checked(q84Checked);
                            valuesSessionManager.setQ85Checked(q85Checked);
                            valuesSessionManager.setQ86Checked(q86Checked);
                            valuesSessionManager.setQ87CheckedApril(q87CheckedApril);
                            valuesSessionManager.setQ87CheckedMay(q87CheckedMay);
                            valuesSessionManager.setQ87CheckedJune(q87CheckedJune);
                            valuesSessionManager.setQ88Checked(q88Checked);
                            if (isNetworkAvailable()) {
                                if (progressDialog != null && !progressDialog.isShowing()) {
                                    progressDialog.show();
                                }
                                insertData();
                            } else {
                                Toast.makeText(getContext(), "Internet connection not available!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }   else {
                    // Only reached when the pension block applies ("Yes") and 82 has no selection.
                    Toast.makeText(getContext(), "Please Check Question 82", Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Checks the ration-card block: 86 must be answered. If it is "Yes", at least one month of 87
     * must be ticked. On success it persists all mirrors and sends. A "No" on 86 needs no month
     * and goes straight to persisting and sending.
     */
    public void biharRationCard(){
        if(radioGroupQ86.getCheckedRadioButtonId() != -1){
            if(radioGroupQ86.getCheckedRadioButtonId() == R.id.radioButtonQ86Yes) {
                // Reads the checkboxes directly instead of the q87 fields, because the fields stay
                // "" after a restore until a box is toggled.
                if(checkBoxQ87April.isChecked() || checkBoxQ87May.isChecked() || checkBoxQ87June.isChecked()){
                    // Recomputes all three month fields from the widgets, so restored ticks are
                    // saved as "true" or "false" even if the user never touched them. For example,
                    // April ticked and May and June unticked gives "true", "false", "false".
                    q87CheckedApril = String.valueOf(checkBoxQ87April.isChecked());
                    q87CheckedMay = String.valueOf(checkBoxQ87May.isChecked());
                    q87CheckedJune = String.valueOf(checkBoxQ87June.isChecked());

                    valuesSessionManager.setQ82Checked(q82Checked);
                    valuesSessionManager.setQ83Checked(q83Checked);
                    valuesSessionManager.setQ84Checked(q84Checked);
                    valuesSessionManager.setQ85Checked(q85Checked);
                    valuesSessionManager.setQ86Checked(q86Checked);
                    valuesSessionManager.setQ87CheckedApril(q87CheckedApril);
                    valuesSessionManager.setQ87CheckedMay(q87CheckedMay);
                    valuesSessionManager.setQ87CheckedJune(q87CheckedJune);
                    valuesSessionManager.setQ88Checked(q88Checked);

                    // The same connectivity gate and dialog handling used by every send path.
                    if (isNetworkAvailable()) {
                        if (progressDialog != null && !progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                        insertData();
                    } else {
                        Toast.makeText(getContext(), "Internet connection not available!", Toast.LENGTH_SHORT).show();
                    }
                }   else {
                    // Shown when 86 is "Yes" but none of the three month boxes is ticked.
                    Toast.makeText(getContext(), "Please select question 87", Toast.LENGTH_SHORT).show();
                }
            }   else {
                // With 86 answered "No", the month fields are whatever the 86 listener or the
                // restore left, usually "", and they are written as is.
                valuesSessionManager.setQ82Checked(q82Checked);
                valuesSessionManager.setQ83Checked(q83Checked);
                valuesSessionManager.setQ84Checked(q84Checked);
                valuesSessionManager.setQ85Checked(q85Checked);
                valuesSessionManager.setQ86Checked(q86Checked);
                valuesSessionManager.setQ87CheckedApril(q87CheckedApril);
                valuesSessionManager.setQ87CheckedMay(q87CheckedMay);
                valuesSessionManager.setQ87CheckedJune(q87CheckedJune);
                valuesSessionManager.setQ88Checked(q88Checked);
                if (isNetworkAvailable()) {
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    insertData();
                } else {
                    Toast.makeText(getContext(), "Internet connection not available!", Toast.LENGTH_SHORT).show();
                }
            }
        }   else {
            // Shown when 86 has no selection at all.
            Toast.makeText(getContext(), "Please select question 86", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the non-ration-card block, where question 88 is the only required answer. It then
     * persists every mirror field, including the 82 to 87 fields from blocks that may be hidden,
     * and sends.
     */
    public void biharNonRationCard(){
        // Any selection passes; the answer itself was already recorded by the group's listener.
        if(radioGroupQ88.getCheckedRadioButtonId() != -1){
            valuesSessionManager.setQ82Checked(q82Checked);
            valuesSessionManager.setQ83Checked(q83Checked);
            valuesSessionManager.setQ84Checked(q84Checked);
            valuesSessionManager.setQ85Checked(q85Checked);
            valuesSessionManager.setQ86Checked(q86Checked);
            valuesSessionManager.setQ87CheckedApril(q87CheckedApril);
            valuesSessionManager.setQ87CheckedMay(q87CheckedMay);
            valuesSessionManager.setQ87CheckedJune(q87CheckedJune);
            valuesSessionManager.setQ88Checked(q88Checked);
            if (isNetworkAvailable()) {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                insertData();
            } else {
                Toast.makeText(getContext(), "Internet connection not available!", Toast.LENGTH_SHORT).show();
            }
        }   else {
            Toast.makeText(getContext(), "Please select Question 88", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds one Volley form POST whose body comes from getParams and adds it to the fragment's
     * queue. Results come back on the main thread through the two listeners, which dismiss the
     * dialog and either finish the survey or show a failure toast.
     */
    private void insertData() {

        // The endpoint is the shared base URL plus a fixed path. The response must be a JSON
        // object with a "status" string for the success listener to get past parsing.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Logs the raw body before parsing, so malformed responses can still be seen in
                // logcat.
                Log.d("kcr", response);

                try {
                    // A non-JSON body throws JSONException here, as does a missing "status" key on
                    // the next line. Both are caught below and shown as a submission failure.
                    JSONObject jsonObject = new JSONObject(response);

                    // Only the exact string "success" counts. Any other status value is shown to
                    // the user verbatim in the else branch.
                    if (jsonObject.getString("status").equals("success")) {

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();

                        //resetting startup screen boolean value to true.
                        myAppPrefsManager.setFirstTimeLaunch(true);

                        // Clearing the session discards every answer of this survey, so the next
                        // survey starts empty. This must come after the request was built, since
                        // getParams read the answers from the session.
                        valuesSessionManager.clearSession();

                        //navigating to mainActivity-darshboard.
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        // CLEAR_TOP brings an existing MainActivity to the front and removes
                        // activities above it rather than stacking a new one. The current activity
                        // is then finished as well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // getActivity() is assumed non-null. A response arriving after the
                        // fragment detached would not reach here, because onDestroy cancels
                        // pending requests.
                        getActivity().finish();

                    }   else {

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // The empty-string prefix turns the status into the toast text, for
                        // example a status of "duplicate" shows as "duplicate".
                        Toast.makeText(getContext(), "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Catches any exception from parsing or the success steps. The dialog is
                    // dismissed so the screen does not stay blocked.
                    e.printStackTrace();

                    Log.d("kcr", "" + e.getMessage());

                    // Unlike the branches above, this does not null-check the dialog. It relies on
                    // onCreateView always having created it.
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }

                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Covers timeouts, connection failures and non-2xx HTTP responses reported by
                // Volley. The answers are still in the session, so the user can simply press
                // submit again.
                Log.d("kcr", "volley error" + error.getMessage());

                Log.d("kcr", "Volley ERROR");

                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }

                // Same message as the parse-failure path, so the user cannot tell a network error
                // from an unexpected response body.
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley calls this when it encodes the body, so the values and the timestamp are
            // taken at send time, not when the request object was created. The keys are the form
            // field names the endpoint receives, so renaming one changes the submitted data.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                Calendar cal = Calendar.getInstance();
                // The fixed English locale keeps digits and separators the same on every device
                // locale. The pattern gives two-digit day, month and 24-hour fields and a
                // four-digit year, for example "07-11-2021 09:05:03".
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String datetime = sdf.format(cal.getTime());

                // Volunteer, organisation, device and location fields come from MyAppPrefsManager,
                // which outlives one survey, so they are the same for every survey sent from this
                // install.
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
                params.put("dateandtime", datetime);

                // Respondent fields come from the per-survey session that clearSession empties
                // after success.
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
                // The village is read from MyAppPrefsManager while every other respondent field
                // comes from the session, so it is not cleared with the survey.
                params.put("respondentvillage", myAppPrefsManager.getUserVillage());
                params.put("survey", valuesSessionManager.getSurvey());

                // Corona Virus Awareness

                params.put("aware", valuesSessionManager.getAware());
                // From here on, answers collected by other screens of the survey are sent in the
                // same request. Each key is paired with the session getter that screen fills, so
                // unanswered sections send whatever the session returns for them.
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

                // migrant questions
                params.put("migrant", valuesSessionManager.getMigrant());

                params.put("migrant_shelter", valuesSessionManager.getMigrant_shelter());

                params.put("migrant_shelter_type", valuesSessionManager.getMigrant_shelter_type());

                params.put("living_shelter", valuesSessionManager.getLiving_shelter());

                params.put("meals_provided", valuesSessionManager.getMeals_provided());

                //Central Govt. Schemes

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

                // Under MGNREGA Program
                params.put("demandaprilmay", valuesSessionManager.getDemandAprilMay());

                params.put("howmanydaysapril", valuesSessionManager.getHowManyDaysApril());

                params.put("howmanydaysmay", valuesSessionManager.getHowManyDaysMay());

                params.put("howmanydaysjune", valuesSessionManager.getHowManyDaysJune());

                params.put("recivedbankaccountapril", valuesSessionManager.getRecivedBankAccountApril());

                params.put("recivedbankaccountmay", valuesSessionManager.getRecivedBankAccountMay());

                params.put("recivedbankaccountjune", valuesSessionManager.getRecivedBankAccountJune());

                params.put("recivingwages", valuesSessionManager.getRecivingWages());

                // Under JAN DHAN Accounts

                params.put("jdeligiblescheme", valuesSessionManager.getJdEligibleScheme());

                params.put("jdbeneficiaryname", valuesSessionManager.getJdBeneficiaryName());

                params.put("jdbank", valuesSessionManager.getJdbank());

                params.put("jdreceiveapril", valuesSessionManager.getJdReceiveApril());

                params.put("jdreceivemay", valuesSessionManager.getJdReceiveMay());

                params.put("jdreceivejune", valuesSessionManager.getJdReceiveJune());

                //Under PM Kisan Samman Nidhi

                params.put("pmkisanfarmer", valuesSessionManager.getPmKisanFramer());

                params.put("pmkisanregister", valuesSessionManager.getPmKisanRegister());

                params.put("pmkisanbankactive", valuesSessionManager.getPmKisanBankActive());

                params.put("pmkisanassistanceapril", valuesSessionManager.getPmKisanAssistanceApril());

                params.put("pmkisanassistancemay", valuesSessionManager.getPmKisanAssistanceMay());

                params.put("pmkisanassistancejune", valuesSessionManager.getPmKisanAssistanceJune());

                // Central Govt. PENTION scheme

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

                //Under PDS Food crisis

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

                //Under Street Vendor Loans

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

                //Kisan Credit Card

                params.put("kisancreditcard", valuesSessionManager.getKisanCreditCard());

                params.put("applyloanonkcc", valuesSessionManager.getLoanOnKcc());

                params.put("loansanctioned", valuesSessionManager.getFarmerLoanSanctioned());

                params.put("fullamountsanctioned", valuesSessionManager.getFullAmountSanctioned());

                params.put("kccbankcharges", valuesSessionManager.getFarmerBankCharges());

                params.put("intendtoapplyloan", valuesSessionManager.getApplyLoanOnKcc());

                //Few Questions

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
                // Chhatisgarh Questions Start Here ------------------------------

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

                // Bihar know question set
                params.put("bhbankaccountactive", valuesSessionManager.getQ82Checked());

                // These keys carry this fragment's answers: the preceding key takes question 82,
                // and this and the next keys take 83 to 87. They read the session, not the fields,
                // so they depend on the persist step that every submit path runs before
                // insertData.
                params.put("bholdagepension", valuesSessionManager.getQ83Checked());

                params.put("bhwidowpension", valuesSessionManager.getQ84Checked());

                params.put("bhdisabilitypension", valuesSessionManager.getQ85Checked());

                params.put("bhrationcardassistance", valuesSessionManager.getQ86Checked());

                params.put("bhassistanceapril", valuesSessionManager.getQ87CheckedApril());

                params.put("bhassistancemay", valuesSessionManager.getQ87CheckedMay());

                params.put("bhassistancejune", valuesSessionManager.getQ87CheckedJune());

               // Question 88 goes out under its own key alongside the 82 to 87 answers, whichever
               // ration-card block was shown.
               params.put("bhnonrationcardassistance", valuesSessionManager.getQ88Checked());

                // Chhatisgarh know question set
                params.put("chhprimaryschool", valuesSessionManager.getChhPrimarySchool());

                // The remaining groups send answers stored by other question screens. This
                // fragment only forwards them from the shared session and never validates them.
                params.put("chhchildquotaapril", valuesSessionManager.getChhChildQuotaApril());

                params.put("chhchildquotamay", valuesSessionManager.getChhChildQuotaMay());

                params.put("chhmiddleschool", valuesSessionManager.getChhMiddleSchool());

                params.put("chhstudentquotaapril", valuesSessionManager.getChhStudentQuotaApril());

                params.put("chhstudentquotamay", valuesSessionManager.getChhStudentQuotaMay());

                params.put("chhannapurnabenificiari", valuesSessionManager.getChhAnnapurnaBenificiari());

                params.put("chhadvancedrationinapril", valuesSessionManager.getChhAdvancedRationinApril());

                params.put("chhadvancedrationreceived", valuesSessionManager.getChhAdvancedRationReceived());


                //Delhi Questions Start Here ------------------------------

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

                // Haryana Questions Start Here -----------------------------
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

                //Jharkhand Questions Start here ----------------------
                params.put("jharkhandadvancedration", valuesSessionManager.getJharkhandAdvancedRation());

                params.put("jharkhandadvancedrationmonth", valuesSessionManager.getJharkhandAdvancedRationMonth());

                params.put("jharkhandrationcardapplicant", valuesSessionManager.getJharkhandRationcardApplicant());

                params.put("jharkhanddailywageregister", valuesSessionManager.getJharkhandDailyWageRegister());

                params.put("jharkhandmembername", valuesSessionManager.getJharkhandMemberName());

                params.put("jharkhandfullwagepayment", valuesSessionManager.getJharkhandFullWagePayment());

                //Karnataka Questions -----------------------------------

                params.put("kbcwmember", valuesSessionManager.getKbcwMember());

                params.put("kaassitance", valuesSessionManager.getKaAssitance());

                params.put("kaelderlypension", valuesSessionManager.getKaElderlyPension());

                params.put("kadisabilitypension", valuesSessionManager.getKaDisabilityPension());

                params.put("kawidowpension", valuesSessionManager.getKaWidowPension());

                params.put("kafreeration", valuesSessionManager.getKaFreeRation());

                params.put("kafreerationmay", valuesSessionManager.getKaFreeRationMay());

                //MP  Questions Start here ----------------------------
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

                //Rajasthan Questions Start Here ----------------------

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

                //Telangana Questions Start Here ---------------------
                params.put("tswhiteration", valuesSessionManager.getTelanganaQ1Selected());

                params.put("tsricefreecost", valuesSessionManager.getTelanganaQ2Selected());

                params.put("tsfreericeapril", valuesSessionManager.getQuestion3AprilChecked());

                params.put("tsfreericemay", valuesSessionManager.getQuestion3MayChecked());

                params.put("tsfreericejune", valuesSessionManager.getQuestion3JuneChecked());

                params.put("tsassistance", valuesSessionManager.getHaveYouReceivedAssistance());

                params.put("tsassistanceapril", valuesSessionManager.getQuestion5AprilChecked());

                params.put("tsassistancemay", valuesSessionManager.getQuestion5MayChecked());

                params.put("tsassistancejune", valuesSessionManager.getQuestion5JuneChecked());

                //UP Questions Start Here----------------------------------
                params.put("upbcwmember", valuesSessionManager.getUpbcwMember());

                params.put("upassistancereceived", valuesSessionManager.getUpAssistanceReceived());

                params.put("upselfemployed", valuesSessionManager.getUpSelfEmployed());

                params.put("upmigrantworker", valuesSessionManager.getUpMigrantWorker());

                params.put("upreceived", valuesSessionManager.getUpReceived());

                //TN Questions Start Here---------------------------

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

                //Version
                params.put("version","version2");

                // Volley form-encodes this map as the request body. HashMap order is not stable,
                // so the field order in the body can vary between sends.
                return params;
            }
        };

        // The queue is created on the first submit and reused afterwards, so repeated presses
        // share one queue that onDestroy can cancel as a whole.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        // Adding the request starts it asynchronously, and the method returns at once.
        requestQueue.add(stringRequest);

    }

    /**
     * Reports whether a default network exists and is connected. It reads only the active network,
     * and getActivity() must be non-null because this is called from button handlers on an
     * attached fragment.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network. That case and a
        // network that is present but not yet connected both give false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Tears down the request queue with the fragment, so a response arriving later is not
     * delivered to callbacks that would touch a destroyed view or call getActivity().finish().
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // The predicate matches every request, so all pending or in-flight submissions on this
            // queue are cancelled, and Volley skips delivery for cancelled requests. stop then
            // halts the queue's dispatcher threads.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }

    //set the title and swallow the back key
    @Override
    public void onResume() {
        // Runs on every resume, so the title and the back-key handler are set again each time the
        // fragment comes back. The cast requires the host activity to be MainActivity.
        super.onResume();
        ((MainActivity) getActivity())
                .setActionBarTitle(getResources().getString(R.string.br));

        /** action key start here */


        getView().setFocusableInTouchMode(true);
        // The key listener only receives events while the root view holds focus. Making it
        // focusable in touch mode and requesting focus is what lets the back key reach it.
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back arrives as both a down and an up event, and the handler consumes both. Back
                // therefore does nothing on this screen, and leaving it depends on other
                // navigation.
                if( keyCode == KeyEvent.KEYCODE_BACK ) {

                    // Returning true marks the event handled, so the activity's default back
                    // handling never runs for it.
                    return true;
                }
                return false;
            }
        } );

        /** action key end here */
    }
}
