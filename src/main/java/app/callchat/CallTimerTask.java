/*
 * Ticks the in-call clock once per second while the call is active. Each run advances the shared
 * seconds and minutes holders, writes them as mm:ss to callTimer and reposts itself on
 * timerHandler. The loop stops on the first run after callActive turns false, because nothing is
 * reposted.
 */
package app.callchat;

import com.pola.videollamada.batman.CallVideocallActivity;

import databinding.CallBinding;

import holder.IntHolder;

public final class CallTimerTask implements Runnable {
    public final CallVideocallActivity activity;
    public final IntHolder seconds;
    public final IntHolder minutes;

    public CallTimerTask(CallVideocallActivity callVideocallActivity, IntHolder seconds, IntHolder minutes) {
        this.activity = callVideocallActivity;
        this.seconds = seconds;
        this.minutes = minutes;
    }

    @Override
    public final void run() {
        CallVideocallActivity call = activity;
        if (call.callActive) {
            IntHolder seconds = this.seconds;
            int i = seconds.value + 1;
            seconds.value = i;
            IntHolder minutes = this.minutes;
            // Rolls over at 60: 00:59 becomes 01:00.
            if (i == 60) {
                seconds.value = 0;
                minutes.value++;
            }
            String minutesText = String.valueOf(minutes.value);
            String secondsText = String.valueOf(seconds.value);
            // Values below 10 get a leading zero; minutes past 99 print with three digits.
            if (minutes.value < 10) {
                minutesText = "0" + minutes.value;
            }
            if (seconds.value < 10) {
                secondsText = "0" + seconds.value;
            }
            CallBinding callBinding = call.binding;
            callBinding.callTimer.setText(minutesText + ":" + secondsText);
            call.timerHandler.postDelayed(this, 1000L);
        }
    }
}
