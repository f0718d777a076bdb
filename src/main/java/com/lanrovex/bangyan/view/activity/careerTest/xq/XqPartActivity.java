/*
 * Shows the introduction page for one part of the test, using the titles, body text and page
 * number passed in the launching intent. Start opens XqRatingTestsActivity when the page number is
 * 19 and XqTestsActivity otherwise, passing title2 and the page number to either one. This page is
 * not finished on start, so it stays on the back stack. The back control asks for confirmation
 * first; confirming opens MindDetailActivity and closes this page.
 */
package com.lanrovex.bangyan.view.activity.careerTest.xq;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;

/**
 * Description: <学群性向测试 - 引导页><br>
 */
public class XqPartActivity extends LoadingActivity<CareerHomePresenter> {
    @BindView(R.id.tv_title) TextView mTvTitleBarText;
    @BindView(R.id.back) RelativeLayout mBackBtn;
    @BindView(R.id.tv_title1) TextView mTvTitle1;
    @BindView(R.id.tv_title2) TextView mTvTitle2;
    @BindView(R.id.tv_content) TextView mTvContent;
    @BindView(R.id.start_btn) Button mStart_btn;

    /**
     * Read once in obtainView and used only to choose and feed the next test screen.
     */
    int mCurrentPageNum;
    String mTitle1;
    String mTitle2;


    @Override
    protected void setContentLayout() {
        setContentView(R.layout.dynlcs_start);
    }

    @Override
    protected void initEvent() {
    }

    @OnClick(R.id.back)
    void onBack(){
        // Back does not leave at once; leaving happens only through the dialog's positive button.
        showConfirmDialog();
    }

    @Override
    public void obtainView() {
        mTitle1 = getIntent().getStringExtra("title1");
        mTitle2 = getIntent().getStringExtra("title2");
        // A missing extra falls back to 1, so such a launch always goes to XqTestsActivity.
        mCurrentPageNum = getIntent().getIntExtra("currentPageNum",1);
        String contentStr = getIntent().getStringExtra("content");
        mTvTitleBarText.setText("学群性向测试");
        mTvTitle1.setText(mTitle1);
        mTvTitle2.setText(mTitle2);
        mTvContent.setText(contentStr);
        mStart_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: page 19 goes to XqRatingTestsActivity, while page 1 or 18 goes to
                // XqTestsActivity, both with the same extras.
                if (mCurrentPageNum == 19) {
                    Intent intent = new Intent(XqPartActivity.this, XqRatingTestsActivity.class);
                    intent.putExtra("title",mTitle2);
                    intent.putExtra("currentPageNum", mCurrentPageNum);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(XqPartActivity.this, XqTestsActivity.class);
                    intent.putExtra("title",mTitle2);
                    intent.putExtra("currentPageNum", mCurrentPageNum);
                    startActivity(intent);
                }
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
        // Supplies mPresenter through XqPartActivity_MembersInjector.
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

    /**
     * Builds a two-button confirmation. The positive button dismisses the dialog, opens
     * MindDetailActivity with no extras and finishes this page. The negative button only
     * dismisses, leaving the user on this page.
     */
    private void showConfirmDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("确定要退出测评？");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                Intent intent = new Intent(XqPartActivity.this,MindDetailActivity.class);
                startActivity(intent);

                XqPartActivity.this.finish();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
}
