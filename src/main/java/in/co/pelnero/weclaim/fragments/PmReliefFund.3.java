package in.co.pelnero.weclaim.fragments;
import android.annotation.SuppressLint;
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

@SuppressLint({"ResourceType", "CheckResult"})
@SuppressWarnings("ALL")
public class PmReliefFund extends Fragment {

    // These view fields are rebound each time the dialog is shown, so they always point at the
    // most recently opened dialog.
    private RadioGroup radioGroupHomelessPerson, radioGroupThreeMeals, radioGroupLivingShelter, radioGroupMigrant
            , radioGroupMigrantShelter, radioGroupMigrantShelterType, radioGroupMealsProvided
            , radioGroupHomelessShelterAvail, radioGroupHomelessShelterLiving;

    private RadioButton radioButtonHomelessPersonYes, radioButtonHomelessPersonNo, radioButtonLivingShelterYes
            , radioButtonLivingShelterNo, radioButtonThreeMealsYes, radioButtonThreeMealsNo
            , radioButtonMigrantYes, radioButtonMigrantNo, radioButtonMigrantShelterYes
            , radioButtonMigrantShelterNo, radioButtonSchool, radioButtonStadium, radioButtonGovtBuilding
            , radioButtonPrivateBuilding, radioButtonMealsProvidedYes, radioButtonMealsProvidedNo
            , radioButtonGovtOthers, radioButtonHomelessShelterAvailYes, radioButtonHomelessShelterAvailNo
            , radioButtonHomelessShelterLivingYes, radioButtonHomelessShelterLivingNo;

    // An empty string means "not answered". The same "" is written back to the session when a
    // dependent answer is cleared.
    private String homelessPerson ="", threeMeals = "", mealsProvided = "",homelessShelterAvail = ""
            , homelessShelterLiving = "", livingShelter = "", migrant = "", migrantShelterType = ""
            , migrantShelter = "";

    // These sections are shown or hidden as a tree. Homeless "Yes" opens the shelter, living and
    // meals sections. Shelter available "Yes" opens living and meals. Living "Yes" opens meals.
    // Migrant "Yes" opens the migrant shelter sections.
    private LinearLayout linearMigrant, linearMigrantYes, linearHomelessShelter, linearMeals
            , linearLivingHomelessShelter, linearMigrantShelter, linearLivingShelter, linearMealsProvided;

    // This must be set before showCustomDialogHomelessMigrants runs, because the restore block
    // dereferences it first.
    private ValuesSessionManager valuesSessionManager;

    @SuppressLint("ResourceType")
    public void showCustomDialogHomelessMigrants(View view, String type, int drawableValue) {

        // The parent only supplies layout params. Because attachToRoot is false below, nothing is
        // added to it.
        ViewGroup viewGroup = view.findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.homeless_migrants_popup, viewGroup, false);

        TextView textViewTitle = dialogView.findViewById(R.id.textViewTitle);

        ImageView imageViewTitleImage = dialogView.findViewById(R.id.imageViewTitleImage);

        ImageView imageViewClose = dialogView.findViewById(R.id.imageViewClose);

        linearMigrant = dialogView.findViewById(R.id.linearMigrant);

        linearHomelessShelter = dialogView.findViewById(R.id.linearHomelessShelter);
        linearLivingHomelessShelter = dialogView.findViewById(R.id.linearLivingHomelessShelter);
        linearMeals = dialogView.findViewById(R.id.linearMeals);

        linearMigrantShelter = dialogView.findViewById(R.id.linearMigrantShelter);
        linearMigrantYes = dialogView.findViewById(R.id.linearMigrantYes);

        linearLivingShelter = dialogView.findViewById(R.id.linearLivingShelter);
        linearMealsProvided = dialogView.findViewById(R.id.linearMealsProvided);

