/*
 * Stores a survey's answers and a set of per-form flags in one private SharedPreferences file,
 * with one key per answer, and reads them back on demand. Each answer is a key constant paired
 * with a getter that reads from the shared preferences object. Most keys also have a setter that
 * puts the value into a single reused Editor and commits at once. String getters fall back to ""
 * and the isFirstTime flags fall back to true when a key is absent, so a fresh install and a
 * cleared session look the same to callers. clearSession wipes every key in the file and brings
 * those defaults back.
 */
package in.co.pelnero.weclaim.MyPreferenceManager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps no answer values in its own fields. Every read goes to the platform preferences object,
 * and every write is committed before the setter returns. getSharedPreferences hands out one
 * cached object per file name within a process, so any number of instances of this class built in
 * the same process see the same data without syncing.
 */
public class ValuesSessionManager {

    //shared pref mode
    private int PRIVATE_MODE = 0;
    // Sharedpref file name
    private String PREF_NAME = "weclaim_session";

    /**
     * Assigned once in the constructor and never reassigned. Every getter reads through it, so a
     * getter sees any value committed by another instance that opened the same file name in this
     * process.
     */
    private SharedPreferences sharedPreferences;

    // Editor for Shared preferences
    private SharedPreferences.Editor prefsEditor;

    // Constructor
    public ValuesSessionManager(Context context) {
        // Field initializers run before the constructor body, so the mode and file name are
        // already set when this call runs. Mode 0 is the value of Context.MODE_PRIVATE, which
        // limits the file to this app. Only the preferences object and its editor are kept; the
        // context itself is not stored.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One Editor serves every setter and clearSession. Puts collect in it until a commit, so a
        // put left without a commit would be written by whichever setter commits next. No setter
        // leaves one pending, because each commits straight after its put.
        prefsEditor = sharedPreferences.edit();
    }


    /**
     * The stored key is this literal string, which here equals the field name. Renaming the field
     * changes nothing on disk. Changing the string, however, makes previously saved answers
     * unreachable, because the getter would then look up a different key in the same file.
     */
    private static final String device_Id = "device_Id";


    /**
     * Returns "" when the id was never set, when it was set to "", and after clearSession. Callers
     * therefore cannot tell "never stored" from "stored empty" through this method alone.
     */
    public String getDevice_Id() {
        // getString throws ClassCastException if this key holds a non-string value. Within this
        // class only putString writes this key, so that failure cannot come from code here.
        return sharedPreferences.getString(device_Id, "");
    }

    /**
     * For example, setDevice_Id("abc") followed by getDevice_Id() yields "abc", also when read
     * through another instance on the same file. Passing null acts like removing the key under the
     * Editor contract, so the getter then returns "".
     */
    public void setDevice_Id(String values) {
        // Only stages the change in the shared Editor. Getters do not see it until the commit on
        // the next line completes.
        prefsEditor.putString(device_Id, values);
        // commit writes synchronously and returns only once the file write has finished, blocking
        // the calling thread meanwhile. It returns a boolean success flag that is not passed back
        // from this setter, so callers get no signal about whether the value reached storage.
        prefsEditor.commit();
    }


    /**
     * A separate key from "name" further down. The two are saved, read and cleared independently,
     * so setting one never fills in the other.
     */
    private static final String username = "username";

    public String getUsername() {
        return sharedPreferences.getString(username, "");
    }

    /**
     * Each call simply overwrites the previous value under this key. Nothing here keeps older
     * values or merges them with the new one.
     */
    public void setUsername(String values) {
        prefsEditor.putString(username, values);
        prefsEditor.commit();
    }


    /**
     * Stored as text, so whatever the caller passes, including spaces or a leading plus sign, is
     * kept exactly as given. Nothing checks the digit count or format.
     */
    private static final String mobile = "mobile";

    public String getMobile() {
        return sharedPreferences.getString(mobile, "");
    }

    /**
     * No validation happens here; any length or format rule for the number has to be enforced
     * before this call.
     */
    public void setMobile(String values) {
        prefsEditor.putString(mobile, values);
        prefsEditor.commit();
    }

    /**
     * Held as a string rather than a number. A caller that converts it must handle the "" returned
     * for an unset key: Integer.parseInt("") throws NumberFormatException, while "34" parses to
     * 34.
     */
    private static final String age = "age";

    /**
     * Example: after setAge("34") this returns "34"; after clearSession it returns "" again until
     * the next setAge.
     */
    public String getAge() {
        return sharedPreferences.getString(age, "");
    }

    public void setAge(String values) {
        // Accepts any string, so "-1" or "abc" is stored as readily as "34". Any range check
        // belongs to the caller.
        prefsEditor.putString(age, values);
        prefsEditor.commit();
    }


    private static final String gender = "gender";

    public String getGender() {
        return sharedPreferences.getString(gender, "");
    }

    /**
     * The value is stored with its exact case and spelling, so "Male" and "male" are different
     * stored strings for any caller that compares them.
     */
    public void setGender(String values) {
        prefsEditor.putString(gender, values);
        prefsEditor.commit();
    }


    /**
     * "status" and "state" further down are different keys despite the similar spelling. Calling
     * the wrong accessor would store one answer under the other key with no error.
     */
    private static final String status = "status";

    public String getStatus() {
        return sharedPreferences.getString(status, "");
    }

    public void setStatus(String values) {
        prefsEditor.putString(status, values);
        prefsEditor.commit();
    }

    /**
     * Holds one string per call. If a screen combines several selected choices into one value, the
     * joining format is set by that caller, because this class neither splits nor checks the text.
     */
    private static final String vulnerablegroups = "vulnerablegroups";

    public String getVulnerablegroups() {
        return sharedPreferences.getString(vulnerablegroups, "");
    }

    public void setVulnerablegroups(String values) {
        prefsEditor.putString(vulnerablegroups, values);
        prefsEditor.commit();
    }

    private static final String location = "location";

    /**
     * Returns the last committed location text, or "" when none was saved. Setting "" explicitly
     * gives the same result as never setting it.
     */
    public String getLocation() {
        return sharedPreferences.getString(location, "");
    }

    public void setLocation(String values) {
        prefsEditor.putString(location, values);
        prefsEditor.commit();
    }


    private static final String category = "category";

    /**
     * Nothing here restricts the value to a fixed list, so any string committed by setCategory
     * comes back unchanged.
     */
    public String getCategory() {
        return sharedPreferences.getString(category, "");
    }

    public void setCategory(String values) {
        prefsEditor.putString(category, values);
        prefsEditor.commit();
    }

    private static final String address = "address";

    public String getAddress() {
        return sharedPreferences.getString(address, "");
    }

    public void setAddress(String values) {
        prefsEditor.putString(address, values);
        prefsEditor.commit();
    }

    private static final String aware = "aware";

    public String getAware() {
        return sharedPreferences.getString(aware, "");
    }

    public void setAware(String values) {
        prefsEditor.putString(aware, values);
        prefsEditor.commit();
    }


    /**
     * Independent of both the "soap" and "not_aware" keys. Saving an answer here does not touch
     * either of them.
     */
    private static final String soapnotaware = "soapnotaware";

    public String getSoapnotaware() {
        return sharedPreferences.getString(soapnotaware, "");
    }

    public void setSoapnotaware(String values) {
        prefsEditor.putString(soapnotaware, values);
        prefsEditor.commit();
    }

    private static final String sanitizernotaware = "sanitizernotaware";

    public String getSanitizernotaware() {
        return sharedPreferences.getString(sanitizernotaware, "");
    }

    public void setSanitizernotaware(String values) {
        prefsEditor.putString(sanitizernotaware, values);
        prefsEditor.commit();
    }

    /**
     * A separate key from "health_workers" and "nospaceIsolation". Each of the three is written
     * only by its own setter.
     */
    private static final String healthworkersisolation = "healthworkersisolation";

    public String getHealthworkersisolation() {
        return sharedPreferences.getString(healthworkersisolation, "");
    }

    public void setHealthworkersisolation(String values) {
        prefsEditor.putString(healthworkersisolation, values);
        prefsEditor.commit();
    }

    /**
     * Symptom answers such as this one, sore_throat and respiratory are independent keys. Setting
     * one never changes or clears the others.
     */
    private static final String cough_cold = "cough_cold";

    public String getCough_cold() {
        return sharedPreferences.getString(cough_cold, "");
    }

    public void setCough_cold(String values) {
        prefsEditor.putString(cough_cold, values);
        prefsEditor.commit();
    }


    private static final String sore_throat = "sore_throat";

    public String getSore_throat() {
        return sharedPreferences.getString(sore_throat, "");
    }

    public void setSore_throat(String values) {
        prefsEditor.putString(sore_throat, values);
        prefsEditor.commit();
    }

    private static final String respiratory = "respiratory";

    public String getRespiratory() {
        return sharedPreferences.getString(respiratory, "");
    }

    public void setRespiratory(String values) {
        prefsEditor.putString(respiratory, values);
        prefsEditor.commit();
    }

    /**
     * Kept apart from "soap", "sanitizer" and "nowater". A screen that derives one answer from
     * another has to set each key itself.
     */
    private static final String washing_hands = "washing_hands";

    public String getWashing_hands() {
        return sharedPreferences.getString(washing_hands, "");
    }

    public void setWashing_hands(String values) {
        prefsEditor.putString(washing_hands, values);
        prefsEditor.commit();
    }


    /**
     * The key string keeps the spelling "using_alcohal". Correcting it in the literal would leave
     * earlier stored answers under the old key, unreadable by this getter.
     */
    private static final String using_alcohal = "using_alcohal";

    public String getUsing_alcohal() {
        return sharedPreferences.getString(using_alcohal, "");
    }

    public void setUsing_alcohal(String values) {
        prefsEditor.putString(using_alcohal, values);
        prefsEditor.commit();
    }

    private static final String physical_distance = "physical_distance";

    public String getPhysical_distance() {
        return sharedPreferences.getString(physical_distance, "");
    }

    public void setPhysical_distance(String values) {
        prefsEditor.putString(physical_distance, values);
        prefsEditor.commit();
    }


    /**
     * Stores whatever string the caller passes; the getter returns "" until the first commit.
     */
    private static final String arranging = "arranging";

    public String getArranging() {
        return sharedPreferences.getString(arranging, "");
    }

    public void setArranging(String values) {
        prefsEditor.putString(arranging, values);
        prefsEditor.commit();
    }

    private static final String soap = "soap";

    public String getSoap() {
        return sharedPreferences.getString(soap, "");
    }

    public void setSoap(String values) {
        prefsEditor.putString(soap, values);
        prefsEditor.commit();
    }

    private static final String sanitizer = "sanitizer";

    public String getSanitizer() {
        return sharedPreferences.getString(sanitizer, "");
    }

    public void setSanitizer(String values) {
        prefsEditor.putString(sanitizer, values);
        prefsEditor.commit();
    }

    private static final String nowater = "nowater";

    public String getNowater() {
        return sharedPreferences.getString(nowater, "");
    }

    public void setNowater(String values) {
        prefsEditor.putString(nowater, values);
        prefsEditor.commit();
    }

    /**
     * Distinct from "aware" and "soapnotaware". Three separate keys hold three separate answers,
     * so reading one never reflects a value saved through another.
     */
    private static final String not_aware = "not_aware";

    public String getNot_aware() {
        return sharedPreferences.getString(not_aware, "");
    }

    public void setNot_aware(String values) {
        prefsEditor.putString(not_aware, values);
        prefsEditor.commit();
    }

    private static final String health_workers = "health_workers";

    public String getHealth_workers() {
        return sharedPreferences.getString(health_workers, "");
    }

    public void setHealth_workers(String values) {
        prefsEditor.putString(health_workers, values);
        prefsEditor.commit();
    }


    /**
     * The key mixes case ("nospaceIsolation"). Preference keys are matched exactly, so a lookup
     * with different case would find nothing.
     */
    private static final String nospaceIsolation = "nospaceIsolation";

    public String getNospaceIsolation() {
        return sharedPreferences.getString(nospaceIsolation, "");
    }

    public void setNospaceIsolation(String values) {
        prefsEditor.putString(nospaceIsolation, values);
        prefsEditor.commit();
    }

    private static final String visiting = "visiting";

    public String getVisiting() {
        return sharedPreferences.getString(visiting, "");
    }

    public void setVisiting(String values) {
        prefsEditor.putString(visiting, values);
        prefsEditor.commit();
    }

    private static final String medication = "medication";

    public String getMedication() {
        return sharedPreferences.getString(medication, "");
    }

    public void setMedication(String values) {
        prefsEditor.putString(medication, values);
        prefsEditor.commit();
    }

    /**
     * "settelements" and "community_settlements" further down are two keys, not one. A value saved
     * through one setter is invisible to the other getter.
     */
    private static final String settelements = "settelements";

    public String getSettelements() {
        return sharedPreferences.getString(settelements, "");
    }

    public void setSettelements(String values) {
        prefsEditor.putString(settelements, values);
        prefsEditor.commit();
    }

    /**
     * No format check is applied, so any text, including an empty string, is committed as given.
     */
    private static final String email = "email";

    public String getEmail() {
        return sharedPreferences.getString(email, "");
    }

    public void setEmail(String values) {
        prefsEditor.putString(email, values);
        prefsEditor.commit();
    }

    /**
     * Changing the state here leaves district, block, grampanchayat and village as they were. A
     * caller that wants the lower levels reset after a new state must set each of them itself.
     */
    private static final String state = "state";

    public String getState() {
        return sharedPreferences.getString(state, "");
    }

    public void setState(String values) {
        prefsEditor.putString(state, values);
        prefsEditor.commit();
    }

    /**
     * Read independently of state. Nothing links the two, so a stored district may not belong to
     * the stored state if only one was updated.
     */
    private static final String district = "district";

    public String getDistrict() {
        return sharedPreferences.getString(district, "");
    }

    public void setDistrict(String values) {
        prefsEditor.putString(district, values);
        prefsEditor.commit();
    }

    private static final String block = "block";

    public String getBlock() {
        return sharedPreferences.getString(block, "");
    }

    public void setBlock(String values) {
        prefsEditor.putString(block, values);
        prefsEditor.commit();
    }

    private static final String grampanchayat = "grampanchayat";

    public String getGrampanchayat() {
        return sharedPreferences.getString(grampanchayat, "");
    }

    public void setGrampanchayat(String values) {
        prefsEditor.putString(grampanchayat, values);
        prefsEditor.commit();
    }


    /**
     * The lowest of the location keys. Like the others, it is overwritten only by its own setter
     * or removed by clearSession.
     */
    private static final String village = "village";

    public String getVillage() {
        return sharedPreferences.getString(village, "");
    }

    public void setVillage(String values) {
        prefsEditor.putString(village, values);
        prefsEditor.commit();
    }

    private static final String survey = "survey";

    public String getSurvey() {
        return sharedPreferences.getString(survey, "");
    }

    public void setSurvey(String values) {
        prefsEditor.putString(survey, values);
        prefsEditor.commit();
    }

    /**
     * Separate from "username" near the top. After clearSession both return "", but otherwise they
     * hold whatever each setter last committed.
     */
    private static final String name = "name";

    public String getName() {
        return sharedPreferences.getString(name, "");
    }

    public void setName(String values) {
        prefsEditor.putString(name, values);
        prefsEditor.commit();
    }

