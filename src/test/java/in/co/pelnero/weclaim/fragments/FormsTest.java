/*
 * Tests the relief forms (FinancialHelp, PrivateHelp, HomelessandMigrants, Pds) and the camera
 * screen under Robolectric, each inside MainActivity. A stubbed geocoder turns the stored location
 * into a fixed address, and the respondent's name, mobile and email come from preferences set
 * before each test. Photos are taken by running CameraGeoActivityMain on the intent the form
 * starts and handing its result back to MainActivity. Each test submits, waits for the test server
 * to record features or attachments for a layer, and compares them and the latest toast. The PDS
 * tests also cover the offline queue and NetworkSchedulerService sending it once a network
 * returns.
 */
package in.co.pelnero.weclaim.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.CameraGeoActivityMain;
import in.co.pelnero.weclaim.activities.MainActivity;
import in.co.pelnero.weclaim.database.MySqlLiteHelper;
import in.co.pelnero.weclaim.database.PdsSqLiteHelper;
import in.co.pelnero.weclaim.services.NetworkSchedulerService;

/**
 * With this shadow in place, every Geocoder lookup in these tests gets the one address line that
 * financialHelpAddsTheRequestWithBothPhotos expects in the "address" attribute.
 */
@Config(shadows = FormsTest.DeviceGeocoder.class)
public class FormsTest extends AppTest {

