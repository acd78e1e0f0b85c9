/*
 * Hides or shows a text field's icon to accessibility services when touch exploration is turned on
 * or off. The AccessibilityManager calls onTouchExplorationStateChanged, which reaches the field
 * through the host cast to TouchExplorationCallback.
 */
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import animation.ViewHelper;

import textfield.IconDelegate;
import textfield.TouchExplorationCallback;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationHandler host;

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // host must also be a TouchExplorationCallback, or this cast throws ClassCastException.
        IconDelegate field = ((TouchExplorationCallback) host).delegate;
        TextView editText = field.editText;
        if (editText == null) {
            return;
        }
        // An input type of zero is TYPE_NULL, a non-editable field; only then is the icon's
        // importance changed, so editable fields keep the icon's current setting.
        boolean hasContent = editText.getInputType() != 0;
        if (!hasContent) {
            int policy = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            ViewHelper.Accessibility.setImportantForAccessibility(field.iconView, policy);
        }
    }

    public TouchExplorationListener(TouchExplorationHandler host) {
        this.host = host;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener that = (TouchExplorationListener) obj;
        // Equality and hashCode both follow the host, so a new listener built on the same host
        // matches the first one.
        return host.equals(that.host);
    }
    
    @Override
    public final int hashCode() {
        return host.hashCode();
    }
}
