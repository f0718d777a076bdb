/*
 * Shows a paged list of mind courses with pull-to-refresh and load-more. Pages of 20 are requested
 * through the presenter. showData() replaces the list on page 1 and appends on later pages, and
 * showFailureMessage() steps the page number back after a failed load. The flags isRefreshing and
 * mHasLoadSuccessOnce decide between the full-screen loader or failure view, the list's own
 * indicators, and a toast. Tapping a row opens LessonDetailActivity with that course's album id.
 */
package com.lanrovex.bangyan.view.activity.mind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mind.MindMoreCourseEntity;
import com.lanrovex.bangyan.presenter.mind.MindPresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 心理课堂选集的更多Activity
 */
public class MindCourseMoreActivity extends NavBaseActivity<MindPresenter> {


    @BindView(R.id.xlistView_content)
    XListView listView;
    @BindView(R.id.clv_loading)
    CommonLoadingView mCvLoading;
    @BindView(R.id.v_not_content)
    CommonNotContentView vNotContent;

    /**
     * Page 1 means the next result replaces the list; any higher page appends to it.
     */
    private Integer currentPageNo = 1;
    private MindCourseMoreAdapter adapter;
    /**
     * The adapter is given this same list instance, so clearing or appending here and then calling
     * notifyDataSetChanged() updates the rows.
     */
    private List<MindMoreCourseEntity.CourseEntity> contentDataList;

