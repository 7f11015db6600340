package in.co.pelnero.weclaim.fragments;

import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;

/**
 * The mgnrega2 step of this fragment checks that the April, May and June bank-account questions
 * and the wage question have a selection. It then writes the held answer strings to
 * ValuesSessionManager.
 */
public class PmReliefFund extends Fragment {

    /**
     * This is dereferenced on every saving path of mgnrega2 without a null check, so it must be
     * assigned before that method can run.
     */
    private ValuesSessionManager valuesSessionManager;

    /**
     * Every answer field starts as an empty string, not null, so a field never filled in is stored
     * as "" rather than skipped. mgnrega2 checks only the radio groups, never these strings, so an
     * empty field can still be saved.
     */
    private String mgEnrollunder = "";
    private String mgJobcard = "";
    private String mgDeposited = "";
    private String demandAprilMay = "";
    private String howManyDaysApril = "";
    private String howManyDaysMay = "";
    private String howManyDaysJune = "";

    /**
     * mgnrega2 stores these strings as they stand and never reads the groups' checked ids into
     * them. If they are to match the groups, they must be updated before mgnrega2 runs.
     */
    private String receivedBankAccountApril = "";
    private String receivedBankAccountMay = "";
    private String receivedBankAccountJune = "";

    /**
     * mgnrega2 saves this value once radioGroupRecivingWages has any checked button; it does not
     * require the string itself to be non-empty.
     */
    private String recevingWages = "";

    /**
     * These groups are read without a null check and in April, May, June order. The first one with
     * nothing checked decides which prompt the user sees.
     */
    private RadioGroup radioGroupRecivedBankAccountApril;
    private RadioGroup radioGroupRecivedBankAccountMay;
    private RadioGroup radioGroupRecivedBankAccountJune;

    /**
     * This group is checked last and gates the save in every branch. Leaving it unanswered keeps
     * the dialog open even when all three months are answered.
     */
    private RadioGroup radioGroupRecivingWages;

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

}
