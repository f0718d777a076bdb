/*
 * Shows the detail of one course album: a header with cover, title, price and counts, and a list
 * of its courses below. initView builds the list, adapter and header and reads albumId from the
 * intent extras. obtainData asks the presenter for the album, and the presenter answers through
 * showData or showFailureMessage. initEvent must run after initView, because it wires clicks on
 * views that initView creates. Tapping the header summary opens LessonDetailActivity for the
 * album, and tapping a usable course opens it with that course preselected.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.mine.TutorLMDetailEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.adapter.mine.MiLessonDetailAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class MiLessonDetailManager extends NavBaseActivity<SettingPresenter> {

    @BindView(R.id.listView)
    XListView xListView;

    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;

    /**
     * The adapter is built on this same list instance, so clear/addAll followed by
     * notifyDataSetChanged is how new rows reach the screen.
     */
    private List<TutorLMDetailEntity.Course> contentDataList;
    private MiLessonDetailAdapter adapter;
    /**
     * Stays null when the intent carries no extras, and is then passed to the presenter as is.
     */
    private String albumId;
    private View header;
    TutorLMDetailEntity.Course courseItem;
    /**
     * The last detail that loaded; row clicks read the album id from it rather than from albumId.
     */
    TutorLMDetailEntity entity;

    RelativeLayout rlLessonSmmary;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_lesson_detail_manager);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("课程详情");
        contentDataList = new ArrayList<>();
        header = LayoutInflater.from(this).inflate(R.layout.header_mi_lesson_detail, null);
        adapter = new MiLessonDetailAdapter(this, contentDataList, R.layout.item_mi_lesson_detail);
        xListView.setAdapter(adapter);
        // The false flag makes the header row unselectable; it still counts as a list position,
        // which shifts the row indices used in the item click handler.
        xListView.addHeaderView(header, null, false);
        // Looked up once here so initEvent can attach the summary click listener.
        rlLessonSmmary = header.findViewById(R.id.rl_lesson_summary);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            albumId = b.getString("albumId");
        }
    }

    private void setHeaderData(TutorLMDetailEntity entity) {
        ImageView icon = header.findViewById(R.id.iv_lesson_icon);
        Glide.with(this)
                .load(entity.getCover())
                .placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                .transform(new GlideRoundTransform(this, 5))
                .into(icon);
        TextView title = header.findViewById(R.id.tv_title);
        TextView part = header.findViewById(R.id.tv_lesson_total_part);
        TextView teacherN = header.findViewById(R.id.tv_item_lesson_teacher);
        TextView price = header.findViewById(R.id.tv_price);
        TextView pricel = header.findViewById(R.id.tv_price_left);
        TextView collection = header.findViewById(R.id.tv_collection);
        TextView learned = header.findViewById(R.id.tv_learned);
        TextView updateTime = header.findViewById(R.id.tv_item_lesson_updatetime);

        title.setText(entity.getAlbumName());
        // For example a drama count of 12 renders as "全12集".
        part.setText("全" + entity.getDrama() + "集");
        teacherN.setText(entity.getRealName());
        // An isFree value of "1" hides the left price label and shows 免费 in grey; any other value
        // shows "¥" plus the price, e.g. "¥99" for a price of "99".
        if (entity.getIsFree().equals("1")) {
            pricel.setVisibility(View.GONE);
            price.setText("免费");
            price.setTextColor(getResourceColor(R.color.price_text_gary));
        } else {
            pricel.setVisibility(View.VISIBLE);
            price.setText("¥" + entity.getPrice());
        }
        // Both counts go through GeneralUtils.getDefaultZeroData before being wrapped in
        // full-width parentheses.
        collection.setText("收藏（" + GeneralUtils.getDefaultZeroData(entity.getCollectionNum()) + "）");
        learned.setText("学习（" + GeneralUtils.getDefaultZeroData(entity.getStudyNum()) +"）");
        updateTime.setText(entity.getUpdateTime() + "更新");
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchLessonManageDetailData(albumId);
    }

    @Override
    protected void initEvent() {
        // The whole album arrives in one request, so only pull-to-refresh is enabled, and it
        // simply repeats obtainData.
        xListView.setPullLoadEnable(false);
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                obtainData();
            }

            @Override
            public void onLoadMore() {
            }
        });

        rlLessonSmmary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("albumId", albumId);
                startActivity(LessonDetailActivity.class, b);
            }
        });


        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first course is taken to be at list position 2, after two leading rows, one
                // of which is the header added in initView; position 2 maps to index 0, position 5
                // to index 3.
                if (position > 1) {
                    courseItem = contentDataList.get(position - 2);
                    String albumId = entity.getAlbumId();
                    String courseId = courseItem.getCourseId();
                    Bundle b = new Bundle();
                    b.putString("albumId", albumId);
                    b.putString("selectedCourse", courseId);
                    // Only a course whose isNotUse value is "0" opens the detail screen; a tap on
                    // any other course does nothing.
                    if (courseItem.getIsNotUse().equals("0")) {
                        startActivity(LessonDetailActivity.class, b);
                    }

                }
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

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        mClvLoading.setVisibility(View.GONE);
    }

    @Override
    public void showData(Object data, Class clazz) {
        // clazz.cast lets a null result through but throws if the data is not an instance of
        // clazz.
        TutorLMDetailEntity loaded = (TutorLMDetailEntity) clazz.cast(data);
        // A null result keeps the previous header and rows, yet the refresh indicator is still
        // stopped below.
        if (loaded != null) {
            entity = loaded;
            contentDataList.clear();

            // With no course list the rows stay empty after the clear, and the header is still
            // filled.
            if(entity.getCourses()!=null){
                contentDataList.addAll(entity.getCourses());
            }
            setHeaderData(entity);
        }

        xListView.stopRefresh();
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showFailureMessage(String msg) {
        // On failure the loading view comes back in its failure state showing the message, which
        // exposes the reload button bound to onErrReload.
        mClvLoading.setVisibility(View.VISIBLE);
        mClvLoading.failure(msg);
        xListView.stopRefresh();
    }

    @OnClick(R.id.bt_loading_failure_reload)
    void onErrReload() {
        // Puts the loading view back into its loading state before the same request is sent again.
        mClvLoading.load();
        obtainData();
    }
}
