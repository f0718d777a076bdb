/*
 * Shows a test detail screen. obtainView sets the title text and wires the next button so that a
 * tap opens ZyzqUserInfoActivity and closes this screen. The back view is bound through
 * ButterKnife to onBack, which uses the normal back handling. The presenter reaches this activity
 * when inject passes it to mMainComponent.
 */
package com.lanrovex.bangyan.view.activity.careerTest.zyzq;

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

public class ZyzqDetailActivity extends LoadingActivity<CareerHomePresenter> {

    /**
     * Fields are package-private so the ButterKnife binding class in this package can assign them
     * directly.
     */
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


    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void obtainView() {
        initData();
        mTvTitleBarText.setText("测试详情");
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  mIntent = new Intent(ZyzqDetailActivity.this,ZyzqUserInfoActivity.class);
                startActivity(mIntent);
                // Finishing after startActivity removes this screen from the back stack, so back
                // from the user info screen skips it.
                finish();

            }
        });
    }

    @Override
    public void display(Object data, Class clazz) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {

    }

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

    private void initData() {
    }
}
