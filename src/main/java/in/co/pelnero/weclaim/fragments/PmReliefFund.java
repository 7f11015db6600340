package in.co.pelnero.weclaim.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

/**
 * Screen fragment that holds the widgets and the answers of one survey form. Android recreates
 * fragments through the public no-argument constructor. The class declares no constructor, so the
 * implicit one exists. Adding a constructor with parameters without also keeping a no-argument one
 * would break restoring this screen after a configuration change or process death. The widget
 * fields point into the fragment's view, and a fragment can outlive its view. Once the view is
 * destroyed these references are stale until they are bound again. Each answer in the form values
 * block starts as an empty string rather than null. Reading, comparing or concatenating an answer
 * the user never set therefore does not throw.
 */
public class PmReliefFund extends Fragment {

    /**
     * These three are package-private and have no initializer. Unlike the form values below, they
     * start as null, so any code reading them before they are assigned must allow for null.
     */
    String image, path, content_type;
    //------------------------------------------

    // Fragment
    private FragmentManager fragmentManager;

    //Session Manager
    private MyAppPrefsManager myAppPrefsManager;


    //LinearLayout
    private LinearLayout linearHomelessShelter, linearYes, linearLivingHomelessShelter, linearMeals, linearMigrantYes,
            linearMealsProvided, linearMigrant, linearMigrantShelter, linearLivingShelter, linearChildren;
    //EditText
    private EditText editTextEligibleElderly, editTextEligibleWidow, editTextEligiblePwd, editTextChildren, editTextEligibleBeneficiary;

    // CheckBox
    private CheckBox checkBoxElderly, checkBoxWidow, checkBoxDisability;

    //Buttons
    private Button buttonSubmit;

    // TextView -
    private TextView textViewUjjwalaValue, textViewConstructionValue, textViewJanDhanValue, textViewMGNREGA, textViewOrganised, textViewPmKisan,
     textViewSeniorCitizen, textViewSHGs;
    //--------------------------------------------

    // RelativeLayout
    private RelativeLayout relativeUjjwala, relativeConstruction, relativeJanDhan,
            relativeMGNREA, relativeOrganised, relativePmKisan, relativeSenior, relativeIcds,
            relativePmjay, relativeInsurance, relativeHomelessMigrant, relativeSHGs, relativePds;


    //RadioButtons
    private RadioButton radioButtonHomelessPersonYes, radioButtonHomelessPersonNo, radioButtonHomelessShelterAvailYes, radioButtonHomelessShelterAvailNo,
            radioButtonHomelessShelterLivingYes, radioButtonHomelessShelterLivingNo, radioButtonThreeMealsYes, radioButtonThreeMealsNo,
            radioButtonMigrantYes, radioButtonMigrantNo, radioButtonMigrantShelterYes, radioButtonMigrantShelterNo,
            radioButtonPrivateBuilding, radioButtonGovtBuilding, radioButtonLivingShelterYes, radioButtonLivingShelterNo,
            radioButtonMealsProvidedYes, radioButtonMealsProvidedNo, radioButtonEnrollUjwalaSchemeYes, radioButtonEnrollUjwalaSchemeNo,
            radioButtonFirstRoundCashAssistanceYes, radioButtonFirstRoundCashAssistanceNo, radioButtonSecondRoundCashAssistanceYes, radioButtonSecondRoundCashAssistanceNo,
            radioButtonThirdRoundCashAssistanceYes, radioButtonThirdRoundCashAssistanceNo, radioButtonFirstFreeCylinderYes, radioButtonFirstFreeCylinderNo,
            radioButtonSecondRoundFreeCylinderYes, radioButtonSecondRoundFreeCylinderNo, radioButtonThirdRoundFreeCylinderYes, radioButtonThirdRoundFreeCylinderNo,
            radioButtonMgEnrollUnderYes, radioButtonMgEnrollUnderNo, radioButtonMgJobcardYes, radioButtonMgJobcardNo,
             radioButtonRecivedBankAccountAprilFully, radioButtonRecivedBankAccountAprilPartly,
            radioButtonRecivedBankAccountAprilNotyet, radioButtonRecivedBankAccountMayFully, radioButtonRecivedBankAccountMayPartly, radioButtonRecivedBankAccountMayNotyet,
            radioButtonRecivedBankAccountJuneFully, radioButtonRecivedBankAccountJunePartly, radioButtonRecivedBankAccountJuneNotyet,
            radioButtonRecivingWageYes, radioButtonRecivingWageNo, radioButtonEligibleSchemeYes, radioButtonEligibleSchemeNo,
            radioButtonBankAccountActiveYes, radioButtonBankAccountActiveNo, radioButtonRationShopDealer, radioButtonMoneyLender,
            radioButtonFirstInstallmentOldAgeNo, radioButtonSecondInstallmentOldAgeYes, radioButtonSecondInstallmentOldAgeNo,
            radioButtonFirstInstallmentWidowNo, radioButtonFirstInstallmentPwdYes, radioButtonFirstInstallmentPwdNo,
            radioButtonSecondInstallmentPwdNotYet, radioButtonSecondInstallmentPwdYes,
            radioButtonPdsFoodCrisisYes, radioButtonPdsBplYes, radioButtonPdsAprilYes, radioButtonPdsMayYes, radioButtonPdsJuneYes, radioButtonPdsPregnantYes, radioButtonPdsChildYes,
            radioButtonFoodDeliverAprilYes, radioButtonFoodDeliverMayYes, radioButtonFoodDeliverJuneYes, radioButtonJdBankNo,
            radioButtonDemandAprilMayYes, radioButtonDemandAprilMayNo, radioButtonAprilZeroDays, radioButtonAprilTenDays, radioButtonAprilTenToTwenty, radioButtonAprilMoreThan,
            radioButtonAprilFullQuota, radioButtonAprilPartQuota, radioButtonMayZeroDays, radioButtonMayTenDays, radioButtonMayTenToTwenty, radioButtonMayMoreThan,
            radioButtonMayFullQuota, radioButtonMayPartQuota, radioButtonJuneZeroDays, radioButtonJuneTenDays, radioButtonJuneTenToTwenty, radioButtonJuneMoreThan,
            radioButtonJuneFullQuota, radioButtonJunePartQuota, radioButtonAssistanceAprilYes, radioButtonAssistanceAprilNo, radioButtonAssistanceMayYes, radioButtonAssistanceMayNo,
            radioButtonAssistanceJuneYes, radioButtonAssistanceJuneNo, radioButtonFirstInstallmentWidowYes,
            radioButtonReceiveAprilYes, radioButtonReceiveAprilNo, radioButtonFoodDeliverAprilNo,
            radioButtonFoodDeliverMayNo, radioButtonFoodDeliverJuneNo, radioButtonSecondInstallmentWidowYes,
            radioButtonFirstInstallmentOldAgeYes, radioButtonContractor, radioButtonStadium, radioButtonSchool, radioButtonJdBankYes,
            radioButtonReceiveMayYes, radioButtonReceiveMayNotYet, radioButtonReceiveJuneYes, radioButtonReceiveJuneNotYet,
            radioButtonSecondInstallmentWidowNo, radioButtonPdsAprilNo, radioButtonPdsMayNo, radioButtonPdsJuneNo, radioButtonPdsPregnantNo, radioButtonPdsChildNo,
            radioButtonPdsFoodCrisisNo, radioButtonPdsBplNo,
            radioButtonSeniorEnrollYes, radioButtonSeniorEnrollNo, radioButtonPmKisanFarmerYes, radioButtonPmKisanFarmerNo,
            radioButtonPmKisanRegisterYes, radioButtonPmKisanRegisterNo, radioButtonBank, radioButtonPanchayat,
            radioButtonGovtOthers, radioButtonOthers, radioButtonPmKisanBankAccountActiveYes, radioButtonPmKisanBankAccountActiveNo;



    //RadioGroups
    private RadioGroup radioGroupHomelessPerson, radioGroupHomelessShelterAvail, radioGroupHomelessShelterLiving, radioGroupThreeMeals,
            radioGroupMigrant, radioGroupMigrantShelter, radioGroupLivingShelter, radioGroupMigrantShelterType, radioGroupMealsProvided, radioGroupEnrollUjwalaScheme, radioGroupFirstRoundCashAssistance,
            radioGroupSecondRoundCashAssistance, radioGroupFirstFreeCylinder, radioGroupSecondRoundFreeCylinder, radioGroupThirdRoundFreeCylinder, radioGroupMgEnrollUnder, radioGroupMgJobcard,
            radioGroupMgDeposited, radioGroupDemandAprilMay, radioGroupHowManyDaysApril, radioGroupHowManyDaysMay, radioGroupHowManyDaysJune,
            radioGroupRecivedBankAccountApril, radioGroupRecivedBankAccountMay, radioGroupRecivedBankAccountJune, radioGroupRecivingWages, radioGroupEligibleScheme,
            radioGroupBankAccountActive, radioGroupFirstInstallmentOldAge, radioGroupSecondInstallmentOldAge, radioGroupFirstInstallmentWidow, radioGroupSecondInstallmentWidow,
            radioGroupFirstInstallmentPwd, radioGroupSecondInstallmentPwd, radioGroupPdsApril, radioGroupPdsAprilQuota, radioGroupPdsMay, radioGroupPdsMayQuota,
            radioGroupPdsJune, radioGroupPdsJuneQuota, radioGroupPdsPregnant, radioGroupPdsChild, radioGroupPdsBpl,
            radioGroupPdsFoodCrisis, radioGroupFoodDeliverApril, radioGroupFoodDeliverMay, radioGroupFoodDeliverJune,
            radioGroupReceiveApril, radioGroupReceiveMay, radioGroupReceiveJune, radioGroupThirdRoundCashAssistance, radioGroupSeniorEnroll,
            radioGroupPmKisanBankAccountActive, radioGroupPmKisanFarmer, radioGroupPmKisanRegister, radioGroupJdBank,
            radioGroupAssistanceApril, radioGroupAssistanceMay, radioGroupAssistanceJune;

    // Requesting Volley
    private RequestQueue requestQueue;

    // Form values
    private String homelessPerson = "", homelessShelterAvail = "", homelessShelterLiving = "", threeMeals = "", migrant = "", migrantShelter = "", migrantShelterType = "",
            livingShelter = "", mealsProvided = "", ujwalaSchemeEnroll = "", firstRoundCashAssistance = "", firstRoundFreeCylinder = "", secondRoundCashAssistance = "",
            secondRoundFreeCylinder = "", thirdRoundCashAssistance = "", thirdRoundFreeCylinder ="", mgEnrollunder = "", mgJobcard = "",
            mgDeposited = "", demandAprilMay = "", howManyDaysApril = "", howManyDaysMay = "", howManyDaysJune = "", receivedBankAccountApril = "", receivedBankAccountMay = "", receivedBankAccountJune = "",
            recevingWages = "", jdEligibleScheme = "", beneficiaryName = "", jdBank = "",
            receiveApril = "", receiveMay = "", receiveJune = "",
            pmKisanFarmer = "", pmKisanRegister = "", pmKisanBankActive = "", pmKisanAssistanceApril = "", pmKisanAssistanceMay = "", pmKisanAssistanceJune = "",
            seniorEnroll = "", seniorBankAccountActive = "",
            firstInstallmentOldAge = "", secondInstallmentOldAge = "", firstInstallmentWidow = "", secondInstallmentWidow = "",
            firstInstallmentPwd = "", secondInstallmentPwd = "", eligibleElderly = "", eligibleWidow = "", eligiblePwd = "",
            pdsfoodCrisis = "", pdsbpl = "", pdsApril = "", pdsAprilQuota = "", pdsMay = "", pdsMayQuota = "", pdsJune = "", pdsJuneQuota = "",
            pdspregnant = "", pdschild = "", pdschildCount = "",
            fooddeliverApril = "", fooddeliverMay = "", fooddeliverJune = "",
            elderly = "", widow = "", disability = "",
            ujjwalaValue = "", constructionValue = "", janDhanValue = "", mGNREGAValue = "", organisedValue = "", pMKisanValue = "",
            seniorCitizenValue = "", sHGsValue = "";

