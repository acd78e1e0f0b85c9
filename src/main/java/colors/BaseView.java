/*
 * Resolves a theme attribute to a colour int for a view, and throws when the view's theme does not
 * set it.
 */
package colors;

import android.util.TypedValue;
import android.view.View;

public final class BaseView {
    /** The colour that the view's theme gives attr. */
    public static int getThemeColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getResources().getResourceName(attr)
                    + " is not set in the theme of " + view.getClass().getSimpleName());
        }
        // A reference, such as a colour resource, gives a non-zero resourceId to load; a literal
        // colour in the theme comes back in data instead.
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
