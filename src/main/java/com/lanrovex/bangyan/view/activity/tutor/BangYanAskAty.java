/*
 * Shows a question-and-answer list in an XListView, with a category header inflated above it,
 * through the NavBaseActivity hooks. initView inflates the header, finds the category pager and
 * dot strip inside it, and fills the list adapter with ten placeholder items. obtainData creates
 * the category pager adapter that initCateViewPager depends on. currentPage holds the list paging
 * state: pull-to-refresh resets it to 1 and load-more increments it. initCateDot draws one dot per
 * page of ten categories, and setCatePoint highlights the dot for the shown page.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategory;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeQAsItem;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.adapter.tutor.BangyanCateViewPagerAdapter;
import com.lanrovex.bangyan.view.adapter.tutor.TutorHomeAdapter;
import com.lanrovex.bangyan.view.view.AutoScrollViewPager;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class BangYanAskAty extends NavBaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.listview_bangyan_ask)
    XListView listView;
    /**
     * These header views are found in initXListView and stay null until it runs.
     */
    private RelativeLayout cateLayout;
    private LinearLayout cateDotLayout;
    private AutoScrollViewPager cateViewPager;
    private BangyanCateViewPagerAdapter cateViewPagerAdapter;
    /**
     * This is the number of ten-category pages shown as dots. It stays 0 with ten or fewer
     * categories, and then setCatePoint's loop does nothing.
     */
    private int categoryPageNum = 0;
    /**
     * This 1-based list page index is reset by refresh and advanced by load-more.
     */
    private int currentPage = 1;
    TutorHomeAdapter tutorHomeAdapter;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_bang_yan_ask_aty);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("榜眼问答");
        initXListView();
    }

    @Override
    protected void obtainData() {
        cateViewPagerAdapter = new BangyanCateViewPagerAdapter(BangYanAskAty.this);
    }

    @Override
    protected void initEvent() {
        listView.setOnItemClickListener(this);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
            }

            @Override
            public void onLoadMore() {
                currentPage++;
            }
        });
    }


    private void initXListView(){
        // The header is inflated with a null parent, so its root layout params from XML are not
        // resolved against any parent.
        View viewHeader = LayoutInflater.from(BangYanAskAty.this).inflate(R.layout.view_bangyan_ask_head,null);
        cateDotLayout = viewHeader.findViewById(R.id.cateDotLayout);
        cateLayout = viewHeader.findViewById(R.id.cateLayout);
        cateViewPager = viewHeader.findViewById(R.id.cateViewPager);
        tutorHomeAdapter = new TutorHomeAdapter(BangYanAskAty.this,initHomeListTestData(),R.layout.item_tutor_fragment);
        listView.setAdapter(tutorHomeAdapter);
        listView.addHeaderView(viewHeader);
        listView.setPullLoadEnable(true);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {

    }

    @Override
    public void showFailureMessage(String msg) {

    }

    /**
     * This must run after obtainData, because cateViewPagerAdapter is created there. The adapter
     * receives the list before it is attached to the pager.
     */
    private void initCateViewPager(List<TutorCategory> list){
        cateViewPagerAdapter.setList(list);
        cateViewPager.setAdapter(cateViewPagerAdapter);
        cateViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection moves the highlighted dot; scroll progress and scroll state
                // changes are ignored.
                setCatePoint(position);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Pages hold ten categories each, rounded up. For example, 25 categories give 25/10+1 = 3
     * pages, 30 give exactly 3, and 10 or fewer give 0.
     */
    private void initCateDot(List<TutorCategory> categories){
        cateDotLayout.removeAllViews();
        cateDotLayout.setVisibility(View.VISIBLE);
        if (categories.size()<=10){
            categoryPageNum = 0;
        }
        else if (categories.size()%10 == 0){
            categoryPageNum = categories.size()/10;
        }
        else {
            categoryPageNum = categories.size()/10+1;
        }
        // With one page or fewer no dots are added, but the strip has already been cleared and
        // made visible, so it shows empty.
        if (categoryPageNum<=1){
            return;
        }

        for (int i=0;i<categoryPageNum;i++){
            ImageView imageView = new ImageView(BangYanAskAty.this);
            // Each dot is 10 by 10 pixels, with a 15 pixel left margin on every dot except the
            // first.
            LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(10,10);
            if (i!=0){
                layoutParams.leftMargin=15;
            }
            imageView.setLayoutParams(layoutParams);
            // The first dot starts focused to match the pager's initial page 0.
            if (i == 0){
                imageView.setBackgroundResource(R.drawable.ico_articles_banner_indicator_focused);
            }
            else {
                imageView.setBackgroundResource(R.drawable.ico_articles_banner_indicator);
            }
            cateDotLayout.addView(imageView);
        }
    }

    private void setCatePoint(int selectedPage){
        for (int i=0;i<categoryPageNum;i++){
            // The selected position is reduced modulo the page count, so a position past the last
            // page wraps. With 3 pages, position 4 highlights dot 1.
            if (i==selectedPage%categoryPageNum){
                // getChildAt(i) relies on initCateDot having added exactly categoryPageNum dots.
                cateDotLayout.getChildAt(i).setBackgroundResource(R.drawable.ico_articles_banner_indicator_focused);
            }
            else{
                cateDotLayout.getChildAt(i).setBackgroundResource(R.drawable.ico_articles_banner_indicator);
            }
        }
    }

    /**
     * Returns ten default-constructed items, which become the list's initial content.
     */
    private List<TutorHomeQAsItem> initHomeListTestData(){
        List<TutorHomeQAsItem> list =new ArrayList<>();
        for (int i=0;i<10;i++){
            TutorHomeQAsItem item = new TutorHomeQAsItem();
            list.add(item);

        }
        return list;
    }
}
