// Stand-in for the support library's RecyclerView, which no registry here serves: a small vertical
// list in a ScrollView that creates and binds a view for every item whenever its adapter changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * This is a ScrollView, whereas the library's RecyclerView extends ViewGroup and needs a layout
 * manager.
 */
public class RecyclerView extends ScrollView {
    private final LinearLayout items;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        bindItems();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Scrolls so that the item at position shows. */
    public void scrollToPosition(int position) {
        if (position >= 0 && position < items.getChildCount()) {
            View item = items.getChildAt(position);
            post(() -> scrollTo(0, item.getTop()));
        }
    }

    /**
     * Every change rebuilds all item views from scratch, unlike the library, which creates only
     * the visible ones and recycles them.
     */
    private void bindItems() {
        items.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            items.addView(holder.itemView);
        }
    }

    /** The adapter: getItemCount() items, each of view type getItemViewType(position). */
    public abstract static class Adapter {
        private RecyclerView recyclerView;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bindItems();
            }
        }
    }

    /** A view holder. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
