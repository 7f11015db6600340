/*
 * Runs the Delhi page of a multi-page survey: twelve yes/no radio questions and a name field.
 * Answers are kept in a session store shared with the other survey pages, so they survive leaving
 * and re-entering this page. onCreateView puts earlier answers back into the radio buttons and
 * shows or hides question blocks, using this page's answers and answers other pages stored
 * (homeless, migrant, senior enrolment). Each radio listener saves its answer at once, and a
 * parent question answered "No" clears its dependent child. The submit button starts a chain of
 * checkN methods: each validates one question and calls the next, branches on the stored answers,
 * and ends in insertData, which posts the whole survey and restarts MainActivity once the server
 * reports "success".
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
import java.util.Map;

import org.json.JSONObject;

/**
 * Fragment for the Delhi questions. The answer strings below are instance fields, but insertData
 * reads every answer from valuesSessionManager. So the session store, not these fields, decides
 * what the server receives, and each step must write to it before moving on.
 */
public class Delhi extends Fragment {

    /**
     * Containers whose visibility this class toggles. linear83 follows the contractual answer,
     * linear84a and linear85 follow eligibility, and linear87 follows the daily-wage answer.
     * linear88 to linear91 follow the stored senior enrolment answer, linear92 the stored homeless
     * answer and linear93 the stored migrant answer.
     */
    private LinearLayout linear83,linear84,linear84a,linear85,linear86,linear87,linear88,linear89,linear90,linear91,linear92,linear93;
    /**
     * One radio group per question. Listeners and checkN steps read each group by its checked id,
     * where -1 means nothing is selected.
     */
    private RadioGroup radioGroupDelhiContractual,radioGroupDelhiReceivedYourFullWages,radioGroupDelhiAreYouEligible,radioGroupDelhiHaveYouReceived,radioGroupDelhiAreYouDaily,radioGroupDelhiHaveYouReceivedAssistance,radioGroupDelhiIfSenior,radioGroupDelhiIfSeniorCitizen,radioGroupDelhiWidow,radioGroupDelhiIfPersonDisability,radioGroupDelhiDidYouReceiveFreeRationApril,radioGroupDelhiDidYouReceiveFreeRation;
    /**
     * The Yes and No button of each group, used to restore stored answers with setChecked.
     * Listeners and checks compare only against the Yes id, so any other checked id is taken as
     * the negative answer.
     */
    private RadioButton radioButtonDelhiContractualYes,radioButtonDelhiContractualNo,radioButtonDelhiReceivedYourFullWagesYes,radioButtonDelhiReceivedYourFullWagesNo,radioButtonDelhiAreYouEligibleYes,radioButtonDelhiAreYouEligibleNo,radioButtonDelhiHaveYouReceivedYes,radioButtonDelhiHaveYouReceivedNo,radioButtonDelhiAreYouDailyYes,radioButtonDelhiAreYouDailyNo,radioButtonDelhiHaveYouReceivedAssistanceYes,radioButtonDelhiHaveYouReceivedAssistanceNo,radioButtonDelhiIfSeniorYes,radioButtonDelhiIfSeniorNo,radioButtonDelhiIfSeniorCitizenYes,radioButtonDelhiIfSeniorCitizenNo,radioButtonDelhiWidowYes,radioButtonDelhiWidowNo,radioButtonDelhiIfPersonDisabilityYes,radioButtonDelhiIfPersonDisabilityNo,radioButtonDelhiDidYouReceiveFreeRationAprilYes,radioButtonDelhiDidYouReceiveFreeRationAprilNo,radioButtonDelhiDidYouReceiveFreeRationYes,radioButtonDelhiDidYouReceiveFreeRationNo;
    private Button buttonSubmit;
    /**
     * Name entry shown with the eligibility block. check84a requires it to be non-empty when
     * eligibility is answered Yes.
     */
    private EditText editTextName;

    /**
     * Created anew in every onCreateView and stopped in onDestroyView, so it lives exactly as long
     * as this fragment's view.
     */
    private RequestQueue requestQueue;
    /**
     * Holds the volunteer, organisation, device and location values that insertData sends. Its
     * first-launch flag is set again after a successful submit.
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Shared store of survey answers. It is read here to restore answers and route the submit
     * chain, written by every listener and check, and cleared after a successful submit.
     */
    private ValuesSessionManager valuesSessionManager;
    /**
     * Working copies of the answers; an empty string means unanswered. The contractual and
     * full-wages copies can hold "Not Yet" as well as "Yes" or "No".
     */
    private String contractual="",receivedYourFullWages="",areYouEligible="",name="",haveYouReceived="",areYouDaily="",haveYouReceivedAssistance="";
    private String ifSenior="",ifSeniorCitizen="",delhiWidow="",personDisability="",didYouReceiveFreeRationApril="",didYouReceiveFreeRation="";
    /**
     * Shown by check93 just before sending and dismissed by whichever response path runs.
     */
    ProgressDialog progressDialog;

