/*
 * Click listener that ends the current call through endCall. Both branches of the switch call
 * endCall, so any action value passed in ends the call the same way.
 */
package app.callchat;

import android.view.View;

import com.pola.videollamada.batman.CallVideocallActivity;

public final class CallEndListener implements View.OnClickListener {
    public CallEndListener(CallVideocallActivity callVideocallActivity, int i) {
        this.action = i;
        this.activity = callVideocallActivity;
    }

    public final int action;
    public final CallVideocallActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallVideocallActivity callVideocallActivity = activity;
        switch (action) {
            case 0:
                callVideocallActivity.endCall();
                return;
            default:
                callVideocallActivity.endCall();
                return;
        }
    }
}
