/*
 * Walks the exam news screen for info type 2: it switches to the 学习方法 category, checks which
 * article rows the visible page shows, then taps one article and expects the web screen to load
 * that article's address.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.information.InformationActivity;

import org.junit.Test;

import java.util.List;

import static com.lanrovex.bangyan.ReadingTestSupport.click;
import static com.lanrovex.bangyan.ReadingTestSupport.currentPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16: the exam news by category, and one article read in the web page. */
public class J16ArticlesTest extends AppTestBase {

    @Test
    public void readsAnArticleOfACategory() {
        InformationActivity news = start(InformationActivity.class, new Intent().putExtra("param_info_type", 2));
        assertTrue(texts(news).contains("新高考资讯"));
        ViewPager pager = news.findViewById(R.id.vp_book);
        click(findText(news, "学习方法"));
        // currentPage limits the lookup to the page now on screen, so rows on a neighbouring page
        // the pager has already built cannot satisfy the checks.
        List<String> shown = texts(currentPage(pager));
        assertTrue(shown.toString(), shown.contains("升学资讯：第16期"));
        // 第6期 must be missing, which shows the page lists only the chosen category and not all the
        // news.
        assertFalse(shown.toString(), shown.contains("升学资讯：第6期"));

        click(findText(currentPage(pager), "升学资讯：第16期"));
        CommonWebView article = follow(news, CommonWebView.class);
        assertTrue(texts(article).contains("文章详情"));
        WebView web = article.findViewById(R.id.webview);
        // The address ends in the tapped article's id, n16; shadowOf returns the last URL the
        // WebView was asked to load, without any network.
        assertEquals("http://admin.portal.example/h5/infoDetails?infoId=n16", shadowOf(web).getLastLoadedUrl());
    }
}
