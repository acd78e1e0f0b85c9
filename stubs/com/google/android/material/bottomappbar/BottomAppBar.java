// Stand-in for the material library's BottomAppBar, which no registry here serves: a bar that
// tells where its FAB goes for an alignment mode.
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This extends FrameLayout, unlike the library's bar, which extends Toolbar.
 */
public class BottomAppBar extends FrameLayout {
    /** The FAB's distance from the bar's end in end mode, in dp. */
    private static final int FAB_MARGIN_DP = 16;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The FAB's x translation for mode: 0 (centre) none, 1 (end) towards the bar's end. */
    public float getFabTranslationX(int mode) {
        if (mode != 1) {
            return 0;
        }
        float margin = FAB_MARGIN_DP * getResources().getDisplayMetrics().density;
        float offset = getMeasuredWidth() / 2f - margin;
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -offset : offset;
    }
}
