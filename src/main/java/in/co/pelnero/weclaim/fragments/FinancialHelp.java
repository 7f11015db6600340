/*
 * Collects a claimant's name, profession, mobile number and payment details, with up to two
 * photos, and submits them as one point feature to a feature service over HTTP. onCreateView fills
 * the form from stored preferences, reverse-geocodes the stored coordinates into an address and
 * wires the listeners. The submit button validates the fields in a fixed order, then builds the
 * adds JSON and hands it to addDataToFeatureLayer. That method's response handler reads the new
 * objectId and calls addAttachmentToLayer and addAttachmentToLayer1 for the photo paths that
 * onActivityResult stored. A shared progress dialog is shown on submit and dismissed by the
 * callback that ends the chain.
 */
package in.co.pelnero.weclaim.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import in.co.pelnero.weclaim.constant.ConstantValues;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Form state is held in fields because the view listeners, the activity-result callback and the
 * network callbacks each run separately and must see each other's values: path and path1 from
 * onActivityResult, address from onCreateView, and the dialog shown on submit.
 */
public class FinancialHelp extends Fragment {

    /**
     * imageViewAadhaar launches the camera activity with request code 1 and imageView with request
     * code 2; onActivityResult puts each returned photo back into the matching view.
     */
    private ImageView imageViewAadhaar, imageView;
    private RadioGroup radioGroupProof;
    private RadioButton radioButtonProof;

    private RadioGroup radioGroupPayment;
    private RadioButton radioButtonPayment;

    private Button buttonSubmit;
    private byte[] imageInByte, imageInByte1;
    Bitmap bitmap;
    /**
     * Both hold the latest result of saveImage; file always names the same cache file, so each new
     * photo overwrites the copy saved before it.
     */
    Uri uri;
    File file;

    private MyAppPrefsManager myAppPrefsManager;
    private EditText editTextUserName, editTextMobileNumber, editTextProof, editTextPayment;
    /**
     * username, mobile and payment are set only once their checks pass on submit, while
     * paymentSelected is kept current by the payment radio listener and sent as pay_type.
     */
    private String username="", mobile="", proof="", payment="", proofSelected = "", paymentSelected = "";

    private Spinner spinnerProfession;
    /**
     * Kept current by the spinner listener and read again on submit, so it always matches the item
     * on screen when the request is built.
     */
    private String spinnerProfesionSelectedItem = "";
    private Button buttonShare;
    private TextView textViewAddress;
    private Geocoder geocoder;
    List<Address> addresses;
    /**
     * Set in onCreateView from the first geocoder match; stays null when the lookup fails, and is
     * read later when the attributes are built.
     */
    String address;

    /**
     * File paths returned by the camera activity for request codes 1 and 2. Which of them is null
     * decides which branch the applyEdits response handler takes.
     */
    String path, path1;
    /**
     * Created for each view in onCreateView and cancelled and stopped in onDestroyView, so Volley
     * callbacks from this queue do not outlive the view.
     */
    private RequestQueue requestQueue;
    /**
     * Not cancelable, so the user cannot close it while a request is pending; only the submit
     * error path and the network callbacks dismiss it.
     */
    private ProgressDialog progressDialog;
    String image, image1;
    /**
     * Set from the photo's file extension when an add succeeds; an extension not in the list
     * leaves the previous value, null at first.
     */
    String content_type;