    private static final String socialstatus = "socialstatus";

    public String getSocialstatus() {
        return sharedPreferences.getString(socialstatus, "");
    }

    public void setSocialstatus(String values) {
        prefsEditor.putString(socialstatus, values);
        prefsEditor.commit();
    }

    /**
     * Stored as plain text in the private preferences file, with no masking, length check or digit
     * check in this class.
     */
    private static final String aadhar = "aadhar";

    public String getAadhar() {
        return sharedPreferences.getString(aadhar, "");
    }

    public void setAadhar(String values) {
        prefsEditor.putString(aadhar, values);
        prefsEditor.commit();
    }

    /**
     * Stored as a string, not with putBoolean. Reading this key with getBoolean elsewhere would
     * throw ClassCastException.
     */
    private static final String tested_positive = "tested_positive";

    public String getTested_positive() {
        return sharedPreferences.getString(tested_positive, "");
    }

    public void setTested_positive(String values) {
        prefsEditor.putString(tested_positive, values);
        prefsEditor.commit();

    }

    /**
     * Saved independently of tested_positive. Nothing here clears it when tested_positive changes,
     * so a stale value can remain until the caller overwrites it or calls clearSession.
     */
    private static final String if_yes = "if_yes";

    public String getIf_yes() {
        return sharedPreferences.getString(if_yes, "");
    }

    public void setIf_yes(String values) {
        prefsEditor.putString(if_yes, values);
        prefsEditor.commit();

    }

    private static final String health_authorities = "health_authorities";

    public String getHealth_authorities() {
        return sharedPreferences.getString(health_authorities, "");
    }

    public void setHealth_authorities(String values) {
        prefsEditor.putString(health_authorities, values);
        prefsEditor.commit();

    }

    /**
     * A different key from "settelements" above. Each is read only by its own getter.
     */
    private static final String community_settlements = "community_settlements";

    public String getCommunity_settlements() {
        return sharedPreferences.getString(community_settlements, "");
    }

    public void setCommunity_settlements(String values) {
        prefsEditor.putString(community_settlements, values);
        prefsEditor.commit();

    }

    private static final String practising = "practising";

    public String getPractising() {
        return sharedPreferences.getString(practising, "");
    }

    public void setPractising(String values) {
        prefsEditor.putString(practising, values);
        prefsEditor.commit();

    }

    private static final String testtype = "testtype";

    public String getTesttype() {
        return sharedPreferences.getString(testtype, "");
    }

    public void setTesttype(String values) {
        prefsEditor.putString(testtype, values);
        prefsEditor.commit();

    }

    /**
     * "suspected" and "suspectednumber" are two keys. Setting a count does not change the answer
     * stored here, and the reverse holds too.
     */
    private static final String suspected = "suspected";

    public String getSuspected() {
        return sharedPreferences.getString(suspected, "");
    }

    public void setSuspected(String values) {
        prefsEditor.putString(suspected, values);
        prefsEditor.commit();

    }

    private static final String positive = "positive";

    public String getPositive() {
        return sharedPreferences.getString(positive, "");
    }

    public void setPositive(String values) {
        prefsEditor.putString(positive, values);
        prefsEditor.commit();

    }

    /**
     * Held as text. A caller needing a number must parse it and handle the "" returned for an
     * unset key; for instance "5" parses to 5, but "" throws NumberFormatException.
     */
    private static final String suspectednumber = "suspectednumber";

    public String getSuspectednumber() {
        return sharedPreferences.getString(suspectednumber, "");
    }

    public void setSuspectednumber(String values) {
        prefsEditor.putString(suspectednumber, values);
        prefsEditor.commit();

    }

    /**
     * Same numeric-as-text rule as suspectednumber. Values such as "03" are kept with the leading
     * zero, because nothing normalises the string.
     */
    private static final String positivenumber = "positivenumber";

    public String getPositivenumber() {
        return sharedPreferences.getString(positivenumber, "");
    }

    public void setPositivenumber(String values) {
        prefsEditor.putString(positivenumber, values);
        prefsEditor.commit();

    }

    private static final String undertreatment = "undertreatment";

    public String getUndertreatment() {
        return sharedPreferences.getString(undertreatment, "");
    }

    public void setUndertreatment(String values) {
        prefsEditor.putString(undertreatment, values);
        prefsEditor.commit();

    }

    private static final String housequarantine = "housequarantine";

    public String getHousequarantine() {
        return sharedPreferences.getString(housequarantine, "");
    }

    public void setHousequarantine(String values) {
        prefsEditor.putString(housequarantine, values);
        prefsEditor.commit();

    }

    /**
     * The key is "isolation1", with the trailing digit. It must match exactly on every read and
     * write.
     */
    private static final String isolation1 = "isolation1";

    public String getIsolation1() {
        return sharedPreferences.getString(isolation1, "");
    }

    public void setIsolation1(String values) {
        prefsEditor.putString(isolation1, values);
        prefsEditor.commit();

    }

    private static final String recovered = "recovered";

    public String getRecovered() {
        return sharedPreferences.getString(recovered, "");
    }

    public void setRecovered(String values) {
        prefsEditor.putString(recovered, values);
        prefsEditor.commit();

    }

    private static final String deceased = "deceased";

    public String getDeceased() {
        return sharedPreferences.getString(deceased, "");
    }

    public void setDeceased(String values) {
        prefsEditor.putString(deceased, values);
        prefsEditor.commit();

    }

    /**
     * A string key, unrelated to the boolean "isFirstTimeUjwala" flag further down. clearSession
     * removes both.
     */
    private static final String ujwalaSchemeEnroll = "ujwalaSchemeEnroll";

    public String getUjwalaSchemeEnroll() {
        return sharedPreferences.getString(ujwalaSchemeEnroll, "");
    }

    public void setUjwalaSchemeEnroll(String values) {
        prefsEditor.putString(ujwalaSchemeEnroll, values);
        prefsEditor.commit();
    }

    /**
     * Each round is its own key. For example, setting the first round's value to "yes" leaves
     * secondRoundCashAssistance and thirdRoundCashAssistance at whatever they held, or "" if never
     * set.
     */
    private static final String firstRoundCashAssistance = "firstRoundCashAssistance";

    public String getFirstRoundCashAssistance() {
        return sharedPreferences.getString(firstRoundCashAssistance, "");
    }

    public void setFirstRoundCashAssistance(String values) {
        prefsEditor.putString(firstRoundCashAssistance, values);
        prefsEditor.commit();
    }

    /**
     * Parallel to firstRoundCashAssistance but a distinct key, so the cash and cylinder answers
     * for a round are never stored together.
     */
    private static final String firstRoundFreeCylinder = "firstRoundFreeCylinder";

    public String getFirstRoundFreeCylinder() {
        return sharedPreferences.getString(firstRoundFreeCylinder, "");
    }

    public void setFirstRoundFreeCylinder(String values) {
        prefsEditor.putString(firstRoundFreeCylinder, values);
        prefsEditor.commit();
    }

    private static final String secondRoundCashAssistance = "secondRoundCashAssistance";

    public String getSecondRoundCashAssistance() {
        return sharedPreferences.getString(secondRoundCashAssistance, "");
    }

    public void setSecondRoundCashAssistance(String values) {
        prefsEditor.putString(secondRoundCashAssistance, values);
        prefsEditor.commit();
    }

    private static final String secondRoundFreeCylinder = "secondRoundFreeCylinder";

    public String getSecondRoundFreeCylinder() {
        return sharedPreferences.getString(secondRoundFreeCylinder, "");
    }

    public void setSecondRoundFreeCylinder(String values) {
        prefsEditor.putString(secondRoundFreeCylinder, values);
        prefsEditor.commit();
    }

    private static final String thirdRoundCashAssistance = "thirdRoundCashAssistance";

    public String getThirdRoundCashAssistance() {
        return sharedPreferences.getString(thirdRoundCashAssistance, "");
    }

    public void setThirdRoundCashAssistance(String values) {
        prefsEditor.putString(thirdRoundCashAssistance, values);
        prefsEditor.commit();
    }

    /**
     * The last of the round keys. Like the others it is independent, and a caller reading all
     * rounds makes one lookup per key.
     */
    private static final String thirdRoundFreeCylinder = "thirdRoundFreeCylinder";

    public String getThirdRoundFreeCylinder() {
        return sharedPreferences.getString(thirdRoundFreeCylinder, "");
    }

    public void setThirdRoundFreeCylinder(String values) {
        prefsEditor.putString(thirdRoundFreeCylinder, values);
        prefsEditor.commit();
    }

    private static final String jdEligibleScheme = "jdEligibleScheme";

    public String getJdEligibleScheme() {
        return sharedPreferences.getString(jdEligibleScheme, "");
    }

    public void setJdEligibleScheme(String values) {
        prefsEditor.putString(jdEligibleScheme, values);
        prefsEditor.commit();
    }

    /**
     * Free text, stored exactly as entered, with no trimming of surrounding spaces.
     */
    private static final String jdBeneficiaryName = "jdBeneficiaryName";

    public String getJdBeneficiaryName() {
        return sharedPreferences.getString(jdBeneficiaryName, "");
    }

    public void setJdBeneficiaryName(String values) {
        prefsEditor.putString(jdBeneficiaryName, values);
        prefsEditor.commit();
    }

    private static final String jdbank = "jdbank";

    public String getJdbank() {
        return sharedPreferences.getString(jdbank, "");
    }

    public void setJdbank(String values) {
        prefsEditor.putString(jdbank, values);
        prefsEditor.commit();
    }

    /**
     * The April, May and June answers are three separate keys. A screen that shows all three
     * months reads three times, and updating one month leaves the others unchanged.
     */
    private static final String jdReceiveApril = "jdReceiveApril";

    public String getJdReceiveApril() {
        return sharedPreferences.getString(jdReceiveApril, "");
    }

    public void setJdReceiveApril(String values) {
        prefsEditor.putString(jdReceiveApril, values);
        prefsEditor.commit();
    }

    private static final String jdReceiveMay = "jdReceiveMay";

    public String getJdReceiveMay() {
        return sharedPreferences.getString(jdReceiveMay, "");
    }

    public void setJdReceiveMay(String values) {
        prefsEditor.putString(jdReceiveMay, values);
        prefsEditor.commit();
    }

    private static final String jdReceiveJune = "jdReceiveJune";

    public String getJdReceiveJune() {
        return sharedPreferences.getString(jdReceiveJune, "");
    }

    public void setJdReceiveJune(String values) {
        prefsEditor.putString(jdReceiveJune, values);
        prefsEditor.commit();
    }

    private static final String mgenrollUnder = "mgenrollUnder";

    public String getMgenrollUnder() {
        return sharedPreferences.getString(mgenrollUnder, "");
    }

    public void setMgenrollUnder(String values) {
        prefsEditor.putString(mgenrollUnder, values);
        prefsEditor.commit();
    }

    /**
     * A different key from "mgjobcardyes" in the getter-only group below. A value saved through
     * setMgjobcard is not visible through getMgjobcardyes.
     */
    private static final String mgjobcard = "mgjobcard";

    public String getMgjobcard() {
        return sharedPreferences.getString(mgjobcard, "");
    }

    public void setMgjobcard(String values) {
        prefsEditor.putString(mgjobcard, values);
        prefsEditor.commit();
    }

    /**
     * The key keeps the spelling "mgDepsodited". Keys are matched exactly, so the literal must
     * stay as it is for stored values to remain readable.
     */
    private static final String mgDepsodited = "mgDepsodited";

    public String getMgDepsodited() {
        return sharedPreferences.getString(mgDepsodited, "");
    }

    public void setMgDepsodited(String values) {
        prefsEditor.putString(mgDepsodited, values);
        prefsEditor.commit();
    }

    private static final String demandAprilMay = "demandAprilMay";

    public String getDemandAprilMay() {
        return sharedPreferences.getString(demandAprilMay, "");
    }

    public void setDemandAprilMay(String values) {
        prefsEditor.putString(demandAprilMay, values);
        prefsEditor.commit();
    }

    /**
     * A count stored as text. For example, after setHowManyDaysApril("12"),
     * Integer.parseInt(getHowManyDaysApril()) gives 12; before any set it would throw
     * NumberFormatException on "".
     */
    private static final String howManyDaysApril = "howManyDaysApril";

    public String getHowManyDaysApril() {
        return sharedPreferences.getString(howManyDaysApril, "");
    }

    public void setHowManyDaysApril(String values) {
        prefsEditor.putString(howManyDaysApril, values);
        prefsEditor.commit();
    }

    private static final String howManyDaysMay = "howManyDaysMay";

    public String getHowManyDaysMay() {
        return sharedPreferences.getString(howManyDaysMay, "");
    }

    public void setHowManyDaysMay(String values) {
        prefsEditor.putString(howManyDaysMay, values);
        prefsEditor.commit();
    }

    /**
     * Independent of the April and May day counts. Any total across months must be computed by the
     * caller from three separate reads.
     */
    private static final String howManyDaysJune = "howManyDaysJune";

    public String getHowManyDaysJune() {
        return sharedPreferences.getString(howManyDaysJune, "");
    }

    public void setHowManyDaysJune(String values) {
        prefsEditor.putString(howManyDaysJune, values);
        prefsEditor.commit();
    }

    /**
     * The key spelling "recived" is part of the stored key. Correcting it only in the literal
     * would orphan answers already saved under it.
     */
    private static final String recivedBankAccountApril = "recivedBankAccountApril";


    public String getRecivedBankAccountApril() {
        return sharedPreferences.getString(recivedBankAccountApril, "");
    }

    public void setRecivedBankAccountApril(String values) {
        prefsEditor.putString(recivedBankAccountApril, values);
        prefsEditor.commit();
    }

    private static final String recivedBankAccountMay = "recivedBankAccountMay";

    public String getRecivedBankAccountMay() {
        return sharedPreferences.getString(recivedBankAccountMay, "");
    }

    public void setRecivedBankAccountMay(String values) {
        prefsEditor.putString(recivedBankAccountMay, values);
        prefsEditor.commit();
    }

    private static final String recivedBankAccountJune = "recivedBankAccountJune";

    public String getRecivedBankAccountJune() {
        return sharedPreferences.getString(recivedBankAccountJune, "");
    }

    public void setRecivedBankAccountJune(String values) {
        prefsEditor.putString(recivedBankAccountJune, values);
        prefsEditor.commit();
    }

    /**
     * Distinct from "receivedWages" further down. The spelling difference makes them two unrelated
     * keys.
     */
    private static final String recivingWages = "recivingWages";

    public String getRecivingWages() {
        return sharedPreferences.getString(recivingWages, "");
    }

    public void setRecivingWages(String values) {
        prefsEditor.putString(recivingWages, values);
        prefsEditor.commit();
    }

    /**
     * The key is "pmKisanFramer" exactly. Any other code looking it up must use the same spelling
     * and case.
     */
    private static final String pmKisanFramer = "pmKisanFramer";


    public String getPmKisanFramer() {
        return sharedPreferences.getString(pmKisanFramer, "");
    }

    public void setPmKisanFramer(String values) {
        prefsEditor.putString(pmKisanFramer, values);
        prefsEditor.commit();
    }

    private static final String pmKisanRegister = "pmKisanRegister";

