/*
 * Stores pds form records in the pds table of the shared "weclaim" SQLite file, and lists or
 * deletes them. insertPds maps a PdsModel's id, coordinates, adds text and file path onto five
 * columns, and getPdsList rebuilds models from every row with the same fields. deletePdsForm
 * removes a row by id. The static pdsForm supplies the create statement used here and by
 * MySqlLiteHelper.
 */
package in.co.pelnero.weclaim.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import in.co.pelnero.weclaim.models.PdsModel;
import in.co.pelnero.weclaim.constant.ConstantValues;

import java.util.ArrayList;

public class PdsSqLiteHelper extends SQLiteOpenHelper {
    // If you change the database schema, you must increment the database version.
    private static final int DATABASE_VERSION = 1;
    /**
     * Of the column names below, only ID, LATITUDE, LONGITUDE, ADDS and FILE_ATTACHMENTS are
     * columns in the table that pdsForm builds. Putting any other name into ContentValues makes
     * insert fail.
     */
    public static final String TABLE_PDS = "pds";
    public static final String ID = "id";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ADDS = "adds";
    public static final String APPROACH = "approach";
    public static final String PASTDAYS = "pastdays";
    public static final String PDSSHOP = "pdsshop";
    public static final String PUBLICLAST = "publiclast";
    public static final String RATIONCARDS = "rationcards";
    public static final String HOWMUCH = "howmuch";
    public static final String COMMUNITY = "community";
    public static final String PDSSHOPACCESSIBILITY = "pdsshopaccessibility";
    public static final String NAME = "name";
    public static final String AGE = "age";
    public static final String GENDER = "gender";
    public static final String IMAGE = "image";
    public static final String FILE_ATTACHMENTS = "file_attachments";
    public static final String EMAIL = "email";
    public static final String MOBILENUMBER = "mobilenumber";
    public static final String DENIEDRATION = "deniedration";
    public static final String STATUS = "status";
    // Database Name
    private static final String DATABASE_NAME = "weclaim";
    /**
     * Joins ConstantValues.GIS_URL with a fixed REST path that ends at layer 0 with a trailing
     * slash.
     */
    public static final String URL = ConstantValues.GIS_URL + "server/rest/services/Hosted/PDS/FeatureServer/0/";

    public PdsSqLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // below is the method for creating a table by executing the
    // create table command.
    @Override
    public void onCreate(SQLiteDatabase db) {
        // on below line we are calling a method to execute
        // our create table query.
        db.execSQL(pdsForm());
    }

    /**
     * Drops the pds table without recreating it, and runs only when DATABASE_VERSION exceeds the
     * stored version.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PDS);

    }

    /**
     * Returns false when SQLite rejects the row, because insert reports failure as -1. A null id
     * lets SQLite assign the next id, while an id already in the table breaks the primary key and
     * gives false.
     */
    public boolean insertPds(PdsModel model) {
        // inserting pds form into SQLite database
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ID, model.getId());
        values.put(LATITUDE, model.getLatitude());
        values.put(LONGITUDE, model.getLongitude());
        values.put(ADDS, model.getAdds());
        values.put(FILE_ATTACHMENTS, model.getFilePath());

        long result = database.insert(TABLE_PDS, null, values);
        // Because the database is closed here, the next call opens it again through
        // getWritableDatabase.
        database.close();
        return result != -1;
    }

    public ArrayList<PdsModel> getPdsList() {
        // fetching pds form data from SQLite database
        SQLiteDatabase database = this.getWritableDatabase();
        ArrayList<PdsModel> pdsArrayList = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_PDS, null);
        // When the table is empty, moveToFirst is false and an empty list is returned. Otherwise
        // each row becomes one model, in the order the cursor yields them.
        if (cursor.moveToFirst()) {

            do {
                PdsModel pdsModel = new PdsModel();
                // Every column is read as a string, so the integer id comes back as text such as
                // "7".
                pdsModel.setId(cursor.getString(cursor.getColumnIndex(ID)));
                pdsModel.setLatitude(cursor.getString(cursor.getColumnIndex(LATITUDE)));
                pdsModel.setLongitude(cursor.getString(cursor.getColumnIndex(LONGITUDE)));
                pdsModel.setAdds(cursor.getString(cursor.getColumnIndex(ADDS)));
                pdsModel.setFilePath(cursor.getString(cursor.getColumnIndex(FILE_ATTACHMENTS)));

                pdsArrayList.add(pdsModel);

            } while (cursor.moveToNext());

        }
        cursor.close();
        return pdsArrayList;
    }

    public int deletePdsForm(String id) {
        // deleting a single pds form data from SQLite database
        SQLiteDatabase database = this.getWritableDatabase();
        // Returns the number of rows removed, which is 0 when nothing matches. The id is bound as
        // text, but the column's integer affinity converts it, so "7" matches the row with id 7.
        return database.delete(TABLE_PDS, ID + "=?", new String[]{id});
    }

    /**
     * Static, so MySqlLiteHelper can build the same table. Every fragment except the last ends in
     * a comma, which gives CREATE TABLE pds(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,latitude
     * TEXT, longitude TEXT, adds TEXT, file_attachments TEXT ).
     */
    public static String pdsForm() {

        // params for creating table
        String id = "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,";
        String latitude = LATITUDE + " TEXT, ";
        String longitude = LONGITUDE + " TEXT, ";
        String adds = ADDS + " TEXT, ";
        String file_attachment = FILE_ATTACHMENTS + " TEXT ";

        // create table statement
        String TABLE_PDS_FORM = "CREATE TABLE " + TABLE_PDS + "(" + id + latitude + longitude + adds + file_attachment + ")";
        return TABLE_PDS_FORM;
    }

}
