/*
 * Trade history list that asks `SettingPresenter` for pages of 20 records, starting from page 1.
 * Pull-to-refresh resets the page; load-more advances it. Each response is grouped into one
 * section per month in a sectioned adapter, an empty view covers a null response, and a "please
 * log in" failure restarts login.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.view.View;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.MiTradeRecordNEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.adapter.mine.MiTradeRecordAdapter;
import com.lanrovex.bangyan.view.adapter.mine.MiTradeRecordItemNAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class MiTradeRecordActivity extends NavBaseActivity<SettingPresenter> {
    private MiTradeRecordAdapter adapter;
    @BindView(R.id.listView)
    XListView xListView;
    @BindView(R.id.clv_loading)
    protected CommonLoadingView mClvLoading;
    @BindView(R.id.view_not_content)
    protected CommonNotContentView notContentView;
    // 分页传递的参数
    private int currentPageNo = 1;

    /**
     * Flat list holding an empty `Property` header slot followed by each month's records. It is
     * never cleared, so it grows with every response.
     */
    private List<MiTradeRecordNEntity.Property> contentDataList;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_trade_record);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("交易记录");
        contentDataList = new ArrayList<>();
    }

    @Override
    protected void obtainData() {
        // Page size is fixed at 20; `currentPageNo` is set by the list listener before each call.
        mPresenter.fetchMiTradeRecordData(currentPageNo, 20);
    }

    @Override
    protected void initEvent() {
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // `isRefreshing` makes `showLoading` skip the full-screen loader while the list's
                // own pull indicator is showing.
                isRefreshing = true;
                currentPageNo = 1;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                isRefreshing = true;
                // Advances one page per load-more, for example from page 1 to 2, which requests
                // records 21 to 40.
                currentPageNo += 1;
                obtainData();
            }
        });
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this))
                .build().inject(this);
    }

    /**
     * A new adapter is built from this response alone and replaces the list's adapter. The list
     * therefore shows only the most recently fetched page. Null month items are skipped;
     * `getRecords().getList()` must be non-null.
     */
    private void setAdapter(MiTradeRecordNEntity entity) {
        adapter = new MiTradeRecordAdapter(this);
        for (MiTradeRecordNEntity.TradeRecordItem item : entity.getRecords().getList()) {
            if (item == null) continue;
            // An empty `Property` marks the start of the month in `contentDataList`, ahead of that
            // month's records.
            MiTradeRecordNEntity.Property property = new MiTradeRecordNEntity.Property();
            contentDataList.add(property);
            contentDataList.addAll(item.getRecords());
            MiTradeRecordItemNAdapter tradeRecordItemAdapter = new MiTradeRecordItemNAdapter(this, item.getRecords(), R.layout.item_trade_record);
            adapter.addSection(item.getMonth(), tradeRecordItemAdapter);
        }
        xListView.setAdapter(adapter);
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
        // A null response shows the not-content view instead. `stopRefresh` runs in both cases so
        // the pull indicator does not stay visible.
        MiTradeRecordNEntity entity = (MiTradeRecordNEntity) clazz.cast(data);
        if (entity != null) {
            setAdapter(entity);
            notContentView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            notContentView.setVisibility(View.VISIBLE);
        }
        xListView.stopRefresh();
    }

    @Override
    public void showFailureMessage(String msg) {
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        xListView.stopRefresh();
        // The server message "请登录" means the session is gone: the token is cleared and login is
        // started. Any other message shows the generic network-error toast.
        if (msg.equals("请登录")) {
            Common.refreshLoginToken(this, "");
            Common.getUserToken(this);
        } else {
            ToastUtil.show(getResourceString(R.string.networkerror));
        }
    }

}
