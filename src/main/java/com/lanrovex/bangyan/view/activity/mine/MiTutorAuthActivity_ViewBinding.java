/*
 * Connects MiTutorAuthActivity's fields and click handlers to its layout after the base binding
 * runs. The ID photo view gets both a field and a click handler, and btn_next gets only a click
 * handler. The required-view helpers throw when an id is missing or has the wrong type. unbind()
 * removes both listeners and clears the fields.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;

public class MiTutorAuthActivity_ViewBinding<T extends MiTutorAuthActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * References to the clickable views are kept only so that unbind() can detach their listeners.
   */
  private View iconView;
  private View nextView;

  @UiThread
  public MiTutorAuthActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The same view is looked up once and then cast, so one lookup serves both the field and the
    // click binding.
    view = Utils.findRequiredView(source, R.id.btn_add_phonto, "field 'ivIdentifierIcon' and method 'iconPressed'");
    target.ivIdentifierIcon = Utils.castView(view, R.id.btn_add_phonto, "field 'ivIdentifierIcon'", ImageView.class);
    iconView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
    // been handled, so a double tap does not open two photo dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconPressed();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdentifier = Utils.findRequiredViewAsType(source, R.id.et_identifier, "field 'etIdentifier'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnNextPressed'");
    nextView = view;
    // Debouncing here keeps a double tap from starting the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken before super.unbind() so its fields can still be cleared afterwards.
    T target = (T) this.target;
    super.unbind();

    target.ivIdentifierIcon = null;
    target.etName = null;
    target.etIdentifier = null;

    // Detaching the listeners stops them, and the activity they hold, from being kept alive by the
    // views.
    iconView.setOnClickListener(null);
    iconView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
