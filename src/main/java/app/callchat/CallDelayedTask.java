/*
 * Runs one delayed step of the call screen. Action 0 hides the incoming-call layout, shows the
 * voice or video layout according to callType and advances the call state. Any other action opens
 * MainActivity flagged to request a review.
 */
package app.callchat;

import android.content.Intent;
import android.view.View;

import com.pola.videollamada.batman.CallVideocallActivity;
import com.pola.videollamada.batman.MainActivity;

import databinding.CallBinding;

public final class CallDelayedTask implements Runnable {
    /**
     * 0 switches layouts after answering; other values open MainActivity.
     */
    public final int action;
    public final CallVideocallActivity activity;

    public CallDelayedTask(CallVideocallActivity callVideocallActivity, int i) {
        this.action = i;
        this.activity = callVideocallActivity;
    }

    @Override
    public final void run() {
        CallVideocallActivity callVideocallActivity = activity;
        switch (action) {
            case 0:
                CallBinding callBinding = callVideocallActivity.binding;
                callBinding.incomingCallLayout.setVisibility(View.GONE);
                int iOrdinal = callVideocallActivity.callType.ordinal();
                // Ordinal 0 is VOICE_CALL and 1 is VIDEO_CALL; any other ordinal returns with the
                // incoming layout already hidden and the state unchanged.
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        return;
                    }
                    View layout = callBinding.videoCallLayout;
                    layout.setVisibility(View.VISIBLE);
                }
                else {
                    callBinding.voiceCallLayout.setVisibility(View.VISIBLE);
                }
                callVideocallActivity.updateCallState(2, 300L);
                return;
            default:
                Intent intent = new Intent(callVideocallActivity, MainActivity.class);
                // true here, whereas ChatButtonListener opens MainActivity with false.
                intent.putExtra("REQUEST_REVIEW", true);
                callVideocallActivity.startActivity(intent);
                return;
        }
    }
}
