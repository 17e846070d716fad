/*
 * Checks the style lists of MainActivity under Robolectric: each test builds the activity,
 * switches tabs or emoji pages, runs the main looper with idle and compares rows with the
 * string-array resources. The static helpers find rows and pages and read the clipboard and
 * started intents. assertRowActions clicks copy, share, WhatsApp and the row itself in turn,
 * reading each started intent as it goes. No server runs here, and @Before leaves the Google ad
 * loads set to fail.
 */
package com.mideria.style.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mideria.style.whatsapp.T2SMain_Activity.Main_Application;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.adloader.AdPreloaderD;
import app.adloader.AdPreloaderE;
import app.adapter.StyleAdapter;
import app.ads.fragment.StyleListFragment;
import app.click.ItemSettings;
import app.model.StyleItem;

@RunWith(RobolectricTestRunner.class)
public class StyleJobsTest {
    @Before
    public void reset() {
        Main_Application.adConfigs.clear();
        Main_Application.adItems.clear();
        c.v.v.fill = false;
        ItemSettings.enabled = false;
        // Static views kept across tests; cleared so one made for an earlier activity is not
        // reused here.
        AdPreloaderD.adView = null;
        AdPreloaderE.adView = null;
    }

    /**
     * Runs every task due on the paused main looper, such as fragment changes and posted ad
     * results; call after any change before reading views.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        // Throws NullPointerException when that position has no laid-out holder, so idle first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView emojiPage(MainActivity main, int position) {
        // Found by the tag FragmentPagerAdapter gives its fragments, android:switcher:<pager
        // id>:<position>; the page's root view is its RecyclerView.
        return (RecyclerView) main.emojiFragment.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.emoji_pager + ":" + position).getView();
    }

    static String clip(Context context) {
        ClipData data = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Null when nothing was copied, so a copy that never happened fails the equality check.
        return data == null ? null : data.getItemAt(0).getText().toString();
    }

    static void installWhatsApp(Context context) {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registers the package with the shadow package manager so the app finds WhatsApp
        // installed; before this, the WhatsApp button only shows a toast.
        shadowOf(context.getPackageManager()).installPackage(whatsapp);
    }

    static void assertSentToWhatsApp(Intent chooser, String text) {
        // The WhatsApp button is expected to wrap an ACTION_SEND aimed at com.whatsapp in a
        // chooser, while share sends plain text with no package.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    static void assertShared(Intent share, String text) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The row shows text; copy, share and WhatsApp act on it, and a tap starts the editor with it. */
    static void assertRowActions(MainActivity main, View row, String text, int type, String normalStyle) {
        assertEquals(text, ((TextView) row.findViewById(R.id.txt_content)).getText().toString());
        // Each click that starts an activity is read off right after it, since
        // getNextStartedActivity hands out intents in order and a skipped one would be matched by
        // the next check.
        row.findViewById(R.id.btn_copy).performClick();
        assertEquals(text, clip(main));
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.btn_share).performClick();
        assertShared(shadowOf(main).getNextStartedActivity(), text);
        row.findViewById(R.id.btn_whats).performClick();
        assertSentToWhatsApp(shadowOf(main).getNextStartedActivity(), text);
        row.performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(TextContentActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(text, edit.getStringExtra("style_string"));
        assertEquals(text, edit.getStringExtra("style_content"));
        // -1 as default makes a missing type extra fail.
        assertEquals(type, edit.getIntExtra("type", -1));
        assertEquals(normalStyle, edit.getStringExtra("normalStyle"));
    }

    @Test
    public void eachTabsRowsCopyShareSendAndOpenTheEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Resources res = main.getResources();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        row(list, 0).findViewById(R.id.btn_whats).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        installWhatsApp(main);

        int[] tabs = {R.id.bottom_textstyles, R.id.bottom_number, R.id.bottom_artpics, R.id.bottom_decoration};
        int[] arrays = {R.array.text_styles, R.array.number_styles, R.array.art_pics, R.array.decorations};
        // Parallel arrays indexed by tab: for i = 1 the number tab must list number_styles, pass
        // type 2 and the DIGITS alphabet.
        int[] types = {0, 2, 3, 1};
        String[] alphabets = {StyleListFragment.LETTERS, StyleListFragment.DIGITS, StyleListFragment.LETTERS, StyleListFragment.LETTERS};
        for (int i = 0; i < tabs.length; i++) {
            main.bottomNavigation.setSelectedItemId(tabs[i]);
            idle();
            // Looked up again because switching tabs replaces the list.
            list = main.findViewById(R.id.recycler_view);
            String[] data = res.getStringArray(arrays[i]);
            assertEquals(data.length, list.getAdapter().getItemCount());
            assertRowActions(main, row(list, 1), data[1], types[i], alphabets[i]);
        }
    }

    @Test
    public void aPlaceholderRowLaysOutEmptyAndTheRowsAfterItStillCopy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        StyleAdapter adapter = (StyleAdapter) list.getAdapter();
        StyleItem placeholder = new StyleItem();
        placeholder.isPlaceholder = true;
        // Items become s0, placeholder, s1 and so on, so text_styles[1] moves to position 2.
        adapter.items.add(1, placeholder);
        adapter.notifyDataSetChanged();
        // Lets the layout pass run after the data change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(0, row(list, 1).getHeight());
        row(list, 2).findViewById(R.id.btn_copy).performClick();
        assertEquals(main.getResources().getStringArray(R.array.text_styles)[1], clip(main));
    }

    @Test
    public void emojiPagesListEachCategoryWithTheRowActions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        installWhatsApp(main);
        main.bottomNavigation.setSelectedItemId(R.id.bottom_emoji);
        idle();
        Resources res = main.getResources();
        ViewPager pager = main.findViewById(R.id.emoji_pager);
        TypedArray lists = res.obtainTypedArray(R.array.emoticon_lists);
        // Page count comes from the names array; lists holds, per page, the resource id of that
        // page's emoticon array.
        int pages = res.getStringArray(R.array.emoticon_name).length;
        assertEquals(pages, pager.getAdapter().getCount());
        String[] emoticons = null;
        for (int i = 0; i < pages; i++) {
            pager.setCurrentItem(i, false);
            idle();
            // Left holding the last page's array after the loop, which the final check uses.
            emoticons = res.getStringArray(lists.getResourceId(i, 0));
            assertEquals(emoticons[0], ((TextView) row(emojiPage(main, i), 0).findViewById(R.id.txt_content)).getText().toString());
            assertEquals(emoticons.length, emojiPage(main, i).getAdapter().getItemCount());
        }
        lists.recycle();
        // Row 1 of the last page must open the editor with type 3 and LETTERS.
        assertRowActions(main, row(emojiPage(main, pages - 1), 1), emoticons[1], 3, StyleListFragment.LETTERS);
    }
}
