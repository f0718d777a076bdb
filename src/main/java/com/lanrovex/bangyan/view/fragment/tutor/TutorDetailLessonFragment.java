/*
 * Shows lessons in the bound XListView through an SLessonAdapter built from list when initView
 * runs. setList must therefore come before initView, because the adapter is created only once and
 * a later setList changes only this field, not the adapter.
 */
package com.lanrovex.bangyan.view.fragment.tutor;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.view.adapter.search.SLessonAdapter;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.List;

public class TutorDetailLessonFragment<T> extends BaseFragment {
    @BindView(R.id.tutor_catgory_listview)
    protected XListView listView;

    protected List<T> list;


    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_tutor_category;
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {

    }

    public void setList(List<T> list) {
        this.list = list;
    }



    @Override
    protected void initView() {

        // The raw List cast lets list of any element type through, leaving the adapter to handle
        // its items.
        SLessonAdapter adapter = new SLessonAdapter(getContext(),(List)list,R.layout.item_search_lesson);
        listView.setAdapter(adapter);
    }
}
