/*
 * Binds the question fragment's list, loading and empty-state views, comment and reply inputs and
 * container to its fields, and sends clicks on btn_comment to replyComment. The binding keeps its
 * target so that unbind can null every field and remove the click listener afterwards. unbind also
 * clears the target, so a second call throws IllegalStateException.
 */
package com.lanrovex.bangyan.view.fragment.tutor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

public class WendaDetailQueFragment_ViewBinding<T extends WendaDetailQueFragment> implements Unbinder {
  protected T target;

  private View view2131755850;

  @UiThread
  public WendaDetailQueFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when source lacks the id or the view has another type, so the
    // inflated layout must contain every id bound below.
    target.xListView = Utils.findRequiredViewAsType(source, R.id.listView_wenda, "field 'xListView'", XListView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.notContentView = Utils.findRequiredViewAsType(source, R.id.view_not_content, "field 'notContentView'", CommonNotContentView.class);
    target.etCommentsInput = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etCommentsInput'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    // llreply is bound as a plain View, so its type is not checked.
    target.llreply = Utils.findRequiredView(source, R.id.ll_input_replay, "field 'llreply'");
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_replay, "field 'etReply'", EditText.class);
    target.WendaDetail = Utils.findRequiredViewAsType(source, R.id.wenda_detail, "field 'WendaDetail'", LinearLayout.class);
    // Here the general comment button, not a reply button, is wired to replyComment.
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'replyComment'");
    view2131755850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; this guard makes a repeat call fail loudly rather
    // than touch cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xListView = null;
    target.mClvLoading = null;
    target.notContentView = null;
    target.etCommentsInput = null;
    target.llInput = null;
    target.llreply = null;
    target.etReply = null;
    target.WendaDetail = null;

    view2131755850.setOnClickListener(null);
    view2131755850 = null;

    // The target is cleared last, after the fields and the listener, which marks the binding as
    // released for the guard above.
    this.target = null;
  }
}
