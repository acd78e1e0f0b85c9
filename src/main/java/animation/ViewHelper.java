/*
 * Static wrappers that forward straight to View methods. Padding reads and sets start/end-relative
 * padding, so layouts follow the text direction, and Accessibility sets a view's
 * important-for-accessibility mode. Nothing is kept between calls; each acts only on the view
 * passed in.
 */
package animation;

import android.view.View;

public final class ViewHelper {
    public static final class Padding {
        public static int getStart(View view) {
            return view.getPaddingStart();
        }

        public static int getEnd(View view) {
            return view.getPaddingEnd();
        }

        public static void setRelative(View view, int start, int top, int end, int bottom) {
            view.setPaddingRelative(start, top, end, bottom);
        }
    }

    public static final class Accessibility {
        public static void setImportantForAccessibility(View view, int mode) {
            view.setImportantForAccessibility(mode);
        }
    }
}
