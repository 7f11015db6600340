package in.co.pelnero.weclaim.fragments;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;

/**
 * Fragment that asks about pension enrollment in a popup and keeps each answer in
 * ValuesSessionManager as a string: "Yes", "No" or "" for radio groups, and "true", "false" or ""
 * for the scheme checkboxes.
 */
public class PmReliefFund extends Fragment {

    private EditText editTextEligibleElderly, editTextEligibleWidow, editTextEligiblePwd;

    /**
     * Must be assigned before showCustomSeniorCitizenDialog runs, and its getters must not return
     * null, because the restore code calls equals on each result.
     */
    private ValuesSessionManager valuesSessionManager;

    private CheckBox checkBoxElderly, checkBoxWidow, checkBoxDisability;
    private RadioButton radioButtonSeniorEnrollYes, radioButtonSeniorEnrollNo, radioButtonBankAccountActiveYes, radioButtonBankAccountActiveNo, radioButtonFirstInstallmentOldAgeYes, radioButtonFirstInstallmentOldAgeNo, radioButtonSecondInstallmentOldAgeYes, radioButtonSecondInstallmentOldAgeNo, radioButtonFirstInstallmentWidowYes, radioButtonFirstInstallmentWidowNo, radioButtonSecondInstallmentWidowYes, radioButtonSecondInstallmentWidowNo, radioButtonFirstInstallmentPwdYes, radioButtonFirstInstallmentPwdNo, radioButtonSecondInstallmentPwdYes, radioButtonSecondInstallmentPwdNotYet;
    private RadioGroup radioGroupSeniorEnroll, radioGroupFirstInstallmentOldAge, radioGroupSecondInstallmentOldAge, radioGroupFirstInstallmentWidow, radioGroupSecondInstallmentWidow, radioGroupFirstInstallmentPwd, radioGroupSecondInstallmentPwd, radioGroupBankAccountActive;
    /**
     * These fields mirror the stored answers while the dialog is open; "" means unanswered.
     */
    private String seniorEnroll = "";
    private String seniorBankAccountActive = "";
    private String firstInstallmentOldAge = "", secondInstallmentOldAge = "";
    private String firstInstallmentWidow = "", secondInstallmentWidow = "";
    private String firstInstallmentPwd = "", secondInstallmentPwd = "";
    private String eligibleElderly = "", eligibleWidow = "", eligiblePwd = "";
    /**
     * Hold "true" or "false" from the checkboxes once OK is pressed, and "" after a "No"
     * enrollment resets them.
     */
    private String elderly = "", widow = "", disability = "";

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
}
