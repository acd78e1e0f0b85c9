/*
 * Runs one call screen through its phases. onCreate reads the call type, starts a looping ringtone
 * and readies either the video view or a voice player, then hands this activity to click listeners
 * whose int argument picks their action. The listeners and the lifecycle methods share state
 * through the public fields: the two started flags tell which media has begun, and callActive
 * turns false once endCall runs. endCall stops every player, posts a CallDelayedTask and finishes;
 * onPause and onResume pause and restart only media that has already started.
 */
package com.pola.videollamada.batman;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import app.animation.AnimationUpdateListener;
import app.callchat.CallAnswerListener;
import app.callchat.CallDelayedTask;
import app.callchat.CallEndListener;
import app.callchat.CallType;
import app.callchat.LoopingPlayerListener;
import app.callchat.MuteToggleListener;
import app.callchat.NetworkMonitorActivity;
import app.callchat.VideoCallMode;

import databinding.CallBinding;

/**
 * An incoming call that rings until answered or declined; answered, it becomes a voice call with
 * a clock or a looping video call, by the CALL_TYPE extra.
 */
public final class CallVideocallActivity extends NetworkMonitorActivity {
    public CallBinding binding;
    public CallType callType;
    public MediaPlayer ringtone;
    public MediaPlayer voiceCallPlayer;
    /**
     * Read by endCall, onPause and onResume, so media that never started is not stopped, paused or
     * restarted.
     */
    public boolean voiceCallStarted;
    public boolean videoCallStarted;
    /**
     * Set true in onCreate and false in endCall; onResume checks it so that coming back to an
     * ended call does not start playback again.
     */
    public boolean callActive;
    public boolean muted;
    public final Handler timerHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing or different extra gives something other than VIDEO_CALL, so the call falls to
        // the voice branch.
        callType = (CallType) getIntent().getSerializableExtra("CALL_TYPE");
        callActive = true;
        ringtone = MediaPlayer.create(this, R.raw.ringtone);
        ringtone.setLooping(true);
        ringtone.start();
        if (callType == CallType.VIDEO_CALL) {
            VideoCallMode mode = (VideoCallMode) getIntent().getSerializableExtra("VIDEO_CALL_TYPE");
            // Any mode but VIDEO_CALL_2, a missing extra included, plays video_call_1.
            int video = mode == VideoCallMode.VIDEO_CALL_2 ? R.raw.video_call_2 : R.raw.video_call_1;
            binding.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + video));
            binding.videoView.setOnPreparedListener(new LoopingPlayerListener());
        } else {
            // Created but not started here; it is made only for voice calls, so it stays null on
            // video calls.
            voiceCallPlayer = MediaPlayer.create(this, R.raw.voice_call);
        }
        binding.answerButton.setOnClickListener(new CallAnswerListener(this, 0));
        binding.declineButton.setOnClickListener(new CallAnswerListener(this, 1));
        binding.voiceEndButton.setOnClickListener(new CallEndListener(this, 0));
        binding.videoEndButton.setOnClickListener(new CallEndListener(this, 1));
        binding.muteIcon.setOnClickListener(new MuteToggleListener(this, binding));
    }

    /** Moves the content's bottom margin to state times call_state_margin over durationMs. */
    public final void updateCallState(int state, long durationMs) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.content.getLayoutParams();
        // For example, state 2 with a call_state_margin of 24 px animates the margin from its
        // current value to 48 px.
        int target = state * getResources().getDimensionPixelSize(R.dimen.call_state_margin);
        ValueAnimator animator = ValueAnimator.ofInt(lp.bottomMargin, target);
        animator.setDuration(durationMs);
        animator.addUpdateListener(new AnimationUpdateListener(lp, this, 1));
        animator.start();
    }

    public final void endCall() {
        callActive = false;
        ringtone.stop();
        if (voiceCallStarted && voiceCallPlayer != null) {
            voiceCallPlayer.stop();
        }
        if (videoCallStarted) {
            binding.videoView.stopPlayback();
        }
        // Posted rather than run directly, so the task runs on a later pass of the main loop,
        // after finish() below has been called.
        timerHandler.post(new CallDelayedTask(this, 1));
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (voiceCallStarted && voiceCallPlayer != null && voiceCallPlayer.isPlaying()) {
            voiceCallPlayer.pause();
        }
        if (videoCallStarted) {
            binding.videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callActive && voiceCallStarted && voiceCallPlayer != null) {
            voiceCallPlayer.start();
        }
        if (callActive && videoCallStarted) {
            binding.videoView.start();
        }
    }
}
