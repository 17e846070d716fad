/*
 * Builds the emoji tab as a bare ViewPager whose EmoticonPagerAdapter supplies the pages. Nothing
 * is kept between calls, so each onCreateView makes a fresh adapter.
 */
package app.ads.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mideria.style.whatsapp.R;

import app.adapter.EmoticonPagerAdapter;

/**
 * Tab 5, emoji: a page per emoticon category.
 */
public class EmojiFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager pager = (ViewPager) inflater.inflate(R.layout.fragment_emoji, container, false);
        // The child fragment manager nests the page fragments inside this fragment rather than in
        // the activity.
        pager.setAdapter(new EmoticonPagerAdapter(getChildFragmentManager(), getActivity()));
        return pager;
    }
}
