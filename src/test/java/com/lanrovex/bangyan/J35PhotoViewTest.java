/*
 * Covers pictures on both sides of a Q&A. The first test opens a question's only photo full screen
 * and leaves the viewer with its back button. The second fills the album with six pictures and
 * checks the limit of five. It then checks that "完成" commits the selection to
 * Bimp.tempSelectBitmap, while "取消" and the back key discard any changes.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.lanrovex.bangyan.view.activity.tutor.PhotoViewActivity;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.AlbumActivity;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.Bimp;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static com.lanrovex.bangyan.WendaTestSupport.openQa;
import static com.lanrovex.bangyan.WendaTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J35: the full-screen photo viewer of a Q&A and the picture picker with its limit of five. */
public class J35PhotoViewTest extends AppTestBase {

    @Test
    public void questionPhotoOpensFullScreen() {
        WendaDetailActivity d = openQa("q2");
        tab(d, "que").findViewById(R.id.iv_ask_one).performClick();
        PhotoViewActivity photos = follow(d, PhotoViewActivity.class);
        // Q&A q2 has one photo, so the pager holds one page and the indicator reads "1/1".
        assertTrue(texts(photos).contains("1/1"));
        assertEquals(1, ((ViewPager) photos.findViewById(R.id.vp_photo_view)).getAdapter().getCount());
        photos.findViewById(R.id.rl_photo_view_back).performClick();
        assertTrue(photos.isFinishing());
    }

    @Test
    public void pickerTakesAtMostFivePictures() throws Exception {
        Bimp.tempSelectBitmap.clear();
        WendaTestSupport.Pictures.PATHS.clear();
        // Six pictures, one over the limit, are written and served through the Pictures provider.
        for (int i = 0; i < 6; i++) {
            File f = J34AskQuestionTest.picture(new File(Environment.getExternalStorageDirectory(), "DCIM/p" + i + ".jpg"));
            WendaTestSupport.Pictures.PATHS.add(f.getPath());
        }
        Robolectric.setupContentProvider(WendaTestSupport.Pictures.class, MediaStore.AUTHORITY);
        AlbumActivity album = start(AlbumActivity.class, new Intent());
        GridView grid = album.findViewById(R.id.gv_album);
        // The sixth click is rejected with the limit toast and the counter stays at "完成(5/5)";
        // clicking position 0 again removes it, giving 4/5.
        for (int i = 0; i < 6; i++) {
            grid.performItemClick(null, i, 0);
        }
        assertEquals("最多选择5张图片", lastToast());
        assertTrue(texts(album).contains("完成(5/5)"));
        grid.performItemClick(null, 0, 0);
        assertTrue(texts(album).contains("完成(4/5)"));
        findText(album, "完成(4/5)").performClick();
        // "完成" finishes with RESULT_OK and leaves exactly the four chosen pictures in the static
        // selection.
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        assertEquals(4, Bimp.tempSelectBitmap.size());

        // Two toggles followed by "取消" leave the count at four, so the cancelled changes never
        // reach the shared selection.
        album = start(AlbumActivity.class, new Intent());
        grid = album.findViewById(R.id.gv_album);
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 0);
        findText(album, "取消").performClick();
        assertEquals(4, Bimp.tempSelectBitmap.size());
        album = start(AlbumActivity.class, new Intent());
        // A new album opens at "完成(4/5)", which shows the earlier selection is loaded back; the
        // change made next is dropped by the back key.
        assertTrue(texts(album).contains("完成(4/5)"));
        ((GridView) album.findViewById(R.id.gv_album)).performItemClick(null, 1, 0);
        album.onBackPressed();
        assertEquals(4, Bimp.tempSelectBitmap.size());
        // The selection is static, so it is emptied here to keep it from leaking into later tests.
        Bimp.tempSelectBitmap.clear();
    }
}
