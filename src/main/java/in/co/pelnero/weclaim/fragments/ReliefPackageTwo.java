/*
 * Shows a screen of four relief-scheme sections, each opening a questionnaire dialog whose answers
 * are kept in ValuesSessionManager, and moves on to the OtherBarriers fragment only once every
 * section is completed or ruled out. onCreateView wires the section rows and the submit button.
 * Each show…Dialog inflates its own layout, restores earlier answers from the session store, and
 * attaches RadioGroup listeners that show or hide follow-up questions and save answers as they
 * change. On OK it validates through chains of check…Answer helpers. A per-section first-time flag
 * in the session store ties these together: OK clears it, a cleared flag keeps the dialog from
 * reopening, and submit demands all four be cleared. Widget and answer fields are shared between a
 * dialog and its helpers, so the helpers act on whichever dialog was opened last.
 */
package in.co.pelnero.weclaim.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

/**
 * Holds one set of widget references and answer strings per section. The widget fields are null
 * until their dialog first opens and are overwritten each time it opens again.
 */
public class ReliefPackageTwo extends Fragment {
    /**
     * Session store for the answers and the four first-time flags. It is the source each dialog
     * restores from and the target every listener and OK handler writes to, which is what carries
     * answers from one opening of a dialog to the next.
     */
    private ValuesSessionManager valuesSessionManager;
    private FragmentManager fragmentManager;
    /**
     * Read only for the social category, which decides whether the Campa section applies: it
     * applies only for "ST".
     */
    private MyAppPrefsManager myAppPrefsManager;

    private Button buttonSubmit;
    /**
     * Clickable rows that open the four section dialogs. Each click is gated by eligibility, where
     * there is a rule for it, and by that section's first-time flag.
     */
    private RelativeLayout relativeStreetVendors, relativeMigrantWorkers, relativeCampa, relativeFarmers;

    /**
     * Containers for the street-vendor and Campa follow-up questions. The listeners toggle them
     * between VISIBLE and GONE so that only questions relevant to earlier answers are shown.
     */
    private LinearLayout linearHasTheLoan, linearHaveYouApplied, linearBankCharges, linearPlanningLoan,
            linearReceiveWages,
            linearWhenDidYouReceiveWagesJune, linearHasYourFamily, linearDidYouReceive, linearWhenDidYouReceiveWagesJuly;

    /**
     * Containers for the farmer follow-up questions, toggled the same way by the farmer listeners
     * and by the restore code in showFarmersDialog.
     */
    private LinearLayout linearKisanCreditCard, linearKisanLoanSanctioned, linearFullAmountReceived,
    linearFarmerBankCharges, linearLoanKcc;
    /**
     * RadioGroups of all four dialogs. getCheckedRadioButtonId returns -1 when nothing is checked,
     * and every listener and OK handler treats that as the unanswered case.
     */
    private RadioGroup radioGroupRegisteredStreetVendor, radioGroupHasTheLoan, radioGroupHaveYouApplied, radioGroupBankCharges,
            radioGroupPlanningLoan, radioGroupGrainsPulsesReceivedJune, radioGroupGrainsPulsesReceivedJuly;
    private RadioGroup radioGroupUnderCampa, radioGroupReceiveWages, radioGroupWhenDidYouReceiveWagesJune,
            radioGroupHasYourFamily, radioGroupDidYouReceive, radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly;

    private RadioGroup radioGroupKisanCard, radioGroupKisanCreditCard, radioGroupKisanLoanSanctioned, radioGroupFullAmountReceived,
    radioGroupFarmerBankCharges, radioGroupLoanKcc;

    /**
     * Buttons kept only so stored answers can be re-checked with setChecked when a dialog opens;
     * the live answer is always read back from the owning group.
     */
    private RadioButton radioButtonRegisteredStreetVendorYes, radioButtonRegisteredStreetVendorNotYet, radioButtonHaveYouAppliedYes, radioButtonHaveYouAppliedNotyet,
            radioButtonHasTheLoanYes, radioButtonHasTheLoanNo, radioButtonBankChargesYes, radioButtonBankChargesNo,
            radioButtonPlanningLoanYes, radioButtonPlanningLoanNo, radioButtonGrainsPulsesReceivedJuneYes, radioButtonGrainsReceivedJulyNotYet,
            radioButtonGrainsPulsesReceivedJulyYes, radioButtonGrainsPulsesReceivedJulyNotYet;

    private RadioButton radioButtonUnderCampaYes, radioButtonUnderCampaNo, radioButtonReceiveWagesYes, radioButtonReceiveWagesNotyet,
            radioButtonWhenDidYouReceiveWagesWeekJune, radioButtonWhenDidYouReceiveWagesAfterFourteen, radioButtonWhenDidYouReceiveWagesAfterThirty,
            radioButtonHasYourFamilyYes, radioButtonHasYourFamilyNo, radioButtonDidYouReceiveYes, radioButtonDidYouReceiveNotyet,
            radioButtonWhenDidYouReceiveWagesJulyWeekly, radioButtonWhenDidYouReceiveWagesJulyFourteenDays, radioButtonWhenDidYouReceiveWagesJulyThirtyDays;

    private RadioButton radioButtonKisanCardYes, radioButtonKisanCardNo, radioButtonKisanCreditCardYes, radioButtonKisanCreditCardNotyet,
    radioButtonKisanLoanSanctionedYes, radioButtonKisanLoanSanctionedNotyet, radioButtonFullAmountReceivedYes, radioButtonFullAmountReceivedNo,
    radioButtonFarmerBankChargesYes, radioButtonFarmerBankChargesNo, radioButtonLoanKccYes, radioButtonLoanKccNo;

