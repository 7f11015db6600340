/*
 * Collects one survey screen's answers on ration quality, who withdraws benefit money,
 * difficulties faced, complaints made and to whom, and complaints made on the respondent's behalf,
 * then either opens a state-specific screen or uploads the stored survey. onCreateView restores
 * saved answers from ValuesSessionManager into the radio groups and check boxes before it attaches
 * listeners, and each listener writes its answer back to that session store as soon as it changes.
 * The submit button runs check, then check1 when a complaint was made, then check2; each shows a
 * toast and stops at the first unanswered question. check2 saves the answers and routes by the
 * respondent's stored state name. For any state not in its list it posts the stored answers
 * through a Volley queue in insertData, which clears the session and restarts MainActivity on
 * success.
 */
package in.co.pelnero.weclaim.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;
import in.co.pelnero.weclaim.constant.ConstantValues;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class OtherBarriers extends Fragment {

    /**
     * Answer fields shared by the listeners and the check methods. Radio answers hold one of the
     * fixed labels the code assigns, such as Good, Satisfactory or Poor. Check-box answers hold
     * the text true or false from String.valueOf, and empty text means the answer has not been
     * read yet. complaintBehalf has no initializer, so it is null until a stored value is restored
     * or check2 or its listener assigns it. check2 copies these fields into ValuesSessionManager,
     * so a field left empty is saved as empty text.
     */
    private String timings = "", qualityRation = "", moneyWithdraw = "", complaint = "", noResponce = "", deliberate = "", dominant = "", otherDifficulties = "", noDifficulty = "", blockOfficer = "", districtOfficer = "", policeOfficer = "", stateCommisions = "", centralCommisions = "", complaintBehalf;

    /**
     * The four single-choice questions. Each is read through getCheckedRadioButtonId, which gives
     * -1 while nothing in the group is checked, and the check methods treat that -1 as unanswered.
     */
    private RadioGroup radioGroupQualityRation, radioGroupMoneyWithdraw, radioGroupComplaint, radioGroupComplaintBehalf;
    /**
     * Multi-choice boxes. The first five form one question that needs at least one tick. The five
     * officer boxes form the question that check1 validates, and it does so only when a complaint
     * was made.
     */
    private CheckBox checkBoxNoResponce, checkBoxDeliberate, checkBoxDominant, checkBoxOtherDifficulties, checkBoxNoDifficulty, checkBoxBlockOfficer, checkBoxDistrictOfficer, checkBoxPoliceOfficer, checkBoxStateCommisions, checkBoxCentralCommisions;
    /**
     * The buttons assigned in onCreateView are used only to restore saved answers through
     * setChecked. The live answer is always taken from the group's checked id, never from these
     * buttons.
     */
    private RadioButton radioButtonQualityRationGood, radioButtonQualityRationSatisfactory, radioButtonQualityRationPoor, radioButtonMoneyWithdrawYourself, radioButtonMoneyWithdrawContractors, radioButtonMoneyWithdrawSarpanch, radioButtonMoneyWithdrawOthers, radioButtonComplaintYes, radioButtonComplaintNo, radioButtonComplaintBehalfYes, radioButtonComplaintBehalfNo, radioButtoncomplaints, radioButtonHarassment, radioButtonTimings, radioButtonQualityRation, radioButtonMoneyWithdraw, radioButtonComplaint, radioButtonComplaintBehalf;
    private Button buttonSubmit;

    /**
     * The host activity's support FragmentManager, captured in onCreateView. check2 uses it to
     * replace the main_fragment container with a state screen.
     */
    private FragmentManager fragmentManager;
    /**
     * Wait dialog that check2 shows before an upload and that each delivered outcome of
     * insertData's request dismisses.
     */
    private ProgressDialog progressDialog;
    /**
     * Session store that holds this screen's answers alongside the many other answers that
     * getParams reads. This screen reads its answers back from it on creation, writes them as they
     * change, and sends the whole set from it on upload.
     */
    private ValuesSessionManager valuesSessionManager;
    /**
     * Volley queue created per view in onCreateView and cancelled and stopped in onDestroyView, so
     * it lives only as long as the view does.
     */
    private RequestQueue requestQueue;
    private String content_type;
    private String path;
    /**
     * App-level preferences that supply volunteer, organisation, device and location details for
     * the upload. A successful upload sets its first-launch flag back to true.
     */
    private MyAppPrefsManager myAppPrefsManager;

    /**
     * Empty public no-argument constructor, which the Fragment framework needs to re-create this
     * fragment after a configuration change or a process restore.
     */
    public OtherBarriers() {

    }

    /**
     * Builds the screen in a fixed order: create helpers, bind views, restore saved answers, then
     * attach listeners. Restoring before the listeners exist means the restoring setChecked calls
     * fire no listener and write nothing back to the session. The restored check-box fields, such
     * as noResponce, therefore stay empty until check or a later toggle fills them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_other_barriers, container, false);

        valuesSessionManager = new ValuesSessionManager(getContext());
        fragmentManager = getActivity().getSupportFragmentManager();
        myAppPrefsManager = new MyAppPrefsManager(getContext());

        // A fresh queue each time the view is created. It pairs with the stop in onDestroyView, so
        // a view created again never reuses a stopped queue.
        requestQueue = Volley.newRequestQueue(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait...");
        // Not cancelable, so the user cannot dismiss the dialog while the upload runs. Only
        // insertData's response and error paths close it.
        progressDialog.setCancelable(false);

        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);

        // Every id looked up here must exist in fragment_other_barriers. findViewById returns null
        // for an id the layout lacks, and the later setChecked or listener calls on that view
        // would then throw.
        radioGroupQualityRation = (RadioGroup) view.findViewById(R.id.radioGroupQualityRation);
        radioGroupMoneyWithdraw = (RadioGroup) view.findViewById(R.id.radioGroupMoneyWithdraw);
        radioGroupComplaint = (RadioGroup) view.findViewById(R.id.radioGroupComplaint);
        radioGroupComplaintBehalf = (RadioGroup) view.findViewById(R.id.radioGroupComplaintBehalf);

        checkBoxNoResponce = (CheckBox) view.findViewById(R.id.checkBoxNoResponce);
        checkBoxDeliberate = (CheckBox) view.findViewById(R.id.checkBoxDeliberate);
        checkBoxDominant = (CheckBox) view.findViewById(R.id.checkBoxDominant);
        checkBoxOtherDifficulties = (CheckBox) view.findViewById(R.id.checkBoxOtherDifficulties);
        checkBoxNoDifficulty = (CheckBox) view.findViewById(R.id.checkBoxNoDifficulty);
        checkBoxBlockOfficer = (CheckBox) view.findViewById(R.id.checkBoxBlockOfficer);
        checkBoxDistrictOfficer = (CheckBox) view.findViewById(R.id.checkBoxDistrictOfficer);
        checkBoxPoliceOfficer = (CheckBox) view.findViewById(R.id.checkBoxPoliceOfficer);
        checkBoxStateCommisions = (CheckBox) view.findViewById(R.id.checkBoxStateCommisions);
        checkBoxCentralCommisions = (CheckBox) view.findViewById(R.id.checkBoxCentralCommisions);

        // Container for the officer question. It is hidden whenever the complaint answer is No. It
        // is declared final so the anonymous complaint listener can capture it.
        final LinearLayout linearOne = (LinearLayout) view.findViewById(R.id.linearOne);

        radioButtonQualityRationGood = (RadioButton) view.findViewById(R.id.radioButtonQualityRationGood);
        radioButtonQualityRationSatisfactory = (RadioButton) view.findViewById(R.id.radioButtonQualityRationSatisfactory);
        radioButtonQualityRationPoor = (RadioButton) view.findViewById(R.id.radioButtonQualityRationPoor);
        radioButtonMoneyWithdrawYourself = (RadioButton) view.findViewById(R.id.radioButtonMoneyWithdrawYourself);
        radioButtonMoneyWithdrawContractors = (RadioButton) view.findViewById(R.id.radioButtonMoneyWithdrawContractors);
        radioButtonMoneyWithdrawSarpanch = (RadioButton) view.findViewById(R.id.radioButtonMoneyWithdrawSarpanch);
        radioButtonMoneyWithdrawOthers = (RadioButton) view.findViewById(R.id.radioButtonMoneyWithdrawOthers);
        radioButtonComplaintYes = (RadioButton) view.findViewById(R.id.radioButtonComplaintYes);
        radioButtonComplaintNo = (RadioButton) view.findViewById(R.id.radioButtonComplaintNo);
        radioButtonComplaintBehalfYes = (RadioButton) view.findViewById(R.id.radioButtonComplaintBehalfYes);
        radioButtonComplaintBehalfNo = (RadioButton) view.findViewById(R.id.radioButtonComplaintBehalfNo);

        //setting values for radio buttons
        if (!valuesSessionManager.getQualityofration().equals("")) {
            // Restoring happens only when something was saved. Any stored text other than the
            // exact Good or Satisfactory falls to the Poor branch. For example, a stored poor or
            // an unexpected label selects the Poor button and sets qualityRation to Poor, while
            // the session keeps the text it had.
            if (valuesSessionManager.getQualityofration().equals("Good")) {
                radioButtonQualityRationGood.setChecked(true);
                qualityRation = "Good";
            } else if (valuesSessionManager.getQualityofration().equals("Satisfactory")) {
                radioButtonQualityRationSatisfactory.setChecked(true);
                qualityRation = "Satisfactory";
            } else {
                radioButtonQualityRationPoor.setChecked(true);
                qualityRation = "Poor";
            }
        }

        // A box is ticked only for the exact text true. The text false, empty text or anything
        // else leaves the box as the layout declares it. The matching answer field is not set
        // here.
        if (valuesSessionManager.getNoresponce().equals("true")) {
            checkBoxNoResponce.setChecked(true);
        }
        if (valuesSessionManager.getDeliberate().equals("true")) {
            checkBoxDeliberate.setChecked(true);
        }
        if (valuesSessionManager.getDominant().equals("true")) {
            checkBoxDominant.setChecked(true);
        }
        if (valuesSessionManager.getOtherDifficulties().equals("true")) {
            checkBoxOtherDifficulties.setChecked(true);
        }
        if (valuesSessionManager.getNoDifficulty().equals("true")) {
            checkBoxNoDifficulty.setChecked(true);
        }

        // Same pattern as ration quality. Three exact labels restore their buttons, and any other
        // non-empty stored text restores as Others.
        if (!valuesSessionManager.getMoneywithdraw().equals("")) {
            if (valuesSessionManager.getMoneywithdraw().equals("Yourself/family")) {
                radioButtonMoneyWithdrawYourself.setChecked(true);
                moneyWithdraw = "Yourself/family";
            } else if (valuesSessionManager.getMoneywithdraw().equals("Contractors")) {
                radioButtonMoneyWithdrawContractors.setChecked(true);
                moneyWithdraw = "Contractors";
            } else if (valuesSessionManager.getMoneywithdraw().equals("Sarpanch/mukhiya")) {
                radioButtonMoneyWithdrawSarpanch.setChecked(true);
                moneyWithdraw = "Sarpanch/mukhiya";
            } else {
                radioButtonMoneyWithdrawOthers.setChecked(true);
                moneyWithdraw = "Others";
            }
        }

        // A stored No hides the officer container at once. A stored Yes leaves the container at
        // the visibility the layout declares. Any non-empty text other than Yes counts as No.
        if (!valuesSessionManager.getComplaint().equals("")) {
            if (valuesSessionManager.getComplaint().equals("Yes")) {
                radioButtonComplaintYes.setChecked(true);
                complaint = "Yes";
            } else {
                radioButtonComplaintNo.setChecked(true);
                linearOne.setVisibility(View.GONE);
                complaint = "No";
            }
        }

        // The officer boxes are restored whatever the complaint answer is. With complaint No the
        // container is hidden, so a tick restored there is not visible.
        if (valuesSessionManager.getBlockofficer().equals("true")) {
            checkBoxBlockOfficer.setChecked(true);
        }
        if (valuesSessionManager.getDistrictofficer().equals("true")) {
            checkBoxDistrictOfficer.setChecked(true);
        }
        if (valuesSessionManager.getPolicerofficer().equals("true")) {
            checkBoxPoliceOfficer.setChecked(true);
        }
        if (valuesSessionManager.getStatecommisions().equals("true")) {
            checkBoxStateCommisions.setChecked(true);
        }
        if (valuesSessionManager.getCentralcommisions().equals("true")) {
            checkBoxCentralCommisions.setChecked(true);
        }

        // When nothing was stored, complaintBehalf keeps its null starting value. check2 assigns
        // it before it saves, so check2 never saves that null.
        if (!valuesSessionManager.getComplaintbehalf().equals("")) {
            if (valuesSessionManager.getComplaintbehalf().equals("Yes")) {
                radioButtonComplaintBehalfYes.setChecked(true);
                complaintBehalf = "Yes";
            } else {
                radioButtonComplaintBehalfNo.setChecked(true);
                complaintBehalf = "No";
            }
        }
        //end

        radioGroupQualityRation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // The listener reads the group's checked id again rather than using the checkedid
            // argument, and the -1 guard skips the callback that runs when the group is cleared.
            // The label is saved at once, so the choice survives the view being rebuilt, for
            // example on return from the back stack, even if submit is never pressed.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedid) {
                if (radioGroupQualityRation.getCheckedRadioButtonId() != -1) {
                    if (radioGroupQualityRation.getCheckedRadioButtonId() == R.id.radioButtonQualityRationGood) {
                        qualityRation = "Good";
                    } else if (radioGroupQualityRation.getCheckedRadioButtonId() == R.id.radioButtonQualityRationSatisfactory) {
                        qualityRation = "Satisfactory";
                    } else {
                        // Any checked id that is not the Good or Satisfactory button maps to Poor.
                        // A button added to this group would therefore be recorded as Poor until
                        // it gets its own branch.
                        qualityRation = "Poor";
                    }
                    valuesSessionManager.setQualityofration(qualityRation);
                }
            }
        });

        // Same scheme for who withdraws money. Three ids map to their labels, and any other
        // checked id records Others.
        radioGroupMoneyWithdraw.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedid) {
                if (radioGroupMoneyWithdraw.getCheckedRadioButtonId() != -1) {
                    if (radioGroupMoneyWithdraw.getCheckedRadioButtonId() == R.id.radioButtonMoneyWithdrawYourself) {
                        moneyWithdraw = "Yourself/family";
                    } else if (radioGroupMoneyWithdraw.getCheckedRadioButtonId() == R.id.radioButtonMoneyWithdrawContractors) {
                        moneyWithdraw = "Contractors";
                    } else if (radioGroupMoneyWithdraw.getCheckedRadioButtonId() == R.id.radioButtonMoneyWithdrawSarpanch) {
                        moneyWithdraw = "Sarpanch/mukhiya";
                    } else {
                        moneyWithdraw = "Others";
                    }
                    valuesSessionManager.setMoneywithdraw(moneyWithdraw);
                }
            }
        });

        // Besides recording Yes or No, this listener shows or hides the officer container. On No
        // it also unticks the officer boxes and empties their fields.
        radioGroupComplaint.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedid) {
                if (radioGroupComplaint.getCheckedRadioButtonId() != -1) {
                    if (radioGroupComplaint.getCheckedRadioButtonId() == R.id.radioButtonComplaintYes) {
                        complaint = "Yes";
                        linearOne.setVisibility(View.VISIBLE);
                    } else {
                        complaint = "No";
                        linearOne.setVisibility(View.GONE);
                        // Each setChecked(false) fires that box's own listener synchronously. The
                        // listener sets the field to false and saves false to the session. The
                        // assignments below then overwrite the fields with empty text, so after No
                        // is picked the fields hold empty text while the session holds false until
                        // check2 saves the fields.
                        checkBoxBlockOfficer.setChecked(false);
                        checkBoxDistrictOfficer.setChecked(false);
                        checkBoxPoliceOfficer.setChecked(false);
                        checkBoxStateCommisions.setChecked(false);
                        checkBoxCentralCommisions.setChecked(false);

                        // The empty text matters on submit. The No path skips check1, so check2
                        // saves these fields as they stand and the officer answers go out as empty
                        // text rather than false.
                        blockOfficer = "";
                        districtOfficer = "";
                        policeOfficer = "";
                        stateCommisions = "";
                        centralCommisions = "";
                    }
                    // Saved after the branch so that both Yes and No reach the session.
                    valuesSessionManager.setComplaint(complaint);
                }
            }
        });

        // Records whether a complaint was made on the respondent's behalf. Any checked id other
        // than the Yes button counts as No, and the answer is saved at once like the others.
        radioGroupComplaintBehalf.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedid) {
                if (radioGroupComplaintBehalf.getCheckedRadioButtonId() != -1) {
                    if (radioGroupComplaintBehalf.getCheckedRadioButtonId() == R.id.radioButtonComplaintBehalfYes) {
                        complaintBehalf = "Yes";
                    } else {
                        complaintBehalf = "No";
                    }
                    valuesSessionManager.setComplaintbehalf(complaintBehalf);
                }
            }
        });

        // Submission starts here. check, check1 and check2 run in sequence, and each stops at its
        // first unanswered question.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check();
            }
        });


        // Both branches store String.valueOf(b), so the field becomes the text true or false,
        // which is the exact text onCreateView compares against when it restores. Every toggle
        // writes the new value straight to the session.
        checkBoxNoResponce.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    noResponce = String.valueOf(b);
                } else {
                    noResponce = String.valueOf(b);
                }
                valuesSessionManager.setNoresponce(noResponce);
            }
        });

        // Same pattern for the deliberate option of the difficulties question: the text true or
        // false is saved on every toggle.
        checkBoxDeliberate.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    deliberate = String.valueOf(b);
                } else {
                    deliberate = String.valueOf(b);
                }
                valuesSessionManager.setDeliberate(deliberate);
            }
        });

        // Same pattern for the dominant option: the value goes to the session through setDominant
        // and is read back through getDominant.
        checkBoxDominant.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    dominant = String.valueOf(b);
                } else {
                    dominant = String.valueOf(b);
                }
                valuesSessionManager.setDominant(dominant);
            }
        });

        // Same pattern for the other-difficulties option, which getParams sends under the key
        // other.
        checkBoxOtherDifficulties.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    otherDifficulties = String.valueOf(b);
                } else {
                    otherDifficulties = String.valueOf(b);
                }
                valuesSessionManager.setOtherDifficulties(otherDifficulties);
            }
        });

        // Saved through setNoDifficulties and read back, both in onCreateView and in getParams,
        // through getNoDifficulty.
        checkBoxNoDifficulty.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    noDifficulty = String.valueOf(b);
                } else {
                    noDifficulty = String.valueOf(b);
                }
                valuesSessionManager.setNoDifficulties(noDifficulty);
            }
        });

        // The officer boxes follow the same pattern. Their listeners also fire when the complaint
        // listener unticks them on No, writing false to the session before that listener resets
        // the fields to empty text.
        checkBoxBlockOfficer.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    blockOfficer = String.valueOf(b);
                } else {
                    blockOfficer = String.valueOf(b);
                }
                valuesSessionManager.setBlockofficer(blockOfficer);
            }
        });

        checkBoxDistrictOfficer.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    districtOfficer = String.valueOf(b);
                } else {
                    districtOfficer = String.valueOf(b);
                }
                valuesSessionManager.setDistrictofficer(districtOfficer);
            }
        });

        // setPolicerofficer and getPolicerofficer are the pair used for this box, and getParams
        // sends the value under the key policerofficer.
        checkBoxPoliceOfficer.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    policeOfficer = String.valueOf(b);
                } else {
                    policeOfficer = String.valueOf(b);
                }
                valuesSessionManager.setPolicerofficer(policeOfficer);
            }
        });

        checkBoxStateCommisions.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    stateCommisions = String.valueOf(b);
                } else {
                    stateCommisions = String.valueOf(b);
                }
                valuesSessionManager.setStatecommisions(stateCommisions);
            }
        });

        // Last of the officer boxes. Like the other four it is validated only by check1, when the
        // complaint answer is Yes.
        checkBoxCentralCommisions.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    centralCommisions = String.valueOf(b);
                } else {
                    centralCommisions = String.valueOf(b);
                }
                valuesSessionManager.setCentralcommisions(centralCommisions);
            }
        });

        // The returned view is what getView gives onResume, where the back-key listener is
        // attached to it.
        return view;
    }

    /**
     * Returns true only when the connectivity service reports an active network that is connected.
     * A null active network, as when no network is up, gives false. check2 calls it once, just
     * before it would show the dialog and upload.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Validates the first three questions in screen order and reads every answer again from the
     * widgets, so the fields do not depend on the listeners having fired, for example after a
     * restore. Each missing answer shows a toast and returns, so later questions are not checked.
     * The complaint answer decides whether check1 or check2 runs next.
     */
    private void check() {
        if (radioGroupQualityRation.getCheckedRadioButtonId() != -1) {
            if (radioGroupQualityRation.getCheckedRadioButtonId() == R.id.radioButtonQualityRationGood) {
                qualityRation = "Good";
            } else if (radioGroupQualityRation.getCheckedRadioButtonId() == R.id.radioButtonQualityRationSatisfactory) {
                qualityRation = "Satisfactory";
            } else {
                qualityRation = "Poor";
            }
        } else {
            // An unanswered group reports -1. The toast names the question, and nothing is saved.
            Toast.makeText(getContext(), "Select How is the quality of ration option", Toast.LENGTH_SHORT).show();
            return;
        }

        // Who withdraws money is required as well. A checked id other than the first three named
        // buttons records Others.
        if (radioGroupMoneyWithdraw.getCheckedRadioButtonId() != -1) {
            if (radioGroupMoneyWithdraw.getCheckedRadioButtonId() == R.id.radioButtonMoneyWithdrawYourself) {
                moneyWithdraw = "Yourself/family";
            } else if (radioGroupMoneyWithdraw.getCheckedRadioButtonId() == R.id.radioButtonMoneyWithdrawContractors) {
                moneyWithdraw = "Contractors";
            } else if (radioGroupMoneyWithdraw.getCheckedRadioButtonId() == R.id.radioButtonMoneyWithdrawSarpanch) {
                moneyWithdraw = "Sarpanch/mukhiya";
            } else {
                moneyWithdraw = "Others";
            }
        } else {
            Toast.makeText(getContext(), "Select Who withdraws money option", Toast.LENGTH_SHORT).show();
            return;
        }

        //Q78
        if (!checkBoxNoResponce.isChecked() && !checkBoxDeliberate.isChecked() && !checkBoxDominant.isChecked() && !checkBoxOtherDifficulties.isChecked() && !checkBoxNoDifficulty.isChecked()) {
            // At least one of the five difficulty boxes must be ticked; with all five unticked
            // nothing is saved. For example, ticking only deliberate passes, and noResponce,
            // deliberate, dominant, otherDifficulties and noDifficulty become false, true, false,
            // false and false.
            Toast.makeText(getContext(), "Select minimum one option in 78 question", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // All five fields are written again from the boxes, so an unticked box is saved as
            // false rather than as the empty text the field starts with.
            noResponce = String.valueOf(checkBoxNoResponce.isChecked());
            deliberate = String.valueOf(checkBoxDeliberate.isChecked());
            dominant = String.valueOf(checkBoxDominant.isChecked());
            otherDifficulties = String.valueOf(checkBoxOtherDifficulties.isChecked());
            noDifficulty = String.valueOf(checkBoxNoDifficulty.isChecked());
        }
        //end Q78

        if (radioGroupComplaint.getCheckedRadioButtonId() != -1) {
            // Yes goes through check1, which requires at least one officer tick before it calls
            // check2. No goes straight to check2 without reading the officer boxes, so their
            // fields are saved as the complaint listener or the field initializers left them,
            // which is empty text.
            if (radioGroupComplaint.getCheckedRadioButtonId() == R.id.radioButtonComplaintYes) {
                complaint = "Yes";
                //Q80
                check1();
            } else {
                complaint = "No";
                check2();
            }
        } else {
            // Without a complaint answer, neither check1 nor check2 runs.
            Toast.makeText(getContext(), "Select Have you made a complaint option", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Validates the officer question and continues to check2 only when it passes. Its early return
     * means a missing tick stops the whole submission. For example, ticking only the police box
     * sets blockOfficer, districtOfficer, policeOfficer, stateCommisions and centralCommisions to
     * false, false, true, false and false before check2 saves them.
     */
    private void check1() {
        if (!checkBoxBlockOfficer.isChecked() && !checkBoxDistrictOfficer.isChecked() && !checkBoxPoliceOfficer.isChecked() && !checkBoxStateCommisions.isChecked() && !checkBoxCentralCommisions.isChecked()) {
            Toast.makeText(getContext(), "Select minimum one option in 80 question", Toast.LENGTH_SHORT).show();
            return;
        } else {
            blockOfficer = String.valueOf(checkBoxBlockOfficer.isChecked());
            districtOfficer = String.valueOf(checkBoxDistrictOfficer.isChecked());
            policeOfficer = String.valueOf(checkBoxPoliceOfficer.isChecked());
            stateCommisions = String.valueOf(checkBoxStateCommisions.isChecked());
            centralCommisions = String.valueOf(checkBoxCentralCommisions.isChecked());
        }
        // Reached only after the officer check has passed.
        check2();
    }

    /**
     * The last validation step, and the point where the flow moves on. It checks the on-behalf
     * question, saves every field of this screen to the session, then either opens a state screen
     * or uploads.
     */
    private void check2(){
        if (radioGroupComplaintBehalf.getCheckedRadioButtonId() != -1) {
            if (radioGroupComplaintBehalf.getCheckedRadioButtonId() == R.id.radioButtonComplaintBehalfYes) {
                complaintBehalf = "Yes";
            } else {
                complaintBehalf = "No";
            }
        } else {
            // Returns before saving, so a failed submit writes none of these fields. Answers the
            // listeners already saved stay in the session.
            Toast.makeText(getContext(), "Select 81th question option", Toast.LENGTH_SHORT).show();
            return;
        }
        //end Q81
        //save all values to session manager
        valuesSessionManager.setQualityofration(qualityRation);
        // These writes repeat what the listeners stored, but with the values the checks took from
        // the widgets. The session then matches what was validated, including the empty officer
        // fields under No.
        valuesSessionManager.setMoneywithdraw(moneyWithdraw);
        valuesSessionManager.setNoresponce(noResponce);
        valuesSessionManager.setDeliberate(deliberate);
        valuesSessionManager.setDominant(dominant);
        valuesSessionManager.setOtherDifficulties(otherDifficulties);
        valuesSessionManager.setNoDifficulties(noDifficulty);
        valuesSessionManager.setComplaint(complaint);
        valuesSessionManager.setBlockofficer(blockOfficer);
        valuesSessionManager.setDistrictofficer(districtOfficer);
        valuesSessionManager.setPolicerofficer(policeOfficer);
        valuesSessionManager.setStatecommisions(stateCommisions);
        valuesSessionManager.setCentralcommisions(centralCommisions);
        valuesSessionManager.setComplaintbehalf(complaintBehalf);

        // Routes by an exact, case-sensitive match of the stored state name. Thirteen names each
        // open their own screen, and no upload happens on those paths. A name outside the list,
        // including empty text or a different spelling such as bihar, falls through to the upload
        // branch.
        if(valuesSessionManager.getState().equals("Andhra Pradesh")) {
            AndhraPradesh locationActivity = new AndhraPradesh();
            // The state screen replaces this one in main_fragment with a fade. Because of
            // addToBackStack(null) this screen's view is destroyed but the fragment stays in the
            // back stack, and onCreateView restores its answers from the session if it is shown
            // again.
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }
        else if(valuesSessionManager.getState().equals("Bihar")) {
            Bihar locationActivity = new Bihar();
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }
        else if(valuesSessionManager.getState().equals("Chhattisgarh")) {
            Chhattisgarh locationActivity = new Chhattisgarh();
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }

        else if(valuesSessionManager.getState().equals("Delhi")) {
            Delhi locationActivity = new Delhi();
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }
        else if(valuesSessionManager.getState().equals("Haryana")) {
            Haryana locationActivity = new Haryana();
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }

        else if(valuesSessionManager.getState().equals("Jharkhand")) {
            JharKhand locationActivity = new JharKhand();
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }

        else if(valuesSessionManager.getState().equals("Karnataka")) {
            Karnataka locationActivity = new Karnataka();
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }

        else if(valuesSessionManager.getState().equals("Madhya Pradesh")) {
            MadhyaPradesh locationActivity = new MadhyaPradesh();
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }

        else if(valuesSessionManager.getState().equals("Odisha")) {
            Odisha locationActivity = new Odisha();
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }

        else if(valuesSessionManager.getState().equals("Rajasthan")) {
            Rajasthan locationActivity = new Rajasthan();
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }

        else if(valuesSessionManager.getState().equals("Tamil Nadu")) {
            TamilNadu locationActivity = new TamilNadu();
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }

        else if(valuesSessionManager.getState().equals("Telangana")) {
            Telangana locationActivity = new Telangana();
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }

        else if(valuesSessionManager.getState().equals("Uttar Pradesh")) {
            UttarPradesh locationActivity = new UttarPradesh();
            fragmentManager.beginTransaction().replace(R.id.main_fragment, locationActivity).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
        }
        else {
            // The upload happens only here, for states without a screen of their own. Without a
            // connection a toast is shown and nothing is sent. The answers stay in the session, so
            // a later submit can try again.
            if (isNetworkAvailable()) {
                if (progressDialog != null) {
                    if (!progressDialog.isShowing()) {
                        // show is called only when the dialog is not already on screen.
                        progressDialog.show();
                    }
                }
                // insertData returns at once. The dialog stays up until Volley delivers a response
                // or an error.
                insertData();
            } else {
                Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the survey as form parameters to surveyform.jsp under
     * ConstantValues.CLAIMS_SERVER_URL. The response body must be JSON with a status field. The
     * text success ends the survey, any other status is shown as a toast, and a body that cannot
     * be parsed or a transport error shows a retry message. Each delivered outcome dismisses the
     * wait dialog.
     */
    private void insertData() {
        StringRequest stringRequest=new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // Logs the raw body under the tag kcr before parsing, so a body that is not JSON
                // can still be seen in the log.
                Log.d("kcr",s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The JSONObject constructor throws when the body is not JSON, and getString
                    // throws JSONException when status is absent. Both cases end in the catch
                    // below.
                    String status = jsonObject.getString("status");
                    // Only the exact lower-case text success counts. Success or SUCCESS takes the
                    // else branch and is shown as a toast.
                    if (status.equals("success")) {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();
                        // The first-launch flag is set and the session cleared before MainActivity
                        // starts, so whatever runs next finds an empty session. Clearing here does
                        // not change what was sent, because the request body was built from the
                        // session before the request went out.
                        myAppPrefsManager.setFirstTimeLaunch(true);
                        valuesSessionManager.clearSession();
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
                        // MainActivity in the task, and finish then closes the current host
                        // activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // Shows the server's status text exactly as it came back.
                        Toast.makeText(getContext(), ""+jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                    Log.d("kcr", "" + e.getMessage());
                    if(progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this for failures such as no connection, a timeout or an HTTP
                // status outside the success range. getMessage may be null, which the string
                // concatenation prints as the text null.
                Log.d("kcr","volley error"+error.getMessage());
                Log.d("kcr", "Volley ERROR");
                if(progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The session is not cleared on failure, so pressing submit again builds and sends
                // the same answers again.
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();

            }
        }){
            // Volley calls this to build the URL-encoded POST body, so every value is read at send
            // time. Volunteer and device details come from MyAppPrefsManager, and the respondent
            // details and answers come from ValuesSessionManager. The map keys are the server's
            // field names and often differ from the getter names, so a key must keep its exact
            // text even when a getter is renamed.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                Calendar calendar = Calendar.getInstance();
                // Locale.ENGLISH keeps the digits Western whatever the device locale is. The
                // pattern gives two-digit day, two-digit month and four-digit year joined by
                // hyphens, then a 24-hour time, so a quarter past two in the afternoon is written
                // as 14:15 followed by the seconds.
                SimpleDateFormat date_format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String d  = date_format.format(calendar.getTime());
                // These first fields describe the volunteer, organisation, device and location,
                // and come from MyAppPrefsManager rather than from the session.
                params.put("volunteername", myAppPrefsManager.getVolunteerName());
                params.put("volunteermobile", myAppPrefsManager.getVolunteerMobile());
                params.put("volunteeremail", myAppPrefsManager.getVolunteerMail());
                params.put("organisationaffiliated", myAppPrefsManager.getOrganisationAffiliation());
                params.put("organisationname", myAppPrefsManager.getOrganisationName());
                params.put("organisationheadname", myAppPrefsManager.getOrganisationHeadName());
                params.put("organisationheadmobile",myAppPrefsManager.getOrganisationHeadMobile());
                params.put("volunteerstate", myAppPrefsManager.getVolunteerState());
                params.put("volunteerdistrict", myAppPrefsManager.getVolunteerDistrict());
                params.put("volunteerblock", myAppPrefsManager.getVolunteerBlock());
                params.put("volunteergrampanchayat", myAppPrefsManager.getVolunteerGrampanchayat());
                params.put("volunteervillage", myAppPrefsManager.getVolunteerVillage());
                params.put("deviceid",myAppPrefsManager.getDeviceid());
                params.put("latitude",myAppPrefsManager.getLatitude());
                params.put("longitude",myAppPrefsManager.getLongitude());
                // dateandtime is the moment the body is built, not the time the answers were
                // collected.
                params.put("dateandtime",d);

                //respondent info
                params.put("respondentname", valuesSessionManager.getUsername());
                params.put("respondentmobile", valuesSessionManager.getMobile());
                params.put("respondentemail", valuesSessionManager.getEmail());
                params.put("respondentage", valuesSessionManager.getAge());
                params.put("respondentgender", valuesSessionManager.getGender());
                params.put("respondentsocial_status", valuesSessionManager.getSocialstatus());
                params.put("respondentvulnerable_groups", valuesSessionManager.getVulnerablegroups());
                params.put("respondentstate", valuesSessionManager.getState());
                params.put("respondentdistrict", valuesSessionManager.getDistrict());
                params.put("respondentblock", valuesSessionManager.getBlock());
                params.put("respondentgrampanchayat", valuesSessionManager.getGrampanchayat());
                // respondentvillage comes from MyAppPrefsManager.getUserVillage, unlike the other
                // respondent fields, which come from the session.
                params.put("respondentvillage", myAppPrefsManager.getUserVillage());
                //end

                //general information
                params.put("survey", valuesSessionManager.getSurvey());
                params.put("aware", valuesSessionManager.getAware());
                params.put("cough_cold", valuesSessionManager.getCough_cold());
                params.put("sore_throat", valuesSessionManager.getSore_throat());
                params.put("respiratory", valuesSessionManager.getRespiratory());
                // Key and getter differ here: precautionarymeasures is filled from getPractising.
                params.put("precautionarymeasures", valuesSessionManager.getPractising());
                params.put("washing_hands", valuesSessionManager.getWashing_hands());
                //end

                params.put("using_sanitizers", valuesSessionManager.getUsing_alcohal());
                params.put("physical_distance", valuesSessionManager.getPhysical_distance());
                params.put("arrangingisolation", valuesSessionManager.getArranging());
                params.put("soap", valuesSessionManager.getSoap());
                params.put("soapnotaware", valuesSessionManager.getSoapnotaware());
                params.put("sanitizer", valuesSessionManager.getSanitizer());

                params.put("sanitizernotaware", valuesSessionManager.getSanitizernotaware());
                params.put("nowater", valuesSessionManager.getNowater());

                // notaware_physicaldistance is filled from getNot_aware, and the two isolation
                // keys that follow take getHealthworkersisolation and getNospaceIsolation.
                params.put("notaware_physicaldistance", valuesSessionManager.getNot_aware());
                params.put("healthworkersisolation", valuesSessionManager.getHealthworkersisolation());
                params.put("nospaceisolation", valuesSessionManager.getNospaceIsolation());

                //regular medication
                params.put("health_workers", valuesSessionManager.getHealth_workers());
                // regular_medication takes getMedication, and the settlements key below takes
                // getSettelements.
                params.put("regular_medication", valuesSessionManager.getMedication());

                //settelements
                params.put("settlements", valuesSessionManager.getSettelements());

                params.put("homeless_person", valuesSessionManager.getHomeless_person());
                params.put("homeless_shelter_avail", valuesSessionManager.getHomeless_shelter_avail());
                params.put("homeless_shelter_living", valuesSessionManager.getHomeless_shelter_living());
                params.put("three_meals", valuesSessionManager.getThree_meals());

                //migrants
                params.put("migrant", valuesSessionManager.getMigrant());
                params.put("migrant_shelter", valuesSessionManager.getMigrant_shelter());
                params.put("migrant_shelter_type", valuesSessionManager.getMigrant_shelter_type());
                params.put("living_shelter", valuesSessionManager.getLiving_shelter());

                params.put("meals_provided", valuesSessionManager.getMeals_provided());

                //livelihood security
                params.put("ujwalaschemeenroll",valuesSessionManager.getUjwalaSchemeEnroll());
                params.put("firstroundcashassistance",valuesSessionManager.getFirstRoundCashAssistance());
                params.put("firstroundfreecylinder",valuesSessionManager.getFirstRoundFreeCylinder());
                params.put("secondroundcashassistance",valuesSessionManager.getSecondRoundCashAssistance());
                params.put("secondroundfreecylinder",valuesSessionManager.getSecondRoundFreeCylinder());
                params.put("thirdroundcashassistance",valuesSessionManager.getThirdRoundCashAssistance());
                params.put("thirdroundfreecylinder",valuesSessionManager.getThirdRoundFreeCylinder());
                params.put("mgenrollunder",valuesSessionManager.getMgenrollUnder());
                params.put("mgjobcard",valuesSessionManager.getMgjobcard());
                // Each key is sent exactly as written, so the spelling inside every string must
                // match what the server reads, whatever spelling the getter uses.
                params.put("mgdepsodited",valuesSessionManager.getMgDepsodited());
                params.put("demandaprilmay",valuesSessionManager.getDemandAprilMay());

                params.put("howmanydaysapril",valuesSessionManager.getHowManyDaysApril());
                params.put("howmanydaysmay",valuesSessionManager.getHowManyDaysMay());
                params.put("howmanydaysjune",valuesSessionManager.getHowManyDaysJune());
                params.put("recivedbankaccountapril",valuesSessionManager.getRecivedBankAccountApril());
                params.put("recivedbankaccountmay",valuesSessionManager.getRecivedBankAccountMay());
                params.put("recivedbankaccountjune",valuesSessionManager.getRecivedBankAccountJune());

                params.put("recivingwages",valuesSessionManager.getRecivingWages());
                params.put("jdeligiblescheme",valuesSessionManager.getJdEligibleScheme());
                params.put("jdbeneficiaryname",valuesSessionManager.getJdBeneficiaryName());
                params.put("jdbank",valuesSessionManager.getJdbank());
                params.put("jdreceiveapril",valuesSessionManager.getJdReceiveApril());
                params.put("jdreceivemay",valuesSessionManager.getJdReceiveMay());
                params.put("jdreceivejune",valuesSessionManager.getJdReceiveJune());
                params.put("pmkisanfarmer",valuesSessionManager.getPmKisanFramer());
                params.put("pmkisanregister",valuesSessionManager.getPmKisanRegister());
                params.put("pmkisanbankactive",valuesSessionManager.getPmKisanBankActive());

                params.put("pmkisanassistanceapril",valuesSessionManager.getPmKisanAssistanceApril());
                params.put("pmkisanassistancemay",valuesSessionManager.getPmKisanAssistanceMay());
                params.put("pmkisanassistancejune",valuesSessionManager.getPmKisanAssistanceJune());


                params.put("seniorenroll",valuesSessionManager.getSeniorenroll());
                params.put("seniorelderlypension",valuesSessionManager.getSeniorElderlyPension());
                params.put("seniorwidowpension",valuesSessionManager.getSeniorWidowPension());
                params.put("seniordisabilitypension",valuesSessionManager.getSeniorDisabilityPension());
                params.put("eligibleelderly",valuesSessionManager.getEligibleElderly());
                params.put("eligiblewidow",valuesSessionManager.getEligibleWidow());
                params.put("eligiblepwd",valuesSessionManager.getEligiblePwd());
                params.put("seniorbankaccountactive",valuesSessionManager.getSeniorBankAccountActive());

                params.put("firstinstallmentoldage",valuesSessionManager.getFirstInstallmentOldAge());
                params.put("secondinstallmentoldage",valuesSessionManager.getSecondInstallmentOldAge());
                params.put("firstinstallmentwidow",valuesSessionManager.getFirstInstallmentWidow());
                params.put("secondinstallmentwidow",valuesSessionManager.getSecondInstallmentWidow());
                params.put("firstinstallmentpwd",valuesSessionManager.getFirstInstallmentPwd());
                params.put("secondinstallmentpwd",valuesSessionManager.getSecondInstallmentPwd());



                params.put("pdsfoodcrisis",valuesSessionManager.getPdsfoodcrisis());
                params.put("pdsbpl",valuesSessionManager.getPdsbpl());

                params.put("pdsapril",valuesSessionManager.getPdsApril());
                params.put("pdsaprilquota",valuesSessionManager.getPdsAprilQuota());
                params.put("pdsmay",valuesSessionManager.getPdsMay());
                params.put("pdsmayquota",valuesSessionManager.getPdsMayQuota());
                params.put("pdsjune",valuesSessionManager.getPdsJune());
                params.put("pdsjunequota",valuesSessionManager.getPdsJuneQuota());
                params.put("pdspregnant",valuesSessionManager.getPdspregnant());
                params.put("pdschild",valuesSessionManager.getPdschild());
                params.put("pdschildcount",valuesSessionManager.getPdsChildCount());
                params.put("fooddeliverapril",valuesSessionManager.getFoodDeliverApril());
                params.put("fooddelivermay",valuesSessionManager.getFoodDeliverMay());
                params.put("fooddeliverjune",valuesSessionManager.getFoodDeliverJune());

                params.put("registeredstreetvendor",valuesSessionManager.getRegisteredStreetVendor());
                params.put("svappliedloan",valuesSessionManager.getAppliedLoan());
                params.put("svloansanctioned",valuesSessionManager.getLoanSanctioned());
                params.put("svbankcharges",valuesSessionManager.getBankCharges());
                params.put("svplanforloan",valuesSessionManager.getPlanningLoan());

                // The mw and campa keys take getters with different names. For example,
                // mwjunereceived takes getGrainsPulsesReceivedJune and workundercampajune takes
                // getUnderCampa.
                params.put("mwjunereceived",valuesSessionManager.getGrainsPulsesReceivedJune());
                params.put("mwjulyreceived",valuesSessionManager.getGrainsPulsesReceivedJuly());
                params.put("workundercampajune",valuesSessionManager.getUnderCampa());
                params.put("campareceivewagesjune",valuesSessionManager.getReceivedWages());
                params.put("campawhendidyoureceivewagesjune",valuesSessionManager.getWhenDidYouReceiveWagesJune());

                // workundercampajuly is filled from getHasYourFamily and campareceivewagesjuly
                // from getDidYouReceive.
                params.put("workundercampajuly",valuesSessionManager.getHasYourFamily());
                params.put("campareceivewagesjuly",valuesSessionManager.getDidYouReceive());
                params.put("campawhendidyoureceivewagesjuly",valuesSessionManager.getWhenReceiveWagesWhenDidYouReceiveWagesJuly());

                params.put("kisancreditcard",valuesSessionManager.getKisanCreditCard());
                params.put("applyloanonkcc",valuesSessionManager.getLoanOnKcc());
                params.put("loansanctioned",valuesSessionManager.getFarmerLoanSanctioned());
                params.put("fullamountsanctioned",valuesSessionManager.getFullAmountSanctioned());
                params.put("kccbankcharges",valuesSessionManager.getFarmerBankCharges());
                params.put("intendtoapplyloan",valuesSessionManager.getApplyLoanOnKcc());

                //other barriers
                params.put("qualityofration",valuesSessionManager.getQualityofration());
                // This screen's answers are read back from the session rather than from the
                // fields. check2 saved them just before the upload, so they match what was
                // validated. noresponce, deliberate, dominant and no_difficulty carry the text
                // true or false.
                params.put("noresponce",valuesSessionManager.getNoresponce());
                params.put("deliberate",valuesSessionManager.getDeliberate());
                params.put("dominant",valuesSessionManager.getDominant());
                // The other-difficulties answer goes out under the short key other.
                params.put("other",valuesSessionManager.getOtherDifficulties());

                params.put("no_difficulty",valuesSessionManager.getNoDifficulty());
                // complaint is Yes or No. When this screen uploads after a No, the five officer
                // keys below carry the empty text that check2 just saved.
                params.put("complaint",valuesSessionManager.getComplaint());
                params.put("blockofficer",valuesSessionManager.getBlockofficer());
                params.put("districtofficer",valuesSessionManager.getDistrictofficer());
                params.put("policerofficer",valuesSessionManager.getPolicerofficer());
                params.put("statecommisions",valuesSessionManager.getStatecommisions());
                params.put("centralcommisions",valuesSessionManager.getCentralcommisions());
                // complaintbehalf is Yes or No when this screen uploads, since check2 returns
                // before any upload while that question is unanswered.
                params.put("complaintbehalf",valuesSessionManager.getComplaintbehalf());


                params.put("contractualworker", valuesSessionManager.getContractualWorker());
                params.put("haveyoureceived", valuesSessionManager.getHaveYouReceived());
                params.put("didyoureceiveonemonth", valuesSessionManager.getDidYouReceiveOneMonth());
                params.put("arethereprimaryschool", valuesSessionManager.getAreTherePrimarySchool());
                params.put("didyoureceiveequivalent", valuesSessionManager.getDidYouReceiveEquivalent());
                params.put("aprilchecked", valuesSessionManager.getAprilChecked());
                params.put("maychecked", valuesSessionManager.getMayChecked());
                params.put("junechecked", valuesSessionManager.getJuneChecked());

                params.put("anganwadiworker",valuesSessionManager.getAnganwadiWorker());
                params.put("anganwadiaprilchecked", valuesSessionManager.getAnganwadiAprilChecked());
                params.put("anganwadimaychecked", valuesSessionManager.getAnganwadiMayChecked());
                params.put("anganwadijunechecked", valuesSessionManager.getAnganwadiJuneCHecked());

                // The bh keys take the Q-numbered getters. For example, bhbankaccountactive takes
                // getQ82Checked, and the three bhassistance month keys take the Q87 getters.
                params.put("bhbankaccountactive", valuesSessionManager.getQ82Checked());
                params.put("bholdagepension", valuesSessionManager.getQ83Checked());
                params.put("bhwidowpension", valuesSessionManager.getQ84Checked());
                params.put("bhdisabilitypension", valuesSessionManager.getQ85Checked());
                params.put("bhrationcardassistance", valuesSessionManager.getQ86Checked());
                params.put("bhassistanceapril", valuesSessionManager.getQ87CheckedApril());
                params.put("bhassistancemay", valuesSessionManager.getQ87CheckedMay());
                params.put("bhassistancejune", valuesSessionManager.getQ87CheckedJune());
                params.put("bhnonrationcardassistance", valuesSessionManager.getQ88Checked());
                // The chh keys take the getters with the Chh prefix, one key per getter.
                params.put("chhprimaryschool", valuesSessionManager.getChhPrimarySchool());
                params.put("chhchildquotaapril", valuesSessionManager.getChhChildQuotaApril());
                params.put("chhchildquotamay", valuesSessionManager.getChhChildQuotaMay());
                params.put("chhmiddleschool", valuesSessionManager.getChhMiddleSchool());
                params.put("chhstudentquotaapril", valuesSessionManager.getChhStudentQuotaApril());
                params.put("chhstudentquotamay", valuesSessionManager.getChhStudentQuotaMay());
                params.put("chhannapurnabenificiari", valuesSessionManager.getChhAnnapurnaBenificiari());
                params.put("chhadvancedrationinapril", valuesSessionManager.getChhAdvancedRationinApril());
                params.put("chhadvancedrationreceived", valuesSessionManager.getChhAdvancedRationReceived());

                //delhi
                params.put("delhicontractual", valuesSessionManager.getDelhiContractual());
                // The Delhi keys take the getters with the Delhi prefix. The key
                // delhiareyoueligible takes getDelhiareYouEligible.
                params.put("delhireceivedyourfullwages", valuesSessionManager.getDelhiReceivedYourFullWages());
                params.put("delhiareyoueligible", valuesSessionManager.getDelhiareYouEligible());
                params.put("delhiname", valuesSessionManager.getDelhiName());
                params.put("delhihaveyoureceived", valuesSessionManager.getDelhiHaveYouReceived());
                params.put("delhiareyoudaily", valuesSessionManager.getDelhiAreYouDaily());
                params.put("delhihaveyoureceivedassistance", valuesSessionManager.getDelhiHaveYouReceivedAssistance());
                params.put("delhiifsenior", valuesSessionManager.getDelhiIfSenior());
                params.put("delhiifseniorcitizen", valuesSessionManager.getDelhiIfSeniorCitizen());
                params.put("delhiwidow", valuesSessionManager.getDelhiWidow());
                params.put("delhipersondisability", valuesSessionManager.getDelhiPersonDisability());
                params.put("delhididyoureceivefreerationapril", valuesSessionManager.getDelhiDidYouReceiveFreeRationApril());
                params.put("delhididyoureceivefreeration", valuesSessionManager.getDelhiDidYouReceiveFreeRation());
                //end delhi

                //haryana
                params.put("haryanafreequotareceived", valuesSessionManager.getHaryanaFreeQuotaReceived());
                // The Haryana keys take the Haryana getters, including
                // haryanachildreceivedassistance from getHaryanaChildreceivedAssistance.
                params.put("haryanafreequotareceivedmonth", valuesSessionManager.getHaryanaFreeQuotaReceivedMonth());
                params.put("haryanaprimaryschoolchild", valuesSessionManager.getHaryanaPrimarySchoolChild());
                params.put("haryanachildreceivedassistance", valuesSessionManager.getHaryanaChildreceivedAssistance());
                params.put("haryanachildreceivedassistancemonth", valuesSessionManager.getHaryanaChildreceivedAssistanceMonth());
                params.put("haryanabplassitanceinapril", valuesSessionManager.getHaryanaBplAssitanceinApril());
                params.put("haryanabplassitancemonth", valuesSessionManager.getHaryanaBplAssitanceMonth());
                params.put("haryanammpsybeneficiary", valuesSessionManager.getHaryanaMmpsyBeneficiary());
                params.put("haryanammpsybeneficiarymonth", valuesSessionManager.getHaryanaMmpsyBeneficiaryMonth());
                params.put("haryanascbcwmember", valuesSessionManager.getHaryanaScbcwMember());
                params.put("haryanamembername", valuesSessionManager.getHaryanaMemberName());
                params.put("haryanacontractualworker", valuesSessionManager.getHaryanaContractualWorker());
                params.put("haryanafullwagesinlockdown", valuesSessionManager.getHaryanaFullWagesinLockDown());
                //end haryana

                //jharkhand
                params.put("jharkhandadvancedration", valuesSessionManager.getJharkhandAdvancedRation());
                // The Jharkhand keys take the Jharkhand getters, including
                // jharkhandrationcardapplicant from getJharkhandRationcardApplicant.
                params.put("jharkhandadvancedrationmonth", valuesSessionManager.getJharkhandAdvancedRationMonth());
                params.put("jharkhandrationcardapplicant", valuesSessionManager.getJharkhandRationcardApplicant());

                params.put("jharkhanddailywageregister", valuesSessionManager.getJharkhandDailyWageRegister());
                params.put("jharkhandmembername", valuesSessionManager.getJharkhandMemberName());
                params.put("jharkhandfullwagepayment", valuesSessionManager.getJharkhandFullWagePayment());
                //end jharkhand

                //karnataka
                params.put("kbcwmember", valuesSessionManager.getKbcwMember());
                // Karnataka keys use the ka prefix, while the first key, kbcwmember, takes
                // getKbcwMember.
                params.put("kaassitance", valuesSessionManager.getKaAssitance());
                params.put("kaelderlypension", valuesSessionManager.getKaElderlyPension());
                params.put("kadisabilitypension", valuesSessionManager.getKaDisabilityPension());
                params.put("kawidowpension", valuesSessionManager.getKaWidowPension());
                params.put("kafreeration", valuesSessionManager.getKaFreeRation());
                params.put("kafreerationmay", valuesSessionManager.getKaFreeRationMay());
                //end karnataka

                params.put("unoranised", valuesSessionManager.getUnOranised());
                // unoranised and unoranisedassistance take getUnOranised and
                // getUnOranisedAssistance, and the shariya keys take the Shariya getters.
                params.put("unoranisedassistance", valuesSessionManager.getUnOranisedAssistance());
                params.put("shariya", valuesSessionManager.getShariya());
                params.put("shariyaassistance", valuesSessionManager.getShariyaAssistance());

                //Madhya Pradesh
                params.put("mpoldagepension", valuesSessionManager.getMpOldAgePension());
                // The Madhya Pradesh keys take the getters with the Mp prefix.
                params.put("mpwidowpension", valuesSessionManager.getMpWidowPension());
                params.put("mpdisabilitypension", valuesSessionManager.getMpDisabilityPension());
                params.put("mpsbcwmember", valuesSessionManager.getMpSbcwMember());
                params.put("mpsbcwmembername", valuesSessionManager.getMpSbcwMemberName());
                params.put("mpsbcwassistance", valuesSessionManager.getMpSbcwAssistance());
                params.put("mpprimaryschoolchild", valuesSessionManager.getMpPrimarySchoolChild());
                params.put("mpchildbankaccount", valuesSessionManager.getMpChildBankAccount());
                params.put("mpchildbankaccountactive", valuesSessionManager.getMpChildBankAccountActive());
                params.put("mpchildassitanceapril", valuesSessionManager.getMpChildAssitanceApril());
                params.put("mpchildassitancemay", valuesSessionManager.getMpChildAssitanceMay());
                //end Madhya Pradesh

                params.put("school", valuesSessionManager.getSchool());
                // The school, midday-meal, food-grain, pension and one-month keys take getters
                // with matching names.
                params.put("middaymeal", valuesSessionManager.getMidDayMeal());

                params.put("middaymealapril",valuesSessionManager.getMidDayMealApril());
                params.put("middaymealmay", valuesSessionManager.getMidDayMealMay());
                params.put("middaymealjune", valuesSessionManager.getMidDayMealJune());
                params.put("receivedfoodgrains", valuesSessionManager.getReceivedFoodGrains());
                params.put("receivedfoodgrainsapril", valuesSessionManager.getReceivedFoodGrainsApril());
                params.put("receivedfoodgrainsmay", valuesSessionManager.getReceivedFoodGrainsMay());
                params.put("receivedfoodgrainsjune", valuesSessionManager.getReceivedFoodGrainsJune());
                params.put("cashassistance", valuesSessionManager.getCashAssistance());
                params.put("bankaccount", valuesSessionManager.getBankAccount());
                params.put("oldagepension", valuesSessionManager.getOldAgePension());
                params.put("widowagepension", valuesSessionManager.getWidowAgePension());
                params.put("disabilitypension", valuesSessionManager.getDisabilityPension());
                params.put("onemonth", valuesSessionManager.getOneMonth());

                params.put("rsdoublequota",valuesSessionManager.getRsDoubleQuota());
                // The rs keys and dbcwmember take getters with matching names.
                params.put("rsdoublequotamonth",valuesSessionManager.getRsDoubleQuotaMonth());
                params.put("rsonetimetransfer",valuesSessionManager.getRsOneTimeTransfer());
                params.put("dbcwmember",valuesSessionManager.getDbcwMember());
                params.put("rsonetimeassistance",valuesSessionManager.getRsOneTimeAssistance());
                params.put("rsstreetvendoronetimeassistance",valuesSessionManager.getRsStreetVendorOnetimeAssistance());

                //Telangana
                params.put("tswhiteration", valuesSessionManager.getTelanganaQ1Selected());
                params.put("tsricefreecost", valuesSessionManager.getTelanganaQ2Selected());
                // tsfreericeapril to tsfreericejune take the Question3 getters. The tsassistance
                // month keys take the Question5 getters, and the first two ts keys take
                // getTelanganaQ1Selected and getTelanganaQ2Selected.
                params.put("tsfreericeapril",valuesSessionManager.getQuestion3AprilChecked());
                params.put("tsfreericemay", valuesSessionManager.getQuestion3MayChecked());
                params.put("tsfreericejune", valuesSessionManager.getQuestion3JuneChecked());
                params.put("tsassistance", valuesSessionManager.getHaveYouReceivedAssistance());
                params.put("tsassistanceapril", valuesSessionManager.getQuestion5AprilChecked());
                params.put("tsassistancemay", valuesSessionManager.getQuestion5MayChecked());
                params.put("tsassistancejune", valuesSessionManager.getQuestion5JuneChecked());
                //end Telangana

                //Uttar Pradesh
                params.put("upbcwmember", valuesSessionManager.getUpbcwMember());
                // The up keys take the Up getters. upbcwmember takes getUpbcwMember.
                params.put("upassistancereceived", valuesSessionManager.getUpAssistanceReceived());
                params.put("upselfemployed", valuesSessionManager.getUpSelfEmployed());
                params.put("upmigrantworker", valuesSessionManager.getUpMigrantWorker());
                params.put("upreceived", valuesSessionManager.getUpReceived());
                //end Uttar Pradesh

                //TamilNadu
                params.put("tndbcwworker", valuesSessionManager.getTnDbcwWorker());
                // The Tamil Nadu keys take the Tn getters, though some spellings differ; for
                // example, tnautodriverassistance takes getTnAutoDriverAssitance.
                params.put("tndbcwworkername", valuesSessionManager.getTnDbcwWorkerName());
                params.put("tndbcwassistance",valuesSessionManager.getTnDbcwAssistance());
                params.put("tndbcwoil", valuesSessionManager.getTnDbcwOil());
                params.put("tndbcwapril", valuesSessionManager.getTnDbcwApril());
                params.put("tndbcwmay", valuesSessionManager.getTnDbcwMay());
                params.put("tndbcwjune", valuesSessionManager.getTnDbcwJune());
                params.put("tnautodriver", valuesSessionManager.getTnAutoDriver());
                params.put("tnautodrivername", valuesSessionManager.getTnAutoDriverName());
                params.put("tnautodriverregistered", valuesSessionManager.getTnAutoDriverRegistered());
                params.put("tnautodriverassistance", valuesSessionManager.getTnAutoDriverAssitance());
                params.put("tnautodriverassistanceapril", valuesSessionManager.getTnAutoDriverAssitanceApril());
                params.put("tnautodriverassistancemay", valuesSessionManager.getTnAutoDriverAssitanceMay());
                params.put("tnautodriverassistancejune", valuesSessionManager.getTnAutoDriverAssitanceJune());
                params.put("tnplotformvendorregister", valuesSessionManager.getTnPlotformVendorRegister());
                params.put("tnvendorname", valuesSessionManager.getTnVendorName());
                params.put("tnvendorassistance", valuesSessionManager.getTnVendorAssistance());
                params.put("tnvendorassistanceapril", valuesSessionManager.getTnVendorAssistanceApril());
                params.put("tnvendorassistancemay", valuesSessionManager.getTnVendorAssistanceMay());
                params.put("tnvendorassistancejune", valuesSessionManager.getTnVendorAssistanceJune());
                params.put("tnspecialwage", valuesSessionManager.getTnSpecialWage());
                params.put("tnwithoutpds", valuesSessionManager.getTnWithoutPds());
                params.put("tnhealthworker", valuesSessionManager.getTnHealthWorker());
                params.put("tnhealthworkername", valuesSessionManager.getTnHealthWorkerName());
                params.put("tnhealthworkerduty", valuesSessionManager.getTnHealthWorkerDuty());
                params.put("tnhealthworkerexgratia", valuesSessionManager.getTnHealthWorkerExgratia());

                //end TamilNadu
                params.put("version","version2");
                // Each call builds a fresh map from the values the stores hold at that moment.
                return params;
            }
        };
        // Adding the request to the queue sends it asynchronously. The listeners above run later
        // on the main thread, after this method has returned.
        requestQueue.add(stringRequest);
    }

    /**
     * cancelAll with a filter that accepts every request cancels all pending requests, so their
     * listeners are not called once the view is gone. stop then halts the queue's dispatchers.
     * onCreateView builds a new queue if the view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    /**
     * Runs on every resume, not only the first. It sets the action bar title from
     * R.string.otherbarriers and installs the back-key handler again. The cast requires the host
     * activity to be MainActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.otherbarriers));
        // The root view must be focusable in touch mode and must hold focus to receive key events.
        // If another view takes focus, the listener below does not see the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // swallow the back key on this screen
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true for both the press and the release of back consumes them, so the
                // activity does not navigate back from this screen. Every other key returns false
                // and is handled as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

}
