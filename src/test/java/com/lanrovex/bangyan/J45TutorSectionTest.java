/*
 * Walks one user through the tutor section. Opening it first requires a phone binding with an SMS
 * code read from the backend. Next comes the two-step authentication form, with an ID photo, a
 * chosen specialty and a second photo. After submitting, both form screens finish and the section
 * shows the pending status and the tutor's name. Applying again reopens the forms filled with the
 * earlier answers, and resubmitting with a new name updates the section.
 */
package com.lanrovex.bangyan;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.mine.MiBindPhoneNoActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorAuthActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorAuthNextActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorSectionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J45: a user binds a phone, applies to be a tutor in two steps with photos, and applies again. */
public class J45TutorSectionTest extends AppTestBase {

    @Test
    public void bindPhoneThenAuthenticateWithPhotosThenApplyAgain() throws Exception {
        // newUser returns the phone number that the binding step is then given.
        String phone = TutorTestSupport.newUser();
        MiTutorSectionActivity section = start(MiTutorSectionActivity.class);
        // A user who is not yet a tutor sees the open-tutor button.
        assertEquals(View.VISIBLE, section.findViewById(R.id.btn_open_tutor).getVisibility());
        section.findViewById(R.id.btn_open_tutor).performClick();

        MiBindPhoneNoActivity bind = follow(section, MiBindPhoneNoActivity.class);
        type(bind.getWindow().getDecorView(), R.id.et_input_phoneNo, phone);
        bind.findViewById(R.id.btn_fetch_validcode).performClick();
        idle();
        assertEquals("验证码已发送，请查看手机", lastToast());
        // BackendServer.smsCode reads the code sent to this phone.
        type(bind.getWindow().getDecorView(), R.id.et_input_validCode, BackendServer.smsCode(phone));
        bind.findViewById(R.id.btn_bind_phoneNo).performClick();
        idle();
        assertTrue(bind.isFinishing());

        // Once binding has finished its screen, the section opens the first authentication step.
        MiTutorAuthActivity auth = follow(section, MiTutorAuthActivity.class);
        type(auth.getWindow().getDecorView(), R.id.et_name, "赵老师");
        type(auth.getWindow().getDecorView(), R.id.et_identifier, "210102199001011234");
        TutorTestSupport.pickPhoto(auth, auth.findViewById(R.id.btn_add_phonto));
        // pickPhoto saves the chosen ID picture as idImage.jpg in the app's files directory.
        assertTrue(new File(auth.getFilesDir(), "idImage.jpg").exists());
        auth.findViewById(R.id.btn_next).performClick();

        MiTutorAuthNextActivity next = follow(auth, MiTutorAuthNextActivity.class);
        next.findViewById(R.id.ll_select_be_good_at).performClick();
        idle();
        Dialog pick = ShadowDialog.getLatestDialog();
        ListView list = pick.findViewById(R.id.listView_dialog);
        // Picks list position 1 in the specialty dialog and confirms it.
        list.performItemClick(null, 1, list.getItemIdAtPosition(1));
        pick.findViewById(R.id.tv_confirm).performClick();
        String chosen = ((TextView) next.findViewById(R.id.tv_selected_sc)).getText().toString();
        // The shown selection is the item text followed by one space.
        assertEquals(list.getAdapter().getItem(1) + " ", chosen);
        type(next.getWindow().getDecorView(), R.id.et_input_age, "8");
        type(next.getWindow().getDecorView(), R.id.et_content, "中学语文教师");
        type(next.getWindow().getDecorView(), R.id.et_pref, "擅长作文与阅读指导");
        TutorTestSupport.pickPhoto(next, next.findViewById(R.id.iv_add_photo));
        next.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("认证信息审核中", lastToast());
        assertTrue(next.isFinishing());
        // Submitting closes both steps, and the section updates in place.
        assertTrue(auth.isFinishing());
        assertEquals("认证信息审核中", ((TextView) section.findViewById(R.id.tv_check)).getText().toString());
        assertEquals("赵老师，祝贺您成为榜眼导师", ((TextView) section.findViewById(R.id.tv_tutor_name)).getText().toString());

        section.findViewById(R.id.btn_auth_again).performClick();
        MiTutorAuthActivity again = follow(section, MiTutorAuthActivity.class);
        // The second application starts prefilled: the ID number, description and specialty come
        // back from the first.
        assertEquals("210102199001011234", ((TextView) again.findViewById(R.id.et_identifier)).getText().toString());
        type(again.getWindow().getDecorView(), R.id.et_name, "赵明老师");
        again.findViewById(R.id.btn_next).performClick();
        MiTutorAuthNextActivity nextAgain = follow(again, MiTutorAuthNextActivity.class);
        assertEquals("中学语文教师", ((TextView) nextAgain.findViewById(R.id.et_content)).getText().toString());
        assertEquals(chosen, ((TextView) nextAgain.findViewById(R.id.tv_selected_sc)).getText().toString());
        nextAgain.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("认证信息审核中", lastToast());
        assertEquals("赵明老师，祝贺您成为榜眼导师", ((TextView) section.findViewById(R.id.tv_tutor_name)).getText().toString());
    }
}
