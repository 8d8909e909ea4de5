/*
 * Stores translation history rows in one SQLite table and reads them back as History objects.
 * SQLiteOpenHelper runs onCreate to build the table the first time getWritableDatabase or
 * getReadableDatabase opens the file. addHis and deleteHis each wrap their statement in open() and
 * close() on the shared db field. getAllHis and getIdMax replace that field with a readable
 * connection and leave it open. Both read methods fetch columns by index, so they depend on the
 * column order in CREATE_TABLE.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.ALL_translate.ulti;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    // DATABASE INFORMATION
    public static final String DATABASE_NAME = "ralridex_trans_048.db";

    public static final int DATA_VERSION = 1;

    /**
     * Connection shared by every method; open() and the two read methods overwrite it, and close()
     * acts on whichever connection it last held.
     */
    private SQLiteDatabase db;

    public static final String TABLE_HIS = "ralridex_048_tb_history";

    public static final String KEY_ID ="id";
    public static final String KEY_TEXTFROM = "textfrom";

    public static final String KEY_LANGFROM = "langfrom";
    public static final String KEY_LANGTO = "langto";
    public static final String KEY_TEXTTO = "txtto";
    public static final String KEY_LONG_F ="long_f";
    public static final String KEY_LONG_T ="long_t";

    /**
     * Seven columns in the order id, textfrom, langfrom, langto, textto, long_f, long_t; reads use
     * SELECT * with indices 0 to 6, so inserting or moving a column shifts every index used in
     * getAllHis and getIdMax.
     */
    public static final String CREATE_TABLE = "CREATE TABLE "
            + TABLE_HIS+ "("
            +KEY_ID +" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + KEY_TEXTFROM +" TEXT NOT NULL,"
            +KEY_LANGFROM +" TEXT NOT NULL,"
            +KEY_LANGTO+" TEXT NOT NULL,"
            + KEY_TEXTTO +" TEXT NOT NULL,"
            +KEY_LONG_F +" TEXT NOT NULL,"
            +KEY_LONG_T +" TEXT NOT NULL"+")";


    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATA_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Runs only when the database file does not exist yet; an SQLException here is printed
            // and not rethrown, so the file is left without the history table.
            db.execSQL(CREATE_TABLE);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void open() { // OPEN DATA BASE
        try {
            // Failures are printed, not thrown, so db keeps its earlier value when this fails.
            db = this.getWritableDatabase();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() { // Close database
        // The isOpen check makes a second close, or a close before any open, do nothing.
        if (db != null && db.isOpen()) {
            try {
                db.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    //KEY_ID,KEY_TEXTFROM,KEY_LANGFROM,KEY_LANGTO,KEY_TEXTTO,KEY_LONG_F,KEY_LONG_T
    public void addHis(History his) { // ADD HISTORY ENTRY TO DATA BASE

        open();
        ContentValues values = new ContentValues();
        // The id is written explicitly rather than left to AUTOINCREMENT; if that id already
        // exists, insert returns -1 instead of throwing, so no row is added and the caller sees no
        // error.
        values.put(KEY_ID, his.getId());
        values.put(KEY_TEXTFROM,his.getTextfrom());
        values.put(KEY_LANGFROM,his.getLangfrom());
        values.put(KEY_LANGTO,his.getLangto());
        values.put(KEY_TEXTTO,his.getTextto());
        values.put(KEY_LONG_F,his.getLong_f());
        values.put(KEY_LONG_T,his.getLong_t());
        Log.i("TAG_DatabaseHelper",""+his.getLangfrom()+" "+his.getTextfrom());
        db.insert(TABLE_HIS, null, values);
        close();

    }
    public void deleteHis(int id) {  // DELETE HISTORY ENTRY FROM DATA BASE
        open();
        // The id is bound as a ? argument; an id that matches no row deletes nothing.
        db.delete(TABLE_HIS, KEY_ID + " = ?",
                new String[] { String.valueOf(id)
                });
        close();

    }

    //KEY_ID,KEY_TEXTFROM,KEY_LANGFROM,KEY_LANGTO,KEY_TEXTTO,KEY_LONG_F,KEY_LONG_T
    public List<History> getAllHis() {
        List<History> list = new ArrayList<>();

        db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM "
                + TABLE_HIS+ " ORDER By "+KEY_ID+" DESC",null);
        // On an empty table moveToFirst returns false and isAfterLast is already true, so the loop
        // is skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Cursor indices 0 to 6 follow the CREATE_TABLE column order, which is also the
            // History constructor's parameter order.
            History his = new History(cursor.getInt(0),cursor.getString(1) , cursor.getString(2),
                    cursor.getString(3), cursor.getString(4),cursor.getString(5),cursor.getString(6));
            Log.i("TAG_DatabaseHelper",""+cursor.getString(1)+" "+his.getLangfrom()+" "+his.getTextfrom());
            list.add(his);
            cursor.moveToNext();
        }
        cursor.close();
        return list;

    }


    // Returns the id of the last row in table order, or 0 if the table is empty
    public int getIdMax(){
        this.db = getReadableDatabase();
        // Every row is read just to reach the last one; for ids 1, 4 and 7 returned in that order,
        // idMax ends at 7.
        Cursor cursor = db.rawQuery("SELECT * FROM "
                + TABLE_HIS,null);
        cursor.moveToFirst();
        int idMax=0;
        while (!cursor.isAfterLast()) {
             idMax=cursor.getInt(0);

            cursor.moveToNext();
        }
        cursor.close();
        return idMax;
    }

}
