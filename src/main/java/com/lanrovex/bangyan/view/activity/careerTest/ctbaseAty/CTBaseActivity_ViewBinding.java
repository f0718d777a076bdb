/*
 * Adds the four career test views to the title bar binding, looking each up by id in the same
 * inflated layout. The constructor runs the parent lookups first. unbind() lets the parent clear
 * its own fields, then nulls the four fields here.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

/**
 * Binds the question list, the previous/next buttons and the loading view of the career test
 * pages on top of the title bar. They are optional: the part intro pages have none of them.
 */
public class CTBaseActivity_ViewBinding<T extends CTBaseActivity> extends NavBaseActivity_ViewBinding<T> {

  @UiThread
  public CTBaseActivity_ViewBinding(T target, View source) {
    super(target, source);

    // An optional lookup leaves the field null when the id is absent instead of throwing, which is
    // why CTBaseActivity null-checks these views.
    target.xListView = Utils.findOptionalViewAsType(source, R.id.lv_ct_questions, "field 'xListView'", XListView.class);
    target.btnPrevious = Utils.findOptionalViewAsType(source, R.id.btn_ct_previous, "field 'btnPrevious'", Button.class);
    target.btnNext = Utils.findOptionalViewAsType(source, R.id.btn_ct_next, "field 'btnNext'", Button.class);
    target.mCvLoading = Utils.findOptionalViewAsType(source, R.id.v_ct_loading, "field 'mCvLoading'", CommonLoadingView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), which clears this.target.
    T target = this.target;
    super.unbind();

    target.xListView = null;
    target.btnPrevious = null;
    target.btnNext = null;
    target.mCvLoading = null;
  }
}
