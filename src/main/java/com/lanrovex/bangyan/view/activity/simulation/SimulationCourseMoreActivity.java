/*
 * Shows a paged list of course albums that a presenter fetches 20 at a time. Pull-to-refresh
 * resets to page 1, and load-more asks for the next page. showData replaces or appends rows and
 * toggles load-more from the server's has-more flag. showFailureMessage rolls the page back and
 * reports the error in one of two places. The inherited isRefreshing flag decides whether the
 * full-screen loading view appears: a reload from that view clears the flag, while list gestures
 * set it so only the list's own indicators move.
 */
package com.lanrovex.bangyan.view.activity.simulation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.presenter.simulate.SimulatePresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.adapter.search.SLessonAdapter;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 *某名师更多解题
 */
public class SimulationCourseMoreActivity extends NavBaseActivity<SimulatePresenter> {
    @BindView(R.id.clv_loading)
    CommonLoadingView         mCvLoading;
    @BindView(R.id.xlistView_content)
    XListView                 listView;
    @BindView(R.id.v_not_content)
    CommonNotContentView      vNotContent;
    /**
     * This is the page sent by obtainData. onRefresh sets it to 1, onLoadMore raises it, and a
     * failure lowers it again when it is above 1.
     */
    private   Integer         currentPageNo=1;
    /**
     * Becomes true on the first showData and never resets. It makes later failures show as a toast
     * instead of in the loading view.
     */
    private   boolean         mHasLoadSuccessOnce=false;
    /**
     * This list is filled in place by showData, followed by notifyDataSetChanged. It must exist
     * before any data arrives.
     */
    private   List<TutorDetailCourseEntity.CourseEntity> contentDataList;
    private   SLessonAdapter adapter;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_simulation_course_more);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("名师解题");
        contentDataList = new ArrayList<>();
        // The list and adapter are created here, before any request, so showData always finds
        // them.
        adapter = new SLessonAdapter(getContext(),contentDataList,R.layout.item_search_lesson);
        listView.setAdapter(adapter);
        mCvLoading.addOnLoadingListener(new AbstractLoadingView.OnLoadingListener() {
            @Override
            public void onReload() {
                // Clearing isRefreshing lets showLoading show the full loading view again. The
                // retry asks for the current page, which a failure has already rolled back.
                isRefreshing = false;
                obtainData();
            }
        });
    }

    @Override
    protected void obtainData() {
        // The page size is fixed at 20. The presenter reports back through showData or
        // showFailureMessage.
        mPresenter.fetchSimulateCourseMoreData(currentPageNo,20);
    }

    @Override
    protected void initEvent() {
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes showData clear the old rows before adding the new
                // ones.
                currentPageNo =1;
                isRefreshing = true;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                // Increments before the request; a failed load-more rolls the value back.
                currentPageNo ++;
                // The flag keeps the full-screen loading view hidden while the list shows its own
                // footer.
                isRefreshing = true;
                obtainData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                Bundle b = new Bundle();
                // The album id of the item at position minus one is passed as "albumId", so
                // position 1 opens the first course.
                b.putString("albumId",  contentDataList.get(position-1).getAlbumId());
                intent.putExtras(b);
                startActivity(intent);
            }
        });
    }
    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the component around this activity and injects it, which supplies the presenter
        // that obtainData uses.
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }
    @Override
    public void showLoading() {
        // Only an initial load or a reload shows the loading view. Refresh and load-more do not.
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
    @Override
    public void showData(Object data, Class clazz) {
        isRefreshing = false;
        mHasLoadSuccessOnce=true;
        // If clazz.cast gets null it returns null, and the check below then skips the update. Data
        // of another type throws a ClassCastException here.
        TutorDetailCourseEntity entity  = (TutorDetailCourseEntity) clazz.cast(data);
        if (entity!=null && entity.getCourseAlbums()!=null){
            // With a non-empty page, page 1 replaces the rows and later pages append. Load-more
            // stays on only while the response says there is more. An empty page 1 shows the empty
            // view. An empty later page just turns load-more off and keeps the rows already shown.
            if (entity.getCourseAlbums().getList()!=null && entity.getCourseAlbums().getList().size()>0){
                if (currentPageNo==1){
                    contentDataList.clear();
                }
                contentDataList.addAll(entity.getCourseAlbums().getList());
                listView.setPullLoadEnable(entity.getCourseAlbums().isHasMore());
                adapter.notifyDataSetChanged();
                hideNotContentView();
            }else if (currentPageNo==1){
                showNotContentView();
            }else {
                listView.setPullLoadEnable(false);
            }
        }
        // These calls run on every path, including a null entity, so the list's indicators always
        // stop.
        listView.stopLoadMore();
        listView.stopRefresh();
    }

    @Override
    public void showFailureMessage(String msg) {
        isRefreshing = false;
        // Example: a load-more for page 3 fails, so the value drops back to 2 and the next
        // load-more asks for page 3 again.
        if (currentPageNo>1) {
            currentPageNo--;
        }
        // For the login-required message, this passes an empty token string to
        // Common.refreshLoginToken and then calls Common.getUserToken.
        if(msg.equals("请登录")) {
            Common.refreshLoginToken(this, "");
            Common.getUserToken(this);
            listView.stopRefresh();
            listView.stopLoadMore();
            if(!mHasLoadSuccessOnce) {
                mCvLoading.failure(msg);
            }
        } else if(!mHasLoadSuccessOnce) {
            mCvLoading.failure(msg);
        }else {
            ToastUtil.show(msg);
            mCvLoading.setVisibility(View.GONE);
            listView.stopRefresh();
            listView.stopLoadMore();
        }
    }
    /**
     * Hides the list while the empty view is shown; hideNotContentView reverses both visibilities.
     */
    public void showNotContentView() {
        listView.setVisibility(View.GONE);
        vNotContent.setVisibility(View.VISIBLE);
    }

    private void hideNotContentView() {
        listView.setVisibility(View.VISIBLE);
        vNotContent.setVisibility(View.GONE);
    }
}
