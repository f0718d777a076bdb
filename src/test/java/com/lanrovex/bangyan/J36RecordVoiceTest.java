/*
 * Checks the tutor's voice recorder reached from the reply screen for Q&A q1. recordUntil starts
 * recording, writes the recording file itself and waits for the clock before stopping. The test
 * then plays the recording back and saves it, so the reply screen shows a sound row with its
 * length. The MediaPlayer shadow is captured in a one-element array so that its state can be
 * checked.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.mine.MiTutorReplyActivity;
import com.lanrovex.bangyan.view.activity.tutor.LeaveMessageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J36: a tutor records a voice answer, listens to it and keeps it for the reply. */
public class J36RecordVoiceTest extends AppTestBase {

    static LeaveMessageActivity recorder(MiTutorReplyActivity reply) {
        reply.findViewById(R.id.btn_recording).performClick();
        return follow(reply, LeaveMessageActivity.class);
    }

    /**
     * The second account is logged in first because the reply screen is for the answering tutor;
     * the 300 ms wait lets the question load.
     */
    static MiTutorReplyActivity replyScreen() throws Exception {
        loginAs("13800000002", "123456");
        Bundle b = new Bundle();
        b.putString("qaId", "q1");
        MiTutorReplyActivity reply = start(MiTutorReplyActivity.class, new Intent().putExtras(b));
        idle(300);
        return reply;
    }

    /** Records until the clock shows at least the given time; the recorder's file is written as the microphone would. */
    static void recordUntil(LeaveMessageActivity rec, String clock) throws Exception {
        rec.findViewById(R.id.btn_record).performClick();
        // Files.write creates no folders, so the cacheF folder must already exist when the file is
        // written after the record click; three bytes are enough for a non-empty file.
        File f = new File(rec.getExternalFilesDir(null), "cacheF/record.mp3");
        java.nio.file.Files.write(f.toPath(), new byte[] {1, 2, 3});
        TextView minute = rec.findViewById(R.id.tv_minute);
        // A plain string comparison works because the clock is zero-padded and fixed-width, so
        // "00'02''" sorts before "00'03''". The loop gives up after 200 passes of 50 ms, about ten
        // seconds.
        for (int i = 0; i < 200 && minute.getText().toString().compareTo(clock) < 0; i++) {
            Thread.sleep(50);
            idle();
        }
        rec.findViewById(R.id.btn_record).performClick();
        idle();
    }

    @Test
    public void recordListenAndSaveForTheReply() throws Exception {
        final ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // Every source reports 3000 ms, which the reply screen shows as "3\"" once the recording
        // is saved.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = shadow);
        MiTutorReplyActivity reply = replyScreen();
        LeaveMessageActivity rec = recorder(reply);

        recordUntil(rec, "00'03''");
        assertTrue(rec.findViewById(R.id.btn_save).isEnabled());
        rec.findViewById(R.id.btn_try_listen).performClick();
        idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());

        rec.findViewById(R.id.btn_save).performClick();
        idle();
        assertTrue(rec.isFinishing());
        assertEquals(View.VISIBLE, reply.findViewById(R.id.rl_sound_bg).getVisibility());
        assertTrue(texts(reply).contains("3\""));
    }
}
