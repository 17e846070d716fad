/*
 * Lists number_styles in row layout 0; a tap opens editor mode 2, cut by DIGITS.
 */
package app.ads.fragment;

import com.mideria.style.whatsapp.R;

/**
 * Tab 2, numbers: each style maps the digits typed in the editor.
 */
public class NumberFragment extends StyleListFragment {
    public NumberFragment() {
        setList(R.array.number_styles, 0, 2, DIGITS);
    }
}
