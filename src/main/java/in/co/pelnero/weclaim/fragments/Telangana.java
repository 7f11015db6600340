/*
 * Presents a five-question form made of yes/no groups and month checkboxes, fills it with earlier
 * answers, and on submit posts every stored survey answer to the claims server. onCreateView fills
 * the widgets from valuesSessionManager before it attaches the listeners. Each listener then
 * writes answers back to that store and shows or hides the follow-up question blocks. The submit
 * button runs a chain of checks: its click handler, then check3, then check4. Each step stops with
 * a toast when a required answer is missing, and only the end of that chain calls insertData.
 * insertData builds a form POST from values held in myAppPrefsManager and valuesSessionManager
 * rather than from this fragment's fields; on a "success" status it clears the store and, if the
 * fragment is still attached, starts MainActivity again.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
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
 * Fragment for one survey page. The host activity must be MainActivity, because onResume casts
 * getActivity() to it.
 */
public class Telangana extends Fragment {
    /**
     * Supplies the volunteer, organisation, device and location values for the request, and
     * receives setFirstTimeLaunch(true) after a successful submit.
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Answer store used in three ways: read to restore the widgets, read again to fill the request
     * body, and written by every listener and check method.
     */
    private ValuesSessionManager valuesSessionManager;
    /**
     * Request queue owned by this fragment: created for each view in onCreateView, then cancelled
     * and stopped in onDestroyView.
     */
    private RequestQueue rq;
    /**
     * Blocking dialog shown just before insertData; it is dismissed only from the request's
     * response or error callbacks.
     */
    private ProgressDialog progressDialog;

    /**
     * The three yes/no groups. A group with no selection reports -1 from getCheckedRadioButtonId,
     * and every handler below treats -1 as unanswered.
     */
    private RadioGroup radioGroupTelanganQ1,radioGroupTelanganQ2,radioGroupTelanganaQ4;
    private RadioButton radioButtonTelanganaQ1Yes,radioButtonTelanganaQ1No,radioButtonTelanganaQ2Yes,radioButtonTelanganaQ2No,radioButtonTelanganaQ4Yes,radioButtonTelanganaQ4No;
    /**
     * q3a, q3b and q3c are the three month boxes of question 3, stored under April, May and June
     * keys; the Q5 boxes are the month boxes of question 5.
     */
    private CheckBox checkBoxTelangana_q3a,checkBoxTelangana_q3b,checkBoxTelangana_q3c,checkBoxTelanganaQ5April,checkBoxTelanganaQ5May,checkBoxTelanganaQ5June;
    /**
     * Containers for each question, toggled between VISIBLE and GONE: Q2 and Q3 depend on Q1, Q3
     * also depends on Q2, and Q5 depends on Q4.
     */
    private LinearLayout linearLayoutQ1,linearLayoutQ2,linearLayoutQ3,linearLayoutQ4,linearLayoutQ5;
    private Button buttonSubmit;

    /**
     * Working copies of the answers. Radio answers hold "Yes", "No" or "", and checkbox answers
     * hold "true", "false" or "", where "" means unanswered or reset. getParams does not read
     * these fields; it reads the store instead.
     */
    private  String  telanganaQ1Selected="", telanganaQ2Selected="",
            question3AprilChecked="", question3MayChecked="", question3JuneChecked="",
            haveYouReceivedAssistance="", question5AprilChecked="", question5MayChecked="", question5JuneChecked="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_telangana,container,false);

        myAppPrefsManager=new MyAppPrefsManager(getContext());
        valuesSessionManager=new ValuesSessionManager(getContext());
        // A new queue is created each time the view is built, since onDestroyView stops the queue
        // belonging to the previous view.
        rq=Volley.newRequestQueue(getContext());

        progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");
        // Non-cancelable, so a touch or the back key cannot dismiss the dialog while a submission
        // is in flight; onResume also swallows the back key.
        progressDialog.setCancelable(false);

        radioGroupTelanganQ1=view.findViewById(R.id.radioGroupTelanganQ1);
        radioGroupTelanganQ2=view.findViewById(R.id.radioGroupTelanganQ2);
        radioGroupTelanganaQ4=view.findViewById(R.id.radioGroupTelanganaQ4);

