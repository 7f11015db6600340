package in.co.pelnero.weclaim.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;

/**
 * Fragment that hosts the MGNREGA questionnaire popup. Each answer is saved to the session as soon
 * as it is picked, and the popup reads those saved answers back when it opens again.
 */
public class PmReliefFund extends Fragment {

    //mgnrega
    private ValuesSessionManager valuesSessionManager;
    /**
     * An empty string means the question is unanswered. Any other value must match, character for
     * character, the strings the restore code compares against, for example "Money lender", "less
     * than 10 days" and "Not Yet".
     */
    private String mgEnrollunder ="", mgJobcard = "", mgDeposited="", demandAprilMay ="", howManyDaysApril ="", howManyDaysMay ="", howManyDaysJune ="", receivedBankAccountApril ="", receivedBankAccountMay ="", receivedBankAccountJune ="", recevingWages ="";
    private  RadioGroup radioGroupMgEnrollUnder, radioGroupMgJobcard, radioGroupMgDeposited, radioGroupDemandAprilMay, radioGroupHowManyDaysApril, radioGroupHowManyDaysMay,
            radioGroupHowManyDaysJune, radioGroupRecivedBankAccountApril, radioGroupRecivedBankAccountMay, radioGroupRecivedBankAccountJune, radioGroupRecivingWages;
    private RadioButton radioButtonMgEnrollUnderYes, radioButtonMgEnrollUnderNo, radioButtonMgJobcardYes, radioButtonMgJobcardNo, radioButtonPanchayat, radioButtonContractor,
            radioButtonMoneyLender, radioButtonBank, radioButtonRationShopDealer, radioButtonOthers, radioButtonDemandAprilMayYes, radioButtonDemandAprilMayNo,
            radioButtonAprilZeroDays, radioButtonAprilTenDays, radioButtonAprilTenToTwenty, radioButtonAprilMoreThan, radioButtonMayZeroDays, radioButtonMayTenDays,
            radioButtonMayTenToTwenty, radioButtonMayMoreThan, radioButtonJuneZeroDays, radioButtonJuneTenDays, radioButtonJuneTenToTwenty, radioButtonJuneMoreThan,
            radioButtonRecivedBankAccountAprilFully, radioButtonRecivedBankAccountAprilPartly, radioButtonRecivedBankAccountAprilNotyet,
            radioButtonRecivedBankAccountMayFully, radioButtonRecivedBankAccountMayPartly, radioButtonRecivedBankAccountMayNotyet,
            radioButtonRecivedBankAccountJuneFully, radioButtonRecivedBankAccountJunePartly, radioButtonRecivedBankAccountJuneNotyet,
            radioButtonRecivingWageYes, radioButtonRecivingWageNo;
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
                                mgnrega(dialog);
                            else
                                mgnrega1(dialog);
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

}
