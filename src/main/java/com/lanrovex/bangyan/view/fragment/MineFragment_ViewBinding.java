/*
 * Binds MineFragment's views and clicks. The constructor looks up each required view in the
 * inflated layout, casts it, assigns it to the fragment's field, and attaches a debouncing
 * listener to fourteen views that forwards to processClickAction. Every clickable view is also
 * kept in a private ClickView field, so unbind can detach its listener. unbind runs once: it sets
 * the fragment's view fields to null, and a second call throws IllegalStateException.
 */
package com.lanrovex.bangyan.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The avatar is both a field and a click target; this reference exists so unbind can remove its
   * listener.
   */
  private View iconClickView;

  private View attentionClickView;

  private View userInfoClickView;

  /**
   * The settings row has no fragment field, so this reference is its only handle.
   */
  private View settingClickView;

  private View learnedClickView;

  private View boughtClickView;

  private View downloadedClickView;

  private View tutorClickView;

  private View praiseClickView;

  private View collectionClickView;

  private View messageClickView;

  private View questionClickView;

  private View feedbackClickView;

  private View vipClickView;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up once, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'ivIcon' and method 'processClickAction'");
    target.ivIcon = Utils.castView(view, R.id.iv_user_icon, "field 'ivIcon'", ImageView.class);
    iconClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one has re-enabled
    // clicks, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    // Display-only views are assigned with a type check and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.ivUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name_img, "field 'ivUserName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'processClickAction'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    attentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    target.tvLearned = Utils.findRequiredViewAsType(source, R.id.tv_have_learned, "field 'tvLearned'", TextView.class);
    target.tvBought = Utils.findRequiredViewAsType(source, R.id.tv_have_bought, "field 'tvBought'", TextView.class);
    target.tvDownloaded = Utils.findRequiredViewAsType(source, R.id.tv_have_downloaded, "field 'tvDownloaded'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message_notify, "field 'ivMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_user_info, "field 'mLlUserInfo' and method 'processClickAction'");
    target.mLlUserInfo = Utils.castView(view, R.id.btn_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    userInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    target.mCvLoading = Utils.findRequiredViewAsType(source, R.id.v_cloading, "field 'mCvLoading'", CommonLoadingView.class);
    // The refresh layout and loading view are display-only here; the fragment attaches the refresh
    // listener itself in initView.
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.sll_articles_refresh, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    // Settings and the rows after it are click-only, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "method 'processClickAction'");
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_learned, "method 'processClickAction'");
    learnedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_purchased, "method 'processClickAction'");
    boughtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_downloaded, "method 'processClickAction'");
    downloadedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_tutor_section, "method 'processClickAction'");
    tutorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_praise_section, "method 'processClickAction'");
    praiseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_collection_section, "method 'processClickAction'");
    collectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_message_section, "method 'processClickAction'");
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_question, "method 'processClickAction'");
    questionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_feedback_section, "method 'processClickAction'");
    feedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_vip, "method 'processClickAction'");
    vipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.processClickAction(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment's view fields are null, which is why MineFragment's hideLoading
    // checks them before use.
    target.ivIcon = null;
    target.tvName = null;
    target.ivUserName = null;
    target.tvAttention = null;
    target.tvLearned = null;
    target.tvBought = null;
    target.tvDownloaded = null;
    target.ivMessage = null;
    target.mLlUserInfo = null;
    target.mCvLoading = null;
    target.mSwipeToLoadLayout = null;

    // Each listener is removed before the reference is dropped; a click-view field is null here
    // only if the constructor failed.
    iconClickView.setOnClickListener(null);
    iconClickView = null;
    attentionClickView.setOnClickListener(null);
    attentionClickView = null;
    userInfoClickView.setOnClickListener(null);
    userInfoClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    learnedClickView.setOnClickListener(null);
    learnedClickView = null;
    boughtClickView.setOnClickListener(null);
    boughtClickView = null;
    downloadedClickView.setOnClickListener(null);
    downloadedClickView = null;
    tutorClickView.setOnClickListener(null);
    tutorClickView = null;
    praiseClickView.setOnClickListener(null);
    praiseClickView = null;
    collectionClickView.setOnClickListener(null);
    collectionClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    questionClickView.setOnClickListener(null);
    questionClickView = null;
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    vipClickView.setOnClickListener(null);
    vipClickView = null;

    // Marks this binding as released so a second unbind fails fast.
    this.target = null;
  }
}