        radioButtonTelanganaQ1Yes=view.findViewById(R.id.radioButtonTelanganaQ1Yes);
        radioButtonTelanganaQ1No=view.findViewById(R.id.radioButtonTelanganaQ1No);
        radioButtonTelanganaQ2Yes=view.findViewById(R.id.radioButtonTelanganaQ2Yes);
        radioButtonTelanganaQ2No=view.findViewById(R.id.radioButtonTelanganaQ2No);
        radioButtonTelanganaQ4Yes=view.findViewById(R.id.radioButtonTelanganaQ4Yes);
        radioButtonTelanganaQ4No=view.findViewById(R.id.radioButtonTelanganaQ4No);

        checkBoxTelangana_q3a=view.findViewById(R.id.checkBoxTelangana_q3a);
        checkBoxTelangana_q3b=view.findViewById(R.id.checkBoxTelangana_q3b);
        checkBoxTelangana_q3c=view.findViewById(R.id.checkBoxTelangana_q3c);
        checkBoxTelanganaQ5April=view.findViewById(R.id.checkBoxTelanganaQ5April);
        checkBoxTelanganaQ5May=view.findViewById(R.id.checkBoxTelanganaQ5May);
        checkBoxTelanganaQ5June=view.findViewById(R.id.checkBoxTelanganaQ5June);

        linearLayoutQ1=view.findViewById(R.id.linearLayoutQ1);
        linearLayoutQ2=view.findViewById(R.id.linearLayoutQ2);
        linearLayoutQ3=view.findViewById(R.id.linearLayoutQ3);
        linearLayoutQ4=view.findViewById(R.id.linearLayoutQ4);
        linearLayoutQ5=view.findViewById(R.id.linearLayoutQ5);

        buttonSubmit=view.findViewById(R.id.buttonSubmit);

        // Restores Q1: an empty stored value keeps the layout's default, "Yes" checks the yes
        // button, and any other non-empty value is treated as "No". These restore blocks run
        // before the listeners are attached at the end of this method, so the setChecked calls
        // neither fire the handlers nor rewrite or clear the store.
        if (!valuesSessionManager.getTelanganaQ1Selected().equals("")){
            if (valuesSessionManager.getTelanganaQ1Selected().equals("Yes")){
                radioButtonTelanganaQ1Yes.setChecked(true);
                telanganaQ1Selected="Yes";
                // On restore, "Yes" reveals only the Q2 block; Q3's visibility is left to the
                // layout and to the Q2 restore below.
                linearLayoutQ2.setVisibility(View.VISIBLE);
            }else {
                radioButtonTelanganaQ1No.setChecked(true);
                telanganaQ1Selected="No";
                // A "No" on Q1 also hides Q3, because Q3 sits under Q2.
                linearLayoutQ2.setVisibility(View.GONE);
                linearLayoutQ3.setVisibility(View.GONE);
            }
        }

        // Restores Q2 by the same rule. A "No" hides Q3 and leaves Q2's own visibility to the Q1
        // block above.
        if (!valuesSessionManager.getTelanganaQ2Selected().equals("")){
            if (valuesSessionManager.getTelanganaQ2Selected().equals("Yes")){
                radioButtonTelanganaQ2Yes.setChecked(true);
                telanganaQ2Selected="Yes";
            }else {
                radioButtonTelanganaQ2No.setChecked(true);
                telanganaQ2Selected="No";
                linearLayoutQ3.setVisibility(View.GONE);
            }
        }

        // Checkbox answers are stored as the text from String.valueOf(boolean), so only "true"
        // checks the box. For example, if check3 stored "false", "true", "false", only the middle
        // (May) box comes back checked. An empty value means the answer was never saved or was
        // reset, and the box keeps its layout state.
        if (!valuesSessionManager.getQuestion3AprilChecked().equals("")){
            if (valuesSessionManager.getQuestion3AprilChecked().equals("true")){
                checkBoxTelangana_q3a.setChecked(true);
            }else {
                checkBoxTelangana_q3a.setChecked(false);
            }
        }

        if (!valuesSessionManager.getQuestion3MayChecked().equals("")){
            if (valuesSessionManager.getQuestion3MayChecked().equals("true")){
                checkBoxTelangana_q3b.setChecked(true);
            }else {
                checkBoxTelangana_q3b.setChecked(false);
            }
        }

        if (!valuesSessionManager.getQuestion3JuneChecked().equals("")){
            if (valuesSessionManager.getQuestion3JuneChecked().equals("true")){
                checkBoxTelangana_q3c.setChecked(true);
            }else {
                checkBoxTelangana_q3c.setChecked(false);
            }
        }

