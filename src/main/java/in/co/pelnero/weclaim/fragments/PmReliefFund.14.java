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
 * Fragment that asks the PDS and ICDS questions in popups. Each answer is kept as "Yes", "No" or
 * "" (unanswered), both in a field and in ValuesSessionManager.
 */
public class PmReliefFund extends Fragment {

    private ValuesSessionManager valuesSessionManager;

    private RadioGroup radioGroupPdsJune, radioGroupPdsJuneQuota, radioGroupPdsPregnant, radioGroupPdsChild, radioGroupFoodDeliverApril, radioGroupFoodDeliverMay, radioGroupFoodDeliverJune;

    private EditText editTextChildren;

    private RadioButton radioButtonPdsPregnantYes, radioButtonPdsPregnantNo, radioButtonPdsChildYes,
            radioButtonPdsChildNo, radioButtonFoodDeliverAprilYes, radioButtonFoodDeliverAprilNo, radioButtonFoodDeliverMayYes, radioButtonFoodDeliverMayNo, radioButtonFoodDeliverJuneYes, radioButtonFoodDeliverJuneNo;

    private LinearLayout linearChildren;
    /**
     * Every answer starts as "", which the code reads as not answered; comparisons are made only
     * against "", "Yes" and "No".
     */
    private String pdsfoodCrisis = "", pdsbpl = "", pdsApril = "", pdsAprilQuota = "", pdsMay = "", pdsMayQuota = "", pdsJune = "", pdsJuneQuota = "", pdspregnant = "", pdschild = "", pdschildCount = "", fooddeliverApril = "", fooddeliverMay = "", fooddeliverJune = "";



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


        // OK requires the pregnant question. A pregnant Yes also requires the child question and,
        // for a child Yes, a non-blank count.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (radioGroupPdsPregnant.getCheckedRadioButtonId() != -1) {
                    if (radioGroupPdsPregnant.getCheckedRadioButtonId() == R.id.radioButtonPdsPregnantYes) {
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
                        // In this branch pregnant is No. A child No saves and closes, while a
                        // child Yes or an unanswered child question goes to foodDevliver without a
                        // toast.
                        if (radioGroupPdsChild.getCheckedRadioButtonId() == R.id.radioButtonPdsChildNo && radioGroupPdsPregnant.getCheckedRadioButtonId() == R.id.radioButtonPdsPregnantNo) {
                            valuesSessionManager.setPdspregnant(pdspregnant);
                            valuesSessionManager.setPdschild(pdschild);
                            valuesSessionManager.setFoodDeliverApril(fooddeliverApril);
                            valuesSessionManager.setFoodDeliverMay(fooddeliverMay);
                            valuesSessionManager.setFoodDeliverJune(fooddeliverJune);
                            valuesSessionManager.setIsFirstTimeIcds(false);
                            alertDialog.dismiss();
                        } else {
                            foodDevliver(alertDialog);
                        }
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


}
