/*
 * Gives RecyclerView rows click callbacks without any adapter code. Each child view gets the one
 * shared click handler as it attaches. That handler maps the view to its adapter position and
 * passes it to the listener. from() keeps the instance as a tag on the RecyclerView, so repeated
 * calls return the same object instead of adding another attach listener.
 */
package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mideria.style.whatsapp.R;

public class ItemClickSupport {
    public final RecyclerView recyclerView;
    public OnItemClickListener clickListener;
    public OnItemLongClickListener longClickListener;
    /**
     * The listener is read at click time, so it can be set after rows attach. Until it is set,
     * clicks are ignored.
     */
    public View.OnClickListener clickHandler = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (clickListener != null)
            {
                RecyclerView.ViewHolder holder = recyclerView
                        .getChildViewHolder(view);
                clickListener.onItemClick(recyclerView,
                        holder.getAdapterPosition(), view);
            }
        }
    };
    public View.OnLongClickListener longClickHandler = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // Long clicks are never consumed.
            return false;
        }
    };
    public RecyclerView.OnChildAttachStateChangeListener attachListener
            = new RecyclerView.OnChildAttachStateChangeListener()
    {
        @Override
        public void onChildViewAttachedToWindow(View view)
        {
            // This is set again on every attach, so recycled rows keep it. It replaces any click
            // listener already on the row's root view.
            view.setOnClickListener(clickHandler);
        }

        @Override
        public void onChildViewDetachedFromWindow(View view)
        {
        }
    };
    public ItemClickSupport(RecyclerView view)
    {
        recyclerView = view;
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }
    public static ItemClickSupport from(RecyclerView view)
    {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if(support == null)
            support = new ItemClickSupport(view);
        return support;
    }
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener)
    {
        clickListener = listener;
        // Returns this so the call can be chained after from().
        return this;
    }
    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View view);
    }
    public interface OnItemLongClickListener {
    }
}
