package in.co.pelnero.weclaim.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Fragment that hosts the Jan Dhan questionnaire dialog. The view and answer fields are reassigned
 * on every call to showCustomJanDhanDialog, so they always refer to the most recently built
 * dialog.
 */
public class PmReliefFund extends Fragment {

    private RadioButton radioButtonEligibleSchemeYes,radioButtonEligibleSchemeNo,radioButtonJdBankYes,
            radioButtonJdBankNo,radioButtonReceiveAprilYes,radioButtonReceiveAprilNo,radioButtonReceiveMayYes,
            radioButtonReceiveMayNotYet,radioButtonReceiveJuneYes,radioButtonReceiveJuneNotYet;
    private EditText editTextEligibleBeneficiary;

    private RadioGroup radioGroupEligibleScheme,radioGroupJdBank,radioGroupReceiveApril,radioGroupReceiveMay,radioGroupReceiveJune;

    private ValuesSessionManager valuesSessionManager;
    /**
     * An empty string means "not answered". Otherwise these hold "Yes", "No" or "Not Yet", the
     * same strings stored in the session.
     */
    private String jdEligibleScheme = "", beneficiaryName = "", jdBank = "",receiveApril = "",receiveMay = "",receiveJune = "";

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
}
