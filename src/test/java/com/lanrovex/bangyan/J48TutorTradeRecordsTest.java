/*
 * Tests the tutor's trade records, grouped by month. Setup creates a share record from a student's
 * purchase and a withdrawal request posted straight to the backend. The test opens the records
 * list from the account screen, checks that both rows appear under the current month, and then
 * opens each row's detail screen. The same list is reused for the second row after the first
 * detail screen opens.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrovex.bangyan.view.activity.mine.MiAccountRemainActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTradeRecordD1Activity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorTradeRecordActivity;
import com.lanrovex.bangyan.view.activity.mine.MiWithdrawDetailActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.lanrovex.bangyan.TutorTestSupport.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J48: the tutor's trade records by month, a withdrawal's detail and a share's detail. */
public class J48TutorTradeRecordsTest extends AppTestBase {

    /**
     * Returns the text of a TextView on the given screen; a wrong id ends in a ClassCastException
     * or a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsByMonthOpenWithdrawalAndShareDetails() throws Exception {
        // The student's purchase comes first so that the tutor has a share record; tutorWithCard
        // returns the tutor's token, which the withdrawal request needs.
        String buyer = TutorTestSupport.studentBuysTutorLesson();
        String token = TutorTestSupport.tutorWithCard();
        JsonObject draw = new JsonObject();
        draw.addProperty("drawBalance", "2.00");
        post("teacherDrawApply", token, draw.toString());

        MiAccountRemainActivity remain = start(MiAccountRemainActivity.class);
        remain.findViewById(R.id.tv_right).performClick();
        MiTutorTradeRecordActivity records = follow(remain, MiTutorTradeRecordActivity.class);
        ListView list = records.findViewById(R.id.listView);
        List<String> shown = texts(list);
        // The month header is built from the current date in yyyy-MM form, because records created
        // during the test are grouped under the month they were made.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // The withdrawal row shows "—" with ¥2.00 and the share row shows "+" with ¥10.00; the
        // list's texts go into the failure message.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(month, "提现", "—", "¥2.00", "语文精讲第1辑", "+", "¥10.00")));

        clickRow(list, "¥2.00");
        MiWithdrawDetailActivity withdrawal = follow(records, MiWithdrawDetailActivity.class);
        assertEquals("¥2.00", text(withdrawal, R.id.tv_money_need));
        assertEquals("建设银行( **** **** **** 7890 )", text(withdrawal, R.id.tv_bank));

        // The records list is still in place after the withdrawal detail opens, so its second row
        // is tapped from the same ListView.
        clickRow(list, "语文精讲第1辑");
        MiTradeRecordD1Activity share = follow(records, MiTradeRecordD1Activity.class);
        assertEquals("语文精讲第1辑", text(share, R.id.tv_goods_name));
        assertEquals(buyer, text(share, R.id.tv_buyer));
        // The share is 70% of the ¥10.00 lesson price, so the amount the tutor gets is ¥7.00.
        assertEquals("70%", text(share, R.id.tv_rate));
        assertEquals("¥7.00", text(share, R.id.tv_money_rate));
    }
}