        // Restores Q4 from the store only; the haveYouReceivedAssistance field stays "" until a
        // listener or check4 sets it.
        if (!valuesSessionManager.getHaveYouReceivedAssistance().equals("")){
            if (valuesSessionManager.getHaveYouReceivedAssistance().equals("Yes")){
                radioButtonTelanganaQ4Yes.setChecked(true);
            }else {
                radioButtonTelanganaQ4No.setChecked(true);
                linearLayoutQ5.setVisibility(View.GONE);
            }
        }

        // The Q5 boxes are restored with the same "true"-only rule as Q3.
        if (!valuesSessionManager.getQuestion5AprilChecked().equals("")){
            if (valuesSessionManager.getQuestion5AprilChecked().equals("true")){
                checkBoxTelanganaQ5April.setChecked(true);
            }else {
                checkBoxTelanganaQ5April.setChecked(false);
            }
        }

        if (!valuesSessionManager.getQuestion5MayChecked().equals("")){
            if (valuesSessionManager.getQuestion5MayChecked().equals("true")){
                checkBoxTelanganaQ5May.setChecked(true);
            }else {
                checkBoxTelanganaQ5May.setChecked(false);
            }
        }

        if (!valuesSessionManager.getQuestion5JuneChecked().equals("")){
            if (valuesSessionManager.getQuestion5JuneChecked().equals("true")){
                checkBoxTelanganaQ5June.setChecked(true);
            }else {
                checkBoxTelanganaQ5June.setChecked(false);
            }
        }

