/*
 * Click listener for the chat screen's buttons. Action 0 opens the call screen as a voice call;
 * any other action returns to MainActivity without asking for a review.
 */
package app.callchat;

import android.content.Intent;
import android.view.View;

import com.pola.videollamada.batman.CallVideocallActivity;
import com.pola.videollamada.batman.ChatActivity;
import com.pola.videollamada.batman.MainActivity;

public final class ChatButtonListener implements View.OnClickListener {
    public ChatButtonListener(ChatActivity chatActivity, int i) {
        this.action = i;
        this.context = chatActivity;
    }

    public final int action;
    public final ChatActivity context;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatActivity chatActivity = context;
        switch (action) {
            case 0:
                Intent intent = new Intent(chatActivity, CallVideocallActivity.class);
                // CallType is an enum and so Serializable, which is how it travels as an intent
                // extra.
                intent.putExtra("CALL_TYPE", CallType.VOICE_CALL);
                chatActivity.startActivity(intent);
                return;
            default:
                Intent intent2 = new Intent(chatActivity, MainActivity.class);
                // false, unlike the true that CallDelayedTask sends after a call.
                intent2.putExtra("REQUEST_REVIEW", false);
                chatActivity.startActivity(intent2);
                return;
        }
    }
}
