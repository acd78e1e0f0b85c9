/*
 * Handles the answer and hang-up buttons of the call screen. For action 0 it stops the ringtone
 * and schedules CallDelayedTask to swap the incoming layout for the call layout after 200 ms. It
 * then starts either the voice-call audio with a once-a-second CallTimerTask, or the video
 * playback, depending on callType. Any other action ends the call.
 */
package app.callchat;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.pola.videollamada.batman.CallVideocallActivity;

import databinding.CallBinding;

import holder.IntHolder;

public final class CallAnswerListener implements View.OnClickListener {
    /**
     * 0 means answer; every other value ends the call.
     */
    public final int action;
    public final CallVideocallActivity activity;

    public CallAnswerListener(CallVideocallActivity callVideocallActivity, int i) {
        this.action = i;
        this.activity = callVideocallActivity;
    }

    @Override
    public final void onClick(View view) {
        CallVideocallActivity callVideocallActivity = activity;
        switch (action) {
            case 0:
                MediaPlayer mediaPlayer = callVideocallActivity.ringtone;
                mediaPlayer.stop();
                callVideocallActivity.updateCallState(1, 200L);
                new Handler(Looper.getMainLooper()).postDelayed(new CallDelayedTask(callVideocallActivity, 0), 200L);
                CallBinding callBinding = callVideocallActivity.binding;
                // Ordinal 0 is VOICE_CALL and 1 is VIDEO_CALL, so reordering CallType would change
                // which branch runs.
                int iOrdinal = callVideocallActivity.callType.ordinal();
                if (iOrdinal == 0) {
                    MediaPlayer voiceCallPlayer = callVideocallActivity.voiceCallPlayer;
                    if (voiceCallPlayer != null) {
                        voiceCallPlayer.start();
                    }
                    callVideocallActivity.voiceCallStarted = true;
                    IntHolder minutes = new IntHolder();
                    IntHolder seconds = new IntHolder();
                    // Starting at -1 makes the first timer run, posted with no delay, step to 0
                    // and show 00:00 at once; minutes start at 0.
                    seconds.value = -1;
                    callVideocallActivity.timerHandler.postDelayed(new CallTimerTask(callVideocallActivity, seconds, minutes), 0L);
                    return;
                }
                // Any other call type returns here with only the ringtone stopped and the layout
                // swap scheduled.
                if (iOrdinal != 1) {
                    return;
                }
                // The incoming screen is hidden before the video starts.
                callBinding.incomingBackground.setVisibility(View.GONE);
                callBinding.incomingName.setVisibility(View.GONE);
                callBinding.incomingLabel.setVisibility(View.GONE);
                VideoView videoView = callBinding.videoView;
                videoView.setVisibility(View.VISIBLE);
                videoView.start();
                // The background is cleared on the main looper 100 ms after start() rather than in
                // the same step; the lambda captures videoView for that later run.
                new Handler(Looper.getMainLooper()).postDelayed(() -> videoView.setBackground(null), 100L);
                callVideocallActivity.videoCallStarted = true;
                return;
            default:
                callVideocallActivity.endCall();
                return;
        }
    }
}
