/*
 * Checks the Mine tab when no valid user is held. Purchased, downloaded and messages each start
 * the login screen, while settings start MiSettingActivity. A token the backend rejects is
 * cleared, and the tab shows "未登录".
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.widget.TextView;

import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.MainActivity;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;
import com.lanrovex.bangyan.view.activity.mine.MiSettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Mine tab's login gate: sections ask for a login first, settings do not, a dead token logs out. */
public class MineLoginGateTest extends AppTestBase {

    @Test
    public void loggedOutSectionsOpenTheLoginScreenButSettingsOpen() {
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), "");
        MainActivity main = MineTestSupport.mineTab();
        assertEquals("未登录", ((TextView) main.findViewById(R.id.tv_attention)).getText().toString());
        // Each section is clicked and idled on its own, and every next started intent must be the
        // login screen.
        for (int id : new int[] {R.id.ll_user_purchased, R.id.ll_user_downloaded, R.id.ll_user_message_section}) {
            main.findViewById(id).performClick();
            idle();
            Intent next = nextStarted(main);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        main.findViewById(R.id.ll_mine_setting).performClick();
        idle();
        assertEquals(MiSettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void aTokenTheBackendNoLongerKnowsShowsTheLoggedOutState() {
        // "expired-token" is a token the backend does not know, so opening the Mine tab must empty
        // Common's token.
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), "expired-token");
        MainActivity main = MineTestSupport.mineTab();
        assertTrue(Common.getmToken().isEmpty());
        assertEquals("未登录", ((TextView) main.findViewById(R.id.tv_attention)).getText().toString());
    }
}
