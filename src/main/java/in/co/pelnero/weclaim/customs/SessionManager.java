/*
 * Keeps login state, user credentials, project names, last location and several string lists in
 * the Android SharedPreferences file "weclaim", so they survive app restarts. Every setter writes
 * through one Editor made in the constructor and commits synchronously, and every getter reads the
 * same preferences object, so a value is readable as soon as its setter returns. Lists are stored
 * as a count key plus one indexed key per item, and are rebuilt in that order on read.
 */
package in.co.pelnero.weclaim.customs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

public class SessionManager {

    /**
     * Read by isLoggedIn with a default of false, so a fresh install counts as logged out.
     */
    private static final String IS_LOGIN = "IsLoggedIn";

    public static final String KEY_NAME = "key_name";

    public static final String KEY_PASSWORD = "key_password";

    public static final String KEY_PROJECTNAME = "key_projectname";


    private static final String LATITUDE = "latitude";

    private static final String LONGITUDE = "longitude";

    private static final String TOOLKITLIST = "toolkitList";

    private static final String DONORLIST = "donorList";

    private static final String PROJECTLIST = "projectList";

    /**
     * Stored apart from KEY_PROJECTNAME, so setProjectName does not change what getKeyProjectname
     * or getUserDetails return, and createLoginSession does not change getProjectName.
     */
    private static final String PROJECTNAME = "projectName";

    private static final String NFIKITLIST = "nfiKitList";

    private static final String PREF_NAME = "weclaim";

    SharedPreferences pref;

    SharedPreferences.Editor editor;

    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    public SessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One Editor serves the object's whole lifetime, and each setter commits it before
        // returning.
        editor = pref.edit();
    }

    /**
     * Sets the login flag and all three values in a single commit, so they are saved together.
     */
    public void createLoginSession(String username, String password, String projectName) {
        editor.putBoolean(IS_LOGIN, true);

        editor.putString(KEY_NAME, username);

        editor.putString(KEY_PASSWORD, password);

        editor.putString(KEY_PROJECTNAME,projectName);
        // commit changes
        editor.commit();

    }

    /**
     * Name and password come back null when never saved, while the project name falls back to an
     * empty string; getDataEntryUserName instead gives an empty string for a missing name.
     */
    public HashMap<String, String> getUserDetails() {

        HashMap<String, String> user = new HashMap<String, String>();

        user.put(KEY_NAME, pref.getString(KEY_NAME, null));

        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));

        user.put(KEY_PROJECTNAME, pref.getString(KEY_PROJECTNAME, ""));

        return user;
    }



    public String getDataEntryUserName() {


        return  pref.getString(KEY_NAME, "");
    }


    public String getKeyProjectname() {


        return  pref.getString(KEY_PROJECTNAME, "");
    }


    /**
     * Wipes every key in the file, including the lists, location and both project names, after
     * which isLoggedIn reports false.
     */
    public void logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear();
        editor.commit();

    }

    public void setLogin(boolean isLoggedIn) {

        editor.putBoolean(IS_LOGIN, isLoggedIn);

        editor.commit();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public void setLatitude(String lat) {
        editor.putString(LATITUDE, lat);
        editor.commit();
    }

    public String getLatitude() {
        // Defaults to the string "0", not null, when nothing was saved; getLongitude does the
        // same.
        return pref.getString(LATITUDE, "0");
    }

    public void setLongitude(String longi) {
        editor.putString(LONGITUDE, longi);
        editor.commit();
    }

    public String getLongitude() {
        return pref.getString(LONGITUDE, "0");
    }

    /**
     * Writes the count under "toolkitListsize" and the items under "toolkitList0", "toolkitList1"
     * and so on, committing after each put. Saving [a,b,c] and then [x] leaves toolkitList1 and
     * toolkitList2 stored, but reads stop at the count, so getToolKitList returns [x]. The donor
     * and project lists below use the same layout with their own prefixes.
     */
    public void setToolKitList(ArrayList<String> getList) {

        editor.putInt(TOOLKITLIST + "size", getList.size());
        editor.commit();

        for (int i = 0; i < getList.size(); i++) {
            editor.putString(TOOLKITLIST + i, getList.get(i));
            editor.commit();
        }
    }

    public ArrayList<String> getToolKitList() {

        // A list that was never saved has a count of 0 and reads as empty, and an item key that is
        // missing reads as an empty string.
        int size = pref.getInt(TOOLKITLIST + "size", 0);

        ArrayList<String> arrayList = new ArrayList<>();

        for (int i = 0; i < size; i++) {

            arrayList.add(pref.getString(TOOLKITLIST + i, ""));
        }

        return arrayList;

    }


    public void setDonorList(ArrayList<String> getList) {

        editor.putInt(DONORLIST + "size", getList.size());
        editor.commit();

        for (int i = 0; i < getList.size(); i++) {
            editor.putString(DONORLIST + i, getList.get(i));
            editor.commit();
        }
    }

    public ArrayList<String> getDonorList() {

        int size = pref.getInt(DONORLIST + "size", 0);

        ArrayList<String> arrayList = new ArrayList<>();

        for (int i = 0; i < size; i++) {

            arrayList.add(pref.getString(DONORLIST + i, ""));
        }

        return arrayList;

    }

    public void setProjectList(ArrayList<String> getList) {

        editor.putInt(PROJECTLIST + "size", getList.size());
        editor.commit();

        for (int i = 0; i < getList.size(); i++) {
            editor.putString(PROJECTLIST + i, getList.get(i));
            editor.commit();
        }
    }

    public ArrayList<String> getProjectList() {

        int size = pref.getInt(PROJECTLIST + "size", 0);

        ArrayList<String> arrayList = new ArrayList<>();

        for (int i = 0; i < size; i++) {

            arrayList.add(pref.getString(PROJECTLIST + i, ""));
        }

        return arrayList;

    }

    public String getProjectName() {

     return pref.getString(PROJECTNAME,"");

    }

    public void setProjectName(String projectName) {

        editor.putString(PROJECTNAME, projectName);
        editor.commit();
    }
}
