/*
 * Edits every profile field through its dialog or popup, replaces the avatar through the
 * pick-and-crop flow, and saves. It then checks that the backend and a freshly opened edit screen
 * hold the new values. Local helpers click a row and idle, type into the shared text-entry dialog,
 * and write a small JPEG for the picked and cropped images.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import com.lanrovex.bangyan.view.activity.mine.MiEditUserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38: edit the profile (nickname, sex, birthday, address, brief) and change the avatar. */
public class J38EditProfileTest extends AppTestBase {

    /**
     * Idling after the click lets the work the click posted run before the next step.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Opens the row's text dialog, fills contentEt and confirms with btnOk; no idle follows.
     */
    private static void type(int row, Activity a, String text) {
        click(a, row);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.contentEt)).setText(text);
        d.findViewById(R.id.btnOk).performClick();
    }

    @Test
    public void editedProfileAndAvatarAreSavedToTheBackend() throws Exception {
        MineTestSupport.newStudent();
        MiEditUserInfoActivity a = start(MiEditUserInfoActivity.class);
        type(R.id.ll_user_nick, a, "小明爸爸");
        // Picks girl and confirms, then reopens the dialog, picks boy and cancels, so the saved
        // sex must stay 女.
        click(a, R.id.ll_user_sex);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_girl_checkbox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        click(a, R.id.ll_user_sex);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_boy_checkbox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        click(a, R.id.ll_user_birthday);
        // Confirms the birthday picker on its default date, which the final check expects to be
        // today.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        click(a, R.id.ll_user_addr);
        // Confirms the address popup on its default selection, which the final check expects to
        // read 辽宁沈阳市和平区.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_address_confirm).performClick();
        type(R.id.ll_user_pref, a, "喜欢读书");

        click(a, R.id.ll_user_icon);
        // Item 0 of the avatar chooser starts the gallery pick, whose result carries picked.jpg;
        // the next request is answered with an empty intent once faceImage_temp.jpg exists in
        // external storage.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        File picked = photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg"));
        shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        photo(new File(Environment.getExternalStorageDirectory(), "faceImage_temp.jpg"));
        shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, new Intent());
        idle();
        // my/editInit returns the profile, and its photo must now point at the cropped file.
        assertTrue(postForBody("my/editInit", "{}").get("photo").getAsString().endsWith("faceImage_temp.jpg"));

        // tv_right saves; on success it toasts 保存成功 and closes the screen.
        click(a, R.id.tv_right);
        assertEquals("保存成功", lastToast());
        assertTrue(a.isFinishing());
        String birthday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertTrue(texts(start(MiEditUserInfoActivity.class)).containsAll(
                Arrays.asList("小明爸爸", "女", birthday, "辽宁沈阳市和平区", "喜欢读书")));
    }

    /** A small picture file, as the gallery and the crop screen would hand back. */
    private static File photo(File f) throws Exception {
        // try-with-resources closes the stream; the 20x20 bitmap is written as a JPEG at quality
        // 90.
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }
}
