/*
 * Checks the order of the complaint form's validation and sends app feedback from the Mine tab.
 * The first test submits again and again, adding one field at a time, and reads the toast after
 * each attempt. The second logs in, opens 我的 on the main screen, follows the feedback entry to the
 * same form and checks what the backend stored.
 */
package com.lanrovex.bangyan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrovex.bangyan.view.activity.MainActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonComplainActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static com.lanrovex.bangyan.ReadingTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The checks of the complaint and feedback form, in their order, and app feedback from the Mine tab. */
public class FeedbackRulesTest extends AppTestBase {

    @Test
    public void contactThenOptionAreCheckedBeforeSending() {
        LessonComplainActivity form = start(LessonComplainActivity.class,
                new Intent().putExtra("type", "1").putExtra("courseId", "a3c1"));
        click(form, R.id.btn_submit_complaint);
        assertEquals("请输入您的手机号/QQ邮箱", lastToast());
        // Seven digits get the format error, not the empty-contact one.
        type(form, R.id.et_contact, "1390000");
        click(form, R.id.btn_submit_complaint);
        assertEquals("请输入正确的手机号/QQ邮箱", lastToast());
        type(form, R.id.et_contact, "12345@qq.com");
        click(form, R.id.btn_submit_complaint);
        assertEquals("请选择您所遇到的问题", lastToast());
        // The form stays open after a failed check.
        assertFalse(form.isFinishing());
    }

    @Test
    public void appFeedbackIsSentFromTheMineTab() throws Exception {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class);
        // Robolectric shows no permission dialog, so the grant is delivered to the callback
        // directly.
        main.onRequestPermissionsResult(1390, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        click(findText(main.findViewById(R.id.ntb_main_bottom_bar), "我的"));
        idle(500);
        click(main, R.id.ll_user_feedback_section);
        LessonComplainActivity form = follow(main, LessonComplainActivity.class);
        // Opened from the Mine tab, the form gets type 2, while the lesson complaint in the test
        // above uses 1.
        assertEquals("2", form.getIntent().getStringExtra("type"));
        click(findText(form, "其他问题"));
        type(form, R.id.et_contact, "12345@qq.com");
        click(form, R.id.btn_submit_complaint);
        assertEquals("反馈提交成功", lastToast());
        // The backend's private mData is read by reflection. The newest entry of feedbacks is the
        // last one, and its value holds the chosen option.
        JsonArray sent = ReflectionHelpers.<JsonObject>getField(server(), "mData").getAsJsonArray("feedbacks");
        assertEquals("其他问题", sent.get(sent.size() - 1).getAsJsonObject().get("value").getAsString());
        assertTrue(form.isFinishing());
    }
}