    public String getPmKisanRegister() {
        return sharedPreferences.getString(pmKisanRegister, "");
    }

    public void setPmKisanRegister(String values) {
        prefsEditor.putString(pmKisanRegister, values);
        prefsEditor.commit();
    }

    private static final String pmKisanBankActive = "pmKisanBankActive";

    public String getPmKisanBankActive() {
        return sharedPreferences.getString(pmKisanBankActive, "");
    }

    public void setPmKisanBankActive(String values) {
        prefsEditor.putString(pmKisanBankActive, values);
        prefsEditor.commit();
    }

    /**
     * One key per month for this assistance. Setting April does not imply anything for May or
     * June, which keep their own values.
     */
    private static final String pmKisanAssistanceApril = "pmKisanAssistanceApril";

    public String getPmKisanAssistanceApril() {
        return sharedPreferences.getString(pmKisanAssistanceApril, "");
    }

    public void setPmKisanAssistanceApril(String values) {
        prefsEditor.putString(pmKisanAssistanceApril, values);
        prefsEditor.commit();
    }

    private static final String pmKisanAssistanceMay = "pmKisanAssistanceMay";

    public String getPmKisanAssistanceMay() {
        return sharedPreferences.getString(pmKisanAssistanceMay, "");
    }

    public void setPmKisanAssistanceMay(String values) {
        prefsEditor.putString(pmKisanAssistanceMay, values);
        prefsEditor.commit();
    }

    private static final String pmKisanAssistanceJune = "pmKisanAssistanceJune";

    public String getPmKisanAssistanceJune() {
        return sharedPreferences.getString(pmKisanAssistanceJune, "");
    }

    public void setPmKisanAssistanceJune(String values) {
        prefsEditor.putString(pmKisanAssistanceJune, values);
        prefsEditor.commit();
    }

    private static final String seniorenroll = "seniorenroll";

    public String getSeniorenroll() {
        return sharedPreferences.getString(seniorenroll, "");
    }

    public void setSeniorenroll(String values) {
        prefsEditor.putString(seniorenroll, values);
        prefsEditor.commit();
    }

    /**
     * The elderly, widow and disability eligibility answers are three keys. A caller wanting "any
     * eligible" must read all three and combine them.
     */
    private static final String eligibleElderly = "eligibleElderly";

    public String getEligibleElderly() {
        return sharedPreferences.getString(eligibleElderly, "");
    }

    public void setEligibleElderly(String values) {
        prefsEditor.putString(eligibleElderly, values);
        prefsEditor.commit();
    }

    private static final String eligibleWidow = "eligibleWidow";

    public String getEligibleWidow() {
        return sharedPreferences.getString(eligibleWidow, "");
    }

    public void setEligibleWidow(String values) {
        prefsEditor.putString(eligibleWidow, values);
        prefsEditor.commit();
    }

    private static final String eligiblePwd = "eligiblePwd";

    public String getEligiblePwd() {
        return sharedPreferences.getString(eligiblePwd, "");
    }

    public void setEligiblePwd(String values) {
        prefsEditor.putString(eligiblePwd, values);
        prefsEditor.commit();
    }

    private static final String seniorBankAccountActive = "seniorBankAccountActive";

    public String getSeniorBankAccountActive() {
        return sharedPreferences.getString(seniorBankAccountActive, "");
    }

    public void setSeniorBankAccountActive(String values) {
        prefsEditor.putString(seniorBankAccountActive, values);
        prefsEditor.commit();
    }

    /**
     * Each instalment has its own key per group. For example, first and second instalments for old
     * age, widow and disability give six keys, each written only by its own setter.
     */
    private static final String firstInstallmentOldAge = "firstInstallmentOldAge";

    public String getFirstInstallmentOldAge() {
        return sharedPreferences.getString(firstInstallmentOldAge, "");
    }

    public void setFirstInstallmentOldAge(String values) {
        prefsEditor.putString(firstInstallmentOldAge, values);
        prefsEditor.commit();
    }

    private static final String secondInstallmentOldAge = "secondInstallmentOldAge";

    public String getSecondInstallmentOldAge() {
        return sharedPreferences.getString(secondInstallmentOldAge, "");
    }

    public void setSecondInstallmentOldAge(String values) {
        prefsEditor.putString(secondInstallmentOldAge, values);
        prefsEditor.commit();
    }

    private static final String firstInstallmentWidow = "firstInstallmentWidow";

    public String getFirstInstallmentWidow() {
        return sharedPreferences.getString(firstInstallmentWidow, "");
    }

    public void setFirstInstallmentWidow(String values) {
        prefsEditor.putString(firstInstallmentWidow, values);
        prefsEditor.commit();
    }

    private static final String secondInstallmentWidow = "secondInstallmentWidow";

    public String getSecondInstallmentWidow() {
        return sharedPreferences.getString(secondInstallmentWidow, "");
    }

    public void setSecondInstallmentWidow(String values) {
        prefsEditor.putString(secondInstallmentWidow, values);
        prefsEditor.commit();
    }

    private static final String firstInstallmentPwd = "firstInstallmentPwd";

    public String getFirstInstallmentPwd() {
        return sharedPreferences.getString(firstInstallmentPwd, "");
    }

    public void setFirstInstallmentPwd(String values) {
        prefsEditor.putString(firstInstallmentPwd, values);
        prefsEditor.commit();
    }

    private static final String secondInstallmentPwd = "secondInstallmentPwd";

    public String getSecondInstallmentPwd() {
        return sharedPreferences.getString(secondInstallmentPwd, "");
    }

    public void setSecondInstallmentPwd(String values) {
        prefsEditor.putString(secondInstallmentPwd, values);
        prefsEditor.commit();
    }

    /**
     * Returns "" until setPdsfoodcrisis commits a value. Like every string getter here, it never
     * returns null for a missing key.
     */
    private static final String pdsfoodcrisis = "pdsfoodcrisis";

    public String getPdsfoodcrisis() {
        return sharedPreferences.getString(pdsfoodcrisis, "");
    }

    public void setPdsfoodcrisis(String values) {
        prefsEditor.putString(pdsfoodcrisis, values);
        prefsEditor.commit();
    }

    private static final String pdsbpl = "pdsbpl";

    public String getPdsbpl() {
        return sharedPreferences.getString(pdsbpl, "");
    }

    public void setPdsbpl(String values) {
        prefsEditor.putString(pdsbpl, values);
        prefsEditor.commit();
    }

    private static final String pdsApril = "pdsApril";

    public String getPdsApril() {
        return sharedPreferences.getString(pdsApril, "");
    }

    public void setPdsApril(String values) {
        prefsEditor.putString(pdsApril, values);
        prefsEditor.commit();
    }

    /**
     * Paired with pdsApril but stored under its own key. Setting the April answer does not set or
     * clear its quota.
     */
    private static final String pdsAprilQuota = "pdsAprilQuota";

    public String getPdsAprilQuota() {
        return sharedPreferences.getString(pdsAprilQuota, "");
    }

    public void setPdsAprilQuota(String values) {
        prefsEditor.putString(pdsAprilQuota, values);
        prefsEditor.commit();
    }

    private static final String pdsMay = "pdsMay";

    public String getPdsMay() {
        return sharedPreferences.getString(pdsMay, "");
    }

    public void setPdsMay(String values) {
        prefsEditor.putString(pdsMay, values);
        prefsEditor.commit();
    }

    private static final String pdsMayQuota = "pdsMayQuota";

    public String getPdsMayQuota() {
        return sharedPreferences.getString(pdsMayQuota, "");
    }

    public void setPdsMayQuota(String values) {
        prefsEditor.putString(pdsMayQuota, values);
        prefsEditor.commit();
    }

    private static final String pdsJune = "pdsJune";

    public String getPdsJune() {
        return sharedPreferences.getString(pdsJune, "");
    }

    public void setPdsJune(String values) {
        prefsEditor.putString(pdsJune, values);
        prefsEditor.commit();
    }

    private static final String pdsJuneQuota = "pdsJuneQuota";

    public String getPdsJuneQuota() {
        return sharedPreferences.getString(pdsJuneQuota, "");
    }

    public void setPdsJuneQuota(String values) {
        prefsEditor.putString(pdsJuneQuota, values);
        prefsEditor.commit();
    }

    private static final String pdspregnant = "pdspregnant";

    public String getPdspregnant() {
        return sharedPreferences.getString(pdspregnant, "");
    }

    public void setPdspregnant(String values) {
        prefsEditor.putString(pdspregnant, values);
        prefsEditor.commit();
    }

    private static final String pdschild = "pdschild";

    public String getPdschild() {
        return sharedPreferences.getString(pdschild, "");
    }

    public void setPdschild(String values) {
        prefsEditor.putString(pdschild, values);
        prefsEditor.commit();
    }

    /**
     * A count kept as text. The caller must parse it and treat "" as unset; for example, "2"
     * parses to 2.
     */
    private static final String pdsChildCount = "pdsChildCount";

    public String getPdsChildCount() {
        return sharedPreferences.getString(pdsChildCount, "");
    }

    public void setPdsChildCount(String values) {
        prefsEditor.putString(pdsChildCount, values);
        prefsEditor.commit();
    }


    /**
     * The delivery answers for April, May and June are three keys. Each setter commits at once, so
     * saving all three months costs three synchronous writes.
     */
    private static final String foodDeliverApril = "foodDeliverApril";

    public String getFoodDeliverApril() {
        return sharedPreferences.getString(foodDeliverApril, "");
    }

    public void setFoodDeliverApril(String values) {
        prefsEditor.putString(foodDeliverApril, values);
        prefsEditor.commit();
    }

    private static final String foodDeliverMay = "foodDeliverMay";

    public String getFoodDeliverMay() {
        return sharedPreferences.getString(foodDeliverMay, "");
    }

    public void setFoodDeliverMay(String values) {
        prefsEditor.putString(foodDeliverMay, values);
        prefsEditor.commit();
    }

    private static final String foodDeliverJune = "foodDeliverJune";

    public String getFoodDeliverJune() {
        return sharedPreferences.getString(foodDeliverJune, "");
    }

    public void setFoodDeliverJune(String values) {
        prefsEditor.putString(foodDeliverJune, values);
        prefsEditor.commit();
    }


    /**
     * A string answer key, unrelated to the boolean "isFirstTimeHomeLess" flag further down.
     */
    private static final String homeless_person = "homeless_person";

    public String getHomeless_person() {
        return sharedPreferences.getString(homeless_person, "");
    }

    public void setHomeless_person(String values) {
        prefsEditor.putString(homeless_person, values);
        prefsEditor.commit();
    }

    private static final String homeless_shelter_avail = "homeless_shelter_avail";

    public String getHomeless_shelter_avail() {
        return sharedPreferences.getString(homeless_shelter_avail, "");
    }

    public void setHomeless_shelter_avail(String values) {
        prefsEditor.putString(homeless_shelter_avail, values);
        prefsEditor.commit();
    }

    private static final String homeless_shelter_living = "homeless_shelter_living";

    public String getHomeless_shelter_living() {
        return sharedPreferences.getString(homeless_shelter_living, "");
    }

    public void setHomeless_shelter_living(String values) {
        prefsEditor.putString(homeless_shelter_living, values);
        prefsEditor.commit();
    }

    /**
     * Stored as whatever string is passed. Nothing maps it to a fixed set of options.
     */
    private static final String three_meals = "three_meals";

    public String getThree_meals() {
        return sharedPreferences.getString(three_meals, "");
    }

    public void setThree_meals(String values) {
        prefsEditor.putString(three_meals, values);
        prefsEditor.commit();
    }

    /**
     * "migrant", "migrant_shelter" and "migrant_shelter_type" are independent. Changing "migrant"
     * does not reset the shelter answers.
     */
    private static final String migrant = "migrant";

    public String getMigrant() {
        return sharedPreferences.getString(migrant, "");
    }

    public void setMigrant(String values) {
        prefsEditor.putString(migrant, values);
        prefsEditor.commit();
    }

    private static final String migrant_shelter = "migrant_shelter";

    public String getMigrant_shelter() {
        return sharedPreferences.getString(migrant_shelter, "");
    }

    public void setMigrant_shelter(String values) {
        prefsEditor.putString(migrant_shelter, values);
        prefsEditor.commit();
    }

    private static final String migrant_shelter_type = "migrant_shelter_type";

    public String getMigrant_shelter_type() {
        return sharedPreferences.getString(migrant_shelter_type, "");
    }

    public void setMigrant_shelter_type(String values) {
        prefsEditor.putString(migrant_shelter_type, values);
        prefsEditor.commit();
    }

    private static final String living_shelter = "living_shelter";

    public String getLiving_shelter() {
        return sharedPreferences.getString(living_shelter, "");
    }

    public void setLiving_shelter(String values) {
        prefsEditor.putString(living_shelter, values);
        prefsEditor.commit();
    }

    private static final String meals_provided = "meals_provided";

    public String getMeals_provided() {
        return sharedPreferences.getString(meals_provided, "");
    }

    public void setMeals_provided(String values) {
        prefsEditor.putString(meals_provided, values);
        prefsEditor.commit();
    }

    /**
     * Free text saved as given; "" from the getter can mean either never saved or saved empty.
     */
    private static final String otherDifficulties = "otherDifficulties";

    public String getOtherDifficulties() {
        return sharedPreferences.getString(otherDifficulties, "");
    }

    public void setOtherDifficulties(String values) {
        prefsEditor.putString(otherDifficulties, values);
        prefsEditor.commit();
    }

    /**
     * Written by setNoDifficulties and read by getNoDifficulty. The method names differ, so a
     * rename needs to find both to keep them on this one key.
     */
    private static final String noDifficulties = "noDifficulties";

    /**
     * Singular name, but it reads the "noDifficulties" key written by setNoDifficulties.
     */
    public String getNoDifficulty() {
        return sharedPreferences.getString(noDifficulties, "");
    }

    public void setNoDifficulties(String values) {
        prefsEditor.putString(noDifficulties, values);
        prefsEditor.commit();
    }

    private static final String qualityofration = "qualityofration";

    public String getQualityofration() {
        return sharedPreferences.getString(qualityofration, "");
    }

    public void setQualityofration(String values) {
        prefsEditor.putString(qualityofration, values);
        prefsEditor.commit();
    }

    private static final String moneywithdraw = "moneywithdraw";

    public String getMoneywithdraw() {
        return sharedPreferences.getString(moneywithdraw, "");
    }

    public void setMoneywithdraw(String values) {
        prefsEditor.putString(moneywithdraw, values);
        prefsEditor.commit();
    }

    /**
     * The key spelling "noresponce" is part of the stored key and must be kept as is.
     */
    private static final String noresponce = "noresponce";

    public String getNoresponce() {
        return sharedPreferences.getString(noresponce, "");
    }

    public void setNoresponce(String values) {
        prefsEditor.putString(noresponce, values);
        prefsEditor.commit();
    }

    private static final String deliberate = "deliberate";

    public String getDeliberate() {
        return sharedPreferences.getString(deliberate, "");
    }

    public void setDeliberate(String values) {
        prefsEditor.putString(deliberate, values);
        prefsEditor.commit();
    }


    private static final String dominant = "dominant";

    public String getDominant() {
        return sharedPreferences.getString(dominant, "");
    }

