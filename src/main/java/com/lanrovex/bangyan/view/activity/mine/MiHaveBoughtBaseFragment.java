/*
 * Base class for the purchased-item list screens. It inflates a shared layout with a
 * pull-to-refresh XListView, an empty-state view and a loading view, and takes each subclass's
 * adapter in initView. initEvent wires the list's refresh and load-more gestures to the shared
 * paging state, currentPageNo and isRefreshing, and then calls obtainData, which subclasses
 * override to request a page. Subclasses also handle row clicks and the presenter's view
 * callbacks.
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

/**
 * 已购列表 基类fragment
 */
public abstract class MiHaveBoughtBaseFragment extends BaseFragment<SettingPresenter> implements
        AdapterView.OnItemClickListener, IMainView {

    @BindView(R.id.view_not_content)
    protected CommonNotContentView notContentView;
    @BindView(R.id.clv_loading)
    protected CommonLoadingView mClvLoading;

    /**
     * Looked up by id in initView rather than bound, so it is usable only after initView has run.
     */
    protected XListView xListView;
    protected XListViewBaseAdapter adapter;
    /**
     * This is the 1-based page number sent with each request: a refresh resets it to 1 and each
     * load-more raises it by one.
     */
    protected int currentPageNo = 1;
    protected int currentType;
    /**
     * Set when a pull gesture starts a load, so subclasses skip the full-screen loading view; the
     * data and failure callbacks clear it.
     */
    protected boolean isRefreshing = false;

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
        adapter = obtainCurrentAdapter();
        xListView.setAdapter(adapter);
    }

    /**
     * Called once from initView and kept in adapter, so the subclass should back it with the same
     * list it later fills and then notifies.
     */
    protected abstract XListViewBaseAdapter obtainCurrentAdapter();

    @Override
    protected void obtainData() {

    }

    /**
     * 设置加载更多
     */
    protected void setLoadMore(boolean state) {
        xListView.setPullLoadEnable(state);
    }

    @Override
    protected void initEvent() {
        xListView.setOnItemClickListener(this);
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentPageNo = 1;
                isRefreshing = true;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                currentPageNo++;
                isRefreshing = true;
                obtainData();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
