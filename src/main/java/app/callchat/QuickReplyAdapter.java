/*
 * Lists the prompts the user may pick in the chat. Each bound row shows the prompt's text and gets
 * a fresh MessageClickListener built from this adapter and that prompt. The host is stored with
 * the adapter.
 */
package app.callchat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.ChatDialogHost;

import com.pola.videollamada.batman.R;

import java.util.List;

public final class QuickReplyAdapter extends RecyclerView.Adapter {
    public final ChatDialogHost host;
    /**
     * Read on every bind and count; the adapter keeps the caller's list rather than a copy, so
     * changes to it show after a notify call.
     */
    public final List<ChatPrompt> messages;

    public QuickReplyAdapter(ChatDialogHost chatDialogHost, List<ChatPrompt> list) {
        this.host = chatDialogHost;
        this.messages = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuickReplyViewHolder holder = (QuickReplyViewHolder) viewHolder;
        ChatPrompt chatMessage = this.messages.get(position);
        holder.text.setText(chatMessage.text);
        // A new listener per bind replaces the one from the row's previous position, so a recycled
        // row never holds a stale prompt.
        holder.text.setOnClickListener(new MessageClickListener(this, chatMessage));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_available_item, parent, false);
        return new QuickReplyViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    public final class QuickReplyViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public QuickReplyViewHolder(View view) {
            super(view);
            // The row layout must contain availableMessageText, or binding throws on a null text.
            View findViewById = view.findViewById(R.id.availableMessageText);
            this.text = (TextView) findViewById;
        }
    }
}
