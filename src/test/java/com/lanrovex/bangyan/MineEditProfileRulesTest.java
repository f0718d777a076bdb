/*
 * Checks two input rules of the profile editor. Saving a new student's profile without a birthday
 * is refused on the screen, and the backend's birthday stays empty. The nickname dialog caps input
 * at 15 characters and rejects an emoji while keeping the text typed before it.
 */
package com.lanrovex.bangyan;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.mine.MiEditUserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The profile editor's input checks: a birthday is required, the nickname takes 15 plain characters. */
public class MineEditProfileRulesTest extends AppTestBase {

    @Test
    public void savingWithoutABirthdayIsRefusedAndNothingIsSent() throws Exception {
        MineTestSupport.newStudent();
        MiEditUserInfoActivity a = start(MiEditUserInfoActivity.class);
        a.findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals("请填写生日", lastToast());
        assertFalse(a.isFinishing());
        // my/editInit still returns an empty birthday, which shows nothing was saved.
        assertEquals("", postForBody("my/editInit", "{}").get("birthday").getAsString());
    }

    @Test
    public void nicknameDialogKeepsFifteenCharactersAndDropsAnEmoji() throws Exception {
        MineTestSupport.newStudent();
        MiEditUserInfoActivity a = start(MiEditUserInfoActivity.class);
        a.findViewById(R.id.ll_user_nick).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText et = d.findViewById(R.id.contentEt);
        // Seventeen characters are set, and the counter reading 15/15 shows only fifteen were
        // kept.
        et.setText("一二三四五六七八九十壹贰叁肆伍陆柒");
        assertEquals("15/15", ((TextView) d.findViewById(R.id.countTv)).getText().toString());
        et.setText("小明");
        et.setSelection(2);
        // The cursor is placed after "小明" and the emoji appended. The emoji is dropped with a
        // toast, so OK saves the name without it.
        et.getText().append("\uD83D\uDE00");
        assertEquals("仅支持数字/汉字/字母", lastToast());
        d.findViewById(R.id.btnOk).performClick();
        assertEquals("小明", ((TextView) a.findViewById(R.id.tv_user_nick)).getText().toString());
    }
}
