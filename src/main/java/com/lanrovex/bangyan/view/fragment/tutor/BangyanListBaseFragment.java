/*
 * Shared base for the question-list fragments: initView finds the XListView and the empty-content
 * view in fragment_tutor_category and casts the host activity to WendaCategoryListAty, and
 * initEvent makes pull-to-refresh and load-more ask that activity for a page. currentPageNo is the
 * page counter shared with subclasses, reset to 1 on refresh and raised by one on load-more before
 * the request. initView must run before setLoadMore or initEvent, which use listView without a
 * null check.
 */
package com.lanrovex.bangyan.view.fragment.tutor;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.view.activity.tutor.WendaCategoryListAty;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.List;

public class BangyanListBaseFragment<T> extends BaseFragment {

    protected WendaCategoryListAty activity;

    protected List<T> list;

    protected XListView listView;
    protected CommonNotContentView notContentView;

    protected int currentPageNo=1;


    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_tutor_category;
    }

    @Override
    protected void initView() {
        listView = (XListView) findViewById(R.id.tutor_catgory_listview);
        notContentView = (CommonNotContentView) findViewById(R.id.v_not_content);
        // The host must be a WendaCategoryListAty, or this cast throws ClassCastException.
        activity = (WendaCategoryListAty) getActivity();
    }
    public void setLoadMore(boolean hasMore) {
        listView.setPullLoadEnable(hasMore);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentPageNo = 1;
                activity.refreshXListView(currentPageNo);
            }

            @Override
            public void onLoadMore() {
                // Raised before the request, so after page 1 the activity is asked for page 2;
                // subclasses read the same counter to decide whether a result replaces or extends
                // their list.
                currentPageNo++;
                activity.refreshXListView(currentPageNo);
            }
        });
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void stopRefreshAndStopLoadMore() {
        // Checked for null because this can be called before initView has found the list.
        if(listView != null){
            listView.stopRefresh();
            listView.stopLoadMore();
        }

    }

}
