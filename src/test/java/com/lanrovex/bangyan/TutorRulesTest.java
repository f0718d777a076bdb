/*
 * Checks the tutor category list's sort orders and category switching, and the login gate and
 * shared state of following and asking a tutor. Tutor names are read from the shown list's rows.
 * The follow state is read from the first text of the detail screen's follow button.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanrovex.bangyan.model.entity.tutor.TutorCategory;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorCategoryListAty;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.lanrovex.bangyan.WendaTestSupport.openQa;
import static com.lanrovex.bangyan.WendaTestSupport.rows;
import static com.lanrovex.bangyan.WendaTestSupport.shownList;
import static com.lanrovex.bangyan.WendaTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rules of the tutor lists and the follow button: sort orders, the login gate, one follow state. */
public class TutorRulesTest extends AppTestBase {

    /**
     * Builds a category through Gson from a JSON object that holds only the id and the name.
     */
    static TutorCategory category(String id, String name) {
        return new com.google.gson.Gson().fromJson("{\"categoryId\":\"" + id + "\",\"categoryName\":\"" + name + "\"}",
                TutorCategory.class);
    }

    static List<String> names(TutorCategoryListAty a) {
        List<String> out = new ArrayList<>();
        for (String r : rows(shownList(a, R.id.tutor_catgory_listview))) {
            // Keeps the text before each row's first '|'. A row without one makes substring throw.
            out.add(r.substring(0, r.indexOf('|')));
        }
        return out;
    }

    static String followLabel(TutorDetailAty d) {
        return texts(d.findViewById(R.id.ll_tutor_detail_concern)).get(0);
    }

    @Test
    public void newestSortPutsTheLatestTutorFirstAndASwitchedTabStartsOverOnTheDefault() {
        ArrayList<TutorCategory> cats = new ArrayList<>();
        cats.add(category("c1", "语文"));
        cats.add(category("c2", "数学"));
        // Two categories are passed, with the first one selected.
        Intent i = new Intent().putExtra("topdataList", cats).putExtra("selectedItem", 0);
        TutorCategoryListAty a = start(TutorCategoryListAty.class, i);
        // Each load is given 1100 ms of looper time before the list is read.
        idle(1100);
        assertEquals(java.util.Arrays.asList("李华老师", "吴丽老师"), names(a));
        // The newest-joined sort reverses the order of the first category's two tutors.
        findText(a, "最新入驻").performClick();
        idle(1100);
        assertEquals(java.util.Arrays.asList("吴丽老师", "李华老师"), names(a));

        // Switching category starts over on the default sort, and its check mark shows again.
        findText(a, "数学").performClick();
        idle(1100);
        assertEquals(java.util.Arrays.asList("张芳老师", "王敏老师"), names(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_check_one).getVisibility());
    }

    @Test
    public void followNeedsALoginAndIsOneStateAcrossScreens() throws Exception {
        WendaTestSupport.logout();
        TutorDetailAty d = J30TutorDetailTest.openTutor("t5");
        String before = followLabel(d);
        d.findViewById(R.id.ll_tutor_detail_concern).performClick();
        idle();
        // A guest's tap opens the login screen and leaves the label as it was.
        assertEquals(LoginActivity.class.getName(), nextStarted(d).getComponent().getClassName());
        assertEquals(before, followLabel(d));

        loginAs("13800000001", "123456");
        // The starting state is read first, so the test holds whether or not t5 is already
        // followed.
        boolean followed = "已关注".equals(followLabel(J30TutorDetailTest.openTutor("t5")));
        // Following from the question screen must change the same state that the detail screen
        // shows. The toast and the label both flip from the starting state.
        tab(openQa("q5"), "que").findViewById(R.id.ll_answer_concern).performClick();
        idle();
        assertEquals(followed ? "已取消关注" : "已添加到我关注的", lastToast());
        assertEquals(followed ? "+ 关注" : "已关注", followLabel(J30TutorDetailTest.openTutor("t5")));
    }

    @Test
    public void askingATutorNeedsALogin() {
        WendaTestSupport.logout();
        TutorDetailAty d = J30TutorDetailTest.openTutor("t3");
        findText(d, "向TA提问").performClick();
        idle();
        Intent next = nextStarted(d);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The ask button starts only the login screen, and no second activity follows.
        assertNull(nextStarted(d));
    }
}
