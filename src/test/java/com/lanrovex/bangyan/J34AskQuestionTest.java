/*
 * Covers asking a tutor a question, with pictures and with a price. The first test fills the
 * picture grid from the album, the camera and the crop step, answering each outside screen by
 * writing a file where the app looks for it and returning RESULT_OK. It then submits and checks
 * the stored question on the Q&A screen. The second test submits to a priced tutor and checks that
 * the unpaid question is not posted. Bimp.tempSelectBitmap is static and shared across screens, so
 * it is cleared before and after use.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.lanrovex.bangyan.view.activity.mine.MiMyQuestionDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.ToAskActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.AlbumActivity;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.Bimp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import static com.lanrovex.bangyan.WendaTestSupport.dialogTexts;
import static com.lanrovex.bangyan.WendaTestSupport.openQa;
import static com.lanrovex.bangyan.WendaTestSupport.pick;
import static com.lanrovex.bangyan.WendaTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J34: asking a tutor with photos picked, taken and cropped, uploaded; a priced question stays unpaid. */
public class J34AskQuestionTest extends AppTestBase {
    static final String DESC = "孩子上初二以后数学成绩一直下滑，上课能听懂但是做题总出错，作业也要拖到很晚，请问老师应该怎么帮助他？";

    /** A small picture written where the camera, the crop tool or the gallery would put it. */
    static File picture(File f) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    static ToAskActivity askScreen(String tutorId) {
        TutorDetailAty t = J30TutorDetailTest.openTutor(tutorId);
        findText(t, "向TA提问").performClick();
        ToAskActivity ask = follow(t, ToAskActivity.class);
        idle();
        return ask;
    }

    static void tapCell(ToAskActivity ask, int i) {
        // A fixed 800x400 measure and layout pass makes the RecyclerView create its cells; without
        // it getChildAt(i) would return null in a headless test.
        RecyclerView grid = ask.findViewById(R.id.recyclerView_ask);
        grid.measure(0, 0);
        grid.layout(0, 0, 800, 400);
        grid.getChildAt(i).performClick();
        idle();
    }

    /** Answers the screen started last for a result from a, as the other app would. */
    static void answer(Activity a, Intent request) {
        // The result intent is empty, so the screen has to read the picture from where it was
        // written, not from the result data.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent());
        idle();
    }

    static void fillAndSubmit(ToAskActivity ask) {
        type(ask.getWindow().getDecorView(), R.id.et_title, "孩子数学成绩下滑");
        type(ask.getWindow().getDecorView(), R.id.et_desc, DESC);
        ask.findViewById(R.id.btn_submit).performClick();
        idle(300);
    }

    /**
     * tempSelectBitmap outlives the activity, and clearing it after each test keeps one test's
     * pictures out of the next.
     */
    @After
    public void clearSelection() {
        Bimp.tempSelectBitmap.clear();
    }

    @Test
    public void askWithPickedTakenAndCroppedPhotos() throws Exception {
        Bimp.tempSelectBitmap.clear();
        // The Pictures provider is registered under the MediaStore authority and serves PATHS, so
        // the album lists exactly the one picture written here.
        WendaTestSupport.Pictures.PATHS.clear();
        WendaTestSupport.Pictures.PATHS.add(picture(new File(Environment.getExternalStorageDirectory(), "DCIM/a1.jpg")).getPath());
        Robolectric.setupContentProvider(WendaTestSupport.Pictures.class, MediaStore.AUTHORITY);
        loginAs("13800000001", "123456");
        ToAskActivity ask = askScreen("t3");

        tapCell(ask, 0);
        pick("从手机相册选取");
        // The same request intent starts AlbumActivity and then serves as the request whose result
        // is handed back to the ask screen.
        Intent albumRequest = nextStarted(ask);
        AlbumActivity album = start(AlbumActivity.class, albumRequest);
        ((GridView) album.findViewById(R.id.gv_album)).performItemClick(null, 0, 0);
        findText(album, "完成(1/5)").performClick();
        answer(ask, albumRequest);

        tapCell(ask, 1);
        pick("拍照");
        Intent camera = nextStarted(ask);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera's output is written to faceImage.jpg in external storage before answering,
        // since the empty result carries no picture.
        picture(new File(Environment.getExternalStorageDirectory(), "faceImage.jpg"));
        answer(ask, camera);

        // After the camera result, tapping cell 1 again starts the crop action; its output path
        // comes from the EXTRA_OUTPUT Uri, and the cropped file is written there before answering.
        tapCell(ask, 1);
        Intent crop = nextStarted(ask);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        picture(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        answer(ask, crop);

        fillAndSubmit(ask);
        assertTrue(ask.isFinishing());
        MiMyQuestionDetailActivity mine = follow(ask, MiMyQuestionDetailActivity.class);
        idle();
        assertTrue(texts(mine).contains("孩子数学成绩下滑"));
        // The stored question is reopened by the "param_question_id" extra of the detail screen.
        // The second image visible and the third gone means exactly two pictures reached the
        // backend.
        View que = tab(openQa(mine.getIntent().getStringExtra("param_question_id")), "que");
        assertEquals(View.VISIBLE, que.findViewById(R.id.iv_ask_two).getVisibility());
        assertEquals(View.GONE, que.findViewById(R.id.iv_ask_three).getVisibility());
    }

    @Test
    public void pricedQuestionGoesToTheBuyDialogAndStaysUnpaid() throws Exception {
        loginAs("13800000001", "123456");
        ToAskActivity ask = askScreen("t4");
        fillAndSubmit(ask);
        assertTrue(dialogTexts().containsAll(java.util.Arrays.asList("提问", "¥9.00")));
        pick("支付宝支付");
        pick("确认支付");
        assertEquals("支付取消", J32PayToHearTest.payAnswer());
        assertTrue(!ask.isFinishing() && nextStarted(ask) == null);
    }
}