        radioGroupHomelessPerson = dialogView.findViewById(R.id.radioGroupHomelessPerson);
        radioGroupHomelessShelterAvail = dialogView.findViewById(R.id.radioGroupHomelessShelterAvail);
        radioGroupHomelessShelterLiving = dialogView.findViewById(R.id.radioGroupHomelessShelterLiving);
        radioGroupThreeMeals = dialogView.findViewById(R.id.radioGroupThreeMeals);
        radioGroupMigrant = dialogView.findViewById(R.id.radioGroupMigrant);
        radioGroupMigrantShelter = dialogView.findViewById(R.id.radioGroupMigrantShelter);
        radioGroupMigrantShelterType = dialogView.findViewById(R.id.radioGroupMigrantShelterType);
        radioGroupLivingShelter = dialogView.findViewById(R.id.radioGroupLivingShelter);
        radioGroupMealsProvided = dialogView.findViewById(R.id.radioGroupMealsProvided);

        radioButtonHomelessPersonYes = dialogView.findViewById(R.id.radioButtonHomelessPersonYes);
        radioButtonHomelessPersonNo = dialogView.findViewById(R.id.radioButtonHomelessPersonNo);
        radioButtonHomelessShelterAvailYes = dialogView.findViewById(R.id.radioButtonHomelessShelterAvailYes);
        radioButtonHomelessShelterAvailNo = dialogView.findViewById(R.id.radioButtonHomelessShelterAvailNo);
        radioButtonHomelessShelterLivingYes = dialogView.findViewById(R.id.radioButtonHomelessShelterLivingYes);
        radioButtonHomelessShelterLivingNo = dialogView.findViewById(R.id.radioButtonHomelessShelterLivingNo);
        radioButtonThreeMealsYes = dialogView.findViewById(R.id.radioButtonThreeMealsYes);
        radioButtonThreeMealsNo = dialogView.findViewById(R.id.radioButtonThreeMealsNo);
        radioButtonMigrantYes = dialogView.findViewById(R.id.radioButtonMigrantYes);
        radioButtonMigrantNo = dialogView.findViewById(R.id.radioButtonMigrantNo);
        radioButtonMigrantShelterYes = dialogView.findViewById(R.id.radioButtonMigrantShelterYes);
        radioButtonMigrantShelterNo = dialogView.findViewById(R.id.radioButtonMigrantShelterNo);
        radioButtonSchool = dialogView.findViewById(R.id.radioButtonSchool);
        radioButtonStadium = dialogView.findViewById(R.id.radioButtonStadium);
        radioButtonGovtBuilding = dialogView.findViewById(R.id.radioButtonGovtBuilding);
        radioButtonPrivateBuilding = dialogView.findViewById(R.id.radioButtonPrivateBuilding);
        radioButtonGovtOthers = dialogView.findViewById(R.id.radioButtonGovtOthers);
        radioButtonLivingShelterYes = dialogView.findViewById(R.id.radioButtonLivingShelterYes);
        radioButtonLivingShelterNo = dialogView.findViewById(R.id.radioButtonLivingShelterNo);
        radioButtonMealsProvidedYes = dialogView.findViewById(R.id.radioButtonMealsProvidedYes);
        radioButtonMealsProvidedNo = dialogView.findViewById(R.id.radioButtonMealsProvidedNo);

        // Restore runs before any listener is attached, so these setChecked calls neither persist
        // anything nor clear dependent groups. Each getter must return non-null, since equals is
        // called on the result.
        if (!valuesSessionManager.getHomeless_person().equals("")) {
            // Any stored value other than "Yes" is restored as "No". On "Yes" the sections keep
            // their inflated visibility.
            if (valuesSessionManager.getHomeless_person().equals("Yes")) {
                radioButtonHomelessPersonYes.setChecked(true);
                homelessPerson="Yes";
            } else {
                radioButtonHomelessPersonNo.setChecked(true);
                homelessPerson="No";
                linearHomelessShelter.setVisibility(View.GONE);
                linearLivingHomelessShelter.setVisibility(View.GONE);
                linearMeals.setVisibility(View.GONE);
                linearMigrant.setVisibility(View.VISIBLE);
            }
        }

