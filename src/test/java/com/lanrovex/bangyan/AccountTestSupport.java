package com.lanrovex.bangyan;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.BackendServer;

/** Helpers of the account tests: typing into a screen, new phone numbers, users made on the backend. */
final class AccountTestSupport {

    private static final AtomicInteger sNext = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private AccountTestSupport() {
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A phone number no other test has used in this run. */
    static String newPhone() {
        return String.format("139%08d", sNext.incrementAndGet() % 100000000);
    }

    /** Registers a user on the backend as the register screen would, with the SMS code it made. */
    static void registerUser(String baseUrl, String phone, String password) throws Exception {
        post(baseUrl, "getVerifyCode", "{\"account\":\"" + phone + "\",\"type\":1}");
        post(baseUrl, "register", "{\"account\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"vCode\":\"" + BackendServer.smsCode(phone) + "\"}");
    }

    /** The head status the backend answers a login with. */
    static String loginStatus(String baseUrl, String phone, String password) throws Exception {
        return post(baseUrl, "login", "{\"account\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"loginType\":1}").getAsJsonObject("head").get("status").getAsString();
    }

    private static JsonObject post(String baseUrl, String path, String body) throws Exception {
        String req = "{\"head\":{},\"body\":" + body + "}";
        String reply = new OkHttpClient().newCall(new Request.Builder().url(baseUrl + path)
                .post(RequestBody.create(MediaType.parse("application/json"), req)).build())
                .execute().body().string();
        return new JsonParser().parse(reply).getAsJsonObject();
    }
}
