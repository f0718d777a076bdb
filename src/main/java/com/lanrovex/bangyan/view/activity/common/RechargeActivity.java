/*
 * Shows a recharge screen: a two-column grid of fixed coin packages where tapping an item marks it
 * selected and every other item unselected. initView sets the title and grid layout, obtainData
 * builds the adapter from mockData and attaches the click listener, and the back view routes to
 * onBackPressed.
 */
package com.lanrovex.bangyan.view.activity.common;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.view.adapter.common.RcvRechargeAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.GridSpaceVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.rcv_recharge)
    RecyclerView mRcvRecharge;

    private RcvRechargeAdapter mRcvRechargeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_recharge);
    }

    @Override
    protected void initView() {

        mTvTitleBarText.setText(R.string.title_activity_recharge);

        // Two columns, vertical scrolling, not reversed.
        mRcvRecharge.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        mRcvRecharge.setItemAnimator(new DefaultItemAnimator());
        // The column count here must match the layout manager's 2 so spacing lines up with the
        // grid.
        mRcvRecharge.addItemDecoration(new GridSpaceVerticalDecoration(getContext(), 2, 16, false));
    }

    @Override
    protected void obtainData() {
        // The adapter's only data is the fixed list from mockData.
        mRcvRechargeAdapter = new RcvRechargeAdapter(getContext(), mockData());
        mRcvRechargeAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Walks every position so that one item ends up selected;
                // findViewHolderForAdapterPosition returns null for positions without a laid-out
                // holder, and that null is passed on unchanged.
                for (int i = 0; i < mRcvRechargeAdapter.getItemCount(); i++) {
                    if (i == position) {
                        mRcvRechargeAdapter.select((RecyclerViewHolder) mRcvRecharge.findViewHolderForAdapterPosition(i));
                    } else {
                        mRcvRechargeAdapter.disSelect((RecyclerViewHolder) mRcvRecharge.findViewHolderForAdapterPosition(i));
                    }
                }
            }
        });
        mRcvRecharge.setAdapter(mRcvRechargeAdapter);
    }

    @Override
    protected void initEvent() {

    }


    @OnClick(R.id.back)
    void onBackward() {
        onBackPressed();
    }

    /**
     * Six fixed packages; each label repeats its amount before the coin name, e.g. 18 with 18d.
     */
    private List<RcvRechargeAdapter.Content> mockData() {

        List<RcvRechargeAdapter.Content> data = new ArrayList<>();
        data.add(new RcvRechargeAdapter.Content("6榜眼币", 6d));
        data.add(new RcvRechargeAdapter.Content("18榜眼币", 18d));
        data.add(new RcvRechargeAdapter.Content("30榜眼币", 30d));
        data.add(new RcvRechargeAdapter.Content("50榜眼币", 50d));
        data.add(new RcvRechargeAdapter.Content("100榜眼币", 100d));
        data.add(new RcvRechargeAdapter.Content("300榜眼币", 300d));
        return data;
    }
}