    public void setDominant(String values) {
        prefsEditor.putString(dominant, values);
        prefsEditor.commit();
    }

    /**
     * The complaint answer and the officer and commission keys that follow are all separate. Each
     * one is written only by its own setter.
     */
    private static final String complaint = "complaint";

    public String getComplaint() {
        return sharedPreferences.getString(complaint, "");
    }

    public void setComplaint(String values) {
        prefsEditor.putString(complaint, values);
        prefsEditor.commit();
    }

    private static final String blockofficer = "blockofficer";

    public String getBlockofficer() {
        return sharedPreferences.getString(blockofficer, "");
    }

    public void setBlockofficer(String values) {
        prefsEditor.putString(blockofficer, values);
        prefsEditor.commit();
    }

    private static final String districtofficer = "districtofficer";

    public String getDistrictofficer() {
        return sharedPreferences.getString(districtofficer, "");
    }

    public void setDistrictofficer(String values) {
        prefsEditor.putString(districtofficer, values);
        prefsEditor.commit();
    }

    private static final String policerofficer = "policerofficer";

    public String getPolicerofficer() {
        return sharedPreferences.getString(policerofficer, "");
    }

    public void setPolicerofficer(String values) {
        prefsEditor.putString(policerofficer, values);
        prefsEditor.commit();
    }

    /**
     * The key spelling "statecommisions" must stay as written for saved values to stay readable.
     */
    private static final String statecommisions = "statecommisions";

    public String getStatecommisions() {
        return sharedPreferences.getString(statecommisions, "");
    }

    public void setStatecommisions(String values) {
        prefsEditor.putString(statecommisions, values);
        prefsEditor.commit();
    }

    private static final String centralcommisions = "centralcommisions";

    public String getCentralcommisions() {
        return sharedPreferences.getString(centralcommisions, "");
    }

    public void setCentralcommisions(String values) {
        prefsEditor.putString(centralcommisions, values);
        prefsEditor.commit();
    }

    private static final String complaintbehalf = "complaintbehalf";

    public String getComplaintbehalf() {
        return sharedPreferences.getString(complaintbehalf, "");
    }

    public void setComplaintbehalf(String values) {
        prefsEditor.putString(complaintbehalf, values);
        prefsEditor.commit();
    }

    /**
     * Separate from the "oldAgePension" key further down. The two pension-related keys never share
     * a value.
     */
    private static final String seniorElderlyPension = "seniorElderlyPension";

    public String getSeniorElderlyPension() {
        return sharedPreferences.getString(seniorElderlyPension, "");
    }

    public void setSeniorElderlyPension(String values) {
        prefsEditor.putString(seniorElderlyPension, values);
        prefsEditor.commit();
    }

    private static final String seniorWidowPension = "seniorWidowPension";

    public String getSeniorWidowPension() {
        return sharedPreferences.getString(seniorWidowPension, "");
    }

    public void setSeniorWidowPension(String values) {
        prefsEditor.putString(seniorWidowPension, values);
        prefsEditor.commit();
    }

    private static final String seniorDisabilityPension = "seniorDisabilityPension";

    public String getSeniorDisabilityPension() {
        return sharedPreferences.getString(seniorDisabilityPension, "");
    }

    public void setSeniorDisabilityPension(String values) {
        prefsEditor.putString(seniorDisabilityPension, values);
        prefsEditor.commit();
    }

    /**
     * One of several contractual-worker keys; "haryanaContractualWorker" and "delhiContractual"
     * are stored and read apart from this one.
     */
    private static final String contractualWorker = "contractualWorker";

    public String getContractualWorker() {
        return sharedPreferences.getString(contractualWorker, "");
    }

    public void setContractualWorker(String values) {
        prefsEditor.putString(contractualWorker, values);
        prefsEditor.commit();
    }

    /**
     * Distinct from "haveYouReceivedAssistance" and "delhiHaveYouReceived". Three similar names
     * mean three separate stored answers.
     */
    private static final String haveYouReceived = "haveYouReceived";

    public String getHaveYouReceived() {
        return sharedPreferences.getString(haveYouReceived, "");
    }

    public void setHaveYouReceived(String values) {
        prefsEditor.putString(haveYouReceived, values);
        prefsEditor.commit();
    }

    private static final String didYouReceiveOneMonth = "didYouReceiveOneMonth";

    public String getDidYouReceiveOneMonth() {
        return sharedPreferences.getString(didYouReceiveOneMonth, "");
    }

    public void setDidYouReceiveOneMonth(String values) {
        prefsEditor.putString(didYouReceiveOneMonth, values);
        prefsEditor.commit();
    }

    private static final String didYouReceiveEquivalent = "didYouReceiveEquivalent";

    public String getDidYouReceiveEquivalent() {
        return sharedPreferences.getString(didYouReceiveEquivalent, "");
    }

    public void setDidYouReceiveEquivalent(String values) {
        prefsEditor.putString(didYouReceiveEquivalent, values);
        prefsEditor.commit();
    }

    private static final String areTherePrimarySchool = "areTherePrimarySchool";

    public String getAreTherePrimarySchool() {
        return sharedPreferences.getString(areTherePrimarySchool, "");
    }

    public void setAreTherePrimarySchool(String values) {
        prefsEditor.putString(areTherePrimarySchool, values);
        prefsEditor.commit();
    }

    /**
     * Named like a checkbox state but written with putString, not putBoolean. Reading it with
     * getBoolean elsewhere would throw ClassCastException.
     */
    private static final String aprilChecked = "aprilChecked";

    public String getAprilChecked() {
        return sharedPreferences.getString(aprilChecked, "");
    }

    public void setAprilChecked(String values) {
        prefsEditor.putString(aprilChecked, values);
        prefsEditor.commit();
    }

    private static final String mayChecked = "mayChecked";

    public String getMayChecked() {
        return sharedPreferences.getString(mayChecked, "");
    }

    public void setMayChecked(String values) {
        prefsEditor.putString(mayChecked, values);
        prefsEditor.commit();
    }

    private static final String juneChecked = "juneChecked";

    public String getJuneChecked() {
        return sharedPreferences.getString(juneChecked, "");
    }

    public void setJuneChecked(String values) {
        prefsEditor.putString(juneChecked, values);
        prefsEditor.commit();
    }

    /**
     * Separate from the three monthly anganwadi keys below. Setting this answer does not set or
     * clear them.
     */
    private static final String anganwadiWorker = "anganwadiWorker";

    public String getAnganwadiWorker() {
        return sharedPreferences.getString(anganwadiWorker, "");
    }

    public void setAnganwadiWorker(String values) {
        prefsEditor.putString(anganwadiWorker, values);
        prefsEditor.commit();
    }

    private static final String anganwadiAprilChecked = "anganwadiAprilChecked";

    public String getAnganwadiAprilChecked() {
        return sharedPreferences.getString(anganwadiAprilChecked, "");
    }

    public void setAnganwadiAprilChecked(String values) {
        prefsEditor.putString(anganwadiAprilChecked, values);
        prefsEditor.commit();
    }

    private static final String anganwadiMayChecked = "anganwadiMayChecked";

    public String getAnganwadiMayChecked() {
        return sharedPreferences.getString(anganwadiMayChecked, "");
    }

    public void setAnganwadiMayChecked(String values) {
        prefsEditor.putString(anganwadiMayChecked, values);
        prefsEditor.commit();
    }

    /**
     * The key keeps the capitalisation "JuneCHecked". Keys are case-sensitive, so
     * "anganwadiJuneChecked" would be a different, empty key.
     */
    private static final String anganwadiJuneCHecked = "anganwadiJuneCHecked";

    public String getAnganwadiJuneCHecked() {
        return sharedPreferences.getString(anganwadiJuneCHecked, "");
    }

    public void setAnganwadiJuneCHecked(String values) {
        prefsEditor.putString(anganwadiJuneCHecked, values);
        prefsEditor.commit();
    }

    /**
     * The field is named q82Checked but the stored key is just "q82". Code reading the file by key
     * must use "q82". Likewise q83 to q86 and q88 are stored without the "Checked" suffix.
     */
    private static final String q82Checked = "q82";

    public String getQ82Checked() {
        return sharedPreferences.getString(q82Checked, "");
    }

    public void setQ82Checked(String values) {
        prefsEditor.putString(q82Checked, values);
        prefsEditor.commit();
    }

    /**
     * Stored under "q83", not under the field name.
     */
    private static final String q83Checked = "q83";

    public String getQ83Checked() {
        return sharedPreferences.getString(q83Checked, "");
    }

    public void setQ83Checked(String values) {
        prefsEditor.putString(q83Checked, values);
        prefsEditor.commit();

    }

    private static final String q84Checked = "q84";

    public String getQ84Checked() {
        return sharedPreferences.getString(q84Checked, "");
    }

    public void setQ84Checked(String values) {
        prefsEditor.putString(q84Checked, values);
        prefsEditor.commit();

    }

    private static final String q85Checked = "q85";

    public String getQ85Checked() {
        return sharedPreferences.getString(q85Checked, "");
    }

    public void setQ85Checked(String values) {
        prefsEditor.putString(q85Checked, values);
        prefsEditor.commit();

    }

    private static final String q86Checked = "q86";

    public String getQ86Checked() {
        return sharedPreferences.getString(q86Checked, "");
    }

    public void setQ86Checked(String values) {
        prefsEditor.putString(q86Checked, values);
        prefsEditor.commit();

    }

    /**
     * Unlike q82 to q86 and q88, this key string matches its field name, "q87CheckedApril". The
     * May and June keys follow the same pattern.
     */
    private static final String q87CheckedApril = "q87CheckedApril";

    public String getQ87CheckedApril() {
        return sharedPreferences.getString(q87CheckedApril, "");
    }

    public void setQ87CheckedApril(String values) {
        prefsEditor.putString(q87CheckedApril, values);
        prefsEditor.commit();

    }

    private static final String q87CheckedMay = "q87CheckedMay";

    public String getQ87CheckedMay() {
        return sharedPreferences.getString(q87CheckedMay, "");
    }

    public void setQ87CheckedMay(String values) {
        prefsEditor.putString(q87CheckedMay, values);
        prefsEditor.commit();

    }

    private static final String q87CheckedJune = "q87CheckedJune";

    public String getQ87CheckedJune() {
        return sharedPreferences.getString(q87CheckedJune, "");
    }

    public void setQ87CheckedJune(String values) {
        prefsEditor.putString(q87CheckedJune, values);
        prefsEditor.commit();

    }

    /**
     * Stored under "q88". Same rule as q82: the key is the short form, not the field name.
     */
    private static final String q88Checked = "q88";

    public String getQ88Checked() {
        return sharedPreferences.getString(q88Checked, "");
    }

    public void setQ88Checked(String values) {
        prefsEditor.putString(q88Checked, values);
        prefsEditor.commit();

    }

    /**
     * A separate key from "chhMiddleSchool". The two school answers are independent.
     */
    private static final String chhPrimarySchool = "chhPrimarySchool";

    public String getChhPrimarySchool() {
        return sharedPreferences.getString(chhPrimarySchool, "");
    }

    public void setChhPrimarySchool(String values) {
        prefsEditor.putString(chhPrimarySchool, values);
        prefsEditor.commit();

    }

    private static final String chhChildQuotaApril = "chhChildQuotaApril";

    public String getChhChildQuotaApril() {
        return sharedPreferences.getString(chhChildQuotaApril, "");
    }

    public void setChhChildQuotaApril(String values) {
        prefsEditor.putString(chhChildQuotaApril, values);
        prefsEditor.commit();

    }

    private static final String chhChildQuotaMay = "chhChildQuotaMay";

    public String getChhChildQuotaMay() {
        return sharedPreferences.getString(chhChildQuotaMay, "");
    }

    public void setChhChildQuotaMay(String values) {
        prefsEditor.putString(chhChildQuotaMay, values);
        prefsEditor.commit();

    }

    private static final String chhMiddleSchool = "chhMiddleSchool";

    public String getChhMiddleSchool() {
        return sharedPreferences.getString(chhMiddleSchool, "");
    }

    public void setChhMiddleSchool(String values) {
        prefsEditor.putString(chhMiddleSchool, values);
        prefsEditor.commit();

    }

    private static final String chhStudentQuotaApril = "chhStudentQuotaApril";

    public String getChhStudentQuotaApril() {
        return sharedPreferences.getString(chhStudentQuotaApril, "");
    }

    public void setChhStudentQuotaApril(String values) {
        prefsEditor.putString(chhStudentQuotaApril, values);
        prefsEditor.commit();

    }

    private static final String chhStudentQuotaMay = "chhStudentQuotaMay";

    public String getChhStudentQuotaMay() {
        return sharedPreferences.getString(chhStudentQuotaMay, "");
    }

    public void setChhStudentQuotaMay(String values) {
        prefsEditor.putString(chhStudentQuotaMay, values);
        prefsEditor.commit();

    }

    /**
     * The key spelling "chhAnnapurnaBenificiari" is the stored key and must stay exactly as
     * written.
     */
    private static final String chhAnnapurnaBenificiari = "chhAnnapurnaBenificiari";

    public String getChhAnnapurnaBenificiari() {
        return sharedPreferences.getString(chhAnnapurnaBenificiari, "");
    }

    public void setChhAnnapurnaBenificiari(String values) {
        prefsEditor.putString(chhAnnapurnaBenificiari, values);
        prefsEditor.commit();

    }

    private static final String chhAdvancedRationinApril = "chhAdvancedRationinApril";

    public String getChhAdvancedRationinApril() {
        return sharedPreferences.getString(chhAdvancedRationinApril, "");
    }

    public void setChhAdvancedRationinApril(String values) {
        prefsEditor.putString(chhAdvancedRationinApril, values);
        prefsEditor.commit();

    }

    private static final String chhAdvancedRationReceived = "chhAdvancedRationReceived";

    public String getChhAdvancedRationReceived() {
        return sharedPreferences.getString(chhAdvancedRationReceived, "");
    }

    public void setChhAdvancedRationReceived(String values) {
        prefsEditor.putString(chhAdvancedRationReceived, values);
        prefsEditor.commit();

    }

    /**
     * The yes-or-no style answer and the month it applies to sit under two keys. This one and
     * haryanaFreeQuotaReceivedMonth are each saved by their own setter.
     */
    private static final String haryanaFreeQuotaReceived = "haryanaFreeQuotaReceived";

    public String getHaryanaFreeQuotaReceived() {
        return sharedPreferences.getString(haryanaFreeQuotaReceived, "");
    }

    public void setHaryanaFreeQuotaReceived(String values) {
        prefsEditor.putString(haryanaFreeQuotaReceived, values);
        prefsEditor.commit();

    }

    /**
     * Stored separately from haryanaFreeQuotaReceived. Clearing or changing that answer leaves
     * this month value in place.
     */
    private static final String haryanaFreeQuotaReceivedMonth = "haryanaFreeQuotaReceivedMonth";

    public String getHaryanaFreeQuotaReceivedMonth() {
        return sharedPreferences.getString(haryanaFreeQuotaReceivedMonth, "");
    }

    public void setHaryanaFreeQuotaReceivedMonth(String values) {
        prefsEditor.putString(haryanaFreeQuotaReceivedMonth, values);
        prefsEditor.commit();

    }

    private static final String haryanaPrimarySchoolChild = "haryanaPrimarySchoolChild";

