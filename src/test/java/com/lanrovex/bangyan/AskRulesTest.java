/*
 * Fills in the question form and reads the toast each submission leaves, checking one rule at a
 * time in the order the form tests them. The second test logs out after the screen is open, so the
 * login check is reached only at submit time.
 */
package com.lanrovex.bangyan;

import android.view.View;

import com.lanrovex.bangyan.view.activity.login.LoginActivity;
import com.lanrovex.bangyan.view.activity.tutor.ToAskActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The checks of the question form, in the order the form makes them, and its login gate. */
public class AskRulesTest extends AppTestBase {

    /**
     * Waits 300 ms after the click so any delayed toast is shown before it is read.
     */
    static String submit(ToAskActivity ask, String title, String desc) {
        View root = ask.getWindow().getDecorView();
        type(root, R.id.et_title, title);
        type(root, R.id.et_desc, desc);
        ask.findViewById(R.id.btn_submit).performClick();
        idle(300);
        return lastToast();
    }

    @Test
    public void titleAndDescriptionAreCheckedBeforeAnythingIsSent() throws Exception {
        loginAs("13800000001", "123456");
        ToAskActivity ask = J34AskQuestionTest.askScreen("t3");
        assertEquals("请输入标题", submit(ask, "", ""));
        // The four-character title is one short of the five needed.
        assertEquals("标题不少于5个字", submit(ask, "数学成绩", J34AskQuestionTest.DESC));
        assertEquals("请输入问题描述", submit(ask, "孩子数学成绩下滑", ""));
        // 39 characters is one short of 40, and the counter shows that same length.
        assertEquals("问题描述不少于40个字", submit(ask, "孩子数学成绩下滑", J34AskQuestionTest.DESC.substring(0, 39)));
        assertEquals("39", ((android.widget.TextView) ask.findViewById(R.id.tv_desc_count)).getText().toString());
        assertFalse(ask.isFinishing());
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() throws Exception {
        loginAs("13800000001", "123456");
        ToAskActivity ask = J34AskQuestionTest.askScreen("t3");
        // Logging out after the screen is open means the login check is met at submit time, not
        // when the screen opens.
        WendaTestSupport.logout();
        submit(ask, "孩子数学成绩下滑", J34AskQuestionTest.DESC);
        assertEquals(LoginActivity.class.getName(), nextStarted(ask).getComponent().getClassName());
        assertFalse(ask.isFinishing());
    }
}
