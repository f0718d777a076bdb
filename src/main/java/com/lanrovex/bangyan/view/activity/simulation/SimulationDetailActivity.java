/*
 * Shows one exercise's detail screen with two tabs sharing one container: a questions fragment and
 * a comment fragment, both added in initView and then toggled by hiding one and showing the other.
 * Tab taps, a CampaignEvent asking for all comments, and the back key all go through
 * switchFragment followed by setTopButtonStatus, which must be called as a pair so the highlighted
 * tab matches the visible fragment. mCurrentFragment is the shared state that records the last
 * fragment switched to. The share icon opens a platform board, and the chosen platform receives a
 * web link built from the exercise id, name, description and cover.
 */
package com.lanrovex.bangyan.view.activity.simulation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.library.util.NetworkUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.eventBus.CampaignEvent;
import com.lanrovex.bangyan.view.fragment.simulation.SiCommentFragment;
import com.lanrovex.bangyan.view.fragment.simulation.SiTestQuestionsFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.greenrobot.eventbus.Subscribe;

public class SimulationDetailActivity extends BaseActivity {


    /**
     * Exercise values read from the launching intent's extras in initView; exerciseDes is set only
     * through its setter in this class and is used as the share description.
     */
    private String exercisesId;
    private String exerciseDes;
    private String exerciseName;
    private String exerciseCover;

    @BindView(R.id.tv_questions)
    TextView tvTopQuestions;
    @BindView(R.id.tv_comment)
    TextView tvTopComment;
    @BindView(R.id.v_questions)
    View vTopQuestions;
    @BindView(R.id.v_comment)
    View vTopComment;

    @BindView(R.id.fl_download)
    FrameLayout mFlContent;

    /**
     * Kept from initView so switchFragment and onKeyDown can look fragments up by tag; the
     * transaction field is used only for the initial add, and later switches use their own local
     * transaction.
     */
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    @BindView(R.id.icon_right)
    public ImageView iconRightImgV;


