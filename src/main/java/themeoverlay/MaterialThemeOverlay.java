/*
 * Builds a context that carries a view's materialThemeOverlay. wrap reads the overlay from the
 * attributes or the default style. When the overlay is set and the context is not already a
 * wrapper for that same overlay, it wraps the context. It then reapplies any android:theme or app
 * theme from the attributes on top, so those still win over the overlay.
 */
package themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.pola.videollamada.batman.R;

import wrapper.ThemeContextWrapper;

public final class MaterialThemeOverlay {
    public static final int[] THEME_ATTRS = new int[] {android.R.attr.theme, R.attr.theme};
    public static final int[] MATERIAL_THEME_ATTRS = new int[] {R.attr.materialThemeOverlay};

    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(set, MATERIAL_THEME_ATTRS, defStyleAttr, defStyleRes);
        int materialThemeOverlay = array.getResourceId(0, 0);
        array.recycle();
        // Skipping an existing wrapper with the same overlay keeps it from being stacked twice.
        boolean isContextReplaced = context instanceof ThemeContextWrapper && ((ThemeContextWrapper) context).themeResource == materialThemeOverlay;
        if (materialThemeOverlay != 0 && !isContextReplaced) {
            Context themedContext = new ThemeContextWrapper(context, materialThemeOverlay);
            TypedArray themeArray = context.obtainStyledAttributes(set, THEME_ATTRS);
            int themeStyle = themeArray.getResourceId(0, 0);
            int themeStyleOverlay = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // android:theme takes precedence when both are set.
            int theme = (themeStyle != 0) ? themeStyle : themeStyleOverlay;
            if (theme != 0) {
                themedContext.getTheme().applyStyle(theme, true);
            }
            return themedContext;
        }
        return context;
    }
}
