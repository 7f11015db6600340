/*
 * Shows a homeless-and-migrant survey form and sends the answers as one point feature to a remote
 * feature service. Each radio group's listener copies the chosen button's label into a matching
 * string field, and some listeners hide or show follow-up sections when the label is "No". The
 * submit button first checks the network, then builds a JSON feature from the stored profile and
 * location plus those strings, and passes it to addDataToFeatureLayer. That method posts it to the
 * applyEdits endpoint, and its callbacks dismiss the shared progress dialog, show a toast and on
 * success switch the activity's tab. checkUser first queries the same layer by email and only adds
 * a feature when no match comes back.
 */
package in.co.pelnero.weclaim.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.constant.ConstantValues;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The answer fields are filled only by the radio listeners set up in onCreateView and are read
 * only when a feature is built, so a submission carries whatever was last selected.
 */
public class HomelessandMigrants extends Fragment{

    /**
     * Both buttons are looked up from the inflated layout, so they exist only between onCreateView
     * and onDestroyView.
     */
    private Button buttonShare, buttonSubmit;
    /**
     * The layout sections are looked up once and are only shown or hidden by the listeners, never
     * removed.
     */
    private LinearLayout linearHomeless, linearMigrant;
    private LinearLayout linearHomelessShelter, linearLivingHomelessShelter, linearMeals;
    private LinearLayout linearMigrantShelter, linearYes, linearLivingShelter, linearMealsProvided;

    /**
     * Each group has a listener that stores the checked button's label in the matching string
     * field below.
     */
    private RadioGroup radioGroupHomelessPerson, radioGroupHomelessShelterAvail, radioGroupHomelessShelterLiving, radioGroupThreeMeals, radioGroupMigrant, radioGroupMigrantShelter, radioGroupMigrantShelterType, radioGroupLivingShelter, radioGroupMealsProvided;

    /**
     * Each field holds the last button looked up in its group and is used only to read the label
     * text.
     */
    private RadioButton radioButtonHomelessPerson, radioButtonHomelessShelterAvail, radioButtonHomelessShelterLiving, radioButtonThreeMeals, radioButtonMigrant, radioButtonMigrantShelter, radioButtonMigrantShelterType, radioButtonLivingShelter, radioButtonMealsProvided;

    /**
     * All answers start as empty strings, so an unanswered question is sent as "" rather than
     * being left out of the attributes.
     */
    private String homelessPerson = "", homelessShelterAvail = "", homelessShelterLiving = "", threeMeals = "";
    private String migrant = "", migrantShelter = "", migrantShelterType = "", livingShelter = "", mealsProvided = "";

