/*
 * Builds the tutor home screen: a pull-to-refresh list whose header shows up to four featured and
 * four newest tutors, a paged category grid with dot indicators and "more" shortcuts, while the
 * list body shows question-and-answer rows. obtainData asks the presenter for two separate
 * results, home data and Q&A data, and each one arrives through its own showData call, which tells
 * them apart by the Class argument and either binds the header or replaces the list rows. Views
 * and adapters are created in initView, so showData relies on initView having run first. Header
 * slots and list rows open detail or listing activities, passing ids read from the last bound
 * data. The notShowLoading flag links pull-to-refresh to showLoading so that a refresh does not
 * also raise the full loading overlay.
 */
package com.lanrovex.bangyan.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategory;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeQAsItem;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeQAsListEntity;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.tutor.TutorHomePresenter;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.activity.search.SearchHomeActivity;
import com.lanrovex.bangyan.view.activity.tutor.GoodTutorAty;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.WendaHomeActivity;
import com.lanrovex.bangyan.view.adapter.tutor.TutorCateViewPagerAdapter;
import com.lanrovex.bangyan.view.adapter.tutor.TutorHomeAdapter;
import com.lanrovex.bangyan.view.view.AutoScrollViewPager;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for TutorHomePresenter and handles both list-row clicks and header view
 * clicks itself.
 */
public class TutorFragment extends BaseFragment<TutorHomePresenter> implements IMainView, AdapterView.OnItemClickListener, View.OnClickListener {
    @BindView(R.id.btn_search)
    RelativeLayout                btnSearch;

    /**
     * Holds one dot per category page and is rebuilt on every home-data result.
     */
    private LinearLayout          cateDotLayout;
    private FrameLayout           cateLayout;
    private AutoScrollViewPager   cateViewPager;
    private XListView             listView;

    /**
     * Q&A rows shown below the header; onItemClick indexes into this field, so showData keeps it
     * pointing at the same list the adapter holds.
     */
    private List<TutorHomeQAsItem> qAsItemList;
    private View                  viewHeader;
    private List<TutorCategory>   cateViewPagerList;

    /**
     * Created in listViewSetAdapter and given new rows in showData.
     */
    TutorHomeAdapter              tutorHomeAdapter;
    /**
     * Last home-data result, null until the first TutorHomeEntity reaches showData; the slot
     * methods and the tutor slot clicks read teachers from it.
     */
    private TutorHomeEntity       tutorHomeEntity;
    /**
     * Set by pull-to-refresh so showLoading skips the overlay while the list shows its own refresh
     * header; cleared once data arrives.
     */
    private boolean               notShowLoading = false;
    /**
     * Number of category pages at ten categories per page, or 0 when there are ten or fewer;
     * setCatePoint relies on it matching the number of dots in cateDotLayout.
     */
    private int                   categoryPageNum = 0; //记录Category分页的数量

    /**
     * Receives the category list in showData; its pages are what the dots track.
     */
    private TutorCateViewPagerAdapter cateViewPagerAdapter;

    /**
     * Newest-tutor block of the header; it is hidden together with its separator when there are no
     * newest tutors.
     */
    private LinearLayout mLvNewTutor;
    private View mVNewTutorSeparate;

