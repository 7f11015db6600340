/*
 * A fragment presenting a COVID questionnaire: whether someone tested positive, suspected and
 * positive counts, contact with health authorities, case status checkboxes, and community
 * settlements. onCreateView inflates the layout, restores earlier answers from
 * ValuesSessionManager, and attaches listeners that copy each radio choice into a string field. On
 * submit, the checkbox states are read and the suspected and positive counts are validated in turn
 * (onClick, then checkPositive, then setData). When a network is connected, setData writes every
 * answer back to the session manager and switches the host activity's TabLayout to its third tab.
 * These string fields form the state shared between the listeners and that submit chain.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;

/**
 * Keeps the answers in string fields rather than reading widgets at save time, so the radio
 * listeners and the submit chain share one set of values.
 */
public class HealthCommunity extends Fragment {
        private RadioButton radioButtonHealthAuthoritiesYes,
                radioButtonHealthAuthoritiesNo,radioButtonCommunitySettelementsYes,radioButtonCommunitySettelementsNo,radioButtonTestedPositiveYes,radioButtonTestedPositiveNo,
                radioButtonVisiting,radioButtonCommunitySettelements,radioButtonHealthAuthorities,radioButtonStatus;
        private RadioGroup radioGroupTestedPositive,radioGroupHealthAuthorities;
        private RadioGroup radioGroupVisiting,radioGroupCommunitySettelements;
        /**
         * Radio answers hold "Yes", "No" or "" (unanswered), and checkbox answers hold "true" or
         * "false". Restore compares against the same literals, so the two sides must stay in step.
         */
        private String testedPositive = "",healthAuthorities = "",visiting = "",communitySettelements = "",ifYes = "",status = "",checkboxSuspected = "",checkboxPositive = "",
        suspected = "",positive = "",underTreatment = "",quarantine = "",isolation = "",recovered = "",deceased = "",testType = "";
        /**
         * These sections show or hide as a group with the tested-positive answer; linearFive is
         * handled separately.
         */
        private LinearLayout linearOne,linearTwo,linearThree,linearFour,linearFive,linearSix,linearCovidCase;
        private EditText editTextIfYes,editTextSuspected,editTextPositive;
        private CheckBox checkBoxSuspected,checkBoxPositive,checkBoxUnderTreatment,checkBoxQuarantine,checkBoxIsolation,checkBoxRecovered,checkBoxDeceased;
        private Button submit,share;
        private RequestQueue requestQueue;
        private ProgressDialog progressDialog;
        private ValuesSessionManager valuesSessionManager;
        private String image;
        private String content_type;
        private String path;
        private MyAppPrefsManager myAppPrefsManager;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.fragment_health_community, container, false);

            // The same manager instance is read during restore below and written in setData, so
            // answers persist across fragment recreation.
            valuesSessionManager = new ValuesSessionManager(getContext());
            myAppPrefsManager = new MyAppPrefsManager(getContext());


            // A new queue is created each time the view is built and is stopped in onDestroyView,
            // tying its lifetime to this view.
            requestQueue = Volley.newRequestQueue(getContext());
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Uploading...");
            progressDialog.setCanceledOnTouchOutside(false);
            linearOne = (LinearLayout) rootView.findViewById(R.id.linearOne);
            linearTwo = (LinearLayout) rootView.findViewById(R.id.linearTwo);
            linearThree = (LinearLayout) rootView.findViewById(R.id.linearThree);
            linearFour = (LinearLayout) rootView.findViewById(R.id.linearFour);
            linearFive = (LinearLayout) rootView.findViewById(R.id.linearFive);
            linearSix = (LinearLayout) rootView.findViewById(R.id.linearSix);
            linearCovidCase = (LinearLayout) rootView.findViewById(R.id.linearCovidCase);

            // linearFive is hidden unconditionally here, and none of the listeners below change
            // its visibility.
            linearFive.setVisibility(View.GONE);

            radioGroupTestedPositive = (RadioGroup) rootView.findViewById(R.id.radioGroupTestedPositive);
            radioGroupHealthAuthorities = (RadioGroup) rootView.findViewById(R.id.radioGroupHealthAuthorities);
            radioGroupVisiting = (RadioGroup) rootView.findViewById(R.id.radioGroupVisiting);
            radioGroupCommunitySettelements = (RadioGroup) rootView.findViewById(R.id.radioGroupCommunitySettelements);

            editTextIfYes = (EditText) rootView.findViewById(R.id.editTextIfYes);
            checkBoxSuspected = (CheckBox)rootView.findViewById(R.id.checkBoxSuspected);
            checkBoxPositive = (CheckBox)rootView.findViewById(R.id.checkBoxPositive);

            checkBoxUnderTreatment = (CheckBox)rootView.findViewById(R.id.checkBoxUnderTreatment);
            checkBoxQuarantine = (CheckBox)rootView.findViewById(R.id.checkBoxQuarantine);
            checkBoxIsolation  = (CheckBox)rootView.findViewById(R.id.checkBoxIsolation);
            checkBoxRecovered  = (CheckBox)rootView.findViewById(R.id.checkBoxRecovered);
            checkBoxDeceased = (CheckBox)rootView.findViewById(R.id.checkBoxDeceased);

            editTextSuspected = (EditText) rootView.findViewById(R.id.editTextSuspected);
            editTextPositive = (EditText) rootView.findViewById(R.id.editTextPositive);
            submit = (Button)rootView.findViewById(R.id.buttonSubmit);
            share = (Button)rootView.findViewById(R.id.buttonShare);

            radioButtonTestedPositiveYes = (RadioButton) rootView.findViewById(R.id.radioButtonTestedPositiveYes);
            radioButtonTestedPositiveNo = (RadioButton) rootView.findViewById(R.id.radioButtonTestedPositiveNo);
            radioButtonHealthAuthoritiesYes = (RadioButton) rootView.findViewById(R.id.radioButtonHealthAuthoritiesYes);
            radioButtonHealthAuthoritiesNo = (RadioButton) rootView.findViewById(R.id.radioButtonHealthAuthoritiesNo);
            radioButtonCommunitySettelementsYes = (RadioButton) rootView.findViewById(R.id.radioButtonCommunitySettelementsYes);
            radioButtonCommunitySettelementsNo = (RadioButton) rootView.findViewById(R.id.radioButtonCommunitySettelementsNo);

            // Restoring runs before the listeners are attached, so setChecked does not trigger
            // them. That is why this block also sets testedPositive and hides the sections itself.
            // Any stored value other than "" or "Yes" counts as No: for a stored "No", the No
            // button is checked and all six sections are hidden.
            if(!valuesSessionManager.getTested_positive().equals("")){
                if(valuesSessionManager.getTested_positive().equals("Yes")){
                    radioButtonTestedPositiveYes.setChecked(true);
                    testedPositive = "Yes";
                }else{
                    radioButtonTestedPositiveNo.setChecked(true);
                    testedPositive = "No";
                    linearCovidCase.setVisibility(View.GONE);
                linearOne.setVisibility(View.GONE);
                    linearTwo.setVisibility(View.GONE);
                    linearThree.setVisibility(View.GONE);
                    linearFour.setVisibility(View.GONE);
                    linearSix.setVisibility(View.GONE);
                }
            }
            // The flags are stored as String.valueOf(boolean), so only the exact text "true"
            // re-checks the box, and anything else leaves it unchecked.
            if(valuesSessionManager.getSuspected().equals("true")){
                checkBoxSuspected.setChecked(true);
            }
            if(valuesSessionManager.getPositive().equals("true")){
                checkBoxPositive.setChecked(true);
            }
            // Counts are restored only when non-empty, so an empty stored count leaves the
            // layout's default text in place.
            if(!valuesSessionManager.getSuspectednumber().equals("")){
                editTextSuspected.setText(valuesSessionManager.getSuspectednumber());
            }
            if(!valuesSessionManager.getPositivenumber().equals("")){
                editTextPositive.setText(valuesSessionManager.getPositivenumber());
            }

            // As with tested-positive, any non-empty value other than "Yes" restores as No.
            if(!valuesSessionManager.getHealth_authorities().equals("")){
                if(valuesSessionManager.getHealth_authorities().equals("Yes")){
                    radioButtonHealthAuthoritiesYes.setChecked(true);
                    healthAuthorities = "Yes";
                }else{
                    radioButtonHealthAuthoritiesNo.setChecked(true);
                    healthAuthorities = "No";
                }
            }

            // Each status flag is restored independently; several can be checked at once, since
            // nothing here makes them exclusive.
            if(valuesSessionManager.getUndertreatment().equals("true")){
                checkBoxUnderTreatment.setChecked(true);
            }
            if(valuesSessionManager.getHousequarantine().equals("true")){
                checkBoxQuarantine.setChecked(true);
            }
            if(valuesSessionManager.getIsolation1().equals("true")){
                checkBoxIsolation.setChecked(true);
            }
            if(valuesSessionManager.getRecovered().equals("true")){
                checkBoxRecovered.setChecked(true);
            }
            if(valuesSessionManager.getDeceased().equals("true")){
                checkBoxDeceased.setChecked(true);
            }
            // communitySettelements is seeded here so that a submit without touching the group
            // still saves the restored answer instead of "".
            if(!valuesSessionManager.getCommunity_settlements().equals("")){
                if(valuesSessionManager.getCommunity_settlements().equals("Yes")){
                    radioButtonCommunitySettelementsYes.setChecked(true);
                    communitySettelements = "Yes";
                }else{
                    radioButtonCommunitySettelementsNo.setChecked(true);
                    communitySettelements = "No";
                }
            }

        // From here on, user changes keep testedPositive and the section visibility in sync; the
        // restore block above handles the initial state.
        radioGroupTestedPositive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // An id of -1 means no button is checked, such as after the group is cleared; that
                // case is ignored, so the last recorded answer and visibility stay unchanged.
                if(radioGroupTestedPositive.getCheckedRadioButtonId() != -1){
                    if(radioGroupTestedPositive.getCheckedRadioButtonId() == R.id.radioButtonTestedPositiveYes){

                        // Choosing Yes reveals all six sections that the No branch and the restore
                        // block hide.
                        testedPositive = "Yes";
                        linearCovidCase.setVisibility(View.VISIBLE);
                        linearOne.setVisibility(View.VISIBLE);
                        linearTwo.setVisibility(View.VISIBLE);
                        linearThree.setVisibility(View.VISIBLE);
                        linearFour.setVisibility(View.VISIBLE);
                        linearSix.setVisibility(View.VISIBLE);

                    }else{

                        // Hiding the sections does not clear their checkboxes or counts; submit
                        // still reads and saves whatever they hold.
                        testedPositive = "No";
                        linearCovidCase.setVisibility(View.GONE);
                        linearOne.setVisibility(View.GONE);
                        linearTwo.setVisibility(View.GONE);
                        linearThree.setVisibility(View.GONE);
                        linearFour.setVisibility(View.GONE);
                        linearSix.setVisibility(View.GONE);

                    }
                }

            }
        });

            // Only the answer string changes here; this choice does not affect any visibility.
            radioGroupHealthAuthorities.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if(radioGroupHealthAuthorities.getCheckedRadioButtonId() != -1){
                        if(radioGroupHealthAuthorities.getCheckedRadioButtonId() == R.id.radioButtonHealthAuthoritiesYes){

                            healthAuthorities = "Yes";

                        }else{

                            healthAuthorities = "No";
                        }
                    }

                }
            });

            // Records the visiting answer in visiting as "Yes" or "No", ignoring the cleared state
            // the same way as the other groups.
            radioGroupVisiting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if(radioGroupVisiting.getCheckedRadioButtonId() != -1){
                        if(radioGroupVisiting.getCheckedRadioButtonId() == R.id.radioButtonVisitingYes){

                            visiting = "Yes";

                        }else{

                            visiting = "No";
                        }
                    }

                }
            });

            // Same pattern as the other groups: -1 is ignored, and otherwise the id decides
            // between "Yes" and "No".
            radioGroupCommunitySettelements.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if(radioGroupCommunitySettelements.getCheckedRadioButtonId() != -1){
                        if(radioGroupCommunitySettelements.getCheckedRadioButtonId() == R.id.radioButtonCommunitySettelementsYes){

                            communitySettelements = "Yes";

                        }else{

                            communitySettelements = "No";
                        }
                    }
                }
            });

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Checkbox states are read only at submit time and turned into "true"/"false"
                    // strings, the form that restore compares against.
                    checkboxSuspected = String.valueOf(checkBoxSuspected.isChecked());
                    checkboxPositive = String.valueOf(checkBoxPositive.isChecked());
                    underTreatment = String.valueOf(checkBoxUnderTreatment.isChecked());
                    quarantine = String.valueOf(checkBoxQuarantine.isChecked());
                    isolation = String.valueOf(checkBoxIsolation.isChecked());
                    recovered = String.valueOf(checkBoxRecovered.isChecked());
                    deceased = String.valueOf(checkBoxDeceased.isChecked());

                    // Validation runs as a chain, and any failed step stops before saving. For
                    // example, Suspected checked with the text "  " trims to "", so a toast is
                    // shown and neither checkPositive nor setData runs.
                    if(checkboxSuspected.equals("true")){
                        if (!editTextSuspected.getText().toString().trim().equals("")) {
                            // suspected is assigned only on this branch. When the box is
                            // unchecked, it keeps its previous value in this fragment instance (""
                            // initially), and that value is what setData saves.
                            suspected = editTextSuspected.getText().toString().trim();
                            checkPositive();
                        } else{
                            Toast.makeText(getContext(), "Please enter Suspected Number", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        checkPositive();
                    }
                }
            });

            return rootView;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Stops pending Volley work with the view; a later onCreateView builds a fresh queue.
            requestQueue.stop();
        }

    /**
     * Second step of the submit chain, reached only after the suspected check passes. It applies
     * the same rule to the positive count before calling setData.
     */
    private void checkPositive() {
        if(checkboxPositive.equals("true")){
            if (!editTextPositive.getText().toString().trim().equals("")) {
                // Like suspected, positive is updated only when its box is checked and the text is
                // non-blank after trimming.
                positive = editTextPositive.getText().toString().trim();
                setData();
            } else{
                Toast.makeText(getContext(), "Please enter Positive Number", Toast.LENGTH_SHORT).show();
            }
        }else{
            setData();
        }
    }

        /**
         * Final step of the submit chain. Nothing is persisted unless isNetworkAvailable returns
         * true; when offline, only a toast is shown and the stored answers are left as they were.
         */
        private void setData() {
            if(isNetworkAvailable()){
                // All answers are written before the tab switch, so the stored values are up to
                // date by the time the third tab is selected.
                valuesSessionManager.setTested_positive(testedPositive);
                valuesSessionManager.setHealth_authorities(healthAuthorities);
                valuesSessionManager.setStatus(status);
                valuesSessionManager.setCommunity_settlements(communitySettelements);
                valuesSessionManager.setSuspected(checkboxSuspected);
                valuesSessionManager.setPositive(checkboxPositive);
                valuesSessionManager.setSuspectednumber(suspected);
                valuesSessionManager.setPositivenumber(positive);
                valuesSessionManager.setUndertreatment(underTreatment);
                valuesSessionManager.setHousequarantine(quarantine);
                valuesSessionManager.setIsolation1(isolation);
                valuesSessionManager.setRecovered(recovered);
                valuesSessionManager.setDeceased(deceased);

                // Debug output under the tag "kcr" with the three radio answers, for example "1.
                // Yes 2. No3.  Yes".
                Log.d("kcr","1. "+testedPositive+" 2. "+healthAuthorities+"3.  "+communitySettelements);

                // The tabs are looked up in the host activity's layout, not in this fragment's
                // view, so the hosting activity must contain a TabLayout with id tabs.
                TabLayout tabLayout = getActivity().findViewById(R.id.tabs);

// Move on to the third tab
                TabLayout.Tab tab = tabLayout.getTabAt(2);
                // getTabAt returns null when the layout has fewer than three tabs, so this call
                // relies on at least three tabs existing.
                tab.select();
            }else{
                Toast.makeText(getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
            }

        }

    /**
     * Reports only whether an active network is connected at call time; it does not check that any
     * server is reachable. It uses getActivity(), so it must run while the fragment is attached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection, which the null check turns into false instead
        // of an exception.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