    //Share Preferences
    private ValuesSessionManager valuesSessionManager;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_pm_relief_fund, container, false);
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached. The activity's manager is used so the later replace targets the activity's
        // main_fragment container.
        fragmentManager = getActivity().getSupportFragmentManager();
        // Both preference managers and the Volley queue are created again on every view creation,
        // not once per fragment instance.
        valuesSessionManager = new ValuesSessionManager(getContext());
        myAppPrefsManager = new MyAppPrefsManager(getContext());
        requestQueue = Volley.newRequestQueue(getContext());

        relativeHomelessMigrant = (RelativeLayout) view.findViewById(R.id.relativeHomelessMigrant);
        relativeUjjwala = (RelativeLayout) view.findViewById(R.id.relativeUjjwala);
        relativeConstruction = (RelativeLayout) view.findViewById(R.id.relativeConstruction);
        relativeJanDhan = (RelativeLayout) view.findViewById(R.id.relativeJanDhan);
        relativeMGNREA = (RelativeLayout) view.findViewById(R.id.relativeMGNREA);
        relativeOrganised = (RelativeLayout) view.findViewById(R.id.relativeOrganised);
        relativePmKisan = (RelativeLayout) view.findViewById(R.id.relativePmKisan);
        relativeSenior = (RelativeLayout) view.findViewById(R.id.relativeSenior);
        relativeSHGs = (RelativeLayout) view.findViewById(R.id.relativeSHGs);
        relativePds = (RelativeLayout) view.findViewById(R.id.relativePds);
        relativeIcds = (RelativeLayout) view.findViewById(R.id.relativeIcds);

        textViewUjjwalaValue = (TextView) view.findViewById(R.id.textViewUjjwalaValue);
        textViewConstructionValue = (TextView) view.findViewById(R.id.textViewConstructionValue);
        textViewJanDhanValue = (TextView) view.findViewById(R.id.textViewJanDhanValue);
        textViewMGNREGA = (TextView) view.findViewById(R.id.textViewMGNREGA);
        textViewOrganised = (TextView) view.findViewById(R.id.textViewOrganised);
        textViewPmKisan = (TextView) view.findViewById(R.id.textViewPmKisan);
        textViewSeniorCitizen = (TextView) view.findViewById(R.id.textViewSeniorCitizen);
        textViewSHGs = (TextView) view.findViewById(R.id.textViewSHGs);

        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);

        relativeHomelessMigrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing once the flag is false, so a scheme that has been set up
                // cannot be reopened from its tile.
                if (valuesSessionManager.isFirstTimeHomeLess()) {
                    // The last argument is different for each tile, 0 through 7, following the
                    // same order the submit check uses. Keep the values distinct when adding a
                    // tile.
                    showCustomDialogHomelessMigrants(v, getResources().getString(R.string.homeless_amp_migrants), 0);
                }
            }
        });

        relativeUjjwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimeUjwala()) {
                    showCustomDialogUjjwalaYojana(v, getResources().getString(R.string.ujjwala_yojana), 1);
                }
            }
        });

        relativeMGNREA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimeMgnregs()) {
                    showCustomMGNREGADialog(v, getResources().getString(R.string.mgnrega), 2);
                }
            }
        });

        relativeJanDhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimeJhandhan()) {
                    showCustomJanDhanDialog(v, getResources().getString(R.string.jan_dhan), 3);
                }
            }
        });

        relativePmKisan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimePmKisan()) {
                    showCustomPMKissanDialog(v, getResources().getString(R.string.pm_kisan_samman_yojana), 4);
                }
            }
        });

        relativeSenior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimePension()) {
                    showCustomSeniorCitizenDialog(v, getResources().getString(R.string.senior_citizen), 5);
                }
            }
        });

        relativePds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimePds()) {
                    showCustomPds(v, getResources().getString(R.string.pds_scheme), 6);
                }
            }
        });

        relativeIcds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimeIcds()) {
                    showCustomIcds(v, getResources().getString(R.string.icds), 7);
                }
            }
        });

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first scheme still marked first-time is reported, so with several unset
                // the user clears them one tap at a time. The checks use the same isFirstTime
                // flags and the same order as the tile listeners above. Adding a scheme means
                // adding both a tile branch and a branch here.
                if (valuesSessionManager.isFirstTimeHomeLess()) {
                    Toast.makeText(getContext(), "Select Homeless & Migrants", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimeUjwala()) {
                    Toast.makeText(getContext(), "Select Pradhan Mantri Ujjwala Yojana", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimeMgnregs()) {
                    Toast.makeText(getContext(), "Select MGNREGS", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimeJhandhan()) {
                    Toast.makeText(getContext(), "Select Pradhan Mantri Jan Dhan Yojana", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimePmKisan()) {
                    Toast.makeText(getContext(), "Select PM Kisan Samman Nidhi", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimePension()) {
                    Toast.makeText(getContext(), "Select Pensions", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimePds()) {
                    Toast.makeText(getContext(), "Select PDS", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimeIcds()) {
                    Toast.makeText(getContext(), "Select ICDS", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only when all eight flags read false.
                    ReliefPackageTwo reliefPackageTwo = new ReliefPackageTwo();
                    // replace removes this fragment from main_fragment. addToBackStack(null) lets
                    // Back return here, and onCreateView then runs again, rebuilding every
                    // listener against the current flag values.
                    fragmentManager.beginTransaction().replace(R.id.main_fragment, reliefPackageTwo).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                }
            }
        });

        return view;
    }

    @SuppressLint("ResourceType")
    public void showCustomDialogHomelessMigrants(View view, String type, int drawableValue) {

        // The parent only supplies layout params. Because attachToRoot is false below, nothing is
        // added to it.
        ViewGroup viewGroup = view.findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.homeless_migrants_popup, viewGroup, false);

        TextView textViewTitle = dialogView.findViewById(R.id.textViewTitle);

        ImageView imageViewTitleImage = dialogView.findViewById(R.id.imageViewTitleImage);

        ImageView imageViewClose = dialogView.findViewById(R.id.imageViewClose);

        linearMigrant = dialogView.findViewById(R.id.linearMigrant);

        linearHomelessShelter = dialogView.findViewById(R.id.linearHomelessShelter);
        linearLivingHomelessShelter = dialogView.findViewById(R.id.linearLivingHomelessShelter);
        linearMeals = dialogView.findViewById(R.id.linearMeals);

        linearMigrantShelter = dialogView.findViewById(R.id.linearMigrantShelter);
        linearMigrantYes = dialogView.findViewById(R.id.linearMigrantYes);

        linearLivingShelter = dialogView.findViewById(R.id.linearLivingShelter);
        linearMealsProvided = dialogView.findViewById(R.id.linearMealsProvided);

        radioGroupHomelessPerson = dialogView.findViewById(R.id.radioGroupHomelessPerson);
        radioGroupHomelessShelterAvail = dialogView.findViewById(R.id.radioGroupHomelessShelterAvail);
        radioGroupHomelessShelterLiving = dialogView.findViewById(R.id.radioGroupHomelessShelterLiving);
        radioGroupThreeMeals = dialogView.findViewById(R.id.radioGroupThreeMeals);
        radioGroupMigrant = dialogView.findViewById(R.id.radioGroupMigrant);
        radioGroupMigrantShelter = dialogView.findViewById(R.id.radioGroupMigrantShelter);
        radioGroupMigrantShelterType = dialogView.findViewById(R.id.radioGroupMigrantShelterType);
        radioGroupLivingShelter = dialogView.findViewById(R.id.radioGroupLivingShelter);
        radioGroupMealsProvided = dialogView.findViewById(R.id.radioGroupMealsProvided);

        radioButtonHomelessPersonYes = dialogView.findViewById(R.id.radioButtonHomelessPersonYes);
        radioButtonHomelessPersonNo = dialogView.findViewById(R.id.radioButtonHomelessPersonNo);
        radioButtonHomelessShelterAvailYes = dialogView.findViewById(R.id.radioButtonHomelessShelterAvailYes);
        radioButtonHomelessShelterAvailNo = dialogView.findViewById(R.id.radioButtonHomelessShelterAvailNo);
        radioButtonHomelessShelterLivingYes = dialogView.findViewById(R.id.radioButtonHomelessShelterLivingYes);
        radioButtonHomelessShelterLivingNo = dialogView.findViewById(R.id.radioButtonHomelessShelterLivingNo);
        radioButtonThreeMealsYes = dialogView.findViewById(R.id.radioButtonThreeMealsYes);
        radioButtonThreeMealsNo = dialogView.findViewById(R.id.radioButtonThreeMealsNo);
        radioButtonMigrantYes = dialogView.findViewById(R.id.radioButtonMigrantYes);
        radioButtonMigrantNo = dialogView.findViewById(R.id.radioButtonMigrantNo);
        radioButtonMigrantShelterYes = dialogView.findViewById(R.id.radioButtonMigrantShelterYes);
        radioButtonMigrantShelterNo = dialogView.findViewById(R.id.radioButtonMigrantShelterNo);
        radioButtonSchool = dialogView.findViewById(R.id.radioButtonSchool);
        radioButtonStadium = dialogView.findViewById(R.id.radioButtonStadium);
        radioButtonGovtBuilding = dialogView.findViewById(R.id.radioButtonGovtBuilding);
        radioButtonPrivateBuilding = dialogView.findViewById(R.id.radioButtonPrivateBuilding);
        radioButtonGovtOthers = dialogView.findViewById(R.id.radioButtonGovtOthers);
        radioButtonLivingShelterYes = dialogView.findViewById(R.id.radioButtonLivingShelterYes);
        radioButtonLivingShelterNo = dialogView.findViewById(R.id.radioButtonLivingShelterNo);
        radioButtonMealsProvidedYes = dialogView.findViewById(R.id.radioButtonMealsProvidedYes);
        radioButtonMealsProvidedNo = dialogView.findViewById(R.id.radioButtonMealsProvidedNo);

        // Restore runs before any listener is attached, so these setChecked calls neither persist
        // anything nor clear dependent groups. Each getter must return non-null, since equals is
        // called on the result.
        if (!valuesSessionManager.getHomeless_person().equals("")) {
            // Any stored value other than "Yes" is restored as "No". On "Yes" the sections keep
            // their inflated visibility.
            if (valuesSessionManager.getHomeless_person().equals("Yes")) {
                radioButtonHomelessPersonYes.setChecked(true);
                homelessPerson="Yes";
            } else {
                radioButtonHomelessPersonNo.setChecked(true);
                homelessPerson="No";
                linearHomelessShelter.setVisibility(View.GONE);
                linearLivingHomelessShelter.setVisibility(View.GONE);
                linearMeals.setVisibility(View.GONE);
                linearMigrant.setVisibility(View.VISIBLE);
            }
        }

        // The restore steps run top to bottom, so a later "No" can hide more. For example, stored
        // homeless "Yes" with shelter available "No" checks both buttons, hides the living and
        // meals sections and shows the migrant section.
        if (!valuesSessionManager.getHomeless_shelter_avail().equals("")) {
            if (valuesSessionManager.getHomeless_shelter_avail().equals("Yes")) {
                radioButtonHomelessShelterAvailYes.setChecked(true);
                homelessShelterAvail="Yes";
            } else {
                radioButtonHomelessShelterAvailNo.setChecked(true);
                homelessShelterAvail="No";
                linearLivingHomelessShelter.setVisibility(View.GONE);
                linearMeals.setVisibility(View.GONE);
                linearMigrant.setVisibility(View.VISIBLE);
            }
        }

        if (!valuesSessionManager.getHomeless_shelter_living().equals("")) {
            if (valuesSessionManager.getHomeless_shelter_living().equals("Yes")) {
                radioButtonHomelessShelterLivingYes.setChecked(true);
                homelessShelterLiving="Yes";
            } else {
                radioButtonHomelessShelterLivingNo.setChecked(true);
                linearMeals.setVisibility(View.GONE);
                homelessShelterLiving="No";
                linearMigrant.setVisibility(View.VISIBLE);
            }
        }

        // Either answer to the meals question reveals the migrant section. This matches the meals
        // listener.
        if (!valuesSessionManager.getThree_meals().equals("")) {
            if (valuesSessionManager.getThree_meals().equals("Yes")) {
                radioButtonThreeMealsYes.setChecked(true);
                threeMeals="Yes";
                linearMigrant.setVisibility(View.VISIBLE);
            } else {
                radioButtonThreeMealsNo.setChecked(true);
                threeMeals="No";
                linearMigrant.setVisibility(View.VISIBLE);
            }
        }

        // A stored migrant "No" hides all four migrant subsections, even if their own stored
        // answers are non-empty.
        if (!valuesSessionManager.getMigrant().equals("")) {
            if (valuesSessionManager.getMigrant().equals("Yes")) {
                radioButtonMigrantYes.setChecked(true);
                migrant="Yes";
            } else {
                radioButtonMigrantNo.setChecked(true);
                migrant="No";
                linearMigrantShelter.setVisibility(View.GONE);
                linearMigrantYes.setVisibility(View.GONE);
                linearLivingShelter.setVisibility(View.GONE);
                linearMealsProvided.setVisibility(View.GONE);
            }
        }

        if (!valuesSessionManager.getMigrant_shelter().equals("")) {
            if (valuesSessionManager.getMigrant_shelter().equals("Yes")) {
                radioButtonMigrantShelterYes.setChecked(true);
                migrantShelter="Yes";
            } else {
                radioButtonMigrantShelterNo.setChecked(true);
                migrantShelter="No";
                linearMigrantYes.setVisibility(View.GONE);
                linearLivingShelter.setVisibility(View.GONE);
                linearMealsProvided.setVisibility(View.GONE);
            }
        }

        // Any non-empty value that matches none of the named types is restored as "Others".
        if (!valuesSessionManager.getMigrant_shelter_type().equals("")) {
            if (valuesSessionManager.getMigrant_shelter_type().equals("School")) {
                radioButtonSchool.setChecked(true);
                migrantShelterType="School";
            } else if (valuesSessionManager.getMigrant_shelter_type().equals("Stadium")) {
                radioButtonStadium.setChecked(true);
                migrantShelterType="Stadium";
            } else if (valuesSessionManager.getMigrant_shelter_type().equalsIgnoreCase("Govt building")) {
                // the listener below stores "Govt Building", so the case is ignored here
                radioButtonGovtBuilding.setChecked(true);
                migrantShelterType="Govt building";
            } else if (valuesSessionManager.getMigrant_shelter_type().equalsIgnoreCase("Private building")) {
                radioButtonPrivateBuilding.setChecked(true);
                migrantShelterType="Private building";
            } else {
                radioButtonGovtOthers.setChecked(true);
                migrantShelterType="Others";
            }
        }

        // Only a "No" here hides the meals-provided section. Restore does not re-show sections
        // that an earlier step hid.
        if (!valuesSessionManager.getLiving_shelter().equals("")) {
            if (valuesSessionManager.getLiving_shelter().equals("Yes")) {
                radioButtonLivingShelterYes.setChecked(true);
                livingShelter="Yes";
            } else {
                radioButtonLivingShelterNo.setChecked(true);
                livingShelter="No";
                linearMealsProvided.setVisibility(View.GONE);
            }
        }

        if (!valuesSessionManager.getMeals_provided().equals("")) {
            if (valuesSessionManager.getMeals_provided().equals("Yes")) {
                radioButtonMealsProvidedYes.setChecked(true);
                mealsProvided="Yes";
            } else {
                radioButtonMealsProvidedNo.setChecked(true);
                mealsProvided="No";
            }
        }

        Button buttonOk = dialogView.findViewById(R.id.buttonOk);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(dialogView);
        // The dialog is created once, and both the OK and close listeners capture this same
        // instance to dismiss or pass on.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // For non-zero values the image is left as inflated.
        if (drawableValue == 0) {
            imageViewTitleImage.setBackgroundResource(R.drawable.ic_food_shelter);
        }

        radioGroupHomelessPerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // clearCheck from an upstream "No" calls this listener with the group emptied. The
                // -1 guard turns that call into a no-op, which is why upstream listeners write ""
                // to the session themselves.
                if (radioGroupHomelessPerson.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHomelessPerson.getCheckedRadioButtonId() == R.id.radioButtonHomelessPersonYes) {
                        homelessPerson = "Yes";
                        valuesSessionManager.setHomeless_person(homelessPerson);
                        linearHomelessShelter.setVisibility(View.VISIBLE);
                        linearLivingHomelessShelter.setVisibility(View.VISIBLE);
                        linearMeals.setVisibility(View.VISIBLE);
                        linearMigrant.setVisibility(View.GONE);
                    } else {
                        homelessPerson = "No";
                        valuesSessionManager.setHomeless_person(homelessPerson);
                        linearHomelessShelter.setVisibility(View.GONE);
                        linearLivingHomelessShelter.setVisibility(View.GONE);
                        linearMeals.setVisibility(View.GONE);
                        linearMigrant.setVisibility(View.VISIBLE);
                        // Clearing fires the dependent listeners, but their -1 guard keeps them
                        // from writing anything. The explicit resets that follow are the only
                        // thing that empties the stored values.
                        radioGroupHomelessShelterAvail.clearCheck();
                        radioGroupHomelessShelterLiving.clearCheck();
                        radioGroupThreeMeals.clearCheck();
                        homelessShelterAvail="";
                        homelessShelterLiving="";
                        threeMeals="";
                        valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                        valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                        valuesSessionManager.setThree_meals(threeMeals);
                    }
                }
            }
        });

        radioGroupHomelessShelterAvail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupHomelessShelterAvail.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHomelessShelterAvail.getCheckedRadioButtonId() == R.id.radioButtonHomelessShelterAvailYes) {
                        homelessShelterAvail = "Yes";
                        valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                        linearLivingHomelessShelter.setVisibility(View.VISIBLE);
                        linearMeals.setVisibility(View.VISIBLE);
                        linearMigrant.setVisibility(View.GONE);
                    } else {
                        homelessShelterAvail = "No";
                        valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                        linearLivingHomelessShelter.setVisibility(View.GONE);
                        linearMeals.setVisibility(View.GONE);
                        linearMigrant.setVisibility(View.VISIBLE);
                        radioGroupHomelessShelterLiving.clearCheck();
                        radioGroupThreeMeals.clearCheck();
                        homelessShelterLiving="";
                        threeMeals="";
                        valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                        valuesSessionManager.setThree_meals(threeMeals);
                    }
                }
            }
        });

        radioGroupHomelessShelterLiving.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupHomelessShelterLiving.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHomelessShelterLiving.getCheckedRadioButtonId() == R.id.radioButtonHomelessShelterLivingYes) {
                        homelessShelterLiving = "Yes";
                        valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                        linearMeals.setVisibility(View.VISIBLE);
                        linearMigrant.setVisibility(View.GONE);
                    } else {
                        homelessShelterLiving = "No";
                        valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                        linearMeals.setVisibility(View.GONE);
                        linearMigrant.setVisibility(View.VISIBLE);
                        radioGroupThreeMeals.clearCheck();
                        threeMeals="";
                        valuesSessionManager.setThree_meals(threeMeals);
                    }
                }
            }
        });

        radioGroupThreeMeals.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupThreeMeals.getCheckedRadioButtonId() != -1) {
                    // Both branches show the migrant section, so answering this question in either
                    // way moves the form on to the migrant part.
                    if (radioGroupThreeMeals.getCheckedRadioButtonId() == R.id.radioButtonThreeMealsYes) {
                        threeMeals = "Yes";
                        valuesSessionManager.setThree_meals(threeMeals);
                        linearMigrant.setVisibility(View.VISIBLE);
                    } else {
                        threeMeals = "No";
                        valuesSessionManager.setThree_meals(threeMeals);
                        linearMigrant.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        radioGroupMigrant.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupMigrant.getCheckedRadioButtonId() != -1) {
                    // Unlike the other groups, "No" is matched by id here. A checked id that is
                    // neither Yes nor No changes nothing.
                    if (radioGroupMigrant.getCheckedRadioButtonId() == R.id.radioButtonMigrantYes) {
                        migrant = "Yes";
                        valuesSessionManager.setMigrant(migrant);
                        linearMigrantShelter.setVisibility(View.VISIBLE);
                        linearMigrantYes.setVisibility(View.VISIBLE);
                        linearLivingShelter.setVisibility(View.VISIBLE);
                        linearMealsProvided.setVisibility(View.VISIBLE);
                    } else if (radioGroupMigrant.getCheckedRadioButtonId() == R.id.radioButtonMigrantNo) {
                        migrant = "No";
                        valuesSessionManager.setMigrant(migrant);
                        linearMigrantShelter.setVisibility(View.GONE);
                        linearMigrantYes.setVisibility(View.GONE);
                        linearLivingShelter.setVisibility(View.GONE);
                        linearMealsProvided.setVisibility(View.GONE);
                        radioGroupMigrantShelter.clearCheck();
                        radioGroupMigrantShelterType.clearCheck();
                        radioGroupLivingShelter.clearCheck();
                        radioGroupMealsProvided.clearCheck();
                        migrantShelter = "";
                        migrantShelterType = "";
                        livingShelter = "";
                        mealsProvided = "";
                        valuesSessionManager.setMigrant_shelter(migrantShelter);
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                        valuesSessionManager.setLiving_shelter(livingShelter);
                        valuesSessionManager.setMeals_provided(mealsProvided);
                    }
                }
            }
        });

        radioGroupMigrantShelter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupMigrantShelter.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMigrantShelter.getCheckedRadioButtonId() == R.id.radioButtonMigrantShelterYes) {
                        migrantShelter = "Yes";
                        valuesSessionManager.setMigrant_shelter(migrantShelter);
                        linearMigrantYes.setVisibility(View.VISIBLE);
                        linearLivingShelter.setVisibility(View.VISIBLE);
                        linearMealsProvided.setVisibility(View.VISIBLE);
                    } else {
                        migrantShelter = "No";
                        valuesSessionManager.setMigrant_shelter(migrantShelter);
                        linearMigrantYes.setVisibility(View.GONE);
                        linearLivingShelter.setVisibility(View.GONE);
                        linearMealsProvided.setVisibility(View.GONE);
                        radioGroupMigrantShelterType.clearCheck();
                        radioGroupLivingShelter.clearCheck();
                        radioGroupMealsProvided.clearCheck();
                        migrantShelterType = "";
                        livingShelter = "";
                        mealsProvided = "";
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                        valuesSessionManager.setLiving_shelter(livingShelter);
                        valuesSessionManager.setMeals_provided(mealsProvided);
                    }
                }
            }
        });

        radioGroupMigrantShelterType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each type stores a fixed string. "Govt Building" and "Private Building" use a
                // capital B here, while restore compares them ignoring case.
                if (radioGroupMigrantShelterType.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMigrantShelterType.getCheckedRadioButtonId() == R.id.radioButtonSchool) {
                        migrantShelterType = "School";
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                    } else if (radioGroupMigrantShelterType.getCheckedRadioButtonId() == R.id.radioButtonStadium) {
                        migrantShelterType = "Stadium";
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                    } else if (radioGroupMigrantShelterType.getCheckedRadioButtonId() == R.id.radioButtonGovtBuilding) {
                        migrantShelterType = "Govt Building";
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                    } else if (radioGroupMigrantShelterType.getCheckedRadioButtonId() == R.id.radioButtonPrivateBuilding) {
                        migrantShelterType = "Private Building";
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                    } else if (radioGroupMigrantShelterType.getCheckedRadioButtonId() == R.id.radioButtonGovtOthers) {
                        migrantShelterType = "Others";
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                    }
                }
            }
        });

        radioGroupLivingShelter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupLivingShelter.getCheckedRadioButtonId() != -1) {
                    if (radioGroupLivingShelter.getCheckedRadioButtonId() == R.id.radioButtonLivingShelterYes) {
                        livingShelter = "Yes";
                        valuesSessionManager.setLiving_shelter(livingShelter);
                        linearMealsProvided.setVisibility(View.VISIBLE);
                    } else {
                        livingShelter = "No";
                        valuesSessionManager.setLiving_shelter(livingShelter);
                        linearMealsProvided.setVisibility(View.GONE);
                        radioGroupMealsProvided.clearCheck();
                        mealsProvided = "";
                        valuesSessionManager.setMeals_provided(mealsProvided);
                    }
                }
            }
        });

        radioGroupMealsProvided.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // This is a leaf question, so no other section or answer depends on it.
                if (radioGroupMealsProvided.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMealsProvided.getCheckedRadioButtonId() == R.id.radioButtonMealsProvidedYes) {
                        mealsProvided = "Yes";
                        valuesSessionManager.setMeals_provided(mealsProvided);
                    } else {
                        mealsProvided = "No";
                        valuesSessionManager.setMeals_provided(mealsProvided);
                    }
                }
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"NewApi", "ResourceType"})
            @Override
            public void onClick(View v) {

                // OK validates only the top of the tree. An unanswered homeless question shows a
                // prompt and keeps the dialog open.
                if(radioGroupHomelessPerson.getCheckedRadioButtonId() != -1) {
                    if(radioGroupHomelessPerson.getCheckedRadioButtonId() == R.id.radioButtonHomelessPersonYes) {
                        // Homeless "Yes" also needs shelter availability answered. "Yes" goes to
                        // homeLess and "No" goes to migrants, each given the dialog.
                        if(radioGroupHomelessShelterAvail.getCheckedRadioButtonId() != -1) {
                            if(radioGroupHomelessShelterAvail.getCheckedRadioButtonId() == R.id.radioButtonHomelessShelterAvailYes) {
                                homeLess(alertDialog);
                            } else if(radioGroupHomelessShelterAvail.getCheckedRadioButtonId() == R.id.radioButtonHomelessShelterAvailNo) {
                                migrants(alertDialog);
                            }
                        } else {
                            Toast.makeText(getContext(), "Homeless Shelter Available", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        migrants(alertDialog);
                    }
                }
                else {
                    Toast.makeText(getContext(), "Are You Homeless", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The title comes from the caller's type argument, set after the dialog is already
        // visible.
        textViewTitle.setText(type);
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    //Validations
    private void homeLess(AlertDialog dialog) {
        // RadioGroup returns -1 when no button is checked. In that case the dialog stays open and
        // a toast names the unanswered question.
        if (radioGroupHomelessShelterLiving.getCheckedRadioButtonId() != -1) {
            // The three-meals question is required only when the person lives in a homeless
            // shelter. Answering No skips it.
            if (radioGroupHomelessShelterLiving.getCheckedRadioButtonId() == R.id.radioButtonHomelessShelterLivingYes) {
                if (radioGroupThreeMeals.getCheckedRadioButtonId() != -1) {
                    migrants(dialog);
                } else
                    Toast.makeText(getContext(), "Are three meals being provided in the homeless shelter", Toast.LENGTH_SHORT).show();
            } else if (radioGroupHomelessShelterLiving.getCheckedRadioButtonId() == R.id.radioButtonHomelessShelterLivingNo) {
                // If the checked id matches neither Yes nor No, neither branch runs, so nothing is
                // saved and no toast appears.
                migrants(dialog);
            }
        } else
            Toast.makeText(getContext(), "Are you Living in a Homeless Shelter", Toast.LENGTH_SHORT).show();
    }

    /**
     * This is reached only after the homeless answers pass. Migrant shelter is asked only after
     * migrant Yes, and shelter type and living in the shelter only after migrant shelter Yes.
     * Meals provided is asked only after living-in-shelter Yes.
     */
    private void migrants(AlertDialog dialog) {
        if (radioGroupMigrant.getCheckedRadioButtonId() != -1) {
            if (radioGroupMigrant.getCheckedRadioButtonId() == R.id.radioButtonMigrantYes) {
                if (radioGroupMigrantShelter.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMigrantShelter.getCheckedRadioButtonId() == R.id.radioButtonMigrantShelterYes) {
                        if (radioGroupMigrantShelterType.getCheckedRadioButtonId() != -1) {
                            if (radioGroupLivingShelter.getCheckedRadioButtonId() != -1) {
                                if (radioGroupLivingShelter.getCheckedRadioButtonId() == R.id.radioButtonLivingShelterYes) {
                                    if (radioGroupMealsProvided.getCheckedRadioButtonId() != -1) {
                                        // The four save blocks are identical. A new answer must be
                                        // written in every one, or it will be lost on the paths
                                        // that skip it.
                                        valuesSessionManager.setHomeless_person(homelessPerson);
                                        valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                                        valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                                        valuesSessionManager.setThree_meals(threeMeals);
                                        valuesSessionManager.setMigrant(migrant);
                                        valuesSessionManager.setMigrant_shelter(migrantShelter);
                                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                                        valuesSessionManager.setLiving_shelter(livingShelter);
                                        valuesSessionManager.setMeals_provided(mealsProvided);
                                        // This is cleared only after all nine values are written,
                                        // on every save path.
                                        valuesSessionManager.setIsFirstTimeHomeLess(false);
                                        // Dismissing is the last step of a save. Every failed
                                        // check leaves the dialog open for another try.
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getContext(), "Are three meals being provided in the shelter", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Not living in the shelter: the meals question is skipped and
                                    // the answers are saved.
                                    valuesSessionManager.setHomeless_person(homelessPerson);
                                    valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                                    valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                                    valuesSessionManager.setThree_meals(threeMeals);
                                    valuesSessionManager.setMigrant(migrant);
                                    valuesSessionManager.setMigrant_shelter(migrantShelter);
                                    valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                                    valuesSessionManager.setLiving_shelter(livingShelter);
                                    valuesSessionManager.setMeals_provided(mealsProvided);
                                    valuesSessionManager.setIsFirstTimeHomeLess(false);
                                    dialog.dismiss();
                                }
                            } else
                                Toast.makeText(getContext(), "Are you living in the shelter", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(getContext(), "Please select School / Stadium/Govt building/private building /Others", Toast.LENGTH_SHORT).show();
                    } else {
                        // No migrant shelter: the type, living and meals questions are skipped.
                        valuesSessionManager.setHomeless_person(homelessPerson);
                        valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                        valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                        valuesSessionManager.setThree_meals(threeMeals);
                        valuesSessionManager.setMigrant(migrant);
                        valuesSessionManager.setMigrant_shelter(migrantShelter);
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                        valuesSessionManager.setLiving_shelter(livingShelter);
                        valuesSessionManager.setMeals_provided(mealsProvided);
                        valuesSessionManager.setIsFirstTimeHomeLess(false);
                        dialog.dismiss();
                    }
                } else
                    Toast.makeText(getContext(), "Is there a shelter for migrant workers", Toast.LENGTH_SHORT).show();
            } else if (radioGroupMigrant.getCheckedRadioButtonId() == R.id.radioButtonMigrantNo) {
                // Not a migrant: none of the shelter questions are required before saving.
                valuesSessionManager.setHomeless_person(homelessPerson);
                valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                valuesSessionManager.setThree_meals(threeMeals);
                valuesSessionManager.setMigrant(migrant);
                valuesSessionManager.setMigrant_shelter(migrantShelter);
                valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                valuesSessionManager.setLiving_shelter(livingShelter);
                valuesSessionManager.setMeals_provided(mealsProvided);
                valuesSessionManager.setIsFirstTimeHomeLess(false);
                dialog.dismiss();
            }
        } else
            Toast.makeText(getContext(), "Are you a migrant worker", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds and shows the questionnaire dialog, pre-filled from the session. The title is set
     * from title, and type 1 selects the scheme title image. The dialog's views are stored in this
     * fragment's fields, and answers are saved both as they change and when OK is pressed.
     */
    public void showCustomDialogUjjwalaYojana(View view, String title, int type) {

        // This is used only for layout parameters while inflating. The inflated view is not
        // attached to it, because attachToRoot is false.
        ViewGroup rootView = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ujwalyojana_popup, rootView, false);

        TextView textViewTitle = dialogView.findViewById(R.id.textViewTitle);
        ImageView imageViewTitleImage = dialogView.findViewById(R.id.imageViewTitleImage);
        ImageView imageViewClose = dialogView.findViewById(R.id.imageViewClose);

        // These fields are reassigned on every call, and the listeners below read the fields
        // rather than the group they are given. Each call therefore rebinds any earlier dialog's
        // listeners to the newest dialog's views.
        radioGroupEnrollUjwalaScheme = dialogView.findViewById(R.id.radioGroupEnrollUjwalaScheme);
        radioGroupFirstRoundCashAssistance = dialogView.findViewById(R.id.radioGroupFirstRoundCashAssistance);
        radioGroupFirstFreeCylinder = dialogView.findViewById(R.id.radioGroupFirstFreeCylinder);
        radioGroupSecondRoundCashAssistance = dialogView.findViewById(R.id.radioGroupSecondRoundCashAssistance);
        radioGroupSecondRoundFreeCylinder = dialogView.findViewById(R.id.radioGroupSecondRoundFreeCylinder);
        radioGroupThirdRoundCashAssistance = dialogView.findViewById(R.id.radioGroupThirdRoundCashAssistance);
        radioGroupThirdRoundFreeCylinder = dialogView.findViewById(R.id.radioGroupThirdRoundFreeCylinder);

        LinearLayout linearFirstRoundCashAssistance = dialogView.findViewById(R.id.linearFirstRoundCashAssistance);
        LinearLayout linearFirstFreeCylinder = dialogView.findViewById(R.id.linearFirstFreeCylinder);
        LinearLayout linearSecondRoundCashAssistance = dialogView.findViewById(R.id.linearSecondRoundCashAssistance);
        LinearLayout linearSecondRoundFreeCylinder = dialogView.findViewById(R.id.linearSecondRoundFreeCylinder);
        LinearLayout linearThirdRoundCashAssistance = dialogView.findViewById(R.id.linearThirdRoundCashAssistance);
        LinearLayout linearThirdRoundFreeCylinder = dialogView.findViewById(R.id.linearThirdRoundFreeCylinder);

        radioButtonEnrollUjwalaSchemeYes = dialogView.findViewById(R.id.radioButtonEnrollUjwalaSchemeYes);
        radioButtonEnrollUjwalaSchemeNo = dialogView.findViewById(R.id.radioButtonEnrollUjwalaSchemeNo);

        radioButtonFirstRoundCashAssistanceYes = dialogView.findViewById(R.id.radioButtonFirstRoundCashAssistanceYes);
        radioButtonFirstRoundCashAssistanceNo = dialogView.findViewById(R.id.radioButtonFirstRoundCashAssistanceNo);

        radioButtonFirstFreeCylinderYes = dialogView.findViewById(R.id.radioButtonFirstFreeCylinderYes);
        radioButtonFirstFreeCylinderNo = dialogView.findViewById(R.id.radioButtonFirstFreeCylinderNo);

        radioButtonSecondRoundCashAssistanceYes = dialogView.findViewById(R.id.radioButtonSecondRoundCashAssistanceYes);
        radioButtonSecondRoundCashAssistanceNo = dialogView.findViewById(R.id.radioButtonSecondRoundCashAssistanceNo);

        radioButtonSecondRoundFreeCylinderYes = dialogView.findViewById(R.id.radioButtonSecondRoundFreeCylinderYes);
        radioButtonSecondRoundFreeCylinderNo = dialogView.findViewById(R.id.radioButtonSecondRoundFreeCylinderNo);

        radioButtonThirdRoundCashAssistanceYes = dialogView.findViewById(R.id.radioButtonThirdRoundCashAssistanceYes);
        radioButtonThirdRoundCashAssistanceNo = dialogView.findViewById(R.id.radioButtonThirdRoundCashAssistanceNo);

        radioButtonThirdRoundFreeCylinderYes = dialogView.findViewById(R.id.radioButtonThirdRoundFreeCylinderYes);
        radioButtonThirdRoundFreeCylinderNo = dialogView.findViewById(R.id.radioButtonThirdRoundFreeCylinderNo);

        // This restores saved answers in chain order, and each block overwrites the row visibility
        // set by the blocks before it. For example, enroll "Yes" shows all six rows, then a saved
        // first-round cash "No" hides the five rows after it. Reordering these blocks changes
        // which rows end up visible.
        if(!valuesSessionManager.getUjwalaSchemeEnroll().equals("")){
            // Any stored value that is not empty and not "Yes" is treated as "No". The same rule
            // applies in every restore block below.
            if(valuesSessionManager.getUjwalaSchemeEnroll().equals("Yes")){
                radioButtonEnrollUjwalaSchemeYes.setChecked(true);
                ujwalaSchemeEnroll = "Yes";

                linearFirstRoundCashAssistance.setVisibility(View.VISIBLE);
                linearFirstFreeCylinder.setVisibility(View.VISIBLE);
                linearSecondRoundCashAssistance.setVisibility(View.VISIBLE);
                linearSecondRoundFreeCylinder.setVisibility(View.VISIBLE);
                linearThirdRoundCashAssistance.setVisibility(View.VISIBLE);
                linearThirdRoundFreeCylinder.setVisibility(View.VISIBLE);

            } else {
                radioButtonEnrollUjwalaSchemeNo.setChecked(true);
                ujwalaSchemeEnroll = "No";

                linearFirstRoundCashAssistance.setVisibility(View.GONE);
                linearFirstFreeCylinder.setVisibility(View.GONE);
                linearSecondRoundCashAssistance.setVisibility(View.GONE);
                linearSecondRoundFreeCylinder.setVisibility(View.GONE);
                linearThirdRoundCashAssistance.setVisibility(View.GONE);
                linearThirdRoundFreeCylinder.setVisibility(View.GONE);
            }
        }

        // A saved "No" hides only the rows after this question. This question's own row keeps
        // whatever visibility the enroll block gave it.
        if(!valuesSessionManager.getFirstRoundCashAssistance().equals("")){
            if(valuesSessionManager.getFirstRoundCashAssistance().equals("Yes")){
                radioButtonFirstRoundCashAssistanceYes.setChecked(true);
                firstRoundCashAssistance = "Yes";
            } else {
                radioButtonFirstRoundCashAssistanceNo.setChecked(true);
                firstRoundCashAssistance = "No";

                linearFirstFreeCylinder.setVisibility(View.GONE);
                linearSecondRoundCashAssistance.setVisibility(View.GONE);
                linearSecondRoundFreeCylinder.setVisibility(View.GONE);
                linearThirdRoundCashAssistance.setVisibility(View.GONE);
                linearThirdRoundFreeCylinder.setVisibility(View.GONE);
            }
        }

        // A saved "Yes" here shows the second and third round rows again, even if an earlier block
        // hid them.
        if(!valuesSessionManager.getFirstRoundFreeCylinder().equals("")){
            if(valuesSessionManager.getFirstRoundFreeCylinder().equals("Yes")){
                radioButtonFirstFreeCylinderYes.setChecked(true);
                firstRoundFreeCylinder = "Yes";

                linearSecondRoundCashAssistance.setVisibility(View.VISIBLE);
                linearSecondRoundFreeCylinder.setVisibility(View.VISIBLE);
                linearThirdRoundCashAssistance.setVisibility(View.VISIBLE);
                linearThirdRoundFreeCylinder.setVisibility(View.VISIBLE);
            } else {
                radioButtonFirstFreeCylinderNo.setChecked(true);
                firstRoundFreeCylinder = "No";

                linearSecondRoundCashAssistance.setVisibility(View.GONE);
                linearSecondRoundFreeCylinder.setVisibility(View.GONE);
                linearThirdRoundCashAssistance.setVisibility(View.GONE);
                linearThirdRoundFreeCylinder.setVisibility(View.GONE);
            }
        }

        if(!valuesSessionManager.getSecondRoundCashAssistance().equals("")){
            if(valuesSessionManager.getSecondRoundCashAssistance().equals("Yes")){
                radioButtonSecondRoundCashAssistanceYes.setChecked(true);
                secondRoundCashAssistance = "Yes";

                linearSecondRoundFreeCylinder.setVisibility(View.VISIBLE);
                linearThirdRoundCashAssistance.setVisibility(View.VISIBLE);
                linearThirdRoundFreeCylinder.setVisibility(View.VISIBLE);
            } else {
                radioButtonSecondRoundCashAssistanceNo.setChecked(true);
                secondRoundCashAssistance = "No";

                linearSecondRoundFreeCylinder.setVisibility(View.GONE);
                linearThirdRoundCashAssistance.setVisibility(View.GONE);
                linearThirdRoundFreeCylinder.setVisibility(View.GONE);
            }
        }

        if(!valuesSessionManager.getSecondRoundFreeCylinder().equals("")){
            if(valuesSessionManager.getSecondRoundFreeCylinder().equals("Yes")){
                radioButtonSecondRoundFreeCylinderYes.setChecked(true);
                secondRoundFreeCylinder = "Yes";

                linearThirdRoundCashAssistance.setVisibility(View.VISIBLE);
                linearThirdRoundFreeCylinder.setVisibility(View.VISIBLE);
            } else {
                radioButtonSecondRoundFreeCylinderNo.setChecked(true);
                secondRoundFreeCylinder = "No";

                linearThirdRoundCashAssistance.setVisibility(View.GONE);
                linearThirdRoundFreeCylinder.setVisibility(View.GONE);
            }
        }

        if(!valuesSessionManager.getThirdRoundCashAssistance().equals("")){
            if(valuesSessionManager.getThirdRoundCashAssistance().equals("Yes")){
                radioButtonThirdRoundCashAssistanceYes.setChecked(true);
                thirdRoundCashAssistance = "Yes";

                linearThirdRoundFreeCylinder.setVisibility(View.VISIBLE);
            } else {
                radioButtonThirdRoundCashAssistanceNo.setChecked(true);
                thirdRoundCashAssistance = "No";

                linearThirdRoundFreeCylinder.setVisibility(View.GONE);
            }
        }

        // The third free cylinder question has no rows after it, so restoring it changes no
        // visibility.
        if(!valuesSessionManager.getThirdRoundFreeCylinder().equals("")){
            if(valuesSessionManager.getThirdRoundFreeCylinder().equals("Yes")){
                radioButtonThirdRoundFreeCylinderYes.setChecked(true);
                thirdRoundFreeCylinder = "Yes";
            } else {
                radioButtonThirdRoundFreeCylinderNo.setChecked(true);
                thirdRoundFreeCylinder = "No";
            }
        }

        Button okButton = dialogView.findViewById(R.id.buttonOk);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);
        // The dialog is shown before any listener is attached, so the setChecked calls in the
        // restore blocks above fire no listener. They neither write back to the session nor
        // trigger clearCheck. Registering the listeners earlier would make restoring a saved "No"
        // clear and overwrite answers that are still loading.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // For any other type the title image is whatever the layout defines.
        if(type == 1){
            imageViewTitleImage.setBackgroundResource(R.drawable.ic_ujjwal_yojana);
        }

        // Enroll "Yes" shows all six round rows. "No" hides and clears them, since no round
        // question applies without enrollment.
        radioGroupEnrollUjwalaScheme.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck on this group, called from an earlier group's "No" branch, fires this
                // listener with no checked button. The -1 guard makes that call do nothing, so a
                // cleared group neither saves nor clears further groups.
                if (radioGroupEnrollUjwalaScheme.getCheckedRadioButtonId() != -1) {
                    if (radioGroupEnrollUjwalaScheme.getCheckedRadioButtonId() == R.id.radioButtonEnrollUjwalaSchemeYes) {
                        ujwalaSchemeEnroll = "Yes";

                        // Each answer is stored as soon as it is picked, so an answered question
                        // stays saved even if the dialog is closed without pressing OK.
                        valuesSessionManager.setUjwalaSchemeEnroll(ujwalaSchemeEnroll);

                        linearFirstRoundCashAssistance.setVisibility(View.VISIBLE);
                        linearFirstFreeCylinder.setVisibility(View.VISIBLE);
                        linearSecondRoundCashAssistance.setVisibility(View.VISIBLE);
                        linearSecondRoundFreeCylinder.setVisibility(View.VISIBLE);
                        linearThirdRoundCashAssistance.setVisibility(View.VISIBLE);
                        linearThirdRoundFreeCylinder.setVisibility(View.VISIBLE);

                    } else {
                        ujwalaSchemeEnroll = "No";

                        valuesSessionManager.setUjwalaSchemeEnroll(ujwalaSchemeEnroll);

                        linearFirstRoundCashAssistance.setVisibility(View.GONE);
                        linearFirstFreeCylinder.setVisibility(View.GONE);
                        linearSecondRoundCashAssistance.setVisibility(View.GONE);
                        linearSecondRoundFreeCylinder.setVisibility(View.GONE);
                        linearThirdRoundCashAssistance.setVisibility(View.GONE);
                        linearThirdRoundFreeCylinder.setVisibility(View.GONE);

                        // Clearing only resets the checks and the local fields to "". The session
                        // keeps the old answers for these questions until OK writes every field.
                        // Closing with the close icon leaves those stale answers stored.
                        radioGroupFirstRoundCashAssistance.clearCheck();
                        radioGroupFirstFreeCylinder.clearCheck();
                        radioGroupSecondRoundCashAssistance.clearCheck();
                        radioGroupSecondRoundFreeCylinder.clearCheck();
                        radioGroupThirdRoundCashAssistance.clearCheck();
                        radioGroupThirdRoundFreeCylinder.clearCheck();

                        firstRoundCashAssistance = "";
                        firstRoundFreeCylinder = "";
                        secondRoundCashAssistance = "";
                        secondRoundFreeCylinder = "";
                        thirdRoundCashAssistance = "";
                        thirdRoundFreeCylinder = "";
                    }
                }
            }
        });

        // This follows the same pattern as the enroll listener, one step down the chain. "No"
        // hides, unchecks and blanks every question after this one.
        radioGroupFirstRoundCashAssistance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupFirstRoundCashAssistance.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFirstRoundCashAssistance.getCheckedRadioButtonId() == R.id.radioButtonFirstRoundCashAssistanceYes) {
                        firstRoundCashAssistance = "Yes";

                        valuesSessionManager.setFirstRoundCashAssistance(firstRoundCashAssistance);

                        linearFirstFreeCylinder.setVisibility(View.VISIBLE);
                        linearSecondRoundCashAssistance.setVisibility(View.VISIBLE);
                        linearSecondRoundFreeCylinder.setVisibility(View.VISIBLE);
                        linearThirdRoundCashAssistance.setVisibility(View.VISIBLE);
                        linearThirdRoundFreeCylinder.setVisibility(View.VISIBLE);
                    } else {
                        firstRoundCashAssistance = "No";

                        valuesSessionManager.setFirstRoundCashAssistance(firstRoundCashAssistance);

                        linearFirstFreeCylinder.setVisibility(View.GONE);
                        linearSecondRoundCashAssistance.setVisibility(View.GONE);
                        linearSecondRoundFreeCylinder.setVisibility(View.GONE);
                        linearThirdRoundCashAssistance.setVisibility(View.GONE);
                        linearThirdRoundFreeCylinder.setVisibility(View.GONE);

                        radioGroupFirstFreeCylinder.clearCheck();
                        radioGroupSecondRoundCashAssistance.clearCheck();
                        radioGroupSecondRoundFreeCylinder.clearCheck();
                        radioGroupThirdRoundCashAssistance.clearCheck();
                        radioGroupThirdRoundFreeCylinder.clearCheck();

                        firstRoundFreeCylinder = "";
                        secondRoundCashAssistance = "";
                        secondRoundFreeCylinder = "";
                        thirdRoundCashAssistance = "";
                        thirdRoundFreeCylinder = "";
                    }
                }
            }
        });

        // Answering "No" to the first free cylinder drops all second and third round questions.
        radioGroupFirstFreeCylinder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupFirstFreeCylinder.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFirstFreeCylinder.getCheckedRadioButtonId() == R.id.radioButtonFirstFreeCylinderYes) {
                        firstRoundFreeCylinder = "Yes";

                        valuesSessionManager.setFirstRoundFreeCylinder(firstRoundFreeCylinder);

                        linearSecondRoundCashAssistance.setVisibility(View.VISIBLE);
                        linearSecondRoundFreeCylinder.setVisibility(View.VISIBLE);
                        linearThirdRoundCashAssistance.setVisibility(View.VISIBLE);
                        linearThirdRoundFreeCylinder.setVisibility(View.VISIBLE);
                    } else {
                        firstRoundFreeCylinder = "No";

                        valuesSessionManager.setFirstRoundFreeCylinder(firstRoundFreeCylinder);

                        linearSecondRoundCashAssistance.setVisibility(View.GONE);
                        linearSecondRoundFreeCylinder.setVisibility(View.GONE);
                        linearThirdRoundCashAssistance.setVisibility(View.GONE);
                        linearThirdRoundFreeCylinder.setVisibility(View.GONE);

                        radioGroupSecondRoundCashAssistance.clearCheck();
                        radioGroupSecondRoundFreeCylinder.clearCheck();
                        radioGroupThirdRoundCashAssistance.clearCheck();
                        radioGroupThirdRoundFreeCylinder.clearCheck();

                        secondRoundCashAssistance = "";
                        secondRoundFreeCylinder = "";
                        thirdRoundCashAssistance = "";
                        thirdRoundFreeCylinder = "";
                    }
                }
            }
        });

        radioGroupSecondRoundCashAssistance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupSecondRoundCashAssistance.getCheckedRadioButtonId() != -1) {
                    if (radioGroupSecondRoundCashAssistance.getCheckedRadioButtonId() == R.id.radioButtonSecondRoundCashAssistanceYes) {
                        secondRoundCashAssistance = "Yes";

                        valuesSessionManager.setSecondRoundCashAssistance(secondRoundCashAssistance);

                        linearSecondRoundFreeCylinder.setVisibility(View.VISIBLE);
                        linearThirdRoundCashAssistance.setVisibility(View.VISIBLE);
                        linearThirdRoundFreeCylinder.setVisibility(View.VISIBLE);
                    } else {
                        secondRoundCashAssistance = "No";

                        valuesSessionManager.setSecondRoundCashAssistance(secondRoundCashAssistance);

                        linearSecondRoundFreeCylinder.setVisibility(View.GONE);
                        linearThirdRoundCashAssistance.setVisibility(View.GONE);
                        linearThirdRoundFreeCylinder.setVisibility(View.GONE);

                        radioGroupSecondRoundFreeCylinder.clearCheck();
                        radioGroupThirdRoundCashAssistance.clearCheck();
                        radioGroupThirdRoundFreeCylinder.clearCheck();

                        secondRoundFreeCylinder = "";
                        thirdRoundCashAssistance = "";
                        thirdRoundFreeCylinder = "";
                    }
                }
            }
        });

        radioGroupSecondRoundFreeCylinder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupSecondRoundFreeCylinder.getCheckedRadioButtonId() != -1) {
                    if (radioGroupSecondRoundFreeCylinder.getCheckedRadioButtonId() == R.id.radioButtonSecondRoundFreeCylinderYes) {
                        secondRoundFreeCylinder = "Yes";

                        valuesSessionManager.setSecondRoundFreeCylinder(secondRoundFreeCylinder);

                        linearThirdRoundCashAssistance.setVisibility(View.VISIBLE);
                        linearThirdRoundFreeCylinder.setVisibility(View.VISIBLE);
                    } else {
                        secondRoundFreeCylinder = "No";

                        valuesSessionManager.setSecondRoundFreeCylinder(secondRoundFreeCylinder);

                        linearThirdRoundCashAssistance.setVisibility(View.GONE);
                        linearThirdRoundFreeCylinder.setVisibility(View.GONE);

                        radioGroupThirdRoundCashAssistance.clearCheck();
                        radioGroupThirdRoundFreeCylinder.clearCheck();

                        thirdRoundCashAssistance = "";
                        thirdRoundFreeCylinder = "";
                    }
                }
            }
        });

        radioGroupThirdRoundCashAssistance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupThirdRoundCashAssistance.getCheckedRadioButtonId() != -1) {
                    if (radioGroupThirdRoundCashAssistance.getCheckedRadioButtonId() == R.id.radioButtonThirdRoundCashAssistanceYes) {
                        thirdRoundCashAssistance = "Yes";

                        valuesSessionManager.setThirdRoundCashAssistance(thirdRoundCashAssistance);

                        linearThirdRoundFreeCylinder.setVisibility(View.VISIBLE);
                    } else {
                        thirdRoundCashAssistance = "No";

                        valuesSessionManager.setThirdRoundCashAssistance(thirdRoundCashAssistance);

                        linearThirdRoundFreeCylinder.setVisibility(View.GONE);

                        radioGroupThirdRoundFreeCylinder.clearCheck();

                        thirdRoundFreeCylinder = "";
                    }
                }
            }
        });

        // This is the end of the chain, so both answers only store the value and affect no other
        // question.
        radioGroupThirdRoundFreeCylinder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupThirdRoundFreeCylinder.getCheckedRadioButtonId() != -1) {
                    if (radioGroupThirdRoundFreeCylinder.getCheckedRadioButtonId() == R.id.radioButtonThirdRoundFreeCylinderYes) {
                        thirdRoundFreeCylinder = "Yes";

                        valuesSessionManager.setThirdRoundFreeCylinder(thirdRoundFreeCylinder);
                    } else {
                        thirdRoundFreeCylinder = "No";

                        valuesSessionManager.setThirdRoundFreeCylinder(thirdRoundFreeCylinder);
                    }
                }
            }
        });

        // OK walks the questions in chain order. A "Yes" requires the next question to be
        // answered, otherwise a toast names that question and the dialog stays open. The first
        // "No", or the last question answered either way, ends the walk. That path stores all
        // seven fields, clears the first-time flag and dismisses. Example: enroll "Yes", first
        // cash "Yes", first cylinder unanswered gives the 1st free LPG cylinder toast.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(radioGroupEnrollUjwalaScheme.getCheckedRadioButtonId() != -1) {
                    if(radioGroupEnrollUjwalaScheme.getCheckedRadioButtonId() == R.id.radioButtonEnrollUjwalaSchemeYes){
                        if(radioGroupFirstRoundCashAssistance.getCheckedRadioButtonId() != -1) {
                            if (radioGroupFirstRoundCashAssistance.getCheckedRadioButtonId() == R.id.radioButtonFirstRoundCashAssistanceYes) {
                                if(radioGroupFirstFreeCylinder.getCheckedRadioButtonId() != -1) {
                                    if (radioGroupFirstFreeCylinder.getCheckedRadioButtonId() == R.id.radioButtonFirstFreeCylinderYes) {
                                        if(radioGroupSecondRoundCashAssistance.getCheckedRadioButtonId() != -1) {
                                            if (radioGroupSecondRoundCashAssistance.getCheckedRadioButtonId() == R.id.radioButtonSecondRoundCashAssistanceYes) {
                                                if(radioGroupSecondRoundFreeCylinder.getCheckedRadioButtonId() != -1) {
                                                    if (radioGroupSecondRoundFreeCylinder.getCheckedRadioButtonId() == R.id.radioButtonSecondRoundFreeCylinderYes) {
                                                        if(radioGroupThirdRoundCashAssistance.getCheckedRadioButtonId() != -1) {
                                                            if (radioGroupThirdRoundCashAssistance.getCheckedRadioButtonId() == R.id.radioButtonThirdRoundCashAssistanceYes) {
                                                                if(radioGroupThirdRoundFreeCylinder.getCheckedRadioButtonId() != -1) {
                                                                    // Both answers to the last question save and close
                                                                    // the same way. A value is only required here.
                                                                    if (radioGroupThirdRoundFreeCylinder.getCheckedRadioButtonId() == R.id.radioButtonThirdRoundFreeCylinderYes) {
                                                                        valuesSessionManager.setUjwalaSchemeEnroll(ujwalaSchemeEnroll);
                                                                        valuesSessionManager.setFirstRoundCashAssistance(firstRoundCashAssistance);
                                                                        valuesSessionManager.setFirstRoundFreeCylinder(firstRoundFreeCylinder);
                                                                        valuesSessionManager.setSecondRoundCashAssistance(secondRoundCashAssistance);
                                                                        valuesSessionManager.setSecondRoundFreeCylinder(secondRoundFreeCylinder);
                                                                        valuesSessionManager.setThirdRoundCashAssistance(thirdRoundCashAssistance);
                                                                        valuesSessionManager.setThirdRoundFreeCylinder(thirdRoundFreeCylinder);

                                                                        // Every successful save path clears this flag,
                                                                        // whatever the answers were.
                                                                        valuesSessionManager.setIsFirstTimeUjwala(false);

                                                                        alertDialog.dismiss();
                                                                    } else {
                                                                        valuesSessionManager.setUjwalaSchemeEnroll(ujwalaSchemeEnroll);
                                                                        valuesSessionManager.setFirstRoundCashAssistance(firstRoundCashAssistance);
                                                                        valuesSessionManager.setFirstRoundFreeCylinder(firstRoundFreeCylinder);
                                                                        valuesSessionManager.setSecondRoundCashAssistance(secondRoundCashAssistance);
                                                                        valuesSessionManager.setSecondRoundFreeCylinder(secondRoundFreeCylinder);
                                                                        valuesSessionManager.setThirdRoundCashAssistance(thirdRoundCashAssistance);
                                                                        valuesSessionManager.setThirdRoundFreeCylinder(thirdRoundFreeCylinder);

                                                                        valuesSessionManager.setIsFirstTimeUjwala(false);

                                                                        alertDialog.dismiss();
                                                                    }
                                                                } else {
                                                                    // The third cash round was "Yes", so the third
                                                                    // cylinder answer is required before saving.
                                                                    Toast.makeText(getContext(), "If yes, did you access the 3rd free LPG cylinder", Toast.LENGTH_SHORT).show();
                                                                }
                                                            } else {
                                                                valuesSessionManager.setUjwalaSchemeEnroll(ujwalaSchemeEnroll);
                                                                valuesSessionManager.setFirstRoundCashAssistance(firstRoundCashAssistance);
                                                                valuesSessionManager.setFirstRoundFreeCylinder(firstRoundFreeCylinder);
                                                                valuesSessionManager.setSecondRoundCashAssistance(secondRoundCashAssistance);
                                                                valuesSessionManager.setSecondRoundFreeCylinder(secondRoundFreeCylinder);
                                                                valuesSessionManager.setThirdRoundCashAssistance(thirdRoundCashAssistance);
                                                                valuesSessionManager.setThirdRoundFreeCylinder(thirdRoundFreeCylinder);

                                                                valuesSessionManager.setIsFirstTimeUjwala(false);

                                                                alertDialog.dismiss();
                                                            }
                                                        } else {
                                                            Toast.makeText(getContext(), "Did you receive the third round of cash assistance into your bank account for the next LPG cylinder", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        valuesSessionManager.setUjwalaSchemeEnroll(ujwalaSchemeEnroll);
                                                        valuesSessionManager.setFirstRoundCashAssistance(firstRoundCashAssistance);
                                                        valuesSessionManager.setFirstRoundFreeCylinder(firstRoundFreeCylinder);
                                                        valuesSessionManager.setSecondRoundCashAssistance(secondRoundCashAssistance);
                                                        valuesSessionManager.setSecondRoundFreeCylinder(secondRoundFreeCylinder);
                                                        valuesSessionManager.setThirdRoundCashAssistance(thirdRoundCashAssistance);
                                                        valuesSessionManager.setThirdRoundFreeCylinder(thirdRoundFreeCylinder);

                                                        valuesSessionManager.setIsFirstTimeUjwala(false);

                                                        alertDialog.dismiss();
                                                    }
                                                } else {
                                                    Toast.makeText(getContext(), "If yes, did you access the 2nd free LPG cylinder", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                valuesSessionManager.setUjwalaSchemeEnroll(ujwalaSchemeEnroll);
                                                valuesSessionManager.setFirstRoundCashAssistance(firstRoundCashAssistance);
                                                valuesSessionManager.setFirstRoundFreeCylinder(firstRoundFreeCylinder);
                                                valuesSessionManager.setSecondRoundCashAssistance(secondRoundCashAssistance);
                                                valuesSessionManager.setSecondRoundFreeCylinder(secondRoundFreeCylinder);
                                                valuesSessionManager.setThirdRoundCashAssistance(thirdRoundCashAssistance);
                                                valuesSessionManager.setThirdRoundFreeCylinder(thirdRoundFreeCylinder);

                                                valuesSessionManager.setIsFirstTimeUjwala(false);

                                                alertDialog.dismiss();
                                            }
                                        } else {
                                            Toast.makeText(getContext(), "Did you receive the second round of cash assistance into your bank account for the next LPG cylinder", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        valuesSessionManager.setUjwalaSchemeEnroll(ujwalaSchemeEnroll);
                                        valuesSessionManager.setFirstRoundCashAssistance(firstRoundCashAssistance);
                                        valuesSessionManager.setFirstRoundFreeCylinder(firstRoundFreeCylinder);
                                        valuesSessionManager.setSecondRoundCashAssistance(secondRoundCashAssistance);
                                        valuesSessionManager.setSecondRoundFreeCylinder(secondRoundFreeCylinder);
                                        valuesSessionManager.setThirdRoundCashAssistance(thirdRoundCashAssistance);
                                        valuesSessionManager.setThirdRoundFreeCylinder(thirdRoundFreeCylinder);

                                        valuesSessionManager.setIsFirstTimeUjwala(false);

                                        alertDialog.dismiss();
                                    }
                                } else {
                                    Toast.makeText(getContext(), "If yes, did you access the 1st free LPG cylinder", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                valuesSessionManager.setUjwalaSchemeEnroll(ujwalaSchemeEnroll);
                                valuesSessionManager.setFirstRoundCashAssistance(firstRoundCashAssistance);
                                valuesSessionManager.setFirstRoundFreeCylinder(firstRoundFreeCylinder);
                                valuesSessionManager.setSecondRoundCashAssistance(secondRoundCashAssistance);
                                valuesSessionManager.setSecondRoundFreeCylinder(secondRoundFreeCylinder);
                                valuesSessionManager.setThirdRoundCashAssistance(thirdRoundCashAssistance);
                                valuesSessionManager.setThirdRoundFreeCylinder(thirdRoundFreeCylinder);

                                valuesSessionManager.setIsFirstTimeUjwala(false);

                                alertDialog.dismiss();
                            }
                        } else {
                            Toast.makeText(getContext(), "Have you received the 1st round of cash assistance into your bank account for cylinder", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Enroll "No" ends the walk immediately. If the user changed enroll to
                        // "No" in this dialog, the round fields were blanked by the listener and
                        // are stored as "".
                        valuesSessionManager.setUjwalaSchemeEnroll(ujwalaSchemeEnroll);
                        valuesSessionManager.setFirstRoundCashAssistance(firstRoundCashAssistance);
                        valuesSessionManager.setFirstRoundFreeCylinder(firstRoundFreeCylinder);
                        valuesSessionManager.setSecondRoundCashAssistance(secondRoundCashAssistance);
                        valuesSessionManager.setSecondRoundFreeCylinder(secondRoundFreeCylinder);
                        valuesSessionManager.setThirdRoundCashAssistance(thirdRoundCashAssistance);
                        valuesSessionManager.setThirdRoundFreeCylinder(thirdRoundFreeCylinder);

                        valuesSessionManager.setIsFirstTimeUjwala(false);

                        alertDialog.dismiss();
                    }
                } else {
                    // Nothing is saved and the dialog stays open until the enroll question is
                    // answered.
                    Toast.makeText(getContext(), "Are you enrolled under the scheme", Toast.LENGTH_SHORT).show();
                }
            }
        });

        textViewTitle.setText(title);

        // Closing skips the bulk write on OK and keeps the first-time flag unchanged. Only answers
        // already stored by the listeners persist.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }
    //mgnrega

    // Shows the MGNREGA popup: fills the dialog's controls from saved session
    // values and wires up the listeners that save each answer.
    public void showCustomMGNREGADialog(View view, String titleText, int imageId) {
        // The root is passed only so the inflated layout gets layout params. With attachToRoot set
        // to false, the view is not added to the activity content. The dialog takes it through
        // setView().
        ViewGroup root = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.mgnrega_popup, root, false);

        TextView title = dialogView.findViewById(R.id.textViewTitle);
        ImageView titleImage = dialogView.findViewById(R.id.imageViewTitleImage);
        ImageView imageViewClose = dialogView.findViewById(R.id.imageViewClose);


        // These sections depend on earlier answers. Enrollment controls all five. The job card
        // answer controls linearMgDeposited. The April/May demand answer controls the days and
        // bank sections.
        LinearLayout linearJobCard = dialogView.findViewById(R.id.linearJobCard);
        LinearLayout linearMgDeposited = dialogView.findViewById(R.id.linearMgDeposited);
        LinearLayout linearDemandAprilMay = dialogView.findViewById(R.id.linearDemandAprilMay);
        LinearLayout linearHowManyDays = dialogView.findViewById(R.id.linearHowManyDays);
        LinearLayout linearReceivedBankAccount = dialogView.findViewById(R.id.linearReceivedBankAccount);

        radioGroupMgEnrollUnder = dialogView.findViewById(R.id.radioGroupMgEnrollUnder);
        radioGroupMgJobcard = dialogView.findViewById(R.id.radioGroupMgJobcard);
        radioGroupMgDeposited = dialogView.findViewById(R.id.radioGroupMgDeposited);
        radioGroupDemandAprilMay = dialogView.findViewById(R.id.radioGroupDemandAprilMay);
        radioGroupHowManyDaysApril = dialogView.findViewById(R.id.radioGroupHowManyDaysApril);
        radioGroupHowManyDaysMay = dialogView.findViewById(R.id.radioGroupHowManyDaysMay);
        radioGroupHowManyDaysJune = dialogView.findViewById(R.id.radioGroupHowManyDaysJune);
        radioGroupRecivedBankAccountApril = dialogView.findViewById(R.id.radioGroupRecivedBankAccountApril);
        radioGroupRecivedBankAccountMay = dialogView.findViewById(R.id.radioGroupRecivedBankAccountMay);
        radioGroupRecivedBankAccountJune = dialogView.findViewById(R.id.radioGroupRecivedBankAccountJune);
        radioGroupRecivingWages = dialogView.findViewById(R.id.radioGroupRecivingWages);

        radioButtonMgEnrollUnderYes = dialogView.findViewById(R.id.radioButtonMgEnrollUnderYes);
        radioButtonMgEnrollUnderNo = dialogView.findViewById(R.id.radioButtonMgEnrollUnderNo);
        radioButtonMgJobcardYes = dialogView.findViewById(R.id.radioButtonMgJobcardYes);
        radioButtonMgJobcardNo = dialogView.findViewById(R.id.radioButtonMgJobcardNo);
        radioButtonPanchayat = dialogView.findViewById(R.id.radioButtonPanchayat);
        radioButtonContractor = dialogView.findViewById(R.id.radioButtonContractor);
        radioButtonMoneyLender = dialogView.findViewById(R.id.radioButtonMoneyLender);
        radioButtonBank = dialogView.findViewById(R.id.radioButtonBank);
        radioButtonRationShopDealer = dialogView.findViewById(R.id.radioButtonRationShopDealer);
        radioButtonOthers = dialogView.findViewById(R.id.radioButtonOthers);
        radioButtonDemandAprilMayYes = dialogView.findViewById(R.id.radioButtonDemandAprilMayYes);
        radioButtonDemandAprilMayNo = dialogView.findViewById(R.id.radioButtonDemandAprilMayNo);
        radioButtonAprilZeroDays = dialogView.findViewById(R.id.radioButtonAprilZeroDays);
        radioButtonAprilTenDays = dialogView.findViewById(R.id.radioButtonAprilTenDays);
        radioButtonAprilTenToTwenty = dialogView.findViewById(R.id.radioButtonAprilTenToTwenty);
        radioButtonAprilMoreThan = dialogView.findViewById(R.id.radioButtonAprilMoreThan);
        radioButtonMayZeroDays = dialogView.findViewById(R.id.radioButtonMayZeroDays);
        radioButtonMayTenDays = dialogView.findViewById(R.id.radioButtonMayTenDays);
        radioButtonMayTenToTwenty = dialogView.findViewById(R.id.radioButtonMayTenToTwenty);
        radioButtonMayMoreThan = dialogView.findViewById(R.id.radioButtonMayMoreThan);
        radioButtonJuneZeroDays = dialogView.findViewById(R.id.radioButtonJuneZeroDays);
        radioButtonJuneTenDays = dialogView.findViewById(R.id.radioButtonJuneTenDays);
        radioButtonJuneTenToTwenty = dialogView.findViewById(R.id.radioButtonJuneTenToTwenty);
        radioButtonJuneMoreThan = dialogView.findViewById(R.id.radioButtonJuneMoreThan);
        radioButtonRecivedBankAccountAprilFully = dialogView.findViewById(R.id.radioButtonRecivedBankAccountAprilFully);
        radioButtonRecivedBankAccountAprilPartly = dialogView.findViewById(R.id.radioButtonRecivedBankAccountAprilPartly);
        radioButtonRecivedBankAccountAprilNotyet = dialogView.findViewById(R.id.radioButtonRecivedBankAccountAprilNotyet);
        radioButtonRecivedBankAccountMayFully = dialogView.findViewById(R.id.radioButtonRecivedBankAccountMayFully);
        radioButtonRecivedBankAccountMayPartly = dialogView.findViewById(R.id.radioButtonRecivedBankAccountMayPartly);
        radioButtonRecivedBankAccountMayNotyet = dialogView.findViewById(R.id.radioButtonRecivedBankAccountMayNotyet);
        radioButtonRecivedBankAccountJuneFully = dialogView.findViewById(R.id.radioButtonRecivedBankAccountJuneFully);
        radioButtonRecivedBankAccountJunePartly = dialogView.findViewById(R.id.radioButtonRecivedBankAccountJunePartly);
        radioButtonRecivedBankAccountJuneNotyet = dialogView.findViewById(R.id.radioButtonRecivedBankAccountJuneNotyet);
        radioButtonRecivingWageYes = dialogView.findViewById(R.id.radioButtonRecivingWageYes);
        radioButtonRecivingWageNo = dialogView.findViewById(R.id.radioButtonRecivingWageNo);

        // This dereferences valuesSessionManager, so it must be assigned before this method runs.
        // Every getter used here must return a non-null string, because equals("") is called on
        // the result. The buttons are checked before any listener is attached, so restoring saved
        // answers does not re-save them or clear dependent groups.
        if (!valuesSessionManager.getMgenrollUnder().equals("")) {
            if (valuesSessionManager.getMgenrollUnder().equals("Yes")) {
                radioButtonMgEnrollUnderYes.setChecked(true);
                mgEnrollunder = "Yes";
                linearJobCard.setVisibility(View.VISIBLE);
                linearMgDeposited.setVisibility(View.VISIBLE);
                linearDemandAprilMay.setVisibility(View.VISIBLE);
                linearHowManyDays.setVisibility(View.VISIBLE);
                linearReceivedBankAccount.setVisibility(View.VISIBLE);
            } else {
                radioButtonMgEnrollUnderNo.setChecked(true);
                mgEnrollunder = "No";
                linearJobCard.setVisibility(View.GONE);
                linearMgDeposited.setVisibility(View.GONE);
                linearDemandAprilMay.setVisibility(View.GONE);
                linearHowManyDays.setVisibility(View.GONE);
                linearReceivedBankAccount.setVisibility(View.GONE);
            }
        }

        // This block runs after the enrollment block, so a saved job card answer decides the final
        // visibility of linearMgDeposited. A "Yes" hides it and a "No" shows it, whatever the
        // enrollment block set.
        if (!valuesSessionManager.getMgjobcard().equals("")) {
            if (valuesSessionManager.getMgjobcard().equals("Yes")) {
                radioButtonMgJobcardYes.setChecked(true);
                mgJobcard = "Yes";

                linearMgDeposited.setVisibility(View.GONE);
            } else {
                radioButtonMgJobcardNo.setChecked(true);
                mgJobcard = "No";

                linearMgDeposited.setVisibility(View.VISIBLE);
            }
        }
        if (!valuesSessionManager.getMgDepsodited().equals("")) {
            if (valuesSessionManager.getMgDepsodited().equals("Panchayat")) {
                radioButtonPanchayat.setChecked(true);
                mgDeposited = "Panchayat";
            } else if (valuesSessionManager.getMgDepsodited().equals("Contractor")) {
                radioButtonContractor.setChecked(true);
                mgDeposited = "Contractor";
            } else if (valuesSessionManager.getMgDepsodited().equals("Money lender")) {
                radioButtonMoneyLender.setChecked(true);
                mgDeposited = "Money lender";
            }else if (valuesSessionManager.getMgDepsodited().equals("Bank")) {
                radioButtonBank.setChecked(true);
                mgDeposited ="Bank";
            }else if (valuesSessionManager.getMgDepsodited().equals("Ration Shop Dealer")) {
                radioButtonRationShopDealer.setChecked(true);
                mgDeposited = "Ration Shop Dealer";
            } else  {
                radioButtonOthers.setChecked(true);
                mgDeposited = "Others";
            }
        }
        // This also runs after the enrollment block, so a saved demand answer overrides its
        // visibility for the days and bank sections.
        if (!valuesSessionManager.getDemandAprilMay().equals("")) {

            if (valuesSessionManager.getDemandAprilMay().equals("Yes")) {
                radioButtonDemandAprilMayYes.setChecked(true);
                demandAprilMay = "Yes";
                linearHowManyDays.setVisibility(View.VISIBLE);
                linearReceivedBankAccount.setVisibility(View.VISIBLE);

            } else {
                radioButtonDemandAprilMayNo.setChecked(true);
                demandAprilMay = "No";
                linearHowManyDays.setVisibility(View.GONE);
                linearReceivedBankAccount.setVisibility(View.GONE);

            }
        }
        if (!valuesSessionManager.getHowManyDaysApril().equals("")) {

            if (valuesSessionManager.getHowManyDaysApril().equals("0 days")) {
                radioButtonAprilZeroDays.setChecked(true);
                howManyDaysApril = "0 days";
            } else if (valuesSessionManager.getHowManyDaysApril().equals("less than 10 days")) {
                radioButtonAprilTenDays.setChecked(true);
                howManyDaysApril = "less than 10 days";
            } else if (valuesSessionManager.getHowManyDaysApril().equals("10 to 20 days")) {
                radioButtonAprilTenToTwenty.setChecked(true);
                howManyDaysApril = "10 to 20 days";
            } else {
                radioButtonAprilMoreThan.setChecked(true);
                howManyDaysApril = "More than 20 days";
            }
        }
        if (!valuesSessionManager.getHowManyDaysMay().equals("")) {

            if (valuesSessionManager.getHowManyDaysMay().equals("0 days")) {
                radioButtonMayZeroDays.setChecked(true);
                howManyDaysMay = "0 days";
            } else if (valuesSessionManager.getHowManyDaysMay().equals("less than 10 days")) {
                radioButtonMayTenDays.setChecked(true);
                howManyDaysMay = "less than 10 days";
            } else if (valuesSessionManager.getHowManyDaysMay().equals("10 to 20 days")) {
                radioButtonMayTenToTwenty.setChecked(true);
                howManyDaysMay = "10 to 20 days";
            } else {
                radioButtonMayMoreThan.setChecked(true);
                howManyDaysMay = "More than 20 days";
            }
        }
        if (!valuesSessionManager.getHowManyDaysJune().equals("")) {

            if (valuesSessionManager.getHowManyDaysJune().equals("0 days")) {
                radioButtonJuneZeroDays.setChecked(true);
                howManyDaysJune = "0 days";
            } else if (valuesSessionManager.getHowManyDaysJune().equals("less than 10 days")) {
                radioButtonJuneTenDays.setChecked(true);
                howManyDaysJune = "less than 10 days";
            } else if (valuesSessionManager.getHowManyDaysJune().equals("10 to 20 days")) {
                radioButtonJuneTenToTwenty.setChecked(true);
                howManyDaysJune = "10 to 20 days";
            } else {
                radioButtonJuneMoreThan.setChecked(true);
                howManyDaysJune = "More than 20 days";
            }
        }
        if (!valuesSessionManager.getRecivedBankAccountApril().equals("")) {

            if (valuesSessionManager.getRecivedBankAccountApril().equals("Fully")) {
                radioButtonRecivedBankAccountAprilFully.setChecked(true);
                receivedBankAccountApril = "Fully";
            } else if (valuesSessionManager.getRecivedBankAccountApril().equals("Partly")) {
                radioButtonRecivedBankAccountAprilPartly.setChecked(true);
                receivedBankAccountApril = "Partly";
            } else {
                radioButtonRecivedBankAccountAprilNotyet.setChecked(true);
                receivedBankAccountApril = "Not Yet";
            }
        }
        if (!valuesSessionManager.getRecivedBankAccountMay().equals("")) {

            if (valuesSessionManager.getRecivedBankAccountMay().equals("Fully")) {
                radioButtonRecivedBankAccountMayFully.setChecked(true);
                receivedBankAccountMay = "Fully";
            } else if (valuesSessionManager.getRecivedBankAccountMay().equals("Partly")) {
                radioButtonRecivedBankAccountMayPartly.setChecked(true);
                receivedBankAccountMay = "Partly";
            } else {
                radioButtonRecivedBankAccountMayNotyet.setChecked(true);
                receivedBankAccountMay = "Not Yet";
            }
        }
        if (!valuesSessionManager.getRecivedBankAccountJune().equals("")) {

            if (valuesSessionManager.getRecivedBankAccountJune().equals("Fully")) {
                radioButtonRecivedBankAccountJuneFully.setChecked(true);
                receivedBankAccountJune = "Fully";
            } else if (valuesSessionManager.getRecivedBankAccountJune().equals("Partly")) {
                radioButtonRecivedBankAccountJunePartly.setChecked(true);
                receivedBankAccountJune = "Partly";
            } else {
                radioButtonRecivedBankAccountJuneNotyet.setChecked(true);
                receivedBankAccountJune = "Not Yet";
            }
        }
        if (!valuesSessionManager.getRecivingWages().equals("")) {

            if (valuesSessionManager.getRecivingWages().equals("Yes")) {
                radioButtonRecivingWageYes.setChecked(true);
                recevingWages = "Yes";
            } else {
                radioButtonRecivingWageNo.setChecked(true);
                recevingWages = "No";
            }
        }


        Button buttonOk = dialogView.findViewById(R.id.buttonOk);


        // show() runs before the listeners are attached, but both happen in this call on the main
        // thread. No user input is handled in between. The dialog variable is captured by the
        // listeners below, which is why it is created here.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();

        // Only imageId 2 sets a title image. Any other value leaves the layout's default.
        if (imageId == 2){
            titleImage.setBackgroundResource(R.drawable.ic_mgnrega);
        }

        radioGroupMgEnrollUnder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // clearCheck() calls this listener with no button checked (id -1). This guard
                // ignores that call, so clearing a group never writes to the session. Every
                // listener below uses the same guard.
                if (radioGroupMgEnrollUnder.getCheckedRadioButtonId() != -1) {

                    if (radioGroupMgEnrollUnder.getCheckedRadioButtonId() == R.id.radioButtonMgEnrollUnderYes) {
                        mgEnrollunder = "Yes";
                        valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                        linearJobCard.setVisibility(View.VISIBLE);
                        linearMgDeposited.setVisibility(View.VISIBLE);
                        linearDemandAprilMay.setVisibility(View.VISIBLE);
                        linearHowManyDays.setVisibility(View.VISIBLE);
                        linearReceivedBankAccount.setVisibility(View.VISIBLE);

                    } else {
                        mgEnrollunder = "No";
                        valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                        linearJobCard.setVisibility(View.GONE);
                        linearMgDeposited.setVisibility(View.GONE);
                        linearDemandAprilMay.setVisibility(View.GONE);
                        linearHowManyDays.setVisibility(View.GONE);
                        linearReceivedBankAccount.setVisibility(View.GONE);

                        // Each clearCheck() triggers that group's own listener with -1, which it
                        // ignores. That is why the order of these clears and the field resets
                        // below does not matter.
                        radioGroupMgJobcard.clearCheck();
                        radioGroupMgDeposited.clearCheck();
                        radioGroupDemandAprilMay.clearCheck();
                        radioGroupHowManyDaysApril.clearCheck();
                        radioGroupHowManyDaysMay.clearCheck();
                        radioGroupHowManyDaysJune.clearCheck();
                        radioGroupRecivedBankAccountApril.clearCheck();
                        radioGroupRecivedBankAccountMay.clearCheck();
                        radioGroupRecivedBankAccountJune.clearCheck();
                        radioGroupRecivingWages.clearCheck();

                        mgJobcard = "";
                        mgDeposited = "";
                        demandAprilMay = "";
                        howManyDaysApril = "";
                        howManyDaysMay = "";
                        howManyDaysJune = "";
                        receivedBankAccountApril = "";
                        receivedBankAccountMay = "";
                        receivedBankAccountJune = "";
                        recevingWages = "";

                    }

                }

            }
        });

        radioGroupMgJobcard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupMgJobcard.getCheckedRadioButtonId() != -1) {

                    // The deposited question applies only to people who answered "No" here. On
                    // "Yes" it is hidden and its in-memory answer is dropped. The session's saved
                    // value is not cleared.
                    if (radioGroupMgJobcard.getCheckedRadioButtonId() == R.id.radioButtonMgJobcardYes) {
                        mgJobcard = "Yes";
                        valuesSessionManager.setMgjobcard(mgJobcard);
                        linearMgDeposited.setVisibility(View.GONE);
                        radioGroupMgDeposited.clearCheck();
                        mgDeposited = "";

                    } else {
                        // This only re-shows the deposited section. Any earlier deposited answer
                        // was already cleared on "Yes", so it has to be picked again.
                        mgJobcard = "No";
                        valuesSessionManager.setMgjobcard(mgJobcard);
                        linearMgDeposited.setVisibility(View.VISIBLE);

                    }

                }

            }
        });
        radioGroupMgDeposited.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupMgDeposited.getCheckedRadioButtonId() != -1) {

                    // There is no final else here. A checked id that matches none of the six
                    // buttons leaves both the field and the session unchanged.
                    if (radioGroupMgDeposited.getCheckedRadioButtonId() == R.id.radioButtonPanchayat) {
                        mgDeposited = "Panchayat";
                        valuesSessionManager.setMgDepsodited(mgDeposited);
                    } else if (radioGroupMgDeposited.getCheckedRadioButtonId() == R.id.radioButtonContractor) {
                        mgDeposited = "Contractor";
                        valuesSessionManager.setMgDepsodited(mgDeposited);
                    } else if (radioGroupMgDeposited.getCheckedRadioButtonId() == R.id.radioButtonMoneyLender) {
                        mgDeposited = "Money lender";
                        valuesSessionManager.setMgDepsodited(mgDeposited);
                    }else if (radioGroupMgDeposited.getCheckedRadioButtonId() == R.id.radioButtonBank) {
                        mgDeposited = "Bank";
                        valuesSessionManager.setMgDepsodited(mgDeposited);
                    }else if (radioGroupMgDeposited.getCheckedRadioButtonId() == R.id.radioButtonRationShopDealer) {
                        mgDeposited ="Ration Shop Dealer";
                        valuesSessionManager.setMgDepsodited(mgDeposited);
                    }else if (radioGroupMgDeposited.getCheckedRadioButtonId() == R.id.radioButtonOthers) {
                        mgDeposited = "Others";
                        valuesSessionManager.setMgDepsodited(mgDeposited);
                    }



                }

            }
        });
        radioGroupDemandAprilMay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupDemandAprilMay.getCheckedRadioButtonId() != -1) {

                    // On "No", the days, bank and wages groups are cleared the same way as in the
                    // enrollment listener. Their saved session values stay until OK writes the
                    // blanks.
                    if (radioGroupDemandAprilMay.getCheckedRadioButtonId() == R.id.radioButtonDemandAprilMayYes) {
                        demandAprilMay = "Yes";
                        valuesSessionManager.setDemandAprilMay(demandAprilMay);
                        linearHowManyDays.setVisibility(View.VISIBLE);
                        linearReceivedBankAccount.setVisibility(View.VISIBLE);

                    } else {
                        demandAprilMay = "No";
                        valuesSessionManager.setDemandAprilMay(demandAprilMay);
                        linearHowManyDays.setVisibility(View.GONE);
                        linearReceivedBankAccount.setVisibility(View.GONE);

                        radioGroupHowManyDaysApril.clearCheck();
                        radioGroupHowManyDaysMay.clearCheck();
                        radioGroupHowManyDaysJune.clearCheck();
                        radioGroupRecivedBankAccountApril.clearCheck();
                        radioGroupRecivedBankAccountMay.clearCheck();
                        radioGroupRecivedBankAccountJune.clearCheck();
                        radioGroupRecivingWages.clearCheck();

                        howManyDaysApril = "";
                        howManyDaysMay = "";
                        howManyDaysJune = "";
                        receivedBankAccountApril = "";
                        receivedBankAccountMay = "";
                        receivedBankAccountJune = "";
                        recevingWages = "";

                    }

                }

            }
        });
        radioGroupHowManyDaysApril.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupHowManyDaysApril.getCheckedRadioButtonId() != -1) {

                    if (radioGroupHowManyDaysApril.getCheckedRadioButtonId() == R.id.radioButtonAprilZeroDays) {
                        howManyDaysApril = "0 days";
                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                    } else if (radioGroupHowManyDaysApril.getCheckedRadioButtonId() == R.id.radioButtonAprilTenDays) {
                        howManyDaysApril = "less than 10 days";
                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                    } else if (radioGroupHowManyDaysApril.getCheckedRadioButtonId() == R.id.radioButtonAprilTenToTwenty) {
                        howManyDaysApril = "10 to 20 days";
                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                    } else {
                        howManyDaysApril = "More than 20 days";
                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                    }

                }

            }
        });
        radioGroupHowManyDaysMay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() != -1) {

                    if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayZeroDays) {
                        howManyDaysMay = "0 days";
                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                    } else if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenDays) {
                        howManyDaysMay = "less than 10 days";
                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                    } else if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenToTwenty) {
                        howManyDaysMay = "10 to 20 days";
                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                    } else {
                        howManyDaysMay = "More than 20 days";
                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                    }

                }

            }
        });
        radioGroupHowManyDaysJune.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {

                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneZeroDays) {
                        howManyDaysJune = "0 days";
                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                        howManyDaysJune = "less than 10 days";
                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                        howManyDaysJune = "10 to 20 days";
                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                    } else {
                        howManyDaysJune = "More than 20 days";
                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                    }

                }

            }
        });
        radioGroupRecivedBankAccountApril.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupRecivedBankAccountApril.getCheckedRadioButtonId() != -1) {

                    if (radioGroupRecivedBankAccountApril.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountAprilFully) {
                        receivedBankAccountApril = "Fully";
                        valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                    } else if (radioGroupRecivedBankAccountApril.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountAprilPartly) {
                        receivedBankAccountApril = "Partly";
                        valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                    } else {
                        receivedBankAccountApril = "Not Yet";
                        valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                    }

                }

            }
        });
        radioGroupRecivedBankAccountMay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupRecivedBankAccountMay.getCheckedRadioButtonId() != -1) {

                    if (radioGroupRecivedBankAccountMay.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountMayFully) {
                        receivedBankAccountMay = "Fully";
                        valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                    } else if (radioGroupRecivedBankAccountMay.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountMayPartly) {
                        receivedBankAccountMay = "Partly";
                        valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                    } else {
                        receivedBankAccountMay = "Not Yet";
                        valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                    }

                }

            }
        });
        radioGroupRecivedBankAccountJune.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() != -1) {

                    if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJuneFully) {
                        receivedBankAccountJune = "Fully";
                        valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                    } else if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJunePartly) {
                        receivedBankAccountJune = "Partly";
                        valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                    } else {
                        receivedBankAccountJune = "Not Yet";
                        valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                    }

                }

            }
        });
        radioGroupRecivingWages.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                    if (radioGroupRecivingWages.getCheckedRadioButtonId() == R.id.radioButtonRecivingWageYes) {
                        recevingWages = "Yes";
                        valuesSessionManager.setRecivingWages(recevingWages);
                    } else {
                        recevingWages = "No";
                        valuesSessionManager.setRecivingWages(recevingWages);
                    }

                }

            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // OK requires an enrollment answer. Without one, a toast repeats the question and
                // the dialog stays open.
                if (radioGroupMgEnrollUnder.getCheckedRadioButtonId() != -1) {

                    if (radioGroupMgEnrollUnder.getCheckedRadioButtonId() == R.id.radioButtonMgEnrollUnderYes) {
                        // The nested ifs have no braces. The first else pairs with the job card
                        // "Yes" check and the second with the "!= -1" check. Adding a statement or
                        // braces here changes which condition each else belongs to. On this path
                        // the dialog is passed on, and this method does not dismiss it.
                        if (radioGroupMgJobcard.getCheckedRadioButtonId() != -1)
                            if (radioGroupMgJobcard.getCheckedRadioButtonId() == R.id.radioButtonMgJobcardYes)
                                mgnrega1(dialog);
                            else
                                mgnrega(dialog);
                        else
                            Toast.makeText(getContext(), "do you have a job card with you right now", Toast.LENGTH_SHORT).show();
                    } else  {
                        // This writes every in-memory answer back to the session. After the
                        // enrollment listener resets the dependent fields to "", this replaces
                        // stale saved answers that clearCheck() left behind. If enrollment was
                        // restored as "No" and never changed, the restored values are written back
                        // unchanged.
                        valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                        valuesSessionManager.setMgjobcard(mgJobcard);
                        valuesSessionManager.setMgDepsodited(mgDeposited);
                        valuesSessionManager.setDemandAprilMay(demandAprilMay);
                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                        valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                        valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                        valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                        valuesSessionManager.setRecivingWages(recevingWages);
                        // The first-time flag is cleared only on this "not enrolled" path.
                        // Clearing it on the enrolled path is left to mgnrega or mgnrega1.
                        valuesSessionManager.setIsFirstTimeMgnregs(false);

                        // The dialog closes only after every field has been written, so the next
                        // opening restores the final state.
                        dialog.dismiss();
                    }

                }else {
                    Toast.makeText(getContext(), "Are you enrolled under the MGNREGA", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The title is set after show(). The view is already attached, so the change still
        // appears.
        title.setText(titleText);

        // Closing skips all validation and leaves the first-time flag unchanged. Answers the
        // listeners already saved stay saved, and dependent answers cleared in memory keep their
        // old session values.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }


    /**
     * First step of the validation chain. The dialog is passed down so the save step can close it.
     */
    private void mgnrega(final AlertDialog dialog) {

        // getCheckedRadioButtonId returns -1 when no button in the group is checked. This is the
        // only test in this method that can stop the chain.
        if (radioGroupMgDeposited.getCheckedRadioButtonId() != -1) {
            // Every branch, including the final else, calls mgnrega1. The chosen deposit option
            // only has to exist; it does not have to match any listed id.
            if (radioGroupMgDeposited.getCheckedRadioButtonId() == R.id.radioButtonPanchayat) {
                mgnrega1(dialog);



            } else if (radioGroupMgDeposited.getCheckedRadioButtonId() == R.id.radioButtonContractor) {
                mgnrega1(dialog);


            } else if (radioGroupMgDeposited.getCheckedRadioButtonId() == R.id.radioButtonMoneyLender) {
                mgnrega1(dialog);



            } else if (radioGroupMgDeposited.getCheckedRadioButtonId() == R.id.radioButtonBank) {

                mgnrega1(dialog);

            } else if (radioGroupMgDeposited.getCheckedRadioButtonId() == R.id.radioButtonRationShopDealer) {
                mgnrega1(dialog);

            } else {
                mgnrega1(dialog);
            }
        } else {
            // Nothing is saved and the dialog stays open, so the user must pick an option and
            // submit again.
            Toast.makeText(getContext(), "with whom it is deposited", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Second step of the chain. It requires the demand answer. A Yes needs all three month answers
     * before mgnrega2 runs; any other answer saves the form and closes the dialog.
     */
    private void mgnrega1(final AlertDialog dialog) {
        // Months are checked in the order April, May, June, and only the first empty group is
        // reported. For example, with April and June chosen but May empty, the May toast shows and
        // June is never looked at.
        if (radioGroupDemandAprilMay.getCheckedRadioButtonId() != -1) {

            // Only the Yes button leads to the month questions. Any other checked answer in this
            // group takes the save-and-close path.
            if (radioGroupDemandAprilMay.getCheckedRadioButtonId() == R.id.radioButtonDemandAprilMayYes) {
                if (radioGroupHowManyDaysApril.getCheckedRadioButtonId() != -1) {

                    // The April, May and June answers never change the outcome. Every checked
                    // option of each group reaches mgnrega2, so these nested branches only make
                    // sure each month has some selection. An option added to any of these groups
                    // falls into the final else and still passes.
                    if (radioGroupHowManyDaysApril.getCheckedRadioButtonId() == R.id.radioButtonAprilTenDays) {
                        if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() != -1) {


                            if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenDays) {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }


                            } else if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenToTwenty) {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            Toast.makeText(getContext(), "How many days of work did you get in May", Toast.LENGTH_SHORT).show();
                        }

                    } else if (radioGroupHowManyDaysApril.getCheckedRadioButtonId() == R.id.radioButtonAprilTenToTwenty) {
                        if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() != -1) {


                            if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenDays) {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }


                            } else if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenToTwenty) {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            Toast.makeText(getContext(), "How many days of work did you get in May", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() != -1) {


                            if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenDays) {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }


                            } else if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenToTwenty) {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            Toast.makeText(getContext(), "How many days of work did you get in May", Toast.LENGTH_SHORT).show();
                        }
                    }


                } else {
                    // Each month toast names the first month with no selection, and the chain
                    // stops there without saving anything.
                    Toast.makeText(getContext(), "How many days of work did you get in April", Toast.LENGTH_SHORT).show();
                }


            }  else {
                // No work demanded: save the answers so far and close the dialog
                valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                // All eleven values are written as they stand in the string fields, not taken from
                // the radio groups. The fields start as empty strings, so one never assigned is
                // saved as "".
                valuesSessionManager.setMgjobcard(mgJobcard);
                valuesSessionManager.setMgDepsodited(mgDeposited);
                valuesSessionManager.setDemandAprilMay(demandAprilMay);
                valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                valuesSessionManager.setRecivingWages(recevingWages);
                // The first-time flag is cleared only after every value above has been written. If
                // a setter throws, the flag and the dialog are left untouched.
                valuesSessionManager.setIsFirstTimeMgnregs(false);


                // Dismissal is the last step, so the dialog closes only once the session values
                // are stored. On the Yes path this method neither saves values nor dismisses the
                // dialog.
                dialog.dismiss();
            }
        }else {
            // Without an answer to the demand question, neither the month checks nor the save run.
            Toast.makeText(getContext(), "Did you demand and get work under MGNREGS during April and May", Toast.LENGTH_SHORT).show();
        }
    }

    // Checks that the April, May and June bank-account answers and the wage answer are given,
    // then saves the MGNREGA answers and closes the dialog; otherwise shows the missing question.
    private void mgnrega2(AlertDialog dialog) {

        // getCheckedRadioButtonId returns -1 when no button in the group is checked, so this tests
        // whether April has been answered at all. The questions are checked in a fixed order:
        // April, May, June, then wages.
        if (radioGroupRecivedBankAccountApril.getCheckedRadioButtonId() != -1) {

            // Comparing against specific ids only picks which copy of the nested checks runs. A
            // Fully, a Partly or any other April choice leads to the same May, June and wage
            // checks and the same save.
            if (radioGroupRecivedBankAccountApril.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountAprilFully) {

                // May must have a selection before June is looked at. For example, with April
                // Fully, May unanswered, June Partly and wages answered, only the May prompt shows
                // and nothing is saved. The June state is not reported until May is filled in and
                // the user submits again.
                if (radioGroupRecivedBankAccountMay.getCheckedRadioButtonId() != -1) {

                    // As with April, a Fully, a Partly or another May button continues to the same
                    // June check.
                    if (radioGroupRecivedBankAccountMay.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountMayFully) {

                        // The same -1 test as for the other groups; without a June selection the
                        // June prompt is shown and nothing is written.
                        if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() != -1) {

                            // June's choice matters only in being present. All three June paths
                            // save the same values once the wage question is answered.
                            if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJuneFully) {

                                // This is the last gate, reached only when April, May and June all
                                // have a selection.
                                if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                    // The eleven setters run in the same order in every saving
                                    // branch. A new answer field has to be added to each copy, or
                                    // it will be saved on some answer combinations and not on
                                    // others.
                                    valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                    valuesSessionManager.setMgjobcard(mgJobcard);
                                    valuesSessionManager.setMgDepsodited(mgDeposited);
                                    valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                    valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                    valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                    valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                    valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                    valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                    valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                    valuesSessionManager.setRecivingWages(recevingWages);
                                    // This flag is set only after all the answers are written, and
                                    // only for a complete form. An incomplete submit returns
                                    // before reaching it, so the flag is left as it was.
                                    valuesSessionManager.setIsFirstTimeMgnregs(false);
                                    // Dismiss comes last, so the dialog closes only after every
                                    // setter has run. On any missing answer the method returns
                                    // with the dialog still open, so the user can finish the form.
                                    dialog.dismiss();

                                } else {

                                    // Shown when every month is answered but the wage question is
                                    // not. The same text appears in every branch, so a change to
                                    // it must be made in each copy.
                                    Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                }

                            } else {

                                // Partly is tested explicitly but leads to the same body as the
                                // final else, so any other June button behaves exactly like
                                // Partly.
                                if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJunePartly) {

                                    if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                        valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                        valuesSessionManager.setMgjobcard(mgJobcard);
                                        valuesSessionManager.setMgDepsodited(mgDeposited);
                                        valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                        valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                        valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                        valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                        valuesSessionManager.setRecivingWages(recevingWages);
                                        valuesSessionManager.setIsFirstTimeMgnregs(false);
                                        dialog.dismiss();

                                    } else {

                                        Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                    }

                                } else {

                                    // Any June button other than Fully and Partly lands here and
                                    // saves exactly as the two named choices do.
                                    if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                        valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                        valuesSessionManager.setMgjobcard(mgJobcard);
                                        valuesSessionManager.setMgDepsodited(mgDeposited);
                                        valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                        valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                        valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                        valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                        valuesSessionManager.setRecivingWages(recevingWages);
                                        valuesSessionManager.setIsFirstTimeMgnregs(false);
                                        dialog.dismiss();

                                    } else {

                                        Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                    }

                                }

                            }

                        } else {

                            // The June prompt is reached only after April and May both have a
                            // selection.
                            Toast.makeText(getContext(), "Have you received wages in your bank account in June", Toast.LENGTH_SHORT).show();

                        }

                    } else {

                        // The May-Partly branch runs the same June and wage checks as May-Fully.
                        // It differs only in using an else-if chain for June, which gives the same
                        // outcome.
                        if (radioGroupRecivedBankAccountMay.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountMayPartly) {

                            if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() != -1) {

                                if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJuneFully) {

                                    if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                        valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                        valuesSessionManager.setMgjobcard(mgJobcard);
                                        valuesSessionManager.setMgDepsodited(mgDeposited);
                                        valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                        valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                        valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                        valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                        valuesSessionManager.setRecivingWages(recevingWages);
                                        valuesSessionManager.setIsFirstTimeMgnregs(false);
                                        dialog.dismiss();

                                    } else {

                                        Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                    }

                                } else if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJunePartly) {

                                    if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                        valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                        valuesSessionManager.setMgjobcard(mgJobcard);
                                        valuesSessionManager.setMgDepsodited(mgDeposited);
                                        valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                        valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                        valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                        valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                        valuesSessionManager.setRecivingWages(recevingWages);
                                        valuesSessionManager.setIsFirstTimeMgnregs(false);
                                        dialog.dismiss();

                                    } else {

                                        Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                    }

                                } else {

                                    // June answered with neither Fully nor Partly: this still
                                    // saves, provided the wage question is answered.
                                    if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                        valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                        valuesSessionManager.setMgjobcard(mgJobcard);
                                        valuesSessionManager.setMgDepsodited(mgDeposited);
                                        valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                        valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                        valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                        valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                        valuesSessionManager.setRecivingWages(recevingWages);
                                        valuesSessionManager.setIsFirstTimeMgnregs(false);
                                        dialog.dismiss();

                                    } else {

                                        Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                    }

                                }

                            } else {

                                Toast.makeText(getContext(), "Have you received wages in your bank account in June", Toast.LENGTH_SHORT).show();

                            }

                        } else {

                            // Reached when May has a button checked that is neither Fully nor
                            // Partly. It still runs the same June and wage checks and the same
                            // save.
                            if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() != -1) {

                                if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJuneFully) {

                                    if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                        valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                        valuesSessionManager.setMgjobcard(mgJobcard);
                                        valuesSessionManager.setMgDepsodited(mgDeposited);
                                        valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                        valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                        valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                        valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                        valuesSessionManager.setRecivingWages(recevingWages);
                                        valuesSessionManager.setIsFirstTimeMgnregs(false);
                                        dialog.dismiss();

                                    } else {

                                        Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                    }

                                } else {

                                    if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJunePartly) {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    } else {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    }

                                }

                            } else {

                                Toast.makeText(getContext(), "Have you received wages in your bank account in June", Toast.LENGTH_SHORT).show();

                            }

                        }

                    }

                } else {

                    // The May prompt appears only when April has a selection and May has none.
                    Toast.makeText(getContext(), "Have you received wages in your bank account in May", Toast.LENGTH_SHORT).show();

                }

            } else {

                // The April-Partly branch repeats the April-Fully branch in full, with the same
                // prompts in the same order and the same save.
                if (radioGroupRecivedBankAccountApril.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountAprilPartly) {

                    if (radioGroupRecivedBankAccountMay.getCheckedRadioButtonId() != -1) {

                        if (radioGroupRecivedBankAccountMay.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountMayFully) {

                            if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() != -1) {

                                if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJuneFully) {

                                    if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                        valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                        valuesSessionManager.setMgjobcard(mgJobcard);
                                        valuesSessionManager.setMgDepsodited(mgDeposited);
                                        valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                        valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                        valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                        valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                        valuesSessionManager.setRecivingWages(recevingWages);
                                        valuesSessionManager.setIsFirstTimeMgnregs(false);
                                        dialog.dismiss();

                                    } else {

                                        Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                    }

                                } else {

                                    if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJunePartly) {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    } else {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    }

                                }

                            } else {

                                Toast.makeText(getContext(), "Have you received wages in your bank account in June", Toast.LENGTH_SHORT).show();

                            }

                        } else {

                            if (radioGroupRecivedBankAccountMay.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountMayPartly) {

                                if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() != -1) {

                                    if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJuneFully) {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    } else if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJunePartly) {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    } else {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    }

                                } else {

                                    Toast.makeText(getContext(), "Have you received wages in your bank account in June", Toast.LENGTH_SHORT).show();

                                }

                            } else {

                                if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() != -1) {

                                    if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJuneFully) {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    } else {

                                        if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJunePartly) {

                                            if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                                valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                                valuesSessionManager.setMgjobcard(mgJobcard);
                                                valuesSessionManager.setMgDepsodited(mgDeposited);
                                                valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                                valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                                valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                                valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                                valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                                valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                                valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                                valuesSessionManager.setRecivingWages(recevingWages);
                                                valuesSessionManager.setIsFirstTimeMgnregs(false);
                                                dialog.dismiss();

                                            } else {

                                                Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                            }

                                        } else {

                                            if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                                valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                                valuesSessionManager.setMgjobcard(mgJobcard);
                                                valuesSessionManager.setMgDepsodited(mgDeposited);
                                                valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                                valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                                valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                                valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                                valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                                valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                                valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                                valuesSessionManager.setRecivingWages(recevingWages);
                                                valuesSessionManager.setIsFirstTimeMgnregs(false);
                                                dialog.dismiss();

                                            } else {

                                                Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                            }

                                        }

                                    }

                                } else {

                                    Toast.makeText(getContext(), "Have you received wages in your bank account in June", Toast.LENGTH_SHORT).show();

                                }

                            }

                        }

                    } else {

                        Toast.makeText(getContext(), "Have you received wages in your bank account in May", Toast.LENGTH_SHORT).show();

                    }

                } else {

                    // April answered with a button other than Fully or Partly: the same May, June
                    // and wage checks still apply, and so does the same save.
                    if (radioGroupRecivedBankAccountMay.getCheckedRadioButtonId() != -1) {

                        if (radioGroupRecivedBankAccountMay.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountMayFully) {

                            if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() != -1) {

                                if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJuneFully) {

                                    if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                        valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                        valuesSessionManager.setMgjobcard(mgJobcard);
                                        valuesSessionManager.setMgDepsodited(mgDeposited);
                                        valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                        valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                        valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                        valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                        valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                        valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                        valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                        valuesSessionManager.setRecivingWages(recevingWages);
                                        valuesSessionManager.setIsFirstTimeMgnregs(false);
                                        dialog.dismiss();

                                    } else {

                                        Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                    }

                                } else {

                                    if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJunePartly) {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    } else {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    }

                                }

                            } else {

                                Toast.makeText(getContext(), "Have you received wages in your bank account in June", Toast.LENGTH_SHORT).show();

                            }

                        } else {

                            if (radioGroupRecivedBankAccountMay.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountMayPartly) {

                                if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() != -1) {

                                    if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJuneFully) {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    } else if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJunePartly) {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    } else {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    }

                                } else {

                                    Toast.makeText(getContext(), "Have you received wages in your bank account in June", Toast.LENGTH_SHORT).show();

                                }

                            } else {

                                if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() != -1) {

                                    if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJuneFully) {

                                        if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                            valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                            valuesSessionManager.setMgjobcard(mgJobcard);
                                            valuesSessionManager.setMgDepsodited(mgDeposited);
                                            valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                            valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                            valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                            valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                            valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                            valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                            valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                            valuesSessionManager.setRecivingWages(recevingWages);
                                            valuesSessionManager.setIsFirstTimeMgnregs(false);
                                            dialog.dismiss();

                                        } else {

                                            Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                        }

                                    } else {

                                        if (radioGroupRecivedBankAccountJune.getCheckedRadioButtonId() == R.id.radioButtonRecivedBankAccountJunePartly) {

                                            if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                                valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                                valuesSessionManager.setMgjobcard(mgJobcard);
                                                valuesSessionManager.setMgDepsodited(mgDeposited);
                                                valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                                valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                                valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                                valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                                valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                                valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                                valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                                valuesSessionManager.setRecivingWages(recevingWages);
                                                valuesSessionManager.setIsFirstTimeMgnregs(false);
                                                dialog.dismiss();

                                            } else {

                                                Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                            }

                                        } else {

                                            if (radioGroupRecivingWages.getCheckedRadioButtonId() != -1) {

                                                valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                                                valuesSessionManager.setMgjobcard(mgJobcard);
                                                valuesSessionManager.setMgDepsodited(mgDeposited);
                                                valuesSessionManager.setDemandAprilMay(demandAprilMay);
                                                valuesSessionManager.setHowManyDaysApril(howManyDaysApril);
                                                valuesSessionManager.setHowManyDaysMay(howManyDaysMay);
                                                valuesSessionManager.setHowManyDaysJune(howManyDaysJune);
                                                valuesSessionManager.setRecivedBankAccountApril(receivedBankAccountApril);
                                                valuesSessionManager.setRecivedBankAccountMay(receivedBankAccountMay);
                                                valuesSessionManager.setRecivedBankAccountJune(receivedBankAccountJune);
                                                valuesSessionManager.setRecivingWages(recevingWages);
                                                valuesSessionManager.setIsFirstTimeMgnregs(false);
                                                dialog.dismiss();

                                            } else {

                                                Toast.makeText(getContext(), "Have you been receiving wages @ Rs 202 wage rate", Toast.LENGTH_SHORT).show();

                                            }

                                        }

                                    }

                                } else {

                                    Toast.makeText(getContext(), "Have you received wages in your bank account in June", Toast.LENGTH_SHORT).show();

                                }

                            }

                        }

                    } else {

                        // This May prompt is for the branch where April's choice is neither Fully
                        // nor Partly; the condition is the same as in the other April branches.
                        Toast.makeText(getContext(), "Have you received wages in your bank account in May", Toast.LENGTH_SHORT).show();

                    }

                }

            }

        } else {

            // This is reached only when April has no selection. The later groups are not
            // inspected, so a call shows at most one prompt, always for the earliest unanswered
            // question.
            Toast.makeText(getContext(), "Have you received wages in your bank account in April", Toast.LENGTH_SHORT).show();

        }

    }

    /*
     * Builds the Jan Dhan popup dialog, fills its controls from the saved session values,
     * and wires the radio groups and buttons so that the answers are stored as they change.
     */
    public void showCustomJanDhanDialog(View rootView,String title,int imageResource) {


        // The parent is passed only so the inflated view gets layout params. Passing false leaves
        // it unattached, because the dialog hosts it.
        ViewGroup rootLayout = rootView.findViewById(android.R.id.content);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jan_dhan_popup, rootLayout, false);

        TextView textView = view.findViewById(R.id.textViewTitle);
        ImageView imageView = view.findViewById(R.id.imageViewTitleImage);
        ImageView imageViewClose = view.findViewById(R.id.imageViewClose);

        LinearLayout linearEligibleBeneficiary = view.findViewById(R.id.linearEligibleBeneficiary);
        LinearLayout linearJdBankAccountActive = view.findViewById(R.id.linearJdBankAccountActive);
        LinearLayout linearReceiveApril = view.findViewById(R.id.linearReceiveApril);
        LinearLayout linearReceiveMay = view.findViewById(R.id.linearReceiveMay);
        LinearLayout linearReceiveJune = view.findViewById(R.id.linearReceiveJune);

        radioGroupEligibleScheme =  view.findViewById(R.id.radioGroupEligibleScheme);
        editTextEligibleBeneficiary =  view.findViewById(R.id.editTextEligibleBeneficiary);
        radioGroupJdBank =  view.findViewById(R.id.radioGroupJdBank);
        radioGroupReceiveApril =  view.findViewById(R.id.radioGroupReceiveApril);
        radioGroupReceiveMay =  view.findViewById(R.id.radioGroupReceiveMay);
        radioGroupReceiveJune =  view.findViewById(R.id.radioGroupReceiveJune);

        radioButtonEligibleSchemeYes =  view.findViewById(R.id.radioButtonEligibleSchemeYes);
        radioButtonEligibleSchemeNo =  view.findViewById(R.id.radioButtonEligibleSchemeNo);
        radioButtonJdBankYes =  view.findViewById(R.id.radioButtonJdBankYes);
        radioButtonJdBankNo =  view.findViewById(R.id.radioButtonJdBankNo);
        radioButtonReceiveAprilYes =  view.findViewById(R.id.radioButtonReceiveAprilYes);
        radioButtonReceiveAprilNo =  view.findViewById(R.id.radioButtonReceiveAprilNo);
        radioButtonReceiveMayYes =  view.findViewById(R.id.radioButtonReceiveMayYes);
        radioButtonReceiveMayNotYet =  view.findViewById(R.id.radioButtonReceiveMayNotYet);
        radioButtonReceiveJuneYes =  view.findViewById(R.id.radioButtonReceiveJuneYes);
        radioButtonReceiveJuneNotYet =  view.findViewById(R.id.radioButtonReceiveJuneNotYet);


        // Restoring runs before any listener is attached (from the eligibility listener onward).
        // This means setChecked here cannot write back to the session or clear the dependent
        // answers. Registering the listeners earlier would trigger both during restore. Any
        // non-empty stored value other than "Yes" is restored as "No".
        if (!(valuesSessionManager.getJdEligibleScheme().equals(""))){
            if (valuesSessionManager.getJdEligibleScheme().equals("Yes")){
                radioButtonEligibleSchemeYes.setChecked(true);
                jdEligibleScheme = "Yes";
                linearEligibleBeneficiary.setVisibility(View.VISIBLE);
                linearJdBankAccountActive.setVisibility(View.VISIBLE);
                linearReceiveApril.setVisibility(View.VISIBLE);
                linearReceiveMay.setVisibility(View.VISIBLE);
                linearReceiveJune.setVisibility(View.VISIBLE);
            }else {
                radioButtonEligibleSchemeNo.setChecked(true);
                jdEligibleScheme = "No";
                linearEligibleBeneficiary.setVisibility(View.GONE);
                linearJdBankAccountActive.setVisibility(View.GONE);
                linearReceiveApril.setVisibility(View.GONE);
                linearReceiveMay.setVisibility(View.GONE);
                linearReceiveJune.setVisibility(View.GONE);
            }
        }
        if (!(valuesSessionManager.getJdBeneficiaryName().equals(""))){
            editTextEligibleBeneficiary.setText(valuesSessionManager.getJdBeneficiaryName());
            beneficiaryName = valuesSessionManager.getJdBeneficiaryName();
        }
        // This block runs after the eligibility block and sets the three receive sections again,
        // so it has the last word on them. With eligibility "Yes" and bank "No", the receive
        // sections end up hidden.
        if (!(valuesSessionManager.getJdbank().equals(""))){
            if (valuesSessionManager.getJdbank().equals("Yes")){
                radioButtonJdBankYes.setChecked(true);
                jdBank = "Yes";
                linearReceiveApril.setVisibility(View.VISIBLE);
                linearReceiveMay.setVisibility(View.VISIBLE);
                linearReceiveJune.setVisibility(View.VISIBLE);
            }else {
                radioButtonJdBankNo.setChecked(true);
                jdBank = "No";
                linearReceiveApril.setVisibility(View.GONE);
                linearReceiveMay.setVisibility(View.GONE);
                linearReceiveJune.setVisibility(View.GONE);
            }
        }
        if (!(valuesSessionManager.getJdReceiveApril().equals(""))){
            if (valuesSessionManager.getJdReceiveApril().equals("Yes")){
                radioButtonReceiveAprilYes.setChecked(true);
                receiveApril = "Yes";
            }else {
                radioButtonReceiveAprilNo.setChecked(true);
                receiveApril = "No";
            }
        }
        // May and June use "Not Yet" as the negative answer, while April uses "No". The session
        // strings differ per question.
        if (!(valuesSessionManager.getJdReceiveMay().equals(""))){
            if (valuesSessionManager.getJdReceiveMay().equals("Yes")){
                radioButtonReceiveMayYes.setChecked(true);
                receiveMay = "Yes";
            }else {
                radioButtonReceiveMayNotYet.setChecked(true);
                receiveMay = "Not Yet";
            }
        }
        if (!(valuesSessionManager.getJdReceiveJune().equals(""))){
            if (valuesSessionManager.getJdReceiveJune().equals("Yes")){
                radioButtonReceiveJuneYes.setChecked(true);
                receiveJune = "Yes";
            }else {
                radioButtonReceiveJuneNotYet.setChecked(true);
                receiveJune = "Not Yet";
            }
        }

        Button okButton= view.findViewById(R.id.buttonOk);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Only the value 3 sets an icon. Any other value leaves the image as defined in the
        // layout.
        if (imageResource == 3){
            imageView.setBackgroundResource(R.drawable.ic_jan_dhan);
        }

        radioGroupEligibleScheme.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck() also fires this listener with no button checked (-1). The guard
                // makes a cleared group change nothing, so only a real selection is stored.
                if (radioGroupEligibleScheme.getCheckedRadioButtonId() != -1){
                    if (radioGroupEligibleScheme.getCheckedRadioButtonId() == R.id.radioButtonEligibleSchemeYes){
                        jdEligibleScheme = "Yes";
                        valuesSessionManager.setJdEligibleScheme(jdEligibleScheme);
                        linearEligibleBeneficiary.setVisibility(View.VISIBLE);
                        linearJdBankAccountActive.setVisibility(View.VISIBLE);
                        linearReceiveApril.setVisibility(View.VISIBLE);
                        linearReceiveMay.setVisibility(View.VISIBLE);
                        linearReceiveJune.setVisibility(View.VISIBLE);
                    }else {
                        // Answering "No" hides every follow-up question and resets its answer, so
                        // stale follow-up answers are not saved on OK. The clearCheck() calls fire
                        // the other groups' listeners with -1, and their guards ignore that. As a
                        // result, the session keeps the earlier follow-up values until OK writes
                        // the empty fields.
                        jdEligibleScheme = "No";
                        valuesSessionManager.setJdEligibleScheme(jdEligibleScheme);
                        linearEligibleBeneficiary.setVisibility(View.GONE);
                        linearJdBankAccountActive.setVisibility(View.GONE);
                        linearReceiveApril.setVisibility(View.GONE);
                        linearReceiveMay.setVisibility(View.GONE);
                        linearReceiveJune.setVisibility(View.GONE);
                        editTextEligibleBeneficiary.setText("");
                        beneficiaryName = "";
                        radioGroupJdBank.clearCheck();
                        radioGroupReceiveApril.clearCheck();
                        radioGroupReceiveMay.clearCheck();
                        radioGroupReceiveJune.clearCheck();
                        jdBank = "";
                        receiveApril = "";
                        receiveMay = "";
                        receiveJune = "";
                    }
                }
            }
        });

        radioGroupJdBank.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupJdBank.getCheckedRadioButtonId() != -1){
                    if (radioGroupJdBank.getCheckedRadioButtonId() == R.id.radioButtonJdBankYes){
                        jdBank = "Yes";
                        valuesSessionManager.setJdbank(jdBank);
                        linearReceiveApril.setVisibility(View.VISIBLE);
                        linearReceiveMay.setVisibility(View.VISIBLE);
                        linearReceiveJune.setVisibility(View.VISIBLE);
                    }else {
                        // A "No" bank answer hides and resets the three receive questions. It
                        // works the same way as the eligibility "No" branch, one level down.
                        jdBank = "No";
                        valuesSessionManager.setJdbank(jdBank);
                        linearReceiveApril.setVisibility(View.GONE);
                        linearReceiveMay.setVisibility(View.GONE);
                        linearReceiveJune.setVisibility(View.GONE);
                        radioGroupReceiveApril.clearCheck();
                        radioGroupReceiveMay.clearCheck();
                        radioGroupReceiveJune.clearCheck();
                        receiveApril = "";
                        receiveMay = "";
                        receiveJune = "";
                    }
                }
            }
        });

        radioGroupReceiveApril.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupReceiveApril.getCheckedRadioButtonId() != -1){
                    if (radioGroupReceiveApril.getCheckedRadioButtonId() == R.id.radioButtonReceiveAprilYes){
                        receiveApril = "Yes";
                        valuesSessionManager.setJdReceiveApril(receiveApril);
                    }else {
                        receiveApril = "No";
                        valuesSessionManager.setJdReceiveApril(receiveApril);
                    }
                }
            }
        });

        radioGroupReceiveMay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupReceiveMay.getCheckedRadioButtonId() != -1){
                    if (radioGroupReceiveMay.getCheckedRadioButtonId() == R.id.radioButtonReceiveMayYes){
                        receiveMay = "Yes";
                        valuesSessionManager.setJdReceiveMay(receiveMay);
                    }else {
                        receiveMay = "Not Yet";
                        valuesSessionManager.setJdReceiveMay(receiveMay);
                    }
                }
            }
        });

        radioGroupReceiveJune.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupReceiveJune.getCheckedRadioButtonId() != -1){
                    if (radioGroupReceiveJune.getCheckedRadioButtonId() == R.id.radioButtonReceiveJuneYes){
                        receiveJune = "Yes";
                        valuesSessionManager.setJdReceiveJune(receiveJune);
                    }else {
                        receiveJune = "Not Yet";
                        valuesSessionManager.setJdReceiveJune(receiveJune);
                    }
                }
            }
        });


        // Validation is checked in a fixed order, showing one message at a time: eligibility, then
        // a non-blank name, then bank status, then April, May and June. For each receive question
        // only whether it is answered matters. Every Yes/No combination of April and May leads to
        // the same check on June and the same save. The dialog closes only when a save succeeds.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (radioGroupEligibleScheme.getCheckedRadioButtonId() != -1){
                    if (radioGroupEligibleScheme.getCheckedRadioButtonId() == R.id.radioButtonEligibleSchemeYes){
                        // The blank check uses the trimmed text, but the untrimmed text is stored.
                        // For example, "   " is rejected, while "  A " is saved with its spaces.
                        if (!editTextEligibleBeneficiary.getText().toString().trim().equals("")){
                            beneficiaryName = editTextEligibleBeneficiary.getText().toString();
                            valuesSessionManager.setJdBeneficiaryName(beneficiaryName);
                            if (radioGroupJdBank.getCheckedRadioButtonId() != -1){
                                if(radioGroupJdBank.getCheckedRadioButtonId() == R.id.radioButtonJdBankYes){
                                    if (radioGroupReceiveApril.getCheckedRadioButtonId() != -1){
                                        if (radioGroupReceiveApril.getCheckedRadioButtonId() == R.id.radioButtonReceiveAprilYes){
                                            if (radioGroupReceiveMay.getCheckedRadioButtonId() != -1){
                                                if (radioGroupReceiveMay.getCheckedRadioButtonId() == R.id.radioButtonReceiveMayYes){
                                                    if (radioGroupReceiveJune.getCheckedRadioButtonId() != -1){
                                                        // Every successful path writes all five answers and
                                                        // clears the first-time flag before dismissing. The
                                                        // flag is set only here, never by the close icon.
                                                        valuesSessionManager.setJdEligibleScheme(jdEligibleScheme);
                                                        valuesSessionManager.setJdbank(jdBank);
                                                        valuesSessionManager.setJdReceiveApril(receiveApril);
                                                        valuesSessionManager.setJdReceiveMay(receiveMay);
                                                        valuesSessionManager.setJdReceiveJune(receiveJune);
                                                        valuesSessionManager.setIsFirstTimeJhandhan(false);
                                                        alertDialog.dismiss();
                                                    }else {
                                                        Toast.makeText(getContext(), "Did you receive Rs 500 in your jan dhan account in June",Toast.LENGTH_SHORT).show();
                                                    }
                                                }else{
                                                    if (radioGroupReceiveJune.getCheckedRadioButtonId() != -1){
                                                        valuesSessionManager.setJdEligibleScheme(jdEligibleScheme);
                                                        valuesSessionManager.setJdbank(jdBank);
                                                        valuesSessionManager.setJdReceiveApril(receiveApril);
                                                        valuesSessionManager.setJdReceiveMay(receiveMay);
                                                        valuesSessionManager.setJdReceiveJune(receiveJune);
                                                        valuesSessionManager.setIsFirstTimeJhandhan(false);
                                                        alertDialog.dismiss();
                                                    }else {
                                                        Toast.makeText(getContext(), "Did you receive Rs 500 in your jan dhan account in June",Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }else {
                                                // This message is reached only when May is
                                                // unanswered. The June check is never reached until
                                                // May has a selection.
                                                Toast.makeText(getContext(), "Did you receive Rs 500 in your jan dhan account in May",Toast.LENGTH_SHORT).show();
                                            }
                                        }else{
                                            if (radioGroupReceiveMay.getCheckedRadioButtonId() != -1){
                                                if (radioGroupReceiveMay.getCheckedRadioButtonId() == R.id.radioButtonReceiveMayYes){
                                                    if(radioGroupReceiveJune.getCheckedRadioButtonId() != -1){
                                                        valuesSessionManager.setJdEligibleScheme(jdEligibleScheme);
                                                        valuesSessionManager.setJdbank(jdBank);
                                                        valuesSessionManager.setJdReceiveApril(receiveApril);
                                                        valuesSessionManager.setJdReceiveMay(receiveMay);
                                                        valuesSessionManager.setJdReceiveJune(receiveJune);
                                                        valuesSessionManager.setIsFirstTimeJhandhan(false);
                                                        alertDialog.dismiss();
                                                    }else {
                                                        Toast.makeText(getContext(), "Did you receive Rs 500 in your jan dhan account in June",Toast.LENGTH_SHORT).show();
                                                    }
                                                }else {
                                                    if(radioGroupReceiveJune.getCheckedRadioButtonId() != -1){
                                                        valuesSessionManager.setJdEligibleScheme(jdEligibleScheme);
                                                        valuesSessionManager.setJdbank(jdBank);
                                                        valuesSessionManager.setJdReceiveApril(receiveApril);
                                                        valuesSessionManager.setJdReceiveMay(receiveMay);
                                                        valuesSessionManager.setJdReceiveJune(receiveJune);
                                                        valuesSessionManager.setIsFirstTimeJhandhan(false);
                                                        alertDialog.dismiss();
                                                    }else {
                                                        Toast.makeText(getContext(), "Did you receive Rs 500 in your jan dhan account in June",Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }else {
                                                Toast.makeText(getContext(), "Did you receive Rs 500 in your jan dhan account in May",Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    }else {
                                        Toast.makeText(getContext(), "26.\tDid you receive Rs 500 in your jan dhan account in April",Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    // Bank answered "No" needs no receive answers. The listener
                                    // has already reset those fields to empty strings, and the
                                    // empty strings are what get stored here.
                                    valuesSessionManager.setJdEligibleScheme(jdEligibleScheme);
                                    valuesSessionManager.setJdbank(jdBank);
                                    valuesSessionManager.setJdReceiveApril(receiveApril);
                                    valuesSessionManager.setJdReceiveMay(receiveMay);
                                    valuesSessionManager.setJdReceiveJune(receiveJune);
                                    valuesSessionManager.setIsFirstTimeJhandhan(false);
                                    alertDialog.dismiss();
                                }
                            }else {
                                Toast.makeText(getContext(), "Is your Jan Dhan Bank Account active",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            editTextEligibleBeneficiary.setError("Please enter Beneficiary Name");
                            editTextEligibleBeneficiary.requestFocus();
                        }
                    }else {
                        // Eligibility answered "No" saves at once, without asking for a name or
                        // any follow-up answer. The follow-up fields were reset to empty by the
                        // eligibility listener.
                        valuesSessionManager.setJdEligibleScheme(jdEligibleScheme);
                        valuesSessionManager.setJdBeneficiaryName(beneficiaryName);
                        valuesSessionManager.setJdbank(jdBank);
                        valuesSessionManager.setJdReceiveApril(receiveApril);
                        valuesSessionManager.setJdReceiveMay(receiveMay);
                        valuesSessionManager.setJdReceiveJune(receiveJune);
                        valuesSessionManager.setIsFirstTimeJhandhan(false);
                        alertDialog.dismiss();
                    }

                }else {
                    // Nothing is saved and the dialog stays open until eligibility is answered.
                    Toast.makeText(getContext(), "Are you or eligible family member enrolled under the scheme",Toast.LENGTH_SHORT).show();
                }
            }
        });

        textView.setText(title);
        // Closing skips validation and leaves the first-time flag unchanged. Radio answers already
        // picked stay saved, because the listeners store them as they change. A typed name is
        // stored only through OK.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Builds and shows the questionnaire dialog with the given title and pre-fills it from the
     * stored answers. view is used only to find the content container for inflation. ReliefFundId
     * picks the title image.
     */
    public void showCustomPMKissanDialog(View view, String title, int ReliefFundId) {
        //Inflating the Layout

        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        // attachToRoot is false, so the content container only supplies layout params. The dialog
        // takes the inflated view through setView below.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.pm_kisan_popup, viewGroup, false);


        TextView textViewTitle = dialogView.findViewById(R.id.textViewTitle);
        ImageView imageViewTitleImage = dialogView.findViewById(R.id.imageViewTitleImage);
        ImageView imageViewClose = dialogView.findViewById(R.id.imageViewClose);
        LinearLayout linearRegisterPmKisan = dialogView.findViewById(R.id.linearRegisterPmKisan);
        LinearLayout linearPmKisanBankActive = dialogView.findViewById(R.id.linearPmKisanBankActive);
        LinearLayout linearAssistanceApril = dialogView.findViewById(R.id.linearAssistanceApril);
        LinearLayout linearAssistanceMay = dialogView.findViewById(R.id.linearAssistanceMay);
        LinearLayout linearAssistanceJune = dialogView.findViewById(R.id.linearAssistanceJune);


        // The group and button fields are rebound to this dialog's views on every call. The
        // listeners below reach them through these fields.
        radioGroupPmKisanFarmer = dialogView.findViewById(R.id.radioGroupPmKisanFarmer);
        radioGroupPmKisanRegister = dialogView.findViewById(R.id.radioGroupPmKisanRegister);
        radioGroupPmKisanBankAccountActive = dialogView.findViewById(R.id.radioGroupPmKisanBankAccountActive);
        radioGroupAssistanceApril = dialogView.findViewById(R.id.radioGroupAssistanceApril);
        radioGroupAssistanceMay = dialogView.findViewById(R.id.radioGroupAssistanceMay);
        radioGroupAssistanceJune = dialogView.findViewById(R.id.radioGroupAssistanceJune);

        radioButtonPmKisanFarmerYes = dialogView.findViewById(R.id.radioButtonPmKisanFarmerYes);
        radioButtonPmKisanFarmerNo = dialogView.findViewById(R.id.radioButtonPmKisanFarmerNo);
        radioButtonPmKisanRegisterYes = dialogView.findViewById(R.id.radioButtonPmKisanRegisterYes);
        radioButtonPmKisanRegisterNo = dialogView.findViewById(R.id.radioButtonPmKisanRegisterNo);
        radioButtonPmKisanBankAccountActiveYes = dialogView.findViewById(R.id.radioButtonPmKisanBankAccountActiveYes);
        radioButtonPmKisanBankAccountActiveNo = dialogView.findViewById(R.id.radioButtonPmKisanBankAccountActiveNo);
        radioButtonAssistanceAprilYes = dialogView.findViewById(R.id.radioButtonAssistanceAprilYes);
        radioButtonAssistanceAprilNo = dialogView.findViewById(R.id.radioButtonAssistanceAprilNo);
        radioButtonAssistanceMayYes = dialogView.findViewById(R.id.radioButtonAssistanceMayYes);
        radioButtonAssistanceMayNo = dialogView.findViewById(R.id.radioButtonAssistanceMayNo);
        radioButtonAssistanceJuneYes = dialogView.findViewById(R.id.radioButtonAssistanceJuneYes);
        radioButtonAssistanceJuneNo = dialogView.findViewById(R.id.radioButtonAssistanceJuneNo);

        //Loading Previous values
        if (!valuesSessionManager.getPmKisanFramer().equals("")) {
            // Restoring runs before any listener is attached. These setChecked calls therefore
            // neither write back to the store nor clear later groups.
            if (valuesSessionManager.getPmKisanFramer().equals("Yes")) {
                radioButtonPmKisanFarmerYes.setChecked(true);
                pmKisanFarmer = "Yes";
            } else {
                radioButtonPmKisanFarmerNo.setChecked(true);
                pmKisanFarmer = "No";
                // A stored "No" hides every later row. The blocks below still run and may check
                // buttons in hidden rows, but they only ever hide rows, never show one. A row
                // hidden here stays hidden.
                linearRegisterPmKisan.setVisibility(View.GONE);
                linearPmKisanBankActive.setVisibility(View.GONE);
                linearAssistanceApril.setVisibility(View.GONE);
                linearAssistanceMay.setVisibility(View.GONE);
                linearAssistanceJune.setVisibility(View.GONE);
            }
        }
        if (!valuesSessionManager.getPmKisanRegister().equals("")) {
            if (valuesSessionManager.getPmKisanRegister().equals("Yes")) {
                radioButtonPmKisanRegisterYes.setChecked(true);
                pmKisanRegister = "Yes";
            } else {
                radioButtonPmKisanRegisterNo.setChecked(true);
                pmKisanRegister = "No";
                linearPmKisanBankActive.setVisibility(View.GONE);
                linearAssistanceApril.setVisibility(View.GONE);
                linearAssistanceMay.setVisibility(View.GONE);
                linearAssistanceJune.setVisibility(View.GONE);
            }
        }
        if (!valuesSessionManager.getPmKisanBankActive().equals("")) {
            if (valuesSessionManager.getPmKisanBankActive().equals("Yes")) {
                radioButtonPmKisanBankAccountActiveYes.setChecked(true);
                pmKisanBankActive = "Yes";
            } else {
                radioButtonPmKisanBankAccountActiveNo.setChecked(true);
                pmKisanBankActive = "No";
                linearAssistanceApril.setVisibility(View.GONE);
                linearAssistanceMay.setVisibility(View.GONE);
                linearAssistanceJune.setVisibility(View.GONE);
            }
        }

        // Any stored value other than "" or "Yes" is restored as the No button.
        if (!valuesSessionManager.getPmKisanAssistanceApril().equals("")) {
            if (valuesSessionManager.getPmKisanAssistanceApril().equals("Yes")) {
                radioButtonAssistanceAprilYes.setChecked(true);
                pmKisanAssistanceApril = "Yes";
            } else {
                pmKisanAssistanceApril = "No";
                radioButtonAssistanceAprilNo.setChecked(true);
            }
        }
        if (!valuesSessionManager.getPmKisanAssistanceMay().equals("")) {
            if (valuesSessionManager.getPmKisanAssistanceMay().equals("Yes")) {
                radioButtonAssistanceMayYes.setChecked(true);
                pmKisanAssistanceMay = "Yes";
            } else {
                // May and June record a negative answer as "Not Yet", while April records "No".
                // Stored month values therefore come in both forms.
                pmKisanAssistanceMay = "Not Yet";
                radioButtonAssistanceMayNo.setChecked(true);
            }
        }
        if (!valuesSessionManager.getPmKisanAssistanceJune().equals("")) {
            if (valuesSessionManager.getPmKisanAssistanceJune().equals("Yes")) {
                pmKisanAssistanceJune = "Yes";
                radioButtonAssistanceJuneYes.setChecked(true);
            } else {
                pmKisanAssistanceJune = "Not Yet";
                radioButtonAssistanceJuneNo.setChecked(true);
            }
        }



        Button buttonOk = dialogView.findViewById(R.id.buttonOk);

        //Creating the AlertDialog Object
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        //setting the custom layout to AlertDialog
        builder.setView(dialogView);

        //finally creating the alert dialog and displaying it
        final AlertDialog alertDialog = builder.create();
        // The dialog is shown before the listeners are attached. All of this runs in one
        // main-thread call, so no tap can be handled in between.
        alertDialog.show();

        // Only id 4 sets a specific title image. Any other id keeps whatever the layout defines.
        if (ReliefFundId == 4) {
            imageViewTitleImage.setBackgroundResource(R.drawable.ic_pm_kisan_samman_yojana);
        }

        radioGroupPmKisanFarmer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Nothing clears the farmer group, yet the same -1 guard keeps an unchecked
                // callback from being taken as "No".
                if (radioGroupPmKisanFarmer.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPmKisanFarmer.getCheckedRadioButtonId() == R.id.radioButtonPmKisanFarmerYes) {
                        pmKisanFarmer = "Yes";
                        // Each choice is stored at once. Answers picked so far remain in the store
                        // even if the dialog is closed without OK.
                        valuesSessionManager.setPmKisanFramer(pmKisanFarmer);
                        linearRegisterPmKisan.setVisibility(View.VISIBLE);
                        linearPmKisanBankActive.setVisibility(View.VISIBLE);
                        linearAssistanceApril.setVisibility(View.VISIBLE);
                        linearAssistanceMay.setVisibility(View.VISIBLE);
                        linearAssistanceJune.setVisibility(View.VISIBLE);


                    } else {
                        pmKisanFarmer = "No";
                        valuesSessionManager.setPmKisanFramer(pmKisanFarmer);
                        linearRegisterPmKisan.setVisibility(View.GONE);
                        linearPmKisanBankActive.setVisibility(View.GONE);
                        linearAssistanceApril.setVisibility(View.GONE);
                        linearAssistanceMay.setVisibility(View.GONE);
                        linearAssistanceJune.setVisibility(View.GONE);
                        // Clearing these groups fires their listeners with -1, which they ignore,
                        // so the fields are emptied explicitly below. The store keeps the old
                        // dependent answers until an OK save writes these empty values.
                        radioGroupPmKisanRegister.clearCheck();
                        radioGroupPmKisanBankAccountActive.clearCheck();
                        radioGroupAssistanceApril.clearCheck();
                        radioGroupAssistanceMay.clearCheck();
                        radioGroupAssistanceJune.clearCheck();
                        pmKisanRegister = "";
                        pmKisanBankActive = "";
                        pmKisanAssistanceApril = "";
                        pmKisanAssistanceMay = "";
                        pmKisanAssistanceJune = "";
                    }
                }
            }
        });
        radioGroupPmKisanRegister.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck() on this group, called from the farmer listener, fires this with no
                // button checked. The -1 guard turns that into a no-op, so a cleared group is
                // never read as "No" and nothing is written to the store.
                if (radioGroupPmKisanRegister.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPmKisanRegister.getCheckedRadioButtonId() == R.id.radioButtonPmKisanRegisterYes) {
                        pmKisanRegister = "Yes";
                        valuesSessionManager.setPmKisanRegister(pmKisanRegister);
                        // A "Yes" only reveals the later rows. Their groups stay as the last "No"
                        // left them, which is cleared.
                        linearPmKisanBankActive.setVisibility(View.VISIBLE);
                        linearAssistanceApril.setVisibility(View.VISIBLE);
                        linearAssistanceMay.setVisibility(View.VISIBLE);
                        linearAssistanceJune.setVisibility(View.VISIBLE);

                    } else {
                        pmKisanRegister = "No";
                        valuesSessionManager.setPmKisanRegister(pmKisanRegister);
                        linearPmKisanBankActive.setVisibility(View.GONE);
                        linearAssistanceApril.setVisibility(View.GONE);
                        linearAssistanceMay.setVisibility(View.GONE);
                        linearAssistanceJune.setVisibility(View.GONE);
                        radioGroupPmKisanBankAccountActive.clearCheck();
                        radioGroupAssistanceApril.clearCheck();
                        radioGroupAssistanceMay.clearCheck();
                        radioGroupAssistanceJune.clearCheck();
                        pmKisanBankActive = "";
                        pmKisanAssistanceApril = "";
                        pmKisanAssistanceMay = "";
                        pmKisanAssistanceJune = "";
                    }
                }
            }
        });
        radioGroupPmKisanBankAccountActive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Cleared from the farmer or register listeners. The -1 guard keeps that from
                // counting as "No", which would otherwise clear the months again and store "No".
                if (radioGroupPmKisanBankAccountActive.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPmKisanBankAccountActive.getCheckedRadioButtonId() == R.id.radioButtonPmKisanBankAccountActiveYes) {
                        pmKisanBankActive = "Yes";
                        valuesSessionManager.setPmKisanBankActive(pmKisanBankActive);
                        linearAssistanceApril.setVisibility(View.VISIBLE);
                        linearAssistanceMay.setVisibility(View.VISIBLE);
                        linearAssistanceJune.setVisibility(View.VISIBLE);

                    } else {
                        pmKisanBankActive = "No";
                        valuesSessionManager.setPmKisanBankActive(pmKisanBankActive);
                        linearAssistanceApril.setVisibility(View.GONE);
                        linearAssistanceMay.setVisibility(View.GONE);
                        linearAssistanceJune.setVisibility(View.GONE);
                        radioGroupAssistanceApril.clearCheck();
                        radioGroupAssistanceMay.clearCheck();
                        radioGroupAssistanceJune.clearCheck();
                        pmKisanAssistanceApril = "";
                        pmKisanAssistanceMay = "";
                        pmKisanAssistanceJune = "";
                    }
                }
            }
        });

        radioGroupAssistanceApril.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Cleared by any earlier "No". The -1 guard keeps the emptied field as "" instead
                // of storing a negative answer.
                if (radioGroupAssistanceApril.getCheckedRadioButtonId() != -1) {
                    if (radioGroupAssistanceApril.getCheckedRadioButtonId() == R.id.radioButtonAssistanceAprilYes) {
                        pmKisanAssistanceApril = "Yes";
                        valuesSessionManager.setPmKisanAssistanceApril(pmKisanAssistanceApril);

                    } else {
                        pmKisanAssistanceApril = "No";
                        valuesSessionManager.setPmKisanAssistanceApril(pmKisanAssistanceApril);
                    }
                }
            }
        });
        radioGroupAssistanceMay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same -1 guard as April. A cleared May group keeps its field at "".
                if (radioGroupAssistanceMay.getCheckedRadioButtonId() != -1) {
                    if (radioGroupAssistanceMay.getCheckedRadioButtonId() == R.id.radioButtonAssistanceMayYes) {
                        pmKisanAssistanceMay = "Yes";
                        valuesSessionManager.setPmKisanAssistanceMay(pmKisanAssistanceMay);

                    } else {
                        pmKisanAssistanceMay = "Not Yet";
                        valuesSessionManager.setPmKisanAssistanceMay(pmKisanAssistanceMay);
                    }
                }
            }
        });
        radioGroupAssistanceJune.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same -1 guard as April. A cleared June group keeps its field at "".
                if (radioGroupAssistanceJune.getCheckedRadioButtonId() != -1) {
                    if (radioGroupAssistanceJune.getCheckedRadioButtonId() == R.id.radioButtonAssistanceJuneYes) {
                        pmKisanAssistanceJune = "Yes";
                        valuesSessionManager.setPmKisanAssistanceJune(pmKisanAssistanceJune);

                    } else {
                        pmKisanAssistanceJune = "Not Yet";
                        valuesSessionManager.setPmKisanAssistanceJune(pmKisanAssistanceJune);
                    }
                }
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation walks the chain in order and toasts the first unanswered question. A
                // "No" on farmer, register or bank account ends the walk and saves at once,
                // without asking about the rows after it.
                if (radioGroupPmKisanFarmer.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPmKisanFarmer.getCheckedRadioButtonId() == R.id.radioButtonPmKisanFarmerYes) {
                        if (radioGroupPmKisanRegister.getCheckedRadioButtonId() != -1) {
                            if (radioGroupPmKisanRegister.getCheckedRadioButtonId() == R.id.radioButtonPmKisanRegisterYes) {
                                if (radioGroupPmKisanBankAccountActive.getCheckedRadioButtonId() != -1) {
                                    if (radioGroupPmKisanBankAccountActive.getCheckedRadioButtonId() == R.id.radioButtonPmKisanBankAccountActiveYes) {
                                        if (radioGroupAssistanceApril.getCheckedRadioButtonId() != -1) {
                                            // Both April answers lead to the same checks on May
                                            // and then June. For the months only being answered
                                            // matters, and any mix of Yes and No is accepted.
                                            if (radioGroupAssistanceApril.getCheckedRadioButtonId() == R.id.radioButtonAssistanceAprilYes) {
                                                if (radioGroupAssistanceMay.getCheckedRadioButtonId() != -1) {
                                                    if (radioGroupAssistanceMay.getCheckedRadioButtonId() == R.id.radioButtonAssistanceMayYes) {
                                                        // June only needs an answer. Yes and "Not Yet" both
                                                        // save.
                                                        if (radioGroupAssistanceJune.getCheckedRadioButtonId() != -1) {
                                                            // Every save path writes all six fields, including
                                                            // any "" left by clearing, then sets the first-time
                                                            // flag to false before dismissing.
                                                            valuesSessionManager.setPmKisanFramer(pmKisanFarmer);
                                                            valuesSessionManager.setPmKisanRegister(pmKisanRegister);
                                                            valuesSessionManager.setPmKisanBankActive(pmKisanBankActive);
                                                            valuesSessionManager.setPmKisanAssistanceApril(pmKisanAssistanceApril);
                                                            valuesSessionManager.setPmKisanAssistanceMay(pmKisanAssistanceMay);
                                                            valuesSessionManager.setPmKisanAssistanceJune(pmKisanAssistanceJune);
                                                            valuesSessionManager.setIsFirstTimePmKisan(false);
                                                            alertDialog.dismiss();

                                                        } else {
                                                            Toast.makeText(getContext(), "Have you received Rs 2000 assistance in June", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        if (radioGroupAssistanceJune.getCheckedRadioButtonId() != -1) {
                                                            valuesSessionManager.setPmKisanFramer(pmKisanFarmer);
                                                            valuesSessionManager.setPmKisanRegister(pmKisanRegister);
                                                            valuesSessionManager.setPmKisanBankActive(pmKisanBankActive);
                                                            valuesSessionManager.setPmKisanAssistanceApril(pmKisanAssistanceApril);
                                                            valuesSessionManager.setPmKisanAssistanceMay(pmKisanAssistanceMay);
                                                            valuesSessionManager.setPmKisanAssistanceJune(pmKisanAssistanceJune);
                                                            valuesSessionManager.setIsFirstTimePmKisan(false);
                                                            alertDialog.dismiss();

                                                        } else {
                                                            Toast.makeText(getContext(), "Have you received Rs 2000 assistance in June", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                } else {
                                                    Toast.makeText(getContext(), "Have you received Rs 2000 assistance in May", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                // April "No" still requires May and June to be
                                                // answered before saving.
                                                if (radioGroupAssistanceMay.getCheckedRadioButtonId() != -1) {
                                                    if (radioGroupAssistanceMay.getCheckedRadioButtonId() == R.id.radioButtonAssistanceMayYes) {
                                                        if (radioGroupAssistanceJune.getCheckedRadioButtonId() != -1) {
                                                            valuesSessionManager.setPmKisanFramer(pmKisanFarmer);
                                                            valuesSessionManager.setPmKisanRegister(pmKisanRegister);
                                                            valuesSessionManager.setPmKisanBankActive(pmKisanBankActive);
                                                            valuesSessionManager.setPmKisanAssistanceApril(pmKisanAssistanceApril);
                                                            valuesSessionManager.setPmKisanAssistanceMay(pmKisanAssistanceMay);
                                                            valuesSessionManager.setPmKisanAssistanceJune(pmKisanAssistanceJune);
                                                            valuesSessionManager.setIsFirstTimePmKisan(false);
                                                            alertDialog.dismiss();

                                                        } else {
                                                            Toast.makeText(getContext(), "Have you received Rs 2000 assistance in June", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        if (radioGroupAssistanceJune.getCheckedRadioButtonId() != -1) {
                                                            valuesSessionManager.setPmKisanFramer(pmKisanFarmer);
                                                            valuesSessionManager.setPmKisanRegister(pmKisanRegister);
                                                            valuesSessionManager.setPmKisanBankActive(pmKisanBankActive);
                                                            valuesSessionManager.setPmKisanAssistanceApril(pmKisanAssistanceApril);
                                                            valuesSessionManager.setPmKisanAssistanceMay(pmKisanAssistanceMay);
                                                            valuesSessionManager.setPmKisanAssistanceJune(pmKisanAssistanceJune);
                                                            valuesSessionManager.setIsFirstTimePmKisan(false);
                                                            alertDialog.dismiss();

                                                        } else {
                                                            Toast.makeText(getContext(), "Have you received Rs 2000 assistance in June", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                } else {
                                                    Toast.makeText(getContext(), "Have you received Rs 2000 assistance in May", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            Toast.makeText(getContext(), "Have you received Rs 2000 assistance in April", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        // Bank account "No" saves without asking about the months,
                                        // which are hidden.
                                        valuesSessionManager.setPmKisanFramer(pmKisanFarmer);
                                        valuesSessionManager.setPmKisanRegister(pmKisanRegister);
                                        valuesSessionManager.setPmKisanBankActive(pmKisanBankActive);
                                        valuesSessionManager.setPmKisanAssistanceApril(pmKisanAssistanceApril);
                                        valuesSessionManager.setPmKisanAssistanceMay(pmKisanAssistanceMay);
                                        valuesSessionManager.setPmKisanAssistanceJune(pmKisanAssistanceJune);
                                        valuesSessionManager.setIsFirstTimePmKisan(false);
                                        alertDialog.dismiss();
                                    }
                                } else {
                                    Toast.makeText(getContext(), "Is your bank account active", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Not registered saves without asking about the bank account or
                                // the months.
                                valuesSessionManager.setPmKisanFramer(pmKisanFarmer);
                                valuesSessionManager.setPmKisanRegister(pmKisanRegister);
                                valuesSessionManager.setPmKisanBankActive(pmKisanBankActive);
                                valuesSessionManager.setPmKisanAssistanceApril(pmKisanAssistanceApril);
                                valuesSessionManager.setPmKisanAssistanceMay(pmKisanAssistanceMay);
                                valuesSessionManager.setPmKisanAssistanceJune(pmKisanAssistanceJune);
                                valuesSessionManager.setIsFirstTimePmKisan(false);
                                alertDialog.dismiss();
                            }
                        } else {
                            Toast.makeText(getContext(), "Are you registered under PM KISAN Scheme", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Not a farmer saves at once. The other fields hold whatever the farmer
                        // listener or restoring left in them.
                        valuesSessionManager.setPmKisanFramer(pmKisanFarmer);
                        valuesSessionManager.setPmKisanRegister(pmKisanRegister);
                        valuesSessionManager.setPmKisanBankActive(pmKisanBankActive);
                        valuesSessionManager.setPmKisanAssistanceApril(pmKisanAssistanceApril);
                        valuesSessionManager.setPmKisanAssistanceMay(pmKisanAssistanceMay);
                        valuesSessionManager.setPmKisanAssistanceJune(pmKisanAssistanceJune);
                        valuesSessionManager.setIsFirstTimePmKisan(false);
                        alertDialog.dismiss();
                    }
                } else {
                    Toast.makeText(getContext(), "Are you a farmer", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The title can be set after show(). The view is already attached and updates in place.
        textViewTitle.setText(title);

        //Close Button Click Event
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing here skips the OK save, so the first-time flag is left as it was.
                // Choices made so far were already written by the listeners.
                alertDialog.dismiss();
            }
        });
    }

    // Builds the senior citizen pension popup: inflates the layout, restores saved choices,
    // and attaches the listeners that keep the stored values in step with the screen.
    public void showCustomSeniorCitizenDialog(View view, String title, int type) {

        // The content view is passed only so the inflated layout gets layout params; attachToRoot
        // is false, so nothing is added to it.
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.senior_citizen_popup, viewGroup, false);

        TextView textViewTitle = dialogView.findViewById(R.id.textViewTitle);
        ImageView imageViewTitleImage = dialogView.findViewById(R.id.imageViewTitleImage);
        ImageView imageViewClose = dialogView.findViewById(R.id.imageViewClose);
        LinearLayout linearCheck = dialogView.findViewById(R.id.linearCheck);
        LinearLayout linearElderly = dialogView.findViewById(R.id.linearElderly);
        LinearLayout linearWidow = dialogView.findViewById(R.id.linearWidow);
        LinearLayout linearPwd = dialogView.findViewById(R.id.linearPwd);
        LinearLayout linearFirstInstallmentOldAge = dialogView.findViewById(R.id.linearFirstInstallmentOldAge);
        LinearLayout linearSecondInstallmentOldAge = dialogView.findViewById(R.id.linearSecondInstallmentOldAge);
        LinearLayout linearFirstInstallMentWidow = dialogView.findViewById(R.id.linearFirstInstallMentWidow);
        LinearLayout linearSecondInstallmentWidow = dialogView.findViewById(R.id.linearSecondInstallmentWidow);
        LinearLayout linearFirstInstallmentPwd = dialogView.findViewById(R.id.linearFirstInstallmentPwd);
        LinearLayout linearSecondInstallmentPwd = dialogView.findViewById(R.id.linearSecondInstallmentPwd);
        LinearLayout linearBankAccountActive = dialogView.findViewById(R.id.linearBankAccountActive);

        radioGroupSeniorEnroll = dialogView.findViewById(R.id.radioGroupSeniorEnroll);
        radioGroupBankAccountActive = dialogView.findViewById(R.id.radioGroupBankAccountActive);
        radioGroupFirstInstallmentOldAge = dialogView.findViewById(R.id.radioGroupFirstInstallmentOldAge);
        radioGroupSecondInstallmentOldAge = dialogView.findViewById(R.id.radioGroupSecondInstallmentOldAge);
        radioGroupFirstInstallmentWidow = dialogView.findViewById(R.id.radioGroupFirstInstallmentWidow);
        radioGroupSecondInstallmentWidow = dialogView.findViewById(R.id.radioGroupSecondInstallmentWidow);
        radioGroupFirstInstallmentPwd = dialogView.findViewById(R.id.radioGroupFirstInstallmentPwd);
        radioGroupSecondInstallmentPwd = dialogView.findViewById(R.id.radioGroupSecondInstallmentPwd);

        checkBoxElderly = dialogView.findViewById(R.id.checkBoxElderly);
        checkBoxWidow = dialogView.findViewById(R.id.checkBoxWidow);
        checkBoxDisability = dialogView.findViewById(R.id.checkBoxDisability);

        editTextEligibleElderly = dialogView.findViewById(R.id.editTextEligibleElderly);
        editTextEligibleWidow = dialogView.findViewById(R.id.editTextEligibleWidow);
        editTextEligiblePwd = dialogView.findViewById(R.id.editTextEligiblePwd);

        radioButtonSeniorEnrollYes = dialogView.findViewById(R.id.radioButtonSeniorEnrollYes);
        radioButtonSeniorEnrollNo = dialogView.findViewById(R.id.radioButtonSeniorEnrollNo);
        radioButtonBankAccountActiveYes = dialogView.findViewById(R.id.radioButtonBankAccountActiveYes);
        radioButtonBankAccountActiveNo = dialogView.findViewById(R.id.radioButtonBankAccountActiveNo);
        radioButtonFirstInstallmentOldAgeYes = dialogView.findViewById(R.id.radioButtonFirstInstallmentOldAgeYes);
        radioButtonFirstInstallmentOldAgeNo = dialogView.findViewById(R.id.radioButtonFirstInstallmentOldAgeNo);
        radioButtonSecondInstallmentOldAgeYes = dialogView.findViewById(R.id.radioButtonSecondInstallmentOldAgeYes);
        radioButtonSecondInstallmentOldAgeNo = dialogView.findViewById(R.id.radioButtonSecondInstallmentOldAgeNo);
        radioButtonFirstInstallmentWidowYes = dialogView.findViewById(R.id.radioButtonFirstInstallmentWidowYes);
        radioButtonFirstInstallmentWidowNo = dialogView.findViewById(R.id.radioButtonFirstInstallmentWidowNo);
        radioButtonSecondInstallmentWidowYes = dialogView.findViewById(R.id.radioButtonSecondInstallmentWidowYes);
        radioButtonSecondInstallmentWidowNo = dialogView.findViewById(R.id.radioButtonSecondInstallmentWidowNo);
        radioButtonFirstInstallmentPwdYes = dialogView.findViewById(R.id.radioButtonFirstInstallmentPwdYes);
        radioButtonFirstInstallmentPwdNo = dialogView.findViewById(R.id.radioButtonFirstInstallmentPwdNo);
        radioButtonSecondInstallmentPwdYes = dialogView.findViewById(R.id.radioButtonSecondInstallmentPwdYes);
        radioButtonSecondInstallmentPwdNotYet = dialogView.findViewById(R.id.radioButtonSecondInstallmentPwdNotYet);

        // An empty stored value means the question was never answered, so both radio buttons stay
        // unchecked and every row keeps its layout visibility.
        if (!valuesSessionManager.getSeniorenroll().equals("")) {
            if (valuesSessionManager.getSeniorenroll().equals("Yes")) {
                radioButtonSeniorEnrollYes.setChecked(true);
                seniorEnroll = "Yes";
            } else {
                radioButtonSeniorEnrollNo.setChecked(true);
                seniorEnroll = "No";
                linearCheck.setVisibility(View.GONE);
                linearBankAccountActive.setVisibility(View.GONE);
                linearFirstInstallmentOldAge.setVisibility(View.GONE);
                linearSecondInstallmentOldAge.setVisibility(View.GONE);
                linearFirstInstallMentWidow.setVisibility(View.GONE);
                linearSecondInstallmentWidow.setVisibility(View.GONE);
                linearFirstInstallmentPwd.setVisibility(View.GONE);
                linearSecondInstallmentPwd.setVisibility(View.GONE);
            }
        }

        // Only the exact string "true" restores a checked box; "" and "false" both leave it
        // unchecked with its name row at layout visibility.
        if (valuesSessionManager.getSeniorElderlyPension().equals("true")) {
            checkBoxElderly.setChecked(true);
            linearElderly.setVisibility(View.VISIBLE);
            // A saved name is restored only while its scheme is checked.
            if (!valuesSessionManager.getEligibleElderly().equals("")) {
                editTextEligibleElderly.setText(valuesSessionManager.getEligibleElderly());
                eligibleElderly = valuesSessionManager.getEligibleElderly();
            }
        }

        if (valuesSessionManager.getSeniorWidowPension().equals("true")) {
            checkBoxWidow.setChecked(true);
            linearWidow.setVisibility(View.VISIBLE);
            if (!valuesSessionManager.getEligibleWidow().equals("")) {
                editTextEligibleWidow.setText(valuesSessionManager.getEligibleWidow());
                eligibleWidow = valuesSessionManager.getEligibleWidow();
            }
        }

        if (valuesSessionManager.getSeniorDisabilityPension().equals("true")) {
            checkBoxDisability.setChecked(true);
            linearPwd.setVisibility(View.VISIBLE);
            if (!valuesSessionManager.getEligiblePwd().equals("")) {
                editTextEligiblePwd.setText(valuesSessionManager.getEligiblePwd());
                eligiblePwd = valuesSessionManager.getEligiblePwd();
            }
        }

        // This block runs after the enrollment block, so a saved bank answer decides whether the
        // six installment rows show, even where a saved "No" enrollment hid them above.
        if (!valuesSessionManager.getSeniorBankAccountActive().equals("")) {
            if (valuesSessionManager.getSeniorBankAccountActive().equals("Yes")) {
                radioButtonBankAccountActiveYes.setChecked(true);
                seniorBankAccountActive = "Yes";
                linearFirstInstallmentOldAge.setVisibility(View.VISIBLE);
                linearSecondInstallmentOldAge.setVisibility(View.VISIBLE);
                linearFirstInstallMentWidow.setVisibility(View.VISIBLE);
                linearSecondInstallmentWidow.setVisibility(View.VISIBLE);
                linearFirstInstallmentPwd.setVisibility(View.VISIBLE);
                linearSecondInstallmentPwd.setVisibility(View.VISIBLE);
            } else {
                radioButtonBankAccountActiveNo.setChecked(true);
                seniorBankAccountActive = "No";
                linearFirstInstallmentOldAge.setVisibility(View.GONE);
                linearSecondInstallmentOldAge.setVisibility(View.GONE);
                linearFirstInstallMentWidow.setVisibility(View.GONE);
                linearSecondInstallmentWidow.setVisibility(View.GONE);
                linearFirstInstallmentPwd.setVisibility(View.GONE);
                linearSecondInstallmentPwd.setVisibility(View.GONE);
            }
        }

        if (!valuesSessionManager.getFirstInstallmentOldAge().equals("")) {
            if (valuesSessionManager.getFirstInstallmentOldAge().equals("Yes")) {
                radioButtonFirstInstallmentOldAgeYes.setChecked(true);
                firstInstallmentOldAge = "Yes";
            } else {
                radioButtonFirstInstallmentOldAgeNo.setChecked(true);
                firstInstallmentOldAge = "No";
            }
        }

        if (!valuesSessionManager.getSecondInstallmentOldAge().equals("")) {
            if (valuesSessionManager.getSecondInstallmentOldAge().equals("Yes")) {
                radioButtonSecondInstallmentOldAgeYes.setChecked(true);
                secondInstallmentOldAge = "Yes";
            } else {
                radioButtonSecondInstallmentOldAgeNo.setChecked(true);
                secondInstallmentOldAge = "No";
            }
        }

        if (!valuesSessionManager.getFirstInstallmentWidow().equals("")) {
            if (valuesSessionManager.getFirstInstallmentWidow().equals("Yes")) {
                radioButtonFirstInstallmentWidowYes.setChecked(true);
                firstInstallmentWidow = "Yes";
            } else {
                radioButtonFirstInstallmentWidowNo.setChecked(true);
                firstInstallmentWidow = "No";
            }
        }

        if (!valuesSessionManager.getSecondInstallmentWidow().equals("")) {
            if (valuesSessionManager.getSecondInstallmentWidow().equals("Yes")) {
                radioButtonSecondInstallmentWidowYes.setChecked(true);
                secondInstallmentWidow = "Yes";
            } else {
                radioButtonSecondInstallmentWidowNo.setChecked(true);
                secondInstallmentWidow = "No";
            }
        }

        if (!valuesSessionManager.getFirstInstallmentPwd().equals("")) {
            if (valuesSessionManager.getFirstInstallmentPwd().equals("Yes")) {
                radioButtonFirstInstallmentPwdYes.setChecked(true);
                firstInstallmentPwd = "Yes";
            } else {
                radioButtonFirstInstallmentPwdNo.setChecked(true);
                firstInstallmentPwd = "No";
            }
        }

        // Unlike the other installment questions, this one stores "Not Yet" as its negative value;
        // any non-empty value other than "Yes" restores as Not Yet.
        if (!valuesSessionManager.getSecondInstallmentPwd().equals("")) {
            if (valuesSessionManager.getSecondInstallmentPwd().equals("Yes")) {
                radioButtonSecondInstallmentPwdYes.setChecked(true);
                secondInstallmentPwd = "Yes";
            } else {
                radioButtonSecondInstallmentPwdNotYet.setChecked(true);
                secondInstallmentPwd = "Not Yet";
            }
        }

        Button buttonOk = dialogView.findViewById(R.id.buttonOk);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

        // Set the custom content view
        alertDialog.setView(dialogView);

        // Create and display the dialog
        final AlertDialog dialog = alertDialog.create();
        dialog.show();

        // Only type 5 sets this title image; any other type keeps the layout's image.
        if(type==5){
            imageViewTitleImage.setBackgroundResource(R.drawable.ic_senior_citizen);
        }

        // Listeners are attached only after every saved value has been restored, so the setChecked
        // calls above neither write back to valuesSessionManager nor trigger the clearing done in
        // the "No" branches.
        radioGroupSeniorEnroll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // clearCheck on this group reports -1 to the listener; this guard ignores that
                // callback instead of treating it as "No".
                if (radioGroupSeniorEnroll.getCheckedRadioButtonId() != -1) {

                    if (radioGroupSeniorEnroll.getCheckedRadioButtonId() == R.id.radioButtonSeniorEnrollYes) {
                        seniorEnroll = "Yes";
                        valuesSessionManager.setSeniorenroll(seniorEnroll);
                        linearCheck.setVisibility(View.VISIBLE);
                        linearBankAccountActive.setVisibility(View.VISIBLE);
                        linearFirstInstallmentOldAge.setVisibility(View.VISIBLE);
                        linearSecondInstallmentOldAge.setVisibility(View.VISIBLE);
                        linearFirstInstallMentWidow.setVisibility(View.VISIBLE);
                        linearSecondInstallmentWidow.setVisibility(View.VISIBLE);
                        linearFirstInstallmentPwd.setVisibility(View.VISIBLE);
                        linearSecondInstallmentPwd.setVisibility(View.VISIBLE);
                    } else {
                        seniorEnroll = "No";
                        valuesSessionManager.setSeniorenroll(seniorEnroll);
                        linearCheck.setVisibility(View.GONE);
                        linearBankAccountActive.setVisibility(View.GONE);
                        linearFirstInstallmentOldAge.setVisibility(View.GONE);
                        linearSecondInstallmentOldAge.setVisibility(View.GONE);
                        linearFirstInstallMentWidow.setVisibility(View.GONE);
                        linearSecondInstallmentWidow.setVisibility(View.GONE);
                        linearFirstInstallmentPwd.setVisibility(View.GONE);
                        linearSecondInstallmentPwd.setVisibility(View.GONE);

                        checkBoxElderly.setChecked(false);
                        checkBoxWidow.setChecked(false);
                        checkBoxDisability.setChecked(false);

                        elderly = "";
                        widow = "";
                        disability = "";

                        // Each clearCheck calls that group's listener with -1, which its guard
                        // ignores, so the installment fields below are reset here rather than by
                        // those listeners.
                        radioGroupBankAccountActive.clearCheck();
                        seniorBankAccountActive = "";
                        radioGroupFirstInstallmentOldAge.clearCheck();
                        radioGroupSecondInstallmentOldAge.clearCheck();
                        radioGroupFirstInstallmentWidow.clearCheck();
                        radioGroupSecondInstallmentWidow.clearCheck();
                        radioGroupFirstInstallmentPwd.clearCheck();
                        radioGroupSecondInstallmentPwd.clearCheck();

                        firstInstallmentOldAge = "";
                        secondInstallmentOldAge = "";
                        firstInstallmentWidow = "";
                        secondInstallmentWidow = "";
                        firstInstallmentPwd = "";
                        secondInstallmentPwd = "";

                        // Writes the whole pension section at once so the stored values match the
                        // cleared screen even if the dialog is then closed without OK.
                        valuesSessionManager.setSeniorElderlyPension(elderly);
                        valuesSessionManager.setSeniorWidowPension(widow);
                        valuesSessionManager.setSeniorDisabilityPension(disability);
                        valuesSessionManager.setEligibleElderly(eligibleElderly);
                        valuesSessionManager.setEligibleWidow(eligibleWidow);
                        valuesSessionManager.setEligiblePwd(eligiblePwd);
                        valuesSessionManager.setSeniorBankAccountActive(seniorBankAccountActive);
                        valuesSessionManager.setFirstInstallmentOldAge(firstInstallmentOldAge);
                        valuesSessionManager.setSecondInstallmentOldAge(secondInstallmentOldAge);
                        valuesSessionManager.setFirstInstallmentWidow(firstInstallmentWidow);
                        valuesSessionManager.setSecondInstallmentWidow(secondInstallmentWidow);
                        valuesSessionManager.setFirstInstallmentPwd(firstInstallmentPwd);
                        valuesSessionManager.setSecondInstallmentPwd(secondInstallmentPwd);
                    }
                }
            }
        });

        // The checked state is written as soon as it changes, so it is already stored if the
        // dialog is later closed with the close icon instead of OK.
        checkBoxElderly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches store String.valueOf(isChecked), so the value is "true" or
                // "false"; the branch only picks the visibility of the name row.
                if (isChecked) {
                    valuesSessionManager.setSeniorElderlyPension(String.valueOf(isChecked));
                    linearElderly.setVisibility(View.VISIBLE);
                } else {
                    valuesSessionManager.setSeniorElderlyPension(String.valueOf(isChecked));
                    linearElderly.setVisibility(View.GONE);
                }
            }
        });

        checkBoxWidow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    valuesSessionManager.setSeniorWidowPension(String.valueOf(isChecked));
                    linearWidow.setVisibility(View.VISIBLE);
                } else {
                    valuesSessionManager.setSeniorWidowPension(String.valueOf(isChecked));
                    linearWidow.setVisibility(View.GONE);
                }
            }
        });

        checkBoxDisability.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    valuesSessionManager.setSeniorDisabilityPension(String.valueOf(isChecked));
                    linearPwd.setVisibility(View.VISIBLE);
                } else {
                    valuesSessionManager.setSeniorDisabilityPension(String.valueOf(isChecked));
                    linearPwd.setVisibility(View.GONE);
                }
            }
        });

        radioGroupBankAccountActive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupBankAccountActive.getCheckedRadioButtonId() != -1) {
                    if (radioGroupBankAccountActive.getCheckedRadioButtonId() == R.id.radioButtonBankAccountActiveYes) {
                        seniorBankAccountActive = "Yes";
                        valuesSessionManager.setSeniorBankAccountActive(seniorBankAccountActive);
                        linearFirstInstallmentOldAge.setVisibility(View.VISIBLE);
                        linearSecondInstallmentOldAge.setVisibility(View.VISIBLE);
                        linearFirstInstallMentWidow.setVisibility(View.VISIBLE);
                        linearSecondInstallmentWidow.setVisibility(View.VISIBLE);
                        linearFirstInstallmentPwd.setVisibility(View.VISIBLE);
                        linearSecondInstallmentPwd.setVisibility(View.VISIBLE);
                    } else {
                        seniorBankAccountActive = "No";
                        valuesSessionManager.setSeniorBankAccountActive(seniorBankAccountActive);
                        linearFirstInstallmentOldAge.setVisibility(View.GONE);
                        linearSecondInstallmentOldAge.setVisibility(View.GONE);
                        linearFirstInstallMentWidow.setVisibility(View.GONE);
                        linearSecondInstallmentWidow.setVisibility(View.GONE);
                        linearFirstInstallmentPwd.setVisibility(View.GONE);
                        linearSecondInstallmentPwd.setVisibility(View.GONE);

                        // Hiding the installment rows is not enough: the groups are cleared and
                        // the stored answers set to "" so a later "Yes" starts with no stale
                        // installment answers.
                        radioGroupFirstInstallmentOldAge.clearCheck();
                        radioGroupSecondInstallmentOldAge.clearCheck();
                        radioGroupFirstInstallmentWidow.clearCheck();
                        radioGroupSecondInstallmentWidow.clearCheck();
                        radioGroupFirstInstallmentPwd.clearCheck();
                        radioGroupSecondInstallmentPwd.clearCheck();

                        firstInstallmentOldAge = "";
                        secondInstallmentOldAge = "";
                        firstInstallmentWidow = "";
                        secondInstallmentWidow = "";
                        firstInstallmentPwd = "";
                        secondInstallmentPwd = "";

                        valuesSessionManager.setFirstInstallmentOldAge(firstInstallmentOldAge);
                        valuesSessionManager.setSecondInstallmentOldAge(secondInstallmentOldAge);
                        valuesSessionManager.setFirstInstallmentWidow(firstInstallmentWidow);
                        valuesSessionManager.setSecondInstallmentWidow(secondInstallmentWidow);
                        valuesSessionManager.setFirstInstallmentPwd(firstInstallmentPwd);
                        valuesSessionManager.setSecondInstallmentPwd(secondInstallmentPwd);
                    }
                }
            }
        });

        // Every installment answer is saved on each change, not when OK is pressed.
        radioGroupFirstInstallmentOldAge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupFirstInstallmentOldAge.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFirstInstallmentOldAge.getCheckedRadioButtonId() == R.id.radioButtonFirstInstallmentOldAgeYes) {
                        firstInstallmentOldAge = "Yes";
                        valuesSessionManager.setFirstInstallmentOldAge(firstInstallmentOldAge);
                    } else {
                        firstInstallmentOldAge = "No";
                        valuesSessionManager.setFirstInstallmentOldAge(firstInstallmentOldAge);
                    }
                }
            }
        });

        radioGroupSecondInstallmentOldAge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupSecondInstallmentOldAge.getCheckedRadioButtonId() != -1) {
                    if (radioGroupSecondInstallmentOldAge.getCheckedRadioButtonId() == R.id.radioButtonSecondInstallmentOldAgeYes) {
                        secondInstallmentOldAge = "Yes";
                        valuesSessionManager.setSecondInstallmentOldAge(secondInstallmentOldAge);
                    } else {
                        secondInstallmentOldAge = "No";
                        valuesSessionManager.setSecondInstallmentOldAge(secondInstallmentOldAge);
                    }
                }
            }
        });

        radioGroupFirstInstallmentWidow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupFirstInstallmentWidow.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFirstInstallmentWidow.getCheckedRadioButtonId() == R.id.radioButtonFirstInstallmentWidowYes) {
                        firstInstallmentWidow = "Yes";
                        valuesSessionManager.setFirstInstallmentWidow(firstInstallmentWidow);
                    } else {
                        firstInstallmentWidow = "No";
                        valuesSessionManager.setFirstInstallmentWidow(firstInstallmentWidow);
                    }
                }
            }
        });

        radioGroupSecondInstallmentWidow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupSecondInstallmentWidow.getCheckedRadioButtonId() != -1) {
                    if (radioGroupSecondInstallmentWidow.getCheckedRadioButtonId() == R.id.radioButtonSecondInstallmentWidowYes) {
                        secondInstallmentWidow = "Yes";
                        valuesSessionManager.setSecondInstallmentWidow(secondInstallmentWidow);
                    } else {
                        secondInstallmentWidow = "No";
                        valuesSessionManager.setSecondInstallmentWidow(secondInstallmentWidow);
                    }
                }
            }
        });

        radioGroupFirstInstallmentPwd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupFirstInstallmentPwd.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFirstInstallmentPwd.getCheckedRadioButtonId() == R.id.radioButtonFirstInstallmentPwdYes) {
                        firstInstallmentPwd = "Yes";
                        valuesSessionManager.setFirstInstallmentPwd(firstInstallmentPwd);
                    } else {
                        firstInstallmentPwd = "No";
                        valuesSessionManager.setFirstInstallmentPwd(firstInstallmentPwd);
                    }
                }
            }
        });

        radioGroupSecondInstallmentPwd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupSecondInstallmentPwd.getCheckedRadioButtonId() != -1) {
                    if (radioGroupSecondInstallmentPwd.getCheckedRadioButtonId() == R.id.radioButtonSecondInstallmentPwdYes) {
                        secondInstallmentPwd = "Yes";
                        valuesSessionManager.setSecondInstallmentPwd(secondInstallmentPwd);
                    } else {
                        secondInstallmentPwd = "Not Yet";
                        valuesSessionManager.setSecondInstallmentPwd(secondInstallmentPwd);
                    }
                }
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputed from the checkboxes at click time, so the values stored below reflect
                // the screen even if no checkbox listener fired.
                elderly = String.valueOf(checkBoxElderly.isChecked());
                widow = String.valueOf(checkBoxWidow.isChecked());
                disability = String.valueOf(checkBoxDisability.isChecked());

                valuesSessionManager.setSeniorElderlyPension(elderly);
                valuesSessionManager.setSeniorWidowPension(widow);
                valuesSessionManager.setSeniorDisabilityPension(disability);

                // With no enrollment answer, only the toast below runs and the dialog stays open.
                if (radioGroupSeniorEnroll.getCheckedRadioButtonId() != -1) {
                    if (radioGroupSeniorEnroll.getCheckedRadioButtonId() == R.id.radioButtonSeniorEnrollYes) {
                        // At least one scheme must be checked when enrolled; otherwise only a
                        // toast is shown and the dialog stays open.
                        if (!elderly.equals("true") && !widow.equals("true") && !disability.equals("true")) {
                                Toast.makeText(getContext(), "Please Select Pension Scheme", Toast.LENGTH_SHORT).show();
                        } else {
                            if (elderly.equals("true")) {
                                // The elderly name is checked first; widow(dialog) is reached only
                                // once it is non-empty or the elderly scheme is unchecked.
                                if (!editTextEligibleElderly.getText().toString().trim().equals("")) {
                                    // The trimmed text is stored, so leading or trailing spaces
                                    // are not saved and a name of only spaces counts as empty.
                                    eligibleElderly = editTextEligibleElderly.getText().toString().trim();
                                    valuesSessionManager.setEligibleElderly(eligibleElderly);
                                    widow(dialog);
                                } else {
                                    // On an empty name the dialog stays open with the error on the
                                    // field, and nothing after it in the chain runs.
                                    editTextEligibleElderly.setError("Please enter Name of Eligible Elderly");
                                    editTextEligibleElderly.requestFocus();
                                }
                            } else {
                                widow(dialog);
                            }
                        }
                    } else if (radioGroupSeniorEnroll.getCheckedRadioButtonId() == R.id.radioButtonSeniorEnrollNo) {

                        // The "No" path saves every field as it now stands, then marks the pension
                        // step done and closes the dialog; the "Yes" path leaves that to
                        // widow(dialog).
                        valuesSessionManager.setSeniorenroll(seniorEnroll);
                        valuesSessionManager.setSeniorElderlyPension(elderly);
                        valuesSessionManager.setSeniorWidowPension(widow);
                        valuesSessionManager.setSeniorDisabilityPension(disability);
                        valuesSessionManager.setEligibleElderly(eligibleElderly);
                        valuesSessionManager.setEligibleWidow(eligibleWidow);
                        valuesSessionManager.setEligiblePwd(eligiblePwd);
                        valuesSessionManager.setSeniorBankAccountActive(seniorBankAccountActive);
                        valuesSessionManager.setFirstInstallmentOldAge(firstInstallmentOldAge);
                        valuesSessionManager.setSecondInstallmentOldAge(secondInstallmentOldAge);
                        valuesSessionManager.setFirstInstallmentWidow(firstInstallmentWidow);
                        valuesSessionManager.setSecondInstallmentWidow(secondInstallmentWidow);
                        valuesSessionManager.setFirstInstallmentPwd(firstInstallmentPwd);
                        valuesSessionManager.setSecondInstallmentPwd(secondInstallmentPwd);
                        // Set only on this path here; the "Yes" path does not set it in this
                        // method.
                        valuesSessionManager.setIsFirstTimePension(false);
                        dialog.dismiss();
                    }

                } else {
                    // Shown when neither enrollment button is checked; nothing further is saved.
                    Toast.makeText(getContext(), "Are you or your family member enrolled under these pension schemes", Toast.LENGTH_SHORT).show();
                }
            }
        });

        textViewTitle.setText(title);

        // Closing saves nothing extra: answers stored by the listeners stay, but names typed into
        // the eligible fields are written only through OK or a "No" enrollment.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Validation chain entry point: widow, then pwd, senior, seniorWidow and seniorPwd. Each step
     * continues only when its own checks pass, so the first failing check stops the chain and
     * leaves the dialog open.
     */
    private void widow(AlertDialog dailog){
        // Only the exact string "true" asks for a widow name; any other value, including the
        // initial empty string, skips straight to the next step.
        if (widow.equals("true")){
            if (!editTextEligibleWidow.getText().toString().trim().equals("")){
                eligibleWidow = editTextEligibleWidow.getText().toString().trim();
                // This name is stored immediately, before the later steps run, so it stays saved
                // even if a later check fails and the dialog remains open.
                valuesSessionManager.setEligibleWidow(eligibleWidow);
                pwd(dailog);
            }else {
                editTextEligibleWidow.setError("Please enter Name of Eligible Widow");
                editTextEligibleWidow.requestFocus();
            }
        }else {
            pwd(dailog);
        }
    }

    /**
     * Same pattern as widow(): the name is required only when disability is exactly "true".
     */
    private void pwd(AlertDialog dailog){
        if (disability.equals("true")){
            if (!editTextEligiblePwd.getText().toString().trim().equals("")){
                eligiblePwd = editTextEligiblePwd.getText().toString().trim();
                // Stored before the bank account and instalment checks, so it survives a later
                // failure.
                valuesSessionManager.setEligiblePwd(eligiblePwd);
                senior(dailog);
            }else {
                editTextEligiblePwd.setError("Please enter Name of Eligible PwD");
                editTextEligiblePwd.requestFocus();
            }
        }else {
            senior(dailog);
        }
    }

    /**
     * getCheckedRadioButtonId() returns -1 when no button in the group is checked; every -1 test
     * here means "question not answered".
     */
    private void senior(AlertDialog dailog){
        if (radioGroupBankAccountActive.getCheckedRadioButtonId() != -1) {
            // Any checked answer other than the Yes button takes the else branch below.
            if (radioGroupBankAccountActive.getCheckedRadioButtonId() == R.id.radioButtonBankAccountActiveYes) {
                if (radioGroupFirstInstallmentOldAge.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFirstInstallmentOldAge.getCheckedRadioButtonId() == R.id.radioButtonFirstInstallmentOldAgeYes) {
                        // When the account is active, the second old-age answer is required
                        // whether the first old-age answer is Yes or not.
                        if (radioGroupSecondInstallmentOldAge.getCheckedRadioButtonId() != -1) {
                            seniorWidow(dailog);
                        } else {
                            Toast.makeText(getContext(), "Have you or eligible family member received the second additional amount of Rs 500 over and above monthly old age pension", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (radioGroupSecondInstallmentOldAge.getCheckedRadioButtonId() != -1) {
                            seniorWidow(dailog);
                        } else {
                            Toast.makeText(getContext(), "Have you or eligible family member received the second additional amount of Rs 500 over and above monthly old age pension", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Have you or eligible family member received the first instalment of additional amount of Rs 500 over and above monthly old age pension", Toast.LENGTH_LONG).show();
                }
            } else {
                // Inactive bank account: no instalment questions, save the answers right away
                valuesSessionManager.setSeniorenroll(seniorEnroll);
                valuesSessionManager.setSeniorElderlyPension(elderly);
                valuesSessionManager.setSeniorWidowPension(widow);
                valuesSessionManager.setSeniorDisabilityPension(disability);
                valuesSessionManager.setEligibleElderly(eligibleElderly);
                valuesSessionManager.setEligibleWidow(eligibleWidow);
                valuesSessionManager.setEligiblePwd(eligiblePwd);
                valuesSessionManager.setSeniorBankAccountActive(seniorBankAccountActive);
                valuesSessionManager.setFirstInstallmentOldAge(firstInstallmentOldAge);
                valuesSessionManager.setSecondInstallmentOldAge(secondInstallmentOldAge);
                valuesSessionManager.setFirstInstallmentWidow(firstInstallmentWidow);
                valuesSessionManager.setSecondInstallmentWidow(secondInstallmentWidow);
                valuesSessionManager.setFirstInstallmentPwd(firstInstallmentPwd);
                valuesSessionManager.setSecondInstallmentPwd(secondInstallmentPwd);
                // The session is saved and the first-time flag cleared only on this path and on
                // the two completing paths in seniorPwd(); every other exit shows a message and
                // saves nothing more.
                valuesSessionManager.setIsFirstTimePension(false);
                dailog.dismiss();
            }
        }else {
            Toast.makeText(getContext(), "Is your bank account active", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The second widow question is required only when the first widow answer is Yes; any other
     * first answer moves on without checking it.
     */
    private void seniorWidow(AlertDialog dailog){
        if (radioGroupFirstInstallmentWidow.getCheckedRadioButtonId() != -1) {
            if (radioGroupFirstInstallmentWidow.getCheckedRadioButtonId() == R.id.radioButtonFirstInstallmentWidowYes) {
                if (radioGroupSecondInstallmentWidow.getCheckedRadioButtonId() != -1) {
                    seniorPwd(dailog);
                } else {
                    Toast.makeText(getContext(), "Have you or eligible family member received the second instalment of additional amount of Rs 500 over and above monthly widow pension", Toast.LENGTH_LONG).show();
                }
            } else {
                seniorPwd(dailog);
            }
        } else {
            Toast.makeText(getContext(), "Have you or eligible family member received the first instalment of additional amount of Rs 500 over and above monthly widow pension", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Final step: the second PwD answer is required whether the first PwD answer is Yes or not.
     * Once it is answered, every field is written to the session and the dialog is closed.
     */
    private void seniorPwd(AlertDialog dailog){

        if (radioGroupFirstInstallmentPwd.getCheckedRadioButtonId() != -1) {
            if (radioGroupFirstInstallmentPwd.getCheckedRadioButtonId() == R.id.radioButtonFirstInstallmentPwdYes) {
                if (radioGroupSecondInstallmentPwd.getCheckedRadioButtonId() != -1) {
                    // The fields are written as they stand at this point; setEligibleWidow and
                    // setEligiblePwd repeat the values that widow() and pwd() already stored.
                    valuesSessionManager.setSeniorenroll(seniorEnroll);
                    valuesSessionManager.setSeniorElderlyPension(elderly);
                    valuesSessionManager.setSeniorWidowPension(widow);
                    valuesSessionManager.setSeniorDisabilityPension(disability);
                    valuesSessionManager.setEligibleElderly(eligibleElderly);
                    valuesSessionManager.setEligibleWidow(eligibleWidow);
                    valuesSessionManager.setEligiblePwd(eligiblePwd);
                    valuesSessionManager.setSeniorBankAccountActive(seniorBankAccountActive);
                    valuesSessionManager.setFirstInstallmentOldAge(firstInstallmentOldAge);
                    valuesSessionManager.setSecondInstallmentOldAge(secondInstallmentOldAge);
                    valuesSessionManager.setFirstInstallmentWidow(firstInstallmentWidow);
                    valuesSessionManager.setSecondInstallmentWidow(secondInstallmentWidow);
                    valuesSessionManager.setFirstInstallmentPwd(firstInstallmentPwd);
                    valuesSessionManager.setSecondInstallmentPwd(secondInstallmentPwd);
                    valuesSessionManager.setIsFirstTimePension(false);
                    dailog.dismiss();
                } else {
                    Toast.makeText(getContext(), "Have you or eligible family member received the second instalment additional amount of Rs 500 over and above monthly disability pension", Toast.LENGTH_LONG).show();
                }
            } else {
                // Saves the same fields as the Yes branch above, so a change to the saved set has
                // to be made in both branches and in senior().
                if (radioGroupSecondInstallmentPwd.getCheckedRadioButtonId() != -1) {
                    valuesSessionManager.setSeniorenroll(seniorEnroll);
                    valuesSessionManager.setSeniorElderlyPension(elderly);
                    valuesSessionManager.setSeniorWidowPension(widow);
                    valuesSessionManager.setSeniorDisabilityPension(disability);
                    valuesSessionManager.setEligibleElderly(eligibleElderly);
                    valuesSessionManager.setEligibleWidow(eligibleWidow);
                    valuesSessionManager.setEligiblePwd(eligiblePwd);
                    valuesSessionManager.setSeniorBankAccountActive(seniorBankAccountActive);
                    valuesSessionManager.setFirstInstallmentOldAge(firstInstallmentOldAge);
                    valuesSessionManager.setSecondInstallmentOldAge(secondInstallmentOldAge);
                    valuesSessionManager.setFirstInstallmentWidow(firstInstallmentWidow);
                    valuesSessionManager.setSecondInstallmentWidow(secondInstallmentWidow);
                    valuesSessionManager.setFirstInstallmentPwd(firstInstallmentPwd);
                    valuesSessionManager.setSecondInstallmentPwd(secondInstallmentPwd);
                    valuesSessionManager.setIsFirstTimePension(false);
                    dailog.dismiss();
                } else {
                    Toast.makeText(getContext(), "Have you or eligible family member received the second instalment additional amount of Rs 500 over and above monthly disability pension", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Toast.makeText(getContext(), "Have you or eligible family member received the first instalment additional amount of Rs 500 over and above monthly disability pension", Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Builds and shows the PDS dialog. The title image is only replaced when
     * howToDownloadPdfReceipt is 6; any other value keeps the layout's default.
     */
    public void showCustomPds(View view, String title, int howToDownloadPdfReceipt) {

        // Used only as the inflation parent so layout params resolve. Because attachToRoot is
        // false, nothing is added to it.
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.pds_popup, viewGroup, false);
        TextView textTiltle =
                dialogView.findViewById(R.id.textViewTitle);
        final ImageView imageTitle = dialogView.findViewById(R.id.imageViewTitleImage);
        final ImageView imageClose =
                dialogView.findViewById(R.id.imageViewClose);

        radioGroupPdsFoodCrisis = dialogView.findViewById(R.id.radioGroupPdsFoodCrisis);
        radioGroupPdsBpl = dialogView.findViewById(R.id.radioGroupPdsBpl);
        radioGroupPdsApril = dialogView.findViewById(R.id.radioGroupPdsApril);
        radioGroupPdsAprilQuota = dialogView.findViewById(R.id.radioGroupAprilQuota);
        radioGroupPdsMay = dialogView.findViewById(R.id.radioGroupPdsMay);
        radioGroupPdsMayQuota = dialogView.findViewById(R.id.radioGroupPdsMayQuota);
        radioGroupPdsJune = dialogView.findViewById(R.id.radioGroupPdsJune);
        radioGroupPdsJuneQuota = dialogView.findViewById(R.id.radioGroupPdsJuneQuota);

        final LinearLayout layout = dialogView.findViewById(R.id.linearApl);
        final LinearLayout linearPdsApril = dialogView.findViewById(R.id.linearPdsApril);
        final LinearLayout linearAprilQuota = dialogView.findViewById(R.id.linearAprilQuota);
        final LinearLayout linearPdsMay = dialogView.findViewById(R.id.linearPdsMay);
        final LinearLayout linearMayQuota = dialogView.findViewById(R.id.linearMayQuota);
        final LinearLayout linearPdsJune = dialogView.findViewById(R.id.linearPdsJune);
        final LinearLayout linearJuneQuota = dialogView.findViewById(R.id.linearJuneQuota);


        radioButtonPdsFoodCrisisYes = dialogView.findViewById(R.id.radioButtonPdsFoodCrisisYes);
        radioButtonPdsFoodCrisisNo = dialogView.findViewById(R.id.radioButtonPdsFoodCrisisNo);
        radioButtonPdsBplYes = dialogView.findViewById(R.id.radioButtonPdsBplYes);
        radioButtonPdsBplNo = dialogView.findViewById(R.id.radioButtonPdsBplNo);
        radioButtonPdsAprilYes = dialogView.findViewById(R.id.radioButtonPdsAprilYes);
        radioButtonPdsAprilNo = dialogView.findViewById(R.id.radioButtonPdsAprilNo);
        radioButtonAprilFullQuota = dialogView.findViewById(R.id.radioButtonAprilFullQuota);
        radioButtonAprilPartQuota = dialogView.findViewById(R.id.radioButtonAprilPartQuota);
        radioButtonPdsMayYes = dialogView.findViewById(R.id.radioButtonPdsMayYes);
        radioButtonPdsMayNo = dialogView.findViewById(R.id.radioButtonPdsMayNo);
        radioButtonMayFullQuota = dialogView.findViewById(R.id.radioButtonMayFullQuota);
        radioButtonMayPartQuota = dialogView.findViewById(R.id.radioButtonMayPartQuota);
        radioButtonPdsJuneYes = dialogView.findViewById(R.id.radioButtonPdsJuneYes);
        radioButtonPdsJuneNo = dialogView.findViewById(R.id.radioButtonPdsJuneNo);
        radioButtonJuneFullQuota = dialogView.findViewById(R.id.radioButtonJuneFullQuota);
        radioButtonJunePartQuota = dialogView.findViewById(R.id.radioButtonJunePartQuota);


        // Restoring happens before any listener is attached, so these setChecked calls never
        // trigger the listeners' session writes. Any stored value other than "" or "Yes" is
        // treated as "No".
        if (!valuesSessionManager.getPdsfoodcrisis().equals("")) {
            if (valuesSessionManager.getPdsfoodcrisis().equals("Yes")) {
                radioButtonPdsFoodCrisisYes.setChecked(true);
                pdsfoodCrisis = "Yes";
            } else {
                radioButtonPdsFoodCrisisNo.setChecked(true);
                pdsfoodCrisis = "No";
            }
        }


        // BPL is restored before the month questions because it shows all six month rows. The
        // April, May and June restores below then hide their own quota row on "No". Reversing this
        // order would leave quota rows visible for months answered "No".
        if (!valuesSessionManager.getPdsbpl().equals("")) {
            if (valuesSessionManager.getPdsbpl().equals("Yes")) {
                radioButtonPdsBplYes.setChecked(true);
                pdsbpl = "Yes";
                linearPdsApril.setVisibility(View.VISIBLE);
                linearAprilQuota.setVisibility(View.VISIBLE);
                linearPdsMay.setVisibility(View.VISIBLE);
                linearMayQuota.setVisibility(View.VISIBLE);
                linearPdsJune.setVisibility(View.VISIBLE);
                linearJuneQuota.setVisibility(View.VISIBLE);
            } else {
                radioButtonPdsBplNo.setChecked(true);
                pdsbpl = "No";
                linearPdsApril.setVisibility(View.GONE);
                linearAprilQuota.setVisibility(View.GONE);
                linearPdsMay.setVisibility(View.GONE);
                linearMayQuota.setVisibility(View.GONE);
                linearPdsJune.setVisibility(View.GONE);
                linearJuneQuota.setVisibility(View.GONE);
            }
        }





         if (!valuesSessionManager.getPdsApril().equals("")) {
             if (valuesSessionManager.getPdsApril().equals("Yes")) {
                 radioButtonPdsAprilYes.setChecked(true);
                 pdsApril = "Yes";
                 linearAprilQuota.setVisibility(View.VISIBLE);
             } else {
                 radioButtonPdsAprilNo.setChecked(true);
                 pdsApril = "No";
                 linearAprilQuota.setVisibility(View.GONE);
             }
         }



         // Any non-empty value other than "Full Quota" restores as "Part Quota".
         if (!valuesSessionManager.getPdsAprilQuota().equals("")) {
             if (valuesSessionManager.getPdsAprilQuota().equals("Full Quota")) {
                 radioButtonAprilFullQuota.setChecked(true);
                 pdsAprilQuota = "Full Quota";
             } else {
                 radioButtonAprilPartQuota.setChecked(true);
                 pdsAprilQuota = "Part Quota";
             }
         }

            if (!valuesSessionManager.getPdsMay().equals("")) {
                if (valuesSessionManager.getPdsMay().equals("Yes")) {
                    radioButtonPdsMayYes.setChecked(true);
                    pdsMay = "Yes";
                    linearMayQuota.setVisibility(View.VISIBLE);
                } else {
                    radioButtonPdsMayNo.setChecked(true);
                    pdsMay = "No";
                    linearMayQuota.setVisibility(View.GONE);
                }
            }


        if (!valuesSessionManager.getPdsMayQuota().equals("")) {
            if (valuesSessionManager.getPdsMayQuota().equals("Full Quota")) {
                radioButtonMayFullQuota.setChecked(true);
                pdsMayQuota = "Full Quota";
            } else {
                radioButtonMayPartQuota.setChecked(true);
                pdsMayQuota = "Part Quota";
            }
        }

            if (!valuesSessionManager.getPdsJune().equals("")) {
                if (valuesSessionManager.getPdsJune().equals("Yes")) {
                    radioButtonPdsJuneYes.setChecked(true);
                    pdsJune = "Yes";
                    linearJuneQuota.setVisibility(View.VISIBLE);
                } else {
                    radioButtonPdsJuneNo.setChecked(true);
                    pdsJune = "No";
                    linearJuneQuota.setVisibility(View.GONE);
                }
            }

        if (!valuesSessionManager.getPdsJuneQuota().equals("")) {
            if (valuesSessionManager.getPdsJuneQuota().equals("Full Quota")) {
                radioButtonJuneFullQuota.setChecked(true);
                pdsJuneQuota = "Full Quota";
            } else {
                radioButtonJunePartQuota.setChecked(true);
                pdsJuneQuota = "Part Quota";
            }
        }

        final Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setView(dialogView);
        AlertDialog alertDialog1 = alertDialog.create();

        alertDialog1.show();

        if (howToDownloadPdfReceipt == 6) {
            imageTitle.setBackgroundResource(R.drawable.ic_pds);
        }

        // The food crisis and BPL answers are only kept in fields here. They reach the session
        // only through the save in pdsApril.
        radioGroupPdsFoodCrisis.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck() also fires this listener with no button checked. The -1 guard
                // ignores that call instead of recording "No".
                if (radioGroupPdsFoodCrisis.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPdsFoodCrisis.getCheckedRadioButtonId() == R.id.radioButtonPdsFoodCrisisYes) {
                        pdsfoodCrisis = "Yes";
                    } else {
                        pdsfoodCrisis = "No";
                    }
                }
            }
        });

        radioGroupPdsBpl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupPdsBpl.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPdsBpl.getCheckedRadioButtonId() == R.id.radioButtonPdsBplYes) {
                        pdsbpl = "Yes";
                        linearPdsApril.setVisibility(View.VISIBLE);
                        linearAprilQuota.setVisibility(View.VISIBLE);
                        linearPdsMay.setVisibility(View.VISIBLE);
                        linearMayQuota.setVisibility(View.VISIBLE);
                        linearPdsJune.setVisibility(View.VISIBLE);
                        linearJuneQuota.setVisibility(View.VISIBLE);
                    } else {
                        pdsbpl = "No";
                        linearPdsApril.setVisibility(View.GONE);
                        linearAprilQuota.setVisibility(View.GONE);
                        linearPdsMay.setVisibility(View.GONE);
                        linearMayQuota.setVisibility(View.GONE);
                        linearPdsJune.setVisibility(View.GONE);
                        linearJuneQuota.setVisibility(View.GONE);
                        // Clearing fires each month listener with -1, which the guard skips. As a
                        // result, neither the fields nor the session are reset by the listeners,
                        // so the fields are emptied by hand below.
                        radioGroupPdsApril.clearCheck();
                        radioGroupPdsAprilQuota.clearCheck();
                        radioGroupPdsMay.clearCheck();
                        radioGroupPdsMayQuota.clearCheck();
                        radioGroupPdsJune.clearCheck();
                        radioGroupPdsJuneQuota.clearCheck();
                        // These empty values overwrite the stored month answers when OK is pressed
                        // with BPL "No".
                        pdsApril = "";
                        pdsAprilQuota = "";
                        pdsMay = "";
                        pdsMayQuota = "";
                        pdsJune = "";
                        pdsJuneQuota = "";
                    }
                }
            }
        });


        radioGroupPdsApril.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupPdsApril.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPdsApril.getCheckedRadioButtonId() == R.id.radioButtonPdsAprilYes) {
                        pdsApril = "Yes";
                        // Month answers are written to the session as soon as they change. They
                        // persist even if the dialog is closed with the close icon, unlike the
                        // food crisis and BPL answers.
                        valuesSessionManager.setPdsApril(pdsApril);
                        linearAprilQuota.setVisibility(View.VISIBLE);
                    } else {
                        pdsApril = "No";
                        valuesSessionManager.setPdsApril(pdsApril);
                        linearAprilQuota.setVisibility(View.GONE);
                        // Answering "No" drops the quota answer in the field. The stored quota is
                        // not cleared here, so it is only replaced by a later save.
                        radioGroupPdsAprilQuota.clearCheck();
                        pdsAprilQuota = "";
                    }
                }
            }
        });


        radioGroupPdsAprilQuota.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupPdsAprilQuota.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPdsAprilQuota.getCheckedRadioButtonId() == R.id.radioButtonAprilFullQuota) {
                        pdsAprilQuota = "Full Quota";
                        valuesSessionManager.setPdsAprilQuota(pdsAprilQuota);
                    } else {
                        pdsAprilQuota = "Part Quota";
                        valuesSessionManager.setPdsAprilQuota(pdsAprilQuota);
                    }
                }
            }
        });





        radioGroupPdsMay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupPdsMay.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPdsMay.getCheckedRadioButtonId() == R.id.radioButtonPdsMayYes) {
                        pdsMay = "Yes";
                        valuesSessionManager.setPdsMay(pdsMay);
                        linearMayQuota.setVisibility(View.VISIBLE);
                    } else {
                        pdsMay = "No";
                        valuesSessionManager.setPdsMay(pdsMay);
                        linearMayQuota.setVisibility(View.GONE);
                        radioGroupPdsMayQuota.clearCheck();
                        pdsMayQuota = "";
                    }
                }
            }
        });


        radioGroupPdsMayQuota.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupPdsMayQuota.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPdsMayQuota.getCheckedRadioButtonId() == R.id.radioButtonMayFullQuota) {
                        pdsMayQuota = "Full Quota";
                        valuesSessionManager.setPdsMayQuota(pdsMayQuota);
                    } else {
                        pdsMayQuota = "Part Quota";
                        valuesSessionManager.setPdsMayQuota(pdsMayQuota);
                    }
                }
            }
        });



        radioGroupPdsJune.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupPdsJune.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPdsJune.getCheckedRadioButtonId() == R.id.radioButtonPdsJuneYes) {
                        pdsJune = "Yes";
                        valuesSessionManager.setPdsJune(pdsJune);
                        linearJuneQuota.setVisibility(View.VISIBLE);
                    } else {
                        pdsJune = "No";
                        valuesSessionManager.setPdsJune(pdsJune);
                        linearJuneQuota.setVisibility(View.GONE);
                        radioGroupPdsJuneQuota.clearCheck();
                        pdsJuneQuota = "";
                    }
                }
            }
        });


        radioGroupPdsJuneQuota.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupPdsJuneQuota.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPdsJuneQuota.getCheckedRadioButtonId() == R.id.radioButtonJuneFullQuota) {
                        pdsJuneQuota = "Full Quota";
                        valuesSessionManager.setPdsJuneQuota(pdsJuneQuota);
                    } else {
                        pdsJuneQuota = "Part Quota";
                        valuesSessionManager.setPdsJuneQuota(pdsJuneQuota);
                    }
                }
            }
        });


        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation runs in a fixed order: food crisis, BPL, April, May, then June via
                // pdsMay. The first unanswered question shows a toast, and the dialog stays open.
                if (radioGroupPdsFoodCrisis.getCheckedRadioButtonId() != -1) {

                    // Either answer moves on to the BPL and April checks
                    if (radioGroupPdsFoodCrisis.getCheckedRadioButtonId() == R.id.radioButtonPdsFoodCrisisYes) {
                        pdsApril(alertDialog1);
                    } else {
                        pdsApril(alertDialog1);
                    }

                } else {
                    Toast.makeText(getContext(), "Did your family face a food crisis after the lockdown", Toast.LENGTH_SHORT).show();
                }

            }
        });

        textTiltle.setText(title);

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing discards unsaved food crisis and BPL changes. Month answers are already
                // stored by their listeners.
                alertDialog1.dismiss();
            }
        });
    }



    /**
     * Second step of the OK validation. Checks BPL, then April and its quota, and only asks for
     * the April quota when April is "Yes". A BPL answer of "No" skips all month questions and
     * saves immediately.
     */
    private void pdsApril(AlertDialog alertDialog) {
        if (radioGroupPdsBpl.getCheckedRadioButtonId() != -1) {
            if (radioGroupPdsBpl.getCheckedRadioButtonId() == R.id.radioButtonPdsBplYes) {
                if (radioGroupPdsApril.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPdsApril.getCheckedRadioButtonId() == R.id.radioButtonPdsAprilYes) {
                        // An April answer of "No" skips the quota check, because that listener
                        // already cleared the quota.
                        if (radioGroupPdsAprilQuota.getCheckedRadioButtonId() != -1) {
                            pdsMay(alertDialog);
                        } else {
                            Toast.makeText(getContext(), "How much Quota in April", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        pdsMay(alertDialog);
                    }
                } else {
                    Toast.makeText(getContext(), "Have you received your quota from the PDS in April", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Every field is written together, including the month fields that the BPL "No"
                // listener emptied. This way no month answer from an earlier "Yes" stays stored.
                valuesSessionManager.setPdsfoodcrisis(pdsfoodCrisis);
                valuesSessionManager.setPdsbpl(pdsbpl);
                valuesSessionManager.setPdsApril(pdsApril);
                valuesSessionManager.setPdsAprilQuota(pdsAprilQuota);
                valuesSessionManager.setPdsMay(pdsMay);
                valuesSessionManager.setPdsMayQuota(pdsMayQuota);
                valuesSessionManager.setPdsJune(pdsJune);
                valuesSessionManager.setPdsJuneQuota(pdsJuneQuota);
                // The first-time flag is cleared only on this path. A save that ends further down
                // the chain does not reach this line.
                valuesSessionManager.setIsFirstTimePds(false);
                alertDialog.dismiss();
            }


        } else {
            Toast.makeText(getContext(), "Do you have the APL/ BPL/Antodya Anna Yojana/ Card", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Third step of the OK validation. Requires a May answer, and requires the May quota only when
     * May is "Yes". It then hands off to pdsJune.
     */
    private void pdsMay(AlertDialog alertDialog) {
        if (radioGroupPdsMay.getCheckedRadioButtonId() != -1) {
            if (radioGroupPdsMay.getCheckedRadioButtonId() == R.id.radioButtonPdsMayYes) {
                if (radioGroupPdsMayQuota.getCheckedRadioButtonId() != -1) {
                    pdsJune(alertDialog);
                } else {
                    Toast.makeText(getContext(), "How much Quota in May", Toast.LENGTH_SHORT).show();
                }
            } else {
                pdsJune(alertDialog);
            }
        } else {
            Toast.makeText(getContext(), "Have you received your quota from the PDS in May", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Saves the PDS answers and clears the first-time PDS flag only once June is answered, and a
     * June Yes also needs the June quota answered. On a missing answer a toast is shown and the
     * dialog stays open.
     */
    private void pdsJune(AlertDialog alertDialog) {

        if (radioGroupPdsJune.getCheckedRadioButtonId() != -1) {
            if (radioGroupPdsJune.getCheckedRadioButtonId() == R.id.radioButtonPdsJuneYes) {
                if (radioGroupPdsJuneQuota.getCheckedRadioButtonId() != -1) {
                    valuesSessionManager.setPdsfoodcrisis(pdsfoodCrisis);
                    valuesSessionManager.setPdsbpl(pdsbpl);
                    valuesSessionManager.setPdsApril(pdsApril);
                    valuesSessionManager.setPdsAprilQuota(pdsAprilQuota);
                    valuesSessionManager.setPdsMay(pdsMay);
                    valuesSessionManager.setPdsMayQuota(pdsMayQuota);
                    valuesSessionManager.setPdsJune(pdsJune);
                    valuesSessionManager.setPdsJuneQuota(pdsJuneQuota);
                    valuesSessionManager.setIsFirstTimePds(false);
                    alertDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), "How much Quota in June", Toast.LENGTH_SHORT).show();
                }
            } else {
                valuesSessionManager.setPdsfoodcrisis(pdsfoodCrisis);
                valuesSessionManager.setPdsbpl(pdsbpl);
                valuesSessionManager.setPdsApril(pdsApril);
                valuesSessionManager.setPdsAprilQuota(pdsAprilQuota);
                valuesSessionManager.setPdsMay(pdsMay);
                valuesSessionManager.setPdsMayQuota(pdsMayQuota);
                valuesSessionManager.setPdsJune(pdsJune);
                valuesSessionManager.setPdsJuneQuota(pdsJuneQuota);
                valuesSessionManager.setIsFirstTimePds(false);

                alertDialog.dismiss();
            }
        } else {
            Toast.makeText(getContext(), "Have you received your quota from the PDS in June", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds and shows the ICDS popup and fills it from stored answers. Each answer is persisted
     * as soon as it changes, so a pick survives even if the dialog is closed without OK.
     */
    public void showCustomIcds(View view, String message, int img) {
        // The content view only supplies layout params; attachToRoot is false, so the popup is not
        // added to it.
        ViewGroup viewGroup = view.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.icds_popup, viewGroup, false);
        TextView textViewtext = dialogView.findViewById(R.id.textViewTitle);
        ImageView imageViewtext = dialogView.findViewById(R.id.imageViewTitleImage);
        ImageView imageViewClose = dialogView.findViewById(R.id.imageViewClose);


        editTextChildren = dialogView.findViewById(R.id.editTextChildren);
        radioGroupPdsPregnant = dialogView.findViewById(R.id.radioGroupPdsPregnant);
        radioGroupPdsChild = dialogView.findViewById(R.id.radioGroupPdsChild);
        radioGroupFoodDeliverApril = dialogView.findViewById(R.id.radioGroupFoodDeliverApril);
        radioGroupFoodDeliverMay = dialogView.findViewById(R.id.radioGroupFoodDeliverMay);
        radioGroupFoodDeliverJune = dialogView.findViewById(R.id.radioGroupFoodDeliverJune);

        LinearLayout linearChildren = dialogView.findViewById(R.id.linearChildren);
        LinearLayout linearFoodDeliverApril = dialogView.findViewById(R.id.linearFoodDeliverApril);
        LinearLayout linearFoodDeliverMay = dialogView.findViewById(R.id.linearFoodDeliverMay);
        LinearLayout linearFoodDeliverJune = dialogView.findViewById(R.id.linearFoodDeliverJune);

        radioButtonPdsPregnantYes = dialogView.findViewById(R.id.radioButtonPdsPregnantYes);
        radioButtonPdsPregnantNo = dialogView.findViewById(R.id.radioButtonPdsPregnantNo);
        radioButtonPdsChildYes = dialogView.findViewById(R.id.radioButtonPdsChildYes);
        radioButtonPdsChildNo = dialogView.findViewById(R.id.radioButtonPdsChildNo);
        radioButtonFoodDeliverAprilYes = dialogView.findViewById(R.id.radioButtonFoodDeliverAprilYes);
        radioButtonFoodDeliverAprilNo = dialogView.findViewById(R.id.radioButtonFoodDeliverAprilNo);
        radioButtonFoodDeliverMayYes = dialogView.findViewById(R.id.radioButtonFoodDeliverMayYes);
        radioButtonFoodDeliverMayNo = dialogView.findViewById(R.id.radioButtonFoodDeliverMayNo);
        radioButtonFoodDeliverJuneYes = dialogView.findViewById(R.id.radioButtonFoodDeliverJuneYes);
        radioButtonFoodDeliverJuneNo = dialogView.findViewById(R.id.radioButtonFoodDeliverJuneNo);

        // An empty stored value leaves the group unchecked, and any non-empty value other than
        // "Yes" is shown as No.
        if (!valuesSessionManager.getPdspregnant().equals("")) {
            if (valuesSessionManager.getPdspregnant().equals("Yes")) {
                radioButtonPdsPregnantYes.setChecked(true);
                pdspregnant = "Yes";

            } else {
                radioButtonPdsPregnantNo.setChecked(true);
                pdspregnant = "No";
            }
        }
        if (!valuesSessionManager.getPdschild().equals("")) {
            if (valuesSessionManager.getPdschild().equals("Yes")) {
                radioButtonPdsChildYes.setChecked(true);
                pdschild = "Yes";
                linearChildren.setVisibility(View.VISIBLE);
            } else {
                linearChildren.setVisibility(View.GONE);
                radioButtonPdsChildNo.setChecked(true);
                pdschild = "No";
            }
        }

        // The count is restored whatever the stored child answer is.
        if (!valuesSessionManager.getPdsChildCount().equals("")) {
            editTextChildren.setText(valuesSessionManager.getPdsChildCount());
            pdschildCount = valuesSessionManager.getPdsChildCount();
        }

        // Only when both stored answers are No are the children row and all three food sections
        // hidden here.
        if (!valuesSessionManager.getPdspregnant().equals("") && !valuesSessionManager.getPdschild().equals("")) {
            if (valuesSessionManager.getPdspregnant().equals("No") && valuesSessionManager.getPdschild().equals("No")) {
                linearChildren.setVisibility(View.GONE);
                linearFoodDeliverApril.setVisibility(View.GONE);
                linearFoodDeliverMay.setVisibility(View.GONE);
                linearFoodDeliverJune.setVisibility(View.GONE);
            }
        }

        if (!valuesSessionManager.getFoodDeliverApril().equals("")) {
            if (valuesSessionManager.getFoodDeliverApril().equals("Yes")) {
                radioButtonFoodDeliverAprilYes.setChecked(true);
                fooddeliverApril = "Yes";
            } else {
                radioButtonFoodDeliverAprilNo.setChecked(true);
                fooddeliverApril = "No";
            }
        }

        if (!valuesSessionManager.getFoodDeliverMay().equals("")) {
            if (valuesSessionManager.getFoodDeliverMay().equals("Yes")) {
                radioButtonFoodDeliverMayYes.setChecked(true);
                fooddeliverMay = "Yes";
            } else {
                radioButtonFoodDeliverMayNo.setChecked(true);
                fooddeliverMay = "No";
            }
        }

        if (!valuesSessionManager.getFoodDeliverJune().equals("")) {
            if (valuesSessionManager.getFoodDeliverJune().equals("Yes")) {
                radioButtonFoodDeliverJuneYes.setChecked(true);
                fooddeliverJune = "Yes";
            } else {
                radioButtonFoodDeliverJuneNo.setChecked(true);
                fooddeliverJune = "No";
            }
        }


        Button buttonOk = dialogView.findViewById(R.id.buttonOk);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();

        alertDialog.show();

        // Only an img of 7 sets the title image; any other value leaves the layout's image as it
        // is.
        if (img == 7) {
            imageViewtext.setBackgroundResource(R.drawable.ic_icds);
        }


        // Listeners are attached only after the saved answers have been checked above. Restoring
        // them therefore does not fire these handlers and re-save or clear anything; moving this
        // block before the restore would run those side effects as the popup opens.
        radioGroupPdsPregnant.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A pregnant Yes shows the food sections but leaves the children row alone, since
                // that row follows the child answer.
                if (radioGroupPdsPregnant.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPdsPregnant.getCheckedRadioButtonId() == R.id.radioButtonPdsPregnantYes) {
                        pdspregnant = "Yes";
                        valuesSessionManager.setPdspregnant(pdspregnant);
                        linearFoodDeliverApril.setVisibility(View.VISIBLE);
                        linearFoodDeliverMay.setVisibility(View.VISIBLE);
                        linearFoodDeliverJune.setVisibility(View.VISIBLE);
                    } else {
                        pdspregnant = "No";
                        valuesSessionManager.setPdspregnant(pdspregnant);

                        // While the child question is unanswered, a pregnant No changes no
                        // visibility and clears nothing.
                        if (radioGroupPdsChild.getCheckedRadioButtonId() != -1) {
                            if (radioGroupPdsChild.getCheckedRadioButtonId() == R.id.radioButtonPdsChildNo) {
                                linearChildren.setVisibility(View.GONE);
                                linearFoodDeliverApril.setVisibility(View.GONE);
                                linearFoodDeliverMay.setVisibility(View.GONE);
                                linearFoodDeliverJune.setVisibility(View.GONE);
                                editTextChildren.setText("");
                                pdschildCount = "";
                                valuesSessionManager.setPdsChildCount(pdschildCount);
                                // clearCheck fires the food listeners with -1, which they skip, so
                                // the session still holds the old food answers. They are
                                // overwritten when the OK path saves the now empty fooddeliver
                                // fields.
                                radioGroupFoodDeliverApril.clearCheck();
                                radioGroupFoodDeliverMay.clearCheck();
                                radioGroupFoodDeliverJune.clearCheck();
                                fooddeliverApril = "";
                                fooddeliverMay = "";
                                fooddeliverJune = "";
                            } else {
                                linearChildren.setVisibility(View.VISIBLE);
                                linearFoodDeliverApril.setVisibility(View.VISIBLE);
                                linearFoodDeliverMay.setVisibility(View.VISIBLE);
                                linearFoodDeliverJune.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
        radioGroupPdsChild.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroupPdsChild.getCheckedRadioButtonId() != -1) {
                    // A child Yes shows the children row and the food sections regardless of the
                    // pregnant answer.
                    if (radioGroupPdsChild.getCheckedRadioButtonId() == R.id.radioButtonPdsChildYes) {
                        pdschild = "Yes";
                        valuesSessionManager.setPdschild(pdschild);
                        linearChildren.setVisibility(View.VISIBLE);
                        linearFoodDeliverApril.setVisibility(View.VISIBLE);
                        linearFoodDeliverMay.setVisibility(View.VISIBLE);
                        linearFoodDeliverJune.setVisibility(View.VISIBLE);
                    } else {
                        pdschild = "No";
                        valuesSessionManager.setPdschild(pdschild);
                        linearChildren.setVisibility(View.GONE);
                        // A child No always hides the row and clears the count, both on screen and
                        // in the session.
                        editTextChildren.setText("");
                        pdschildCount = "";
                        valuesSessionManager.setPdsChildCount(pdschildCount);

                        // The food sections are hidden and their answers dropped only when
                        // pregnant is also No; with pregnant Yes they stay visible, and with
                        // pregnant unanswered they are left as they were.
                        if (radioGroupPdsPregnant.getCheckedRadioButtonId() != -1) {
                            if (radioGroupPdsPregnant.getCheckedRadioButtonId() == R.id.radioButtonPdsPregnantNo) {
                                linearChildren.setVisibility(View.GONE);
                                linearFoodDeliverApril.setVisibility(View.GONE);
                                linearFoodDeliverMay.setVisibility(View.GONE);
                                linearFoodDeliverJune.setVisibility(View.GONE);
                                editTextChildren.setText("");
                                pdschildCount = "";
                                valuesSessionManager.setPdsChildCount(pdschildCount);
                                radioGroupFoodDeliverApril.clearCheck();
                                radioGroupFoodDeliverMay.clearCheck();
                                radioGroupFoodDeliverJune.clearCheck();
                                fooddeliverApril = "";
                                fooddeliverMay = "";
                                fooddeliverJune = "";
                            } else {
                                linearChildren.setVisibility(View.GONE);
                                linearFoodDeliverApril.setVisibility(View.VISIBLE);
                                linearFoodDeliverMay.setVisibility(View.VISIBLE);
                                linearFoodDeliverJune.setVisibility(View.VISIBLE);
                                editTextChildren.setText("");
                                pdschildCount = "";
                                valuesSessionManager.setPdsChildCount(pdschildCount);
                            }
                        }
                    }
                }
            }
        });

        radioGroupFoodDeliverApril.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // A -1 id comes from clearCheck; it is skipped so that clearing the group does not
                // store an answer.
                if (radioGroupFoodDeliverApril.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFoodDeliverApril.getCheckedRadioButtonId() == R.id.radioButtonFoodDeliverAprilYes) {
                        fooddeliverApril = "Yes";
                        valuesSessionManager.setFoodDeliverApril(fooddeliverApril);
                    } else {
                        fooddeliverApril = "No";
                        valuesSessionManager.setFoodDeliverApril(fooddeliverApril);
                    }
                }
            }
        });

        radioGroupFoodDeliverMay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroupFoodDeliverMay.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFoodDeliverMay.getCheckedRadioButtonId() == R.id.radioButtonFoodDeliverMayYes) {
                        fooddeliverMay = "Yes";
                        valuesSessionManager.setFoodDeliverMay(fooddeliverMay);
                    } else {
                        fooddeliverMay = "No";
                        valuesSessionManager.setFoodDeliverMay(fooddeliverMay);
                    }
                }
            }
        });

        radioGroupFoodDeliverJune.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroupFoodDeliverJune.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFoodDeliverJune.getCheckedRadioButtonId() == R.id.radioButtonFoodDeliverJuneYes) {
                        fooddeliverJune = "Yes";
                        valuesSessionManager.setFoodDeliverJune(fooddeliverJune);

                    } else {
                        fooddeliverJune = "No";
                        valuesSessionManager.setFoodDeliverJune(fooddeliverJune);

                    }
                }
            }
        });


        // OK requires the pregnant question and the child question and, for a child Yes, a
        // non-blank count.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (radioGroupPdsPregnant.getCheckedRadioButtonId() != -1) {
                        if (radioGroupPdsChild.getCheckedRadioButtonId() != -1) {
                            if (radioGroupPdsChild.getCheckedRadioButtonId() == R.id.radioButtonPdsChildYes) {

                                if (!editTextChildren.getText().toString().trim().equals("")) {
                                    // The blank check trims, but the stored count is the raw text,
                                    // so " 2 " is saved with its spaces.
                                    pdschildCount = editTextChildren.getText().toString();
                                    valuesSessionManager.setPdsChildCount(pdschildCount);
                                    foodDevliver(alertDialog);
                                } else {
                                    editTextChildren.setError("Enter Child in Your Family");
                                    editTextChildren.requestFocus();
                                }
                            } else if (radioGroupPdsChild.getCheckedRadioButtonId() == R.id.radioButtonPdsChildNo && radioGroupPdsPregnant.getCheckedRadioButtonId() == R.id.radioButtonPdsPregnantNo) {
                                valuesSessionManager.setPdspregnant(pdspregnant);
                                valuesSessionManager.setPdschild(pdschild);
                                valuesSessionManager.setFoodDeliverApril(fooddeliverApril);
                                valuesSessionManager.setFoodDeliverMay(fooddeliverMay);
                                valuesSessionManager.setFoodDeliverJune(fooddeliverJune);
                                // Marks ICDS as done; the close button never sets this flag.
                                valuesSessionManager.setIsFirstTimeIcds(false);
                                alertDialog.dismiss();
                            } else {
                                foodDevliver(alertDialog);
                            }
                        } else {
                            Toast.makeText(getContext(), "Is there 0-6-year aged child in your family", Toast.LENGTH_SHORT).show();
                        }
                } else {
                    Toast.makeText(getContext(), "Is there a pregnant/lactating woman in your family", Toast.LENGTH_SHORT).show();
                }
            }

        });

        textViewtext.setText(message);

        // Closing skips validation and the done flag, but answers already written by the listeners
        // above stay stored.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    // Requires an answer for April, May and June, then stores the answers and closes the dialog.
    private void foodDevliver(AlertDialog alertDialog) {
        // Only whether each month has a selection matters here. The Yes and No branches below
        // store and dismiss the same way, so the months are checked in order April, May, June, and
        // the first unanswered one is named in the toast. RadioGroup reports -1 when nothing is
        // checked.
        if (radioGroupFoodDeliverApril.getCheckedRadioButtonId() != -1) {
            if (radioGroupFoodDeliverApril.getCheckedRadioButtonId() == R.id.radioButtonFoodDeliverAprilYes) {
                if (radioGroupFoodDeliverMay.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFoodDeliverMay.getCheckedRadioButtonId() == R.id.radioButtonFoodDeliverMayYes) {
                        if (radioGroupFoodDeliverJune.getCheckedRadioButtonId() != -1) {
                            // These are the fields' current values, not values read from the radio
                            // groups here. Any field never assigned is stored as an empty string.
                            valuesSessionManager.setPdspregnant(pdspregnant);
                            valuesSessionManager.setPdschild(pdschild);
                            valuesSessionManager.setFoodDeliverApril(fooddeliverApril);
                            valuesSessionManager.setFoodDeliverMay(fooddeliverMay);
                            valuesSessionManager.setFoodDeliverJune(fooddeliverJune);
                            // This runs after the answers are written, so the first-time flag is
                            // cleared only once a full set has been stored.
                            valuesSessionManager.setIsFirstTimeIcds(false);

                            alertDialog.dismiss();
                        } else {
                            // The dialog stays open after every failed check, so the user can
                            // answer and submit again.
                            Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in June", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (radioGroupFoodDeliverJune.getCheckedRadioButtonId() != -1) {
                            valuesSessionManager.setPdspregnant(pdspregnant);
                            valuesSessionManager.setPdschild(pdschild);
                            valuesSessionManager.setFoodDeliverApril(fooddeliverApril);
                            valuesSessionManager.setFoodDeliverMay(fooddeliverMay);
                            valuesSessionManager.setFoodDeliverJune(fooddeliverJune);
                            valuesSessionManager.setIsFirstTimeIcds(false);

                            alertDialog.dismiss();
                        } else {
                            Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in June", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in May", Toast.LENGTH_SHORT).show();
                }

            } else {

                if (radioGroupFoodDeliverMay.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFoodDeliverMay.getCheckedRadioButtonId() == R.id.radioButtonFoodDeliverMayYes) {
                        if (radioGroupFoodDeliverJune.getCheckedRadioButtonId() != -1) {
                            valuesSessionManager.setPdspregnant(pdspregnant);
                            valuesSessionManager.setPdschild(pdschild);
                            valuesSessionManager.setFoodDeliverApril(fooddeliverApril);
                            valuesSessionManager.setFoodDeliverMay(fooddeliverMay);
                            valuesSessionManager.setFoodDeliverJune(fooddeliverJune);
                            valuesSessionManager.setIsFirstTimeIcds(false);

                            alertDialog.dismiss();
                        } else {
                            Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in June", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (radioGroupFoodDeliverJune.getCheckedRadioButtonId() != -1) {
                            valuesSessionManager.setPdspregnant(pdspregnant);
                            valuesSessionManager.setPdschild(pdschild);
                            valuesSessionManager.setFoodDeliverApril(fooddeliverApril);
                            valuesSessionManager.setFoodDeliverMay(fooddeliverMay);
                            valuesSessionManager.setFoodDeliverJune(fooddeliverJune);
                            valuesSessionManager.setIsFirstTimeIcds(false);

                            alertDialog.dismiss();
                        } else {
                            Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in June", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in May", Toast.LENGTH_SHORT).show();
                }

            }
        } else {
            Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in April", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isNetworkAvailable() {
        // This needs the fragment to be attached, since getActivity() is null otherwise. It
        // returns false when there is no active network.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.stop();
    }

    @Override
    public void onResume() {
        // The title call below casts the host to MainActivity, so this fragment must be hosted by
        // that activity or the cast throws.
        super.onResume();


        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.pmrelieffund));
        // The key listener only receives events while the view holds focus, so the view is made
        // focusable and focus is requested first.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // This consumes both the down and the up event of every Back press, so Back does
                // not leave this screen while the view has focus. Other keys return false and pass
                // through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }
}
