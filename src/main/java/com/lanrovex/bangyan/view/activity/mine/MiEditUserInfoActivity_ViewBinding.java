/*
 * Binds the edit-user-info layout to the activity. The constructor looks up seven display views
 * and stores them in the activity's fields. It then sends clicks on six row containers to the one
 * handler itemSectionPressed, passing the tapped row so the handler can tell them apart. Each row
 * is also kept in a field of this class, so that unbind can detach its listener. unbind calls the
 * parent's unbind first, then nulls the activity's fields and clears every row listener.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class MiEditUserInfoActivity_ViewBinding<T extends MiEditUserInfoActivity> extends
  NavBaseActivity_ViewBinding<T> {
  /**
   * Each of these six fields holds one clickable row for unbind. They are set in the constructor
   * in the order they are declared.
   */
  private View view2131755333;

  private View view2131755336;

  private View view2131755339;

  private View view2131755342;

  private View view2131755344;

  private View view2131755346;

  @UiThread
  public MiEditUserInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.ivUserIcon = Utils
      .findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'",
        ImageView.class);
    target.tvNickName = Utils
      .findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvNickName'",
        TextView.class);
    target.tvSex = Utils
      .findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tvSex'",
        TextView.class);
    target.tvBirthday = Utils
      .findRequiredViewAsType(source, R.id.tv_user_birthday, "field 'tvBirthday'",
        TextView.class);
    target.tvAddress = Utils
      .findRequiredViewAsType(source, R.id.tv_user_addr, "field 'tvAddress'",
        TextView.class);
    target.tvPref = Utils
      .findRequiredViewAsType(source, R.id.tv_user_pref, "field 'tvPref'",
        TextView.class);
    target.mDlvLoading = Utils
      .findRequiredViewAsType(source, R.id.dlv_dialog_loading, "field 'mDlvLoading'",
        DialogLoadingView.class);
    // One local is reused for each row. The field assignment right after each lookup is what keeps
    // the reference for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_user_icon, "method 'itemSectionPressed'");
    view2131755333 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks on bound views, so a quick double
    // tap on a row normally reaches itemSectionPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemSectionPressed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_nick, "method 'itemSectionPressed'");
    view2131755336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemSectionPressed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_sex, "method 'itemSectionPressed'");
    view2131755339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemSectionPressed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_birthday, "method 'itemSectionPressed'");
    view2131755342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemSectionPressed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_addr, "method 'itemSectionPressed'");
    view2131755344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemSectionPressed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_pref, "method 'itemSectionPressed'");
    view2131755346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemSectionPressed(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() so the fields below can still be cleared,
    // whatever the parent does with its own reference.
    T target = this.target;
    super.unbind();

    target.ivUserIcon = null;
    target.tvNickName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvAddress = null;
    target.tvPref = null;
    target.mDlvLoading = null;

    // Detaching each listener drops the anonymous listener, which holds the activity, from the row
    // view.
    view2131755333.setOnClickListener(null);
    view2131755333 = null;
    view2131755336.setOnClickListener(null);
    view2131755336 = null;
    view2131755339.setOnClickListener(null);
    view2131755339 = null;
    view2131755342.setOnClickListener(null);
    view2131755342 = null;
    view2131755344.setOnClickListener(null);
    view2131755344 = null;
    view2131755346.setOnClickListener(null);
    view2131755346 = null;
  }
}
