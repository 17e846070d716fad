/*
 * Lists art_pics in row layout 2; a tap opens the editor in mode 3.
 */
package app.ads.fragment;

import com.mideria.style.whatsapp.R;

/**
 * Tab 3, art pics: the editor shows the piece as it is.
 */
public class ArtPicsFragment extends StyleListFragment {
    public ArtPicsFragment() {
        setList(R.array.art_pics, 2, 3, LETTERS);
    }
}
