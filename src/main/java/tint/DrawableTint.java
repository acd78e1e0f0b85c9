/*
 * Static forwards to Drawable's own tint methods, taking a colour state list, a PorterDuff blend
 * mode or a single colour. Nothing is cached; each call changes the drawable passed in directly.
 */
package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTint {
    public static final class Impl {
        public static void setTintList(Drawable drawable, ColorStateList tint) {
            drawable.setTintList(tint);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
            drawable.setTintMode(mode);
        }

        public static void setTint(Drawable drawable, int color) {
            drawable.setTint(color);
        }
    }
}
