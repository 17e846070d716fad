/*
 * Lists text_styles in row layout 0; a tap opens editor mode 0, cut by the 52 LETTERS.
 */
package app.ads.fragment;

import com.mideria.style.whatsapp.R;

/**
 * Tab 1, text styles: each style maps the letters typed in the editor.
 */
public class TextStylesFragment extends StyleListFragment {
    public TextStylesFragment() {
        setList(R.array.text_styles, 0, 0, LETTERS);
    }
}
