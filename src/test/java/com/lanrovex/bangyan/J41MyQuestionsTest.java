/*
 * Submits one question to a tutor and buys two answers. It then checks the my-questions screen:
 * the asked question opens its detail with title and description. In the listened tab, one answer
 * is picked in edit mode and deleted while the other stays.
 */
package com.lanrovex.bangyan;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lanrovex.bangyan.view.activity.mine.MiMyQuestionActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyQuestionDetailActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import server.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J41: my questions (an unanswered one opens its detail) and my listened answers, one deleted. */
public class J41MyQuestionsTest extends AppTestBase {

    /**
     * Pays for the answer to qaId with goodType 4 and marks the order paid, then requests its
     * details. Both steps come before the answer is expected in the listened tab.
     */
    private static void listen(String qaId) throws Exception {
        JsonObject o = postForBody("payUnifiedOrder", "{goodType:4,businessId:'" + qaId + "',payWay:1}");
        BackendServer.markOrderPaid(o.get("orderId").getAsString());
        postForBody("qADetails", "{qaId:'" + qaId + "'}");
    }

    @Test
    public void unansweredQuestionOpensItsDetailAndAListenedAnswerIsDeleted() throws Exception {
        MineTestSupport.newStudent();
        // The question's title and description are the texts the detail screen is later expected
        // to show.
        postForBody("qASubmit", "{teacherId:'t3',qTitle:'初二物理怎么预习？',desc:'想提前预习，请老师指点。'}");
        listen("q2");
        listen("q3");
        MiMyQuestionActivity a = start(MiMyQuestionActivity.class);
        ListView questions = a.getSupportFragmentManager().findFragmentByTag("question").getView()
                .findViewById(R.id.listView_wenda);
        // Child 1 is the only asked question here, the one just submitted.
        questions.performItemClick(questions.getChildAt(1), 1, 0);
        MiMyQuestionDetailActivity detail = follow(a, MiMyQuestionDetailActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("初二物理怎么预习？", "想提前预习，请老师指点。")));

        a.findViewById(R.id.ll_top_ask).performClick();
        idle();
        View heard = a.getSupportFragmentManager().findFragmentByTag("listen").getView();
        assertTrue(texts(heard).containsAll(Arrays.asList("数学压轴题怎么突破？", "考前焦虑如何调节？")));
        // Edit mode is turned on for the listened tab so its rows can be checked.
        a.findViewById(R.id.icon_right).performClick();
        idle();
        ((ListView) heard.findViewById(R.id.listView_wenda)).getChildAt(1).findViewById(R.id.iv_check_box).performClick();
        // The checked row is the one whose title is gone below; the other bought answer remains.
        heard.findViewById(R.id.tv_delete).performClick();
        idle();
        List<String> left = texts(heard);
        assertFalse(left.toString(), left.contains("考前焦虑如何调节？"));
        assertTrue(left.contains("数学压轴题怎么突破？"));
    }
}
