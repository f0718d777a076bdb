/*
 * Shows loading as a modal MaterialDialog instead of views inside a layout. initView builds the
 * dialog with a custom layout and a default window of 520 by 250 pt, converted to pixels. load
 * shows the dialog and starts the spinner animation. complete cancels it, and failure toasts the
 * message before cancelling. The same dialog instance is kept, so load can show it again.
 */
package com.lanrovex.bangyan.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.AnimationUtil;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.library.util.ToastUtil;

/**
 * 对话框式的加载数据提示View
 */
public class DialogLoadingView extends AbstractLoadingView {

    private MaterialDialog mLoadingDialog;

    public DialogLoadingView(Context context) {
        super(context);
    }

    public DialogLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DialogLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initView() {
        mLoadingDialog = new MaterialDialog.Builder(getContext())
                .customView(R.layout.view_dialog_loading, false)
                .build();
        // The window exists once build returns, so the size is applied before the first show. The
        // attributes are read, changed and set back, which is how window layout changes take
        // effect.
        WindowManager.LayoutParams lp = mLoadingDialog.getWindow().getAttributes();
        lp.width = (int) DensityHelper.pt2px(getContext(), 520);
        lp.height = (int) DensityHelper.pt2px(getContext(), 250);
        mLoadingDialog.getWindow().setAttributes(lp);
    }

    public void setLoadingText(String loadingText){
        TextView ivContent = mLoadingDialog.getCustomView().findViewById(R.id.tv_dialog_loading_content);
        ivContent.setText(loadingText);
    }

    /**
     * Takes sizes in pt, height first, and converts them with pt2px just like the defaults.
     */
    public void  setLoadingSize(int heigth,int width){
        WindowManager.LayoutParams lp = mLoadingDialog.getWindow().getAttributes();
        lp.width = (int) DensityHelper.pt2px(getContext(),width);
        lp.height = (int) DensityHelper.pt2px(getContext(), heigth);
        mLoadingDialog.getWindow().setAttributes(lp);
    }

    @Override
    public void load() {
        mLoadingDialog.show();
        // The spinner is looked up in the dialog's custom view, and its animation is restarted on
        // every load, after the dialog is shown.
        AnimationUtil.startLoadingAnimation( mLoadingDialog.getCustomView().findViewById(R.id.iv_dialog_loading));
    }

    @Override
    public void complete() {
        mLoadingDialog.cancel();
    }

    @Override
    public void failure(String message) {
        // The message is shown as a toast, because the dialog itself has no failure state.
        ToastUtil.show(message);
        mLoadingDialog.cancel();
    }
}