    /**
     * Builds the helpers first, because the geocoder and the preferences manager are needed before
     * the address lookup and the prefill. The address must be resolved here, because submit only
     * reads the address field and never repeats the lookup.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_financial_help, container ,false);

        // The preferences supply the prefilled name and mobile, the coordinates and the extra
        // attributes (email, age, gender, social category) sent on submit.
        myAppPrefsManager = new MyAppPrefsManager(getContext());
        requestQueue = Volley.newRequestQueue(getContext());
        geocoder = new Geocoder(getContext(), Locale.getDefault());

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);

        editTextUserName = (EditText) view.findViewById(R.id.editTextUserName);
        textViewAddress = (TextView) view.findViewById(R.id.textViewAddress);
        editTextMobileNumber = (EditText) view.findViewById(R.id.editTextMobileNumber);
        editTextProof = (EditText) view.findViewById(R.id.editTextProof);
        editTextPayment = (EditText) view.findViewById(R.id.editTextPayment);
        // Prefills from the stored profile; the user may edit both, and submit reads what is on
        // screen.
        editTextUserName.setText(myAppPrefsManager.getUserName());
        editTextMobileNumber.setText(myAppPrefsManager.getUserMobile());

        try {
            // Parses the stored coordinates as doubles and asks for at most one match. The first
            // match's first address line is shown here and also sent later as the address
            // attribute. With no stored location, no match or an IOException, address stays null
            // and JSONObject.put then leaves the address key out of the request.
            addresses = geocoder.getFromLocation(Double.parseDouble(myAppPrefsManager.getLatitude()), Double.parseDouble(myAppPrefsManager.getLongitude()), 1);
            address = addresses.get(0).getAddressLine(0);
            String city = addresses.get(0).getLocality();
            String state = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCode = addresses.get(0).getPostalCode();
            String knownName = addresses.get(0).getFeatureName();
            // Reached only when every lookup above succeeds; otherwise the text view keeps its
            // layout default.
            textViewAddress.setText(address);
        } catch (IOException | NumberFormatException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        imageViewAadhaar = (ImageView) view.findViewById(R.id.imageViewAadhaar);
        imageView = (ImageView) view.findViewById(R.id.imageView);

        radioGroupProof = (RadioGroup) view.findViewById(R.id.radioGroupProof);
        radioGroupPayment = (RadioGroup) view.findViewById(R.id.radioGroupPayment);
        spinnerProfession = (Spinner) view.findViewById(R.id.spinnerProfession);
        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);
        buttonShare = (Button) view.findViewById(R.id.buttonShare);

        // checkedId is -1 when the group is cleared, so the guard keeps the last label rather than
        // reading a missing button.
        radioGroupProof.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(radioGroupProof.getCheckedRadioButtonId() != -1){
                    radioButtonProof = (RadioButton) group.findViewById(checkedId);
                    proofSelected = radioButtonProof.getText().toString();
                }
            }
        });

        // Submit refuses to continue unless a payment button is checked, so by the time the
        // request is built this holds that button's label.
        radioGroupPayment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(radioGroupPayment.getCheckedRadioButtonId() != -1){
                    radioButtonPayment = (RadioButton) group.findViewById(checkedId);
                    paymentSelected = radioButtonPayment.getText().toString();
                }
            }
        });

        // The profession list comes from the profession string array; submit rejects the item
        // whose text is exactly Select, so the placeholder entry must carry that text.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.profession));
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerProfession.setAdapter(spinnerArrayAdapter);

        spinnerProfession.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads through the spinner rather than the position argument; either gives the
                // same item here.
                spinnerProfesionSelectedItem = spinnerProfession.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The checks run in this order: network, name, profession, mobile, payment option, payment
        // number. The first check that fails shows its own error or toast and stops, so only one
        // message appears per tap. The request is built only when all of them pass.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isNetworkAvailable()) {

                    // Compared without trimming, so a name made only of spaces counts as filled.
                    if (!editTextUserName.getText().toString().equals("")) {
                        username = editTextUserName.getText().toString();

                        if (!spinnerProfession.getSelectedItem().toString().equals("Select")) {
                            spinnerProfesionSelectedItem = spinnerProfession.getSelectedItem().toString();

                            if (!editTextMobileNumber.getText().toString().trim().equals("")) {
                                // Length and first digit are tested on the trimmed text. For
                                // example "  9876543210" trims to ten characters starting with 9
                                // and passes, while mobile below stores the untrimmed text with
                                // its spaces.
                                if (editTextMobileNumber.getText().toString().trim().length() == 10) {
                                    if (editTextMobileNumber.getText().toString().trim().startsWith("9")
                                            || editTextMobileNumber.getText().toString().trim().startsWith("8")
                                            || editTextMobileNumber.getText().toString().trim().startsWith("7")
                                            || editTextMobileNumber.getText().toString().trim().startsWith("6")) {
                                        mobile = editTextMobileNumber.getText().toString();

                                        if (radioGroupPayment.getCheckedRadioButtonId() != -1) {
                                            if (!editTextPayment.getText().toString().equals("")) {
                                                payment = editTextPayment.getText().toString();

                                                // The dialog is shown before the JSON is built, so
                                                // the catch below must dismiss it if building fails
                                                // and no request is sent.
                                                if (progressDialog != null && !progressDialog.isShowing()) {
                                                    progressDialog.show();
                                                }

                                                // code for feature layer
                                                try {
                                                    JSONArray jsonArray = new JSONArray();
                                                    JSONObject jsonObject = new JSONObject();
                                                    JSONObject geometry = new JSONObject();

                                                    // x is longitude and y is latitude; swapping them
                                                    // would place the point elsewhere on the map.
                                                    geometry.put("x", Double.parseDouble(myAppPrefsManager.getLongitude()));
                                                    geometry.put("y", Double.parseDouble(myAppPrefsManager.getLatitude()));
                                                    JSONObject spatialRefobj = new JSONObject();
                                                    // 4326 is the EPSG code for WGS 84 longitude and
                                                    // latitude, matching the raw GPS values; it is sent
                                                    // as a string.
                                                    spatialRefobj.put("wkid", "4326");
                                                    geometry.putOpt("spatialReference", spatialRefobj);

                                                    JSONObject attributes = new JSONObject();
                                                    // These attributes carry the coordinates as the
                                                    // stored strings, while the geometry above uses the
                                                    // parsed doubles.
                                                    attributes.put("esrignss_latitude", myAppPrefsManager.getLatitude());
                                                    attributes.put("esrignss_longitude", myAppPrefsManager.getLongitude());
                                                    attributes.put("my_name", username);
                                                    attributes.put("profession", spinnerProfesionSelectedItem);
                                                    attributes.put("address", address);
                                                    attributes.put("email", myAppPrefsManager.getUserEmail());
                                                    attributes.put("phone", mobile);
                                                    // Both ID fields are always sent as empty strings.
                                                    attributes.put("id_type", "");
                                                    attributes.put("id_number", "");
                                                    attributes.put("pay_type", paymentSelected);
                                                    attributes.put("pay_number", payment);
                                                    attributes.put("age", myAppPrefsManager.getUserAge());
                                                    attributes.put("gender", myAppPrefsManager.getGENDER());
                                                    attributes.put("status", myAppPrefsManager.getSocialCategory());

                                                    jsonObject.putOpt("geometry", geometry);
                                                    jsonObject.putOpt("attributes", attributes);
                                                    // Index 0 of a new array, so the adds payload holds
                                                    // exactly one feature.
                                                    jsonArray.put(0, jsonObject);

                                                    Log.d("asd", jsonArray.toString());

                                                    // Only queues the POST; the dialog stays up until
                                                    // one of the network callbacks dismisses it.
                                                    addDataToFeatureLayer(jsonArray.toString());
                                                } catch (JSONException | NumberFormatException e) {
                                                    Log.d("asd", "" + e.getMessage());
                                                    if(progressDialog.isShowing()){
                                                        progressDialog.dismiss();
                                                    }
                                                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                editTextPayment.setError("please Enter number");
                                                editTextPayment.requestFocus();
                                            }
                                        } else {
                                            Toast.makeText(getContext(), "Select 6th questions any option", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        editTextMobileNumber.setError("please Enter Valid Mobile Number");
                                        editTextMobileNumber.requestFocus();
                                    }
                                } else {
                                    editTextMobileNumber.setError("please Enter Valid Mobile Number");
                                    editTextMobileNumber.requestFocus();
                                }
                            } else {
                                editTextMobileNumber.setError("please Enter  Mobile Number");
                                editTextMobileNumber.requestFocus();
                            }
                        } else {
                            Toast.makeText(getContext(), "Select Profession", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        editTextUserName.setError("Please Enter name");
                        editTextUserName.requestFocus();
                    }
                }else {
                    Toast.makeText(getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CameraGeoActivityMain.class);
                startActivityForResult(intent,2);
            }
        });

        imageViewAadhaar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CameraGeoActivityMain.class);
                startActivityForResult(intent,1);
            }
        });
        return view;
    }

    /**
     * Posts the adds array as form fields to the layer's applyEdits endpoint. The response is read
     * as a JSON object with an error or with addResults, then with updateResults, deleteResults
     * and attachments. For each add result the handler either starts the photo uploads, dismisses
     * the dialog, or shows success and returns to MainActivity. Network and HTTP failures go to
     * the error listener.
     */
    protected void addDataToFeatureLayer(final String adds) {

        // FEATURE_SERVER_URL is joined directly with the service path, so it must end with a slash
        // for the URL to be well formed.
        String url = ConstantValues.FEATURE_SERVER_URL + "server/rest/services/Hosted/Finacial_Help/FeatureServer/0/applyEdits";
        StringRequest jsonRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("asdf", response);
                try {
                    // nextValue reads only the first top-level value, so objects and arrays can be
                    // handled on separate branches before a full parse.
                    Object json = new JSONTokener(response).nextValue();
                    if (json instanceof JSONObject) {
                        //you have an object
                        JSONObject obj = new JSONObject(response);
                        // On a service error the dialog is dismissed and the message is shown.
                        // getString throws if the code or message is absent, and the
                        // outer catch then dismisses the dialog as well.
                        if(obj.has("error")){
                            JSONObject errorobj = obj.getJSONObject("error");
                            String code = errorobj.getString("code");
                            String message = errorobj.getString("message");
                            Log.d("asdf", "if block");
                            if(progressDialog != null && progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }else {
                            Log.d("asdf", "else block");
                            // getJSONArray throws when addResults is missing, and the outer catch
                            // then dismisses the dialog.
                            JSONArray addResults = obj.getJSONArray("addResults");
                            for (int i = 0; i < addResults.length(); i++) {
                                JSONObject jsonObject1 = addResults.getJSONObject(i);
                                // getString converts non-string values, so a numeric objectId such
                                // as 12 becomes "12" and a boolean success becomes "true"; that is
                                // why success is compared with the string "true".
                                String objectId = jsonObject1.getString("objectId");
                                String globalId = jsonObject1.getString("globalId");
                                String success = jsonObject1.getString("success");

                                // When a photo path is held, a successful add works out
                                // content_type from the file extension, then uploads the photos;
                                // the uploads dismiss the dialog, the second one leaves the screen.
                                if(path != null){
                                    if (jsonObject1.getString("success").equals("true")) {

                                        File imgFile = new File(path);
                                        // The extension is taken from the file URI. For example a
                                        // path ending in IMG_1.jpg gives "jpg", and content_type
                                        // becomes image/jpg.
                                        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
                                        if(extension.equals("jpg")){content_type = "image/jpg"; }
                                        else if(extension.equals("jpeg")){content_type = "image/jpeg"; }
                                        else if(extension.equals("png")){content_type = "image/png"; }
                                        else if(extension.equals("gif")){content_type = "image/gif"; }
                                        else if(extension.equals("json")){content_type = "application/json"; }
                                        else if(extension.equals("zip")){content_type = "application/zip"; }
                                        else if(extension.equals("csv")){content_type = "text/csv"; }
                                        else if(extension.equals("mp4")){content_type = "audio/mp4"; }
                                        else if(extension.equals("jpg")){content_type = ""; }

                                        Log.d("asd", extension);
                                        // Both uploads use the same objectId, so both photos
                                        // attach to the one new feature. They are started back to
                                        // back and run at the same time. The first upload's
                                        // success only dismisses the dialog and shows a toast; the
                                        // second upload's success also leaves the screen.
                                        addAttachmentToLayer(objectId);
                                        if (path1 != null) {
                                            addAttachmentToLayer1(objectId);
                                        }
                                    } else if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }else if (path1 != null && jsonObject1.getString("success").equals("true")) {
                                    // Only the second photo was taken: its upload leaves the screen.
                                    addAttachmentToLayer1(objectId);
                                }else {
                                    if(progressDialog.isShowing()){
                                        progressDialog.dismiss();
                                    }
                                    if(jsonObject1.getString("success").equals("true")){
                                        Toast.makeText(getContext(), "Data Inserted Successfully", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(getContext(), MainActivity.class);
                                        // CLEAR_TOP removes any activities above an existing
                                        // MainActivity in the task, and finish then closes the
                                        // host activity of this form.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        getActivity().finish();
                                    }
                                }
                            }
                            // These lookups throw JSONException when a key is missing. That
                            // happens after the loop has already acted on addResults, so the catch
                            // only logs and dismisses the dialog if it is still showing.
                            JSONArray updateResults = obj.getJSONArray("updateResults");
                            JSONArray deleteResults = obj.getJSONArray("deleteResults");
                            JSONObject attachments = obj.getJSONObject("attachments");
                            JSONArray addResultsAttachments = attachments.getJSONArray("addResults");
                            JSONArray updateResultsAttachments = attachments.getJSONArray("updateResults");
                            JSONArray deleteResultsAttachments = attachments.getJSONArray("deleteResults");
                        }
                    } else if (json instanceof JSONArray){
                        //you have an array
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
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
                Log.d("asdf", "" + error.getMessage());
                Log.d("asdf", "Volley ERROR");
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("f", "json");
                params.put("adds", adds);
                return params;
            }
        };
        // Volley delivers both listeners on the main thread, so they can touch the dialog and
        // views directly.
        requestQueue.add(jsonRequest);
    }

    /**
     * Request code 1 stores path and shows the photo in imageViewAadhaar; code 2 stores path1 and
     * shows it in imageView. Each OK result decodes the file for display and saves a PNG copy
     * through saveImage. A cancelled result leaves the earlier path unchanged, so a photo taken
     * before still gets uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String encoded = data.getStringExtra("bitmapString");
            path = data.getStringExtra("path");
            Log.d("asd", path);
            bitmap = BitmapFactory.decodeFile(path);
            imageViewAadhaar.setImageBitmap(bitmap);
            // uri is shared by both request codes, so it always points to the most recently saved
            // photo.
            uri = saveImage(bitmap);
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                String encoded = data.getStringExtra("bitmapString");
                path1 = data.getStringExtra("path");
                Log.d("asd", path1);
                bitmap = BitmapFactory.decodeFile(path1);
                imageView.setImageBitmap(bitmap);
                // Same steps as request code 1, but for the second photo and its view.
                uri = saveImage(bitmap);
            }
        }else if (requestCode == 1) {
            if (requestCode == 1){
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        Bitmap photo = (Bitmap) data.getExtras().get("data");
                        imageViewAadhaar.setImageBitmap(photo);
                        imageInByte = getBytes(photo);
                        if (imageInByte != null) {
                            image = Base64.encodeToString(imageInByte, Base64.DEFAULT);
                        } else {
                            image = "";
                        }
                        saveImage(photo);
                    }
            }else if(requestCode ==2){
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bitmap photo1 = (Bitmap) data.getExtras().get("data");
                    imageView.setImageBitmap(photo1);
                    imageInByte1 = getBytes(photo1);
                    if (imageInByte1 != null) {
                        image1 = Base64.encodeToString(imageInByte1, Base64.DEFAULT);
                    } else {
                        image1 = "";
                    }
                    saveImage(photo1);
                }
            }
        }
        // Passes the result on to the default Fragment handling after this fragment has used it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Compresses the whole bitmap to lossless PNG in memory; PNG ignores the quality argument, so
     * 0 does not lower the image quality.
     */
    public static byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }

    /**
     * Writes the bitmap as PNG to images/shared_image.png under the app cache, creating the folder
     * if needed. It returns a content URI from FileProvider. The authority string must match a
     * provider declared in the manifest, or getUriForFile throws IllegalArgumentException. An
     * IOException is swallowed and null is returned.
     */
    private Uri saveImage(Bitmap image) {
        Uri uri = null;
        File imagesFolder = new File(getActivity().getCacheDir(), "images");
        try {
            // mkdirs returns false when the folder already exists; the result is ignored, and a
            // real failure shows up as an IOException when the stream is opened.
            imagesFolder.mkdirs();
            file = new File(imagesFolder, "shared_image.png");

            FileOutputStream stream = new FileOutputStream(file);
            image.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.flush();
            stream.close();
            uri = FileProvider.getUriForFile(getActivity(), "in.co.pelnero.weclaim.fileprovider", file);

        } catch (IOException e) {
        }

        return uri;
    }

    /**
     * Uploads the first photo's file as a multipart part named attachment to the addAttachment
     * endpoint of the new feature. On success it closes the dialog and shows a toast but stays on
     * the screen; leaving the screen is done by addAttachmentToLayer1 when a second photo exists.
     * The part is labelled image/jpg.
     */
    private void addAttachmentToLayer(String objectId) {
        String URL=ConstantValues.FEATURE_SERVER_URL + "server/rest/services/Hosted/Finacial_Help/FeatureServer/0/"+objectId+"/addAttachment";
        Ion.with(this)
                .load(URL)
                .setMultipartParameter("f", "json")
                .setMultipartFile("attachment", "image/jpg", new File(path))
                .asJsonObject()
                        .setCallback(new FutureCallback<JsonObject>() {
                            @Override
                            public void onCompleted(Exception e, JsonObject result) {
                                // e is set for transport or parse failures; the user then sees the
                                // retry toast.
                                if(e != null){
                                    Log.d("asdf", "" + e.getLocalizedMessage());
                                    if(progressDialog.isShowing()){
                                        progressDialog.dismiss();
                                    }
                                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                                }else {
                                    if(result != null){
                                        Log.d("asdf", result.toString());

                                        if(result.has("addAttachmentResult")){
                                            try {
                                                // The Gson object is turned into org.json through
                                                // its text, so the same converting getString calls
                                                // can be used.
                                                JSONObject resultobj = new JSONObject(result.toString());
                                                JSONObject addAttachmentResult = resultobj.getJSONObject("addAttachmentResult");
                                                String objectId = addAttachmentResult.getString("objectId");
                                                String globalId = addAttachmentResult.getString("globalId");
                                                String success = addAttachmentResult.getString("success");
                                                // A result with success other than "true" leaves the
                                                // dialog showing.
                                                if(addAttachmentResult.getString("success").equals("true")){
                                                    if(progressDialog.isShowing()){
                                                        progressDialog.dismiss();
                                                    }
                                                    Toast.makeText(getContext(), "Data Inserted Successfully", Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (JSONException ex) {
                                                if(progressDialog.isShowing()){
                                                    progressDialog.dismiss();
                                                }
                                                Log.d("asdf3", "" + ex.getMessage());
                                            }

                                        }else if(result.has("error")){
                                            if(progressDialog.isShowing()){
                                                progressDialog.dismiss();
                                            }
                                            try {
                                                JSONObject resultobj = new JSONObject(result.toString());
                                                JSONObject errorobj = resultobj.getJSONObject("error");
                                                String code = errorobj.getString("code");
                                                String message = errorobj.getString("message");
                                                JSONArray details = errorobj.getJSONArray("details");
                                                if(details.length() > 0){
                                                    JSONObject detailsobj = details.getJSONObject(0);
                                                    String s = detailsobj.getString("0");
                                                }

                                            }catch (JSONException ex){
                                                Log.d("asdf5", "" + ex.getMessage());
                                            }
                                        }
                                    }
                                }
                            }
                        });
    }

    /**
     * Same upload as addAttachmentToLayer but for path1. On success it also returns to
     * MainActivity and finishes the host activity, so it ends the submission whether it runs alone
     * or next to the first upload.
     */
    private void addAttachmentToLayer1(String objectId) {
        String URL=ConstantValues.FEATURE_SERVER_URL + "server/rest/services/Hosted/Finacial_Help/FeatureServer/0/"+objectId+"/addAttachment";
        Ion.with(this)
                .load(URL)
                .setMultipartParameter("f", "json")
                .setMultipartFile("attachment", "image/jpg", new File(path1))
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if(e != null){
                            Log.d("asdf", "" + e.getLocalizedMessage());
                            if(progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                        }else {
                            if(result != null){
                                Log.d("asdf", result.toString());

                                if(result.has("addAttachmentResult")){
                                    try {
                                        JSONObject resultobj = new JSONObject(result.toString());
                                        JSONObject addAttachmentResult = resultobj.getJSONObject("addAttachmentResult");
                                        String objectId1 = addAttachmentResult.getString("objectId");
                                        String globalId = addAttachmentResult.getString("globalId");
                                        String success = addAttachmentResult.getString("success");
                                        if(addAttachmentResult.getString("success").equals("true")){
                                            if(progressDialog.isShowing()){
                                                progressDialog.dismiss();
                                            }
                                            Toast.makeText(getContext(), "Data Inserted Successfully", Toast.LENGTH_SHORT).show();
                                            // Same exit as the no-photo success branch in
                                            // addDataToFeatureLayer: clear back to MainActivity
                                            // and close this form's activity.
                                            Intent intent = new Intent(getContext(), MainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                            getActivity().finish();
                                        }
                                    } catch (JSONException ex) {
                                        if(progressDialog.isShowing()){
                                            progressDialog.dismiss();
                                        }
                                        Log.d("asdf3", "" + ex.getMessage());
                                    }

                                }else if(result.has("error")){
                                    if(progressDialog.isShowing()){
                                        progressDialog.dismiss();
                                    }
                                    try {
                                        JSONObject resultobj = new JSONObject(result.toString());
                                        JSONObject errorobj = resultobj.getJSONObject("error");
                                        String code = errorobj.getString("code");
                                        String message = errorobj.getString("message");
                                        JSONArray details = errorobj.getJSONArray("details");
                                        if(details.length() > 0){
                                            JSONObject detailsobj = details.getJSONObject(0);
                                            String s = detailsobj.getString("0");
                                        }

                                    }catch (JSONException ex){
                                        Log.d("asdf5", "" + ex.getMessage());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The predicate accepts every request, so anything still queued is cancelled and its
        // listeners do not run against a view that is gone. stop then halts the queue's
        // dispatchers. The Ion uploads are not part of this queue.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    /**
     * Reports only whether an active network is connected; it does not check that the feature
     * server can be reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
