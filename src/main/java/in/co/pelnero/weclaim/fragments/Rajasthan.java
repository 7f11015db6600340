/*
 * Shows the Rajasthan section of a multi-page survey as six radio questions. Each answer is held
 * both in a fragment field and in the shared ValuesSessionManager. On submit, the visible
 * questions are checked in order, and then the whole accumulated survey is posted to the server.
 * onCreateView restores earlier answers from the session, picks which question blocks are visible
 * from two earlier answers (pdsbpl and registered street vendor), and then attaches listeners that
 * write each new choice straight back to the session. The submit handler runs rsPds for BPL
 * households and rcw otherwise: rsPds checks questions one to three and hands off to rcw, which
 * checks four to six and calls insertData. insertData sends one Volley POST whose form fields are
 * read from the two preference managers, and a success reply clears the session and restarts
 * MainActivity.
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
 * One page of the survey with no arguments; every input comes from the preference managers. If the
 * session's pdsbpl value is empty, the submit handler does nothing, so that answer must already be
 * stored before this page can submit.
 */
public class Rajasthan extends Fragment {
    /**
     * Survey answers shared across pages. This page reads it to restore selections and decide
     * visibility, writes to it from every radio listener, and getParams reads it wholesale when
     * building the request body.
     */
    private ValuesSessionManager valuesSessionManager;
    /**
     * Wraps the PDS questions one to three; only a stored pdsbpl of Yes shows it, and any other
     * non-empty value hides it.
     */
    private LinearLayout rajasthanPds;
    /**
     * One group per question. getCheckedRadioButtonId returns -1 while nothing is selected, and
     * both the listeners and the validation methods treat -1 as unanswered.
     */
    private RadioGroup radioGroupRsQ1,radioGroupRsQ2,radioGroupRsQ3,radioGroupRsQ4,radioGroupRsQ5,radioGroupRsQ6;
    /**
     * These buttons are used only to restore selections with setChecked; listeners and validation
     * compare the group's checked id with resource ids instead of reading the buttons.
     */
    private RadioButton radioButtonRsQ1Yes,radioButtonRsQ1No,radioButtonRsQ2April,radioButtonRsQ2May,radioButtonRsQ3Yes,radioButtonRsQ3Notyet,radioButtonRsQ4Yes,radioButtonRsQ4No;
    private RadioButton radioButtonRsQ5Yes,radioButtonRsQ5No,radioButtonRsQ6Yes,radioButtonRsQ6No;
    private Button submit;
    /**
     * Question wrappers: Q2 and Q5 are shown or hidden as follow-ups, and Q6 is gated on the
     * vendor flag. The Q1, Q3 and Q4 wrappers are never toggled in this class.
     */
    private LinearLayout linearLayoutRsQ1,linearLayoutRsQ2,linearLayoutRsQ3,linearLayoutRsQ4,linearLayoutRsQ5,linearLayoutRsQ6;
    /**
     * A single non-cancelable dialog for the fragment's lifetime: rcw shows it before insertData,
     * and each response path dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * App-level preferences holding the volunteer, organisation, device and location details sent
     * with every submission; after a successful submit its first-launch flag is set back to true.
     */
    private MyAppPrefsManager myAppPrefsManager;
    /**
     * Created anew on each insertData call and stopped from whichever callback runs. It stays null
     * until the first send attempt, which is why onDestroyView checks it.
     */
    private RequestQueue requestQueue;

    /**
     * Answer to question one: Yes, No, or empty when unanswered. It is written to the session by
     * the listener and written again, together with the other five fields, just before sending.
     */
    private String rsDoubleQuota = "";
    /**
     * Month for question two, April or May. It is reset to empty when question one switches to No,
     * so a month chosen in a now-hidden block is not carried into the final copy to the session.
     */
    private String rsDoubleQuotaMonth = "";
    /**
     * Answer to question three, stored as Yes or the literal Not Yet rather than No; restore and
     * listener use the same two strings.
     */
    private String oneTimeTransfer = "";
    /**
     * Answer to question four. When it is No, question five is hidden and rcwOneTimeAssistance is
     * emptied.
     */
    private String dbcwMember = "";
    /**
     * Answer to question five; rcw requires it only while question four is Yes.
     */
    private String rcwOneTimeAssistance = "";
    /**
     * Answer to question six; rcw requires it only when the session marks the respondent as a
     * registered street vendor.
     */
    private String streetVendorOneTimeAssitance = "";

