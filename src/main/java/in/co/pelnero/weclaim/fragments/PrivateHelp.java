/*
 * Collects a private-help survey: whether help was received, from which kind of source, and what
 * type, and submits it with the user's stored profile as one new feature to a feature service over
 * Volley. onCreateView wires listeners that keep three answer strings in fields, and the submit
 * button checks them and the network, shows the blocking dialog and calls insert. insert builds
 * the JSON feature and hands it to addDataToFeatureLayer, whose callbacks dismiss the dialog and
 * report the result. checkUser queries by email first and submits the same payload only when no
 * feature matches. onDestroy cancels whatever requests are still pending.
 */
package in.co.pelnero.weclaim.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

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

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class PrivateHelp extends Fragment {
    private RadioGroup radioGroupPrivateHelp;
    private RadioGroup radioGroupIfYes;
    private RadioButton radioButton;
    private Button buttonSubmit;
    private Button buttonShare;
    private Spinner spinnerTypeOfHelp;
    private ArrayAdapter spinnerTypeOfHelpAdapter;
    private LinearLayout linearLayoutIfYes;
    /**
     * The three answers start empty and are sent unchanged, so an unanswered question reaches the
     * server as "". The radio listeners and the spinner listener fill them in, and insert reads
     * them.
     */
    private String helpReceivedRadioButtonSelected = "";
    private String ifYesRadioButtonSelected = "";
    private String spinnerTypeOfHelpSelectedItem = "";
    private RequestQueue requestQueue;
    /**
     * Shown before each request and made non-cancelable, so it has to be dismissed on every
     * response, error and exception path.
     */
    private ProgressDialog progressDialog;
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * When non-null, a successful add result works out content_type from this file's extension
     * instead of finishing the submit flow.
     */
    private String path;
    /**
     * Set only for a recognised extension; any other extension leaves whatever value it had
     * before.
     */
    private String content_type;
    /**
     * Inflates the form, creates the shared helpers and attaches every listener; nothing is sent
     * until the submit button is pressed.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_help,container, false);
        // The request queue is made once per fragment and reused when the view is recreated.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        myAppPrefsManager = new MyAppPrefsManager(getContext());
        // The dialog is non-cancelable because the user must wait for a callback, which is the
        // only thing that dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);

        // registering UI components.
        spinnerTypeOfHelp = (Spinner) view.findViewById(R.id.spinnerTypeOfHelp);
        // Entries come from R.array.type_help; the spinner listener skips the one whose text is
        // "Select Help Type".
        spinnerTypeOfHelpAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.type_help));
        spinnerTypeOfHelpAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinnerTypeOfHelp.setAdapter(spinnerTypeOfHelpAdapter);
        linearLayoutIfYes = (LinearLayout) view.findViewById(R.id.linearLayoutIfYes);
        radioGroupPrivateHelp = (RadioGroup) view.findViewById(R.id.radioGroupPrivateHelp);
        radioGroupIfYes = (RadioGroup) view.findViewById(R.id.radioGroupIfYes);
        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);
        buttonShare = (Button) view.findViewById(R.id.buttonShare);
        // listener for recieved help yes or no.
        radioGroupPrivateHelp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (radioGroupPrivateHelp.getCheckedRadioButtonId() != -1) {
                    int id= radioGroup.getCheckedRadioButtonId();
                    // radioButton is scratch space shared by both radio listeners; it only holds
                    // the button that was last checked.
                    radioButton = (RadioButton) radioGroup.findViewById(id);
                    helpReceivedRadioButtonSelected = radioButton.getText().toString();
                    // The branch matches the button's displayed text exactly. A label other than
                    // "Yes" or "No" leaves the panel as it is.
                    if(helpReceivedRadioButtonSelected.equals("Yes")){
                        if (linearLayoutIfYes.getVisibility() == View.GONE) {
                            linearLayoutIfYes.setVisibility(View.VISIBLE);
                        }

                    }
                    else if(helpReceivedRadioButtonSelected.equals("No")) {
                        // Hiding the panel also clears any earlier source choice.
                        linearLayoutIfYes.setVisibility(View.GONE);
                        // clearCheck fires the second group's listener with no checked id, which
                        // its -1 guard skips. The field is therefore reset by hand on the next
                        // line.
                        radioGroupIfYes.clearCheck();
                        ifYesRadioButtonSelected = "";
                    }
                }
            }
        });
        // listener for if Yes state... like where help is recieved from.
        radioGroupIfYes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (radioGroupIfYes.getCheckedRadioButtonId() != -1) {
                    int id= radioGroup.getCheckedRadioButtonId();
                    radioButton = (RadioButton) radioGroup.findViewById(id);
                    // The label stored here is what the submit handler compares against
                    // "Individual", "Religious" and "NGO".
                    ifYesRadioButtonSelected = radioButton.getText().toString();
                    Log.d("helpReceived", ifYesRadioButtonSelected);
                }
            }
        });
        // listener for type of help from dropdown.
        spinnerTypeOfHelp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the placeholder after a real entry keeps the earlier value, because the
                // field is not cleared here.
                if((!(spinnerTypeOfHelp.getSelectedItem().toString().equals("Select Help Type")))) {
                    spinnerTypeOfHelpSelectedItem = spinnerTypeOfHelp.getSelectedItem().toString();
                    Log.d("helpReceived", spinnerTypeOfHelpSelectedItem);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The help type is required only when the source is one of three labels. Example: Yes, NGO
        // and no type selected gives "Please Select Type of Help" and no request. Choosing No
        // sends helpreceived "No", ifyes "" and whatever helptype was picked last.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each comparison is trimmed and exact, so a label with different case skips the
                // help-type check and goes to the else branch.
                if(ifYesRadioButtonSelected.trim().equals("Individual") || ifYesRadioButtonSelected.trim().equals("Religious") || ifYesRadioButtonSelected.trim().equals("NGO")){
                  if(!spinnerTypeOfHelpSelectedItem.trim().equals("") ){
                      // When offline, a dialog left over from an earlier attempt is closed, and no
                      // request is made.
                      if(!isNetworkAvailable()){
                          if(progressDialog.isShowing()){
                              progressDialog.dismiss();
                          }
                          Toast.makeText(getContext(), "Internet Not Available", Toast.LENGTH_SHORT).show();
                      }
                      else{
                          if(progressDialog != null){
                              if(!progressDialog.isShowing()){
                                  progressDialog.show();
                              }
                          }
                          // insert returns at once; the dialog stays up until
                          // addDataToFeatureLayer's callbacks, or insert's own catch, dismiss it.
                          insert();
                      }
                  }
                  else{
                      Toast.makeText(getContext(), "Please Select Type of Help", Toast.LENGTH_SHORT).show();
                  }

                }
                else{
                    // Same network gate as above, for answers that need no help type.
                    if(!isNetworkAvailable()){
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "Internet Not Available", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        if(progressDialog != null){
                            if(!progressDialog.isShowing()){
                                progressDialog.show();
                            }
                        }
                        insert();
                    }
                }
            }
        });

        return view;
    }
    // builds the feature from the stored profile and the form, then submits it
    protected void insert(){
        // The stored coordinates must be decimal strings. Without them Double.parseDouble throws
        // NumberFormatException, and the catch below reports the submission as failed.
        try {

            // The service takes a list of features, so the single feature goes into a one-element
            // array.
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            // geometry section --- start
            JSONObject geometryjsonObject = new JSONObject();
            // x takes the longitude and y the latitude, both parsed as numbers, while the
            // attribute copies further down keep the raw preference strings.
            geometryjsonObject.put("x", Double.parseDouble(myAppPrefsManager.getLongitude()));
            geometryjsonObject.put("y", Double.parseDouble(myAppPrefsManager.getLatitude()));
            JSONObject spjsonObject = new JSONObject();
            // The spatial reference id is sent as the string "4326" inside a nested
            // spatialReference object.
            spjsonObject.put("wkid", "4326");
            geometryjsonObject.putOpt("spatialReference", spjsonObject);

            // atrtibute section --- start

            JSONObject atrtibuteDataJsonObject = new JSONObject();
            atrtibuteDataJsonObject.put("esrignss_latitude", myAppPrefsManager.getLatitude());
            atrtibuteDataJsonObject.put("esrignss_longitude", myAppPrefsManager.getLongitude());
            atrtibuteDataJsonObject.put("esrignss_receiver", myAppPrefsManager.getDeviceid());

            // The attributes object is stored by reference, so the puts that follow still appear
            // in the serialized output.
            jsonObject.putOpt("geometry", geometryjsonObject);
            jsonObject.putOpt("attributes", atrtibuteDataJsonObject);

            atrtibuteDataJsonObject.put("name", myAppPrefsManager.getUserName());
            atrtibuteDataJsonObject.put("mobile", myAppPrefsManager.getUserMobile());
            atrtibuteDataJsonObject.put("email", myAppPrefsManager.getUserEmail());
            atrtibuteDataJsonObject.put("age", myAppPrefsManager.getUserAge());
            atrtibuteDataJsonObject.put("gender", myAppPrefsManager.getGENDER());
            atrtibuteDataJsonObject.put("socialstatus", myAppPrefsManager.getSocialCategory());
            atrtibuteDataJsonObject.put("vulnerablegroups", myAppPrefsManager.getVulnearableGroup());
            atrtibuteDataJsonObject.put("state", myAppPrefsManager.getState());
            atrtibuteDataJsonObject.put("district", myAppPrefsManager.getDistrict());
            atrtibuteDataJsonObject.put("block", myAppPrefsManager.getBlock());
            // The form answers are written last, exactly as the listeners left them.
            atrtibuteDataJsonObject.put("helpreceived", helpReceivedRadioButtonSelected);
            atrtibuteDataJsonObject.put("ifyes", ifYesRadioButtonSelected);
            atrtibuteDataJsonObject.put("helptype", spinnerTypeOfHelpSelectedItem);

            jsonArray.put(0, jsonObject);

            // The whole array is serialized to text here and sent as the adds form parameter.
            addDataToFeatureLayer(jsonArray.toString());

        } catch (JSONException | NumberFormatException e) {
            // The dialog is dismissed here because the request was never queued, so no callback
            // would ever close it.
            Log.d("asd", "" + e.getMessage());
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
        }

    }

    // query checkUser
    protected void checkUser(final String email){
        // Posts a query filtered by email; a match stops the submission, and no match builds the
        // payload and calls addDataToFeatureLayer.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_URL + "server/rest/services/Hosted/private_help/FeatureServer/0/query", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d("asdf", response);
                try {
                    final JSONObject jsonObjFM = new JSONObject(response);
                    // getJSONArray throws when "features" is absent, for example on an error
                    // reply; the outer JSONException catch then only logs it.
                    JSONArray jsonArrayFeatures = jsonObjFM.getJSONArray("features");
                    // At least one feature with this email means the record already exists, so
                    // nothing is submitted and a toast is shown.
                    if(jsonArrayFeatures.length() > 0){

                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        JSONObject jsonObjectResponseAttributesGeometry = jsonArrayFeatures.getJSONObject(0);
                        JSONObject jsonObjectAttributes = jsonObjectResponseAttributesGeometry.getJSONObject("attributes");
                        // Every getString throws JSONException when its key is missing, including
                        // "aadhar". That lands in the outer catch, which logs without a toast,
                        // after the dialog has already been dismissed above.
                        String name = jsonObjectAttributes.getString("name");
                        String mobile = jsonObjectAttributes.getString("mobile");
                        String email = jsonObjectAttributes.getString("email");
                        String age = jsonObjectAttributes.getString("age");
                        String gender = jsonObjectAttributes.getString("gender");
                        String socialStatus = jsonObjectAttributes.getString("socialstatus");
                        String vulnerableGroups = jsonObjectAttributes.getString("vulnerablegroups");
                        String state = jsonObjectAttributes.getString("state");
                        String district = jsonObjectAttributes.getString("district");
                        String block = jsonObjectAttributes.getString("block");
                        String idNumber = jsonObjectAttributes.getString("aadhar");
                        String helpReceived = jsonObjectAttributes.getString("helpreceived");
                        String ifYesRadioButtonSelected = jsonObjectAttributes.getString("ifyes");
                        String spinnerTypeOfHelp = jsonObjectAttributes.getString("helptype");
                        Log.d("asd", jsonObjectAttributes.getString("email"));
                        Toast.makeText(getContext(), "User Data already exist", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // No match: the same payload as insert is built, minus the receiver
                        // attribute, and submitted.
                        Log.d("asd", "fail");
                        try {

                            JSONArray jsonArray = new JSONArray();
                            JSONObject jsonObject = new JSONObject();
                            // geometry section --- start
                            JSONObject geometryjsonObject = new JSONObject();
                            // A NumberFormatException here is not caught by the inner catch; it
                            // reaches the outer catch(Exception), which dismisses the dialog.
                            geometryjsonObject.put("x", Double.parseDouble(myAppPrefsManager.getLongitude()));
                            geometryjsonObject.put("y", Double.parseDouble(myAppPrefsManager.getLatitude()));
                            JSONObject spjsonObject = new JSONObject();
                            spjsonObject.put("wkid", "4326");
                            geometryjsonObject.putOpt("spatialReference", spjsonObject);

                            // atrtibute section --- start

                            JSONObject atrtibuteDataJsonObject = new JSONObject();
                            atrtibuteDataJsonObject.put("esrignss_latitude", myAppPrefsManager.getLatitude());
                            atrtibuteDataJsonObject.put("esrignss_longitude", myAppPrefsManager.getLongitude());

                            jsonObject.putOpt("geometry", geometryjsonObject);
                            jsonObject.putOpt("attributes", atrtibuteDataJsonObject);

                            atrtibuteDataJsonObject.put("name", myAppPrefsManager.getUserName());
                            atrtibuteDataJsonObject.put("mobile", myAppPrefsManager.getUserMobile());
                            atrtibuteDataJsonObject.put("email", myAppPrefsManager.getUserEmail());
                            atrtibuteDataJsonObject.put("age", myAppPrefsManager.getUserAge());
                            atrtibuteDataJsonObject.put("gender", myAppPrefsManager.getGENDER());
                            atrtibuteDataJsonObject.put("socialstatus", myAppPrefsManager.getSocialCategory());
                            atrtibuteDataJsonObject.put("vulnerablegroups", myAppPrefsManager.getVulnearableGroup());
                            atrtibuteDataJsonObject.put("state", myAppPrefsManager.getState());
                            atrtibuteDataJsonObject.put("district", myAppPrefsManager.getDistrict());
                            atrtibuteDataJsonObject.put("block", myAppPrefsManager.getBlock());
                            atrtibuteDataJsonObject.put("helpreceived", helpReceivedRadioButtonSelected);
                            atrtibuteDataJsonObject.put("ifyes", ifYesRadioButtonSelected);
                            atrtibuteDataJsonObject.put("helptype", spinnerTypeOfHelpSelectedItem);

                            jsonArray.put(0, jsonObject);

                            addDataToFeatureLayer(jsonArray.toString());

                        } catch (JSONException e) {
                            // A JSON error while building only logs, so the dialog shown by the
                            // caller stays open.
                            Log.d("asd", "" + e.getMessage());
                        }

                    }

                }
                catch (JSONException e){
                    // Unparseable replies or missing keys are only logged here; the dialog is not
                    // dismissed on this path.
                    Log.d("asdf", "" + e.getMessage());
                }
                catch (Exception e){
                    e.printStackTrace();
                    Log.d("asdf", "" + e.getMessage());
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure dismisses the dialog and shows the generic failure
                // toast.
                Log.d("asdf", "" + error.getMessage());
                Log.d("asdf",  "Volley ERROR");
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                // Volley sends these pairs as the form-encoded POST body.
                Map<String, String> params = new HashMap<>();
                params.put("f", "json");
                // outFields "*" asks for every attribute, which the match branch needs in order to
                // read the fields it pulls.
                params.put("outFields", "*");
                // single quotes are doubled so the value stays a string literal in the where clause
                params.put("where", "email='"+ String.valueOf(email).replace("'", "''") +"'");
                return params;
            }
        };

        requestQueue.add(stringRequest);
    }
    /**
     * Posts the serialized feature array to the applyEdits endpoint and reports the outcome
     * through the dialog, toasts and tab selection.
     */
    protected void addDataToFeatureLayer(final String adds){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_URL + "server/rest/services/Hosted/private_help/FeatureServer/0/applyEdits", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("kcr", response);
                try {
                    // nextValue reads only the first JSON value, which decides whether the reply
                    // is handled as an object or as an array.
                    Object json = new JSONTokener(response).nextValue();
                    if (json instanceof JSONObject) {
                        // objects {}
                        JSONObject jsonObjFeatureLayer = new JSONObject(response);
                        // An "error" object holds code and message; the server's message text is
                        // what the user sees in the toast.
                        if (jsonObjFeatureLayer.has("error")) {
                            JSONObject jsonObjectError = jsonObjFeatureLayer.getJSONObject("error");
                            String code = jsonObjectError.getString("code");
                            String idMessage = jsonObjectError.getString("message");
                            Log.d("kcr", "if block");
                            if(progressDialog != null){
                                if(progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }
                            }
                            // The message comes straight from the server reply; code is read but
                            // not shown.
                            Toast.makeText(getContext(), idMessage, Toast.LENGTH_SHORT).show();
                        } else {
                            // the edit was applied; go through the results of the added features
                            Log.d("kcr", "else block");
                            // get addResults objects
                            JSONArray jsonArrayObject = jsonObjFeatureLayer.getJSONArray("addResults");
                            // There is one entry per feature sent, so the single feature built by
                            // insert or checkUser gives one pass.
                            for (int j = 0; j < jsonArrayObject.length(); j++)
                            {
                                JSONObject addObject = jsonArrayObject.getJSONObject(j);
                                // Android's getString returns non-string values as text, so a
                                // boolean success compares equal to "true". A missing key throws
                                // and goes to the catch below, which dismisses the dialog.
                                String hasId = addObject.getString("objectId");
                                String globalID = addObject.getString("globalId");
                                String success = addObject.getString("success");
                                // When path is null, each add result ends the flow: the dialog is
                                // closed, a toast is shown and, on success, the tab at index 5 is
                                // selected.
                                if(path != null){
                                    if (addObject.getString("success").equals("true"))
                                    {
                                        File sourceFile = new File(path);
                                        Uri uri = Uri.fromFile(sourceFile);
                                        // The extension comes from the file URI and is compared by
                                        // exact string match in the chain below.
                                        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());

                                        if(fileExtension.equals("jpg"))
                                        {
                                            content_type = "image/jpg";
                                        }
                                        else if(fileExtension.equals("jpeg")){
                                            content_type = "image/jpeg";
                                        }
                                        else if(fileExtension.equals("png")){
                                            content_type = "image/png";
                                        }
                                        else if(fileExtension.equals("gif")){
                                            content_type = "image/gif";
                                        }
                                        else if(fileExtension.equals("json")){
                                            content_type = "application/json";
                                        }
                                        else if(fileExtension.equals("zip")){
                                            content_type = "application/zip";
                                        }
                                        else if(fileExtension.equals("csv")){
                                            content_type = "text/csv";
                                        }
                                        else if(fileExtension.equals("mp4")){
                                            // The mp4 extension is given the content type
                                            // audio/mp4.
                                            content_type = "audio/mp4";
                                        }
                                        else if(fileExtension.equals("jpg")){
                                            content_type = "image/jpg";
                                        }

                                        Log.d("kcr", fileExtension);
                                    }

                                }
                                else{
                                    if(progressDialog.isShowing()){
                                        progressDialog.dismiss();
                                    }
                                    // A failed add shows the failure toast and moves on to the
                                    // next result without changing tabs.
                                    if (!success.equals("true")) {
                                        Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                                        continue;
                                    }
                                    Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();
                                    // Needs the host activity to contain a TabLayout with id tabs
                                    // holding at least six tabs; otherwise getTabAt returns null
                                    // or the lookup fails, and the catch below handles it.
                                    TabLayout tabLayout = (TabLayout) getActivity().findViewById(R.id.tabs);
                                    tabLayout.getTabAt(5).select();
                                }
                            }

                            // get updateResults objects
                            JSONArray updateResults = jsonObjFeatureLayer.getJSONArray("updateResults");
                            // get DeleteResults objects
                            JSONArray deleteResults = jsonObjFeatureLayer.getJSONArray("deleteResults");
                            // get attachments objects
                            JSONObject attachments = jsonObjFeatureLayer.getJSONObject("attachments");
                            // These attachment reads run after the toasts, so a missing key here
                            // only reaches the catch, which dismisses the dialog.
                            JSONArray addResults = attachments.getJSONArray("addResults");
                            JSONArray updateAttachmentResults = attachments.getJSONArray("updateResults");
                            JSONArray deleteResultsAttachments = attachments.getJSONArray("deleteResults");
                        }
                    } else if (json instanceof JSONArray){
                        // arrays []
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }


                }catch (Exception e) {
                    // Any parse, key or UI failure in this handler ends up here; the dialog is
                    // dismissed, but no toast is shown.
                    e.printStackTrace();
                    Log.d("kcr", "" + e.getMessage());
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure closes the dialog and shows the generic failure toast.
                Log.d("kcr", "volley error" + error.getMessage());
                Log.d("kcr",  "Volley ERROR");
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("f", "json");
                // adds carries the JSON array text built by insert or checkUser.
                params.put("adds", adds);
                return params;
            }
        };
        requestQueue.add(stringRequest);

    }
    /**
     * Uses the fragment's activity, so it must only be called while attached. getActiveNetworkInfo
     * returns null when there is no default network, which counts as offline here.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Both a network and a connected state are needed; a network that is still connecting
        // counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            // stop halts the queue's dispatch threads; the non-null check in onCreateView means a
            // queue is created only when this field is still null.
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
