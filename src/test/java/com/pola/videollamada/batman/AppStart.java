/*
 * Drives the app under Robolectric as a script. setUpHost fakes what a device supplies,
 * start(Intent) builds the activity an intent names through its full lifecycle, and tap clicks a
 * view, runs the main looper for 3 s and follows any activity that the click started. The start
 * test chains these from the manifest's launcher and prints the visible view tree after each step.
 * ScreensTest reuses setUpHost, setOnline and start.
 */
package com.pola.videollamada.batman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

/**
 * The app's start: does the host's part as a phone would (network online, the raw media known to
 * the media player), starts the launcher activity of the manifest, then taps each view id of
 * -Dtaps=id1,id2,... on the screen now showing and prints every screen. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void setUpHost() throws IllegalAccessException {
        Application app = RuntimeEnvironment.getApplication();
        // Starts online; setOnline(false) is how tests take the network away.
        setOnline(true);
        // Each raw file plays for a minute, as a recorded call would.
        for (Field raw : R.raw.class.getFields()) {
            // The same android.resource URI form the call screen builds, so ShadowMediaPlayer has
            // media info for each raw id; MediaInfo(60_000, 0) gives a 60 s length and no
            // preparation delay.
            String uri = "android.resource://" + app.getPackageName() + "/" + raw.getInt(null);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
    }

    /** A Wi-Fi network with its capabilities when online, none when offline. */
    public static void setOnline(boolean online) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = null;
        if (online) {
            capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        // Null capabilities on the active network stand for no connection.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Starts the activity that a started intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The component's class is loaded by name, and setup() then runs create, start and resume
        // and makes the activity visible, as a launch would.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view, lets the main looper run for 3 s and returns the screen showing then. */
    public static Activity tap(Activity screen, View view) throws ClassNotFoundException {
        view.performClick();
        // Three seconds of looper time let delayed work run, such as the chat's answer, which
        // arrives within 3 s of a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Taking the next started intent consumes it; if there is none, the same screen stays
        // current.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? start(next) : screen;
    }

    @Test
    public void start() throws Exception {
        setUpHost();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first activity that answers MAIN with the LAUNCHER category in this package is the
        // one started.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity screen = start(launch.setClassName(app, launcher.activityInfo.name));
        print(screen);
        // With no -Dtaps the split gives one empty string, which the isEmpty check skips. For
        // -Dtaps=chatButton,backButton the main screen taps into the chat, and the chat's back
        // button then returns to MainActivity. Each id must name a view on the screen showing at
        // that point.
        for (String id : System.getProperty("taps", "").split(",")) {
            if (!id.isEmpty()) {
                System.out.println("-- tap " + id);
                screen = tap(screen, screen.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName())));
                print(screen);
            }
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A view that is GONE or INVISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        // Buttons are TextViews too, so their labels are printed.
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
