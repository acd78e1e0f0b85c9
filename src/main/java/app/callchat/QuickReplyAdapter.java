package app.callchat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.ChatDialogHost;

import com.pola.videollamada.batman.R;

import java.util.List;

/**
 * The list is held by reference, so the item count always reflects its current size.
 */
public final class QuickReplyAdapter extends RecyclerView.e_2 {
    public final ChatDialogHost host;
    public final List<ChatPrompt> messages;

    public QuickReplyAdapter(ChatDialogHost chatDialogHost, List<ChatPrompt> list) {
        this.host = chatDialogHost;
        this.messages = list;
    }

    @Override
    public final void d(RecyclerView.a0_2 viewHolder, int i2) {
        QuickReplyViewHolder chatMessageAvailableViewHolderVar = (QuickReplyViewHolder) viewHolder;
        ChatPrompt chatMessage = this.messages.get(i2);
        chatMessageAvailableViewHolderVar.text.setText(chatMessage.text);
        // A new click listener is set on every bind, replacing any left on a recycled view.
        chatMessageAvailableViewHolderVar.text.setOnClickListener(new MessageClickListener(this, chatMessage));
    }

    @Override
    public final RecyclerView.a0_2 e(RecyclerView recyclerView, int i2) {
        View inflate = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.message_available_item, recyclerView, false);
        return new QuickReplyViewHolder(inflate);
    }

    @Override
    public final int a() {
        return this.messages.size();
    }

    public final class QuickReplyViewHolder extends RecyclerView.a0_2 {
        public final TextView text;

        public QuickReplyViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.availableMessageText);
            this.text = (TextView) findViewById;
        }
    }
}
