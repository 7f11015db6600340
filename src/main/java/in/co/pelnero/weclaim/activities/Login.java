/*
 * Shows the volunteer registration form unless a volunteer is already logged in; in that case
 * onCreate forwards to MainActivity without inflating any layout. The click handler checks the
 * form in a fixed order (required fields first, then the mobile length, then the password
 * confirmation) and stops at the first failure with an error on that field. Only when every check
 * passes does it write all fields, the device's ANDROID_ID and the logged-in flag to
 * MyAppPrefsManager and open the main screen.
 */
package in.co.pelnero.weclaim.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.R;

/**
 * The volunteer's sign-up: the details that every submission sends with the volunteer's name are
 * entered here once and kept in MyAppPrefsManager. A volunteer already logged in goes straight on.
 */
public class Login extends AppCompatActivity {
    /**
     * Shared by onCreate and the click handler, and built on the application context.
     */
    private MyAppPrefsManager myAppPrefsManager;
    private EditText editTextName, editTextMobile, editTextMail, editTextAffiliation, editTextOrganisationName,
            editTextOrganisationHeadName, editTextOrganisationHeadMobile, editTextState, editTextDistrict,
            editTextBlock, editTextGrampanchayat, editTextVillage, editTextPassword, editTextConfirmPassword;
    private Button buttonLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myAppPrefsManager = new MyAppPrefsManager(getApplicationContext());
        if (myAppPrefsManager.isUserLoggedIn()) {
            openMain();
            // Skips setContentView, so every view field stays null; nothing that touches the form
            // may run on this path.
            return;
        }
        setContentView(R.layout.activity_login);

        editTextName = (EditText) findViewById(R.id.editTextName);
        editTextMobile = (EditText) findViewById(R.id.editTextMobile);
        editTextMail = (EditText) findViewById(R.id.editTextMail);
        editTextAffiliation = (EditText) findViewById(R.id.editTextAffiliation);
        editTextOrganisationName = (EditText) findViewById(R.id.editTextOrganisationName);
        editTextOrganisationHeadName = (EditText) findViewById(R.id.editTextOrganisationHeadName);
        editTextOrganisationHeadMobile = (EditText) findViewById(R.id.editTextOrganisationHeadMobile);
        editTextState = (EditText) findViewById(R.id.editTextState);
        editTextDistrict = (EditText) findViewById(R.id.editTextDistrict);
        editTextBlock = (EditText) findViewById(R.id.editTextBlock);
        editTextGrampanchayat = (EditText) findViewById(R.id.editTextGrampanchayat);
        editTextVillage = (EditText) findViewById(R.id.editTextVillage);
        editTextPassword = (EditText) findViewById(R.id.editTextPassword);
        editTextConfirmPassword = (EditText) findViewById(R.id.editTextConfirmPassword);
        buttonLogin = (Button) findViewById(R.id.buttonLogin);

        buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked in this order, so when several are blank the first one here, such as the
                // name, gets the error and the focus. Mail, affiliation, organisation head name
                // and mobile, grampanchayat and village may stay empty.
                EditText[] required = {editTextName, editTextMobile, editTextOrganisationName, editTextState,
                        editTextDistrict, editTextBlock, editTextPassword, editTextConfirmPassword};
                for (EditText editText : required) {
                    // text() trims, so a field holding only spaces counts as empty.
                    if (text(editText).equals("")) {
                        editText.setError("Required");
                        editText.requestFocus();
                        return;
                    }
                }
                // Only the trimmed length is compared, so the entry must be exactly 10 characters;
                // a number typed with an inner space, such as 98765 43210, has 11 and is rejected.
                if (text(editTextMobile).length() != 10) {
                    editTextMobile.setError("Please enter valid 10 digits Mobile Number");
                    editTextMobile.requestFocus();
                } else if (!text(editTextPassword).equals(text(editTextConfirmPassword))) {
                    editTextConfirmPassword.setError("Passwords do not match");
                    editTextConfirmPassword.requestFocus();
                } else {
                    // Saved only after every check has passed, so a rejected form leaves the
                    // stored volunteer untouched.
                    myAppPrefsManager.setVolunteerName(text(editTextName));
                    myAppPrefsManager.setVolunteerMobile(text(editTextMobile));
                    myAppPrefsManager.setVolunteerMail(text(editTextMail));
                    myAppPrefsManager.setOrganisationAffiliation(text(editTextAffiliation));
                    myAppPrefsManager.setOrganisationName(text(editTextOrganisationName));
                    myAppPrefsManager.setOrganisationHeadName(text(editTextOrganisationHeadName));
                    myAppPrefsManager.setOrganisationHeadMobile(text(editTextOrganisationHeadMobile));
                    myAppPrefsManager.setVolunteerState(text(editTextState));
                    myAppPrefsManager.setVolunteerDistrict(text(editTextDistrict));
                    myAppPrefsManager.setVolunteerBlock(text(editTextBlock));
                    myAppPrefsManager.setVolunteerGrampanchayat(text(editTextGrampanchayat));
                    myAppPrefsManager.setVolunteerVillage(text(editTextVillage));
                    myAppPrefsManager.setMainPassword(text(editTextPassword));
                    myAppPrefsManager.setMainConPassword(text(editTextConfirmPassword));
                    myAppPrefsManager.setDeviceid(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                    // Set last, because isUserLoggedIn is what makes the next onCreate skip this
                    // form.
                    myAppPrefsManager.setUserLoggedIn(true);
                    openMain();
                }
            }
        });
    }

    /**
     * Trimmed text of a field; every check and every stored value goes through this.
     */
    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void openMain() {
        Intent intent = new Intent(Login.this, MainActivity.class);
        // The finish below removes Login from the back stack, so Back from MainActivity does not
        // return to the form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
