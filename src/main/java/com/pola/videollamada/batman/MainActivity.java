/*
 * Inflates activity_main and gives its two buttons a MainButtonListener each, where the int tells
 * the listener which button it serves: 0 for chatButton, 1 for videoCallButton. The screen itself
 * keeps no state.
 */
package com.pola.videollamada.batman;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callchat.MainButtonListener;

/**
 * The launcher screen: one button opens the chat, the other starts a video call.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.chatButton).setOnClickListener(new MainButtonListener(this, 0));
        findViewById(R.id.videoCallButton).setOnClickListener(new MainButtonListener(this, 1));
    }
}
