/*
 * Gives account tests phone numbers that do not clash within a run, and creates or logs in users
 * through the same backend calls the app makes.
 */
package com.lanrovex.bangyan;

import java.util.concurrent.atomic.AtomicInteger;

import server.BackendServer;

/** Helpers of the account tests: new phone numbers, users made on the backend. */
final class AccountTestSupport {

    /**
     * The nanoTime seed makes separate runs likely to start at different numbers, and the atomic
     * counter keeps numbers distinct within a run.
     */
    private static final AtomicInteger sNext = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private AccountTestSupport() {
    }

    /** A phone number no other test has used in this run. */
    static String newPhone() {
        // The modulo keeps eight digits, so a counter of 1234567 gives "13901234567".
        return String.format("139%08d", sNext.incrementAndGet() % 100000000);
    }

    /** Registers a user on the backend as the register screen would, with the SMS code it made. */
    static void registerUser(String phone, String password) throws Exception {
        // The code must be requested first, since smsCode reads the code the backend made for this
        // phone.
        AppTestBase.post("getVerifyCode", "", "{\"account\":\"" + phone + "\",\"type\":1}");
        AppTestBase.post("register", "", "{\"account\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"vCode\":\"" + BackendServer.smsCode(phone) + "\"}");
    }

    /** The head status the backend answers a login with. */
    static String loginStatus(String phone, String password) throws Exception {
        return AppTestBase.post("login", "", "{\"account\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"loginType\":1}").getAsJsonObject("head").get("status").getAsString();
    }
}
