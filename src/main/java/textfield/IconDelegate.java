/*
 * Holds a field's text view and its icon view in two final fields, for callbacks such as
 * TouchExplorationCallback; it does nothing else.
 */
package textfield;

import android.view.View;
import android.widget.TextView;

/** A text field's end icon: the field's text view and the icon's view. */
public final class IconDelegate {
    public final TextView editText;
    public final View iconView;

    public IconDelegate(TextView editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }
}
