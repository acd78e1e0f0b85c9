// Stand-in for the support library's action bar implementation, which no registry here serves: it
// holds the bar's container view.
package androidx.appcompat.app;

import android.view.View;

/**
 * This extends nothing, unlike the library's class, which extends ActionBar.
 */
public class WindowDecorActionBar {
    public View mContainerView;
}
