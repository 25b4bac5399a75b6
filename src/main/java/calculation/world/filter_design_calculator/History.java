/*
 * Save-history screen: shows an ad banner, loads every my_values row through the database helper
 * into a list backed by HistoryAdapter, and offers back and clear-all buttons. Clearing, after a
 * yes/no dialog, empties the table and replaces the adapter with one built from a fresh, now empty
 * load.
 */
package calculation.world.filter_design_calculator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.ui.adapter.HistoryAdapter;
import app.data.db.CalculationDbHelper;
import app.model.HistoryEntry;

import java.util.ArrayList;

public class History extends Activity {

    public HistoryAdapter adapter;

    public ListView listView;

    /**
     * Lets the anonymous listeners pass the activity to the Dialog constructor.
     */
    public final Context context = this;

    public CalculationDbHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        MobileAds.initialize(this, initializationStatus -> {
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Requests a banner with default settings for the adView in the layout.
        mAdView.loadAd(new AdRequest(adRequestBuilder));

        listView = findViewById(R.id.listview);
        dbHelper = new CalculationDbHelper(getApplicationContext());
        // Loaded once here; rows saved later show only when this screen is created again.
        ArrayList<HistoryEntry> list = dbHelper.loadEntries();
        // The adapter opens its own helper for row deletes but shares this list object.
        adapter = new HistoryAdapter(this, list);
        listView.setAdapter(adapter);
        TextView textTitle = findViewById(R.id.text);
        textTitle.setText("Save History");

        ImageView imgBack = findViewById(R.id.back_btn);
        imgBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // finish returns to whichever screen started this one.
                History.this.finish();
            }
        });
        ImageView deleteImgBtn = findViewById(R.id.delete2);
        deleteImgBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Confirmation dialog built per tap from the manu_rate layout; nothing is deleted
                // until yes is pressed.
                final Dialog exitDialog = new Dialog(context);
                exitDialog.setContentView(R.layout.manu_rate);
                Button yes = exitDialog.findViewById(R.id.yes);
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes every row with no WHERE clause; the AUTOINCREMENT counter is
                        // kept, so later ids continue upward rather than restarting.
                        dbHelper.getReadableDatabase().execSQL("delete from my_values");
                        // Reloading after the delete yields an empty list; a new adapter is set
                        // because the old one still holds the old list.
                        adapter = new HistoryAdapter(History.this, dbHelper.loadEntries());
                        listView.setAdapter(adapter);
                        exitDialog.dismiss();
                    }
                });
                Button no = exitDialog.findViewById(R.id.no);
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();

                    }
                });
                exitDialog.show();

            }
        });


    }

}
