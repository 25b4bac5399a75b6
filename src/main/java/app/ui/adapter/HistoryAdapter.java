/*
 * Feeds a ListView with saved history rows, one inflated row per entry showing type, inputs,
 * results, name and formatted time. Each row's delete icon removes the matching my_values row by
 * id, then drops the entry from the shared list and refreshes the list view.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.db.CalculationDbHelper;
import app.model.HistoryEntry;

import calculation.world.filter_design_calculator.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HistoryAdapter extends BaseAdapter {

    /**
     * The caller's own list object is stored directly, so deletions here also change the caller's
     * list.
     */
    public ArrayList<HistoryEntry> entries;

    /**
     * A separate helper instance over the same calculation.db file, used here only for row
     * deletes.
     */
    public CalculationDbHelper dbHelper;

    public LayoutInflater inflater;

    public HistoryAdapter(Activity activity, ArrayList<HistoryEntry> entries) {
        this.entries = entries;
        this.dbHelper = new CalculationDbHelper(activity.getApplicationContext());
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        // Both return the position itself rather than the entry or its database id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A new row view is inflated on every call; convertView is not reused.
        View v = inflater.inflate(R.layout.history_design, null);
        HistoryEntry entry = entries.get(position);
        TextView textDate = v.findViewById(R.id.text_date);
        TextView textType = v.findViewById(R.id.text_type);
        TextView textInputs = v.findViewById(R.id.text_diameter);
        TextView textResults = v.findViewById(R.id.text_weight_kg);
        TextView textName = v.findViewById(R.id.name);
        ImageView imgDelete = v.findViewById(R.id.img_delete);
        imgDelete.setOnClickListener(v1 -> {
            SQLiteOpenHelper myDatabase = dbHelper;
            // position is the one captured when this row was drawn; notifyDataSetChanged below
            // redraws every row, so captured positions line up with the list again.
            HistoryEntry currentEntry = entries.get(position);
            SQLiteDatabase database = myDatabase.getReadableDatabase();
            // SQLite matches column names case-insensitively, so ID hits the id column, with
            // recordId bound as the argument.
            database.delete("my_values", "ID =?", new String[]{currentEntry.recordId});
            entries.remove(position);
            notifyDataSetChanged();
        });

        // hh is a 12-hour clock and a the AM/PM marker; in a UTC zone a timeMillis of 0 shows as
        // 1970-01-01 , 12:00:AM.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd , hh:mm:a");

        textType.setText(entry.type);
        textInputs.setText("" + entry.inputs);
        textResults.setText(entry.results);
        textName.setText("" + entry.name);
        Date date = new Date(entry.timeMillis);
        textDate.setText(simpleDate.format(date));
        return v;
    }


}