    /**
     * In-progress answers, one string per question. An empty string means unanswered or not
     * applicable, and negatives are "No" or "Not Yet" depending on the question. They are saved
     * verbatim, so restore code that compares only with "Yes" treats any other non-empty value as
     * the negative option.
     */
    private String registeredStreetVendor = "";
    private String appliedLoan = "";
    private String loanSanctioned = "";
    private String bankCharges = "";
    private String planningLoan = "";
    private String grainsPulsesReceivedJune = "";
    private String grainsPulsesReceivedJuly = "";
    private String underCampa = "";
    private String receivedWages = "";
    private String whenDidYouReceiveWagesJune = "";
    private String hasYourFamily = "";
    private String didYouReceive = "";
    private String whenReceiveWagesWhenDidYouReceiveWagesJuly = "";
    private String kisanCreditCard = "";
    private String loanKcc = "";
    private String kisanLoanSanctioned = "";
    private String fullAmountReceived = "";
    private String farmerBankCharges = "";
    /**
     * Like the other answer fields, this is blanked whenever the question it belongs to is hidden,
     * so OK can save an empty value for it.
     */
    private String applyLoanOnKcc = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_relief_package_two, container, false);

        // Fresh preference wrappers are built on every onCreateView. They take getContext(), so
        // the fragment must already be attached at this point.
        valuesSessionManager = new ValuesSessionManager(getContext());
        myAppPrefsManager = new MyAppPrefsManager(getContext());

        // Taken from the host activity, so the submit transaction replaces content in the
        // activity's R.id.main_fragment container.
        fragmentManager = getActivity().getSupportFragmentManager();

        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);

        relativeStreetVendors = (RelativeLayout) view.findViewById(R.id.relativeStreetVendors);
        relativeMigrantWorkers = (RelativeLayout) view.findViewById(R.id.relativeMigrantWorkers);
        relativeCampa = (RelativeLayout) view.findViewById(R.id.relativeCampa);
        relativeFarmers = (RelativeLayout) view.findViewById(R.id.relativeFarmers);

        // Marks the migrant section done in advance when the user is not eligible, so submit need
        // not wait for it. Example: getMigrant() is "No", so the flag becomes false; submit then
        // skips the migrant check, and a click on the row only shows the not-applicable toast. An
        // empty answer leaves the flag as it is.
        if(!valuesSessionManager.getMigrant().equals("")){
            if(valuesSessionManager.getMigrant().equals("No")){
                valuesSessionManager.setIsFirstTimeMigrantWorkers(false);
            }
        }

        // Example: category "SC" is non-empty and not "ST", so the Campa flag is cleared in
        // advance. With "ST", or with an empty category, the flag is untouched and the Campa
        // dialog must be completed.
        if(!myAppPrefsManager.getSocialCategory().equals("")){
            if(!myAppPrefsManager.getSocialCategory().equals("ST")){
                valuesSessionManager.setIsFirstTimeCampa(false);
            }
        }

        // Same rule for farmers: only a stored "No" clears the flag in advance, while "Yes" or an
        // empty value leaves it set.
        if(!valuesSessionManager.getPmKisanFramer().equals("")){
            if(valuesSessionManager.getPmKisanFramer().equals("No")){
                valuesSessionManager.setIsFirstTimeFarmers(false);
            }
        }

        // Street vendors have no eligibility check. The dialog opens whenever the flag is still
        // set, and after a completed OK further clicks do nothing.
        relativeStreetVendors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(valuesSessionManager.isFirstTimeStreetVendors()){
                    showStreetVendorsDialog(view, getResources().getString(R.string.streetvendors));
                }
            }
        });

        // Three outcomes. "Yes" opens the dialog while the flag is set; any other non-empty value
        // shows the toast; an empty migrant answer does nothing at all, which leaves the flag set
        // and submit blocked.
        relativeMigrantWorkers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!valuesSessionManager.getMigrant().equals("")) {
                    if(valuesSessionManager.getMigrant().equals("Yes")) {
                        if (valuesSessionManager.isFirstTimeMigrantWorkers()) {
                            showMigrantWorkersDialog(view, getResources().getString(R.string.migrantworkers));
                        }
                    } else {
                        Toast.makeText(getContext(), "This Scheme is not applicable for You", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Category "ST" opens the dialog while its flag is set, other categories get a long toast,
        // and an empty category is ignored.
        relativeCampa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!myAppPrefsManager.getSocialCategory().equals("")) {
                    if(myAppPrefsManager.getSocialCategory().equals("ST")){
                        if (valuesSessionManager.isFirstTimeCampa()) {
                            showCampaDialog(view, getResources().getString(R.string.campa));
                        }
                    }else {
                        Toast.makeText(getContext(), "This Scheme is not applicable for You", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });

        // "Yes" opens the farmer dialog while its flag is set, any other stored value shows the
        // toast, and an empty value does nothing.
        relativeFarmers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!valuesSessionManager.getPmKisanFramer().equals("")) {
                    if(valuesSessionManager.getPmKisanFramer().equals("Yes")){
                        if (valuesSessionManager.isFirstTimeFarmers()) {
                            showFarmersDialog(view, getResources().getString(R.string.farmers));
                        }
                    }else {
                        Toast.makeText(getContext(), "This Scheme is not applicable for You", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        // Checks the sections in a fixed order and reports only the first unfinished one. For
        // example, with street vendors done and migrant pending, the toast is "Select Migrant
        // workers" even if Campa and farmers are also pending.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before the section flags, so an offline user sees only
                // the internet toast, whatever the state of the sections.
                if(isNetworkAvailable()) {
                    if (!valuesSessionManager.isFirstTimeStreetVendors()) {
                        if (!valuesSessionManager.isFirstTimeMigrantWorkers()) {
                            if (!valuesSessionManager.isFirstTimeCampa()) {
                                if (!valuesSessionManager.isFirstTimeFarmers()) {
                                    // OtherBarriers replaces the current fragment in
                                    // R.id.main_fragment and the transaction goes on the back
                                    // stack, so popping the stack brings this screen back and
                                    // onResume runs again.
                                    OtherBarriers otherBarriers = new OtherBarriers();
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.main_fragment, otherBarriers)
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                            .addToBackStack(null)
                                            .commit();

                                } else {
                                    Toast.makeText(getContext(), "Select Farmers", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), "Select Compensatory Afforestation Fund Management and Planning Authority", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), "Select Migrant workers", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "Select Street vendors", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getContext(), "Internet not Available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * Builds the street-vendor questionnaire: inflate the layout, bind its widgets to the shared
     * fields, restore stored answers and visibility, show the dialog, then attach listeners.
     * Restoring happens before any listener exists, so the setChecked calls here trigger none of
     * the listener side effects, such as clearing dependent groups or writing to the session
     * store.
     */
    private void showStreetVendorsDialog(View view, String title) {
        // view is the clicked row. The lookup result only serves as the parent passed to inflate,
        // which is told not to attach to it; the dialog takes the view through setView.
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.street_vendors, viewGroup, false);
        ImageView closeImage = (ImageView) dialogView.findViewById(R.id.imageViewClose);
        TextView textViewTitle = (TextView) dialogView.findViewById(R.id.textViewTitle);

        // Reassigning these shared fields points the helper methods at this dialog's widgets;
        // checkAppliedLoanAnswer and the helpers after it read them later.
        linearHasTheLoan = (LinearLayout) dialogView.findViewById(R.id.linearHasTheLoan);
        linearHaveYouApplied = (LinearLayout) dialogView.findViewById(R.id.linearHaveYouApplied);
        linearBankCharges = (LinearLayout) dialogView.findViewById(R.id.linearBankCharges);
        linearPlanningLoan = (LinearLayout) dialogView.findViewById(R.id.linearPlanningLoan);

        radioGroupRegisteredStreetVendor = (RadioGroup) dialogView.findViewById(R.id.radioGroupRegisteredStreetVendor);
        radioGroupHasTheLoan = (RadioGroup) dialogView.findViewById(R.id.radioGroupHasTheLoan);
        radioGroupHaveYouApplied = (RadioGroup) dialogView.findViewById(R.id.radioGroupHaveYouApplied);
        radioGroupBankCharges = (RadioGroup) dialogView.findViewById(R.id.radioGroupBankCharges);
        radioGroupPlanningLoan = (RadioGroup) dialogView.findViewById(R.id.radioGroupPlanningLoan);

        radioButtonRegisteredStreetVendorYes = (RadioButton) dialogView.findViewById(R.id.radioButtonRegisteredStreetVendorYes);
        radioButtonRegisteredStreetVendorNotYet = (RadioButton) dialogView.findViewById(R.id.radioButtonRegisteredStreetVendorNotYet);
        radioButtonHaveYouAppliedYes = (RadioButton) dialogView.findViewById(R.id.radioButtonHaveYouAppliedYes);
        radioButtonHaveYouAppliedNotyet = (RadioButton) dialogView.findViewById(R.id.radioButtonHaveYouAppliedNotyet);
        radioButtonHasTheLoanYes = (RadioButton) dialogView.findViewById(R.id.radioButtonHasTheLoanYes);
        radioButtonHasTheLoanNo = (RadioButton) dialogView.findViewById(R.id.radioButtonHasTheLoanNo);
        radioButtonBankChargesYes = (RadioButton) dialogView.findViewById(R.id.radioButtonBankChargesYes);
        radioButtonBankChargesNo = (RadioButton) dialogView.findViewById(R.id.radioButtonBankChargesNo);
        radioButtonPlanningLoanYes = (RadioButton) dialogView.findViewById(R.id.radioButtonPlanningLoanYes);
        radioButtonPlanningLoanNo = (RadioButton) dialogView.findViewById(R.id.radioButtonPlanningLoanNo);

        // Restore runs in question order, and each later block can override the visibility set by
        // an earlier one. Trace: registered "Yes" shows all four follow-ups; applied "Not Yet"
        // then hides has-loan and bank charges and shows planning. With no stored loan or bank
        // answer, only the applied and planning questions stay visible.
        if(!valuesSessionManager.getRegisteredStreetVendor().equals("")){
            if(valuesSessionManager.getRegisteredStreetVendor().equals("Yes")){
                radioButtonRegisteredStreetVendorYes.setChecked(true);
                registeredStreetVendor = "Yes";
                linearHasTheLoan.setVisibility(View.VISIBLE);
                linearHaveYouApplied.setVisibility(View.VISIBLE);
                linearBankCharges.setVisibility(View.VISIBLE);
                linearPlanningLoan.setVisibility(View.VISIBLE);
            }else {
                radioButtonRegisteredStreetVendorNotYet.setChecked(true);
                registeredStreetVendor = "No";
                linearHasTheLoan.setVisibility(View.GONE);
                linearHaveYouApplied.setVisibility(View.GONE);
                linearBankCharges.setVisibility(View.GONE);
                linearPlanningLoan.setVisibility(View.GONE);
            }
        }

        // A stored "Yes" hides planning. Any other non-empty value re-checks the Not Yet button,
        // stores "Not Yet" in the field and shows planning in place of the loan questions.
        if(!valuesSessionManager.getAppliedLoan().equals("")){
            if(valuesSessionManager.getAppliedLoan().equals("Yes")){
                radioButtonHaveYouAppliedYes.setChecked(true);
                appliedLoan = "Yes";
                linearPlanningLoan.setVisibility(View.GONE);
            }else {
                radioButtonHaveYouAppliedNotyet.setChecked(true);
                appliedLoan = "Not Yet";
                linearHasTheLoan.setVisibility(View.GONE);
                linearBankCharges.setVisibility(View.GONE);
                linearPlanningLoan.setVisibility(View.VISIBLE);
            }
        }

        // Example: applied "Yes" and loan "Not Yet" leaves has-loan visible but hides bank charges
        // and planning, which is the same state the has-loan listener produces when the user picks
        // Not Yet.
        if(!valuesSessionManager.getLoanSanctioned().equals("")){
            if(valuesSessionManager.getLoanSanctioned().equals("Yes")){
                radioButtonHasTheLoanYes.setChecked(true);
                loanSanctioned = "Yes";
                linearPlanningLoan.setVisibility(View.GONE);
                linearBankCharges.setVisibility(View.VISIBLE);
            }else {
                radioButtonHasTheLoanNo.setChecked(true);
                loanSanctioned = "Not Yet";
                linearBankCharges.setVisibility(View.GONE);
                linearPlanningLoan.setVisibility(View.GONE);
            }
        }

        // Either stored bank-charges answer hides planning, which belongs only to the
        // not-yet-applied path.
        if(!valuesSessionManager.getBankCharges().equals("")){
            if(valuesSessionManager.getBankCharges().equals("Yes")){
                radioButtonBankChargesYes.setChecked(true);
                bankCharges = "Yes";
                linearPlanningLoan.setVisibility(View.GONE);
            }else {
                linearPlanningLoan.setVisibility(View.GONE);
                radioButtonBankChargesNo.setChecked(true);
                bankCharges = "No";
            }
        }

        // Planning only re-checks its button and sets its field; its visibility was settled by the
        // blocks above.
        if(!valuesSessionManager.getPlanningLoan().equals("")){
            if(valuesSessionManager.getPlanningLoan().equals("Yes")){
                radioButtonPlanningLoanYes.setChecked(true);
                planningLoan = "Yes";
            }else {
                planningLoan = "No";
                radioButtonPlanningLoanNo.setChecked(true);
            }
        }

        Button buttonOk = (Button) dialogView.findViewById(R.id.buttonOk);

        // The AppCompat dialog takes the inflated view as its whole content. It has no builder
        // buttons, so OK and close are handled by the layout's own widgets below.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setView(dialogView);

        // The dialog is shown before the listeners are attached. User input is only processed
        // after this method returns on the UI thread, so no change made by the user is missed.
        final AlertDialog bottomSheetDialog = alertDialog.create();
        bottomSheetDialog.show();

        // Every listener re-reads its group instead of using the id passed in, and ignores -1.
        // clearCheck fires the listener with nothing checked, so without this guard, clearing a
        // group would run the negative branch as if the user had picked it.
        radioGroupRegisteredStreetVendor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupRegisteredStreetVendor.getCheckedRadioButtonId() != -1){
                    if(radioGroupRegisteredStreetVendor.getCheckedRadioButtonId() == R.id.radioButtonRegisteredStreetVendorYes){
                        registeredStreetVendor = "Yes";
                        linearHasTheLoan.setVisibility(View.VISIBLE);
                        linearHaveYouApplied.setVisibility(View.VISIBLE);
                        linearBankCharges.setVisibility(View.VISIBLE);
                        linearPlanningLoan.setVisibility(View.VISIBLE);

                        valuesSessionManager.setRegisteredStreetVendor(registeredStreetVendor);
                    }else {
                        // "No" hides every follow-up and, below, resets their groups and fields,
                        // so that answers left over from an earlier Yes path are not saved by OK.
                        registeredStreetVendor = "No";
                        linearHasTheLoan.setVisibility(View.GONE);
                        linearHaveYouApplied.setVisibility(View.GONE);
                        linearBankCharges.setVisibility(View.GONE);
                        linearPlanningLoan.setVisibility(View.GONE);

                        valuesSessionManager.setRegisteredStreetVendor(registeredStreetVendor);

                        // These clearCheck calls fire the dependent listeners with -1, which they
                        // ignore, so the stored values of those questions are not rewritten here.
                        // Only the in-memory fields are blanked below, and OK saves those blanks
                        // later.
                        radioGroupHaveYouApplied.clearCheck();
                        radioGroupHasTheLoan.clearCheck();
                        radioGroupBankCharges.clearCheck();
                        radioGroupPlanningLoan.clearCheck();

                        loanSanctioned = "";
                        appliedLoan = "";
                        bankCharges = "";
                        planningLoan = "";
                    }
                }
            }
        });

        // The Yes path shows has-loan and bank charges and discards any planning answer. The Not
        // Yet path shows planning and discards the loan and bank answers. Each branch saves the
        // applied answer at once, before OK.
        radioGroupHaveYouApplied.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupHaveYouApplied.getCheckedRadioButtonId() != -1){
                    if(radioGroupHaveYouApplied.getCheckedRadioButtonId() == R.id.radioButtonHaveYouAppliedYes){
                        appliedLoan = "Yes";
                        valuesSessionManager.setAppliedLoan(appliedLoan);
                        linearHasTheLoan.setVisibility(View.VISIBLE);
                        linearBankCharges.setVisibility(View.VISIBLE);
                        linearPlanningLoan.setVisibility(View.GONE);
                        radioGroupPlanningLoan.clearCheck();
                        planningLoan = "";
                    }else {
                        appliedLoan = "Not Yet";
                        valuesSessionManager.setAppliedLoan(appliedLoan);
                        showPlanningLoanLayout();
                        linearHasTheLoan.setVisibility(View.GONE);
                        linearBankCharges.setVisibility(View.GONE);
                        radioGroupHasTheLoan.clearCheck();
                        radioGroupBankCharges.clearCheck();
                        loanSanctioned = "";
                        bankCharges = "";
                    }
                }
            }
        });

        // Yes opens bank charges. Not Yet hides bank charges and planning and blanks both, because
        // a loan that is not yet sanctioned ends the path in checkLoanSanctionedAnswer.
        radioGroupHasTheLoan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupHasTheLoan.getCheckedRadioButtonId() != -1){
                    if(radioGroupHasTheLoan.getCheckedRadioButtonId() == R.id.radioButtonHasTheLoanYes){
                        loanSanctioned = "Yes";
                        valuesSessionManager.setLoanSanctioned(loanSanctioned);
                        linearBankCharges.setVisibility(View.VISIBLE);
                        linearPlanningLoan.setVisibility(View.GONE);
                        radioGroupPlanningLoan.clearCheck();
                        planningLoan = "";
                    }else {
                        loanSanctioned = "Not Yet";
                        valuesSessionManager.setLoanSanctioned(loanSanctioned);
                        linearPlanningLoan.setVisibility(View.GONE);
                        linearBankCharges.setVisibility(View.GONE);
                        radioGroupBankCharges.clearCheck();
                        bankCharges = "";
                        radioGroupPlanningLoan.clearCheck();
                        planningLoan = "";
                    }
                }
            }
        });

        // Both answers hide planning and blank it, so planning is never left set alongside a
        // bank-charges answer.
        radioGroupBankCharges.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupBankCharges.getCheckedRadioButtonId() != -1){
                    if(radioGroupBankCharges.getCheckedRadioButtonId() == R.id.radioButtonBankChargesYes){
                        bankCharges = "Yes";
                        valuesSessionManager.setBankCharges(bankCharges);
                        linearPlanningLoan.setVisibility(View.GONE);
                        radioGroupPlanningLoan.clearCheck();
                        planningLoan = "";
                    }else {
                        bankCharges = "No";
                        valuesSessionManager.setBankCharges(bankCharges);
                        linearPlanningLoan.setVisibility(View.GONE);
                        radioGroupPlanningLoan.clearCheck();
                        planningLoan = "";
                    }
                }
            }
        });

        // Leaf question: it changes no visibility and only saves its own answer.
        radioGroupPlanningLoan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupPlanningLoan.getCheckedRadioButtonId() != -1){
                    if(radioGroupPlanningLoan.getCheckedRadioButtonId() == R.id.radioButtonPlanningLoanYes){
                        planningLoan = "Yes";
                        valuesSessionManager.setPlanningLoan(planningLoan);
                    }else {
                        planningLoan = "No";
                        valuesSessionManager.setPlanningLoan(planningLoan);
                    }
                }
            }
        });

        // OK walks the answers in question order: Q57 here, then checkAppliedLoanAnswer continues
        // the chain. Any missing answer shows a toast naming the question and leaves the dialog
        // open with the first-time flag still set.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(radioGroupRegisteredStreetVendor.getCheckedRadioButtonId() != -1) {
                    if(radioGroupRegisteredStreetVendor.getCheckedRadioButtonId() == R.id.radioButtonRegisteredStreetVendorYes){
                        checkAppliedLoanAnswer(bottomSheetDialog);

                    }else {
                        // Not registered: saves the five answer fields as they stand, clears the
                        // flag and closes. Picking No in this opening has already blanked the four
                        // follow-up fields through the listener.
                        registeredStreetVendor = "No";
                        valuesSessionManager.setRegisteredStreetVendor(registeredStreetVendor);
                        valuesSessionManager.setAppliedLoan(appliedLoan);
                        valuesSessionManager.setLoanSanctioned(loanSanctioned);
                        valuesSessionManager.setBankCharges(bankCharges);
                        valuesSessionManager.setPlanningLoan(planningLoan);
                        valuesSessionManager.setIsFirstTimeStreetVendors(false);
                        bottomSheetDialog.dismiss();
                    }
                }else {
                    // Raised only when the registration question itself has no answer; the
                    // follow-up questions are checked by the helper chain.
                    Toast.makeText(getContext(), "Please select Question 57", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closing does not clear the first-time flag, so the row stays clickable and submit stays
        // blocked. Answers the listeners already saved stay in the session store and are restored
        // when the dialog reopens.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        // Set after show. The text comes from the string resource passed in by the click handler.
        textViewTitle.setText(title);
    }

    /**
     * Only makes the planning question visible; the caller handles the related answer state.
     */
    private void showPlanningLoanLayout() {
        linearPlanningLoan.setVisibility(View.VISIBLE);
    }

    /**
     * Second step of the OK chain (Q58). Yes continues to the sanction question, while Not Yet
     * jumps to the planning question. The street-vendor dialog must have been opened first, so
     * that these shared groups refer to its widgets.
     */
    private void checkAppliedLoanAnswer(AlertDialog dialog) {
        if(radioGroupHaveYouApplied.getCheckedRadioButtonId() != -1) {
            if(radioGroupHaveYouApplied.getCheckedRadioButtonId() == R.id.radioButtonHaveYouAppliedYes){
                checkLoanSanctionedAnswer(dialog);
            }else {
                checkPlanningLoanAnswer(dialog);
            }
        }else {
            Toast.makeText(getContext(), "Please select question 58", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Q59. A sanctioned loan goes on to bank charges. Not Yet ends the path and saves all five
     * answers; bank charges and planning are blank if Not Yet was picked in this opening.
     */
    private void checkLoanSanctionedAnswer(AlertDialog dialog) {
        if(radioGroupHasTheLoan.getCheckedRadioButtonId() != -1){
            if(radioGroupHasTheLoan.getCheckedRadioButtonId() == R.id.radioButtonHasTheLoanYes){
                checkBankChargesAnswer(dialog);
            }else {
                valuesSessionManager.setRegisteredStreetVendor(registeredStreetVendor);
                valuesSessionManager.setAppliedLoan(appliedLoan);
                valuesSessionManager.setLoanSanctioned(loanSanctioned);
                valuesSessionManager.setBankCharges(bankCharges);
                valuesSessionManager.setPlanningLoan(planningLoan);
                valuesSessionManager.setIsFirstTimeStreetVendors(false);
                dialog.dismiss();
            }
        }else {
            Toast.makeText(getContext(), "Please select question 59", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Q60, the end of the sanctioned path. Both answers lead to the same save of all five fields,
     * which clears the first-time flag and closes the dialog.
     */
    private void checkBankChargesAnswer(AlertDialog dialog) {
        if(radioGroupBankCharges.getCheckedRadioButtonId() != -1) {
            if(radioGroupBankCharges.getCheckedRadioButtonId() == R.id.radioButtonBankChargesYes){
                valuesSessionManager.setRegisteredStreetVendor(registeredStreetVendor);
                valuesSessionManager.setAppliedLoan(appliedLoan);
                valuesSessionManager.setLoanSanctioned(loanSanctioned);
                valuesSessionManager.setBankCharges(bankCharges);
                valuesSessionManager.setPlanningLoan(planningLoan);
                valuesSessionManager.setIsFirstTimeStreetVendors(false);
                dialog.dismiss();

            }else {
                valuesSessionManager.setRegisteredStreetVendor(registeredStreetVendor);
                valuesSessionManager.setAppliedLoan(appliedLoan);
                valuesSessionManager.setLoanSanctioned(loanSanctioned);
                valuesSessionManager.setBankCharges(bankCharges);
                valuesSessionManager.setPlanningLoan(planningLoan);
                valuesSessionManager.setIsFirstTimeStreetVendors(false);
                dialog.dismiss();
            }
        }else {
            Toast.makeText(getContext(), "Please select question 60", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Q61, the end of the not-yet-applied path. Any planning answer completes the section with the
     * same five-field save.
     */
    private void checkPlanningLoanAnswer(AlertDialog dialog) {
        if(radioGroupPlanningLoan.getCheckedRadioButtonId() != -1) {
            valuesSessionManager.setRegisteredStreetVendor(registeredStreetVendor);
            valuesSessionManager.setAppliedLoan(appliedLoan);
            valuesSessionManager.setLoanSanctioned(loanSanctioned);
            valuesSessionManager.setBankCharges(bankCharges);
            valuesSessionManager.setPlanningLoan(planningLoan);
            valuesSessionManager.setIsFirstTimeStreetVendors(false);
            dialog.dismiss();
        }else {
            Toast.makeText(getContext(), "Please select question 61", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Two required questions with no dependent visibility. Stored answers are restored before the
     * listeners are attached, the listeners save each change as it happens, and OK re-reads both
     * groups, saves them and clears the migrant first-time flag.
     */
    private void showMigrantWorkersDialog(View view, String title) {
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.migrant_workers, viewGroup, false);
        ImageView closeImage = (ImageView) dialogView.findViewById(R.id.imageViewClose);
        TextView textViewTitle = (TextView) dialogView.findViewById(R.id.textViewTitle);

        radioGroupGrainsPulsesReceivedJune = (RadioGroup) dialogView.findViewById(R.id.radioGroupGrainsPulsesReceivedJune);
        radioGroupGrainsPulsesReceivedJuly = (RadioGroup) dialogView.findViewById(R.id.radioGroupGrainsPulsesReceivedJuly);

        radioButtonGrainsPulsesReceivedJuneYes = (RadioButton) dialogView.findViewById(R.id.radioButtonGrainsPulsesReceivedJuneYes);
        radioButtonGrainsReceivedJulyNotYet = (RadioButton) dialogView.findViewById(R.id.radioButtonGrainsReceivedJulyNotYet);
        radioButtonGrainsPulsesReceivedJulyYes = (RadioButton) dialogView.findViewById(R.id.radioButtonGrainsPulsesReceivedJulyYes);
        radioButtonGrainsPulsesReceivedJulyNotYet = (RadioButton) dialogView.findViewById(R.id.radioButtonGrainsPulsesReceivedJulyNotYet);

        // Any non-empty value other than "Yes" counts as the negative option, whether the listener
        // saved it as "No" or OK saved it as "Not Yet".
        if(!valuesSessionManager.getGrainsPulsesReceivedJune().equals("")){
            if(valuesSessionManager.getGrainsPulsesReceivedJune().equals("Yes")){
                radioButtonGrainsPulsesReceivedJuneYes.setChecked(true);
                grainsPulsesReceivedJune = "Yes";
            }else {
                radioButtonGrainsReceivedJulyNotYet.setChecked(true);
                grainsPulsesReceivedJune = "Not Yet";
            }
        }

        if(!valuesSessionManager.getGrainsPulsesReceivedJuly().equals("")){
            if(valuesSessionManager.getGrainsPulsesReceivedJuly().equals("Yes")){
                radioButtonGrainsPulsesReceivedJulyYes.setChecked(true);
                grainsPulsesReceivedJuly = "Yes";
            }else {
                radioButtonGrainsPulsesReceivedJulyNotYet.setChecked(true);
                grainsPulsesReceivedJuly = "Not Yet";
            }
        }

        Button buttonOk = (Button) dialogView.findViewById(R.id.buttonOk);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setView(dialogView);

        final AlertDialog bottomSheetDialog = alertDialog.create();
        bottomSheetDialog.show();

        // Saves "No" for the negative option on every change. OK later saves "Not Yet" for the
        // same choice, so the stored negative depends on whether OK was pressed.
        radioGroupGrainsPulsesReceivedJune.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupGrainsPulsesReceivedJune.getCheckedRadioButtonId() != -1){
                    if(radioGroupGrainsPulsesReceivedJune.getCheckedRadioButtonId() == R.id.radioButtonGrainsPulsesReceivedJuneYes){
                        grainsPulsesReceivedJune = "Yes";
                    }else {
                        grainsPulsesReceivedJune = "No";
                    }
                    valuesSessionManager.setGrainsPulsesReceivedJune(grainsPulsesReceivedJune);
                }
            }
        });

        radioGroupGrainsPulsesReceivedJuly.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupGrainsPulsesReceivedJuly.getCheckedRadioButtonId() != -1){
                    if(radioGroupGrainsPulsesReceivedJuly.getCheckedRadioButtonId() == R.id.radioButtonGrainsPulsesReceivedJulyYes){
                        grainsPulsesReceivedJuly = "Yes";
                    }else {
                        grainsPulsesReceivedJuly = "No";
                    }
                    valuesSessionManager.setGrainsPulsesReceivedJuly(grainsPulsesReceivedJuly);
                }
            }
        });

        // June must be answered before July is even looked at, so with both empty the toast asks
        // for June first.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(radioGroupGrainsPulsesReceivedJune.getCheckedRadioButtonId() != -1) {
                    if(radioGroupGrainsPulsesReceivedJune.getCheckedRadioButtonId() == R.id.radioButtonGrainsPulsesReceivedJuneYes){
                        grainsPulsesReceivedJune = "Yes";
                    }else {
                        grainsPulsesReceivedJune = "Not Yet";
                    }
                    if(radioGroupGrainsPulsesReceivedJuly.getCheckedRadioButtonId() != -1){
                        if(radioGroupGrainsPulsesReceivedJuly.getCheckedRadioButtonId() == R.id.radioButtonGrainsPulsesReceivedJulyYes){
                            grainsPulsesReceivedJuly = "Yes";
                        }else {
                            grainsPulsesReceivedJuly = "Not Yet";
                        }
                        // The flag is cleared only here. Closing with the X leaves it set, even
                        // though the listeners may already have saved both answers.
                        valuesSessionManager.setGrainsPulsesReceivedJune(grainsPulsesReceivedJune);
                        valuesSessionManager.setGrainsPulsesReceivedJuly(grainsPulsesReceivedJuly);
                        valuesSessionManager.setIsFirstTimeMigrantWorkers(false);
                        bottomSheetDialog.dismiss();
                    }else {
                        Toast.makeText(getContext(), "Select Have you received 5 kg of grains and 1 kg pulses in July? option", Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Toast.makeText(getContext(), "Select Have you received 5 kg of grains and 1 kg pulses in June? option", Toast.LENGTH_SHORT).show();
                }
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        textViewTitle.setText(title);
    }

    /**
     * Campa questionnaire with six questions in two branches, one for June wages and one for July
     * family work. Unlike the other dialogs, the listeners here are attached before the stored
     * answers are restored. Each setChecked during restore therefore fires its listener, which
     * re-saves the same value, applies the same visibility and, for a stored negative, runs the
     * clearing branch. OK validates the tree with nested checks and writes all six answers at
     * once.
     */
    private void showCampaDialog(View view, String title) {
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.campa, viewGroup, false);
        ImageView closeImage = (ImageView) dialogView.findViewById(R.id.imageViewClose);
        TextView textViewTitle = (TextView) dialogView.findViewById(R.id.textViewTitle);

        linearReceiveWages = (LinearLayout) dialogView.findViewById(R.id.linearReceiveWages);
        linearWhenDidYouReceiveWagesJune = (LinearLayout) dialogView.findViewById(R.id.linearWhenDidYouReceiveWagesJune);
        linearHasYourFamily = (LinearLayout) dialogView.findViewById(R.id.linearHasYourFamily);
        linearDidYouReceive = (LinearLayout) dialogView.findViewById(R.id.linearDidYouReceive);
        linearWhenDidYouReceiveWagesJuly = (LinearLayout) dialogView.findViewById(R.id.linearWhenDidYouReceiveWagesJuly);

        radioGroupUnderCampa = (RadioGroup) dialogView.findViewById(R.id.radioGroupUnderCampa);
        radioGroupReceiveWages = (RadioGroup) dialogView.findViewById(R.id.radioGroupReceiveWages);
        radioGroupWhenDidYouReceiveWagesJune = (RadioGroup) dialogView.findViewById(R.id.radioGroupWhenDidYouReceiveWagesJune);
        radioGroupHasYourFamily = (RadioGroup) dialogView.findViewById(R.id.radioGroupHasYourFamily);
        radioGroupDidYouReceive = (RadioGroup) dialogView.findViewById(R.id.radioGroupDidYouReceive);
        radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly = (RadioGroup) dialogView.findViewById(R.id.radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly);

        radioButtonUnderCampaYes = (RadioButton) dialogView.findViewById(R.id.radioButtonUnderCampaYes);
        radioButtonUnderCampaNo = (RadioButton) dialogView.findViewById(R.id.radioButtonUnderCampaNo);
        radioButtonReceiveWagesYes = (RadioButton) dialogView.findViewById(R.id.radioButtonReceiveWagesYes);
        radioButtonReceiveWagesNotyet = (RadioButton) dialogView.findViewById(R.id.radioButtonReceiveWagesNotyet);
        radioButtonWhenDidYouReceiveWagesWeekJune = (RadioButton) dialogView.findViewById(R.id.radioButtonWhenDidYouReceiveWagesWeekJune);
        radioButtonWhenDidYouReceiveWagesAfterFourteen = (RadioButton) dialogView.findViewById(R.id.radioButtonWhenDidYouReceiveWagesAfterFourteen);
        radioButtonWhenDidYouReceiveWagesAfterThirty = (RadioButton) dialogView.findViewById(R.id.radioButtonWhenDidYouReceiveWagesAfterThirty);
        radioButtonHasYourFamilyYes = (RadioButton) dialogView.findViewById(R.id.radioButtonHasYourFamilyYes);
        radioButtonHasYourFamilyNo = (RadioButton) dialogView.findViewById(R.id.radioButtonHasYourFamilyNo);
        radioButtonDidYouReceiveYes = (RadioButton) dialogView.findViewById(R.id.radioButtonDidYouReceiveYes);
        radioButtonDidYouReceiveNotyet = (RadioButton) dialogView.findViewById(R.id.radioButtonDidYouReceiveNotyet);
        radioButtonWhenDidYouReceiveWagesJulyWeekly = (RadioButton) dialogView.findViewById(R.id.radioButtonWhenDidYouReceiveWagesJulyWeekly);
        radioButtonWhenDidYouReceiveWagesJulyFourteenDays = (RadioButton) dialogView.findViewById(R.id.radioButtonWhenDidYouReceiveWagesJulyFourteenDays);
        radioButtonWhenDidYouReceiveWagesJulyThirtyDays = (RadioButton) dialogView.findViewById(R.id.radioButtonWhenDidYouReceiveWagesJulyThirtyDays);

        // Yes reveals all five follow-ups; No hides them and resets their groups and fields. The
        // underCampa answer is saved on either branch.
        radioGroupUnderCampa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupUnderCampa.getCheckedRadioButtonId() != -1){
                    if(radioGroupUnderCampa.getCheckedRadioButtonId() == R.id.radioButtonUnderCampaYes){
                        linearReceiveWages.setVisibility(View.VISIBLE);
                        linearWhenDidYouReceiveWagesJune.setVisibility(View.VISIBLE);
                        linearHasYourFamily.setVisibility(View.VISIBLE);
                        linearDidYouReceive.setVisibility(View.VISIBLE);
                        linearWhenDidYouReceiveWagesJuly.setVisibility(View.VISIBLE);
                        underCampa = "Yes";
                    }else {
                        underCampa = "No";
                        linearReceiveWages.setVisibility(View.GONE);
                        linearWhenDidYouReceiveWagesJune.setVisibility(View.GONE);
                        linearHasYourFamily.setVisibility(View.GONE);
                        linearDidYouReceive.setVisibility(View.GONE);
                        linearWhenDidYouReceiveWagesJuly.setVisibility(View.GONE);

                        // clearCheck fires each child listener with -1, which it skips, so the
                        // child answers stay in the session store until OK overwrites them with
                        // the blanks set below.
                        radioGroupReceiveWages.clearCheck();
                        radioGroupWhenDidYouReceiveWagesJune.clearCheck();
                        radioGroupHasYourFamily.clearCheck();
                        radioGroupDidYouReceive.clearCheck();
                        radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.clearCheck();
                        receivedWages = "";
                        whenDidYouReceiveWagesJune = "";
                        hasYourFamily = "";
                        didYouReceive = "";
                        whenReceiveWagesWhenDidYouReceiveWagesJuly = "";
                    }
                    valuesSessionManager.setUnderCampa(underCampa);
                }
            }
        });

        // Not Yet hides and resets only the June timing question; the July questions do not depend
        // on this answer.
        radioGroupReceiveWages.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupReceiveWages.getCheckedRadioButtonId() != -1){
                    if(radioGroupReceiveWages.getCheckedRadioButtonId() == R.id.radioButtonReceiveWagesYes){
                        linearWhenDidYouReceiveWagesJune.setVisibility(View.VISIBLE);
                        receivedWages = "Yes";
                    }else {
                        linearWhenDidYouReceiveWagesJune.setVisibility(View.GONE);
                        receivedWages = "Not Yet";
                        radioGroupWhenDidYouReceiveWagesJune.clearCheck();
                        whenDidYouReceiveWagesJune = "";
                    }
                    valuesSessionManager.setReceivedWages(receivedWages);
                }
            }
        });

        // No hides both July questions and clears their groups. The didYouReceive and July timing
        // fields are blanked later by OK's No branch, not here.
        radioGroupHasYourFamily.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupHasYourFamily.getCheckedRadioButtonId() != -1){
                    if(radioGroupHasYourFamily.getCheckedRadioButtonId() == R.id.radioButtonHasYourFamilyYes){
                        linearDidYouReceive.setVisibility(View.VISIBLE);
                        linearWhenDidYouReceiveWagesJuly.setVisibility(View.VISIBLE);
                        hasYourFamily = "Yes";
                    }else {
                        hasYourFamily = "No";
                        linearDidYouReceive.setVisibility(View.GONE);
                        linearWhenDidYouReceiveWagesJuly.setVisibility(View.GONE);
                        radioGroupDidYouReceive.clearCheck();
                        radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.clearCheck();
                    }
                    valuesSessionManager.setHasYourFamily(hasYourFamily);
                }
            }
        });

        // Yes shows the July timing question; Not Yet hides it and blanks both the group and the
        // field.
        radioGroupDidYouReceive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupDidYouReceive.getCheckedRadioButtonId() != -1){
                    if(radioGroupDidYouReceive.getCheckedRadioButtonId() == R.id.radioButtonDidYouReceiveYes){
                        linearWhenDidYouReceiveWagesJuly.setVisibility(View.VISIBLE);
                        didYouReceive = "Yes";
                    }else {
                        didYouReceive = "Not Yet";
                        linearWhenDidYouReceiveWagesJuly.setVisibility(View.GONE);
                        radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.clearCheck();
                        whenReceiveWagesWhenDidYouReceiveWagesJuly = "";
                    }
                    valuesSessionManager.setDidYouReceive(didYouReceive);
                }
            }
        });

        // Three-way choice: any checked button other than weekly or 14 days maps to "After 30
        // days". The restore code and OK use the same three strings.
        radioGroupWhenDidYouReceiveWagesJune.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupWhenDidYouReceiveWagesJune.getCheckedRadioButtonId() != -1){
                    if(radioGroupWhenDidYouReceiveWagesJune.getCheckedRadioButtonId() == R.id.radioButtonWhenDidYouReceiveWagesWeekJune){
                        whenDidYouReceiveWagesJune = "Weekly";
                    }else if(radioGroupWhenDidYouReceiveWagesJune.getCheckedRadioButtonId() == R.id.radioButtonWhenDidYouReceiveWagesAfterFourteen){
                        whenDidYouReceiveWagesJune = "After 14 days";
                    }else {
                        whenDidYouReceiveWagesJune = "After 30 days";
                    }
                    valuesSessionManager.setWhenDidYouReceiveWagesJune(whenDidYouReceiveWagesJune);
                }
            }
        });

        // Same mapping as the June timing, saved on each change.
        radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.getCheckedRadioButtonId() != -1){
                    if(radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.getCheckedRadioButtonId() == R.id.radioButtonWhenDidYouReceiveWagesJulyWeekly){
                        whenReceiveWagesWhenDidYouReceiveWagesJuly = "Weekly";
                    }else if(radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.getCheckedRadioButtonId() == R.id.radioButtonWhenDidYouReceiveWagesJulyFourteenDays){
                        whenReceiveWagesWhenDidYouReceiveWagesJuly = "After 14 days";
                    }else {
                        whenReceiveWagesWhenDidYouReceiveWagesJuly = "After 30 days";
                    }
                    valuesSessionManager.setWhenReceiveWagesWhenDidYouReceiveWagesJuly(whenReceiveWagesWhenDidYouReceiveWagesJuly);
                }
            }
        });

        // Restore is nested: the June timing is restored only under a stored wages "Yes", and the
        // July answers only under a stored family "Yes". Trace: Campa Yes, wages Not Yet, family
        // Yes, received Yes, July "After 14 days". All follow-ups are shown, then the June timing
        // is hidden and cleared by the wages listener, and the July timing stays visible with 14
        // days checked.
        if(!valuesSessionManager.getUnderCampa().equals("")){
            if(valuesSessionManager.getUnderCampa().equals("Yes")){
                radioButtonUnderCampaYes.setChecked(true);
                underCampa = "Yes";
                linearReceiveWages.setVisibility(View.VISIBLE);
                linearWhenDidYouReceiveWagesJune.setVisibility(View.VISIBLE);
                linearHasYourFamily.setVisibility(View.VISIBLE);
                linearDidYouReceive.setVisibility(View.VISIBLE);
                linearWhenDidYouReceiveWagesJuly.setVisibility(View.VISIBLE);
                // Checking a button here fires the wages listener, which sets the June timing
                // visibility too; the explicit visibility calls below leave the same state.
                if(!valuesSessionManager.getReceivedWages().equals("")){
                    if(valuesSessionManager.getReceivedWages().equals("Yes")){
                        radioButtonReceiveWagesYes.setChecked(true);
                        receivedWages = "Yes";
                        linearWhenDidYouReceiveWagesJune.setVisibility(View.VISIBLE);
                        if(!valuesSessionManager.getWhenDidYouReceiveWagesJune().equals("")){
                            if(valuesSessionManager.getWhenDidYouReceiveWagesJune().equals("Weekly")){
                                radioButtonWhenDidYouReceiveWagesWeekJune.setChecked(true);
                                whenDidYouReceiveWagesJune = "Weekly";
                            }else if(valuesSessionManager.getWhenDidYouReceiveWagesJune().equals("After 14 days")){
                                radioButtonWhenDidYouReceiveWagesAfterFourteen.setChecked(true);
                                whenDidYouReceiveWagesJune = "After 14 days";
                            }else {
                                radioButtonWhenDidYouReceiveWagesAfterThirty.setChecked(true);
                                whenDidYouReceiveWagesJune = "After 30 days";
                            }
                        }
                    }else {
                        radioButtonReceiveWagesNotyet.setChecked(true);
                        receivedWages = "Not Yet";
                        linearWhenDidYouReceiveWagesJune.setVisibility(View.GONE);
                    }
                }
                if(!valuesSessionManager.getHasYourFamily().equals("")){
                    if(valuesSessionManager.getHasYourFamily().equals("Yes")){
                        radioButtonHasYourFamilyYes.setChecked(true);
                        hasYourFamily = "Yes";
                        linearDidYouReceive.setVisibility(View.VISIBLE);
                        linearWhenDidYouReceiveWagesJuly.setVisibility(View.VISIBLE);
                        if(!valuesSessionManager.getDidYouReceive().equals("")){
                            if(valuesSessionManager.getDidYouReceive().equals("Yes")){
                                radioButtonDidYouReceiveYes.setChecked(true);
                                didYouReceive = "Yes";
                                linearWhenDidYouReceiveWagesJuly.setVisibility(View.VISIBLE);
                            }else {
                                radioButtonDidYouReceiveNotyet.setChecked(true);
                                didYouReceive = "Not Yet";
                                linearWhenDidYouReceiveWagesJuly.setVisibility(View.GONE);
                            }
                        }

                        // The July timing is restored whenever the family answer is Yes, whatever
                        // the didYouReceive block just above decided.
                        if(!valuesSessionManager.getWhenReceiveWagesWhenDidYouReceiveWagesJuly().equals("")){
                            if(valuesSessionManager.getWhenReceiveWagesWhenDidYouReceiveWagesJuly().equals("Weekly")){
                                radioButtonWhenDidYouReceiveWagesJulyWeekly.setChecked(true);
                                whenReceiveWagesWhenDidYouReceiveWagesJuly = "Weekly";
                            }else if(valuesSessionManager.getWhenReceiveWagesWhenDidYouReceiveWagesJuly().equals("After 14 days")){
                                whenReceiveWagesWhenDidYouReceiveWagesJuly = "After 14 days";
                                radioButtonWhenDidYouReceiveWagesJulyFourteenDays.setChecked(true);
                            }else {
                                whenReceiveWagesWhenDidYouReceiveWagesJuly = "After 30 days";
                                radioButtonWhenDidYouReceiveWagesJulyThirtyDays.setChecked(true);
                            }
                        }
                    }else {
                        radioButtonHasYourFamilyNo.setChecked(true);
                        hasYourFamily = "No";
                        linearDidYouReceive.setVisibility(View.GONE);
                        linearWhenDidYouReceiveWagesJuly.setVisibility(View.GONE);
                    }
                }
            }else {
                // Stored No: setChecked fires the Campa listener, which also clears all child
                // groups and blanks their fields before the visibility is set again here.
                radioButtonUnderCampaNo.setChecked(true);
                underCampa = "No";
                linearReceiveWages.setVisibility(View.GONE);
                linearWhenDidYouReceiveWagesJune.setVisibility(View.GONE);
                linearHasYourFamily.setVisibility(View.GONE);
                linearDidYouReceive.setVisibility(View.GONE);
                linearWhenDidYouReceiveWagesJuly.setVisibility(View.GONE);
            }
        }

        Button buttonOk = (Button) dialogView.findViewById(R.id.buttonOk);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setView(dialogView);

        final AlertDialog bottomSheetDialog = alertDialog.create();
        bottomSheetDialog.show();

        // OK validates depth-first: Campa June, then wages in June, the June timing (only if wages
        // Yes), family work in July, July wages received (only if family Yes), and the July timing
        // (only if received Yes). The first unanswered required question produces its toast. Every
        // complete path saves all six answers, clears the Campa flag and closes.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(radioGroupUnderCampa.getCheckedRadioButtonId() != -1) {
                    if(radioGroupUnderCampa.getCheckedRadioButtonId() == R.id.radioButtonUnderCampaYes){
                        underCampa = "Yes";
                        // Wages Yes requires the June timing. Wages Not Yet skips straight to the
                        // family question and saves the June timing field as it stands, which the
                        // wages listener blanked if Not Yet was picked in this opening.
                        if(radioGroupReceiveWages.getCheckedRadioButtonId() != -1){
                            if(radioGroupReceiveWages.getCheckedRadioButtonId() == R.id.radioButtonReceiveWagesYes){
                                receivedWages = "Yes";
                                if(radioGroupWhenDidYouReceiveWagesJune.getCheckedRadioButtonId() != -1){
                                    if(radioGroupWhenDidYouReceiveWagesJune.getCheckedRadioButtonId() == R.id.radioButtonWhenDidYouReceiveWagesWeekJune){
                                        whenDidYouReceiveWagesJune = "Weekly";
                                    }else if(radioGroupWhenDidYouReceiveWagesJune.getCheckedRadioButtonId() == R.id.radioButtonWhenDidYouReceiveWagesAfterFourteen){
                                        whenDidYouReceiveWagesJune = "After 14 days";
                                    }else {
                                        whenDidYouReceiveWagesJune = "After 30 days";
                                    }
                                    // The family and July checks that follow are repeated in the
                                    // wages Not Yet branch below; both copies must change together
                                    // for the two paths to validate alike.
                                    if(radioGroupHasYourFamily.getCheckedRadioButtonId() != -1){
                                        if(radioGroupHasYourFamily.getCheckedRadioButtonId() == R.id.radioButtonHasYourFamilyYes){
                                            hasYourFamily = "Yes";
                                            if(radioGroupDidYouReceive.getCheckedRadioButtonId() != -1){
                                                if(radioGroupDidYouReceive.getCheckedRadioButtonId() == R.id.radioButtonDidYouReceiveYes){
                                                    didYouReceive = "Yes";
                                                    if(radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.getCheckedRadioButtonId() != -1){
                                                        if(radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.getCheckedRadioButtonId() == R.id.radioButtonWhenDidYouReceiveWagesJulyWeekly){
                                                            whenReceiveWagesWhenDidYouReceiveWagesJuly = "Weekly";
                                                        }else if(radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.getCheckedRadioButtonId() == R.id.radioButtonWhenDidYouReceiveWagesJulyFourteenDays){
                                                            whenReceiveWagesWhenDidYouReceiveWagesJuly = "After 14 days";
                                                        }else {
                                                            whenReceiveWagesWhenDidYouReceiveWagesJuly = "After 30 days";
                                                        }
                                                        valuesSessionManager.setUnderCampa(underCampa);
                                                        valuesSessionManager.setReceivedWages(receivedWages);
                                                        valuesSessionManager.setWhenDidYouReceiveWagesJune(whenDidYouReceiveWagesJune);
                                                        valuesSessionManager.setHasYourFamily(hasYourFamily);
                                                        valuesSessionManager.setDidYouReceive(didYouReceive);
                                                        valuesSessionManager.setWhenReceiveWagesWhenDidYouReceiveWagesJuly(whenReceiveWagesWhenDidYouReceiveWagesJuly);
                                                        valuesSessionManager.setIsFirstTimeCampa(false);
                                                        bottomSheetDialog.dismiss();
                                                    }else {
                                                        Toast.makeText(getContext(), "Select When did you receive your wages in July?", Toast.LENGTH_SHORT).show();
                                                    }
                                                }else {
                                                    // Not received in July completes the section without
                                                    // a July timing, saving whatever that field holds;
                                                    // the did-you-receive listener blanks it when Not
                                                    // Yet is picked.
                                                    didYouReceive = "Not Yet";
                                                    valuesSessionManager.setUnderCampa(underCampa);
                                                    valuesSessionManager.setReceivedWages(receivedWages);
                                                    valuesSessionManager.setWhenDidYouReceiveWagesJune(whenDidYouReceiveWagesJune);
                                                    valuesSessionManager.setHasYourFamily(hasYourFamily);
                                                    valuesSessionManager.setDidYouReceive(didYouReceive);
                                                    valuesSessionManager.setWhenReceiveWagesWhenDidYouReceiveWagesJuly(whenReceiveWagesWhenDidYouReceiveWagesJuly);
                                                    valuesSessionManager.setIsFirstTimeCampa(false);
                                                    bottomSheetDialog.dismiss();
                                                }

                                            }else {
                                                Toast.makeText(getContext(), "Select Did you receive the wages in July?", Toast.LENGTH_SHORT).show();
                                            }
                                        }else {
                                            // Family No blanks the two July answers here, because
                                            // the family listener's No branch only clears their
                                            // radio groups.
                                            hasYourFamily = "No";
                                            didYouReceive = "";
                                            whenReceiveWagesWhenDidYouReceiveWagesJuly = "";
                                            valuesSessionManager.setUnderCampa(underCampa);
                                            valuesSessionManager.setReceivedWages(receivedWages);
                                            valuesSessionManager.setWhenDidYouReceiveWagesJune(whenDidYouReceiveWagesJune);
                                            valuesSessionManager.setHasYourFamily(hasYourFamily);
                                            valuesSessionManager.setDidYouReceive(didYouReceive);
                                            valuesSessionManager.setWhenReceiveWagesWhenDidYouReceiveWagesJuly(whenReceiveWagesWhenDidYouReceiveWagesJuly);
                                            valuesSessionManager.setIsFirstTimeCampa(false);
                                            bottomSheetDialog.dismiss();
                                        }
                                    }else {
                                        Toast.makeText(getContext(), "Select Has your family been given work under CAMPA in July?", Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    Toast.makeText(getContext(), "Select When did you receive your wages in June?", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                // Same family and July rules as in the wages Yes branch, except
                                // that the June timing is not required on this path.
                                receivedWages = "Not Yet";
                                if(radioGroupHasYourFamily.getCheckedRadioButtonId() != -1){
                                    if(radioGroupHasYourFamily.getCheckedRadioButtonId() == R.id.radioButtonHasYourFamilyYes){
                                        hasYourFamily = "Yes";
                                        if(radioGroupDidYouReceive.getCheckedRadioButtonId() != -1){
                                            if(radioGroupDidYouReceive.getCheckedRadioButtonId() == R.id.radioButtonDidYouReceiveYes){
                                                didYouReceive = "Yes";
                                                if(radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.getCheckedRadioButtonId() != -1){
                                                    if(radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.getCheckedRadioButtonId() == R.id.radioButtonWhenDidYouReceiveWagesJulyWeekly){
                                                        whenReceiveWagesWhenDidYouReceiveWagesJuly = "Weekly";
                                                    }else if(radioGroupWhenReceiveWagesWhenDidYouReceiveWagesJuly.getCheckedRadioButtonId() == R.id.radioButtonWhenDidYouReceiveWagesJulyFourteenDays){
                                                        whenReceiveWagesWhenDidYouReceiveWagesJuly = "After 14 days";
                                                    }else {
                                                        whenReceiveWagesWhenDidYouReceiveWagesJuly = "After 30 days";
                                                    }
                                                    valuesSessionManager.setUnderCampa(underCampa);
                                                    valuesSessionManager.setReceivedWages(receivedWages);
                                                    valuesSessionManager.setWhenDidYouReceiveWagesJune(whenDidYouReceiveWagesJune);
                                                    valuesSessionManager.setHasYourFamily(hasYourFamily);
                                                    valuesSessionManager.setDidYouReceive(didYouReceive);
                                                    valuesSessionManager.setWhenReceiveWagesWhenDidYouReceiveWagesJuly(whenReceiveWagesWhenDidYouReceiveWagesJuly);
                                                    valuesSessionManager.setIsFirstTimeCampa(false);
                                                    bottomSheetDialog.dismiss();
                                                }else {
                                                    Toast.makeText(getContext(), "Select When did you receive your wages in July?", Toast.LENGTH_SHORT).show();
                                                }
                                            }else {
                                                didYouReceive = "Not Yet";
                                                valuesSessionManager.setUnderCampa(underCampa);
                                                valuesSessionManager.setReceivedWages(receivedWages);
                                                valuesSessionManager.setWhenDidYouReceiveWagesJune(whenDidYouReceiveWagesJune);
                                                valuesSessionManager.setHasYourFamily(hasYourFamily);
                                                valuesSessionManager.setDidYouReceive(didYouReceive);
                                                valuesSessionManager.setWhenReceiveWagesWhenDidYouReceiveWagesJuly(whenReceiveWagesWhenDidYouReceiveWagesJuly);
                                                valuesSessionManager.setIsFirstTimeCampa(false);
                                                bottomSheetDialog.dismiss();
                                            }
                                        }else {
                                            Toast.makeText(getContext(), "Select Did you receive the wages in July?", Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        hasYourFamily = "No";
                                        didYouReceive = "";
                                        whenReceiveWagesWhenDidYouReceiveWagesJuly = "";
                                        valuesSessionManager.setUnderCampa(underCampa);
                                        valuesSessionManager.setReceivedWages(receivedWages);
                                        valuesSessionManager.setWhenDidYouReceiveWagesJune(whenDidYouReceiveWagesJune);
                                        valuesSessionManager.setHasYourFamily(hasYourFamily);
                                        valuesSessionManager.setDidYouReceive(didYouReceive);
                                        valuesSessionManager.setWhenReceiveWagesWhenDidYouReceiveWagesJuly(whenReceiveWagesWhenDidYouReceiveWagesJuly);
                                        valuesSessionManager.setIsFirstTimeCampa(false);
                                        bottomSheetDialog.dismiss();
                                    }
                                }else {
                                    Toast.makeText(getContext(), "Select Has your family been given work under CAMPA in July?", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }else {
                            Toast.makeText(getContext(), "Select If yes, did you receive the wages in June?", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // Campa No: all five follow-ups are blanked and saved, so any answers
                        // stored earlier are overwritten with empty strings.
                        underCampa = "No";
                        receivedWages = "";
                        whenDidYouReceiveWagesJune = "";
                        hasYourFamily = "";
                        didYouReceive = "";
                        whenReceiveWagesWhenDidYouReceiveWagesJuly = "";
                        valuesSessionManager.setUnderCampa(underCampa);
                        valuesSessionManager.setReceivedWages(receivedWages);
                        valuesSessionManager.setWhenDidYouReceiveWagesJune(whenDidYouReceiveWagesJune);
                        valuesSessionManager.setHasYourFamily(hasYourFamily);
                        valuesSessionManager.setDidYouReceive(didYouReceive);
                        valuesSessionManager.setWhenReceiveWagesWhenDidYouReceiveWagesJuly(whenReceiveWagesWhenDidYouReceiveWagesJuly);
                        valuesSessionManager.setIsFirstTimeCampa(false);
                        bottomSheetDialog.dismiss();
                    }

                }else {
                    // Raised only when the first Campa question is unanswered; deeper questions
                    // have their own toasts above.
                    Toast.makeText(getContext(), "Select Has your family been given work under CAMPA in June?", Toast.LENGTH_SHORT).show();
                }
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        textViewTitle.setText(title);
    }

    /**
     * Farmers questionnaire. It asks about the card, then about a loan on it, then either
     * sanction, full amount and bank charges, or an apply question. Stored answers are restored
     * before the listeners are attached, the listeners save answers and reshape visibility as they
     * change, and OK runs the checkKisan… chain to decide which questions are required.
     */
    private void showFarmersDialog(View view, String title) {
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.farmers, viewGroup, false);
        ImageView closeImage = (ImageView) dialogView.findViewById(R.id.imageViewClose);
        TextView textViewTitle = (TextView) dialogView.findViewById(R.id.textViewTitle);

        linearKisanCreditCard = (LinearLayout) dialogView.findViewById(R.id.linearKisanCreditCard);
        linearKisanLoanSanctioned = (LinearLayout) dialogView.findViewById(R.id.linearKisanLoanSanctioned);
        linearFullAmountReceived = (LinearLayout) dialogView.findViewById(R.id.linearFullAmountReceived);
        linearFarmerBankCharges = (LinearLayout) dialogView.findViewById(R.id.linearFarmerBankCharges);
        linearLoanKcc = (LinearLayout) dialogView.findViewById(R.id.linearLoanKcc);

        radioGroupKisanCard = (RadioGroup) dialogView.findViewById(R.id.radioGroupKisanCard);
        radioGroupKisanCreditCard = (RadioGroup) dialogView.findViewById(R.id.radioGroupKisanCreditCard);
        radioGroupKisanLoanSanctioned = (RadioGroup) dialogView.findViewById(R.id.radioGroupKisanLoanSanctioned);
        radioGroupFullAmountReceived = (RadioGroup) dialogView.findViewById(R.id.radioGroupFullAmountReceived);
        radioGroupFarmerBankCharges = (RadioGroup) dialogView.findViewById(R.id.radioGroupFarmerBankCharges);
        radioGroupLoanKcc = (RadioGroup) dialogView.findViewById(R.id.radioGroupLoanKcc);

        radioButtonKisanCardYes = (RadioButton) dialogView.findViewById(R.id.radioButtonKisanCardYes);
        radioButtonKisanCardNo = (RadioButton) dialogView.findViewById(R.id.radioButtonKisanCardNo);
        radioButtonKisanCreditCardYes = (RadioButton) dialogView.findViewById(R.id.radioButtonKisanCreditCardYes);
        radioButtonKisanCreditCardNotyet = (RadioButton) dialogView.findViewById(R.id.radioButtonKisanCreditCardNotyet);
        radioButtonKisanLoanSanctionedYes = (RadioButton) dialogView.findViewById(R.id.radioButtonKisanLoanSanctionedYes);
        radioButtonKisanLoanSanctionedNotyet = (RadioButton) dialogView.findViewById(R.id.radioButtonKisanLoanSanctionedNotyet);
        radioButtonFullAmountReceivedYes = (RadioButton) dialogView.findViewById(R.id.radioButtonFullAmountReceivedYes);
        radioButtonFullAmountReceivedNo = (RadioButton) dialogView.findViewById(R.id.radioButtonFullAmountReceivedNo);
        radioButtonFarmerBankChargesYes = (RadioButton) dialogView.findViewById(R.id.radioButtonFarmerBankChargesYes);
        radioButtonFarmerBankChargesNo = (RadioButton) dialogView.findViewById(R.id.radioButtonFarmerBankChargesNo);
        radioButtonLoanKccYes = (RadioButton) dialogView.findViewById(R.id.radioButtonLoanKccYes);
        radioButtonLoanKccNo = (RadioButton) dialogView.findViewById(R.id.radioButtonLoanKccNo);

        // Restore visibility cascades as in the street-vendor dialog. Trace: card Yes shows all
        // five follow-ups; a stored LoanOnKcc of Not Yet hides sanction, full amount and bank
        // charges and shows the apply question. A sanction also stored as Not Yet then hides the
        // apply question too.
        if(!valuesSessionManager.getKisanCreditCard().equals("")){
            if(valuesSessionManager.getKisanCreditCard().equals("Yes")){
                radioButtonKisanCardYes.setChecked(true);
                kisanCreditCard = "Yes";
                linearKisanCreditCard.setVisibility(View.VISIBLE);
                linearLoanKcc.setVisibility(View.VISIBLE);
                linearKisanLoanSanctioned.setVisibility(View.VISIBLE);
                linearFullAmountReceived.setVisibility(View.VISIBLE);
                linearFarmerBankCharges.setVisibility(View.VISIBLE);
            }else {
                radioButtonKisanCardNo.setChecked(true);
                kisanCreditCard = "No";
                linearKisanCreditCard.setVisibility(View.GONE);
                linearLoanKcc.setVisibility(View.GONE);
                linearKisanLoanSanctioned.setVisibility(View.GONE);
                linearFullAmountReceived.setVisibility(View.GONE);
                linearFarmerBankCharges.setVisibility(View.GONE);
            }
        }

        // The stored LoanOnKcc value is restored into the radioButtonKisanCreditCard buttons and
        // the loanKcc field, which is the pairing the radioGroupKisanCreditCard listener and OK
        // chain use.
        if(!valuesSessionManager.getLoanOnKcc().equals("")){
            if(valuesSessionManager.getLoanOnKcc().equals("Yes")){
                radioButtonKisanCreditCardYes.setChecked(true);
                loanKcc = "Yes";
                linearKisanLoanSanctioned.setVisibility(View.VISIBLE);
                linearFullAmountReceived.setVisibility(View.VISIBLE);
                linearFarmerBankCharges.setVisibility(View.VISIBLE);
                linearLoanKcc.setVisibility(View.GONE);
            }else {
                radioButtonKisanCreditCardNotyet.setChecked(true);
                linearKisanLoanSanctioned.setVisibility(View.GONE);
                linearFullAmountReceived.setVisibility(View.GONE);
                linearFarmerBankCharges.setVisibility(View.GONE);
                linearLoanKcc.setVisibility(View.VISIBLE);
                loanKcc = "Not Yet";
            }
        }

        // A stored sanction of Not Yet hides full amount, bank charges and the apply question.
        // "Yes" only re-checks its button and keeps the visibility set by the blocks above.
        if(!valuesSessionManager.getFarmerLoanSanctioned().equals("")){
            if(valuesSessionManager.getFarmerLoanSanctioned().equals("Yes")){
                radioButtonKisanLoanSanctionedYes.setChecked(true);
                kisanLoanSanctioned = "Yes";
            }else {
                kisanLoanSanctioned = "Not Yet";
                linearFullAmountReceived.setVisibility(View.GONE);
                linearFarmerBankCharges.setVisibility(View.GONE);
                linearLoanKcc.setVisibility(View.GONE);
                radioButtonKisanLoanSanctionedNotyet.setChecked(true);
            }
        }

        // The last three answers only re-check buttons and set fields; their visibility is fixed
        // by the blocks above.
        if(!valuesSessionManager.getFullAmountSanctioned().equals("")){
            if(valuesSessionManager.getFullAmountSanctioned().equals("Yes")){
                radioButtonFullAmountReceivedYes.setChecked(true);
                fullAmountReceived = "Yes";
            }else {
                radioButtonFullAmountReceivedNo.setChecked(true);
                fullAmountReceived = "No";
            }
        }

        if(!valuesSessionManager.getFarmerBankCharges().equals("")){
            if(valuesSessionManager.getFarmerBankCharges().equals("Yes")){
                radioButtonFarmerBankChargesYes.setChecked(true);
                farmerBankCharges = "Yes";
            }else {
                radioButtonFarmerBankChargesNo.setChecked(true);
                farmerBankCharges = "No";
            }
        }

        if(!valuesSessionManager.getApplyLoanOnKcc().equals("")){
            if(valuesSessionManager.getApplyLoanOnKcc().equals("Yes")){
                radioButtonLoanKccYes.setChecked(true);
                applyLoanOnKcc = "Yes";
            }else {
                radioButtonLoanKccNo.setChecked(true);
                applyLoanOnKcc = "No";
            }
        }

        Button buttonOk = (Button) dialogView.findViewById(R.id.buttonOk);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setView(dialogView);

        final AlertDialog bottomSheetDialog = alertDialog.create();
        bottomSheetDialog.show();

        // Card No hides all follow-ups and clears four of the five dependent groups. The apply
        // group and the in-memory answer fields are reset later by OK's No branch.
        radioGroupKisanCard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupKisanCard.getCheckedRadioButtonId() != -1){
                    if(radioGroupKisanCard.getCheckedRadioButtonId() == R.id.radioButtonKisanCardYes){
                        kisanCreditCard = "Yes";
                        linearKisanCreditCard.setVisibility(View.VISIBLE);
                        linearKisanLoanSanctioned.setVisibility(View.VISIBLE);
                        linearFullAmountReceived.setVisibility(View.VISIBLE);
                        linearFarmerBankCharges.setVisibility(View.VISIBLE);
                        linearLoanKcc.setVisibility(View.VISIBLE);
                    }else {
                        kisanCreditCard = "No";
                        linearKisanCreditCard.setVisibility(View.GONE);
                        linearKisanLoanSanctioned.setVisibility(View.GONE);
                        linearFullAmountReceived.setVisibility(View.GONE);
                        linearFarmerBankCharges.setVisibility(View.GONE);
                        linearLoanKcc.setVisibility(View.GONE);
                        radioGroupKisanCreditCard.clearCheck();
                        radioGroupKisanLoanSanctioned.clearCheck();
                        radioGroupFullAmountReceived.clearCheck();
                        radioGroupFarmerBankCharges.clearCheck();
                    }
                    valuesSessionManager.setKisanCreditCard(kisanCreditCard);
                }
            }
        });

        // Yes leads to the sanction questions and drops any apply answer. Not Yet shows only the
        // apply question and blanks sanction, full amount and bank charges in memory; the session
        // store keeps their previous values until OK saves the blanks.
        radioGroupKisanCreditCard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupKisanCreditCard.getCheckedRadioButtonId() != -1){
                    if(radioGroupKisanCreditCard.getCheckedRadioButtonId() == R.id.radioButtonKisanCreditCardYes){
                        loanKcc = "Yes";
                        linearKisanLoanSanctioned.setVisibility(View.VISIBLE);
                        linearFullAmountReceived.setVisibility(View.VISIBLE);
                        linearFarmerBankCharges.setVisibility(View.VISIBLE);
                        linearLoanKcc.setVisibility(View.GONE);
                        radioGroupLoanKcc.clearCheck();
                        applyLoanOnKcc = "";
                    }else {
                        loanKcc = "Not Yet";
                        linearKisanLoanSanctioned.setVisibility(View.GONE);
                        linearFullAmountReceived.setVisibility(View.GONE);
                        linearFarmerBankCharges.setVisibility(View.GONE);
                        linearLoanKcc.setVisibility(View.VISIBLE);
                        radioGroupKisanLoanSanctioned.clearCheck();
                        radioGroupFullAmountReceived.clearCheck();
                        radioGroupFarmerBankCharges.clearCheck();
                        kisanLoanSanctioned = "";
                        fullAmountReceived = "";
                        farmerBankCharges = "";
                    }
                    valuesSessionManager.setLoanOnKcc(loanKcc);
                }
            }
        });

        // Yes shows full amount and bank charges and drops any apply answer. Not Yet hides them
        // along with the apply question and clears their groups.
        radioGroupKisanLoanSanctioned.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupKisanLoanSanctioned.getCheckedRadioButtonId() != -1){
                    if(radioGroupKisanLoanSanctioned.getCheckedRadioButtonId() == R.id.radioButtonKisanLoanSanctionedYes){
                        kisanLoanSanctioned = "Yes";
                        linearFullAmountReceived.setVisibility(View.VISIBLE);
                        linearFarmerBankCharges.setVisibility(View.VISIBLE);
                        linearLoanKcc.setVisibility(View.GONE);
                        radioGroupLoanKcc.clearCheck();
                        applyLoanOnKcc = "";
                    }else {
                        kisanLoanSanctioned = "Not Yet";
                        linearFullAmountReceived.setVisibility(View.GONE);
                        linearFarmerBankCharges.setVisibility(View.GONE);
                        linearLoanKcc.setVisibility(View.GONE);
                        radioGroupFullAmountReceived.clearCheck();
                        radioGroupFarmerBankCharges.clearCheck();
                        radioGroupLoanKcc.clearCheck();
                        fullAmountReceived = "";
                        farmerBankCharges = "";
                        applyLoanOnKcc = "";
                        // Unlike the other clearing branches, which wait for OK, this one writes
                        // the three blanked answers to the session store at once.
                        valuesSessionManager.setFullAmountSanctioned(fullAmountReceived);
                        valuesSessionManager.setFarmerBankCharges(farmerBankCharges);
                        valuesSessionManager.setApplyLoanOnKcc(applyLoanOnKcc);
                    }
                    valuesSessionManager.setFarmerLoanSanctioned(kisanLoanSanctioned);
                }
            }
        });

        // Leaf question: it saves its answer on each change and alters no visibility. The same
        // holds for the two listeners below.
        radioGroupFullAmountReceived.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupFullAmountReceived.getCheckedRadioButtonId() != -1){
                    if(radioGroupFullAmountReceived.getCheckedRadioButtonId() == R.id.radioButtonFullAmountReceivedYes){
                        fullAmountReceived = "Yes";
                    }else {
                        fullAmountReceived = "No";
                    }
                    valuesSessionManager.setFullAmountSanctioned(fullAmountReceived);
                }
            }
        });

        radioGroupFarmerBankCharges.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupFarmerBankCharges.getCheckedRadioButtonId() != -1){
                    if(radioGroupFarmerBankCharges.getCheckedRadioButtonId() == R.id.radioButtonFarmerBankChargesYes){
                        farmerBankCharges = "Yes";
                    }else {
                        farmerBankCharges = "No";
                    }
                    valuesSessionManager.setFarmerBankCharges(farmerBankCharges);
                }
            }
        });

        radioGroupLoanKcc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(radioGroupLoanKcc.getCheckedRadioButtonId() != -1){
                    if(radioGroupLoanKcc.getCheckedRadioButtonId() == R.id.radioButtonLoanKccYes){
                        applyLoanOnKcc = "Yes";
                    }else {
                        applyLoanOnKcc = "No";
                    }
                    valuesSessionManager.setApplyLoanOnKcc(applyLoanOnKcc);
                }
            }
        });

        // Card No finishes at once: all dependent groups are cleared, their fields are blanked and
        // saved, and the flag is cleared. Card Yes goes on to checkKisanCreditCardAnswer. An
        // unanswered card question shows a toast and keeps the dialog open.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(radioGroupKisanCard.getCheckedRadioButtonId() != -1) {
                    if(radioGroupKisanCard.getCheckedRadioButtonId() == R.id.radioButtonKisanCardYes){
                        checkKisanCreditCardAnswer(bottomSheetDialog);
                    }else {
                        // These clearCheck calls fire the dependent listeners with -1, which they
                        // skip, so the blanks reach the session store only through the setters
                        // below.
                        radioGroupKisanCreditCard.clearCheck();
                        radioGroupKisanLoanSanctioned.clearCheck();
                        radioGroupFullAmountReceived.clearCheck();
                        radioGroupFarmerBankCharges.clearCheck();
                        radioGroupLoanKcc.clearCheck();

                        loanKcc = "";
                        kisanLoanSanctioned = "";
                        fullAmountReceived = "";
                        farmerBankCharges = "";
                        applyLoanOnKcc = "";

                        valuesSessionManager.setKisanCreditCard(kisanCreditCard);
                        valuesSessionManager.setLoanOnKcc(loanKcc);
                        valuesSessionManager.setFarmerLoanSanctioned(kisanLoanSanctioned);
                        valuesSessionManager.setFullAmountSanctioned(fullAmountReceived);
                        valuesSessionManager.setFarmerBankCharges(farmerBankCharges);
                        valuesSessionManager.setApplyLoanOnKcc(applyLoanOnKcc);
                        valuesSessionManager.setIsFirstTimeFarmers(false);
                        bottomSheetDialog.dismiss();
                    }
                }else {
                    Toast.makeText(getContext(), "Select Do you have a Kisan Credit Card?", Toast.LENGTH_SHORT).show();
                }

            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        textViewTitle.setText(title);
    }

    /**
     * Asks ConnectivityManager for the active network. getActiveNetworkInfo returns null when
     * there is no default network, which counts as offline here. Needs an attached activity.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Q71. Yes continues to the sanction check; Not Yet goes to the apply question instead.
     */
    private void checkKisanCreditCardAnswer(AlertDialog dialog) {
        if(radioGroupKisanCreditCard.getCheckedRadioButtonId() != -1) {
            if(radioGroupKisanCreditCard.getCheckedRadioButtonId() == R.id.radioButtonKisanCreditCardYes){
                checkKisanLoanSanctionedAnswer(dialog);
            }else {
                checkLoanKccAnswer(dialog);
            }
        }else {
            Toast.makeText(getContext(), "Please select Question 71", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Q72. A sanctioned loan must also have full-amount and bank-charges answers. Not Yet
     * completes the section, saving the blanks that the sanction listener set.
     */
    private void checkKisanLoanSanctionedAnswer(AlertDialog dialog) {
        if(radioGroupKisanLoanSanctioned.getCheckedRadioButtonId() != -1){
            if(radioGroupKisanLoanSanctioned.getCheckedRadioButtonId() == R.id.radioButtonKisanLoanSanctionedYes){
                checkFullAmountAnswer(dialog);
            }else {
                valuesSessionManager.setKisanCreditCard(kisanCreditCard);
                valuesSessionManager.setLoanOnKcc(loanKcc);
                valuesSessionManager.setFarmerLoanSanctioned(kisanLoanSanctioned);
                valuesSessionManager.setFullAmountSanctioned(fullAmountReceived);
                valuesSessionManager.setFarmerBankCharges(farmerBankCharges);
                valuesSessionManager.setApplyLoanOnKcc(applyLoanOnKcc);
                valuesSessionManager.setIsFirstTimeFarmers(false);
                dialog.dismiss();
            }
        }else {
            Toast.makeText(getContext(), "Please select Question 72", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Q73 only needs an answer; its value does not change the path.
     */
    private void checkFullAmountAnswer(AlertDialog dialog) {
        if(radioGroupFullAmountReceived.getCheckedRadioButtonId() != -1) {
            checkFarmerBankChargesAnswer(dialog);
        }else {
            Toast.makeText(getContext(), "Please select Question 73", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Q74, the last step of the sanctioned path: saves all six farmer answers, clears the flag and
     * closes.
     */
    private void checkFarmerBankChargesAnswer(AlertDialog dialog) {
        if(radioGroupFarmerBankCharges.getCheckedRadioButtonId() != -1) {
            valuesSessionManager.setKisanCreditCard(kisanCreditCard);
            valuesSessionManager.setLoanOnKcc(loanKcc);
            valuesSessionManager.setFarmerLoanSanctioned(kisanLoanSanctioned);
            valuesSessionManager.setFullAmountSanctioned(fullAmountReceived);
            valuesSessionManager.setFarmerBankCharges(farmerBankCharges);
            valuesSessionManager.setApplyLoanOnKcc(applyLoanOnKcc);
            valuesSessionManager.setIsFirstTimeFarmers(false);
            dialog.dismiss();
        }else {
            Toast.makeText(getContext(), "Please select Question 74", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Q75, the end of the not-yet path; any answer completes the section with the same six-field
     * save.
     */
    private void checkLoanKccAnswer(AlertDialog dialog) {
        if(radioGroupLoanKcc.getCheckedRadioButtonId() != -1) {
            valuesSessionManager.setKisanCreditCard(kisanCreditCard);
            valuesSessionManager.setLoanOnKcc(loanKcc);
            valuesSessionManager.setFarmerLoanSanctioned(kisanLoanSanctioned);
            valuesSessionManager.setFullAmountSanctioned(fullAmountReceived);
            valuesSessionManager.setFarmerBankCharges(farmerBankCharges);
            valuesSessionManager.setApplyLoanOnKcc(applyLoanOnKcc);
            valuesSessionManager.setIsFirstTimeFarmers(false);
            dialog.dismiss();
        }else {
            Toast.makeText(getContext(), "Please select Question 75", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs each time the fragment resumes, for example when it is popped back from OtherBarriers,
     * so the title and key listener are applied again. The cast requires the host activity to be
     * MainActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity)getActivity()).setActionBarTitle(getResources().getString(R.string.pmrelieffundtwo));
        // The root view must be focusable and focused to receive key events through its
        // OnKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Swallow the back key so the user cannot leave this screen with it
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Back arrives as both ACTION_DOWN and ACTION_UP. Only the key code is checked, so
                // both events are consumed.
                if (i == KeyEvent.KEYCODE_BACK) {

                    return true;
                }
                // Any other key returns false, so normal handling continues.
                return false;
            }
        });

    }
}
