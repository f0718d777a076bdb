/*
 * Shows psychology column categories as tabs over a view pager, under a title bar with a back
 * button. A tab click moves the pager to the same index. The class injects nothing and loads no
 * data of its own. The two public keys name intent extras for a category and its index.
 */
package com.lanrovex.bangyan.view.activity.mind;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;

public class MindListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.stl_mind_category)
    SmartTabLayout mStlMindCategory;
    @BindView(R.id.vp_mind_category)
    ViewPager mVpMindCategory;

    /**
     * 心理专栏分类下标参数
     */
    public static final String MIND_CATEGORY_POS_PARAM = "mind_category_pos_param";
    /**
     * 心理专栏分类参数
     */
    public static final String MIND_CATEGORY_PARAM = "mind_category_param";

    @Override
    public void componentInject(AppComponent appComponent) {
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mind_list);
    }

    @Override
    protected void initView() {
        mTvTitleBarText.setText(R.string.title_activity_mind_list);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        mStlMindCategory.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                // Tab and page indexes match one to one, so the tab index is used directly as the
                // page.
                mVpMindCategory.setCurrentItem(position);
            }
        });
    }

    /**
     * 返回
     */
    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }
}
