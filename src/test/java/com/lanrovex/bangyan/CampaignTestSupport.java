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
import android.widget.EditText;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.MainActivity;

import com.lanrovex.bangyan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the campaign, mind and career job tests. */
final class CampaignTestSupport {

    private CampaignTestSupport() {
    }

    /** The main screen, started as the launcher would, on the tab with this title. */
    static MainActivity mainOnTab(String title) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("first_start", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onRequestPermissionsResult(1390, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        AppTestBase.idle();
        AppTestBase.findText(main.findViewById(R.id.ntb_main_bottom_bar), title).performClick();
        AppTestBase.idle(500);
        return main;
    }

    static void logout() {
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), "");
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppTestBase.idle();
    }

    /** Taps the banner's page at this position, as a user does after it has turned there. */
    static void tapBanner(ConvenientBanner banner, int position) {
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

    static ViewGroup content(Activity a) {
        return (ViewGroup) a.findViewById(android.R.id.content);
    }

    /** Clicks v and waits for the toast that follows (the billing stand-in answers on its own thread). */
    static String clickAndAwaitToast(View v) throws InterruptedException {
        int before = ShadowToast.shownToastCount();
        v.performClick();
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == before; i++) {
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
        resp.toBundle(extras);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        AppTestBase.idle();
    }
}
