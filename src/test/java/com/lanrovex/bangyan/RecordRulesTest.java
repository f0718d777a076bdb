/*
 * Exercises the reply voice recorder. A one-second take is refused, recording again deletes it and
 * resets the timer, and leaving the screen deletes the new take. The take's file sits under cacheF
 * in the app's external files directory, so whether it exists shows what was kept.
 */
package com.lanrovex.bangyan;

import com.lanrovex.bangyan.view.activity.tutor.LeaveMessageActivity;

import org.junit.Test;

import java.io.File;

import static com.lanrovex.bangyan.WendaTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of the voice recorder: the three-second minimum, recording again, leaving drops the file. */
public class RecordRulesTest extends AppTestBase {

    @Test
    public void tooShortIsNotKeptRecordAgainStartsOverAndBackDropsTheFile() throws Exception {
        LeaveMessageActivity rec = J36RecordVoiceTest.recorder(J36RecordVoiceTest.replyScreen());
        File file = new File(rec.getExternalFilesDir(null), "cacheF/record.mp3");
        // One second is under the three-second minimum, so save shows the refusal toast and the
        // screen stays open.
        J36RecordVoiceTest.recordUntil(rec, "00'01''");
        rec.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("录音时长超过3秒才能保存哦！", lastToast());
        assertFalse(rec.isFinishing());

        rec.findViewById(R.id.btn_record_again).performClick();
        idle();
        // Recording again asks for confirmation. Only after confirming is the timer back at zero,
        // listening disabled and the file gone.
        pick("确定");
        assertTrue(texts(rec).contains("00'00''"));
        assertFalse(rec.findViewById(R.id.btn_try_listen).isEnabled());
        assertFalse(file.exists());

        J36RecordVoiceTest.recordUntil(rec, "00'01''");
        assertTrue(file.exists());
        rec.findViewById(R.id.back).performClick();
        idle();
        assertTrue(rec.isFinishing());
        assertFalse(file.exists());
    }
}
