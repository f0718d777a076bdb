/*
 * Opens lesson a3's complaint form from its detail and checks that the radio options are the four
 * the backend offers, in order. It then sends a complaint with contact and text, and confirms the
 * value the backend stored.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.widget.RadioGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrovex.bangyan.view.activity.lesson.LessonComplainActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static com.lanrovex.bangyan.ReadingTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J14: a complaint about a lesson, with the options the backend offers, is sent from its detail. */
public class J14ComplainLessonTest extends AppTestBase {

    @Test
    public void complainsAboutALessonFromItsDetail() throws Exception {
        loginAs("13800000001", "123456");
        LessonDetailActivity lesson = start(LessonDetailActivity.class, new Intent().putExtra("albumId", "a3"));
        click(lesson, R.id.iv_lesson_detail_chapter_feed);
        LessonComplainActivity complain = follow(lesson, LessonComplainActivity.class);
        RadioGroup options = complain.findViewById(R.id.rg_radio);
        // The RadioGroup's texts are its option labels in display order, so a reordered option
        // fails here.
        assertEquals(Arrays.asList("视频无法播放", "内容有误", "声音不清晰", "其他问题"), texts(options));

        click(findText(complain, "内容有误"));
        type(complain, R.id.et_contact, "13900000000");
        type(complain, R.id.et_content, "第1讲字幕有错别字");
        click(complain, R.id.btn_submit_complaint);
        assertEquals("反馈提交成功", lastToast());
        JsonArray sent = ReflectionHelpers.<JsonObject>getField(server(), "mData").getAsJsonArray("feedbacks");
        // The last entry of the backend's feedbacks array, read by reflection from its private
        // mData, must hold the chosen option.
        assertEquals("内容有误", sent.get(sent.size() - 1).getAsJsonObject().get("value").getAsString());
        assertTrue(complain.isFinishing());
    }
}