        // The restore steps run top to bottom, so a later "No" can hide more. For example, stored
        // homeless "Yes" with shelter available "No" checks both buttons, hides the living and
        // meals sections and shows the migrant section.
        if (!valuesSessionManager.getHomeless_shelter_avail().equals("")) {
            if (valuesSessionManager.getHomeless_shelter_avail().equals("Yes")) {
                radioButtonHomelessShelterAvailYes.setChecked(true);
                homelessShelterAvail="Yes";
            } else {
                radioButtonHomelessShelterAvailNo.setChecked(true);
                homelessShelterAvail="No";
                linearLivingHomelessShelter.setVisibility(View.GONE);
                linearMeals.setVisibility(View.GONE);
                linearMigrant.setVisibility(View.VISIBLE);
            }
        }

        if (!valuesSessionManager.getHomeless_shelter_living().equals("")) {
            if (valuesSessionManager.getHomeless_shelter_living().equals("Yes")) {
                radioButtonHomelessShelterLivingYes.setChecked(true);
                homelessShelterLiving="Yes";
            } else {
                radioButtonHomelessShelterLivingNo.setChecked(true);
                linearMeals.setVisibility(View.GONE);
                homelessShelterLiving="No";
                linearMigrant.setVisibility(View.VISIBLE);
            }
        }

        // Either answer to the meals question reveals the migrant section. This matches the meals
        // listener.
        if (!valuesSessionManager.getThree_meals().equals("")) {
            if (valuesSessionManager.getThree_meals().equals("Yes")) {
                radioButtonThreeMealsYes.setChecked(true);
                threeMeals="Yes";
                linearMigrant.setVisibility(View.VISIBLE);
            } else {
                radioButtonThreeMealsNo.setChecked(true);
                threeMeals="No";
                linearMigrant.setVisibility(View.VISIBLE);
            }
        }

        // A stored migrant "No" hides all four migrant subsections, even if their own stored
        // answers are non-empty.
        if (!valuesSessionManager.getMigrant().equals("")) {
            if (valuesSessionManager.getMigrant().equals("Yes")) {
                radioButtonMigrantYes.setChecked(true);
                migrant="Yes";
            } else {
                radioButtonMigrantNo.setChecked(true);
                migrant="No";
                linearMigrantShelter.setVisibility(View.GONE);
                linearMigrantYes.setVisibility(View.GONE);
                linearLivingShelter.setVisibility(View.GONE);
                linearMealsProvided.setVisibility(View.GONE);
            }
        }

        if (!valuesSessionManager.getMigrant_shelter().equals("")) {
            if (valuesSessionManager.getMigrant_shelter().equals("Yes")) {
                radioButtonMigrantShelterYes.setChecked(true);
                migrantShelter="Yes";
            } else {
                radioButtonMigrantShelterNo.setChecked(true);
                migrantShelter="No";
                linearMigrantYes.setVisibility(View.GONE);
                linearLivingShelter.setVisibility(View.GONE);
                linearMealsProvided.setVisibility(View.GONE);
            }
        }

        // Any non-empty value that matches none of the named types is restored as "Others".
        if (!valuesSessionManager.getMigrant_shelter_type().equals("")) {
            if (valuesSessionManager.getMigrant_shelter_type().equals("School")) {
                radioButtonSchool.setChecked(true);
                migrantShelterType="School";
            } else if (valuesSessionManager.getMigrant_shelter_type().equals("Stadium")) {
                radioButtonStadium.setChecked(true);
                migrantShelterType="Stadium";
            } else if (valuesSessionManager.getMigrant_shelter_type().equalsIgnoreCase("Govt building")) {
                // the listener below stores "Govt Building", so the case is ignored here
                radioButtonGovtBuilding.setChecked(true);
                migrantShelterType="Govt building";
            } else if (valuesSessionManager.getMigrant_shelter_type().equalsIgnoreCase("Private building")) {
                radioButtonPrivateBuilding.setChecked(true);
                migrantShelterType="Private building";
            } else {
                radioButtonGovtOthers.setChecked(true);
                migrantShelterType="Others";
            }
        }

