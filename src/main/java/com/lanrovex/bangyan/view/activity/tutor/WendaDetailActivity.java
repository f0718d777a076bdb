/*
 * Shows one question-and-answer item in two tabs, a question fragment and a comment fragment,
 * which share one container and are switched by hiding one and showing the other. initView
 * attaches both fragments, reusing ones the fragment manager restored under their tags, then reads
 * qaId and memberId from the launching intent. The fragments can read these values and the
 * isAuthor flag through the public accessors. Tab clicks, a CampaignEvent and a child activity's
 * result all go through switchFragment and setTopButtonStatus, and these two must stay in step so
 * the highlighted tab matches the visible fragment. mCurrentFragment records which fragment is
 * showing, and back handling stops audio only when that is the question fragment.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.model.eventBus.CampaignEvent;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.view.fragment.tutor.WendaDetailCommentFragment;
import com.lanrovex.bangyan.view.fragment.tutor.WendaDetailQueFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WendaDetailActivity extends BaseActivity
{

    @BindView(R.id.tv_wenda_detail_comment)
    TextView tvComment;

    @BindView(R.id.tv_wenda_detail_que)
    TextView tvQue;

    @BindView(R.id.v_wenda_detail_que)
    View vQue;

    @BindView(R.id.v_wenda_detail_comment)
    View vComment;

    /**
     * Read from the extra "qaId" in initView, the same key WendaHomeActivity writes when it opens
     * this screen.
     */
    private String qaId;

    private String memberId;

    /**
     * Used only while initView builds the first transaction; later switches start their own
     * transaction.
     */
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    /**
     * Compared by identity with findFragmentByTag results to tell which tab is currently visible.
     */
    Fragment mCurrentFragment;

    private boolean isAuthor = false;

    @Override
    protected void setContentLayout()
    {
        setContentView(R.layout.activity_bangyan_que_detail_aty);
    }

    @Override
    protected void initView()
    {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // The tags "que" and "comment" are the only way every later method finds the fragments, so
        // a tag changed here must be changed in every lookup below.
        WendaDetailQueFragment queFragment = (WendaDetailQueFragment) fragmentManager.findFragmentByTag("que");
        WendaDetailCommentFragment detailCommentFragment = (WendaDetailCommentFragment) fragmentManager.findFragmentByTag("comment");
        // Both fragments are added up front once (restored ones are reused) and the comment one is
        // hidden, so switching only toggles visibility and each fragment keeps its state.
        if (queFragment == null) {
            queFragment = new WendaDetailQueFragment();
            fragmentTransaction.add(R.id.fl_main, queFragment, "que");
        }
        if (detailCommentFragment == null) {
            detailCommentFragment = new WendaDetailCommentFragment();
            fragmentTransaction.add(R.id.fl_main, detailCommentFragment, "comment");
        }
        mCurrentFragment = queFragment;
        fragmentTransaction.show(queFragment).hide(detailCommentFragment).commit();
        // Both fragments get a visible hint of true, even though the comment fragment has just
        // been hidden.
        queFragment.setUserVisibleHint(true);
        detailCommentFragment.setUserVisibleHint(true);
        // Status 1 highlights the question tab, which matches the fragment shown above.
        setTopButtonStatus(1);

        // commit() only schedules the transaction, so the fragments attach after this method
        // returns, by which time qaId and memberId are already set.
        Bundle bundle = getIntent().getExtras();
        qaId = bundle.getString("qaId");
        memberId = bundle.getString("memberId");
    }

    /**
     * Looks up both fragments by tag and does nothing when the target is already current; for
     * example, tapping the question tab while it is showing starts no transaction.
     */
    public void switchFragment(String nowFragment, String nextFragment)
    {
        Fragment fragment = fragmentManager.findFragmentByTag(nowFragment);
        Fragment nextFragment1 = fragmentManager.findFragmentByTag(nextFragment);
        if (mCurrentFragment != nextFragment1)
        {
            mCurrentFragment = nextFragment1;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // If the target fragment is not attached yet, it is added to the container instead of
            // being shown.
            if (!nextFragment1.isAdded())
            {
                transaction.hide(fragment).add(R.id.fl_main, nextFragment1).commit();
            } else
            {
                transaction.hide(fragment).show(nextFragment1).commit();
            }
        }
    }

    @Override
    protected void obtainData()
    {

    }

    @Override
    protected void initEvent()
    {

    }

    @Override
    public void componentInject(AppComponent appComponent)
    {

    }

    @OnClick({R.id.ll_top_comment, R.id.ll_top_que})
    void topButtonSwitchAction(View view)
    {
        // The soft keyboard is hidden before either tab switch.
        hideInput();
        switch (view.getId())
        {
            case R.id.ll_top_que:
                switchFragment("comment", "que");
                setTopButtonStatus(1);
                break;
            case R.id.ll_top_comment:
                switchFragment("que", "comment");
                setTopButtonStatus(2);
                // When the question tab is left, its input, dialog and audio are stopped so
                // nothing keeps running behind the hidden fragment.
                WendaDetailQueFragment queFragment = (WendaDetailQueFragment) fragmentManager.findFragmentByTag("que");
                queFragment.hideInputAndDialog();
                queFragment.stopPlayAudio();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.back)
    void backButtonPressed()
    {
        // Audio is stopped only from the question tab, because switching to the comment tab has
        // already stopped it.
        if (mCurrentFragment == fragmentManager.findFragmentByTag("que"))
        {
            WendaDetailQueFragment queFragment = (WendaDetailQueFragment) fragmentManager.findFragmentByTag("que");
            queFragment.stopPlayAudio();
        }
        onBackPressed();
    }

    /**
     * Both tabs are reset first, so exactly one ends up highlighted: 1 selects the question tab
     * and any other value selects the comment tab.
     */
    private void setTopButtonStatus(int num)
    {
        tvComment.setTextColor(getResourceColor(R.color.t_black));
        tvQue.setTextColor(getResourceColor(R.color.t_black));
        vQue.setVisibility(View.INVISIBLE);
        vComment.setVisibility(View.INVISIBLE);
        if (num == 1)
        {
            tvQue.setTextColor(getResourceColor(R.color.nav_blue));
            vQue.setVisibility(View.VISIBLE);
        } else
        {
            tvComment.setTextColor(getResourceColor(R.color.nav_blue));
            vComment.setVisibility(View.VISIBLE);
        }
    }

    public String getQaId()
    {
        return qaId;
    }

    public void setQaId(String qaId)
    {
        this.qaId = qaId;
    }

    public String getMemberId()
    {
        return memberId;
    }

    public void setMemberId(String memberId)
    {
        this.memberId = memberId;
    }

    /**
     * Starts as false and changes only through setAuthor.
     */
    public boolean isAuthor()
    {
        return isAuthor;
    }

    public void setAuthor(boolean author)
    {
        isAuthor = author;
    }

    /**
     * 事件类型为3时切换到评论页
     */
    @Subscribe
    public void eventBus(CampaignEvent campaign) {

        // Works like tapping the comment tab, except that the question fragment's audio is not
        // stopped here.
        if (campaign.getEventType() == CampaignEvent.TO_ALLQACOMENTS) {
            switchFragment("que", "comment");
            setTopButtonStatus(2);
            WendaDetailQueFragment queFragment = (WendaDetailQueFragment) fragmentManager.findFragmentByTag("que");
            queFragment.hideInputAndDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored: any child result with code 1 posts a global refresh event
        // and reloads the question fragment.
        if (resultCode == 1)
        {
            EventBus.getDefault().post(new CommonEvent("eventkey", "refreshminedata"));
            WendaDetailQueFragment queFragment = (WendaDetailQueFragment) fragmentManager.findFragmentByTag("que");
            queFragment.refresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key is consumed and returns true; every other key returns false, without
        // calling super, so it is reported as unhandled.
        boolean end = false;
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (mCurrentFragment == fragmentManager.findFragmentByTag("que"))
            {
                WendaDetailQueFragment queFragment = (WendaDetailQueFragment) fragmentManager.findFragmentByTag("que");
                queFragment.stopPlayAudio();
            }
            onBackPressed();
            end = true;
        }
        return end;
    }
}
