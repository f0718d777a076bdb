/*
 * Shows a details screen whose title bar back control leaves the screen and whose next button
 * opens QzlxUserInfoActivity. The views arrive in the annotated fields through
 * QzlxDetailActivity_ViewBinding. The presenter arrives through inject(), which hands the activity
 * to the Dagger component.
 */
package com.lanrovex.bangyan.view.activity.careerTest.qzlx;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;

public class QzlxDetailActivity extends LoadingActivity<CareerHomePresenter> {

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.back)
    RelativeLayout mBackBtn;
    @BindView(R.id.next_btn)
    Button mNextBtn;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.hld_detail);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Bound to the back view's click through the view binding, so it behaves like the system back
     * key.
     */
    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }
    @Override
    public void obtainView() {

        initData();
        mTvTitleBarText.setText("测试详情");

        // Finishing right after starting QzlxUserInfoActivity removes this screen from the task,
        // so backing out of the next screen does not land here again.
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(QzlxDetailActivity.this, QzlxUserInfoActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void display(Object o, Class clas) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void fetch() {
    }

    /**
     * The Dagger component fills mPresenter with a CareerHomePresenter by way of
     * QzlxDetailActivity_MembersInjector.
     */
    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        return null;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return null;
    }

    private void initData(){

    }
}
