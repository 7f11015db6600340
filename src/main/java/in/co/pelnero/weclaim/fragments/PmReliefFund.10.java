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
 * Hosts the PM Kisan questionnaire shown as a dialog. The questions form a chain: farmer,
 * registered, bank account active, then the April, May and June payments. A "No" anywhere in the
 * first three hides every row after it and clears its answers.
 */
public class PmReliefFund extends Fragment {

    private ValuesSessionManager valuesSessionManager;

    /**
     * Answers as shown in the dialog: "" when unanswered or cleared, otherwise "Yes", "No", or for
     * May and June "Not Yet".
     */
    private String pmKisanFarmer = "";
    private String pmKisanRegister = "";
    private String pmKisanBankActive = "";

    private String pmKisanAssistanceApril = "";
    private String pmKisanAssistanceMay = "";
    private String pmKisanAssistanceJune = "";

    private RadioGroup radioGroupPmKisanFarmer;
    private RadioButton radioButtonPmKisanFarmerYes;
    private RadioButton radioButtonPmKisanFarmerNo;
    private RadioGroup radioGroupPmKisanRegister;
    private RadioButton radioButtonPmKisanRegisterYes;
    private RadioButton radioButtonPmKisanRegisterNo;
    private RadioGroup radioGroupPmKisanBankAccountActive;
    private RadioButton radioButtonPmKisanBankAccountActiveYes;
    private RadioButton radioButtonPmKisanBankAccountActiveNo;
    private RadioGroup radioGroupAssistanceApril;
    private RadioButton radioButtonAssistanceAprilYes;
    private RadioButton radioButtonAssistanceAprilNo;
    private RadioGroup radioGroupAssistanceMay;
    private RadioButton radioButtonAssistanceMayYes;
    private RadioButton radioButtonAssistanceMayNo;
    private RadioGroup radioGroupAssistanceJune;
    private RadioButton radioButtonAssistanceJuneYes;
    private RadioButton radioButtonAssistanceJuneNo;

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
}
