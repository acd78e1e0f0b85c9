/*
 * Forwards a drawable lookup by resource id to the given context's getDrawable and keeps no state.
 */
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextDrawables {
    public static final class Impl {
        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
