/*
 * Shows the home screen's claim-category cards and, until a respondent has been registered once, a
 * profile form that must be submitted before the chosen category screen opens. Each of the four
 * wired cards checks a first-launch flag in MyAppPrefsManager; while it is set,
 * showUserDetailsDialog builds the form, loads states and previously returned names from the
 * server, and chains district and block lookups off spinner selections. On submit, a long nested
 * validation writes the answers to both MyAppPrefsManager and ValuesSessionManager, then
 * enterResponpodentUser posts them with volunteer, device and location values read from
 * preferences. A success reply clears the flag and opens the fragment for the card number passed
 * along, and all requests share one Volley queue that lives only as long as the fragment's view.
 */
package in.co.pelnero.weclaim.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.DefaultRetryPolicy;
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
import in.co.pelnero.weclaim.database.MySqlLiteHelper;
import in.co.pelnero.weclaim.constant.ConstantValues;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are shared between the card listeners, the form dialog and the asynchronous Volley
 * callbacks. Most are assigned in onCreateView, so every other method assumes it has already run.
 * The three location spinners are reassigned each time a form is built, which lets the network
 * callbacks reach the spinners of the dialog that is currently open.
 */
public class Home extends Fragment {
    /**
     * One progress dialog is reused for the registered-users load and for the form submission.
     * Every show call is guarded by isShowing, and every callback path dismisses it, so it is
     * never stacked twice.
     */
    private ProgressDialog progressDialog;
    /**
     * This manager holds the answers of the current form. The submission's getParams reads from
     * it, so each value must be written here before enterResponpodentUser queues its request.
     */
    private ValuesSessionManager valuesSessionManager;
    /**
     * These are fields rather than locals because getStates, getDistricts and getBlocks run later,
     * from Volley callbacks, and set adapters on them. They point at the most recently built
     * dialog.
     */
    private Spinner spinnerState, spinnerDistrict, spinnerBlock;

    /**
     * Created in onCreateView and stopped in onDestroyView. Every request made by this fragment
     * goes through it, so cancelling it silences all pending callbacks at once.
     */
    RequestQueue requestQueue;
    FragmentManager fragmentManager;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+\\.+[a-z]+";
    String emailPattern1 = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /**
     * This list backs the state spinner's adapter. Index 0 always holds the "Select State"
     * placeholder, which both the selection listener and the submit check depend on.
     */
    private ArrayList<String> stateArrayList;
    private ArrayList<String> districtArrayList;
    private ArrayList<String> blockArrayList;
    /**
     * This list backs the users spinner. It is filled straight from the response with no
     * placeholder entry, so an empty reply leaves the spinner empty.
     */
    private ArrayList<String> userArrayList;
    CardView healthIndividual, healthCommunity, pmReliefFund, reliefPackageTwo, otherBarriers;

    /**
     * Holds the first-launch flag that decides whether a card opens the form or its screen
     * directly. It also keeps the persisted profile and the volunteer, device and location values
     * that are sent with each submission.
     */
    MyAppPrefsManager myAppPrefsManager;
    MySqlLiteHelper mySqlLiteHelper;
    CardView stateRelief, financial, privateHelp;
    Fragment fragment;
    private Bundle bundle;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // framework adds the returned view itself.
        View newView = inflater.inflate(R.layout.fragment_home, container, false);
        // The activity's fragment manager is used rather than the child manager, so the category
        // screens replace this fragment in the activity's main_fragment container and Back returns
        // here.
        fragmentManager = getActivity().getSupportFragmentManager();
        myAppPrefsManager= new MyAppPrefsManager(getContext());
        mySqlLiteHelper=new MySqlLiteHelper(getContext());
        // A new queue is built for each view, because onDestroyView stops the previous one. A
        // queue that has been stopped would not run requests after the fragment comes back from
        // the back stack.
        requestQueue = Volley.newRequestQueue(getContext());
        valuesSessionManager=new ValuesSessionManager(getContext());
        // Not cancelable, so while a request is running the user cannot dismiss the spinner by
        // tapping outside it or pressing Back. Only the request callbacks close it.
        progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        stateArrayList=new ArrayList<>();
        districtArrayList=new ArrayList<>();
        blockArrayList=new ArrayList<>();
        userArrayList=new ArrayList<>();
        healthIndividual = (CardView) newView.findViewById(R.id.healthIndividual);
        healthCommunity = (CardView) newView.findViewById(R.id.healthCommunity);
        pmReliefFund = (CardView) newView.findViewById(R.id.pmReliefFund);
        reliefPackageTwo = (CardView) newView.findViewById(R.id.reliefPackageTwo);
        otherBarriers = (CardView) newView.findViewById(R.id.otherBarriers);

