/*
 * Shows a paged list of question-and-answer items under a header that holds a paged category strip
 * with dot indicators, and opens WendaDetailActivity when an item is tapped. obtainData asks the
 * injected presenter for page currentPageNo, with 20 items per page. The presenter answers through
 * showData or showFailureMessage, which update the list, the category pager and the loading view.
 * Pull-to-refresh resets the page to 1 and load-more moves to the next page, and isRefreshing
 * keeps the full-screen loading view out of these list-driven reloads. mFirstLoaded decides
 * whether a failure shows an error state over the screen or only a toast.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategory;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeQAsItem;
import com.lanrovex.bangyan.model.entity.wenda.WendaHomeEntity;
import com.lanrovex.bangyan.presenter.wenda.WendaHomePresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.adapter.tutor.BangyanCateViewPagerAdapter;
import com.lanrovex.bangyan.view.adapter.tutor.TutorHomeAdapter;
import com.lanrovex.bangyan.view.view.AutoScrollViewPager;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class WendaHomeActivity  extends NavBaseActivity<WendaHomePresenter> implements AdapterView.OnItemClickListener
{
    // 要显示的内容
    @BindView(R.id.listview_bangyan_ask)
    XListView listView;
    // 所有的栏目
    private RelativeLayout cateLayout;
    /**
     * This field and the dot layout are found inside the list header, so they stay null until
     * initXListView has run.
     */
    private AutoScrollViewPager cateViewPager;
    private BangyanCateViewPagerAdapter cateViewPagerAdapter;
    private LinearLayout cateDotLayout;
    // 内容适配器
    TutorHomeAdapter tutorHomeAdapter;
    // 所有问答集合（XListview list）
    private List<TutorHomeQAsItem> contentDataList;


    // 目录分页
    private int categoryPageNum = 0;
    /**
     * The page to request next, counted from 1; showData clears the list only when this is 1.
     */
    private int currentPageNo = 1;

    // 加载状态View
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    // 标志位 Presenter是否请求成功
    private boolean mFirstLoaded = false;

    @Override
    protected void setContentLayout()
    {
        setContentView(R.layout.activity_bang_yan_ask_aty);
    }

    @Override
    protected void initView()
    {
        super.initView();
        title.setText("榜眼问答");
        contentDataList = new ArrayList<>();
        cateViewPagerAdapter = new BangyanCateViewPagerAdapter(this);
        // This must run before initCateViewPager, which sets an adapter on the cateViewPager this
        // call finds.
        initXListView();
        initCateViewPager();
    }

    @Override
    public void componentInject(AppComponent appComponent)
    {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected void obtainData()
    {
            // The page size is fixed at 20.
            mPresenter.fetchWendaHomeData(currentPageNo, 20);
    }

    @Override
    protected void initEvent()
    {
        listView.setOnItemClickListener(this);
        listView.setXListViewListener(new XListView.IXListViewListener()
        {
            @Override
            public void onRefresh()
            {
                // Going back to page 1 makes showData replace the old items instead of adding to
                // them.
                currentPageNo = 1;
                // 1.标记为刷新状态
                isRefreshing = true;
                // 2.重新加载数据
                obtainData();
            }

            @Override
            public void onLoadMore()
            {
                // The page number goes up before the request is made; showFailureMessage lowers it
                // again if the request fails.
                currentPageNo++;
                // 1.标记为刷新状态
                isRefreshing = true;
                // 2.重新加载数据
                obtainData();
            }
        });
    }


    /**
     * 初始化xlistview
     */
    private void initXListView()
    {
        // 顶部图片的布局
        View viewHeader = LayoutInflater.from(this).inflate(R.layout.view_bangyan_ask_head, null);
        // 加载栏目布局
        cateDotLayout = viewHeader.findViewById(R.id.cateDotLayout);
        // Load-more stays off at the end of this method until a response reports that more data
        // exists.
        cateLayout = viewHeader.findViewById(R.id.cateLayout);
        cateViewPager = viewHeader.findViewById(R.id.cateViewPager);
        // 初始化加载，内容的Adapter
        tutorHomeAdapter = new TutorHomeAdapter(this, contentDataList, R.layout.item_tutor_fragment);
        // 将adapter加载到ListView 中显示出来
        listView.setAdapter(tutorHomeAdapter);
        // 将ViewHeader加载到ListView中
        listView.addHeaderView(viewHeader);
        // 不允许上拉加载
        listView.setPullLoadEnable(false);
    }

    private void initCateViewPager()
    {
        cateViewPager.setAdapter(cateViewPagerAdapter);
        // Each page change moves the focused dot.
        cateViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // 设置那个小黑点为选中状态
                setCatePoint(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }

    /**
     * 根据栏目数量创建分页小圆点
     */
    private void initCateDot(List<TutorCategory> items)
    {
        // 3.1 先将当前布局中所有的 子视图删除
        cateDotLayout.removeAllViews();
        // Old dots are always removed, and the layout is made visible even when no dots will be
        // added.
        cateDotLayout.setVisibility(View.VISIBLE);
        // 3.2根据集合的大小，和items页面的大小计算出总共的页数
        if (items.size() <= 10)
        {
            // Ten categories fit on one page: 10 categories give 0 pages (no dots), 20 give 2, and
            // 25 give 3.
            categoryPageNum = 0;
        } else if (items.size() % 10 == 0)
        {
            categoryPageNum = items.size() / 10;
        } else
        {
            categoryPageNum = items.size() / 10 + 1;
        }
        // 3.3循环添加小黑点对象
        if (categoryPageNum > 1)
        {
            // Dots are drawn only when there are at least two pages.
            for (int i = 0; i < categoryPageNum; i++)
            {
                // 3.3.1创建一个图片视图对象
                ImageView imageView = new ImageView(this);
                // 3.3.2设置图片视图对象的布局参数
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10, 10);
                // Each dot is 10 by 10 pixels, every dot after the first gets a 15-pixel left
                // margin, and the first dot starts focused.
                if (i != 0)
                {
                    // 外边距
                    layoutParams.leftMargin = 15;
                }
                imageView.setLayoutParams(layoutParams);
                if (i == 0)
                {
                    imageView.setBackgroundResource(R.drawable.ico_articles_banner_indicator_focused);
                } else
                {
                    imageView.setBackgroundResource(R.drawable.ico_articles_banner_indicator);
                }
                // 3.3.3将图片视图添加到布局中
                cateDotLayout.addView(imageView);
            }
        }
    }

    /**
     * 设置小黑点
     */
    private void setCatePoint(int selectIndex)
    {
        for (int i = 0; i < categoryPageNum; i++)
        {
            // The position wraps around the dot count; with 3 pages, position 4 focuses dot 1.
            // When categoryPageNum is 0 the loop does not run, so the modulo is never evaluated.
            if (i == selectIndex % categoryPageNum)
            {
                cateDotLayout.getChildAt(i).setBackgroundResource(R.drawable.ico_articles_banner_indicator_focused);
            } else
            {
                cateDotLayout.getChildAt(i).setBackgroundResource(R.drawable.ico_articles_banner_indicator);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The first two list positions are treated as header rows, so position 2 maps to item 0;
        // taps outside the data range are ignored.
        int index = position - 2;
        if (index < 0 || index >= contentDataList.size())
        {
            return;
        }
        TutorHomeQAsItem item = contentDataList.get(index);
        Bundle bundle = new Bundle();
        // These keys are the ones WendaDetailActivity reads from its intent extras.
        bundle.putString("qaId", item.getQaId());
        bundle.putString("memberId", item.getMemberId());
        startActivity(WendaDetailActivity.class, bundle);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture)
    {

    }

    @Override
    public void showLoading()
    {
        // Skipped during pull-to-refresh and load-more, where the list shows its own progress.
        if (!isRefreshing)
        {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading()
    {

        if (!isRefreshing)
        {
            mClvLoading.setVisibility(View.GONE);
            mClvLoading.stopNestedScroll();
        }
    }

    @Override
    public void showData(Object data, Class clz)
    {

        // 获取子类的总体内容
        WendaHomeEntity bangyanAsk = (WendaHomeEntity) clz.cast(data);
        // The categories are replaced on every response, including load-more pages, and rebuilding
        // the dots moves the focus back to the first dot.
        cateViewPagerAdapter.setList(bangyanAsk.getCategorys());
        cateViewPagerAdapter.notifyDataSetChanged();
        // 初始化目录栏
        initCateDot(bangyanAsk.getCategorys());
        // 第一页时清空旧数据
        if (currentPageNo == 1)
        {
            // Page 1 replaces the list, and every later page is added to the end.
            contentDataList.clear();
        }
        // 追加数据
        contentDataList.addAll(bangyanAsk.getAllAnswers().getList());
        tutorHomeAdapter.notifyDataSetChanged();
        // 还有更多数据时允许上拉加载
        if (bangyanAsk.getAllAnswers().isHasMore())
        {
            listView.setPullLoadEnable(true);
        } else
        {
            listView.setPullLoadEnable(false);
        }
        // After a success, the refresh flag is cleared, the first load is recorded, and both list
        // indicators are stopped.
        isRefreshing = false;
        mFirstLoaded = true;
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    /**
     * 请求失败时执行的
     */
    @Override
    public void showFailureMessage(String msg)
    {
        // Until the first success, the error is shown in the loading view, which also has the
        // reload button. After that, failures show a toast and roll back the page number: if
        // loading page 3 fails, the page goes back to 2 and the next load-more asks for page 3
        // again.
        if (!mFirstLoaded)
        {
            if (mClvLoading != null)
            {
                mClvLoading.setVisibility(View.VISIBLE);
                mClvLoading.failure(msg);
            }
        } else
        {
            ToastUtil.show(msg);
            if (currentPageNo > 1)
            {
                currentPageNo--;
            }
        }
        listView.stopRefresh();
        listView.stopLoadMore();
        isRefreshing = false;
    }

    @OnClick(R.id.bt_loading_failure_reload)
    void onErrReload()
    {
        // Restarts the loading animation and requests the current page again.
        mClvLoading.load();
        obtainData();
    }
}
