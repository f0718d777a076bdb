/*
 * Walks the tutor section through its status branches and checks each form's input rules. A fresh
 * user starts unbound, so the section leads to phone binding. Once the binding is posted straight
 * to the backend, it leads to the application form, and after an application it shows the review
 * state. The input tests fill one field at a time and expect the next missing field's message, so
 * the assertions follow the order of the screen's checks.
 */
package com.lanrovex.bangyan;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.mine.MiBindPhoneNoActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorAuthActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorAuthNextActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorReplyActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorSectionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

import static com.lanrovex.bangyan.TutorTestSupport.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The tutor section's status branches and the input checks of binding, applying and replying. */
public class TutorSectionRulesTest extends AppTestBase {

    @Test
    public void statusDecidesWhereTheSectionLeads() throws Exception {
        String phone = TutorTestSupport.newUser();
        MiTutorSectionActivity section = start(MiTutorSectionActivity.class);
        // An unbound user is sent to the phone binding screen.
        section.findViewById(R.id.ll_my_account_remain).performClick();
        follow(section, MiBindPhoneNoActivity.class);

        // The binding goes straight to the backend: a code of type 3 is requested for the user's
        // phone, then posted back using the code the test server recorded for that phone.
        JsonObject code = new JsonObject();
        code.addProperty("account", phone);
        code.addProperty("type", 3);
        post("getVerifyCode", Common.getmToken(), code.toString());
        JsonObject bind = new JsonObject();
        bind.addProperty("account", phone);
        bind.addProperty("vCode", BackendServer.smsCode(phone));
        post("teacherBindAccount", Common.getmToken(), bind.toString());
        // A new section screen is started so that it reads the bound status afresh.
        MiTutorSectionActivity bound = start(MiTutorSectionActivity.class);
        bound.findViewById(R.id.btn_open_tutor).performClick();
        follow(bound, MiTutorAuthActivity.class);

        TutorTestSupport.applyAsTutor("钱老师");
        // Once an application is pending, the open button is hidden and the review text and
        // apply-again button show. Class management answers with the review message and opens
        // nothing.
        MiTutorSectionActivity review = start(MiTutorSectionActivity.class);
        assertEquals(View.GONE, review.findViewById(R.id.btn_open_tutor).getVisibility());
        assertEquals("认证信息审核中", ((TextView) review.findViewById(R.id.tv_check)).getText().toString());
        assertEquals(View.VISIBLE, review.findViewById(R.id.btn_auth_again).getVisibility());
        assertEquals("认证信息审核中", toastOf(review, R.id.ll_class_manage));
        assertNull(nextStarted(review));
    }

    @Test
    public void bindingNeedsAPhoneAndTheRightCode() throws Exception {
        TutorTestSupport.newUser();
        MiBindPhoneNoActivity bind = start(MiBindPhoneNoActivity.class);
        // Fetching a code without a phone is refused, and 12345 is refused as not a phone number.
        assertEquals("请输入手机号", toastOf(bind, R.id.btn_fetch_validcode));
        type(bind, R.id.et_input_phoneNo, "12345");
        assertEquals("请输入正确的手机号", toastOf(bind, R.id.btn_bind_phoneNo));
        type(bind, R.id.et_input_phoneNo, "13912345678");
        assertEquals("请输入验证码", toastOf(bind, R.id.btn_bind_phoneNo));
        // With a valid phone, the wrong code 000000 is refused and the screen stays open.
        type(bind, R.id.et_input_validCode, "000000");
        assertEquals("验证码错误", toastOf(bind, R.id.btn_bind_phoneNo));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void applicationStepsCheckEachFieldInTurn() throws Exception {
        TutorTestSupport.newUser();
        MiTutorAuthActivity auth = start(MiTutorAuthActivity.class);
        // The name is checked first, then the id number, then the front photo. The test does not
        // supply the photo, so nothing is started.
        assertEquals("请填写真实姓名", toastOf(auth, R.id.btn_next));
        type(auth, R.id.et_name, "孙老师");
        assertEquals("请填写身份证号", toastOf(auth, R.id.btn_next));
        type(auth, R.id.et_identifier, "210102199001011234");
        assertEquals("请上传身份证正面照片", toastOf(auth, R.id.btn_next));
        assertNull(nextStarted(auth));

        // The second step is started directly with the name, the id and needAuthAgain set to "0".
        Intent step2 = new Intent().putExtra("name", "孙老师").putExtra("id", "210102199001011234")
                .putExtra("needAuthAgain", "0");
        MiTutorAuthNextActivity next = start(MiTutorAuthNextActivity.class, step2);
        assertEquals("请选择擅长", toastOf(next, R.id.btn_submit));
        next.findViewById(R.id.ll_select_be_good_at).performClick();
        idle();
        Dialog pick = ShadowDialog.getLatestDialog();
        ListView list = pick.findViewById(R.id.listView_dialog);
        // Picks the first field of expertise in the dialog and confirms it.
        list.performItemClick(null, 0, list.getItemIdAtPosition(0));
        pick.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入教龄", toastOf(next, R.id.btn_submit));
        type(next, R.id.et_input_age, "5");
        assertEquals("请输入职业描述", toastOf(next, R.id.btn_submit));
        type(next, R.id.et_content, "初中数学教师");
        assertEquals("请输入简介", toastOf(next, R.id.btn_submit));
        type(next, R.id.et_pref, "擅长几何");
        // After the age, job description and profile are filled in, only the certificate upload is
        // missing, and the screen stays open.
        assertEquals("请上传教师资格证明", toastOf(next, R.id.btn_submit));
        assertFalse(next.isFinishing());
    }

    @Test
    public void replyMustHaveAtLeastAHundredCharacters() throws Exception {
        // The reply screen is opened for question q1 while logged in as the tutor account.
        loginAs(TutorTestSupport.TUTOR, "123456");
        MiTutorReplyActivity reply = start(MiTutorReplyActivity.class, new Intent().putExtra("qaId", "q1"));
        assertEquals("请输入问题回复", toastOf(reply, R.id.tv_submit));
        StringBuilder text = new StringBuilder();
        // 99 characters is one short of the minimum of 100, so the length check refuses the reply.
        for (int i = 0; i < 99; i++) {
            text.append('字');
        }
        type(reply, R.id.et_reply, text.toString());
        assertEquals("问题回复不少于100个字", toastOf(reply, R.id.tv_submit));
        assertFalse(reply.isFinishing());
    }
}
