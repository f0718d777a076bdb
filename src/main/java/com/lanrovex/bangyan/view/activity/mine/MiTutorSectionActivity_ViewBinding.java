/*
 * Connects MiTutorSectionActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields and attaches click handlers that call back into the
 * activity; unbind undoes both. The two buttons fill a field and also get a handler. The four rows
 * only get a handler, which forwards the clicked view to itemClick. The constructor runs on the UI
 * thread after the base navigation bindings, and unbind expects every view saved by the
 * constructor to be set.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;

public class MiTutorSectionActivity_ViewBinding<T extends MiTutorSectionActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * Each of these keeps a view that received a listener so unbind can detach it; the four rows
   * have no field on the activity, so this is the only reference to them.
   */
  private View btnOpenView;

  private View btnAuthAgainView;

  private View llMyCreditCardView;

  private View llClassManageView;

  private View llMyAccountRemainView;

  private View llQuestionManageView;

  @UiThread
  public MiTutorSectionActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.rlAuth = Utils.findRequiredViewAsType(source, R.id.rl_auth, "field 'rlAuth'", RelativeLayout.class);
    // One lookup serves both the field and the handler, and the description names both, so a
    // missing view fails with an error that says which binding broke.
    View view = Utils.findRequiredView(source, R.id.btn_open_tutor, "field 'btnOpen' and method 'openTutorButtonPressed'");
    target.btnOpen = Utils.castView(view, R.id.btn_open_tutor, "field 'btnOpen'", Button.class);
    btnOpenView = view;
    // The debouncing listener collapses rapid repeated taps, so one double tap does not run
    // openTutorButtonPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTutorButtonPressed();
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_tutor_icon, "field 'ivIcon'", ImageView.class);
    target.tvTutorName = Utils.findRequiredViewAsType(source, R.id.tv_tutor_name, "field 'tvTutorName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_auth_again, "field 'btnAuthAgain' and method 'authAgainButtonPressed'");
    target.btnAuthAgain = Utils.castView(view, R.id.btn_auth_again, "field 'btnAuthAgain'", Button.class);
    btnAuthAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authAgainButtonPressed();
      }
    });
    target.llTutorSectionDetail = Utils.findRequiredViewAsType(source, R.id.ll_tutor_section_detail, "field 'llTutorSectionDetail'", LinearLayout.class);
    // All four rows share itemClick and pass the clicked view, so itemClick receives the row
    // itself and must tell the rows apart from it.
    view = Utils.findRequiredView(source, R.id.ll_my_credit_card, "method 'itemClick'");
    llMyCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class_manage, "method 'itemClick'");
    llClassManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_account_remain, "method 'itemClick'");
    llMyAccountRemainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question_manage, "method 'itemClick'");
    llQuestionManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind(), which may clear the stored target, so the fields
    // below can still be reached.
    T target = this.target;

    super.unbind();

    target.rlAuth = null;
    target.btnOpen = null;
    target.ivIcon = null;
    target.tvTutorName = null;
    target.tvLevel = null;
    target.tvCheck = null;
    target.btnAuthAgain = null;
    target.llTutorSectionDetail = null;

    // Listeners are removed from the saved views so they no longer reach the activity after
    // unbind; this fails if the constructor did not set every field.
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    btnAuthAgainView.setOnClickListener(null);
    btnAuthAgainView = null;
    llMyCreditCardView.setOnClickListener(null);
    llMyCreditCardView = null;
    llClassManageView.setOnClickListener(null);
    llClassManageView = null;
    llMyAccountRemainView.setOnClickListener(null);
    llMyAccountRemainView = null;
    llQuestionManageView.setOnClickListener(null);
    llQuestionManageView = null;
  }
}
