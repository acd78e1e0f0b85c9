/*
 * Passes the base context and theme to ContextThemeWrapper unchanged; the extra field only records
 * the id and has no effect on how the theme is applied.
 */
package wrapper;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A ContextThemeWrapper that tells which theme it applies. */
public final class ThemeContextWrapper extends ContextThemeWrapper {
    public final int themeResource;

    public ThemeContextWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
