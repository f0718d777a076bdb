/*
 * Static helpers that drive the app's screens under Robolectric the way a user would: opening the
 * main screen on a tab, tapping banner pages and section bars, filling and saving the career
 * test's basic-info form, answering test pages and opening whichever screen comes next. Most steps
 * end with AppTestBase.idle, so work posted to the main looper has run before the next step reads
 * the views. The account helpers register a fresh phone number with BackendServer and store the
 * returned token through Common. weChatAnswers delivers a payment answer, and clickAndAwaitToast
 * waits for one that arrives on another thread. sPhones is the only shared state, and each
 * freshPhone call raises it by one.
 */
package com.lanrovex.bangyan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.MainActivity;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTConfirmUserInfoAty;

import com.lanrovex.bangyan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

import static org.junit.Assert.assertNotNull;

/** Helpers of the campaign, mind and career job tests. */
final class CampaignTestSupport {

    private CampaignTestSupport() {
    }

    /** The main screen, started as the launcher would, on the tab with this title. */
    static MainActivity mainOnTab(String title) {
        // The preference is written with commit, which is synchronous, before the activity is
        // built, so it is already stored when setup runs the activity's lifecycle.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("first_start", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric shows no permission dialog, so the READ_PHONE_STATE grant goes straight to
        // the activity's callback, and idle then runs what that callback posts.
        main.onRequestPermissionsResult(1390, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        AppTestBase.idle();
        // The tab is found by its visible title inside the bottom bar, so a renamed tab fails here
        // instead of opening another page.
        AppTestBase.findText(main.findViewById(R.id.ntb_main_bottom_bar), title).performClick();
        AppTestBase.idle(500);
        return main;
    }

    static void logout() {
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), "");
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppTestBase.idle();
    }

    /** Taps the banner's page at this position, as a user does after it has turned there. */
    static void tapBanner(ConvenientBanner banner, int position) {
        // The banner's first child is taken to be its ViewPager. setCurrentItem without smooth
        // scrolling jumps straight to the page, and idle lets the pager lay it out before
        // shownPage searches for it.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(position, false);
        AppTestBase.idle();
        shownPage(pager).performClick();
        AppTestBase.idle();
    }

    /** The page a pager shows now. */
    static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A ViewPager's children are not kept in page order, so the shown page is the child
            // whose left edge equals the pager's scroll offset. For example, with 360-pixel pages
            // and scrollX 720 it is the child at left 720. If no child matches, for example before
            // layout, the AssertionError below is thrown.
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The texts of a list's rows that end with the given suffix, in the order shown. */
    static java.util.List<String> rows(View list, String suffix) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String t : AppTestBase.texts(list)) {
            if (t.endsWith(suffix)) {
                out.add(t);
            }
        }
        return out;
    }

    /** Clicks v and waits for the toast that follows (the billing stand-in answers on its own thread). */
    static String clickAndAwaitToast(View v) throws InterruptedException {
        int before = ShadowToast.shownToastCount();
        v.performClick();
        // Polls at most 500 rounds of 10 ms, about 5 s. The sleep gives the other thread time to
        // answer, and idle runs what it posts to the main looper. The loop stops as soon as the
        // toast count grows, and lastToast is returned either way.
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() == before; i++) {
            Thread.sleep(10);
            AppTestBase.idle();
        }
        return AppTestBase.lastToast();
    }

    /**
     * WeChat's answer to a payment, delivered to the app's WXPayEntryActivity as the WeChat app
     * sends it (its message extras and checksum), with the given error code (0: paid).
     */
    static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes the response's fields, errCode among them, into the extras that the
        // intent carries.
        resp.toBundle(extras);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        // _mmessage_checksum is computed from content, sdk and pkg, so those three must stay the
        // same values that are also sent as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        // setup creates, starts and resumes the entry activity with this intent, and idle runs
        // what handling the response posts.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        AppTestBase.idle();
    }

    /** Taps "更多" on a section bar. */
    static void more(Activity a, int barId) {
        // The more button is looked up inside the given bar, so the tap lands on that bar's button
        // even when other bars hold a button with the same id.
        a.findViewById(barId).findViewById(R.id.bt_articles_seperator_more).performClick();
        AppTestBase.idle();
    }

    /**
     * Seeded from System.nanoTime so each run starts at a different offset, and only ever
     * incremented, so numbers do not repeat within a run.
     */
    private static int sPhones = (int) (System.nanoTime() % 1000000);

    /** A phone number no one has used in this run. */
    static String freshPhone() {
        // Eight zero-padded digits after 139 give eleven digits. For example, sPhones 4566 is
        // raised to 4567 and the result is 13900004567.
        return String.format("139%08d", ++sPhones);
    }

    /** Registers a new user with an SMS code, as RegisterActivity does, and keeps its token. */
    static String newUser() throws Exception {
        String phone = freshPhone();
        // The verify-code request with type 1 is sent first, and the code it issues is then read
        // from BackendServer.smsCode instead of from an SMS.
        AppTestBase.postForBody("getVerifyCode", "{\"account\":\"" + phone + "\",\"type\":1}");
        JsonObject body = AppTestBase.postForBody("register", "{\"account\":\"" + phone + "\",\"password\":\"123456\","
                + "\"vCode\":\"" + BackendServer.smsCode(phone) + "\"}");
        // The token from the register reply becomes the login token, so later screens act as the
        // new user. A reply with no token fails at get.
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), body.get("token").getAsString());
        return phone;
    }

    /** The page a web view (or the WebLoadingView holding one) was last asked to load. */
    static String loadedUrl(View web) {
        // A view that is not a WebView is taken as a container whose first child is the WebView.
        // The shadow reports the last URL passed to load, not a page that finished loading.
        WebView view = web instanceof WebView ? (WebView) web : (WebView) ((ViewGroup) web).getChildAt(0);
        return org.robolectric.Shadows.shadowOf(view).getLastLoadedUrl();
    }

    /** Picks a grade in a test's basic-info form, from its grade dialog. */
    static void pickGrade(Activity info) {
        click(info, R.id.ll_class);
        android.app.Dialog grades = ShadowDialog.getLatestDialog();
        ListView list = grades.findViewById(R.id.lv_class);
        // Row 7 of the grade list is clicked with 7 as both position and id, so the list needs at
        // least eight rows.
        list.performItemClick(list.getAdapter().getView(7, null, list), 7, 7);
        grades.findViewById(R.id.btnOk).performClick();
        AppTestBase.idle();
    }

    /** Picks a birthday in a test's basic-info form, from its date picker. */
    static void pickBirthday(Activity info) {
        click(info, R.id.ll_birthday);
        // Confirming with 确定 without turning the picker accepts the date the picker opens on.
        AppTestBase.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppTestBase.idle();
    }

    /** Fills the CT basic-info form completely and saves it; returns the screen that comes next. */
    static Activity confirmInfo(String evaluationId) {
        // Fields are filled in the order the form checks them (grade, birthday, gender, then the
        // yes/no question) before save. The screen that save starts is then opened.
        Activity info = AppTestBase.start(CTConfirmUserInfoAty.class, new Intent().putExtra("evaluationId", evaluationId));
        pickGrade(info);
        pickBirthday(info);
        click(info, R.id.boy_rb);
        click(info, R.id.no_rb);
        click(info, R.id.save_btn);
        return startNext(info);
    }

    /** The screen a started, whatever it is, opened as Android would open it. */
    @SuppressWarnings("unchecked")
    static Activity startNext(Activity a) {
        // The assertion names the screen that started nothing, which makes a failed save easy to
        // spot.
        Intent next = AppTestBase.nextStarted(a);
        assertNotNull("no screen was started from " + a.getClass().getSimpleName(), next);
        try {
            // The started intent's component gives the class name. The class is loaded by that
            // name and started with the same intent, so its extras reach the new screen.
            return AppTestBase.start((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is turned into an AssertionError, so callers need not declare
            // it.
            throw new AssertionError(e);
        }
    }

    /**
     * Answers a career test page as a user does: on a single-choice page ticks the first question,
     * on a star page gives every question three stars, on a page with titled answers picks the
     * first answer of every question.
     */
    static void answerPage(Activity page) {
        ListView list = page.findViewById(R.id.lv_ct_questions);
        ListAdapter rows = list.getAdapter();
        boolean choice = true;
        boolean firstAnswer = false;
        // Each row is built from the adapter and clicked directly. A row with neither stars nor a
        // titled answer counts as a question heading and arms firstAnswer, so only the answer
        // right after it is clicked. For rows heading, answer, answer, heading, answer, the clicks
        // land on rows 1 and 4.
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, list);
            View stars = row.findViewById(R.id.ll_btn_three);
            View answer = row.findViewById(R.id.withTitleRoot);
            if (stars != null) {
                stars.performClick();
                choice = false;
            } else if (answer != null) {
                if (firstAnswer) {
                    answer.performClick();
                }
                firstAnswer = false;
                choice = false;
            } else {
                firstAnswer = true;
            }
        }
        // choice stays true only if no row had stars or titled answers, which marks a
        // single-choice page.
        if (choice) {
            // On a single-choice page the item at position 1 is clicked with no view, so the click
            // reaches only the list's item listener.
            list.performItemClick(null, 1, 1);
        }
        AppTestBase.idle();
    }
}
