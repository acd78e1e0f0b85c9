// Stand-in for the material library's clear-text end icon of a text field, which no registry here
// serves.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;
    public final View iconView;

    public ClearTextEndIconDelegate(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }

    /** Shows the icon only while the field holds text. */
    public void refreshIconState() {
        // This ignores focus, unlike the library's clear-text icon, which shows only while the
        // field has both text and focus.
        boolean hasText = editText != null && editText.getText().length() > 0;
        iconView.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
