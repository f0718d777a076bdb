/*
 * Wires LessonInstituteActivity's view fields and its back-button click to the views found under a
 * given source view, and undoes that wiring in unbind. The constructor looks up each required id,
 * stores the typed view in the matching target field, and keeps the back button in a field so
 * unbind can later detach its listener. unbind is meant to run once per binding: it ends by
 * nulling target, so a second call throws.
 */
package com.lanrovex.bangyan.view.activity.lesson;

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

public class LessonInstituteActivity_ViewBinding<T extends LessonInstituteActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can remove the click listener installed in the constructor;
   * without it that listener, which captures target, would stay attached.
   */
  private View view2131755208;

  @UiThread
  public LessonInstituteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing under source or the view is not
    // of the requested class; the quoted text names the field in that error message.
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mCbLessonImageBanner = Utils.findRequiredViewAsType(source, R.id.cb_lesson_image_banner, "field 'mCbLessonImageBanner'", ConvenientBanner.class);
    target.mSllLessonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sll_lesson_refresh, "field 'mSllLessonRefreshLayout'", SwipeToLoadLayout.class);
    target.mCbLessonClassify = Utils.findRequiredViewAsType(source, R.id.cb_lesson_classify, "field 'mCbLessonClassify'", ConvenientBanner.class);
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mRcvFreeAlbum = Utils.findRequiredViewAsType(source, R.id.rcv_free_list, "field 'mRcvFreeAlbum'", RecyclerView.class);
    target.mRcvPayAlbum = Utils.findRequiredViewAsType(source, R.id.rcv_pay_list, "field 'mRcvPayAlbum'", RecyclerView.class);
    target.mMcsFreeMore = Utils.findRequiredViewAsType(source, R.id.mcs_lesson_free_more, "field 'mMcsFreeMore'", MoreClassifySeperator.class);
    target.mMcsPayMore = Utils.findRequiredViewAsType(source, R.id.mcs_lesson_pay_more, "field 'mMcsPayMore'", MoreClassifySeperator.class);
    target.mIVIconRight = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'mIVIconRight'", ImageView.class);
    // The back button has no field in the activity, only a handler, so it is looked up without a
    // type and kept here instead.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBack'");
    view2131755208 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onBack once.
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
    T target = this.target;
    // Guards against a second unbind: target is nulled at the end, so calling again fails fast
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.mTvTitleBarText = null;
    target.mCbLessonImageBanner = null;
    target.mSllLessonRefreshLayout = null;
    target.mCbLessonClassify = null;
    target.mCncNoContent = null;
    target.mClvLoading = null;
    target.mRcvFreeAlbum = null;
    target.mRcvPayAlbum = null;
    target.mMcsFreeMore = null;
    target.mMcsPayMore = null;
    target.mIVIconRight = null;

    // The listener is detached before the reference is dropped; after this line the binding holds
    // neither the view nor the activity.
    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
