/*
 * Looks up each view ParentActivity needs inside a source view, stores it in the activity's
 * fields, and wires two click handlers: the lesson refresh row calls onLessonRefresh and the back
 * button calls onBack. The constructor does every lookup at once, so a missing id or a view of the
 * wrong type fails there through Utils rather than later, when the field is used. unbind reverses
 * this work. It nulls each field it set, detaches both listeners and drops the target, so it can
 * run only once for each binding.
 */
package com.lanrovex.bangyan.view.activity.parent;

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
import com.lanrovex.bangyan.view.view.CommonSeparatorView;
import com.lanrovex.bangyan.view.view.DialogLoadingView;
import com.lanrovex.bangyan.view.view.MoreClassifySeperator;

public class ParentActivity_ViewBinding<T extends ParentActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the refresh row so unbind can still detach its click listener after the activity's own
   * field for that row has been cleared.
   */
  private View view2131755290;

  /**
   * Holds the back button for the same reason; the activity has no field for this view, because
   * only its onBack method is bound.
   */
  private View view2131755208;

  @UiThread
  public ParentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.vwTitleLine = Utils.findRequiredView(source, R.id.view_common_title_line, "field 'vwTitleLine'");
    target.mTvParentActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_articles_parent_course_title, "field 'mTvParentActivityTitle'", TextView.class);
    target.mTvParentActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_articles_parent_course_content, "field 'mTvParentActivityDesc'", TextView.class);
    target.mIvParentActivityPic = Utils.findRequiredViewAsType(source, R.id.iv_item_articles_parent_course_image, "field 'mIvParentActivityPic'", ImageView.class);
    target.mCbParentBanner = Utils.findRequiredViewAsType(source, R.id.cb_parent_banner, "field 'mCbParentBanner'", ConvenientBanner.class);
    target.mRcvParentExcellent = Utils.findRequiredViewAsType(source, R.id.rcv_parent_excellent, "field 'mRcvParentExcellent'", RecyclerView.class);
    target.mRcvParentTop = Utils.findRequiredViewAsType(source, R.id.rcv_parent_top, "field 'mRcvParentTop'", RecyclerView.class);
    target.mSllParentListRefresh = Utils.findRequiredViewAsType(source, R.id.sll_parent_list_refresh, "field 'mSllParentListRefresh'", SwipeToLoadLayout.class);
    target.mMoreClassifySeperator = Utils.findRequiredViewAsType(source, R.id.as_parent_top_bar, "field 'mMoreClassifySeperator'", MoreClassifySeperator.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mVwParentActivity = Utils.findRequiredView(source, R.id.vw_parent_activity, "field 'mVwParentActivity'");
    target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_dialog_loading, "field 'mDlvLoading'", DialogLoadingView.class);
    // One lookup serves both a field and a handler, so the description names both, and an error
    // for a missing view reports them together.
    view = Utils.findRequiredView(source, R.id.ll_career_lesson_refresh, "field 'mLlAlbumRefresh' and method 'onLessonRefresh'");
    // castView checks that the view found is a LinearLayout before it is stored, so a wrong type
    // in the layout fails here and not at first use.
    target.mLlAlbumRefresh = Utils.castView(view, R.id.ll_career_lesson_refresh, "field 'mLlAlbumRefresh'", LinearLayout.class);
    view2131755290 = view;
    // DebouncingOnClickListener ignores clicks that come too soon after a previous one, so rapid
    // taps do not start several refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLessonRefresh();
      }
    });
    target.mCsvParentView = Utils.findRequiredViewAsType(source, R.id.csv_parent_view, "field 'mCsvParentView'", CommonSeparatorView.class);
    target.mParentSeparate = Utils.findRequiredViewAsType(source, R.id.parent_separate, "field 'mParentSeparate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onBack'");
    view2131755208 = view;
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
    // The target is nulled as the last step, so a second unbind stops here with a clear message
    // instead of failing on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.vwTitleLine = null;
    target.mTvParentActivityTitle = null;
    target.mTvParentActivityDesc = null;
    target.mIvParentActivityPic = null;
    target.mCbParentBanner = null;
    target.mRcvParentExcellent = null;
    target.mRcvParentTop = null;
    target.mSllParentListRefresh = null;
    target.mMoreClassifySeperator = null;
    target.mClvLoading = null;
    target.mVwParentActivity = null;
    target.mDlvLoading = null;
    target.mLlAlbumRefresh = null;
    target.mCsvParentView = null;
    target.mParentSeparate = null;

    // Removing the listeners lets the views release the anonymous classes, which hold the target
    // activity.
    view2131755290.setOnClickListener(null);
    view2131755290 = null;
    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    this.target = null;
  }
}
