/*
 * Main menu screen: after setting the layout and starting the Mobile Ads SDK, it wires a home icon
 * to a menu dialog, a save icon to the History screen, and each calculator tile to its own
 * activity. The home dialog offers sharing a store link, rating the app in a store app or browser,
 * opening a developer store page, and closing. Every listener is set once in onCreate and only
 * starts another activity or shows a dialog; the screen keeps no state beyond its layout
 * references.
 */
package calculation.world.filter_design_calculator;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import calculation.world.filter_design_calculator.Filter.RC_Low_Pass_Filler_Calculation;

/**
 * Each tap starts a new activity on top of this one, so Back returns here.
 */
public class Filter_Design_Calculation extends Activity {

    /**
     * Only some tiles are kept as fields; the rest are locals in onCreate, and nothing else reads
     * either kind.
     */
    public LinearLayout rcLowPassLayout;
    public LinearLayout rcHighPassLayout;
    public LinearLayout rlHighPassLayout;
    public LinearLayout sallenKeyLowPassLayout;
    public LinearLayout rlLowPassLayout;
    public LinearLayout bandPassLayout;
    public LinearLayout passiveCrossOverLayout;
    public LinearLayout lcHighPassLayout;
    /**
     * Lets the anonymous listeners reach the activity, since inside them this means the listener.
     */
    public final Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before every findViewById below; otherwise the lookups return
        // null and the setOnClickListener calls would throw.
        setContentView(R.layout.activity_main);
        // Starts the ads SDK with an empty completion callback; this screen loads no ad itself.
        MobileAds.initialize(this, initializationStatus -> {
        });
        TextView textTitle = findViewById(R.id.text);
        // The title is set in code; History sets the same id text to its own title.
        textTitle.setText("Filter Design Calculation");
        // The home icon opens the app menu dialog rather than navigating anywhere.
        ImageView imgHome = findViewById(R.id.home_btn2);
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on each tap; setContentView must come before the
                // findViewById calls below, which search the dialog's own layout.
                final Dialog exitDialog = new Dialog(context);
                exitDialog.setContentView(R.layout.manu22);
                LinearLayout shareBtn = exitDialog.findViewById(R.id.share_app);
                shareBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any exception while building or launching the share sheet is caught and
                        // ignored, so the tap then does nothing.
                        try {
                            Intent shareIntent1 = new Intent(Intent.ACTION_SEND);
                            shareIntent1.setType("text/plain");
                            shareIntent1.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                            String shareMessage1 = "\nLet me recommend you this application\n\n";
                            // The message embeds this app's package name into the store listing
                            // link, so it follows the installed application id.
                            shareMessage1 = shareMessage1 + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                            shareIntent1.putExtra(Intent.EXTRA_TEXT, shareMessage1);
                            // createChooser shows the system picker each time instead of a
                            // remembered default share target.
                            startActivity(Intent.createChooser(shareIntent1, "choose one"));
                        } catch (Exception e) {

                        }
                    }
                });
                LinearLayout rateUs = exitDialog.findViewById(R.id.rate_us);
                rateUs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The market scheme opens an installed store app directly.
                            Intent intent21 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + getPackageName()));
                            startActivity(intent21);
                        } catch (ActivityNotFoundException anfe) {
                            // No market app installed: open the store page in a browser instead
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    }
                });

                LinearLayout moreApps = exitDialog.findViewById(R.id.more_apps);
                moreApps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Opens a fixed developer page on the store website; no store app
                            // scheme is used here.
                            Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                            startActivity(moreAppsIntent);
                        } catch (ActivityNotFoundException anfe) {
                            Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                            startActivity(moreAppsIntent);
                        }
                    }
                });

                Button dismiss = exitDialog.findViewById(R.id.close);
                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only this button dismisses the dialog from code; the other actions leave
                        // it open behind the launched screen.
                        exitDialog.dismiss();
                    }
                });
                exitDialog.show();
            }

        });
        ImageView imgSave = findViewById(R.id.save_btn);
        imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save icon only opens the history list; nothing is saved here.
                Intent intent = new Intent(Filter_Design_Calculation.this, History.class);
                startActivity(intent);
            }
        });
        LinearLayout rlcLowHighFilter = findViewById(R.id.rlc_low_high_filter);
        rlcLowHighFilter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The rlc_low_high_filter tile opens RLC_High_Pass_Filler_Calculation.
                Intent intent = new Intent(Filter_Design_Calculation.this, RLC_High_Pass_Filler_Calculation.class);
                startActivity(intent);

            }
        });
        LinearLayout butterWorth = findViewById(R.id.butter_Worth_filter);
        butterWorth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile activities are started with plain explicit intents carrying no extras, so
                // the calculator screens receive no input from this menu.
                Intent intent = new Intent(Filter_Design_Calculation.this, Butter_Worth_High_Pass_Filter.class);
                startActivity(intent);

            }
        });
        LinearLayout bandStopFilter = findViewById(R.id.band_stop_filter);
        bandStopFilter.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Filter_Design_Calculation.this, Band_Stop_Filter.class);
                startActivity(intent);

            }
        });
        LinearLayout rlcLowPassFilter = findViewById(R.id.rlc_low_pass_filter);
        rlcLowPassFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Filter_Design_Calculation.this, RLC_Low_Pass_Filler_Calculation.class);
                startActivity(intent);
            }
        });
        lcHighPassLayout = findViewById(R.id.lc_high_pass_filter);
        lcHighPassLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view with id lc_high_pass_filter, held in lcHighPassLayout, launches
                // LC_Low_Pass_Filter.
                Intent intent = new Intent(Filter_Design_Calculation.this, LC_Low_Pass_Filter.class);
                startActivity(intent);
            }
        });
        LinearLayout lcLowPassFilter = findViewById(R.id.lc_low_pass_filter);
        lcLowPassFilter.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Conversely the lc_low_pass_filter view launches LC_High_Pass_Filter.
                Intent intent = new Intent(Filter_Design_Calculation.this, LC_High_Pass_Filter.class);
                startActivity(intent);
            }
        });

        passiveCrossOverLayout = findViewById(R.id.passive_cross_over_network);
        passiveCrossOverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Filter_Design_Calculation.this, Passive_Cross_Over_Network.class);
                startActivity(intent);
            }
        });
        bandPassLayout = findViewById(R.id.band_pass_filter);
        bandPassLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Filter_Design_Calculation.this, Band_Pass_Filter.class);
                startActivity(intent);
            }
        });
        sallenKeyLowPassLayout = findViewById(R.id.sallen_key_low_pass_filter);
        sallenKeyLowPassLayout.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Filter_Design_Calculation.this, Sallen_Key_Low_Pass_Filter.class);
                startActivity(intent);
            }
        });
        rlLowPassLayout = findViewById(R.id.rl_low_pass_filter);
        rlLowPassLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Filter_Design_Calculation.this, RL_Low_Pass_Filter.class);
                startActivity(intent);
            }
        });

        rlHighPassLayout = findViewById(R.id.rl_high_pass_filter);
        rlHighPassLayout.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Filter_Design_Calculation.this, RL_High_Pass_Filter.class);
                startActivity(intent);
            }
        });

        rcLowPassLayout = findViewById(R.id.rc_low_pass_filter);
        rcLowPassLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // This calculator lives in the Filter subpackage, hence the explicit import; the
                // other targets are referenced unqualified from this package.
                Intent intent = new Intent(Filter_Design_Calculation.this, RC_Low_Pass_Filler_Calculation.class);
                startActivity(intent);
            }
        });

        rcHighPassLayout = findViewById(R.id.rc_high_pass_filter);
        rcHighPassLayout.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Filter_Design_Calculation.this, RC_High_Pass_Filter.class);
                startActivity(intent);
            }
        });
    }

}