        // Keeps Q1 and the questions that depend on it consistent when the user changes Q1.
        // Choosing "Yes" reveals both Q2 and Q3. Choosing "No" hides them and wipes the Q2 and Q3
        // answers on screen and in the store, so a later submit sends empty strings for those keys
        // rather than stale answers. The -1 guard skips events where the group was cleared.
        radioGroupTelanganQ1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroupTelanganQ1.getCheckedRadioButtonId()!=-1){
                    // Any checked id other than the yes button counts as "No"; with two buttons in
                    // the group, that is the no button.
                    if (radioGroupTelanganQ1.getCheckedRadioButtonId()==R.id.radioButtonTelanganaQ1Yes){
                        telanganaQ1Selected="Yes";
                        valuesSessionManager.setTelanganaQ1Selected(telanganaQ1Selected);
                        linearLayoutQ2.setVisibility(View.VISIBLE);
                        linearLayoutQ3.setVisibility(View.VISIBLE);
                    }else {
                        telanganaQ1Selected="No";
                        valuesSessionManager.setTelanganaQ1Selected(telanganaQ1Selected);
                        linearLayoutQ2.setVisibility(View.GONE);
                        linearLayoutQ3.setVisibility(View.GONE);
                        // clearCheck fires Q2's listener with no selection. That listener returns
                        // at its -1 guard, so the store writes just below are what actually reset
                        // Q2.
                        radioGroupTelanganQ2.clearCheck();
                        checkBoxTelangana_q3a.setChecked(false);
                        checkBoxTelangana_q3b.setChecked(false);
                        checkBoxTelangana_q3c.setChecked(false);
                        // The field and the stored value are blanked together so they stay
                        // matched; after Q1 turns "No", the "tsricefreecost" and "tsfreerice*"
                        // keys go out empty.
                        telanganaQ2Selected="";
                        question3AprilChecked="";
                        question3MayChecked="";
                        question3JuneChecked="";
                        valuesSessionManager.setTelanganaQ2Selected(telanganaQ2Selected);
                        valuesSessionManager.setQuestion3AprilChecked(question3AprilChecked);
                        valuesSessionManager.setQuestion3MayChecked(question3MayChecked);
                        valuesSessionManager.setQuestion3JuneChecked(question3JuneChecked);
                    }
                }
            }
        });

        // Handles Q2 changes: "Yes" reveals Q3; "No" hides it, unchecks its three boxes and blanks
        // the Q3 fields. The checkboxes have no listeners, so unchecking them here has no further
        // effect.
        radioGroupTelanganQ2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroupTelanganQ2.getCheckedRadioButtonId()!=-1){
                    if (radioGroupTelanganQ2.getCheckedRadioButtonId()==R.id.radioButtonTelanganaQ2Yes){
                        telanganaQ2Selected="Yes";
                        valuesSessionManager.setTelanganaQ2Selected(telanganaQ2Selected);
                        linearLayoutQ3.setVisibility(View.VISIBLE);
                    }else {
                        telanganaQ2Selected="No";
                        valuesSessionManager.setTelanganaQ2Selected(telanganaQ2Selected);
                        linearLayoutQ3.setVisibility(View.GONE);
                        checkBoxTelangana_q3a.setChecked(false);
                        checkBoxTelangana_q3b.setChecked(false);
                        checkBoxTelangana_q3c.setChecked(false);
                        question3AprilChecked="";
                        question3MayChecked="";
                        question3JuneChecked="";
                    }
                }
            }
        });

        // Handles Q4: "Yes" reveals Q5. "No" hides Q5 and resets its boxes, fields and stored
        // values to "", so the request carries empty month answers instead of earlier ticks.
        radioGroupTelanganaQ4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroupTelanganaQ4.getCheckedRadioButtonId()!=-1){
                    if (radioGroupTelanganaQ4.getCheckedRadioButtonId()==R.id.radioButtonTelanganaQ4Yes){
                        haveYouReceivedAssistance="Yes";
                        valuesSessionManager.setHaveYouReceivedAssistance(haveYouReceivedAssistance);
                        linearLayoutQ5.setVisibility(View.VISIBLE);
                    }else {
                        haveYouReceivedAssistance="No";
                        valuesSessionManager.setHaveYouReceivedAssistance(haveYouReceivedAssistance);
                        linearLayoutQ5.setVisibility(View.GONE);
                        checkBoxTelanganaQ5April.setChecked(false);
                        checkBoxTelanganaQ5May.setChecked(false);
                        checkBoxTelanganaQ5June.setChecked(false);
                        question5AprilChecked="";
                        question5MayChecked="";
                        question5JuneChecked="";
                        valuesSessionManager.setQuestion5AprilChecked(question5AprilChecked);
                        valuesSessionManager.setQuestion5MayChecked(question5MayChecked);
                        valuesSessionManager.setQuestion5JuneChecked(question5JuneChecked);
                    }
                }
            }
        });

        // Submit walks the questions in order and stops at the first missing answer with a toast.
        // Q1 "No" goes straight to check4, skipping Q2 and Q3. Q1 "Yes" with Q2 "Yes" goes to
        // check3, which then calls check4. Q1 "Yes" with Q2 "No" goes to check4. Q1 "Yes" with Q2
        // unanswered stops here. Nothing is sent unless the chain reaches insertData.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At submit time the answers are re-read from the radio groups and written to the
                // store again, because getParams reads the store, not the fields.
                if (radioGroupTelanganQ1.getCheckedRadioButtonId()!=-1) {
                    if (radioGroupTelanganQ1.getCheckedRadioButtonId()==R.id.radioButtonTelanganaQ1Yes){
                        telanganaQ1Selected="Yes";
                        valuesSessionManager.setTelanganaQ1Selected(telanganaQ1Selected);
                        if (radioGroupTelanganQ2.getCheckedRadioButtonId()!=-1) {
                            if (radioGroupTelanganQ2.getCheckedRadioButtonId()==R.id.radioButtonTelanganaQ2Yes){
                                telanganaQ2Selected="Yes";
                                valuesSessionManager.setTelanganaQ2Selected(telanganaQ2Selected);
                                check3();
                            }else {
                                telanganaQ2Selected="No";
                                valuesSessionManager.setTelanganaQ2Selected(telanganaQ2Selected);
                                check4();
                            }
                        }else {
                            Toast.makeText(getContext(), "Select Did you receive 12 kg of rice free of cost per person?", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        telanganaQ1Selected="No";
                        valuesSessionManager.setTelanganaQ1Selected(telanganaQ1Selected);
                        check4();
                    }
                }else {
                    Toast.makeText(getContext(), "Select Do you hold a white ration card?", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * Validates question 3, which is reached only when Q1 and Q2 are both "Yes"; at least one box
     * must be ticked. Each box is then saved as "true" or "false", so ticking only April and June
     * stores "true", "false", "true". Control then passes to check4. With zero ticks the method
     * stops with a toast and saves nothing.
     */
    private void check3(){
        if (!checkBoxTelangana_q3a.isChecked() && !checkBoxTelangana_q3b.isChecked()
                && !checkBoxTelangana_q3c.isChecked()){
            Toast.makeText(getContext(), "Select minimum one option in 3rd question", Toast.LENGTH_SHORT).show();
        }else {
            // String.valueOf turns each box state into "true" or "false", the same text the
            // restore blocks in onCreateView compare against.
            question3AprilChecked=String.valueOf(checkBoxTelangana_q3a.isChecked());
            question3MayChecked=String.valueOf(checkBoxTelangana_q3b.isChecked());
            question3JuneChecked=String.valueOf(checkBoxTelangana_q3c.isChecked());
            valuesSessionManager.setQuestion3AprilChecked(question3AprilChecked);
            valuesSessionManager.setQuestion3MayChecked(question3MayChecked);
            valuesSessionManager.setQuestion3JuneChecked(question3JuneChecked);
            check4();
        }
    }

    /**
     * Final validation before sending. Q4 must be answered. On "Yes", the Q5 block is shown and at
     * least one Q5 box must be ticked; the box states are saved as "true"/"false" strings. On
     * "No", Q5 is hidden and nothing more is required. Either path then checks the network: with a
     * connection, the dialog is shown and insertData starts the request; without one, a toast
     * appears and the answers stay in the store for a retry.
     */
    private void check4(){
        if (radioGroupTelanganaQ4.getCheckedRadioButtonId()!=-1) {
            if (radioGroupTelanganaQ4.getCheckedRadioButtonId()==R.id.radioButtonTelanganaQ4Yes){
                haveYouReceivedAssistance="Yes";
                linearLayoutQ5.setVisibility(View.VISIBLE);
                valuesSessionManager.setHaveYouReceivedAssistance(haveYouReceivedAssistance);
                // With zero ticks the method stops here with a toast, but the Q4 "Yes" answer has
                // already been written to the store just above.
                if (!checkBoxTelanganaQ5April.isChecked() && !checkBoxTelanganaQ5May.isChecked() &&
                        !checkBoxTelanganaQ5June.isChecked()){
                    Toast.makeText(getContext(), "Select minimum one option in 5th question", Toast.LENGTH_SHORT).show();
                }else {
                    question5AprilChecked=String.valueOf(checkBoxTelanganaQ5April.isChecked());
                    question5MayChecked=String.valueOf(checkBoxTelanganaQ5May.isChecked());
                    question5JuneChecked=String.valueOf(checkBoxTelanganaQ5June.isChecked());
                    valuesSessionManager.setQuestion5AprilChecked(question5AprilChecked);
                    valuesSessionManager.setQuestion5MayChecked(question5MayChecked);
                    valuesSessionManager.setQuestion5JuneChecked(question5JuneChecked);
                    // Connectivity is checked before the dialog is shown, so with no network the
                    // dialog never appears and there is nothing to dismiss.
                    if (isNetworkAvailable()){
                        // The dialog is shown before the request is enqueued, so the user is
                        // blocked from the moment submission starts; the isShowing check prevents
                        // a second show call.
                        if (progressDialog!=null && !progressDialog.isShowing()){
                            progressDialog.show();
                        }
                        insertData();
                    }else {
                        Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                    }
                }
            }else {
                // A "No" needs no Q5 answers; the Q4 listener resets them in the store when "No"
                // is picked.
                haveYouReceivedAssistance="No";
                linearLayoutQ5.setVisibility(View.GONE);
                valuesSessionManager.setHaveYouReceivedAssistance(haveYouReceivedAssistance);
                if (isNetworkAvailable()){
                    if (progressDialog!=null && !progressDialog.isShowing()){
                        progressDialog.show();
                    }
                    insertData();
                }else {
                    Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                }
            }
        }else {
            Toast.makeText(getContext(), "Select Have you received assistance of Rs 1500?", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends one form-encoded POST to the surveyform.jsp endpoint under
     * ConstantValues.CLAIMS_SERVER_URL. Volley calls getParams when it builds the body, so the
     * stored values are read at send time, not when this method runs. Both callbacks run on the
     * main thread, and every path through them dismisses the progress dialog if it is showing.
     */
    private void insertData(){
        StringRequest sr=new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Logs the raw reply under the "kcr" tag.
                Log.d("kcr",response);
                try{
                    // The reply must be a JSON object with a string "status". A non-JSON body or a
                    // missing key throws, lands in the catch block, and is reported as a failed
                    // submission.
                    JSONObject jsonObject=new JSONObject(response);
                    if (jsonObject.getString("status").equals("success")){
                        if (progressDialog!=null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // Success runs in this order: dismiss the dialog, mark first-time launch,
                        // clear the answer store, then navigate. The clearing happens before the
                        // activity check, so the stored answers are dropped even if the fragment
                        // has been detached.
                        myAppPrefsManager.setFirstTimeLaunch(true);
                        valuesSessionManager.clearSession();
                        // The fragment may be detached while the request is in flight;
                        // getActivity() is then null, and the toast and navigation are skipped.
                        if (getActivity()!=null){
                            Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();
                            Intent i=new Intent(getContext(), MainActivity.class);
                            // CLEAR_TOP finishes any activities above an existing MainActivity in
                            // the task; finishing the current activity afterwards removes the
                            // screen that holds this fragment.
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            getActivity().finish();
                        }
                    }else{
                        if (progressDialog!=null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // Any status other than "success" is shown verbatim, so a reply of
                        // {"status":"error"} toasts "error"; the dialog is closed and the stored
                        // answers are kept.
                        Toast.makeText(getContext(), ""+jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Log.d("kcr",""+e.getMessage());
                    if (getContext()!=null){
                        Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                    }
                    // progressDialog is assigned in onCreateView before any request can start, so
                    // no null check is made here.
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
            }
        }, new Response.ErrorListener() {
            // Called for failures Volley reports, such as no response, timeouts or HTTP statuses
            // outside 2xx. The stored answers are untouched, so the user can submit again.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d("kcr","volley error"+volleyError.getMessage());
                Log.d("kcr","Volley ERROR");
                if (getContext()!=null){
                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                }
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }

            }
        }){
            // Builds the form fields from the two stores. Every key is put unconditionally on
            // every submission, including answers that belong to other states' forms, which carry
            // whatever the store holds for them.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params=new HashMap<>();

                // The timestamp is taken when Volley builds the body, in the device's default time
                // zone, as day-month-year with 24-hour time. Locale.ENGLISH keeps the digits and
                // separators in plain ASCII whatever the device language is.
                Calendar calendar=Calendar.getInstance();
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String saveCurrentTime=simpleDateFormat.format(calendar.getTime());

                // Volunteer, organisation, device and location fields come from myAppPrefsManager;
                // the success handling above does not clear any of them.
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
                params.put("dateandtime",saveCurrentTime);

                // Respondent details come from the answer store, except the village, which is
                // taken from myAppPrefsManager.getUserVillage().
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

                // From here on, each key is paired with one answer from the store. The key text is
                // the field name the server receives: renaming a getter leaves the request
                // unchanged, but editing a key string changes what the server sees.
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

                // This page's own answers: Q1, Q2 and Q4 as "Yes", "No" or "", and the Q3 and Q5
                // months as "true", "false" or "". They are read from the store, which is why the
                // handlers and check methods write there before insertData runs.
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


                // Constant marker sent with every submission alongside the answers.
                params.put("version","version2");


                return params;
            }
        };
        // Enqueuing returns at once. The request runs on Volley's worker threads and the listeners
        // above are called later, so insertData itself never reports success or failure.
        rq.add(sr);

    }

    /**
     * Cancelling with a predicate that accepts every request means Volley will not deliver a late
     * response or error to this fragment after its view is gone. stop() then halts the queue's
     * dispatcher threads, and the next onCreateView builds a new queue.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rq.cancelAll(request -> true);
        rq.stop();
    }

    /**
     * Reports whether an active network exists and is connected; it does not test whether the
     * server can be reached. It calls getActivity(), so it must run while the fragment is
     * attached, as it does on the submit click path.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * On every resume, sets the action bar title and installs a new key listener that makes the
     * root view swallow the back key.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity)getActivity()).setActionBarTitle(getResources().getString(R.string.telangana));
        // Key events reach an OnKeyListener only on the view that holds focus, so the root is made
        // focusable in touch mode and takes focus before the listener is set. The back key is
        // intercepted only while the root itself keeps focus.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Returning true for the back key consumes both its down and up events, so back
                // cannot leave this fragment; all other keys return false and are handled
                // normally.
                if (i == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else return false;
            }
        });
    }


}
