package bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the bar and an index fixed at construction, so one instance always serves the same index.
 */
public final class BottomAppBarFabListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int index;

    public BottomAppBarFabListener(BottomAppBar bar, int i) {
        this.bar = bar;
        this.index = i;
    }
    
    @Override
    public final void a(FloatingActionButton button) {
        // The X translation comes from the bar for the stored index and is set before the nested
        // callback is registered.
        button.setTranslationX(bar.y(index));
        button.k(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                BottomAppBar bar2 = bar;
                bar2.getClass();
            }
        }, true);
    }
}
