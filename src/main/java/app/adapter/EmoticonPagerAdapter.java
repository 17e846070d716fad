package app.adapter;

import android.content.Context;

import c.l.a.h;
import c.l.a.p;

import com.mideria.style.whatsapp.R;

/**
 * Keeps the context only to read the emoticon_name array for the page count.
 */
public class EmoticonPagerAdapter extends p {
    public Context context;

    public EmoticonPagerAdapter(h fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    // Page count: one page per emoticon category name.
    @Override
    public int a() {
        return context.getResources().getStringArray(R.array.emoticon_name).length;
    }
}
