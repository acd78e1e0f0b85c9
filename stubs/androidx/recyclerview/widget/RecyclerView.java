// Stand-in for the support library's RecyclerView (obfuscated member names kept as the app calls
// them), which no registry here serves: a small vertical list in a ScrollView that creates and
// binds a view for every item whenever its adapter changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout items;
    private e_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items);
    }

    public void setAdapter(e_2 adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        bindItems();
    }

    public e_2 getAdapter() {
        return adapter;
    }

    /** Scrolls so that the item at position shows. */
    public void b0(int position) {
        if (position >= 0 && position < items.getChildCount()) {
            View item = items.getChildAt(position);
            post(() -> scrollTo(0, item.getTop()));
        }
    }

    private void bindItems() {
        items.removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            a0_2 holder = adapter.e(this, adapter.c(position));
            adapter.d(holder, position);
            items.addView(holder.itemView);
        }
    }

    /** The adapter: a() items, each of view type c(position), created by e and bound by d. */
    public abstract static class e_2 {
        private RecyclerView recyclerView;

        public abstract int a();

        public int c(int position) {
            return 0;
        }

        public abstract void d(a0_2 holder, int position);

        public abstract a0_2 e(RecyclerView parent, int viewType);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bindItems();
            }
        }
    }

    /** A view holder. */
    public abstract static class a0_2 {
        public final View itemView;

        public a0_2(View itemView) {
            this.itemView = itemView;
        }
    }
}
