/*
 * Wires the add-card screen's views into the activity's fields and routes taps on the add-card
 * button to addCardButtonPressed. The constructor finds each view in source by id and fails if one
 * is missing. unbind reverses that work after the base binding has released its own part.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class MiAddCardActivity_ViewBinding<T extends MiAddCardActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listener from the add-card button.
   */
  private View addCardView;

  @UiThread
  public MiAddCardActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'ivIcon'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvBankType'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    View view;
    // The button itself is not stored on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_add_card, "method 'addCardButtonPressed'");
    target.rlAddCard = Utils.findRequiredViewAsType(source, R.id.ll_add_card, "field 'rlAddCard'", RelativeLayout.class);
    addCardView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so a quick double tap starts addCardButtonPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addCardButtonPressed();
      }
    });
    target.rlBankCard = Utils.findRequiredViewAsType(source, R.id.rl_bank_card, "field 'rlBankCard'", RelativeLayout.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.tvBindCard = Utils.findRequiredViewAsType(source, R.id.tv_bind_card, "field 'tvBindCard'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind so the fields below are cleared on the same activity even if the
    // base call resets its stored reference.
    T target = this.target;

    super.unbind();

    target.ivIcon = null;
    target.tvBankName = null;
    target.tvBankType = null;
    target.tvBankNo = null;
    target.rlAddCard = null;
    target.rlBankCard = null;
    target.mClvLoading = null;
    target.tvBindCard = null;

    // Unbind is meant to run once; after it addCardView is null.
    addCardView.setOnClickListener(null);
    addCardView = null;
  }
}
