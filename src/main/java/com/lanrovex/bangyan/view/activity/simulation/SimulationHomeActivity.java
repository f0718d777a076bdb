/*
 * Runs a question-research screen: a list of exercise items under a header holding a rotating
 * banner, up to three course cards and a school/grade/subject filter bar, with drop-down panels
 * for picking filters. initView builds the lists, header and adapters, then asks the presenter for
 * filter options, while obtainData asks for the home data. Every presenter reply arrives in
 * showData, which picks a branch by the class token it gets: home data, one filtered page, or
 * filter options. The chosen filter ids and currentPageNo are fields shared by the filter clicks,
 * pull-to-load and refreshListData. A floating copy of the filter bar is laid out again on each
 * scroll so it tracks the in-header bar and then sticks to the top.
 */
package com.lanrovex.bangyan.view.activity.simulation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.campaign.Campaign;
import com.lanrovex.bangyan.model.entity.simulation.AllExercisesItem;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateAllDataEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateHomeEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateSearchOptionsEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.presenter.simulate.SimulatePresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.decoration.GridSpaceDecoration;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.adapter.simulation.SiDetailSortGridAdapter;
import com.lanrovex.bangyan.view.adapter.simulation.SiDetailSortListAdapter;
import com.lanrovex.bangyan.view.adapter.simulation.SiSimulationAdapter;
import com.lanrovex.bangyan.view.adapter.simulation.SiSorGridSubjectAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets scroll callbacks from XListView through onScroll(int), which positions the floating filter
 * bar.
 */
