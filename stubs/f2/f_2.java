// Stand-in for the material library's clear-text end icon of a text field (obfuscated names kept
// as the app uses them), which no registry here serves.
package f2;

import android.view.View;
import android.widget.EditText;

public class f_2 {
    public EditText i;
    public final View iconView;

    public f_2(EditText editText, View iconView) {
        this.i = editText;
        this.iconView = iconView;
    }

    /** Shows the icon only while the field holds text. */
    public void q() {
        boolean hasText = i != null && i.getText().length() > 0;
        iconView.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
