package app.callchat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pola.videollamada.batman.R;

import app.util.Pair;

import java.util.ArrayList;

/**
 * Each entry is a Pair whose first is a MessageKind and whose second is the CharSequence shown.
 */
public final class ChatMessageAdapter extends RecyclerView.e_2 {
    public final ArrayList messages = new ArrayList<>();

    @Override
    public final int c(int position) {
        return ((MessageKind) ((Pair) messages.get(position)).first).value;
    }

    @Override
    public final void d(RecyclerView.a0_2 viewHolder, int i2) {
        ChatMessageViewHolder chatMessageViewHolderVar = (ChatMessageViewHolder) viewHolder;
        chatMessageViewHolderVar.text.setText(
                (CharSequence) ((Pair) this.messages.get(i2)).second);
    }

    @Override
    public final RecyclerView.a0_2 e(RecyclerView recyclerView, int i2) {
        // The condition reduces to type != 1. Only ANSWER (1) uses the received layout, and every
        // other type uses the sent layout.
        if (i2 == 0 || i2 != 1) {
            View sentMessageView = LayoutInflater.from(recyclerView.getContext())
                    .inflate(R.layout.message_sent_item, recyclerView, false);
            return new ChatMessageViewHolder(sentMessageView);
        } else {
            View receivedMessageView = LayoutInflater.from(recyclerView.getContext())
                    .inflate(R.layout.message_received_item, recyclerView, false);
            return new ChatMessageViewHolder(receivedMessageView);
        }
    }

    @Override
    public final int a() {
        return messages.size();
    }

    public final class ChatMessageViewHolder extends RecyclerView.a0_2 {
        public final TextView text;

        public ChatMessageViewHolder(View view) {
            super(view);
            // Both layouts must contain messageText as a TextView, or the cast fails.
            View findViewById = view.findViewById(R.id.messageText);
            this.text = (TextView) findViewById;
        }
    }
}
