/*
 * Collects one "Yes" or "Not Yet" answer on a radio group and keeps it in ValuesSessionManager as
 * soon as it changes. A submit tap sends two POSTs in sequence. The first, to surveyform.jsp,
 * carries the volunteer, respondent and survey answers; only if its JSON status is "success" does
 * the second, to gujaratrelief.jsp, go out with the volunteer and respondent fields plus
 * foodbasket. One progress dialog stays up across both requests and is dismissed by whichever
 * outcome ends the chain. After the second request succeeds, the launch flag is set, the session
 * is cleared and MainActivity is restarted.
 */
package in.co.pelnero.weclaim.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Fragment holding one radio question, with its views, stores and network queue bound as fields in
 * onCreateView and released in onDestroyView.
 */
public class Gujarat extends Fragment {


    private RadioGroup radioGroupGujarat;
    private RadioButton radioButtonGujaratYes,radioButtonGujaratNotyet;
    /**
     * Created each time the view is created and cancelled and stopped in onDestroyView, so every
     * view lifetime gets its own queue.
     */
    private RequestQueue requestQueue;
    /**
     * Mirrors the current selection as "Yes" or "Not Yet" and stays empty until an answer is
     * restored or picked; the request body reads the stored value from valuesSessionManager, not
     * this field.
     */
    private String foodBasket="";
    /**
     * Source of the volunteer, location and device fields sent with both requests, and of the
     * first-time-launch flag set after a full submission.
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Shown before the first request and left up until the second request finishes, so one dialog
     * covers the whole chain.
     */
    private ProgressDialog progressDialog;
    /**
     * Session store that holds the respondent details, all survey answers and the food basket
     * answer; cleared only after the second request succeeds.
     */
    private ValuesSessionManager valuesSessionManager;
    private Button buttonSubmit;

