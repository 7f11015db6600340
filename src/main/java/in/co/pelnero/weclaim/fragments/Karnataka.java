/*
 * Shows a seven-question yes/no form, restores earlier answers from the session store, and on
 * submit validates the answers, saves them and posts the whole survey to the server at
 * ConstantValues.CLAIMS_SERVER_URL. onCreateView finds the views and shows or hides the pension
 * and ration panels based on earlier stored answers. It also attaches one listener per question,
 * and each listener writes its answer to the session at once. Submit runs a chain: the click
 * handler checks questions 1 and 2, kaPensions checks the pension questions, and kaPds checks the
 * ration questions, saves all seven answers and then calls insertData, which queues one
 * form-encoded POST built from both preference stores. The seven String fields mirror the radio
 * groups with "Yes", "No" or "" for unanswered, and both the listeners and kaPds use them. A
 * "success" reply clears the session and restarts MainActivity, and onDestroy cancels anything
 * still queued.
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

public class Karnataka extends Fragment {

    /**
     * The click handler on this button is the only caller of kaPensions(), so every save and send
     * goes through the question 1 and 2 checks first.
     */
    private Button submit;

    /**
     * The fields kaPensions and kaPds share their names with the two methods below. Java keeps
     * fields and methods in separate namespaces, so a call with parentheses always means the
     * method. Each panel is shown only when its session answer is exactly "Yes", and the matching
     * method applies the same test, so visibility and required questions stay in step.
     * linearLayoutKaQ2 holds question 2 and is hidden whenever question 1 is answered No.
     */
    private LinearLayout kaPensions, kaPds, linearLayoutKaQ2;

    /**
     * RadioGroup.getCheckedRadioButtonId() returns -1 when nothing is checked, and every handler
     * here uses that value to tell an unanswered question from an answered one.
     */
    private RadioGroup radioGroupKaQ1, radioGroupKaQ2, radioGroupKaQ3, radioGroupKaQ4, radioGroupKaQ5, radioGroupKaQ6, radioGroupKaQ7;

    /**
     * These buttons are only used to restore stored answers with setChecked. Current answers are
     * read by comparing the group's checked id with the Yes button's id.
     */
    private RadioButton radioButtonKaQ1Yes, radioButtonKaQ1No, radioButtonKaQ2Yes, radioButtonKaQ2No, radioButtonKaQ3Yes, radioButtonKaQ3No, radioButtonKaQ4Yes, radioButtonKaQ4No, radioButtonKaQ5Yes, radioButtonKaQ5No, radioButtonKaQ6Yes, radioButtonKaQ6No, radioButtonKaQ7Yes, radioButtonKaQ7No;

    /**
     * This store holds the respondent's answers. It is read to restore answers and decide
     * visibility, written by each listener and again by kaPds, read by getParams, and cleared only
     * after a success reply.
     */
    private ValuesSessionManager valuesSessionManager;
    /**
     * App-level preferences. They supply the volunteer, organisation, device and location params
     * and the respondent's village, and are never cleared here.
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * The dialog is shown just before insertData() and dismissed only in the response handler or
     * the error handler.
     */
    private ProgressDialog progressDialog;
    /**
     * The queue is created on the first send and reused for retries, so every request from this
     * fragment sits in one queue that onDestroy can cancel.
     */
    private RequestQueue requestQueue;

    /**
     * Local copies of the seven answers, each "Yes", "No" or "" while unanswered. kaPds writes all
     * seven to the session before sending. This matters for boardAssistance: when question 1 turns
     * No, the listener sets it to "" without touching the session, so only kaPds' write replaces a
     * stored question 2 answer.
     */
    private String kbcwMember = "", boardAssistance = "", advanceElderlyPension = "", advanceDisabilityPension ="", advanceWidowPension = "",  freeRation = "",  freeRationMay = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_karnataka, container, false);

        // Both stores are built before the restore steps below read from them; getParams later
        // reads from both.
        valuesSessionManager = new ValuesSessionManager(getContext());
        myAppPrefsManager = new MyAppPrefsManager(getContext());

        // setCancelable(false) stops the back key and outside taps from closing the dialog, so it
        // stays up until a Volley callback closes it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        kaPensions = view.findViewById(R.id.kaPensions);
        kaPds = view.findViewById(R.id.kaPds);

        linearLayoutKaQ2 = view.findViewById(R.id.linearLayoutKaQ2);

        radioGroupKaQ1 = view.findViewById(R.id.radioGroupKaQ1);
        radioGroupKaQ2 = view.findViewById(R.id.radioGroupKaQ2);
        radioGroupKaQ3 = view.findViewById(R.id.radioGroupKaQ3);
        radioGroupKaQ4 = view.findViewById(R.id.radioGroupKaQ4);
        radioGroupKaQ5 = view.findViewById(R.id.radioGroupKaQ5);
        radioGroupKaQ6 = view.findViewById(R.id.radioGroupKaQ6);
        radioGroupKaQ7 = view.findViewById(R.id.radioGroupKaQ7);

        radioButtonKaQ1Yes = view.findViewById(R.id.radioButtonKaQ1Yes);
        radioButtonKaQ1No = view.findViewById(R.id.radioButtonKaQ1No);
        radioButtonKaQ2Yes = view.findViewById(R.id.radioButtonKaQ2Yes);
        radioButtonKaQ2No = view.findViewById(R.id.radioButtonKaQ2No);
        radioButtonKaQ3Yes = view.findViewById(R.id.radioButtonKaQ3Yes);
        radioButtonKaQ3No = view.findViewById(R.id.radioButtonKaQ3No);
        radioButtonKaQ4Yes = view.findViewById(R.id.radioButtonKaQ4Yes);
        radioButtonKaQ4No = view.findViewById(R.id.radioButtonKaQ4No);
        radioButtonKaQ5Yes = view.findViewById(R.id.radioButtonKaQ5Yes);
        radioButtonKaQ5No = view.findViewById(R.id.radioButtonKaQ5No);
        radioButtonKaQ6Yes = view.findViewById(R.id.radioButtonKaQ6Yes);
        radioButtonKaQ6No = view.findViewById(R.id.radioButtonKaQ6No);
        radioButtonKaQ7Yes = view.findViewById(R.id.radioButtonKaQ7Yes);
        radioButtonKaQ7No = view.findViewById(R.id.radioButtonKaQ7No);

        submit = view.findViewById(R.id.buttonSubmit);

        // Panel visibility comes from an earlier stored answer. Exactly "Yes" shows the panel, any
        // other non-empty value hides it, and an empty value leaves the visibility the layout
        // declares. kaPensions() tests the same value, so questions 3 to 5 are required exactly
        // when this branch shows the panel.
        if(!valuesSessionManager.getSeniorenroll().equals("")){
            if(valuesSessionManager.getSeniorenroll().equals("Yes")){
                kaPensions.setVisibility(View.VISIBLE);

            }  else {
                kaPensions.setVisibility(View.GONE);
            }
        }

        // The ration panel follows the same rule, and kaPds() uses the same test to decide whether
        // questions 6 and 7 are required.
        if(!valuesSessionManager.getPdsbpl().equals("")){
            if(valuesSessionManager.getPdsbpl().equals("Yes")){
                kaPds.setVisibility(View.VISIBLE);

            }  else {
                kaPds.setVisibility(View.GONE);
            }
        }

        // Restores question 1. These setChecked calls run before any listener is attached further
        // down, so restoring fires no listener; that is why each branch also sets the field by
        // hand. A stored No hides question 2 as the listener would, and an empty stored value
        // changes nothing.
        if(!valuesSessionManager.getKbcwMember().equals("")){
            if(valuesSessionManager.getKbcwMember().equals("Yes")){
                radioButtonKaQ1Yes.setChecked(true);
                kbcwMember = "Yes";
            } else {
                radioButtonKaQ1No.setChecked(true);
                kbcwMember = "No";
                linearLayoutKaQ2.setVisibility(View.GONE);
            }
        }

        // Questions 2 to 7 are restored with the same pattern: an empty value leaves the group
        // blank, "Yes" checks Yes, and any other non-empty value checks No and records "No".
        if(!valuesSessionManager.getKaAssitance().equals("")){
            if(valuesSessionManager.getKaAssitance().equals("Yes")){
                radioButtonKaQ2Yes.setChecked(true);
                boardAssistance = "Yes";
            } else {
                radioButtonKaQ2No.setChecked(true);
                boardAssistance = "No";
            }
        }

        if(!valuesSessionManager.getKaElderlyPension().equals("")){
            if(valuesSessionManager.getKaElderlyPension().equals("Yes")){
                radioButtonKaQ3Yes.setChecked(true);
                advanceElderlyPension = "Yes";
            } else {
                radioButtonKaQ3No.setChecked(true);
                advanceElderlyPension = "No";
            }
        }

        if(!valuesSessionManager.getKaDisabilityPension().equals("")){
            if(valuesSessionManager.getKaDisabilityPension().equals("Yes")){
                radioButtonKaQ4Yes.setChecked(true);
                advanceDisabilityPension = "Yes";
            } else {
                radioButtonKaQ4No.setChecked(true);
                advanceDisabilityPension = "No";
            }
        }

        if(!valuesSessionManager.getKaWidowPension().equals("")){
            if(valuesSessionManager.getKaWidowPension().equals("Yes")){
                radioButtonKaQ5Yes.setChecked(true);
                advanceWidowPension = "Yes";
            } else {
                radioButtonKaQ5No.setChecked(true);
                advanceWidowPension = "No";
            }
        }

        if(!valuesSessionManager.getKaFreeRation().equals("")){
            if(valuesSessionManager.getKaFreeRation().equals("Yes")){
                radioButtonKaQ6Yes.setChecked(true);
                freeRation = "Yes";
            } else {
                radioButtonKaQ6No.setChecked(true);
                freeRation = "No";
            }
        }

        if(!valuesSessionManager.getKaFreeRationMay().equals("")){
            if(valuesSessionManager.getKaFreeRationMay().equals("Yes")){
                radioButtonKaQ7Yes.setChecked(true);
                freeRationMay = "Yes";
            } else {
                radioButtonKaQ7No.setChecked(true);
                freeRationMay = "No";
            }
        }

        // RadioGroup also calls onCheckedChanged with -1 after clearCheck(), and the -1 guard
        // keeps a cleared group from being recorded as No. Example: Yes on question 1 and Yes on
        // question 2 stores kaAssitance "Yes". Switching question 1 to No then clears question 2;
        // that listener sees -1 and stores nothing, so the session keeps "Yes" until kaPds
        // overwrites it with "".
        radioGroupKaQ1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupKaQ1.getCheckedRadioButtonId() != -1) {
                    if(radioGroupKaQ1.getCheckedRadioButtonId() == R.id.radioButtonKaQ1Yes) {
                        kbcwMember = "Yes";
                        valuesSessionManager.setKbcwMember(kbcwMember);
                        linearLayoutKaQ2.setVisibility(View.VISIBLE);
                    } else {
                        kbcwMember = "No";
                        valuesSessionManager.setKbcwMember(kbcwMember);
                        linearLayoutKaQ2.setVisibility(View.GONE);

                        // After clearing, switching question 1 back to Yes makes the submit check
                        // demand a fresh answer to question 2.
                        radioGroupKaQ2.clearCheck();

                        boardAssistance = "";
                    }
                }
            }
        });

        // Questions 2 to 7 share one listener shape: ignore -1, map the Yes button id to "Yes" and
        // any other checked id to "No", and write that value to both the field and the session, so
        // the session holds each answer even before submit.
        radioGroupKaQ2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupKaQ2.getCheckedRadioButtonId() != -1) {
                    if(radioGroupKaQ2.getCheckedRadioButtonId() == R.id.radioButtonKaQ2Yes) {
                        boardAssistance = "Yes";
                        valuesSessionManager.setKaAssitance(boardAssistance);
                    } else {
                        boardAssistance = "No";
                        valuesSessionManager.setKaAssitance(boardAssistance);
                    }
                }
            }
        });

        // Question 3 sits in the pension panel. kaPensions() requires it only when seniorenroll is
        // "Yes", but its value is still saved and sent when that is not the case.
        radioGroupKaQ3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupKaQ3.getCheckedRadioButtonId() != -1) {
                    if(radioGroupKaQ3.getCheckedRadioButtonId() == R.id.radioButtonKaQ3Yes) {
                        advanceElderlyPension = "Yes";
                        valuesSessionManager.setKaElderlyPension(advanceElderlyPension);
                    } else {
                        advanceElderlyPension = "No";
                        valuesSessionManager.setKaElderlyPension(advanceElderlyPension);
                    }
                }
            }
        });

        // Question 4 is checked after question 3 in kaPensions(), so if both are blank only the
        // question 3 message appears.
        radioGroupKaQ4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupKaQ4.getCheckedRadioButtonId() != -1) {
                    if(radioGroupKaQ4.getCheckedRadioButtonId() == R.id.radioButtonKaQ4Yes) {
                        advanceDisabilityPension = "Yes";
                        valuesSessionManager.setKaDisabilityPension(advanceDisabilityPension);
                    } else {
                        advanceDisabilityPension = "No";
                        valuesSessionManager.setKaDisabilityPension(advanceDisabilityPension);
                    }
                }
            }
        });

        // Question 5 is the last pension question. Once it is answered, and 3 and 4 are too,
        // validation moves on to kaPds().
        radioGroupKaQ5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupKaQ5.getCheckedRadioButtonId() != -1) {
                    if(radioGroupKaQ5.getCheckedRadioButtonId() == R.id.radioButtonKaQ5Yes) {
                        advanceWidowPension = "Yes";
                        valuesSessionManager.setKaWidowPension(advanceWidowPension);
                    } else {
                        advanceWidowPension = "No";
                        valuesSessionManager.setKaWidowPension(advanceWidowPension);
                    }
                }
            }
        });

        // Question 6 sits in the ration panel, and kaPds() requires it only when pdsbpl is exactly
        // "Yes".
        radioGroupKaQ6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupKaQ6.getCheckedRadioButtonId() != -1) {
                    if(radioGroupKaQ6.getCheckedRadioButtonId() == R.id.radioButtonKaQ6Yes) {
                        freeRation = "Yes";
                        valuesSessionManager.setKaFreeRation(freeRation);
                    } else {
                        freeRation = "No";
                        valuesSessionManager.setKaFreeRation(freeRation);
                    }
                }
            }
        });

        // Question 7 is checked after question 6, so if both are blank the question 6 message
        // wins.
        radioGroupKaQ7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupKaQ7.getCheckedRadioButtonId() != -1) {
                    if(radioGroupKaQ7.getCheckedRadioButtonId() == R.id.radioButtonKaQ7Yes) {
                        freeRationMay = "Yes";
                        valuesSessionManager.setKaFreeRationMay(freeRationMay);
                    } else {
                        freeRationMay = "No";
                        valuesSessionManager.setKaFreeRationMay(freeRationMay);
                    }
                }
            }
        });

        // Questions are enforced in order, and each tap shows a toast for only the first missing
        // one. Question 2 is required only when question 1 is Yes, matching its visibility; with
        // question 1 No, validation goes straight to kaPensions(). Nothing is saved or sent while
        // a toast is being shown.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(radioGroupKaQ1.getCheckedRadioButtonId() != -1) {
                    if(radioGroupKaQ1.getCheckedRadioButtonId() == R.id.radioButtonKaQ1Yes) {
                        if(radioGroupKaQ2.getCheckedRadioButtonId() != -1) {
                            kaPensions();
                        } else {
                            // The method stops here, so the answers already written by the
                            // listeners stay in the session but the seven fields are not saved
                            // together.
                            Toast.makeText(getContext(), "Have you received Rs. 1000 assistance from the Board", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        kaPensions();
                    }
                } else {
                    // With question 1 unanswered, nothing else is checked; its toast shows even if
                    // every later question is blank.
                    Toast.makeText(getContext(), "Are you registered with the Karnataka Board of Construction Workers", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * Second validation step. When seniorenroll is "Yes", questions 3, 4 and 5 are required in
     * that order, and kaPds() runs only if all three are checked. Any other stored value,
     * including empty, skips them. Example: seniorenroll "Yes" with questions 3 and 5 answered but
     * 4 blank shows the disability pension toast and stops.
     */
    private void kaPensions() {

        if(!valuesSessionManager.getSeniorenroll().equals("")){
            if(valuesSessionManager.getSeniorenroll().equals("Yes")){
                // The nesting means only the first blank question among 3, 4 and 5 is reported per
                // tap.
                if(radioGroupKaQ3.getCheckedRadioButtonId() != -1) {
                    if(radioGroupKaQ4.getCheckedRadioButtonId() != -1) {
                        if(radioGroupKaQ5.getCheckedRadioButtonId() != -1) {
                            kaPds();
                        } else {
                            Toast.makeText(getContext(), "Have you or eligible family member received two months advance widow pension", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "Have you or eligible family member received two months advance disability pension", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Have you or eligible family member received two-month advance Elderly Persons", Toast.LENGTH_SHORT).show();
                }
            }  else {
                // When seniorenroll is non-empty and not "Yes", the pension questions are
                // optional, and whatever the three fields hold, even "", is still saved by
                // kaPds().
                kaPds();
            }
        } else {
            // An empty seniorenroll also skips the pension checks; the panel keeps its layout
            // visibility in that case.
            kaPds();
        }
    }

    /**
     * Last validation step and the point where answers are committed. When pdsbpl is "Yes",
     * questions 6 and 7 are required. Each of the three success paths writes all seven fields to
     * the session and then, only with a connection, shows the dialog and calls insertData(). The
     * writes come first because getParams reads these answers from the session, not from the
     * fields. Without a network the answers stay saved but nothing is sent.
     */
    private void kaPds() {

        if(!valuesSessionManager.getPdsbpl().equals("")){
            if(valuesSessionManager.getPdsbpl().equals("Yes")){
                if(radioGroupKaQ6.getCheckedRadioButtonId() != -1) {
                    if (radioGroupKaQ7.getCheckedRadioButtonId() != -1) {

                        // This write repeats values the listeners already stored, but it also
                        // records "" values the listeners never wrote, such as boardAssistance
                        // after question 1 became No.
                        valuesSessionManager.setKbcwMember(kbcwMember);
                        valuesSessionManager.setKaAssitance(boardAssistance);
                        valuesSessionManager.setKaElderlyPension(advanceElderlyPension);
                        valuesSessionManager.setKaDisabilityPension(advanceDisabilityPension);
                        valuesSessionManager.setKaWidowPension(advanceWidowPension);
                        valuesSessionManager.setKaFreeRation(freeRation);
                        valuesSessionManager.setKaFreeRationMay(freeRationMay);

                        // The isShowing check avoids a second show() call. Once the dialog is
                        // showing, this modal dialog covers the submit button until a handler
                        // dismisses it, which keeps a second tap from queuing another request.
                        if (isNetworkAvailable()) {
                            if (progressDialog != null && !progressDialog.isShowing()) {
                                progressDialog.show();
                            }

                            insertData();
                        } else {
                            Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "Have you received free ration in May", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // With pdsbpl "Yes" and question 6 blank, this toast shows even if question 7
                    // is also blank.
                    Toast.makeText(getContext(), "Have you received free ration", Toast.LENGTH_SHORT).show();
                }
            }  else {
                // When pdsbpl is non-empty and not "Yes", the ration questions are optional; the
                // save-and-send steps are the same as in the branch above.
                valuesSessionManager.setKbcwMember(kbcwMember);
                valuesSessionManager.setKaAssitance(boardAssistance);
                valuesSessionManager.setKaElderlyPension(advanceElderlyPension);
                valuesSessionManager.setKaDisabilityPension(advanceDisabilityPension);
                valuesSessionManager.setKaWidowPension(advanceWidowPension);
                valuesSessionManager.setKaFreeRation(freeRation);
                valuesSessionManager.setKaFreeRationMay(freeRationMay);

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
            // An empty pdsbpl takes the same save-and-send path without requiring questions 6 and
            // 7.
            valuesSessionManager.setKbcwMember(kbcwMember);
            valuesSessionManager.setKaAssitance(boardAssistance);
            valuesSessionManager.setKaElderlyPension(advanceElderlyPension);
            valuesSessionManager.setKaDisabilityPension(advanceDisabilityPension);
            valuesSessionManager.setKaWidowPension(advanceWidowPension);
            valuesSessionManager.setKaFreeRation(freeRation);
            valuesSessionManager.setKaFreeRationMay(freeRationMay);

            if (isNetworkAvailable()) {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }

                insertData();
            } else {
                Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // INSERTING VALUES TO REMOTE DATABASE
    private void insertData(){

        // The first call builds the queue from getContext(); later calls reuse it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }

        // POST to "weclaimv2/surveyform.jsp", appended directly to
        // ConstantValues.CLAIMS_SERVER_URL, so the base value must end with a path separator.
        // Volley delivers the raw response body to the first listener and a VolleyError to the
        // second, both on the main thread.
        StringRequest sr = new StringRequest(Request.Method.POST,ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp",

                // Response.Listener Anonymous Inner-Class is implemented
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {

                        // The raw body is logged under the tag "kcr" before parsing, so a reply
                        // that is not JSON still shows up in the log.
                        Log.d("kcr",s);

                        try{

                            // The reply must be a JSON object with a "status" member. Non-JSON
                            // text or a missing key throws here and lands in the catch block.
                            JSONObject jobj = new JSONObject(s);

                            // Only the exact string "success" counts. Any other status text
                            // becomes the toast message, the dialog is closed, and the session is
                            // left intact so a retry resends the same answers.
                            if(jobj.getString("status").equals("success"))
                            {
                                if(progressDialog != null && progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }
                                // This block runs in order: dismiss, set the first-launch flag,
                                // clear the session, then check getActivity. Because the clear
                                // comes before the check, the answers are wiped even if the
                                // fragment is already detached, and in that case no toast or
                                // navigation follows.
                                myAppPrefsManager.setFirstTimeLaunch(true);
                                valuesSessionManager.clearSession();

                                if (getActivity() == null) {
                                    return;
                                }
                                Toast.makeText(getContext(), "Submitted Successfully!" , Toast.LENGTH_SHORT ).show();

                                // MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP and then
                                // the host is finished, so the survey host does not stay in the
                                // task. getActivity() cannot be null here because of the check
                                // above.
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                getActivity().finish();
                            }
                            else
                            {
                                if(progressDialog != null && progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(getContext(), "" + jobj.getString("status"), Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("kcr","" + e.getMessage());
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            if (getContext() != null)
                                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                },

                // Response.ErrorListener Anonymous Inner-Class is implemented
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.d("kcr","volley error"+volleyError.getMessage() );
                        Log.d("kcr","Volley ERROR");
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        if (getContext() != null)
                            Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                    }
                }

        ){

            @Override
            protected Map<String, String> getParams(){
                Map<String,String> params = new HashMap<>();
                // Calendar.getInstance() uses the device's default time zone, so dateandtime is
                // the device's local time with no zone marker.
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String datetime = simpleDateFormat.format(calendar.getTime());

                // Volunteer, organisation, device and location values come from app preferences,
                // so clearing the session after a success leaves them in place for the next
                // survey.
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
                // Respondent details come from the session store, apart from the village on the
                // respondentvillage line.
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
                // Unlike its neighbours, respondentvillage is read from
                // myAppPrefsManager.getUserVillage(), so it is not affected by clearSession.
                params.put("respondentvillage", myAppPrefsManager.getUserVillage());
                params.put("survey", valuesSessionManager.getSurvey());
                params.put("aware", valuesSessionManager.getAware());
                params.put("cough_cold", valuesSessionManager.getCough_cold());
                params.put("sore_throat", valuesSessionManager.getSore_throat());
                params.put("respiratory", valuesSessionManager.getRespiratory());
                // The server keys are fixed strings and do not always match getter names:
                // precautionarymeasures reads getPractising and using_sanitizers reads
                // getUsing_alcohal. Renaming either side must keep each key paired with its
                // getter.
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
                // notaware_physicaldistance reads getNot_aware, another key whose name differs
                // from its getter.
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
                // From here on, most keys are lowercase forms of their getter names, kept with
                // their spellings as they are, such as mgdepsodited and recivedbankaccountapril;
                // changing a key changes the field name that is sent.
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
                params.put("recivedbankaccountapril",valuesSessionManager.getRecivedBankAccountApril());
                params.put("recivedbankaccountmay",valuesSessionManager.getRecivedBankAccountMay());
                params.put("recivedbankaccountjune",valuesSessionManager.getRecivedBankAccountJune());
                params.put("recivingwages", valuesSessionManager.getRecivingWages());
                params.put("jdeligiblescheme",valuesSessionManager.getJdEligibleScheme());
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
                // seniorenroll and pdsbpl are the same values that decided panel visibility and
                // required questions, so the request carries both the answers and the conditions
                // that applied to them.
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
                params.put("pdsfoodcrisis", valuesSessionManager.getPdsfoodcrisis());
                params.put("pdsbpl", valuesSessionManager.getPdsbpl());
                params.put("pdsapril", valuesSessionManager.getPdsApril());
                params.put("pdsaprilquota", valuesSessionManager.getPdsAprilQuota());
                params.put("pdsmay", valuesSessionManager.getPdsMay());
                params.put("pdsmayquota", valuesSessionManager.getPdsMayQuota());
                params.put("pdsjune", valuesSessionManager.getPdsJune());
                params.put("pdsjunequota", valuesSessionManager.getPdsJuneQuota());
                params.put("pdspregnant", valuesSessionManager.getPdspregnant());
                params.put("pdschild",valuesSessionManager.getPdschild());
                params.put("pdschildcount",valuesSessionManager.getPdsChildCount());
                params.put("fooddeliverapril", valuesSessionManager.getFoodDeliverApril());
                params.put("fooddelivermay", valuesSessionManager.getFoodDeliverMay());
                params.put("fooddeliverjune", valuesSessionManager.getFoodDeliverJune());
                params.put("registeredstreetvendor", valuesSessionManager.getRegisteredStreetVendor());
                params.put("svappliedloan", valuesSessionManager.getAppliedLoan());
                params.put("svloansanctioned", valuesSessionManager.getLoanSanctioned());
                params.put("svbankcharges", valuesSessionManager.getBankCharges());
                params.put("svplanforloan", valuesSessionManager.getPlanningLoan());
                // The campa keys for July read differently named getters: workundercampajuly comes
                // from getHasYourFamily and campareceivewagesjuly from getDidYouReceive.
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
                // The names cross over here: applyloanonkcc reads getLoanOnKcc, while
                // intendtoapplyloan reads getApplyLoanOnKcc. Keep these pairings as written.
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

                // Answer blocks for all the other screens are sent in every request, and each
                // carries whatever the session returns for it, whichever screens the respondent
                // actually filled.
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
                // The bh keys read the numbered getters getQ82Checked to getQ88Checked, and
                // question 87 maps to three month keys.
                params.put("bhbankaccountactive", valuesSessionManager.getQ82Checked());
                params.put("bholdagepension", valuesSessionManager.getQ83Checked());
                params.put("bhwidowpension", valuesSessionManager.getQ84Checked());
                params.put("bhdisabilitypension", valuesSessionManager.getQ85Checked());
                params.put("bhrationcardassistance", valuesSessionManager.getQ86Checked());
                params.put("bhassistanceapril", valuesSessionManager.getQ87CheckedApril());
                params.put("bhassistancemay", valuesSessionManager.getQ87CheckedMay());
                params.put("bhassistancejune", valuesSessionManager.getQ87CheckedJune());
                params.put("bhnonrationcardassistance", valuesSessionManager.getQ88Checked());


                // chhattisgarh
                params.put("chhprimaryschool", valuesSessionManager.getChhPrimarySchool());
                params.put("chhchildquotaapril", valuesSessionManager.getChhChildQuotaApril());
                params.put("chhchildquotamay", valuesSessionManager.getChhChildQuotaMay());
                params.put("chhmiddleschool", valuesSessionManager.getChhMiddleSchool());
                params.put("chhstudentquotaapril", valuesSessionManager.getChhStudentQuotaApril());
                params.put("chhstudentquotamay", valuesSessionManager.getChhStudentQuotaMay());
                params.put("chhannapurnabenificiari", valuesSessionManager.getChhAnnapurnaBenificiari());
                params.put("chhadvancedrationinapril", valuesSessionManager.getChhAdvancedRationinApril());
                params.put("chhadvancedrationreceived", valuesSessionManager.getChhAdvancedRationReceived());

                //delhi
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

                // haryana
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

                //jharkhand
                params.put("jharkhandadvancedration", valuesSessionManager.getJharkhandAdvancedRation());
                params.put("jharkhandadvancedrationmonth", valuesSessionManager.getJharkhandAdvancedRationMonth());
                params.put("jharkhandrationcardapplicant", valuesSessionManager.getJharkhandRationcardApplicant());
                params.put("jharkhanddailywageregister", valuesSessionManager.getJharkhandDailyWageRegister());
                params.put("jharkhandmembername", valuesSessionManager.getJharkhandMemberName());
                params.put("jharkhandfullwagepayment", valuesSessionManager.getJharkhandFullWagePayment());

                //karnataka
                params.put("kbcwmember", valuesSessionManager.getKbcwMember());
                params.put("kaassitance", valuesSessionManager.getKaAssitance());
                params.put("kaelderlypension", valuesSessionManager.getKaElderlyPension());
                params.put("kadisabilitypension", valuesSessionManager.getKaDisabilityPension());
                params.put("kawidowpension", valuesSessionManager.getKaWidowPension());
                params.put("kafreeration", valuesSessionManager.getKaFreeRation());
                params.put("kafreerationmay", valuesSessionManager.getKaFreeRationMay());

                // MAHARAShtra
                params.put("unoranised", valuesSessionManager.getUnOranised());
                params.put("unoranisedassistance", valuesSessionManager.getUnOranisedAssistance());
                params.put("shariya", valuesSessionManager.getShariya());
                params.put("shariyaassistance", valuesSessionManager.getShariyaAssistance());


                // MP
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

                // ODISHA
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


                //rajasthan
                params.put("rsdoublequota", valuesSessionManager.getRsDoubleQuota());
                params.put("rsdoublequotamonth", valuesSessionManager.getRsDoubleQuotaMonth());
                params.put("rsonetimetransfer", valuesSessionManager.getRsOneTimeTransfer());
                params.put("dbcwmember", valuesSessionManager.getDbcwMember());
                params.put("rsonetimeassistance", valuesSessionManager.getRsOneTimeAssistance());
                params.put("rsstreetvendoronetimeassistance", valuesSessionManager.getRsStreetVendorOnetimeAssistance());


                //Telangana
                params.put("tswhiteration", valuesSessionManager.getTelanganaQ1Selected());
                params.put("tsricefreecost", valuesSessionManager.getTelanganaQ2Selected());
                params.put("tsfreericeapril", valuesSessionManager.getQuestion3AprilChecked());
                params.put("tsfreericemay", valuesSessionManager.getQuestion3MayChecked());
                params.put("tsfreericejune", valuesSessionManager.getQuestion3JuneChecked());
                params.put("tsassistance", valuesSessionManager.getHaveYouReceivedAssistance());
                params.put("tsassistanceapril", valuesSessionManager.getQuestion5AprilChecked());
                params.put("tsassistancemay", valuesSessionManager.getQuestion5MayChecked());
                params.put("tsassistancejune", valuesSessionManager.getQuestion5JuneChecked());

                //uttar pradesh

                params.put("upbcwmember", valuesSessionManager.getUpbcwMember());
                params.put("upassistancereceived", valuesSessionManager.getUpAssistanceReceived());
                params.put("upselfemployed", valuesSessionManager.getUpSelfEmployed());
                params.put("upmigrantworker", valuesSessionManager.getUpMigrantWorker());
                params.put("upreceived", valuesSessionManager.getUpReceived());

                // tamilnadu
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
                // This fixed literal is the only param not read from either store.
                params.put("version","version2");

                return params;
            }
        };
        // Adding the request starts it asynchronously. insertData returns at once, and the dialog
        // stays up until one of the two handlers runs.
        requestQueue.add(sr);
    }
    ///// INTERNET CHECK CODE
    private boolean isNetworkAvailable() {
        // getActivity() is dereferenced, so this method needs an attached fragment; it is only
        // reached from the submit click. getActiveNetworkInfo() returns null when there is no
        // default network, which is why the null test comes before isConnected().
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onResume() {
        // After the super call, the title is set through a cast that requires the host to be a
        // MainActivity; any other host would throw ClassCastException on resume.
        super.onResume();

        ((MainActivity)getActivity()).setActionBarTitle(getResources().getString(R.string.ka));

        // Key events go to the focused view, so the root view is made focusable in touch mode and
        // given focus before the listener is set. This runs on every resume, and setOnKeyListener
        // replaces any earlier listener, so listeners do not stack.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes both the down and up events of the back key, so the
                // activity's back handling never runs while this view has focus.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    // consume the back key so it does nothing here

                    return true;
                }
                // All other keys return false and pass on to normal handling.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // requestQueue stays null if no submit ever reached insertData(), hence the null check.
        super.onDestroy();
        if (requestQueue != null) {
            // The predicate accepts every request, so everything still pending is cancelled.
            // Volley delivers no callback for a cancelled request, so neither handler touches this
            // fragment after destruction. stop() then halts the queue's dispatcher threads.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }
}
