// Stand-in for the material library's password toggle end icon of a text field (obfuscated names
// kept as the app uses them), which no registry here serves.
package f2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class w {
    public EditText f;
    public final View iconView;

    public w(EditText editText, View iconView) {
        this.f = editText;
        this.iconView = iconView;
    }

    /** Marks the icon activated while the text shows unmasked. */
    public void q() {
        iconView.setActivated(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