        // Only a "No" here hides the meals-provided section. Restore does not re-show sections
        // that an earlier step hid.
        if (!valuesSessionManager.getLiving_shelter().equals("")) {
            if (valuesSessionManager.getLiving_shelter().equals("Yes")) {
                radioButtonLivingShelterYes.setChecked(true);
                livingShelter="Yes";
            } else {
                radioButtonLivingShelterNo.setChecked(true);
                livingShelter="No";
                linearMealsProvided.setVisibility(View.GONE);
            }
        }

        if (!valuesSessionManager.getMeals_provided().equals("")) {
            if (valuesSessionManager.getMeals_provided().equals("Yes")) {
                radioButtonMealsProvidedYes.setChecked(true);
                mealsProvided="Yes";
            } else {
                radioButtonMealsProvidedNo.setChecked(true);
                mealsProvided="No";
            }
        }

        Button buttonOk = dialogView.findViewById(R.id.buttonOk);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(dialogView);
        // The dialog is created once, and both the OK and close listeners capture this same
        // instance to dismiss or pass on.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // For non-zero values the image is left as inflated.
        if (drawableValue == 0) {
            imageViewTitleImage.setBackgroundResource(R.drawable.ic_food_shelter);
        }

        radioGroupHomelessPerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // clearCheck from an upstream "No" calls this listener with the group emptied. The
                // -1 guard turns that call into a no-op, which is why upstream listeners write ""
                // to the session themselves.
                if (radioGroupHomelessPerson.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHomelessPerson.getCheckedRadioButtonId() == R.id.radioButtonHomelessPersonYes) {
                        homelessPerson = "Yes";
                        valuesSessionManager.setHomeless_person(homelessPerson);
                        linearHomelessShelter.setVisibility(View.VISIBLE);
                        linearLivingHomelessShelter.setVisibility(View.VISIBLE);
                        linearMeals.setVisibility(View.VISIBLE);
                        linearMigrant.setVisibility(View.GONE);
                    } else {
                        homelessPerson = "No";
                        valuesSessionManager.setHomeless_person(homelessPerson);
                        linearHomelessShelter.setVisibility(View.GONE);
                        linearLivingHomelessShelter.setVisibility(View.GONE);
                        linearMeals.setVisibility(View.GONE);
                        linearMigrant.setVisibility(View.VISIBLE);
                        // Clearing fires the dependent listeners, but their -1 guard keeps them
                        // from writing anything. The explicit resets that follow are the only
                        // thing that empties the stored values.
                        radioGroupHomelessShelterAvail.clearCheck();
                        radioGroupHomelessShelterLiving.clearCheck();
                        radioGroupThreeMeals.clearCheck();
                        homelessShelterAvail="";
                        homelessShelterLiving="";
                        threeMeals="";
                        valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                        valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                        valuesSessionManager.setThree_meals(threeMeals);
                    }
                }
            }
        });

        radioGroupHomelessShelterAvail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupHomelessShelterAvail.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHomelessShelterAvail.getCheckedRadioButtonId() == R.id.radioButtonHomelessShelterAvailYes) {
                        homelessShelterAvail = "Yes";
                        valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                        linearLivingHomelessShelter.setVisibility(View.VISIBLE);
                        linearMeals.setVisibility(View.VISIBLE);
                        linearMigrant.setVisibility(View.GONE);
                    } else {
                        homelessShelterAvail = "No";
                        valuesSessionManager.setHomeless_shelter_avail(homelessShelterAvail);
                        linearLivingHomelessShelter.setVisibility(View.GONE);
                        linearMeals.setVisibility(View.GONE);
                        linearMigrant.setVisibility(View.VISIBLE);
                        radioGroupHomelessShelterLiving.clearCheck();
                        radioGroupThreeMeals.clearCheck();
                        homelessShelterLiving="";
                        threeMeals="";
                        valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                        valuesSessionManager.setThree_meals(threeMeals);
                    }
                }
            }
        });

        radioGroupHomelessShelterLiving.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupHomelessShelterLiving.getCheckedRadioButtonId() != -1) {
                    if (radioGroupHomelessShelterLiving.getCheckedRadioButtonId() == R.id.radioButtonHomelessShelterLivingYes) {
                        homelessShelterLiving = "Yes";
                        valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                        linearMeals.setVisibility(View.VISIBLE);
                        linearMigrant.setVisibility(View.GONE);
                    } else {
                        homelessShelterLiving = "No";
                        valuesSessionManager.setHomeless_shelter_living(homelessShelterLiving);
                        linearMeals.setVisibility(View.GONE);
                        linearMigrant.setVisibility(View.VISIBLE);
                        radioGroupThreeMeals.clearCheck();
                        threeMeals="";
                        valuesSessionManager.setThree_meals(threeMeals);
                    }
                }
            }
        });

        radioGroupThreeMeals.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupThreeMeals.getCheckedRadioButtonId() != -1) {
                    // Both branches show the migrant section, so answering this question in either
                    // way moves the form on to the migrant part.
                    if (radioGroupThreeMeals.getCheckedRadioButtonId() == R.id.radioButtonThreeMealsYes) {
                        threeMeals = "Yes";
                        valuesSessionManager.setThree_meals(threeMeals);
                        linearMigrant.setVisibility(View.VISIBLE);
                    } else {
                        threeMeals = "No";
                        valuesSessionManager.setThree_meals(threeMeals);
                        linearMigrant.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        radioGroupMigrant.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupMigrant.getCheckedRadioButtonId() != -1) {
                    // Unlike the other groups, "No" is matched by id here. A checked id that is
                    // neither Yes nor No changes nothing.
                    if (radioGroupMigrant.getCheckedRadioButtonId() == R.id.radioButtonMigrantYes) {
                        migrant = "Yes";
                        valuesSessionManager.setMigrant(migrant);
                        linearMigrantShelter.setVisibility(View.VISIBLE);
                        linearMigrantYes.setVisibility(View.VISIBLE);
                        linearLivingShelter.setVisibility(View.VISIBLE);
                        linearMealsProvided.setVisibility(View.VISIBLE);
                    } else if (radioGroupMigrant.getCheckedRadioButtonId() == R.id.radioButtonMigrantNo) {
                        migrant = "No";
                        valuesSessionManager.setMigrant(migrant);
                        linearMigrantShelter.setVisibility(View.GONE);
                        linearMigrantYes.setVisibility(View.GONE);
                        linearLivingShelter.setVisibility(View.GONE);
                        linearMealsProvided.setVisibility(View.GONE);
                        radioGroupMigrantShelter.clearCheck();
                        radioGroupMigrantShelterType.clearCheck();
                        radioGroupLivingShelter.clearCheck();
                        radioGroupMealsProvided.clearCheck();
                        migrantShelter = "";
                        migrantShelterType = "";
                        livingShelter = "";
                        mealsProvided = "";
                        valuesSessionManager.setMigrant_shelter(migrantShelter);
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                        valuesSessionManager.setLiving_shelter(livingShelter);
                        valuesSessionManager.setMeals_provided(mealsProvided);
                    }
                }
            }
        });

        radioGroupMigrantShelter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupMigrantShelter.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMigrantShelter.getCheckedRadioButtonId() == R.id.radioButtonMigrantShelterYes) {
                        migrantShelter = "Yes";
                        valuesSessionManager.setMigrant_shelter(migrantShelter);
                        linearMigrantYes.setVisibility(View.VISIBLE);
                        linearLivingShelter.setVisibility(View.VISIBLE);
                        linearMealsProvided.setVisibility(View.VISIBLE);
                    } else {
                        migrantShelter = "No";
                        valuesSessionManager.setMigrant_shelter(migrantShelter);
                        linearMigrantYes.setVisibility(View.GONE);
                        linearLivingShelter.setVisibility(View.GONE);
                        linearMealsProvided.setVisibility(View.GONE);
                        radioGroupMigrantShelterType.clearCheck();
                        radioGroupLivingShelter.clearCheck();
                        radioGroupMealsProvided.clearCheck();
                        migrantShelterType = "";
                        livingShelter = "";
                        mealsProvided = "";
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                        valuesSessionManager.setLiving_shelter(livingShelter);
                        valuesSessionManager.setMeals_provided(mealsProvided);
                    }
                }
            }
        });

        radioGroupMigrantShelterType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each type stores a fixed string. "Govt Building" and "Private Building" use a
                // capital B here, while restore compares them ignoring case.
                if (radioGroupMigrantShelterType.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMigrantShelterType.getCheckedRadioButtonId() == R.id.radioButtonSchool) {
                        migrantShelterType = "School";
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                    } else if (radioGroupMigrantShelterType.getCheckedRadioButtonId() == R.id.radioButtonStadium) {
                        migrantShelterType = "Stadium";
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                    } else if (radioGroupMigrantShelterType.getCheckedRadioButtonId() == R.id.radioButtonGovtBuilding) {
                        migrantShelterType = "Govt Building";
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                    } else if (radioGroupMigrantShelterType.getCheckedRadioButtonId() == R.id.radioButtonPrivateBuilding) {
                        migrantShelterType = "Private Building";
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                    } else if (radioGroupMigrantShelterType.getCheckedRadioButtonId() == R.id.radioButtonGovtOthers) {
                        migrantShelterType = "Others";
                        valuesSessionManager.setMigrant_shelter_type(migrantShelterType);
                    }
                }
            }
        });

        radioGroupLivingShelter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radioGroupLivingShelter.getCheckedRadioButtonId() != -1) {
                    if (radioGroupLivingShelter.getCheckedRadioButtonId() == R.id.radioButtonLivingShelterYes) {
                        livingShelter = "Yes";
                        valuesSessionManager.setLiving_shelter(livingShelter);
                        linearMealsProvided.setVisibility(View.VISIBLE);
                    } else {
                        livingShelter = "No";
                        valuesSessionManager.setLiving_shelter(livingShelter);
                        linearMealsProvided.setVisibility(View.GONE);
                        radioGroupMealsProvided.clearCheck();
                        mealsProvided = "";
                        valuesSessionManager.setMeals_provided(mealsProvided);
                    }
                }
            }
        });

        radioGroupMealsProvided.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // This is a leaf question, so no other section or answer depends on it.
                if (radioGroupMealsProvided.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMealsProvided.getCheckedRadioButtonId() == R.id.radioButtonMealsProvidedYes) {
                        mealsProvided = "Yes";
                        valuesSessionManager.setMeals_provided(mealsProvided);
                    } else {
                        mealsProvided = "No";
                        valuesSessionManager.setMeals_provided(mealsProvided);
                    }
                }
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"NewApi", "ResourceType"})
            @Override
            public void onClick(View v) {

                // OK validates only the top of the tree. An unanswered homeless question shows a
                // prompt and keeps the dialog open.
                if(radioGroupHomelessPerson.getCheckedRadioButtonId() != -1) {
                    if(radioGroupHomelessPerson.getCheckedRadioButtonId() == R.id.radioButtonHomelessPersonYes) {
                        // Homeless "Yes" also needs shelter availability answered. "Yes" goes to
                        // homeLess and "No" goes to migrants, each given the dialog.
                        if(radioGroupHomelessShelterAvail.getCheckedRadioButtonId() != -1) {
                            if(radioGroupHomelessShelterAvail.getCheckedRadioButtonId() == R.id.radioButtonHomelessShelterAvailYes) {
                                homeLess(alertDialog);
                            } else if(radioGroupHomelessShelterAvail.getCheckedRadioButtonId() == R.id.radioButtonHomelessShelterAvailNo) {
                                migrants(alertDialog);
                            }
                        } else {
                            Toast.makeText(getContext(), "Homeless Shelter Available", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        migrants(alertDialog);
                    }
                }
                else {
                    Toast.makeText(getContext(), "Are You Homeless", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The title comes from the caller's type argument, set after the dialog is already
        // visible.
        textViewTitle.setText(type);
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

}
