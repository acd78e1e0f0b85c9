/*
 * Moves a hidden floating action button to the bottom app bar's offset for the given index, then
 * shows it again. Because this runs as the hide callback, the jump happens while the button is
 * invisible.
 */
package bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int index;

    public BottomAppBarFabListener(BottomAppBar bar, int index) {
        this.bar = bar;
        this.index = index;
    }
    
    @Override
    public final void onHidden(FloatingActionButton button) {
        button.setTranslationX(bar.getFabTranslationX(index));
        button.show(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public final void onShown(FloatingActionButton fab) {
                bar.getClass();
            }
        }, true);
    }
}
