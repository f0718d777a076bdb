/*
 * Tests the tutor's course and question management. The first test goes from the tutor section to
 * the course list, then to a course's chapter list, and checks which chapter of which album the
 * lesson screen receives. The second test has a student ask two questions and lets the tutor
 * filter to unanswered ones. One question gets a full reply with text, a photo taken by camera and
 * then cropped, and a recording; the other gets text only. The test then reads both stored answers
 * back from the backend.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.mine.MiAskAnswerManageActivity;
import com.lanrovex.bangyan.view.activity.mine.MiLessonDetailManager;
import com.lanrovex.bangyan.view.activity.mine.MiLessonManageActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorReplyActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorSectionActivity;
import com.lanrovex.bangyan.view.activity.tutor.LeaveMessageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static com.lanrovex.bangyan.TutorTestSupport.TUTOR;
import static com.lanrovex.bangyan.TutorTestSupport.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J49: the tutor manages courses (with a course's detail) and questions (filter, reply with text, a cropped photo and voice; a text-only reply carries no voice). */
public class J49TutorCoursesAndQaTest extends AppTestBase {

    /**
     * Returns the text of a TextView on the given screen; a wrong id ends in a ClassCastException
     * or a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void courseManagementOpensCourseDetail() throws Exception {
        loginAs(TUTOR, "123456");
        MiTutorSectionActivity section = start(MiTutorSectionActivity.class);
        section.findViewById(R.id.ll_class_manage).performClick();
        MiLessonManageActivity courses = follow(section, MiLessonManageActivity.class);
        ListView list = courses.findViewById(R.id.listView);
        assertTrue(texts(list).containsAll(Arrays.asList("语文精讲第1辑", "语文精讲第13辑")));

        clickRow(list, "语文精讲第1辑");
        MiLessonDetailManager detail = follow(courses, MiLessonDetailManager.class);
        ListView lessons = detail.findViewById(R.id.listView);
        // The detail header shows the album title, its chapter count, the tutor and the price
        // above the chapter rows, and the list's texts go into the failure message.
        assertTrue(texts(lessons).toString(), texts(lessons).containsAll(Arrays.asList(
                "语文精讲第1辑", "全3集", "李华老师", "¥10.00", "第2讲 语文要点2")));
        clickRow(lessons, "第2讲 语文要点2");
        // Tapping a chapter only records an intent, so it is read with nextStarted rather than
        // followed; the extras name album a1 and its second chapter, a1c2.
        Intent lesson = nextStarted(detail);
        assertEquals(LessonDetailActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("a1", lesson.getStringExtra("albumId"));
        assertEquals("a1c2", lesson.getStringExtra("selectedCourse"));
    }

    @Test
    public void questionsFilteredThenRepliedWithTextPhotoAndVoice() throws Exception {
        // Both questions are asked before the tutor logs in, and their ids are kept to look up the
        // stored answers at the end.
        String qaId = TutorTestSupport.studentAsksTutor("初二物理怎么入门？");
        String textOnlyId = TutorTestSupport.studentAsksTutor("初三化学怎么复习？");
        loginAs(TUTOR, "123456");
        MiTutorSectionActivity section = start(MiTutorSectionActivity.class);
        section.findViewById(R.id.ll_question_manage).performClick();
        MiAskAnswerManageActivity manage = follow(section, MiAskAnswerManageActivity.class);
        ListView list = manage.findViewById(R.id.listView);
        // The right title button opens the filter dialog, and choosing the unanswered filter
        // reloads the list once the looper runs.
        manage.findViewById(R.id.tv_right).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.tv_dialog_filter_not_reply).performClick();
        idle();
        assertTrue(texts(list).contains("初二物理怎么入门？"));
        assertFalse(texts(list).contains("已回复"));

        clickRow(list, "初二物理怎么入门？");
        MiTutorReplyActivity reply = follow(manage, MiTutorReplyActivity.class);
        assertEquals("请老师指点：初二物理怎么入门？", text(reply, R.id.tv_ask_question_content));
        StringBuilder answer = new StringBuilder();
        // Repeats the 32-character sentence until the text is at least 100 characters long; four
        // repeats give 128.
        while (answer.length() < 100) {
            answer.append("先把课本上的概念和实验弄懂，再做典型题，错题要回到概念上找原因。");
        }
        type(reply, R.id.et_reply, answer.toString());

        RecyclerView photos = reply.findViewById(R.id.recyclerView_ask);
        // Tapping the first tile of the photo strip opens a choice dialog, and item 1 of that
        // dialog leads to a camera request started for a result.
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        ShadowActivity.IntentForResult camera = TutorTestSupport.nextForResult(reply);
        // The activity reads the captured photo from faceImage.jpg in external storage, so a PNG
        // is written there before RESULT_OK is delivered.
        TutorTestSupport.writePng(new File(Environment.getExternalStorageDirectory(), "faceImage.jpg"));
        shadowOf(reply).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        idle();
        // After the capture the strip holds two items.
        assertEquals(2, photos.getAdapter().getItemCount());
        // Tapping the first tile again asks for a crop, and the crop result is read from the path
        // the request names in EXTRA_OUTPUT, so that file is written before the result comes back.
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult crop = TutorTestSupport.nextForResult(reply);
        TutorTestSupport.writePng(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(reply).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        idle();

        reply.findViewById(R.id.btn_recording).performClick();
        LeaveMessageActivity record = follow(reply, LeaveMessageActivity.class);
        record.findViewById(R.id.btn_record).performClick();
        // Thirty-six rounds of a 100 ms real sleep followed by idle let about 3.6 seconds pass
        // while recording, so the stored audio length checked below reaches at least 3.
        for (int i = 0; i < 36; i++) {
            Thread.sleep(100);
            idle();
        }
        record.findViewById(R.id.btn_record).performClick();
        idle();
        // A 4096-byte record.mp3 is written into the cacheF directory after recording stops, so
        // that a file is there when the recording is saved.
        try (FileOutputStream out = new FileOutputStream(new File(GeneralUtils.createFileDir(record, "cacheF"), "record.mp3"))) {
            out.write(new byte[4096]);
        }
        record.findViewById(R.id.btn_save).performClick();
        idle();
        // The sound bar on the reply screen becomes visible only once the saved recording comes
        // back from the recording screen.
        assertEquals(View.VISIBLE, reply.findViewById(R.id.rl_sound_bg).getVisibility());

        reply.findViewById(R.id.tv_submit).performClick();
        idle();
        assertTrue(reply.isFinishing());
        // The replied filter must now list the question that was just answered.
        manage.findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_filter_reply).performClick();
        idle();
        assertTrue(texts(list).contains("初二物理怎么入门？"));

        JsonObject q = new JsonObject();
        q.addProperty("qaId", qaId);
        // The stored answer is read back with an empty token; its body holds the text, the
        // pictures, the audio and the audio length.
        JsonObject answered = post("qATeacherAnswerInit", "", q.toString()).getAsJsonObject("body");
        assertEquals(answer.toString(), answered.get("ansContent").getAsString());
        // Only the cropped photo is stored, so the array holds exactly one picture.
        assertEquals(1, answered.getAsJsonArray("ansPics").size());
        assertFalse(answered.get("ansAudio").getAsString().isEmpty());
        assertTrue(Integer.parseInt(answered.get("ansAudioTime").getAsString()) >= 3);

        // The second question is still unanswered, so the filter goes back to unanswered to find
        // it.
        manage.findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_filter_not_reply).performClick();
        idle();
        clickRow(list, "初三化学怎么复习？");
        MiTutorReplyActivity textOnly = follow(manage, MiTutorReplyActivity.class);
        type(textOnly, R.id.et_reply, answer.toString());
        textOnly.findViewById(R.id.tv_submit).performClick();
        idle();
        // addProperty replaces the qaId already in q, so the same object now asks for the
        // text-only answer.
        q.addProperty("qaId", textOnlyId);
        // A reply without a recording stores an empty string as its audio.
        assertEquals("", post("qATeacherAnswerInit", "", q.toString()).getAsJsonObject("body").get("ansAudio").getAsString());
    }
}
