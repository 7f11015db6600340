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
 * Fragment that shows a popup questionnaire on scheme enrollment and three rounds of cash
 * assistance and free cylinders. The questions form a chain in which each later question only
 * applies while every earlier one is "Yes".
 */
public class PmReliefFund extends Fragment {

    /**
     * Each answer field holds "Yes", "No" or "". An empty string means unanswered, or cleared
     * because an earlier question in the chain was answered "No".
     */
    private String ujwalaSchemeEnroll = "";

    private RadioGroup radioGroupEnrollUjwalaScheme;

    private RadioButton radioButtonEnrollUjwalaSchemeYes;
    private RadioButton radioButtonEnrollUjwalaSchemeNo;

    private String firstRoundCashAssistance = "";

    private RadioGroup radioGroupFirstRoundCashAssistance;

    private RadioButton radioButtonFirstRoundCashAssistanceYes;
    private RadioButton radioButtonFirstRoundCashAssistanceNo;

    private String firstRoundFreeCylinder = "";

    private RadioGroup radioGroupFirstFreeCylinder;

    private RadioButton radioButtonFirstFreeCylinderYes;
    private RadioButton radioButtonFirstFreeCylinderNo;

    private String secondRoundCashAssistance = "";

    private RadioGroup radioGroupSecondRoundCashAssistance;

    private RadioButton radioButtonSecondRoundCashAssistanceYes;
    private RadioButton radioButtonSecondRoundCashAssistanceNo;

    private String secondRoundFreeCylinder = "";

    private RadioGroup radioGroupSecondRoundFreeCylinder;

    private RadioButton radioButtonSecondRoundFreeCylinderYes;
    private RadioButton radioButtonSecondRoundFreeCylinderNo;

    private String thirdRoundCashAssistance = "";

    private RadioGroup radioGroupThirdRoundCashAssistance;

    private RadioButton radioButtonThirdRoundCashAssistanceYes;
    private RadioButton radioButtonThirdRoundCashAssistanceNo;

    private String thirdRoundFreeCylinder = "";

    private RadioGroup radioGroupThirdRoundFreeCylinder;

    private RadioButton radioButtonThirdRoundFreeCylinderYes;
    private RadioButton radioButtonThirdRoundFreeCylinderNo;

    /**
     * This must be assigned before showCustomDialogUjjwalaYojana runs. Each getter result is
     * compared with equals, so the getters must return non-null strings, with "" meaning
     * unanswered.
     */
    private ValuesSessionManager valuesSessionManager;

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

}
