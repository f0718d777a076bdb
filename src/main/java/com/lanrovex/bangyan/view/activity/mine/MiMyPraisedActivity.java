/*
 * Screen titled 我赞过的 that reuses the activity_my_concern layout and fills its list with ten
 * default-constructed CourseEntity rows through SLessonAdapter. It has no presenter:
 * componentInject and every view callback are empty. The pull listener only moves currentPage and
 * requests nothing. setTitle and the protected fields can be overridden or reused by subclasses.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.adapter.search.SLessonAdapter;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我赞过的
 */
public class MiMyPraisedActivity extends NavBaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_my_concern)
    protected XListView listView;


    protected int currentPage = 1;


    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_my_concern);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle();
    }

    /**
     * Runs after super.initView and writes to the inherited title view; a subclass can override it
     * to show another heading.
     */
    protected void setTitle() {
        title.setText("我赞过的");
    }

    @Override
    protected void obtainData() {
        // A new adapter is built on every obtainData call, so rows are replaced rather than added.
        SLessonAdapter lessonadapter = new SLessonAdapter(getContext(), getLessonTestData(), R.layout.item_my_concern);
        listView.setAdapter(lessonadapter);
    }

    @Override
    protected void initEvent() {
        listView.setOnItemClickListener(this);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Only the counter changes; the adapter is not rebuilt here.
                currentPage = 1;
            }

            @Override
            public void onLoadMore() {
                currentPage++;
            }
        });
    }

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {

    }

    @Override
    public void showFailureMessage(String msg) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private List<TutorDetailCourseEntity.CourseEntity> getLessonTestData() {
        // Each entry is a fresh default-constructed CourseEntity, so no field values are set here.
        List<TutorDetailCourseEntity.CourseEntity> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++)
            datas.add(new TutorDetailCourseEntity.CourseEntity());
        return datas;
    }
}