    public String getHaryanaPrimarySchoolChild() {
        return sharedPreferences.getString(haryanaPrimarySchoolChild, "");
    }

    public void setHaryanaPrimarySchoolChild(String values) {
        prefsEditor.putString(haryanaPrimarySchoolChild, values);
        prefsEditor.commit();

    }

    private static final String haryanaChildreceivedAssistance = "haryanaChildreceivedAssistance";

    public String getHaryanaChildreceivedAssistance() {
        return sharedPreferences.getString(haryanaChildreceivedAssistance, "");
    }

    public void setHaryanaChildreceivedAssistance(String values) {
        prefsEditor.putString(haryanaChildreceivedAssistance, values);
        prefsEditor.commit();

    }

    private static final String haryanaChildreceivedAssistanceMonth = "haryanaChildreceivedAssistanceMonth";

    public String getHaryanaChildreceivedAssistanceMonth() {
        return sharedPreferences.getString(haryanaChildreceivedAssistanceMonth, "");
    }

    public void setHaryanaChildreceivedAssistanceMonth(String values) {
        prefsEditor.putString(haryanaChildreceivedAssistanceMonth, values);
        prefsEditor.commit();

    }

    private static final String haryanaBplAssitanceinApril = "haryanaBplAssitanceinApril";

    public String getHaryanaBplAssitanceinApril() {
        return sharedPreferences.getString(haryanaBplAssitanceinApril, "");
    }

    public void setHaryanaBplAssitanceinApril(String values) {
        prefsEditor.putString(haryanaBplAssitanceinApril, values);
        prefsEditor.commit();

    }

    private static final String haryanaBplAssitanceMonth = "haryanaBplAssitanceMonth";

    public String getHaryanaBplAssitanceMonth() {
        return sharedPreferences.getString(haryanaBplAssitanceMonth, "");
    }

    public void setHaryanaBplAssitanceMonth(String values) {
        prefsEditor.putString(haryanaBplAssitanceMonth, values);
        prefsEditor.commit();

    }

    private static final String haryanaMmpsyBeneficiary = "haryanaMmpsyBeneficiary";

    public String getHaryanaMmpsyBeneficiary() {
        return sharedPreferences.getString(haryanaMmpsyBeneficiary, "");
    }

    public void setHaryanaMmpsyBeneficiary(String values) {
        prefsEditor.putString(haryanaMmpsyBeneficiary, values);
        prefsEditor.commit();

    }

    private static final String haryanaMmpsyBeneficiaryMonth = "haryanaMmpsyBeneficiaryMonth";

    public String getHaryanaMmpsyBeneficiaryMonth() {
        return sharedPreferences.getString(haryanaMmpsyBeneficiaryMonth, "");
    }

    public void setHaryanaMmpsyBeneficiaryMonth(String values) {
        prefsEditor.putString(haryanaMmpsyBeneficiaryMonth, values);
        prefsEditor.commit();

    }

    private static final String haryanaScbcwMember = "haryanaScbcwMember";

    public String getHaryanaScbcwMember() {
        return sharedPreferences.getString(haryanaScbcwMember, "");
    }

    public void setHaryanaScbcwMember(String values) {
        prefsEditor.putString(haryanaScbcwMember, values);
        prefsEditor.commit();

    }

    /**
     * Free text name, stored as given. Separate from "name", "jharkhandMemberName" and
     * "mpSbcwMemberName".
     */
    private static final String haryanaMemberName = "haryanaMemberName";

    public String getHaryanaMemberName() {
        return sharedPreferences.getString(haryanaMemberName, "");
    }

    public void setHaryanaMemberName(String values) {
        prefsEditor.putString(haryanaMemberName, values);
        prefsEditor.commit();

    }

    private static final String haryanaContractualWorker = "haryanaContractualWorker";

    public String getHaryanaContractualWorker() {
        return sharedPreferences.getString(haryanaContractualWorker, "");
    }

    public void setHaryanaContractualWorker(String values) {
        prefsEditor.putString(haryanaContractualWorker, values);
        prefsEditor.commit();

    }

    private static final String haryanaFullWagesinLockDown = "haryanaFullWagesinLockDown";

    public String getHaryanaFullWagesinLockDown() {
        return sharedPreferences.getString(haryanaFullWagesinLockDown, "");
    }

    public void setHaryanaFullWagesinLockDown(String values) {
        prefsEditor.putString(haryanaFullWagesinLockDown, values);
        prefsEditor.commit();

    }

    /**
     * The advanced-ration answer and its month value are two keys. Both must be set by the caller
     * when either changes.
     */
    private static final String jharkhandAdvancedRation = "jharkhandAdvancedRation";

    public String getJharkhandAdvancedRation() {
        return sharedPreferences.getString(jharkhandAdvancedRation, "");
    }

    public void setJharkhandAdvancedRation(String values) {
        prefsEditor.putString(jharkhandAdvancedRation, values);
        prefsEditor.commit();

    }

    private static final String jharkhandAdvancedRationMonth = "jharkhandAdvancedRationMonth";

    public String getJharkhandAdvancedRationMonth() {
        return sharedPreferences.getString(jharkhandAdvancedRationMonth, "");
    }

    public void setJharkhandAdvancedRationMonth(String values) {
        prefsEditor.putString(jharkhandAdvancedRationMonth, values);
        prefsEditor.commit();

    }


    private static final String jharkhandRationcardApplicant = "jharkhandRationcardApplicant";

    public String getJharkhandRationcardApplicant() {
        return sharedPreferences.getString(jharkhandRationcardApplicant, "");
    }

    public void setJharkhandRationcardApplicant(String values) {
        prefsEditor.putString(jharkhandRationcardApplicant, values);
        prefsEditor.commit();

    }

    private static final String jharkhandDailyWageRegister = "jharkhandDailyWageRegister";

    public String getJharkhandDailyWageRegister() {
        return sharedPreferences.getString(jharkhandDailyWageRegister, "");
    }

    public void setJharkhandDailyWageRegister(String values) {
        prefsEditor.putString(jharkhandDailyWageRegister, values);
        prefsEditor.commit();

    }

    private static final String jharkhandMemberName = "jharkhandMemberName";

    public String getJharkhandMemberName() {
        return sharedPreferences.getString(jharkhandMemberName, "");
    }

    public void setJharkhandMemberName(String values) {
        prefsEditor.putString(jharkhandMemberName, values);
        prefsEditor.commit();

    }


    private static final String jharkhandFullWagePayment = "jharkhandFullWagePayment";

    public String getJharkhandFullWagePayment() {
        return sharedPreferences.getString(jharkhandFullWagePayment, "");
    }

    public void setJharkhandFullWagePayment(String values) {
        prefsEditor.putString(jharkhandFullWagePayment, values);
        prefsEditor.commit();

    }


    /**
     * A plain string key. Returns "" until setSchool commits a value.
     */
    private static final String school = "school";

    public String getSchool() {
        return sharedPreferences.getString(school, "");
    }

    public void setSchool(String values) {
        prefsEditor.putString(school, values);
        prefsEditor.commit();

    }

    /**
     * Unlike the keys around it, this is a non-static, non-final instance field. It is never
     * reassigned, so it still always names the same key; each instance merely carries its own
     * reference to the literal.
     */
    private String midDayMeal = "midDayMeal";

    public String getMidDayMeal() {
        return sharedPreferences.getString(midDayMeal, "");
    }

    public void setMidDayMeal(String values) {
        prefsEditor.putString(midDayMeal, values);
        prefsEditor.commit();

    }

    /**
     * Also an instance field rather than a static constant, and likewise never reassigned within
     * this class.
     */
    private String cashAssistance = "cashAssistance";

    public String getCashAssistance() {
        return sharedPreferences.getString(cashAssistance, "");
    }

    public void setCashAssistance(String values) {
        prefsEditor.putString(cashAssistance, values);
        prefsEditor.commit();

    }

    private String midDayMealApril = "midDayMealApril";

    public String getMidDayMealApril() {
        return sharedPreferences.getString(midDayMealApril, "");
    }

    public void setMidDayMealApril(String values) {
        prefsEditor.putString(midDayMealApril, values);
        prefsEditor.commit();

    }

    private String midDayMealMay = "midDayMealMay";

    public String getMidDayMealMay() {
        return sharedPreferences.getString(midDayMealMay, "");
    }

    public void setMidDayMealMay(String values) {
        prefsEditor.putString(midDayMealMay, values);
        prefsEditor.commit();

    }

    private String midDayMealJune = "midDayMealJune";

    public String getMidDayMealJune() {
        return sharedPreferences.getString(midDayMealJune, "");
    }

    public void setMidDayMealJune(String values) {
        prefsEditor.putString(midDayMealJune, values);
        prefsEditor.commit();

    }

    /**
     * The overall answer and the three monthly keys below are independent. Setting
     * "receivedFoodGrains" does not fill in any month.
     */
    private String receivedFoodGrains = "receivedFoodGrains";

    public String getReceivedFoodGrains() {
        return sharedPreferences.getString(receivedFoodGrains, "");
    }

    public void setReceivedFoodGrains(String values) {
        prefsEditor.putString(receivedFoodGrains, values);
        prefsEditor.commit();

    }

    private String receivedFoodGrainsApril = "receivedFoodGrainsApril";

    public String getReceivedFoodGrainsApril() {
        return sharedPreferences.getString(receivedFoodGrainsApril, "");
    }

    public void setReceivedFoodGrainsApril(String values) {
        prefsEditor.putString(receivedFoodGrainsApril, values);
        prefsEditor.commit();

    }

    private String receivedFoodGrainsMay = "receivedFoodGrainsMay";

    public String getReceivedFoodGrainsMay() {
        return sharedPreferences.getString(receivedFoodGrainsMay, "");
    }

    public void setReceivedFoodGrainsMay(String values) {
        prefsEditor.putString(receivedFoodGrainsMay, values);
        prefsEditor.commit();

    }

    private String receivedFoodGrainsJune = "receivedFoodGrainsJune";

    public String getReceivedFoodGrainsJune() {
        return sharedPreferences.getString(receivedFoodGrainsJune, "");
    }

    public void setReceivedFoodGrainsJune(String values) {
        prefsEditor.putString(receivedFoodGrainsJune, values);
        prefsEditor.commit();

    }

    /**
     * Stored as plain text with no format check.
     */
    private String bankAccount = "bankAccount";

    public String getBankAccount() {
        return sharedPreferences.getString(bankAccount, "");
    }

    public void setBankAccount(String values) {
        prefsEditor.putString(bankAccount, values);
        prefsEditor.commit();

    }

    /**
     * Distinct from "seniorElderlyPension" and "mpOldAgePension". Each pension key holds its own
     * answer.
     */
    private String oldAgePension = "oldAgePension";

    public String getOldAgePension() {
        return sharedPreferences.getString(oldAgePension, "");
    }

    public void setOldAgePension(String values) {
        prefsEditor.putString(oldAgePension, values);
        prefsEditor.commit();

    }

    private String widowAgePension = "widowAgePension";

    public String getWidowAgePension() {
        return sharedPreferences.getString(widowAgePension, "");
    }

    public void setWidowAgePension(String values) {
        prefsEditor.putString(widowAgePension, values);
        prefsEditor.commit();

    }

    private String disabilityPension = "disabilityPension";

    public String getDisabilityPension() {
        return sharedPreferences.getString(disabilityPension, "");
    }

    public void setDisabilityPension(String values) {
        prefsEditor.putString(disabilityPension, values);
        prefsEditor.commit();

    }

    /**
     * Not the same key as "didYouReceiveOneMonth". The two are read and written separately.
     */
    private String oneMonth = "oneMonth";

    public String getOneMonth() {
        return sharedPreferences.getString(oneMonth, "");
    }

    public void setOneMonth(String values) {
        prefsEditor.putString(oneMonth, values);
        prefsEditor.commit();

    }

    //Delhi form values

    private static final String delhiContractual = "delhiContractual";

    /**
     * Separate from the other contractual-worker keys. Only setDelhiContractual writes this one.
     */
    public String getDelhiContractual() {
        return sharedPreferences.getString(delhiContractual, "");
    }

    public void setDelhiContractual(String values) {
        prefsEditor.putString(delhiContractual, values);
        prefsEditor.commit();

    }

    private static final String delhiReceivedYourFullWages = "delhiReceivedYourFullWages";

    public String getDelhiReceivedYourFullWages() {
        return sharedPreferences.getString(delhiReceivedYourFullWages, "");
    }

    public void setDelhiReceivedYourFullWages(String values) {
        prefsEditor.putString(delhiReceivedYourFullWages, values);
        prefsEditor.commit();

    }

    /**
     * The key keeps the lowercase "are" inside "delhiareYouEligible". Keys are matched exactly.
     */
    private static final String delhiareYouEligible = "delhiareYouEligible";

    public String getDelhiareYouEligible() {
        return sharedPreferences.getString(delhiareYouEligible, "");
    }

    public void setDelhiareYouEligible(String values) {
        prefsEditor.putString(delhiareYouEligible, values);
        prefsEditor.commit();

    }

    /**
     * Free text name, committed exactly as passed.
     */
    private static final String delhiName = "delhiName";

    public String getDelhiName() {
        return sharedPreferences.getString(delhiName, "");
    }

    public void setDelhiName(String values) {
        prefsEditor.putString(delhiName, values);
        prefsEditor.commit();

    }

    private static final String delhiHaveYouReceived = "delhiHaveYouReceived";

    public String getDelhiHaveYouReceived() {
        return sharedPreferences.getString(delhiHaveYouReceived, "");
    }

    public void setDelhiHaveYouReceived(String values) {
        prefsEditor.putString(delhiHaveYouReceived, values);
        prefsEditor.commit();

    }

    private static final String delhiAreYouDaily = "delhiAreYouDaily";

    public String getDelhiAreYouDaily() {
        return sharedPreferences.getString(delhiAreYouDaily, "");
    }

    public void setDelhiAreYouDaily(String values) {
        prefsEditor.putString(delhiAreYouDaily, values);
        prefsEditor.commit();

    }

    private static final String delhiHaveYouReceivedAssistance = "delhiHaveYouReceivedAssistance";

    public String getDelhiHaveYouReceivedAssistance() {
        return sharedPreferences.getString(delhiHaveYouReceivedAssistance, "");
    }

    public void setDelhiHaveYouReceivedAssistance(String values) {
        prefsEditor.putString(delhiHaveYouReceivedAssistance, values);
        prefsEditor.commit();

    }

    /**
     * "delhiIfSenior" and "delhiIfSeniorCitizen" are two different keys. A value saved through one
     * is not visible through the other.
     */
    private static final String delhiIfSenior = "delhiIfSenior";

    public String getDelhiIfSenior() {
        return sharedPreferences.getString(delhiIfSenior, "");
    }

    public void setDelhiIfSenior(String values) {
        prefsEditor.putString(delhiIfSenior, values);
        prefsEditor.commit();

    }

    private static final String delhiIfSeniorCitizen = "delhiIfSeniorCitizen";

    public String getDelhiIfSeniorCitizen() {
        return sharedPreferences.getString(delhiIfSeniorCitizen, "");
    }

    public void setDelhiIfSeniorCitizen(String values) {
        prefsEditor.putString(delhiIfSeniorCitizen, values);
        prefsEditor.commit();

    }

