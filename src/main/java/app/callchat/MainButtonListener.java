/*
 * Click listener for the main screen. Action 0 opens the chat screen. Any other action opens the
 * call screen directly as a video call in mode VIDEO_CALL_1.
 */
package app.callchat;

import android.content.Intent;
import android.view.View;

import com.pola.videollamada.batman.CallVideocallActivity;
import com.pola.videollamada.batman.ChatActivity;
import com.pola.videollamada.batman.MainActivity;

public final class MainButtonListener implements View.OnClickListener {
    /**
     * 0 opens chat; every other value starts the video call.
     */
    public final int action;
    public final MainActivity activity;

    public MainButtonListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        switch (action) {
            case 0:
                mainActivity.startActivity(new Intent(mainActivity, ChatActivity.class));
                return;
            default:
                Intent intent = new Intent(mainActivity, CallVideocallActivity.class);
                intent.putExtra("CALL_TYPE", CallType.VIDEO_CALL);
                // Both extras are enums and so travel as Serializable values; the call screen
                // reads them under these keys.
                intent.putExtra("VIDEO_CALL_TYPE", VideoCallMode.VIDEO_CALL_1);
                mainActivity.startActivity(intent);
                return;
        }
    }
}
