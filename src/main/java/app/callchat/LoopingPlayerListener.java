/*
 * Sets a MediaPlayer to loop as soon as it is prepared, so playback repeats until stopped.
 */
package app.callchat;

import android.media.MediaPlayer;

public final class LoopingPlayerListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }
}
