/*
 * Stores and reads the app's user, volunteer, language, location, launch, permission and scheme
 * flags as key-value pairs in one private SharedPreferences file named by PREF_NAME. The
 * constructor opens that file and keeps a single editor, and every setter puts one value through
 * that editor and commits it right away, so no separate save call is needed. Each getter reads its
 * key with a fixed fallback, and that fallback is what callers see before the matching setter has
 * ever run. The two password setters store a salted PBKDF2 hash built by hash, not the text they
 * are given.
 */
package in.co.pelnero.weclaim.MyPreferenceManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class MyAppPrefsManager {
    // Shared Pref mode
    private int PRIVATE_MODE = 0;
    // Shared preferences file name all preferences will be saved in this file
    private static final String PREF_NAME = "weclaim";
    // All Shared Preferences Keys
    private static final String IS_USER_LOGGED_IN = "isLogged_in";
    /**
     * These literals are the keys written into the file, so changing one leaves any value saved
     * under the old key unreachable rather than moved.
     */
    private static final String ADDRESS = "ADDRESS";
    private static final String AADHAR = "AADHAR";
    private static final String LANGUAGE_SPINNER = "LANGUAGE_SPINNER";
    private static final String SOCIAL_CATEGORY = "SOCIAL_CATEGORY";
    private static final String VulnerableGroup = "VulnerableGroup";
    private static final String GENDER = "GENDER";
    private static final String STATE = "STATE";
    private static final String DISTRICT = "DISTRICT";
    private static final String BLOCK = "BLOCK";
    private static final String IS_FIRST_TIME_PERMISSION = "IsFirstTimePermission";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String IS_SECOND_POPUP_FIRST_TIME_LAUNCH = "IsSecondPopupFirstTimeLaunch";
    /**
     * Stored as an int, unlike the string language keys above it, so it must be read with getInt.
     */
    private static final String LANGUAGE_POSITION = "LANGUAGE_POSITION";

    private static final String USER_IMAGE = "user_image";
    private static final String USER_MOBILE = "user_mobile";
    private static final String USER_NAME = "user_name";
    private static final String USER_AGE = "USER_AGE";
    private static final String USER_GRAMPANCHAYAT = "USERGRAMPANCHAYAT";
    private static final String USER_VILLAGE = "USER_VILLAGE";
    private static final String USER_EMAIL = "user_email";
    private static final String USER_LANGUAGE_ID = "language_ID";
    private static final String USER_LANGUAGE_CODE = "language_Code";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String LANGUAGE = "language";
    private static final String LOCAL_NOTIFICATIONS_DESCRIPTION = "localNotificationsDescription";
    private static final String VOLUNTEER_NAME = "VOLUNTEER_NAME";
    private static final String VOLUNTEER_MAIL = "VOLUNTEER_MAIL";
    private static final String VOLUNTEER_MOBILE = "VOLUNTEER_MOBILE";
    private static final String ORGANISATION_AFFILIATION = "ORGANISATION_AFFILIATION";
    private static final String ORGANISATION_NAME = "ORGANISATION_NAME";
    private static final String ORGANISATION_HEAD_NAME = "ORGANISATION_HEAD_NAME";
    private static final String ORGANISATION_HEAD_MOBILE = "ORGANISATION_HEAD_MOBILE";
    private static final String VOLUNTEER_STATE = "VOLUNTEER_STATE";
    private static final String VOLUNTEER_DISTRICT = "VOLUNTEER_DISTRICT";
    private static final String VOLUNTEER_BLOCK = "VOLUNTEER_BLOCK";
    private static final String VOLUNTEER_GRAMPANCHAYAT = "VOLUNTEER_GRAMPANCHAYAT";
    private static final String VOLUNTEER_VILLAGE = "VOLUNTEER_VILLAGE";
    /**
     * Holds the "salt:key" string produced by hash, never the password text itself.
     */
    private static final String MAIN_PASSWORD = "MAIN_PASSWORD";
    private static final String MAIN_CON_PASSWORD = "MAIN_CON_PASSWORD";
    private static final String DEVICEID = "DEVICEID";

    /**
     * Scheme keys from here on hold booleans whose getters fall back to true, so an unset scheme
     * reads as selected.
     */
    private static final String UJWALA_YOJANA = "UJWALA_YOJANA";
    private static final String MGNREGA = "MGNREGA";
    private static final String ORGANISED_SECTOR = "ORGANISED_SECTOR";
    private static final String CONSTRUCTION = "CONSTRUCTION";
    private static final String SHGNRLM = "SHGNRLM";
    private static final String JANDHAN = "JANDHAN";
    private static final String PMKSY = "PMKSY";
    private static final String SENIORCITIZEN = "SENIORCITIZEN";
    private static final String INSURANCE = "INSURANCE";
    private static final String PMJAY = "PMJAY";
    private static final String PDSSCHEME = "PDSSCHEME";
    private static final String OTHER_BARRIERS = "OTHER_BARRIERS";
    /**
     * Opened once in the constructor and read by every getter.
     */
    private SharedPreferences sharedPreferences;
    /**
     * One editor shared by all setters; each setter commits it immediately, so no change waits for
     * another call.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * The context must be non-null; the same file name and mode give every instance of this class
     * the same stored data.
     */
    public MyAppPrefsManager(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        this.prefsEditor = sharedPreferences.edit();
    }
    public void setLanguage(String language) {
        // commit writes to disk synchronously on the calling thread, and its boolean result is
        // ignored here and in every other setter, so a failed write goes unreported.
        prefsEditor.putString(LANGUAGE, language);
        prefsEditor.commit();
    }

    public String getLanguage() {
        // Returns "" until setLanguage has stored a value.
        return sharedPreferences.getString(LANGUAGE, "");
    }

    public void setLanguageSpinner(String language) {
        prefsEditor.putString(LANGUAGE_SPINNER, language);
        prefsEditor.commit();
    }

    public String getLanguageSpinner() {
        return sharedPreferences.getString(LANGUAGE_SPINNER, "");
    }
    public void setLanguagePosition(int position) {
        prefsEditor.putInt(LANGUAGE_POSITION, position);
        prefsEditor.commit();
    }

    /**
     * Falls back to 0, the first position, before any position has been saved.
     */
    public int getLanguagePosition() {
        return sharedPreferences.getInt(LANGUAGE_POSITION, 0);
    }
    public void setUserMobile(String mobile) {
        prefsEditor.putString(USER_MOBILE, mobile);
        prefsEditor.commit();
    }

    public String getUserMobile() {
        return sharedPreferences.getString(USER_MOBILE, "");
    }

    public void setUserName(String name) {
        prefsEditor.putString(USER_NAME, name);
        prefsEditor.commit();
    }

    public String getUserName() {
        return sharedPreferences.getString(USER_NAME, "");
    }

    public void setUserEmail(String email) {
        prefsEditor.putString(USER_EMAIL, email);
        prefsEditor.commit();
    }

    public String getUserEmail() {
        return sharedPreferences.getString(USER_EMAIL, "");
    }
    public void setUserAge(String Age) {
        prefsEditor.putString(USER_AGE, Age);
        prefsEditor.commit();
    }

    public String getUserAge() {
        // Unlike most string getters this one falls back to "0" rather than "", so a caller
        // testing for an empty string will not detect an unset age; the grampanchayat and village
        // getters below behave the same way.
        return sharedPreferences.getString(USER_AGE, "0");
    }
    public void setUserGrampanchayat(String Grampanchayat) {
        prefsEditor.putString(USER_GRAMPANCHAYAT, Grampanchayat);
        prefsEditor.commit();
    }

    public String getUserGrampanchayat() {
        // Falls back to "0" when nothing is stored.
        return sharedPreferences.getString(USER_GRAMPANCHAYAT, "0");
    }  public void setUserVillage(String Village) {
        prefsEditor.putString(USER_VILLAGE, Village);
        prefsEditor.commit();
    }

    public String getUserVillage() {
        // Falls back to "0" when nothing is stored.
        return sharedPreferences.getString(USER_VILLAGE, "0");
    }

    public String getSocialCategory() {
        return sharedPreferences.getString(SOCIAL_CATEGORY, "");
    }
    public void setSocialCategory(String category) {
        prefsEditor.putString(SOCIAL_CATEGORY, category);
        prefsEditor.commit();
    }
    public String getVulnearableGroup() {
        return sharedPreferences.getString(VulnerableGroup, "");
    }
    public void setVulnerableGroup(String vulgrp) {
        prefsEditor.putString(VulnerableGroup, vulgrp);
        prefsEditor.commit();
    }
    public String getGENDER() {
        return sharedPreferences.getString(GENDER, "");
    }
    public void setGENDER(String gender) {
        prefsEditor.putString(GENDER, gender);
        prefsEditor.commit();
    }
   public String getState() {
       return sharedPreferences.getString(STATE, "");
   }
    public void setState(String state) {
        prefsEditor.putString(STATE, state);
        prefsEditor.commit();
    }
    public String getDistrict() {
        return sharedPreferences.getString(DISTRICT, "");
    }
    public void setDistrict(String district) {
        prefsEditor.putString(DISTRICT, district);
        prefsEditor.commit();
    }
    public String getBlock() {
        return sharedPreferences.getString(BLOCK, "");
    }
    public void setBlock(String block) {
        prefsEditor.putString(BLOCK, block);
        prefsEditor.commit();
    }
    public String getAddress() {
        return sharedPreferences.getString(ADDRESS, "");
    }
    /**
     * Writes the ADDRESS key, which getAddress reads back.
     */
    public void set(String address) {
        prefsEditor.putString(ADDRESS, address);
        prefsEditor.commit();
    }
    public String getAadhar() {
        return sharedPreferences.getString(AADHAR, "");
    }
    public void setAadhar(String aadhar) {
        prefsEditor.putString(AADHAR, aadhar);
        prefsEditor.commit();
    }
    public void setUserImage(String image) {
        prefsEditor.putString(USER_IMAGE, image);
        prefsEditor.commit();
    }

    public String getUserImage() {
        return sharedPreferences.getString(USER_IMAGE, "");
    }

    public void setLatitude(String latitude) {
        prefsEditor.putString(LATITUDE, latitude);
        prefsEditor.commit();
    }

    public String getLatitude() {
        return sharedPreferences.getString(LATITUDE, "");
    }

    public void setLongitude(String longitude) {
        prefsEditor.putString(LONGITUDE, longitude);
        prefsEditor.commit();
    }

    public String getLongitude() {
        return sharedPreferences.getString(LONGITUDE, "");
    }

    /**
     * Stored as an int under USER_LANGUAGE_ID.
     */
    public void setUserLanguageId(int languageId) {
        prefsEditor.putInt(USER_LANGUAGE_ID, languageId);
        prefsEditor.commit();
    }

    public Integer getUserLanguageId() {
        // Falls back to 1 when unset; the int is boxed on return, so this never yields null.
        return sharedPreferences.getInt(USER_LANGUAGE_ID, 1);
    }
    public void setUserLanguageCode(String languagecode) {
        prefsEditor.putString(USER_LANGUAGE_CODE, languagecode);
        prefsEditor.commit();
    }

    public String getUserLanguageCode() {
        // Falls back to "en" when no code has been stored.
        return sharedPreferences.getString(USER_LANGUAGE_CODE, "en");
    }
    public void setUserLoggedIn(boolean isLoggedIn) {
        prefsEditor.putBoolean(IS_USER_LOGGED_IN, isLoggedIn);
        prefsEditor.commit();
    }
    public boolean isUserLoggedIn() {
        // Reads false until setUserLoggedIn(true) has been committed.
        return sharedPreferences.getBoolean(IS_USER_LOGGED_IN, false);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        prefsEditor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        prefsEditor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Reads true on a fresh install until setFirstTimeLaunch(false) is stored.
        return sharedPreferences.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
    public void setSecondPopUpFirstTimeLaunch(boolean isFirstTime) {
        prefsEditor.putBoolean(IS_SECOND_POPUP_FIRST_TIME_LAUNCH, isFirstTime);
        prefsEditor.commit();
    }

    public boolean isSecondPopUpFirstTimeLaunch() {
        // Same fallback as isFirstTimeLaunch but under its own key, so the two flags change
        // independently.
        return sharedPreferences.getBoolean(IS_SECOND_POPUP_FIRST_TIME_LAUNCH, true);
    }
    public SharedPreferences getSharedPreferences() {
        // Hands out the underlying instance; writes made through it land in the same file and are
        // visible to this class's getters.
        return sharedPreferences;
    }

    // Stores the local notifications description flag
    public void setSharedPreferences(boolean status) {
        prefsEditor.putBoolean(LOCAL_NOTIFICATIONS_DESCRIPTION, status);
        prefsEditor.commit();
    }


    public boolean isIsFirstTimePermission() {
        // Reads the key written by setSharedPreferences, not the one written by
        // setIsFirstTimePermission, and falls back to true.
        return sharedPreferences.getBoolean(LOCAL_NOTIFICATIONS_DESCRIPTION, true);
    }

    public void setIsFirstTimePermission(boolean status) {
        prefsEditor.putBoolean(IS_FIRST_TIME_PERMISSION, status);
        prefsEditor.commit();
    }

    public boolean isFirstTimePermission() {
        // Reads the key written by setIsFirstTimePermission, falling back to true until a value is
        // stored.
        return sharedPreferences.getBoolean(IS_FIRST_TIME_PERMISSION, true);
    }
    public String getVolunteerName() {
        return sharedPreferences.getString(VOLUNTEER_NAME, "");
    }
    public void setVolunteerName(String name) {
        prefsEditor.putString(VOLUNTEER_NAME, name);
        prefsEditor.commit();
    }
    public String getVolunteerMail() {
        return sharedPreferences.getString(VOLUNTEER_MAIL, "");
    }
    public void setVolunteerMail(String mail) {
        prefsEditor.putString(VOLUNTEER_MAIL, mail);
        prefsEditor.commit();
    }

    public String getVolunteerMobile() {
        return sharedPreferences.getString(VOLUNTEER_MOBILE, "");
    }
    public void setVolunteerMobile(String mobile) {
        prefsEditor.putString(VOLUNTEER_MOBILE, mobile);
        prefsEditor.commit();
    }
    public String getOrganisationAffiliation() {
        return sharedPreferences.getString(ORGANISATION_AFFILIATION, "");
    }

    public void setOrganisationAffiliation(String affiliation) {
        prefsEditor.putString(ORGANISATION_AFFILIATION, affiliation);
        prefsEditor.commit();
    }

    public String getOrganisationName() {
        return sharedPreferences.getString(ORGANISATION_NAME, "");
    }
    public void setOrganisationName(String orgname) {
        prefsEditor.putString(ORGANISATION_NAME, orgname);
        prefsEditor.commit();
    }
    public String getOrganisationHeadName() {
        return sharedPreferences.getString(ORGANISATION_HEAD_NAME, "");
    }
    public void setOrganisationHeadName(String orgheadname) {
        prefsEditor.putString(ORGANISATION_HEAD_NAME, orgheadname);
        prefsEditor.commit();
    }
    public String getOrganisationHeadMobile() {
        return sharedPreferences.getString(ORGANISATION_HEAD_MOBILE, "");
    }
    public void setOrganisationHeadMobile(String orgheadmobile) {
        prefsEditor.putString(ORGANISATION_HEAD_MOBILE, orgheadmobile);
        prefsEditor.commit();
    }
    public String getVolunteerState() {
        return sharedPreferences.getString(VOLUNTEER_STATE, "");
    }
    public void setVolunteerState(String vstate) {
        prefsEditor.putString(VOLUNTEER_STATE, vstate);
        prefsEditor.commit();
    }
    public String getVolunteerDistrict() {
        return sharedPreferences.getString(VOLUNTEER_DISTRICT, "");
    }
    public void setVolunteerDistrict(String vdistrict) {
        prefsEditor.putString(VOLUNTEER_DISTRICT, vdistrict);
        prefsEditor.commit();
    }
    public String getVolunteerBlock() {
        return sharedPreferences.getString(VOLUNTEER_BLOCK, "");
    }
    public void setVolunteerBlock(String vblock) {
        prefsEditor.putString(VOLUNTEER_BLOCK, vblock);
        prefsEditor.commit();
    }
    public String getVolunteerGrampanchayat() {
        return sharedPreferences.getString(VOLUNTEER_GRAMPANCHAYAT, "");
    }
    public void setVolunteerGrampanchayat(String vgrampanchayat) {
        prefsEditor.putString(VOLUNTEER_GRAMPANCHAYAT, vgrampanchayat);
        prefsEditor.commit();
    }
    public String getVolunteerVillage() {
        return sharedPreferences.getString(VOLUNTEER_VILLAGE, "");
    }
    public void setVolunteerVillage(String vvillage) {
        prefsEditor.putString(VOLUNTEER_VILLAGE, vvillage);
        prefsEditor.commit();
    }
    public String getMainPassword() {
        // Returns the stored "salt:key" hash, or "" if unset; the plain password cannot be
        // recovered from it.
        return sharedPreferences.getString(MAIN_PASSWORD, "");
    }
    public void setMainPassword(String mainpassword) {
        // Each call hashes with a fresh random salt, so storing the same password twice gives two
        // different strings; a null password throws from hash before anything is written.
        prefsEditor.putString(MAIN_PASSWORD, hash(mainpassword));
        prefsEditor.commit();
    }
   public String getMainConPassword() {
        // Returns the stored hash for the confirm field, or "" if none was set.
        return sharedPreferences.getString(MAIN_CON_PASSWORD, "");
    }
    public void setMainConPassword(String mainconfirmpassword) {
        // Hashed with its own salt, so even for an input equal to the main password the two stored
        // strings differ; checking a password means splitting a stored value at ':' and
        // re-deriving the key with that salt.
        prefsEditor.putString(MAIN_CON_PASSWORD, hash(mainconfirmpassword));
        prefsEditor.commit();
    }
    /** A password is kept only as "salt:key", its salted PBKDF2 hash, both in Base64. */
    private static String hash(String password) {
        try {
            // 16 random bytes, which Base64 turns into 24 characters including padding.
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            // 10000 iterations with a 256-bit key length give a 32-byte key, 44 Base64 characters,
            // so the stored value is 24 + 1 + 44 = 69 characters; toCharArray throws
            // NullPointerException on a null password.
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            // NO_WRAP keeps line breaks out of the text, and ':' is not in the Base64 alphabet, so
            // splitting at the first ':' cleanly recovers the salt and key parts.
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(key, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Wrapping a missing algorithm or bad key spec in an unchecked exception makes the
            // calling setter throw before it puts anything, so no partial value is stored.
            throw new IllegalStateException(e);
        }
    }
    public String getDeviceid() {
        // Returns "" until setDeviceid has stored an id.
        return sharedPreferences.getString(DEVICEID, "");
    }
    public void setDeviceid(String deviceid) {
        prefsEditor.putString(DEVICEID, deviceid);
        prefsEditor.commit();
    }
    /** ------------------------About Barriers-----------------**/
    public void setUjwalaYojana(boolean ujwalayojana) {
        prefsEditor.putBoolean(UJWALA_YOJANA, ujwalayojana);
        prefsEditor.commit();
    }

    public boolean isUjwalaYojana() {
        // Reads true until setUjwalaYojana(false) is stored; the other scheme getters below share
        // this fallback.
        return sharedPreferences.getBoolean(UJWALA_YOJANA, true);
    }
    public void setMgnrega(boolean mgnrega) {
        prefsEditor.putBoolean(MGNREGA, mgnrega);
        prefsEditor.commit();
    }
    public boolean isMgnrega() {
        // Falls back to true when unset.
        return sharedPreferences.getBoolean(MGNREGA, true);
    }

    public void setOrganisedSector(boolean os) {
        prefsEditor.putBoolean(ORGANISED_SECTOR, os);
        prefsEditor.commit();
    }
    public boolean isOrganisedSector() {
        // Falls back to true when unset.
        return sharedPreferences.getBoolean(ORGANISED_SECTOR, true);
    }

    public void setConstruction(boolean construction) {
        prefsEditor.putBoolean(CONSTRUCTION, construction);
        prefsEditor.commit();
    }
    public boolean isConstruction() {
        // Falls back to true when unset.
        return sharedPreferences.getBoolean(CONSTRUCTION, true);
    }

    public void setShgnrlm(boolean shgnrlm) {
        prefsEditor.putBoolean(SHGNRLM, shgnrlm);
        prefsEditor.commit();
    }
    public boolean isShgnrlm() {
        // Falls back to true when unset.
        return sharedPreferences.getBoolean(SHGNRLM, true);
    }

    public void setJandhan(boolean jandhan) {
        prefsEditor.putBoolean(JANDHAN, jandhan);
        prefsEditor.commit();
    }
    public boolean isJandhan() {
        // Falls back to true when unset.
        return sharedPreferences.getBoolean(JANDHAN, true);
    }

    public void setPmksy(boolean pmksy) {
        prefsEditor.putBoolean(PMKSY, pmksy);
        prefsEditor.commit();
    }
    public boolean isPmksy() {
        // Falls back to true when unset.
        return sharedPreferences.getBoolean(PMKSY, true);
    }

    public void setSeniorcitizen(boolean seniorcitizen) {
        prefsEditor.putBoolean(SENIORCITIZEN, seniorcitizen);
        prefsEditor.commit();
    }
    public boolean isSeniorcitizen() {
        // Falls back to true when unset.
        return sharedPreferences.getBoolean(SENIORCITIZEN, true);
    }

    public void setInsurance(boolean insurance) {
        prefsEditor.putBoolean(INSURANCE, insurance);
        prefsEditor.commit();
    }
    public boolean isInsurance() {
        // Falls back to true when unset.
        return sharedPreferences.getBoolean(INSURANCE, true);
    }

    public void setPmjay(boolean pmjay) {
        prefsEditor.putBoolean(PMJAY, pmjay);
        prefsEditor.commit();
    }
    public boolean isPmjay() {
        // Falls back to true when unset.
        return sharedPreferences.getBoolean(PMJAY, true);
    }

    public void setPdsscheme(boolean pdsscheme) {
        prefsEditor.putBoolean(PDSSCHEME, pdsscheme);
        prefsEditor.commit();
    }
    public boolean isPdsscheme() {
        // Falls back to true when unset.
        return sharedPreferences.getBoolean(PDSSCHEME, true);
    }
    public void setOtherBarriers(boolean pdsscheme) {
        // Stores the given flag under the OTHER_BARRIERS key and commits it at once.
        prefsEditor.putBoolean(OTHER_BARRIERS, pdsscheme);
        prefsEditor.commit();
    }

}
