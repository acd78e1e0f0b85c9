/*
 * Feeds the chat conversation to a RecyclerView. Each entry in messages pairs a MessageKind with
 * the text to show. getItemViewType turns the kind into its int value, onCreateViewHolder picks
 * the sent or received layout from that value, and onBindViewHolder writes the text into the
 * holder's messageText view.
 */
package app.callchat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pola.videollamada.batman.R;

import app.util.Pair;

import java.util.ArrayList;

public final class ChatMessageAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of Pair entries whose first is a MessageKind and whose second is a CharSequence;
     * other element types fail the casts below.
     */
    public final ArrayList messages = new ArrayList<>();

    @Override
    public final int getItemViewType(int position) {
        // QUESTION gives 0 and ANSWER gives 1.
        return ((MessageKind) ((Pair) messages.get(position)).first).value;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChatMessageViewHolder holder = (ChatMessageViewHolder) viewHolder;
        // Only the text is bound; the layout chosen for the view type already decides the bubble
        // side.
        holder.text.setText(
                (CharSequence) ((Pair) this.messages.get(position)).second);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only ANSWER (1) uses the received layout, and every
        // other type uses the sent layout.
        if (viewType != 1) {
            View sentMessageView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.message_sent_item, parent, false);
            return new ChatMessageViewHolder(sentMessageView);
        } else {
            View receivedMessageView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.message_received_item, parent, false);
            return new ChatMessageViewHolder(receivedMessageView);
        }
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    public final class ChatMessageViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ChatMessageViewHolder(View view) {
            super(view);
            // Both layouts must contain a messageText TextView, or text is null and setText throws
            // when binding.
            View findViewById = view.findViewById(R.id.messageText);
            this.text = (TextView) findViewById;
        }
    }
}
