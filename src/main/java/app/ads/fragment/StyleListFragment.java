/*
 * Shows one string-array as a vertical list and routes the row buttons to TextContentActivity's
 * static helpers. Subclasses call setList in their constructor, and the values go into the
 * arguments bundle. onCreateView reads them back and builds a fresh StyleAdapter whose items
 * follow the array order, so a row's position is its array index. The fragment registers itself as
 * the adapter's listener, so every copy, share, WhatsApp or tap callback arrives here with a
 * position into adapter.items.
 */
package app.ads.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mideria.style.whatsapp.MainActivity;
import com.mideria.style.whatsapp.R;
import com.mideria.style.whatsapp.TextContentActivity;

import app.adapter.StyleAdapter;
import app.model.StyleItem;

/**
 * A tab or page listing one string-array in a StyleAdapter. Copy, share and WhatsApp act on the
 * row's text; a tap opens the editor with it as the style.
 */
public class StyleListFragment extends Fragment implements StyleAdapter.ActionListener {
    /**
     * Indexes 0–25 are a–z and 26–51 are A–Z, so a letter's index picks its piece of a style
     * string; for example, Z is 51.
     */
    public static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final String DIGITS = "0123456789";
    /**
     * Replaced on every onCreateView, and the callbacks read whichever one is current. It is
     * public so callers can reach its items and ad.
     */
    public StyleAdapter adapter;

    /**
     * viewType picks the row layout of StyleAdapter, type the editor mode of TextContentActivity,
     * and normalStyle the alphabet a style string is cut by.
     */
    public StyleListFragment setList(int arrayId, int viewType, int type, String normalStyle) {
        // The values live in the arguments bundle rather than in fields, so onCreateView finds
        // them even after the framework rebuilds the fragment. setArguments replaces any earlier
        // bundle, so the last setList wins.
        Bundle args = new Bundle();
        args.putInt("arrayId", arrayId);
        args.putInt("viewType", viewType);
        args.putInt("type", type);
        args.putString("normalStyle", normalStyle);
        setArguments(args);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_style_list, container, false);
        adapter = new StyleAdapter(getActivity(), getArguments().getInt("viewType"));
        // Each array entry becomes one item, in order, so row 1 shows element 1; the tests'
        // rowText relies on this.
        for (String text : getResources().getStringArray(getArguments().getInt("arrayId"))) {
            StyleItem item = new StyleItem();
            item.text = text;
            adapter.items.add(item);
        }
        // Routes the adapter's row callbacks to the four methods below.
        adapter.listener = this;
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onShare(int position) {
        TextContentActivity.shareText(getActivity(), adapter.items.get(position).text);
    }

    @Override
    public void onWhatsApp(int position) {
        TextContentActivity.shareToWhatsApp(getActivity(), adapter.items.get(position).text);
    }

    @Override
    public void onCopy(int position) {
        TextContentActivity.copyToClipboard(getActivity(), adapter.items.get(position).text);
    }

    @Override
    public void onItemClick(int position) {
        // The cast ties this fragment to MainActivity; hosted anywhere else, a tap throws
        // ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        String text = adapter.items.get(position).text;
        // The startActivity below launches activity.contentIntent, so this call must come first.
        // The row text is passed as both of the first two arguments.
        activity.openTextContent(text, text, "", getArguments().getString("normalStyle"), getArguments().getInt("type"));
        startActivity(activity.contentIntent);
    }
}
