/*
 * Shows the detail of one evaluation and starts its test. obtainView reads the evaluation id from
 * the launching Intent, fetch asks MindInfoPresenter to load that id, and display fills the title,
 * participant count, cover image and description when a CmnEvaluation arrives. The refresh layout
 * is used as both the result view and the refresh view, so hiding it hides all the content. The
 * test button passes the same id on to DynlcsUserInfoActivity. fetch depends on mEvaluationId
 * having been set by obtainView.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.CmnEvaluation;
import com.lanrovex.bangyan.presenter.mind.MindInfoPresenter;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class DynlDetailActivity extends RefreshLoadingActivity<MindInfoPresenter> {

    /**
     * Intent extra key under which callers pass the evaluation id; it is read in obtainView.
     */
    public static final String MIND_INFO_ID_PARAM = "mind_info_id_param";
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.tv_mind_title)
    TextView mTvMindTitle;
    @BindView(R.id.tv_mind_detail_people)
    TextView mTvMindPeople;

    @BindView(R.id.tv_mind_desc)
    TextView mTvMindDesc;
    @BindView(R.id.iv_mind_pic)
    ImageView mIvMindPic;
    @BindView(R.id.sll_mind_detail_refresh)
    SwipeToLoadLayout mSllMindDetailRefresh;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    /**
     * Evaluation id taken from the launching Intent, or null if the extra is absent; fetch and
     * onMindTest both use it.
     */
    private String mEvaluationId;


    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mind_detail);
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
        mTvTitleBarText.setText(R.string.title_activity_mind_detail);
        // The screen shows a single item, so hasMore is given false and fetch ignores page and
        // pageSize.
        hasMore(false);
        Intent intent = getIntent();
        mEvaluationId = intent.getStringExtra(MIND_INFO_ID_PARAM);
    }


    @Override
    public void display(Object data, Class clazz) {

        // Only CmnEvaluation results are handled; data of any other class is ignored.
        if (clazz.equals(CmnEvaluation.class)) {
            CmnEvaluation mindInfo = (CmnEvaluation) clazz.cast(data);
            if (mindInfo != null) {
                mTvMindTitle.setText(mindInfo.getTitle());
                // The count is concatenated with a fixed suffix, so a count of 12 shows as 12
                // followed by that text.
                mTvMindPeople.setText(mindInfo.getNum() + "人测试");
                Glide.with(this).load(mindInfo.getCover()).into(mIvMindPic);
                mTvMindDesc.setText(mindInfo.getContent());
                mSllMindDetailRefresh.setVisibility(View.VISIBLE);
            } else {
                // A null result hides the shared refresh/result layout, leaving no content
                // visible.
                mSllMindDetailRefresh.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        return mSllMindDetailRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }


    @OnClick(R.id.bt_mind_test)
    void onMindTest() {
        Intent intent = new Intent(this, DynlcsUserInfoActivity.class);
        // Forwards the id under the literal key evaluationId, which is not MIND_INFO_ID_PARAM.
        intent.putExtra("evaluationId",mEvaluationId);
        startActivity(intent);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllMindDetailRefresh;
    }

    @Override
    public void fetch(int page, int pageSize) {
        // Paging arguments are ignored, so every refresh requests the same id again.
        mPresenter.getMindInfoData(mEvaluationId);
    }
}