    private boolean mFirstLoaded = false;

    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;

    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the Dagger component around a MainModule that receives this fragment, then
        // injects this fragment's fields from it.
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_tutor;
    }


    /**
     * The order matters: the lists exist before the adapter that wraps them, and the header is
     * inflated before it is added to the list and before the category pager inside it is set up.
     */
    @Override
    protected void initView() {
        listView = mContentView.findViewById(R.id.listView);
        //不允许上拉加载
        listView.setPullLoadEnable(false);
        //列表内容
        qAsItemList = new ArrayList<>();
        //分类列表内容
        cateViewPagerList = new ArrayList<>();
        //listView的header
        View header = initHeader();
        //初始化列表
        initXListView(header);
        //初始化Category
        initCateViewPager();
    }

    @Override
    protected void obtainData() {
        // Two independent requests; each result reaches showData as its own call, and stopRefresh
        // runs after each of them.
        mPresenter.fetchTutorHomeData();
        mPresenter.fetchTutorHomeQAsData();
    }

    @Override
    protected void initEvent() {
        // item点击事件
        listView.setOnItemClickListener(this);
        //XListView 监听事件
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Raising the flag before obtainData keeps showLoading from covering the list
                // while XListView shows its own refresh header.
                notShowLoading = true;
                obtainData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        //搜索按钮
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen with no extras.
                Intent intent = new Intent(getActivity(), SearchHomeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化ListView Header
     * @return 返回header
     */
    private View initHeader() {
        // The header views kept in fields here are reused by every later showData call rather than
        // looked up again.
        viewHeader = LayoutInflater.from(getActivity()).inflate(R.layout.view_tutor_head, null);
        // category的导航点
        cateDotLayout = viewHeader.findViewById(R.id.cateDotLayout);
        // 包含category的Layout
        cateLayout = viewHeader.findViewById(R.id.cateLayout);
        // category的ViewPager
        cateViewPager = viewHeader.findViewById(R.id.cateViewPager);

        mLvNewTutor = viewHeader.findViewById(R.id.lv_new_tutor);
        mVNewTutorSeparate = viewHeader.findViewById(R.id.v_new_tutor_separate);
        LinearLayout goodTutorMore = viewHeader.findViewById(R.id.ll_good_tutor_more);
        LinearLayout newTutorMore = viewHeader.findViewById(R.id.ll_new_tutor_more);
        LinearLayout askMore = viewHeader.findViewById(R.id.ll_ask_more);
        // The three "more" links are wired once here because they do not depend on loaded data.
        goodTutorMore.setOnClickListener(this);
        newTutorMore.setOnClickListener(this);
        askMore.setOnClickListener(this);
        return viewHeader;
    }

    /**
     * 根据金牌导师显示个数
     */
    private void setGoldenTeacherShowAmount(List<TutorHomeEntity.Teacher> goldTeachers, View viewHeader) {
        // The size of the gold teacher list decides how many of the four fixed slots get filled;
        // click listeners are set on all four slots on each bind.
        Integer count = goldTeachers.size();
        LinearLayout goodTutorOne = viewHeader.findViewById(R.id.ll_good_tutor_one);
        LinearLayout goodTutorTwo = viewHeader.findViewById(R.id.ll_good_tutor_two);
        LinearLayout goodTutorThree = viewHeader.findViewById(R.id.ll_good_tutor_three);
        LinearLayout goodTutorFour = viewHeader.findViewById(R.id.ll_good_tutor_four);
        goodTutorOne.setOnClickListener(this);
        goodTutorTwo.setOnClickListener(this);
        goodTutorThree.setOnClickListener(this);
        goodTutorFour.setOnClickListener(this);
        // All slots start INVISIBLE rather than GONE, so hidden slots keep their space; a list of
        // 2 fills slots one and two and leaves three and four blank.
        goodTutorOne.setVisibility(View.INVISIBLE);
        goodTutorTwo.setVisibility(View.INVISIBLE);
        goodTutorThree.setVisibility(View.INVISIBLE);
        goodTutorFour.setVisibility(View.INVISIBLE);
        // Only counts 1 to 4 are handled; a count of 0 or more than 4 leaves every slot invisible.
        if (count == 1) {
            goodTutorOne.setVisibility(View.VISIBLE);
            setGoldenTeacherItemOne(viewHeader);
        }
        else if (count == 2) {
            goodTutorOne.setVisibility(View.VISIBLE);
            goodTutorTwo.setVisibility(View.VISIBLE);
            setGoldenTeacherItemOne(viewHeader);
            setGoldenTeacherItemTwo(viewHeader);
        }
        else if (count == 3) {
            goodTutorOne.setVisibility(View.VISIBLE);
            goodTutorTwo.setVisibility(View.VISIBLE);
            goodTutorThree.setVisibility(View.VISIBLE);
            setGoldenTeacherItemOne(viewHeader);
            setGoldenTeacherItemTwo(viewHeader);
            setGoldenTeacherItemThree(viewHeader);
        }
        else if (count == 4) {
            goodTutorOne.setVisibility(View.VISIBLE);
            goodTutorTwo.setVisibility(View.VISIBLE);
            goodTutorThree.setVisibility(View.VISIBLE);
            goodTutorFour.setVisibility(View.VISIBLE);
            setGoldenTeacherItemOne(viewHeader);
            setGoldenTeacherItemTwo(viewHeader);
            setGoldenTeacherItemThree(viewHeader);
            setGoldenTeacherItemFour(viewHeader);
        }

    }
    /**
     * 设置金牌导师第一个Item
     */
    private void setGoldenTeacherItemOne(View viewHeader) {
        // Each slot method reads its teacher again from tutorHomeEntity instead of the list passed
        // in, so tutorHomeEntity must be set before the show-amount methods run; Glide loads the
        // photo with a default avatar placeholder and a circular transform.
        if (tutorHomeEntity.getGoldTeachers().size() != 0) {
            TutorHomeEntity.Teacher goldenTeacher = tutorHomeEntity.getGoldTeachers().get(0);
            ImageView ivGoldenTeacherIcon = viewHeader.findViewById(R.id.iv_golden_teacher_icon1);
            TextView ivGoldenTeacherName = viewHeader.findViewById(R.id.iv_golden_teacher_name1);
            TextView ivGoldenTeacherPosition = viewHeader.findViewById(R.id.iv_golden_teacher_position1);
            Glide.with(getContext())
                    .load(goldenTeacher.getPhoto())
                    .placeholder(R.drawable.img_touxiang_moren)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(ivGoldenTeacherIcon);
            ivGoldenTeacherName.setText(goldenTeacher.getRealName());
            ivGoldenTeacherPosition.setText(goldenTeacher.getJobDesc());
        }
    }
    /**
     * 设置金牌导师第二个Item
     */
    private void setGoldenTeacherItemTwo(View viewHeader) {
        // Slot two is filled only when there are at least two gold teachers, slot three needs
        // three and slot four needs four.
        if (tutorHomeEntity.getGoldTeachers().size() >= 2) {
            TutorHomeEntity.Teacher goldenTeacher = tutorHomeEntity.getGoldTeachers().get(1);
            ImageView ivGoldenTeacherIcon = viewHeader.findViewById(R.id.iv_golden_teacher_icon2);
            TextView ivGoldenTeacherName = viewHeader.findViewById(R.id.iv_golden_teacher_name2);
            TextView ivGoldenTeacherPosition = viewHeader.findViewById(R.id.iv_golden_teacher_position2);
            Glide.with(getContext())
                    .load(goldenTeacher.getPhoto())
                    .placeholder(R.drawable.img_touxiang_moren)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(ivGoldenTeacherIcon);
            ivGoldenTeacherName.setText(goldenTeacher.getRealName());
            ivGoldenTeacherPosition.setText(goldenTeacher.getJobDesc());
        }
    }
    /**
     * 设置金牌导师第三个Item
     */
    private void setGoldenTeacherItemThree(View viewHeader) {
        if (tutorHomeEntity.getGoldTeachers().size() >= 3) {
            TutorHomeEntity.Teacher goldenTeacher = tutorHomeEntity.getGoldTeachers().get(2);
            ImageView ivGoldenTeacherIcon = viewHeader.findViewById(R.id.iv_golden_teacher_icon3);
            TextView ivGoldenTeacherName = viewHeader.findViewById(R.id.iv_golden_teacher_name3);
            TextView ivGoldenTeacherPosition = viewHeader.findViewById(R.id.iv_golden_teacher_position3);
            Glide.with(getContext())
                    .load(goldenTeacher.getPhoto())
                    .placeholder(R.drawable.img_touxiang_moren)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(ivGoldenTeacherIcon);
            ivGoldenTeacherName.setText(goldenTeacher.getRealName());
            ivGoldenTeacherPosition.setText(goldenTeacher.getJobDesc());
        }
    }
    /**
     * 设置金牌导师第四个Item
     */
    private void setGoldenTeacherItemFour(View viewHeader) {
        if (tutorHomeEntity.getGoldTeachers().size() >= 4) {
            TutorHomeEntity.Teacher goldenTeacher = tutorHomeEntity.getGoldTeachers().get(3);
            ImageView ivGoldenTeacherIcon = viewHeader.findViewById(R.id.iv_golden_teacher_icon4);
            TextView ivGoldenTeacherName = viewHeader.findViewById(R.id.iv_golden_teacher_name4);
            TextView ivGoldenTeacherPosition = viewHeader.findViewById(R.id.iv_golden_teacher_position4);
            Glide.with(getContext())
                    .load(goldenTeacher.getPhoto())
                    .placeholder(R.drawable.img_touxiang_moren)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(ivGoldenTeacherIcon);
            ivGoldenTeacherName.setText(goldenTeacher.getRealName());
            ivGoldenTeacherPosition.setText(goldenTeacher.getJobDesc());
        }
    }


    /**
     * 根据最新导师显示个数
     */
    private void setNewTeacherShowAmount(List<TutorHomeEntity.Teacher> newTeachers, View viewHeader) {
        // A null or empty list hides the whole newest-tutor section and its separator; otherwise
        // both are shown again, which matters when a refresh brings tutors back after an empty
        // result.
        if (newTeachers == null || newTeachers.size() == 0) {
            mLvNewTutor.setVisibility(View.GONE);
            mVNewTutorSeparate.setVisibility(View.GONE);
            return;
        }
        mLvNewTutor.setVisibility(View.VISIBLE);
        mVNewTutorSeparate.setVisibility(View.VISIBLE);

        Integer count = newTeachers.size();
        LinearLayout newTutorOne = viewHeader.findViewById(R.id.ll_new_tutor_one);
        LinearLayout newTutorTwo = viewHeader.findViewById(R.id.ll_new_tutor_two);
        LinearLayout newTutorThree = viewHeader.findViewById(R.id.ll_new_tutor_three);
        LinearLayout newTutorFour = viewHeader.findViewById(R.id.ll_new_tutor_four);
        newTutorOne.setOnClickListener(this);
        newTutorTwo.setOnClickListener(this);
        newTutorThree.setOnClickListener(this);
        newTutorFour.setOnClickListener(this);
        // Same slot scheme as the gold tutors: reset all four to INVISIBLE, then reveal the first
        // count slots for counts 1 to 4.
        newTutorOne.setVisibility(View.INVISIBLE);
        newTutorTwo.setVisibility(View.INVISIBLE);
        newTutorThree.setVisibility(View.INVISIBLE);
        newTutorFour.setVisibility(View.INVISIBLE);
        if (count == 1) {
            newTutorOne.setVisibility(View.VISIBLE);
            setNewTeacherItemOne(viewHeader);
        }
        else if (count == 2) {
            newTutorOne.setVisibility(View.VISIBLE);
            newTutorTwo.setVisibility(View.VISIBLE);
            setNewTeacherItemOne(viewHeader);
            setNewTeacherItemTwo(viewHeader);
        }
        else if (count == 3) {
            newTutorOne.setVisibility(View.VISIBLE);
            newTutorTwo.setVisibility(View.VISIBLE);
            newTutorThree.setVisibility(View.VISIBLE);
            setNewTeacherItemOne(viewHeader);
            setNewTeacherItemTwo(viewHeader);
            setNewTeacherItemThree(viewHeader);
        }
        else if (count == 4) {
            newTutorOne.setVisibility(View.VISIBLE);
            newTutorTwo.setVisibility(View.VISIBLE);
            newTutorThree.setVisibility(View.VISIBLE);
            newTutorFour.setVisibility(View.VISIBLE);
            setNewTeacherItemOne(viewHeader);
            setNewTeacherItemTwo(viewHeader);
            setNewTeacherItemThree(viewHeader);
            setNewTeacherItemFour(viewHeader);
        }

    }
    /**
     * 设置新导师第一个Item
     */
    private void setNewTeacherItemOne(View viewHeader) {
        // Fills slot one from the first newest teacher with photo, name and job description, using
        // the same Glide avatar setup as the gold slots.
        if (tutorHomeEntity.getNewTeachers().size() != 0) {
            TutorHomeEntity.Teacher newTeacher = tutorHomeEntity.getNewTeachers().get(0);
            ImageView ivNewTeacherIcon = viewHeader.findViewById(R.id.iv_new_teacher_icon1);
            TextView ivNewTeacherName = viewHeader.findViewById(R.id.iv_new_teacher_name1);
            TextView ivNewTeacherPosition = viewHeader.findViewById(R.id.iv_new_teacher_position1);
            Glide.with(getContext())
                    .load(newTeacher.getPhoto())
                    .placeholder(R.drawable.img_touxiang_moren)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(ivNewTeacherIcon);
            ivNewTeacherName.setText(newTeacher.getRealName());
            ivNewTeacherPosition.setText(newTeacher.getJobDesc());
        }
    }
    /**
     * 设置新导师第二个Item
     */
    private void setNewTeacherItemTwo(View viewHeader) {
        if (tutorHomeEntity.getNewTeachers().size() >= 1) {
            TutorHomeEntity.Teacher newTeacher = tutorHomeEntity.getNewTeachers().get(1);
            ImageView ivNewTeacherIcon = viewHeader.findViewById(R.id.iv_new_teacher_icon2);
            TextView ivNewTeacherName = viewHeader.findViewById(R.id.iv_new_teacher_name2);
            TextView ivNewTeacherPosition = viewHeader.findViewById(R.id.iv_new_teacher_position2);
            Glide.with(getContext())
                    .load(newTeacher.getPhoto())
                    .placeholder(R.drawable.img_touxiang_moren)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(ivNewTeacherIcon);
            ivNewTeacherName.setText(newTeacher.getRealName());
            ivNewTeacherPosition.setText(newTeacher.getJobDesc());
        }
    }
    /**
     * 设置新导师第三个Item
     */
    private void setNewTeacherItemThree(View viewHeader) {
        if (tutorHomeEntity.getNewTeachers().size() >= 2) {
            TutorHomeEntity.Teacher newTeacher = tutorHomeEntity.getNewTeachers().get(2);
            ImageView ivNewTeacherIcon = viewHeader.findViewById(R.id.iv_new_teacher_icon3);
            TextView ivNewTeacherName = viewHeader.findViewById(R.id.iv_new_teacher_name3);
            TextView ivNewTeacherPosition = viewHeader.findViewById(R.id.iv_new_teacher_position3);
            Glide.with(getContext())
                    .load(newTeacher.getPhoto())
                    .placeholder(R.drawable.img_touxiang_moren)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(ivNewTeacherIcon);
            ivNewTeacherName.setText(newTeacher.getRealName());
            ivNewTeacherPosition.setText(newTeacher.getJobDesc());
        }
    }
    /**
     * 设置新导师第四个Item
     */
    private void setNewTeacherItemFour(View viewHeader) {
        if (tutorHomeEntity.getNewTeachers().size() >= 3) {
            TutorHomeEntity.Teacher newTeacher = tutorHomeEntity.getNewTeachers().get(3);
            ImageView ivNewTeacherIcon = viewHeader.findViewById(R.id.iv_new_teacher_icon4);
            TextView ivNewTeacherName = viewHeader.findViewById(R.id.iv_new_teacher_name4);
            TextView ivNewTeacherPosition = viewHeader.findViewById(R.id.iv_new_teacher_position4);
            Glide.with(getContext())
                    .load(newTeacher.getPhoto())
                    .placeholder(R.drawable.img_touxiang_moren)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(ivNewTeacherIcon);
            ivNewTeacherName.setText(newTeacher.getRealName());
            ivNewTeacherPosition.setText(newTeacher.getJobDesc());
        }
    }



    /**
     * 初始化列表
     * 在其中初始化封装的ListView Header
     * @param viewHeader ListView的Header
     */
    private void initXListView(View viewHeader) {
        // 设置Header
        listView.addHeaderView(viewHeader);
        //listView 详细问答列表适配器
        listViewSetAdapter();
    }

    /**
     * ListView 设置适配器
     */
    private void listViewSetAdapter() {

        // The adapter receives qAsItemList when it is created; later results reach it through
        // setmDatas in showData.
        tutorHomeAdapter = new TutorHomeAdapter(getActivity(), qAsItemList, R.layout.item_tutor_fragment);
        listView.setAdapter(tutorHomeAdapter);
    }

    /**
     * Category的ViewPager
     */
    private void initCateViewPager() {
        //绑定适配器
        cateViewPagerAdapter = new TutorCateViewPagerAdapter(getActivity());
        cateViewPager.setAdapter(cateViewPagerAdapter);
        // Only page selection is handled; the dots follow the selected page through setCatePoint.
        cateViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //改变圆点导航
                setCatePoint(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Category的导航栏
     * @param categories CategoryList
     */
    private void initCateDot(List<TutorCategory> categories) {
        // Existing dots are removed first so repeated refreshes do not stack rows of dots.
        cateDotLayout.removeAllViews();
        cateDotLayout.setVisibility(View.VISIBLE);
        // With ten categories per page, 23 categories give 23/10+1 = 3 pages, 20 give exactly 2,
        // and 10 or fewer give 0, so no dots are drawn.
        if (categories.size() <= 10) {
            categoryPageNum = 0;
        }
        else if (categories.size() % 10 == 0) {
            categoryPageNum = categories.size() / 10;
        }
        else {
            categoryPageNum = categories.size() / 10 + 1;
        }
        // Dots appear only with two or more pages; for example 11 categories give 2 pages and 2
        // dots, with the first one focused.
        if (categoryPageNum > 1) {
            for (int i = 0; i < categoryPageNum; i++) {
                ImageView imageView = new ImageView(getActivity());
                // The 10 by 10 size and the 15 margin are raw pixel values in LayoutParams; only
                // dots after the first get the margin, so spacing sits between dots.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
                if (i != 0)
                    params.leftMargin = 15;
                imageView.setLayoutParams(params);

                //设置默认的第一个图片的得到焦点
                if (i == 0)
                    imageView.setBackgroundResource(R.drawable.ico_articles_banner_indicator_focused);
                else
                    imageView.setBackgroundResource(R.drawable.ico_articles_banner_indicator);
                cateDotLayout.addView(imageView);

            }
        }
    }

    /**
     * Category的导航栏的点
     * @param selectedPage 当前选中的页号
     */
    private void setCatePoint(int selectedPage) {
        for (int i = 0; i < categoryPageNum; i++) {
            // The modulo maps the selected position onto a dot, e.g. position 4 with 3 pages
            // lights dot 1; when categoryPageNum is 0 the loop body never runs, so neither the
            // modulo nor getChildAt is reached.
            if (i == selectedPage % categoryPageNum)
                cateDotLayout.getChildAt(i).setBackgroundResource(R.drawable.ico_articles_banner_indicator_focused);
            else
                cateDotLayout.getChildAt(i).setBackgroundResource(R.drawable.ico_articles_banner_indicator);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 减去刷新头和自定义Header
        int index = position - 2;
        // Position 0 is the XListView refresh header and 1 is the custom header, so position 2
        // maps to item 0; taps on the headers or past the end give an index outside the list and
        // are ignored.
        if (index < 0 || index >= qAsItemList.size()) {
            return;
        }
        Intent intent = new Intent(getActivity(), WendaDetailActivity.class);
        TutorHomeQAsItem item = qAsItemList.get(index);
        Bundle bundle = new Bundle();
        // The detail screen gets the item's qaId and memberId under those same key names.
        bundle.putString("qaId", item.getQaId());
        bundle.putString("memberId", item.getMemberId());
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Both tutor "more" links open this same listing screen, told apart only by the title passed
     * under "title".
     */
    private void  pushGoodTutorAty(String title) {
        Intent intent = new Intent(getActivity(), GoodTutorAty.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void pushWendaHomeAty() {
        Intent intent = new Intent(getActivity(), WendaHomeActivity.class);
        startActivity(intent);
    }

    /**
     * Opens a tutor profile; the id passed under "tutorId" comes from a teacher's member id.
     */
    private void pushTutorDetailAty(String tutorId) {
        Intent intent = new Intent(getActivity(), TutorDetailAty.class);
        Bundle bundle = new Bundle();
        bundle.putString("tutorId", tutorId);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * 各个组件点击事件
     * @param v 控件
     */
    @Override
    public void onClick(View v) {
        String tutorId;
        // One listener serves every header control and dispatches by view id; ids it does not list
        // fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.ll_good_tutor_more:
                pushGoodTutorAty("金牌导师");
                break;

            case R.id.ll_good_tutor_one:
                // Slot position maps straight to list index, with slot one at index 0; slot
                // listeners are attached only while showData binds the header, after
                // tutorHomeEntity is set, and slots past the list size stay INVISIBLE, which on
                // Android keeps them from receiving taps.
                tutorId = tutorHomeEntity.getGoldTeachers().get(0).getMemberId();
                pushTutorDetailAty(tutorId);
                break;
            case R.id.ll_good_tutor_two:
                tutorId = tutorHomeEntity.getGoldTeachers().get(1).getMemberId();
                pushTutorDetailAty(tutorId);
                break;
            case R.id.ll_good_tutor_three:
                tutorId = tutorHomeEntity.getGoldTeachers().get(2).getMemberId();
                pushTutorDetailAty(tutorId);
                break;
            case R.id.ll_good_tutor_four:
                tutorId = tutorHomeEntity.getGoldTeachers().get(3).getMemberId();
                pushTutorDetailAty(tutorId);
                break;

            // Same listing screen as the gold tutors' "more" link, with a different title.
            case R.id.ll_new_tutor_more:
                pushGoodTutorAty("最新入驻");
                break;

            case R.id.ll_new_tutor_one:
                tutorId = tutorHomeEntity.getNewTeachers().get(0).getMemberId();
                pushTutorDetailAty(tutorId);
                break;
            case R.id.ll_new_tutor_two:
                tutorId = tutorHomeEntity.getNewTeachers().get(1).getMemberId();
                pushTutorDetailAty(tutorId);
                break;
            case R.id.ll_new_tutor_three:
                tutorId = tutorHomeEntity.getNewTeachers().get(2).getMemberId();
                pushTutorDetailAty(tutorId);
                break;
            case R.id.ll_new_tutor_four:
                tutorId = tutorHomeEntity.getNewTeachers().get(3).getMemberId();
                pushTutorDetailAty(tutorId);
                break;


            case R.id.ll_ask_more:
                pushWendaHomeAty();
                break;
            default:
                break;
        }
    }

    ///----------------------------- 以下是MVP流程相关的接口---------------------///
    /**
     * 显示加载进度
     */
    @Override
    public void showLoading() {
        // The overlay appears only for loads that are not pull-to-refresh; the null check covers
        // an unbound loading view.
        if (mClvLoading != null && !notShowLoading) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.load();
        }
    }
    /**
     * 隐藏加载进度
     */
    @Override
    public void hideLoading() {
        // Hiding does not consult notShowLoading, so a refresh still clears any overlay left from
        // an earlier load.
        if (mClvLoading != null) {
            mClvLoading.setVisibility(View.GONE);
            mClvLoading.complete();
        }
    }
    /**
     * 显示数据
     *
     * @param data   数据
     * @param clazz  数据实体类
     */
    @Override
    public void showData(Object data, Class clazz) {
        //如果获取的是导师首页的数据
        if (clazz.equals(TutorHomeEntity.class)) {
            //获取导师首页实体类
            tutorHomeEntity = (TutorHomeEntity) clazz.cast(data);
            //绑定金牌导师数据
            setGoldenTeacherShowAmount(tutorHomeEntity.getGoldTeachers(), viewHeader);
            //绑定最新导师数据
            setNewTeacherShowAmount(tutorHomeEntity.getNewTeachers(), viewHeader);
            //获取导师分类数据
            cateViewPagerAdapter.setList(tutorHomeEntity.getCategorys());
            // Pager height depends on category count: 164pt for five or fewer and 328pt, twice
            // that, for six or more, converted to pixels through DensityHelper; the adapter
            // already holds the new list before the resize.
            if (tutorHomeEntity.getCategorys().size() <= 5) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cateViewPager.getLayoutParams();
                params.height = (int)DensityHelper.pt2px(getContext(), 164.0f);
                cateViewPager.setLayoutParams(params);
            }
            else {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cateViewPager.getLayoutParams();
                params.height = (int)DensityHelper.pt2px(getContext(), 328.0f);
                cateViewPager.setLayoutParams(params);
            }
            // notifyDataSetChanged follows setList so the pager rebuilds its pages from the new
            // categories; the dots are rebuilt last from the same list, so categoryPageNum matches
            // the data just bound.
            cateViewPagerAdapter.notifyDataSetChanged();
            //绑定导航点
            initCateDot(tutorHomeEntity.getCategorys());

        }
        //如果获取的是导师问答数据
        else {
            // Any class other than TutorHomeEntity is taken to be a Q&A list result and cast to
            // it.
            TutorHomeQAsListEntity qAsListEntity = (TutorHomeQAsListEntity) clazz.cast(data);
            //替换ListView列表数据
            qAsItemList = qAsListEntity.getFameTeacherQAs();
            // The field and the adapter get the same new list, so onItemClick indexes exactly the
            // rows that are shown.
            tutorHomeAdapter.setmDatas(qAsItemList);
            tutorHomeAdapter.notifyDataSetChanged();
        }
        //及时加载信息完成，停止刷新
        listView.stopRefresh();
        // Runs after either branch, ending the refresh state so later non-refresh loads show the
        // overlay again.
        notShowLoading = false;
        mFirstLoaded = true;
    }

    /**
     * 显示错误信息
     *
     * @param msg 错误信息
     */
    @Override
    public void showFailureMessage(String msg) {
        //及时加载信息完成，停止刷新
        if (listView != null)
            listView.stopRefresh();

    }

    /**
     * Tapping the error view calls load on the loading view directly, without consulting
     * notShowLoading, then repeats both requests through obtainData.
     */
    @OnClick(R.id.clv_error)
    void onErrReload() {
        mClvLoading.load();
        obtainData();

    }
}