    /**
     * Inflates the page, restores saved answers, and only then attaches the radio listeners.
     * Because of that order, the setChecked calls during restore fire no listener: they neither
     * write back to the session nor clear follow-up groups.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_rajasthan, container, false);

        // Both managers are built from the fragment's context, which is available while
        // onCreateView runs because the fragment is attached.
        valuesSessionManager = new ValuesSessionManager(getContext());
        myAppPrefsManager = new MyAppPrefsManager(getContext());

        // setCancelable(false) keeps the back key and outside taps from dismissing the dialog
        // while a request is in flight.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);

        // Views are looked up once and kept in fields, because the listeners, rsPds and rcw all
        // read them later.
        rajasthanPds = (LinearLayout) view.findViewById(R.id.rajasthanPds);
        linearLayoutRsQ1 = (LinearLayout) view.findViewById(R.id.linearLayoutRsQ1);
        linearLayoutRsQ2 = (LinearLayout) view.findViewById(R.id.linearLayoutRsQ2);
        linearLayoutRsQ3 = (LinearLayout) view.findViewById(R.id.linearLayoutRsQ3);
        linearLayoutRsQ4 = (LinearLayout) view.findViewById(R.id.linearLayoutRsQ4);
        linearLayoutRsQ5 = (LinearLayout) view.findViewById(R.id.linearLayoutRsQ5);
        linearLayoutRsQ6 = (LinearLayout) view.findViewById(R.id.linearLayoutRsQ6);
        radioGroupRsQ1 = (RadioGroup) view.findViewById(R.id.radioGroupRsQ1);
        radioGroupRsQ2 = (RadioGroup) view.findViewById(R.id.radioGroupRsQ2);
        radioGroupRsQ3 = (RadioGroup) view.findViewById(R.id.radioGroupRsQ3);
        radioGroupRsQ4 = (RadioGroup) view.findViewById(R.id.radioGroupRsQ4);
        radioGroupRsQ5 = (RadioGroup) view.findViewById(R.id.radioGroupRsQ5);
        radioGroupRsQ6 = (RadioGroup) view.findViewById(R.id.radioGroupRsQ6);
        radioButtonRsQ1Yes = (RadioButton) view.findViewById(R.id.radioButtonRsQ1Yes);
        radioButtonRsQ1No = (RadioButton) view.findViewById(R.id.radioButtonRsQ1No);
        radioButtonRsQ2April = (RadioButton) view.findViewById(R.id.radioButtonRsQ2April);
        radioButtonRsQ2May = (RadioButton) view.findViewById(R.id.radioButtonRsQ2May);
        radioButtonRsQ3Yes = (RadioButton) view.findViewById(R.id.radioButtonRsQ3Yes);
        radioButtonRsQ3Notyet = (RadioButton) view.findViewById(R.id.radioButtonRsQ3Notyet);
        radioButtonRsQ4Yes = (RadioButton) view.findViewById(R.id.radioButtonRsQ4Yes);
        radioButtonRsQ4No = (RadioButton) view.findViewById(R.id.radioButtonRsQ4No);
        radioButtonRsQ5Yes = (RadioButton) view.findViewById(R.id.radioButtonRsQ5Yes);
        radioButtonRsQ5No = (RadioButton) view.findViewById(R.id.radioButtonRsQ5No);
        radioButtonRsQ6Yes = (RadioButton) view.findViewById(R.id.radioButtonRsQ6Yes);
        radioButtonRsQ6No = (RadioButton) view.findViewById(R.id.radioButtonRsQ6No);
        submit = (Button) view.findViewById(R.id.buttonSubmit);

        // With an empty pdsbpl, the PDS block keeps whatever visibility the layout declares. Yes
        // shows it, and any other stored value hides it.
        if (!valuesSessionManager.getPdsbpl().equals("")) {
            if (valuesSessionManager.getPdsbpl().equals("Yes")) {
                rajasthanPds.setVisibility(View.VISIBLE);
            } else {
                rajasthanPds.setVisibility(View.GONE);
            }
        }

        // Same rule for question six: a stored Yes shows it, any other non-empty value hides it,
        // and an empty value leaves the layout default.
        if (!valuesSessionManager.getRegisteredStreetVendor().equals("")) {
            if (valuesSessionManager.getRegisteredStreetVendor().equals("Yes")) {
                linearLayoutRsQ6.setVisibility(View.VISIBLE);
            } else {
                linearLayoutRsQ6.setVisibility(View.GONE);
            }
        }

        // Restores question one from the session. Any non-empty value other than Yes is treated as
        // No, which also checks the No button and hides the month question, as the listener would.
        if (!valuesSessionManager.getRsDoubleQuota().equals("")) {
            if (valuesSessionManager.getRsDoubleQuota().equals("Yes")) {
                radioButtonRsQ1Yes.setChecked(true);
                rsDoubleQuota = "Yes";
            } else {
                radioButtonRsQ1No.setChecked(true);
                rsDoubleQuota = "No";
                linearLayoutRsQ2.setVisibility(View.GONE);
            }
        }

        // Restores the month. A stored April checks April, and any other non-empty value is
        // treated as May.
        if (!valuesSessionManager.getRsDoubleQuotaMonth().equals("")) {
            if (valuesSessionManager.getRsDoubleQuotaMonth().equals("April")) {
                radioButtonRsQ2April.setChecked(true);
                rsDoubleQuotaMonth = "April";
            } else {
                rsDoubleQuotaMonth = "May";
                radioButtonRsQ2May.setChecked(true);
            }
        }

        // Question three's negative answer is the string Not Yet, so only Yes is matched and
        // everything else selects the Not Yet button.
        if (!valuesSessionManager.getRsOneTimeTransfer().equals("")) {
            if (valuesSessionManager.getRsOneTimeTransfer().equals("Yes")) {
                radioButtonRsQ3Yes.setChecked(true);
                oneTimeTransfer = "Yes";
            } else {
                radioButtonRsQ3Notyet.setChecked(true);
                oneTimeTransfer = "Not Yet";
            }
        }

        // Restores question four. Any non-Yes value is treated as No and hides question five,
        // matching the listener below.
        if (!valuesSessionManager.getDbcwMember().equals("")) {
            if (valuesSessionManager.getDbcwMember().equals("Yes")) {
                radioButtonRsQ4Yes.setChecked(true);
                dbcwMember = "Yes";
            } else {
                radioButtonRsQ4No.setChecked(true);
                dbcwMember = "No";
                linearLayoutRsQ5.setVisibility(View.GONE);
            }
        }

        // Restores question five whether or not its block is visible; any non-Yes value becomes
        // No.
        if (!valuesSessionManager.getRsOneTimeAssistance().equals("")) {
            if (valuesSessionManager.getRsOneTimeAssistance().equals("Yes")) {
                radioButtonRsQ5Yes.setChecked(true);
                rcwOneTimeAssistance = "Yes";
            } else {
                radioButtonRsQ5No.setChecked(true);
                rcwOneTimeAssistance = "No";
            }
        }

        // Restores question six; its visibility was already decided above from the vendor flag,
        // not from this answer.
        if (!valuesSessionManager.getRsStreetVendorOnetimeAssistance().equals("")) {
            if (valuesSessionManager.getRsStreetVendorOnetimeAssistance().equals("Yes")) {
                radioButtonRsQ6Yes.setChecked(true);
                streetVendorOneTimeAssitance = "Yes";
            } else {
                radioButtonRsQ6No.setChecked(true);
                streetVendorOneTimeAssitance = "No";
            }
        }

        // Each listener rereads the group's checked id instead of using checkedId. The != -1 guard
        // ignores the callback fired by clearCheck, so clearing a group never writes an empty
        // value to the session.
        radioGroupRsQ1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes stores the answer and reveals question two; any other checked id is taken as
                // No.
                if(radioGroupRsQ1.getCheckedRadioButtonId() != -1) {
                    if(radioGroupRsQ1.getCheckedRadioButtonId() == R.id.radioButtonRsQ1Yes) {
                        rsDoubleQuota="Yes";
                        valuesSessionManager.setRsDoubleQuota(rsDoubleQuota);
                        linearLayoutRsQ2.setVisibility(View.VISIBLE);
                    }
                    else {
                        // On No, the month block is hidden, its selection cleared and the field
                        // emptied. The session's stored month is left alone, because the cleared
                        // group's callback returns early; it becomes empty only when rcw copies
                        // the fields into the session.
                        rsDoubleQuota="No";
                        valuesSessionManager.setRsDoubleQuota(rsDoubleQuota);
                        linearLayoutRsQ2.setVisibility(View.GONE);
                        radioGroupRsQ2.clearCheck();
                        rsDoubleQuotaMonth = "";
                    }
                }
            }
        });

        // The chosen month is written to the session at once rather than only on submit, like
        // every other answer on this page.
        radioGroupRsQ2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than April is recorded as May, since the group has only
                // those two buttons.
                if(radioGroupRsQ2.getCheckedRadioButtonId() != -1) {
                    if(radioGroupRsQ2.getCheckedRadioButtonId() == R.id.radioButtonRsQ2April) {
                        rsDoubleQuotaMonth="April";
                        valuesSessionManager.setRsDoubleQuotaMonth(rsDoubleQuotaMonth);
                    }
                    else {
                        rsDoubleQuotaMonth="May";
                        valuesSessionManager.setRsDoubleQuotaMonth(rsDoubleQuotaMonth);
                    }
                }
            }
        });

        // Question three records Yes or Not Yet; neither answer reveals or hides any other
        // question.
        radioGroupRsQ3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(radioGroupRsQ3.getCheckedRadioButtonId() != -1) {
                    if(radioGroupRsQ3.getCheckedRadioButtonId() == R.id.radioButtonRsQ3Yes) {
                        oneTimeTransfer="Yes";
                        valuesSessionManager.setRsOneTimeTransfer(oneTimeTransfer);
                    }
                    else {
                        oneTimeTransfer="Not Yet";
                        valuesSessionManager.setRsOneTimeTransfer(oneTimeTransfer);
                    }
                }
            }
        });
        // Mirrors question one: Yes reveals question five, while No hides it, clears its selection
        // and empties rcwOneTimeAssistance, leaving the session value to be overwritten on submit.
        radioGroupRsQ4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(radioGroupRsQ4.getCheckedRadioButtonId() != -1) {
                    if(radioGroupRsQ4.getCheckedRadioButtonId() == R.id.radioButtonRsQ4Yes) {
                        dbcwMember="Yes";
                        valuesSessionManager.setDbcwMember(dbcwMember);
                        linearLayoutRsQ5.setVisibility(View.VISIBLE);
                    }
                    else {
                        dbcwMember="No";
                        valuesSessionManager.setDbcwMember(dbcwMember);
                        linearLayoutRsQ5.setVisibility(View.GONE);
                        radioGroupRsQ5.clearCheck();
                        rcwOneTimeAssistance = "";
                    }
                }
            }
        });

        // Stores question five; this listener also receives the -1 callback from the clearCheck
        // above and skips it through the guard.
        radioGroupRsQ5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(radioGroupRsQ5.getCheckedRadioButtonId() != -1) {
                    if(radioGroupRsQ5.getCheckedRadioButtonId() == R.id.radioButtonRsQ5Yes) {
                        rcwOneTimeAssistance="Yes";
                        valuesSessionManager.setRsOneTimeAssistance(rcwOneTimeAssistance);
                    }
                    else {
                        rcwOneTimeAssistance="No";
                        valuesSessionManager.setRsOneTimeAssistance(rcwOneTimeAssistance);
                    }
                }
            }
        });

        // Stores question six; its block is visible only for registered street vendors, but the
        // listener itself does not check that.
        radioGroupRsQ6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(radioGroupRsQ6.getCheckedRadioButtonId() != -1) {
                    if(radioGroupRsQ6.getCheckedRadioButtonId() == R.id.radioButtonRsQ6Yes) {
                        streetVendorOneTimeAssitance="Yes";
                        valuesSessionManager.setRsStreetVendorOnetimeAssistance(streetVendorOneTimeAssitance);
                    }
                    else {
                        streetVendorOneTimeAssitance="No";
                        valuesSessionManager.setRsStreetVendorOnetimeAssistance(streetVendorOneTimeAssitance);
                    }
                }
            }
        });

        // Validation runs only on tap; choosing an answer never submits.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PDS questions are only asked for BPL households
                if (!valuesSessionManager.getPdsbpl().equals("")) {
                    // Yes runs the PDS checks first. Any other non-empty value skips straight to
                    // rcw, so questions one to three are not required for those households.
                    if (valuesSessionManager.getPdsbpl().equals("Yes")) {
                        rsPds();
                    } else {
                        rcw();
                    }
                }
            }
        });

        return view;
    }

    /**
     * Checks questions one to three in order and toasts the text of the first unanswered one; once
     * all required ones are answered, it passes control to rcw. Question two is required only when
     * question one is Yes. For example, with Q1 Yes and Q2 unanswered, the toast reads "If yes,
     * when" and nothing is sent.
     */
    private void rsPds() {
        if (radioGroupRsQ1.getCheckedRadioButtonId() != -1) {
            if (radioGroupRsQ1.getCheckedRadioButtonId() == R.id.radioButtonRsQ1Yes) {
                if (radioGroupRsQ2.getCheckedRadioButtonId() != -1) {

                    // Both answers to question three lead to rcw; the branch only checks that some
                    // answer is chosen.
                    if(radioGroupRsQ3.getCheckedRadioButtonId() != -1) {
                        if (radioGroupRsQ3.getCheckedRadioButtonId() == R.id.radioButtonRsQ3Yes) {
                            rcw();
                        }
                        else {
                            rcw();
                        }
                    }
                    else {
                        // Q1 Yes and a month chosen, but question three unanswered: its question
                        // text is shown and the submit stops here.
                        Toast.makeText(getContext(), "Have you received one-time transfer of Rs. 1000 in your account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Q1 Yes with no month chosen; the follow-up must be answered before question
                    // three is even checked.
                    Toast.makeText(getContext(), "If yes, when", Toast.LENGTH_SHORT).show();
                }
            }
            else {
                // With question one No, the month check is skipped, since that group was hidden
                // and cleared by the listener.
                if(radioGroupRsQ3.getCheckedRadioButtonId() != -1) {
                    if (radioGroupRsQ3.getCheckedRadioButtonId() == R.id.radioButtonRsQ3Yes) {
                        rcw();
                    }
                    else {
                        rcw();
                    }
                }
                else {
                    Toast.makeText(getContext(), "Have you received one-time transfer of Rs. 1000 in your account", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Nothing chosen for question one, so no later question is examined.
            Toast.makeText(getContext(), "As AAY, BPL, and Priority household, have you received free double quota of 5kg wheat and 1 kg of pulses", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks questions four to six and performs the final submission. Question five is required
     * only when four is Yes, and six only when the session's vendor flag is Yes. Four branches end
     * in the same steps: copy all six fields into the session, check connectivity, show the dialog
     * and call insertData. Missing answers stop with a toast of the question text.
     */
    private void rcw() {
        if (radioGroupRsQ4.getCheckedRadioButtonId() != -1) {
            if (radioGroupRsQ4.getCheckedRadioButtonId() == R.id.radioButtonRsQ4Yes) {
                // question 5 is only asked when the family is a board member

                if(radioGroupRsQ5.getCheckedRadioButtonId() != -1) {
                    // The vendor flag is read from the session rather than this page, matching how
                    // question six's visibility was chosen in onCreateView.
                    if (!valuesSessionManager.getRegisteredStreetVendor().equals("")) {
                        if (valuesSessionManager.getRegisteredStreetVendor().equals("Yes")) {
                            if(radioGroupRsQ6.getCheckedRadioButtonId() != -1) {
                                // Final Submition
                                valuesSessionManager.setRsDoubleQuota(rsDoubleQuota);
                                // getParams reads this page's answers from the session, not from
                                // the fields, so this copy must happen before insertData. It also
                                // replaces stale session values for cleared follow-ups: for
                                // example, a month left in the session after question one changed
                                // to No becomes empty here.
                                valuesSessionManager.setRsDoubleQuotaMonth(rsDoubleQuotaMonth);
                                valuesSessionManager.setRsOneTimeTransfer(oneTimeTransfer);
                                valuesSessionManager.setDbcwMember(dbcwMember);
                                valuesSessionManager.setRsOneTimeAssistance(rcwOneTimeAssistance);
                                valuesSessionManager.setRsStreetVendorOnetimeAssistance(streetVendorOneTimeAssitance);
                                // The dialog is shown only when a request is about to be queued;
                                // the isShowing check avoids calling show on a dialog already
                                // visible.
                                if (isNetworkAvailable()) {
                                    if (progressDialog != null) {
                                        if (!progressDialog.isShowing()) {
                                            progressDialog.show();
                                        }
                                    }
                                    insertData();
                                } else {
                                    // Offline, nothing is sent, but the six answers have already
                                    // been copied into the session above, so a later tap resubmits
                                    // the same values.
                                    Toast.makeText(getContext(), "Internet not Available!", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else {
                                Toast.makeText(getContext(), "As a registered street vendor, have you received one-time assistance of ₹1000 in April or May", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
                            // Final Submition
                            valuesSessionManager.setRsDoubleQuota(rsDoubleQuota);
                            // Non-vendor path: question six is not required, and its field is
                            // copied as it stands, empty unless it was restored or chosen earlier.
                            valuesSessionManager.setRsDoubleQuotaMonth(rsDoubleQuotaMonth);
                            valuesSessionManager.setRsOneTimeTransfer(oneTimeTransfer);
                            valuesSessionManager.setDbcwMember(dbcwMember);
                            valuesSessionManager.setRsOneTimeAssistance(rcwOneTimeAssistance);
                            valuesSessionManager.setRsStreetVendorOnetimeAssistance(streetVendorOneTimeAssitance);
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
                } else {
                    Toast.makeText(getContext(), "Have you received one-time assistance of 1000", Toast.LENGTH_SHORT).show();
                }
            }
            else {
                // Question four No skips question five entirely; the listener empties its field
                // when No is picked.
                if (!valuesSessionManager.getRegisteredStreetVendor().equals("")) {
                    if (valuesSessionManager.getRegisteredStreetVendor().equals("Yes")) {
                        if(radioGroupRsQ6.getCheckedRadioButtonId() != -1) {
                            // Final Submition
                            valuesSessionManager.setRsDoubleQuota(rsDoubleQuota);
                            // Same copy-then-send sequence as above, so getParams sees this page's
                            // current answers in the session.
                            valuesSessionManager.setRsDoubleQuotaMonth(rsDoubleQuotaMonth);
                            valuesSessionManager.setRsOneTimeTransfer(oneTimeTransfer);
                            valuesSessionManager.setDbcwMember(dbcwMember);
                            valuesSessionManager.setRsOneTimeAssistance(rcwOneTimeAssistance);
                            valuesSessionManager.setRsStreetVendorOnetimeAssistance(streetVendorOneTimeAssitance);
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
                        else {
                            // Registered vendor with question six unanswered; the submit stops and
                            // nothing is copied to the session.
                            Toast.makeText(getContext(), "As a registered street vendor, have you received one-time assistance of ₹1000 in April or May", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        // Final Submition
                        valuesSessionManager.setRsDoubleQuota(rsDoubleQuota);
                        valuesSessionManager.setRsDoubleQuotaMonth(rsDoubleQuotaMonth);
                        valuesSessionManager.setRsOneTimeTransfer(oneTimeTransfer);
                        valuesSessionManager.setDbcwMember(dbcwMember);
                        valuesSessionManager.setRsOneTimeAssistance(rcwOneTimeAssistance);
                        valuesSessionManager.setRsStreetVendorOnetimeAssistance(streetVendorOneTimeAssitance);
                        // Connectivity is checked only after the copy, so the answers are kept in
                        // the session even when the device is offline.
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
        }
        else {
            // Question four unanswered, so neither question five nor six is examined.
            Toast.makeText(getContext(), "Are you or family member registered with the Delhi Board of Construction Workers", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancels every pending request with an accept-all filter and stops the queue, so Volley
     * delivers no response to a fragment whose view is gone. requestQueue is null if no send was
     * ever attempted.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }

    /**
     * Posts the complete survey as form fields to the claims server. The reply body must be JSON
     * with a status field: success clears the session and returns to MainActivity, any other
     * status is toasted verbatim, and an unparsable body or a network error shows a generic
     * failure toast. The progress dialog is dismissed on each of these four paths.
     */
    private void insertData() {
        // The endpoint is the shared server base from ConstantValues with this survey path
        // appended.
        String insertSurvey = ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp";
        // Each send gets its own queue, which the callbacks stop afterwards, so queues are not
        // shared between sends.
        requestQueue = Volley.newRequestQueue(getContext());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, insertSurvey, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Stopping the single-use queue here ends its dispatcher threads once the one
                // request it carried has answered.
                requestQueue.stop();
                Log.d("kcr", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws when status is missing, which falls through to the catch
                    // and the generic failure toast.
                    if (jsonObject.getString("status").equals("success")) {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        Toast.makeText(getContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();
                        // Sets the first-launch flag back to true and clears every stored answer,
                        // so the next survey starts empty.
                        myAppPrefsManager.setFirstTimeLaunch(true);
                        valuesSessionManager.clearSession();
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        // CLEAR_TOP removes any activities above an existing MainActivity in the
                        // task; the host activity is then finished.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();

                    } else {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // Any status other than success is shown to the user as the server sent
                        // it, and the answers stay in the session for another try.
                        Toast.makeText(getContext(), "" + jsonObject.getString("status"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Reached when the body is not JSON or lacks status; the dialog is dismissed
                    // and a generic message shown.
                    e.printStackTrace();
                    Log.d("kcr", "" + e.getMessage());
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures land here; the queue is stopped and the session is left
                // intact, so tapping submit again resends everything.
                requestQueue.stop();
                String e = error.getMessage();
                Log.d("kcr", "volley error" + e);
                Log.d("kcr", "Volley ERROR");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getContext(), "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the POST body, so values are read at send time,
                // after rcw has copied this page's answers into the session. Keys are the server's
                // field names. Values come from the volunteer profile in myAppPrefsManager and the
                // respondent's answers in valuesSessionManager, covering every state's section,
                // not only Rajasthan.
                Map<String, String> params = new HashMap<>();
                Calendar c = Calendar.getInstance();
                // Fixing Locale.ENGLISH keeps the timestamp text independent of the device
                // language. The pattern yields day-month-year followed by 24-hour time, from the
                // device clock at the moment the body is built.
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
                String formattedDate = df.format(c.getTime());

                // Volunteer and organisation details identify who collected the survey and where;
                // they come from app preferences rather than the per-survey session.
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
                // Device id and coordinates also come from app preferences and are sent as stored
                // strings, without any formatting here.
                params.put("deviceid", myAppPrefsManager.getDeviceid());
                params.put("latitude", myAppPrefsManager.getLatitude());
                params.put("longitude", myAppPrefsManager.getLongitude());
                params.put("dateandtime", formattedDate);
                // Respondent identity and location, entered on earlier pages and stored in the
                // session.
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
                // Unlike the other respondent fields, village is taken from myAppPrefsManager, not
                // from the session.
                params.put("respondentvillage", myAppPrefsManager.getUserVillage());
                // General survey answers from earlier pages follow; keys and getters are paired
                // one to one and the values are passed through unchanged.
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
                params.put("seniorwidowpension",valuesSessionManager.getSeniorWidowPension());
                params.put("seniordisabilitypension", valuesSessionManager.getSeniorDisabilityPension());
                params.put("eligibleelderly", valuesSessionManager.getEligibleElderly());
                params.put("eligiblewidow",valuesSessionManager.getEligibleWidow());
                params.put("eligiblepwd", valuesSessionManager.getEligiblePwd());
                params.put("seniorbankaccountactive", valuesSessionManager.getSeniorBankAccountActive());
                params.put("firstinstallmentoldage", valuesSessionManager.getFirstInstallmentOldAge());
                params.put("secondinstallmentoldage", valuesSessionManager.getSecondInstallmentOldAge());
                params.put("firstinstallmentwidow",valuesSessionManager.getFirstInstallmentWidow());
                params.put("secondinstallmentwidow", valuesSessionManager.getSecondInstallmentWidow());
                params.put("firstinstallmentpwd",valuesSessionManager.getFirstInstallmentPwd());
                params.put("secondinstallmentpwd", valuesSessionManager.getSecondInstallmentPwd());
                params.put("pdsfoodcrisis", valuesSessionManager.getPdsfoodcrisis());
                // This is the same pdsbpl value that decided whether the PDS block was shown and
                // whether submit ran rsPds or rcw.
                params.put("pdsbpl", valuesSessionManager.getPdsbpl());
                params.put("pdsapril", valuesSessionManager.getPdsApril());
                params.put("pdsaprilquota", valuesSessionManager.getPdsAprilQuota());
                params.put("pdsmay", valuesSessionManager.getPdsMay());
                params.put("pdsmayquota", valuesSessionManager.getPdsMayQuota());
                params.put("pdsjune", valuesSessionManager.getPdsJune());
                params.put("pdsjunequota",valuesSessionManager.getPdsJuneQuota());
                params.put("pdspregnant",valuesSessionManager.getPdspregnant());
                params.put("pdschild",valuesSessionManager.getPdschild());
                params.put("pdschildcount", valuesSessionManager.getPdsChildCount());
                params.put("fooddeliverapril", valuesSessionManager.getFoodDeliverApril());
                params.put("fooddelivermay", valuesSessionManager.getFoodDeliverMay());
                params.put("fooddeliverjune",valuesSessionManager.getFoodDeliverJune());
                // The same registered-street-vendor value that gated question six here is sent
                // under this key.
                params.put("registeredstreetvendor", valuesSessionManager.getRegisteredStreetVendor());
                params.put("svappliedloan", valuesSessionManager.getAppliedLoan());
                params.put("svloansanctioned", valuesSessionManager.getLoanSanctioned());
                params.put("svbankcharges", valuesSessionManager.getBankCharges());
                params.put("svplanforloan", valuesSessionManager.getPlanningLoan());
                params.put("mwjunereceived", valuesSessionManager.getGrainsPulsesReceivedJune());
                params.put("mwjulyreceived", valuesSessionManager.getGrainsPulsesReceivedJuly());
                params.put("workundercampajune",valuesSessionManager.getUnderCampa());
                params.put("campareceivewagesjune",valuesSessionManager.getReceivedWages());
                params.put("campawhendidyoureceivewagesjune",valuesSessionManager.getWhenDidYouReceiveWagesJune());
                params.put("workundercampajuly", valuesSessionManager.getHasYourFamily());
                params.put("campareceivewagesjuly",valuesSessionManager.getDidYouReceive());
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

                // Server keys are paired here with generically named question getters, so this
                // mapping is the only place that ties each key to its question.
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


                // Delhi
                params.put("delhicontractual", valuesSessionManager.getDelhiContractual());
                // Every state's section is sent on each submission; keys for sections the
                // respondent never reached carry whatever the session returns for values never
                // set.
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

                // Haryana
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

                // Jharkhand
                params.put("jharkhandadvancedration", valuesSessionManager.getJharkhandAdvancedRation());
                params.put("jharkhandadvancedrationmonth", valuesSessionManager.getJharkhandAdvancedRationMonth());
                params.put("jharkhandrationcardapplicant", valuesSessionManager.getJharkhandRationcardApplicant());
                params.put("jharkhanddailywageregister", valuesSessionManager.getJharkhandDailyWageRegister());
                params.put("jharkhandmembername", valuesSessionManager.getJharkhandMemberName());
                params.put("jharkhandfullwagepayment", valuesSessionManager.getJharkhandFullWagePayment());

                // Karnataka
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

                // Madhya Pradesh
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

                params.put("school", valuesSessionManager.getSchool());
                params.put("middaymeal", valuesSessionManager.getMidDayMeal());
                params.put("middaymealapril", valuesSessionManager.getMidDayMealApril());
                params.put("middaymealmay", valuesSessionManager.getMidDayMealMay());
                params.put("middaymealjune", valuesSessionManager.getMidDayMealJune());
                params.put("receivedfoodgrains", valuesSessionManager.getReceivedFoodGrains());
                params.put("receivedfoodgrainsapril", valuesSessionManager.getReceivedFoodGrainsApril());
                params.put("receivedfoodgrainsmay", valuesSessionManager.getReceivedFoodGrainsMay());
                params.put("receivedfoodgrainsjune", valuesSessionManager.getReceivedFoodGrainsJune());
                params.put("cashassistance",valuesSessionManager.getCashAssistance());
                params.put("bankaccount",valuesSessionManager.getBankAccount());
                params.put("oldagepension",valuesSessionManager.getOldAgePension());
                params.put("widowagepension",valuesSessionManager.getWidowAgePension());
                params.put("disabilitypension",valuesSessionManager.getDisabilityPension());
                params.put("onemonth",valuesSessionManager.getOneMonth());

                // Rajasthan
                params.put("rsdoublequota", valuesSessionManager.getRsDoubleQuota());
                // These Rajasthan keys carry the six answers that rcw copied into the session just
                // before insertData.
                params.put("rsdoublequotamonth", valuesSessionManager.getRsDoubleQuotaMonth());
                params.put("rsonetimetransfer", valuesSessionManager.getRsOneTimeTransfer());
                params.put("dbcwmember", valuesSessionManager.getDbcwMember());
                params.put("rsonetimeassistance", valuesSessionManager.getRsOneTimeAssistance());
                params.put("rsstreetvendoronetimeassistance", valuesSessionManager.getRsStreetVendorOnetimeAssistance());

                // Telangana
                params.put("tswhiteration", valuesSessionManager.getTelanganaQ1Selected());
                params.put("tsricefreecost", valuesSessionManager.getTelanganaQ2Selected());
                params.put("tsfreericeapril", valuesSessionManager.getQuestion3AprilChecked());
                params.put("tsfreericemay", valuesSessionManager.getQuestion3MayChecked());
                params.put("tsfreericejune", valuesSessionManager.getQuestion3JuneChecked());
                params.put("tsassistance", valuesSessionManager.getHaveYouReceivedAssistance());
                params.put("tsassistanceapril", valuesSessionManager.getQuestion5AprilChecked());
                params.put("tsassistancemay", valuesSessionManager.getQuestion5MayChecked());
                params.put("tsassistancejune", valuesSessionManager.getQuestion5JuneChecked());

                // Uttar Pradesh
                params.put("upbcwmember", valuesSessionManager.getUpbcwMember());
                params.put("upassistancereceived", valuesSessionManager.getUpAssistanceReceived());
                params.put("upselfemployed", valuesSessionManager.getUpSelfEmployed());
                params.put("upmigrantworker", valuesSessionManager.getUpMigrantWorker());
                params.put("upreceived", valuesSessionManager.getUpReceived());

                // Tamilnadu
                params.put("tndbcwworker", valuesSessionManager.getTnDbcwWorker());
                params.put("tndbcwworkername", valuesSessionManager.getTnDbcwWorkerName());
                params.put("tndbcwassistance", valuesSessionManager.getTnDbcwAssistance());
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

                // A fixed marker sent with every submission, independent of any answer.
                params.put("version", "version2");

                return params;
            }
        };
        // Adding the request starts it asynchronously; insertData returns at once, and Volley
        // delivers the callbacks on the main thread.
        requestQueue.add(stringRequest);
    }

    /**
     * Reports whether the active network is connected. It checks only the device's connection
     * state, not whether the server is reachable, so the error listener can still run after it
     * returns true. It needs getActivity to be non-null, which holds while a click on this view is
     * handled.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Runs each time the page becomes active: it sets the action bar title through the host, which
     * the cast requires to be MainActivity, and re-registers the key handler on the root view.
     */
    @Override
    public void onResume() {
        super.onResume();
        MainActivity mainActivity = (MainActivity)getActivity();
        mainActivity.setActionBarTitle(getResources().getString(R.string.rs));
        // The root view must hold focus in touch mode, or its key listener would never receive key
        // events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // swallow the back key so the survey can't be left by going back
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // Returning true consumes both the down and up events of the back key; every other
                // key returns false and keeps its normal handling.
                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    return true;
                }
                return false;
            }
        } );
    }
}
