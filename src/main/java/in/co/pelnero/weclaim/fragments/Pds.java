/*
 * Collects a survey about a ration shop from nine radio groups and an optional photo, adds the
 * user's stored profile and location, and either sends it as one point feature to an ArcGIS REST
 * feature service or, when no network is active, saves it locally through PdsSqLiteHelper. Online,
 * checkUser first queries the layer by email; only when no feature matches does it build the
 * feature and hand it to addDataToFeatureLayer (applyEdits). After a successful add, a chosen
 * photo is uploaded by addAttachmentToLayer, and only then does the screen return to MainActivity.
 * The answer strings, the photo path, content_type and the progress dialog are fields shared by
 * these steps, and path must be set by onActivityResult before submitting for the photo to go
 * anywhere.
 */
package in.co.pelnero.weclaim.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.CameraGeoActivityMain;
import in.co.pelnero.weclaim.activities.MainActivity;
import in.co.pelnero.weclaim.database.PdsSqLiteHelper;
import in.co.pelnero.weclaim.models.PdsModel;
import in.co.pelnero.weclaim.constant.ConstantValues;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Pds extends Fragment {
    private MyAppPrefsManager myAppPrefsManager;
    private RequestQueue requestQueue;
    /**
     * Each group holds one question; its listener copies the selected label into the matching
     * answer string below.
     */
    private RadioGroup radioGroupPdsShopAccessibility, radioGroupRationCards, radioGroupApproach,
            radioGroupDeniedRation, radioGroupCommunity, radioGroupPdsShop, radioGroupPastDays,
            radioGroupHowMuch, radioGroupPublicLast;
    /**
     * Each field holds the last checked button of its group, looked up inside the listener.
     */
    private RadioButton radioButtonPdsShopAccessibility, radioButtonRationCards, radioButtonApproach,
            radioButtonDeniedRation, radioButtonCommunity, radioButtonPdsShop, radioButtonPastDays,
            radioButtonHowMuch, radioButtonPublicLast;
    /**
     * Answers start empty, so an unanswered question is still sent or saved, as an empty string
     * rather than a missing key.
     */
    private String pdsShopAccessibility = "", rationCards = "", approach = "", deniedRation = "",
            community = "", pdsShop = "", pastDays = "", howMuch = "", publicLast = "";
    private ImageView imageView;
    /**
     * Set in addDataToFeatureLayer from the photo's file extension and read by
     * addAttachmentToLayer as the multipart content type, so it must be assigned before the upload
     * starts.
     */
    String content_type;
    Bitmap bitmap;
    /**
     * Content URI of the cached PNG copy that saveImage returns; null when saving failed.
     */
    Uri uri;
    /**
     * The cached copy written by saveImage; each save overwrites the same file.
     */
    File file;
    /**
     * Photo file path from the camera activity; null until a photo is taken. It decides whether an
     * attachment is uploaded online and which file path the offline record keeps.
     */
    String path;
    /**
     * Base64 text of the bitmap handed back under request code 1; empty when no bytes were
     * produced.
     */
    String image;
    private byte[] imageInByte;
    /**
     * Shown on each submit and dismissed by whichever response, error or local-save branch ends
     * the attempt.
     */
    private ProgressDialog progressDialog;
    private PdsSqLiteHelper pdsSqLiteHelper;
    private PdsModel pdsModel;
    private Button buttonSubmit, buttonShare;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pds, container, false);
        // Helpers are built from the fragment's context here, so they exist only once the view has
        // been created.
        myAppPrefsManager = new MyAppPrefsManager(getContext());
        // The queue belongs to this view; onDestroyView cancels and stops it, and a recreated view
        // builds a new one.
        requestQueue = Volley.newRequestQueue(getContext());
        pdsSqLiteHelper = new PdsSqLiteHelper(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait...");
        // Not cancelable, so the back key cannot dismiss it while a request or a save is pending.
        progressDialog.setCancelable(false);
        imageView = view.findViewById(R.id.imageView);
        radioGroupPdsShopAccessibility = view.findViewById(R.id.radioGroupPdsShopAccessibility);
        radioGroupRationCards = view.findViewById(R.id.radioGroupRationCards);
        radioGroupApproach = view.findViewById(R.id.radioGroupApproach);
        radioGroupDeniedRation = view.findViewById(R.id.radioGroupDeniedRation);
        radioGroupCommunity = view.findViewById(R.id.radioGroupCommunity);
        radioGroupPdsShop = view.findViewById(R.id.radioGroupPdsShop);
        radioGroupPastDays = view.findViewById(R.id.radioGroupPastDays);
        radioGroupHowMuch = view.findViewById(R.id.radioGroupHowMuch);
        radioGroupPublicLast = view.findViewById(R.id.radioGroupPublicLast);
        buttonSubmit = view.findViewById(R.id.buttonSubmit);
        buttonShare = view.findViewById(R.id.buttonShare);

        // The answer stored is the button's label text, not its id, so changing the layout's
        // labels changes the values sent to the server and the database.
        radioGroupPdsShopAccessibility
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // A cleared group reports -1 here; the check skips it, so the previous
                        // answer stays in the string.
                        if (radioGroupPdsShopAccessibility.getCheckedRadioButtonId() != -1) {
                            radioButtonPdsShopAccessibility = (RadioButton) group
                                    .findViewById(checkedId);
                            pdsShopAccessibility = radioButtonPdsShopAccessibility
                                    .getText().toString();

                        }
                    }
                });

        // Same pattern as above, feeding rationCards; the following groups each feed their own
        // string the same way.
        radioGroupRationCards
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (radioGroupRationCards.getCheckedRadioButtonId() != -1) {
                            radioButtonRationCards = (RadioButton) group
                                    .findViewById(checkedId);
                            rationCards = radioButtonRationCards
                                    .getText().toString();

                        }
                    }
                });

        radioGroupApproach
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (radioGroupApproach.getCheckedRadioButtonId() != -1) {
                            radioButtonApproach = (RadioButton) group
                                    .findViewById(checkedId);
                            approach = radioButtonApproach
                                    .getText().toString();

                        }
                    }
                });

        radioGroupDeniedRation
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (radioGroupDeniedRation.getCheckedRadioButtonId() != -1) {
                            radioButtonDeniedRation = (RadioButton) group
                                    .findViewById(checkedId);
                            deniedRation = radioButtonDeniedRation
                                    .getText().toString();

                        }
                    }
                });

        radioGroupCommunity
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (radioGroupCommunity.getCheckedRadioButtonId() != -1) {
                            radioButtonCommunity = (RadioButton) group
                                    .findViewById(checkedId);
                            community = radioButtonCommunity
                                    .getText().toString();

                        }
                    }
                });

        radioGroupPdsShop
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (radioGroupPdsShop.getCheckedRadioButtonId() != -1) {
                            radioButtonPdsShop = (RadioButton) group
                                    .findViewById(checkedId);
                            pdsShop = radioButtonPdsShop
                                    .getText().toString();

                        }
                    }
                });

        radioGroupPastDays
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (radioGroupPastDays.getCheckedRadioButtonId() != -1) {
                            radioButtonPastDays = (RadioButton) group
                                    .findViewById(checkedId);
                            pastDays = radioButtonPastDays
                                    .getText().toString();

                        }
                    }
                });

        radioGroupHowMuch
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (radioGroupHowMuch.getCheckedRadioButtonId() != -1) {
                            radioButtonHowMuch = (RadioButton) group
                                    .findViewById(checkedId);
                            howMuch = radioButtonHowMuch
                                    .getText().toString();

                        }
                    }
                });


        radioGroupPublicLast
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (radioGroupPublicLast.getCheckedRadioButtonId() != -1) {
                            radioButtonPublicLast = (RadioButton) group
                                    .findViewById(checkedId);
                            publicLast = radioButtonPublicLast
                                    .getText().toString();

                        }
                    }
                });
        // Tapping the image opens the camera activity under request code 2; onActivityResult reads
        // the file path it returns.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CameraGeoActivityMain.class);
                startActivityForResult(intent, 2);

            }
        });

        // On submit, the record is sent when the network is up, else stored locally.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the presence of a connected active network is checked; whether the server
                // is reachable shows up later in Volley's error listener.
                if (isNetworkAvailable()) {
                    // The isShowing check keeps a second show call from happening while a request
                    // is still running.
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    // The dialog stays up across checkUser and any requests it starts; each of
                    // their endings dismisses it.
                    checkUser(myAppPrefsManager.getUserEmail());
                } else {
                    // No network: store the record locally instead of sending it
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    // The record is built from the answers given and the photo taken, if any.
                    try {
                        JSONArray jsonArray = new JSONArray();
                        JSONObject jsonObject = new JSONObject();
                        JSONObject geometry = new JSONObject();
                        // Stored coordinates are strings; a non-numeric value throws
                        // NumberFormatException, caught below, which dismisses the dialog and
                        // saves nothing. Longitude is x and latitude is y, e.g. "12.97" and
                        // "77.59" give x 77.59, y 12.97.
                        geometry.put("x", Double.parseDouble(myAppPrefsManager.getLongitude()));
                        geometry.put("y", Double.parseDouble(myAppPrefsManager.getLatitude()));
                        JSONObject spatialReferencejsonObject = new JSONObject();
                        // 4326 is the WGS 84 latitude/longitude reference, matching the raw GPS
                        // values; it is stored as a string.
                        spatialReferencejsonObject.put("wkid", "4326");
                        geometry.putOpt("spatialReference", spatialReferencejsonObject);
                        JSONObject attributes = new JSONObject();
                        // The raw coordinate strings also go into the attributes next to the
                        // parsed geometry.
                        attributes.put("esrignss_latitude", myAppPrefsManager.getLatitude());
                        attributes.put("esrignss_longitude", myAppPrefsManager.getLongitude());
                        // The attributes object is attached before it is filled; org.json keeps
                        // the reference, so the fields added afterwards still appear in the
                        // serialized feature.
                        jsonObject.putOpt("geometry", geometry);
                        jsonObject.putOpt("attributes", attributes);

                        attributes.put("name", myAppPrefsManager.getUserName());
                        attributes.put("mobile", myAppPrefsManager.getUserMobile());
                        attributes.put("email", myAppPrefsManager.getUserEmail());
                        attributes.put("age", myAppPrefsManager.getUserAge());
                        attributes.put("gender", myAppPrefsManager.getGENDER());
                        attributes.put("status", myAppPrefsManager.getSocialCategory());
                        attributes.put("pdsshopaccessibility", pdsShopAccessibility);
                        attributes.put("rationcards", rationCards);
                        attributes.put("approach", approach);
                        attributes.put("deniedration", deniedRation);
                        attributes.put("community", community);
                        attributes.put("pdsshop", pdsShop);
                        attributes.put("pastdays", pastDays);
                        attributes.put("howmuch", howMuch);
                        attributes.put("publiclast", publicLast);

                        // A one-element array of {geometry, attributes} is the shape applyEdits
                        // accepts as its adds parameter.
                        jsonArray.put(0, jsonObject);

                        pdsModel = new PdsModel();
                        pdsModel.setLatitude(myAppPrefsManager.getLatitude());
                        pdsModel.setLongitude(myAppPrefsManager.getLongitude());
                        // The record keeps the serialized array text, the same form
                        // addDataToFeatureLayer posts as adds.
                        pdsModel.setAdds(jsonArray.toString());
                        // An empty path marks a record saved without a photo.
                        if (path != null) {
                            pdsModel.setFilePath(path);
                        } else {
                            pdsModel.setFilePath("");
                        }

                        // On a successful insert the user is told and sent back to MainActivity;
                        // on failure the dialog just closes and no message is shown.
                        if (pdsSqLiteHelper.insertPds(pdsModel)) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(getContext(), "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            // CLEAR_TOP closes any activities above an existing MainActivity in
                            // the task instead of stacking another copy on top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            // Finishing the host activity removes this form from the back stack.
                            getActivity().finish();
                        } else {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    } catch (JSONException | NumberFormatException e) {
                        Log.d("asd", "" + e.getMessage());
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * Queries the layer for features whose email equals the given one; a match stops the
     * submission with a toast, no match builds the feature and passes it on to
     * addDataToFeatureLayer.
     */
    protected void checkUser(final String email) {


        // Volley sends the POST with the form parameters from getParams below and delivers the
        // listeners' callbacks on the main thread.
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_SERVER_URL + "server/rest/services/Hosted/PDS/FeatureServer/0/query", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("asdf", response
                );

                try {
                    JSONObject mainObject = new JSONObject(response);
                    JSONArray jsonArray = mainObject.getJSONArray("features");
                    // A response without a "features" array throws here and ends in the
                    // JSONException catch below, which dismisses the dialog.
                    if (jsonArray.length() > 0) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Only the first matching feature is read. Each field uses getString, so a
                        // matching feature without any one of these keys throws and goes to the
                        // JSONException handler, skipping the toast below.
                        JSONObject jsonObject = jsonArray.getJSONObject(0).getJSONObject("attributes");


                        String name = jsonObject.getString("name");
                        String mobilenumber = jsonObject.getString("mobile");
                        String email = jsonObject.getString("email");
                        String age = jsonObject.getString("age");
                        String gender = jsonObject.getString("gender");
                        String status = jsonObject.getString("status");
                        String pdsshopaccessibility = jsonObject.getString("pdsshopaccessibility");
                        String rationcards = jsonObject.getString("rationcards");
                        String approach = jsonObject.getString("approach");
                        String deniedration = jsonObject.getString("deniedration");
                        String community = jsonObject.getString("community");
                        String pdsshop = jsonObject.getString("pdsshop");
                        String pastdays = jsonObject.getString("pastdays");
                        String howmuch = jsonObject.getString("howmuch");
                        String publiclast = jsonObject.getString("publiclast");

                        String objectid = jsonObject.getString("objectid");
                        String latitude = jsonObject.getString("esrignss_latitude");
                        String longitude = jsonObject.getString("esrignss_longitude");
                        String globalid = jsonObject.getString("globalid");
                        Log.d("asd", jsonObject.getString("email"));


                        // The dialog was already dismissed above; nothing is sent for an email
                        // that already has a feature.
                        Toast.makeText(getContext(), "User Data already exist", Toast.LENGTH_SHORT).show();

                    } else {

                        // No feature has this email: the same feature as the offline branch is
                        // built and posted.
                        Log.d("asd", "fail");
                        try {
                            JSONArray jsonArray1 = new JSONArray();
                            JSONObject jsonObject1 = new JSONObject();
                            JSONObject geometry = new JSONObject();
                            // A non-numeric stored coordinate throws NumberFormatException here,
                            // which the inner catch does not take; it reaches the outer catch
                            // (Exception), which dismisses the dialog.
                            geometry.put("x", Double.parseDouble(myAppPrefsManager.getLongitude()));
                            geometry.put("y", Double.parseDouble(myAppPrefsManager.getLatitude()));
                            JSONObject spatialReferencejsonObject = new JSONObject();
                            spatialReferencejsonObject.put("wkid", "4326");
                            geometry.putOpt("spatialReference", spatialReferencejsonObject);
                            JSONObject attributes = new JSONObject();
                            attributes.put("esrignss_latitude", myAppPrefsManager.getLatitude());
                            attributes.put("esrignss_longitude", myAppPrefsManager.getLongitude());
                            jsonObject1.putOpt("geometry", geometry);
                            jsonObject1.putOpt("attributes", attributes);
                            attributes.put("name", myAppPrefsManager.getUserName());
                            attributes.put("mobile", myAppPrefsManager.getUserMobile());
                            attributes.put("email", myAppPrefsManager.getUserEmail());
                            attributes.put("age", myAppPrefsManager.getUserAge());
                            attributes.put("gender", myAppPrefsManager.getGENDER());
                            attributes.put("status", myAppPrefsManager.getSocialCategory());
                            attributes.put("pdsshopaccessibility", pdsShopAccessibility);
                            attributes.put("rationcards", rationCards);
                            attributes.put("approach", approach);
                            attributes.put("deniedration", deniedRation);
                            attributes.put("community", community);
                            attributes.put("pdsshop", pdsShop);
                            attributes.put("pastdays", pastDays);
                            attributes.put("howmuch", howMuch);
                            attributes.put("publiclast", publicLast);
                            jsonArray1.put(0, jsonObject1);
                            // The dialog stays showing; addDataToFeatureLayer's handlers dismiss
                            // it.
                            addDataToFeatureLayer(jsonArray1.toString());

                        } catch (JSONException e) {
                            Log.d("asd", "" + e.getMessage());
                        }
                    }
                } catch (JSONException e) {
                    // Logs and dismisses the dialog.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d("asdf", "" + e.getMessage());

                } catch (Exception err) {
                    // Catches any other failure in the handler, such as a NumberFormatException
                    // from parsing the coordinates above.
                    err.printStackTrace();
                    Log.d("asdf", "" + err.getMessage());
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this for network failures, timeouts and non-2xx status codes.
                Log.d("asdf", String.valueOf(error.getMessage()));
                Log.d("asdf", "Volley ERROR");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }

        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                // f=json asks for a JSON response, and outFields=* returns every attribute of each
                // matching feature.
                MyData.put("f", "json");
                MyData.put("outFields", "*");
                // Single quotes are doubled so the value stays inside the quoted literal
                MyData.put("where", "email" + "=" + "'" + String.valueOf(email).replace("'", "''") + "'");
                return MyData;
            }
        };

        // The request runs asynchronously; this method returns before any response arrives.
        requestQueue.add(MyStringRequest);

    }


    /**
     * Posts a serialized feature array to applyEdits, then either uploads the photo for the new
     * feature or finishes the screen, depending on path and each add result.
     */
    protected void addDataToFeatureLayer(final String adds) {
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_SERVER_URL + "server/rest/services/Hosted/PDS/FeatureServer/0/applyEdits", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d("asdf", response);
                try {
                    // nextValue reveals whether the body is an object or an array without parsing
                    // it twice on failure; a body that is neither is ignored apart from the log.
                    Object json = new JSONTokener(response).nextValue();
                    if (json instanceof JSONObject) {
                        JSONObject mainObject = new JSONObject(response);

                        // An error object is logged, the dialog dismissed and its message shown.
                        if (mainObject.has("error")) {
                            JSONObject errorJsonobject = mainObject.getJSONObject("error");
                            // getString throws if the error lacks code or message, which ends in
                            // the catch below, dismissing the dialog without a toast.
                            String errorCode = errorJsonobject.getString("code");
                            String errorDetails = errorJsonobject.getString("message");
                            Log.d("asdf", "if block");
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(getContext(), errorDetails, Toast.LENGTH_SHORT).show();
                        } else {
                            Log.d("asdf", "else block");
                            // One result is returned for each posted feature; this code posts one,
                            // so the loop normally runs once.
                            JSONArray addResults = mainObject.getJSONArray("addResults");

                            for (int i = 0; i < addResults.length(); i++) {
                                JSONObject jsonObject = addResults.getJSONObject(i);
                                String objectId = jsonObject.getString("objectId");
                                String globalId = jsonObject.getString("globalId");
                                // Android's getString turns a boolean true into "true", so the
                                // checks below work whether the server sends a boolean or a
                                // string.
                                String success = jsonObject.getString("success");

                                // With a photo, navigation waits for the attachment upload.
                                // Without one, a successful add result finishes the screen directly.
                                if (path != null) {
                                    if (jsonObject.getString("success").equals("true")) {
                                        File myFile = new File(path);
                                        Uri myUri = Uri.fromFile(myFile);

                                        // The extension comes from the file URI text, e.g.
                                        // ".../IMG_1.jpg" gives "jpg" and content type image/jpg.
                                        // The match is exact, so an extension not listed leaves
                                        // content_type unchanged from its last value.
                                        String extension = MimeTypeMap.getFileExtensionFromUrl(myUri.toString());
                                        if (extension.equals("jpg")) {
                                            content_type = "image/jpg";
                                        } else if (extension.equals("jpeg")) {
                                            content_type = "image/jpeg";
                                        } else if (extension.equals("png")) {
                                            content_type = "image/png";
                                        } else if (extension.equals("gif")) {
                                            content_type = "image/gif";
                                        } else if (extension.equals("json")) {
                                            content_type = "application/json";
                                        } else if (extension.equals("zip")) {
                                            content_type = "application/zip";
                                        } else if (extension.equals("csv")) {
                                            content_type = "text/csv";
                                        } else if (extension.equals("mp4")) {
                                            content_type = "audio/mp4";
                                        } else if (extension.equals("jpg")) {
                                            content_type = "image/*";
                                        }
                                        Log.d("asd", extension);

                                        // The objectId returned for the new feature addresses the
                                        // attachment endpoint; the dialog stays showing until the
                                        // upload's callback.
                                        addAttachmentToLayer(jsonObject.getString("objectId"));
                                    } else {
                                        // With a photo, a failed add ends here without trying the
                                        // upload.
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        Toast.makeText(getContext(), "Data Not Inserted", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Without a photo the dialog is dismissed for every result,
                                    // successful or not.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    if (!success.equals("true")) {
                                        Toast.makeText(getContext(), "Data Not Inserted", Toast.LENGTH_SHORT).show();
                                        // A failed result skips the navigation and moves to the
                                        // next result.
                                        continue;
                                    }
                                    Toast.makeText(getContext(), "Data Inserted Successfully", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(getContext(), MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    getActivity().finish();
                                }

                            }
                            // These reads happen after the loop, so by now navigation or the
                            // upload has already started; if any of these keys is absent,
                            // getJSONArray throws into the catch below, which logs and dismisses
                            // the dialog.
                            JSONArray updateResults = mainObject.getJSONArray("updateResults");
                            JSONArray deleteResults = mainObject.getJSONArray("deleteResults");

                            JSONObject attachmentsJsonObject = mainObject.getJSONObject("attachments");
                            JSONArray addResultsArray = attachmentsJsonObject.getJSONArray("addResults");
                            JSONArray updateResultsArray = attachmentsJsonObject.getJSONArray("updateResults");
                            JSONArray deleteResultsArray = attachmentsJsonObject.getJSONArray("deleteResults");
                        }
                    } else if (json instanceof JSONArray) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } catch (Exception err) {
                    err.printStackTrace();
                    Log.d("asdf", "" + err.getMessage());
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("asdf", String.valueOf(error.getMessage()));
                Log.d("asdf", "Volley ERROR");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }
        ) {
            // adds carries the serialized one-feature array built by the caller; f=json asks for a
            // JSON reply.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("f", "json");
                MyData.put("adds", adds);
                return MyData;
            }
        };
        // Queued asynchronously; the listeners above run when the server replies.
        requestQueue.add(MyStringRequest);
    }

    /**
     * Handles the camera activity's result under request code 2 and a bitmap result under request
     * code 1; other codes fall through to the superclass only.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                data.getStringExtra("bitmapString");
                // This path is what later decides the attachment upload and the offline record's
                // file path.
                path = data.getStringExtra("path");
                Log.d("asd", path);

                // decodeFile reads the full image from disk and returns null if the file cannot be
                // decoded.
                bitmap = BitmapFactory.decodeFile(path);
                imageView.setImageBitmap(bitmap);
                // A PNG copy goes into the cache and its content URI is kept in uri.
                uri = saveImage(bitmap);
            }
        } else if (requestCode == 1) {
            // Request code 1 expects a Bitmap in the "data" extra, which is shown, encoded to
            // base64 into image and cached.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                imageView.setImageBitmap(bitmap);
                imageInByte = getBytes(bitmap);
                if (imageInByte != null) {
                    image = Base64.encodeToString(imageInByte, Base64.DEFAULT);
                } else {
                    image = "";
                }

                saveImage(bitmap);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * PNG is lossless, so the quality argument is ignored and the bytes hold the full bitmap.
     */
    public static byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }

    /**
     * Writes the bitmap as images/shared_image.png in the app's cache and returns a FileProvider
     * content URI for it, or null if writing fails with an IOException.
     */
    private Uri saveImage(Bitmap bitmap) {
        Uri contentUri = null;
        File imagefolder = new File(getActivity().getCacheDir(), "images");
        FileOutputStream outputStream = null;
        try {
            // mkdirs returns false when the folder already exists; the result is not needed
            // because the file is opened next anyway.
            imagefolder.mkdirs();
            // The fixed name means each call overwrites the previous cached image.
            file = new File(imagefolder, "shared_image.png");
            outputStream = new FileOutputStream(file);
            // The quality value has no effect on PNG output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            // The authority must match a provider declared for the app, and the folder must be one
            // of its configured paths, or getUriForFile throws.
            contentUri = FileProvider.getUriForFile(getActivity(), "in.co.pelnero.weclaim.fileprovider", file);
        } catch (IOException e) {
        }
        return contentUri;
    }

    /**
     * Uploads the photo at path as a multipart attachment to the feature with this objectId, e.g.
     * objectId 15 gives .../FeatureServer/0/15/addAttachment, and returns to MainActivity when the
     * server reports success.
     */
    private void addAttachmentToLayer(final String objectId) {
        String addAttachmentURL = ConstantValues.GIS_SERVER_URL + "server/rest/services/Hosted/PDS/FeatureServer/0/" + objectId + "/addAttachment";
        Ion.with(this)
                .load(addAttachmentURL)
                .setMultipartParameter("f", "json")
                .setMultipartFile("attachment", content_type, new File(path))
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {

                        // A transport failure is logged and the dialog dismissed.
                        if (e != null) {
                            // Ion passes a non-null exception when the upload or JSON parsing
                            // fails; the screen stays so the user can submit again.
                            Log.d("asdf", String.valueOf(e.getLocalizedMessage()));
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } else if (result != null) {
                            Log.d("asdf", result.toString());
                            // The Gson object is reparsed as org.json text so the same getString
                            // style can be used as in the Volley handlers.
                            if (result.has("addAttachmentResult")) {
                                try {
                                    JSONObject mainJsonObject = new JSONObject(result.toString());
                                    JSONObject jsonObject = mainJsonObject.getJSONObject("addAttachmentResult");
                                    String objectId = jsonObject.getString("objectId");
                                    String globalId = jsonObject.getString("globalId");
                                    String success = jsonObject.getString("success");
                                    // Only a success of "true" navigates away; any other value
                                    // leaves the screen as it is.
                                    if (jsonObject.getString("success").equals("true")) {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }

                                        Toast.makeText(getContext(), "Data Inserted Successfully", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(getContext(), MainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        getActivity().finish();
                                    }
                                } catch (JSONException err) {
                                    // A missing field in the result lands here, dismissing the
                                    // dialog and logging.
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Log.d("asdf3", "" + err.getMessage());
                                }
                            } else if (result.has("error")) {
                                // The dialog is closed before parsing, so it closes even if the
                                // error body cannot be read.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                try {
                                    JSONObject mainJsonObject = new JSONObject(result.toString());
                                    JSONObject jsonObject = mainJsonObject.getJSONObject("error");
                                    String errorCode = jsonObject.getString("code");
                                    String errorMessage = jsonObject.getString("message");
                                    // getJSONArray throws when the error has no details array,
                                    // which ends in the log below.
                                    JSONArray detailsJsonarray = jsonObject.getJSONArray("details");
                                    String detailsErrorMessage = "";
                                    if (detailsJsonarray.length() > 0) {
                                        // The first details entry is read under the key "0"; with
                                        // no details the message stays empty.
                                        detailsErrorMessage = detailsJsonarray.getJSONObject(0).getString("0");
                                    }
                                } catch (JSONException err) {
                                    Log.d("asdf5", "" + err.getMessage());

                                }

                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled so Volley delivers no responses to handlers that would
        // touch the destroyed view, and stop ends the queue's dispatcher threads.
        super.onDestroyView();
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network, as in airplane mode, gives false and sends the submission down the local-save
     * branch.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
