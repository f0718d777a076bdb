/*
 * Shared steps for the settings and wallet tests, in two groups. The backend helpers post JSON
 * through AppTestBase.post and read SMS codes and mark orders paid through BackendServer. newUser
 * registers a random phone and logs in as it. The order, question and tutor-application helpers
 * then post with Common.getmToken(), so they act as whoever the last login made current. The UI
 * helpers click views on a Robolectric activity, run the looper with AppTestBase.idle and read
 * back toasts, dialogs and the queue of activities started for a result; pickPhoto answers both
 * the gallery request and the crop request with PNG files written to disk.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lanrovex.bangyan.app.Common;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the settings and tutor wallet tests share: a fresh user of their own, the seeded tutor,
 * SMS codes and picking a cropped photo as the gallery and crop screens would hand it back.
 */
final class TutorTestSupport {

    /** The seeded, approved tutor (t1). */
    static final String TUTOR = "13800000002";
    /** The withdrawal password these tests give the seeded tutor. */
    static final String CARD_PWD = "246810";

    /**
     * The bytes of the one image used for every upload part and every file written here, decoded
     * once from Base64.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /**
     * Unseeded, so each run draws different phone numbers.
     */
    private static final Random RANDOM = new Random();

    private TutorTestSupport() {
    }

    /** Registers a new user with an SMS code, logs in as it and returns its phone number. */
    static String newUser() throws Exception {
        // 1366 followed by a number in 1000000..9999999, so the phone always has eleven digits;
        // nextInt giving 234 yields 13661000234.
        String phone = "1366" + (1000000 + RANDOM.nextInt(9000000));
        JsonObject code = new JsonObject();
        code.addProperty("account", phone);
        code.addProperty("type", 1);
        AppTestBase.post("getVerifyCode", "", code.toString());
        JsonObject reg = new JsonObject();
        reg.addProperty("account", phone);
        reg.addProperty("password", "123456");
        // BackendServer.smsCode reads the code the backend issued for this phone, so the
        // getVerifyCode post above must come first.
        reg.addProperty("vCode", BackendServer.smsCode(phone));
        // Registration must answer status "200" in its head, or the test fails here before any
        // login.
        assertEquals("200", AppTestBase.post("register", "", reg.toString()).getAsJsonObject("head").get("status")
                .getAsString());
        AppTestBase.loginAs(phone, "123456");
        return phone;
    }

    /**
     * Logs in as the seeded tutor, with the withdrawal password CARD_PWD and a bank card bound
     * through the backend, and returns its token.
     */
    static String tutorWithCard() throws Exception {
        String token = AppTestBase.loginAs(TUTOR, "123456");
        JsonObject code = new JsonObject();
        code.addProperty("account", TUTOR);
        code.addProperty("type", 4);
        // Unlike the new-user request, this code request carries the tutor's token, and its reply
        // is not checked.
        AppTestBase.post("getVerifyCode", token, code.toString());
        JsonObject pwd = new JsonObject();
        pwd.addProperty("vCode", BackendServer.smsCode(TUTOR));
        pwd.addProperty("cardPassword", CARD_PWD);
        // The replies of this post and the card post are ignored, so a refusal here shows up only
        // in later assertions.
        AppTestBase.post("teacherSetCardPassword", token, pwd.toString());
        JsonObject card = new JsonObject();
        card.addProperty("userName", "李华老师");
        card.addProperty("cardNo", "6217001234567890");
        card.addProperty("account", TUTOR);
        AppTestBase.post("teacherAddBcard", token, card.toString());
        return token;
    }

    /**
     * A new student buys the seeded tutor's lesson a1 and the payment is marked done, which gives
     * the tutor a share record; returns the buyer's nickname.
     */
    static String studentBuysTutorLesson() throws Exception {
        String student = newUser();
        JsonObject order = new JsonObject();
        order.addProperty("goodType", 2);
        order.addProperty("businessId", "a1");
        order.addProperty("payWay", 2);
        // Common.getmToken() is the student that newUser just logged in, so the order belongs to
        // that student.
        String orderId = AppTestBase.post("payUnifiedOrder", Common.getmToken(), order.toString()).getAsJsonObject("body")
                .get("orderId").getAsString();
        // Marks the order paid directly on the backend, in place of a payment notice; this is what
        // gives the tutor the share record.
        BackendServer.markOrderPaid(orderId);
        // Builds the nickname from the last four digits: for 13661000234, substring(7) is "0234",
        // giving 用户0234.
        return "用户" + student.substring(7);
    }

