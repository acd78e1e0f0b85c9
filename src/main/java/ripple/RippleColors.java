/*
 * Replaces a null ripple colour list with one that holds only Color.TRANSPARENT; a non-null list
 * is returned as given.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleColors {
    /** RippleDrawable refuses a null colour: null becomes transparent. */
    public static ColorStateList sanitize(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