    private static final String delhiWidow = "delhiWidow";

    public String getDelhiWidow() {
        return sharedPreferences.getString(delhiWidow, "");
    }

    public void setDelhiWidow(String values) {
        prefsEditor.putString(delhiWidow, values);
        prefsEditor.commit();

    }

    private static final String delhiPersonDisability = "delhiPersonDisability";

    public String getDelhiPersonDisability() {
        return sharedPreferences.getString(delhiPersonDisability, "");
    }

    public void setDelhiPersonDisability(String values) {
        prefsEditor.putString(delhiPersonDisability, values);
        prefsEditor.commit();

    }


    /**
     * The April-specific key and the general "delhiDidYouReceiveFreeRation" key are independent of
     * each other.
     */
    private static final String delhiDidYouReceiveFreeRationApril = "delhiDidYouReceiveFreeRationApril";

    public String getDelhiDidYouReceiveFreeRationApril() {
        return sharedPreferences.getString(delhiDidYouReceiveFreeRationApril, "");
    }

    public void setDelhiDidYouReceiveFreeRationApril(String values) {
        prefsEditor.putString(delhiDidYouReceiveFreeRationApril, values);
        prefsEditor.commit();

    }

    private static final String delhiDidYouReceiveFreeRation = "delhiDidYouReceiveFreeRation";

    public String getDelhiDidYouReceiveFreeRation() {
        return sharedPreferences.getString(delhiDidYouReceiveFreeRation, "");
    }

    public void setDelhiDidYouReceiveFreeRation(String values) {
        prefsEditor.putString(delhiDidYouReceiveFreeRation, values);
        prefsEditor.commit();

    }

    //karnataka Values
    private static final String kbcwMember = "kbcwMember";

    /**
     * Separate from "dbcwMember", "upbcwMember" and "tnDbcwWorker". Each prefix gives its own key.
     */
    public String getKbcwMember() {
        return sharedPreferences.getString(kbcwMember, "");
    }

    public void setKbcwMember(String values) {
        prefsEditor.putString(kbcwMember, values);
        prefsEditor.commit();

    }

    private static final String kaAssitance = "kaAssitance";

    public String getKaAssitance() {
        return sharedPreferences.getString(kaAssitance, "");
    }

    public void setKaAssitance(String values) {
        prefsEditor.putString(kaAssitance, values);
        prefsEditor.commit();

    }

    private static final String kaElderlyPension = "kaElderlyPension";

    public String getKaElderlyPension() {
        return sharedPreferences.getString(kaElderlyPension, "");
    }

    public void setKaElderlyPension(String values) {
        prefsEditor.putString(kaElderlyPension, values);
        prefsEditor.commit();

    }

    private static final String kaDisabilityPension = "kaDisabilityPension";

    public String getKaDisabilityPension() {
        return sharedPreferences.getString(kaDisabilityPension, "");
    }

    public void setKaDisabilityPension(String values) {
        prefsEditor.putString(kaDisabilityPension, values);
        prefsEditor.commit();

    }

    private static final String kaWidowPension = "kaWidowPension";

    public String getKaWidowPension() {
        return sharedPreferences.getString(kaWidowPension, "");
    }

    public void setKaWidowPension(String values) {
        prefsEditor.putString(kaWidowPension, values);
        prefsEditor.commit();

    }

    /**
     * The general free-ration key and the May key are independent. Setting one leaves the other
     * unchanged.
     */
    private static final String kaFreeRation = "kaFreeRation";

    public String getKaFreeRation() {
        return sharedPreferences.getString(kaFreeRation, "");
    }

    public void setKaFreeRation(String values) {
        prefsEditor.putString(kaFreeRation, values);
        prefsEditor.commit();

    }

    private static final String kaFreeRationMay = "kaFreeRationMay";

    public String getKaFreeRationMay() {
        return sharedPreferences.getString(kaFreeRationMay, "");
    }

    public void setKaFreeRationMay(String values) {
        prefsEditor.putString(kaFreeRationMay, values);
        prefsEditor.commit();

    }

    /**
     * The key spelling "unOranised" is kept as is. "unOranisedAssistance" is a separate key that
     * shares the same prefix.
     */
    private static final String unOranised = "unOranised";

    public String getUnOranised() {
        return sharedPreferences.getString(unOranised, "");
    }

    public void setUnOranised(String values) {
        prefsEditor.putString(unOranised, values);
        prefsEditor.commit();

    }

    private static final String unOranisedAssistance = "unOranisedAssistance";

    public String getUnOranisedAssistance() {
        return sharedPreferences.getString(unOranisedAssistance, "");
    }

    public void setUnOranisedAssistance(String values) {
        prefsEditor.putString(unOranisedAssistance, values);
        prefsEditor.commit();

    }

    /**
     * "shariya" and "shariyaAssistance" are two keys, each set only by its own setter.
     */
    private static final String shariya = "shariya";

    public String getShariya() {
        return sharedPreferences.getString(shariya, "");
    }

    public void setShariya(String values) {
        prefsEditor.putString(shariya, values);
        prefsEditor.commit();

    }

    private static final String shariyaAssistance = "shariyaAssistance";

    public String getShariyaAssistance() {
        return sharedPreferences.getString(shariyaAssistance, "");
    }

    public void setShariyaAssistance(String values) {
        prefsEditor.putString(shariyaAssistance, values);
        prefsEditor.commit();

    }

    /**
     * The old-age, widow and disability keys with the mp prefix sit apart from the similar keys
     * with the ka prefix and from the unprefixed ones.
     */
    private static final String mpOldAgePension = "mpOldAgePension";

    public String getMpOldAgePension() {
        return sharedPreferences.getString(mpOldAgePension, "");
    }

    public void setMpOldAgePension(String values) {
        prefsEditor.putString(mpOldAgePension, values);
        prefsEditor.commit();

    }

    private static final String mpWidowPension = "mpWidowPension";

    public String getMpWidowPension() {
        return sharedPreferences.getString(mpWidowPension, "");
    }

    public void setMpWidowPension(String values) {
        prefsEditor.putString(mpWidowPension, values);
        prefsEditor.commit();

    }

    private static final String mpDisabilityPension = "mpDisabilityPension";

    public String getMpDisabilityPension() {
        return sharedPreferences.getString(mpDisabilityPension, "");
    }

    public void setMpDisabilityPension(String values) {
        prefsEditor.putString(mpDisabilityPension, values);
        prefsEditor.commit();

    }

    private static final String mpSbcwMember = "mpSbcwMember";

    public String getMpSbcwMember() {
        return sharedPreferences.getString(mpSbcwMember, "");
    }

    public void setMpSbcwMember(String values) {
        prefsEditor.putString(mpSbcwMember, values);
        prefsEditor.commit();

    }

    /**
     * Free text, stored as given. Separate from the "mpSbcwMember" answer above it.
     */
    private static final String mpSbcwMemberName = "mpSbcwMemberName";

    public String getMpSbcwMemberName() {
        return sharedPreferences.getString(mpSbcwMemberName, "");
    }

    public void setMpSbcwMemberName(String values) {
        prefsEditor.putString(mpSbcwMemberName, values);
        prefsEditor.commit();

    }

    private static final String mpSbcwAssistance = "mpSbcwAssistance";

    public String getMpSbcwAssistance() {
        return sharedPreferences.getString(mpSbcwAssistance, "");
    }

    public void setMpSbcwAssistance(String values) {
        prefsEditor.putString(mpSbcwAssistance, values);
        prefsEditor.commit();

    }

    private static final String mpPrimarySchoolChild = "mpPrimarySchoolChild";

    public String getMpPrimarySchoolChild() {
        return sharedPreferences.getString(mpPrimarySchoolChild, "");
    }

    public void setMpPrimarySchoolChild(String values) {
        prefsEditor.putString(mpPrimarySchoolChild, values);
        prefsEditor.commit();

    }

    /**
     * "mpChildBankAccount" and "mpChildBankAccountActive" are independent. Changing the first does
     * not reset the second.
     */
    private static final String mpChildBankAccount = "mpChildBankAccount";


    public String getMpChildBankAccount() {
        return sharedPreferences.getString(mpChildBankAccount, "");
    }

    public void setMpChildBankAccount(String values) {
        prefsEditor.putString(mpChildBankAccount, values);
        prefsEditor.commit();

    }

    private static final String mpChildBankAccountActive = "mpChildBankAccountActive";

    public String getMpChildBankAccountActive() {
        return sharedPreferences.getString(mpChildBankAccountActive, "");
    }

    public void setMpChildBankAccountActive(String values) {
        prefsEditor.putString(mpChildBankAccountActive, values);
        prefsEditor.commit();

    }

    private static final String mpChildAssitanceApril = "mpChildAssitanceApril";

    public String getMpChildAssitanceApril() {
        return sharedPreferences.getString(mpChildAssitanceApril, "");
    }

    public void setMpChildAssitanceApril(String values) {
        prefsEditor.putString(mpChildAssitanceApril, values);
        prefsEditor.commit();

    }

    private static final String mpChildAssitanceMay = "mpChildAssitanceMay";

    public String getMpChildAssitanceMay() {
        return sharedPreferences.getString(mpChildAssitanceMay, "");
    }

    public void setMpChildAssitanceMay(String values) {
        prefsEditor.putString(mpChildAssitanceMay, values);
        prefsEditor.commit();

    }

    /**
     * The answer and its month ("rsDoubleQuotaMonth") are stored under two keys.
     */
    private static final String rsDoubleQuota = "rsDoubleQuota";

    public String getRsDoubleQuota() {
        return sharedPreferences.getString(rsDoubleQuota, "");
    }

    public void setRsDoubleQuota(String values) {
        prefsEditor.putString(rsDoubleQuota, values);
        prefsEditor.commit();

    }

    private static final String rsDoubleQuotaMonth = "rsDoubleQuotaMonth";

    public String getRsDoubleQuotaMonth() {
        return sharedPreferences.getString(rsDoubleQuotaMonth, "");
    }

    public void setRsDoubleQuotaMonth(String values) {
        prefsEditor.putString(rsDoubleQuotaMonth, values);
        prefsEditor.commit();

    }

    private static final String rsOneTimeTransfer = "rsOneTimeTransfer";

    public String getRsOneTimeTransfer() {
        return sharedPreferences.getString(rsOneTimeTransfer, "");
    }

    public void setRsOneTimeTransfer(String values) {
        prefsEditor.putString(rsOneTimeTransfer, values);
        prefsEditor.commit();

    }

    /**
     * Distinct from "tnDbcwWorker" and "kbcwMember". The prefix is part of the key, so each is its
     * own stored answer.
     */
    private static final String dbcwMember = "dbcwMember";

    public String getDbcwMember() {
        return sharedPreferences.getString(dbcwMember, "");
    }

    public void setDbcwMember(String values) {
        prefsEditor.putString(dbcwMember, values);
        prefsEditor.commit();

    }

    private static final String rsOneTimeAssistance = "rsOneTimeAssistance";

    public String getRsOneTimeAssistance() {
        return sharedPreferences.getString(rsOneTimeAssistance, "");
    }

    public void setRsOneTimeAssistance(String values) {
        prefsEditor.putString(rsOneTimeAssistance, values);
        prefsEditor.commit();

    }

    private static final String rsStreetVendorOnetimeAssistance = "rsStreetVendorOnetimeAssistance";

    public String getRsStreetVendorOnetimeAssistance() {
        return sharedPreferences.getString(rsStreetVendorOnetimeAssistance, "");
    }

    public void setRsStreetVendorOnetimeAssistance(String values) {
        prefsEditor.putString(rsStreetVendorOnetimeAssistance, values);
        prefsEditor.commit();

    }

    /**
     * The TN worker answer, name, assistance, oil and monthly keys that follow are all
     * independent. Each setter commits on its own.
     */
    private static final String tnDbcwWorker = "tnDbcwWorker";

    public String getTnDbcwWorker() {
        return sharedPreferences.getString(tnDbcwWorker, "");
    }

    public void setTnDbcwWorker(String values) {
        prefsEditor.putString(tnDbcwWorker, values);
        prefsEditor.commit();

    }

    private static final String tnDbcwWorkerName = "tnDbcwWorkerName";

    public String getTnDbcwWorkerName() {
        return sharedPreferences.getString(tnDbcwWorkerName, "");
    }

    public void setTnDbcwWorkerName(String values) {
        prefsEditor.putString(tnDbcwWorkerName, values);
        prefsEditor.commit();

    }

    private static final String tnDbcwAssistance = "tnDbcwAssistance";

    public String getTnDbcwAssistance() {
        return sharedPreferences.getString(tnDbcwAssistance, "");
    }

    public void setTnDbcwAssistance(String values) {
        prefsEditor.putString(tnDbcwAssistance, values);
        prefsEditor.commit();

    }

    /**
     * Returns "" until setTnDbcwOil commits. Like the other string getters, it never returns null
     * for a missing key.
     */
    private static final String tnDbcwOil = "tnDbcwOil";

    public String getTnDbcwOil() {
        return sharedPreferences.getString(tnDbcwOil, "");
    }

    public void setTnDbcwOil(String values) {
        prefsEditor.putString(tnDbcwOil, values);
        prefsEditor.commit();

    }

    private static final String tnDbcwApril = "tnDbcwApril";

    public String getTnDbcwApril() {
        return sharedPreferences.getString(tnDbcwApril, "");
    }

    public void setTnDbcwApril(String values) {
        prefsEditor.putString(tnDbcwApril, values);
        prefsEditor.commit();

    }

    private static final String tnDbcwMay = "tnDbcwMay";

    public String getTnDbcwMay() {
        return sharedPreferences.getString(tnDbcwMay, "");
    }

    public void setTnDbcwMay(String values) {
        prefsEditor.putString(tnDbcwMay, values);
        prefsEditor.commit();

    }

    private static final String tnDbcwJune = "tnDbcwJune";

    public String getTnDbcwJune() {
        return sharedPreferences.getString(tnDbcwJune, "");
    }

    public void setTnDbcwJune(String values) {
        prefsEditor.putString(tnDbcwJune, values);
        prefsEditor.commit();

    }

    /**
     * The driver answer, name, registration and monthly assistance keys are separate. Changing one
     * leaves the rest as stored.
     */
    private static final String tnAutoDriver = "tnAutoDriver";

    public String getTnAutoDriver() {
        return sharedPreferences.getString(tnAutoDriver, "");
    }

    public void setTnAutoDriver(String values) {
        prefsEditor.putString(tnAutoDriver, values);
        prefsEditor.commit();

    }

    private static final String tnAutoDriverName = "tnAutoDriverName";

    public String getTnAutoDriverName() {
        return sharedPreferences.getString(tnAutoDriverName, "");
    }

    public void setTnAutoDriverName(String values) {
        prefsEditor.putString(tnAutoDriverName, values);
        prefsEditor.commit();

    }

    private static final String tnAutoDriverRegistered = "tnAutoDriverRegistered";

    public String getTnAutoDriverRegistered() {
        return sharedPreferences.getString(tnAutoDriverRegistered, "");
    }

    public void setTnAutoDriverRegistered(String values) {
        prefsEditor.putString(tnAutoDriverRegistered, values);
        prefsEditor.commit();

    }

    private static final String tnAutoDriverAssitance = "tnAutoDriverAssitance";

