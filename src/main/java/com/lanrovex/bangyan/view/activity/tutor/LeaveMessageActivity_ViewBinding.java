/*
 * Connects LeaveMessageActivity's bound fields and click handler to its layout. The constructor
 * finds each required view by id, casts it, stores it in the target and routes clicks on the four
 * buttons to optionButtonPressed. unbind undoes this: it lets the parent binding release its
 * views, then nulls the target's fields and detaches the click listeners.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;

public class LeaveMessageActivity_ViewBinding<T extends LeaveMessageActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * The four button views are kept so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View btnRecordView;

  private View btnListenView;

  private View btnRecordAgainView;

  private View btnSaveView;

  @UiThread
  public LeaveMessageActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws, quoting this description, if the id is missing from the layout, so
    // every binding here is mandatory.
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'optionButtonPressed'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", Button.class);
    btnRecordView = view;
    // DebouncingOnClickListener drops a click that follows another before the next frame, so a
    // quick double tap on record toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionButtonPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_try_listen, "field 'btnListen' and method 'optionButtonPressed'");
    target.btnListen = Utils.castView(view, R.id.btn_try_listen, "field 'btnListen'", Button.class);
    btnListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionButtonPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record_again, "field 'btnRecordAgain' and method 'optionButtonPressed'");
    target.btnRecordAgain = Utils.castView(view, R.id.btn_record_again, "field 'btnRecordAgain'", Button.class);
    btnRecordAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionButtonPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'optionButtonPressed'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionButtonPressed(p0);
      }
    });
    // The label and volume line only need casting, as they have no click handlers.
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.voiceLineView = Utils.findRequiredViewAsType(source, R.id.voicLine, "field 'voiceLineView'", VoiceLineView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind, which clears the shared reference.
    T target = this.target;
    super.unbind();

    target.btnRecord = null;
    target.btnListen = null;
    target.btnRecordAgain = null;
    target.btnSave = null;
    target.tvMinute = null;
    target.voiceLineView = null;

    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
    btnListenView.setOnClickListener(null);
    btnListenView = null;
    btnRecordAgainView.setOnClickListener(null);
    btnRecordAgainView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
