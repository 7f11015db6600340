/*
 * Presents a follow-up questionnaire of yes/no radio groups and month checkboxes, restores answers
 * already held in ValuesSessionManager, and uploads the whole accumulated survey to the server.
 * Every change to a group or box is written to the session at once, and a set of string fields
 * keeps a parallel copy of the answers in memory. Tapping submit runs a chain of check methods in
 * question order, each validating its question or skipping it when an earlier answer or a stored
 * session value makes it not apply. The chain ends in checkMain, which must copy the mirror fields
 * into the session before insertData, because the POST parameters are read back from the session.
 * On a success status the session is cleared and MainActivity is restarted.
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
 * All widget references, the request queue and the dialog are created in onCreateView, so every
 * other method assumes the view has already been inflated; onDestroyView shuts down the queue but
 * leaves the other references as they are.
 */
public class AndhraPradesh extends Fragment {
    /**
     * Section containers whose visibility follows earlier answers: Q2 follows Q1, Q5 and Q6 follow
     * Q4, Q6 also follows Q5, and Q8 follows Q7. lightPds and linearICDS follow the session values
     * getPdsbpl and getPdschild, which this class only reads.
     */
    private LinearLayout linearLayoutQ1,linearLayoutQ2, linearLayoutQ3,linearLayoutQ4,linearLayoutQ5,linearLayoutQ6,linearLayoutQ8,lightPds,linearICDS;
    /**
     * Used to restore saved answers. The listeners and check methods compare the group's checked
     * id against the Yes button id only, so any other selection in a group counts as No.
     */
    private RadioButton radioButtonApQ1Yes,radioButtonApQ1No,radioButtonApQ2Yes,radioButtonApQ2No,radioButtonApQ3Yes,  radioButtonApQ3No,radioButtonApQ4Yes,radioButtonApQ4No,radioButtonApQ5Yes,
            radioButtonApQ5No,radioButtonApQ7Yes,radioButtonApQ7No;
    /**
     * Single-choice questions. A checked id of -1 means nothing is selected, and every handler and
     * check method below treats that as unanswered.
     */
    private RadioGroup radioGroupApQ1,radioGroupApQ2,radioGroupApQ3,radioGroupApQ4,radioGroupApQ5,radioGroupApQ7;
    /**
     * Month boxes. The Q6 trio belongs to the question unlocked by Yes on Q5, and the Q8 trio to
     * the one unlocked by Yes on Q7. When its question applies, submit requires at least one box
     * in that trio to be ticked.
     */
    private CheckBox checkBoxApQ6April,checkBoxApQ6May,checkBoxApQ6June,checkBoxApQ8April,checkBoxApQ8May,checkBoxApQ8June;
    private Button buttonSubmit;
    /**
     * Holds the answers of the whole survey, including sections from other screens. This class
     * reads getPdsbpl and getPdschild to decide which questions apply, writes its own twelve
     * answers, and clears everything after a successful upload.
     */
    private ValuesSessionManager valuesSessionManager;
    /**
     * Supplies the volunteer, organisation, device and location fields of the upload, plus the
     * respondent village, and receives setFirstTimeLaunch(true) after a successful submission.
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Built fresh for each view in onCreateView and cancelled and stopped in onDestroyView, so a
     * pending upload does not outlive the view that started it.
     */
    private RequestQueue requestQueue;
    private ProgressDialog progressDialog;
    /**
     * In-memory mirror of this screen's answers. Radio answers hold "Yes", "No" or "", and month
     * boxes hold "true", "false" or "", where "" means unanswered or reset because a parent
     * question was answered No. checkMain copies all twelve into the session just before
     * uploading, so whatever these hold at that moment is what the server receives.
     */
    private String contractualWorker = "", haveYouReceived = "", didYouReceiveOneMonth = "", areTherePrimarySchool = "", didYouReceiveEquivalent = "", aprilChecked = "", mayChecked = "", juneCHecked = "", anganwadiWorker="", anganwadiAprilChecked = "", anganwadiMayChecked = "", anganwadiJuneCHecked = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_andhra_pradesh, container, false);
        myAppPrefsManager=new MyAppPrefsManager(getContext());
        valuesSessionManager=new ValuesSessionManager(getContext());
        // This queue is the one onDestroyView cancels and stops; a recreated view gets a new queue
        // from this line rather than reusing a stopped one.
        requestQueue= Volley.newRequestQueue(getContext());

        //Defined ProgressDialog
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");
        // Non-cancelable, so the user cannot dismiss it while the upload is in flight; only the
        // response and error callbacks in insertData dismiss it.
        progressDialog.setCancelable(false);

        linearLayoutQ1 = (LinearLayout) view.findViewById(R.id.linearLayoutQ1);
        lightPds = (LinearLayout) view.findViewById(R.id.lightPds);
        linearLayoutQ2 = (LinearLayout) view.findViewById(R.id.linearLayoutQ2);
        linearLayoutQ3 = (LinearLayout) view.findViewById(R.id.linearLayoutQ3);
        linearLayoutQ4 = (LinearLayout) view.findViewById(R.id.linearLayoutQ4);
        linearLayoutQ5 = (LinearLayout) view.findViewById(R.id.linearLayoutQ5);
        linearLayoutQ6 = (LinearLayout) view.findViewById(R.id.linearLayoutQ6);
        linearICDS = (LinearLayout) view.findViewById(R.id.linearICDS);
        linearLayoutQ8 = (LinearLayout) view.findViewById(R.id.linearLayoutQ8);

        radioGroupApQ1 = (RadioGroup) view.findViewById(R.id.radioGroupApQ1);
        radioButtonApQ1Yes = (RadioButton) view.findViewById(R.id.radioButtonApQ1Yes);
        radioButtonApQ1No = (RadioButton) view.findViewById(R.id.radioButtonApQ1No);

        radioGroupApQ2 = (RadioGroup) view.findViewById(R.id.radioGroupApQ2);
        radioButtonApQ2Yes = (RadioButton) view.findViewById(R.id.radioButtonApQ2Yes);
        radioButtonApQ2No = (RadioButton) view.findViewById(R.id.radioButtonApQ2No);

        radioGroupApQ3 = (RadioGroup) view.findViewById(R.id.radioGroupApQ3);
        radioButtonApQ3Yes = (RadioButton) view.findViewById(R.id.radioButtonApQ3Yes);
        radioButtonApQ3No = (RadioButton) view.findViewById(R.id.radioButtonApQ3No);

        radioGroupApQ4 = (RadioGroup) view.findViewById(R.id.radioGroupApQ4);
        radioButtonApQ4Yes = (RadioButton) view.findViewById(R.id.radioButtonApQ4Yes);
        radioButtonApQ4No = (RadioButton) view.findViewById(R.id.radioButtonApQ4No);

        radioGroupApQ5 = (RadioGroup) view.findViewById(R.id.radioGroupApQ5);
        radioButtonApQ5Yes = (RadioButton) view.findViewById(R.id.radioButtonApQ5Yes);
        radioButtonApQ5No = (RadioButton) view.findViewById(R.id.radioButtonApQ5No);

        checkBoxApQ6April = (CheckBox) view.findViewById(R.id.checkBoxApQ6April);
        checkBoxApQ6May = (CheckBox) view.findViewById(R.id.checkBoxApQ6May);
        checkBoxApQ6June = (CheckBox) view.findViewById(R.id.checkBoxApQ6June);
        checkBoxApQ8April = (CheckBox) view.findViewById(R.id.checkBoxApQ8April);
        checkBoxApQ8May = (CheckBox) view.findViewById(R.id.checkBoxApQ8May);
        checkBoxApQ8June = (CheckBox) view.findViewById(R.id.checkBoxApQ8June);

        radioGroupApQ7 = (RadioGroup) view.findViewById(R.id.radioGroupApQ7);
        radioButtonApQ7Yes = (RadioButton) view.findViewById(R.id.radioButtonApQ7Yes);
        radioButtonApQ7No = (RadioButton) view.findViewById(R.id.radioButtonApQ7No);

        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);

        valuesSessionManager.getPdsChildCount();
        // lightPds is shown only when the stored getPdsbpl value is exactly "Yes"; an empty or any
        // other value hides it. check3 applies the same test to decide whether radioGroupApQ3 must
        // be answered, so the visible section and the validation stay in step.
        if(!valuesSessionManager.getPdsbpl().equals("")) {
            if(valuesSessionManager.getPdsbpl().equals("Yes")) {
                lightPds.setVisibility(View.VISIBLE);
            } else{
                lightPds.setVisibility(View.GONE);
            }
        } else {
            lightPds.setVisibility(View.GONE);
        }
        // Same rule for linearICDS, keyed on getPdschild. check7 uses the identical "Yes" test to
        // decide whether radioGroupApQ7 is required, and shows linearICDS again at that point.
        if(!valuesSessionManager.getPdschild().equals("")) {
            if(valuesSessionManager.getPdschild().equals("Yes")) {
                linearICDS.setVisibility(View.VISIBLE);
            } else{
                linearICDS.setVisibility(View.GONE);
            }
        } else {
            linearICDS.setVisibility(View.GONE);
        }
        // Restoring saved answers happens before any listener is registered further down, so these
        // setChecked calls do not write back into the session. An empty stored value leaves the
        // group unselected, and any non-empty value other than "Yes" restores as No.
        if(!valuesSessionManager.getContractualWorker().equals("")) {
            if(valuesSessionManager.getContractualWorker().equals("Yes")) {
                radioButtonApQ1Yes.setChecked(true);
                contractualWorker = "Yes";
                linearLayoutQ2.setVisibility(View.VISIBLE);
            } else{
                radioButtonApQ1No.setChecked(true);
                contractualWorker = "No";
                linearLayoutQ2.setVisibility(View.GONE);
            }
        }
        // Restored regardless of the Q1 answer. When Q1 is No the section stays hidden, and
        // onClick later drops this answer by resetting haveYouReceived before skipping check2.
        if(!valuesSessionManager.getHaveYouReceived().equals("")) {
            if(valuesSessionManager.getHaveYouReceived().equals("Yes")) {
                radioButtonApQ2Yes.setChecked(true);
                haveYouReceived = "Yes";
            } else{
                radioButtonApQ2No.setChecked(true);
                haveYouReceived = "No";
            }
        }
        if(!valuesSessionManager.getDidYouReceiveOneMonth().equals("")) {
            if(valuesSessionManager.getDidYouReceiveOneMonth().equals("Yes")) {
                radioButtonApQ3Yes.setChecked(true);
                didYouReceiveOneMonth = "Yes";
            } else{
                radioButtonApQ3No.setChecked(true);
                didYouReceiveOneMonth = "No";
            }
        }
        // The Q5 answer is restored only inside the Q4 Yes branch, and the month boxes only inside
        // the Q5 Yes branch, matching the order in which these sections unlock on screen.
        if(!valuesSessionManager.getAreTherePrimarySchool().equals("")) {
            if(valuesSessionManager.getAreTherePrimarySchool().equals("Yes")) {
                radioButtonApQ4Yes.setChecked(true);
                areTherePrimarySchool = "Yes";
                linearLayoutQ5.setVisibility(View.VISIBLE);
                if(!valuesSessionManager.getDidYouReceiveEquivalent().equals("")) {
                    if(valuesSessionManager.getDidYouReceiveEquivalent().equals("Yes")) {
                        radioButtonApQ5Yes.setChecked(true);
                        didYouReceiveEquivalent = "Yes";
                        linearLayoutQ6.setVisibility(View.VISIBLE);
                        if(!valuesSessionManager.getAprilChecked().equals("")) {
                            // Month values are stored as the text "true" or "false", the form
                            // String.valueOf produces in the checkbox listeners and in check6.
                            if(valuesSessionManager.getAprilChecked().equals("true")) {
                                checkBoxApQ6April.setChecked(true);
                                aprilChecked = "true";
                            } else{
                                checkBoxApQ6April.setChecked(false);
                                aprilChecked = "false";
                            }
                        }
                        if(!valuesSessionManager.getMayChecked().equals("")) {
                            if(valuesSessionManager.getMayChecked().equals("true")) {
                                checkBoxApQ6May.setChecked(true);
                                mayChecked = "true";
                            } else{
                                checkBoxApQ6May.setChecked(false);
                                mayChecked = "false";
                            }
                        }
                        if(!valuesSessionManager.getJuneChecked().equals("")) {
                            if(valuesSessionManager.getJuneChecked().equals("true")) {
                                checkBoxApQ6June.setChecked(true);
                                juneCHecked = "true";
                            } else{
                                checkBoxApQ6June.setChecked(false);
                                juneCHecked = "false";
                            }
                        }
                    } else{
                        radioButtonApQ5No.setChecked(true);
                        didYouReceiveEquivalent = "No";
                        linearLayoutQ6.setVisibility(View.GONE);
                    }
                }
            } else{
                // No on Q4 hides both dependent sections, and the stored Q5 and month values are
                // not loaded, so their mirror fields keep their "" defaults.
                radioButtonApQ4No.setChecked(true);
                areTherePrimarySchool = "No";
                linearLayoutQ5.setVisibility(View.GONE);
                linearLayoutQ6.setVisibility(View.GONE);
            }
        }
        // Only the widgets are restored for this group; the anganwadi mirror fields keep their ""
        // defaults here. When getPdschild is "Yes", check7 and check8 fill them from the widget
        // states at submit time.
        if(!valuesSessionManager.getAnganwadiWorker().equals("")) {
            if(valuesSessionManager.getAnganwadiWorker().equals("Yes")) {
                radioButtonApQ7Yes.setChecked(true);
                if(!valuesSessionManager.getAnganwadiAprilChecked().equals("")) {
                    if(valuesSessionManager.getAnganwadiAprilChecked().equals("true")) {
                        checkBoxApQ8April.setChecked(true);
                    } else{
                        checkBoxApQ8April.setChecked(false);
                    }
                }
                if(!valuesSessionManager.getAnganwadiMayChecked().equals("")) {
                    if(valuesSessionManager.getAnganwadiMayChecked().equals("true")) {
                        checkBoxApQ8May.setChecked(true);
                    } else{
                        checkBoxApQ8May.setChecked(false);
                    }
                }
                if(!valuesSessionManager.getAnganwadiJuneCHecked().equals("")) {
                    if(valuesSessionManager.getAnganwadiJuneCHecked().equals("true")) {
                        checkBoxApQ8June.setChecked(true);
                    } else{
                        checkBoxApQ8June.setChecked(false);
                    }
                }
            } else{
                radioButtonApQ7No.setChecked(true);
                linearLayoutQ8.setVisibility(View.GONE);
            }
        }

        // Answers are written to the session as soon as they change, so returning to this screen
        // restores them. The id argument is not used; the group's current checked id is read again
        // instead.
        radioGroupApQ1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupApQ1.getCheckedRadioButtonId() != -1) {
                    if(radioGroupApQ1.getCheckedRadioButtonId() == R.id.radioButtonApQ1Yes) {
                        contractualWorker = "Yes";
                        valuesSessionManager.setContractualWorker(contractualWorker);
                        linearLayoutQ2.setVisibility(View.VISIBLE);
                    } else{
                        // No hides Q2 and empties its answer, since that question applies only
                        // after a Yes here.
                        contractualWorker = "No";
                        valuesSessionManager.setContractualWorker(contractualWorker);
                        linearLayoutQ2.setVisibility(View.GONE);
                        // clearCheck fires the Q2 listener with -1, which that listener ignores,
                        // so the session keeps its old Q2 value until checkMain overwrites it with
                        // the "" assigned on the next line.
                        radioGroupApQ2.clearCheck();
                        haveYouReceived = "";
                    }
                }
            }
        });
        // Q2 and Q3 have no dependent sections, so their listeners only update the mirror field
        // and the session.
        radioGroupApQ2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The -1 guard stops the clearCheck call made by the Q1 listener from being stored as a No
        // answer.
        if(radioGroupApQ2.getCheckedRadioButtonId() != -1) {
            if(radioGroupApQ2.getCheckedRadioButtonId() == R.id.radioButtonApQ2Yes) {
                haveYouReceived = "Yes";
            } else{
                haveYouReceived = "No";
            }
            valuesSessionManager.setHaveYouReceived(haveYouReceived);
        }
            }
        });
        radioGroupApQ3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if(radioGroupApQ3.getCheckedRadioButtonId() != -1) {
            if(radioGroupApQ3.getCheckedRadioButtonId() == R.id.radioButtonApQ3Yes) {
                didYouReceiveOneMonth = "Yes";
            } else{
                didYouReceiveOneMonth = "No";
            }
            valuesSessionManager.setDidYouReceiveOneMonth(didYouReceiveOneMonth);
        }
            }
        });
        // Q4 gates both Q5 and the month boxes, so a change here shows or hides both sections
        // together.
        radioGroupApQ4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupApQ4.getCheckedRadioButtonId() != -1) {
                    if(radioGroupApQ4.getCheckedRadioButtonId() == R.id.radioButtonApQ4Yes) {
                        areTherePrimarySchool = "Yes";
                        valuesSessionManager.setAreTherePrimarySchool(areTherePrimarySchool);
                        linearLayoutQ5.setVisibility(View.VISIBLE);
                        // Yes reveals the month boxes alongside Q5 straight away; check5 still
                        // requires Q5 to be answered Yes before check6 validates the boxes.
                        linearLayoutQ6.setVisibility(View.VISIBLE);
                    } else{
                        areTherePrimarySchool = "No";
                        valuesSessionManager.setAreTherePrimarySchool(areTherePrimarySchool);
                        linearLayoutQ5.setVisibility(View.GONE);
                        linearLayoutQ6.setVisibility(View.GONE);
                        // Unchecking a box that was ticked fires its own listener, which sets the
                        // mirror field and session value to "false". The "" assignments come after
                        // these calls so the fields end up empty; the session keeps "false" until
                        // checkMain copies the empty fields over it. clearCheck on Q5 fires that
                        // listener with -1, which it ignores.
                        radioGroupApQ5.clearCheck();
                        checkBoxApQ6April.setChecked(false);
                        checkBoxApQ6May.setChecked(false);
                        checkBoxApQ6June.setChecked(false);
                        didYouReceiveEquivalent = "";
                        aprilChecked = "";
                        mayChecked = "";
                        juneCHecked = "";
                    }
                }
            }
        });
        // Q5 gates only the month boxes; No hides and unticks them using the same reset order as
        // the Q4 handler.
        radioGroupApQ5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupApQ5.getCheckedRadioButtonId() != -1) {
                    if(radioGroupApQ5.getCheckedRadioButtonId() == R.id.radioButtonApQ5Yes) {
                        didYouReceiveEquivalent = "Yes";
                        valuesSessionManager.setDidYouReceiveEquivalent(didYouReceiveEquivalent);
                        linearLayoutQ6.setVisibility(View.VISIBLE);
                    } else{
                        didYouReceiveEquivalent = "No";
                        valuesSessionManager.setDidYouReceiveEquivalent(didYouReceiveEquivalent);
                        linearLayoutQ6.setVisibility(View.GONE);
                        // As in the Q4 handler, the setChecked(false) calls must precede the ""
                        // assignments, or the checkbox listeners would leave "false" in the mirror
                        // fields.
                        checkBoxApQ6April.setChecked(false);
                        checkBoxApQ6May.setChecked(false);
                        checkBoxApQ6June.setChecked(false);
                        aprilChecked = "";
                        mayChecked = "";
                        juneCHecked = "";
                    }
                }
            }
        });
        // Q7 gates the Q8 month boxes; its No branch resets them with the same ordering as the Q4
        // and Q5 handlers, so the anganwadi mirror fields end as "".
        radioGroupApQ7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupApQ7.getCheckedRadioButtonId() != -1) {
                    if(radioGroupApQ7.getCheckedRadioButtonId() == R.id.radioButtonApQ7Yes) {
                        anganwadiWorker = "Yes";
                        valuesSessionManager.setAnganwadiWorker(anganwadiWorker);
                        linearLayoutQ8.setVisibility(View.VISIBLE);
                    } else{
                        anganwadiWorker = "No";
                        valuesSessionManager.setAnganwadiWorker(anganwadiWorker);
                        linearLayoutQ8.setVisibility(View.GONE);
                        checkBoxApQ8April.setChecked(false);
                        checkBoxApQ8May.setChecked(false);
                        checkBoxApQ8June.setChecked(false);
                        anganwadiAprilChecked = "";
                        anganwadiMayChecked = "";
                        anganwadiJuneCHecked = "";
                    }
                }
            }
        });

        // Fires on user taps and on setChecked calls that change the state, including the resets
        // in the Q4, Q5 and Q7 No handlers. It stores "true" or "false" via String.valueOf in both
        // the mirror field and the session.
        checkBoxApQ6April.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked) {
                    aprilChecked = String.valueOf(isChecked);
                } else{
                    aprilChecked = String.valueOf(isChecked);
                }
                valuesSessionManager.setAprilChecked(aprilChecked);
            }
        });

        // May box of the Q6 trio; same behaviour as the April listener, feeding mayChecked and
        // setMayChecked.
        checkBoxApQ6May.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked) {
                    mayChecked = String.valueOf(isChecked);
                } else{
                    mayChecked = String.valueOf(isChecked);
                }
                valuesSessionManager.setMayChecked(mayChecked);
            }
        });

        // June box of the Q6 trio; same behaviour, feeding juneCHecked and setJuneChecked.
        checkBoxApQ6June.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked) {
                    juneCHecked = String.valueOf(isChecked);
                } else{
                    juneCHecked = String.valueOf(isChecked);
                }
                valuesSessionManager.setJuneChecked(juneCHecked);
            }
        });

        // The Q8 trio listeners follow the same pattern but feed the anganwadi mirror fields and
        // their session setters, which getParams sends under the anganwadi keys.
        checkBoxApQ8April.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked) {
                    anganwadiAprilChecked = String.valueOf(isChecked);
                } else{
                    anganwadiAprilChecked = String.valueOf(isChecked);
                }
                valuesSessionManager.setAnganwadiAprilChecked(anganwadiAprilChecked);
            }
        });

        // May box of the Q8 trio, feeding anganwadiMayChecked.
        checkBoxApQ8May.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked) {
                    anganwadiMayChecked = String.valueOf(isChecked);
                } else{
                    anganwadiMayChecked = String.valueOf(isChecked);
                }
                valuesSessionManager.setAnganwadiMayChecked(anganwadiMayChecked);
            }
        });

        // June box of the Q8 trio, feeding anganwadiJuneCHecked.
        checkBoxApQ8June.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked) {
                    anganwadiJuneCHecked = String.valueOf(isChecked);
                } else{
                    anganwadiJuneCHecked = String.valueOf(isChecked);
                }
                valuesSessionManager.setAnganwadiJuneCHecked(anganwadiJuneCHecked);
            }
        });

        // Submit runs the check methods in question order; each one either passes control to the
        // next or shows a Toast and stops, so nothing is sent until every applicable question
        // passes. Example: Q1 No, getPdsbpl "No", Q4 No and getPdschild "No" go from onClick to
        // check3, check4, check7 and checkMain, skipping Q2, Q3, Q5, Q6, Q7 and Q8.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Check Internet connection
                if(isNetworkAvailable()) {
                    // Q1 is always required; an unanswered group stops the chain here with a
                    // Toast.
                    if(radioGroupApQ1.getCheckedRadioButtonId() != -1) {
                        if(radioGroupApQ1.getCheckedRadioButtonId() == R.id.radioButtonApQ1Yes) {
                            contractualWorker = "Yes";
                            valuesSessionManager.setContractualWorker(contractualWorker);
                            check2();
                        } else{
                            contractualWorker = "No";
                            // Q1 No makes Q2 not applicable, so its mirror field is emptied before
                            // check2 is skipped; checkMain then stores that "" in the session.
                            haveYouReceived = "";
                            valuesSessionManager.setContractualWorker(contractualWorker);
                            check3();
                        }
                    } else{
                        Toast.makeText(getContext(), "Select Are you a contractual worker?", Toast.LENGTH_SHORT).show();
                    }
                } else{
                    Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return  view;
    }

    /**
     * Reached only after Q1 Yes, so Q2 is mandatory here; on success it stores the answer and
     * continues to check3.
     */
    private void check2() {
        if(radioGroupApQ2.getCheckedRadioButtonId() != -1) {
            if(radioGroupApQ2.getCheckedRadioButtonId() == R.id.radioButtonApQ2Yes) {
                haveYouReceived = "Yes";
            } else{
                haveYouReceived = "No";
            }
            valuesSessionManager.setHaveYouReceived(haveYouReceived);
            check3();
        } else{
            Toast.makeText(getContext(), "Select Have you received full wage after the lockdown?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Q3 is required only when the stored getPdsbpl is exactly "Yes". Otherwise the chain moves on
     * to check4 and didYouReceiveOneMonth keeps whatever it already holds, which checkMain then
     * stores.
     */
    private void check3() {
        if(!valuesSessionManager.getPdsbpl().equals("")) {
            if(valuesSessionManager.getPdsbpl().equals("Yes")) {
                if(radioGroupApQ3.getCheckedRadioButtonId() != -1) {
                    if(radioGroupApQ3.getCheckedRadioButtonId() == R.id.radioButtonApQ3Yes) {
                        didYouReceiveOneMonth = "Yes";
                    } else{
                        didYouReceiveOneMonth = "No";
                    }
                    valuesSessionManager.setDidYouReceiveOneMonth(didYouReceiveOneMonth);
                    check4();
                } else{
                    Toast.makeText(getContext(), "Select Did you receive one month-free of cost ration?", Toast.LENGTH_SHORT).show();
                }
            } else{
                check4();
            }
        } else{
            check4();
        }
    }
    /**
     * Q4 is always required. Yes continues to check5; No goes straight to check7, skipping Q5 and
     * the Q6 boxes. The No path does not reset the Q5 or month mirror fields; only the Q4 listener
     * empties them, when the answer changes to No.
     */
    private void check4() {
        if(radioGroupApQ4.getCheckedRadioButtonId() != -1) {
            if(radioGroupApQ4.getCheckedRadioButtonId() == R.id.radioButtonApQ4Yes) {
                areTherePrimarySchool = "Yes";
                valuesSessionManager.setAreTherePrimarySchool("Yes");
                check5();
            } else{
                areTherePrimarySchool = "No";
                valuesSessionManager.setAreTherePrimarySchool("No");
                check7();
            }
        } else{
            Toast.makeText(getContext(), "Select Are there primary school going children in your household?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reached only after Q4 Yes. No empties the month mirror fields, though not the checkboxes
     * themselves, and skips check6.
     */
    private void check5() {
        if(radioGroupApQ5.getCheckedRadioButtonId() != -1) {
            if(radioGroupApQ5.getCheckedRadioButtonId() == R.id.radioButtonApQ5Yes) {
                didYouReceiveEquivalent = "Yes";
                valuesSessionManager.setDidYouReceiveEquivalent("Yes");
                check6();
            } else{
                didYouReceiveEquivalent = "No";
                aprilChecked = "";
                mayChecked = "";
                juneCHecked = "";
                valuesSessionManager.setDidYouReceiveEquivalent("No");
                check7();
            }
        } else{
            Toast.makeText(getContext(), "Select Did you receive equivalent Mid-Day-Meal dry ration in April?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * At least one of the three boxes must be ticked. All three states are then stored; for
     * example, April and June ticked with May unticked stores "true", "false", "true".
     */
    private void check6() {
        if(checkBoxApQ6April.isChecked() || checkBoxApQ6May.isChecked() || checkBoxApQ6June.isChecked()) {
            aprilChecked = String.valueOf(checkBoxApQ6April.isChecked());
            mayChecked = String.valueOf(checkBoxApQ6May.isChecked());
            juneCHecked = String.valueOf(checkBoxApQ6June.isChecked());

            valuesSessionManager.setAprilChecked(aprilChecked);
            valuesSessionManager.setMayChecked(mayChecked);
            valuesSessionManager.setJuneChecked(juneCHecked);
            check7();
        } else{
            Toast.makeText(getContext(), "Select which month ? minimum one month ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Q7 applies only when the stored getPdschild is exactly "Yes"; in every other case the chain
     * jumps to checkMain and the anganwadi mirror fields keep their current values. When it
     * applies, the section is made visible and an answer is required.
     */
    private void check7() {
        if(!valuesSessionManager.getPdschild().equals("")) {

            if(valuesSessionManager.getPdschild().equals("Yes")) {
                linearICDS.setVisibility(View.VISIBLE);
                if(radioGroupApQ7.getCheckedRadioButtonId() != -1) {
                    if(radioGroupApQ7.getCheckedRadioButtonId() == R.id.radioButtonApQ7Yes) {
                        anganwadiWorker = "Yes";
                        // check8 runs checkMain, which writes anganwadiWorker from the field
                        // already set to "Yes", so the session holds that value whether or not the
                        // next line has run yet.
                        check8();
                        valuesSessionManager.setAnganwadiWorker(anganwadiWorker);
                    } else{
                        anganwadiWorker = "No";
                        valuesSessionManager.setAnganwadiWorker("No");
                        checkMain();
                    }
                } else{
                    Toast.makeText(getContext(), "Select Did the Anganwadi worker deliver equivalent dry rations?", Toast.LENGTH_SHORT).show();
                }
            } else{
                checkMain();
            }
        } else{
            checkMain();
        }
    }

    /**
     * Same rule as check6 for the Q8 trio: at least one month must be ticked, then all three
     * states are stored and the upload starts.
     */
    private void check8() {
        if(checkBoxApQ8April.isChecked() || checkBoxApQ8May.isChecked() || checkBoxApQ8June.isChecked()) {
            anganwadiAprilChecked = String.valueOf(checkBoxApQ8April.isChecked());
            anganwadiMayChecked = String.valueOf(checkBoxApQ8May.isChecked());
            anganwadiJuneCHecked = String.valueOf(checkBoxApQ8June.isChecked());

            valuesSessionManager.setAnganwadiAprilChecked(anganwadiAprilChecked);
            valuesSessionManager.setAnganwadiMayChecked(anganwadiMayChecked);
            valuesSessionManager.setAnganwadiJuneCHecked(anganwadiJuneCHecked);
            checkMain();
        } else{
            Toast.makeText(getContext(), "Select minimum one month in 8th question", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Final step of every chain that passes. It copies all twelve mirror fields into the session
     * because getParams reads this screen's answers back from the session rather than from the
     * fields; skipping these writes would upload whatever the session held before.
     */
    private void checkMain() {
        valuesSessionManager.setContractualWorker(contractualWorker);
        valuesSessionManager.setHaveYouReceived(haveYouReceived);
        valuesSessionManager.setDidYouReceiveOneMonth(didYouReceiveOneMonth);
        valuesSessionManager.setAreTherePrimarySchool(areTherePrimarySchool);
        valuesSessionManager.setDidYouReceiveEquivalent(didYouReceiveEquivalent);
        valuesSessionManager.setAprilChecked(aprilChecked);
        valuesSessionManager.setMayChecked(mayChecked);
        valuesSessionManager.setJuneChecked(juneCHecked);

        valuesSessionManager.setAnganwadiWorker(anganwadiWorker);
        valuesSessionManager.setAnganwadiAprilChecked(anganwadiAprilChecked);
        valuesSessionManager.setAnganwadiMayChecked(anganwadiMayChecked);
        valuesSessionManager.setAnganwadiJuneCHecked(anganwadiJuneCHecked);

        // Connectivity is checked again right before sending. show() is skipped when the dialog is
        // already visible, so the dialog is not shown a second time.
        if (isNetworkAvailable()) {
            if (progressDialog!=null) {
                if (progressDialog.isShowing()) {
                } else {
                    progressDialog.show();
                }
            }
            insertData();
        } else {
            Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * True only when an active network exists and reports itself connected. This says nothing
     * about whether the server is reachable, so such failures still arrive in the Volley error
     * listener. It needs the fragment to be attached, because getActivity() supplies the system
     * service.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Queues a form-encoded POST whose parameters come from getParams. Only a JSON body whose
     * status equals "success" clears the session and leaves the screen; every other outcome
     * dismisses the dialog, shows a Toast and keeps the answers for another attempt.
     */
    private void insertData() {

        // The endpoint is the configured server base URL with the survey path appended, so the
        // base value must end where that path can follow.
        StringRequest stringRequest=new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("kcr",response);
                try {

                    // The body must be a JSON object containing a status string. A body that is
                    // not JSON, or one without that key, throws and is handled by the catch below.
                    JSONObject jsonObject= new JSONObject(response);
                    String val=jsonObject.getString("status");
                    // On success the first-launch flag is set and the session is cleared so the
                    // next survey starts empty. A fresh MainActivity is then started and the
                    // hosting activity finished, so back navigation does not return to this form.
                    if(val.equals("success")) {
                        if (progressDialog!=null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();
                        myAppPrefsManager.setFirstTimeLaunch(true);
                        valuesSessionManager.clearSession();
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        if (progressDialog!=null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // Any other status text is shown to the user as it came from the server;
                        // the session is left untouched so the form can be resubmitted.
                        Toast.makeText(getContext(), ""+jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }

                }
                catch (Exception e) {
                    // Reached when the body is not JSON or lacks a status key. The user gets a
                    // generic failure message, and since clearSession is never reached the saved
                    // answers remain for a retry.
                    e.printStackTrace();
                    Log.d("kcr", "" + e.getMessage());
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this for connection failures, timeouts and HTTP status codes
                // outside the 2xx range. The session is left intact, so tapping submit again
                // resends the same answers.
                Log.d("kcr", "volley error"+error.getMessage());
                Log.d("kcr", "Volley ERROR");
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }){

            // Volley calls this when it builds the POST body, which happens after checkMain has
            // filled the session, so every value is read at send time. Keys are the server's field
            // names; values come from the two preference managers and cover this screen plus every
            // other survey section kept in the session.
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params=new HashMap<>();
                // dateandtime records when the body is built, formatted as day-month-year with a
                // 24-hour clock; Locale.ENGLISH keeps the formatting independent of the device
                // locale.
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String date = sdf.format(cal.getTime());
                // Volunteer, organisation, device and location fields, all taken from
                // myAppPrefsManager.
                params.put("volunteername",myAppPrefsManager.getVolunteerName());
                params.put("volunteermobile",myAppPrefsManager.getVolunteerMobile());
                params.put("volunteeremail",myAppPrefsManager.getVolunteerMail());
                params.put("organisationaffiliated",myAppPrefsManager.getOrganisationAffiliation());
                params.put("organisationname",myAppPrefsManager.getOrganisationName());
                params.put("organisationheadname",myAppPrefsManager.getOrganisationHeadName());
                params.put("organisationheadmobile",myAppPrefsManager.getOrganisationHeadMobile());
                params.put("volunteerstate",myAppPrefsManager.getVolunteerState());
                params.put("volunteerdistrict",myAppPrefsManager.getVolunteerDistrict());
                params.put("volunteerblock",myAppPrefsManager.getVolunteerBlock());
                params.put("volunteergrampanchayat",myAppPrefsManager.getVolunteerGrampanchayat());
                params.put("volunteervillage",myAppPrefsManager.getVolunteerVillage());
                params.put("deviceid",myAppPrefsManager.getDeviceid());
                params.put("latitude",myAppPrefsManager.getLatitude());
                params.put("longitude",myAppPrefsManager.getLongitude());
                params.put("dateandtime",date);

                // Respondent details come from the session, except the village on the
                // respondentvillage line, which is read from myAppPrefsManager.
                params.put("respondentname",valuesSessionManager.getUsername());
                params.put("respondentmobile",valuesSessionManager.getMobile());
                params.put("respondentemail",valuesSessionManager.getEmail());
                params.put("respondentage",valuesSessionManager.getAge());
                params.put("respondentgender",valuesSessionManager.getGender());
                params.put("respondentsocial_status",valuesSessionManager.getSocialstatus());
                params.put("respondentvulnerable_groups",valuesSessionManager.getVulnerablegroups());
                params.put("respondentstate",valuesSessionManager.getState());
                params.put("respondentdistrict",valuesSessionManager.getDistrict());
                params.put("respondentblock",valuesSessionManager.getBlock());
                params.put("respondentgrampanchayat",valuesSessionManager.getGrampanchayat());
                params.put("respondentvillage",myAppPrefsManager.getUserVillage());

                // Answers to the other survey sections stored in the session, sent whether or not
                // the respondent reached those sections; whatever the session holds for them is
                // passed through unchanged.
                params.put("survey",valuesSessionManager.getSurvey());
                params.put("aware",valuesSessionManager.getAware());
                params.put("cough_cold",valuesSessionManager.getCough_cold());
                params.put("sore_throat",valuesSessionManager.getSore_throat());
                params.put("respiratory",valuesSessionManager.getRespiratory());
                params.put("precautionarymeasures",valuesSessionManager.getPractising());
                params.put("washing_hands",valuesSessionManager.getWashing_hands());
                params.put("using_sanitizers",valuesSessionManager.getUsing_alcohal());
                params.put("physical_distance",valuesSessionManager.getPhysical_distance());
                params.put("arrangingisolation",valuesSessionManager.getArranging());

                params.put("soap",valuesSessionManager.getSoap());
                params.put("soapnotaware",valuesSessionManager.getSoapnotaware());
                params.put("sanitizer",valuesSessionManager.getSanitizer());
                params.put("sanitizernotaware",valuesSessionManager.getSanitizernotaware());
                params.put("nowater",valuesSessionManager.getNowater());
                params.put("notaware_physicaldistance",valuesSessionManager.getNot_aware());
                params.put("healthworkersisolation",valuesSessionManager.getHealthworkersisolation());
                params.put("nospaceisolation",valuesSessionManager.getNospaceIsolation());
                params.put("health_workers",valuesSessionManager.getHealth_workers());
                params.put("regular_medication",valuesSessionManager.getMedication());
                params.put("settlements",valuesSessionManager.getSettelements());

                params.put("homeless_person",valuesSessionManager.getHomeless_person());
                params.put("homeless_shelter_avail",valuesSessionManager.getHomeless_shelter_avail());
                params.put("homeless_shelter_living",valuesSessionManager.getHomeless_shelter_living());
                params.put("three_meals",valuesSessionManager.getThree_meals());

                params.put("migrant",valuesSessionManager.getMigrant());
                params.put("migrant_shelter",valuesSessionManager.getMigrant_shelter());
                params.put("migrant_shelter_type",valuesSessionManager.getMigrant_shelter_type());
                params.put("living_shelter",valuesSessionManager.getLiving_shelter());
                params.put("meals_provided",valuesSessionManager.getMeals_provided());

                params.put("ujwalaschemeenroll",valuesSessionManager.getUjwalaSchemeEnroll());
                params.put("firstroundcashassistance",valuesSessionManager.getFirstRoundCashAssistance());
                params.put("firstroundfreecylinder",valuesSessionManager.getFirstRoundFreeCylinder());
                params.put("secondroundcashassistance",valuesSessionManager.getSecondRoundCashAssistance());
                params.put("secondroundfreecylinder",valuesSessionManager.getSecondRoundFreeCylinder());
                params.put("thirdroundcashassistance",valuesSessionManager.getThirdRoundCashAssistance());
                params.put("thirdroundfreecylinder",valuesSessionManager.getThirdRoundFreeCylinder());

                params.put("mgenrollunder",valuesSessionManager.getMgenrollUnder());
                params.put("mgjobcard",valuesSessionManager.getMgjobcard());
                params.put("mgdepsodited",valuesSessionManager.getMgDepsodited());
                params.put("demandaprilmay",valuesSessionManager.getDemandAprilMay());
                params.put("howmanydaysapril",valuesSessionManager.getHowManyDaysApril());
                params.put("howmanydaysmay",valuesSessionManager.getHowManyDaysMay());
                params.put("howmanydaysjune",valuesSessionManager.getHowManyDaysJune());
                params.put("recivedbankaccountapril",valuesSessionManager.getRecivedBankAccountApril());
                params.put("recivedbankaccountmay",valuesSessionManager.getRecivedBankAccountMay());
                params.put("recivedbankaccountjune",valuesSessionManager.getRecivedBankAccountJune());
                params.put("recivingwages",valuesSessionManager.getRecivingWages());

                params.put("jdeligiblescheme",valuesSessionManager.getJdEligibleScheme());
                params.put("jdbeneficiaryname",valuesSessionManager.getJdBeneficiaryName());
                params.put("jdbank",valuesSessionManager.getJdbank());
                params.put("jdreceiveapril",valuesSessionManager.getJdReceiveApril());
                params.put("jdreceivemay",valuesSessionManager.getJdReceiveMay());
                params.put("jdreceivejune",valuesSessionManager.getJdReceiveJune());

                params.put("pmkisanfarmer",valuesSessionManager.getPmKisanFramer());
                params.put("pmkisanregister",valuesSessionManager.getPmKisanRegister());
                params.put("pmkisanbankactive",valuesSessionManager.getPmKisanBankActive());
                params.put("pmkisanassistanceapril",valuesSessionManager.getPmKisanAssistanceApril());
                params.put("pmkisanassistancemay",valuesSessionManager.getPmKisanAssistanceMay());
                params.put("pmkisanassistancejune",valuesSessionManager.getPmKisanAssistanceJune());

                params.put("seniorenroll",valuesSessionManager.getSeniorenroll());
                params.put("seniorelderlypension",valuesSessionManager.getSeniorElderlyPension());
                params.put("seniorwidowpension",valuesSessionManager.getSeniorWidowPension());
                params.put("seniordisabilitypension",valuesSessionManager.getSeniorDisabilityPension());
                params.put("eligibleelderly",valuesSessionManager.getEligibleElderly());
                params.put("eligiblewidow",valuesSessionManager.getEligibleWidow());
                params.put("eligiblepwd",valuesSessionManager.getEligiblePwd());
                params.put("seniorbankaccountactive",valuesSessionManager.getSeniorBankAccountActive());
                params.put("firstinstallmentoldage",valuesSessionManager.getFirstInstallmentOldAge());
                params.put("secondinstallmentoldage",valuesSessionManager.getSecondInstallmentOldAge());
                params.put("firstinstallmentwidow",valuesSessionManager.getFirstInstallmentWidow());
                params.put("secondinstallmentwidow",valuesSessionManager.getSecondInstallmentWidow());
                params.put("firstinstallmentpwd",valuesSessionManager.getFirstInstallmentPwd());
                params.put("secondinstallmentpwd",valuesSessionManager.getSecondInstallmentPwd());

                params.put("pdsfoodcrisis",valuesSessionManager.getPdsfoodcrisis());
                params.put("pdsbpl",valuesSessionManager.getPdsbpl());
                params.put("pdsapril",valuesSessionManager.getPdsApril());
                params.put("pdsaprilquota",valuesSessionManager.getPdsAprilQuota());
                params.put("pdsmay",valuesSessionManager.getPdsMay());
                params.put("pdsmayquota",valuesSessionManager.getPdsMayQuota());
                params.put("pdsjune",valuesSessionManager.getPdsJune());
                params.put("pdsjunequota",valuesSessionManager.getPdsJuneQuota());
                params.put("pdspregnant",valuesSessionManager.getPdspregnant());
                params.put("pdschild",valuesSessionManager.getPdschild());
                params.put("pdschildcount",valuesSessionManager.getPdsChildCount());

                params.put("fooddeliverapril",valuesSessionManager.getFoodDeliverApril());
                params.put("fooddelivermay",valuesSessionManager.getFoodDeliverMay());
                params.put("fooddeliverjune",valuesSessionManager.getFoodDeliverJune());
                params.put("registeredstreetvendor",valuesSessionManager.getRegisteredStreetVendor());
                params.put("svappliedloan",valuesSessionManager.getAppliedLoan());
                params.put("svloansanctioned",valuesSessionManager.getLoanSanctioned());
                params.put("svbankcharges",valuesSessionManager.getBankCharges());
                params.put("svplanforloan",valuesSessionManager.getPlanningLoan());

                params.put("mwjunereceived",valuesSessionManager.getGrainsPulsesReceivedJune());
                params.put("mwjulyreceived",valuesSessionManager.getGrainsPulsesReceivedJuly());
                params.put("workundercampajune",valuesSessionManager.getUnderCampa());
                params.put("campareceivewagesjune",valuesSessionManager.getReceivedWages());
                params.put("campawhendidyoureceivewagesjune",valuesSessionManager.getWhenDidYouReceiveWagesJune());

                params.put("workundercampajuly",valuesSessionManager.getHasYourFamily());
                params.put("campareceivewagesjuly",valuesSessionManager.getDidYouReceive());
                params.put("campawhendidyoureceivewagesjuly",valuesSessionManager.getWhenReceiveWagesWhenDidYouReceiveWagesJuly());

                params.put("kisancreditcard",valuesSessionManager.getKisanCreditCard());
                params.put("applyloanonkcc",valuesSessionManager.getLoanOnKcc());
                params.put("loansanctioned",valuesSessionManager.getFarmerLoanSanctioned());
                params.put("fullamountsanctioned",valuesSessionManager.getFullAmountSanctioned());
                params.put("kccbankcharges",valuesSessionManager.getFarmerBankCharges());
                params.put("intendtoapplyloan",valuesSessionManager.getApplyLoanOnKcc());


                params.put("qualityofration",valuesSessionManager.getQualityofration());
                params.put("noresponce",valuesSessionManager.getNoresponce());
                params.put("deliberate",valuesSessionManager.getDeliberate());
                params.put("dominant",valuesSessionManager.getDominant());
                params.put("other",valuesSessionManager.getOtherDifficulties());
                params.put("no_difficulty",valuesSessionManager.getNoDifficulty());
                params.put("complaint",valuesSessionManager.getComplaint());
                params.put("blockofficer",valuesSessionManager.getBlockofficer());
                params.put("districtofficer",valuesSessionManager.getDistrictofficer());
                params.put("policerofficer",valuesSessionManager.getPolicerofficer());
                params.put("statecommisions",valuesSessionManager.getStatecommisions());
                params.put("centralcommisions",valuesSessionManager.getCentralcommisions());
                params.put("complaintbehalf",valuesSessionManager.getComplaintbehalf());

                // This screen's own answers, read back from the session that checkMain has just
                // filled from the mirror fields.
                params.put("contractualworker",valuesSessionManager.getContractualWorker());
                params.put("haveyoureceived",valuesSessionManager.getHaveYouReceived());
                params.put("didyoureceiveonemonth",valuesSessionManager.getDidYouReceiveOneMonth());
                params.put("arethereprimaryschool",valuesSessionManager.getAreTherePrimarySchool());
                params.put("didyoureceiveequivalent",valuesSessionManager.getDidYouReceiveEquivalent());
                params.put("aprilchecked",valuesSessionManager.getAprilChecked());
                params.put("maychecked",valuesSessionManager.getMayChecked());
                params.put("junechecked",valuesSessionManager.getJuneChecked());

                params.put("anganwadiworker",valuesSessionManager.getAnganwadiWorker());
                params.put("anganwadiaprilchecked",valuesSessionManager.getAnganwadiAprilChecked());
                params.put("anganwadimaychecked",valuesSessionManager.getAnganwadiMayChecked());
                params.put("anganwadijunechecked",valuesSessionManager.getAnganwadiJuneCHecked());

                params.put("bhbankaccountactive",valuesSessionManager.getQ82Checked());
                params.put("bholdagepension",valuesSessionManager.getQ83Checked());
                params.put("bhwidowpension",valuesSessionManager.getQ84Checked());
                params.put("bhdisabilitypension",valuesSessionManager.getQ85Checked());
                params.put("bhrationcardassistance",valuesSessionManager.getQ86Checked());
                params.put("bhassistanceapril",valuesSessionManager.getQ87CheckedApril());
                params.put("bhassistancemay",valuesSessionManager.getQ87CheckedMay());
                params.put("bhassistancejune",valuesSessionManager.getQ87CheckedJune());
                params.put("bhnonrationcardassistance",valuesSessionManager.getQ88Checked());

                params.put("chhprimaryschool",valuesSessionManager.getChhPrimarySchool());
                params.put("chhchildquotaapril",valuesSessionManager.getChhChildQuotaApril());
                params.put("chhchildquotamay",valuesSessionManager.getChhChildQuotaMay());
                params.put("chhmiddleschool",valuesSessionManager.getChhMiddleSchool());
                params.put("chhstudentquotaapril",valuesSessionManager.getChhStudentQuotaApril());
                params.put("chhstudentquotamay",valuesSessionManager.getChhStudentQuotaMay());
                params.put("chhannapurnabenificiari",valuesSessionManager.getChhAnnapurnaBenificiari());
                params.put("chhadvancedrationinapril",valuesSessionManager.getChhAdvancedRationinApril());
                params.put("chhadvancedrationreceived",valuesSessionManager.getChhAdvancedRationReceived());

                params.put("delhicontractual",valuesSessionManager.getDelhiContractual());
                params.put("delhireceivedyourfullwages",valuesSessionManager.getDelhiReceivedYourFullWages());
                params.put("delhiareyoueligible",valuesSessionManager.getDelhiareYouEligible());
                params.put("delhiname",valuesSessionManager.getDelhiName());
                params.put("delhihaveyoureceived",valuesSessionManager.getDelhiHaveYouReceived());
                params.put("delhiareyoudaily",valuesSessionManager.getDelhiAreYouDaily());
                params.put("delhihaveyoureceivedassistance",valuesSessionManager.getDelhiHaveYouReceivedAssistance());
                params.put("delhiifsenior",valuesSessionManager.getDelhiIfSenior());
                params.put("delhiifseniorcitizen",valuesSessionManager.getDelhiIfSeniorCitizen());
                params.put("delhiwidow",valuesSessionManager.getDelhiWidow());
                params.put("delhipersondisability",valuesSessionManager.getDelhiPersonDisability());
                params.put("delhididyoureceivefreerationapril",valuesSessionManager.getDelhiDidYouReceiveFreeRationApril());
                params.put("delhididyoureceivefreeration",valuesSessionManager.getDelhiDidYouReceiveFreeRation());

                params.put("haryanafreequotareceived",valuesSessionManager.getHaryanaFreeQuotaReceived());
                params.put("haryanafreequotareceivedmonth",valuesSessionManager.getHaryanaFreeQuotaReceivedMonth());
                params.put("haryanaprimaryschoolchild",valuesSessionManager.getHaryanaPrimarySchoolChild());
                params.put("haryanachildreceivedassistance",valuesSessionManager.getHaryanaChildreceivedAssistance());
                params.put("haryanachildreceivedassistancemonth",valuesSessionManager.getHaryanaChildreceivedAssistanceMonth());
                params.put("haryanabplassitanceinapril",valuesSessionManager.getHaryanaBplAssitanceinApril());
                params.put("haryanabplassitancemonth",valuesSessionManager.getHaryanaBplAssitanceMonth());
                params.put("haryanammpsybeneficiary",valuesSessionManager.getHaryanaMmpsyBeneficiary());
                params.put("haryanammpsybeneficiarymonth",valuesSessionManager.getHaryanaMmpsyBeneficiaryMonth());
                params.put("haryanascbcwmember",valuesSessionManager.getHaryanaScbcwMember());
                params.put("haryanamembername",valuesSessionManager.getHaryanaMemberName());
                params.put("haryanacontractualworker",valuesSessionManager.getHaryanaContractualWorker());
                params.put("haryanafullwagesinlockdown",valuesSessionManager.getHaryanaFullWagesinLockDown());

                params.put("jharkhandadvancedration",valuesSessionManager.getJharkhandAdvancedRation());
                params.put("jharkhandadvancedrationmonth",valuesSessionManager.getJharkhandAdvancedRationMonth());
                params.put("jharkhandrationcardapplicant",valuesSessionManager.getJharkhandRationcardApplicant());
                params.put("jharkhanddailywageregister",valuesSessionManager.getJharkhandDailyWageRegister());
                params.put("jharkhandmembername",valuesSessionManager.getJharkhandMemberName());
                params.put("jharkhandfullwagepayment",valuesSessionManager.getJharkhandFullWagePayment());

                params.put("kbcwmember",valuesSessionManager.getKbcwMember());
                params.put("kaassitance",valuesSessionManager.getKaAssitance());
                params.put("kaelderlypension",valuesSessionManager.getKaElderlyPension());
                params.put("kadisabilitypension",valuesSessionManager.getKaDisabilityPension());
                params.put("kawidowpension",valuesSessionManager.getKaWidowPension());
                params.put("kafreeration",valuesSessionManager.getKaFreeRation());
                params.put("kafreerationmay",valuesSessionManager.getKaFreeRationMay());

                params.put("unoranised",valuesSessionManager.getUnOranised());
                params.put("unoranisedassistance",valuesSessionManager.getUnOranisedAssistance());
                params.put("shariya",valuesSessionManager.getShariya());
                params.put("shariyaassistance",valuesSessionManager.getShariyaAssistance());

                params.put("mpoldagepension",valuesSessionManager.getMpOldAgePension());
                params.put("mpwidowpension",valuesSessionManager.getMpWidowPension());
                params.put("mpdisabilitypension",valuesSessionManager.getMpDisabilityPension());
                params.put("mpsbcwmember",valuesSessionManager.getMpSbcwMember());
                params.put("mpsbcwmembername",valuesSessionManager.getMpSbcwMemberName());
                params.put("mpsbcwassistance",valuesSessionManager.getMpSbcwAssistance());
                params.put("mpprimaryschoolchild",valuesSessionManager.getMpPrimarySchoolChild());
                params.put("mpchildbankaccount",valuesSessionManager.getMpChildBankAccount());
                params.put("mpchildbankaccountactive",valuesSessionManager.getMpChildBankAccountActive());
                params.put("mpchildassitanceapril",valuesSessionManager.getMpChildAssitanceApril());
                params.put("mpchildassitancemay",valuesSessionManager.getMpChildAssitanceMay());

                params.put("school",valuesSessionManager.getSchool());
                params.put("middaymeal",valuesSessionManager.getMidDayMeal());
                params.put("middaymealapril",valuesSessionManager.getMidDayMealApril());
                params.put("middaymealmay",valuesSessionManager.getMidDayMealMay());
                params.put("middaymealjune",valuesSessionManager.getMidDayMealJune());
                params.put("receivedfoodgrains",valuesSessionManager.getReceivedFoodGrains());
                params.put("receivedfoodgrainsapril",valuesSessionManager.getReceivedFoodGrainsApril());
                params.put("receivedfoodgrainsmay",valuesSessionManager.getReceivedFoodGrainsMay());
                params.put("receivedfoodgrainsjune",valuesSessionManager.getReceivedFoodGrainsJune());
                params.put("cashassistance",valuesSessionManager.getCashAssistance());
                params.put("bankaccount",valuesSessionManager.getBankAccount());
                params.put("oldagepension",valuesSessionManager.getOldAgePension());
                params.put("widowagepension",valuesSessionManager.getWidowAgePension());
                params.put("disabilitypension",valuesSessionManager.getDisabilityPension());
                params.put("onemonth",valuesSessionManager.getOneMonth());

                params.put("rsdoublequota",valuesSessionManager.getRsDoubleQuota());
                params.put("rsdoublequotamonth",valuesSessionManager.getRsDoubleQuotaMonth());
                params.put("rsonetimetransfer",valuesSessionManager.getRsOneTimeTransfer());
                params.put("dbcwmember",valuesSessionManager.getDbcwMember());
                params.put("rsonetimeassistance",valuesSessionManager.getRsOneTimeAssistance());
                params.put("rsstreetvendoronetimeassistance",valuesSessionManager.getRsStreetVendorOnetimeAssistance());

                params.put("tswhiteration",valuesSessionManager.getTelanganaQ1Selected());
                params.put("tsricefreecost",valuesSessionManager.getTelanganaQ2Selected());
                params.put("tsfreericeapril",valuesSessionManager.getQuestion3AprilChecked());
                params.put("tsfreericemay",valuesSessionManager.getQuestion3MayChecked());
                params.put("tsfreericejune",valuesSessionManager.getQuestion3JuneChecked());

                params.put("tsassistance",valuesSessionManager.getHaveYouReceivedAssistance());
                params.put("tsassistanceapril",valuesSessionManager.getQuestion5AprilChecked());
                params.put("tsassistancemay",valuesSessionManager.getQuestion5MayChecked());
                params.put("tsassistancejune",valuesSessionManager.getQuestion5JuneChecked());

                params.put("upbcwmember",valuesSessionManager.getUpbcwMember());
                params.put("upassistancereceived",valuesSessionManager.getUpAssistanceReceived());
                params.put("upselfemployed",valuesSessionManager.getUpSelfEmployed());
                params.put("upmigrantworker",valuesSessionManager.getUpMigrantWorker());
                params.put("upreceived",valuesSessionManager.getUpReceived());

                params.put("tndbcwworker",valuesSessionManager.getTnDbcwWorker());
                params.put("tndbcwworkername",valuesSessionManager.getTnDbcwWorkerName());
                params.put("tndbcwassistance",valuesSessionManager.getTnDbcwAssistance());
                params.put("tndbcwoil",valuesSessionManager.getTnDbcwOil());
                params.put("tndbcwapril",valuesSessionManager.getTnDbcwApril());
                params.put("tndbcwmay",valuesSessionManager.getTnDbcwMay());
                params.put("tndbcwjune",valuesSessionManager.getTnDbcwJune());
                params.put("tnautodriver",valuesSessionManager.getTnAutoDriver());
                params.put("tnautodrivername",valuesSessionManager.getTnAutoDriverName());
                params.put("tnautodriverregistered",valuesSessionManager.getTnAutoDriverRegistered());
                params.put("tnautodriverassistance",valuesSessionManager.getTnAutoDriverAssitance());
                params.put("tnautodriverassistanceapril",valuesSessionManager.getTnAutoDriverAssitanceApril());
                params.put("tnautodriverassistancemay",valuesSessionManager.getTnAutoDriverAssitanceMay());
                params.put("tnautodriverassistancejune",valuesSessionManager.getTnAutoDriverAssitanceJune());
                params.put("tnplotformvendorregister",valuesSessionManager.getTnPlotformVendorRegister());
                params.put("tnvendorname",valuesSessionManager.getTnVendorName());
                params.put("tnvendorassistance",valuesSessionManager.getTnVendorAssistance());
                params.put("tnvendorassistanceapril",valuesSessionManager.getTnVendorAssistanceApril());
                params.put("tnvendorassistancemay",valuesSessionManager.getTnVendorAssistanceMay());
                params.put("tnvendorassistancejune",valuesSessionManager.getTnVendorAssistanceJune());
                params.put("tnspecialwage",valuesSessionManager.getTnSpecialWage());
                params.put("tnwithoutpds",valuesSessionManager.getTnWithoutPds());
                params.put("tnhealthworker",valuesSessionManager.getTnHealthWorker());
                params.put("tnhealthworkername",valuesSessionManager.getTnHealthWorkerName());
                params.put("tnhealthworkerduty",valuesSessionManager.getTnHealthWorkerDuty());
                params.put("tnhealthworkerexgratia",valuesSessionManager.getTnHealthWorkerExgratia());

                // Constant marker sent with every submission from this screen.
                params.put("version","version2");
                return params;
            }
        };
        // Adding the request schedules it on Volley's worker threads; the response or error
        // callback is delivered later on the main thread.
        requestQueue.add(stringRequest);

    }

    /**
     * Runs each time the fragment resumes. The title call casts the host to MainActivity, so this
     * fragment must be hosted by that activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.andhrapradesh));
        // The key listener only receives events while the root view holds focus, so focus is
        // requested before the listener is set.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Consume the back key so it does nothing on this screen
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Returning true for both the down and up events of KEYCODE_BACK consumes them
                // while this view has focus; every other key returns false and continues through
                // normal dispatch.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        } );
    }

    /**
     * Tears down the queue created in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The filter accepts every request, so all pending uploads are cancelled, and Volley does
        // not deliver callbacks for cancelled requests; the dialog and Toasts therefore never act
        // on a view that no longer exists. stop then halts the queue's dispatcher threads.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }
}
