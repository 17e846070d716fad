package app.adapter;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mideria.style.whatsapp.R;

import app.ads.fragment.StyleListFragment;

/**
 * Keeps the context only to read the emoticon arrays: emoticon_name for the page count and
 * emoticon_lists for each page's list.
 */
public class EmoticonPagerAdapter extends FragmentPagerAdapter {
    public Context context;

    public EmoticonPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    // Page count: one page per emoticon category name.
    @Override
    public int getCount() {
        return context.getResources().getStringArray(R.array.emoticon_name).length;
    }

    // Page: the list of the emoticons of that category.
    @Override
    public Fragment getItem(int position) {
        TypedArray lists = context.getResources().obtainTypedArray(R.array.emoticon_lists);
        int arrayId = lists.getResourceId(position, 0);
        lists.recycle();
        return new StyleListFragment().setList(arrayId, 2, 3, StyleListFragment.LETTERS);
    }
}
