/*
 * Base for the VIP tab pages. Each subclass supplies its list adapter and may override obtainData
 * with its own request. initView finds the list in the layout, asks obtainCurrentAdapter for an
 * adapter and attaches it. initEvent sends row clicks to this fragment and sends pull actions to
 * obtainData after updating the page number. Subclasses read currentPageNo and isRefreshing, which
 * are shared, when they build requests and show results.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

public abstract class MiVipBaseFragment extends BaseFragment<SettingPresenter> implements AdapterView.OnItemClickListener, IMainView {

    @BindView(R.id.clv_loading)
    protected CommonLoadingView mClvLoading;
    @BindView(R.id.view_not_content)
    protected CommonNotContentView notContentView;

    protected XListView xListView;
    protected XListViewBaseAdapter adapter;

    protected int currentPageNo = 1;
    protected int currentType;
    protected boolean isRefreshing=false;

    @Override
    public void componentInject(AppComponent appComponent) {
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_mi_have_bought_list;
    }

    @Override
    protected void initView() {
        xListView = (XListView) findViewById(R.id.listview_have_bought);
        // Subclasses build their adapter here, before initEvent, so obtainCurrentAdapter cannot
        // rely on the list listeners being set.
        adapter = obtainCurrentAdapter();
        xListView.setAdapter(adapter);
    }

    protected abstract XListViewBaseAdapter obtainCurrentAdapter();

    @Override
    protected void obtainData() {

    }

    /**
     * Lets a subclass turn pull-to-load-more on or off.
     */
    protected void setLoadMore(boolean loadMore) {
        xListView.setPullLoadEnable(loadMore);
    }

    @Override
    protected void initEvent() {
        xListView.setOnItemClickListener(this);
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over at page 1. Both pull actions set isRefreshing so subclasses
                // can tell them from the first load.
                currentPageNo = 1;
                isRefreshing =true;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                // Load more asks for the page after the last one requested.
                currentPageNo = currentPageNo +1;
                isRefreshing =true;
                obtainData();
            }
        });
    }

    /**
     * Rows do nothing by default; subclasses override this to react to taps.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
