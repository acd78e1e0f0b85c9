package ripple;

import android.content.res.ColorStateList;

public final class RippleColors {
    /** RippleDrawable refuses a null colour: null becomes transparent. */
    public static ColorStateList sanitize(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
