/*
 * Shows a tutor's trade records as a month-sectioned list with pull-to-refresh and load-more.
 * obtainData asks the presenter for a page of 20 records, and the presenter answers through
 * showLoading, hideLoading, showData or showFailureMessage. showData rebuilds both the sectioned
 * adapter and contentDataList from the returned entity. Item clicks read contentDataList to choose
 * which detail screen to open with the record id. The inherited isRefreshing flag, set by the pull
 * listener, keeps the full-screen spinner hidden during pull actions.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.mine.MiTradeRecordEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.adapter.mine.MiTradeRecordAdapter;
import com.lanrovex.bangyan.view.adapter.mine.MiTradeRecordItemAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class MiTutorTradeRecordActivity extends NavBaseActivity<SettingPresenter> {

    @BindView(R.id.listView)
    XListView xListView;
    @BindView(R.id.clv_loading)
    protected CommonLoadingView mClvLoading;
    @BindView(R.id.view_not_content)
    protected CommonNotContentView notContentView;

    /**
     * Page number sent with each request; reset to 1 on refresh and raised by one on load more.
     */
    private int currentPageNo = 1;
    /**
     * Flat copy of the list rows, with one blank entry per month header followed by that month's
     * records, so it can be indexed by row position.
     */
    private List<MiTradeRecordEntity.Property> contentDataList;
    private MiTradeRecordAdapter adapter;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_trade_record);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("交易记录");
        // Created before any data arrives, because setAdapter clears and fills it and the click
        // listener reads it.
        contentDataList = new ArrayList<>();
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchTradeRecordData(currentPageNo, 20);
    }

    @Override
    protected void initEvent() {
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions run one ahead of this list. With two months holding 2 and 3
                // records, the list is blank, r1, r2, blank, r3, r4, r5, so tapping position 2
                // reads index 1, which is r1.
                MiTradeRecordEntity.Property item = contentDataList.get(position - 1);
                Bundle b = new Bundle();
                b.putString("recordId", item.getTeacherPropertyId());
                // Type "1" goes to the withdrawal detail with only the record id; every other type
                // goes to the general detail screen, which also receives the type.
                if (item.getType().equals("1")) {
                    startActivity(MiWithdrawDetailActivity.class, b);
                } else {
                    b.putString("type", item.getType());
                    startActivity(MiTradeRecordD1Activity.class, b);
                }
            }
        });
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Marks the request as a pull action so showLoading skips the full-screen spinner.
                isRefreshing = true;
                currentPageNo = 1;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                isRefreshing = true;
                // Asks for the next page; the answer goes through showData like any other
                // response.
                currentPageNo = currentPageNo + 1;
                obtainData();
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


    /**
     * Each month becomes a section. Its records get their own item adapter, added under the month
     * label, and the same records are appended to contentDataList after the blank header entry,
     * keeping the list's indices aligned with the rows.
     */
    private void setAdapter(MiTradeRecordEntity entity) {
        adapter = new MiTradeRecordAdapter(this);
        // the list mirrors the freshly built adapter, so start it over as well
        contentDataList.clear();
        for (MiTradeRecordEntity.TradeRecordItem item : entity.getRecords().getList()) {
            // empty entry stands in for the month section header
            MiTradeRecordEntity.Property property=new MiTradeRecordEntity.Property();
            contentDataList.add(property);
            contentDataList.addAll(item.getTeacherPropertys());
            MiTradeRecordItemAdapter tradeRecordItemAdapter = new MiTradeRecordItemAdapter(this, item.getTeacherPropertys(), R.layout.item_trade_record);
            adapter.addSection(item.getMonth(), tradeRecordItemAdapter);
        }
        // Setting a new adapter replaces every row shown before, including earlier pages.
        xListView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        // The spinner is shown only for a load that is not a pull action.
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
        // clazz.cast throws if data has another type; null data casts to null and takes the
        // empty-content branch.
        MiTradeRecordEntity entity = (MiTradeRecordEntity) clazz.cast(data);
        if (entity != null) {
            setAdapter(entity);
            notContentView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            notContentView.setVisibility(View.VISIBLE);
        }
        // Ends the refresh state in both branches so the list does not stay in its pulled state.
        xListView.stopRefresh();
    }

    @Override
    public void showFailureMessage(String msg) {
        // Does what hideLoading does, also ends the refresh, then shows the message as a toast.
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        xListView.stopRefresh();
        showToast(msg);
    }
}
