/*
 * Shows the Uttar Pradesh part of the survey as five yes/no radio groups and submits the whole
 * survey to the server. Saved answers are read from ValuesSessionManager when the view is built,
 * and every new choice is written straight back to it. The submit button checks the first two
 * groups and hands off to up(), which checks the other three and the network, then calls
 * insertData(). insertData() posts every stored answer as form parameters, together with volunteer
 * details from MyAppPrefsManager, and on success clears the stored answers and restarts
 * MainActivity. The request queue and progress dialog are created in onCreateView, which must run
 * before any submission, and pending requests are cancelled in onDestroyView.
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
 * The fragment keeps no answers of its own across recreation; the stored values in
 * ValuesSessionManager are the source used both to restore the radio groups and to build the
 * request.
 */
public class UttarPradesh extends Fragment {

    /**
     * Shared by up() and the Volley callbacks: up() shows it just before the request is queued,
     * and each response or error path dismisses it.
     */
    ProgressDialog progressDialog;

    private Button buttonSubmit;
    /**
     * Container for the follow-up assistance question; it is hidden whenever the first question is
     * answered No.
     */
    private LinearLayout linearQ2;

    private RadioGroup radioGroupUpQ1, radioGroupAssitanceReceived, radioGroupMigrantWorker,
            radioGroupSelfEmployed, radioGroupReceived;
    private RadioButton radioButtonQ1Yes, radioButtonQ1No, radioButtonAssitanceReceivedYes,
            radioButtonAssitanceReceivedNo, radioButtonSelfEmployedYes, radioButtonSelfEmployedNo,
            radioButtonMigrantWorkerYes, radioButtonMigrantWorkerNo, radioButtonReceivedYes,
            radioButtonReceivedNo;

    /**
     * Mirror the five radio groups, with "" meaning unanswered; the request body reads the same
     * answers from valuesSessionManager, which the listeners keep equal to these fields.
     */
    private String upbcwMember = "", selfEmployed = "", migrantWorker = "", received = "", assitanceReceived = "";

    /**
     * Created once per view in onCreateView and stopped in onDestroyView, so a request can only be
     * queued while the view exists.
     */
    private RequestQueue requestQueue;
    private MyAppPrefsManager myAppPrefsManager;
    private ValuesSessionManager valuesSessionManager;

    public UttarPradesh() {
        // Required empty public constructor
    }


