package in.co.pelnero.weclaim.fragments;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;

/**
 * Step-by-step checks that validate the relief fund eligibility answers (widow, disability,
 * bank account and instalment choices) and then save them through the session manager.
 */
public class PmReliefFund extends Fragment {

    private EditText editTextEligibleWidow,editTextEligiblePwd;

    private RadioGroup radioGroupFirstInstallmentWidow,radioGroupSecondInstallmentWidow,radioGroupFirstInstallmentPwd,radioGroupSecondInstallmentPwd,radioGroupBankAccountActive,radioGroupFirstInstallmentOldAge,radioGroupSecondInstallmentOldAge;

    private ValuesSessionManager valuesSessionManager;

    private String seniorEnroll = "",seniorBankAccountActive= "",firstInstallmentOldAge = "",secondInstallmentOldAge = "",
            firstInstallmentWidow = "",secondInstallmentWidow = "",firstInstallmentPwd = "",secondInstallmentPwd = "",
            eligibleElderly = "",eligibleWidow = "",eligiblePwd = "",elderly="",widow = "",disability = "";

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
}
