package in.co.pelnero.weclaim.fragments;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.RequestQueue;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;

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



}
