/*
 * Shows one tutor's profile and two paged lists, courses and answered questions, fetched through
 * the presenter, which answers by calling showData with the result's class or showFailureMessage.
 * obtainData sends all three requests; a list's pull-to-refresh reloads the profile and page 1 of
 * that list, and its load-more asks for the next page. Page numbers and loading-more flags link
 * each request to its reply: a page 1 reply replaces the list, later pages append, and a failed
 * load-more rolls its page back. Until the profile arrives, loading and errors use the full-screen
 * loading view; afterwards errors become toasts.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.NetworkUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailQAsEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeQAsItem;
import com.lanrovex.bangyan.presenter.tutor.TutorHomePresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.adapter.search.SLessonAdapter;
import com.lanrovex.bangyan.view.adapter.tutor.TutorHomeAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A tutor's detail (extra "tutorId"): photo, name, title, fans and brief with follow and ask
 * buttons, and two tabs, the tutor's courses and the tutor's answered questions, each paged by
 * 20.
 */
public class TutorDetailAty extends NavBaseActivity<TutorHomePresenter> {
    /**
     * Items asked for per page in both lists.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.layout_tutor_top)
    LinearLayout mFloatTopLayout;
    @BindView(R.id.xlistview_tutor_lesson)
    XListView lessonListView;
    @BindView(R.id.xlistview_tutor_ask)
    XListView askListView;
    @BindView(R.id.ll_top_lesson)
    LinearLayout btnTopLesson;
    @BindView(R.id.ll_top_ask)
    LinearLayout btnTopAsk;
    @BindView(R.id.tv_tutor_detail_lesson)
    TextView tvTopLesson;
    @BindView(R.id.tv_tutor_detail_ask)
    TextView tvTopAsk;
    @BindView(R.id.v_tutor_detail_lesson)
    View lineLesson;
    @BindView(R.id.v_tutor_detail_ask)
    View lineAsk;
    @BindView(R.id.v_cloading)
    CommonLoadingView mCvLoading;

    private String tutorId;
    /**
     * Null until the profile reply; sendConcernState and askTutor do nothing while it is null.
     */
    private TutorDetailEntity entity;
    /**
     * Taken from the profile and flipped after each successful follow or unfollow reply; it
     * decides which request type is sent next.
     */
    private boolean isConcern = false;
    private CurrentPageType currentPageType = CurrentPageType.KLESSON;
    /**
     * Last page requested for each list, counted from 1; showData compares it with 1 to choose
     * between replacing and appending.
     */
    private int lessonPageNo = 1;
    private int askPageNo = 1;
    /**
     * True from a load-more request until its reply or failure, so showFailureMessage knows which
     * page number to step back.
     */
    private boolean lessonLoadingMore, askLoadingMore;
    /**
     * Set by the first profile reply; afterwards showLoading stays hidden and failures are toasted
     * instead of filling the screen.
     */
    private boolean mFirstLoaded = false;
    /**
     * The adapters are given these same lists, and showData edits them in place before notifying.
     */
    private List<TutorDetailCourseEntity.CourseEntity> lessonList = new ArrayList<>();
    private List<TutorHomeQAsItem> askList = new ArrayList<>();
    private SLessonAdapter lessonAdapter;
    private TutorHomeAdapter askAdapter;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_tutor_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("导师详情");
        Bundle b = getIntent().getExtras();
        if (b != null) {
            tutorId = b.getString("tutorId");
        }
        lessonAdapter = new SLessonAdapter(getContext(), lessonList, R.layout.item_search_lesson);
        lessonListView.setAdapter(lessonAdapter);
        askAdapter = new TutorHomeAdapter(getContext(), askList, R.layout.item_tutor_fragment);
        askListView.setAdapter(askAdapter);
        // The header stays hidden until showTutor has profile data to fill it.
        mFloatTopLayout.setVisibility(View.GONE);
        switchPage(CurrentPageType.KLESSON);
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchTutorDetailData(tutorId);
        // Page numbers are reset here too, so a retry from onErrReload also starts both lists from
        // page 1 and replaces what they held.
        lessonPageNo = 1;
        mPresenter.fetchTutorDetailCourseData(tutorId, lessonPageNo, PAGE_SIZE);
        askPageNo = 1;
        mPresenter.fetchTutorDetailQAsData(tutorId, askPageNo, PAGE_SIZE);
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected void initEvent() {
        btnTopLesson.setOnClickListener(this);
        btnTopAsk.setOnClickListener(this);
        findViewById(R.id.ll_tutor_detail_concern).setOnClickListener(this);
        findViewById(R.id.ll_tutor_detail_ask).setOnClickListener(this);

        lessonListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Marking a refresh keeps showLoading from covering the list with the full-screen
                // spinner during a pull.
                isRefreshing = true;
                lessonPageNo = 1;
                // The profile is reloaded as well, so the fans count and follow state update
                // together with the list.
                mPresenter.fetchTutorDetailData(tutorId);
                mPresenter.fetchTutorDetailCourseData(tutorId, lessonPageNo, PAGE_SIZE);
            }

