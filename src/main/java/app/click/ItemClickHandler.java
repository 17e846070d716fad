/*
 * Opens the store entry for a tapped row. The clicked position indexes
 * ChatStyle_MainActivity.adItems, and that item's packageName goes to the activity's openStore.
 * The rows must therefore line up one to one with adItems.
 */
package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mideria.style.whatsapp.T2SMain_Activity.AdViewExitActivity;
import com.mideria.style.whatsapp.T2SMain_Activity.ChatStyle_MainActivity;

public class ItemClickHandler implements ItemClickSupport.OnItemClickListener {
    public final AdViewExitActivity activity;

    public ItemClickHandler(AdViewExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View view) {
        activity.openStore(ChatStyle_MainActivity.adItems.get(position).packageName);
    }
}