    /** The device's geocoder, which finds an address for the stored location. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Ignores the coordinates and maxResults and returns a single Address, so whatever
         * location is stored resolves to the same text.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "MG Road, Bengaluru");
            return Collections.singletonList(address);
        }
    }

    /**
     * main is replaced by each call to show, and takePhoto and the waitFor conditions read that
     * latest activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MyAppPrefsManager prefs;
    private MainActivity main;

    /**
     * The name, mobile and email stored here are the values later asserted in the sent attributes
     * ("my_name", "phone", "email", "mobile"). CAMERA is granted before any screen starts.
     */
    @Before
    public void respondent() {
        prefs = logIn();
        prefs.setUserName("Ravi Kumar");
        prefs.setUserMobile("9123456789");
        prefs.setUserEmail("ravi@example.org");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps each authority's roots in a static cache; each test has a new data dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reading it needs setAccessible, and get(null) is
        // used because no instance is involved.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Returns the fragment's root view, so callers look up form widgets on the fragment rather
     * than on the whole activity.
     */
    private View show(Fragment fragment) {
        main = showInMain(fragment);
        return fragment.getView();
    }

    /**
     * Checks through the parent RadioGroup so the group's change listener runs as it would on a
     * tap. The button's direct parent must be a RadioGroup, or the cast fails.
     */
    private static void check(View form, int radioButton) {
        View button = form.findViewById(radioButton);
        ((RadioGroup) button.getParent()).check(radioButton);
    }

    /**
     * Fails unless the layer holds exactly one feature, then returns only its "attributes" object
     * for field checks.
     */
    private static JSONObject onlyFeature(String layer) throws Exception {
        List<JSONObject> features = server.features(layer);
        assertEquals(1, features.size());
        return features.get(0).getJSONObject("attributes");
    }

    /** A small real JPEG, as a camera writes it. */
    private static byte[] jpeg(int width) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, 12, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** Runs CameraGeoActivityMain on the intent; the camera app answers with the photo, or cancels. */
    private static ShadowActivity camera(Intent intent, byte[] photo) throws Exception {
        ActivityController<CameraGeoActivityMain> controller = Robolectric.buildActivity(CameraGeoActivityMain.class, intent).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        if (photo != null) {
            // The camera app writes to the file the FileProvider uri names (files/photos/<name>).
            Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("in.co.pelnero.weclaim.fileprovider", output.getAuthority());
            // The uri path is resolved under getFilesDir(); for a path such as /photos/a.jpg the
            // bytes land in files/photos/a.jpg, where the activity reads them.
            Files.write(new File(controller.get().getFilesDir(), output.getPath()).toPath(), photo);
        }
        shadow.receiveResult(capture, photo != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
        assertTrue(controller.get().isFinishing());
        return shadow;
    }

    /** Taps the photo box and hands the camera screen's result back to the form, as the app does. */
    private String takePhoto(View form, int photoBox, int width) throws Exception {
        form.findViewById(photoBox).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        ShadowActivity camera = camera(started.intent, jpeg(width));
        shadowOf(main).receiveResult(started.intent, camera.getResultCode(), camera.getResultIntent());
        return bytes(camera.getResultIntent().getStringExtra("path"));
    }

    /**
     * Takes either raw bytes (a server attachment) or a file path (a photo on disk) and turns both
     * into Base64 strings, so they compare by content with equals, which byte arrays do not.
     */
    private static String bytes(Object photo) throws Exception {
        byte[] data = photo instanceof byte[] ? (byte[]) photo : Files.readAllBytes(new File((String) photo).toPath());
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    @Test
    public void cameraReturnsThePhotoItsPathAndBase64() throws Exception {
        byte[] photo = jpeg(16);
        ShadowActivity done = camera(new Intent(app, CameraGeoActivityMain.class), photo);
        assertEquals(Activity.RESULT_OK, done.getResultCode());
        File file = new File(done.getResultIntent().getStringExtra("path"));
        assertArrayEquals(photo, Files.readAllBytes(file.toPath()));
        assertTrue(Base64.decode(done.getResultIntent().getStringExtra("bitmapString"), Base64.DEFAULT).length > 0);

        // A cancelled capture must leave the photos directory holding only the first photo's file.
        ShadowActivity cancelled = camera(new Intent(app, CameraGeoActivityMain.class), null);
        assertEquals(Activity.RESULT_CANCELED, cancelled.getResultCode());
        assertEquals(1, file.getParentFile().list().length);
    }

    /**
     * Spinner position 2 is the profession that the financial help test reads back as "Farmer".
     */
    private static void submitFinancialHelp(View form) {
        ((Spinner) form.findViewById(R.id.spinnerProfession)).setSelection(2);
        check(form, R.id.radioButtonPaymentUPI);
        ((EditText) form.findViewById(R.id.editTextPayment)).setText("ravi@upi");
        form.findViewById(R.id.buttonSubmit).performClick();
    }

    @Test
    public void financialHelpAddsTheRequestWithBothPhotos() throws Exception {
        View form = show(new FinancialHelp());
        String aadhaar = takePhoto(form, R.id.imageViewAadhaar, 16);
        String photo = takePhoto(form, R.id.imageView, 32);
        submitFinancialHelp(form);

        // Waits for both attachments and for MainActivity to finish, so every later check sees the
        // completed submission.
        waitFor(() -> server.attachments.get("Hosted/Finacial_Help/1") != null
                && server.attachments.get("Hosted/Finacial_Help/1").size() == 2 && main.isFinishing());
        JSONObject request = onlyFeature("Hosted/Finacial_Help");
        assertEquals("Ravi Kumar", request.getString("my_name"));
        assertEquals("Farmer", request.getString("profession"));
        assertEquals("9123456789", request.getString("phone"));
        assertEquals("MG Road, Bengaluru", request.getString("address"));
        assertEquals("UPI", request.getString("pay_type"));
        assertEquals("ravi@upi", request.getString("pay_number"));
        Set<String> sent = new HashSet<>();
        for (byte[] file : server.attachments.get("Hosted/Finacial_Help/1")) {
            sent.add(bytes(file));
        }
        assertEquals(new HashSet<>(Arrays.asList(aadhaar, photo)), sent);
        assertEquals("Data Inserted Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void financialHelpSendsTheSecondPhotoWhenItIsTheOnlyOne() throws Exception {
        View form = show(new FinancialHelp());
        String photo = takePhoto(form, R.id.imageView, 32);
        submitFinancialHelp(form);

        waitFor(() -> main.isFinishing());
        assertEquals(Collections.singletonList(photo), Arrays.asList(bytes(server.attachments.get("Hosted/Finacial_Help/1").get(0))));
    }

    @Test
    public void formsWithoutAStoredLocationOpenAndSayTheSubmissionFailed() throws Exception {
        prefs.setLatitude("");
        prefs.setLongitude("");
        submitFinancialHelp(show(new FinancialHelp()));
        assertEquals("Submission failed, please try again", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        View privateHelp = show(new PrivateHelp());
        check(privateHelp, R.id.radioButtonPrivateHelpNo);
        privateHelp.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Submission failed, please try again", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        View homeless = show(new HomelessandMigrants());
        check(homeless, R.id.radioButtonHomelessPersonNo);
        check(homeless, R.id.radioButtonMigrantNo);
        homeless.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Submission failed, please try again", ShadowToast.getTextOfLatestToast());

        // PDS is submitted offline with no location, and nothing may be queued in the PDS table.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        answeredPds().findViewById(R.id.buttonSubmit).performClick();
        assertTrue(new PdsSqLiteHelper(app).getPdsList().isEmpty());
        // None of the three layers may have received a feature from any of the failed submissions.
        for (String layer : new String[]{"Hosted/Finacial_Help", "Hosted/private_help", "Hosted/Food_Shelter"}) {
            assertTrue(server.features(layer).isEmpty());
        }
    }

    @Test
    public void privateHelpAddsTheAnswers() throws Exception {
        View form = show(new PrivateHelp());
        check(form, R.id.radioButtonPrivateHelpYes);
        assertEquals(View.VISIBLE, form.findViewById(R.id.linearLayoutIfYes).getVisibility());
        check(form, R.id.radioButtonIfYesReligious);
        ((Spinner) form.findViewById(R.id.spinnerTypeOfHelp)).setSelection(1);
        // Idling the main looper before the tap lets selection callbacks posted by the spinner
        // run, so the chosen help type is in place at submit.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.buttonSubmit).performClick();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        JSONObject help = onlyFeature("Hosted/private_help");
        assertEquals("Ravi Kumar", help.getString("name"));
        assertEquals("Yes", help.getString("helpreceived"));
        assertEquals("Religious", help.getString("ifyes"));
        assertEquals("Food", help.getString("helptype"));
        assertEquals("Submitted Successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homelessAndMigrantsAddsTheAnswers() throws Exception {
        View form = show(new HomelessandMigrants());
        check(form, R.id.radioButtonHomelessPersonYes);
        assertEquals(View.VISIBLE, form.findViewById(R.id.linearMeals).getVisibility());
        check(form, R.id.radioButtonHomelessShelterAvailYes);
        check(form, R.id.radioButtonHomelessShelterLivingNo);
        assertEquals(View.GONE, form.findViewById(R.id.linearMeals).getVisibility());
        check(form, R.id.radioButtonMigrantNo);
        assertEquals(View.GONE, form.findViewById(R.id.linearMigrantShelter).getVisibility());
        form.findViewById(R.id.buttonSubmit).performClick();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        JSONObject answers = onlyFeature("Hosted/Food_Shelter");
        assertEquals("ravi@example.org", answers.getString("email"));
        assertEquals("Yes", answers.getString("homeless_person"));
        assertEquals("Yes", answers.getString("homeless_shelter_avail"));
        assertEquals("No", answers.getString("homeless_shelter_living"));
        assertEquals("No", answers.getString("migrant"));
        assertEquals("", answers.getString("migrant_shelter"));
        assertEquals("Submitted Successfully!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Gives the three radio answers every PDS test submits: ration cards Yes, denied No, and how
     * much Part.
     */
    private View answeredPds() {
        View form = show(new Pds());
        check(form, R.id.radioButtonRationCardsYes);
        check(form, R.id.radioButtonDeniedRationNo);
        check(form, R.id.radioButtonHowMuchPart);
        return form;
    }

    @Test
    public void pdsAddsTheAnswersAndThePhoto() throws Exception {
        View form = answeredPds();
        String photo = takePhoto(form, R.id.imageView, 16);
        form.findViewById(R.id.buttonSubmit).performClick();

        waitFor(() -> server.attachments.containsKey("Hosted/PDS/1") && main.isFinishing());
        JSONObject record = onlyFeature("Hosted/PDS");
        assertEquals("ravi@example.org", record.getString("email"));
        assertEquals("9123456789", record.getString("mobile"));
        assertEquals("Yes", record.getString("rationcards"));
        assertEquals("No", record.getString("deniedration"));
        assertEquals("Part", record.getString("howmuch"));
        assertEquals(photo, bytes(server.attachments.get("Hosted/PDS/1").get(0)));
        assertEquals("Data Inserted Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdsRefusesAnEmailAlreadyPresent() throws Exception {
        answeredPds().findViewById(R.id.buttonSubmit).performClick();
        waitFor(() -> main.isFinishing());
        ShadowToast.reset();

        answeredPds().findViewById(R.id.buttonSubmit).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("User Data already exist", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.features("Hosted/PDS").size());
        assertFalse(main.isFinishing());
    }

    @Test
    public void pdsOfflineIsQueuedAndTheScheduledServiceSendsItWhenOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        new MySqlLiteHelper(app).getWritableDatabase(); // the other helper of the same file opens it first
        answeredPds().findViewById(R.id.buttonSubmit).performClick();
        PdsSqLiteHelper queue = new PdsSqLiteHelper(app);
        assertEquals(1, queue.getPdsList().size());
        assertTrue(queue.getPdsList().get(0).getAdds().contains("\"howmuch\":\"Part\""));
        assertEquals("Data Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(server.features("Hosted/PDS").isEmpty());

        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().get(0);
        assertEquals(NetworkSchedulerService.class.getName(), job.getService().getClassName());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());

        // The network is back: the system starts the job, and connectivity is broadcast.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkSchedulerService service = Robolectric.buildService(NetworkSchedulerService.class).create().get();
        assertTrue(service.onStartJob(null));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)); // again before the answer: sent once

        // After the queue has been sent and emptied, the pause gives the second broadcast time to
        // send a duplicate, and the count must still be one.
        waitFor(() -> server.features("Hosted/PDS").size() == 1 && queue.getPdsList().isEmpty());
        Thread.sleep(500);
        assertEquals(1, server.features("Hosted/PDS").size());
        assertEquals("Ravi Kumar", onlyFeature("Hosted/PDS").getString("name"));
    }

    @Test
    public void formsRefuseAMissingAnswerAndAddNothing() throws Exception {
        View financial = show(new FinancialHelp());
        EditText name = financial.findViewById(R.id.editTextUserName);
        name.setText("");
        financial.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Please Enter name", String.valueOf(name.getError()));

        View privateHelp = show(new PrivateHelp());
        check(privateHelp, R.id.radioButtonPrivateHelpYes);
        check(privateHelp, R.id.radioButtonIfYesNGO);
        privateHelp.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Please Select Type of Help", ShadowToast.getTextOfLatestToast());

        // The pause and looper idle let any background send finish before the layers are checked
        // as empty.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.features("Hosted/Finacial_Help").isEmpty());
        assertTrue(server.features("Hosted/private_help").isEmpty());
    }
}