        bundle=new Bundle();
        // Card number 1 is passed on to the form so that, after a successful submission,
        // enterResponpodentUser opens the same HealthIndividual screen this click would otherwise
        // open directly.
        healthIndividual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // While the flag is set, every card click builds a fresh form dialog. The flag is
                // cleared only in the success branch of enterResponpodentUser, so a cancelled or
                // failed form keeps the next click on the form path.
                if (myAppPrefsManager.isFirstTimeLaunch()) {
                    showUserDetailsDialog(v, 1);
                } else {
                    HealthIndividual healthIndividual = new HealthIndividual();
                    // addToBackStack(null) lets Back pop the category screen and show this
                    // fragment again, which calls onCreateView afresh and builds a new queue.
                    fragmentManager.beginTransaction().replace(R.id.main_fragment, healthIndividual).setTransition(FragmentTransaction. TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                }


            }
        });
        // Card number 2; it maps to PmReliefFund both here and in the success branch of
        // enterResponpodentUser.
        pmReliefFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (myAppPrefsManager.isFirstTimeLaunch()) {
                    showUserDetailsDialog(v, 2);
                } else {
                    PmReliefFund pmReliefFund = new PmReliefFund();
                    fragmentManager.beginTransaction().replace(R.id.main_fragment, pmReliefFund).setTransition(FragmentTransaction. TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                }

            }
        });
        // Card number 3; it maps to ReliefPackageTwo in both places.
        reliefPackageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (myAppPrefsManager.isFirstTimeLaunch()) {
                    showUserDetailsDialog(v, 3);
                } else {
                    ReliefPackageTwo reliefPackageTwo = new ReliefPackageTwo();
                    fragmentManager.beginTransaction().replace(R.id.main_fragment, reliefPackageTwo).setTransition(FragmentTransaction. TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                }

            }
        });
        // Card number 4; it maps to OtherBarriers in both places. These four numbers are the only
        // values the success branch handles.
        otherBarriers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (myAppPrefsManager.isFirstTimeLaunch()) {
                    showUserDetailsDialog(v, 4);
                } else {
                    OtherBarriers otherBarriers = new OtherBarriers();
                    fragmentManager.beginTransaction().replace(R.id.main_fragment, otherBarriers).setTransition(FragmentTransaction. TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                }

            }
        });
        return newView;
    }

    @Override
    public void onResume() {
        // The title is reset on every resume, so returning from a category screen restores the app
        // name in the host activity's action bar. The cast requires the host activity to be
        // MainActivity.
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle(getString(R.string.app_name));

    }

    /**
     * Runs when the view goes away, for example when a card replaces this fragment. Volley
     * callbacks touch the spinners, the context and the fragment manager, so any that are still
     * pending must not be delivered afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The predicate accepts every request, so the states, districts, blocks, users and
        // submission requests are all cancelled. Volley does not deliver responses for requests
        // that have been cancelled.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }


    /**
     * Builds and shows the respondent form for the card numbered position, from 1 to 4. It then
     * starts two independent loads, states and previously returned names, and leaves every further
     * step to listeners. A valid submit hands the dialog to enterResponpodentUser, which closes it
     * only on success; the cancel icon closes it without saving anything.
     */
    public void showUserDetailsDialog(View view1, final int position) {
        // The group is only used as the parent for layout parameters during inflation.
        // attachToRoot is false, so the form view is never added to it.
        ViewGroup viewGroup = view1.findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.item_user_details, viewGroup, false);
        final EditText editUserName = (EditText) dialogView.findViewById(R.id.editTextUserName);
        final EditText editMobileNumber = (EditText) dialogView.findViewById(R.id.editTextMobileNumber);
        final EditText editMail = (EditText) dialogView.findViewById(R.id.editTextMail);
        final EditText editAge = (EditText) dialogView.findViewById(R.id.editTextAge);
        final Spinner spinnerGender = (Spinner) dialogView.findViewById(R.id.spinnerGender);
        final Spinner spinnerCaste = (Spinner) dialogView.findViewById(R.id.spinnerCaste);
        final Spinner spinnerVulnerableGroup = (Spinner) dialogView.findViewById(R.id.spinnerVulnerableGroup);

        // This spinner is only filled by checkResponpodentUsers; the submit checks below never
        // read its selection.
        final Spinner spinnerUsers = (Spinner) dialogView.findViewById(R.id.spinnerUsers);


        // These assignments overwrite the shared fields, so any later state, district or block
        // response fills the spinners of this dialog.
        spinnerState = (Spinner) dialogView.findViewById(R.id.spinnerState);
        spinnerDistrict = (Spinner) dialogView.findViewById(R.id.spinnerDistrict);
        spinnerBlock = (Spinner) dialogView.findViewById(R.id.spinnerBlock);

        final Spinner spinnerSurvey = (Spinner) dialogView.findViewById(R.id.spinnerSurvey);
        final ImageView cancelButton = (ImageView) dialogView.findViewById(R.id.cancel);

        // Selecting a state fetches its districts. getStates puts the placeholder at index 0, and
        // the spinner reports index 0 when its adapter is first set, so position 0 is skipped to
        // avoid a request for the "Select State" entry.
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // For example, picking the third state (position 2) posts that state's name to
                // getDistricts, which then replaces the district spinner's adapter.
                if(position!=0){
                    getDistricts(spinnerState.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Selecting a district fetches its blocks. The request sends the state that is selected at
        // that moment together with the district, because a district name alone is passed only
        // alongside its state.
        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Index 0 is the "Select District" placeholder that getDistricts inserts, so it
                // triggers no request.
                if(position!=0){
                    getBlocks(spinnerState.getSelectedItem().toString(),spinnerDistrict.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The gender, caste, vulnerable-group and survey spinners are filled from local string
        // arrays. The submit checks expect each of these arrays to have a "Select" entry, and
        // treat that entry as no answer.
        ArrayAdapter<String> genderadapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.covidgender));
        genderadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGender.setAdapter(genderadapter);

        ArrayAdapter<String> castadapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.caste));
        castadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCaste.setAdapter(castadapter);
        ArrayAdapter<String> vulnerableadapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.vulnerablegroups));
        vulnerableadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerVulnerableGroup.setAdapter(vulnerableadapter);

        ArrayAdapter<String> surveyAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.survey));
        surveyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSurvey.setAdapter(surveyAdapter);


        // The dialog is created from the inflated view, so the submit and cancel handlers find
        // every input through dialogView.
        final Button submitButton = (Button) dialogView.findViewById(R.id.buttonSubmit);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        // The window's current attributes are copied first, so only width, height and gravity
        // change. Setting width to MATCH_PARENT makes the form as wide as the screen instead of
        // the default dialog width.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(alertDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        alertDialog.getWindow().setAttributes(wmlp);
        // setCancelable(false) is applied right after showing. Back and outside taps then do
        // nothing, and the dialog closes only through the cancel icon or a successful submission.
        alertDialog.show();
        alertDialog.setCancelable(false);
        // Dismissing here saves nothing and leaves the first-launch flag set, so the next card
        // click shows a new form.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Validates the form as one nested chain, in a fixed order: name, mobile, age, gender,
        // caste, vulnerable group, state, grampanchayat, village, district, block, survey and
        // finally the optional email. The first failing check shows its own toast or field error
        // and stops, so only one problem is reported per tap.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks for a connected network. An unreachable server still ends in the
                // submission's error listener, not here.
                if (isNetworkAvailable()) {

                    // These lookups return the same views the dialog was built with, since they
                    // search the same dialogView. Grampanchayat and village are looked up only
                    // here.
                    final EditText editUserName = (EditText) dialogView.findViewById(R.id.editTextUserName);
                    final EditText editMobileNumber = (EditText) dialogView.findViewById(R.id.editTextMobileNumber);
                    final EditText editMail = (EditText) dialogView.findViewById(R.id.editTextMail);
                    final EditText editAge = (EditText) dialogView.findViewById(R.id.editTextAge);
                    final EditText editGrampanchayat = (EditText) dialogView.findViewById(R.id.editTextGrampanchayat);
                    final EditText editVillage = (EditText) dialogView.findViewById(R.id.editTextVillage);
                    final Spinner spinnerGender = (Spinner) dialogView.findViewById(R.id.spinnerGender);
                    final Spinner spinnerCaste = (Spinner) dialogView.findViewById(R.id.spinnerCaste);

                    // Every text value is trimmed before the emptiness test, so input made only of
                    // spaces counts as empty. The stored values, however, are written untrimmed.
                    if (!editUserName.getText().toString().trim().equals("")) {
                        if (!editMobileNumber.getText().toString().trim().equals("")) {
                            // The length is taken after trimming. For example, " 9876543210 "
                            // passes, and a nine-digit number shows the "10 digits" toast.
                            if (editMobileNumber.getText().toString().trim().length() == 10) {
                                // The first digit must be 9, 8, 7 or 6. For example, 9876543210
                                // passes, while 5876543210 has ten digits but fails here with the
                                // "valid 10 digits" message.
                                if (editMobileNumber.getText().toString().trim().startsWith("9") ||
                                        editMobileNumber.getText().toString().trim().startsWith("8") ||
                                        editMobileNumber.getText().toString().trim().startsWith("7") ||
                                        editMobileNumber.getText().toString().trim().startsWith("6")) {
                                    // Age is only checked for being non-empty; any text the field
                                    // accepts is stored and sent as it is.
                                    if (!editAge.getText().toString().trim().equals("")) {
                                        if (!spinnerGender.getSelectedItem().toString().equals("Select")) {
                                            if (!spinnerCaste.getSelectedItem().toString().equals("Select")) {
                                                if (!spinnerVulnerableGroup.getSelectedItem().toString().equals("Select")) {
                                                    // A null selection means getStates has not filled
                                                    // the spinner, for example after its request failed.
                                                    // That case and the placeholder both produce the
                                                    // same toast.
                                                    if (spinnerState.getSelectedItem() != null && !spinnerState.getSelectedItem().toString().equals("Select State")) {
                                                        if (!editGrampanchayat.getText().toString().trim().equals("")) {
                                                            if(!editVillage.getText().toString().trim().equals("")) {
                                                                // The district and block spinners stay empty until
                                                                // their lookups succeed, so each is checked for null
                                                                // first, and then for its placeholder text.
                                                                if (spinnerDistrict.getSelectedItem() != null) {
                                                                    if (!spinnerDistrict.getSelectedItem().toString().equals("Select District")) {
                                                                        if (spinnerBlock.getSelectedItem() != null) {
                                                                            if (!spinnerBlock.getSelectedItem().toString().equals("Select block")) {
                                                                                // The survey answer is required. Its else toast is
                                                                                // the first one below, after the email branches.
                                                                                if(!spinnerSurvey.getSelectedItem().toString().equals("Select")){


                                                                                // Email is optional. When it is empty the same
                                                                                // values are stored and submitted without any
                                                                                // pattern check. When it is present it must match
                                                                                // one of the two patterns.
                                                                                if (!editMail.getText().toString().trim().equals("")) {
                                                                                    if (editMail.getText().toString().trim().matches(emailPattern) || editMail.getText().toString().trim().matches(emailPattern1)) {

                                                                                        // The profile is kept in app preferences. The survey
                                                                                        // answer is saved only in ValuesSessionManager,
                                                                                        // which is the store the submission actually reads.
                                                                                        myAppPrefsManager.setUserName(editUserName.getText().toString());
                                                                                        myAppPrefsManager.setUserMobile(editMobileNumber.getText().toString());
                                                                                        myAppPrefsManager.setUserEmail(editMail.getText().toString());
                                                                                        myAppPrefsManager.setUserAge(editAge.getText().toString());
                                                                                        myAppPrefsManager.setSocialCategory(spinnerCaste.getSelectedItem().toString());
                                                                                        myAppPrefsManager.setGENDER(spinnerGender.getSelectedItem().toString());
                                                                                        myAppPrefsManager.setVulnerableGroup(spinnerVulnerableGroup.getSelectedItem().toString());
                                                                                        myAppPrefsManager.setState(spinnerState.getSelectedItem().toString());
                                                                                        myAppPrefsManager.setDistrict(spinnerDistrict.getSelectedItem().toString());
                                                                                        myAppPrefsManager.setBlock(spinnerBlock.getSelectedItem().toString());
                                                                                        myAppPrefsManager.setUserGrampanchayat(editGrampanchayat.getText().toString());
                                                                                        myAppPrefsManager.setUserVillage(editVillage.getText().toString());


                                                                                        // These writes must come before
                                                                                        // enterResponpodentUser. Its getParams builds the
                                                                                        // request body from ValuesSessionManager when Volley
                                                                                        // sends it.
                                                                                        valuesSessionManager.setUsername(editUserName.getText().toString());
                                                                                        valuesSessionManager.setMobile(editMobileNumber.getText().toString());
                                                                                        valuesSessionManager.setEmail(editMail.getText().toString());
                                                                                        valuesSessionManager.setAge(editAge.getText().toString());
                                                                                        valuesSessionManager.setSocialstatus(spinnerCaste.getSelectedItem().toString());
                                                                                        valuesSessionManager.setGender((spinnerGender.getSelectedItem().toString()));
                                                                                        valuesSessionManager.setVulnerablegroups(spinnerVulnerableGroup.getSelectedItem().toString());
                                                                                        valuesSessionManager.setState(spinnerState.getSelectedItem().toString());
                                                                                        valuesSessionManager.setDistrict(spinnerDistrict.getSelectedItem().toString());
                                                                                        valuesSessionManager.setBlock(spinnerBlock.getSelectedItem().toString());
                                                                                        valuesSessionManager.setGrampanchayat(editGrampanchayat.getText().toString());
                                                                                        valuesSessionManager.setVillage(editVillage.getText().toString());
                                                                                        // Survey is the one answer written only here; the
                                                                                        // app preferences above have no survey field.
                                                                                        valuesSessionManager.setSurvey(spinnerSurvey.getSelectedItem().toString());

                                                                                        // The progress dialog covers the submission and is
                                                                                        // dismissed by every path of enterResponpodentUser's
                                                                                        // callbacks.
                                                                                        if (progressDialog != null) {
                                                                                            if (!progressDialog.isShowing()) {
                                                                                                progressDialog.show();
                                                                                            }
                                                                                        }
                                                                                        // The form dialog is handed over so that only a
                                                                                        // success reply closes it. On a failure the user
                                                                                        // keeps their entries and can tap submit again.
                                                                                        enterResponpodentUser(position, alertDialog);

                                                                                    } else {
                                                                                        editMail.setError("Please enter valid Email");
                                                                                        editMail.requestFocus();
                                                                                    }
                                                                                } else {

                                                                                    // This is the no-email branch. It repeats the same
                                                                                    // writes, so the email stored and sent is an empty
                                                                                    // string.
                                                                                    myAppPrefsManager.setUserName(editUserName.getText().toString());
                                                                                    myAppPrefsManager.setUserMobile(editMobileNumber.getText().toString());
                                                                                    myAppPrefsManager.setUserEmail(editMail.getText().toString());
                                                                                    myAppPrefsManager.setUserAge(editAge.getText().toString());
                                                                                    myAppPrefsManager.setSocialCategory(spinnerCaste.getSelectedItem().toString());
                                                                                    myAppPrefsManager.setGENDER(spinnerGender.getSelectedItem().toString());
                                                                                    myAppPrefsManager.setVulnerableGroup(spinnerVulnerableGroup.getSelectedItem().toString());
                                                                                    myAppPrefsManager.setState(spinnerState.getSelectedItem().toString());
                                                                                    myAppPrefsManager.setDistrict(spinnerDistrict.getSelectedItem().toString());
                                                                                    myAppPrefsManager.setBlock(spinnerBlock.getSelectedItem().toString());
                                                                                    myAppPrefsManager.setUserGrampanchayat(editGrampanchayat.getText().toString());
                                                                                    myAppPrefsManager.setUserVillage(editVillage.getText().toString());


                                                                                    valuesSessionManager.setUsername(editUserName.getText().toString());
                                                                                    valuesSessionManager.setMobile(editMobileNumber.getText().toString());
                                                                                    valuesSessionManager.setEmail(editMail.getText().toString());
                                                                                    valuesSessionManager.setAge(editAge.getText().toString());
                                                                                    valuesSessionManager.setSocialstatus(spinnerCaste.getSelectedItem().toString());
                                                                                    valuesSessionManager.setGender((spinnerGender.getSelectedItem().toString()));
                                                                                    valuesSessionManager.setVulnerablegroups(spinnerVulnerableGroup.getSelectedItem().toString());
                                                                                    valuesSessionManager.setState(spinnerState.getSelectedItem().toString());
                                                                                    valuesSessionManager.setDistrict(spinnerDistrict.getSelectedItem().toString());
                                                                                    valuesSessionManager.setBlock(spinnerBlock.getSelectedItem().toString());
                                                                                    valuesSessionManager.setGrampanchayat(editGrampanchayat.getText().toString());
                                                                                    valuesSessionManager.setVillage(editVillage.getText().toString());
                                                                                    valuesSessionManager.setSurvey(spinnerSurvey.getSelectedItem().toString());

                                                                                    if (progressDialog != null) {
                                                                                        if (!progressDialog.isShowing()) {
                                                                                            progressDialog.show();
                                                                                        }
                                                                                    }
                                                                                    // Same submission call as the email branch, with the
                                                                                    // same card number and dialog.
                                                                                    enterResponpodentUser(position, alertDialog);
                                                                                }


                                                                            } else {
                                                                                    // Reached when the survey spinner still shows its
                                                                                    // "Select" entry.
                                                                                    Toast.makeText(getContext(), "Please select Survey time", Toast.LENGTH_SHORT).show();

                                                                                }
                                                                            } else {
                                                                                // Reached when the block spinner shows its
                                                                                // placeholder. The null case below gets the same
                                                                                // message.
                                                                                Toast.makeText(getContext(), "Select block", Toast.LENGTH_SHORT).show();

                                                                            }
                                                                        } else {
                                                                            Toast.makeText(getContext(), "Select block", Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } else {
                                                                        Toast.makeText(getContext(), "Select district", Toast.LENGTH_SHORT).show();

                                                                    }
                                                                } else {
                                                                    Toast.makeText(getContext(), "Select district", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }else{
                                                                Toast.makeText(getContext(), "Please enter Village Name", Toast.LENGTH_SHORT).show();

                                                            }
                                                        } else {
                                                            Toast.makeText(getContext(), "Please enter Grampanchayat Name", Toast.LENGTH_SHORT).show();

                                                        }
                                                    } else {
                                                        Toast.makeText(getContext(), "Please Select state", Toast.LENGTH_SHORT).show();

                                                    }
                                                } else {
                                                    Toast.makeText(getContext(), "Please Select Vulnerable Group", Toast.LENGTH_SHORT).show();

                                                }
                                            } else {
                                                Toast.makeText(getContext(), "Please Select vulnerability", Toast.LENGTH_SHORT).show();

                                            }
                                        } else {
                                            Toast.makeText(getContext(), "Please Select Gender", Toast.LENGTH_SHORT).show();

                                        }
                                    } else {
                                        Toast.makeText(getContext(), "Please Enter age", Toast.LENGTH_SHORT).show();

                                    }
                                } else {
                                    // Reached when ten digits were entered but the first digit is
                                    // not 6, 7, 8 or 9.
                                    Toast.makeText(getContext(), "Please enter valid 10 digits Mobile Number", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                Toast.makeText(getContext(), "Please enter 10 digits Mobile Number", Toast.LENGTH_SHORT).show();


                            }
                        } else {
                            Toast.makeText(getContext(), "Please Enter Valid mobile number", Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(getContext(), "Please Enter Respondent Name", Toast.LENGTH_SHORT).show();


                    }


                } else {
                    // Nothing is validated or saved when offline; the form stays open.
                    Toast.makeText(getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The states load starts immediately and does not use the progress dialog, so the form is
        // usable while the registered-users request is still pending.
        getStates();

        //get Registered User
        if (progressDialog != null) {
            // The users request is started only together with a fresh progress display. If the
            // progress dialog is already showing, the users spinner is left unfilled.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
                checkResponpodentUsers(spinnerUsers);
            }
        }


    }

    /**
     * Posts the device id and fills the given spinner with the name field of each object in the
     * returned array. Every outcome dismisses the progress dialog that showUserDetailsDialog
     * opened. The spinner is passed in because it is local to the dialog rather than a field.
     */
    private void checkResponpodentUsers(final Spinner spinnerUsers) {

        // The address is the configured server base URL plus the endpoint path; the body is sent
        // as form parameters taken from getParams.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/getregisteredusers.jsp",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr1", response);
                        try {

                            // The reply must be a JSON array of objects that each have a name key.
                            // A non-array reply or a missing key goes to the catch block, which
                            // only logs and dismisses the progress dialog.
                            JSONArray jsonArray = new JSONArray(response);
                            userArrayList.clear();
                            // An empty array skips the loop and leaves the list empty after the
                            // clear. The adapter below is still set, showing no entries.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    userArrayList.add(jsonObject.getString("name"));
                                }

                            }


                            // The adapter wraps userArrayList itself, so the next clear and refill
                            // changes the same list.
                            ArrayAdapter<String> statedapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, userArrayList);
                            statedapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerUsers.setAdapter(statedapter);
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }

                        } catch (JSONException e) {
                            // Parse failures leave the spinner as it was. Only the progress dialog
                            // is dismissed so the form is not blocked.
                            e.printStackTrace();
                            Log.d("kcr1", e.getMessage() + "");
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network or server errors are only logged. No toast is shown, and the form stays
                // usable with an empty users spinner.
                Log.d("kcr", "volley" + volleyError.getMessage());
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

            }
        }) {
            // Volley calls this when it builds the POST body. The device id is read from
            // preferences at send time, not when the request is created.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("device_id", myAppPrefsManager.getDeviceid());
                return params;
            }


        };
        // A 15-second timeout with Volley's default single retry. With the default backoff
        // multiplier of 1, the retry waits up to 30 seconds, since the timeout grows by itself
        // times the multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }


    /**
     * Posts the respondent answers stored in ValuesSessionManager, together with volunteer,
     * device, location and timestamp values, and branches on the status field of the reply. Only
     * "success" dismisses the form, clears the first-launch flag and navigates. Every outcome
     * dismisses the progress dialog, and no request is retried.
     */
    private void enterResponpodentUser(final int position, final AlertDialog alertDialog) {
        // The response must be a JSON object with a string status field.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/respondentdetails.jsp",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Three outcomes: "success" navigates; "respondent already exist" and
                            // any other status are shown as a toast of the status text, and the
                            // form stays open for another attempt.
                            if (jsonObject.getString("status").equals("success")) {

                                Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();
                                // The form dialog is closed here rather than on submit, so a
                                // failed attempt keeps what the user entered.
                                if(alertDialog!=null){
                                    if(alertDialog.isShowing()){
                                        alertDialog.dismiss();
                                    }
                                }
                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                                // Clearing the flag means later card clicks in onCreateView skip
                                // the form and open their screens directly.
                                myAppPrefsManager.setFirstTimeLaunch(false);
                                // Card number 1 opens HealthIndividual, 2 PmReliefFund, 3
                                // ReliefPackageTwo and 4 OtherBarriers. These are the same targets
                                // the direct card clicks use, so a successful first submission
                                // lands where the user first tapped.
                                if (position == 1) {
                                    bundle.putString("position","1");

                                    HealthIndividual healthIndividual = new HealthIndividual();
                                    fragmentManager.beginTransaction().replace(R.id.main_fragment, healthIndividual).setTransition(FragmentTransaction. TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                                } else if (position == 2) {

                                    PmReliefFund pmReliefFund = new PmReliefFund();
                                    fragmentManager.beginTransaction().replace(R.id.main_fragment, pmReliefFund).setTransition(FragmentTransaction. TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                                } else if (position == 3) {
                                    ReliefPackageTwo reliefPackageTwo = new ReliefPackageTwo();
                                    fragmentManager.beginTransaction().replace(R.id.main_fragment, reliefPackageTwo).setTransition(FragmentTransaction. TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                                } else if (position == 4) {
                                    OtherBarriers otherBarriers = new OtherBarriers();
                                    fragmentManager.beginTransaction().replace(R.id.main_fragment, otherBarriers).setTransition(FragmentTransaction. TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();

                                }
                            } else if (jsonObject.getString("status").equals("respondent already exist")) {
                                // The duplicate case only dismisses the progress dialog and shows
                                // the server's status text; the flag stays set.
                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                                // Shows the status text as received from the server.
                                Toast.makeText(getContext(), jsonObject.getString("status") + "", Toast.LENGTH_SHORT).show();

                            } else {
                                // Any other status is treated the same way: the form stays open
                                // and the status text is shown.
                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                                Toast.makeText(getContext(), jsonObject.getString("status") + "", Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            // Catches any parse or key failure, including a missing status field.
                            // The progress dialog is dismissed so the form is usable again, but no
                            // toast is shown.
                            e.printStackTrace();
                            Log.d("asdf", "" + e.getMessage());
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Timeouts and HTTP errors end here. Since retries are zero, this runs after a
                // single attempt.
                Log.d("kcr", "volley error" + volleyError.getMessage());
                Log.d("asdf", "Volley ERROR");
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                // The form remains open with its entries, so tapping submit again sends the same
                // stored values.
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley calls this when building the body, so every value is read at send time from
            // the managers that the submit handler has just written.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                // The timestamp is taken when the body is built, which is just before sending, not
                // when submit was tapped.
                Calendar c = Calendar.getInstance();
                // Locale.ENGLISH keeps the digits in ASCII whatever the device language is. For
                // example, day 5 of month 3 at 14:07:09 is written as 05-03, then the four-digit
                // year, then 14:07:09.
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String formattedDate = df.format(c.getTime());

                // The respondent fields come from ValuesSessionManager, so they reflect the most
                // recent submit.
                params.put("name", valuesSessionManager.getUsername());
                params.put("contactnumber", valuesSessionManager.getMobile());
                params.put("email", valuesSessionManager.getEmail());
                params.put("age", valuesSessionManager.getAge());
                params.put("gender", valuesSessionManager.getGender());
                params.put("social_category", valuesSessionManager.getSocialstatus());
                params.put("vulnerable_groups", valuesSessionManager.getVulnerablegroups());
                params.put("state", valuesSessionManager.getState());
                params.put("district", valuesSessionManager.getDistrict());
                params.put("block", valuesSessionManager.getBlock());
                params.put("grampanchayat", valuesSessionManager.getGrampanchayat());
                params.put("village", valuesSessionManager.getVillage());
                params.put("survey", valuesSessionManager.getSurvey());
                // The volunteer, device and location values are read from app preferences. This
                // fragment never writes them, so whatever another part of the app stored is what
                // gets sent.
                params.put("volunteername", myAppPrefsManager.getVolunteerName());
                params.put("volunteermobile", myAppPrefsManager.getVolunteerMobile());
                params.put("volunteeremail", myAppPrefsManager.getVolunteerMail());
                params.put("deviceid", myAppPrefsManager.getDeviceid());
                params.put("latitude", myAppPrefsManager.getLatitude());
                params.put("longitude", myAppPrefsManager.getLongitude());
                // Sent as a plain formatted string in the device's local time zone.
                params.put("dateandtime", formattedDate);
                return params;
            }


        };
        // A 10-second timeout with zero retries, so a slow reply is not posted a second time. A
        // timeout goes straight to the error listener. The backoff multiplier has no effect with
        // no retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                0,
                1.0f));
        // Queued on the same queue as the lookups, so onDestroyView also cancels a pending
        // submission.
        requestQueue.add(stringRequest);
    }
    /**
     * Loads the state names into the current dialog's state spinner, with "Select State" first. It
     * uses no progress dialog and shows no message on failure. The spinner is then left without an
     * adapter, and the submit check reports "Please Select state".
     */
    private void getStates() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/getstates.jsp",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {

                            // Expects a JSON array of objects that each carry a state key.
                            JSONArray jsonArray = new JSONArray(response);
                            stateArrayList.clear();
                            // The placeholder must be at index 0 and must match this text exactly.
                            // The state listener skips position 0, and the submit check compares
                            // against this string.
                            stateArrayList.add("Select State");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                stateArrayList.add(jsonObject.getString("state"));
                            }
                            // Setting the adapter selects index 0, so the listener fires with
                            // position 0 and no district request is made.
                            ArrayAdapter<String> statedapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, stateArrayList);
                            statedapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerState.setAdapter(statedapter);
                        } catch (JSONException e) {
                            // A malformed reply leaves the spinner without a new adapter. The user
                            // sees no message apart from the later submit check.
                            e.printStackTrace();
                            Log.d("kcr", e.getMessage() + "");
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Errors are logged only; the state spinner stays empty.
                Log.d("kcr", "volley" + volleyError.getMessage());

            }
        }) {
            // Sends a single form field named f with the value json; the reply is parsed as a JSON
            // array either way.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The body carries no user data, so every dialog gets the same state list.
                params.put("f", "json");

                return params;
            }


        };
        // A 10-second timeout with Volley's default single retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches the districts of the named state and replaces the district spinner's adapter, with
     * "Select District" at index 0. It is called only from the state listener, for a position
     * other than 0.
     */
    private void getDistricts(final String statename) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/getdistricts.jsp",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {
                            // Expects a JSON array of objects that each carry a district key. A
                            // malformed reply leaves the previous district list on screen.
                            JSONArray jsonArray = new JSONArray(response);
                            districtArrayList.clear();
                            // This placeholder text is what the district listener skips at
                            // position 0 and what the submit check rejects.
                            districtArrayList.add("Select District");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                districtArrayList.add(jsonObject.getString("district"));
                            }
                            // A new adapter resets the selection to index 0, so the user must pick
                            // a district again after every state change.
                            ArrayAdapter<String> districtdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, districtArrayList);
                            districtdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerDistrict.setAdapter(districtdapter);
                        } catch (JSONException e) {
                            e.printStackTrace();

                            Log.d("zxcv", "" + e.getMessage());

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Unlike the states load, a failure here is reported, and the district spinner
                // keeps whatever it showed before.
                Toast.makeText(getContext(), "Unable to load districts", Toast.LENGTH_SHORT).show();
            }
        }) {
            // The state name is captured from the listener at call time and sent as the state
            // field.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("state", statename);
                return params;
            }


        };
        // A 15-second timeout with Volley's default single retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches the blocks for a state and district pair and replaces the block spinner's adapter,
     * with "Select block" at index 0. Names that repeat are kept once, in first-seen order.
     */
    private void getBlocks(final String statename, final String districtname) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/getblocks.jsp",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {
                            // Expects a JSON array of objects that each carry a block key.
                            JSONArray jsonArray = new JSONArray(response);
                            blockArrayList.clear();
                            // This must match the submit check's "Select block" text exactly,
                            // including its case.
                            blockArrayList.add("Select block");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // The check makes the list unique. For example, a reply of A, A, B
                                // gives Select block, A, B. A block named exactly "Select block"
                                // would also be dropped, since the placeholder is already in the
                                // list.
                                if (!blockArrayList.contains(jsonObject.getString("block"))) {
                                    blockArrayList.add(jsonObject.getString("block"));
                                }
                            }
                            // Setting a new adapter selects the placeholder at index 0, so the
                            // user must choose a block after every district change.
                            ArrayAdapter<String> blockdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, blockArrayList);
                            blockdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerBlock.setAdapter(blockdapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("zxcv", "" + e.getLocalizedMessage());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A failure leaves the block spinner unchanged, and a toast is shown.
                Toast.makeText(getContext(), "Unable to load blocks", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Both names are sent, since the district lookup is scoped to its state.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("state", statename);
                params.put("district", districtname);
                return params;
            }


        };
        // A 15-second timeout with Volley's default single retry, the same as the districts
        // lookup.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15 * 1000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Used only by the submit handler, to decide whether to validate and send at all.
     */
    private boolean isNetworkAvailable() {
        // Requires the fragment to be attached, since it goes through getActivity().
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when there is an active network and it reports itself connected. No network at
        // all gives null and therefore false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
