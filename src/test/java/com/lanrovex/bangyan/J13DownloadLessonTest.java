/*
 * Queues free lesson a21 for download. It then opens the lesson's document entry, picks 资料下载 from
 * the dialog, and on the mail screen sends the documents to an address. Each step is checked by
 * its toast or by the screen it opens.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.widget.ImageView;

import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDownloadActivity;

import org.junit.Test;

import static com.lanrovex.bangyan.ReadingTestSupport.click;
import static com.lanrovex.bangyan.ReadingTestSupport.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J13: a free lesson is queued for download, then its documents are mailed to the user. */
public class J13DownloadLessonTest extends AppTestBase {

    @Test
    public void queuesTheLessonAndMailsItsDocuments() throws Exception {
        loginAs("13800000001", "123456");
        LessonDetailActivity lesson = start(LessonDetailActivity.class, new Intent().putExtra("albumId", "a21"));

        click(lesson, R.id.iv_lesson_download);
        assertEquals("已添加到下载列表", lastToast());

        // The document icon must have an image before it is tapped.
        assertNotNull(((ImageView) lesson.findViewById(R.id.iv_lesson_document)).getDrawable());
        click(lesson, R.id.iv_lesson_document);
        click(findText(dialog(), "资料下载"));
        SimulationDownloadActivity mail = follow(lesson, SimulationDownloadActivity.class);
        assertTrue(texts(mail).contains("试题下载"));
        type(mail, R.id.et_input_email, "xiaoming@example.com");
        click(mail, R.id.bt_register_submit);
        assertEquals("试题已发送至您的邮箱", lastToast());
        // The mail screen closes itself after a successful send.
        assertTrue(mail.isFinishing());
    }
}
