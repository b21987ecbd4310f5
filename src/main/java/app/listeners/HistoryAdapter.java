/*
 * Stores translation pairs in a SQLite table named translator in history.db. save and load each
 * call open first, which puts the writable database into the database field. save then inserts one
 * row, and load reads all rows ordered by _id descending.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The saved translations, in the SQLite table translator. open() must be called before database
 * is used.
 */
public final class HistoryAdapter extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public HistoryAdapter(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when history.db is first created. AUTOINCREMENT gives each later row a
        // larger _id, which the descending order in load relies on.
        db.execSQL("CREATE TABLE translator (_id INTEGER PRIMARY KEY AUTOINCREMENT, source TEXT, target TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public HistoryAdapter open() {
        database = getWritableDatabase();
        return this;
    }

    public void save(String source, String target) {
        open();
        ContentValues values = new ContentValues();
        values.put("source", source);
        values.put("target", target);
        database.insert("translator", null, values);
    }

    /** The saved pairs, newest first. */
    public ArrayList<HistoryItem> load() {
        open();
        ArrayList<HistoryItem> items = new ArrayList<>();
        try (Cursor cursor = database.query("translator", new String[] {"_id", "source", "target"},
                null, null, null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order. The integer _id is read as text, so
                // row 7 gives "7".
                items.add(new HistoryItem(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return items;
    }
}
