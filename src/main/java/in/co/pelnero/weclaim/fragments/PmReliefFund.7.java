package in.co.pelnero.weclaim.fragments;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;

/**
 * MGNREGA validation chain: checks the job card, April, May and June work-day
 * selections, and saves the form values when no work was demanded.
 */
public class PmReliefFund extends Fragment {
     private RadioGroup radioGroupMgJobcard;
     private RadioGroup radioGroupDemandAprilMay;
     private RadioGroup radioGroupHowManyDaysApril;
     private RadioGroup radioGroupHowManyDaysMay;
     private RadioGroup radioGroupHowManyDaysJune;
     private ValuesSessionManager valuesSessionManager;

     /**
      * These strings, not the radio groups' current selections, are what the save path writes.
      */
     private String mgJobcard = "";
    private String mgEnrollunder = "";
    private String mgDeposited = "";
    private String demandAprilMay = "";
    private String howManyDaysApril = "";
    private String howManyDaysMay = "";
    private String howManyDaysJune = "";
    private String receivedBankAccountApril = "";
    private String receivedBankAccountMay = "";
    private String receivedBankAccountJune = "";
    private String recevingWages = "";


    /**
     * First step of the validation chain. The dialog is passed down so the save step can close it.
     */
    private void mgnrega(final AlertDialog dialog) {

        // getCheckedRadioButtonId returns -1 when no button in the group is checked. This is the
        // only test in this method that can stop the chain.
        if (radioGroupMgJobcard.getCheckedRadioButtonId() != -1) {
            // Every branch, including the final else, calls mgnrega1. The chosen job card option
            // only has to exist; it does not have to match any listed id.
            if (radioGroupMgJobcard.getCheckedRadioButtonId() == R.id.radioButtonPanchayat) {
                mgnrega1(dialog);



            } else if (radioGroupMgJobcard.getCheckedRadioButtonId() == R.id.radioButtonContractor) {
                mgnrega1(dialog);


            } else if (radioGroupMgJobcard.getCheckedRadioButtonId() == R.id.radioButtonMoneyLender) {
                mgnrega1(dialog);



            } else if (radioGroupMgJobcard.getCheckedRadioButtonId() == R.id.radioButtonBank) {

                mgnrega1(dialog);

            } else if (radioGroupMgJobcard.getCheckedRadioButtonId() == R.id.radioButtonRationShopDealer) {
                mgnrega1(dialog);

            } else {
                mgnrega1(dialog);
            }
        } else {
            // Nothing is saved and the dialog stays open, so the user must pick an option and
            // submit again.
            Toast.makeText(getContext(), "with whom it is deposited", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Second step of the chain. It requires the demand answer. A Yes needs all three month answers
     * before mgnrega2 runs; any other answer saves the form and closes the dialog.
     */
    private void mgnrega1(final AlertDialog dialog) {
        // Months are checked in the order April, May, June, and only the first empty group is
        // reported. For example, with April and June chosen but May empty, the May toast shows and
        // June is never looked at.
        if (radioGroupDemandAprilMay.getCheckedRadioButtonId() != -1) {

            // Only the Yes button leads to the month questions. Any other checked answer in this
            // group takes the save-and-close path.
            if (radioGroupDemandAprilMay.getCheckedRadioButtonId() == R.id.radioButtonDemandAprilMayYes) {
                if (radioGroupHowManyDaysApril.getCheckedRadioButtonId() != -1) {

                    // The April, May and June answers never change the outcome. Every checked
                    // option of each group reaches mgnrega2, so these nested branches only make
                    // sure each month has some selection. An option added to any of these groups
                    // falls into the final else and still passes.
                    if (radioGroupHowManyDaysApril.getCheckedRadioButtonId() == R.id.radioButtonAprilTenDays) {
                        if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() != -1) {


                            if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenDays) {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }


                            } else if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenToTwenty) {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            Toast.makeText(getContext(), "How many days of work did you get in May", Toast.LENGTH_SHORT).show();
                        }

                    } else if (radioGroupHowManyDaysApril.getCheckedRadioButtonId() == R.id.radioButtonAprilTenToTwenty) {
                        if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() != -1) {


                            if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenDays) {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }


                            } else if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenToTwenty) {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            Toast.makeText(getContext(), "How many days of work did you get in May", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() != -1) {


                            if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenDays) {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }


                            } else if (radioGroupHowManyDaysMay.getCheckedRadioButtonId() == R.id.radioButtonMayTenToTwenty) {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() != -1) {


                                    if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenDays) {
                                        mgnrega2(dialog);
                                    } else if (radioGroupHowManyDaysJune.getCheckedRadioButtonId() == R.id.radioButtonJuneTenToTwenty) {
                                        mgnrega2(dialog);

                                    } else {
                                        mgnrega2(dialog);
                                    }


                                } else {
                                    Toast.makeText(getContext(), "How many days of work did you get in June", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            Toast.makeText(getContext(), "How many days of work did you get in May", Toast.LENGTH_SHORT).show();
                        }
                    }


                } else {
                    // Each month toast names the first month with no selection, and the chain
                    // stops there without saving anything.
                    Toast.makeText(getContext(), "How many days of work did you get in April", Toast.LENGTH_SHORT).show();
                }


            }  else {
                // No work demanded: save the answers so far and close the dialog
                valuesSessionManager.setMgenrollUnder(mgEnrollunder);
                // All eleven values are written as they stand in the string fields, not taken from
                // the radio groups. The fields start as empty strings, so one never assigned is
                // saved as "".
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
                // The first-time flag is cleared only after every value above has been written. If
                // a setter throws, the flag and the dialog are left untouched.
                valuesSessionManager.setIsFirstTimeMgnregs(false);


                // Dismissal is the last step, so the dialog closes only once the session values
                // are stored. On the Yes path this method neither saves values nor dismisses the
                // dialog.
                dialog.dismiss();
            }
        }else {
            // Without an answer to the demand question, neither the month checks nor the save run.
            Toast.makeText(getContext(), "Did you demand and get work under MGNREGS during April and May", Toast.LENGTH_SHORT).show();
        }
    }
}
