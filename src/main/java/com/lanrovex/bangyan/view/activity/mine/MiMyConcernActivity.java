/*
 * Shows the user's followed tutors in a pull-to-refresh list and opens a tutor's detail page on
 * tap. initView builds the backing list and the adapter, and obtainData asks SettingPresenter for
 * data. The presenter answers through showLoading, hideLoading, showData or showFailureMessage.
 * contentDataList is shared with the adapter, so showData changes it in place and then notifies.
 * Load-more is switched off, so only a pull refresh triggers another request.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.MiConcernEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的
 */
public class MiMyConcernActivity extends NavBaseActivity<SettingPresenter> implements AdapterView.OnItemClickListener {
    /**
     * Stays 1 in this class: only onRefresh assigns it, and onLoadMore does nothing.
     */
    private int currentPageNo = 1;
    @BindView(R.id.lv_my_concern)
    XListView xListView;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView notContentView;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    private List<MiConcernEntity.ConcernItem> contentDataList;
    /**
     * True until the first showData; it decides whether a failure appears inside the loading view
     * or as a toast.
     */
    private boolean isFirstReqeust = true;
    private MiConcernAdapter tutorAdapter;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_my_concern);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("我关注的");
        contentDataList = new ArrayList<>();
        xListView.setPullLoadEnable(false);
        setAdapter();
    }

    @Override
    protected void obtainData() {
        // With load-more off, currentPageNo is 1 on every call made from this class.
        mPresenter.fetchConcernData(currentPageNo, 1000);
    }

    @Override
    protected void initEvent() {
        xListView.setOnItemClickListener(this);
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentPageNo = 1;
                // The inherited isRefreshing flag keeps showLoading from covering the list during
                // a pull refresh; showData clears it again.
                isRefreshing = true;
                obtainData();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    private void setAdapter() {
        tutorAdapter = new MiConcernAdapter(getContext(), contentDataList, R.layout.item_search_tutor);
        xListView.setAdapter(tutorAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), TutorDetailAty.class);
        // The list position is one ahead of the data index: a tap reported at position 3 opens the
        // tutor at contentDataList index 2.
        intent.putExtra("tutorId", contentDataList.get(position - 1).getMemberId());
        startActivity(intent);
    }


    @Override
    public void showLoading() {
        if (!isRefreshing) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.load();
        }

    }

    @Override
    public void hideLoading() {
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {
        isFirstReqeust = false;
        MiConcernEntity responseEntity = (MiConcernEntity) clazz.cast(data);
        // A null or empty response only shows the empty view; rows already in contentDataList stay
        // where they are.
        if (responseEntity == null || responseEntity.getList() == null || responseEntity.getList().size() <= 0) {
            notContentView.setVisibility(View.VISIBLE);
        } else {
            // Page 1 replaces the rows, and any other page appends to them.
            if (currentPageNo == 1) {
                contentDataList.clear();
            }
            // The adapter holds this same list instance and is told of the change.
            contentDataList.addAll(responseEntity.getList());
            tutorAdapter.notifyDataSetChanged();
            notContentView.setVisibility(View.GONE);
        }
        // Both stop calls end any pull indicator, whether the response had rows or not.
        isRefreshing = false;
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }

    @Override
    public void showFailureMessage(String msg) {
        // Before any data has arrived, the error is shown inside the loading view; afterwards a
        // toast is shown and the loading view is completed.
        if (isFirstReqeust)
            mClvLoading.failure(msg);
        else {
            ToastUtil.show(msg);
            mClvLoading.complete();
        }
        xListView.stopRefresh();
        xListView.stopLoadMore();
        // Resetting the flag sends the next failure to the loading view again, until a later
        // showData clears it.
        isFirstReqeust = true;
    }
}
