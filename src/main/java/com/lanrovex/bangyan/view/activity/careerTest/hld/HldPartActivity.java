/*
 * Shows the intro screen for one part of a test. obtainView copies the title1, title2, content and
 * currentPageNum extras from the launching Intent into the views. The start button then opens
 * HldRatingTestsActivity or HldTestsActivity, passing title2 as "title" along with the page
 * number. The title-bar back view asks for confirmation before leaving for MindDetailActivity.
 */
package com.lanrovex.bangyan.view.activity.careerTest.hld;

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

public class HldPartActivity extends LoadingActivity<CareerHomePresenter> {

    @BindView(R.id.back)
    RelativeLayout mBackBtn;
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;

    @BindView(R.id.tv_title1)
    TextView mTvTitle1;

    @BindView(R.id.tv_title2)
    TextView mTvTitle2;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.start_btn)
    Button mStart_btn;

    /**
     * Filled from the Intent in obtainView and read later by the start button's listener, so
     * obtainView must run before the button can be pressed.
     */
    String mTitle1;
    String mTitle2;
    int mCurrentPageNum;
    @Override
    protected void setContentLayout() {
        setContentView(R.layout.dynlcs_start);
    }

    @Override
    protected void initEvent() {

    }
    @OnClick(R.id.back)
    void onBack() {
        showConfirmDialog();
    }
    @Override
    public void obtainView() {
        mTitle1 = getIntent().getStringExtra("title1");
        mTitle2 = getIntent().getStringExtra("title2");
        // Defaults to 1 when the extra is absent, which sends the start button down the
        // HldTestsActivity branch.
        mCurrentPageNum = getIntent().getIntExtra("currentPageNum",1);
        String contentStr = getIntent().getStringExtra("content");
        // The title-bar text is a fixed string rather than coming from the Intent, unlike the
        // other three texts.
        mTvTitleBarText.setText("霍兰德职业兴趣倾向测试");
        mTvTitle1.setText(mTitle1);
        mTvTitle2.setText(mTitle2);
        mTvContent.setText(contentStr);

        // Page 19 is the only value routed to the rating screen: currentPageNum 19 opens
        // HldRatingTestsActivity, while 5 opens HldTestsActivity. Both targets get title2 under
        // the key "title". This activity is not finished here, so it stays below the started one.
        mStart_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentPageNum == 19) {
                    Intent intent = new Intent(HldPartActivity.this, HldRatingTestsActivity.class);
                    intent.putExtra("title",mTitle2);
                    intent.putExtra("currentPageNum",mCurrentPageNum);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(HldPartActivity.this, HldTestsActivity.class);
                    intent.putExtra("title",mTitle2);
                    intent.putExtra("currentPageNum",mCurrentPageNum);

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
        // Hands this activity to the component so the presenter field inherited from the base
        // class gets set; mMainComponent itself comes from the base class.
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
     * The positive button starts MindDetailActivity and then finishes this activity, so going back
     * does not return here. The negative button only closes the dialog and leaves the screen as it
     * was.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("确定要退出测评？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent(HldPartActivity.this, MindDetailActivity.class);
                startActivity(intent);
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }
}