    public Gujarat() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gujarat, container, false);
         // Both stores, the queue and the dialog are built from getContext(), which is available
         // here because the fragment is attached while it creates its view.
         myAppPrefsManager = new MyAppPrefsManager(getContext());
        valuesSessionManager=new ValuesSessionManager(getContext());
        requestQueue = Volley.newRequestQueue(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so the back key or a tap outside cannot hide it while a request is still
        // running; only the response handlers dismiss it.
        progressDialog.setCancelable(false);


        // These ids must exist in fragment_gujarat, or findViewById returns null and the calls
        // below throw.
        radioGroupGujarat=view.findViewById(R.id.radioGroupGujarat);
        radioButtonGujaratYes=view.findViewById(R.id.radioButtonGujaratYes);
        radioButtonGujaratNotyet=view.findViewById(R.id.radioButtonGujaratNotyet);
        buttonSubmit=view.findViewById(R.id.buttonSubmit);
        
        // Restores a previous answer when the view is recreated. An empty stored value means no
        // answer yet, so neither button is checked and foodBasket stays empty.
        if(!valuesSessionManager.getFoodBasket().equals("")){
            // Only the exact string "Yes" selects the first button; any other non-empty value,
            // such as "Not Yet", checks the second.
            if(valuesSessionManager.getFoodBasket().equals("Yes")){
                foodBasket="Yes";
                // The change listener is attached only further down, so this restore does not
                // write the same value back to the session.
                radioButtonGujaratYes.setChecked(true);
            }
            else {
                foodBasket="Not Yet";
                radioButtonGujaratNotyet.setChecked(true);
            }
        }

        // Writes every change to the session right away, so the answer survives view recreation
        // and is what insertGujarat later reads.
        radioGroupGujarat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // RadioGroup reports -1 when nothing is checked, for example after clearCheck;
                // then nothing is stored and the earlier session value remains.
                if (radioGroupGujarat.getCheckedRadioButtonId() != -1) {
                    if(radioGroupGujarat.getCheckedRadioButtonId()==R.id.radioButtonGujaratYes){
                        foodBasket = "Yes";
                        valuesSessionManager.setFoodBasket(foodBasket);
                    }
                    else {
                        // Any checked id other than the Yes button is recorded as "Not Yet".
                        foodBasket = "Not Yet";
                        valuesSessionManager.setFoodBasket(foodBasket);
                    }
                }
            }
        });



        // A submit tap checks connectivity first, then shows the dialog and starts the two-request
        // chain; nothing checks that an answer was picked, so an empty stored value is sent as is.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isNetworkAvailable()){
                    // show() is called only when the dialog is not already up, so a second tap
                    // while it shows does not call show() again.
                    if (progressDialog != null) {
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    }
                    insertData();
                }
                else {
                    // When offline, no request is queued and the dialog is never shown, so only
                    // this toast appears.
                    Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                }
            }
        });





        return  view;
    }

    /**
     * Cancels every pending request (the predicate matches all) so Volley delivers no response to
     * a fragment whose view is gone, then stops the queue's dispatch threads; the next
     * onCreateView builds a new queue.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    /**
     * Returns true only when an active network exists and reports itself connected; a reachable
     * network does not ensure the server answers, and those failures arrive through the error
     * listeners instead.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * First stage of the submission. It posts the full survey and, on a "success" status, chains
     * straight into insertGujarat with the dialog still showing.
     */
    private void insertData() {

        // The endpoint is the shared base URL with the path appended, so the base must end in a
        // form that accepts the "weclaim/..." suffix.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaim/surveyform.jsp", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Logs the raw response body under the "kcr" tag before parsing.
                Log.d("kcr",response);
                try {

                    // The body must be a JSON object with a "status" key; a non-JSON body or a
                    // missing key throws, and the catch below handles it like a failed submission.
                    JSONObject jsonObject=new JSONObject(response);
                    if(jsonObject.getString("status").equals("success")){
                        // The dialog is left up on purpose, and insertGujarat's handlers dismiss
                        // it when the second request finishes.
                        insertGujarat();
                    }
                    else {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // Any status other than "success" is shown to the user verbatim as the
                        // toast text.
                        Toast.makeText(getContext(), ""+jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    // Reached on JSON parse errors and on anything thrown while starting the
                    // second request; the user sees the same retry message as for a network error.
                    e.printStackTrace();
                    Log.d("kcr", "" + e.getMessage());

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley routes timeouts, missing connectivity and HTTP error codes here, so the
                // server's status JSON is never read on this path.
                Log.d("kcr","volley error"+error.getMessage());
                Log.d("kcr","Volley ERROR");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();


            }
        }) {
            // Volley calls getParams when it builds the form body, so every value is read from the
            // stores at send time, not at the moment of the tap.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                // The timestamp uses the device's local time as day-month-year followed by 24-hour
                // hours, minutes and seconds; Locale.ENGLISH keeps the digits ASCII whatever the
                // device language is.
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String formattedDate = df.format(c.getTime());







                //logger info
                params.put("volunteername", myAppPrefsManager.getVolunteerName());
                // Volunteer and organisation fields come from myAppPrefsManager, while the
                // respondent and survey fields below come from the session store.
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
                // Device id and coordinates are sent as the strings the prefs manager returns,
                // with no formatting applied here.
                params.put("deviceid", myAppPrefsManager.getDeviceid());
                params.put("latitude", myAppPrefsManager.getLatitude());
                params.put("longitude", myAppPrefsManager.getLongitude());
                params.put("dateandtime", formattedDate);

                //respondents info
                params.put("respondentname", valuesSessionManager.getUsername());
                // Respondent fields come from the session store that earlier screens filled in, in
                // the same key order that insertGujarat repeats.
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
                // Unlike the respondent fields around it, the village is read from
                // myAppPrefsManager.
                params.put("respondentvillage", myAppPrefsManager.getUserVillage());
                // The same "survey" value is sent with both requests.
                params.put("survey", valuesSessionManager.getSurvey());

                //survey
                params.put("aware", valuesSessionManager.getAware());
                // The map keys, not the getter names, are what goes on the wire, and they often
                // differ, e.g. notaware_physicaldistance is filled from getNot_aware, isolation
                // from getIsolation1 and covidcases from getTested_positive.
                params.put("cough_cold", valuesSessionManager.getCough_cold());
                params.put("sore_throat", valuesSessionManager.getSore_throat());
                params.put("respiratory", valuesSessionManager.getRespiratory());
                params.put("washing_hands", valuesSessionManager.getWashing_hands());
                params.put("using_alcohal", valuesSessionManager.getUsing_alcohal());
                params.put("physical_distance", valuesSessionManager.getPhysical_distance());
                params.put("arranging", valuesSessionManager.getArranging());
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
                params.put("covidcases", valuesSessionManager.getTested_positive());
                params.put("suspected", valuesSessionManager.getSuspected());
                params.put("positive", valuesSessionManager.getPositive());
                // The counts are sent as the strings the session returns; nothing here checks that
                // they are numeric.
                params.put("suspectedcount", valuesSessionManager.getSuspectednumber());
                params.put("positivecount", valuesSessionManager.getPositivenumber());
                params.put("health_authorities", valuesSessionManager.getHealth_authorities());
                params.put("undertreatment", valuesSessionManager.getUndertreatment());
                params.put("housequarantine", valuesSessionManager.getHousequarantine());
                params.put("isolation", valuesSessionManager.getIsolation1());
                params.put("recovered", valuesSessionManager.getRecovered());
                params.put("deseaced", valuesSessionManager.getDeceased());
                params.put("communitysettlements", valuesSessionManager.getCommunity_settlements());
                params.put("homeless_person", valuesSessionManager.getHomeless_person());
                params.put("homeless_shelter_avail", valuesSessionManager.getHomeless_shelter_avail());
                params.put("homeless_shelter_living", valuesSessionManager.getHomeless_shelter_living());
                params.put("three_meals", valuesSessionManager.getThree_meals());
                params.put("migrant", valuesSessionManager.getMigrant());
                params.put("migrant_shelter", valuesSessionManager.getMigrant_shelter());
                params.put("migrant_shelter_type", valuesSessionManager.getMigrant_shelter_type());
                params.put("living_shelter", valuesSessionManager.getLiving_shelter());
                params.put("meals_provided", valuesSessionManager.getMeals_provided());
                params.put("freecylinders", valuesSessionManager.getFreecylinders());
                // uyenrolledscheme is filled from getUjwalaSchemeEnroll and mgenrolled from
                // getMgenrollUnder; the key and getter pairs must stay matched when either side is
                // renamed.
                params.put("uyenrolledscheme", valuesSessionManager.getUjwalaSchemeEnroll());
                params.put("uyreceived", valuesSessionManager.getUyreceived());
                params.put("mgreliefunder", valuesSessionManager.getMgreliefunder());
                params.put("mgenrolled", valuesSessionManager.getMgenrollUnder());
                params.put("mgjobcard", valuesSessionManager.getMgjobcard());
                params.put("mgjobcardno", valuesSessionManager.getMgjobcardyes());
                params.put("mgreceived", valuesSessionManager.getMgreceived());
                params.put("osaboutscheme", valuesSessionManager.getOsaboutscheme());
                params.put("osregister", valuesSessionManager.getOsregister());
                params.put("osavailbenefit", valuesSessionManager.getOsavailbenefit());
                params.put("cwregister", valuesSessionManager.getCwregister());
                params.put("cwreceivedbenefit", valuesSessionManager.getCwreceivedbenefit());
                params.put("shgmember", valuesSessionManager.getShgmember());
                params.put("shgfreeloan", valuesSessionManager.getShgfreeloan());
                params.put("shgavailbenifit", valuesSessionManager.getShgavailbenifit());
                params.put("jdreliefannounced", valuesSessionManager.getJdreliefannounced());
                params.put("jdenroll", valuesSessionManager.getJdenroll());
                params.put("jdbank", valuesSessionManager.getJdbank());
                params.put("jdavailbenefit", valuesSessionManager.getJdavailbenefit());
                params.put("pmkisanfarmer", valuesSessionManager.getPmKisanFramer());
                params.put("pmkisanrelief", valuesSessionManager.getPmKisanrelief());
                params.put("pmkisanregister", valuesSessionManager.getPmKisanRegister());
                params.put("pmkisanbank", valuesSessionManager.getPmKisanBankActive());
                params.put("pmkisanreceived", valuesSessionManager.getPmkisanreceived());
                params.put("seniorenroll", valuesSessionManager.getSeniorenroll());
                params.put("elderlypension", valuesSessionManager.getSeniorElderlyPension());
                params.put("widowpension", valuesSessionManager.getSeniorWidowPension());
                params.put("disabilitypension", valuesSessionManager.getSeniorDisabilityPension());
                params.put("senioryouknow", valuesSessionManager.getSenioryouknow());
                params.put("seniorbank", valuesSessionManager.getSeniorBankAccountActive());
                params.put("seniorreceived", valuesSessionManager.getSeniorreceived());
                params.put("insuranceworker", valuesSessionManager.getInsuranceworker());
                params.put("insuranceyouknow", valuesSessionManager.getInsurancerelief());
                params.put("insurancehave", valuesSessionManager.getInsurancehave());
                params.put("pmjaytreatment", valuesSessionManager.getPmjaytreatment());
                params.put("pmjayenroll", valuesSessionManager.getPmjayenroll());
                params.put("pdsfoodcrisis", valuesSessionManager.getPdsfoodcrisis());
                params.put("pdspregnant", valuesSessionManager.getPdspregnant());
                params.put("pdschild", valuesSessionManager.getPdschild());
                // pdschildyes carries the child count from getPdsChildCount, and pdscommunication
                // carries getPdsshop.
                params.put("pdschildyes", valuesSessionManager.getPdsChildCount());
                params.put("pdscommunication", valuesSessionManager.getPdsshop());
                params.put("pdsbpl", valuesSessionManager.getPdsbpl());
                params.put("pdspastdays", valuesSessionManager.getPdspastdays());
                params.put("pdshowmuch", valuesSessionManager.getPdshowmuch());
                params.put("pdspubliclast", valuesSessionManager.getPdspubliclast());
                params.put("pdsnutritiousfood", valuesSessionManager.getPdsnutritiousfood());
                params.put("pdsshoptimings", valuesSessionManager.getPdsshoptimings());
                params.put("qualityofration", valuesSessionManager.getQualityofration());
                params.put("noresponce", valuesSessionManager.getNoresponce());
                params.put("deliberate", valuesSessionManager.getDeliberate());
                params.put("dominant", valuesSessionManager.getDominant());
                params.put("noharassment", valuesSessionManager.getNoharassment());
                // The key "other" carries getOtherDifficulties.
                params.put("other", valuesSessionManager.getOtherDifficulties());
                params.put("moneywithdraw", valuesSessionManager.getMoneywithdraw());
                params.put("complaint", valuesSessionManager.getComplaint());
                params.put("blockofficer", valuesSessionManager.getBlockofficer());
                params.put("districtofficer", valuesSessionManager.getDistrictofficer());
                params.put("policerofficer", valuesSessionManager.getPolicerofficer());
                params.put("statecommisions", valuesSessionManager.getStatecommisions());
                params.put("centralcommisions", valuesSessionManager.getCentralcommisions());
                params.put("complaintbehalf", valuesSessionManager.getComplaintbehalf());

                // Debug log of the volunteer and respondent names under the "kcr" tag, written
                // each time the body is built.
                Log.d("kcr","kk "+myAppPrefsManager.getVolunteerName()+" "+valuesSessionManager.getUsername());


                // A new map is built on every call, so repeated reads by Volley always see the
                // current store values.
                return params;
            }
        };

        // Enqueuing returns at once; Volley delivers the response or the error to the listeners
        // above on the main thread.
        requestQueue.add(stringRequest);




    }
    /**
     * Second stage, run only after surveyform.jsp reports success. It resends the volunteer and
     * respondent fields and adds foodbasket, but none of the survey answers.
     */
    private void insertGujarat() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaim/gujaratrelief.jsp", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("kcr",response);
                try {

                    JSONObject jsonObject=new JSONObject(response);
                    // Only this branch ends the whole submission; every other outcome leaves the
                    // user on this screen with the entered data still in the session.
                    if(jsonObject.getString("status").equals("success")){
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();
                        // The launch flag is set and the session cleared before navigating, so
                        // MainActivity starts with them already reset.
                        myAppPrefsManager.setFirstTimeLaunch(true);
                        valuesSessionManager.clearSession();
                        Intent intent=new Intent(getContext(),MainActivity.class);
                        // With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing
                        // MainActivity in the task are removed; finishing the host activity below
                        // also removes this screen when it was not above MainActivity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();
                    }
                    else {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // At this point the first request has already succeeded, so a retry tap
                        // runs insertData again and posts the survey a second time before this
                        // request.
                        Toast.makeText(getContext(), ""+jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("kcr", "" + e.getMessage());

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same handling as the first stage's error path: dismiss the dialog and offer a
                // retry, with the session left intact.
                Log.d("kcr","volley error"+error.getMessage());
                Log.d("kcr","Volley ERROR");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();


            }
        }) {
            // Builds the same volunteer and respondent fields as insertData, followed by the
            // single food basket answer.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String formattedDate = df.format(c.getTime());



                //logger info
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
                params.put("dateandtime", formattedDate);

                //respondents info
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
                params.put("survey", valuesSessionManager.getSurvey());

                //gujarat
                params.put("foodbasket",valuesSessionManager.getFoodBasket());


                // foodbasket is read from the session at send time, which the radio listener keeps
                // current; it is empty if nothing was restored or picked.
                return params;
            }
        };

        // Queued on the same queue as the first request, so onDestroyView cancels it too if the
        // view is destroyed before the response arrives.
        requestQueue.add(stringRequest);




    }

}
