/*
 * Shows the Tamil Nadu part of a survey form and sends the whole survey to the server. When the
 * view is created, earlier answers are read back from ValuesSessionManager into yes/no radio
 * groups, name boxes and April/May/June checkboxes. Change listeners then write each new answer
 * back, and they show or hide the follow-up sections that depend on it. Submit runs a chain of
 * check methods in which each one checks one question, saves it and calls the next, stopping with
 * a toast at the first gap. The last step posts every stored answer from both preference managers,
 * and a success reply clears the session and restarts MainActivity.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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

/**
 * A Fragment whose view is rebuilt by onCreateView while its fields live on, so answers in the
 * String fields and the request queue outlive view recreation. The server payload is built only
 * from the two preference managers, never from the String fields directly.
 */
public class TamilNadu extends Fragment {

    /**
     * Containers that hold follow-up questions. They switch between VISIBLE and GONE, both during
     * restore and in the radio listeners, so only questions that apply to the current answers are
     * on screen.
     */
    private LinearLayout linearDbcwWorkerName, linearOilMonth, linearDriverName, linearTnRegisteredDriver, linearTnDriverAssistance, linearDriverAssitanceMonth, linearAreYouEligible, linearPlatformVendorName, linearVendorAssistance, linearVendorAssistanceMonth, linearMgnregs,
            linearTransgender, linearHealthWorkerName, linearHealthWorkerDuty, linearHealthExgratia;
    /**
     * Yes/no groups, one per question. Throughout this class getCheckedRadioButtonId() == -1 means
     * nothing is selected; that is the state after clearCheck() and also the layout default unless
     * the XML preselects a button.
     */
    private RadioGroup radioGroupDbcWWorker, radioGroupDbcwAssistnace, radioGroupOil, radioGroupDriver, radioGroupTnRegisteredDriver, radioGroupTnDriverAssistance,
            radioGroupPlatformVendor, radioGroupVendorAssistance, radioGroupSpecialWage, radioGroupCookingOil, radioGroupHealthWorker, radioGroupHealthWorkerDuty, radioGroupHealthExgratia;
    /**
     * Each group's Yes and No buttons. Restore calls setChecked(true) on them to rebuild the
     * screen from stored answers; the validators compare the checked id against the Yes id, so
     * whatever is not Yes counts as the second option.
     */
    private RadioButton radioButtonDbcwWorkerYes, radioButtonDbcwWorkerNo, radioButtonDbcwAssistnaceYes, radioButtonDbcwAssistnaceNo, radioButtonOilYes, radioButtonOilNo,
            radioButtonDriverYes, radioButtonDriverNo, radioButtonTnRegisteredDriverYes, radioButtonTnRegisteredDriverNo, radioButtonTnDriverAssistanceYes, radioButtonTnDriverAssistanceNo,
            radioButtonPlatformVendorYes, radioButtonPlatformVendorNo, radioButtonVendorAssistanceYes, radioButtonVendorAssistanceNo, radioButtonSpecialWageYes, radioButtonSpecialWageNo,
            radioButtonCookingOilYes, radioButtonCookingOilNo, radioButtonHealthWorkerYes, radioButtonHealthWorkerNo, radioButtonHealthWorkerDutyYes, radioButtonHealthWorkerDutyNo, radioButtonHealthExgratiaYes, radioButtonHealthExgratiaNotyet;
    /**
     * Free-text name fields. The validators accept any text that is not exactly empty, so a name
     * made only of spaces passes.
     */
    private EditText editextDbcwWorkerName, editextDriverName, editextPlatformVendorName, editextHealthWorkerName;
    /**
     * Month boxes for three questions. Their state is persisted as the strings "true" or "false"
     * produced by String.valueOf(boolean), and restore compares against the literal "true".
     */
    private CheckBox checkBoxTnOilApril, checkBoxTnOilMay, checkBoxTnOilJune, checkBoxDriverApril, checkBoxDriverMay, checkBoxDriverJune,
            checkBoxVendorAssistanceApril, checkBoxVendorAssistanceMay, checkBoxVendorAssistanceJune;
    /**
     * Holds the volunteer, device, location and vulnerable-group values used here; its vulnerable
     * group decides whether the transgender question appears. On success its first-launch flag is
     * set to true.
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Per-respondent store of every survey answer, keyed by getters and setters. It is the source
     * of truth for restore and for the POST body, and it is wiped by clearSession() after a
     * successful submission.
     */
    private ValuesSessionManager valuesSessionManager;
    private Button buttonSubmit;
    /**
     * Volley queue, created at most once per fragment instance and cancelled and stopped in
     * onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Modal dialog shown while the submission is in flight; it is dismissed in every response path
     * of insertData.
     */
    private ProgressDialog progressDialog;
    /**
     * In-memory copies of the Tamil Nadu answers, where the empty string means unanswered or
     * reset. The validators and listeners set them, but getParams ignores them and reads the
     * session manager, so they matter only as working state inside this class.
     */
    private String dbcwWorker = "", dbcwAssitance = "",
            dbcwOil = "", dbcwApril = "", dbcwMay = "", dbcwJune = "",
            driver = "", driverName = "", driverApril = "", driverMay = "", driverJune = "",
            registerDiver = "", driverAssistance = "", vendorAssistance = "", registeredPlatformVendor = "", receiveAssitance = "", specialwage = "", vendorAssistnaceApril = "", vendorAssistnaceMay = "", vendorAssistnaceJune = "", cookingOil = "",
            healthWorker = "", healthWorkerName = "", healthWorkerDuty = "", healthExgratia = "";


