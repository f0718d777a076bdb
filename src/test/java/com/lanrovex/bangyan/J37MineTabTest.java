package com.lanrovex.bangyan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.MainActivity;
import com.lanrovex.bangyan.view.activity.mine.MiHaveLearnedActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J37: the Mine tab shows the profile summary from the backend and its sections open. */
public class J37MineTabTest extends AppTestBase {

    @Test
    public void mineTabShowsTheSummaryAndOpensASection() throws Exception {
        String phone = MineTestSupport.newStudent();
        MineTestSupport.call("concern", "{memberId:'t1',type:1}");
        MineTestSupport.call("play", "{courseId:'a1c1',playTime:'30'}");
        MainActivity main = MineTestSupport.mineTab();

        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.contains("用户" + phone.substring(7)));
        assertTrue(shown.toString(), shown.contains("关注：1"));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_have_learned)).getText().toString());
        main.findViewById(R.id.ll_user_learned).performClick();
        idle();
        follow(main, MiHaveLearnedActivity.class);
    }
}
