// Stand-in for the material library's BottomSheetBehavior, which no registry here serves: it keeps
// the sheet's state.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** Collapsed, as a sheet starts. */
    private int state = 4;

    /**
     * This takes any int, unlike the library's, which rejects dragging and settling and ignores
     * hidden unless the sheet is hideable.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
