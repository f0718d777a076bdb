/*
 * Lists tutors for a TutorCategoryListAty in a pull-to-refresh XListView and opens TutorDetailAty
 * with the tapped tutor's memberId passed as tutorId. listView and vNotContent are Butter Knife
 * fields, and initView builds an STutorAdapter over list. Refresh asks the activity for page 1
 * through refreshXListView, while load-more raises currentPageNo and calls loadMoreXlistView. The
 * activity answers with setList to replace the rows or addListTo to add a page, setHasMore
 * switches load-more on or off, and the two show methods swap the list and the empty view.
 */
package com.lanrovex.bangyan.view.fragment.tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategoryListItem;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.tutor.TutorCategoryListAty;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.adapter.search.STutorAdapter;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class TutorCategoryFragment<T> extends BaseFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.tutor_catgory_listview)
    protected XListView listView;

    private STutorAdapter tutorAdapter;
    @BindView(R.id.v_not_content)
    CommonNotContentView vNotContent;

    private TutorCategoryListAty activity;


    /**
     * The casts below treat list as a List of TutorCategoryListItem, so its elements must be of
     * that type or a ClassCastException appears where an item is read.
     */
    protected List<T> list = new ArrayList<>();
    private int currentPageNo=1;

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_tutor_category;
    }

    @Override
    protected void initView() {
        // The host must be a TutorCategoryListAty, since refresh and load-more call its methods.
        activity = (TutorCategoryListAty) getActivity();



        tutorAdapter = new STutorAdapter(getContext(), (List<TutorCategoryListItem>) list, R.layout.item_search_tutor);
        listView.setAdapter(tutorAdapter);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        listView.setOnItemClickListener(this);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentPageNo = 1;
                activity.refreshXListView(currentPageNo);
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so after page 1 the activity gets
                // 2 through loadMoreXlistView, not refreshXListView.
                currentPageNo++;
                activity.loadMoreXlistView(currentPageNo);
            }
        });
    }


    public void setList(List<T> list) {
        this.list = list;
        // A non-empty list shows the list view and hands it to the adapter; null or empty hides
        // the list and shows the empty view without updating the adapter.
        if(list != null && list.size() > 0){
            showXListView();
            tutorAdapter.setmDatas((List<TutorCategoryListItem>) list);
            tutorAdapter.notifyDataSetChanged();
        }else {
            showNotContentView();
        }
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    public void addListTo(List<TutorCategoryListItem> list) {
        // Takes its new rows from GeneralUtils.deepCopy on the incoming page and this.list, then
        // only asks the adapter to redraw.
        GeneralUtils.deepCopy(list,this.list);
        tutorAdapter.notifyDataSetChanged();
    }

    public void setHasMore(Boolean hasmore){
        listView.setPullLoadEnable(hasmore);
    }
    public void showNotContentView(){
        listView.setVisibility(View.GONE);
        vNotContent.setVisibility(View.VISIBLE);
    }
    public void showXListView(){
        listView.setVisibility(View.VISIBLE);
        vNotContent.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(getContext(), TutorDetailAty.class);
        // i - 1 skips the XListView header row, and the item is read from this.list rather than
        // the adapter, so both must hold the same rows, as setList keeps them.
        TutorCategoryListItem item = (TutorCategoryListItem)list.get(i-1);
        Bundle b = new Bundle();
        b.putString("tutorId",item.getMemberId());
        intent.putExtras(b);
        startActivity(intent);
    }

    public void refreshDataShowTopLoading() {
        listView.startAutoRefresh();
        currentPageNo = 1;
        // Unlike the pull gesture, this asks the activity for page 1 directly as well as starting
        // the top animation.
        activity.refreshXListView(currentPageNo);


    }

    public void stopRefreshAndStopLoadMore() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }

}
