/*
 * Shows the user's profile summary (avatar, nickname, follow count, learned, bought and downloaded
 * counts, unread-message badge) and opens the matching screen for each tapped row. Data is
 * requested through the injected presenter's fetchMineHomeData. showData stores the MineHomeEntity
 * it is given and updateUI paints it, while showFailureMessage switches the header to the
 * logged-out look when no token is stored. A reload starts on every onResume, on pull-to-refresh,
 * and on a "refreshminedata" event; if that event arrives while the fragment is hidden, the reload
 * waits in mIsNeedRefresh until onFragmentVisiable. Every tap except settings first needs a
 * non-empty token from Common.
 */
package com.lanrovex.bangyan.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.signature.StringSignature;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.library.swipetoloadlayout.OnRefreshListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.MineHomeEntity;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.activity.lesson.LessonComplainActivity;
import com.lanrovex.bangyan.view.activity.mine.MiEditUserInfoActivity;
import com.lanrovex.bangyan.view.activity.mine.MiHaveBoughtActivity;
import com.lanrovex.bangyan.view.activity.mine.MiHaveDownloadActivity;
import com.lanrovex.bangyan.view.activity.mine.MiHaveLearnedActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMessageActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyCollectionActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyConcernActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyPraisedActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyQuestionActivity;
import com.lanrovex.bangyan.view.activity.mine.MiSettingActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorSectionActivity;
import com.lanrovex.bangyan.view.activity.mine.MiVipActivity;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Typed with SettingPresenter, so mPresenter is that presenter once componentInject has run.
 */