            @Override
            public void onLoadMore() {
                isRefreshing = true;
                // The page is advanced before the request; since it is then above 1, the reply is
                // appended, e.g. page 2 adds to the first 20 items. If the request fails the page
                // goes back to 1.
                lessonPageNo++;
                lessonLoadingMore = true;
                mPresenter.fetchTutorDetailCourseData(tutorId, lessonPageNo, PAGE_SIZE);
            }
        });
        askListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                isRefreshing = true;
                askPageNo = 1;
                mPresenter.fetchTutorDetailData(tutorId);
                mPresenter.fetchTutorDetailQAsData(tutorId, askPageNo, PAGE_SIZE);
            }

            @Override
            public void onLoadMore() {
                isRefreshing = true;
                askPageNo++;
                askLoadingMore = true;
                mPresenter.fetchTutorDetailQAsData(tutorId, askPageNo, PAGE_SIZE);
            }
        });

        lessonListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list's own header row
                if (position < 1 || position > lessonList.size()) {
                    return;
                }
                Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                Bundle b = new Bundle();
                // Position 3 opens lessonList.get(2), the third course.
                b.putString("albumId", lessonList.get(position - 1).getAlbumId());
                intent.putExtras(b);
                startActivity(intent);
            }
        });
        askListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same header offset as the course list: row 1 is askList item 0, and rows past
                // the data are ignored.
                if (position < 1 || position > askList.size()) {
                    return;
                }
                TutorHomeQAsItem item = askList.get(position - 1);
                Intent intent = new Intent(getContext(), WendaDetailActivity.class);
                Bundle b = new Bundle();
                b.putString("qaId", item.getQaId());
                b.putString("memberId", item.getMemberId());
                intent.putExtras(b);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_top_lesson:
                switchPage(CurrentPageType.KLESSON);
                break;
            case R.id.ll_top_ask:
                switchPage(CurrentPageType.KASKANDQUESTION);
                break;
            case R.id.ll_tutor_detail_concern:
                sendConcernState();
                break;
            case R.id.ll_tutor_detail_ask:
                askTutor();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Only visibility and tab colours change; both lists keep their items and page numbers when
     * switching.
     */
    private void switchPage(CurrentPageType type) {
        currentPageType = type;
        boolean lesson = type == CurrentPageType.KLESSON;
        lessonListView.setVisibility(lesson ? View.VISIBLE : View.GONE);
        askListView.setVisibility(lesson ? View.GONE : View.VISIBLE);
        tvTopLesson.setTextColor(getResourceColor(lesson ? R.color.nav_blue : R.color.c_black));
        tvTopAsk.setTextColor(getResourceColor(lesson ? R.color.c_black : R.color.nav_blue));
        lineLesson.setVisibility(lesson ? View.VISIBLE : View.INVISIBLE);
        lineAsk.setVisibility(lesson ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Follows or unfollows the tutor (type 1 / 2); needs a login and the network.
     */
    private void sendConcernState() {
        if (entity == null) {
            return;
        }
        if (!NetworkUtil.isNetWorkAvailable(getContext())) {
            ToastUtil.show(getResourceString(R.string.networkerror));
            return;
        }
        // Without a stored token nothing is sent.
        if (GeneralUtils.isNotNullOrZeroLenght(Common.getUserToken(this))) {
            // Type 2 while already following, type 1 otherwise.
            mPresenter.sendConcernState(tutorId, isConcern ? 2 : 1);
        }
    }

    private void askTutor() {
        if (entity == null) {
            return;
        }
        // Without a token the ask screen is not opened.
        if (GeneralUtils.isNotNullOrZeroLenght(Common.getUserToken(this))) {
            Intent intent = new Intent(getContext(), ToAskActivity.class);
            Bundle b = new Bundle();
            b.putString("tutorId", tutorId);
            b.putString("tutorName", entity.getRealName());
            intent.putExtras(b);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        // The full-screen spinner appears only before the first profile reply and not while a pull
        // is running.
        if (!isRefreshing && !mFirstLoaded) {
            mCvLoading.setVisibility(View.VISIBLE);
            mCvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        mCvLoading.setVisibility(View.GONE);
        mCvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {
        // The reply kind is chosen by the class the presenter passes, not by the object's runtime
        // type.
        if (clazz.equals(TutorDetailEntity.class)) {
            entity = (TutorDetailEntity) clazz.cast(data);
            mFirstLoaded = true;
            showTutor();
        } else if (clazz.equals(TutorDetailCourseEntity.class)) {
            TutorDetailCourseEntity courses = (TutorDetailCourseEntity) clazz.cast(data);
            lessonLoadingMore = false;
            // Page 1 means a fresh load or refresh, so old items are dropped; any later page
            // appends, e.g. a page 3 reply of 20 items grows 40 to 60.
            if (lessonPageNo == 1) {
                lessonList.clear();
            }
            if (courses.getCourseAlbums() != null) {
                if (courses.getCourseAlbums().getList() != null) {
                    lessonList.addAll(courses.getCourseAlbums().getList());
                }
                // hasMore decides whether pull-up loading stays offered; with no course albums in
                // the reply it is left as it was.
                lessonListView.setPullLoadEnable(courses.getCourseAlbums().isHasMore());
            }
            lessonAdapter.setmDatas(lessonList);
            lessonAdapter.notifyDataSetChanged();
            // Both stop calls run, ending whichever indicator the request started.
            lessonListView.stopRefresh();
            lessonListView.stopLoadMore();
            isRefreshing = false;
        } else if (clazz.equals(TutorDetailQAsEntity.class)) {
            TutorDetailQAsEntity qas = (TutorDetailQAsEntity) clazz.cast(data);
            askLoadingMore = false;
            if (askPageNo == 1) {
                askList.clear();
            }
            if (qas.getFameQAs() != null) {
                if (qas.getFameQAs().getList() != null) {
                    askList.addAll(qas.getFameQAs().getList());
                }
                // Same rule as courses: hasMore controls load-more, and a reply without fame QAs
                // leaves it unchanged.
                askListView.setPullLoadEnable(qas.getFameQAs().isHasMore());
            }
            askAdapter.setmDatas(askList);
            askAdapter.notifyDataSetChanged();
            askListView.stopRefresh();
            askListView.stopLoadMore();
            isRefreshing = false;
        } else if (clazz.equals(BaseEntity.class)) {
            // The follow request went through.
            isConcern = !isConcern;
            ToastUtil.show(isConcern ? "已添加到我关注的" : "已取消关注");
            showConcern();
            // Posts a CommonEvent with key "eventkey" and value "refreshminedata" on the default
            // EventBus for any subscribers to that key.
            EventBus.getDefault().post(new CommonEvent("eventkey", "refreshminedata"));
        }
    }

    private void showTutor() {
        mFloatTopLayout.setVisibility(View.VISIBLE);
        Glide.with(this).load(entity.getPhoto()).placeholder(R.drawable.img_touxiang_moren)
                .transform(new GlideCircleTransform(this)).into((ImageView) findViewById(R.id.iv_tutor_detail_photo));
        ((TextView) findViewById(R.id.tv_tutor_detail_name)).setText(entity.getRealName());
        ((TextView) findViewById(R.id.tv_tutor_detail_job)).setText(entity.getJobDesc());
        ((TextView) findViewById(R.id.tv_tutor_detail_fans)).setText("粉丝：" + GeneralUtils.getDefaultZeroData(entity.getFans()));
        ((TextView) findViewById(R.id.tv_tutor_detail_brief)).setText(entity.getBrief());
        // Only the exact string "1" counts as following; null or any other value shows the follow
        // button.
        isConcern = "1".equals(entity.getIsConcern());
        showConcern();
    }

    private void showConcern() {
        // Background drawable and label both follow isConcern; it runs after the profile loads and
        // after each toggle.
        findViewById(R.id.ll_tutor_detail_concern).setBackgroundResource(isConcern
                ? R.drawable.ico_lesson_detail_mentor_interest_s : R.drawable.ico_lesson_detail_mentor_interest);
        ((TextView) findViewById(R.id.tv_tutor_detail_concern)).setText(isConcern ? "已关注" : "+ 关注");
    }

    @Override
    public void showFailureMessage(String msg) {
        // One failure handler serves all three requests, so it resets both lists' indicators and
        // flags.
        isRefreshing = false;
        // A failed load-more asks for the same page again next time.
        if (lessonLoadingMore) {
            lessonPageNo--;
        }
        if (askLoadingMore) {
            askPageNo--;
        }
        lessonLoadingMore = askLoadingMore = false;
        lessonListView.stopRefresh();
        lessonListView.stopLoadMore();
        askListView.stopRefresh();
        askListView.stopLoadMore();
        // For this message the loading view is hidden, the stored token is replaced by an empty
        // string, and the token is then read again.
        if ("请登录".equals(msg)) {
            mCvLoading.setVisibility(View.GONE);
            Common.refreshLoginToken(this, "");
            Common.getUserToken(this);
        } else if (!mFirstLoaded) {
            mCvLoading.setVisibility(View.VISIBLE);
            mCvLoading.failure(msg);
        } else {
            ToastUtil.show(msg);
        }
    }

    @OnClick(R.id.bt_loading_failure_reload)
    void onErrReload() {
        // All three requests are sent again from page 1.
        mCvLoading.load();
        obtainData();
    }
}
