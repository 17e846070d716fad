/*
 * Drives MainActivity's tab switches and the copy and WhatsApp row actions through each ad path.
 * It checks whether an action runs at once or waits for an ad to close. start registers one
 * AdConfig for the chosen network before MainActivity is built. Tests then select tabs or click
 * row buttons and inspect the fragment shown, the clipboard and the next started intent. shownNow
 * runs committed transactions without idling the main looper, so a test can tell a switch made at
 * once from one held until idle lets the queued work run.
 */
package com.mideria.style.whatsapp;

import static com.mideria.style.whatsapp.StyleJobsTest.assertSentToWhatsApp;
import static com.mideria.style.whatsapp.StyleJobsTest.clip;
import static com.mideria.style.whatsapp.StyleJobsTest.emojiPage;
import static com.mideria.style.whatsapp.StyleJobsTest.idle;
import static com.mideria.style.whatsapp.StyleJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mideria.style.whatsapp.T2SMain_Activity.Main_Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapter.AdapterAdListener;
import app.adapter.StyleAdapter;
import app.ads.MainAdListener;
import app.ads.fragment.ArtPicsFragment;
import app.ads.fragment.NumberFragment;
import app.ads.fragment.DecorationFragment;
import app.ads.fragment.TextStylesFragment;
import app.click.AdConfig;
import app.click.ItemSettings;
import d.c.b.a.k.e_2;

@RunWith(RobolectricTestRunner.class)
public class AdPathsTest {
    @Before
    public void reset() {
        // Runs StyleJobsTest's reset before each test, so both classes begin their tests the same
        // way.
        new StyleJobsTest().reset();
    }

    static MainActivity start(String network) {
        // Fields not set here stay null, and enSplash is off.
        AdConfig config = new AdConfig();
        config.checkAd = network;
        config.admobInterId = "admob-inter";
        config.admobAppId = "admob-app";
        config.fbInter2 = "fb-inter-2";
        config.fbInter3 = "fb-inter-3";
        config.nativeBanner1 = "fb-native-banner-1";
        config.enSplash = "off";
        Main_Application.adConfigs.add(config);
        // setup drives create, start and resume in one call.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        StyleJobsTest.installWhatsApp(main);
        return main;
    }

    /** The fragment shown once the transactions committed so far have run, without idling. */
    static Fragment shownNow(MainActivity main) {
        // A committed replace runs asynchronously; without this call the tab selection would not
        // show until the looper ran.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static View row1(MainActivity main) {
        // Row 1, not 0, matches rowText, which reads element 1 of the array that StyleListFragment
        // adds in order.
        return row((RecyclerView) main.findViewById(R.id.recycler_view), 1);
    }

