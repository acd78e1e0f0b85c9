/*
 * Marks the chat as typing and schedules the reply. It sets the status label to the writing text,
 * then posts a ChatReplyTask with action 2 on replyHandler to run two seconds later with the same
 * prompt.
 */
package app.callchat;

import chat.ChatReplyTask;

import com.pola.videollamada.batman.ChatActivity;
import com.pola.videollamada.batman.R;

import databinding.ChatBinding;

public final class WritingIndicatorTask implements Runnable {
    public final ChatActivity activity;
    public final ChatPrompt message;

    public WritingIndicatorTask(ChatActivity chatActivity, ChatPrompt chatMessage) {
        this.activity = chatActivity;
        this.message = chatMessage;
    }

    @Override
    public final void run() {
        ChatActivity chatActivity = activity;
        ChatPrompt chatMessage = message;
        ChatBinding chatBinding = chatActivity.binding;
        chatBinding.statusLabel.setText(chatActivity.getString(R.string.writing));
        chatActivity.replyHandler.postDelayed(new ChatReplyTask(chatActivity, 2, chatMessage), 2000L);
    }
}