    /**
     * Builds the screen in a fixed order: inflate, create the managers and queue, look up views,
     * restore stored answers, then attach listeners and the submit handler. Restoring before any
     * listener is attached matters, because the setChecked calls made during restore then cannot
     * fire listeners that would write back to the session or clear sections.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tamil_nadu, container, false);

        // Both managers are created fresh for each view from the fragment's context; all reads and
        // writes below go through these instances.
        myAppPrefsManager = new MyAppPrefsManager(getContext());
        valuesSessionManager = new ValuesSessionManager(getContext());
        // The null guard keeps a single queue per fragment instance when the view is recreated,
        // for example after returning from the back stack, instead of starting another set of
        // dispatcher threads.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }

        // Not cancelable, so a tap outside or the back key cannot hide the dialog while a request
        // is pending; only the response callbacks dismiss it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        // Each lookup is cast to the widget type the code expects. An id missing from
        // fragment_tamil_nadu would give null here and a NullPointerException at its first use
        // below.
        linearDbcwWorkerName = (LinearLayout) view.findViewById(R.id.linearDbcwWorkerName);
        linearOilMonth = (LinearLayout) view.findViewById(R.id.linearOilMonth);
        linearDriverName = (LinearLayout) view.findViewById(R.id.linearDriverName);
        linearTnRegisteredDriver = (LinearLayout) view.findViewById(R.id.linearTnRegisteredDriver);
        linearTnDriverAssistance = (LinearLayout) view.findViewById(R.id.linearTnDriverAssistance);
        linearDriverAssitanceMonth = (LinearLayout) view.findViewById(R.id.linearDriverAssitanceMonth);
        linearAreYouEligible = (LinearLayout) view.findViewById(R.id.linearAreYouEligible);
        linearPlatformVendorName = (LinearLayout) view.findViewById(R.id.linearPlatformVendorName);
        linearVendorAssistance = (LinearLayout) view.findViewById(R.id.linearVendorAssistance);
        linearVendorAssistanceMonth = (LinearLayout) view.findViewById(R.id.linearVendorAssistanceMonth);
        linearMgnregs = (LinearLayout) view.findViewById(R.id.linearMgnregs);
        linearTransgender = (LinearLayout) view.findViewById(R.id.linearTransgender);
        linearHealthWorkerName = (LinearLayout) view.findViewById(R.id.linearHealthWorkerName);
        linearHealthWorkerDuty = (LinearLayout) view.findViewById(R.id.linearHealthWorkerDuty);
        linearHealthExgratia = (LinearLayout) view.findViewById(R.id.linearHealthExgratia);

        radioGroupDbcWWorker = (RadioGroup) view.findViewById(R.id.radioGroupDbcWWorker);
        radioGroupDbcwAssistnace = (RadioGroup) view.findViewById(R.id.radioGroupDbcwAssistnace);
        radioGroupOil = (RadioGroup) view.findViewById(R.id.radioGroupOil);
        radioGroupDriver = (RadioGroup) view.findViewById(R.id.radioGroupDriver);
        radioGroupTnRegisteredDriver = (RadioGroup) view.findViewById(R.id.radioGroupTnRegisteredDriver);
        radioGroupTnDriverAssistance = (RadioGroup) view.findViewById(R.id.radioGroupTnDriverAssistance);
        radioGroupPlatformVendor = (RadioGroup) view.findViewById(R.id.radioGroupPlatformVendor);
        radioGroupVendorAssistance = (RadioGroup) view.findViewById(R.id.radioGroupVendorAssistance);
        radioGroupSpecialWage = (RadioGroup) view.findViewById(R.id.radioGroupSpecialWage);
        radioGroupCookingOil = (RadioGroup) view.findViewById(R.id.radioGroupCookingOil);
        radioGroupHealthWorker = (RadioGroup) view.findViewById(R.id.radioGroupHealthWorker);
        radioGroupHealthWorkerDuty = (RadioGroup) view.findViewById(R.id.radioGroupHealthWorkerDuty);
        radioGroupHealthExgratia = (RadioGroup) view.findViewById(R.id.radioGroupHealthExgratia);

        radioButtonDbcwWorkerYes = (RadioButton) view.findViewById(R.id.radioButtonDbcwWorkerYes);
        radioButtonDbcwWorkerNo = (RadioButton) view.findViewById(R.id.radioButtonDbcwWorkerNo);
        radioButtonDbcwAssistnaceYes = (RadioButton) view.findViewById(R.id.radioButtonDbcwAssistnaceYes);
        radioButtonDbcwAssistnaceNo = (RadioButton) view.findViewById(R.id.radioButtonDbcwAssistnaceNo);
        radioButtonOilYes = (RadioButton) view.findViewById(R.id.radioButtonOilYes);
        radioButtonOilNo = (RadioButton) view.findViewById(R.id.radioButtonOilNo);
        radioButtonDriverYes = (RadioButton) view.findViewById(R.id.radioButtonDriverYes);
        radioButtonDriverNo = (RadioButton) view.findViewById(R.id.radioButtonDriverNo);
        radioButtonTnRegisteredDriverYes = (RadioButton) view.findViewById(R.id.radioButtonTnRegisteredDriverYes);
        radioButtonTnRegisteredDriverNo = (RadioButton) view.findViewById(R.id.radioButtonTnRegisteredDriverNo);
        radioButtonTnDriverAssistanceYes = (RadioButton) view.findViewById(R.id.radioButtonTnDriverAssistanceYes);
        radioButtonTnDriverAssistanceNo = (RadioButton) view.findViewById(R.id.radioButtonTnDriverAssistanceNo);
        radioButtonPlatformVendorYes = (RadioButton) view.findViewById(R.id.radioButtonPlatformVendorYes);
        radioButtonPlatformVendorNo = (RadioButton) view.findViewById(R.id.radioButtonPlatformVendorNo);
        radioButtonVendorAssistanceYes = (RadioButton) view.findViewById(R.id.radioButtonVendorAssistanceYes);
        radioButtonVendorAssistanceNo = (RadioButton) view.findViewById(R.id.radioButtonVendorAssistanceNo);
        radioButtonSpecialWageYes = (RadioButton) view.findViewById(R.id.radioButtonSpecialWageYes);
        radioButtonSpecialWageNo = (RadioButton) view.findViewById(R.id.radioButtonSpecialWageNo);
        radioButtonCookingOilYes = (RadioButton) view.findViewById(R.id.radioButtonCookingOilYes);
        radioButtonCookingOilNo = (RadioButton) view.findViewById(R.id.radioButtonCookingOilNo);
        radioButtonHealthWorkerYes = (RadioButton) view.findViewById(R.id.radioButtonHealthWorkerYes);
        radioButtonHealthWorkerNo = (RadioButton) view.findViewById(R.id.radioButtonHealthWorkerNo);
        radioButtonHealthWorkerDutyYes = (RadioButton) view.findViewById(R.id.radioButtonHealthWorkerDutyYes);
        radioButtonHealthWorkerDutyNo = (RadioButton) view.findViewById(R.id.radioButtonHealthWorkerDutyNo);
        radioButtonHealthExgratiaYes = (RadioButton) view.findViewById(R.id.radioButtonHealthExgratiaYes);
        radioButtonHealthExgratiaNotyet = (RadioButton) view.findViewById(R.id.radioButtonHealthExgratiaNotyet);

        editextDbcwWorkerName = (EditText) view.findViewById(R.id.editextDbcwWorkerName);
        editextDriverName = (EditText) view.findViewById(R.id.editextDriverName);
        editextPlatformVendorName = (EditText) view.findViewById(R.id.editextPlatformVendorName);
        editextHealthWorkerName = (EditText) view.findViewById(R.id.editextHealthWorkerName);

        checkBoxTnOilApril = (CheckBox) view.findViewById(R.id.checkBoxTnOilApril);
        checkBoxTnOilMay = (CheckBox) view.findViewById(R.id.checkBoxTnOilMay);
        checkBoxTnOilJune = (CheckBox) view.findViewById(R.id.checkBoxTnOilJune);

        checkBoxDriverApril = (CheckBox) view.findViewById(R.id.checkBoxDriverApril);
        checkBoxDriverMay = (CheckBox) view.findViewById(R.id.checkBoxDriverMay);
        checkBoxDriverJune = (CheckBox) view.findViewById(R.id.checkBoxDriverJune);

        checkBoxVendorAssistanceApril = (CheckBox) view.findViewById(R.id.checkBoxVendorAssistanceApril);
        checkBoxVendorAssistanceMay = (CheckBox) view.findViewById(R.id.checkBoxVendorAssistanceMay);
        checkBoxVendorAssistanceJune = (CheckBox) view.findViewById(R.id.checkBoxVendorAssistanceJune);

        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);

        // Restore pattern used for every question: an empty stored value leaves the widget at its
        // layout default, "Yes" checks Yes and reveals the follow-up section, and any other
        // non-empty value is treated as No and hides that section.
        if (!valuesSessionManager.getTnDbcwWorker().equals("")) {
            if (valuesSessionManager.getTnDbcwWorker().equals("Yes")) {
                dbcwWorker = "Yes";
                radioButtonDbcwWorkerYes.setChecked(true);
                linearDbcwWorkerName.setVisibility(View.VISIBLE);
                // The stored name is put back only when it is non-empty, so an unset name leaves
                // the box as the layout defines it.
                if (!valuesSessionManager.getTnDbcwWorkerName().equals("")) {
                    editextDbcwWorkerName.setText(valuesSessionManager.getTnDbcwWorkerName());
                }
            } else {
                dbcwWorker = "No";
                radioButtonDbcwWorkerNo.setChecked(true);
                linearDbcwWorkerName.setVisibility(View.GONE);
            }

        }

        // This question has no dependent section, so restoring it only checks a button and fills
        // the field.
        if (!valuesSessionManager.getTnDbcwAssistance().equals("")) {
            if (valuesSessionManager.getTnDbcwAssistance().equals("Yes")) {
                radioButtonDbcwAssistnaceYes.setChecked(true);
                dbcwAssitance = "Yes";
            } else {
                radioButtonDbcwAssistnaceNo.setChecked(true);
                dbcwAssitance = "No";
            }
        }

        // A stored "Yes" reveals the month row and restores each box. A box with no stored value
        // stays at its layout default, "true" checks it, and any other value such as "false"
        // unchecks it.
        if (!valuesSessionManager.getTnDbcwOil().equals("")) {
            if (valuesSessionManager.getTnDbcwOil().equals("Yes")) {
                radioButtonOilYes.setChecked(true);
                dbcwOil = "Yes";
                linearOilMonth.setVisibility(View.VISIBLE);
                if (!valuesSessionManager.getTnDbcwApril().equals("")) {
                    if (valuesSessionManager.getTnDbcwApril().equals("true")) {
                        checkBoxTnOilApril.setChecked(true);
                    } else {
                        checkBoxTnOilApril.setChecked(false);
                    }
                }

                if (!valuesSessionManager.getTnDbcwMay().equals("")) {
                    if (valuesSessionManager.getTnDbcwMay().equals("true")) {
                        checkBoxTnOilMay.setChecked(true);
                    } else {
                        checkBoxTnOilMay.setChecked(false);
                    }
                }

                if (!valuesSessionManager.getTnDbcwJune().equals("")) {
                    if (valuesSessionManager.getTnDbcwJune().equals("true")) {
                        checkBoxTnOilJune.setChecked(true);
                    } else {
                        checkBoxTnOilJune.setChecked(false);
                    }
                }

            } else {
                radioButtonOilNo.setChecked(true);
                dbcwOil = "No";
                linearOilMonth.setVisibility(View.GONE);
            }
        }

        // A stored driver "Yes" reveals all eight driver and platform-vendor containers at once.
        // The nested blocks below then restore the answers inside them, and some of those narrow
        // the visibility again.
        if (!valuesSessionManager.getTnAutoDriver().equals("")) {
            if (valuesSessionManager.getTnAutoDriver().equals("Yes")) {
                driver = "Yes";
                radioButtonDriverYes.setChecked(true);
                linearDriverName.setVisibility(View.VISIBLE);
                linearTnRegisteredDriver.setVisibility(View.VISIBLE);
                linearTnDriverAssistance.setVisibility(View.VISIBLE);
                linearDriverAssitanceMonth.setVisibility(View.VISIBLE);
                linearAreYouEligible.setVisibility(View.VISIBLE);
                linearPlatformVendorName.setVisibility(View.VISIBLE);
                linearVendorAssistance.setVisibility(View.VISIBLE);
                linearVendorAssistanceMonth.setVisibility(View.VISIBLE);
                if (!valuesSessionManager.getTnAutoDriverName().equals("")) {
                    editextDriverName.setText(valuesSessionManager.getTnAutoDriverName());
                }

                // Restores the registered-driver buttons inside the driver branch without touching
                // the registerDiver field; the standalone block after the driver section fills
                // that field.
                if (!valuesSessionManager.getTnAutoDriverRegistered().equals("")) {
                    if (valuesSessionManager.getTnAutoDriverRegistered().equals("Yes")) {
                        radioButtonTnRegisteredDriverYes.setChecked(true);
                    } else {
                        radioButtonTnRegisteredDriverNo.setChecked(true);
                    }
                }

                if (!valuesSessionManager.getTnAutoDriverAssitance().equals("")) {
                    if (valuesSessionManager.getTnAutoDriverAssitance().equals("Yes")) {
                        radioButtonTnDriverAssistanceYes.setChecked(true);
                    } else {
                        radioButtonTnDriverAssistanceYes.setChecked(false);
                    }
                }

                // Driver month boxes are restored only inside the driver "Yes" branch. When the
                // stored driver answer is No or empty, these boxes keep their layout defaults even
                // if month values are stored.
                if (!valuesSessionManager.getTnAutoDriverAssitanceApril().equals("")) {
                    if (valuesSessionManager.getTnAutoDriverAssitanceApril().equals("true")) {
                        checkBoxDriverApril.setChecked(true);
                    } else {
                        checkBoxDriverApril.setChecked(false);
                    }
                }

                if (!valuesSessionManager.getTnAutoDriverAssitanceMay().equals("")) {
                    if (valuesSessionManager.getTnAutoDriverAssitanceMay().equals("true")) {
                        checkBoxDriverMay.setChecked(true);
                    } else {
                        checkBoxDriverMay.setChecked(false);
                    }
                }

                if (!valuesSessionManager.getTnAutoDriverAssitanceJune().equals("")) {
                    if (valuesSessionManager.getTnAutoDriverAssitanceJune().equals("true")) {
                        checkBoxDriverJune.setChecked(true);
                    } else {
                        checkBoxDriverJune.setChecked(false);
                    }
                }

                // Platform vendor "Yes" keeps the assistance containers shown and restores the
                // vendor name and assistance. A stored vendor answer other than Yes hides both
                // assistance containers, overriding the VISIBLE set just above for the driver
                // case.
                if (!valuesSessionManager.getTnPlotformVendorRegister().equals("")) {
                    if (valuesSessionManager.getTnPlotformVendorRegister().equals("Yes")) {
                        radioButtonPlatformVendorYes.setChecked(true);
                        linearVendorAssistance.setVisibility(View.VISIBLE);
                        linearVendorAssistanceMonth.setVisibility(View.VISIBLE);
                        if (!valuesSessionManager.getTnVendorName().equals("")) {
                            editextPlatformVendorName.setText(valuesSessionManager.getTnVendorName());
                        }
                        // Within a registered vendor, a stored assistance "Yes" restores the three
                        // vendor month boxes, while any other non-empty value checks No and hides
                        // the month row.
                        if (!valuesSessionManager.getTnVendorAssistance().equals("")) {
                            if (valuesSessionManager.getTnVendorAssistance().equals("Yes")) {
                                radioButtonVendorAssistanceYes.setChecked(true);
                                linearVendorAssistanceMonth.setVisibility(View.VISIBLE);
                                if (!valuesSessionManager.getTnVendorAssistanceApril().equals("")) {
                                    if (valuesSessionManager.getTnVendorAssistanceApril().equals("true")) {
                                        checkBoxVendorAssistanceApril.setChecked(true);
                                    } else {
                                        checkBoxVendorAssistanceApril.setChecked(false);
                                    }
                                }

                                if (!valuesSessionManager.getTnVendorAssistanceMay().equals("")) {
                                    if (valuesSessionManager.getTnVendorAssistanceMay().equals("true")) {
                                        checkBoxVendorAssistanceMay.setChecked(true);
                                    } else {
                                        checkBoxVendorAssistanceMay.setChecked(false);
                                    }
                                }

                                if (!valuesSessionManager.getTnVendorAssistanceJune().equals("")) {
                                    if (valuesSessionManager.getTnVendorAssistanceJune().equals("true")) {
                                        checkBoxVendorAssistanceJune.setChecked(true);
                                    } else {
                                        checkBoxVendorAssistanceJune.setChecked(false);
                                    }
                                }
                            } else {
                                radioButtonVendorAssistanceNo.setChecked(true);
                                linearVendorAssistanceMonth.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        radioButtonPlatformVendorNo.setChecked(true);
                        linearVendorAssistance.setVisibility(View.GONE);
                        linearVendorAssistanceMonth.setVisibility(View.GONE);
                    }
                }

            } else {
                // A stored driver "No" hides every driver and vendor container, so none of those
                // follow-up questions are on screen.
                driver = "No";
                radioButtonDriverNo.setChecked(true);
                linearDriverName.setVisibility(View.GONE);
                linearTnRegisteredDriver.setVisibility(View.GONE);
                linearTnDriverAssistance.setVisibility(View.GONE);
                linearDriverAssitanceMonth.setVisibility(View.GONE);
                linearAreYouEligible.setVisibility(View.GONE);
                linearPlatformVendorName.setVisibility(View.GONE);
                linearVendorAssistance.setVisibility(View.GONE);
                linearVendorAssistanceMonth.setVisibility(View.GONE);
            }

        }

        // These standalone restore blocks run whatever the driver answer is. They re-check the
        // same buttons as the nested blocks and also fill the in-memory fields, which the nested
        // blocks leave alone.
        if (!valuesSessionManager.getTnAutoDriverRegistered().equals("")) {
            if (valuesSessionManager.getTnAutoDriverRegistered().equals("Yes")) {
                radioButtonTnRegisteredDriverYes.setChecked(true);
                registerDiver = "Yes";
            } else {
                radioButtonTnRegisteredDriverNo.setChecked(true);
                registerDiver = "No";
            }
        }

        if (!valuesSessionManager.getTnAutoDriverAssitance().equals("")) {
            if (valuesSessionManager.getTnAutoDriverAssitance().equals("Yes")) {
                radioButtonTnDriverAssistanceYes.setChecked(true);
                driverAssistance = "Yes";
            } else {
                radioButtonTnDriverAssistanceNo.setChecked(true);
                driverAssistance = "No";
            }
        }

        if (!valuesSessionManager.getTnPlotformVendorRegister().equals("")) {
            if (valuesSessionManager.getTnPlotformVendorRegister().equals("Yes")) {
                radioButtonPlatformVendorYes.setChecked(true);
                registeredPlatformVendor = "Yes";
            } else {
                radioButtonPlatformVendorNo.setChecked(true);
                registeredPlatformVendor = "No";
            }
        }

        if (!valuesSessionManager.getTnVendorAssistance().equals("")) {
            if (valuesSessionManager.getTnVendorAssistance().equals("Yes")) {
                receiveAssitance = "Yes";
                radioButtonVendorAssistanceYes.setChecked(true);
            } else {
                receiveAssitance = "No";
                radioButtonVendorAssistanceNo.setChecked(true);
            }
        }

        // The MGNREGS question appears only when the earlier enrolment answer stored under
        // getMgenrollUnder is exactly "Yes". check93 tests the same condition, so a hidden
        // question is never required at submit.
        if (valuesSessionManager.getMgenrollUnder().equals("Yes")) {
            linearMgnregs.setVisibility(View.VISIBLE);

            if (!valuesSessionManager.getTnSpecialWage().equals("")) {
                if (valuesSessionManager.getTnSpecialWage().equals("Yes")) {
                    specialwage = "Yes";
                    radioButtonSpecialWageYes.setChecked(true);
                } else {
                    specialwage = "No";
                    radioButtonSpecialWageNo.setChecked(true);
                }
            }

        } else {
            linearMgnregs.setVisibility(View.GONE);
        }

        // The transgender question appears only when the volunteer-side vulnerable group equals
        // "Transgender". check94 uses the same test, so visibility and validation stay in step.
        if (myAppPrefsManager.getVulnearableGroup().equals("Transgender")) {
            linearTransgender.setVisibility(View.VISIBLE);

            if (!valuesSessionManager.getTnWithoutPds().equals("")) {
                if (valuesSessionManager.getTnWithoutPds().equals("Yes")) {
                    cookingOil = "Yes";
                    radioButtonCookingOilYes.setChecked(true);
                } else {
                    cookingOil = "No";
                    radioButtonCookingOilNo.setChecked(true);
                }
            }
        }else {
            linearTransgender.setVisibility(View.GONE);
        }

        // Health worker "Yes" reveals the name, duty and ex-gratia sections and restores each one;
        // a stored value other than Yes hides all three.
        if (!valuesSessionManager.getTnHealthWorker().equals("")) {
            if (valuesSessionManager.getTnHealthWorker().equals("Yes")) {
                healthWorker = "Yes";
                radioButtonHealthWorkerYes.setChecked(true);
                linearHealthWorkerName.setVisibility(View.VISIBLE);
                linearHealthWorkerDuty.setVisibility(View.VISIBLE);
                linearHealthExgratia.setVisibility(View.VISIBLE);
                if (!valuesSessionManager.getTnHealthWorkerName().equals("")) {
                    editextHealthWorkerName.setText(valuesSessionManager.getTnHealthWorkerName());
                    // Unlike the other name fields, this restore also copies the stored name into
                    // the in-memory field.
                    healthWorkerName = valuesSessionManager.getTnHealthWorkerName();
                }

                if (!valuesSessionManager.getTnHealthWorkerDuty().equals("")) {
                    if (valuesSessionManager.getTnHealthWorkerDuty().equals("Yes")) {
                        healthWorkerDuty = "Yes";
                        radioButtonHealthWorkerDutyYes.setChecked(true);
                    } else {
                        radioButtonHealthWorkerDutyNo.setChecked(true);
                        healthWorkerDuty = "No";
                    }
                }

                if (!valuesSessionManager.getTnHealthWorkerExgratia().equals("")) {
                    if (valuesSessionManager.getTnHealthWorkerExgratia().equals("Yes")) {
                        healthExgratia = "Yes";
                        radioButtonHealthExgratiaYes.setChecked(true);
                    } else {
                        // The second ex-gratia option is stored and restored as "Not Yet" rather
                        // than "No", so any non-Yes stored value maps back to the Not yet button.
                        healthExgratia = "Not Yet";
                        radioButtonHealthExgratiaNotyet.setChecked(true);
                    }
                }

            } else {
                healthWorker = "No";
                radioButtonHealthWorkerNo.setChecked(true);
                linearHealthWorkerName.setVisibility(View.GONE);
                linearHealthWorkerDuty.setVisibility(View.GONE);
                linearHealthExgratia.setVisibility(View.GONE);
            }
        }

        // The -1 guard found in every group listener here matters because RadioGroup.clearCheck()
        // calls the listener with no selection. The sections below call clearCheck on child groups
        // when a parent answer turns to No, and the empty branch makes those calls do nothing.
        radioGroupDbcWWorker.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupDbcWWorker.getCheckedRadioButtonId() == -1) {
                } else {
                    // Choosing Yes persists the answer at once and reveals the name box, so the
                    // stored value reflects the screen even if the survey is never submitted.
                    if (radioGroupDbcWWorker.getCheckedRadioButtonId() == R.id.radioButtonDbcwWorkerYes) {
                        radioButtonDbcwWorkerYes.setChecked(true);
                        dbcwWorker = "Yes";
                        valuesSessionManager.setTnDbcwWorker(dbcwWorker);
                        linearDbcwWorkerName.setVisibility(View.VISIBLE);
                    } else {
                        // Choosing No persists "No", hides the name box and empties its text.
                        radioButtonDbcwWorkerNo.setChecked(true);
                        dbcwWorker = "No";
                        valuesSessionManager.setTnDbcwWorker(dbcwWorker);
                        linearDbcwWorkerName.setVisibility(View.GONE);
                        editextDbcwWorkerName.setText("");
                        dbcwWorker = "";
                    }
                }
            }
        });

        // The assistance answer is persisted as soon as it changes; it has no dependent section.
        radioGroupDbcwAssistnace.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupDbcwAssistnace.getCheckedRadioButtonId() == -1) {
                } else {
                    if (radioGroupDbcwAssistnace.getCheckedRadioButtonId() == R.id.radioButtonDbcwAssistnaceYes) {
                        dbcwAssitance = "Yes";
                    } else {
                        dbcwAssitance = "No";
                    }
                    valuesSessionManager.setTnDbcwAssistance(dbcwAssitance);
                }
            }
        });

        // Choosing No hides the month row and unchecks all three boxes. Each box that was checked
        // flips state, which fires its own listener below, so the session then holds "false" for
        // that month.
        radioGroupOil.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupOil.getCheckedRadioButtonId() == -1) {
                } else {
                    if (radioGroupOil.getCheckedRadioButtonId() == R.id.radioButtonOilYes) {
                        dbcwOil = "Yes";
                        linearOilMonth.setVisibility(View.VISIBLE);
                    } else {
                        dbcwOil = "No";
                        linearOilMonth.setVisibility(View.GONE);
                        checkBoxTnOilApril.setChecked(false);
                        checkBoxTnOilMay.setChecked(false);
                        checkBoxTnOilJune.setChecked(false);
                        dbcwApril = "";
                        dbcwMay = "";
                        dbcwJune = "";
                    }
                    valuesSessionManager.setTnDbcwOil(dbcwOil);
                }
            }
        });

        // Driver answer listener. Yes only reveals the driver and vendor sections, while No hides
        // them and resets every answer nested under them before the driver answer itself is
        // persisted at the end.
        radioGroupDriver.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupDriver.getCheckedRadioButtonId() == -1) {
                } else {
                    if (radioGroupDriver.getCheckedRadioButtonId() == R.id.radioButtonDriverYes) {
                        driver = "Yes";
                        linearDriverName.setVisibility(View.VISIBLE);
                        linearTnRegisteredDriver.setVisibility(View.VISIBLE);
                        linearTnDriverAssistance.setVisibility(View.VISIBLE);
                        linearDriverAssitanceMonth.setVisibility(View.VISIBLE);
                        linearAreYouEligible.setVisibility(View.VISIBLE);
                        linearPlatformVendorName.setVisibility(View.VISIBLE);
                        linearVendorAssistance.setVisibility(View.VISIBLE);
                        linearVendorAssistanceMonth.setVisibility(View.VISIBLE);

                    } else {
                        driver = "No";
                        linearDriverName.setVisibility(View.GONE);
                        linearTnRegisteredDriver.setVisibility(View.GONE);
                        linearTnDriverAssistance.setVisibility(View.GONE);
                        linearDriverAssitanceMonth.setVisibility(View.GONE);
                        linearAreYouEligible.setVisibility(View.GONE);
                        linearPlatformVendorName.setVisibility(View.GONE);
                        linearVendorAssistance.setVisibility(View.GONE);
                        linearVendorAssistanceMonth.setVisibility(View.GONE);

                        editextDriverName.setText("");
                        driverName = "";
                        // clearCheck on these child groups fires their listeners with -1, and
                        // their guards ignore it; the session keys are reset explicitly a few
                        // statements below.
                        radioGroupTnRegisteredDriver.clearCheck();
                        radioGroupTnDriverAssistance.clearCheck();
                        // Unchecking fires the driver month listeners for any box that was
                        // checked, which persists "false" for that month. Boxes already unchecked
                        // do not fire, so their stored value stays as it was.
                        checkBoxDriverApril.setChecked(false);
                        checkBoxDriverMay.setChecked(false);
                        checkBoxDriverJune.setChecked(false);

                        // The platform vendor listener treats every id other than Yes, including
                        // the -1 from this clearCheck, as No, so it runs and persists "No". The
                        // setTnPlotformVendorRegister("") call below then replaces that with an
                        // empty value.
                        radioGroupPlatformVendor.clearCheck();
                        editextPlatformVendorName.setText("");
                        radioGroupVendorAssistance.clearCheck();
                        checkBoxVendorAssistanceApril.setChecked(false);
                        checkBoxVendorAssistanceMay.setChecked(false);
                        checkBoxVendorAssistanceJune.setChecked(false);

                        registerDiver = "";
                        driverAssistance = "";
                        driverApril = "";
                        driverMay = "";
                        driverJune = "";

                        registeredPlatformVendor = "";
                        vendorAssistance = "";
                        vendorAssistnaceApril = "";
                        vendorAssistnaceMay = "";
                        vendorAssistnaceJune = "";

                        // Resets the stored driver and vendor answers to empty so the server
                        // receives blanks for skipped questions. These calls must come after the
                        // clearCheck calls above, or values those listeners persist would survive.
                        valuesSessionManager.setTnAutoDriverName("");
                        valuesSessionManager.setTnAutoDriverRegistered("");
                        valuesSessionManager.setTnAutoDriverAssitance("");
                        valuesSessionManager.setTnPlotformVendorRegister("");
                        valuesSessionManager.setTnVendorName("");
                        valuesSessionManager.setTnVendorAssistance("");

                    }
                    // Persisted last, after the nested resets, so the session ends with the new
                    // driver answer and empty follow-ups.
                    valuesSessionManager.setTnAutoDriver(driver);
                }
            }
        });

        // Registered-driver listener. Yes reveals the Board assistance question and its month row,
        // while No hides them and clears the assistance group, whose listener ignores the
        // resulting -1.
        radioGroupTnRegisteredDriver.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupTnRegisteredDriver.getCheckedRadioButtonId() == -1) {
                } else {
                    if (radioGroupTnRegisteredDriver.getCheckedRadioButtonId() == R.id.radioButtonTnRegisteredDriverYes) {
                        registerDiver = "Yes";
                        valuesSessionManager.setTnAutoDriverRegistered(registerDiver);
                        linearTnDriverAssistance.setVisibility(View.VISIBLE);
                        linearDriverAssitanceMonth.setVisibility(View.VISIBLE);
                    } else {
                        registerDiver = "No";
                        valuesSessionManager.setTnAutoDriverRegistered(registerDiver);
                        linearTnDriverAssistance.setVisibility(View.GONE);
                        linearDriverAssitanceMonth.setVisibility(View.GONE);
                        radioGroupTnDriverAssistance.clearCheck();
                        registerDiver = "";
                        driverAssistance = "";
                    }
                }

            }
        });

        // Board assistance listener. No hides the month row and unchecks its boxes, and each box
        // that flips persists "false" through its own listener.
        radioGroupTnDriverAssistance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupTnDriverAssistance.getCheckedRadioButtonId() == -1) {
                } else {
                    if (radioGroupTnDriverAssistance.getCheckedRadioButtonId() == R.id.radioButtonTnDriverAssistanceYes) {
                        driverAssistance = "Yes";
                        valuesSessionManager.setTnAutoDriverAssitance(driverAssistance);
                        linearDriverAssitanceMonth.setVisibility(View.VISIBLE);
                    } else {
                        driverAssistance = "No";
                        valuesSessionManager.setTnAutoDriverAssitance(driverAssistance);
                        linearDriverAssitanceMonth.setVisibility(View.GONE);
                        checkBoxDriverApril.setChecked(false);
                        checkBoxDriverMay.setChecked(false);
                        checkBoxDriverJune.setChecked(false);
                        driverApril = "";
                        driverMay = "";
                        driverJune = "";
                    }

                }
            }
        });

        // This listener has no -1 branch, so a cleared selection is handled like No. Yes reveals
        // the vendor name, assistance and month containers; No hides them, empties the name and
        // unchecks the vendor month boxes.
        radioGroupPlatformVendor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupPlatformVendor.getCheckedRadioButtonId() == R.id.radioButtonPlatformVendorYes) {
                    registeredPlatformVendor = "Yes";
                    valuesSessionManager.setTnPlotformVendorRegister(registeredPlatformVendor);
                    linearPlatformVendorName.setVisibility(View.VISIBLE);
                    linearVendorAssistance.setVisibility(View.VISIBLE);
                    linearVendorAssistanceMonth.setVisibility(View.VISIBLE);
                } else {
                    registeredPlatformVendor = "No";
                    valuesSessionManager.setTnPlotformVendorRegister(registeredPlatformVendor);
                    linearPlatformVendorName.setVisibility(View.GONE);
                    linearVendorAssistance.setVisibility(View.GONE);
                    linearVendorAssistanceMonth.setVisibility(View.GONE);
                    editextPlatformVendorName.setText("");
                    // Clearing the vendor assistance group fires that listener with -1, which it
                    // ignores; the unchecks that follow fire the vendor month listeners for any
                    // box that was checked.
                    radioGroupVendorAssistance.clearCheck();
                    checkBoxVendorAssistanceApril.setChecked(false);
                    checkBoxVendorAssistanceMay.setChecked(false);
                    checkBoxVendorAssistanceJune.setChecked(false);

                    registeredPlatformVendor = "";
                    vendorAssistance = "";
                    vendorAssistnaceApril = "";
                    vendorAssistnaceMay = "";
                    vendorAssistnaceJune = "";
                }
            }
        });

        // Vendor assistance listener. No hides the month row and resets the month boxes, and the
        // answer is persisted after the branch, so both choices store a value.
        radioGroupVendorAssistance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupVendorAssistance.getCheckedRadioButtonId() == -1) {
                } else {
                    if (radioGroupVendorAssistance.getCheckedRadioButtonId() == R.id.radioButtonVendorAssistanceYes) {
                        vendorAssistance = "Yes";
                        linearVendorAssistanceMonth.setVisibility(View.VISIBLE);
                    } else {
                        vendorAssistance = "No";
                        linearVendorAssistanceMonth.setVisibility(View.GONE);
                        checkBoxVendorAssistanceApril.setChecked(false);
                        checkBoxVendorAssistanceMay.setChecked(false);
                        checkBoxVendorAssistanceJune.setChecked(false);
                        vendorAssistnaceApril = "";
                        vendorAssistnaceMay = "";
                        vendorAssistnaceJune = "";
                    }
                    valuesSessionManager.setTnVendorAssistance(vendorAssistance);

                }

            }
        });

        // The special-wage answer is persisted on every change; this question lives in the MGNREGS
        // container shown only for enrolled respondents.
        radioGroupSpecialWage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupSpecialWage.getCheckedRadioButtonId() == -1) {
                } else {
                    if (radioGroupSpecialWage.getCheckedRadioButtonId() == R.id.radioButtonSpecialWageYes) {
                        specialwage = "Yes";
                    } else {
                        specialwage = "No";
                    }
                    valuesSessionManager.setTnSpecialWage(specialwage);
                }
            }
        });

        // The cooking-oil answer is stored under the TnWithoutPds key, which is also what restore
        // and the POST body read.
        radioGroupCookingOil.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupCookingOil.getCheckedRadioButtonId() == -1) {
                } else {
                    if (radioGroupCookingOil.getCheckedRadioButtonId() == R.id.radioButtonCookingOilYes) {
                        cookingOil = "Yes";
                    } else {
                        cookingOil = "No";
                    }
                    valuesSessionManager.setTnWithoutPds(cookingOil);
                }
            }
        });

        // Health worker listener. No hides the three follow-up sections, empties the name and
        // clears both child groups; the answer itself is persisted after the branch.
        radioGroupHealthWorker.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHealthWorker.getCheckedRadioButtonId() == -1) {
                } else {
                    if (radioGroupHealthWorker.getCheckedRadioButtonId() == R.id.radioButtonHealthWorkerYes) {
                        healthWorker = "Yes";
                        linearHealthWorkerName.setVisibility(View.VISIBLE);
                        linearHealthWorkerDuty.setVisibility(View.VISIBLE);
                        linearHealthExgratia.setVisibility(View.VISIBLE);

                    } else {
                        healthWorker = "No";
                        linearHealthWorkerName.setVisibility(View.GONE);
                        linearHealthWorkerDuty.setVisibility(View.GONE);
                        linearHealthExgratia.setVisibility(View.GONE);
                        editextHealthWorkerName.setText("");
                        healthWorkerName = "";
                        radioGroupHealthWorkerDuty.clearCheck();
                        radioGroupHealthExgratia.clearCheck();
                        healthWorkerDuty = "";
                        healthExgratia = "";
                    }
                    valuesSessionManager.setTnHealthWorker(healthWorker);
                }
            }
        });

        // The duty answer is persisted on every change and has no dependent section.
        radioGroupHealthWorkerDuty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHealthWorkerDuty.getCheckedRadioButtonId() == -1) {
                } else {
                    if (radioGroupHealthWorkerDuty.getCheckedRadioButtonId() == R.id.radioButtonHealthWorkerDutyYes) {
                        healthWorkerDuty = "Yes";
                    } else {
                        healthWorkerDuty = "No";
                    }
                    valuesSessionManager.setTnHealthWorkerDuty(healthWorkerDuty);
                }
            }
        });

        // The second option is persisted as the literal "Not Yet", matching what restore and
        // check97 use.
        radioGroupHealthExgratia.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radioGroupHealthExgratia.getCheckedRadioButtonId() == -1) {
                } else {
                    if (radioGroupHealthExgratia.getCheckedRadioButtonId() == R.id.radioButtonHealthExgratiaYes) {
                        healthExgratia = "Yes";
                    } else {
                        healthExgratia = "Not Yet";
                    }
                    valuesSessionManager.setTnHealthWorkerExgratia(healthExgratia);
                }
            }
        });

        // Both branches store the same thing, String.valueOf(isChecked), giving "true" or "false".
        // The listener also fires on programmatic setChecked calls that change the state, which is
        // how the section resets above persist "false".
        checkBoxTnOilApril.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dbcwApril = String.valueOf(isChecked);
                    valuesSessionManager.setTnDbcwApril(dbcwApril);
                } else {
                    dbcwApril = String.valueOf(isChecked);
                    valuesSessionManager.setTnDbcwApril(dbcwApril);
                }
            }
        });

        // The May oil box persists through setTnDbcwMay, and check85 writes all three months again
        // at submit.
        checkBoxTnOilMay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dbcwMay = String.valueOf(isChecked);
                    valuesSessionManager.setTnDbcwMay(dbcwMay);
                } else {
                    dbcwMay = String.valueOf(isChecked);
                    valuesSessionManager.setTnDbcwMay(dbcwMay);
                }

            }
        });

        // The June oil box follows the same true/false pattern; restore reads it back only when
        // the oil answer is stored as "Yes".
        checkBoxTnOilJune.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dbcwJune = String.valueOf(isChecked);
                    valuesSessionManager.setTnDbcwJune(dbcwJune);
                } else {
                    dbcwJune = String.valueOf(isChecked);
                    valuesSessionManager.setTnDbcwJune(dbcwJune);
                }
            }
        });

        // The driver month boxes persist under the TnAutoDriverAssitance month keys, which restore
        // reads only inside the driver "Yes" branch.
        checkBoxDriverApril.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    driverApril = String.valueOf(isChecked);
                    valuesSessionManager.setTnAutoDriverAssitanceApril(driverApril);
                } else {
                    driverApril = String.valueOf(isChecked);
                    valuesSessionManager.setTnAutoDriverAssitanceApril(driverApril);
                }

            }
        });

        // Same true/false persistence for May; check89 writes these keys again from the box states
        // at submit.
        checkBoxDriverMay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    driverMay = String.valueOf(isChecked);
                    valuesSessionManager.setTnAutoDriverAssitanceMay(driverMay);
                } else {
                    driverMay = String.valueOf(isChecked);
                    valuesSessionManager.setTnAutoDriverAssitanceMay(driverMay);
                }
            }
        });

        // June driver box. Like its siblings it fires on the programmatic unchecks in the driver
        // and Board assistance resets.
        checkBoxDriverJune.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    driverJune = String.valueOf(isChecked);
                    valuesSessionManager.setTnAutoDriverAssitanceJune(driverJune);
                } else {
                    driverJune = String.valueOf(isChecked);
                    valuesSessionManager.setTnAutoDriverAssitanceJune(driverJune);
                }
            }
        });

        // The vendor month boxes persist under the TnVendorAssistance month keys, which restore
        // reads only when both vendor registration and vendor assistance are stored as "Yes".
        checkBoxVendorAssistanceApril.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    vendorAssistnaceApril = String.valueOf(isChecked);
                    valuesSessionManager.setTnVendorAssistanceApril(vendorAssistnaceApril);
                } else {
                    vendorAssistnaceApril = String.valueOf(isChecked);
                    valuesSessionManager.setTnVendorAssistanceApril(vendorAssistnaceApril);
                }
            }
        });

        // Same true/false persistence for the May vendor box.
        checkBoxVendorAssistanceMay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    vendorAssistnaceMay = String.valueOf(isChecked);
                    valuesSessionManager.setTnVendorAssistanceMay(vendorAssistnaceMay);
                } else {
                    vendorAssistnaceMay = String.valueOf(isChecked);
                    valuesSessionManager.setTnVendorAssistanceMay(vendorAssistnaceMay);
                }
            }
        });

        // June vendor box; check92 rewrites all three vendor month values at submit.
        checkBoxVendorAssistanceJune.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    vendorAssistnaceJune = String.valueOf(isChecked);
                    valuesSessionManager.setTnVendorAssistanceJune(vendorAssistnaceJune);
                } else {
                    vendorAssistnaceJune = String.valueOf(isChecked);
                    valuesSessionManager.setTnVendorAssistanceJune(vendorAssistnaceJune);
                }
            }
        });

        // A connectivity check runs before validation starts, and the chain checks again just
        // before posting. Without a connection nothing is validated or saved from this click.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    check82();
                } else {
                    Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    /**
     * First step of the validation chain. Each step reads the widget state rather than the fields,
     * and on a gap it shows a toast and returns, so later steps do not run. Steps that already
     * passed have persisted their answers.
     */
    private void check82() {
        if (radioGroupDbcWWorker.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Select Are you or eligible family member registered with the Delhi Board of Construction Workers?", Toast.LENGTH_SHORT).show();
        } else {
            // Yes goes on to require the worker's name; No skips straight to the assistance
            // question.
            if (radioGroupDbcWWorker.getCheckedRadioButtonId() == R.id.radioButtonDbcwWorkerYes) {
                radioButtonDbcwWorkerYes.setChecked(true);
                dbcwWorker = "Yes";
                check82a();
            } else {
                radioButtonDbcwWorkerNo.setChecked(true);
                dbcwWorker = "No";
                check83();
            }
        }
    }