    /** Opens the editor as a tap on row 1 does: with the intent the tap started. */
    static TextContentActivity openEditor(MainActivity main) {
        row1(main).performClick();
        // Building from the started intent gives the editor the same extras a real tap sends.
        return Robolectric.buildActivity(TextContentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static String rowText(MainActivity main, int array) {
        return main.getResources().getStringArray(array)[1];
    }

    static void clearClip(Context context) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
    }

    @Test
    public void admobWithNoReadyAdSwitchesCopiesAndSendsAtOnce() {
        MainActivity main = start("admob");
        // With admob and no ad ready, the number tab shows as soon as pending transactions run.
        main.bottomNavigation.setSelectedItemId(R.id.bottom_number);
        assertTrue(shownNow(main) instanceof NumberFragment);
        idle();
        // Copy and WhatsApp both act without any idle between them.
        row1(main).findViewById(R.id.btn_copy).performClick();
        assertEquals(rowText(main, R.array.number_styles), clip(main));
        row1(main).findViewById(R.id.btn_whats).performClick();
        assertSentToWhatsApp(shadowOf(main).getNextStartedActivity(), rowText(main, R.array.number_styles));
    }

    @Test
    public void admobInterstitialDefersSwitchCopyAndSendUntilItCloses() {
        // c.v.v.fill is set before start, so it is already in effect when MainActivity builds.
        c.v.v.fill = true;
        MainActivity main = start("admob");
        main.bottomNavigation.setSelectedItemId(R.id.bottom_artpics);
        // Still text styles: with fill set, the switch to art pics waits until idle runs the
        // queued work.
        assertTrue(shownNow(main) instanceof TextStylesFragment);
        idle();
        assertTrue(shownNow(main) instanceof ArtPicsFragment);
        main.bottomNavigation.setSelectedItemId(R.id.bottom_decoration);
        // The second switch is held the same way, and art pics stays until the next idle.
        assertTrue(shownNow(main) instanceof ArtPicsFragment);
        idle();
        assertTrue(shownNow(main) instanceof DecorationFragment);

        String text = rowText(main, R.array.decorations);
        row1(main).findViewById(R.id.btn_copy).performClick();
        // Null means the copy was held, not run; the idle below then places the decoration text.
        assertNull(clip(main));
        idle();
        assertEquals(text, clip(main));
        row1(main).findViewById(R.id.btn_whats).performClick();
        // No intent yet: the send waits just as the copy did.
        assertNull(shadowOf(main).getNextStartedActivity());
        idle();
        assertSentToWhatsApp(shadowOf(main).getNextStartedActivity(), text);
    }

    @Test
    public void anAdCloseRunsOnlyTheActionOfTheListThatShowedIt() {
        c.v.v.fill = true;
        MainActivity main = start("admob");
        main.bottomNavigation.setSelectedItemId(R.id.bottom_emoji);
        idle();
        row(emojiPage(main, 0), 0).findViewById(R.id.btn_copy).performClick();
        // A single queued task is enough to deliver the held copy of happy[0].
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(main.getResources().getStringArray(R.array.emoticon_happy)[0], clip(main));
        // The next ad is still loading: this copy runs at once.
        row(emojiPage(main, 1), 1).findViewById(R.id.btn_copy).performClick();
        assertEquals(main.getResources().getStringArray(R.array.emoticon_love)[1], clip(main));
        idle();
        ((ViewPager) main.findViewById(R.id.emoji_pager)).setCurrentItem(2, false);
        idle();
        // Clearing the clip first lets the final null check prove that closing page 2's ad did not
        // re-run an earlier copy.
        clearClip(main);
        row(emojiPage(main, 2), 3).findViewById(R.id.btn_whats).performClick();
        idle();
        assertSentToWhatsApp(shadowOf(main).getNextStartedActivity(), main.getResources().getStringArray(R.array.emoticon_sad)[3]);
        // The close ran only page 2's WhatsApp action.
        assertNull(clip(main));
    }

    @Test
    public void editorInterstitialDefersCopyAndSendUntilItCloses() {
        c.v.v.fill = true;
        // ItemSettings.enabled turns on the editor's held path; reset leaves it false, which the
        // next test relies on.
        ItemSettings.enabled = true;
        MainActivity main = start("admob");
        TextContentActivity editor = openEditor(main);
        String styled = editor.styledText;
        editor.copyButton.performClick();
        // Held until idle, like the list buttons.
        assertNull(clip(editor));
        idle();
        assertEquals(styled, clip(editor));
        editor.whatsappButton.performClick();
        assertNull(shadowOf(editor).getNextStartedActivity());
        idle();
        assertSentToWhatsApp(shadowOf(editor).getNextStartedActivity(), styled);
    }

    @Test
    public void editorWithTheAdSettingOffCopiesAndSendsAtOnce() {
        c.v.v.fill = true;
        MainActivity main = start("admob");
        TextContentActivity editor = openEditor(main);
        // enabled stays false from reset, so copy and send run at once even with fill set.
        editor.copyButton.performClick();
        assertEquals(editor.styledText, clip(editor));
        editor.whatsappButton.performClick();
        assertSentToWhatsApp(shadowOf(editor).getNextStartedActivity(), editor.styledText);
    }

    @Test
    public void fbRunsAtOnceWithNoAdAndAgainWhenTheInterstitialIsDismissed() {
        MainActivity main = start("fb");
        // No fb interstitial has loaded, so both tab switches below show at once.
        assertFalse(main.fbInterstitialAd.isAdLoaded());
        main.bottomNavigation.setSelectedItemId(R.id.bottom_artpics);
        assertTrue(shownNow(main) instanceof ArtPicsFragment);
        main.bottomNavigation.setSelectedItemId(R.id.bottom_decoration);
        assertTrue(shownNow(main) instanceof DecorationFragment);
        // Calling the dismiss callback by hand re-runs a switch: art pics comes back even though
        // decorations was picked last.
        new MainAdListener(main).onInterstitialDismissed(main.fbInterstitialAd);
        assertSame(main.artPicsFragment, shownNow(main));
        idle();

        String text = rowText(main, R.array.art_pics);
        StyleAdapter adapter = main.artPicsFragment.adapter;
        // The copy runs at once; clearing the clip afterwards lets the next assert show that the
        // dismiss ran the copy again.
        row1(main).findViewById(R.id.btn_copy).performClick();
        assertEquals(text, clip(main));
        clearClip(main);
        // The adapter's dismiss repeats its most recent row action: the copy here, and the
        // WhatsApp send below.
        new AdapterAdListener(adapter).onInterstitialDismissed(adapter.interstitialAd);
        assertEquals(text, clip(main));
        row1(main).findViewById(R.id.btn_whats).performClick();
        assertSentToWhatsApp(shadowOf(main).getNextStartedActivity(), text);
        new AdapterAdListener(adapter).onInterstitialDismissed(adapter.interstitialAd);
        assertSentToWhatsApp(shadowOf(main).getNextStartedActivity(), text);
        idle();
    }

    @Test
    public void admobBannerJoinsWhenEnabledAndFbNativeBannerFailsQuietly() {
        ItemSettings.enabled = true;
        MainActivity admob = start("admob");
        ViewGroup banners = admob.findViewById(R.id.l_adview);
        // With ItemSettings.enabled, exactly one view of type e_2 is added to l_adview.
        assertEquals(1, banners.getChildCount());
        assertTrue(banners.getChildAt(0) instanceof e_2);

        // Clears the admob entry so the fb build finds only the fb config.
        Main_Application.adConfigs.clear();
        MainActivity fb = start("fb");
        // The native banner load fails quietly, and both containers stay empty.
        assertFalse(fb.nativeBannerAd.isAdLoaded());
        assertEquals(0, ((ViewGroup) fb.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertEquals(0, ((ViewGroup) fb.findViewById(R.id.l_adview)).getChildCount());
    }
}
