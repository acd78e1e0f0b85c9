// Stand-in for the support library's action bar implementation (obfuscated names kept as the app
// uses them), which no registry here serves: it holds the bar's container view.
package d;

import android.view.View;

public class v_2 {
    public View d;
}
