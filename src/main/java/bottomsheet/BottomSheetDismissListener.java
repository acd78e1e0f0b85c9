/*
 * Command that sets a BottomSheetBehavior to the stored state when performed.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import accessibility.ViewCommand;

public final class BottomSheetDismissListener implements ViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetDismissListener(BottomSheetBehavior behavior, int i) {
        this.behavior = behavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view) {
        behavior.setState(state);
        // Always reports the command as handled; the view argument is not used.
        return true;
    }
}