    public String getTnAutoDriverAssitance() {
        return sharedPreferences.getString(tnAutoDriverAssitance, "");
    }

    public void setTnAutoDriverAssitance(String values) {
        prefsEditor.putString(tnAutoDriverAssitance, values);
        prefsEditor.commit();

    }

    private static final String tnAutoDriverAssitanceApril = "tnAutoDriverAssitanceApril";

    public String getTnAutoDriverAssitanceApril() {
        return sharedPreferences.getString(tnAutoDriverAssitanceApril, "");
    }

    public void setTnAutoDriverAssitanceApril(String values) {
        prefsEditor.putString(tnAutoDriverAssitanceApril, values);
        prefsEditor.commit();

    }

    private static final String tnAutoDriverAssitanceMay = "tnAutoDriverAssitanceMay";

    public String getTnAutoDriverAssitanceMay() {
        return sharedPreferences.getString(tnAutoDriverAssitanceMay, "");
    }

    public void setTnAutoDriverAssitanceMay(String values) {
        prefsEditor.putString(tnAutoDriverAssitanceMay, values);
        prefsEditor.commit();

    }

    private static final String tnAutoDriverAssitanceJune = "tnAutoDriverAssitanceJune";

    public String getTnAutoDriverAssitanceJune() {
        return sharedPreferences.getString(tnAutoDriverAssitanceJune, "");
    }

    public void setTnAutoDriverAssitanceJune(String values) {
        prefsEditor.putString(tnAutoDriverAssitanceJune, values);
        prefsEditor.commit();

    }

    /**
     * The key spelling "tnPlotformVendorRegister" is the stored key and must not change.
     */
    private static final String tnPlotformVendorRegister = "tnPlotformVendorRegister";

    public String getTnPlotformVendorRegister() {
        return sharedPreferences.getString(tnPlotformVendorRegister, "");
    }

    public void setTnPlotformVendorRegister(String values) {
        prefsEditor.putString(tnPlotformVendorRegister, values);
        prefsEditor.commit();

    }

    private static final String tnVendorName = "tnVendorName";

    public String getTnVendorName() {
        return sharedPreferences.getString(tnVendorName, "");
    }

    public void setTnVendorName(String values) {
        prefsEditor.putString(tnVendorName, values);
        prefsEditor.commit();

    }

    /**
     * The general vendor-assistance key is separate from the three monthly keys that follow.
     */
    private static final String tnVendorAssistance = "tnVendorAssistance";

    public String getTnVendorAssistance() {
        return sharedPreferences.getString(tnVendorAssistance, "");
    }

    public void setTnVendorAssistance(String values) {
        prefsEditor.putString(tnVendorAssistance, values);
        prefsEditor.commit();

    }

    private static final String tnVendorAssistanceApril = "tnVendorAssistanceApril";

    public String getTnVendorAssistanceApril() {
        return sharedPreferences.getString(tnVendorAssistanceApril, "");
    }

    public void setTnVendorAssistanceApril(String values) {
        prefsEditor.putString(tnVendorAssistanceApril, values);
        prefsEditor.commit();

    }

    private static final String tnVendorAssistanceMay = "tnVendorAssistanceMay";

    public String getTnVendorAssistanceMay() {
        return sharedPreferences.getString(tnVendorAssistanceMay, "");
    }

    public void setTnVendorAssistanceMay(String values) {
        prefsEditor.putString(tnVendorAssistanceMay, values);
        prefsEditor.commit();

    }

    private static final String tnVendorAssistanceJune = "tnVendorAssistanceJune";

    public String getTnVendorAssistanceJune() {
        return sharedPreferences.getString(tnVendorAssistanceJune, "");
    }

    public void setTnVendorAssistanceJune(String values) {
        prefsEditor.putString(tnVendorAssistanceJune, values);
        prefsEditor.commit();

    }

    private static final String tnSpecialWage = "tnSpecialWage";

    public String getTnSpecialWage() {
        return sharedPreferences.getString(tnSpecialWage, "");
    }

    public void setTnSpecialWage(String values) {
        prefsEditor.putString(tnSpecialWage, values);
        prefsEditor.commit();

    }


    private static final String tnWithoutPds = "tnWithoutPds";

    public String getTnWithoutPds() {
        return sharedPreferences.getString(tnWithoutPds, "");
    }

    public void setTnWithoutPds(String values) {
        prefsEditor.putString(tnWithoutPds, values);
        prefsEditor.commit();

    }

    /**
     * The health-worker answer, name, duty and the "Exgratia" key are four independent values.
     */
    private static final String tnHealthWorker = "tnHealthWorker";

    public String getTnHealthWorker() {
        return sharedPreferences.getString(tnHealthWorker, "");
    }

    public void setTnHealthWorker(String values) {
        prefsEditor.putString(tnHealthWorker, values);
        prefsEditor.commit();

    }

    private static final String tnHealthWorkerName = "tnHealthWorkerName";

    public String getTnHealthWorkerName() {
        return sharedPreferences.getString(tnHealthWorkerName, "");
    }

    public void setTnHealthWorkerName(String values) {
        prefsEditor.putString(tnHealthWorkerName, values);
        prefsEditor.commit();

    }

    private static final String tnHealthWorkerDuty = "tnHealthWorkerDuty";

    public String getTnHealthWorkerDuty() {
        return sharedPreferences.getString(tnHealthWorkerDuty, "");
    }

    public void setTnHealthWorkerDuty(String values) {
        prefsEditor.putString(tnHealthWorkerDuty, values);
        prefsEditor.commit();

    }

    private static final String tnHealthWorkerExgratia = "tnHealthWorkerExgratia";

    public String getTnHealthWorkerExgratia() {
        return sharedPreferences.getString(tnHealthWorkerExgratia, "");
    }

    public void setTnHealthWorkerExgratia(String values) {
        prefsEditor.putString(tnHealthWorkerExgratia, values);
        prefsEditor.commit();

    }

    /**
     * Separate from "upAssistanceReceived" and "upReceived", which are themselves two different
     * keys.
     */
    private static final String upbcwMember = "upbcwMember";

    public String getUpbcwMember() {
        return sharedPreferences.getString(upbcwMember, "");
    }

    public void setUpbcwMember(String values) {
        prefsEditor.putString(upbcwMember, values);
        prefsEditor.commit();

    }

    private static final String upAssistanceReceived = "upAssistanceReceived";

    public String getUpAssistanceReceived() {
        return sharedPreferences.getString(upAssistanceReceived, "");
    }

    public void setUpAssistanceReceived(String values) {
        prefsEditor.putString(upAssistanceReceived, values);
        prefsEditor.commit();

    }

    private static final String upSelfEmployed = "upSelfEmployed";

    public String getUpSelfEmployed() {
        return sharedPreferences.getString(upSelfEmployed, "");
    }

    public void setUpSelfEmployed(String values) {
        prefsEditor.putString(upSelfEmployed, values);
        prefsEditor.commit();

    }

    private static final String upMigrantWorker = "upMigrantWorker";

    public String getUpMigrantWorker() {
        return sharedPreferences.getString(upMigrantWorker, "");
    }

    public void setUpMigrantWorker(String values) {
        prefsEditor.putString(upMigrantWorker, values);
        prefsEditor.commit();

    }

    private static final String upReceived = "upReceived";

    public String getUpReceived() {
        return sharedPreferences.getString(upReceived, "");
    }

    public void setUpReceived(String values) {
        prefsEditor.putString(upReceived, values);
        prefsEditor.commit();

    }


    /**
     * A string answer key, unrelated to the boolean "isFirstTimeStreetVendors" flag further down.
     */
    private static final String registeredStreetVendor = "registeredStreetVendor";

    public String getRegisteredStreetVendor() {
        return sharedPreferences.getString(registeredStreetVendor, "");
    }

    public void setRegisteredStreetVendor(String values) {
        prefsEditor.putString(registeredStreetVendor, values);
        prefsEditor.commit();

    }

    private static final String appliedLoan = "appliedLoan";

    public String getAppliedLoan() {
        return sharedPreferences.getString(appliedLoan, "");
    }

    public void setAppliedLoan(String values) {
        prefsEditor.putString(appliedLoan, values);
        prefsEditor.commit();

    }

    private static final String loanSanctioned = "loanSanctioned";

    public String getLoanSanctioned() {
        return sharedPreferences.getString(loanSanctioned, "");
    }

    public void setLoanSanctioned(String values) {
        prefsEditor.putString(loanSanctioned, values);
        prefsEditor.commit();

    }

    /**
     * Distinct from "farmerBankCharges". Each is read only through its own getter.
     */
    private static final String bankCharges = "bankCharges";

    public String getBankCharges() {
        return sharedPreferences.getString(bankCharges, "");
    }

    public void setBankCharges(String values) {
        prefsEditor.putString(bankCharges, values);
        prefsEditor.commit();

    }


    private static final String planningLoan = "planningLoan";

    public String getPlanningLoan() {
        return sharedPreferences.getString(planningLoan, "");
    }

    public void setPlanningLoan(String values) {
        prefsEditor.putString(planningLoan, values);
        prefsEditor.commit();

    }

    /**
     * The June and July grain keys are independent, each with its own setter.
     */
    private static final String grainsPulsesReceivedJune = "grainsPulsesReceivedJune";

    public String getGrainsPulsesReceivedJune() {
        return sharedPreferences.getString(grainsPulsesReceivedJune, "");
    }

    public void setGrainsPulsesReceivedJune(String values) {
        prefsEditor.putString(grainsPulsesReceivedJune, values);
        prefsEditor.commit();

    }


    private static final String grainsPulsesReceivedJuly = "grainsPulsesReceivedJuly";

    public String getGrainsPulsesReceivedJuly() {
        return sharedPreferences.getString(grainsPulsesReceivedJuly, "");
    }

    public void setGrainsPulsesReceivedJuly(String values) {
        prefsEditor.putString(grainsPulsesReceivedJuly, values);
        prefsEditor.commit();

    }

    /**
     * A string answer key, separate from the boolean "isFirstTimeCampa" flag.
     */
    private static final String underCampa = "underCampa";

    public String getUnderCampa() {
        return sharedPreferences.getString(underCampa, "");
    }

    public void setUnderCampa(String values) {
        prefsEditor.putString(underCampa, values);
        prefsEditor.commit();

    }


    /**
     * Separate from "recivingWages" above; the differing spellings make them two keys.
     */
    private static final String receivedWages = "receivedWages";

    public String getReceivedWages() {
        return sharedPreferences.getString(receivedWages, "");
    }

    public void setReceivedWages(String values) {
        prefsEditor.putString(receivedWages, values);
        prefsEditor.commit();

    }

    private static final String whenDidYouReceiveWagesJune = "whenDidYouReceiveWagesJune";

    public String getWhenDidYouReceiveWagesJune() {
        return sharedPreferences.getString(whenDidYouReceiveWagesJune, "");
    }

    public void setWhenDidYouReceiveWagesJune(String values) {
        prefsEditor.putString(whenDidYouReceiveWagesJune, values);
        prefsEditor.commit();

    }

    private static final String hasYourFamily = "hasYourFamily";

    public String getHasYourFamily() {
        return sharedPreferences.getString(hasYourFamily, "");
    }

    public void setHasYourFamily(String values) {
        prefsEditor.putString(hasYourFamily, values);
        prefsEditor.commit();

    }


    private static final String didYouReceive = "didYouReceive";

    public String getDidYouReceive() {
        return sharedPreferences.getString(didYouReceive, "");
    }

    public void setDidYouReceive(String values) {
        prefsEditor.putString(didYouReceive, values);
        prefsEditor.commit();

    }

    /**
     * The long key string must be matched exactly for reads to find values saved under it.
     */
    private static final String whenReceiveWagesWhenDidYouReceiveWagesJuly = "whenReceiveWagesWhenDidYouReceiveWagesJuly";

    public String getWhenReceiveWagesWhenDidYouReceiveWagesJuly() {
        return sharedPreferences.getString(whenReceiveWagesWhenDidYouReceiveWagesJuly, "");
    }

    public void setWhenReceiveWagesWhenDidYouReceiveWagesJuly(String values) {
        prefsEditor.putString(whenReceiveWagesWhenDidYouReceiveWagesJuly, values);
        prefsEditor.commit();

    }

    /**
     * The card answer, the loan-on-card key and the apply-for-loan key that follow are all
     * independent.
     */
    private static final String kisanCreditCard = "kisanCreditCard";

    public String getKisanCreditCard() {
        return sharedPreferences.getString(kisanCreditCard, "");
    }

    public void setKisanCreditCard(String values) {
        prefsEditor.putString(kisanCreditCard, values);
        prefsEditor.commit();

    }

    private static final String loanOnKcc = "loanOnKcc";

    public String getLoanOnKcc() {
        return sharedPreferences.getString(loanOnKcc, "");
    }

    public void setLoanOnKcc(String values) {
        prefsEditor.putString(loanOnKcc, values);
        prefsEditor.commit();

    }

    private static final String applyLoanOnKcc = "applyLoanOnKcc";

    public String getApplyLoanOnKcc() {
        return sharedPreferences.getString(applyLoanOnKcc, "");
    }

    public void setApplyLoanOnKcc(String values) {
        prefsEditor.putString(applyLoanOnKcc, values);
        prefsEditor.commit();

    }

    /**
     * Distinct from "loanSanctioned". The two loan answers are never shared.
     */
    private static final String farmerLoanSanctioned = "farmerLoanSanctioned";

    public String getFarmerLoanSanctioned() {
        return sharedPreferences.getString(farmerLoanSanctioned, "");
    }

    public void setFarmerLoanSanctioned(String values) {
        prefsEditor.putString(farmerLoanSanctioned, values);
        prefsEditor.commit();

    }


    private static final String fullAmountSanctioned = "fullAmountSanctioned";

    public String getFullAmountSanctioned() {
        return sharedPreferences.getString(fullAmountSanctioned, "");
    }

    public void setFullAmountSanctioned(String values) {
        prefsEditor.putString(fullAmountSanctioned, values);
        prefsEditor.commit();

    }

    private static final String farmerBankCharges = "farmerBankCharges";

    public String getFarmerBankCharges() {
        return sharedPreferences.getString(farmerBankCharges, "");
    }

    public void setFarmerBankCharges(String values) {
        prefsEditor.putString(farmerBankCharges, values);
        prefsEditor.commit();

    }

    //Telangana
    private static final String telanganaQ1Selected = "telanganaQ1Selected";


    /**
     * Numbered question keys with this prefix, such as Q1 and Q2, are separate from the unprefixed
     * "question3..." and "question5..." monthly keys.
     */
    public String getTelanganaQ1Selected() {
        return sharedPreferences.getString(telanganaQ1Selected, "");
    }

    public void setTelanganaQ1Selected(String values) {
        prefsEditor.putString(telanganaQ1Selected, values);
        prefsEditor.commit();

    }

    private static final String telanganaQ2Selected = "telanganaQ2Selected";

    public String getTelanganaQ2Selected() {
        return sharedPreferences.getString(telanganaQ2Selected, "");
    }

    public void setTelanganaQ2Selected(String values) {
        prefsEditor.putString(telanganaQ2Selected, values);
        prefsEditor.commit();

    }

