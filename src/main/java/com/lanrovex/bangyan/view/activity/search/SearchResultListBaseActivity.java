/*
 * Base list fragment for the search result tabs. It holds the XListView and the empty-state view
 * and takes its adapter from obtainCurrentAdapter. Pull-to-refresh and load-more gestures become
 * page requests on the hosting SearchResultActivity. Subclasses override obtainCurrentAdapter and
 * onItemClick, and add setContentDataList, which reads currentPage to choose between replacing and
 * appending.
 */
package com.lanrovex.bangyan.view.activity.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

public class SearchResultListBaseActivity extends BaseFragment implements AdapterView.OnItemClickListener{

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    /**
     * Cast from getActivity in initView, so the host must be a SearchResultActivity or a
     * ClassCastException follows.
     */
    protected SearchResultActivity activity;

    /**
     * One-based page counter: reset to 1 on refresh, incremented on load-more.
     */
    protected int currentPage = 1;

    @BindView(R.id.sr_listview)
    protected XListView listView;

    @BindView(R.id.view_not_content)
    protected CommonNotContentView notContentView;

    protected XListViewBaseAdapter adapter;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_search_result_list;
    }


    @Override
    protected void initView() {
        notContentView = (CommonNotContentView) findViewById(R.id.view_not_content);
        listView = (XListView) findViewById(R.id.sr_listview);
        ListAdapter adapter = obtainCurrentAdapter();
        listView.setAdapter(adapter);
        activity = (SearchResultActivity)getActivity();
    }

    /**
     * Returns null here, so a tab only shows items when a subclass overrides this and sets the
     * adapter field.
     */
    protected ListAdapter obtainCurrentAdapter() {
        return null;
    }

    @Override
    protected void obtainData() {
        // Sends currentPage to the host, which pairs it with its own selected category.
        activity.refreshCurrentData(currentPage);
    }


    protected void setLoadMore(boolean hasMore) {
        listView.setPullLoadEnable(hasMore);
    }

    @Override
    protected void initEvent() {
        listView.setOnItemClickListener(this);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                // Example: after page 1, a pull-up sets currentPage to 2 and requests page 2,
                // which the subclass then appends.
                currentPage++;
                obtainData();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