public class MineFragment extends BaseFragment<SettingPresenter> implements IMainView, OnRefreshListener
{
    @BindView(R.id.iv_user_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_user_name)
    TextView tvName;
    @BindView(R.id.tv_user_name_img)
    ImageView ivUserName;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_have_learned)
    TextView tvLearned;
    @BindView(R.id.tv_have_bought)
    TextView tvBought;
    @BindView(R.id.tv_have_downloaded)
    TextView tvDownloaded;
    @BindView(R.id.iv_message_notify)
    ImageView ivMessage;
    @BindView(R.id.btn_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.v_cloading)
    CommonLoadingView mCvLoading;
    @BindView(R.id.sll_articles_refresh)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Last entity passed to showData; pushEditUserInfo forwards its photo and nickname, and sends
     * no extras while it is still null.
     */
    private MineHomeEntity mEntity;
    /**
     * Set only by the "refreshminedata" event, so the reload it starts shows neither the full
     * loading view nor an error toast; showData and showFailureMessage set it back to false.
     */
    private boolean mNotShowLoading = false;

    /**
     * Records a "refreshminedata" event that arrived while the fragment was not visible, so
     * onFragmentVisiable reloads once and clears it.
     */
    private boolean mIsNeedRefresh = false;

    @Override
    public void componentInject(AppComponent appComponent)
    {
        // Passes this fragment to MainModule and injects it, which fills mPresenter; obtainData
        // needs this to have run.
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected int setContentLayout()
    {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView()
    {
        // A pull gesture calls onRefresh below, which issues the same request as obtainData.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void obtainData()
    {
        mPresenter
                .fetchMineHomeData();
    }

    @Override
    protected void initEvent()
    {
    }

    /**
     * Repaints the header from a newly constructed entity, so the previous user's values no longer
     * show after a "quite" event.
     */
    private void clearCurrentData()
    {
        MineHomeEntity entity = new MineHomeEntity();
        updateUI(entity);
    }

    /**
     * Single handler for all fourteen bound views; the ids listed here must match the listeners
     * attached in MineFragment_ViewBinding.
     */
    @OnClick({R.id.iv_user_icon, R.id.btn_user_info, R.id.ll_mine_setting, R.id.tv_attention, //
            R.id.ll_user_learned, R.id.ll_user_purchased, R.id.ll_user_downloaded,//
            R.id.ll_user_tutor_section, R.id.ll_user_praise_section, R.id.ll_user_collection_section, R.id.ll_my_question,//
            R.id.ll_user_message_section, R.id.ll_user_feedback_section, R.id.ll_user_vip})
    void processClickAction(View view)
    {
        // Settings opens without any login check, so it stays reachable while logged out.
        if (view.getId() == R.id.ll_mine_setting)
        {
            pushSetting();
        }
        else
        {
            String token = Common.getmToken();
            // A null or empty token counts as logged out.
            if (token == null || token.length() <= 0)
            {
                // The method returns after asking Common for a token, so the tapped screen is not
                // opened by this click.
                Common.getUserToken(getActivity());
                return;
            }
            switch (view.getId())
            {
                // The avatar and the user-info block both open the edit screen.
                case R.id.iv_user_icon:
                    pushEditUserInfo();
                    break;
                case R.id.btn_user_info:
                    pushEditUserInfo();
                    break;
                case R.id.tv_attention:
                    pushMyConcernActivity();
                    break;
                case R.id.ll_mine_setting:
                    pushSetting();
                    break;
                case R.id.ll_user_learned:
                    pushHaveLearnedActivity();
                    break;
                case R.id.ll_user_purchased:
                    pushHaveBoughtActivity();
                    break;
                case R.id.ll_user_downloaded:
                    pushHaveDownloadedActivity();
                    break;
                case R.id.ll_user_vip:
                    pushVipActivity();
                    break;
                case R.id.ll_user_tutor_section:
                    pushTutorActivity();
                    break;
                case R.id.ll_user_praise_section:
                    pushMyPraisedActivity();
                    break;
                case R.id.ll_my_question:
                    pushMyQuestion();
                    break;
                case R.id.ll_user_collection_section:
                    pushMyCollectionActivity();
                    break;
                case R.id.ll_user_message_section:
                    pushMessageActivity();
                    break;
                case R.id.ll_user_feedback_section:
                    pushFeedBackActivity();
                    break;
            }
        }
    }

    private void pushTutorActivity()
    {
        Intent intent = new Intent(getActivity(), MiTutorSectionActivity.class);
        startActivity(intent);
    }

    private void pushMessageActivity()
    {
        Intent intent = new Intent(getActivity(), MiMessageActivity.class);
        startActivity(intent);
    }

    private void pushSetting()
    {
        Intent intent = new Intent(getActivity(), MiSettingActivity.class);
        startActivity(intent);
    }

    /**
     * The "head" and "nikename" keys are passed as written and must match the keys the edit screen
     * reads; with no entity loaded yet, the screen opens without extras.
     */
    private void pushEditUserInfo()
    {
        Intent intent = new Intent(getActivity(), MiEditUserInfoActivity.class);
        if (mEntity != null)
        {
            intent.putExtra("head", mEntity.getPhoto());
            intent.putExtra("nikename", mEntity.getNickName());
        }
        startActivity(intent);
    }

    private void pushMyConcernActivity()
    {
        Intent intent = new Intent(getActivity(), MiMyConcernActivity.class);
        startActivity(intent);
    }

    private void pushMyPraisedActivity()
    {
        Intent intent = new Intent(getActivity(), MiMyPraisedActivity.class);
        startActivity(intent);
    }

    private void pushHaveLearnedActivity()
    {
        Intent intent = new Intent(getActivity(), MiHaveLearnedActivity.class);
        startActivity(intent);
    }

    private void pushHaveBoughtActivity()
    {
        Intent intent = new Intent(getActivity(), MiHaveBoughtActivity.class);
        startActivity(intent);
    }

    private void pushHaveDownloadedActivity()
    {
        Intent intent = new Intent(getActivity(), MiHaveDownloadActivity.class);
        startActivity(intent);
    }

    private void pushMyCollectionActivity()
    {
        Intent intent = new Intent(getActivity(), MiMyCollectionActivity.class);
        startActivity(intent);
    }

    private void pushMyQuestion()
    {
        Intent intent = new Intent(getActivity(), MiMyQuestionActivity.class);
        startActivity(intent);
    }

    private void pushFeedBackActivity()
    {
        // The "type" value is stored as the string "2", not an int, so the receiving screen must
        // read it with getString.
        Intent intent = new Intent(getActivity(), LessonComplainActivity.class);
        Bundle  b     = new Bundle();
        b.putString("type", "2");
        intent.putExtras(b);
        startActivity(intent);
    }

    private void pushVipActivity()
    {
        Intent intent = new Intent(getActivity(), MiVipActivity.class);
        startActivity(intent);
    }

    /**
     * The full loading view appears only when no event-driven reload is running, the view is still
     * bound, and the pull spinner is not already active, so a pull never shows two indicators at
     * once.
     */
    @Override
    public void showLoading()
    {
        if (!mNotShowLoading && mCvLoading != null && !mSwipeToLoadLayout.isRefreshing())
        {
            mCvLoading.setVisibility(View.VISIBLE);
            mCvLoading.load();
        }
    }

    /**
     * Ends both indicators; each is null-checked because unbind sets these fields to null once the
     * view is gone.
     */
    @Override
    public void hideLoading()
    {
        if (mCvLoading != null)
        {
            mCvLoading.setVisibility(View.GONE);
            mCvLoading.complete();
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing())
        {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void showData(Object data, Class clazz)
    {
        // clazz.cast checks the type at runtime, so a result of any other class throws
        // ClassCastException here.
        mEntity = (MineHomeEntity) clazz.cast(data);
        // A response with neither nickname nor photo is treated as a logged-out session; the
        // stored token is set to empty, so updateUI's token check then shows the logged-out
        // header.
        if (mEntity.getNickName() == null && mEntity.getPhoto() == null)
        {
            Common.setmToken("");
        }
        if (mEntity != null)
        {
            updateUI(mEntity);
        }
        //clear flag
        mNotShowLoading = false;
    }

    /**
     * Paints every header view from entity; the login look depends on the stored token rather than
     * on the entity.
     */
    private void updateUI(MineHomeEntity entity)
    {
        if (entity.getPhoto() != null)
        {
            Glide
                    .with(getActivity())
                    .load(entity.getPhoto())
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())})
                    .placeholder(R.drawable.img_touxiang_moren)
                    .signature(new StringSignature(GeneralUtils.getRightNowDateString()))
                    .into(ivIcon);
        }
        else
        {
            ivIcon.setImageResource(R.drawable.img_touxiang_moren);
        }
        // The name text and its icon are hidden together when the nickname is null or empty, and
        // shown together otherwise.
        if (TextUtils.isEmpty(entity.getNickName()))
        {
            tvName.setVisibility(View.GONE);
            ivUserName.setVisibility(View.GONE);
        }
        else
        {
            tvName.setVisibility(View.VISIBLE);
            ivUserName.setVisibility(View.VISIBLE);
        }
        tvName.setText(GeneralUtils.getNotNUllText(entity.getNickName()));
        // With an empty token, the follow field shows "未登录" (not logged in), the user-info block
        // is hidden and the default avatar is set; otherwise the follow count is shown after the
        // "关注：" prefix.
        if (TextUtils.isEmpty(Common.getmToken()))
        {
            tvAttention.setText("未登录");
            mLlUserInfo.setVisibility(View.GONE);
            ivIcon.setImageResource(R.drawable.img_touxiang_moren);
        }
        else
        {
            mLlUserInfo.setVisibility(View.VISIBLE);
            tvAttention.setText("关注：" + GeneralUtils.getDefaultZeroData(entity.getConcernNum()));
        }
        // The three counts are filled whether or not a token is present.
        tvLearned.setText(GeneralUtils.getDefaultZeroData(entity.getStudyNum()));
        tvBought.setText(GeneralUtils.getDefaultZeroData(entity.getBuyNum()));
        tvDownloaded.setText(GeneralUtils.getDefaultZeroData(entity.getDownNum()));
        // Only the exact string "1" shows the badge; null or any other value hides it.
        if (entity.getIsMessage() != null && entity.getIsMessage()
                                                  .equals("1"))
        {
            ivMessage.setVisibility(View.VISIBLE);
        }
        else
        {
            ivMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFailureMessage(String msg)
    {
        // "请登录", "请重新登入" or any message containing "登录" resets the login token through
        // Common.refreshLoginToken with an empty value.
        if (msg.equals("请登录") || msg.equals("请重新登入") || msg.contains("登录"))
        {
            Common.refreshLoginToken(getActivity(), "");
        }
        mCvLoading.setVisibility(View.GONE);
        mCvLoading.complete();
        //hide refresh
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing())
        {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        String token = Common.getmToken();
        // A toast appears only for loads the user started while logged in; event-driven reloads
        // and logged-out sessions fail without one.
        if (!mNotShowLoading && !TextUtils.isEmpty(token))
        {
            ToastUtil.show(msg);
        }
        // Without a token the header switches to the same logged-out look as updateUI's
        // empty-token branch, but the counts keep their old text.
        if (TextUtils.isEmpty(token))
        {
            tvAttention.setText("未登录");
            mLlUserInfo.setVisibility(View.GONE);
            ivIcon.setImageResource(R.drawable.img_touxiang_moren);
        }
        mNotShowLoading = false;
    }

    //eventbus

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event)
    {
        if (event.getPwd()
                .equals("refreshminedata"))
        {
            mIsNeedRefresh = true;
            // When hidden, mIsNeedRefresh stays true and onFragmentVisiable performs the reload
            // later.
            if (isVisible())
            {
                // Clears any pending avatar load on ivIcon, so an older request does not finish
                // after the new one.
                Glide.clear(ivIcon);
                // Set before obtainData, so the reload it starts keeps the loading view and error
                // toast hidden.
                mNotShowLoading = true;
                obtainData();
                Log.i("ss", "eventBus: ");
                mIsNeedRefresh = false;
            }
        }
        else if (event.getPwd()
                .equals("quite"))
        {
            // After repainting from a new entity, the follow label and user-info block are forced
            // to the logged-out look, whatever the token holds.
            clearCurrentData();
            tvAttention.setText("未登录");
            mLlUserInfo.setVisibility(View.GONE);
        }
    }

    //刷新

    @Override
    public void onRefresh()
    {
        // Skips the request when mPresenter has not been injected yet.
        if (mPresenter != null)
        {
            mPresenter
                    .fetchMineHomeData();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads on every resume, so changes made on screens opened from here show when the user
        // comes back.
        onRefresh();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops a running pull spinner when the fragment pauses.
        if (mSwipeToLoadLayout.isRefreshing())
        {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFragmentVisiable()
    {
        super.onFragmentVisiable();
        // Runs a reload deferred by eventBus while the fragment was hidden, then clears the flag
        // so it runs once.
        if (mIsNeedRefresh)
        {
            obtainData();
            mIsNeedRefresh = false;
        }
    }
}
