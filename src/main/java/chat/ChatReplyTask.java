/*
 * Runs one step of a chat reply on the activity it was given; only action 2 does anything, and any
 * other code leaves the screen untouched. After adding the answer it restores the online status,
 * scrolls to the new last row and, through the shared awaitingReply flag, lets the next quick
 * reply through.
 */
package chat;

import app.callchat.ChatPrompt;
import app.callchat.MessageKind;

import com.pola.videollamada.batman.ChatActivity;
import com.pola.videollamada.batman.R;

import java.util.Random;

/**
 * Action 2 answers the prompt with one of its options, picked at random, and lets the next quick
 * reply be tapped.
 */
public final class ChatReplyTask implements Runnable {
    private static final Random RANDOM = new Random();

    public final ChatActivity activity;
    public final int action;
    public final ChatPrompt message;

    public ChatReplyTask(ChatActivity chatActivity, int action, ChatPrompt chatMessage) {
        this.activity = chatActivity;
        this.action = action;
        this.message = chatMessage;
    }

    @Override
    public final void run() {
        if (action == 2) {
            ChatActivity chatActivity = activity;
            // nextInt(size) picks an index from 0 to size - 1, so a prompt with no options makes
            // nextInt throw IllegalArgumentException.
            chatActivity.addMessage(MessageKind.ANSWER, message.options.get(RANDOM.nextInt(message.options.size())));
            chatActivity.binding.statusLabel.setText(chatActivity.getString(R.string.online));
            chatActivity.binding.recyclerView.scrollToPosition(chatActivity.binding.recyclerView.getAdapter().getItemCount() - 1);
            chatActivity.awaitingReply = true;
        }
    }
}
