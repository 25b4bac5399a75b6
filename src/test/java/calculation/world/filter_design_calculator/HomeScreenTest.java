/*
 * Starts the launcher activity named in the manifest and checks the home screen. It covers each
 * tile's label and the calculator class the tile starts, plus the history button. It also covers
 * the home menu's share, rate, more-apps and close actions, and checks that rating falls back to
 * the web store page when no app handles the market link.
 */
package calculation.world.filter_design_calculator;

import static calculation.world.filter_design_calculator.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import calculation.world.filter_design_calculator.Filter.RC_Low_Pass_Filler_Calculation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's home screen: its tiles and its home menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The store page for this package; the expected share text and the rate fallback both use it.
     */
    private static final String STORE_PAGE =
            "https://play.google.com/store/apps/details?id=calculation.world.filter_design_calculator";

    @Test
    public void launcherShowsTitleAndThirteenTiles() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Only the first launcher match is used to build the start intent.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity home = start(new Intent(main).setClassName(app, launcher.activityInfo.name));
        assertEquals(Filter_Design_Calculation.class, home.getClass());
        assertEquals("Filter Design Calculation", text(home, R.id.text));
        // The two LC rows pair ids and labels crosswise: lc_high_pass_filter carries the LC Low
        // Pass label and class, and lc_low_pass_filter carries the High Pass ones. The table
        // follows the labels shown, not the ids' names.
        Object[][] tiles = {
                {R.id.rc_low_pass_filter, "RC Low Pass Filter", RC_Low_Pass_Filler_Calculation.class},
                {R.id.rc_high_pass_filter, "RC High Pass Filter", RC_High_Pass_Filter.class},
                {R.id.rl_low_pass_filter, "RL Low Pass Filter", RL_Low_Pass_Filter.class},
                {R.id.rl_high_pass_filter, "RL High Pass Filter", RL_High_Pass_Filter.class},
                {R.id.lc_high_pass_filter, "LC Low Pass Filter", LC_Low_Pass_Filter.class},
                {R.id.lc_low_pass_filter, "LC High Pass Filter", LC_High_Pass_Filter.class},
                {R.id.rlc_low_pass_filter, "RLC Low Pass Filter", RLC_Low_Pass_Filler_Calculation.class},
                {R.id.rlc_low_high_filter, "RLC High Pass Filter", RLC_High_Pass_Filler_Calculation.class},
                {R.id.band_pass_filter, "Band Pass Filter", Band_Pass_Filter.class},
                {R.id.band_stop_filter, "Band Stop Filter", Band_Stop_Filter.class},
                {R.id.butter_Worth_filter, "Butterworth High Pass Filter", Butter_Worth_High_Pass_Filter.class},
                {R.id.sallen_key_low_pass_filter, "Sallen-Key Low Pass Filter", Sallen_Key_Low_Pass_Filter.class},
                {R.id.passive_cross_over_network, "Passive Crossover Network", Passive_Cross_Over_Network.class},
        };
        for (Object[] tile : tiles) {
            ViewGroup view = home.findViewById((Integer) tile[0]);
            assertEquals(tile[1], ((TextView) view.getChildAt(0)).getText().toString());
            // getNextStartedActivity takes the one intent this click started, so each tile must
            // start its listed class. The intent is then started to prove that the screen opens.
            view.performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) tile[2]).getName(), started.getComponent().getClassName());
            assertEquals(tile[2], start(started).getClass());
        }
        click(home, R.id.save_btn);
        // save_btn on the home screen must open History.
        assertEquals(History.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeMenuSharesRatesAndShowsMoreApps() {
        Activity home = home();
        click(home, R.id.home_btn2);
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.share_app).performClick();
        // Sharing goes through a chooser that wraps an ACTION_SEND intent whose text holds the
        // recommendation line and the store page.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("\nLet me recommend you this application\n\n" + STORE_PAGE + "\n\n",
                share.getStringExtra(Intent.EXTRA_TEXT));

        menu.findViewById(R.id.rate_us).performClick();
        // Rate us opens the market scheme for this package's own name.
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()),
                shadowOf(home).getNextStartedActivity().getData());

        menu.findViewById(R.id.more_apps).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"),
                shadowOf(home).getNextStartedActivity().getData());

        menu.findViewById(R.id.close).performClick();
        // close must dismiss the menu dialog.
        assertFalse(menu.isShowing());
    }

    @Test
    public void rateUsFallsBackToTheStorePageWithoutAMarketApp() {
        Activity home = home();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // A browser is registered for the store page only, and checkActivities(true) makes
        // starting an unresolved intent throw. The market link therefore has no handler, so the
        // screen has to fall back to the web page.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(home, R.id.home_btn2);
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_us).performClick();
        // The intent that was finally started carries the web store page.
        assertEquals(Uri.parse(STORE_PAGE), shadowOf(home).getNextStartedActivity().getData());
    }
}
