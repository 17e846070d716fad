/*
 * Lists the decorations array in row layout 1; a tap opens the editor in mode 1.
 */
package app.ads.fragment;

import com.mideria.style.whatsapp.R;

/**
 * Tab 4, decorations: the editor wraps the text in the prefix and its reverse.
 */
public class DecorationFragment extends StyleListFragment {
    public DecorationFragment() {
        setList(R.array.decorations, 1, 1, LETTERS);
    }
}
