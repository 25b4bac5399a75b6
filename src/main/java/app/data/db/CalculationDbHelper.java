/*
 * Wraps the SQLite file calculation.db, whose single table my_values holds saved calculation rows,
 * and reads every row back as HistoryEntry objects for the history screen. The schema is built in
 * onCreate and rebuilt from scratch in onUpgrade, while callers delete rows directly through the
 * helper's databases.
 */
package app.data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.HistoryEntry;

import java.util.ArrayList;

public class CalculationDbHelper extends SQLiteOpenHelper {

    /**
     * Opened once in the constructor and kept for the helper's lifetime.
     */
    public SQLiteDatabase database;

    public CalculationDbHelper(Context context) {
        // Schema version 10; opening a file stored under a lower version runs onUpgrade, which
        // drops the table and every saved row with it.
        super(context, "calculation.db", null, 10);
        // Opening here creates the file and runs onCreate or onUpgrade right away, so construction
        // already does disk work.
        database = getWritableDatabase();
    }

    public ArrayList<HistoryEntry> loadEntries() {
        SQLiteDatabase readableDatabase = this.getReadableDatabase();
        ArrayList<HistoryEntry> entries = new ArrayList<>();
        // There is no ORDER BY, so the list follows whatever row order SQLite returns.
        Cursor queryResult = readableDatabase.rawQuery("Select * from my_values", null);
        if (queryResult.moveToFirst()) {
            while (!queryResult.isAfterLast()) {
                HistoryEntry entry = new HistoryEntry();
                int id = queryResult.getColumnIndex("id");
                entry.recordId = String.valueOf(queryResult.getInt(id));
                int typeColumnIndex = queryResult.getColumnIndex("type");
                entry.type = String.valueOf(queryResult.getString(typeColumnIndex));
                int diaColumnIndex = queryResult.getColumnIndex("diameter");
                // The diameter column feeds inputs and t_weight_kg feeds results; String.valueOf
                // turns a NULL cell into the text "null".
                entry.inputs = String.valueOf(queryResult.getString(diaColumnIndex));
                int tWeightColumnIndex = queryResult.getColumnIndex("t_weight_kg");
                entry.results = String.valueOf(queryResult.getString(tWeightColumnIndex));
                int nameIndex = queryResult.getColumnIndex("name1");
                entry.name = String.valueOf(queryResult.getString(nameIndex));
                int timeColumnIndex = queryResult.getColumnIndex("time");
                // The time column must hold a decimal count of milliseconds; a NULL becomes
                // "null", and that or any other non-numeric text makes parseLong throw
                // NumberFormatException out of this method.
                entry.timeMillis = Long.parseLong(String.valueOf(queryResult.getString(timeColumnIndex)));
                entries.add(entry);
                queryResult.moveToNext();
            }
        }
        queryResult.close();
        return entries;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTable = "CREATE TABLE  my_values (id INTEGER  PRIMARY KEY AUTOINCREMENT," +
                "type VARCHAR," +
                "diameter VARCHAR," +
                "t_weight_kg VARCHAR," +
                "name1 VARCHAR," +
                "time VARCHAR);";
        Log.d("Sqlite", createTable);
        db.execSQL(createTable);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(" DROP TABLE IF EXISTS my_values");
        onCreate(db);

    }
}
