/*
 * Presents a questionnaire of yes/no radio groups and checkboxes, restores earlier answers from
 * ValuesSessionManager, and writes each change back to that store as the user makes it.
 * onCreateView binds the views and restores the stored answers into the widgets and fields. It
 * then attaches listeners that keep the fields, the store and the visibility of the two follow-up
 * sections in step. Pressing submit runs a chain of checks, check1 through check6; each reads one
 * or more questions, and either shows a toast and stops at the first unanswered one or calls the
 * next check. Only when check6 finishes are all fields written to the store in one pass and the
 * screen replaced by PmReliefFund on the back stack.
 */
package in.co.pelnero.weclaim.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class HealthIndividual extends Fragment {

    String image;
    File file;
    Bitmap bitmap;
    byte[] imageInByte;
    String content_type;
    String path;
    Uri uri;
    /**
     * linearOne holds the symptom questions and is visible only while the first question is
     * answered Yes. linearLayout3 holds the checkbox question and is visible only while the
     * practising question is answered No. Both are toggled by the restore code and by the radio
     * group listeners in onCreateView.
     */
    private LinearLayout linearLayout3, linearOne;
    private RadioGroup radioGroupAware, radioGroupCoughCold, radioGroupSoreThroat, radioGroupRespiratory,
            radioGroupPractising, radioGroupWashingHands, radioGroupUsingAlcohal, radioGroupPhysicalDistance, radioGroupArranging,
            radioGroupVisiting, radioGroupMedication, radioGroupSettelements;
    private RadioButton radioButtonAwareYes, radioButtonAwareNo, radioButtonCoughColdYes, radioButtonCoughColdNo, radioButtonSoreThroatYes,
            radioButtonSoreThroatNo, radioButtonRespiratoryYes, radioButtonRespiratoryNo, radioButtonWashingHandsYes, radioButtonWashingHandsNo,
            radioButtonUsingAlcohalYes, radioButtonUsingAlcohalNo, radioButtonPhysicalDistanceYes, radioButtonPhysicalDistanceNo, radioButtonArrangingYes,
            radioButtonArrangingNo, radioButtonVisitingYes, radioButtonVisitingNo, radioButtonMedicationYes, radioButtonMedicationNo,
            radioButtonSettelementsYes, radioButtonSettelementsNo, radioButtonPractisingYes, radioButtonPractisingNo;
    /**
     * The eight checkboxes of the question shown when practising is No; check3 requires at least
     * one of them to be checked before the chain continues.
     */
    private CheckBox checkBoxSoap, checkBoxSoapNotAware, checkBoxSanitizer, checkBoxSanitizerNotAware, checkBoxNoAware, checkBoxHealthWorkers,
            checkBoxHealthWorkersIsolation, checkBoxNoWater;
    private Button buttonSubmit;
    /**
     * Working copies of the answers. Radio answers hold "Yes" or "No", checkbox answers hold
     * "true" or "false", and "" means unanswered or cleared because the section is hidden. check6
     * copies these into the store at the end of a successful submit.
     */
    private String aware = "", coughCold = "", soreThroat = "", respiratory = "", practising = "", washingHands = "", usingAlcohal = "",
            physicalDistance = "", arranging = "", soap = "", sanitizer = "", noWater = "", noAware = "", healthWorkers = "", healthWorkersIsolation = "",
            ifYes = "", visiting = "", medication = "", settelements = "", address = "";
    private ProgressDialog progressDialog;
    /**
     * A new Volley queue is created on every onCreateView and stopped in onDestroyView, so its
     * life follows the fragment's view rather than the fragment.
     */
    private RequestQueue requestQueue;
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Store of the answers, read back during restore and written by each listener and by check6,
     * so a recreated view shows what was last chosen.
     */
    private ValuesSessionManager valuesSessionManager;
    Fragment fragment;
    FragmentManager fragmentManager;
    /**
     * Working copies for the two "not aware" checkboxes, kept in the same "true"/"false"/"" form
     * as the other checkbox answers.
     */
    String soapNotAware = "";
    String sanitizerNotAware = "";
    List<Address> addresses;
    private Geocoder geocoder;

    /**
     * A fragment must keep a public no-argument constructor so the framework can recreate it; all
     * setup happens in onCreateView.
     */
    public HealthIndividual() {
    }

    /**
     * Builds the view, binds every widget, restores earlier answers and wires the listeners.
     * Restore must run before the listeners are attached: its setChecked calls then trigger no
     * listener, so they neither write back to the store nor run the clearing logic, which is why
     * restore sets section visibility by hand.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_individual, container, false);

        // Taken from the host activity and used by check6 to swap this screen for PmReliefFund;
        // getActivity() must be non-null when the view is created.
        fragmentManager = getActivity().getSupportFragmentManager();
        // Must exist before the restore code below, which reads every answer from it.
        valuesSessionManager = new ValuesSessionManager(getContext());
        requestQueue = Volley.newRequestQueue(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Uploading...");
        progressDialog.setCanceledOnTouchOutside(false);
        myAppPrefsManager = new MyAppPrefsManager(getContext());
        geocoder = new Geocoder(getContext(), Locale.getDefault());

        linearOne = (LinearLayout) view.findViewById(R.id.linearOne);

        radioGroupAware = (RadioGroup) view.findViewById(R.id.radioGroupAware);
        radioGroupCoughCold = (RadioGroup) view.findViewById(R.id.radioGroupCoughCold);
        radioGroupSoreThroat = (RadioGroup) view.findViewById(R.id.radioGroupSoreThroat);
        radioGroupRespiratory = (RadioGroup) view.findViewById(R.id.radioGroupRespiratory);
        radioGroupPractising = (RadioGroup) view.findViewById(R.id.radioGroupPractising);
        radioGroupWashingHands = (RadioGroup) view.findViewById(R.id.radioGroupWashingHands);
        radioGroupUsingAlcohal = (RadioGroup) view.findViewById(R.id.radioGroupUsingAlcohal);
        radioGroupPhysicalDistance = (RadioGroup) view.findViewById(R.id.radioGroupPhysicalDistance);
        radioGroupArranging = (RadioGroup) view.findViewById(R.id.radioGroupArranging);
        radioGroupVisiting = (RadioGroup) view.findViewById(R.id.radioGroupVisiting);
        radioGroupMedication = (RadioGroup) view.findViewById(R.id.radioGroupMedication);
        radioGroupSettelements = (RadioGroup) view.findViewById(R.id.radioGroupSettelements);

        checkBoxSoap = (CheckBox) view.findViewById(R.id.checkBoxSoap);
        checkBoxSoapNotAware = (CheckBox) view.findViewById(R.id.checkBoxSoapNotAware);
        checkBoxSanitizer = (CheckBox) view.findViewById(R.id.checkBoxSanitizer);
        checkBoxSanitizerNotAware = (CheckBox) view.findViewById(R.id.checkBoxSanitizerNotAware);
        checkBoxNoAware = (CheckBox) view.findViewById(R.id.checkBoxNoAware);
        checkBoxHealthWorkers = (CheckBox) view.findViewById(R.id.checkBoxHealthWorkers);
        checkBoxHealthWorkersIsolation = (CheckBox) view.findViewById(R.id.checkBoxHealthWorkersIsolation);
        checkBoxNoWater = (CheckBox) view.findViewById(R.id.checkBoxNoWater);
        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);

        radioButtonAwareYes = (RadioButton) view.findViewById(R.id.radioButtonAwareYes);
        radioButtonAwareNo = (RadioButton) view.findViewById(R.id.radioButtonAwareNo);
        radioButtonCoughColdYes = (RadioButton) view.findViewById(R.id.radioButtonCoughColdYes);
        radioButtonCoughColdNo = (RadioButton) view.findViewById(R.id.radioButtonCoughColdNo);
        radioButtonSoreThroatYes = (RadioButton) view.findViewById(R.id.radioButtonSoreThroatYes);
        radioButtonSoreThroatNo = (RadioButton) view.findViewById(R.id.radioButtonSoreThroatNo);
        radioButtonRespiratoryYes = (RadioButton) view.findViewById(R.id.radioButtonRespiratoryYes);
        radioButtonRespiratoryNo = (RadioButton) view.findViewById(R.id.radioButtonRespiratoryNo);
        radioButtonWashingHandsYes = (RadioButton) view.findViewById(R.id.radioButtonWashingHandsYes);
        radioButtonWashingHandsNo = (RadioButton) view.findViewById(R.id.radioButtonWashingHandsNo);
        radioButtonUsingAlcohalYes = (RadioButton) view.findViewById(R.id.radioButtonUsingAlcohalYes);
        radioButtonUsingAlcohalNo = (RadioButton) view.findViewById(R.id.radioButtonUsingAlcohalNo);
        radioButtonPhysicalDistanceYes = (RadioButton) view.findViewById(R.id.radioButtonPhysicalDistanceYes);
        radioButtonPhysicalDistanceNo = (RadioButton) view.findViewById(R.id.radioButtonPhysicalDistanceNo);
        radioButtonArrangingYes = (RadioButton) view.findViewById(R.id.radioButtonArrangingYes);
        radioButtonArrangingNo = (RadioButton) view.findViewById(R.id.radioButtonArrangingNo);
        radioButtonVisitingYes = (RadioButton) view.findViewById(R.id.radioButtonVisitingYes);
        radioButtonVisitingNo = (RadioButton) view.findViewById(R.id.radioButtonVisitingNo);
        radioButtonMedicationYes = (RadioButton) view.findViewById(R.id.radioButtonMedicationYes);
        radioButtonMedicationNo = (RadioButton) view.findViewById(R.id.radioButtonMedicationNo);
        radioButtonSettelementsYes = (RadioButton) view.findViewById(R.id.radioButtonSettelementsYes);
        radioButtonSettelementsNo = (RadioButton) view.findViewById(R.id.radioButtonSettelementsNo);
        radioButtonPractisingYes = (RadioButton) view.findViewById(R.id.radioButtonPractisingYes);
        radioButtonPractisingNo = (RadioButton) view.findViewById(R.id.radioButtonPractisingNo);
        linearLayout3 = (LinearLayout) view.findViewById(R.id.linearLayout3);

//------------------------------------------------------------------------------------------------------------------------------------------

        if(!valuesSessionManager.getAware().equals("")){
            // Any non-empty stored value other than "Yes" is treated as No; for example "false"
            // would check the No button and hide linearOne.
            if(valuesSessionManager.getAware().equals("Yes")){
                radioButtonAwareYes.setChecked(true);
                aware = "Yes";

                // The symptom answers are restored only under Yes, since under No their section is
                // hidden. For each, "Yes" checks the Yes button, any other non-empty value checks
                // No, and the field is set to match.
                if (!valuesSessionManager.getCough_cold().equals("")) {
                    if (valuesSessionManager.getCough_cold().equals("Yes")) {
                        radioButtonCoughColdYes.setChecked(true);
                        coughCold = "Yes";
                    } else {
                        radioButtonCoughColdNo.setChecked(true);
                        coughCold = "No";
                    }
                }
                if (!valuesSessionManager.getSore_throat().equals("")) {
                    if (valuesSessionManager.getSore_throat().equals("Yes")) {
                        radioButtonSoreThroatYes.setChecked(true);
                        soreThroat = "Yes";
                    } else {
                        radioButtonSoreThroatNo.setChecked(true);
                        soreThroat = "No";
                    }
                }
                if (!valuesSessionManager.getRespiratory().equals("")) {
                    if (valuesSessionManager.getRespiratory().equals("Yes")) {
                        radioButtonRespiratoryYes.setChecked(true);
                        respiratory = "Yes";
                    } else {
                        radioButtonRespiratoryNo.setChecked(true);
                        respiratory = "No";
                    }
                }

            }else{
                // Hidden by hand because the aware listener that normally hides it is not attached
                // yet.
                radioButtonAwareNo.setChecked(true);
                aware = "No";
                linearOne.setVisibility(View.GONE);
            }
        }

//------------------------------------------------------------------------------------------------------------------------------------------

        if(!valuesSessionManager.getPractising().equals("")){
            if(valuesSessionManager.getPractising().equals("Yes")){
                radioButtonPractisingYes.setChecked(true);
                practising = "Yes";
                // Under Yes the eight checkbox values are not read back, so their fields stay ""
                // and the boxes keep their layout state.
                linearLayout3.setVisibility(View.GONE);
            }else{
                radioButtonPractisingNo.setChecked(true);
                practising = "No";
                linearLayout3.setVisibility(View.VISIBLE);

                // Each checkbox is restored only when its stored value is non-empty. "true" checks
                // it, anything else unchecks it, and the field takes the stored string as is, so a
                // stored "false" gives soap = "false".
                if (!valuesSessionManager.getSoap().equals("")) {
                    if (valuesSessionManager.getSoap().equals("true")) {
                        checkBoxSoap.setChecked(true);
                        soap=valuesSessionManager.getSoap();
                    } else {
                        checkBoxSoap.setChecked(false);
                        soap=valuesSessionManager.getSoap();
                    }
                }
                if (!valuesSessionManager.getSoapnotaware().equals("")) {
                    if (valuesSessionManager.getSoapnotaware().equals("true")) {
                        checkBoxSoapNotAware.setChecked(true);
                        soapNotAware=valuesSessionManager.getSoapnotaware();
                    } else {
                        checkBoxSoapNotAware.setChecked(false);
                        soapNotAware=valuesSessionManager.getSoapnotaware();
                    }
                }
                if (!valuesSessionManager.getSanitizer().equals("")) {
                    if (valuesSessionManager.getSanitizer().equals("true")) {
                        checkBoxSanitizer.setChecked(true);
                        sanitizer=valuesSessionManager.getSanitizer();
                    } else {
                        checkBoxSanitizer.setChecked(false);
                        sanitizer=valuesSessionManager.getSanitizer();
                    }
                }
                if (!valuesSessionManager.getSanitizernotaware().equals("")) {
                    if (valuesSessionManager.getSanitizernotaware().equals("true")) {
                        checkBoxSanitizerNotAware.setChecked(true);
                        sanitizerNotAware=valuesSessionManager.getSanitizernotaware();
                    } else {
                        checkBoxSanitizerNotAware.setChecked(false);
                        sanitizerNotAware=valuesSessionManager.getSanitizernotaware();
                    }
                }
                if (!valuesSessionManager.getNowater().equals("")) {
                    if (valuesSessionManager.getNowater().equals("true")) {
                        checkBoxNoWater.setChecked(true);
                        noWater=valuesSessionManager.getNowater();
                    } else {
                        checkBoxNoWater.setChecked(false);
                        noWater=valuesSessionManager.getNowater();
                    }
                }
                if (!valuesSessionManager.getNot_aware().equals("")) {
                    if (valuesSessionManager.getNot_aware().equals("true")) {
                        checkBoxNoAware.setChecked(true);
                        noAware=valuesSessionManager.getNot_aware();
                    } else {
                        checkBoxNoAware.setChecked(false);
                        noAware=valuesSessionManager.getNot_aware();
                    }
                }
                // checkBoxHealthWorkers and the healthWorkers field are paired with the
                // Healthworkersisolation key. The next block pairs checkBoxHealthWorkersIsolation
                // with the NospaceIsolation key. The listeners and check6 use the same pairing, so
                // a change to it has to be made in all three places.
                if (!valuesSessionManager.getHealthworkersisolation().equals("")) {
                    if (valuesSessionManager.getHealthworkersisolation().equals("true")) {
                        checkBoxHealthWorkers.setChecked(true);
                        healthWorkers=valuesSessionManager.getHealthworkersisolation();
                    } else {
                        checkBoxHealthWorkers.setChecked(false);
                        healthWorkers=valuesSessionManager.getHealthworkersisolation();
                    }
                }
                if (!valuesSessionManager.getNospaceIsolation().equals("")) {
                    if (valuesSessionManager.getNospaceIsolation().equals("true")) {
                        checkBoxHealthWorkersIsolation.setChecked(true);
                        healthWorkersIsolation=valuesSessionManager.getNospaceIsolation();
                    } else {
                        checkBoxHealthWorkersIsolation.setChecked(false);
                        healthWorkersIsolation=valuesSessionManager.getNospaceIsolation();
                    }
                }

            }
        }

//------------------------------------------------------------------------------------------------------------------------------------------

        if(!valuesSessionManager.getWashing_hands().equals("")){
            if(valuesSessionManager.getWashing_hands().equals("Yes")){
                radioButtonWashingHandsYes.setChecked(true);
                washingHands=valuesSessionManager.getWashing_hands();
            }else{
                radioButtonWashingHandsNo.setChecked(true);
                washingHands=valuesSessionManager.getWashing_hands();
            }
        }

        if(!valuesSessionManager.getUsing_alcohal().equals("")){
            if(valuesSessionManager.getUsing_alcohal().equals("Yes")){
                radioButtonUsingAlcohalYes.setChecked(true);
                usingAlcohal=valuesSessionManager.getUsing_alcohal();
            }else{
                radioButtonUsingAlcohalNo.setChecked(true);
                usingAlcohal=valuesSessionManager.getUsing_alcohal();
            }
        }

        if(!valuesSessionManager.getPhysical_distance().equals("")){
            if(valuesSessionManager.getPhysical_distance().equals("Yes")){
                radioButtonPhysicalDistanceYes.setChecked(true);
                physicalDistance=valuesSessionManager.getPhysical_distance();
            }else{
                radioButtonPhysicalDistanceNo.setChecked(true);
                physicalDistance=valuesSessionManager.getPhysical_distance();
            }
        }
        if(!valuesSessionManager.getArranging().equals("")){
            if(valuesSessionManager.getArranging().equals("Yes")){
                radioButtonArrangingYes.setChecked(true);
                arranging=valuesSessionManager.getArranging();
            }else{
                radioButtonArrangingNo.setChecked(true);
                arranging=valuesSessionManager.getArranging();
            }
        }
        if(!valuesSessionManager.getVisiting().equals("")){
            if(valuesSessionManager.getVisiting().equals("Yes")){
                radioButtonVisitingYes.setChecked(true);
                visiting=valuesSessionManager.getVisiting();
            }else{
                radioButtonVisitingNo.setChecked(true);
                visiting=valuesSessionManager.getVisiting();
            }
        }
        if(!valuesSessionManager.getMedication().equals("")){
            if(valuesSessionManager.getMedication().equals("Yes")){
                radioButtonMedicationYes.setChecked(true);
                medication=valuesSessionManager.getMedication();
            }else{
                radioButtonMedicationNo.setChecked(true);
                medication=valuesSessionManager.getMedication();
            }
        }
        // Only the buttons are restored here; the settelements field stays "" until its listener
        // fires or check6 reads the group at submit.
        if(!valuesSessionManager.getSettelements().equals("")){
            if(valuesSessionManager.getSettelements().equals("Yes")){
                radioButtonSettelementsYes.setChecked(true);
            }else{
                radioButtonSettelementsNo.setChecked(true);
            }
        }

//------------------------------------------------------------------------------------------------------------------------------------------

        checkBoxSoap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    valuesSessionManager.setSoap(String.valueOf(isChecked));
                }else{
                    valuesSessionManager.setSoap(String.valueOf(isChecked));
                }
            }
        });
        checkBoxSoapNotAware.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    valuesSessionManager.setSoapnotaware(String.valueOf(isChecked));
                }else{
                    valuesSessionManager.setSoapnotaware(String.valueOf(isChecked));
                }
            }
        });
        checkBoxSanitizer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    valuesSessionManager.setSanitizer(String.valueOf(isChecked));
                }else{
                    valuesSessionManager.setSanitizer(String.valueOf(isChecked));
                }
            }
        });
        checkBoxSanitizerNotAware.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    valuesSessionManager.setSanitizernotaware(String.valueOf(isChecked));
                }else{
                    valuesSessionManager.setSanitizernotaware(String.valueOf(isChecked));
                }
            }
        });
        checkBoxNoAware.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    valuesSessionManager.setNot_aware(String.valueOf(isChecked));
                }else{
                    valuesSessionManager.setNot_aware(String.valueOf(isChecked));
                }
            }
        });
        // Stored under the Healthworkersisolation key, matching the restore code and check6.
        checkBoxHealthWorkers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    valuesSessionManager.setHealthworkersisolation(String.valueOf(isChecked));
                }else{
                    valuesSessionManager.setHealthworkersisolation(String.valueOf(isChecked));
                }
            }
        });
        // Stored under the NospaceIsolation key, matching the restore code and check6.
        checkBoxHealthWorkersIsolation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    valuesSessionManager.setNospaceIsolation(String.valueOf(isChecked));
                }else{
                    valuesSessionManager.setNospaceIsolation(String.valueOf(isChecked));
                }
            }
        });
        checkBoxNoWater.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    valuesSessionManager.setNowater(String.valueOf(isChecked));
                }else{
                    valuesSessionManager.setNowater(String.valueOf(isChecked));
                }
            }
        });

//------------------------------------------------------------------------------------------------------------------------------------------

        radioGroupPractising.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The -1 guard, repeated in every group listener, skips callbacks where no button
                // is checked, as after clearCheck, so a cleared group writes nothing.
                if (radioGroupPractising.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPractising.getCheckedRadioButtonId() == R.id.radioButtonPractisingYes) {

                        linearLayout3.setVisibility(View.GONE);
                        practising = "Yes";
                        valuesSessionManager.setPractising(practising);

                        // Unchecking a box that was checked fires its listener, which stores
                        // "false" for that key. A box that was already unchecked fires nothing,
                        // and its stored value is left as it was.
                        checkBoxSoap.setChecked(false);
                        checkBoxSoapNotAware.setChecked(false);
                        checkBoxSanitizer.setChecked(false);
                        checkBoxSanitizerNotAware.setChecked(false);
                        checkBoxNoWater.setChecked(false);
                        checkBoxNoAware.setChecked(false);
                        checkBoxHealthWorkers.setChecked(false);
                        checkBoxHealthWorkersIsolation.setChecked(false);

                        // The fields go back to "" because on the Yes path check3 is skipped. A
                        // later check6 therefore stores "" for every checkbox answer.
                        soap="";
                        soapNotAware="";
                        sanitizer="";
                        sanitizerNotAware="";
                        noWater="";
                        noAware="";
                        healthWorkers="";
                        healthWorkersIsolation="";

                    } else {
                        // Under No the boxes keep their state, and check3 will insist that at
                        // least one is checked.
                        linearLayout3.setVisibility(View.VISIBLE);
                        practising = "No";
                        valuesSessionManager.setPractising(practising);
                    }

                }
            }
        });
        // Shows or hides the symptom questions in linearOne according to the first answer and
        // stores that answer.
        radioGroupAware.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupAware.getCheckedRadioButtonId() != -1) {
                    if (radioGroupAware.getCheckedRadioButtonId() == R.id.radioButtonAwareYes) {
                        aware = "Yes";
                        linearOne.setVisibility(View.VISIBLE);
                    } else {
                        aware = "No";
                        linearOne.setVisibility(View.GONE);

                        // Clearing these groups fires their listeners with -1, which their guards
                        // ignore. The stored symptom answers are therefore left unchanged here
                        // while the fields below are blanked.
                        radioGroupCoughCold.clearCheck();
                        radioGroupSoreThroat.clearCheck();
                        radioGroupRespiratory.clearCheck();

                        coughCold = "";
                        soreThroat = "";
                        respiratory = "";
                    }
                    // Written for both Yes and No, after the branch has set aware.
                    valuesSessionManager.setAware(aware);

                }
            }
        });
        // This and each following radio listener sets its field to "Yes" or "No" from the checked
        // button and writes it to the store at once, so an answer is kept in the store even if
        // submit is never pressed.
        radioGroupCoughCold.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupCoughCold.getCheckedRadioButtonId() != -1) {
                    if (radioGroupCoughCold.getCheckedRadioButtonId() == R.id.radioButtonCoughColdYes) {
                        coughCold = "Yes";
                    } else {
                        coughCold = "No";
                    }
                    valuesSessionManager.setCough_cold(coughCold);
                }
            }
        });
        radioGroupSoreThroat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupSoreThroat.getCheckedRadioButtonId() != -1) {
                    if (radioGroupSoreThroat.getCheckedRadioButtonId() == R.id.radioButtonSoreThroatYes) {
                        soreThroat = "Yes";
                    } else {
                        soreThroat = "No";
                    }
                    valuesSessionManager.setSore_throat(soreThroat);
                }
            }
        });
        radioGroupRespiratory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupRespiratory.getCheckedRadioButtonId() != -1) {
                    if (radioGroupRespiratory.getCheckedRadioButtonId() == R.id.radioButtonRespiratoryYes) {
                        respiratory = "Yes";
                    } else {
                        respiratory = "No";
                    }
                    valuesSessionManager.setRespiratory(respiratory);
                }
            }
        });
        // Washing, alcohol, distance and arranging are always visible and are required by check2a
        // on both practising paths.
        radioGroupWashingHands.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupWashingHands.getCheckedRadioButtonId() != -1) {
                    if (radioGroupWashingHands.getCheckedRadioButtonId() == R.id.radioButtonWashingHandsYes) {
                        washingHands = "Yes";
                    } else {
                        washingHands = "No";
                    }
                    valuesSessionManager.setWashing_hands(washingHands);
                }
            }
        });
        radioGroupUsingAlcohal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupUsingAlcohal.getCheckedRadioButtonId() != -1) {
                    if (radioGroupUsingAlcohal.getCheckedRadioButtonId() == R.id.radioButtonUsingAlcohalYes) {
                        usingAlcohal = "Yes";
                    } else {
                        usingAlcohal = "No";
                    }
                    valuesSessionManager.setUsing_alcohal(usingAlcohal);
                }
            }
        });
        radioGroupPhysicalDistance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupPhysicalDistance.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPhysicalDistance.getCheckedRadioButtonId() == R.id.radioButtonPhysicalDistanceYes) {
                        physicalDistance = "Yes";
                    } else {
                        physicalDistance = "No";
                    }
                    valuesSessionManager.setPhysical_distance(physicalDistance);
                }
            }
        });
        radioGroupArranging.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupArranging.getCheckedRadioButtonId() != -1) {
                    if (radioGroupArranging.getCheckedRadioButtonId() == R.id.radioButtonArrangingYes) {
                        arranging = "Yes";
                    } else {
                        arranging = "No";
                    }
                    valuesSessionManager.setArranging(arranging);
                }
            }
        });
        // Visiting, medication and settelements are required on every path, through check4, check5
        // and check6.
        radioGroupVisiting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupVisiting.getCheckedRadioButtonId() != -1) {
                    if (radioGroupVisiting.getCheckedRadioButtonId() == R.id.radioButtonVisitingYes) {
                        visiting = "Yes";
                    } else {
                        visiting = "No";
                    }
                    valuesSessionManager.setVisiting(visiting);
                }
            }
        });
        radioGroupMedication.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupMedication.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMedication.getCheckedRadioButtonId() == R.id.radioButtonMedicationYes) {
                        medication = "Yes";
                    } else {
                        medication = "No";
                    }
                    valuesSessionManager.setMedication(medication);
                }
            }
        });
        // Apart from check6, this is the only place the settelements field is set, since restore
        // in onCreateView only checks the buttons.
        radioGroupSettelements.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupSettelements.getCheckedRadioButtonId() != -1) {
                    if (radioGroupSettelements.getCheckedRadioButtonId() == R.id.radioButtonSettelementsYes) {
                        settelements = "Yes";
                    } else {
                        settelements = "No";
                    }
                    valuesSessionManager.setSettelements(settelements);
                }
            }
        });

//------------------------------------------------------------------------------------------------------------------------------------------

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            // Submit starts the validation chain at the first question. Each check either stops
            // with a toast naming what is missing or calls the next one, and only check6 at the
            // end stores everything and navigates. Pressing submit again after a toast reruns the
            // whole chain from the start.
            @Override
            public void onClick(View view) {

                // * first question
                if (radioGroupAware.getCheckedRadioButtonId() != -1) {
                    // Yes leads through check1, so the three symptom questions must be answered
                    // before the rest are checked.
                    if (radioGroupAware.getCheckedRadioButtonId() == R.id.radioButtonAwareYes) {
                        aware = "Yes";
                        valuesSessionManager.setAware(aware);
                        check1();
                    } else {
                        // No skips the symptom questions. clearQoneNo runs after check2 returns,
                        // whether the chain stopped at a toast or reached check6. Any store write
                        // by check6 therefore used the symptom fields as they were before this
                        // clearing.
                        aware = "No";
                        valuesSessionManager.setAware(aware);
                        check2();
                        clearQoneNo();
                    }
                } else {
                    // Without a first answer nothing is validated and nothing is stored.
                    Toast.makeText(getContext(), "Select 1st question option", Toast.LENGTH_SHORT).show();
                }

            }
        });

//------------------------------------------------------------------------------------------------------------------------------------------

        return view;
    }

//------------------------------------------------------------------------------------------------------------------------------------------

    private void check1() {
        // Reads the three symptom groups in order into their fields. The first one left blank
        // shows a toast and returns, so check2 and everything after it run only once all three are
        // answered.
        if (radioGroupCoughCold.getCheckedRadioButtonId() != -1) {
            if (radioGroupCoughCold.getCheckedRadioButtonId() == R.id.radioButtonCoughColdYes) {
                coughCold = "Yes";
            } else {
                coughCold = "No";
            }
        } else {
            Toast.makeText(getContext(), "Select cough and cold option", Toast.LENGTH_SHORT).show();
            return;
        }
        if (radioGroupSoreThroat.getCheckedRadioButtonId() != -1) {
            if (radioGroupSoreThroat.getCheckedRadioButtonId() == R.id.radioButtonSoreThroatYes) {
                soreThroat = "Yes";
            } else {
                soreThroat = "No";
            }
        } else {
            Toast.makeText(getContext(), "Select Sore Throat option", Toast.LENGTH_SHORT).show();
            return;
        }
        if (radioGroupRespiratory.getCheckedRadioButtonId() != -1) {
            if (radioGroupRespiratory.getCheckedRadioButtonId() == R.id.radioButtonRespiratoryYes) {
                respiratory = "Yes";
            } else {
                respiratory = "No";
            }
        } else {
            Toast.makeText(getContext(), "Select Respiratory option", Toast.LENGTH_SHORT).show();
            return;
        }
        check2();
    }

    /**
     * Reads the practising question, stores it, and passes that answer to check2a, where it
     * decides whether the checkbox question is validated. If the question is blank, a toast is
     * shown and nothing else runs.
     */
    private void check2() {
        if (radioGroupPractising.getCheckedRadioButtonId() != -1) {
            if (radioGroupPractising.getCheckedRadioButtonId() == R.id.radioButtonPractisingYes) {
                practising = "Yes";

                // check2a runs the rest of the chain, possibly through check6, before the lines
                // below store practising and clear the checkboxes; check6 also stores practising
                // itself.
                check2a("Yes");

                valuesSessionManager.setPractising(practising);
                // Runs even when check2a stopped at a toast, so pressing submit with Yes chosen
                // always leaves every box unchecked and its field blank.
                clearQthreeNo();
            } else {
                practising = "No";
                valuesSessionManager.setPractising("No");

                // Under No, check2a sends the chain through check3, which requires at least one
                // checked box.
                check2a("No");
            }
        } else {
            Toast.makeText(getContext(), "Select 2nd question option", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Validates the four hygiene and isolation questions in order and fills their fields, stopping
     * with a toast at the first blank one. value is the practising answer passed by check2: "Yes"
     * goes straight to check4 and anything else goes to check3.
     */
    private void check2a(String value) {
        if (radioGroupWashingHands.getCheckedRadioButtonId() != -1) {
            if (radioGroupWashingHands.getCheckedRadioButtonId() == R.id.radioButtonWashingHandsYes) {
                washingHands = "Yes";
            } else {
                washingHands = "No";
            }
        } else {
            Toast.makeText(getContext(), "Select Washing hands with soap option", Toast.LENGTH_SHORT).show();
            return;
        }
        if (radioGroupUsingAlcohal.getCheckedRadioButtonId() != -1) {
            if (radioGroupUsingAlcohal.getCheckedRadioButtonId() == R.id.radioButtonUsingAlcohalYes) {
                usingAlcohal = "Yes";
            } else {
                usingAlcohal = "No";
            }
        } else {
            Toast.makeText(getContext(), "Select using alchol based  option", Toast.LENGTH_SHORT).show();
            return;
        }
        if (radioGroupPhysicalDistance.getCheckedRadioButtonId() != -1) {
            if (radioGroupPhysicalDistance.getCheckedRadioButtonId() == R.id.radioButtonPhysicalDistanceYes) {
                physicalDistance = "Yes";
            } else {
                physicalDistance = "No";
            }
        } else {
            Toast.makeText(getContext(), "Select Physical Distance  option", Toast.LENGTH_SHORT).show();
            return;
        }
        if (radioGroupArranging.getCheckedRadioButtonId() != -1) {
            if (radioGroupArranging.getCheckedRadioButtonId() == R.id.radioButtonArrangingYes) {
                arranging = "Yes";
            } else {
                arranging = "No";
            }
        } else {
            Toast.makeText(getContext(), "Select Arranging for isolation  option", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only "Yes" skips check3; for example check2a("No") needs at least one checked box before
        // check4 is reached.
        if (value.equals("Yes")) {
            check4();
        } else {
            check3();
        }
    }

    /**
     * Validates the checkbox question shown when practising is No. If no box is checked it shows a
     * toast and stops; otherwise it records every box, checked or not, and continues to check4.
     */
    private void check3() {
        boolean qSoap = checkBoxSoap.isChecked();
        boolean qSoapNotAware = checkBoxSoapNotAware.isChecked();
        boolean qSanitizer = checkBoxSanitizer.isChecked();
        boolean qSanitizerNotAware = checkBoxSanitizerNotAware.isChecked();
        boolean qNotaware = checkBoxNoAware.isChecked();
        boolean qHealth = checkBoxHealthWorkers.isChecked();
        boolean qHealthIsolation = checkBoxHealthWorkersIsolation.isChecked();
        boolean qWater = checkBoxNoWater.isChecked();

        // Any one of the eight boxes is enough to pass.
        if (qSoap || qSoapNotAware || qSanitizer || qSanitizerNotAware || qNotaware || qHealth || qHealthIsolation || qWater) {

            // Every box is written as "true" or "false": with only checkBoxSoap checked, soap
            // becomes "true" and the other seven fields become "false".
            soap = String.valueOf(checkBoxSoap.isChecked());
            soapNotAware = String.valueOf(checkBoxSoapNotAware.isChecked());
            sanitizer = String.valueOf(checkBoxSanitizer.isChecked());
            sanitizerNotAware = String.valueOf(checkBoxSanitizerNotAware.isChecked());
            noAware = String.valueOf(checkBoxNoAware.isChecked());
            healthWorkers = String.valueOf(checkBoxHealthWorkers.isChecked());
            healthWorkersIsolation = String.valueOf(checkBoxHealthWorkersIsolation.isChecked());
            noWater = String.valueOf(checkBoxNoWater.isChecked());

            check4();

        } else {
            Toast.makeText(getContext(), "Select minimum one option in 3rd question", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Reads the visiting group into visiting, or stops with a toast if it is blank, then continues
     * to check5.
     */
    private void check4() {
        if (radioGroupVisiting.getCheckedRadioButtonId() != -1) {
            if (radioGroupVisiting.getCheckedRadioButtonId() == R.id.radioButtonVisitingYes) {
                visiting = "Yes";
            } else {
                visiting = "No";
            }
        } else {
            Toast.makeText(getContext(), "Select Are health workers option", Toast.LENGTH_SHORT).show();
            return;
        }
        check5();
    }

    /**
     * Same pattern for the medication group, then continues to check6.
     */
    private void check5() {
        if (radioGroupMedication.getCheckedRadioButtonId() != -1) {
            if (radioGroupMedication.getCheckedRadioButtonId() == R.id.radioButtonMedicationYes) {
                medication = "Yes";
            } else {
                medication = "No";
            }
        } else {
            Toast.makeText(getContext(), "Select Are those who are already option", Toast.LENGTH_SHORT).show();
            return;
        }
        check6();
    }

    /**
     * Last step of the chain, reached only after every earlier check on the chosen path has
     * passed. It reads the settelements group, stopping with a toast if it is blank, then writes
     * every working field to the store and replaces this screen.
     */
    private void check6() {
        if (radioGroupSettelements.getCheckedRadioButtonId() != -1) {
            if (radioGroupSettelements.getCheckedRadioButtonId() == R.id.radioButtonSettelementsYes) {
                settelements = "Yes";
            } else {
                settelements = "No";
            }
        } else {
            Toast.makeText(getContext(), "Select Are your settlements being option", Toast.LENGTH_SHORT).show();
            return;
        }

        // Every answer is rewritten from its field, replacing whatever a listener stored earlier.
        // On the No path of the first question the symptom fields are "", so "" is stored for
        // them.
        valuesSessionManager.setAware(aware);

        valuesSessionManager.setSoapnotaware(soapNotAware);
        valuesSessionManager.setSanitizernotaware(sanitizerNotAware);

        // Same key pairing as the listeners and the restore code: healthWorkers goes to
        // Healthworkersisolation and healthWorkersIsolation goes to NospaceIsolation.
        valuesSessionManager.setHealthworkersisolation(healthWorkers);
        valuesSessionManager.setNospaceIsolation(healthWorkersIsolation);

        valuesSessionManager.setCough_cold(coughCold);
        valuesSessionManager.setSore_throat(soreThroat);
        valuesSessionManager.setRespiratory(respiratory);

        valuesSessionManager.setPractising(practising);
        valuesSessionManager.setWashing_hands(washingHands);
        valuesSessionManager.setUsing_alcohal(usingAlcohal);
        valuesSessionManager.setPhysical_distance(physicalDistance);
        valuesSessionManager.setArranging(arranging);

        valuesSessionManager.setSoap(soap);
        valuesSessionManager.setSanitizer(sanitizer);
        valuesSessionManager.setNowater(noWater);
        valuesSessionManager.setNot_aware(noAware);

        // The visiting answer is stored here through setHealth_workers; the visiting listener
        // writes through setVisiting and restore reads getVisiting.
        valuesSessionManager.setHealth_workers(visiting);
        valuesSessionManager.setMedication(medication);
        valuesSessionManager.setSettelements(settelements);

        // PmReliefFund replaces whatever is in main_fragment with a fade. addToBackStack lets Back
        // return to this questionnaire, whose onCreateView then restores the stored answers.
        PmReliefFund pmReliefFund = new PmReliefFund();
        fragmentManager.beginTransaction().replace(R.id.main_fragment, pmReliefFund)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack(null)
                .commit();

    }


    /**
     * Reports whether a connected active network exists. getActiveNetworkInfo returns null when
     * there is none, which gives false, as does a network that is present but not connected.
     * getActivity() must be non-null when this is called.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


//---------------------------------------------- clear ------------------------------------------------------------

    @Override
    public void onResume() {
        // Sets the action bar title each time the fragment resumes, so the title comes back when
        // returning from the back stack. The host activity must be a MainActivity, or the cast
        // throws.
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.individual));
    }

    /**
     * Stops the Volley queue created in onCreateView; a recreated view builds a new queue, so the
     * stopped one is never reused.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.stop();
    }

    /**
     * Clears the three symptom groups and blanks their fields. The clears fire the group listeners
     * with -1, which write nothing, so the stored symptom answers change only through check6.
     */
    private void clearQoneNo(){
        radioGroupCoughCold.clearCheck();
        radioGroupSoreThroat.clearCheck();
        radioGroupRespiratory.clearCheck();

        coughCold="";
        soreThroat="";
        respiratory="";
    }
    /**
     * Unchecks all eight boxes and blanks their fields. Each box that was checked fires its
     * listener, which stores "false"; boxes that were already unchecked keep their stored value.
     */
    private void clearQthreeNo(){
        checkBoxSoap.setChecked(false);
        checkBoxSoapNotAware.setChecked(false);
        checkBoxSanitizer.setChecked(false);
        checkBoxSanitizerNotAware.setChecked(false);
        checkBoxNoWater.setChecked(false);
        checkBoxNoAware.setChecked(false);
        checkBoxHealthWorkers.setChecked(false);
        checkBoxHealthWorkersIsolation.setChecked(false);

        soap="";
        soapNotAware="";
        sanitizer="";
        sanitizerNotAware="";
        noWater="";
        noAware="";
        healthWorkers="";
        healthWorkersIsolation="";
    }

}
