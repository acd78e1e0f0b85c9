/*
 * Hosts the chat screen. onCreate sets a ChatMessageAdapter on the message list and a
 * QuickReplyAdapter over the locale's dialogue scripts, then wires the call and back buttons.
 * Messages reach the list only through addMessage; ChatReplyTask, for one, calls it with the
 * answer, then sets the status label back to online and awaitingReply back to true, the flag that
 * lets the next quick reply through.
 */
package com.pola.videollamada.batman;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.callchat.ChatButtonListener;
import app.callchat.ChatMessageAdapter;
import app.callchat.ChatPrompt;
import app.callchat.MessageKind;
import app.callchat.NetworkMonitorActivity;
import app.callchat.QuickReplyAdapter;
import app.chat.dialogues.EnglishDialogueScripts;
import app.chat.dialogues.RussianDialogueScripts;
import app.ui.listeners.ClickActionHandler;
import app.util.Pair;

import chat.ChatDialogHost;

import databinding.ChatBinding;

import java.util.List;
import java.util.Locale;

/**
 * The chat: the message list above, the quick replies below; a tapped reply is asked and answered
 * from its prompt's options.
 */
public final class ChatActivity extends NetworkMonitorActivity implements ChatDialogHost {
    public ChatBinding binding;
    /** True while a quick reply may be tapped; cleared until the answer arrives. */
    public boolean awaitingReply = true;
    public final Handler replyHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setAdapter(new ChatMessageAdapter());
        // Only a default language of "ru" picks the Russian scripts; every other language gets the
        // English ones.
        List<ChatPrompt> dialogues = "ru".equals(Locale.getDefault().getLanguage())
                ? RussianDialogueScripts.dialogues : EnglishDialogueScripts.dialogues;
        binding.quickReplyList.setAdapter(new QuickReplyAdapter(this, dialogues));
        binding.statusLabel.setText(getString(R.string.online));
        binding.voiceCallButton.setOnClickListener(new ChatButtonListener(this, 0));
        binding.videoCallButton.setOnClickListener(new ClickActionHandler(0, this));
        binding.backButton.setOnClickListener(new ChatButtonListener(this, 1));
    }

    public final void addMessage(MessageKind kind, String text) {
        // The cast holds because onCreate set a ChatMessageAdapter; notifyDataSetChanged rebinds
        // every row, not only the new last one.
        ChatMessageAdapter adapter = (ChatMessageAdapter) binding.recyclerView.getAdapter();
        adapter.messages.add(new Pair<>(kind, text));
        adapter.notifyDataSetChanged();
    }
}
