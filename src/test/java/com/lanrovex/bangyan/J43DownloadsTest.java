/*
 * Walks one lesson download through its states. A download registered on the backend at size 0
 * shows as paused; a tap starts it, a second tap pauses it and reports progress, and a third
 * resumes it until it leaves the downloading tab. The finished file then plays from the downloaded
 * tab and is deleted with confirmation, both from disk and from the backend.
 */
package com.lanrovex.bangyan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.lanrovex.bangyan.view.activity.mine.MiHaveDownloadActivity;
import com.lanrovex.bangyan.view.adapter.mind.MiDownLoadingHolder;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J43: a lesson downloads (start, pause, resume, finish), then plays from the downloaded tab and is deleted. */
public class J43DownloadsTest extends AppTestBase {

    @Test
    public void lessonDownloadsWithAPauseThenPlaysAndIsDeleted() throws Exception {
        MineTestSupport.newStudent();
        // Registers course a1c1 with a current size of "0", so the downloading tab shows it paused
        // at 0B of 256.0K.
        postForBody("my/downloadState", "{courseId:'a1c1',type:1,cursize:'0'}");
        MiHaveDownloadActivity a = start(MiHaveDownloadActivity.class);
        a.findViewById(R.id.ll_top_downloading).performClick();
        idle();
        View downloading = a.getSupportFragmentManager().findFragmentByTag("downloading").getView();
        ListView list = downloading.findViewById(R.id.listview_have_bought);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("第1讲 语文要点1", "已暂停", "0B/256.0K")));

        list.performItemClick(list.getChildAt(1), 1, 0);
        // The row's holder exposes the DownInfo being filled, and its read length shows progress.
        DownInfo info = ((MiDownLoadingHolder) list.getChildAt(1).getTag()).getApkApi();
        // Waits until some bytes arrive before pausing, so the paused size is above zero.
        MineTestSupport.runUntil(() -> info.getReadLength() > 0);
        list.performItemClick(list.getChildAt(1), 1, 0);
        idle();
        assertTrue(texts(list).contains("已暂停"));
        String reported = postForBody("my/downloadList", "{type:2}").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("cursize").getAsString();
        // Pausing sends the bytes read so far, which the type 2 list returns as cursize.
        assertEquals(String.valueOf(info.getReadLength()), reported);

        list.performItemClick(list.getChildAt(1), 1, 0);
        // Finished downloads leave the downloading list, so waiting for the title to vanish waits
        // for the download to complete.
        MineTestSupport.runUntil(() -> !texts(list).contains("第1讲 语文要点1"));
        File file = new File(Environment.getExternalStorageDirectory() + "/com.lanrovex.bangyan/?/?/.?/a1c1");
        // 256.0K is 256 × 1024 = 262144 bytes, the size shown before the download began.
        assertEquals(262144, file.length());

        a.findViewById(R.id.ll_top_downloaded).performClick();
        idle();
        ListView done = a.getSupportFragmentManager().findFragmentByTag("downloaded").getView()
                .findViewById(R.id.listview_have_bought);
        assertTrue(texts(done).contains("第1讲 语文要点1"));
        done.performItemClick(done.getChildAt(1), 1, 0);
        idle();
        // The full-screen player is given the local file path as its url.
        assertEquals(file.getAbsolutePath(), ((JCVideoPlayer) a.findViewById(JCVideoPlayer.FULLSCREEN_ID)).url);

        done.getChildAt(1).findViewById(R.id.ll_download_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(file.exists());
        // After the delete, the type 1 list holds no entries.
        assertEquals(0, postForBody("my/downloadList", "{type:1}").getAsJsonArray("list").size());
    }
}
