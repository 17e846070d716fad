/*
 * Builds each screen in turn with empty ad lists and checks one view from its layout. The editor
 * is given by hand the extras a row tap would send, instead of being opened through MainActivity.
 */
package com.mideria.style.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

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
        // Static lists from earlier tests are emptied, so home and exit start with nothing listed.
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
        // normalStyle equals LETTERS and type is 0, the values the text styles tab passes.
        Intent edit = new Intent(main, TextContentActivity.class).putExtra("style_string", circled)
                .putExtra("normalStyle", "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ").putExtra("type", 0);
        TextContentActivity editor = Robolectric.buildActivity(TextContentActivity.class, edit).setup().get();
        // This style uses one char per letter: P, index 41, at char 41, then r, index 17, at char
        // 17, the start of Preview Text.
        assertEquals(circled.substring(41, 42) + circled.substring(17, 18), editor.contentView.getText().toString().substring(0, 2));
        // Built with no intent extras and an empty list, the exit screen still has its grid.
        AdViewExitActivity exit = Robolectric.buildActivity(AdViewExitActivity.class).setup().get();
        assertNotNull(exit.findViewById(R.id.ad_recycle_view));
    }
}
