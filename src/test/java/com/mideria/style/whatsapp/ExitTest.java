/*
 * Covers the exit flow from home. Each test builds home, waits until the listed apps reach three,
 * and optionally adds an AdConfig. It then presses home's Back and builds the exit screen from the
 * intent that started. The tests check the grid of apps, the Back sheet with its No and Yes
 * buttons, and the exit dialog that follows Yes. reset and stop clear the shared static lists, the
 * settings flag, the server and Picasso's singleton so that no test leaks into the next.
 */
package com.mideria.style.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mideria.style.whatsapp.T2SMain_Activity.AdViewExitActivity;
import com.mideria.style.whatsapp.T2SMain_Activity.ChatStyle_MainActivity;
import com.mideria.style.whatsapp.T2SMain_Activity.Main_Application;
import com.squareup.picasso.Picasso;

import app.click.AdConfig;
import app.click.ItemSettings;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Before
    public void reset() throws Exception {
        // Static lists outlive each test, so they are emptied first; otherwise the wait for
        // exactly three items could fail.
        Main_Application.adConfigs.clear();
        Main_Application.adItems.clear();
        ItemSettings.enabled = false;
        TestServer.start("admob", "off");
    }

    @After
    public void stop() throws Exception {
        TestServer.stop();
        // Picasso keeps its instance in a static singleton field; nulling it by reflection makes
        // the next test build a new one.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** Home loads the "more apps" list; its Back opens the exit screen. */
    AdViewExitActivity openFromHome(String network) {
        ChatStyle_MainActivity home = Robolectric.buildActivity(ChatStyle_MainActivity.class).setup().get();
        // Waits for all three listed apps to arrive before Back is pressed.
        TestServer.await(() -> ChatStyle_MainActivity.adItems.size() == 3);
        // null adds no ad config at all, which is the path the yes-twice test checks.
        if (network != null) {
            AdConfig config = new AdConfig();
            config.checkAd = network;
            config.admobInterId = "test-admob-inter";
            config.fbInter4 = "test-fb-inter4";
            config.nativeBanner2 = "test-fb-native-banner2";
            config.fbNative1 = "test-fb-native1";
            Main_Application.adConfigs.add(config);
        }
        // Called directly; home starts the exit screen and finishes itself.
        home.onBackPressed();
        return Robolectric.buildActivity(AdViewExitActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void gridShowsTheListedAppsAndATapOpensTheStore() {
        AdViewExitActivity exit = openFromHome(null);
        RecyclerView grid = exit.findViewById(R.id.ad_recycle_view);
        // All three cells are laid out.
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            View cell = grid.getChildAt(i);
            assertEquals("Example App " + (i + 1), ((TextView) cell.findViewById(R.id.appname)).getText().toString());
            float rate = Float.parseFloat(((TextView) cell.findViewById(R.id.random_rate)).getText().toString());
            // The rating is not a fixed value, so only the inclusive 4 to 5 range is checked.
            assertTrue(rate >= 4 && rate <= 5);
        }
        // Icons load in the background. Each miss advances the main looper by 200 ms so results
        // can be delivered, then polls again.
        TestServer.await(() -> {
            for (int i = 0; i < 3; i++) {
                if (((ImageView) grid.getChildAt(i).findViewById(R.id.appicon)).getDrawable() == null) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                    return false;
                }
            }
            return true;
        });

        grid.getChildAt(1).performClick();
        // Activity checks are still off, so the market URI for com.example.app2 is started as is.
        assertEquals("market://details?id=com.example.app2", shadowOf(exit).getNextStartedActivity().getDataString());

        // Nothing handles market: here, only a browser: the web store opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A browser component with a VIEW filter for http becomes the only target that resolves.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        shadowOf(exit.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(exit.getPackageManager()).addIntentFilterForActivity(browser, web);
        // Cell 2 falls back to the http store URL because market: no longer resolves.
        grid.getChildAt(2).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.example.app3",
                shadowOf(exit).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksAndNoReturnsHome() {
        AdViewExitActivity exit = openFromHome(null);
        exit.onBackPressed();
        // Back shows a sheet instead of finishing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.exit_no).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(ChatStyle_MainActivity.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        // No starts home but leaves the exit screen running.
        assertFalse(exit.isFinishing());
    }

    @Test
    public void yesShowsTheExitDialogOnEitherNetworkAndItsExitClosesTheApp() {
        for (String network : new String[]{"admob", "fb"}) {
            // Each pass starts from an empty config list, so only this network's entry is present.
            Main_Application.adConfigs.clear();
            AdViewExitActivity exit = openFromHome(network);
            exit.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
            Dialog exitDialog = ShadowDialog.getLatestDialog();
            assertTrue(network, exitDialog.isShowing());
            shadowOf(Looper.getMainLooper()).idle();
            // The native ad's load fails and leaves the ad space empty.
            assertEquals(network, 0, ((ViewGroup) exitDialog.findViewById(R.id.fl_adplaceholder)).getChildCount());
            assertEquals(network, 0, ((ViewGroup) exitDialog.findViewById(R.id.native_ad_container1)).getChildCount());
            // Showing the dialog does not finish the screen on its own; final_yes does.
            assertFalse(exit.isFinishing());
            exitDialog.findViewById(R.id.final_yes).performClick();
            assertTrue(network, exit.isFinishing());
        }
    }

    @Test
    public void yesWithNoAdConfigAsksForASecondTapThenFinishes() {
        AdViewExitActivity exit = openFromHome(null);
        exit.onBackPressed();
        View yes = ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes);
        yes.performClick();
        // The first Yes only warns.
        assertEquals("Please click again to exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(exit.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Waiting 2000 ms does not finish the screen either.
        assertFalse(exit.isFinishing());
        yes.performClick();
        // Two taps in a row after the pause finish the screen.
        yes.performClick();
        assertTrue(exit.isFinishing());
    }
}