    /**
     * Once true, later failures show a toast instead of the full-screen failure view.
     */
    private boolean mHasLoadSuccessOnce = false; //最初是否加载成功

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_simulation_course_more);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("心理课堂");
        contentDataList = new ArrayList<>();
        adapter = new MindCourseMoreAdapter(getContext(), contentDataList, R.layout.item_search_lesson);
        listView.setAdapter(adapter);
        /**
         * 加载失败页面点击重新加载
         */
        mCvLoading.addOnLoadingListener(new AbstractLoadingView.OnLoadingListener() {
            @Override
            public void onReload() {
                isRefreshing = false;
                obtainData();
            }
        });
    }

    @Override
    protected void obtainData() {
        // Every request uses a page size of 20 and the current page number, so set the page before
        // calling this.
        mPresenter.getMindHomeCurriculumData(currentPageNo, 20);

    }

    @Override
    protected void initEvent() {
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes showData() clear the list before adding. isRefreshing
                // keeps the full-screen loader hidden during the pull.
                currentPageNo = 1;
                isRefreshing = true;
                obtainData();
            }


            @Override
            public void onLoadMore() {
                // The page number moves forward before the request and is moved back if that
                // request fails.
                currentPageNo++;
                isRefreshing = true;
                obtainData();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                Bundle bundle = new Bundle();
                // The click position is lowered by one before indexing the data, so list position
                // 1 maps to the first course.
                bundle.putString("albumId", contentDataList.get(position-1).getAlbumId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


    }


    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }


    /**
     * During a pull refresh or load-more the full-screen loader is skipped; hideLoading() uses the
     * same check.
     */
    @Override
    public void showLoading() {
        if (!isRefreshing) {
            mCvLoading.setVisibility(View.VISIBLE);
            mCvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        if (!isRefreshing) {
            mCvLoading.setVisibility(View.GONE);
            mCvLoading.complete();
        }
    }


    /**
     * Example: a load-more to page 2 that returns 20 courses with hasMore false appends them and
     * turns load-more off. The same page returning an empty list only turns load-more off.
     */
    @Override
    public void showData(Object data, Class clazz) {
        isRefreshing = false;
        mHasLoadSuccessOnce = true;

        MindMoreCourseEntity loadMoreEntity = (MindMoreCourseEntity) clazz.cast(data);
        // A null entity or null teacher group changes nothing in the list, but the indicators
        // below are still stopped.
        if (null != loadMoreEntity && loadMoreEntity.getGoldTeachers() != null) {
            if (loadMoreEntity.getGoldTeachers().getList() != null && loadMoreEntity.getGoldTeachers().getList().size() > 0) {
                // An empty first page shows the empty view; an empty later page only ends
                // load-more.
                if (currentPageNo == 1) {
                    contentDataList.clear();
                }
                contentDataList.addAll(loadMoreEntity.getGoldTeachers().getList());
                listView.setPullLoadEnable(loadMoreEntity.getGoldTeachers().isHasMore());
                adapter.notifyDataSetChanged();
                hideNotContentView();
            } else if (currentPageNo == 1) {
                showNotContentView();
            } else {
                listView.setPullLoadEnable(false);
            }
        }
        // Both list indicators are stopped on every path, whichever one started the request.
        listView.stopLoadMore();
        listView.stopRefresh();
    }

    /**
     * Example: a load-more moves the page from 1 to 2, that request fails, and the page goes back
     * to 1, so the next load-more asks for page 2 again. A failed refresh stays at page 1.
     */
    @Override
    public void showFailureMessage(String msg) {
        isRefreshing = false;
        if (currentPageNo > 1) {
            currentPageNo--;
        }
        // The "请登录" message clears the stored login token and asks for a new one; the loading
        // states are ended on this path too.
        if (msg.equals("请登录")) {
            Common.refreshLoginToken(MindCourseMoreActivity.this, "");
            Common.getUserToken(this);
            listView.stopRefresh();
            listView.stopLoadMore();
            if (!mHasLoadSuccessOnce) {
                mCvLoading.failure(msg);
            }
        } else {
            //最初是否加载成功？
            if (!mHasLoadSuccessOnce) {
                //最初加载失败的异常页面显示
                mCvLoading.failure(msg);
            } else {
                //弹出加载误差问题
                ToastUtil.show(msg);
                // Data is already shown here, so the full-screen loader is hidden and the list
                // indicators are stopped.
                mCvLoading.setVisibility(View.GONE);
                listView.stopRefresh();
                listView.stopLoadMore();
            }
        }
    }

    /**
     * 简单数据填充显示ListView方式入门Adapter
     */
    public class MindCourseMoreAdapter extends XListViewBaseAdapter<MindMoreCourseEntity.CourseEntity> {
        public MindCourseMoreAdapter(Context mContext, List<MindMoreCourseEntity.CourseEntity> mDatas, int itemResId) {
            super(mContext, mDatas, itemResId);
        }

        @Override
        public void convert(XListViewViewHolder holder, MindMoreCourseEntity.CourseEntity courseEntity) {
            holder.setTextView(R.id.tv_lesson_teacher_name, courseEntity.getRealName());
            holder.setTextView(R.id.tv_lesson_title, courseEntity.getAlbumName());
            holder.setTextView(R.id.tv_lesson_description, courseEntity.getDesc());
            holder.setTextView(R.id.tv_lesson_total_part, "全" + courseEntity.getDrama() + "集");
            holder.setTextView(R.id.tv_have_learned, GeneralUtils.getNotNUllText(courseEntity.getNum()) + "人学习");
            TextView textView = holder.getViewById(R.id.tv_lesson_description);
            // Limits the description's width to 10 ems.
            textView.setMaxEms(10);

            TextView tvMoney = holder.getViewById(R.id.tv_lesson_money);
            if (GeneralUtils.isNotNull(courseEntity)) {
                if ("0".equals(courseEntity.getIsFree())) {
                    tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
                    tvMoney.setText("¥" + String.format("%.2f", Double.parseDouble(courseEntity.getPrice())));
                } else {
                    tvMoney.setTextColor(mContext.getResources().getColor(R.color.placeholder_gray));
                    tvMoney.setText("免费");
                }
            }
            ImageView iv_lesson_icon = holder.getViewById(R.id.iv_lesson_icon);
            // Loads the cover with a placeholder until it arrives, rounded by a
            // GlideRoundTransform built with 5.
            Glide.with(mContext).load(courseEntity.getCover()).placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 5)}).into(iv_lesson_icon);
        }
    }

    /**
     * Swaps the list for the empty-content view; showData() calls it only when the first page
     * comes back empty.
     */
    public void showNotContentView() {
        listView.setVisibility(View.GONE);
        vNotContent.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showNotContentView(); showData() calls it whenever a page brings courses.
     */
    private void hideNotContentView() {
        listView.setVisibility(View.VISIBLE);
        vNotContent.setVisibility(View.GONE);
    }
}