    /** A new student asks the seeded tutor a question and pays for it; returns the question id. */
    static String studentAsksTutor(String title) throws Exception {
        // Only the login side effect is needed; both posts below use the token it leaves current.
        newUser();
        JsonObject ask = new JsonObject();
        ask.addProperty("teacherId", "t1");
        ask.addProperty("qTitle", title);
        ask.addProperty("desc", "请老师指点：" + title);
        String qaId = AppTestBase.post("qASubmit", Common.getmToken(), ask.toString()).getAsJsonObject("body")
                .get("qaId").getAsString();
        JsonObject order = new JsonObject();
        order.addProperty("goodType", 3);
        order.addProperty("businessId", qaId);
        order.addProperty("payWay", 2);
        BackendServer.markOrderPaid(AppTestBase.post("payUnifiedOrder", Common.getmToken(), order.toString())
                .getAsJsonObject("body").get("orderId").getAsString());
        return qaId;
    }

    /** The current user applies to be a tutor with both photos, as the authentication upload does. */
    static void applyAsTutor(String name) throws IOException {
        RequestBody png = RequestBody.create(MediaType.parse("image/png"), PNG);
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("vo.token", Common.getmToken()).addFormDataPart("vo.realName", name)
                .addFormDataPart("vo.idCard", "210102199001011234").addFormDataPart("vo.categorys", "")
                .addFormDataPart("vo.idCardPic1", "id.png", png).addFormDataPart("vo.certificate", "cert.png", png)
                .build();
        // The path is appended straight to the app.server property, so that property must end with
        // a slash; the response is closed without reading its status.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("app.server") + "teacherAuthentication")
                .post(form).build()).execute().close();
    }

    /** Taps the view with this id and returns the toast it shows. */
    static String toastOf(Activity a, int id) {
        // Clears earlier toasts so the one read back comes from this click.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        AppTestBase.idle();
        return AppTestBase.lastToast();
    }

    /** The next screen started for a result, past the system's permission dialog. */
    static ShadowActivity.IntentForResult nextForResult(Activity a) {
        // Robolectric queues every activity started for a result, and each call takes the next one
        // off that queue.
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        // Permission requests also appear in that queue as activities with this action, so they
        // are skipped; null comes back once the queue is empty.
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
            next = shadowOf(a).getNextStartedActivityForResult();
        }
        return next;
    }

    /** Taps trigger, picks a photo from the gallery and hands back its crop, as the user would. */
    static void pickPhoto(Activity a, View trigger) throws IOException {
        trigger.performClick();
        // Item 0 of the chooser dialog is taken to be the gallery, which the ACTION_PICK check
        // below confirms.
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choose).clickOnItem(0);
        AppTestBase.idle();
        ShadowActivity.IntentForResult gallery = nextForResult(a);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        write(picked);
        // Hands the picked file's Uri back to the activity's onActivityResult, which should then
        // start the crop request.
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = nextForResult(a);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop request names its output file; writing the image there stands in for the crop
        // screen, and getPath assumes a file Uri.
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        write(new File(out.getPath()));
        // An empty result Intent is enough because the cropped image is already at the requested
        // output path.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        AppTestBase.idle();
    }

    /** Types a password into a six-cell password view, as the keyboard would. */
    static void typePwd(View grid, String pwd) {
        // Throws ClassCastException if grid is not a ViewGroup. Each EditText child gets the whole
        // string, not one character per cell.
        ViewGroup g = (ViewGroup) grid;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof EditText) {
                ((EditText) g.getChildAt(i)).setText(pwd);
            }
        }
    }

    /** The first view of this type under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first and in child order, and root itself may match, so the first match in that
        // walk is returned.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of list that shows text, as a finger on that row would. */
    static void clickRow(ListView list, String text) {
        // Only the rows currently laid out as children are searched; a row scrolled out of view
        // ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppTestBase.texts(row).contains(text)) {
                // Converts the child to its adapter position, which counts any header rows, before
                // clicking.
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Writes a small image file, as a camera or crop screen would. */
    static void writePng(File f) throws IOException {
        write(f);
    }

    /**
     * Creates missing parent folders and overwrites any existing file with the PNG bytes.
     */
    private static void write(File f) throws IOException {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(PNG);
        }
    }
}
