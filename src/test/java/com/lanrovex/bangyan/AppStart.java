/*
 * Starts the backend in this JVM and runs the app against it from the splash screen to the main
 * screen. Each screen is built from the intent the one before it started, and the main looper is
 * run for a set time after each step so that delayed work can fire. Once the main screen has been
 * reached, the permission grant is delivered to it directly, and the texts of the tab bar and of
 * the first fragment are printed.
 */
package com.lanrovex.bangyan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.View;

import com.lanrovex.bangyan.view.activity.MainActivity;
import com.lanrovex.bangyan.view.activity.login.SplashActivity;
import com.lanrovex.bangyan.view.activity.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, not a test: starts the backend stand-in (port from -Dapp.port, default 8080),
 * points the app at it, then runs the app in Robolectric as Android would (the application, the
 * launcher SplashActivity, the screens it starts, the permission granted) and prints what the main
 * screen shows. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(Integer.parseInt(System.getProperty("app.port", "8080")));
        // This must be set before SplashActivity is built, because the app reads its server
        // address from this setting.
        System.setProperty("app.server", backend.baseUrl());
        // Runs io work on the subscribing thread, so idling the main looper is enough for replies
        // to arrive.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        System.out.println("backend stand-in at " + backend.baseUrl());
        // Read only for printing; nothing below branches on it.
        boolean first = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("first_start", true);
        System.out.println("first start: " + first);

        android.app.Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        run(300);
        // Each pass builds the screen the previous one started; any target other than
        // WelcomeActivity is built as MainActivity, which ends the loop.
        while (!(screen instanceof MainActivity)) {
            android.content.Intent next = shadowOf(screen).getNextStartedActivity();
            System.out.println(screen.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
            Class<? extends android.app.Activity> cls = next.getComponent().getClassName().endsWith("WelcomeActivity")
                    ? WelcomeActivity.class : MainActivity.class;
            screen = Robolectric.buildActivity(cls, next).setup().get();
            // The 1600 ms lets timed transitions on each screen fire before the next started
            // intent is read.
            run(1600);
        }
        // Delivers the grant straight to the main screen, as if the system dialog had returned
        // with READ_PHONE_STATE allowed.
        screen.onRequestPermissionsResult(1390, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        run(1000);

        View bar = screen.findViewById(R.id.ntb_main_bottom_bar);
        System.out.println("== tabs: " + AppTestBase.texts(bar));
        // The first fragment the manager holds is taken as the home tab.
        View home = ((MainActivity) screen).getSupportFragmentManager().getFragments().get(0).getView();
        System.out.println("== home tab:");
        for (String t : AppTestBase.texts(home)) {
            System.out.println("  " + t);
        }
        backend.stop();
    }

    private static void run(long ms) {
        shadowOf(getMainLooper()).idle();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
