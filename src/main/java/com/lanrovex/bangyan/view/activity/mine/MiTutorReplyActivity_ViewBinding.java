/*
 * Connects MiTutorReplyActivity's fields and click methods to the views of its reply layout. The
 * constructor looks up each required view by id and assigns it to the target under its declared
 * type: question header, reply text box, recycler list, recording and playback controls, five
 * screenshot images, title counter and loading view. It also attaches debounced listeners that
 * forward taps to recordButtonPressed, playSoundFile, submitButtonPressed and deleteSoundPressed.
 * unbind reverses all of this after the parent's unbind.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class MiTutorReplyActivity_ViewBinding<T extends MiTutorReplyActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * Each of the four click views is kept so that unbind can detach its listener.
   */
  private View recordButtonView;

  private View playSoundView;

  private View submitButtonView;

  private View deleteSoundView;

  @UiThread
  public MiTutorReplyActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // the layout or has the wrong type.
    target.ivAskerIcon = Utils.findRequiredViewAsType(source, R.id.iv_asker_icon, "field 'ivAskerIcon'", ImageView.class);
    target.tvQaTitle = Utils.findRequiredViewAsType(source, R.id.tv_asker_question_title, "field 'tvQaTitle'", TextView.class);
    target.tvQaTime = Utils.findRequiredViewAsType(source, R.id.tv_ask_question_time, "field 'tvQaTime'", TextView.class);
    target.tvQaContent = Utils.findRequiredViewAsType(source, R.id.tv_ask_question_content, "field 'tvQaContent'", TextView.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_ask, "field 'mRecyclerView'", RecyclerView.class);
    // The record button is both a field and a click target, so the view is found once and then
    // cast for the field.
    View view = Utils.findRequiredView(source, R.id.btn_recording, "field 'btnRecording' and method 'recordButtonPressed'");
    target.btnRecording = Utils.castView(view, R.id.btn_recording, "field 'btnRecording'", Button.class);
    recordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordButtonPressed();
      }
    });
    // rlsound is bound to the rl_sound_bg container, while rlPlaySound below is the separate
    // rl_sound view that handles playback taps.
    target.rlsound = Utils.findRequiredViewAsType(source, R.id.rl_sound_bg, "field 'rlsound'", RelativeLayout.class);
    // The play view is reused the same way: it is stored as rlPlaySound and wired to
    // playSoundFile.
    view = Utils.findRequiredView(source, R.id.rl_sound, "field 'rlPlaySound' and method 'playSoundFile'");
    target.rlPlaySound = Utils.castView(view, R.id.rl_sound, "field 'rlPlaySound'", RelativeLayout.class);
    playSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playSoundFile();
      }
    });
    target.ivSound = Utils.findRequiredViewAsType(source, R.id.iv_sound_icon, "field 'ivSound'", ImageView.class);
    target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'tvAudioTime'", TextView.class);
    // The five screenshot slots come from five separate ids, iv_ask_question_shot1 to shot5, in
    // that order.
    target.ivQa1 = Utils.findRequiredViewAsType(source, R.id.iv_ask_question_shot1, "field 'ivQa1'", ImageView.class);
    target.ivQa2 = Utils.findRequiredViewAsType(source, R.id.iv_ask_question_shot2, "field 'ivQa2'", ImageView.class);
    target.ivQa3 = Utils.findRequiredViewAsType(source, R.id.iv_ask_question_shot3, "field 'ivQa3'", ImageView.class);
    target.ivQa4 = Utils.findRequiredViewAsType(source, R.id.iv_ask_question_shot4, "field 'ivQa4'", ImageView.class);
    target.ivQa5 = Utils.findRequiredViewAsType(source, R.id.iv_ask_question_shot5, "field 'ivQa5'", ImageView.class);
    target.mTnTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'mTnTitleCount'", TextView.class);
    target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_dialog_loading, "field 'mDlvLoading'", DialogLoadingView.class);
    // The submit and delete views are click targets only, so no field on the activity refers to
    // them.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitButtonPressed'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_new_recording, "method 'deleteSoundPressed'");
    deleteSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteSoundPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy of target lets the fields be cleared after the parent's unbind has run.
    T target = this.target;
    super.unbind();

    target.ivAskerIcon = null;
    target.tvQaTitle = null;
    target.tvQaTime = null;
    target.tvQaContent = null;
    target.etReply = null;
    target.mRecyclerView = null;
    target.btnRecording = null;
    target.rlsound = null;
    target.rlPlaySound = null;
    target.ivSound = null;
    target.tvAudioTime = null;
    target.ivQa1 = null;
    target.ivQa2 = null;
    target.ivQa3 = null;
    target.ivQa4 = null;
    target.ivQa5 = null;
    target.mTnTitleCount = null;
    target.mDlvLoading = null;

    // Detaching the listeners breaks their references to the activity, so taps after unbind cannot
    // reach a torn-down screen.
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
    playSoundView.setOnClickListener(null);
    playSoundView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    deleteSoundView.setOnClickListener(null);
    deleteSoundView = null;
  }
}
