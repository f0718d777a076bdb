/*
 * Inflates a layout that has a spinner image, a failure panel with a message and reload button,
 * and a hint text, then switches between them. load shows and animates the spinner. complete stops
 * the animation and hides the spinner. failure does the same and also shows the panel with the
 * given message. The reload button forwards to the listener held by the base class.
 */
package com.lanrovex.bangyan.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.AnimationUtil;

public class CommonLoadingView extends AbstractLoadingView {

    private ImageView mIvLoading;
    private LinearLayout mLlLoadingFailure;
    private Button mBtReload;
    private TextView mTvFailureContent;
    private TextView tvHint;

    public CommonLoadingView(Context context) {
        super(context);
    }

    public CommonLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CommonLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void load() {
        // Hides any earlier failure panel, so a retry shows only the spinner.
        mIvLoading.setVisibility(View.VISIBLE);
        mLlLoadingFailure.setVisibility(View.GONE);
        AnimationUtil.startLoadingAnimation(mIvLoading);
    }

    @Override
    public void complete() {
        AnimationUtil.stopLoadingAnimation(mIvLoading);
        mIvLoading.setVisibility(View.GONE);
        mIvLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void failure(String message) {
        // Reuses complete, so the animation is stopped before the failure panel appears.
        this.complete();
        mLlLoadingFailure.setVisibility(View.VISIBLE);
        mTvFailureContent.setText(message);
        mIvLoading.setVisibility(View.GONE);
        mIvLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initView() {
        // Runs from the base constructor; the view fields are assigned here and carry no
        // initializers, so nothing resets them afterwards.
        LayoutInflater.from(getContext()).inflate(R.layout.view_common_loading, this);

        this.mIvLoading = findViewById(R.id.iv_loading);
        this.mLlLoadingFailure = findViewById(R.id.ll_loading_failure);
        this.mBtReload = findViewById(R.id.bt_loading_failure_reload);
        this.mTvFailureContent = findViewById(R.id.tv_loading_failure_content);
        this.tvHint = findViewById(R.id.tv_hint);
        mBtReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may not be set yet; clicks before addOnLoadingListener do nothing.
                if (mOnLoadingListener != null) {
                    mOnLoadingListener.onReload();
                }
            }
        });

    }

    /**
     * tvHint is found during construction, so the hint can be set at any time after the view is
     * built.
     */
    public void setLoadingHintText(String hintTextint) {
        tvHint.setText(hintTextint);
    }
}