    /**
     * Last fragment passed to switchFragment as the target. It is null until the first switch,
     * even though questions is shown first, so the first tab tap always runs a transaction.
     */
    Fragment mCurrentFragment;


    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_simulation_detail);
    }

    @Override
    protected void initView() {
        // If the extras are absent, all three fields stay null and the comment fragment gets a
        // null business id.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            exercisesId = b.getString("exercisesId");
            exerciseName = b.getString("exerciseName");
            exerciseCover = b.getString("exerciseCover");
        }

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        SiTestQuestionsFragment downloadedFragment = (SiTestQuestionsFragment) fragmentManager.findFragmentByTag("questions");
        SiCommentFragment estimateFragment = (SiCommentFragment) fragmentManager.findFragmentByTag("comment");
        // Arguments only for the comment fragment: comment type 4 and the exercise id as business
        // id. The questions fragment is created here without arguments.
        Bundle bundle=new Bundle();
        bundle.putInt("param_comment_type", 4);
        bundle.putString("param_business_id", exercisesId);
        // Both fragments are added up front once (restored ones are reused) under the tags
        // "questions" and "comment"; switchFragment and onKeyDown find them by these exact tags.
        if (downloadedFragment == null) {
            downloadedFragment = new SiTestQuestionsFragment();
            transaction.add(R.id.fl_download, downloadedFragment, "questions");
        }
        if (estimateFragment == null) {
            estimateFragment = new SiCommentFragment();
            estimateFragment.setArguments(bundle);
            transaction.add(R.id.fl_download, estimateFragment, "comment");
        }
        // Questions starts visible and comment hidden, which matches setTopButtonStatus(1) below.
        transaction.show(downloadedFragment).hide(estimateFragment).commit();
        // Both fragments get a visible hint of true, including the hidden comment fragment.
        downloadedFragment.setUserVisibleHint(true);
        estimateFragment.setUserVisibleHint(true);
        setTopButtonStatus(1);
        iconRightImgV.setImageResource(R.drawable.ico_share);
    }

    /**
     * 切换Fragment
     */
    public void switchFragment(String fromTag, String toTag) {
        // Fragments are looked up by tag on every call, so fromTag and toTag must be "questions"
        // or "comment", the tags used in initView.
        Fragment from = fragmentManager.findFragmentByTag(fromTag);
        Fragment to = fragmentManager.findFragmentByTag(toTag);
        // Switching to the fragment that is already current does nothing. For example, with
        // mCurrentFragment null, switchFragment("comment", "questions") hides comment, shows
        // questions again and records questions; a second identical call then does nothing.
        if (mCurrentFragment != to) {
            mCurrentFragment = to;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Both fragments are added in initView, so this branch is normally not reached.
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.fl_download, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        iconRightImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network connection only a toast appears. Otherwise the board lists
                // five platforms, and the user's pick goes to shareBoardlistener.
                if(!NetworkUtil.isNetWorkAvailable(SimulationDetailActivity.this)){
                    ToastUtil.show(getResourceString(R.string.networkerror));
                }else {
                    new ShareAction(SimulationDetailActivity.this)
                            .withExtra(new UMImage(SimulationDetailActivity.this, R.mipmap.ic_launcher))
                            .setDisplayList(SHARE_MEDIA.WEIXIN,  SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setShareboardclickCallback(shareBoardlistener).open();
                }
            }
        });
    }

    /**
     * Receives the pick from the share board. A null platform means a custom board button, and
     * nothing is shared for it. Any real platform gets a web link whose query carries exercisesId.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {
                }
            } else {
                String url="http://admin.exam-share.example/h5/examQuestionsShare?exercisesId="+exercisesId;

                UMWeb web = new UMWeb(url);
                // WeChat, QQ and QZone use the exercise name and description as they are, while
                // the other two wrap the exercise name in promotional text.
                switch (share_media) {
                    case WEIXIN:
                        web.setTitle(exerciseName);
                        web.setDescription(exerciseDes);
                        break;
                    // Moments gets only a title; no description is set.
                    case WEIXIN_CIRCLE:
                        web.setTitle("推荐一份精品试卷《" + exerciseName + "》，你能全答对吗？来启明书院，了解精品试题。");

                        break;
                    case SINA:
                        web.setTitle("启明书院");
                        web.setDescription("@启明书院 很多名师都在推荐：" + exerciseName + "，含金量原来这么高！你能全答对吗？");
                        break;
                    case QQ:
                        web.setTitle(exerciseName);
                        web.setDescription(exerciseDes);
                        break;
                    case QZONE:
                        web.setTitle(exerciseName);
                        web.setDescription(exerciseDes);
                        break;

                }
                // A non-empty cover string is used as the thumbnail source; a null or empty cover
                // falls back to the launcher icon.
                if(exerciseCover!=null&&exerciseCover.length()>0){
                    web.setThumb(new UMImage(SimulationDetailActivity.this, exerciseCover));
                }else{
                    web.setThumb(new UMImage(SimulationDetailActivity.this, R.mipmap.ic_launcher));
                }

                // The outcome of the share is reported to shareListener.
                new ShareAction(SimulationDetailActivity.this).setPlatform(share_media)
                        .setCallback(shareListener).withMedia(web).share();
            }
        }
    };


    //分享的回调函数
    private UMShareListener shareListener = new UMShareListener() {
        // onStart and onResult do nothing. Only error and cancel show a long toast, and the error
        // toast includes the throwable's message.
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(SimulationDetailActivity.this,"失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(SimulationDetailActivity.this,"取消了",Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick({R.id.ll_top_questions, R.id.ll_top_comment})
    void topButtonSwitchAction(View view) {
        // Each tab calls hideInput first, then switches away from the other tab and highlights its
        // own, so the fragment and the highlight stay in step.
        switch (view.getId()) {
            case R.id.ll_top_questions:
                hideInput();
                switchFragment("comment", "questions");
                setTopButtonStatus(1);
                break;
            case R.id.ll_top_comment:
                hideInput();
                switchFragment("questions", "comment");
                setTopButtonStatus(2);
                break;
        }
    }

    @OnClick(R.id.back)
    void backButtonPressed() {
        onBackPressed();
    }

    /**
     * Resets both tabs to black text with a hidden underline, then highlights one: 1 selects
     * questions, and any other value selects comment.
     */
    private void setTopButtonStatus(int i) {
        tvTopQuestions.setTextColor(getResourceColor(R.color.c_black));
        tvTopComment.setTextColor(getResourceColor(R.color.c_black));
        vTopQuestions.setVisibility(View.INVISIBLE);
        vTopComment.setVisibility(View.INVISIBLE);
        if (i == 1) {
            tvTopQuestions.setTextColor(getResourceColor(R.color.nav_blue));
            vTopQuestions.setVisibility(View.VISIBLE);
        } else {
            tvTopComment.setTextColor(getResourceColor(R.color.nav_blue));
            vTopComment.setVisibility(View.VISIBLE);
        }
    }

    public String getExercisesId() {
        return exercisesId;
    }

    public void setExercisesId(String exercisesId) {
        this.exercisesId = exercisesId;
    }


    public String getExerciseDes() {
        return exerciseDes;
    }

    public void setExerciseDes(String exerciseDes) {
        this.exerciseDes = exerciseDes;
    }

    /**
     * EventBus subscriber. A CampaignEvent of type TO_ALLCOMENTS jumps to the comment tab exactly
     * as tapping it would, and other event types are ignored.
     */
    @Subscribe
    public void onEventToAllComments(CampaignEvent event) {
        if (event.getEventType() == CampaignEvent.TO_ALLCOMENTS) {
            hideInput();
            switchFragment("questions", "comment");
            setTopButtonStatus(2);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key falls through to the default
        // handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        // Back on the comment tab returns to questions instead of leaving the screen. Because
        // mCurrentFragment starts null, back before any switch leaves the screen.
        if (mCurrentFragment == fragmentManager.findFragmentByTag("comment")) {
            switchFragment("comment", "questions");
            setTopButtonStatus(1);
        } else {
            this.onBackPressed();
        }
        // Returning true marks the back key as consumed in both branches.
        return true;

    }

}
