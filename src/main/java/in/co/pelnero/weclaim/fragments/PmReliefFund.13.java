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
 * Fragment that shows the PDS questionnaire dialog, restores earlier answers from
 * ValuesSessionManager and checks that the answers are complete before saving them.
 */
public class PmReliefFund extends Fragment {

    private RadioGroup radioGroupPdsFoodCrisis, radioGroupPdsBpl, radioGroupPdsApril, radioGroupPdsAprilQuota,
            radioGroupPdsMay, radioGroupPdsMayQuota, radioGroupPdsJune, radioGroupPdsJuneQuota;
    private RadioButton radioButtonPdsFoodCrisisYes, radioButtonPdsFoodCrisisNo, radioButtonPdsBplYes, radioButtonPdsBplNo,
            radioButtonPdsAprilYes, radioButtonPdsAprilNo, radioButtonAprilFullQuota, radioButtonAprilPartQuota,
            radioButtonPdsMayYes, radioButtonPdsMayNo, radioButtonMayFullQuota, radioButtonMayPartQuota,
            radioButtonPdsJuneYes, radioButtonPdsJuneNo, radioButtonJuneFullQuota, radioButtonJunePartQuota;

    private ValuesSessionManager valuesSessionManager;
    /**
     * Current answers as "Yes", "No", "Full Quota" or "Part Quota". An empty string means
     * unanswered, and it is also written back to the session when a question is skipped.
     */
    private String pdsfoodCrisis = "", pdsbpl = "", pdsApril = "", pdsAprilQuota = "", pdsMay = "", pdsMayQuota = "",
            pdsJune = "", pdsJuneQuota = "";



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
}
