// Stand-in for the material library's password toggle end icon of a text field, which no registry
// here serves.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText editText;
    public final View iconView;

    public PasswordToggleEndIconDelegate(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }

    /** Marks the icon activated while the text shows unmasked. */
    public void refreshIconState() {
        iconView.setActivated(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
