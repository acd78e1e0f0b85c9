/*
 * Inflates call.xml without a parent and looks up, once, every view the call screen needs, keeping
 * them in public final fields that the activity and its listeners read.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.pola.videollamada.batman.R;

/** View binding for layout/call.xml. */
public final class CallBinding {
    public final FrameLayout root;
    public final FrameLayout content;
    public final FrameLayout incomingCallLayout;
    public final View incomingBackground;
    public final TextView incomingName;
    public final TextView incomingLabel;
    public final Button answerButton;
    public final Button declineButton;
    public final VideoView videoView;
    public final FrameLayout videoCallLayout;
    public final Button videoEndButton;
    public final LinearLayout voiceCallLayout;
    public final TextView callTimer;
    public final ImageView muteIcon;
    public final TextView muteLabel;
    public final Button voiceEndButton;

    /**
     * Each lookup searches down from the root by id; an id missing from the layout leaves its
     * field null rather than failing here.
     */
    private CallBinding(FrameLayout root) {
        this.root = root;
        content = root.findViewById(R.id.content);
        incomingCallLayout = root.findViewById(R.id.incomingCallLayout);
        incomingBackground = root.findViewById(R.id.incomingBackground);
        incomingName = root.findViewById(R.id.incomingName);
        incomingLabel = root.findViewById(R.id.incomingLabel);
        answerButton = root.findViewById(R.id.answerButton);
        declineButton = root.findViewById(R.id.declineButton);
        videoView = root.findViewById(R.id.videoView);
        videoCallLayout = root.findViewById(R.id.videoCallLayout);
        videoEndButton = root.findViewById(R.id.videoEndButton);
        voiceCallLayout = root.findViewById(R.id.voiceCallLayout);
        callTimer = root.findViewById(R.id.callTimer);
        muteIcon = root.findViewById(R.id.muteIcon);
        muteLabel = root.findViewById(R.id.muteLabel);
        voiceEndButton = root.findViewById(R.id.voiceEndButton);
    }

    public static CallBinding inflate(LayoutInflater inflater) {
        // With a null parent no layout params are made for the root until setContentView attaches
        // it; the cast needs call.xml's root to be a FrameLayout, or it throws ClassCastException.
        return new CallBinding((FrameLayout) inflater.inflate(R.layout.call, null, false));
    }

    /**
     * The same root that is passed to setContentView, so the fields above point into the hierarchy
     * on screen.
     */
    public FrameLayout getRoot() {
        return root;
    }
}
