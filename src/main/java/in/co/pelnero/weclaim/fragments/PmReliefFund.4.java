package in.co.pelnero.weclaim.fragments;

import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;

// Checks the homeless-shelter and migrant-worker answers and saves them
// to the session manager.
public class PmReliefFund extends Fragment {
    private ValuesSessionManager valuesSessionManager;
    private RadioGroup radioGroupThreeMeals, radioGroupHomelessShelterLiving, radioGroupMigrant,
            radioGroupMigrantShelter, radioGroupMigrantShelterType, radioGroupLivingShelter, radioGroupMealsProvided;
    /**
     * All answers start empty and are saved exactly as they stand. The checks below look only at
     * the radio groups, never at these strings, so skipped questions are stored as empty strings.
     */
    private String homelessPerson = "", homelessShelterAvail = "", homelessShelterLiving = "",
            threeMeals = "", migrant = "", migrantShelter = "", migrantShelterType = "", livingShelter = "",
            mealsProvided = "";

    //Validations
    private void homeLess(AlertDialog dialog) {
        // RadioGroup returns -1 when no button is checked. In that case the dialog stays open and
        // a toast names the unanswered question.
        if (radioGroupHomelessShelterLiving.getCheckedRadioButtonId() != -1) {
            // The three-meals question is required only when the person lives in a homeless
            // shelter. Answering No skips it.
            if (radioGroupHomelessShelterLiving.getCheckedRadioButtonId() == R.id.radioButtonHomelessShelterLivingYes) {
                if (radioGroupThreeMeals.getCheckedRadioButtonId() != -1) {
                    migrants(dialog);
                } else
                    Toast.makeText(getContext(), "Are three meals being provided in the homeless shelter", Toast.LENGTH_SHORT).show();
            } else if (radioGroupHomelessShelterLiving.getCheckedRadioButtonId() == R.id.radioButtonHomelessShelterLivingNo) {
                // If the checked id matches neither Yes nor No, neither branch runs, so nothing is
                // saved and no toast appears.
                migrants(dialog);
            }
        } else
            Toast.makeText(getContext(), "Are you Living in a Homeless Shelter", Toast.LENGTH_SHORT).show();
    }

    /**
     * This is reached only after the homeless answers pass. Migrant shelter is asked only after
     * migrant Yes, and shelter type and living in the shelter only after migrant shelter Yes.
     * Meals provided is asked only after living-in-shelter Yes.
     */
    private void migrants(AlertDialog dialog) {
        if (radioGroupMigrant.getCheckedRadioButtonId() != -1) {
            if (radioGroupMigrant.getCheckedRadioButtonId() == R.id.radioButtonMigrantYes) {
                if (radioGroupMigrantShelter.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMigrantShelter.getCheckedRadioButtonId() == R.id.radioButtonMigrantShelterYes) {
                        if (radioGroupMigrantShelterType.getCheckedRadioButtonId() != -1) {
                            if (radioGroupLivingShelter.getCheckedRadioButtonId() != -1) {
                                if (radioGroupLivingShelter.getCheckedRadioButtonId() == R.id.radioButtonLivingShelterYes) {
                                    if (radioGroupMealsProvided.getCheckedRadioButtonId() != -1) {
                                        // The four save blocks are identical. A new answer must be
                                        // written in every one, or it will be lost on the paths
                                        // that skip it.
                                        valuesSessionManager.setHomeless_person(homelessPerson);
                                        valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                                        valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                                        valuesSessionManager.setThree_meals(threeMeals);
                                        valuesSessionManager.setMigrant(migrant);
                                        valuesSessionManager.setMigrant_shelter(migrantShelter);
                                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                                        valuesSessionManager.setLiving_shelter(livingShelter);
                                        valuesSessionManager.setMeals_provided(mealsProvided);
                                        // This is cleared only after all nine values are written,
                                        // on every save path.
                                        valuesSessionManager.setIsFirstTimeHomeLess(false);
                                        // Dismissing is the last step of a save. Every failed
                                        // check leaves the dialog open for another try.
                                        dialog.dismiss();
                                    } else
                                        Toast.makeText(getContext(), "Are three meals being provided in the shelter", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Not living in the shelter: the meals question is skipped and
                                    // the answers are saved.
                                    valuesSessionManager.setHomeless_person(homelessPerson);
                                    valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                                    valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                                    valuesSessionManager.setThree_meals(threeMeals);
                                    valuesSessionManager.setMigrant(migrant);
                                    valuesSessionManager.setMigrant_shelter(migrantShelter);
                                    valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                                    valuesSessionManager.setLiving_shelter(livingShelter);
                                    valuesSessionManager.setMeals_provided(mealsProvided);
                                    valuesSessionManager.setIsFirstTimeHomeLess(false);
                                    dialog.dismiss();
                                }
                            } else
                                Toast.makeText(getContext(), "Are you living in the shelter", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(getContext(), "Please select School / Stadium/Govt building/private building /Others", Toast.LENGTH_SHORT).show();
                    } else {
                        // No migrant shelter: the type, living and meals questions are skipped.
                        valuesSessionManager.setHomeless_person(homelessPerson);
                        valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                        valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                        valuesSessionManager.setThree_meals(threeMeals);
                        valuesSessionManager.setMigrant(migrant);
                        valuesSessionManager.setMigrant_shelter(migrantShelter);
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                        valuesSessionManager.setLiving_shelter(livingShelter);
                        valuesSessionManager.setMeals_provided(mealsProvided);
                        valuesSessionManager.setIsFirstTimeHomeLess(false);
                        dialog.dismiss();
                    }
                } else
                    Toast.makeText(getContext(), "Is there a shelter for migrant workers", Toast.LENGTH_SHORT).show();
            } else if (radioGroupMigrant.getCheckedRadioButtonId() == R.id.radioButtonMigrantNo) {
                // Not a migrant: none of the shelter questions are required before saving.
                valuesSessionManager.setHomeless_person(homelessPerson);
                valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                valuesSessionManager.setThree_meals(threeMeals);
                valuesSessionManager.setMigrant(migrant);
                valuesSessionManager.setMigrant_shelter(migrantShelter);
                valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                valuesSessionManager.setLiving_shelter(livingShelter);
                valuesSessionManager.setMeals_provided(mealsProvided);
                valuesSessionManager.setIsFirstTimeHomeLess(false);
                dialog.dismiss();
            }
        } else
            Toast.makeText(getContext(), "Are you a migrant worker", Toast.LENGTH_SHORT).show();
    }
}
