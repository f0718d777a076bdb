/*
 * Binds MindActivity's views for Butter Knife: the constructor looks up twelve required views in
 * the source view and stores each into the matching field of the activity, then attaches a
 * debounced click on the back view that calls onBack(). unbind() reverses this by nulling those
 * fields, detaching the click listener and dropping the target. The constructor must run on the UI
 * thread before the fields are used, and unbind() may run only once after it.
 */
package com.lanrovex.bangyan.view.activity.mind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.MoreClassifySeperator;

public class MindActivity_ViewBinding<T extends MindActivity> implements Unbinder {
  protected T target;

  private View view2131755208;

  /**
   * Each lookup fails with an exception that names the field when the id is missing from the
   * layout or the view is not of the expected type, so a layout change shows up on screen
   * creation.
   */
  @UiThread
  public MindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
    target.mSllMindRefresh = Utils.findRequiredViewAsType(source, R.id.sll_mind_list_refresh, "field 'mSllMindRefresh'", SwipeToLoadLayout.class);
    target.mCbMindBanner = Utils.findRequiredViewAsType(source, R.id.cb_mind_banner, "field 'mCbMindBanner'", ConvenientBanner.class);
    target.mRlLessonMore = Utils.findRequiredViewAsType(source, R.id.mcs_lesson_free_more, "field 'mRlLessonMore'", MoreClassifySeperator.class);
    target.mLessonView = Utils.findRequiredViewAsType(source, R.id.rcv_lesson, "field 'mLessonView'", RecyclerView.class);
    target.mRlMindSelf = Utils.findRequiredViewAsType(source, R.id.mcs_mind_self, "field 'mRlMindSelf'", MoreClassifySeperator.class);
    target.mRvMindSelf = Utils.findRequiredViewAsType(source, R.id.rcv_mind_self, "field 'mRvMindSelf'", RecyclerView.class);
    target.mRlMindHot = Utils.findRequiredViewAsType(source, R.id.mcs_mind_hot, "field 'mRlMindHot'", MoreClassifySeperator.class);
    target.mRvMindHot = Utils.findRequiredViewAsType(source, R.id.rcv_mind_hot, "field 'mRvMindHot'", RecyclerView.class);
    target.mImgAsseScale = Utils.findRequiredViewAsType(source, R.id.img_assessment_scale, "field 'mImgAsseScale'", ImageView.class);
    // Only the click is bound for R.id.iv_back, no field, so the view is held here to detach its
    // listener in unbind().
    view2131755208 = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls onBack() once.
    view2131755208.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  /**
   * Clears every binding made in the constructor; after it, the target's view fields are null and
   * must not be touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of this method, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mClvLoading = null;
    target.mCncNoContent = null;
    target.mSllMindRefresh = null;
    target.mCbMindBanner = null;
    target.mRlLessonMore = null;
    target.mLessonView = null;
    target.mRlMindSelf = null;
    target.mRvMindSelf = null;
    target.mRlMindHot = null;
    target.mRvMindHot = null;
    target.mImgAsseScale = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