    /**
     * Profile data and the coordinates are read from these preferences at submit time, not when
     * the view is created.
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Both network methods add their requests to this queue, and onDestroyView cancels and stops
     * it.
     */
    private RequestQueue requestQueue;
    /**
     * Shown when submit is pressed and dismissed by whichever callback finishes the request, so
     * each outcome path has to dismiss it.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homeless_and_shelter, container, false);

        // The preferences manager, queue and dialog are created again each time the view is
        // created, so a recreated view never uses the queue that onDestroyView stopped.
        myAppPrefsManager = new MyAppPrefsManager(getContext());
        requestQueue = Volley.newRequestQueue(getContext());
        progressDialog = new ProgressDialog(getContext());

        progressDialog.setMessage("Please Wait...");
        // The dialog can't be cancelled by the user, so only the code paths that call dismiss can
        // close it.
        progressDialog.setCancelable(false);

        linearHomeless = (LinearLayout)view.findViewById(R.id.linearHomeless);
        linearMigrant = (LinearLayout)view.findViewById(R.id.linearMigrant);

        linearHomelessShelter = (LinearLayout)view.findViewById(R.id.linearHomelessShelter);
        linearLivingHomelessShelter = (LinearLayout)view.findViewById(R.id.linearLivingHomelessShelter);
        linearMeals = (LinearLayout)view.findViewById(R.id.linearMeals);

        linearMigrantShelter = (LinearLayout)view.findViewById(R.id.linearMigrantShelter);
        linearYes = (LinearLayout)view.findViewById(R.id.linearYes);
        linearLivingShelter = (LinearLayout)view.findViewById(R.id.linearLivingShelter);
        linearMealsProvided = (LinearLayout)view.findViewById(R.id.linearMealsProvided);

        buttonSubmit = (Button)view.findViewById(R.id.buttonSubmit);
        buttonShare = (Button)view.findViewById(R.id.buttonShare);

        radioGroupHomelessPerson = (RadioGroup)view.findViewById(R.id.radioGroupHomelessPerson);
        radioGroupHomelessShelterAvail = (RadioGroup)view.findViewById(R.id.radioGroupHomelessShelterAvail);
        radioGroupHomelessShelterLiving = (RadioGroup)view.findViewById(R.id.radioGroupHomelessShelterLiving);
        radioGroupThreeMeals = (RadioGroup)view.findViewById(R.id.radioGroupThreeMeals);
        radioGroupMigrant = (RadioGroup)view.findViewById(R.id.radioGroupMigrant);
        radioGroupMigrantShelter = (RadioGroup)view.findViewById(R.id.radioGroupMigrantShelter);
        radioGroupMigrantShelterType = (RadioGroup)view.findViewById(R.id.radioGroupMigrantShelterType);
        radioGroupLivingShelter = (RadioGroup)view.findViewById(R.id.radioGroupLivingShelter);
        radioGroupMealsProvided = (RadioGroup)view.findViewById(R.id.radioGroupMealsProvided);

        radioGroupHomelessPerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // getCheckedRadioButtonId returns -1 when the group has no selection, for example
                // after a clear, so the guard skips the button lookup in that case.
                if (radioGroupHomelessPerson.getCheckedRadioButtonId() != -1){
                    // The button is found from the group's current checked id rather than the
                    // checkedId argument, which gives the same button when the guard passes.
                    radioButtonHomelessPerson = (RadioButton) group.findViewById(radioGroupHomelessPerson.getCheckedRadioButtonId());
                    homelessPerson = radioButtonHomelessPerson.getText().toString();

                    // Only the exact label "No" hides the sections, and any other label, such as
                    // "Yes", shows them. Hiding a section does not reset its radio selection or
                    // its stored answer string.
                    if (homelessPerson.equals("No")){
                        linearHomelessShelter.setVisibility(View.GONE);
                        linearLivingHomelessShelter.setVisibility(View.GONE);
                        linearMeals.setVisibility(View.GONE);
                    } else {
                        linearHomelessShelter.setVisibility(View.VISIBLE);
                        linearLivingHomelessShelter.setVisibility(View.VISIBLE);
                        linearMeals.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        radioGroupHomelessShelterAvail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // This listener only records the answer and changes no visibility.
                if (radioGroupHomelessShelterAvail.getCheckedRadioButtonId() != -1){
                    radioButtonHomelessShelterAvail = (RadioButton) group.findViewById(radioGroupHomelessShelterAvail.getCheckedRadioButtonId());
                    homelessShelterAvail = radioButtonHomelessShelterAvail.getText().toString();
                }
            }
        });

        radioGroupHomelessShelterLiving.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (radioGroupHomelessShelterLiving.getCheckedRadioButtonId() != -1){

                    // This and the later listeners look up the button from checkedId, which the
                    // guard has already confirmed is not -1.
                    radioButtonHomelessShelterLiving = (RadioButton) group.findViewById(checkedId);
                    homelessShelterLiving = radioButtonHomelessShelterLiving.getText().toString();

                    // Only the meals section depends on this answer. Example: homeless "Yes",
                    // living "No" hides meals, but switching homeless to "No" and back to "Yes"
                    // shows meals again while living is still "No".
                    if (homelessShelterLiving.equals("No")){
                        linearMeals.setVisibility(View.GONE);
                    } else {
                        linearMeals.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        radioGroupThreeMeals.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Stores the meals answer only and changes no visibility.
                if (radioGroupThreeMeals.getCheckedRadioButtonId() != -1){
                    radioButtonThreeMeals = (RadioButton) group.findViewById(checkedId);
                    threeMeals = radioButtonThreeMeals.getText().toString();
                }
            }
        });

        radioGroupMigrant.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (radioGroupMigrant.getCheckedRadioButtonId() != -1){
                    radioButtonMigrant = (RadioButton) group.findViewById(checkedId);
                    migrant = radioButtonMigrant.getText().toString();

                    // "No" hides all four migrant follow-up sections. Any other label shows all
                    // four, whatever the shelter answers below were set to.
                    if (migrant.equals("No")){
                        linearMigrantShelter.setVisibility(View.GONE);
                        linearYes.setVisibility(View.GONE);
                        linearLivingShelter.setVisibility(View.GONE);
                        linearMealsProvided.setVisibility(View.GONE);
                    } else {
                        linearMigrantShelter.setVisibility(View.VISIBLE);
                        linearYes.setVisibility(View.VISIBLE);
                        linearLivingShelter.setVisibility(View.VISIBLE);
                        linearMealsProvided.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        radioGroupMigrantShelter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (radioGroupMigrantShelter.getCheckedRadioButtonId() != -1){
                    radioButtonMigrantShelter = (RadioButton) group.findViewById(checkedId);
                    migrantShelter = radioButtonMigrantShelter.getText().toString();

                    // Controls the three sections below the shelter question and leaves
                    // linearMigrantShelter itself visible.
                    if (migrantShelter.equals("No")){
                        linearYes.setVisibility(View.GONE);
                        linearLivingShelter.setVisibility(View.GONE);
                        linearMealsProvided.setVisibility(View.GONE);
                    } else {
                        linearYes.setVisibility(View.VISIBLE);
                        linearLivingShelter.setVisibility(View.VISIBLE);
                        linearMealsProvided.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        radioGroupMigrantShelterType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The shelter type answer has no dependent sections, so only the string is
                // updated.
                if (radioGroupMigrantShelterType.getCheckedRadioButtonId() != -1){
                    radioButtonMigrantShelterType = (RadioButton) group.findViewById(checkedId);
                    migrantShelterType = radioButtonMigrantShelterType.getText().toString();
                }
            }
        });

        radioGroupLivingShelter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (radioGroupLivingShelter.getCheckedRadioButtonId() != -1){
                    radioButtonLivingShelter = (RadioButton) group.findViewById(checkedId);
                    livingShelter = radioButtonLivingShelter.getText().toString();

                    // Same pattern as the homeless living question: only the meals section depends
                    // on this answer.
                    if (livingShelter.equals("No")){
                        linearMealsProvided.setVisibility(View.GONE);
                    } else {
                        linearMealsProvided.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        radioGroupMealsProvided.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (radioGroupMealsProvided.getCheckedRadioButtonId() != -1){
                    radioButtonMealsProvided = (RadioButton) group.findViewById(checkedId);
                    mealsProvided = radioButtonMealsProvided.getText().toString();
                    // Writes the chosen label to the debug log under the "kcr" tag.
                    Log.d("kcr", "" + mealsProvided);
                }
            }
        });

        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Connectivity is checked before the dialog is shown, so an offline press shows
                // only the "Internet not available" toast.
                if (isNetworkAvailable()){

                    // Guards against calling show again when the dialog is already visible.
                    if (progressDialog != null && !progressDialog.isShowing()){
                        progressDialog.show();
                    }

                    // Builds a single feature (point geometry + survey attributes) for applyEdits
                    try{
                        // applyEdits takes its adds as a JSON array of features, so a single
                        // feature is wrapped in an array.
                        JSONArray jsonArray = new JSONArray();
                        JSONObject featureObject = new JSONObject();

                        JSONObject geometryObject = new JSONObject();
                        // Stored longitude and latitude must be numeric text. Double.parseDouble
                        // throws NumberFormatException on empty or non-numeric input, and the
                        // catch below reports the submission as failed. x is longitude and y is
                        // latitude, as WKID 4326 (WGS 84) expects.
                        geometryObject.put("x", Double.parseDouble(myAppPrefsManager.getLongitude()));
                        geometryObject.put("y", Double.parseDouble(myAppPrefsManager.getLatitude()));

                        JSONObject refObject = new JSONObject();
                        // The spatial reference id is put as the text "4326", not as a number.
                        refObject.put("wkid","4326");

                        // putOpt only stores a value when the name and value are non-null, and
                        // both are non-null here.
                        geometryObject.putOpt("spatialReference",refObject);

                        JSONObject attributesObject = new JSONObject();
                        // The attributes keep the raw stored coordinate strings, while the
                        // geometry carries the parsed doubles.
                        attributesObject.put("esrignss_latitude", myAppPrefsManager.getLatitude());
                        attributesObject.put("esrignss_longitude", myAppPrefsManager.getLongitude());
                        attributesObject.put("esrignss_receiver", myAppPrefsManager.getDeviceid());


                        featureObject.putOpt("geometry",geometryObject);
                        featureObject.putOpt("attributes",attributesObject);

                        // featureObject already holds a reference to attributesObject, so
                        // attributes added after linking still appear when the array is
                        // serialized.
                        attributesObject.put("name", myAppPrefsManager.getUserName());
                        attributesObject.put("mobile_number", myAppPrefsManager.getUserMobile());
                        attributesObject.put("email", myAppPrefsManager.getUserEmail());
                        attributesObject.put("age", myAppPrefsManager.getUserAge());
                        attributesObject.put("gender", myAppPrefsManager.getGENDER());
                        attributesObject.put("status", myAppPrefsManager.getSocialCategory());
                        attributesObject.put("vulnerability_group", myAppPrefsManager.getVulnearableGroup());
                        attributesObject.put("state", myAppPrefsManager.getState());
                        attributesObject.put("district", myAppPrefsManager.getDistrict());
                        attributesObject.put("block", myAppPrefsManager.getBlock());
                        attributesObject.put("aadhaar", myAppPrefsManager.getAadhar());

                        // Answers to hidden questions are still sent with their last value, or
                        // with "" if they were never answered.
                        attributesObject.put("homeless_person", homelessPerson);
                        attributesObject.put("homeless_shelter_avail", homelessShelterAvail);
                        attributesObject.put("homeless_shelter_living", homelessShelterLiving);
                        attributesObject.put("three_meals", threeMeals);
                        attributesObject.put("migrant", migrant);
                        attributesObject.put("migrant_shelter", migrantShelter);
                        attributesObject.put("migrant_shelter_type", migrantShelterType);
                        attributesObject.put("living_shelter", livingShelter);
                        attributesObject.put("meals_provided", mealsProvided);

                        // put(0, ...) fills index 0 of the empty array, so the array has exactly
                        // one element.
                        jsonArray.put(0,featureObject);
                        // The post is asynchronous. The dialog stays open until a callback in
                        // addDataToFeatureLayer dismisses it.
                        addDataToFeatureLayer(jsonArray.toString());
                    }catch (JSONException | NumberFormatException ex) {
                        Log.d("asd", "" + ex.getMessage());
                        if (progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // The dialog is not shown on this path, so this only closes one left open by
                    // an earlier submission.
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The predicate matches every request, so all pending calls are cancelled and Volley does
        // not deliver their responses. stop then halts the queue's dispatch threads.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }


    /**
     * Posts a query for features whose email attribute equals the argument. If at least one comes
     * back, the user is told the data exists. Otherwise the same feature as the submit button
     * builds, but without esrignss_receiver, is passed to addDataToFeatureLayer.
     */
    protected void checkUser(final String email) {
        String url = ConstantValues.FEATURE_SERVER_URL + "server/rest/services/Hosted/Food_Shelter/FeatureServer/0/query";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("asdf", response);
                        try {
                            // A body that is not a JSON object, or a missing "features" key,
                            // throws JSONException. That is caught below with only a log line, so
                            // the dialog stays open.
                            JSONObject jsonResponse = new JSONObject(response);

                            //parsing json
                            JSONArray jsonArray = jsonResponse.getJSONArray("features");
                            // Only the first matching feature is read. Each getString throws if
                            // its attribute is absent, which skips the toast and lands in the
                            // JSONException catch.
                            if (jsonArray.length() > 0){

                                if (progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }

                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                JSONObject jsonObject2 = jsonObject.getJSONObject("attributes");
                                String name = jsonObject2.getString("name");
                                String mobileNumber = jsonObject2.getString("mobile_number");
                                String emailNumber = jsonObject2.getString("email");
                                String age = jsonObject2.getString("age");
                                String gender = jsonObject2.getString("gender");
                                String socialCategory = jsonObject2.getString("status");
                                String vulnerabilityGroup = jsonObject2.getString("vulnerability_group");
                                String state = jsonObject2.getString("state");
                                String district = jsonObject2.getString("district");
                                String block = jsonObject2.getString("block");
                                String aadhar = jsonObject2.getString("aadhaar");

                                Log.d("asd", jsonObject2.getString("email"));

                                Toast.makeText(getContext(), "User Data already exist", Toast.LENGTH_SHORT).show();

                            } else {
                                // No feature matched the email, so the new feature is built and
                                // added.
                                Log.d("asd", "fail");

                                try{
                                    JSONArray jsonArray2 = new JSONArray();
                                    JSONObject featureObject = new JSONObject();

                                    JSONObject geometryObject = new JSONObject();
                                    // A NumberFormatException here is not caught by the inner
                                    // JSONException catch. It reaches the outer catch for
                                    // Exception, which dismisses the dialog.
                                    geometryObject.put("x", Double.parseDouble(myAppPrefsManager.getLongitude()));
                                    geometryObject.put("y", Double.parseDouble(myAppPrefsManager.getLatitude()));

                                    JSONObject refObject = new JSONObject();
                                    refObject.put("wkid","4326");

                                    geometryObject.putOpt("spatialReference",refObject);

                                    JSONObject attributesObject = new JSONObject();
                                    attributesObject.put("esrignss_latitude", myAppPrefsManager.getLatitude());
                                    attributesObject.put("esrignss_longitude", myAppPrefsManager.getLongitude());


                                    featureObject.putOpt("geometry",geometryObject);
                                    featureObject.putOpt("attributes",attributesObject);

                                    attributesObject.put("name", myAppPrefsManager.getUserName());
                                    attributesObject.put("mobile_number", myAppPrefsManager.getUserMobile());
                                    attributesObject.put("email", myAppPrefsManager.getUserEmail());
                                    attributesObject.put("age", myAppPrefsManager.getUserAge());
                                    attributesObject.put("gender", myAppPrefsManager.getGENDER());
                                    attributesObject.put("status", myAppPrefsManager.getSocialCategory());
                                    attributesObject.put("vulnerability_group", myAppPrefsManager.getVulnearableGroup());
                                    attributesObject.put("state", myAppPrefsManager.getState());
                                    attributesObject.put("district", myAppPrefsManager.getDistrict());
                                    attributesObject.put("block", myAppPrefsManager.getBlock());
                                    attributesObject.put("aadhaar", myAppPrefsManager.getAadhar());

                                    attributesObject.put("homeless_person", homelessPerson);
                                    attributesObject.put("homeless_shelter_avail", homelessShelterAvail);
                                    attributesObject.put("homeless_shelter_living", homelessShelterLiving);
                                    attributesObject.put("three_meals", threeMeals);
                                    attributesObject.put("migrant", migrant);
                                    attributesObject.put("migrant_shelter", migrantShelter);
                                    attributesObject.put("migrant_shelter_type", migrantShelterType);
                                    attributesObject.put("living_shelter", livingShelter);
                                    attributesObject.put("meals_provided", mealsProvided);

                                    jsonArray2.put(0,featureObject);
                                    addDataToFeatureLayer(jsonArray2.toString());
                                }catch (JSONException ex) {
                                    Log.d("asd", "" + ex.getMessage());
                                }

                            }

                        } catch (JSONException e) {
                            Log.d("asdf", "" + e.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("asdf", "" + e.getMessage());
                            if (progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("asdf", "" + error.getMessage());
                Log.d("asdf", "" + "Volley ERROR");

                // Network or HTTP failures close the dialog and show the same failure toast as the
                // submit path.
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();

            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> params = new HashMap<String, String>();

                params.put("f", "json");
                params.put("outFields", "*");
                // single quotes are doubled so the value stays a string literal in the where clause
                String safeEmail = email == null ? null : email.replace("'", "''");
                params.put("where", "email='"+safeEmail+"'");

                return params;
            }

        };
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the serialized feature array as the adds parameter to the layer's applyEdits endpoint.
     * The reply is parsed into an error toast, per-result success or failure toasts and a tab
     * switch, or a silent dismissal. Callbacks run after the request completes, so the dialog
     * opened by the caller is closed here.
     */
    protected void addDataToFeatureLayer(final String adds){
        String url = ConstantValues.FEATURE_SERVER_URL + "server/rest/services/Hosted/Food_Shelter/FeatureServer/0/applyEdits";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {
                            // nextValue reads only the first JSON value, which is enough to tell
                            // whether the body is an object or an array before it is fully parsed.
                            Object json = new JSONTokener(response).nextValue();
                            if (json instanceof JSONObject){

                                // The same text is parsed again as a JSONObject so that has and
                                // get lookups can be used.
                                JSONObject jsonResponse = new JSONObject(response);

                                // A top-level "error" object is the service's way of reporting a
                                // failed request. Here its message is shown to the user.
                                if (jsonResponse.has("error")){
                                    JSONObject errorObject = jsonResponse.getJSONObject("error");
                                    // getString throws if "code" or "message" is missing. The
                                    // catch below then closes the dialog, but no toast is shown.
                                    String errorCode = errorObject.getString("code");
                                    String errorMsg = errorObject.getString("message");

                                    Log.d("asdf", "if block");

                                    if (progressDialog != null && progressDialog.isShowing()){
                                        progressDialog.dismiss();
                                    }
                                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();

                                } else {
                                    Log.d("asdf", "else block");

                                    //parsing json
                                    JSONArray jsonArray = jsonResponse.getJSONArray("addResults");
                                    // The toast and the tab switch run once for each entry in
                                    // addResults. An empty addResults gives no toast and leaves
                                    // the dialog open. An entry whose "success" is not true
                                    // gives a failure toast instead.
                                    for (int i = 0; i < jsonArray.length(); i++){
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String objectId = jsonObject.getString("objectId");
                                        String globalId = jsonObject.getString("globalId");
                                        // getString turns a JSON boolean true into the text
                                        // "true", so the comparison below works whether the
                                        // service sends a boolean or a string.
                                        String success = jsonObject.getString("success");

                                        // The dialog is closed inside the loop, so it closes as
                                        // soon as the first result is seen.
                                        if (progressDialog.isShowing()){
                                            progressDialog.dismiss();
                                        }
                                        // A failed entry gets its own toast and skips the tab
                                        // switch through continue.
                                        if (!success.equals("true")) {
                                            Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                                            continue;
                                        }

                                        Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();
                                        // The tab layout is looked up in the hosting activity, not
                                        // in this fragment's view. getTabAt(3) is the fourth tab.
                                        TabLayout tabLayout = (TabLayout)getActivity().findViewById(R.id.tabs);
                                        tabLayout.getTabAt(3).select();
                                    }

                                    // Each of these lookups throws JSONException if its key is
                                    // absent. The catch below then only closes the dialog, which
                                    // the loop has already closed when it ran.
                                    jsonArray = jsonResponse.getJSONArray("updateResults");
                                    jsonArray = jsonResponse.getJSONArray("deleteResults");

                                    JSONObject jsonObject = jsonResponse.getJSONObject("attachments");
                                    jsonArray = jsonObject.getJSONArray("addResults");
                                    jsonArray = jsonObject.getJSONArray("updateResults");
                                    jsonArray = jsonObject.getJSONArray("deleteResults");
                                }

                            } else if (json instanceof JSONArray){
                                // A top-level array reply gets no toast. The dialog is just
                                // closed.
                                if (progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("asdf", "" + e.getMessage());
                            if (progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("asdf", "" + error.getMessage());
                Log.d("asdf", "" + "Volley ERROR");
                // Transport and HTTP errors close the dialog and show a generic failure toast.
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> params = new HashMap<String, String>();

                params.put("f","json");
                // adds is the JSON array text built by the caller, sent unchanged as one form
                // field.
                params.put("adds",adds);

                return params;
            }
        };

        requestQueue.add(stringRequest);
    }

    private boolean isNetworkAvailable() {
        // getActivity is called from a click handler while the fragment is attached, so the
        // activity is there to supply the system service.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network. Both that case and a
        // network that exists but isn't connected count as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
