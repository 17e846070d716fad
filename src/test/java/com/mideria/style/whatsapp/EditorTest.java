/*
 * Checks TextContentActivity in each editor mode, opening it the way a tapped row does and reading
 * the styled output from contentView. The style strings are read straight from resources and
 * sliced by position. A letter's piece sits at its LETTERS or DIGITS index times the piece width,
 * which is two chars for the bold and number styles tested here. Each test builds a fresh
 * MainActivity in reset and reaches the editor through open.
 */
package com.mideria.style.whatsapp;

import static com.mideria.style.whatsapp.StyleJobsTest.assertSentToWhatsApp;
import static com.mideria.style.whatsapp.StyleJobsTest.assertShared;
import static com.mideria.style.whatsapp.StyleJobsTest.clip;
import static com.mideria.style.whatsapp.StyleJobsTest.idle;
import static com.mideria.style.whatsapp.StyleJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    MainActivity main;

    @Before
    public void reset() {
        new StyleJobsTest().reset();
        // A new MainActivity for every test, built after StyleJobsTest's reset has run.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the editor as a tap on the row does: with the intent the tap started. */
    TextContentActivity open(int tab, int position) {
        main.bottomNavigation.setSelectedItemId(tab);
        // Idle lets the tab's fragment show its list before the row is looked up.
        idle();
        row((RecyclerView) main.findViewById(R.id.recycler_view), position).performClick();
        return Robolectric.buildActivity(TextContentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static String shown(TextContentActivity editor) {
        return editor.contentView.getText().toString();
    }

    @Test
    public void typedTextIsRestyledAndCopiedSharedSentOrCleared() {
        String bold = main.getResources().getStringArray(R.array.text_styles)[2];
        TextContentActivity editor = open(R.id.bottom_textstyles, 2);
        // With no input the editor shows a preview. Preview Text starts with P, LETTERS index 41,
        // at chars 82–84, followed by r, index 17, at chars 34–36.
        assertTrue(shown(editor).startsWith(bold.substring(82, 84) + bold.substring(34, 36)));
        editor.inputEdit.setText("a");
        // append keeps the earlier a, so the input becomes aZ!.
        editor.inputEdit.append("Z!");
        // a is index 0 at chars 0–2, and Z is index 51 at chars 102–104. The ! is not in LETTERS
        // and passes through unchanged.
        String styled = bold.substring(0, 2) + bold.substring(102, 104) + "!";
        assertEquals(styled, shown(editor));

        editor.copyButton.performClick();
        assertEquals(styled, clip(editor));
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        editor.shareButton.performClick();
        assertShared(shadowOf(editor).getNextStartedActivity(), styled);
        // WhatsApp is installed only now, after share has been checked.
        StyleJobsTest.installWhatsApp(editor);
        editor.whatsappButton.performClick();
        assertSentToWhatsApp(shadowOf(editor).getNextStartedActivity(), styled);

        editor.findViewById(R.id.img_backtext).performClick();
        // img_backtext clears the input, which brings the preview back.
        assertEquals("", editor.inputEdit.getText().toString());
        assertTrue(shown(editor).startsWith(bold.substring(82, 84) + bold.substring(34, 36)));
        // Preview Text has 12 chars: 11 letters at two chars each plus one unmapped space, 23 in
        // all.
        assertEquals(12 * 2 - 1, shown(editor).length());
        editor.findViewById(R.id.img_back).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void numbersDecorationsAndArtFollowTheirType() {
        String digits = main.getResources().getStringArray(R.array.number_styles)[2];
        TextContentActivity numbers = open(R.id.bottom_number, 2);
        // With no input, number mode shows the whole style string itself.
        assertEquals(digits, shown(numbers));
        assertEquals(InputType.TYPE_CLASS_NUMBER, numbers.inputEdit.getInputType());
        numbers.inputEdit.setText("90x");
        // 9 is at chars 18–20 and 0 at chars 0–2. The x is not a digit and is kept as typed;
        // setText is not limited by the numeric input type.
        assertEquals(digits.substring(18, 20) + digits.substring(0, 2) + "x", shown(numbers));

        String prefix = main.getResources().getStringArray(R.array.decorations)[2];
        // StringBuilder.reverse keeps surrogate pairs together, so this matches the suffix the
        // editor appends.
        String reversed = new StringBuilder(prefix).reverse().toString();
        TextContentActivity decoration = open(R.id.bottom_decoration, 2);
        // With no input, Preview Text is what gets wrapped.
        assertEquals(prefix + "Preview Text" + reversed, shown(decoration));
        decoration.inputEdit.setText("Hi");
        assertEquals(prefix + "Hi" + reversed, shown(decoration));

        String art = main.getResources().getStringArray(R.array.art_pics)[0];
        TextContentActivity pic = open(R.id.bottom_artpics, 0);
        // Art mode hides the input row, and the piece is shown and copied exactly as stored.
        assertEquals(View.GONE, pic.findViewById(R.id.rl_edt_keyword).getVisibility());
        assertEquals(art, shown(pic));
        pic.copyButton.performClick();
        assertEquals(art, clip(pic));
    }
}
