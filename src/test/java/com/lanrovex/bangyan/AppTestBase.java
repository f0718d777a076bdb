/*
 * Shares a single backend across every test in the JVM, started lazily on the first @Before and
 * pointed to through the app.server property. Each test's setup also resets two pieces of static
 * library state that would otherwise carry over from one test to the next. Every screen opened
 * through start or follow is recorded, and endScreens tears them down newest first after the test.
 * The remaining helpers run the main looper, type into fields, find views by their text, read
 * toasts, and post JSON requests in the app's head/body envelope.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.support.v4.content.FileProvider;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrovex.bangyan.app.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * What every job test shares: the backend stand-in running in this JVM and the app pointed at it
 * through the app.server setting, requests run where they are subscribed so that a test only has
 * to run the main looper to see their answers, and small helpers to start screens, find texts,
 * follow the screen that comes next, type into fields and post to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static so that one server outlives each test instance, and only the first test starts it.
     */
    private static BackendServer sServer;
    /**
     * Controllers in the order this test started them; endScreens relies on this order and empties
     * the list afterwards.
     */
    private static final List<ActivityController<?>> sStarted = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        if (sServer == null) {
            // Port 0 lets the server pick any free port, and baseUrl reports which one.
            sServer = BackendServer.start(0);
        }
        System.setProperty("app.server", sServer.baseUrl());
        // Must be set again for every test, because endScreens resets the plugins.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // ButterKnife turns clicks off until a posted runnable turns them on again; a test that
        // ended before the main looper ran it must not leave later tests unable to click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider keeps the folders of the first app it served; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Ends the screens this test started, as leaving the app would, so none outlives it. */
    @After
    public void endScreens() {
        idle();
        // Walks backwards so the newest screen ends first, as it would when leaving the app.
        for (int i = sStarted.size() - 1; i >= 0; i--) {
            ActivityController<?> c = sStarted.get(i);
            if (c.get().isDestroyed()) {
                continue;
            }
            try {
                // pause and stop throw for a screen that is already stopped, which then goes
                // straight to destroy.
                c.pause().stop();
            } catch (RuntimeException alreadyStopped) {
                // a screen that has already left the front only needs destroying
            }
            c.destroy();
        }
        sStarted.clear();
        idle();
        // Clears the scheduler handler so no test leaks it into the next.
        RxJavaPlugins.reset();
    }

    protected static BackendServer server() {
        return sServer;
    }

    /** Runs what is due on the main looper, then what falls due in the next ms milliseconds. */
    protected static void idle(long ms) {
        shadowOf(getMainLooper()).idle();
        // With ms at 0, only what is already due runs, and the clock does not advance.
        if (ms > 0) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
        }
    }

    protected static void idle() {
        idle(0);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls)
                : Robolectric.buildActivity(cls, intent);
        // Recorded so endScreens ends this screen after the test.
        sStarted.add(c);
        T a = c.setup().get();
        // Runs work that create and resume posted, so the caller sees the screen already settled.
        idle();
        return a;
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    /** The next screen a started, past the system's permission dialog. */
    protected static Intent nextStarted(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // Skips any number of permission-request intents, so a screen that asks for permissions
        // before starting the next one still yields that next one.
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(a).getNextStartedActivity();
        }
        return next;
    }

    /** The activity that a started, opened as Android would open it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity a, Class<T> expected) {
        Intent next = nextStarted(a);
        assertNotNull("no screen was started from " + a.getClass().getSimpleName(), next);
        // Compares full class names, so a class of the same simple name in another package is not
        // accepted.
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but "
                    + next.getComponent().getClassName() + " was started");
        }
        // Going through start also records the new screen for endScreens.
        return start(expected, next);
    }

    /** Logs in as a user the backend knows and keeps the token as LoginActivity does. */
    protected static String loginAs(String phone, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("account", phone);
        body.addProperty("password", password);
        body.addProperty("loginType", 1);
        // Logs in with an empty token and takes the new token from the reply body.
        String token = post("login", "", body.toString()).getAsJsonObject("body").get("token").getAsString();
        // Stored where the app keeps its token, so later screens and postForBody send it.
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), token);
        return token;
    }

    /** Posts body to the backend stand-in in the app's envelope, with this token, and returns the whole reply. */
    protected static JsonObject post(String path, String token, String body) throws IOException {
        JsonObject head = new JsonObject();
        head.addProperty("token", token);
        JsonObject request = new JsonObject();
        request.add("head", head);
        // The body is parsed, so it is embedded as JSON and not as a quoted string; malformed JSON
        // throws here.
        request.add("body", new JsonParser().parse(body));
        String reply = new OkHttpClient().newCall(new Request.Builder().url(sServer.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), request.toString())).build())
                .execute().body().string();
        return new JsonParser().parse(reply).getAsJsonObject();
    }

    /** Posts body with the token the app keeps now and returns the reply's body; the reply must be a success. */
    protected static JsonObject postForBody(String path, String body) throws IOException {
        JsonObject reply = post(path, Common.getmToken(), body);
        // The status is compared as the string "200", and the whole reply goes into the failure
        // message.
        assertEquals(path + ": " + reply, "200", reply.getAsJsonObject("head").get("status").getAsString());
        return reply.getAsJsonObject("body");
    }

    /** Types text into the EditText with this id under root. */
    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    protected static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        // Returns null when no toast has been shown.
        return t == null ? null : t.toString();
    }

    /** Every text shown under v, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Views that are GONE or INVISIBLE are skipped together with everything under them.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Empty texts are left out, so the list holds only texts a user could read.
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The first visible view under v showing exactly this text (or its clickable parent). */
    protected static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            View c = v;
            // Climbs until a clickable ancestor is found, so a label inside a clickable row
            // returns the row.
            while (!c.isClickable() && c.getParent() instanceof View) {
                c = (View) c.getParent();
            }
            // When no ancestor is clickable, the TextView itself is returned.
            return c.isClickable() ? c : v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    protected static View findText(Activity a, String text) {
        View v = findText(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        return v;
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
