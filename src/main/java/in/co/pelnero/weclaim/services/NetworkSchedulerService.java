/*
 * Uploads locally queued records to a remote feature service whenever the device is connected
 * while the scheduled job is active. onCreate builds the receiver, the SQLite helpers and one
 * Volley queue; onStartJob registers the receiver and onStopJob unregisters it. On a connectivity
 * change, each stored PdsModel's adds payload is posted to applyEdits, the local row is deleted
 * when the server reports success, and the record's image file is then sent as an attachment to
 * the returned objectId. The shared pendingIds set keeps a record from being posted twice while
 * its request is in flight.
 */
package in.co.pelnero.weclaim.services;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.util.Base64;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import in.co.pelnero.weclaim.database.MySqlLiteHelper;
import in.co.pelnero.weclaim.database.PdsSqLiteHelper;
import in.co.pelnero.weclaim.models.PdsModel;
import in.co.pelnero.weclaim.receivers.ConnectivityReceiver;
import in.co.pelnero.weclaim.constant.ConstantValues;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class NetworkSchedulerService extends JobService implements ConnectivityReceiver.ConnectivityReceiverListener {

    private static final String TAG = "asd";
    private ConnectivityReceiver mConnectivityReceiver;
    private PdsSqLiteHelper pdsSqLiteHelper;
    private MySqlLiteHelper mySqlLiteHelper;
    /**
     * Ids of records whose applyEdits request is in flight. Each id is added before sending and
     * removed in both the success and error callbacks, so a failed record is retried on the next
     * connectivity change. The set is not synchronized, so all access must stay on one thread;
     * Volley delivers its callbacks on the main thread.
     */
    private final Set<String> pendingIds = new HashSet<>();
    /**
     * One queue is created in onCreate and reused for every upload.
     */
    RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Service created");
        // The receiver gets this service as its listener but is only registered later, in
        // onStartJob.
        mConnectivityReceiver = new ConnectivityReceiver(this);
        mySqlLiteHelper = new MySqlLiteHelper(getApplicationContext());
        pdsSqLiteHelper = new PdsSqLiteHelper(getApplicationContext());
        requestQueue = Volley.newRequestQueue(getApplicationContext());


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");

        // The service is not recreated after being killed.
        return Service.START_NOT_STICKY;
    }

    /**
     * Returning true tells JobScheduler the job is still running after this method returns, so the
     * receiver stays registered until onStopJob.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        Log.i(TAG, "onStartJob" + mConnectivityReceiver);
        registerReceiver(mConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        return true;
    }

    /**
     * Unregistering throws if the receiver was not registered, so this relies on onStartJob having
     * run first. Returning true asks JobScheduler to reschedule the job.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        Log.i(TAG, "onStopJob");
        unregisterReceiver(mConnectivityReceiver);
        return true;
    }

    /**
     * The isConnected argument is not used; connectivity is checked again through the receiver
     * before any upload.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        Log.i(TAG, String.valueOf(mConnectivityReceiver.isConnected(getApplicationContext())));
        if (mConnectivityReceiver.isConnected(getApplicationContext())) {
            if (pdsSqLiteHelper != null) {
                if (pdsSqLiteHelper.getPdsList().size() > 0) {
                    final ArrayList<PdsModel> pdsModelArrayList = pdsSqLiteHelper.getPdsList();
                    for (int i = 0; i < pdsModelArrayList.size(); i++) {
                        // add returns false for an id already in pendingIds, so a second
                        // connectivity change that arrives before the first response does not
                        // resend the same record.
                        if (pendingIds.add(pdsModelArrayList.get(i).getId())) {
                            addDataToFeatureLayer(pdsModelArrayList.get(i).getId(), pdsModelArrayList.get(i).getAdds(), pdsModelArrayList.get(i).getFilePath(), getApplicationContext());
                        }
                    }
                }
            }
        }
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect on the output; Base64.DEFAULT breaks
     * the encoded text into lines, which readers of the result must allow for.
     */
    public static String encodeToBase64(Bitmap image) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOS);
        byte[] b = byteArrayOS.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        return imageEncoded;
    }

    /**
     * The longer side becomes maxSize and the other keeps the aspect ratio: 4000x3000 with maxSize
     * 1000 gives ratio 1.333 and 1000x750, while 3000x4000 gives 750x1000. A square image takes
     * the else branch and becomes 1000x1000.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        float fl = (float) width / height;
        if (fl > 1) {
            width = maxSize;
            height = (int) (maxSize / fl);
        } else {
            height = maxSize;
            width = (int) (maxSize * fl);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Posts one record as the form fields f=json and adds. The local row is removed only when an
     * addResults entry reports success, so a failed or unreadable response leaves the record
     * queued for a later attempt.
     */
    private void addDataToFeatureLayer(final String id, final String adds, final String filePath, final Context context) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_URL + "server/rest/services/Hosted/PDS/FeatureServer/0/applyEdits", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The id is released before parsing, so a parse failure below still lets the
                // record be retried on the next connectivity change.
                pendingIds.remove(id);
                Log.d("asdf", response);
                try {
                    Object json = new JSONTokener(response).nextValue();
                    if (json instanceof JSONObject) {
                        // you have an object
                    } else if (json instanceof JSONArray) {
                        // you have an array
                    }
                    // Parsing as a JSONObject throws if the body is an array or not JSON; the
                    // catch below logs it and the record stays in the database.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray addResults = jsonObject.getJSONArray("addResults");
                    for (int i = 0; i < addResults.length(); i++) {
                        JSONObject jsonObject1 = addResults.getJSONObject(i);
                        jsonObject1.getString("objectId");
                        jsonObject1.getString("globalId");
                        jsonObject1.getString("success");
                        // getString turns a JSON boolean true into the text "true", so this
                        // matches a boolean success flag; any other value skips both deletion and
                        // the attachment.
                        if (jsonObject1.getString("success").equals("true")) {
                            // Deletion uses the local id passed in, while the attachment below
                            // uses the objectId returned by the server.
                            boolean del = pdsSqLiteHelper.deletePdsForm(id) > 0;
                            if (del) {
                                Log.d("asd", "deleted" + id);
                            } else {
                                Log.d("asd", "not deleted" + id);
                            }
                            // An empty path, or a file that no longer exists, means the record is
                            // uploaded without an attachment.
                            if (!filePath.equals("") && new File(filePath).exists()) {
                                Log.d("asd", filePath);
                                Log.d("asd", "the file path exists " + new File(filePath).exists());
                                addAttachmentToLayer(jsonObject1.getString("objectId"), context, filePath);
                            }
                        }
                    }
                    // These arrays are read after any deletion has already happened, so if either
                    // key is missing the exception only reaches the log.
                    JSONArray updateResults = jsonObject.getJSONArray("updateResults");
                    JSONArray deleteResults = jsonObject.getJSONArray("deleteResults");
                } catch (Exception ex) {
                    Log.d("asdf", "" + ex.getLocalizedMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On any network or HTTP error the id is released and the row is kept, so the next
                // connectivity change resends it.
                pendingIds.remove(id);
                Log.d("asdf", String.valueOf(error.getMessage()));
                Log.d("asdf", "Volley ERROR");
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes these fields as the POST body; adds is sent exactly as
                // stored, so it must already be the JSON text the endpoint expects.
                Map<String, String> params = new HashMap<>();
                params.put("f", "json");
                params.put("adds", adds);
                return params;

            }
        };
        requestQueue.add(stringRequest);
    }

    private void addAttachmentToLayer(String id, Context context, String filePath) {
        // The objectId from applyEdits goes into the path, which ties the attachment to the
        // feature just created.
        String uploadUrl = ConstantValues.GIS_URL + "server/rest/services/Hosted/PDS/FeatureServer/0/" + id + "/addAttachment";

        // Ion sends a multipart request with the file in the part named attachment, labelled
        // image/jpg whatever the file's real format, and parses the reply as JSON for the
        // callback.
        Ion.with(context)
                .load(uploadUrl)
                .setMultipartParameter("f", "json")
                .setMultipartFile("attachment", "image/jpg", new File(filePath))
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        Log.d("asd", String.valueOf(result));
                        if (e != null) {
                            Log.d("asd", String.valueOf(e.getLocalizedMessage()));
                        } else if (result != null) {
                            if (result.has("addAttachmentResult")) {
                                try {
                                    // The Gson object is turned back into text and parsed again
                                    // with org.json to read the nested fields.
                                    JSONObject jsonObject = new JSONObject(result.toString());
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("addAttachmentResult");

                                    jsonObject1.getString("objectId");
                                    jsonObject1.getString("globalId");
                                    jsonObject1.getString("success");
                                    if (jsonObject1.getString("success").equals("true")) {
                                        Log.d("asd", "successfully attachmnet inserted");
                                    }
                                } catch (JSONException jsonException) {
                                    Log.d("asdf", "" + jsonException.getMessage());
                                }
                            } else if (result.has("error")) {

                                // The error body is only read here; nothing is logged unless an
                                // expected field is missing and parsing throws.
                                try {
                                    JSONObject jsonObject = new JSONObject(result.toString());
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("error");
                                    jsonObject1.getString("code");
                                    jsonObject1.getString("message");
                                    JSONArray jsonArray = jsonObject1.getJSONArray("details");
                                    jsonArray.getJSONObject(0).getString("0");


                                } catch (JSONException jsonException) {
                                    Log.d("asdf", "" + jsonException.getMessage());
                                }
                            }


                        }

                    }
                });
    }

}
