// Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
// Activity, as the app's screens use nothing more of it.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * This extends Activity directly, unlike the library's class, which extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
