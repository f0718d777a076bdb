/*
 * Connects an ArticlesFragment to its inflated layout. The constructor finds each required view in
 * source, casts it and stores it in a fragment field, attaches debounced click listeners that
 * forward to four fragment methods, and loads two resource arrays. unbind undoes this: it nulls
 * the fragment's view fields, detaches the listeners and drops the target. The constructor runs on
 * the UI thread once the layout exists, and each binding can be unbound only once.
 */
package com.lanrovex.bangyan.view.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.MoreClassifySeperator;

public class ArticlesFragment_ViewBinding<T extends ArticlesFragment> implements Unbinder {
  /**
   * This is the fragment being bound. It stays set until unbind, and unbind treats a null value as
   * proof that it already ran.
   */
  protected T target;

  /**
   * The four view fields keep the clickable views so that unbind can remove their listeners,
   * because the fragment holds no reference to these views.
   */
  private View view2131755217;

  private View view2131756255;

  private View view2131755797;

  private View view2131755798;

  @UiThread
  public ArticlesFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found in source or the view is not of the
    // given class, and the quoted text names the field in that error. Every id here must therefore
    // exist in the layout.
    target.mCbArticlesImageBanner = Utils.findRequiredViewAsType(source, R.id.cb_articles_image_banner, "field 'mCbArticlesImageBanner'", ConvenientBanner.class);
    target.mLlArticlesContainer = Utils.findRequiredViewAsType(source, R.id.ll_articles_container, "field 'mLlArticlesContainer'", LinearLayout.class);
    target.mRcvArticlesClassify = Utils.findRequiredViewAsType(source, R.id.rcv_articles_classify, "field 'mRcvArticlesClassify'", RecyclerView.class);
    // Plain findRequiredView returns an uncast View and is used for the fields declared as View.
    target.mViewAboveArticles = Utils.findRequiredView(source, R.id.view_above_articles, "field 'mViewAboveArticles'");
    target.mCareerCareerMore = Utils.findRequiredViewAsType(source, R.id.as_articles_career_bar, "field 'mCareerCareerMore'", MoreClassifySeperator.class);
    target.mRcvArticlesCareerStation = Utils.findRequiredViewAsType(source, R.id.rcv_articles_career_station, "field 'mRcvArticlesCareerStation'", RecyclerView.class);
    target.mRcvArticlesLessonInstitute = Utils.findRequiredViewAsType(source, R.id.rcv_articles_lesson_institute, "field 'mRcvArticlesLessonInstitute'", RecyclerView.class);
    target.mRcvArticlesParentCourse = Utils.findRequiredViewAsType(source, R.id.rcv_articles_parent_course, "field 'mRcvArticlesParentCourse'", RecyclerView.class);
    target.mViewAbovePsychological = Utils.findRequiredView(source, R.id.view_above_psychological, "field 'mViewAbovePsychological'");
    target.mPsychologicalMore = Utils.findRequiredViewAsType(source, R.id.as_articles_psychological_bar, "field 'mPsychologicalMore'", MoreClassifySeperator.class);
    target.mRcvArticlesPsychologicalStation = Utils.findRequiredViewAsType(source, R.id.rcv_articles_psychological_station, "field 'mRcvArticlesPsychologicalStation'", RecyclerView.class);
    target.mRcvArticlesMentorOnline = Utils.findRequiredViewAsType(source, R.id.rcv_articles_mentor_online, "field 'mRcvArticlesMentorOnline'", RecyclerView.class);
    target.mRcvArticlesEnrolInfo = Utils.findRequiredViewAsType(source, R.id.rcv_articles_enrol_info, "field 'mRcvArticlesEnrolInfo'", RecyclerView.class);
    target.mRcvArticlesBookList = Utils.findRequiredViewAsType(source, R.id.rcv_articles_book_list, "field 'mRcvArticlesBookList'", RecyclerView.class);
    target.mParentCourseMore = Utils.findRequiredViewAsType(source, R.id.as_articles_lesson_parent_course_bar, "field 'mParentCourseMore'", MoreClassifySeperator.class);
    target.mLessonInstituteMore = Utils.findRequiredViewAsType(source, R.id.as_articles_lesson_institute_bar, "field 'mLessonInstituteMore'", MoreClassifySeperator.class);
    target.mMentorOnlineMore = Utils.findRequiredViewAsType(source, R.id.as_articles_mentor_online_bar, "field 'mMentorOnlineMore'", MoreClassifySeperator.class);
    target.mBookMore = Utils.findRequiredViewAsType(source, R.id.as_articles_book_list_bar, "field 'mBookMore'", MoreClassifySeperator.class);
    target.mEnrolMore = Utils.findRequiredViewAsType(source, R.id.as_articles_enrol_info_bar, "field 'mEnrolMore'", MoreClassifySeperator.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.sll_articles_refresh, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mViewAboveBook = Utils.findRequiredView(source, R.id.view_above_book, "field 'mViewAboveBook'");
    target.mViewAboveEnrol = Utils.findRequiredView(source, R.id.view_above_enrol, "field 'mViewAboveEnrol'");
    target.mViewAboveInstitute = Utils.findRequiredView(source, R.id.view_above_institute, "field 'mViewAboveInstitute'");
    target.mViewAboveOnline = Utils.findRequiredView(source, R.id.view_above_online, "field 'mViewAboveOnline'");
    target.mViewAboveParent = Utils.findRequiredView(source, R.id.view_above_parent, "field 'mViewAboveParent'");
    // The description names a method rather than a field, because this view is looked up only to
    // get a click listener and is not stored on the fragment.
    view2131755217 = Utils.findRequiredView(source, R.id.fab_search, "method 'searchBtnPressed'");
    // DebouncingOnClickListener ignores further clicks until the main thread processes the reset
    // it posts after a click, so a quick double tap calls searchBtnPressed only once.
    view2131755217.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, not this.target, so it would
        // still call the fragment after unbind. Detaching the listeners in unbind is what stops
        // that.
        target.searchBtnPressed();
      }
    });
    view2131756255 = Utils.findRequiredView(source, R.id.clv_err_reload, "method 'onErrReload'");
    view2131756255.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrReload();
      }
    });
    view2131755797 = Utils.findRequiredView(source, R.id.ll_articles_label_jxzx, "method 'onJxzxClick'");
    view2131755797.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJxzxClick();
      }
    });
    view2131755798 = Utils.findRequiredView(source, R.id.ll_articles_label_xfmw, "method 'onXfmwClick'");
    view2131755798.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onXfmwClick();
      }
    });

    // The two arrays are read from the source view's resources.
    Resources res = source.getResources();
    target.mClassifyTitleArray = res.getStringArray(R.array.articles_classify_array);
    // obtainTypedArray returns a TypedArray that this class never recycles, so from here the
    // fragment owns it.
    target.mClassifyImageArray = res.obtainTypedArray(R.array.articles_classify_image_array);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws instead of working on a
    // binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field means the fragment no longer holds the old view hierarchy once it
    // goes away, while the fragment object itself may live on.
    target.mCbArticlesImageBanner = null;
    target.mLlArticlesContainer = null;
    target.mRcvArticlesClassify = null;
    target.mViewAboveArticles = null;
    target.mCareerCareerMore = null;
    target.mRcvArticlesCareerStation = null;
    target.mRcvArticlesLessonInstitute = null;
    target.mRcvArticlesParentCourse = null;
    target.mViewAbovePsychological = null;
    target.mPsychologicalMore = null;
    target.mRcvArticlesPsychologicalStation = null;
    target.mRcvArticlesMentorOnline = null;
    target.mRcvArticlesEnrolInfo = null;
    target.mRcvArticlesBookList = null;
    target.mParentCourseMore = null;
    target.mLessonInstituteMore = null;
    target.mMentorOnlineMore = null;
    target.mBookMore = null;
    target.mEnrolMore = null;
    target.mSwipeToLoadLayout = null;
    target.mClvLoading = null;
    target.mViewAboveBook = null;
    target.mViewAboveEnrol = null;
    target.mViewAboveInstitute = null;
    target.mViewAboveOnline = null;
    target.mViewAboveParent = null;

    // Listeners are detached before the references are dropped. Their closures hold the fragment,
    // so leaving them attached would keep it reachable from the views and keep sending clicks to
    // it.
    view2131755217.setOnClickListener(null);
    view2131755217 = null;
    view2131756255.setOnClickListener(null);
    view2131756255 = null;
    view2131755797.setOnClickListener(null);
    view2131755797 = null;
    view2131755798.setOnClickListener(null);
    view2131755798 = null;

    // Clearing target last makes the guard above reject any later call to unbind.
    this.target = null;
  }
}
