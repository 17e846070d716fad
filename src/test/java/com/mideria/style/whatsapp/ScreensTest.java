package com.mideria.style.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mideria.style.whatsapp.T2SMain_Activity.AdViewExitActivity;
import com.mideria.style.whatsapp.T2SMain_Activity.ChatStyle_MainActivity;
import com.mideria.style.whatsapp.T2SMain_Activity.Main_Application;
import com.mideria.style.whatsapp.T2SMain_Activity.Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void reset() {
        Main_Application.adConfigs.clear();
        Main_Application.adItems.clear();
    }

    @Test
    public void everyScreenOpensWithItsLayout() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        assertNotNull(splash.adContainer);
        ChatStyle_MainActivity home = Robolectric.buildActivity(ChatStyle_MainActivity.class).setup().get();
        assertNotNull(home.findViewById(R.id.btn_start));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.findViewById(R.id.recycler_view));
        String circled = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.text_styles)[0];
        Intent edit = new Intent(main, TextContentActivity.class).putExtra("style_string", circled)
                .putExtra("normalStyle", "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ").putExtra("type", 0);
        TextContentActivity editor = Robolectric.buildActivity(TextContentActivity.class, edit).setup().get();
        assertEquals(circled.substring(41, 42) + circled.substring(17, 18), editor.contentView.getText().toString().substring(0, 2));
        AdViewExitActivity exit = Robolectric.buildActivity(AdViewExitActivity.class).setup().get();
        assertNotNull(exit.findViewById(R.id.ad_recycle_view));
    }

    @Test
    public void eachTabListsItsData() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Resources res = main.getResources();
        int[] tabs = {R.id.bottom_textstyles, R.id.bottom_number, R.id.bottom_artpics, R.id.bottom_decoration};
        int[] arrays = {R.array.text_styles, R.array.number_styles, R.array.art_pics, R.array.decorations};
        for (int i = 0; i < tabs.length; i++) {
            main.bottomNavigation.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = main.findViewById(R.id.recycler_view);
            String[] data = res.getStringArray(arrays[i]);
            assertEquals(data.length, list.getAdapter().getItemCount());
            assertEquals(data[0], ((TextView) list.getChildAt(0).findViewById(R.id.txt_content)).getText().toString());
        }
        main.bottomNavigation.setSelectedItemId(R.id.bottom_emoji);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.emoji_pager);
        assertEquals(res.getStringArray(R.array.emoticon_name).length, pager.getAdapter().getCount());
        RecyclerView page = pager.findViewById(R.id.recycler_view);
        assertEquals(res.getStringArray(R.array.emoticon_happy)[0],
                ((TextView) page.getChildAt(0).findViewById(R.id.txt_content)).getText().toString());
    }
}
