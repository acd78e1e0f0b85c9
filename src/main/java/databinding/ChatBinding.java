/*
 * Inflates chat.xml without a parent and finds the chat screen's buttons, status label and two
 * lists by id, once, into public final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pola.videollamada.batman.R;

/** View binding for layout/chat.xml. */
public final class ChatBinding {
    public final LinearLayout root;
    public final Button backButton;
    public final TextView statusLabel;
    public final Button voiceCallButton;
    public final Button videoCallButton;
    public final RecyclerView recyclerView;
    public final RecyclerView quickReplyList;

    /**
     * Lookups run down from the root; an id that is not in the layout leaves its field null.
     */
    private ChatBinding(LinearLayout root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        statusLabel = root.findViewById(R.id.statusLabel);
        voiceCallButton = root.findViewById(R.id.voiceCallButton);
        videoCallButton = root.findViewById(R.id.videoCallButton);
        recyclerView = root.findViewById(R.id.recyclerView);
        quickReplyList = root.findViewById(R.id.quickReplyList);
    }

    public static ChatBinding inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout for the cast to hold; with no parent, its layout params
        // come when setContentView attaches it.
        return new ChatBinding((LinearLayout) inflater.inflate(R.layout.chat, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