public class SimulationHomeActivity extends NavBaseActivity<SimulatePresenter> implements
	XListView.OnScrollChangeLIstener {

	@BindView(R.id.rcv_simulate_school_type)
	RecyclerView recyclerViewSchool;
	@BindView(R.id.rcv_simulate_grade_type)
	RecyclerView recyclerViewGrade;
	@BindView(R.id.rcv_simulate_subject_type)
	RecyclerView recyclerViewSubject;

	@BindView(R.id.listView)
	XListView xListView;

	@BindView(R.id.tv_school_sort)
	TextView tvSchool;
	@BindView(R.id.iv_school_sort)
	ImageView ivSchool;
	@BindView(R.id.tv_grade_sort)
	TextView tvGrade;
	@BindView(R.id.iv_grade_sort)
	ImageView ivGrade;
	@BindView(R.id.tv_subject_sort)
	TextView tvSubject;
	@BindView(R.id.iv_subject_sort)
	ImageView ivSubject;

	@BindView(R.id.rl_school_sort)
	RelativeLayout rlSchool;
	@BindView(R.id.rl_grade_sort)
	RelativeLayout rlGrade;
	@BindView(R.id.rl_subject_sort)
	RelativeLayout rlSubject;

	@BindView(R.id.ll_simulate_container)
	LinearLayout mContainer;
	@BindView(R.id.ll_simulate_content)
	LinearLayout mContent;

	// 悬浮筛选框
	@BindView(R.id.layout_simulation_top)
	LinearLayout mFloatTopLayout;

	// 加载Loading
	@BindView(R.id.clv_loading)
	CommonLoadingView mCvLoading;
	@BindView(R.id.vw_simulate_mask)
	View mMask;

	/**
	 * Not bound by ButterKnife; listviewSetHeader takes it from the inflated header. It is the
	 * in-header filter bar whose position mFloatTopLayout follows.
	 */
	LinearLayout mFloatTargetLayout;

	@BindView(R.id.fl_layout)
	FrameLayout contentLayout;

	private View head;
	/**
	 * Page 1 means "replace the list" in showData; later pages are appended. Filter clicks and
	 * pull-refresh reset it to 1, and load-more increments it before requesting.
	 */
	private Integer currentPageNo = 1;

	// 筛选适配器
	private SiDetailSortListAdapter schoolAdapter;
	private SiDetailSortGridAdapter gradeAdapter;
	private SiSorGridSubjectAdapter subjectAdapter;

	// 筛选内容Items
	private List<SiSimulateSearchOptionsEntity.Schools> schoolItems;
	private List<SiSimulateSearchOptionsEntity.Grades> gradeItems;
	private List<SiSimulateSearchOptionsEntity.Subjects> subjectItems;

	// 中间内容条目填充数据
	private List<AllExercisesItem> contentDataList;

	// 顶部轮播图对象
	private ConvenientBanner banner;
	// 顶部轮播图数据
	private ArrayList<Campaign.AdvertsBean> mLocalBanners;
	// 首页数据（轮播图、课程）
	private SiSimulateHomeEntity hEntity;

	/**
	 * Wraps contentDataList itself, so changes to that list need notifyDataSetChanged to show.
	 */
	private SiSimulationAdapter adapter;

	// 筛选条件
	private String selectSchoolId;
	private String selectGradeId;
	private String selectSubjectId;

	private boolean isFilterRefresh = false;

	private boolean mLoadDataError = false;
	/**
	 * Once any reply has been shown, later failures become a toast instead of the full-screen
	 * error view.
	 */
	private boolean mFirstLoaded = false;

	@Override
	protected void setContentLayout() {
		this.setContentView(R.layout.activity_simulation_home);
	}

	@Override
	protected void initView() {
		super.initView();
		title.setText("试题研究");

		contentDataList = new ArrayList<>();
		schoolItems = new ArrayList<>();
		gradeItems = new ArrayList<>();
		subjectItems = new ArrayList<>();

		mLocalBanners = new ArrayList<>();

		// The header must be added before the adapter is set. setTopBarInitPosition needs head and
		// mFloatTargetLayout, so it must come after listviewSetHeader.
		listviewSetHeader();
		listViewSetAdapter();
		setTopBarInitPosition();
		listViewSetOnScrollListener();

		// initEvent registers listeners on these three adapters and on banner, so they must exist
		// before it runs.
		setSchoolAdapterTo();
		setGradeAdapterTo();
		setSubjectAdapterTo();

		obtainOptionsData();
	}

	@Override
	protected void obtainData() {
		mPresenter.fetchSimulateHomeData();
	}

	private void obtainOptionsData() {
		mPresenter.fetchSearchOptionsData();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Auto-paging restarts every 2000 ms while the screen is in front and stops in onPause.
		if (banner != null) {
			banner.startTurning(2000);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (banner != null) {
			banner.stopTurning();
		}
	}

    @Override
    protected void initEvent() {
		xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list has two header rows ahead of the data, one of them the added head view,
				// so data index = position - 2; e.g. position 2 maps to contentDataList[0].
				if (position < 2) {
					return;
				}
				// Placeholder rows padded in by showData carry empty "1" and do nothing when
				// tapped.
				if (GeneralUtils.isNotNullOrZeroLenght(contentDataList.get(position - 2).getEmpty())) {
					if (contentDataList.get(position - 2).getEmpty().equals("1")) {
						return;
					}
				}
				Bundle bundle = new Bundle();
				bundle.putString("exercisesId", contentDataList.get(position - 2).getExercisesId());
				bundle.putString("exerciseName", contentDataList.get(position - 2).getTitle());
				bundle.putString("exerciseCover", contentDataList.get(position - 2).getCoverList());
				startActivity(SimulationDetailActivity.class, bundle);
			}
		});

    	xListView.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// Pull-refresh reloads home data rather than a filtered page; isRefreshing keeps
				// the full-screen loader hidden so only the list's own indicator shows.
				currentPageNo = 1;
				isRefreshing = true;
				obtainData();
			}

			@Override
			public void onLoadMore() {
				// Fetches the next page with the current filters. Load-more is only enabled when
				// the last page reply said there is more.
				currentPageNo++;
				isRefreshing = true;
				refreshXListViewData();
			}
		});

		schoolAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Loops by adapter count but reads schoolItems, so this depends on the adapter
				// holding that same list. School selection is stored on the entities, unlike grade
				// and subject below, which change view holders directly.
				for (int i = 0; i < schoolAdapter.getItemCount(); i++) {
					SiSimulateSearchOptionsEntity.Schools schools = schoolItems.get(i);
					if (i == position) {
						schools.setSelected(true);
						selectSchoolId = schools.getSchoolId();
					} else {
						schools.setSelected(false);
					}
				}
				// Any new filter restarts at page 1, so showData replaces the list instead of
				// appending.
				isFilterRefresh = true;
				currentPageNo = 1;

				hideSortContentView();
				refreshXListViewData();

				// Checked right away against the list as it is before the reply, so it uses the
				// previous result's size.
				if (contentDataList.size() < 3) {
					xListView.setSelection(0);
				}

			}
		});

		gradeAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
			@Override
			public void onItemClick(View view, int position) {
				for (int i = 0; i < gradeAdapter.getItemCount(); i++) {
					if (i == position) {
						gradeAdapter.select((RecyclerViewHolder) recyclerViewGrade.findViewHolderForAdapterPosition(i));
					} else {
						gradeAdapter.disSelect((RecyclerViewHolder) recyclerViewGrade.findViewHolderForAdapterPosition(i));
					}
				}
				isFilterRefresh = true;
				currentPageNo = 1;
				// The grade id is read from gradeItems by the clicked position; selection state
				// for grades lives only in the view holders.
				selectGradeId = gradeItems.get(position).getGradeId();

				hideSortContentView();
				refreshXListViewData();
			}
		});

		subjectAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
			@Override
			public void onItemClick(View view, int position) {
				for (int i = 0; i < subjectAdapter.getItemCount(); i++) {
					if (i == position) {
						subjectAdapter.select((RecyclerViewHolder) recyclerViewSubject.findViewHolderForAdapterPosition(i));
					} else {
						subjectAdapter.disSelect((RecyclerViewHolder) recyclerViewSubject.findViewHolderForAdapterPosition(i));
					}
				}
				isFilterRefresh = true;
				currentPageNo = 1;
				selectSubjectId = subjectItems.get(position).getSubjectId();

				hideSortContentView();
				refreshXListViewData();
			}
		});

		banner.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				Intent intent ;
				// linkType picks the screen and linkValue is passed under the key that screen
				// reads. Types "1" to "8" are handled and any other value does nothing.
				if (mLocalBanners.get(position).getLinkType().equals("1")) {
					intent = new Intent(getContext(), TutorDetailAty.class);
					Bundle bundle = new Bundle();
					bundle.putString("tutorId",
						mLocalBanners.get(position).getLinkValue());
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (mLocalBanners.get(position).getLinkType().equals("2")) {
					intent = new Intent(getContext(), LessonDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("selectedCourse",
						mLocalBanners.get(position).getLinkValue());
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (mLocalBanners.get(position).getLinkType().equals("3")) {
					intent = new Intent(getContext(), BooksDetailActivity.class);
					intent.putExtra("param_books_id", mLocalBanners.get(position)
						.getLinkValue());
					startActivity(intent);
				} else if (mLocalBanners.get(position).getLinkType().equals("4")) {
					intent = new Intent(getContext(), CampaignDetailActivity.class);
					intent.putExtra("campaign_id", mLocalBanners.get(position)
						.getLinkValue());
					startActivity(intent);
				} else if (mLocalBanners.get(position).getLinkType().equals("5")) {
					intent = new Intent(getContext(), WendaDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("qaId", mLocalBanners.get(position)
						.getLinkValue());

					intent.putExtras(bundle);
					startActivity(intent);
				} else if (mLocalBanners.get(position).getLinkType().equals("6")) {
					intent = new Intent(getContext(), SimulationDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("exercisesId", mLocalBanners.get(position)
						.getLinkValue());

					intent.putExtras(bundle);
					startActivity(intent);
				} else if (mLocalBanners.get(position).getLinkType().equals("7")) {
					intent = new Intent(getContext(), MindTestActivity.class);
					intent.putExtra("param_title", "用户行为测试");
					// Both query values are percent-encoded so that characters such as & or spaces
					// in the id or token cannot split the query string.
					intent.putExtra(
						"param_url",
						"https://admin.coursehub.example/h5/evaluationStart?evaluationId="
							+ encodeQueryValue(mLocalBanners.get(position).getLinkValue()) + "&token="
							+ encodeQueryValue(Common.getmToken()));
					startActivity(intent);
				} else if (mLocalBanners.get(position).getLinkType().equals("8")) {
					intent = new Intent(getContext(), CommonWebView.class);
					Bundle bundle = new Bundle();
					bundle.putString("type", "info");
					// linkValue is used twice: encoded inside the page address and raw as busId.
					bundle.putString("html",
						"http://admin.coursehub.example/h5/infoDetails?infoId="
							+ encodeQueryValue(mLocalBanners.get(position).getLinkValue()));
					bundle.putString("busId", mLocalBanners.get(position)
						.getLinkValue());
					bundle.putString("shareTitle", "榜眼课堂");
					bundle.putString("shareContent", "榜眼课堂");
					bundle.putString("shareCover", mLocalBanners.get(position)
						.getPic());

					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
		});
    }

	private void refreshXListViewData() {
		// Page size is fixed at 20; the ids are passed in the order school, subject, grade.
		mPresenter.refreshListData(currentPageNo,20,
			selectSchoolId,selectSubjectId,selectGradeId);

	}

	/**
	 * String.valueOf turns null into the text "null" before encoding; e.g. "a b&c" becomes
	 * "a+b%26c". UTF-8 is always supported on the platform, so the checked exception is rewrapped
	 * as unchecked.
	 */
	private static String encodeQueryValue(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void componentInject(AppComponent appComponent) {
		// Builds a Dagger component with a MainModule bound to this activity and injects this
		// activity's dependencies.
		DaggerMainComponent.builder()
			.mainModule(new MainModule(this))
			.build()
			.inject(this);
	}

	/**
	 * listview 添加头View
	 */
	private void listviewSetHeader(){
		// Inflated with no parent; the ListView supplies layout params when it is added as a
		// header. The header holds the filter-bar target, the banner, a "more" button and three
		// course slots.
		head = LayoutInflater.from(SimulationHomeActivity.this)
			.inflate(R.layout.header_simulation, null);
		mFloatTargetLayout = head.findViewById(R.id.layout_simulation_header);

		banner = (ConvenientBanner) head
			.findViewById(R.id.cb_simulation_image_banner);


		RelativeLayout mScFree = head.findViewById(R.id.mcs_lesson_free_more);
		Button btnMore = mScFree.findViewById(R.id.bt_articles_seperator_more);
		btnMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(SimulationCourseMoreActivity.class, null);
			}
		});

		xListView.addHeaderView(head);
	}

	/**
	 * 设置课程信息
	 *
	 * @param courseEntity
	 * @param index
	 */
	private void setCourseItemData(TutorDetailCourseEntity.CourseEntity courseEntity,
		int index) {

		RelativeLayout layout = null;

		// Only indexes 0, 1 and 2 have a slot; any other index returns without doing anything.
		if (index == 0) {
			layout = head.findViewById(R.id.lo_item_lesson_free_one);
		} else if (index == 1) {
			layout = head.findViewById(R.id.lo_item_lesson_free_two);
		} else if (index == 2) {
			layout = head.findViewById(R.id.lo_item_lesson_free_three);
		}
		if (layout == null) {
			return;
		}
		// A slot is made visible here only once data fills it.
		layout.setVisibility(View.VISIBLE);

		ImageView img = layout.findViewById(R.id.iv_item_lesson_image);
		TextView text1 = layout.findViewById(R.id.tv_item_lesson_title);
		TextView text2 = layout.findViewById(R.id.tv_item_lesson_episodes);
		TextView text3 = layout.findViewById(R.id.tv_item_lesson_content);
		TextView text4 = layout.findViewById(R.id.tv_item_lesson_teacher);
		TextView text5 = layout.findViewById(R.id.tv_item_lesson_person);
		TextView text6 = layout.findViewById(R.id.tv_item_lesson_state);
		// Taps go to this activity's onClick, which maps the slot id back to its index for
		// pushLessonDetailAty.
		layout.setOnClickListener(this);

		text1.setText(courseEntity.getAlbumName());
		text2.setText("全" + courseEntity.getDrama() + "集");
		text3.setText(courseEntity.getDesc());
		text4.setText(courseEntity.getRealName());
		text5.setText(courseEntity.getNum() + "人学习");

		Glide.with(this)
			.load(courseEntity.getCover())
			.placeholder(R.drawable.bg_shiti_morentu)
			.transform(new GlideRoundTransform(this, 5))
			.into(img);

		// isFree "1" shows the free label in grey; any other value shows the price after ¥ in red,
		// e.g. price 99 gives "¥99".
		if (courseEntity.getIsFree().equals("1")) {
			text6.setText("免费");
			text6.setTextColor(getResources().getColor(R.color.text_light_gray));
		} else {
			text6.setText("¥" + courseEntity.getPrice());
			text6.setTextColor(getResources().getColor(R.color.red));
		}
	}

	/**
	 * 设置顶部的悬浮框初始位置
	 */
	private void setTopBarInitPosition(){

		// Runs onScroll again on every layout pass of the page, so the floating bar is realigned
		// whenever the header changes size, e.g. after course cards or banner pages appear.
		findViewById(R.id.parent_layout).getViewTreeObserver()
			.addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						onScroll(xListView.getScrollY());
					}
				});
	}

	/**
	 * ListView 滚动
	 */
 	private void listViewSetOnScrollListener() {
		xListView.setOnScrollListener(this);
	}

	/**
	 * listView 添加适配器
	 */
	private void listViewSetAdapter() {
		adapter = new SiSimulationAdapter(getContext(), contentDataList, R.layout.item_simulation_home);
		xListView.setAdapter(adapter);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.lo_item_lesson_free_one:
				pushLessonDetailAty(0);
				break;
			case R.id.lo_item_lesson_free_two:
				pushLessonDetailAty(1);
				break;
			case R.id.lo_item_lesson_free_three:
				pushLessonDetailAty(2);
				break;
			default:
				break;
		}
	}

	@Override
	public void onScroll(int scrollY) {
		// top is the header's offset inside the list and mFloatTargetLayout.getTop() is the bar's
		// offset inside the header. E.g. target top 400 and head top -150 place the floating bar
		// at y 250. Once abs(top) passes 400, the top < 0 branch pins it at 0.
		int top = this.head.getTop();

		if (top <= 0 && Math.abs(top) <= this.mFloatTargetLayout.getTop() && scrollY >= 0) {
			this.mFloatTopLayout.layout(0, this.mFloatTargetLayout.getTop() + top, this.mFloatTopLayout.getWidth(), this.mFloatTargetLayout.getTop()  + top + this.mFloatTopLayout.getHeight());
		} else if (top == 3) {
			this.mFloatTopLayout.layout(0, this.mFloatTargetLayout.getTop() - scrollY, this.mFloatTopLayout.getWidth(), this.mFloatTargetLayout.getTop() - scrollY + this.mFloatTopLayout.getHeight());
		} else if (top > 3) {
			this.mFloatTopLayout.layout(0, this.mFloatTargetLayout.getTop() + top, this.mFloatTopLayout.getWidth(), this.mFloatTargetLayout.getTop() + top + this.mFloatTopLayout.getHeight());
		} else if (top < 0) {
			this.mFloatTopLayout.setVisibility(View.VISIBLE);
			this.mFloatTopLayout.layout(0, 0, this.mFloatTopLayout.getWidth(), this.mFloatTopLayout.getHeight());
		}


		// The checks below run after the branch above and override it: a window y of 0 for the
		// target, or a scroll of at least twice the header height, pins the bar at 0. A zero
		// scroll realigns it to the target.
		int[] position = new int[2];
		this.mFloatTargetLayout.getLocationInWindow(position);
		if (position[1] == 0) {
			this.mFloatTopLayout.layout(0, 0, this.mFloatTopLayout.getWidth(), this.mFloatTopLayout.getHeight());
		}

		if (getScrollY() - this.head.getHeight() >= this.head.getHeight() ) {
			this.mFloatTopLayout.layout(0, 0, this.mFloatTopLayout.getWidth(), this.mFloatTopLayout.getHeight());
		}

		if (getScrollY() == 0) {
			this.mFloatTopLayout.layout(0, this.mFloatTargetLayout.getTop() + top, this.mFloatTopLayout.getWidth(), this.mFloatTargetLayout.getTop()  + top + this.mFloatTopLayout.getHeight());
		}

	}

	/**
	 * Estimates the list's scroll distance from the first visible child, assuming every row is as
	 * tall as that child. E.g. first visible position 2, child top -30, height 200 gives 430. With
	 * no children it returns 0.
	 */
	public int getScrollY(){
		int result = 0;
		View c = xListView.getChildAt(0);
		if (c == null) {
			return result;
		}

		int firstVisiblePosition = xListView.getFirstVisiblePosition();
		int top = c.getTop();

		result = -top + firstVisiblePosition * c.getHeight();
		return result;
	}

	@OnClick({R.id.rl_school_sort, R.id.rl_grade_sort, R.id.rl_subject_sort})
	void sortButtonPressed(View view){
		// Opening a panel first scrolls the list so the floating bar reaches the top, and the
		// panel then opens under it.
		scrollToTop();

		// Resets all three tab colours and arrows first. Tapping the open tab closes its panel;
		// tapping another tab switches the panel to that tab's list.
		setTopSwitchNormal();
		switch (view.getId()) {
			case R.id.rl_school_sort:
				if (tvSchool.isSelected()) {
					hideSortContentView();
					setTopSwitchSelectedNormal();
				} else {
					setTopSwitchSelectedNormal();
					tvSchool.setSelected(true);
					topSchoolSwitchSelected();
					showSchoolRecyclerView();
					displaySortContentView();
				}
				break;
			case R.id.rl_grade_sort:
				if (tvGrade.isSelected()) {
					hideSortContentView();
					setTopSwitchSelectedNormal();
				} else {
					setTopSwitchSelectedNormal();
					tvGrade.setSelected(true);
					topGradeSwitchSelected();
					showGradeRecyclerView();
					displaySortContentView();
				}
				break;
			case R.id.rl_subject_sort:
				if (tvSubject.isSelected()) {
					hideSortContentView();
					setTopSwitchSelectedNormal();
				} else {
					setTopSwitchSelectedNormal();
					tvSubject.setSelected(true);
					topSubjectSwitchSelected();
					showSubjectRecyclerView();
					displaySortContentView();
				}
				break;
		}
	}

	private void setTopSwitchSelectedNormal() {
		tvSchool.setSelected(false);
		tvSubject.setSelected(false);
		tvGrade.setSelected(false);
	}

	/**
	 * 筛选列表切换显示
	 */
	private void showSchoolRecyclerView() {
		recyclerViewSchool.setVisibility(View.VISIBLE);
		recyclerViewGrade.setVisibility(View.GONE);
		recyclerViewSubject.setVisibility(View.GONE);
	}
	private void showGradeRecyclerView() {
		recyclerViewGrade.setVisibility(View.VISIBLE);
		recyclerViewSubject.setVisibility(View.GONE);
		recyclerViewSchool.setVisibility(View.GONE);
	}
	private void showSubjectRecyclerView() {
		recyclerViewSubject.setVisibility(View.VISIBLE);
		recyclerViewSchool.setVisibility(View.GONE);
		recyclerViewGrade.setVisibility(View.GONE);
	}

	private void setSchoolAdapterTo() {
		schoolAdapter = new SiDetailSortListAdapter(this, schoolItems);
		recyclerViewSchool.setLayoutManager(new LinearLayoutManager(this));
		recyclerViewSchool.setItemAnimator(new DefaultItemAnimator());
		recyclerViewSchool.addItemDecoration(new SpaceVerticalDecoration(this, 10));
		recyclerViewSchool.setAdapter(schoolAdapter);
	}
	private void setGradeAdapterTo() {
		// Replaces the list made in initView. The adapter and showData both use this new instance
		// from here on.
		gradeItems = new ArrayList<>();

		gradeAdapter = new SiDetailSortGridAdapter(this, gradeItems);
		recyclerViewGrade.setLayoutManager(new GridLayoutManager(getContext(),4,
				RecyclerView.VERTICAL,false));
		recyclerViewGrade.setItemAnimator(new DefaultItemAnimator());
		// Four columns, matching the span count of the layout manager above.
		recyclerViewGrade.addItemDecoration(new GridSpaceDecoration(getContext(), 4, 28, 18,false));
		recyclerViewGrade.setAdapter(gradeAdapter);
	}
	private void setSubjectAdapterTo() {
		subjectItems = new ArrayList<>();

		subjectAdapter = new SiSorGridSubjectAdapter(this, subjectItems);
		recyclerViewSubject.setLayoutManager(new GridLayoutManager(getContext(), 4,
				RecyclerView.VERTICAL, false));
		recyclerViewSubject.setItemAnimator(new DefaultItemAnimator());
		recyclerViewSubject.addItemDecoration(new GridSpaceDecoration(getContext(), 4, 28, 18,false));
		recyclerViewSubject.setAdapter(subjectAdapter);
	}

	/**
	 * 判断并滚动到顶部
	 */
	private void scrollToTop(){
		// Only scrolls when the floating bar is still below the top. Target top plus head top
		// equals the bar's current y, so scrolling by that distance brings it to 0 in 100 ms.
		// Posting it lets the scroll run after the current event finishes.
		if(mFloatTopLayout.getTop()>0){
			xListView.post(new Runnable() {
				@Override
				public void run() {
					xListView.smoothScrollBy(mFloatTargetLayout.getTop()+head.getTop(), 100);
				}
			});

		}
	}

	private void setTopSwitchNormal() {
		tvSchool.setTextColor(getResourceColor(R.color.t_black_4));
		tvGrade.setTextColor(getResourceColor(R.color.t_black_4));
		tvSubject.setTextColor(getResourceColor(R.color.t_black_4));
		ivSchool.setImageResource(R.drawable.ico_down);
		ivGrade.setImageResource(R.drawable.ico_down);
		ivSubject.setImageResource(R.drawable.ico_down);
	}

	private void topSchoolSwitchSelected() {
		tvSchool.setTextColor(getResourceColor(R.color.nav_blue));
		ivSchool.setImageResource(R.drawable.icon_up_selected);
	}
	private void topGradeSwitchSelected() {
		tvGrade.setTextColor(getResourceColor(R.color.nav_blue));
		ivGrade.setImageResource(R.drawable.icon_up_selected);
	}
	private void topSubjectSwitchSelected() {
		tvSubject.setTextColor(getResourceColor(R.color.nav_blue));
		ivSubject.setImageResource(R.drawable.icon_up_selected);
	}


	/**
	 * 隐藏下拉菜单
	 */
	void hideSortContentView() {

		// The menu slides out while the mask fades. The panels are hidden and the tabs reset only
		// when the mask animation ends, so the tab state changes after the panel is gone.
		Animation animationMenu = AnimationUtils.loadAnimation(this,
			R.anim.down_menu_out);
		Animation animationMask = AnimationUtils.loadAnimation(this,
			R.anim.mask_out);
		animationMask.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				mContainer.setVisibility(View.GONE);
				mContent.setVisibility(View.GONE);
				setTopSwitchSelectedNormal();
				setTopSwitchNormal();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		mContent.startAnimation(animationMenu);
		mMask.startAnimation(animationMask);
	}

	/**
	 * 显示下拉菜单
	 */
	void displaySortContentView() {
		Animation animationMenu = AnimationUtils.loadAnimation(this,
			R.anim.down_menu_in);
		Animation animationMask = AnimationUtils.loadAnimation(this,
			R.anim.mask_in);
		// Views are made visible before animating, because an animation on a GONE view would not
		// be seen.
		mContainer.setVisibility(View.VISIBLE);
		mContent.setVisibility(View.VISIBLE);
		animationMask.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				mContent.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		mContent.startAnimation(animationMenu);
		mMask.startAnimation(animationMask);
	}

	@OnClick(R.id.vw_simulate_mask)
	void onMaskClick() {
		hideSortContentView();
	}
	@Override
	public void showLoading() {
		// isRefreshing is set by pull-refresh and load-more, so those show only the list's own
		// indicators and not the full-screen loader.
		if (!isRefreshing) {
			mCvLoading.setVisibility(View.VISIBLE);
			mCvLoading.load();
		}
	}

	@Override
	public void hideLoading() {
		if (!isRefreshing) {
			mCvLoading.setVisibility(View.GONE);
			mCvLoading.complete();
		}
	}

	@Override
	public void showData(Object obj, Class clazz) {
		// clazz selects how obj is read; clazz.cast throws ClassCastException if obj is not of
		// that type.
		hideLoading();

		if (clazz.equals(SiSimulateAllDataEntity.class)) {
			SiSimulateAllDataEntity tEntity = (SiSimulateAllDataEntity) clazz.cast(obj);
			// Page 1 replaces the list; later pages are appended to it.
			if (currentPageNo == 1) {
				contentDataList.clear();
			}

			 if (tEntity != null) {
				 if (tEntity.getAllExercises() != null) {

					 if (GeneralUtils.isNotNullOrZeroSize(tEntity.getAllExercises().getList())) {
						 contentDataList.addAll(tEntity.getAllExercises().getList());
						 // 不足3条时用空条目补齐
						 int missing = 3 - contentDataList.size();
						 for (int i = 0; i < missing; i++) {
							 AllExercisesItem item = new AllExercisesItem();
							 item.setEmpty("1");
							 contentDataList.add(item);
						 }
					 } else {
						 // An empty or null page list still yields three placeholder rows, so the
						 // list keeps a minimum height.
						 for (int i = 0; i < 3; i++) {
						 	AllExercisesItem item = new AllExercisesItem();
							item.setEmpty("1");
							contentDataList.add(item);
						 }
					 }

				 }
			 }
			adapter.notifyDataSetChanged();

			 // A null entity or a null getAllExercises() turns load-more off here.
			 if (tEntity != null && tEntity.getAllExercises() != null
				 && tEntity.getAllExercises().isHasMore()) {
                xListView.setPullLoadEnable(true);
             } else {
                xListView.setPullLoadEnable(false);
             }
		}else if (clazz.equals(SiSimulateHomeEntity.class)) {
			// Home data always replaces banners and list rows and turns load-more off. Paging
			// resumes only after a filtered page reply reports more data.
			hEntity = (SiSimulateHomeEntity)clazz.cast(obj);
			mLocalBanners.clear();
			mLocalBanners.addAll(hEntity.getAdvertList());

			contentDataList.clear();

			 if (hEntity.getAllExercises() != null) {
				 if (GeneralUtils.isNotNullOrZeroSize(hEntity.getAllExercises())) {
					 contentDataList.addAll(hEntity.getAllExercises());
					 // 不足3条时用空条目补齐
					 int missing = 3 - contentDataList.size();
					 for (int i = 0; i < missing; i++) {
						 AllExercisesItem item = new AllExercisesItem();
						 item.setEmpty("1");
						 contentDataList.add(item);
					 }
				 } else {
					 for (int i = 0; i < 3; i++) {
						 AllExercisesItem item = new AllExercisesItem();
						 item.setEmpty("1");
						 contentDataList.add(item);
					 }
				 }
			 }
			xListView.setPullLoadEnable(false);
			adapter.notifyDataSetChanged();

			 // Pages are rebuilt on every home reply, so banner click positions always index the
			 // current mLocalBanners.
			 banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
				 @Override
				 public LocalImageHolderView createHolder() {
					 return new LocalImageHolderView();
				 }
			 }, mLocalBanners).setPageIndicator(
				 new int[]{R.drawable.ico_articles_banner_indicator,
					 R.drawable.ico_blue_point
				 }).setPageIndicatorAlign(
				 ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

			// At most three course slots exist in the header (indexes 0 to 2). A fourth album
			// reaches setCourseItemData with layout still null and is skipped there.
			for (int i = 0; i < hEntity.getCourseAlbums().size(); i++) {
				TutorDetailCourseEntity.CourseEntity courseEntity = (TutorDetailCourseEntity.CourseEntity)
					hEntity.getCourseAlbums().get(i);
				setCourseItemData(courseEntity,i);
			}
		}else {
			// Any class other than the two above is read as filter options. New entries are
			// appended to the existing lists, and the first entry of each list becomes the
			// selected default and the filter id.
			SiSimulateSearchOptionsEntity tEntity = (SiSimulateSearchOptionsEntity) clazz
				.cast(obj);
			schoolItems.addAll(tEntity.getSchools());
			if (schoolItems.size() > 0) {
				schoolItems.get(0).setSelected(true);
				selectSchoolId = schoolItems.get(0).getSchoolId();
				schoolAdapter.setmDataList(schoolItems);
				schoolAdapter.notifyDataSetChanged();
			}

			gradeItems.addAll(tEntity.getGrades());
			if (gradeItems.size() > 0) {
				gradeItems.get(0).setSelected(true);
				selectGradeId = gradeItems.get(0).getGradeId();
				gradeAdapter.setmDataList(gradeItems);
				gradeAdapter.notifyDataSetChanged();
			}

			subjectItems.addAll(tEntity.getSubjects());
			if (subjectItems.size() > 0) {
				subjectItems.get(0).setSelected(true);
				selectSubjectId = subjectItems.get(0).getSubjectId();
				subjectAdapter.setmDataList(subjectItems);
				subjectAdapter.notifyDataSetChanged();
			}
		}

		// Both list indicators are stopped after every kind of reply.
		xListView.stopRefresh();
		xListView.stopLoadMore();

		mFirstLoaded = true;
		// The in-header filter bar is revealed after the first reply, and after a failure as well.
		mFloatTargetLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showFailureMessage(String msg) {
		// Before any data has been shown, the loading view turns into an error view whose retry
		// text calls onErrReload. After that, errors only show a toast.
		mLoadDataError = true;

		xListView.stopLoadMore();
		xListView.stopRefresh();

		hideLoading();
		if(!mFirstLoaded){
			if (mCvLoading != null) {
				mCvLoading.setVisibility(View.VISIBLE);
				mCvLoading.failure(msg);
			}
		} else {
			ToastUtil.show(msg);
		}
		mFloatTargetLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 根据下标跳转到课程详情页
	 * @param i
	 */
	private void pushLessonDetailAty(int i){
		// i comes from a course slot, and a slot becomes visible and clickable only after home
		// data set hEntity.
		TutorDetailCourseEntity.CourseEntity courseEntity = (TutorDetailCourseEntity.CourseEntity)
			hEntity.getCourseAlbums().get(i);

		Intent intent = new Intent(getContext(), LessonDetailActivity.class);

		Bundle bundle = new Bundle();
		bundle.putString("albumId", courseEntity.getAlbumId());

		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 此方法可以拦截物理按键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//点击系统 任务返回按键 使筛选内容框消失

		boolean retValue;
		// Back while any filter list is visible only closes the panel and consumes the key.
		// Otherwise back hides the panel views, calls onBackPressed and still passes the key to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && (recyclerViewSchool.getVisibility() == View.VISIBLE
			|| recyclerViewGrade.getVisibility() == View.VISIBLE
			|| recyclerViewSubject.getVisibility() == View.VISIBLE)) {
			hideSortContentView();
			setTopSwitchSelectedNormal();
			recyclerViewSchool.setVisibility(View.GONE);
			recyclerViewGrade.setVisibility(View.GONE);
			recyclerViewSubject.setVisibility(View.GONE);
			retValue = true;
		} else {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				mContainer.setVisibility(View.GONE);
				mContent.setVisibility(View.GONE);
				onBackPressed();
			}
			retValue = super.onKeyDown(keyCode, event);
		}
		return retValue;
	}


	/**
	 * 轮播
	 */
	public class LocalImageHolderView implements Holder<Campaign.AdvertsBean> {
		/**
		 * Builds one ImageView per banner page. UpdateUI loads that advert's picture with a
		 * placeholder and rounded corners of radius 5, stretched to fill the page.
		 */
		private ImageView mImageView;

		@Override
		public View createView(Context context) {
			mImageView = new ImageView(context);
			mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			return mImageView;
		}

		@Override
		public void UpdateUI(Context context, int i, Campaign.AdvertsBean adsBean) {
			Glide.with(context)
				.load(adsBean.getPic())
				.placeholder(R.drawable.bg_shiti_morentu)
				.transform(new GlideRoundTransform(context, 5))
				.into(mImageView);
		}

	}

	@OnClick(R.id.tv_common_loading_error_tip)
	void onErrReload() {
		// Retry restarts the loader animation and re-requests home data only; the filter options
		// are not requested again.
		mLoadDataError = false;

		mCvLoading.load();
		obtainData();
	}

}
