/*
 * Shows the enrollment details of one campaign, with its title, sign-up date, head count, cost,
 * place, time span and a list of tickets. obtainView sets up the views and reads the campaign id
 * from the launching intent. Each fetch asks the presenter for that id's enrollment record, and
 * the presenter's result comes back through display, which fills the text views and builds a new
 * ticket adapter. fetch depends on mCampaign being set by obtainView first; otherwise the
 * presenter is asked for a null id.
 */
package com.lanrovex.bangyan.view.activity.campaign;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.campaign.CampaignEnrollInfo;
import com.lanrovex.bangyan.presenter.campaign.CampaignEnrollInfoPresenter;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.adapter.campaign.RcvCampaignSignInfoTicketAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动报名信息页
 */
public class CampaignSignInfoActivity extends RefreshLoadingActivity<CampaignEnrollInfoPresenter> {

    /**
     * Intent extra key; its string value is the campaign id that obtainView reads.
     */
    public static final String CAMPAIGN_ID_PARAM = "campaign_id";

    /**
     * Campaign id taken from the intent. It stays null until obtainView runs, and also when the
     * extra is absent.
     */
    private String mCampaign;

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;//标题
    @BindView(R.id.tv_csi_title)
    TextView mTvCsiTitle;//活动标题
    @BindView(R.id.tv_csi_date)
    TextView mTvCsiDate;//报名日期
    @BindView(R.id.tv_csi_person)
    TextView mTvCsiPerson;//报名人数
    @BindView(R.id.tv_csi_cost)
    TextView mTvCsiCost;//活动费用
    @BindView(R.id.tv_csi_location)
    TextView mTvCsiLoc;//活动地址
    @BindView(R.id.tv_csi_time)
    TextView mTvCsiTime;//活动时间
    @BindView(R.id.rcv_csi_ticket)
    RecyclerView mRcvCsiTicket;//票务信息
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.sll_refresh)
    SwipeToLoadLayout mSllRefresh;

    @Override
    protected void initEvent() {

    }

    @Override
    public void fetch(int page, int pageSize) {
        // page and pageSize are ignored, so every refresh reloads the single whole record for
        // mCampaign.
        mPresenter.getCampaignEnrollInfo(mCampaign);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        // The same layout is also returned by getResultView, so the swipe-to-refresh container
        // doubles as the content area.
        return mSllRefresh;
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_campaign_sign_info);
        // Must come before any fetch, because fetch passes this id to the presenter.
        mCampaign = getIntent().getStringExtra(CAMPAIGN_ID_PARAM);
        mRcvCsiTicket.setLayoutManager(new LinearLayoutManager(this));
        mRcvCsiTicket.addItemDecoration(new SpaceVerticalDecoration(getContext(), 35.0F) );
        mRcvCsiTicket.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void display(Object data, Class clazz) {
        // Only CampaignEnrollInfo results are handled; any other result class passes through
        // without changing the screen.
        if (clazz.equals(CampaignEnrollInfo.class)) {
            CampaignEnrollInfo campaignEnrollInfo = (CampaignEnrollInfo) clazz.cast(data);
            if (campaignEnrollInfo != null) {
                mTvCsiTitle.setText(campaignEnrollInfo.getActivityName());
                mTvCsiDate.setText(campaignEnrollInfo.getCreateTime());
                // The count is joined with a unit suffix, so a num of 12 shows as "12 人".
                mTvCsiPerson.setText(campaignEnrollInfo.getNum() + " 人");
                // Uses the default-locale number format, capped at two fraction digits with no
                // trailing zeros forced, so a cost of 12.5 shows as "12.5".
                NumberFormat numberFormat = NumberFormat.getNumberInstance();
                numberFormat.setMaximumFractionDigits(2);
                // A zero cost shows the free label rather than "0 元".
                if (campaignEnrollInfo.getCost() == 0) {
                    mTvCsiCost.setText("免费");
                } else {
                    mTvCsiCost.setText(numberFormat.format(campaignEnrollInfo.getCost()) + " 元");
                }
                mTvCsiLoc.setText(campaignEnrollInfo.getActivityPlace());
                // The two dates are joined with 至, for example "startDate 至 endDate".
                mTvCsiTime.setText(campaignEnrollInfo.getStartDate() + " 至 " + campaignEnrollInfo.getEndDate());
                CampaignEnrollInfo.Ticket[] tickets = campaignEnrollInfo.getTickets();
                // When the ticket array is null or empty, no adapter is set, so the list keeps
                // whatever adapter it already had.
                if (tickets != null && tickets.length > 0) {
                    List<RcvCampaignSignInfoTicketAdapter.Ticket> ticketList = new ArrayList<>();
                    for (CampaignEnrollInfo.Ticket t : tickets) {
                        // Null entries are skipped, so the list can be shorter than the array.
                        if (t != null) {
                            // Only an isUse value of exactly 1 marks a ticket as used; any other
                            // value counts as unused.
                            ticketList.add(new RcvCampaignSignInfoTicketAdapter.Ticket(t.isUse() == 1, t.getTicket()));
                        }
                    }
                    // A fresh adapter is built on every display, replacing the previous ticket
                    // list entirely.
                    RcvCampaignSignInfoTicketAdapter rcvCampaignSignInfoTicketAdapter = new RcvCampaignSignInfoTicketAdapter(this, ticketList);
                    mRcvCsiTicket.setAdapter(rcvCampaignSignInfoTicketAdapter);
                }
            }
        }
    }

    @Override
    public void inject() {
        // Supplies mPresenter through the main component; it must run before fetch uses the
        // presenter.
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        return mSllRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_campaign_sign_info);
    }

    @OnClick(R.id.back)
    void onBack() {
        // The title-bar back button behaves the same as the system back key.
        onBackPressed();
    }
}
