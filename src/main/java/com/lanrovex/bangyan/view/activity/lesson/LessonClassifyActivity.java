/*
 * Shows lesson categories as swipeable pages with a tab strip, opening on the category whose id
 * came in the intent. All setup happens in obtainData: it reads the category list and the chosen
 * id from intent extras, supplies one LessonClassifyFragment per category through a
 * FragmentPagerAdapter, finds the starting page by id, and then links the tabs to the pager. No
 * presenter is injected. If the list extra is absent, the pager and the tabs are left empty.
 */
package com.lanrovex.bangyan.view.activity.lesson;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.model.entity.album.LessonInstituteHomeRes;
import com.lanrovex.bangyan.view.fragment.lesson.LessonClassifyFragment;

import java.util.List;

/**
 * Title:课程分类列表
 */
public class LessonClassifyActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.stl_lesson_classify_bar)
    SmartTabLayout mStlLessonClassifyBar;
    @BindView(R.id.vp_lesson_classify)
    ViewPager mVpLessonClassify;
    public static final String PARAM_CLASS = "album_categories_param";
    public static final String PARAM_ID = "album_category_id";
    /**
     * Read once from PARAM_CLASS; the adapter reads this field for its page count, its pages and
     * its titles.
     */
    private List<LessonInstituteHomeRes.AlbumCategory> mCategories;
    /**
     * Id of the category to open first, from PARAM_ID; it is null when the extra is absent.
     */
    private String mCategory;

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_lesson_classify);
    }

    @Override
    protected void initView() {
        mTvTitleBarText.setText(R.string.title_activity_lesson_classify);
    }

    @Override
    protected void obtainData() {
        // Unchecked cast, so the extra must hold a serializable list of AlbumCategory.
        mCategories = (List<LessonInstituteHomeRes.AlbumCategory>) getIntent().getSerializableExtra(PARAM_CLASS);
        mCategory = getIntent().getStringExtra(PARAM_ID);

        if(null != mCategories) {
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    LessonClassifyFragment lessonClassifyFragment = new LessonClassifyFragment();
                    lessonClassifyFragment.setCategory(mCategories.get(position).getCategoryId());
                    return lessonClassifyFragment;
                }

                @Override
                public int getCount() {
                    return mCategories.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return mCategories.get(position).getCategoryName();
                }
            };
            mVpLessonClassify.setAdapter(adapter);

            // Linear search for the page whose id equals mCategory. With ids [a, b, c] and
            // mCategory b, the loop stops at index 1. No match, or a null mCategory, leaves the
            // pager on page 0.
            int categoryInd = 0;
            for(LessonInstituteHomeRes.AlbumCategory category: mCategories){
                if(category.getCategoryId().equals(mCategory)){
                    mVpLessonClassify.setCurrentItem(categoryInd);
                    break;
                }
                categoryInd++;
            }

            mStlLessonClassifyBar.setViewPager(mVpLessonClassify);
        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.back)
    void onBack() {
        this.onBackPressed();
    }
}