    /**
     * Builds the page in four stages that must stay in this order: look up views, set initial
     * visibility, restore stored answers, then attach listeners. Listeners attached after the
     * restore do not fire for the restoring setChecked calls, so restoring never writes back to
     * the session or clears a child answer.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_delhi,container,false);
        // The queue is built from the fragment's context. It must be rebuilt for each view because
        // onDestroyView stops the previous one.
        requestQueue = Volley.newRequestQueue(getContext());
        myAppPrefsManager= new MyAppPrefsManager(getContext());
        valuesSessionManager = new ValuesSessionManager(getContext());
        // Created once per view. Its message is set here and it stays hidden until check93 shows
        // it.
        progressDialog = new ProgressDialog(getContext());

        progressDialog.setMessage("Uploading...");
        // Touching outside does not dismiss it, so it stays up until a response path calls
        // dismiss.
        progressDialog.setCanceledOnTouchOutside(false);


        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);
        editTextName = (EditText) view.findViewById(R.id.editTextName);
        linear83 = (LinearLayout) view.findViewById(R.id.linear83);
        linear84 = (LinearLayout) view.findViewById(R.id.linear84);
        linear84a = (LinearLayout) view.findViewById(R.id.linear84a);
        linear85 = (LinearLayout) view.findViewById(R.id.linear85);
        linear86 = (LinearLayout) view.findViewById(R.id.linear86);
        linear87 = (LinearLayout) view.findViewById(R.id.linear87);
        linear88 = (LinearLayout) view.findViewById(R.id.linear88);
        linear89 = (LinearLayout) view.findViewById(R.id.linear89);
        linear90 = (LinearLayout) view.findViewById(R.id.linear90);
        linear91 = (LinearLayout) view.findViewById(R.id.linear91);
        linear92 = (LinearLayout) view.findViewById(R.id.linear92);
        linear93 = (LinearLayout) view.findViewById(R.id.linear93);
        radioGroupDelhiContractual = (RadioGroup) view.findViewById(R.id.radioGroupDelhiContractual);
        radioGroupDelhiReceivedYourFullWages = (RadioGroup) view.findViewById(R.id.radioGroupDelhiReceivedYourFullWages);
        radioGroupDelhiAreYouEligible = (RadioGroup) view.findViewById(R.id.radioGroupDelhiAreYouEligible);
        radioGroupDelhiHaveYouReceived = (RadioGroup) view.findViewById(R.id.radioGroupDelhiHaveYouReceived);
        radioGroupDelhiAreYouDaily = (RadioGroup) view.findViewById(R.id.radioGroupDelhiAreYouDaily);
        radioGroupDelhiHaveYouReceivedAssistance = (RadioGroup) view.findViewById(R.id.radioGroupDelhiHaveYouReceivedAssistance);
        radioGroupDelhiIfSenior = (RadioGroup) view.findViewById(R.id.radioGroupDelhiIfSenior);
        radioGroupDelhiIfSeniorCitizen = (RadioGroup) view.findViewById(R.id.radioGroupDelhiIfSeniorCitizen);
        radioGroupDelhiWidow = (RadioGroup) view.findViewById(R.id.radioGroupDelhiWidow);
        radioGroupDelhiIfPersonDisability = (RadioGroup) view.findViewById(R.id.radioGroupDelhiIfPersonDisability);
        radioGroupDelhiDidYouReceiveFreeRationApril = (RadioGroup) view.findViewById(R.id.radioGroupDelhiDidYouReceiveFreeRationApril);
        radioGroupDelhiDidYouReceiveFreeRation = (RadioGroup) view.findViewById(R.id.radioGroupDelhiDidYouReceiveFreeRation);
        radioButtonDelhiContractualYes = (RadioButton) view.findViewById(R.id.radioButtonDelhiContractualYes);
        radioButtonDelhiContractualNo = (RadioButton) view.findViewById(R.id.radioButtonDelhiContractualNo);
        radioButtonDelhiReceivedYourFullWagesYes = (RadioButton) view.findViewById(R.id.radioButtonDelhiReceivedYourFullWagesYes);
        radioButtonDelhiReceivedYourFullWagesNo = (RadioButton) view.findViewById(R.id.radioButtonDelhiReceivedYourFullWagesNo);
        radioButtonDelhiAreYouEligibleYes = (RadioButton) view.findViewById(R.id.radioButtonDelhiAreYouEligibleYes);
        radioButtonDelhiAreYouEligibleNo = (RadioButton) view.findViewById(R.id.radioButtonDelhiAreYouEligibleNo);
        radioButtonDelhiHaveYouReceivedYes = (RadioButton) view.findViewById(R.id.radioButtonDelhiHaveYouReceivedYes);
        radioButtonDelhiHaveYouReceivedNo = (RadioButton) view.findViewById(R.id.radioButtonDelhiHaveYouReceivedNo);
        radioButtonDelhiAreYouDailyYes = (RadioButton) view.findViewById(R.id.radioButtonDelhiAreYouDailyYes);
        radioButtonDelhiAreYouDailyNo = (RadioButton) view.findViewById(R.id.radioButtonDelhiAreYouDailyNo);
        radioButtonDelhiHaveYouReceivedAssistanceYes = (RadioButton) view.findViewById(R.id.radioButtonDelhiHaveYouReceivedAssistanceYes);
        radioButtonDelhiHaveYouReceivedAssistanceNo = (RadioButton) view.findViewById(R.id.radioButtonDelhiHaveYouReceivedAssistanceNo);
        radioButtonDelhiIfSeniorYes = (RadioButton) view.findViewById(R.id.radioButtonDelhiIfSeniorYes);
        radioButtonDelhiIfSeniorNo = (RadioButton) view.findViewById(R.id.radioButtonDelhiIfSeniorNo);
        radioButtonDelhiIfSeniorCitizenYes = (RadioButton) view.findViewById(R.id.radioButtonDelhiIfSeniorCitizenYes);
        radioButtonDelhiIfSeniorCitizenNo = (RadioButton) view.findViewById(R.id.radioButtonDelhiIfSeniorCitizenNo);
        radioButtonDelhiWidowYes = (RadioButton) view.findViewById(R.id.radioButtonDelhiWidowYes);
        radioButtonDelhiWidowNo = (RadioButton) view.findViewById(R.id.radioButtonDelhiWidowNo);
        radioButtonDelhiIfPersonDisabilityYes = (RadioButton) view.findViewById(R.id.radioButtonDelhiIfPersonDisabilityYes);
        radioButtonDelhiIfPersonDisabilityNo = (RadioButton) view.findViewById(R.id.radioButtonDelhiIfPersonDisabilityNo);
        radioButtonDelhiDidYouReceiveFreeRationAprilYes = (RadioButton) view.findViewById(R.id.radioButtonDelhiDidYouReceiveFreeRationAprilYes);
        radioButtonDelhiDidYouReceiveFreeRationAprilNo = (RadioButton) view.findViewById(R.id.radioButtonDelhiDidYouReceiveFreeRationAprilNo);
        radioButtonDelhiDidYouReceiveFreeRationYes = (RadioButton) view.findViewById(R.id.radioButtonDelhiDidYouReceiveFreeRationYes);
        radioButtonDelhiDidYouReceiveFreeRationNo = (RadioButton) view.findViewById(R.id.radioButtonDelhiDidYouReceiveFreeRationNo);

        // These three blocks start hidden and are shown only when a stored answer below calls for
        // them. Every other block keeps its layout visibility unless a stored answer hides it.
        linear84a.setVisibility(View.GONE);
        linear92.setVisibility(View.GONE);
        linear93.setVisibility(View.GONE);



        // Homeless status comes from another survey page. "Yes" reveals linear92, any other
        // non-empty value keeps it hidden, and an empty value leaves the hidden state set just
        // above.
        if (!(valuesSessionManager.getHomeless_person().equals(""))) {
            if (valuesSessionManager.getHomeless_person().equals("Yes"))
                linear92.setVisibility(View.VISIBLE);
            else
                linear92.setVisibility(View.GONE);
        }

        // Same rule for migrant status and linear93. For example, a stored migrant value of "No"
        // keeps linear93 hidden, and check92 will then send the data without asking the linear93
        // question.
        if (!(valuesSessionManager.getMigrant().equals(""))) {
            if (valuesSessionManager.getMigrant().equals("Yes"))
                linear93.setVisibility(View.VISIBLE);
            else
                linear93.setVisibility(View.GONE);
        }

        // Restores the senior answer into its buttons. Any stored value other than "Yes" checks
        // the No button, and linear92 visibility is recomputed from the homeless answer in either
        // branch.
        if (!valuesSessionManager.getDelhiIfSenior().equals("")) {
            if (valuesSessionManager.getDelhiIfSenior().equals("Yes")) {
                radioButtonDelhiIfSeniorYes.setChecked(true);
                ifSenior = "Yes";
                linear92.setVisibility(valuesSessionManager.getHomeless_person().equals("Yes") ? View.VISIBLE : View.GONE);
            } else {
                radioButtonDelhiIfSeniorNo.setChecked(true);
                ifSenior = "No";
                linear92.setVisibility(valuesSessionManager.getHomeless_person().equals("Yes") ? View.VISIBLE : View.GONE);

            }
        }
        // Restores the April ration answer. Checking a button here does not change linear93 by
        // itself; only the stored migrant answer decides it.
        if (!valuesSessionManager.getDelhiDidYouReceiveFreeRationApril().equals("")) {
            if (valuesSessionManager.getDelhiDidYouReceiveFreeRationApril().equals("Yes")) {
                radioButtonDelhiDidYouReceiveFreeRationAprilYes.setChecked(true);
                didYouReceiveFreeRationApril = "Yes";
                linear93.setVisibility(valuesSessionManager.getMigrant().equals("Yes") ? View.VISIBLE : View.GONE);
            } else {
                radioButtonDelhiDidYouReceiveFreeRationAprilNo.setChecked(true);
                didYouReceiveFreeRationApril = "No";
                linear93.setVisibility(valuesSessionManager.getMigrant().equals("Yes") ? View.VISIBLE : View.GONE);

            }
        }


        if (!valuesSessionManager.getDelhiDidYouReceiveFreeRation().equals("")) {
            if (valuesSessionManager.getDelhiDidYouReceiveFreeRation().equals("Yes")) {
                radioButtonDelhiDidYouReceiveFreeRationYes.setChecked(true);
                personDisability = "Yes";

            } else {
                radioButtonDelhiDidYouReceiveFreeRationNo.setChecked(true);
                personDisability = "No";

            }
        }

        if (!valuesSessionManager.getDelhiIfSeniorCitizen().equals("")) {
            if (valuesSessionManager.getDelhiIfSeniorCitizen().equals("Yes")) {
                radioButtonDelhiIfSeniorCitizenYes.setChecked(true);
                ifSenior = "Yes";

            } else {
                radioButtonDelhiIfSeniorCitizenNo.setChecked(true);
                ifSenior = "No";

            }
        }

        // Restores the widow answer. An empty stored value leaves both buttons unchecked, so
        // check90 will insist on a choice if the chain reaches it.
        if (!valuesSessionManager.getDelhiWidow().equals("")) {
            if (valuesSessionManager.getDelhiWidow().equals("Yes")) {
                radioButtonDelhiWidowYes.setChecked(true);
                delhiWidow = "Yes";

            } else {
                radioButtonDelhiWidowNo.setChecked(true);
                delhiWidow = "No";

            }
        }

        // Restores the disability answer with the same empty, "Yes" and other rule used for every
        // question above.
        if (!valuesSessionManager.getDelhiPersonDisability().equals("")) {
            if (valuesSessionManager.getDelhiPersonDisability().equals("Yes")) {
                radioButtonDelhiIfPersonDisabilityYes.setChecked(true);
                personDisability = "Yes";

            } else {
                radioButtonDelhiIfPersonDisabilityNo.setChecked(true);
                personDisability = "No";

            }
        }


        // Senior enrolment comes from another page. "Yes" shows linear88 to linear91 and any other
        // non-empty value hides them. When it is empty they keep their layout visibility, and
        // check86, check87 and check91 then end the chain without sending.
        if(!valuesSessionManager.getSeniorenroll().equals("")) {
            if (valuesSessionManager.getSeniorenroll().equals("Yes")) {

                linear88.setVisibility(View.VISIBLE);
                linear89.setVisibility(View.VISIBLE);
                linear90.setVisibility(View.VISIBLE);
                linear91.setVisibility(View.VISIBLE);
            } else {

                linear88.setVisibility(View.GONE);
                linear89.setVisibility(View.GONE);
                linear90.setVisibility(View.GONE);
                linear91.setVisibility(View.GONE);

            }
        }


        // Restores the contractual answer. The child full-wages answer is restored only under a
        // stored "Yes", because the listener clears it whenever the parent becomes negative. A
        // stored non-"Yes" value checks No and sets the field to "Not Yet".
        if(!valuesSessionManager.getDelhiContractual().equals("")) {
            if (valuesSessionManager.getDelhiContractual().equals("Yes")) {
                radioButtonDelhiContractualYes.setChecked(true);
                contractual="Yes";
                linear83.setVisibility(View.VISIBLE);
                // Any stored full-wages value other than "Yes" checks No and restores the field as
                // "Not Yet", the same value the listener and check83 write.
                if (!valuesSessionManager.getDelhiReceivedYourFullWages().equals("")) {
                    if (valuesSessionManager.getDelhiReceivedYourFullWages().equals("Yes")) {
                        radioButtonDelhiReceivedYourFullWagesYes.setChecked(true);
                        receivedYourFullWages="Yes";
                    } else {
                        radioButtonDelhiReceivedYourFullWagesNo.setChecked(true);
                        receivedYourFullWages="Not Yet";
                    }
                }
            } else {
                radioButtonDelhiContractualNo.setChecked(true);
                contractual="Not Yet";
                linear83.setVisibility(View.GONE);
            }

        }

        // Restores eligibility. Under "Yes" the name block is shown and a saved non-empty name is
        // put back into the field. Under anything else both eligibility blocks are hidden.
        if(!valuesSessionManager.getDelhiareYouEligible().equals("")) {
            if (valuesSessionManager.getDelhiareYouEligible().equals("Yes")) {
                radioButtonDelhiAreYouEligibleYes.setChecked(true);
                areYouEligible="Yes";
                linear84a.setVisibility(View.VISIBLE);
                linear85.setVisibility(View.VISIBLE);
                if (!valuesSessionManager.getDelhiName().equals("")) {
                    editTextName.setText(valuesSessionManager.getDelhiName());
                }
            } else {
                radioButtonDelhiAreYouEligibleNo.setChecked(true);
                areYouEligible="No";
                linear84a.setVisibility(View.GONE);
                linear85.setVisibility(View.GONE);

            }

        }



        // Restores the assistance answer tied to eligibility. It is stored as "Yes" or "No" and is
        // emptied by the eligibility listener when eligibility turns negative.
        if(!valuesSessionManager.getDelhiHaveYouReceived().equals("")) {
            if (valuesSessionManager.getDelhiHaveYouReceived().equals("Yes")) {
                radioButtonDelhiHaveYouReceivedYes.setChecked(true);
                haveYouReceived="Yes";

            } else {
                radioButtonDelhiHaveYouReceivedNo.setChecked(true);
                haveYouReceived="No";

            }

        }




        // Restores the daily-wage answer. Under "Yes" linear87 is shown and its assistance answer
        // restored; otherwise linear87 is hidden and that child stays unchecked.
        if(!valuesSessionManager.getDelhiAreYouDaily().equals("")) {
            if (valuesSessionManager.getDelhiAreYouDaily().equals("Yes")) {
                radioButtonDelhiAreYouDailyYes.setChecked(true);
                areYouDaily="Yes";
                linear87.setVisibility(View.VISIBLE);
                if (!valuesSessionManager.getDelhiHaveYouReceivedAssistance().equals("")) {
                    if (valuesSessionManager.getDelhiHaveYouReceivedAssistance().equals("Yes")) {
                        radioButtonDelhiHaveYouReceivedAssistanceYes.setChecked(true);
                        haveYouReceivedAssistance="Yes";
                    } else {
                        radioButtonDelhiHaveYouReceivedAssistanceNo.setChecked(true);
                        haveYouReceivedAssistance="No";
                    }
                }
            } else {
                radioButtonDelhiAreYouDailyNo.setChecked(true);
                areYouDaily="No";
                linear87.setVisibility(View.GONE);
            }

        }







        // Every listener saves its answer to the session immediately, so answers persist even if
        // the user leaves this page before submitting. The -1 guard matters because clearCheck()
        // on a group calls its listener with -1; without the guard, clearing a child would run the
        // default branch and store "No" for it.
        radioGroupDelhiContractual.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButtonDelhiContractualYes:
                            contractual = "Yes";
                            valuesSessionManager.setDelhiContractual(contractual);
                            linear83.setVisibility(View.VISIBLE);
                            break;
                        // Any checked id other than Yes is treated as No. The parent hides its
                        // child block, unchecks the child group (whose own listener skips the -1
                        // callback) and then stores an empty child answer. A "No" contractual
                        // answer therefore sends an empty full-wages value.
                        default:
                            contractual = "No";
                            valuesSessionManager.setDelhiContractual(contractual);
                            linear83.setVisibility(View.GONE);
                            radioGroupDelhiReceivedYourFullWages.clearCheck();
                            receivedYourFullWages="";
                            valuesSessionManager.setDelhiReceivedYourFullWages(receivedYourFullWages);
                            break;
                    }
                }

            }
        });
        // Full-wages answer. The negative choice is stored as "Not Yet", not "No", matching what
        // check83 writes and what the restore code expects.
        radioGroupDelhiReceivedYourFullWages.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButtonDelhiReceivedYourFullWagesYes:
                            receivedYourFullWages = "Yes";
                            valuesSessionManager.setDelhiReceivedYourFullWages(receivedYourFullWages);
                            break;
                        default:
                            receivedYourFullWages = "Not Yet";
                            valuesSessionManager.setDelhiReceivedYourFullWages(receivedYourFullWages);
                            break;
                    }
                }

            }
        });
        // Eligibility answer. "Yes" reveals linear84a and linear85, which hold the name and the
        // related assistance question.
        radioGroupDelhiAreYouEligible.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButtonDelhiAreYouEligibleYes:
                            areYouEligible = "Yes";
                            valuesSessionManager.setDelhiareYouEligible(areYouEligible);
                            linear84a.setVisibility(View.VISIBLE);
                            linear85.setVisibility(View.VISIBLE);

                            break;
                        // On a negative eligibility answer the name and the assistance answer are
                        // wiped both on screen and in the session. A later "Yes" therefore starts
                        // from an empty name, and check84a will ask for it again.
                        default:
                            areYouEligible = "No";
                            valuesSessionManager.setDelhiareYouEligible(areYouEligible);
                            linear84a.setVisibility(View.GONE);
                            linear85.setVisibility(View.GONE);
                            radioGroupDelhiHaveYouReceived.clearCheck();
                            haveYouReceived="";
                            editTextName.setText("");
                            name="";
                            valuesSessionManager.setDelhiHaveYouReceived(haveYouReceived);
                            valuesSessionManager.setDelhiName(name);

                            break;
                    }
                }

            }
        });
        // Assistance answer under eligibility. It is saved as "Yes" or "No"; the -1 callback from
        // the eligibility listener's clearCheck is skipped.
        radioGroupDelhiHaveYouReceived.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButtonDelhiHaveYouReceivedYes:
                            haveYouReceived = "Yes";
                            valuesSessionManager.setDelhiHaveYouReceived(haveYouReceived);
                            break;
                        default:
                            haveYouReceived = "No";
                            valuesSessionManager.setDelhiHaveYouReceived(haveYouReceived);
                            break;
                    }
                }

            }
        });
        // Daily-wage answer. "Yes" reveals linear87 holding the follow-up assistance question
        // checked by check87.
        radioGroupDelhiAreYouDaily.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButtonDelhiAreYouDailyYes:
                            areYouDaily = "Yes";
                            valuesSessionManager.setDelhiAreYouDaily(areYouDaily);
                            linear87.setVisibility(View.VISIBLE);

                            break;
                        // A negative daily-wage answer hides linear87 and empties the follow-up
                        // assistance answer in the group, the field and the session, so no stale
                        // "Yes" is sent.
                        default:
                            areYouDaily = "No";
                            valuesSessionManager.setDelhiAreYouDaily(areYouDaily);
                            linear87.setVisibility(View.GONE);
                            radioGroupDelhiHaveYouReceivedAssistance.clearCheck();
                            haveYouReceivedAssistance="";
                            valuesSessionManager.setDelhiHaveYouReceivedAssistance(haveYouReceivedAssistance);

                            break;
                    }
                }

            }
        });
        // Follow-up assistance answer for daily-wage workers. Saved directly, with no dependent
        // questions.
        radioGroupDelhiHaveYouReceivedAssistance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButtonDelhiHaveYouReceivedAssistanceYes:
                            haveYouReceivedAssistance = "Yes";
                            valuesSessionManager.setDelhiHaveYouReceivedAssistance(haveYouReceivedAssistance);
                            break;
                        default:
                            haveYouReceivedAssistance = "No";
                            valuesSessionManager.setDelhiHaveYouReceivedAssistance(haveYouReceivedAssistance);
                            break;
                    }
                }

            }
        });

        // The four listeners from here to radioGroupDelhiIfPersonDisability save independent
        // answers with no dependents. They are asked only when the stored senior enrolment answer
        // is "Yes".
        radioGroupDelhiIfSenior.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButtonDelhiIfSeniorYes:
                            ifSenior = "Yes";
                            valuesSessionManager.setDelhiIfSenior(ifSenior);
                            break;
                        default:
                            ifSenior = "No";
                            valuesSessionManager.setDelhiIfSenior(ifSenior);
                            break;
                    }
                }

            }
        });
        radioGroupDelhiIfSeniorCitizen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButtonDelhiIfSeniorCitizenYes:
                            ifSeniorCitizen = "Yes";
                            valuesSessionManager.setDelhiIfSeniorCitizen(ifSeniorCitizen);
                            break;
                        default:
                            ifSeniorCitizen = "No";
                            valuesSessionManager.setDelhiIfSeniorCitizen(ifSeniorCitizen);
                            break;
                    }
                }

            }
        });

        radioGroupDelhiWidow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButtonDelhiWidowYes:
                            delhiWidow = "Yes";
                            valuesSessionManager.setDelhiWidow(delhiWidow);
                            break;
                        default:
                            delhiWidow = "No";
                            valuesSessionManager.setDelhiWidow(delhiWidow);
                            break;
                    }
                }

            }
        });
        radioGroupDelhiIfPersonDisability.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButtonDelhiIfPersonDisabilityYes:
                            personDisability = "Yes";
                            valuesSessionManager.setDelhiPersonDisability(personDisability);
                            break;
                        default:
                            personDisability = "No";
                            valuesSessionManager.setDelhiPersonDisability(personDisability);
                            break;
                    }
                }

            }
        });



        // April free-ration answer, asked by check92 when the stored homeless answer is "Yes".
        radioGroupDelhiDidYouReceiveFreeRationApril.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButtonDelhiDidYouReceiveFreeRationAprilYes:
                            didYouReceiveFreeRationApril = "Yes";
                            valuesSessionManager.setDelhiDidYouReceiveFreeRationApril(didYouReceiveFreeRationApril);
                            break;
                        default:
                            didYouReceiveFreeRationApril = "No";
                            valuesSessionManager.setDelhiDidYouReceiveFreeRationApril(didYouReceiveFreeRationApril);
                            break;
                    }
                }

            }
        });
        // Free-ration answer asked by check93 when the stored migrant answer is "Yes". It is
        // always the last question before sending on that route.
        radioGroupDelhiDidYouReceiveFreeRation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButtonDelhiDidYouReceiveFreeRationYes:
                            didYouReceiveFreeRation = "Yes";
                            valuesSessionManager.setDelhiDidYouReceiveFreeRation(didYouReceiveFreeRation);
                            break;
                        default:
                            didYouReceiveFreeRation = "No";
                            valuesSessionManager.setDelhiDidYouReceiveFreeRation(didYouReceiveFreeRation);
                            break;
                    }
                }

            }
        });

        //clicks
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The press always starts validation from the first question; nothing is sent
                // until the chain reaches insertData.
                check82();
            }
        });




        return view;
    }

    /**
     * Tears down networking together with the view, pairing with the queue created in
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every pending request in this queue. Volley then delivers neither the response
        // nor the error listener for them, so no callback touches a view or dialog that no longer
        // exists.
        requestQueue.cancelAll(request -> true);
        // Stops the queue's dispatcher threads. A new view builds a fresh queue in onCreateView.
        requestQueue.stop();
    }

    /**
     * Reports whether a default network exists and is connected; getActiveNetworkInfo returns null
     * when there is none. It reads the system service through getActivity(), so the fragment must
     * be attached when it is called.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Head of the submit chain. Each checkN reads its group's checked id directly, so the result
     * matches the screen, including restored answers. If nothing is checked it shows a toast and
     * stops the chain. If an answer is checked it writes the answer to the field and the session,
     * then calls the next step. Contractual "Yes" goes to the full-wages question; "No" skips
     * straight to eligibility.
     */
    private void check82() {
        if (radioGroupDelhiContractual.getCheckedRadioButtonId() != -1) {
            if (radioGroupDelhiContractual.getCheckedRadioButtonId() == R.id.radioButtonDelhiContractualYes) {
                contractual = "Yes";
                valuesSessionManager.setDelhiContractual("Yes");
                check83();
            } else {
                contractual = "No";
                valuesSessionManager.setDelhiContractual("No");
                check84();
            }
        } else {
            Toast.makeText(getContext(), "Select Are you a contractual/outsourced/temporary worker?", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Full-wages step, reached only when the contractual answer is "Yes". Either answer continues
     * to eligibility, and the negative one is stored as "Not Yet".
     */
    private void check83() {
        if (radioGroupDelhiReceivedYourFullWages.getCheckedRadioButtonId() != -1) {
            if (radioGroupDelhiReceivedYourFullWages.getCheckedRadioButtonId() == R.id.radioButtonDelhiReceivedYourFullWagesYes) {
                receivedYourFullWages = "Yes";
                valuesSessionManager.setDelhiReceivedYourFullWages("Yes");
            } else {
                receivedYourFullWages = "Not Yet";
                valuesSessionManager.setDelhiReceivedYourFullWages("Not Yet");
            }
            check84();
        } else {
            Toast.makeText(getContext(), "Select Have you received your full wages after the lockdown?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Eligibility step. "Yes" needs the name and the related assistance answer (check84a, then
     * check85); a negative answer skips both and goes to the daily-wage question.
     */
    private void check84() {
        if (radioGroupDelhiAreYouEligible.getCheckedRadioButtonId() != -1) {
            if (radioGroupDelhiAreYouEligible.getCheckedRadioButtonId() == R.id.radioButtonDelhiAreYouEligibleYes) {
                areYouEligible = "Yes";
                valuesSessionManager.setDelhiareYouEligible("Yes");
                check84a();
            } else {
                areYouEligible = "No";
                valuesSessionManager.setDelhiareYouEligible("No");
                check86();
            }
        } else {
            Toast.makeText(getContext(), "Select Are you or eligible family member registered with the Delhi Board of Construction Workers?", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Requires a non-empty name when eligibility is "Yes". On empty input it marks the field with
     * an error, focuses it, shows a toast and stops. The text is compared to "" without trimming,
     * so a name of only spaces passes.
     */
    private void check84a() {
        if (!editTextName.getText().toString().equals("")) {
            name=editTextName.getText().toString();
            valuesSessionManager.setDelhiName(name);
            check85();
        } else {
            editTextName.setError("Enter name");
            editTextName.requestFocus();
            Toast.makeText(this.getContext(), "Enter name", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Assistance step under eligibility. Either answer is stored and the chain moves on to the
     * daily-wage question.
     */
    private void check85() {
        if (radioGroupDelhiHaveYouReceived.getCheckedRadioButtonId() != -1) {
            if (radioGroupDelhiHaveYouReceived.getCheckedRadioButtonId() == R.id.radioButtonDelhiHaveYouReceivedYes) {
                haveYouReceived = "Yes";
                valuesSessionManager.setDelhiHaveYouReceived("Yes");
            } else {
                haveYouReceived = "No";
                valuesSessionManager.setDelhiHaveYouReceived("No");
            }
            check86();
        } else {
            Toast.makeText(getContext(), "Select Have you received assistance of ₹5000?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Daily-wage step. "Yes" goes to its follow-up question. Otherwise the next step comes from
     * stored answers: senior enrolment "Yes" leads to check88, else homeless "Yes" to check92,
     * else migrant "Yes" to check93, else insertData. For example, with enrolment "No", homeless
     * "No" and migrant "No" the data is sent at once. An empty stored answer at any of these tests
     * ends the chain with no toast and no request.
     */
    private void check86() {
        if (radioGroupDelhiAreYouDaily.getCheckedRadioButtonId() != -1) {
            if (radioGroupDelhiAreYouDaily.getCheckedRadioButtonId() == R.id.radioButtonDelhiAreYouDailyYes) {
                check87();
            }else{
                // next section depends on earlier survey answers
                if(!valuesSessionManager.getSeniorenroll().equals("")){
                    // Only the senior route continues through check88 to check91, which then makes
                    // its own homeless and migrant tests.
                    if(valuesSessionManager.getSeniorenroll().equals("Yes")){
                        // Without senior enrolment the homeless test decides next, and the migrant
                        // test follows only when homeless is not "Yes". This is the same order
                        // check87 and check91 use.
                        check88();}else{
                        if(!valuesSessionManager.getHomeless_person().equals("")){
                            if(valuesSessionManager.getHomeless_person().equals("Yes")){
                                check92();
                            } else {
                                if(!valuesSessionManager.getMigrant().equals("")){
                                    if(valuesSessionManager.getMigrant().equals("Yes")){
                                        check93();
                                    } else {
                                        insertData();
                                    }

                                }

                            }
                        }

                    }
                }

            }
        } else {
            Toast.makeText(getContext(),"Select Are you a daily wage labourer?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follow-up for daily-wage workers. After storing the answer it routes exactly as check86's
     * negative branch does, so a daily-wage "Yes" or "No" reaches the same later questions once
     * this question is answered.
     */
    private void check87() {

        if (radioGroupDelhiHaveYouReceivedAssistance.getCheckedRadioButtonId() != -1) {
            if (radioGroupDelhiHaveYouReceivedAssistance.getCheckedRadioButtonId() == R.id.radioButtonDelhiHaveYouReceivedAssistanceYes) {
                haveYouReceivedAssistance = "Yes";
                valuesSessionManager.setDelhiHaveYouReceivedAssistance("Yes");
            } else {
                haveYouReceivedAssistance = "No";
                valuesSessionManager.setDelhiHaveYouReceivedAssistance("No");
            }
            // Routing order is senior enrolment, then homeless, then migrant. The first "Yes"
            // picks the next question, and an empty stored value ends the chain quietly.
            if(!valuesSessionManager.getSeniorenroll().equals("")){
                if(valuesSessionManager.getSeniorenroll().equals("Yes")){
                    check88();}else{
                    if(!valuesSessionManager.getHomeless_person().equals("")){
                        if(valuesSessionManager.getHomeless_person().equals("Yes")){
                            check92();
                        } else {
                            if(!valuesSessionManager.getMigrant().equals("")){
                                if(valuesSessionManager.getMigrant().equals("Yes")){
                                    check93();
                                } else {
                                    insertData();
                                }

                            }

                        }
                    }

                }
            }

        } else {
            Toast.makeText(getContext(), "Select Have you received assistance of ₹5000?", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * First of four senior questions. check88, check89, check90 and check91 run one after another
     * with no branching, each stopping with its own toast when unanswered.
     */
    private void check88() {

        if (radioGroupDelhiIfSenior.getCheckedRadioButtonId() != -1) {
            if (radioGroupDelhiIfSenior.getCheckedRadioButtonId() == R.id.radioButtonDelhiIfSeniorYes) {
                ifSenior = "Yes";
                valuesSessionManager.setDelhiIfSenior("Yes");
            } else {
                ifSenior = "No";
                valuesSessionManager.setDelhiIfSenior("No");
            }
            check89();
        } else {
            Toast.makeText(getContext(), "Select If senior citizen aged 60&#8211;69 years, did you receive enhanced assistance of Rs. 4000?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Second senior question; either answer is stored and the chain continues to the widow
     * question.
     */
    private void check89() {

        if (radioGroupDelhiIfSeniorCitizen.getCheckedRadioButtonId() != -1) {
            if (radioGroupDelhiIfSeniorCitizen.getCheckedRadioButtonId() == R.id.radioButtonDelhiIfSeniorCitizenYes) {
                ifSeniorCitizen = "Yes";
                valuesSessionManager.setDelhiIfSeniorCitizen("Yes");
            } else {
                ifSeniorCitizen = "No";
                valuesSessionManager.setDelhiIfSeniorCitizen("No");
            }
            check90();
        } else {
            Toast.makeText(getContext(), "Select If senior citizen above 70 years, did you receive enhanced assistance of Rs. 5000?", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Third senior question; either answer is stored and the chain continues to the disability
     * question.
     */
    private void check90() {

        if (radioGroupDelhiWidow.getCheckedRadioButtonId() != -1) {
            if (radioGroupDelhiWidow.getCheckedRadioButtonId() == R.id.radioButtonDelhiWidowYes) {
                delhiWidow = "Yes";
                valuesSessionManager.setDelhiWidow("Yes");
            } else {
                delhiWidow = "No";
                valuesSessionManager.setDelhiWidow("No");
            }
            check91();
        } else {
            Toast.makeText(getContext(), "Select If a widow, have you received Rs. 5000 pension?", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Last senior question. After it, routing skips the senior test and checks homeless, then
     * migrant; with both stored as "No" the data is sent directly from here.
     */
    private void check91() {

        if (radioGroupDelhiIfPersonDisability.getCheckedRadioButtonId() != -1) {
            if (radioGroupDelhiIfPersonDisability.getCheckedRadioButtonId() == R.id.radioButtonDelhiIfPersonDisabilityYes) {
                personDisability = "Yes";
                valuesSessionManager.setDelhiPersonDisability("Yes");
            } else {
                personDisability = "No";
                valuesSessionManager.setDelhiPersonDisability("No");
            }
            // An empty homeless value stops here silently. An empty migrant value under a
            // non-"Yes" homeless value does the same.
            if(!valuesSessionManager.getHomeless_person().equals("")){
                if(valuesSessionManager.getHomeless_person().equals("Yes")){
                    check92();
                } else {
                    if(!valuesSessionManager.getMigrant().equals("")){
                        if(valuesSessionManager.getMigrant().equals("Yes")){
                            check93();
                        } else {
                            insertData();
                        }

                    }

                }
            }

        } else {
            Toast.makeText(getContext(), "Select If a person with disability, have you received Rs. 5000 pension?", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Asked only when the stored homeless answer is "Yes". After it, migrant "Yes" leads to the
     * final ration question. Any other migrant value, including empty, sends at once, because no
     * empty test is made here.
     */
    private void check92() {
        if (radioGroupDelhiDidYouReceiveFreeRationApril.getCheckedRadioButtonId() != -1) {
            if (radioGroupDelhiDidYouReceiveFreeRationApril.getCheckedRadioButtonId() == R.id.radioButtonDelhiDidYouReceiveFreeRationAprilYes) {
                didYouReceiveFreeRationApril = "Yes";
                valuesSessionManager.setDelhiDidYouReceiveFreeRationApril("Yes");
            } else {
                didYouReceiveFreeRationApril = "No";
                valuesSessionManager.setDelhiDidYouReceiveFreeRationApril(didYouReceiveFreeRationApril);
            }
            // Unlike the routing in check86, check87 and check91, this compares directly with
            // "Yes", so an empty migrant value still leads to insertData.
            if (valuesSessionManager.getMigrant().equals("Yes")) {
                check93();
            } else {
                insertData();
            }

        } else {
            Toast.makeText(getContext(), "Select Did you receive 7.5 kg free ration for a month in April?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Final question on the migrant route. Both answers take the same send path. Here the network
     * is checked and the progress dialog shown before insertData; the other steps that reach
     * insertData call it directly.
     */
    private void check93() {

        if (radioGroupDelhiDidYouReceiveFreeRation.getCheckedRadioButtonId() != -1) {
            if (radioGroupDelhiDidYouReceiveFreeRation.getCheckedRadioButtonId() == R.id.radioButtonDelhiDidYouReceiveFreeRationYes) {
                didYouReceiveFreeRation = "Yes";
                valuesSessionManager.setDelhiDidYouReceiveFreeRation("Yes");
                // With no network the answer is still stored and a toast is shown. The chain
                // stops, and a later press of submit re-runs every check before trying again.
                if (isNetworkAvailable()) {
                    // Shown only when not already visible, so a second press during a send does
                    // not stack dialogs.
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    insertData();
                } else {

                    Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                }

            } else {
                didYouReceiveFreeRation ="No";
                valuesSessionManager.setDelhiDidYouReceiveFreeRation("No");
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
            Toast.makeText(getContext(), "Select Did you receive 7.5 kg free ration for a month", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Runs each time the page becomes visible. The cast requires the hosting activity to be
     * MainActivity.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) getActivity()).setActionBarTitle(this.getResources().getString(R.string.delhi));

        // The root view must be focusable and focused to receive key events through the listener
        // below; focus moving to a child such as the name field bypasses it.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Consumes the back key, both its down and up events, so back does not leave this
                // page while the root view has focus. Every other key passes through by returning
                // false.
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    return true;
                }
                return false;
            }
        } );
    }

    /**
     * Queues an asynchronous POST of the whole survey to the claims server. Volley delivers the
     * response and error callbacks on the main thread, which is why they can update the dialog,
     * show toasts and start an activity directly. The request is tied to this view's queue, so
     * destroying the view cancels it.
     */
    private void insertData(){


        StringRequest stringRequest =new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The raw response body is logged under the "kcr" tag before parsing, so a body
                // that fails to parse can still be inspected in the log.
                Log.d("kcr",response);

                try {
                    // The body must be a JSON object with a "status" string. A non-JSON body or a
                    // missing key throws from org.json and lands in the catch below.
                    JSONObject jsonObject = new JSONObject(response);
                    // Only the exact string "success" counts as accepted; any other status,
                    // including a different letter case, takes the else branch.
                    if(jsonObject.getString("status").equals("success")) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getContext(),"Submitted Successfully!",Toast.LENGTH_SHORT).show();
                        // After acceptance the first-launch flag is set and every stored answer is
                        // cleared, so the next survey starts empty.
                        myAppPrefsManager.setFirstTimeLaunch(true);
                        valuesSessionManager.clearSession();
                        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                        // MainActivity in the task, and the current activity is then finished as
                        // well.
                        Intent intent4 = new Intent(getContext(), MainActivity.class);
                        intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent4);
                        getActivity().finish();

                    }else{
                        // On a non-success status the dialog is dismissed and the status text is
                        // shown as is. The session is kept, so a later submit sends the same
                        // answers again.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        Toast.makeText(getContext(), "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.d("kcr", "" + ex.getMessage());
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();

                }
            }
        }, new Response.ErrorListener() {
            // Called for failures Volley reports itself, such as no connection, a timeout or a
            // non-2xx reply. Stored answers are kept for a retry.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("kcr","volley error"+volleyError.getMessage());
                Log.d("kcr","Volley ERROR");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> map = new HashMap<>();
                // The timestamp uses the device clock and its default time zone.
                Calendar calendar = Calendar.getInstance();
                // Pattern gives two-digit day and month, four-digit year and 24-hour time with
                // seconds. Locale.ENGLISH keeps the digits ASCII whatever the device locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String currentTime = dateFormat.format(calendar.getTime());

                // Volunteer, organisation, device and location values come from the app
                // preferences, not the per-survey session, so clearing the session after a submit
                // leaves them in place.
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
                map.put("dateandtime",currentTime);
                // Respondent details come from the session store, except the village, which is
                // read from the app preferences.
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
                map.put("respondentvillage",myAppPrefsManager.getUserVillage());
                // Answers from every page of the survey are sent, not just Delhi's. A page the
                // respondent never reached sends whatever the session store returns for its keys.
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
                map.put("registeredstreetvendor",valuesSessionManager.getRegisteredStreetVendor());
                map.put("svappliedloan",valuesSessionManager.getAppliedLoan());
                map.put("svloansanctioned",valuesSessionManager.getLoanSanctioned());
                map.put("svbankcharges",valuesSessionManager.getBankCharges());
                map.put("svplanforloan",valuesSessionManager.getPlanningLoan());
                map.put("mwjunereceived",valuesSessionManager.getGrainsPulsesReceivedJune());
                map.put("mwjulyreceived",valuesSessionManager.getGrainsPulsesReceivedJuly());
                map.put("workundercampajune",valuesSessionManager.getUnderCampa());
                map.put("campareceivewagesjune",valuesSessionManager.getReceivedWages());
                map.put("campawhendidyoureceivewagesjune",valuesSessionManager.getWhenDidYouReceiveWagesJune());
                map.put("workundercampajuly",valuesSessionManager.getHasYourFamily());
                map.put("campareceivewagesjuly",valuesSessionManager.getDidYouReceive());
                map.put("campawhendidyoureceivewagesjuly",valuesSessionManager.getWhenReceiveWagesWhenDidYouReceiveWagesJuly());
                map.put("kisancreditcard",valuesSessionManager.getKisanCreditCard());
                map.put("applyloanonkcc",valuesSessionManager.getLoanOnKcc());
                map.put("loansanctioned",valuesSessionManager.getFarmerLoanSanctioned());
                map.put("fullamountsanctioned",valuesSessionManager.getFullAmountSanctioned());
                map.put("kccbankcharges",valuesSessionManager.getFarmerBankCharges());
                map.put("intendtoapplyloan",valuesSessionManager.getApplyLoanOnKcc());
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
                map.put("chhprimaryschool",valuesSessionManager.getChhPrimarySchool());
                map.put("chhchildquotaapril",valuesSessionManager.getChhChildQuotaApril());
                map.put("chhchildquotamay",valuesSessionManager.getChhChildQuotaMay());
                map.put("chhmiddleschool",valuesSessionManager.getChhMiddleSchool());
                map.put("chhstudentquotaapril",valuesSessionManager.getChhStudentQuotaApril());
                map.put("chhstudentquotamay",valuesSessionManager.getChhStudentQuotaMay());
                map.put("chhannapurnabenificiari",valuesSessionManager.getChhAnnapurnaBenificiari());
                map.put("chhadvancedrationinapril",valuesSessionManager.getChhAdvancedRationinApril());
                map.put("chhadvancedrationreceived",valuesSessionManager.getChhAdvancedRationReceived());
                // This page's answers, read back from the session. A child question cleared by its
                // parent's negative answer is sent as an empty string, and both contractual and
                // full-wages negatives may arrive as "Not Yet".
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
                // A fixed marker sent with every submission alongside the endpoint path.
                map.put("version","version2");


                // Returning the map hands it to Volley, which form-encodes it as the POST body.
                return map;
            }
        };
        // Only queues the request. The response arrives later through the listeners above, unless
        // onDestroyView cancels it first.
        requestQueue.add(stringRequest);

    }
}