    /**
     * The name must be non-empty, compared against the exact empty string. On failure the box
     * shows an error and takes focus so the user lands on it.
     */
    private void check82a() {
        if (!editextDbcwWorkerName.getText().toString().equals("")) {
            dbcwWorker = editextDbcwWorkerName.getText().toString();
            valuesSessionManager.setTnDbcwWorkerName(dbcwWorker);
            check83();
        } else {
            editextDbcwWorkerName.setError("Enter the name");
            editextDbcwWorkerName.requestFocus();
            Toast.makeText(getContext(), "Enter the name", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Assistance is required whichever way the worker question was answered, and both answers lead
     * to the oil question.
     */
    private void check83() {
        if (radioGroupDbcwAssistnace.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Select Have you received assistance of ₹1000?", Toast.LENGTH_SHORT).show();
        } else {
            if (radioGroupDbcwAssistnace.getCheckedRadioButtonId() == R.id.radioButtonDbcwAssistnaceYes) {
                dbcwAssitance = "Yes";
            } else {
                dbcwAssitance = "No";
            }
            valuesSessionManager.setTnDbcwAssistance(dbcwAssitance);
            check84();
        }
    }

    /**
     * Yes requires at least one oil month in check85; No skips the months and goes to the driver
     * question.
     */
    private void check84() {
        if (radioGroupOil.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Select Have you received 15kg Rice + 1kg Dal + 1lit oil?", Toast.LENGTH_SHORT).show();
        } else {
            if (radioGroupOil.getCheckedRadioButtonId() == R.id.radioButtonOilYes) {
                dbcwOil = "Yes";
                valuesSessionManager.setTnDbcwOil(dbcwOil);
                check85();
            } else {
                dbcwOil = "No";
                valuesSessionManager.setTnDbcwOil(dbcwOil);
                check86();
            }
        }
    }

    /**
     * Needs at least one box checked, then stores all three states. For example, April and June
     * checked gives "true", "false", "true" for April, May and June.
     */
    private void check85() {
        if (!checkBoxTnOilApril.isChecked() && !checkBoxTnOilMay.isChecked() && !checkBoxTnOilJune.isChecked()) {
            Toast.makeText(getContext(), "Select minimum one option in question 85", Toast.LENGTH_SHORT).show();
        } else {
            dbcwApril = String.valueOf(checkBoxTnOilApril.isChecked());
            dbcwMay = String.valueOf(checkBoxTnOilMay.isChecked());
            dbcwJune = String.valueOf(checkBoxTnOilJune.isChecked());
            valuesSessionManager.setTnDbcwApril(dbcwApril);
            valuesSessionManager.setTnDbcwMay(dbcwMay);
            valuesSessionManager.setTnDbcwJune(dbcwJune);
            check86();
        }
    }

    /**
     * Driver Yes leads to the driver name and the registration questions. Driver No jumps to
     * check93, skipping the registered-driver, Board assistance and platform vendor questions
     * altogether.
     */
    private void check86() {
        if (radioGroupDriver.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Select Are you or eligible family member an autorickshaw driver?", Toast.LENGTH_SHORT).show();
        } else {
            if (radioGroupDriver.getCheckedRadioButtonId() == R.id.radioButtonDriverYes) {
                driver = "Yes";
                valuesSessionManager.setTnAutoDriver(driver);
                check86a();
            } else {
                driver = "No";
                valuesSessionManager.setTnAutoDriver(driver);
                check93();
            }
        }
    }

    /**
     * The driver name is required and saved before moving on to the registration question.
     */
    private void check86a() {
        if (!editextDriverName.getText().toString().equals("")) {
            driverName = editextDriverName.getText().toString();
            valuesSessionManager.setTnAutoDriverName(driverName);
            check87();
        } else {
            editextDriverName.setError("Enter the name");
            editextDriverName.requestFocus();
            Toast.makeText(getContext(), "Select Name of the eligible member", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registered Yes leads to the Board assistance question; No skips both assistance and its
     * months and goes to the platform vendor question.
     */
    private void check87() {
        if (radioGroupTnRegisteredDriver.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Select Are you registered with the Tamil Nadu Auto Rickshaw and Taxi Drivers Welfare Boards?", Toast.LENGTH_SHORT).show();
        } else {
            if (radioGroupTnRegisteredDriver.getCheckedRadioButtonId() == R.id.radioButtonTnRegisteredDriverYes) {
                registerDiver = "Yes";
                valuesSessionManager.setTnAutoDriverRegistered(registerDiver);
                check88();
            } else {
                registerDiver = "No";
                valuesSessionManager.setTnAutoDriverRegistered(registerDiver);
                check90();
            }
        }
    }

    /**
     * Assistance Yes requires months in check89; No goes directly to the platform vendor question.
     */
    private void check88() {
        if (radioGroupTnDriverAssistance.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Select Have you received ₹1000/- assistance from the Board?", Toast.LENGTH_SHORT).show();
        } else {
            if (radioGroupTnDriverAssistance.getCheckedRadioButtonId() == R.id.radioButtonTnDriverAssistanceYes) {
                driverAssistance = "Yes";
                valuesSessionManager.setTnAutoDriverAssitance(driverAssistance);
                check89();
            } else {
                driverAssistance = "No";
                valuesSessionManager.setTnAutoDriverAssitance(driverAssistance);
                check90();
            }
        }
    }

    /**
     * Stores the three driver month states straight into the session without updating the
     * in-memory month fields.
     */
    private void check89() {
        if (!checkBoxDriverApril.isChecked() && !checkBoxDriverMay.isChecked() && !checkBoxDriverJune.isChecked()) {
            Toast.makeText(getContext(), "Select minimum one option in question 89", Toast.LENGTH_SHORT).show();
        } else {
            valuesSessionManager.setTnAutoDriverAssitanceApril(String.valueOf(checkBoxDriverApril.isChecked()));
            valuesSessionManager.setTnAutoDriverAssitanceMay(String.valueOf(checkBoxDriverMay.isChecked()));
            valuesSessionManager.setTnAutoDriverAssitanceJune(String.valueOf(checkBoxDriverJune.isChecked()));
            check90();
        }
    }

    /**
     * Vendor Yes requires the vendor name and assistance; vendor No goes on to check93.
     */
    private void check90() {
        if (radioGroupPlatformVendor.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Select Are you or eligible family member a registered platform vendor?", Toast.LENGTH_SHORT).show();
        } else {
            if (radioGroupPlatformVendor.getCheckedRadioButtonId() == R.id.radioButtonPlatformVendorYes) {
                registeredPlatformVendor = "Yes";
                valuesSessionManager.setTnPlotformVendorRegister(registeredPlatformVendor);
                check90a();
            } else {
                registeredPlatformVendor = "No";
                valuesSessionManager.setTnPlotformVendorRegister(registeredPlatformVendor);
                check93();
            }
        }
    }

    /**
     * The vendor name is required and persisted only after it passes the non-empty test.
     */
    private void check90a() {
        if (!editextPlatformVendorName.getText().toString().equals("")) {
            valuesSessionManager.setTnVendorName(editextPlatformVendorName.getText().toString());
            check91();
        } else {
            editextPlatformVendorName.setError("Enter the name");
            editextPlatformVendorName.requestFocus();
            Toast.makeText(getContext(), "Enter the name", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Assistance Yes requires months in check92; No skips to check93.
     */
    private void check91() {
        if (radioGroupVendorAssistance.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Select Have you received assistance as a registered platform vendor?", Toast.LENGTH_SHORT).show();
        } else {
            if (radioGroupVendorAssistance.getCheckedRadioButtonId() == R.id.radioButtonVendorAssistanceYes) {
                vendorAssistance = "Yes";
                valuesSessionManager.setTnVendorAssistance(vendorAssistance);
                check92();
            } else {
                vendorAssistance = "No";
                valuesSessionManager.setTnVendorAssistance(vendorAssistance);
                check93();
            }
        }
    }

    /**
     * At least one vendor month is required, then all three are stored as "true" or "false"
     * strings.
     */
    private void check92() {
        if (!checkBoxVendorAssistanceApril.isChecked() && !checkBoxVendorAssistanceMay.isChecked() && !checkBoxVendorAssistanceJune.isChecked()) {
            Toast.makeText(getContext(), "Select minimum one option in question 92", Toast.LENGTH_SHORT).show();
        } else {
            vendorAssistnaceApril = String.valueOf(checkBoxVendorAssistanceApril.isChecked());
            vendorAssistnaceMay = String.valueOf(checkBoxVendorAssistanceMay.isChecked());
            vendorAssistnaceJune = String.valueOf(checkBoxVendorAssistanceJune.isChecked());
            valuesSessionManager.setTnVendorAssistanceApril(vendorAssistnaceApril);
            valuesSessionManager.setTnVendorAssistanceMay(vendorAssistnaceMay);
            valuesSessionManager.setTnVendorAssistanceJune(vendorAssistnaceJune);
            check93();
        }
    }

    /**
     * The special-wage answer is required only under the same enrolment condition that shows its
     * section; otherwise the step passes straight through to check94.
     */
    private void check93() {
        if (valuesSessionManager.getMgenrollUnder().equals("Yes")) {
            if (radioGroupSpecialWage.getCheckedRadioButtonId() == -1) {
                Toast.makeText(getContext(), "Select Have you received 2-day special wage for MGNREGA workers in April?", Toast.LENGTH_SHORT).show();
            } else {
                if (radioGroupSpecialWage.getCheckedRadioButtonId() == R.id.radioButtonSpecialWageYes) {
                    specialwage = "Yes";
                } else {
                    specialwage = "No";
                }
                valuesSessionManager.setTnSpecialWage(specialwage);
                check94();
            }
        } else {
            check94();
        }
    }

    /**
     * The cooking-oil answer is required only for the "Transgender" vulnerable group, matching the
     * visibility rule in onCreateView.
     */
    private void check94() {
        if (myAppPrefsManager.getVulnearableGroup().equals("Transgender")){
            if (radioGroupCookingOil.getCheckedRadioButtonId() == -1){
                Toast.makeText(getContext(), "Select If without PDS, have you received 12 kg rice, 1 kg dal and 1 kg of cooking oil?", Toast.LENGTH_SHORT).show();
            }else {
                if (radioGroupCookingOil.getCheckedRadioButtonId() == R.id.radioButtonCookingOilYes){
                    cookingOil = "Yes";
                }else {
                    cookingOil = "No";
                }
                valuesSessionManager.setTnWithoutPds(cookingOil);
                check95();
            }

        }else {
            check95();
        }
    }

    /**
     * Health worker No is the shorter end of the chain and submits at once. Yes goes through name,
     * duty and ex-gratia before submitting from check97.
     */
    private void check95(){
        if (radioGroupHealthWorker.getCheckedRadioButtonId() == -1){
            Toast.makeText(getContext(), "Select Are you or anyone in your family a health worker?", Toast.LENGTH_SHORT).show();
        }else {
            if (radioGroupHealthWorker.getCheckedRadioButtonId() == R.id.radioButtonHealthWorkerYes){
                healthWorker = "Yes";
                valuesSessionManager.setTnHealthWorker(healthWorker);
                check95a();
            }else {
                healthWorker = "No";
                valuesSessionManager.setTnHealthWorker(healthWorker);

                // Connectivity is checked again before the dialog appears. The dialog is shown
                // only if it is not already up, and insertData returns at once because the POST is
                // queued and answered asynchronously.
                if (isNetworkAvailable()) {
                    if (progressDialog != null) {
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    }
                    insertData();
                } else {
                    Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The health worker name is required and copied into both the field and the session before the
     * duty question.
     */
    private void check95a(){
        if (!editextHealthWorkerName.getText().toString().equals("")){
            healthWorkerName = editextHealthWorkerName.getText().toString();
            valuesSessionManager.setTnHealthWorkerName(healthWorkerName);
            check96();
        }else {
            editextHealthWorkerName.setError("Enter the name");
            editextHealthWorkerName.requestFocus();
            Toast.makeText(getContext(), "Enter the name", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both duty answers are persisted and lead to the ex-gratia question.
     */
    private void check96(){
        if (radioGroupHealthWorkerDuty.getCheckedRadioButtonId() == -1){
            Toast.makeText(getContext(), "Select Did your family member who is a health worker contract Covid19 on the duty?", Toast.LENGTH_SHORT).show();
        }else {
            if (radioGroupHealthWorkerDuty.getCheckedRadioButtonId() == R.id.radioButtonHealthWorkerDutyYes){
                healthWorkerDuty = "Yes";
                valuesSessionManager.setTnHealthWorkerDuty(healthWorkerDuty);
            }else {
                healthWorkerDuty = "No";
                valuesSessionManager.setTnHealthWorkerDuty(healthWorkerDuty);
            }
            check97();
        }
    }

    /**
     * Last step of the longer branch. It stores "Yes" or "Not Yet", then posts the survey under
     * the same connectivity and dialog rules as check95.
     */
    private void check97(){
        if (radioGroupHealthExgratia.getCheckedRadioButtonId() == -1){
            Toast.makeText(getContext(), "Select Did they receive an ex-gratia amount of Rs. 2 lakhs?", Toast.LENGTH_SHORT).show();
        }else {
            if (radioGroupHealthExgratia.getCheckedRadioButtonId() == R.id.radioButtonHealthExgratiaYes){
                healthExgratia = "Yes";
            }else {
                healthExgratia = "Not Yet";
            }
            valuesSessionManager.setTnHealthWorkerExgratia(healthExgratia);

            if (isNetworkAvailable()) {
                if (progressDialog != null) {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
                insertData();
            } else {
                Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Reports a connection only when there is an active network that reports itself connected; no
     * active network yields a null info and false. It calls getActivity(), so the fragment must be
     * attached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Queues a form-encoded POST to the survey endpoint built from
     * ConstantValues.CLAIMS_SERVER_URL. The reply is expected to be a JSON object with a "status"
     * string, and the body comes from getParams below.
     */
    private void insertData() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The raw server reply is logged before parsing, so malformed replies can
                        // still be seen in the log.
                        Log.d("kcr", response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only the exact status "success" counts as accepted. The session is
                            // cleared here, after the request body was already built, which is why
                            // clearing cannot blank the submitted values.
                            if (jsonObject.getString("status").equals("success")) {

                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();

                                // The first-launch flag and session clear reset the app for the
                                // next respondent. MainActivity is then started with
                                // FLAG_ACTIVITY_CLEAR_TOP and the current activity finished, so
                                // the user cannot return to this filled-in form.
                                myAppPrefsManager.setFirstTimeLaunch(true);

                                valuesSessionManager.clearSession();

                                Intent intent = new Intent(getContext(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                getActivity().finish();


                            } else {
                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                                // Any other status string is shown to the user verbatim. The
                                // session is left intact, so pressing submit again resends the
                                // same answers.
                                Toast.makeText(getContext(), "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("kcr", "" + e.getMessage());
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            // Handles network failures, timeouts and HTTP error codes reported by Volley. The
            // session is untouched, so the survey can be submitted again once the problem clears.
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.d("kcr", "volley error" + error.getMessage());
                Log.d("kcr", "Volley ERROR");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();

            }
        }) {
            // Volley calls this when it builds the request body, so every value is read at send
            // time. Each map key is the field name the server receives, and the getter on the
            // right supplies its value.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The timestamp uses the device's clock and default time zone, formatted as
                // two-digit day, two-digit month, four-digit year and 24-hour time, with English
                // locale so the digits stay ASCII.
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String surveytime = simpleDateFormat.format(calendar.getTime());

                // Volunteer, organisation, device and location values come from the app-level
                // preferences, which clearSession() does not touch.
                params.put("volunteername", myAppPrefsManager.getVolunteerName());
                params.put("volunteermobile", myAppPrefsManager.getVolunteerMobile());
                params.put("volunteeremail", myAppPrefsManager.getVolunteerMail());
                params.put("organisationaffiliated", myAppPrefsManager.getOrganisationAffiliation());
                params.put("organisationname", myAppPrefsManager.getOrganisationName());
                params.put("organisationheadname", myAppPrefsManager.getOrganisationHeadName());
                params.put("organisationheadmobile", myAppPrefsManager.getOrganisationHeadMobile());
                params.put("volunteerstate", myAppPrefsManager.getVolunteerState());
                params.put("volunteerdistrict", myAppPrefsManager.getVolunteerDistrict());
                params.put("volunteerblock", myAppPrefsManager.getVolunteerBlock());
                params.put("volunteergrampanchayat", myAppPrefsManager.getVolunteerGrampanchayat());
                params.put("volunteervillage", myAppPrefsManager.getVolunteerVillage());
                params.put("deviceid", myAppPrefsManager.getDeviceid());
                params.put("latitude", myAppPrefsManager.getLatitude());
                params.put("longitude", myAppPrefsManager.getLongitude());
                params.put("dateandtime", surveytime);

                // Respondent details come from the session store, except respondentvillage, which
                // is read from the app-level preferences.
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
                params.put("respondentvillage", myAppPrefsManager.getUserVillage());

                // The body carries the answers of every survey section, including other states'
                // sections. A section the respondent never reached sends whatever its session
                // getter returns for an unset key.
                params.put("survey", valuesSessionManager.getSurvey());
                params.put("aware", valuesSessionManager.getAware());
                params.put("cough_cold", valuesSessionManager.getCough_cold());
                params.put("sore_throat", valuesSessionManager.getSore_throat());
                params.put("respiratory", valuesSessionManager.getRespiratory());
                params.put("precautionarymeasures", valuesSessionManager.getPractising());
                params.put("washing_hands", valuesSessionManager.getWashing_hands());
                params.put("using_sanitizers", valuesSessionManager.getUsing_alcohal());
                params.put("physical_distance", valuesSessionManager.getPhysical_distance());
                params.put("arrangingisolation", valuesSessionManager.getArranging());
                params.put("soap", valuesSessionManager.getSoap());
                params.put("soapnotaware", valuesSessionManager.getSoapnotaware());
                params.put("sanitizer", valuesSessionManager.getSanitizer());
                params.put("sanitizernotaware", valuesSessionManager.getSanitizernotaware());
                params.put("nowater", valuesSessionManager.getNowater());
                params.put("notaware_physicaldistance", valuesSessionManager.getNot_aware());
                params.put("healthworkersisolation", valuesSessionManager.getHealthworkersisolation());
                params.put("nospaceisolation", valuesSessionManager.getNospaceIsolation());
                params.put("health_workers", valuesSessionManager.getHealth_workers());
                params.put("regular_medication", valuesSessionManager.getMedication());

                params.put("settlements", valuesSessionManager.getSettelements());

                params.put("homeless_person", valuesSessionManager.getHomeless_person());
                params.put("homeless_shelter_avail", valuesSessionManager.getHomeless_shelter_avail());
                params.put("homeless_shelter_living", valuesSessionManager.getHomeless_shelter_living());
                params.put("three_meals", valuesSessionManager.getThree_meals());

                params.put("migrant", valuesSessionManager.getMigrant());
                params.put("migrant_shelter", valuesSessionManager.getMigrant_shelter());
                params.put("migrant_shelter_type", valuesSessionManager.getMigrant_shelter_type());
                params.put("living_shelter", valuesSessionManager.getLiving_shelter());
                params.put("meals_provided", valuesSessionManager.getMeals_provided());

                // Scheme keys from here on map one session getter each; the server depends on
                // these exact key spellings, so renaming a key changes what the server sees.
                params.put("ujwalaschemeenroll", valuesSessionManager.getUjwalaSchemeEnroll());

                params.put("firstroundcashassistance", valuesSessionManager.getFirstRoundCashAssistance());
                params.put("firstroundfreecylinder", valuesSessionManager.getFirstRoundFreeCylinder());

                params.put("secondroundcashassistance", valuesSessionManager.getSecondRoundCashAssistance());
                params.put("secondroundfreecylinder", valuesSessionManager.getSecondRoundFreeCylinder());

                params.put("thirdroundcashassistance", valuesSessionManager.getThirdRoundCashAssistance());
                params.put("thirdroundfreecylinder", valuesSessionManager.getThirdRoundFreeCylinder());

                params.put("mgenrollunder", valuesSessionManager.getMgenrollUnder());
                params.put("mgjobcard", valuesSessionManager.getMgjobcard());
                params.put("mgdepsodited", valuesSessionManager.getMgDepsodited());
                params.put("demandaprilmay", valuesSessionManager.getDemandAprilMay());
                params.put("howmanydaysapril", valuesSessionManager.getHowManyDaysApril());
                params.put("howmanydaysmay", valuesSessionManager.getHowManyDaysMay());
                params.put("howmanydaysjune", valuesSessionManager.getHowManyDaysJune());
                params.put("recivedbankaccountapril", valuesSessionManager.getRecivedBankAccountApril());
                params.put("recivedbankaccountmay", valuesSessionManager.getRecivedBankAccountMay());
                params.put("recivedbankaccountjune", valuesSessionManager.getRecivedBankAccountJune());
                params.put("recivingwages", valuesSessionManager.getRecivingWages());

                params.put("jdeligiblescheme", valuesSessionManager.getJdEligibleScheme());
                params.put("jdbeneficiaryname", valuesSessionManager.getJdBeneficiaryName());
                params.put("jdbank", valuesSessionManager.getJdbank());
                params.put("jdreceiveapril", valuesSessionManager.getJdReceiveApril());
                params.put("jdreceivemay", valuesSessionManager.getJdReceiveMay());
                params.put("jdreceivejune", valuesSessionManager.getJdReceiveJune());

                params.put("pmkisanfarmer", valuesSessionManager.getPmKisanFramer());
                params.put("pmkisanregister", valuesSessionManager.getPmKisanRegister());
                params.put("pmkisanbankactive", valuesSessionManager.getPmKisanBankActive());
                params.put("pmkisanassistanceapril", valuesSessionManager.getPmKisanAssistanceApril());
                params.put("pmkisanassistancemay", valuesSessionManager.getPmKisanAssistanceMay());
                params.put("pmkisanassistancejune", valuesSessionManager.getPmKisanAssistanceJune());

                params.put("seniorenroll", valuesSessionManager.getSeniorenroll());
                params.put("seniorelderlypension", valuesSessionManager.getSeniorElderlyPension());
                params.put("seniorwidowpension", valuesSessionManager.getSeniorWidowPension());
                params.put("seniordisabilitypension", valuesSessionManager.getSeniorDisabilityPension());

                params.put("eligibleelderly", valuesSessionManager.getEligibleElderly());
                params.put("eligiblewidow", valuesSessionManager.getEligibleWidow());
                params.put("eligiblepwd", valuesSessionManager.getEligiblePwd());

                params.put("seniorbankaccountactive", valuesSessionManager.getSeniorBankAccountActive());

                params.put("firstinstallmentoldage", valuesSessionManager.getFirstInstallmentOldAge());
                params.put("secondinstallmentoldage", valuesSessionManager.getSecondInstallmentOldAge());
                params.put("firstinstallmentwidow", valuesSessionManager.getFirstInstallmentWidow());
                params.put("secondinstallmentwidow", valuesSessionManager.getSecondInstallmentWidow());
                params.put("firstinstallmentpwd", valuesSessionManager.getFirstInstallmentPwd());
                params.put("secondinstallmentpwd", valuesSessionManager.getSecondInstallmentPwd());

                params.put("pdsfoodcrisis", valuesSessionManager.getPdsfoodcrisis());
                params.put("pdsbpl", valuesSessionManager.getPdsbpl());
                params.put("pdsapril", valuesSessionManager.getPdsApril());
                params.put("pdsaprilquota", valuesSessionManager.getPdsAprilQuota());
                params.put("pdsmay", valuesSessionManager.getPdsMay());
                params.put("pdsmayquota", valuesSessionManager.getPdsMayQuota());
                params.put("pdsjune", valuesSessionManager.getPdsJune());
                params.put("pdsjunequota", valuesSessionManager.getPdsJuneQuota());

                params.put("pdspregnant", valuesSessionManager.getPdspregnant());
                params.put("pdschild", valuesSessionManager.getPdschild());
                params.put("pdschildcount", valuesSessionManager.getPdsChildCount());
                params.put("fooddeliverapril", valuesSessionManager.getFoodDeliverApril());
                params.put("fooddelivermay", valuesSessionManager.getFoodDeliverMay());
                params.put("fooddeliverjune", valuesSessionManager.getFoodDeliverJune());

                params.put("registeredstreetvendor", valuesSessionManager.getRegisteredStreetVendor());
                params.put("svappliedloan", valuesSessionManager.getAppliedLoan());
                params.put("svloansanctioned", valuesSessionManager.getLoanSanctioned());
                params.put("svbankcharges", valuesSessionManager.getBankCharges());
                params.put("svplanforloan", valuesSessionManager.getPlanningLoan());

                params.put("mwjunereceived", valuesSessionManager.getGrainsPulsesReceivedJune());
                params.put("mwjulyreceived", valuesSessionManager.getGrainsPulsesReceivedJuly());

                params.put("workundercampajune", valuesSessionManager.getUnderCampa());
                params.put("campareceivewagesjune", valuesSessionManager.getReceivedWages());
                params.put("campawhendidyoureceivewagesjune", valuesSessionManager.getWhenDidYouReceiveWagesJune());
                params.put("workundercampajuly", valuesSessionManager.getHasYourFamily());
                params.put("campareceivewagesjuly", valuesSessionManager.getDidYouReceive());
                params.put("campawhendidyoureceivewagesjuly", valuesSessionManager.getWhenReceiveWagesWhenDidYouReceiveWagesJuly());

                params.put("kisancreditcard", valuesSessionManager.getKisanCreditCard());
                params.put("applyloanonkcc", valuesSessionManager.getLoanOnKcc());
                params.put("loansanctioned", valuesSessionManager.getFarmerLoanSanctioned());
                params.put("fullamountsanctioned", valuesSessionManager.getFullAmountSanctioned());
                params.put("kccbankcharges", valuesSessionManager.getFarmerBankCharges());
                params.put("intendtoapplyloan", valuesSessionManager.getApplyLoanOnKcc());

                params.put("qualityofration", valuesSessionManager.getQualityofration());
                params.put("noresponce", valuesSessionManager.getNoresponce());
                params.put("deliberate", valuesSessionManager.getDeliberate());
                params.put("dominant", valuesSessionManager.getDominant());
                params.put("other", valuesSessionManager.getOtherDifficulties());
                params.put("no_difficulty", valuesSessionManager.getNoDifficulty());
                params.put("complaint", valuesSessionManager.getComplaint());
                params.put("blockofficer", valuesSessionManager.getBlockofficer());
                params.put("districtofficer", valuesSessionManager.getDistrictofficer());
                params.put("policerofficer", valuesSessionManager.getPolicerofficer());
                params.put("statecommisions", valuesSessionManager.getStatecommisions());
                params.put("centralcommisions", valuesSessionManager.getCentralcommisions());
                params.put("complaintbehalf", valuesSessionManager.getComplaintbehalf());
                params.put("contractualworker", valuesSessionManager.getContractualWorker());
                params.put("haveyoureceived", valuesSessionManager.getHaveYouReceived());
                params.put("didyoureceiveonemonth", valuesSessionManager.getDidYouReceiveOneMonth());
                params.put("arethereprimaryschool", valuesSessionManager.getAreTherePrimarySchool());
                params.put("didyoureceiveequivalent", valuesSessionManager.getDidYouReceiveEquivalent());
                params.put("aprilchecked", valuesSessionManager.getAprilChecked());
                params.put("maychecked", valuesSessionManager.getMayChecked());
                params.put("junechecked", valuesSessionManager.getJuneChecked());
                params.put("anganwadiworker", valuesSessionManager.getAnganwadiWorker());
                params.put("anganwadiaprilchecked", valuesSessionManager.getAnganwadiAprilChecked());
                params.put("anganwadimaychecked", valuesSessionManager.getAnganwadiMayChecked());
                params.put("anganwadijunechecked", valuesSessionManager.getAnganwadiJuneCHecked());

                // These keys take values from getters named by question number as they stand in
                // the session manager; the key on the left and not the getter name decides the
                // server field.
                params.put("bhbankaccountactive", valuesSessionManager.getQ82Checked());
                params.put("bholdagepension", valuesSessionManager.getQ83Checked());
                params.put("bhwidowpension", valuesSessionManager.getQ84Checked());
                params.put("bhdisabilitypension", valuesSessionManager.getQ85Checked());

                params.put("bhrationcardassistance", valuesSessionManager.getQ86Checked());

                params.put("bhassistanceapril", valuesSessionManager.getQ87CheckedApril());
                params.put("bhassistancemay", valuesSessionManager.getQ87CheckedMay());
                params.put("bhassistancejune", valuesSessionManager.getQ87CheckedJune());

                params.put("bhnonrationcardassistance", valuesSessionManager.getQ88Checked());

                params.put("chhprimaryschool", valuesSessionManager.getChhPrimarySchool());
                params.put("chhchildquotaapril", valuesSessionManager.getChhChildQuotaApril());
                params.put("chhchildquotamay", valuesSessionManager.getChhChildQuotaMay());
                params.put("chhmiddleschool", valuesSessionManager.getChhMiddleSchool());
                params.put("chhstudentquotaapril", valuesSessionManager.getChhStudentQuotaApril());
                params.put("chhstudentquotamay", valuesSessionManager.getChhStudentQuotaMay());
                params.put("chhannapurnabenificiari", valuesSessionManager.getChhAnnapurnaBenificiari());
                params.put("chhadvancedrationinapril", valuesSessionManager.getChhAdvancedRationinApril());
                params.put("chhadvancedrationreceived", valuesSessionManager.getChhAdvancedRationReceived());

                params.put("delhicontractual", valuesSessionManager.getDelhiContractual());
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

                params.put("haryanafreequotareceived", valuesSessionManager.getHaryanaFreeQuotaReceived());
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

                params.put("jharkhandadvancedration", valuesSessionManager.getJharkhandAdvancedRation());
                params.put("jharkhandadvancedrationmonth", valuesSessionManager.getJharkhandAdvancedRationMonth());
                params.put("jharkhandrationcardapplicant", valuesSessionManager.getJharkhandRationcardApplicant());
                params.put("jharkhanddailywageregister", valuesSessionManager.getJharkhandDailyWageRegister());
                params.put("jharkhandmembername", valuesSessionManager.getJharkhandMemberName());
                params.put("jharkhandfullwagepayment", valuesSessionManager.getJharkhandFullWagePayment());

                params.put("kbcwmember", valuesSessionManager.getKbcwMember());
                params.put("kaassitance", valuesSessionManager.getKaAssitance());
                params.put("kaelderlypension", valuesSessionManager.getKaElderlyPension());
                params.put("kadisabilitypension", valuesSessionManager.getKaDisabilityPension());
                params.put("kawidowpension", valuesSessionManager.getKaWidowPension());
                params.put("kafreeration", valuesSessionManager.getKaFreeRation());
                params.put("kafreerationmay", valuesSessionManager.getKaFreeRationMay());
                params.put("unoranised", valuesSessionManager.getUnOranised());

                params.put("unoranisedassistance", valuesSessionManager.getUnOranisedAssistance());
                params.put("shariya", valuesSessionManager.getShariya());
                params.put("shariyaassistance", valuesSessionManager.getShariyaAssistance());
                params.put("mpoldagepension", valuesSessionManager.getMpOldAgePension());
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

                params.put("school",valuesSessionManager.getSchool());
                params.put("middaymeal",valuesSessionManager.getMidDayMeal());
                params.put("middaymealapril",valuesSessionManager.getMidDayMealApril());
                params.put("middaymealmay",valuesSessionManager.getMidDayMealMay());
                params.put("middaymealjune",valuesSessionManager.getMidDayMealJune());
                params.put("receivedfoodgrains",valuesSessionManager.getReceivedFoodGrains());
                params.put("receivedfoodgrainsapril",valuesSessionManager.getReceivedFoodGrainsApril());
                params.put("receivedfoodgrainsmay",valuesSessionManager.getReceivedFoodGrainsMay());
                params.put("receivedfoodgrainsjune",valuesSessionManager.getReceivedFoodGrainsJune());

                params.put("cashassistance",valuesSessionManager.getCashAssistance());
                params.put("bankaccount",valuesSessionManager.getBankAccount());
                params.put("oldagepension",valuesSessionManager.getOldAgePension());
                params.put("widowagepension",valuesSessionManager.getWidowAgePension());
                params.put("disabilitypension",valuesSessionManager.getDisabilityPension());

                params.put("onemonth",valuesSessionManager.getOneMonth());
                params.put("rsdoublequota",valuesSessionManager.getRsDoubleQuota());
                params.put("rsdoublequotamonth",valuesSessionManager.getRsDoubleQuotaMonth());
                params.put("rsonetimetransfer",valuesSessionManager.getRsOneTimeTransfer());

                params.put("dbcwmember",valuesSessionManager.getDbcwMember());
                params.put("rsonetimeassistance",valuesSessionManager.getRsOneTimeAssistance());
                params.put("rsstreetvendoronetimeassistance",valuesSessionManager.getRsStreetVendorOnetimeAssistance());

                params.put("tswhiteration",valuesSessionManager.getTelanganaQ1Selected());
                params.put("tsricefreecost",valuesSessionManager.getTelanganaQ2Selected());
                params.put("tsfreericeapril",valuesSessionManager.getQuestion3AprilChecked());
                params.put("tsfreericemay",valuesSessionManager.getQuestion3MayChecked());
                params.put("tsfreericejune",valuesSessionManager.getQuestion3JuneChecked());
                params.put("tsassistance",valuesSessionManager.getHaveYouReceivedAssistance());
                params.put("tsassistanceapril",valuesSessionManager.getQuestion5AprilChecked());
                params.put("tsassistancemay",valuesSessionManager.getQuestion5MayChecked());
                params.put("tsassistancejune",valuesSessionManager.getQuestion5JuneChecked());

                params.put("upbcwmember",valuesSessionManager.getUpbcwMember());
                params.put("upassistancereceived",valuesSessionManager.getUpAssistanceReceived());
                params.put("upselfemployed",valuesSessionManager.getUpSelfEmployed());
                params.put("upmigrantworker",valuesSessionManager.getUpMigrantWorker());
                params.put("upreceived",valuesSessionManager.getUpReceived());

                // The Tamil Nadu block is the only part this fragment writes. Values are "Yes",
                // "No", "Not Yet", "true", "false", typed names, or empty where a section was
                // reset or never answered.
                params.put("tndbcwworker",valuesSessionManager.getTnDbcwWorker());
                params.put("tndbcwworkername",valuesSessionManager.getTnDbcwWorkerName());
                params.put("tndbcwassistance",valuesSessionManager.getTnDbcwAssistance());
                params.put("tndbcwoil",valuesSessionManager.getTnDbcwOil());
                params.put("tndbcwapril",valuesSessionManager.getTnDbcwApril());
                params.put("tndbcwmay",valuesSessionManager.getTnDbcwMay());
                params.put("tndbcwjune",valuesSessionManager.getTnDbcwJune());
                params.put("tnautodriver",valuesSessionManager.getTnAutoDriver());
                params.put("tnautodrivername",valuesSessionManager.getTnAutoDriverName());
                params.put("tnautodriverregistered",valuesSessionManager.getTnAutoDriverRegistered());
                params.put("tnautodriverassistance",valuesSessionManager.getTnAutoDriverAssitance());
                params.put("tnautodriverassistanceapril",valuesSessionManager.getTnAutoDriverAssitanceApril());
                params.put("tnautodriverassistancemay",valuesSessionManager.getTnAutoDriverAssitanceMay());
                params.put("tnautodriverassistancejune",valuesSessionManager.getTnAutoDriverAssitanceJune());
                params.put("tnplotformvendorregister",valuesSessionManager.getTnPlotformVendorRegister());
                params.put("tnvendorname",valuesSessionManager.getTnVendorName());
                params.put("tnvendorassistance",valuesSessionManager.getTnVendorAssistance());
                params.put("tnvendorassistanceapril",valuesSessionManager.getTnVendorAssistanceApril());
                params.put("tnvendorassistancemay",valuesSessionManager.getTnVendorAssistanceMay());
                params.put("tnvendorassistancejune",valuesSessionManager.getTnVendorAssistanceJune());
                params.put("tnspecialwage",valuesSessionManager.getTnSpecialWage());
                params.put("tnwithoutpds",valuesSessionManager.getTnWithoutPds());
                params.put("tnhealthworker",valuesSessionManager.getTnHealthWorker());
                params.put("tnhealthworkername",valuesSessionManager.getTnHealthWorkerName());
                params.put("tnhealthworkerduty",valuesSessionManager.getTnHealthWorkerDuty());
                params.put("tnhealthworkerexgratia",valuesSessionManager.getTnHealthWorkerExgratia());

                // A fixed version marker is sent with every submission alongside the answers.
                params.put("version","version2");
                return params;
            }
        };
        // The request joins the queue created in onCreateView and is cancelled if the fragment is
        // destroyed before a reply arrives.
        requestQueue.add(stringRequest);
    }

    /**
     * Sets the activity title from R.string.tn through a cast that needs the host activity to be
     * MainActivity. It then takes focus for the root view so its key listener receives key events.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.tn));

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true for KEYCODE_BACK consumes both the press and the release, so the
                // back key does nothing while this view holds focus; other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * cancelAll with a predicate that always returns true cancels every pending request, and
     * Volley does not deliver callbacks for cancelled requests, so no response handler touches a
     * destroyed fragment. stop() then halts the queue's dispatchers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }

}
