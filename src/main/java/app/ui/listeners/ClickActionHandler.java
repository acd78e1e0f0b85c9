/*
 * Click listener whose behaviour is picked by an integer action code fixed at construction, with
 * the payload cast to a different type per code. Code 1 clears a text field, code 2 flips password
 * masking, and any other code opens the video call screen from a chat screen. The payload must
 * match its code, or the cast fails only when the view is clicked.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.pola.videollamada.batman.CallVideocallActivity;
import com.pola.videollamada.batman.ChatActivity;

import app.callchat.CallType;
import app.callchat.VideoCallMode;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Only 1 and 2 have their own branches, so 0, 3 or any other value takes the call branch.
     */
    public final int action;
    public final Object payload;

    public ClickActionHandler(int action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 1:
                // Clears the input text
                ClearTextEndIconDelegate clearTextTarget = (ClearTextEndIconDelegate) this.payload;
                EditText editText = clearTextTarget.editText;
                // With no field set, nothing is cleared and the icon is not refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextTarget.refreshIconState();
                    return;
                }
                return;
            case 2:
                // Toggles password masking while keeping the cursor position
                PasswordToggleEndIconDelegate passwordToggleTarget = (PasswordToggleEndIconDelegate) this.payload;
                TextView textView = passwordToggleTarget.editText;
                if (textView != null) {
                    // Captured before the masking changes; -1 means the field has no selection,
                    // and the check below then skips restoring it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentField = passwordToggleTarget.editText;
                    // A field with no transformation method counts as unmasked, so a click masks
                    // it.
                    boolean isMasked = currentField != null && (currentField.getTransformationMethod() instanceof PasswordTransformationMethod);
                    if (isMasked) {
                        passwordToggleTarget.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleTarget.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleTarget.editText.setSelection(selectionEnd);
                    }
                    // Runs after the masking change so the icon matches the new state.
                    passwordToggleTarget.refreshIconState();
                    return;
                }
                return;
            default:
                // Throws ClassCastException if the payload is not a ChatActivity, for example a
                // delegate passed with an unknown code.
                ChatActivity chatActivity = (ChatActivity) this.payload;
                Intent intent = new Intent(chatActivity, CallVideocallActivity.class);
                intent.putExtra("CALL_TYPE", CallType.VIDEO_CALL);
                intent.putExtra("VIDEO_CALL_TYPE", VideoCallMode.VIDEO_CALL_1);
                chatActivity.startActivity(intent);
                return;
        }
    }
}
