/*
 * Shared helpers for the Mine tests. newStudent gives each test its own account and login token,
 * and mineTab opens the main screen on the Mine page. next checks which screen a tap started, and
 * runUntil drives the main looper while download threads finish. The counter sSeq is the only
 * shared state and serves only to vary generated phones.
 */
package com.lanrovex.bangyan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the personal-centre tests share: a fresh account of their own on the backend stand-in, the
 * Mine tab, the screen a tap started and waiting for the downloads.
 */
final class MineTestSupport {
    /**
     * Counts newStudent calls, so two calls in the same microsecond still get different phones.
     */
    private static int sSeq;

    private MineTestSupport() {
    }

    /**
     * Runs the main looper's tasks one at a time, waiting for the download threads, until the
     * condition holds (twenty seconds at most).
     */
    static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The 20000 ms deadline is taken once. The condition is tested before each step, so an
        // already true condition returns at once.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // When the main looper has nothing queued, the thread sleeps 10 ms so other threads
            // can post work. Otherwise exactly one task runs, so the condition is checked between
            // tasks.
            if (main.isIdle()) {
                Thread.sleep(10);
            } else {
                main.runOneTask();
            }
        }
    }

    /** The screen a started next, which must be cls. */
    static Intent next(Activity a, Class<?> cls) {
        Intent next = AppTestBase.nextStarted(a);
        // Fails with a message when nothing was started, before the class name is compared.
        assertNotNull("no screen was started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the app's main screen as a user with the permission granted and opens the Mine tab. */
    static MainActivity mineTab() {
        MainActivity main = AppTestBase.start(MainActivity.class);
        // Answers request code 1390 with READ_PHONE_STATE granted, then selects page 3 of the
        // pager, and idle(300) lets the tab load.
        main.onRequestPermissionsResult(1390, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        ((ViewPager) main.findViewById(R.id.vp_main_content)).setCurrentItem(3);
        AppTestBase.idle(300);
        return main;
    }

    /** Registers a new student with an SMS code and logs in as that student; returns the phone. */
    static String newStudent() throws Exception {
        // The microsecond time plus the counter is taken modulo 100000000 and zero-padded to eight
        // digits after 139, giving an 11-digit phone. For example, a value of 1234 gives
        // 13900001234.
        String phone = String.format("139%08d", (System.nanoTime() / 1000 + ++sSeq) % 100000000);
        // The token is emptied first, so no earlier user's token is current while the code is
        // requested and the account registered.
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), "");
        AppTestBase.postForBody("getVerifyCode", "{account:'" + phone + "',type:1}");
        JsonObject r = AppTestBase.postForBody("register", "{account:'" + phone + "',password:'123456',vCode:'"
                + BackendServer.smsCode(phone) + "'}");
        // The token from the register answer becomes the current login. If the answer has no token
        // field, getAsString throws here.
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), r.get("token").getAsString());
        return phone;
    }
}
