/*
 * Connects a CareerActivity to the views of its inflated layout. The constructor looks up each
 * required id under the source view, stores it in the matching field of the target, and attaches
 * debounced click handlers to the lesson refresh row and the back icon. unbind reverses this: it
 * nulls every field, detaches both handlers and drops the target, so each binding can be undone
 * only once. The two handler views are also kept in this object, because unbind still needs them
 * after the target's fields have been cleared.
 */
package com.lanrovex.bangyan.view.activity.career;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.DialogLoadingView;
import com.lanrovex.bangyan.view.view.MoreClassifySeperator;

public class CareerActivity_ViewBinding<T extends CareerActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener, since the anonymous listener holds a reference
   * to the target.
   */
  private View lessonRefreshView;

  private View backView;

  /**
   * Must run on the main thread because it touches views and sets listeners. Each lookup fails
   * with an error naming the field if the id is absent from the layout or the view has another
   * type, so the layout and the field types must stay in step.
   */
  @UiThread
  public CareerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mTvPlanLifeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_articles_parent_course_title, "field 'mTvPlanLifeTitle'", TextView.class);
    target.mTvPlanLifeDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_articles_parent_course_content, "field 'mTvPlanLifeDesc'", TextView.class);
    target.mIvPlanLifePic = Utils.findRequiredViewAsType(source, R.id.iv_item_articles_parent_course_image, "field 'mIvPlanLifePic'", ImageView.class);
    target.mCbCareerBanner = Utils.findRequiredViewAsType(source, R.id.cb_career_banner, "field 'mCbCareerBanner'", ConvenientBanner.class);
    target.mRcvCareerLesson = Utils.findRequiredViewAsType(source, R.id.rcv_career_lesson, "field 'mRcvCareerLesson'", RecyclerView.class);
    target.mRcvCareerHot = Utils.findRequiredViewAsType(source, R.id.rcv_career_hot, "field 'mRcvCareerHot'", RecyclerView.class);
    target.mRcvCareerSelf = Utils.findRequiredViewAsType(source, R.id.rcv_career_self, "field 'mRcvCareerSelf'", RecyclerView.class);
    target.mMcsCareerHot = Utils.findRequiredViewAsType(source, R.id.mcs_career_hot, "field 'mMcsCareerHot'", MoreClassifySeperator.class);
    target.mMcsCareerSelf = Utils.findRequiredViewAsType(source, R.id.mcs_career_self, "field 'mMcsCareerSelf'", MoreClassifySeperator.class);
    target.mClvLoadingView = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoadingView'", CommonLoadingView.class);
    // Bound without a type check, so any View at this id is accepted.
    target.mVwPlanLife = Utils.findRequiredView(source, R.id.vw_career_plan_life, "field 'mVwPlanLife'");
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
    target.mSllCareerRefresh = Utils.findRequiredViewAsType(source, R.id.sll_career_list_refresh, "field 'mSllCareerRefresh'", SwipeToLoadLayout.class);
    target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_dialog_loading, "field 'mDlvLoading'", DialogLoadingView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_career_lesson_refresh, "field 'mLlAlbumRefresh' and method 'onLessonRefresh'");
    target.mLlAlbumRefresh = Utils.castView(view, R.id.ll_career_lesson_refresh, "field 'mLlAlbumRefresh'", LinearLayout.class);
    lessonRefreshView = view;
    // The debouncing listener drops a repeated click that arrives before the first one has been
    // handled, so a quick double tap calls onLessonRefresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLessonRefresh();
      }
    });
    target.mLvPlanLife = Utils.findRequiredViewAsType(source, R.id.lv_plan_life, "field 'mLvPlanLife'", LinearLayout.class);
    // The activity has no field for this view; it is held only here, so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call instead of failing silently, because this.target is null once an
    // earlier unbind has finished.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mTvPlanLifeTitle = null;
    target.mTvPlanLifeDesc = null;
    target.mIvPlanLifePic = null;
    target.mCbCareerBanner = null;
    target.mRcvCareerLesson = null;
    target.mRcvCareerHot = null;
    target.mRcvCareerSelf = null;
    target.mMcsCareerHot = null;
    target.mMcsCareerSelf = null;
    target.mClvLoadingView = null;
    target.mVwPlanLife = null;
    target.mCncNoContent = null;
    target.mSllCareerRefresh = null;
    target.mDlvLoading = null;
    target.mLlAlbumRefresh = null;
    target.mLvPlanLife = null;

    // Listeners are detached after the fields are cleared. Both handler views are non-null here as
    // long as the constructor completed.
    lessonRefreshView.setOnClickListener(null);
    lessonRefreshView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