    /**
     * Inflates the layout, builds the helpers, restores saved answers, and only then attaches the
     * change listeners. The order means the setChecked calls during restore fire no listener and
     * so write nothing back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_uttar_pradesh, container,false);

        // A fresh queue is made on every onCreateView, because onDestroyView stops the previous
        // one.
        requestQueue = Volley.newRequestQueue(getContext());
        myAppPrefsManager = new MyAppPrefsManager(getContext());
        valuesSessionManager = new ValuesSessionManager(getContext());

        // A touch outside the dialog does not close it, so it normally stays up until one of the
        // request callbacks dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Uploading...");
        progressDialog.setCanceledOnTouchOutside(false);

        linearQ2 = (LinearLayout) view.findViewById(R.id.linear2);

        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);

        radioGroupUpQ1 = (RadioGroup) view.findViewById(R.id.radioGroupUpQ1);
        radioGroupSelfEmployed = (RadioGroup) view.findViewById(R.id.radioGroupSelfEmployed);
        radioGroupMigrantWorker = (RadioGroup) view.findViewById(R.id.radioGroupMigrantWorker);
        radioGroupReceived = (RadioGroup) view.findViewById(R.id.radioGroupReceived);

        radioButtonQ1Yes = (RadioButton) view.findViewById(R.id.radioButtonQ1Yes);
        radioButtonQ1No = (RadioButton) view.findViewById(R.id.radioButtonQ1No);

        radioButtonSelfEmployedYes = (RadioButton) view.findViewById(R.id.radioButtonSelfEmployedYes);
        radioButtonSelfEmployedNo = (RadioButton) view.findViewById(R.id.radioButtonSelfEmployedNo);

        radioButtonMigrantWorkerYes = (RadioButton) view.findViewById(R.id.radioButtonMigrantWorkerYes);
        radioButtonMigrantWorkerNo = (RadioButton) view.findViewById(R.id.radioButtonMigrantWorkerNo);

        radioButtonReceivedYes = (RadioButton) view.findViewById(R.id.radioButtonReceivedYes);
        radioButtonReceivedNo = (RadioButton) view.findViewById(R.id.radioButtonReceivedNo);
        radioGroupAssitanceReceived = (RadioGroup) view.findViewById(R.id.radioGroupAssitanceReceived);
        radioButtonAssitanceReceivedYes = (RadioButton) view.findViewById(R.id.radioButtonAssitanceReceivedYes);
        radioButtonAssitanceReceivedNo = (RadioButton) view.findViewById(R.id.radioButtonAssitanceReceivedNo);

        // Restore pattern shared by the five blocks below: an empty stored value leaves the group
        // unchecked, "Yes" checks Yes, and any other value checks No. For example, a stored "No"
        // here checks No and also hides linearQ2, so the screen matches the state the Q1 listener
        // would have produced.
        if (!valuesSessionManager.getUpbcwMember().equals("")){
            if (valuesSessionManager.getUpbcwMember().equals("Yes")){
                radioButtonQ1Yes.setChecked(true);
                upbcwMember = "Yes";
            }else {
                radioButtonQ1No.setChecked(true);
                upbcwMember = "No";
                linearQ2.setVisibility(View.GONE);
            }
        }

        // Restored on its own, without checking Q1; this is consistent because choosing No on Q1
        // resets this stored value to "", so it comes back unchecked.
        if (!valuesSessionManager.getUpAssistanceReceived().equals("")){
            if (valuesSessionManager.getUpAssistanceReceived().equals("Yes")){
                radioButtonAssitanceReceivedYes.setChecked(true);
                assitanceReceived = "Yes";
            }else {
                radioButtonAssitanceReceivedNo.setChecked(true);
                assitanceReceived = "No";
            }
        }

        // Same restore rule for the self-employed question; there is no dependency on the other
        // groups.
        if (!valuesSessionManager.getUpSelfEmployed().equals("")){
            if (valuesSessionManager.getUpSelfEmployed().equals("Yes")){
                radioButtonSelfEmployedYes.setChecked(true);
                selfEmployed = "Yes";
            }else {
                radioButtonSelfEmployedNo.setChecked(true);
                selfEmployed = "No";
            }
        }

        // Same restore rule for the migrant-worker question.
        if (!valuesSessionManager.getUpMigrantWorker().equals("")){
            if (valuesSessionManager.getUpMigrantWorker().equals("Yes")){
                radioButtonMigrantWorkerYes.setChecked(true);
                migrantWorker = "Yes";
            }else {
                radioButtonMigrantWorkerNo.setChecked(true);
                migrantWorker = "No";
            }
        }

        // Same restore rule for the ration question, the last one checked by up().
        if (!valuesSessionManager.getUpReceived().equals("")){
            if (valuesSessionManager.getUpReceived().equals("Yes")){
                radioButtonReceivedYes.setChecked(true);
                received = "Yes";
            }else {
                radioButtonReceivedNo.setChecked(true);
                received = "No";
            }
        }

        // Q1 controls whether the follow-up group is visible, and it is the only listener that
        // changes another group's state.
        radioGroupUpQ1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // An id of -1 means the group was cleared rather than answered, so nothing is
                // stored in that case.
                if (i != -1){
                    if (i == R.id.radioButtonQ1Yes){
                        upbcwMember = "Yes";
                        valuesSessionManager.setUpbcwMember(upbcwMember);
                        linearQ2.setVisibility(View.VISIBLE);
                    }else {
                        upbcwMember = "No";
                        valuesSessionManager.setUpbcwMember(upbcwMember);
                        linearQ2.setVisibility(View.GONE);
                        // clearCheck fires the assistance listener with -1, which ignores it, so
                        // the stored value has to be reset explicitly on the next two lines.
                        // Otherwise a hidden, stale "Yes" or "No" would still be sent as
                        // upassistancereceived.
                        radioGroupAssitanceReceived.clearCheck();
                        assitanceReceived = "";
                        valuesSessionManager.setUpAssistanceReceived(assitanceReceived);
                    }
                }
            }
        });

        // Records the follow-up answer. It is reachable only while linearQ2 is visible, that is
        // after Q1 is Yes.
        radioGroupAssitanceReceived.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Skips the -1 produced when the Q1 listener clears this group, so that reset is
                // not overwritten.
                if (i != -1){
                    if (i==R.id.radioButtonAssitanceReceivedYes){
                        assitanceReceived = "Yes";
                        valuesSessionManager.setUpAssistanceReceived(assitanceReceived);
                    }else {
                        assitanceReceived = "No";
                        valuesSessionManager.setUpAssistanceReceived(assitanceReceived);
                    }
                }
            }
        });

        // Writes the self-employed answer through to the stored values immediately, so it survives
        // the view being rebuilt before submission.
        radioGroupSelfEmployed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (i != -1){
                    if (i == R.id.radioButtonSelfEmployedYes){
                        selfEmployed = "Yes";
                        valuesSessionManager.setUpSelfEmployed(selfEmployed);
                    }else {
                        selfEmployed = "No";
                        valuesSessionManager.setUpSelfEmployed(selfEmployed);
                    }
                }
            }
        });

        // Writes the migrant-worker answer through in the same way; -1 cannot arrive here because
        // nothing clears this group.
        radioGroupMigrantWorker.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (i != -1){
                    if (i == R.id.radioButtonMigrantWorkerYes){
                        migrantWorker = "Yes";
                        valuesSessionManager.setUpMigrantWorker(migrantWorker);
                    }else {
                        migrantWorker = "No";
                        valuesSessionManager.setUpMigrantWorker(migrantWorker);
                    }
                }
            }
        });

        // Writes the ration answer through; this is one of the three groups that up() requires
        // before sending.
        radioGroupReceived.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (i != -1){
                    if (i == R.id.radioButtonReceivedYes){
                        received = "Yes";
                        valuesSessionManager.setUpReceived(received);
                    }else {
                        received = "No";
                        valuesSessionManager.setUpReceived(received);
                    }
                }
            }
        });

        // Validation is split in two stages. This handler requires Q1, and requires the follow-up
        // only when Q1 is Yes; up() then checks the rest. Trace: Q1 = No and nothing else answered
        // gives up(), which stops at the self-employed toast. Q1 = Yes with no follow-up gives the
        // assistance toast and never calls up().
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getCheckedRadioButtonId returns -1 when nothing in the group is selected; that
                // case shows the text of the unanswered question as the toast.
                if (radioGroupUpQ1.getCheckedRadioButtonId()!=-1){
                    if (radioGroupUpQ1.getCheckedRadioButtonId()== R.id.radioButtonQ1Yes){
                        if (radioGroupAssitanceReceived.getCheckedRadioButtonId()!=-1){
                            up();
                        }else {
                            Toast.makeText(getContext(), "If yes, have you received assistance " +
                                    "of ₹1000", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // A No on Q1 skips the follow-up check entirely, because that group is
                        // hidden and was cleared by the listener.
                        up();
                    }
                }else {
                    Toast.makeText(getContext(), "Are you registered with the State Board " +
                            "of Construction Workers", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * Checks the remaining groups in a fixed order: self-employed, then migrant worker, then
     * ration. The first unanswered group produces its toast and stops, so the user sees one
     * missing question at a time. Only when all three are answered does it move on to the network
     * check.
     */
    private void up() {

        if (radioGroupSelfEmployed.getCheckedRadioButtonId()!=-1){
            if (radioGroupMigrantWorker.getCheckedRadioButtonId()!=-1){
                if (radioGroupReceived.getCheckedRadioButtonId()!=-1){


                    // Nothing is queued while offline; in that case the dialog is never shown, so
                    // no dismissal is needed.
                    if (isNetworkAvailable()) {
                        // The isShowing guard keeps show() from being called on a dialog that is
                        // already visible.
                        if (progressDialog != null && !progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                        // Called after the dialog is shown, so the dialog is already visible when
                        // any callback later tries to dismiss it.
                        insertData();
                    } else {

                        Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Toast.makeText(getContext(), "Have you received 1-month 20 kg wheat and 15 kg rice under PDS ",
                            Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(getContext(), "If a migrant worker, have you received Rs 1000 assistance",
                        Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(getContext(), "If self-employed cart owners, small shop owners and rickshaw driver, " +
                    "have you received Rs 1000 assistance", Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Builds a form POST to the survey endpoint under CLAIMS_SERVER_URL. The body comes from
     * getParams below, and the result goes to one of two callbacks that both end by dismissing the
     * progress dialog and showing a toast.
     */
    private void insertData()
    {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp",

                new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        // Logs the raw body before parsing, so a reply that is not JSON can still
                        // be seen in the log.
                        Log.d("kcr",response);

                        try {

                            // The body must be a JSON object with a string "status". A non-JSON
                            // body or a missing key throws and ends in the catch block below.
                            JSONObject jsonObject=new JSONObject(response);

                            // Only the exact, case-sensitive "success" counts as accepted; any
                            // other status goes to the else branch.
                            if (jsonObject.getString("status").equals("success")){

                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();
                                // Runs after the request was sent, so getParams has already read
                                // the stored answers. Clearing them on the next line therefore
                                // cannot affect this submission; it only leaves the next survey
                                // starting empty.
                                myAppPrefsManager.setFirstTimeLaunch(true);
                                valuesSessionManager.clearSession();
                                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity back to
                                // the top rather than stacking another one. The host activity is
                                // then finished, so back does not return to the filled form.
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                getActivity().finish();
                            }else {

                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // Any non-success status is shown to the user exactly as received;
                                // the stored answers are kept so the user can resubmit.
                                Toast.makeText(getContext(), ""+jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Catches JSON failures and anything thrown in the success path above,
                            // such as during the activity switch. Each one is reported with the
                            // same retry message.
                            e.printStackTrace();

                            Log.d("kcr", "" + e.getMessage());

                            // No null check is needed here, because progressDialog is assigned in
                            // onCreateView before any request can be made.
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {

                    // Volley calls this for failures such as no connection, timeouts and non-2xx
                    // responses. The stored answers are left in place, so pressing submit again
                    // resends them.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.d("kcr", "volley error"+volleyError.getMessage());
                        Log.d("kcr", "Volley ERROR");
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                    }
                }){
            // Volley calls this when it encodes the request body, so every value is read at send
            // time rather than when the request object is built. Each key is the server's field
            // name, and the right side is the only mapping to where the answer is stored.
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> getValues=new HashMap<String, String>();

                // Timestamp taken at send time, in the form day-month-year and 24-hour time, for
                // example with the pattern dd-MM-yyyy HH:mm:ss. Locale.ENGLISH keeps the output
                // independent of the device language.
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String date = sdf.format(cal.getTime());

                // Volunteer and organisation details plus device id and coordinates, all taken
                // from MyAppPrefsManager rather than from the per-respondent stored values.
                getValues.put("volunteername", myAppPrefsManager.getVolunteerName());
                getValues.put("volunteermobile", myAppPrefsManager.getVolunteerMobile());
                getValues.put("volunteeremail", myAppPrefsManager.getVolunteerMail());
                getValues.put("organisationaffiliated", myAppPrefsManager.getOrganisationAffiliation());
                getValues.put("organisationname", myAppPrefsManager.getOrganisationName());
                getValues.put("organisationheadname", myAppPrefsManager.getOrganisationHeadName());
                getValues.put("organisationheadmobile", myAppPrefsManager.getOrganisationHeadMobile());
                getValues.put("volunteerstate", myAppPrefsManager.getVolunteerState());
                getValues.put("volunteerdistrict", myAppPrefsManager.getVolunteerDistrict());
                getValues.put("volunteerblock", myAppPrefsManager.getVolunteerBlock());
                getValues.put("volunteergrampanchayat", myAppPrefsManager.getVolunteerGrampanchayat());
                getValues.put("volunteervillage", myAppPrefsManager.getVolunteerVillage());
                getValues.put("deviceid", myAppPrefsManager.getDeviceid());
                getValues.put("latitude", myAppPrefsManager.getLatitude());
                getValues.put("longitude", myAppPrefsManager.getLongitude());
                getValues.put("dateandtime", date);

                getValues.put("respondentname",valuesSessionManager.getUsername());
                getValues.put("respondentmobile",valuesSessionManager.getMobile());
                getValues.put("respondentemail",valuesSessionManager.getEmail());
                getValues.put("respondentage",valuesSessionManager.getAge());
                getValues.put("respondentgender", valuesSessionManager.getGender());
                getValues.put("respondentsocial_status", valuesSessionManager.getSocialstatus());
                getValues.put("respondentvulnerable_groups",valuesSessionManager.getVulnerablegroups());
                getValues.put("respondentstate",valuesSessionManager.getState());
                getValues.put("respondentdistrict",valuesSessionManager.getDistrict());
                getValues.put("respondentblock",valuesSessionManager.getBlock());
                getValues.put("respondentgrampanchayat",valuesSessionManager.getGrampanchayat());
                getValues.put("respondentvillage", myAppPrefsManager.getUserVillage());
                // From here every state's section is sent in every submission, whichever state
                // this fragment covers. Sections the respondent never saw are sent with whatever
                // their stored values hold, usually empty.
                getValues.put("survey",valuesSessionManager.getSurvey());
                getValues.put("aware", valuesSessionManager.getAware());
                getValues.put("cough_cold",valuesSessionManager.getCough_cold());
                getValues.put("sore_throat", valuesSessionManager.getSore_throat());
                getValues.put("respiratory",valuesSessionManager.getRespiratory());
                getValues.put("precautionarymeasures", valuesSessionManager.getPractising());
                getValues.put("washing_hands", valuesSessionManager.getWashing_hands());
                getValues.put("using_sanitizers", valuesSessionManager.getUsing_alcohal());
                getValues.put("physical_distance",valuesSessionManager.getPhysical_distance());
                getValues.put("arrangingisolation", valuesSessionManager.getArranging());
                getValues.put("soap", valuesSessionManager.getSoap());
                getValues.put("soapnotaware",valuesSessionManager.getSoapnotaware());
                getValues.put("sanitizer", valuesSessionManager.getSanitizer());
                getValues.put("sanitizernotaware", valuesSessionManager.getSanitizernotaware());
                getValues.put("nowater", valuesSessionManager.getNowater());
                getValues.put("notaware_physicaldistance", valuesSessionManager.getNot_aware());
                getValues.put("healthworkersisolation", valuesSessionManager.getHealthworkersisolation());
                getValues.put("nospaceisolation", valuesSessionManager.getNospaceIsolation());
                getValues.put("health_workers",valuesSessionManager.getHealth_workers());
                getValues.put("regular_medication", valuesSessionManager.getMedication());
                getValues.put("settlements", valuesSessionManager.getSettelements());
                getValues.put("homeless_person", valuesSessionManager.getHomeless_person());
                getValues.put("homeless_shelter_avail",valuesSessionManager.getHomeless_shelter_avail());
                getValues.put("homeless_shelter_living",valuesSessionManager.getHomeless_shelter_living());
                getValues.put("three_meals",valuesSessionManager.getThree_meals());
                getValues.put("migrant",valuesSessionManager.getMigrant());
                getValues.put("migrant_shelter", valuesSessionManager.getMigrant_shelter());
                getValues.put("migrant_shelter_type", valuesSessionManager.getMigrant_shelter_type());
                getValues.put("living_shelter",valuesSessionManager.getLiving_shelter());
                getValues.put("meals_provided",valuesSessionManager.getMeals_provided());
                getValues.put("ujwalaschemeenroll", valuesSessionManager.getUjwalaSchemeEnroll());
                getValues.put("firstroundcashassistance", valuesSessionManager.getFirstRoundCashAssistance());
                getValues.put("firstroundfreecylinder", valuesSessionManager.getFirstRoundFreeCylinder());
                getValues.put("secondroundcashassistance", valuesSessionManager.getSecondRoundCashAssistance());
                getValues.put("secondroundfreecylinder", valuesSessionManager.getSecondRoundFreeCylinder());
                getValues.put("thirdroundcashassistance", valuesSessionManager.getThirdRoundCashAssistance());
                getValues.put("thirdroundfreecylinder", valuesSessionManager.getThirdRoundFreeCylinder());
                getValues.put("mgenrollunder",valuesSessionManager.getMgenrollUnder());
                getValues.put("mgjobcard", valuesSessionManager.getMgjobcard());
                getValues.put("mgdepsodited",valuesSessionManager.getMgDepsodited());
                getValues.put("demandaprilmay",valuesSessionManager.getDemandAprilMay());
                getValues.put("howmanydaysapril", valuesSessionManager.getHowManyDaysApril());
                getValues.put("howmanydaysmay",valuesSessionManager.getHowManyDaysMay());
                getValues.put("howmanydaysjune",valuesSessionManager.getHowManyDaysJune());
                getValues.put("recivedbankaccountapril", valuesSessionManager.getRecivedBankAccountApril());
                getValues.put("recivedbankaccountmay", valuesSessionManager.getRecivedBankAccountMay());
                getValues.put("recivedbankaccountjune",valuesSessionManager.getRecivedBankAccountJune());
                getValues.put("recivingwages", valuesSessionManager.getRecivingWages());
                getValues.put("jdeligiblescheme", valuesSessionManager.getJdEligibleScheme());
                getValues.put("jdbeneficiaryname", valuesSessionManager.getJdBeneficiaryName());
                getValues.put("jdbank",valuesSessionManager.getJdbank());
                getValues.put("jdreceiveapril", valuesSessionManager.getJdReceiveApril());
                getValues.put("jdreceivemay", valuesSessionManager.getJdReceiveMay());
                getValues.put("jdreceivejune", valuesSessionManager.getJdReceiveJune());
                getValues.put("pmkisanfarmer",valuesSessionManager.getPmKisanFramer());
                getValues.put("pmkisanregister", valuesSessionManager.getPmKisanRegister());
                getValues.put("pmkisanbankactive",valuesSessionManager.getPmKisanBankActive());
                getValues.put("pmkisanassistanceapril",valuesSessionManager.getPmKisanAssistanceApril());
                getValues.put("pmkisanassistancemay",valuesSessionManager.getPmKisanAssistanceMay());
                getValues.put("pmkisanassistancejune",valuesSessionManager.getPmKisanAssistanceJune());
                getValues.put("seniorenroll",valuesSessionManager.getSeniorenroll());
                getValues.put("seniorelderlypension", valuesSessionManager.getSeniorElderlyPension());
                getValues.put("seniorwidowpension",valuesSessionManager.getSeniorWidowPension());
                getValues.put("seniordisabilitypension", valuesSessionManager.getSeniorDisabilityPension());
                getValues.put("eligibleelderly", valuesSessionManager.getEligibleElderly());
                getValues.put("eligiblewidow", valuesSessionManager.getEligibleWidow());
                getValues.put("eligiblepwd",valuesSessionManager.getEligiblePwd());
                getValues.put("seniorbankaccountactive", valuesSessionManager.getSeniorBankAccountActive());
                getValues.put("firstinstallmentoldage", valuesSessionManager.getFirstInstallmentOldAge());
                getValues.put("secondinstallmentoldage", valuesSessionManager.getSecondInstallmentOldAge());
                getValues.put("firstinstallmentwidow", valuesSessionManager.getFirstInstallmentWidow());
                getValues.put("secondinstallmentwidow",valuesSessionManager.getSecondInstallmentWidow());
                getValues.put("firstinstallmentpwd",valuesSessionManager.getFirstInstallmentPwd());
                getValues.put("secondinstallmentpwd",valuesSessionManager.getSecondInstallmentPwd());
                getValues.put("pdsfoodcrisis",valuesSessionManager.getPdsfoodcrisis());
                getValues.put("pdsbpl",valuesSessionManager.getPdsbpl());
                getValues.put("pdsapril",valuesSessionManager.getPdsApril());
                getValues.put("pdsaprilquota",valuesSessionManager.getPdsAprilQuota());
                getValues.put("pdsmay", valuesSessionManager.getPdsMay());
                getValues.put("pdsmayquota", valuesSessionManager.getPdsMayQuota());
                getValues.put("pdsjune", valuesSessionManager.getPdsJune());
                getValues.put("pdsjunequota",valuesSessionManager.getPdsJuneQuota());
                getValues.put("pdspregnant",valuesSessionManager.getPdspregnant());
                getValues.put("pdschild",valuesSessionManager.getPdschild());
                getValues.put("pdschildcount",valuesSessionManager.getPdsChildCount());
                getValues.put("fooddeliverapril",valuesSessionManager.getFoodDeliverApril());
                getValues.put("fooddelivermay", valuesSessionManager.getFoodDeliverMay());
                getValues.put("fooddeliverjune", valuesSessionManager.getFoodDeliverJune());
                getValues.put("registeredstreetvendor",valuesSessionManager.getRegisteredStreetVendor());
                getValues.put("svappliedloan",valuesSessionManager.getAppliedLoan());
                getValues.put("svloansanctioned",valuesSessionManager.getLoanSanctioned());
                getValues.put("svbankcharges", valuesSessionManager.getBankCharges());
                getValues.put("svplanforloan", valuesSessionManager.getPlanningLoan());
                getValues.put("mwjunereceived", valuesSessionManager.getGrainsPulsesReceivedJune());
                getValues.put("mwjulyreceived", valuesSessionManager.getGrainsPulsesReceivedJuly());
                getValues.put("workundercampajune",valuesSessionManager.getUnderCampa());
                getValues.put("campareceivewagesjune",valuesSessionManager.getReceivedWages());
                getValues.put("campawhendidyoureceivewagesjune", valuesSessionManager.getWhenDidYouReceiveWagesJune());
                getValues.put("workundercampajuly", valuesSessionManager.getHasYourFamily());
                getValues.put("campareceivewagesjuly",valuesSessionManager.getDidYouReceive());
                getValues.put("campawhendidyoureceivewagesjuly", valuesSessionManager.getWhenReceiveWagesWhenDidYouReceiveWagesJuly());
                getValues.put("kisancreditcard", valuesSessionManager.getKisanCreditCard());
                getValues.put("applyloanonkcc", valuesSessionManager.getLoanOnKcc());
                getValues.put("loansanctioned", valuesSessionManager.getFarmerLoanSanctioned());
                getValues.put("fullamountsanctioned",valuesSessionManager.getFullAmountSanctioned());
                getValues.put("kccbankcharges",valuesSessionManager.getFarmerBankCharges());
                getValues.put("intendtoapplyloan",valuesSessionManager.getApplyLoanOnKcc());
                getValues.put("qualityofration",valuesSessionManager.getQualityofration());
                getValues.put("noresponce",valuesSessionManager.getNoresponce());
                getValues.put("deliberate",valuesSessionManager.getDeliberate());
                getValues.put("dominant",valuesSessionManager.getDominant());
                getValues.put("other",valuesSessionManager.getOtherDifficulties());
                getValues.put("no_difficulty",valuesSessionManager.getNoDifficulty());
                getValues.put("complaint",valuesSessionManager.getComplaint());
                getValues.put("blockofficer",valuesSessionManager.getBlockofficer());
                getValues.put("districtofficer",valuesSessionManager.getDistrictofficer());
                getValues.put("policerofficer",valuesSessionManager.getPolicerofficer());
                getValues.put("statecommisions",valuesSessionManager.getStatecommisions());
                getValues.put("centralcommisions",valuesSessionManager.getCentralcommisions());
                getValues.put("complaintbehalf",valuesSessionManager.getComplaintbehalf());
                getValues.put("contractualworker",valuesSessionManager.getContractualWorker());
                getValues.put("haveyoureceived", valuesSessionManager.getHaveYouReceived());
                getValues.put("didyoureceiveonemonth",valuesSessionManager.getDidYouReceiveOneMonth());
                getValues.put("arethereprimaryschool",valuesSessionManager.getAreTherePrimarySchool());
                getValues.put("didyoureceiveequivalent",valuesSessionManager.getDidYouReceiveEquivalent());
                getValues.put("aprilchecked",valuesSessionManager.getAprilChecked());
                getValues.put("maychecked",valuesSessionManager.getMayChecked());
                getValues.put("junechecked",valuesSessionManager.getJuneChecked());
                getValues.put("anganwadiworker",valuesSessionManager.getAnganwadiWorker());
                getValues.put("anganwadiaprilchecked",valuesSessionManager.getAnganwadiAprilChecked());
                getValues.put("anganwadimaychecked",valuesSessionManager.getAnganwadiMayChecked());
                getValues.put("anganwadijunechecked",valuesSessionManager.getAnganwadiJuneCHecked());
                // Key names and getter names do not always match here (bank account active is read
                // from getQ82Checked, for example), so renaming a getter requires checking this
                // mapping by hand.
                getValues.put("bhbankaccountactive",valuesSessionManager.getQ82Checked());
                getValues.put("bholdagepension",valuesSessionManager.getQ83Checked());
                getValues.put("bhwidowpension",valuesSessionManager.getQ84Checked());
                getValues.put("bhdisabilitypension",valuesSessionManager.getQ85Checked());
                getValues.put("bhrationcardassistance",valuesSessionManager.getQ86Checked());
                getValues.put("bhassistanceapril",valuesSessionManager.getQ87CheckedApril());
                getValues.put("bhassistancemay",valuesSessionManager.getQ87CheckedMay());
                getValues.put("bhassistancejune",valuesSessionManager.getQ87CheckedJune());
                getValues.put("bhnonrationcardassistance",valuesSessionManager.getQ88Checked());
                getValues.put("chhprimaryschool", valuesSessionManager.getChhPrimarySchool());
                getValues.put("chhchildquotaapril", valuesSessionManager.getChhChildQuotaApril());
                getValues.put("chhchildquotamay", valuesSessionManager.getChhChildQuotaMay());
                getValues.put("chhmiddleschool",valuesSessionManager.getChhMiddleSchool());
                getValues.put("chhstudentquotaapril", valuesSessionManager.getChhStudentQuotaApril());
                getValues.put("chhstudentquotamay",valuesSessionManager.getChhStudentQuotaMay());
                getValues.put("chhannapurnabenificiari", valuesSessionManager.getChhAnnapurnaBenificiari());
                getValues.put("chhadvancedrationinapril", valuesSessionManager.getChhAdvancedRationinApril());
                getValues.put("chhadvancedrationreceived", valuesSessionManager.getChhAdvancedRationReceived());
                getValues.put("delhicontractual", valuesSessionManager.getDelhiContractual());
                getValues.put("delhireceivedyourfullwages", valuesSessionManager.getDelhiReceivedYourFullWages());
                getValues.put("delhiareyoueligible",valuesSessionManager.getDelhiareYouEligible());
                getValues.put("delhiname", valuesSessionManager.getDelhiName());
                getValues.put("delhihaveyoureceived", valuesSessionManager.getDelhiHaveYouReceived());
                getValues.put("delhiareyoudaily",valuesSessionManager.getDelhiAreYouDaily());
                getValues.put("delhihaveyoureceivedassistance",valuesSessionManager.getDelhiHaveYouReceivedAssistance());
                getValues.put("delhiifsenior",valuesSessionManager.getDelhiIfSenior());
                getValues.put("delhiifseniorcitizen",valuesSessionManager.getDelhiIfSeniorCitizen());
                getValues.put("delhiwidow",valuesSessionManager.getDelhiWidow());
                getValues.put("delhipersondisability",valuesSessionManager.getDelhiPersonDisability());
                getValues.put("delhididyoureceivefreerationapril",valuesSessionManager.getDelhiDidYouReceiveFreeRationApril());
                getValues.put("delhididyoureceivefreeration", valuesSessionManager.getDelhiDidYouReceiveFreeRation());
                getValues.put("haryanafreequotareceived",valuesSessionManager.getHaryanaFreeQuotaReceived());
                getValues.put("haryanafreequotareceivedmonth", valuesSessionManager.getHaryanaFreeQuotaReceivedMonth());
                getValues.put("haryanaprimaryschoolchild",valuesSessionManager.getHaryanaPrimarySchoolChild());
                getValues.put("haryanachildreceivedassistance",valuesSessionManager.getHaryanaChildreceivedAssistance());
                getValues.put("haryanachildreceivedassistancemonth",valuesSessionManager.getHaryanaChildreceivedAssistanceMonth());
                getValues.put("haryanabplassitanceinapril",valuesSessionManager.getHaryanaBplAssitanceinApril());
                getValues.put("haryanabplassitancemonth",valuesSessionManager.getHaryanaBplAssitanceMonth());
                getValues.put("haryanammpsybeneficiary",valuesSessionManager.getHaryanaMmpsyBeneficiary());
                getValues.put("haryanammpsybeneficiarymonth",valuesSessionManager.getHaryanaMmpsyBeneficiaryMonth());
                getValues.put("haryanascbcwmember",valuesSessionManager.getHaryanaScbcwMember());
                getValues.put("haryanamembername",valuesSessionManager.getHaryanaMemberName());
                getValues.put("haryanacontractualworker",valuesSessionManager.getHaryanaContractualWorker());
                getValues.put("haryanafullwagesinlockdown",valuesSessionManager.getHaryanaFullWagesinLockDown());
                getValues.put("jharkhandadvancedration", valuesSessionManager.getJharkhandAdvancedRation());
                getValues.put("jharkhandadvancedrationmonth", valuesSessionManager.getJharkhandAdvancedRationMonth());
                getValues.put("jharkhandrationcardapplicant", valuesSessionManager.getJharkhandRationcardApplicant());
                getValues.put("jharkhanddailywageregister",valuesSessionManager.getJharkhandDailyWageRegister());
                getValues.put("jharkhandmembername",valuesSessionManager.getJharkhandMemberName());
                getValues.put("jharkhandfullwagepayment",valuesSessionManager.getJharkhandFullWagePayment());
                getValues.put("kbcwmember", valuesSessionManager.getKbcwMember());
                getValues.put("kaassitance", valuesSessionManager.getKaAssitance());
                getValues.put("kaelderlypension", valuesSessionManager.getKaElderlyPension());
                getValues.put("kadisabilitypension",valuesSessionManager.getKaDisabilityPension());
                getValues.put("kawidowpension",valuesSessionManager.getKaWidowPension());
                getValues.put("kafreeration",valuesSessionManager.getKaFreeRation());
                getValues.put("kafreerationmay",valuesSessionManager.getKaFreeRationMay());
                getValues.put("unoranised",valuesSessionManager.getUnOranised());
                getValues.put("unoranisedassistance",valuesSessionManager.getUnOranisedAssistance());
                getValues.put("shariya",valuesSessionManager.getShariya());
                getValues.put("shariyaassistance",valuesSessionManager.getShariyaAssistance());
                getValues.put("mpoldagepension",valuesSessionManager.getMpOldAgePension());
                getValues.put("mpwidowpension",valuesSessionManager.getMpWidowPension());
                getValues.put("mpdisabilitypension",valuesSessionManager.getMpDisabilityPension());
                getValues.put("mpsbcwmember",valuesSessionManager.getMpSbcwMember());
                getValues.put("mpsbcwmembername",valuesSessionManager.getMpSbcwMemberName());
                getValues.put("mpsbcwassistance",valuesSessionManager.getMpSbcwAssistance());
                getValues.put("mpprimaryschoolchild",valuesSessionManager.getMpPrimarySchoolChild());
                getValues.put("mpchildbankaccount",valuesSessionManager.getMpChildBankAccount());
                getValues.put("mpchildbankaccountactive",valuesSessionManager.getMpChildBankAccountActive());
                getValues.put("mpchildassitanceapril",valuesSessionManager.getMpChildAssitanceApril());
                getValues.put("mpchildassitancemay",valuesSessionManager.getMpChildAssitanceMay());
                getValues.put("school",valuesSessionManager.getSchool());
                getValues.put("middaymeal",valuesSessionManager.getMidDayMeal());
                getValues.put("middaymealapril",valuesSessionManager.getMidDayMealApril());
                getValues.put("middaymealmay",valuesSessionManager.getMidDayMealMay());
                getValues.put("middaymealjune",valuesSessionManager.getMidDayMealJune());
                getValues.put("receivedfoodgrains",valuesSessionManager.getReceivedFoodGrains());
                getValues.put("receivedfoodgrainsapril",valuesSessionManager.getReceivedFoodGrainsApril());
                getValues.put("receivedfoodgrainsmay",valuesSessionManager.getReceivedFoodGrainsMay());
                getValues.put("receivedfoodgrainsjune",valuesSessionManager.getReceivedFoodGrainsJune());
                getValues.put("cashassistance",valuesSessionManager.getCashAssistance());
                getValues.put("bankaccount",valuesSessionManager.getBankAccount());
                getValues.put("oldagepension",valuesSessionManager.getOldAgePension());
                getValues.put("widowagepension",valuesSessionManager.getWidowAgePension());
                getValues.put("disabilitypension",valuesSessionManager.getDisabilityPension());
                getValues.put("onemonth",valuesSessionManager.getOneMonth());
                getValues.put("rsdoublequota",valuesSessionManager.getRsDoubleQuota());
                getValues.put("rsdoublequotamonth",valuesSessionManager.getRsDoubleQuotaMonth());
                getValues.put("rsonetimetransfer",valuesSessionManager.getRsOneTimeTransfer());
                getValues.put("dbcwmember",valuesSessionManager.getDbcwMember());
                getValues.put("rsonetimeassistance",valuesSessionManager.getRsOneTimeAssistance());
                getValues.put("rsstreetvendoronetimeassistance",valuesSessionManager.getRsStreetVendorOnetimeAssistance());
                // The ts keys are filled from getters with generic question names, so the key on
                // the left is the only place that ties them to their question.
                getValues.put("tswhiteration",valuesSessionManager.getTelanganaQ1Selected());
                getValues.put("tsricefreecost",valuesSessionManager.getTelanganaQ2Selected());
                getValues.put("tsfreericeapril",valuesSessionManager.getQuestion3AprilChecked());
                getValues.put("tsfreericemay",valuesSessionManager.getQuestion3MayChecked());
                getValues.put("tsfreericejune",valuesSessionManager.getQuestion3JuneChecked());
                getValues.put("tsassistance",valuesSessionManager.getHaveYouReceivedAssistance());
                getValues.put("tsassistanceapril",valuesSessionManager.getQuestion5AprilChecked());
                getValues.put("tsassistancemay",valuesSessionManager.getQuestion5MayChecked());
                getValues.put("tsassistancejune",valuesSessionManager.getQuestion5JuneChecked());
                // The five answers collected on this screen. They are read from the stored values,
                // which the listeners above update on every change, including the reset to "" when
                // Q1 is No.
                getValues.put("upbcwmember",valuesSessionManager.getUpbcwMember());
                getValues.put("upassistancereceived",valuesSessionManager.getUpAssistanceReceived());
                getValues.put("upselfemployed",valuesSessionManager.getUpSelfEmployed());
                getValues.put("upmigrantworker",valuesSessionManager.getUpMigrantWorker());
                getValues.put("upreceived",valuesSessionManager.getUpReceived());
                getValues.put("tndbcwworker" , valuesSessionManager.getTnDbcwWorker());
                getValues.put("tndbcwworkername" , valuesSessionManager.getTnDbcwWorkerName());
                getValues.put("tndbcwassistance", valuesSessionManager.getTnDbcwAssistance());
                getValues.put("tndbcwoil" , valuesSessionManager.getTnDbcwOil());
                getValues.put("tndbcwapril" , valuesSessionManager.getTnDbcwApril());
                getValues.put("tndbcwmay" , valuesSessionManager.getTnDbcwMay());
                getValues.put("tndbcwjune" , valuesSessionManager.getTnDbcwJune());
                getValues.put("tnautodriver" , valuesSessionManager.getTnAutoDriver());
                getValues.put("tnautodrivername" , valuesSessionManager.getTnAutoDriverName());
                getValues.put("tnautodriverregistered" , valuesSessionManager.getTnAutoDriverRegistered());
                getValues.put("tnautodriverassistance" , valuesSessionManager.getTnAutoDriverAssitance());
                getValues.put("tnautodriverassistanceapril" , valuesSessionManager.getTnAutoDriverAssitanceApril());
                getValues.put("tnautodriverassistancemay" , valuesSessionManager.getTnAutoDriverAssitanceMay());
                getValues.put("tnautodriverassistancejune" , valuesSessionManager.getTnAutoDriverAssitanceJune());
                getValues.put("tnplotformvendorregister" , valuesSessionManager.getTnPlotformVendorRegister());
                getValues.put("tnvendorname" , valuesSessionManager.getTnVendorName());
                getValues.put("tnvendorassistance" , valuesSessionManager.getTnVendorAssistance());
                getValues.put("tnvendorassistanceapril" , valuesSessionManager.getTnVendorAssistanceApril());
                getValues.put("tnvendorassistancemay" , valuesSessionManager.getTnVendorAssistanceMay());
                getValues.put("tnvendorassistancejune" , valuesSessionManager.getTnVendorAssistanceJune());
                getValues.put("tnspecialwage" , valuesSessionManager.getTnSpecialWage());
                getValues.put("tnwithoutpds" , valuesSessionManager.getTnWithoutPds());
                getValues.put("tnhealthworker" , valuesSessionManager.getTnHealthWorker());
                getValues.put("tnhealthworkername" , valuesSessionManager.getTnHealthWorkerName());
                getValues.put("tnhealthworkerduty" , valuesSessionManager.getTnHealthWorkerDuty());
                getValues.put("tnhealthworkerexgratia" , valuesSessionManager.getTnHealthWorkerExgratia());
                // A fixed tag sent with every submission, whatever the answers.
                getValues.put("version", "version2");

                return getValues;
            }
        };

        // Queues the request on the fragment's queue; Volley runs the network work off the main
        // thread and delivers both callbacks on the main thread.
        requestQueue.add(stringRequest);
    }

    /**
     * Cancels every pending request so no callback runs against a view that no longer exists.
     * Stopping the queue ends its dispatcher threads; onCreateView builds a new one if the view is
     * recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    /**
     * Returns true only when there is an active network and it reports itself connected; a null
     * active network means offline. It needs the fragment to be attached, because it goes through
     * getActivity().
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Runs on every resume, so the title and the back-key handling are set again after the
     * fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.up));
        // The root view must be focusable and focused, or key events would not reach the listener
        // set below.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back is consumed for both press and release while this view has focus, so the
                // hardware back key cannot leave the form. Every other key returns false and keeps
                // its normal handling.
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    return true;
                }

                return false;
            }
        });
    }
}
