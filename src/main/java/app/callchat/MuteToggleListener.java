/*
 * Toggles the call's mute flag on each click and refreshes the mute icon and label to match. The
 * flag lives on the activity, so every listener sharing that activity sees the same state.
 */
package app.callchat;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.pola.videollamada.batman.CallVideocallActivity;
import com.pola.videollamada.batman.R;

import databinding.CallBinding;

import drawables.ContextDrawables;

public final class MuteToggleListener implements View.OnClickListener {
    public final CallVideocallActivity activity;
    public final CallBinding binding;

    public MuteToggleListener(CallVideocallActivity callVideocallActivity, CallBinding callBinding) {
        this.activity = callVideocallActivity;
        this.binding = callBinding;
    }

    @Override
    public final void onClick(View view) {
        CallVideocallActivity callVideocallActivity = activity;
        CallBinding callBinding = binding;
        // XOR with true flips the flag: false becomes true and true becomes false.
        boolean muted = true ^ callVideocallActivity.muted;
        callVideocallActivity.muted = muted;
        // The muted state shows ic_mute_off; the unmuted state shows ic_mute_on.
        Drawable icon = ContextDrawables.Impl.getDrawable(callVideocallActivity, muted ? R.drawable.ic_mute_off : R.drawable.ic_mute_on);
        callBinding.muteIcon.setImageDrawable(icon);
        // Reads muted after the assignment, so the label follows the new state: mute_on when
        // muted.
        callBinding.muteLabel.setText(callVideocallActivity.getString(callVideocallActivity.muted ? R.string.mute_on : R.string.mute_off));
    }
}