    /**
     * Written with putString even though the name suggests a checkbox. Read it with getString,
     * since getBoolean on this key would throw ClassCastException.
     */
    private static final String question3AprilChecked = "question3AprilChecked";

    public String getQuestion3AprilChecked() {
        return sharedPreferences.getString(question3AprilChecked, "");
    }

    public void setQuestion3AprilChecked(String values) {
        prefsEditor.putString(question3AprilChecked, values);
        prefsEditor.commit();

    }

    private static final String question3MayChecked = "question3MayChecked";

    public String getQuestion3MayChecked() {
        return sharedPreferences.getString(question3MayChecked, "");
    }

    public void setQuestion3MayChecked(String values) {
        prefsEditor.putString(question3MayChecked, values);
        prefsEditor.commit();

    }

    private static final String question3JuneChecked = "question3JuneChecked";

    public String getQuestion3JuneChecked() {
        return sharedPreferences.getString(question3JuneChecked, "");
    }

    public void setQuestion3JuneChecked(String values) {
        prefsEditor.putString(question3JuneChecked, values);
        prefsEditor.commit();

    }

    private static final String haveYouReceivedAssistance = "haveYouReceivedAssistance";

    public String getHaveYouReceivedAssistance() {
        return sharedPreferences.getString(haveYouReceivedAssistance, "");
    }

    public void setHaveYouReceivedAssistance(String values) {
        prefsEditor.putString(haveYouReceivedAssistance, values);
        prefsEditor.commit();

    }

    /**
     * The April, May and June keys for question 5 are independent. Each one costs its own
     * synchronous commit when set.
     */
    private static final String question5AprilChecked = "question5AprilChecked";

    public String getQuestion5AprilChecked() {
        return sharedPreferences.getString(question5AprilChecked, "");
    }

    public void setQuestion5AprilChecked(String values) {
        prefsEditor.putString(question5AprilChecked, values);
        prefsEditor.commit();

    }

    private static final String question5MayChecked = "question5MayChecked";

    public String getQuestion5MayChecked() {
        return sharedPreferences.getString(question5MayChecked, "");
    }

    public void setQuestion5MayChecked(String values) {
        prefsEditor.putString(question5MayChecked, values);
        prefsEditor.commit();

    }

    private static final String question5JuneChecked = "question5JuneChecked";

    public String getQuestion5JuneChecked() {
        return sharedPreferences.getString(question5JuneChecked, "");
    }

    public void setQuestion5JuneChecked(String values) {
        prefsEditor.putString(question5JuneChecked, values);
        prefsEditor.commit();
    }


    /**
     * Flags under names like this are written with putBoolean. Reading one with getString would
     * throw ClassCastException, so keep each key tied to a single type.
     */
    private static final String isFirstTimeHomeLess = "isFirstTimeHomeLess";

    /**
     * Example: setIsFirstTimeHomeLess(false) makes isFirstTimeHomeLess() return false from then
     * on, until clearSession removes the key.
     */
    public void setIsFirstTimeHomeLess(boolean values) {
        prefsEditor.putBoolean(isFirstTimeHomeLess, values);
        prefsEditor.commit();
    }

    /**
     * Defaults to true when the key is absent, so a new install or a cleared file reports "first
     * time" for this form.
     */
    public boolean isFirstTimeHomeLess() {
        return sharedPreferences.getBoolean(isFirstTimeHomeLess, true);
    }


    private static final String isFirstTimeUjwala = "isFirstTimeUjwala";

    /**
     * Writes a boolean under its own key. It never touches the string key "ujwalaSchemeEnroll".
     */
    public void setIsFirstTimeUjwala(boolean values) {
        prefsEditor.putBoolean(isFirstTimeUjwala, values);
        prefsEditor.commit();
    }

    public boolean isFirstTimeUjwala() {
        return sharedPreferences.getBoolean(isFirstTimeUjwala, true);
    }

    private static final String isFirstTimeMgnregs = "isFirstTimeMgnregs";

    public void setIsFirstTimeMgnregs(boolean values) {
        prefsEditor.putBoolean(isFirstTimeMgnregs, values);
        prefsEditor.commit();
    }

    /**
     * Returns true until setIsFirstTimeMgnregs(false) is committed, and true again after
     * clearSession.
     */
    public boolean isFirstTimeMgnregs() {
        return sharedPreferences.getBoolean(isFirstTimeMgnregs, true);
    }

    private static final String isFirstTimeJhandhan = "isFirstTimeJhandhan";

    public void setIsFirstTimeJhandhan(boolean values) {
        prefsEditor.putBoolean(isFirstTimeJhandhan, values);
        prefsEditor.commit();
    }

    public boolean isFirstTimeJhandhan() {
        return sharedPreferences.getBoolean(isFirstTimeJhandhan, true);
    }


    private static final String isFirstTimePmKisan = "isFirstTimePmKisan";

    public void setIsFirstTimePmKisan(boolean values) {
        prefsEditor.putBoolean(isFirstTimePmKisan, values);
        prefsEditor.commit();
    }

    public boolean isFirstTimePmKisan() {
        return sharedPreferences.getBoolean(isFirstTimePmKisan, true);
    }


    private static final String isFirstTimePension = "isFirstTimePension";

    public void setIsFirstTimePension(boolean values) {
        prefsEditor.putBoolean(isFirstTimePension, values);
        prefsEditor.commit();
    }

    /**
     * Same default-true rule as the other isFirstTime flags. Only an explicit false, once
     * committed, changes it.
     */
    public boolean isFirstTimePension() {
        return sharedPreferences.getBoolean(isFirstTimePension, true);
    }


    private static final String isFirstTimePds = "isFirstTimePds";

    public void setIsFirstTimePds(boolean values) {
        prefsEditor.putBoolean(isFirstTimePds, values);
        prefsEditor.commit();
    }

    public boolean isFirstTimePds() {
        return sharedPreferences.getBoolean(isFirstTimePds, true);
    }


    private static final String isFirstTimeIcds = "isFirstTimeIcds";

    public void setIsFirstTimeIcds(boolean values) {
        prefsEditor.putBoolean(isFirstTimeIcds, values);
        prefsEditor.commit();
    }

    public boolean isFirstTimeIcds() {
        return sharedPreferences.getBoolean(isFirstTimeIcds, true);
    }


    private static final String isFirstTimeStreetVendors = "isFirstTimeStreetVendors";

    public void setIsFirstTimeStreetVendors(boolean values) {
        prefsEditor.putBoolean(isFirstTimeStreetVendors, values);
        prefsEditor.commit();
    }

    /**
     * Independent of "registeredStreetVendor". Setting that answer does not mark this form as
     * visited.
     */
    public boolean isFirstTimeStreetVendors() {
        return sharedPreferences.getBoolean(isFirstTimeStreetVendors, true);
    }


    private static final String isFirstTimeMigrantWorkers = "isFirstTimeMigrantWorkers";

    public void setIsFirstTimeMigrantWorkers(boolean values) {
        prefsEditor.putBoolean(isFirstTimeMigrantWorkers, values);
        prefsEditor.commit();
    }

    public boolean isFirstTimeMigrantWorkers() {
        return sharedPreferences.getBoolean(isFirstTimeMigrantWorkers, true);
    }


    private static final String isFirstTimeCampa = "isFirstTimeCampa";

    public void setIsFirstTimeCampa(boolean values) {
        prefsEditor.putBoolean(isFirstTimeCampa, values);
        prefsEditor.commit();
    }

    /**
     * Like every flag here, it reverts to true after clearSession, because the key is removed and
     * the default applies.
     */
    public boolean isFirstTimeCampa() {
        return sharedPreferences.getBoolean(isFirstTimeCampa, true);
    }

    private static final String isFirstTimeFarmers = "isFirstTimeFarmers";

    public void setIsFirstTimeFarmers(boolean values) {
        prefsEditor.putBoolean(isFirstTimeFarmers, values);
        prefsEditor.commit();
    }

    public boolean isFirstTimeFarmers() {
        return sharedPreferences.getBoolean(isFirstTimeFarmers, true);
    }


    /**
     * Answers that only the older Gujarat and Kerala screens send. Nothing in this version asks the
     * survey answers below, so their getters return ""; the state answers have setters too.
     */
    private static final String cwregister = "cwregister";

    /**
     * No method in this class writes this key. A value can only appear if something else writes
     * the same file; getString then returns it, and clearSession removes it along with everything
     * else.
     */
    public String getCwregister() {
        return sharedPreferences.getString(cwregister, "");
    }

    private static final String cwreceivedbenefit = "cwreceivedbenefit";

    public String getCwreceivedbenefit() {
        return sharedPreferences.getString(cwreceivedbenefit, "");
    }

    private static final String freecylinders = "freecylinders";

    public String getFreecylinders() {
        return sharedPreferences.getString(freecylinders, "");
    }

    private static final String uyreceived = "uyreceived";

    public String getUyreceived() {
        return sharedPreferences.getString(uyreceived, "");
    }

    private static final String mgreliefunder = "mgreliefunder";

    public String getMgreliefunder() {
        return sharedPreferences.getString(mgreliefunder, "");
    }

    /**
     * A different key from "mgjobcard", which does have a setter. Values saved with setMgjobcard
     * are not returned here.
     */
    private static final String mgjobcardyes = "mgjobcardyes";

    public String getMgjobcardyes() {
        return sharedPreferences.getString(mgjobcardyes, "");
    }

    private static final String mgreceived = "mgreceived";

    public String getMgreceived() {
        return sharedPreferences.getString(mgreceived, "");
    }

    private static final String osaboutscheme = "osaboutscheme";

    public String getOsaboutscheme() {
        return sharedPreferences.getString(osaboutscheme, "");
    }

    private static final String osregister = "osregister";

    public String getOsregister() {
        return sharedPreferences.getString(osregister, "");
    }

    private static final String osavailbenefit = "osavailbenefit";

    public String getOsavailbenefit() {
        return sharedPreferences.getString(osavailbenefit, "");
    }

    private static final String shgmember = "shgmember";

    public String getShgmember() {
        return sharedPreferences.getString(shgmember, "");
    }

    private static final String shgfreeloan = "shgfreeloan";

    public String getShgfreeloan() {
        return sharedPreferences.getString(shgfreeloan, "");
    }

    private static final String shgavailbenifit = "shgavailbenifit";

    public String getShgavailbenifit() {
        return sharedPreferences.getString(shgavailbenifit, "");
    }

    private static final String jdreliefannounced = "jdreliefannounced";

    public String getJdreliefannounced() {
        return sharedPreferences.getString(jdreliefannounced, "");
    }

    private static final String jdenroll = "jdenroll";

    public String getJdenroll() {
        return sharedPreferences.getString(jdenroll, "");
    }

    private static final String jdavailbenefit = "jdavailbenefit";

    public String getJdavailbenefit() {
        return sharedPreferences.getString(jdavailbenefit, "");
    }

    /**
     * Separate from the "pmKisanRegister" and "pmKisanAssistance..." keys above, which are written
     * by their own setters.
     */
    private static final String pmKisanrelief = "pmKisanrelief";

    public String getPmKisanrelief() {
        return sharedPreferences.getString(pmKisanrelief, "");
    }

    private static final String pmkisanreceived = "pmkisanreceived";

    public String getPmkisanreceived() {
        return sharedPreferences.getString(pmkisanreceived, "");
    }

    private static final String senioryouknow = "senioryouknow";

    public String getSenioryouknow() {
        return sharedPreferences.getString(senioryouknow, "");
    }

    private static final String seniorreceived = "seniorreceived";

    public String getSeniorreceived() {
        return sharedPreferences.getString(seniorreceived, "");
    }

    private static final String insuranceworker = "insuranceworker";

    public String getInsuranceworker() {
        return sharedPreferences.getString(insuranceworker, "");
    }

    private static final String insurancerelief = "insurancerelief";

    public String getInsurancerelief() {
        return sharedPreferences.getString(insurancerelief, "");
    }

    private static final String insurancehave = "insurancehave";

    public String getInsurancehave() {
        return sharedPreferences.getString(insurancehave, "");
    }

    private static final String pmjaytreatment = "pmjaytreatment";

    public String getPmjaytreatment() {
        return sharedPreferences.getString(pmjaytreatment, "");
    }

    private static final String pmjayenroll = "pmjayenroll";

    public String getPmjayenroll() {
        return sharedPreferences.getString(pmjayenroll, "");
    }

    /**
     * Unrelated to the "pds..." keys above that have setters. Only the exact key "pdsshop" is read
     * here.
     */
    private static final String pdsshop = "pdsshop";

    public String getPdsshop() {
        return sharedPreferences.getString(pdsshop, "");
    }

    private static final String pdspastdays = "pdspastdays";

    public String getPdspastdays() {
        return sharedPreferences.getString(pdspastdays, "");
    }

    private static final String pdshowmuch = "pdshowmuch";

    public String getPdshowmuch() {
        return sharedPreferences.getString(pdshowmuch, "");
    }

    private static final String pdspubliclast = "pdspubliclast";

    public String getPdspubliclast() {
        return sharedPreferences.getString(pdspubliclast, "");
    }

    private static final String pdsnutritiousfood = "pdsnutritiousfood";

    public String getPdsnutritiousfood() {
        return sharedPreferences.getString(pdsnutritiousfood, "");
    }

    private static final String pdsshoptimings = "pdsshoptimings";

    public String getPdsshoptimings() {
        return sharedPreferences.getString(pdsshoptimings, "");
    }

    /**
     * A read-only accessor in this class, returning "" whenever the key is absent.
     */
    private static final String noharassment = "noharassment";

    public String getNoharassment() {
        return sharedPreferences.getString(noharassment, "");
    }

    /**
     * Unlike the read-only keys just above, this one has a setter below. Its value comes back here
     * once committed.
     */
    private static final String foodBasket = "foodBasket";

    public String getFoodBasket() {
        return sharedPreferences.getString(foodBasket, "");
    }

    /**
     * Puts and commits like every other string setter. Passing null removes the key, and
     * getFoodBasket then returns "".
     */
    public void setFoodBasket(String values) {
        prefsEditor.putString(foodBasket, values);
        prefsEditor.commit();
    }

    /**
     * "riceReceived" and "freeRiceReceived" are two keys, each with its own getter and setter.
     */
    private static final String riceReceived = "riceReceived";

    public String getRiceReceived() {
        return sharedPreferences.getString(riceReceived, "");
    }

    public void setRiceReceived(String values) {
        prefsEditor.putString(riceReceived, values);
        prefsEditor.commit();
    }

    private static final String freeRiceReceived = "freeRiceReceived";

    public String getFreeRiceReceived() {
        return sharedPreferences.getString(freeRiceReceived, "");
    }

    public void setFreeRiceReceived(String values) {
        prefsEditor.putString(freeRiceReceived, values);
        prefsEditor.commit();
    }


    /**
     * Removes every key in the file, not just survey answers: device_Id, username and every
     * isFirstTime flag go too. Afterwards string getters return "" and the flags return true.
     */
    public void clearSession() {
        // Under the Editor contract, clear is applied before any puts in the same commit. A put
        // still pending on the shared editor would therefore survive; none are pending, because
        // every setter commits straight away.
        prefsEditor.clear();
        // A synchronous write of the emptied file. The success flag it returns is not passed back
        // to the caller.
        prefsEditor.commit();

    }

}
