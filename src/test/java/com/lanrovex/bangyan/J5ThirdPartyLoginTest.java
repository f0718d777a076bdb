/*
 * Tests the QQ, Weibo and WeChat sign-in buttons while logged out. Each click must end in the
 * toast saying that platform's client is not installed, and the login screen must stay open with
 * no token stored.
 */
package com.lanrovex.bangyan;

import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J5: QQ, Weibo and WeChat sign-in end in the sign-in service's error, shown on the login screen. */
public class J5ThirdPartyLoginTest extends AppTestBase {

    @Test
    public void eachPlatformSaysItsClientIsMissing() {
        // Clearing the stored token makes the test start logged out.
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), "");
        LoginActivity login = start(LoginActivity.class);
        int[] ids = {R.id.ll_login_thirdpart_qq_container, R.id.ll_login_thirdpart_weibo_container,
                R.id.ll_login_thirdpart_wechat_container};
        String[] names = {"QQ", "新浪微博", "微信"};
        // ids[i] and names[i] are paired by index, so clicking the QQ button expects "没有安装QQ客户端".
        for (int i = 0; i < ids.length; i++) {
            login.findViewById(ids[i]).performClick();
            idle();
            assertEquals("没有安装" + names[i] + "客户端", lastToast());
        }
        assertFalse(login.isFinishing());
        assertTrue(Common.getmToken().isEmpty());
    }
}
