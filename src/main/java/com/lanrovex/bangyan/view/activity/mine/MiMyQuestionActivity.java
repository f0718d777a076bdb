/*
 * Shows two tabs, a question list and a listen list, as fragments that sit in one container and
 * are switched by showing and hiding them. initView adds both fragments, or reuses them when the
 * manager already holds them. The tab buttons call topBtnPressed, which swaps the visible
 * fragment, records currentType and recolours the tab header. The right title icon and right text
 * toggle an edit mode. Edit mode disables both tabs and forwards to whichever fragment currentType
 * selects. Every later lookup goes through the tags "question" and "listen", so setEidtMode and
 * switchFragment depend on initView having run.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;

/**
 * 我的问答
 */
public class MiMyQuestionActivity extends NavBaseActivity<SettingPresenter> {
    @BindView(R.id.ll_top_lesson)
    LinearLayout btnTopLesson;
    @BindView(R.id.ll_top_ask)
    LinearLayout btnTopAsk;
    @BindView(R.id.tv_tutor_detail_lesson)
    TextView tvTopLesson;
    @BindView(R.id.tv_tutor_detail_ask)
    TextView tvTopAsk;

    @BindView(R.id.v_tutor_detail_lesson)
    View lineLesson;
    @BindView(R.id.v_tutor_detail_ask)
    View lineAsk;
    @BindView(R.id.view_common_title_line)
    View line;
    /**
     * Set in initView and used for every tag lookup. mCurrentFragment starts null, so the first
     * switchFragment call always runs a transaction.
     */
    FragmentManager fragmentManager;
    Fragment mCurrentFragment;
    FragmentTransaction transaction;
    /**
     * setEidtMode only tests for 1, so any other value routes edit mode to the listen fragment.
     * setTopButtonStatus uses its own numbering, with 2 for the listen tab.
     */
    private int currentType = 1;//1 提问页，3 收听页

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_my_question);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("我的问答");
        line.setVisibility(View.GONE);
        // The right icon is the entry into edit mode; onClick maps its id to setEidtMode(true).
        iconRightImgV.setImageResource(R.drawable.search_delete);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        MiMyQuestionFragment myQuestionFragment = (MiMyQuestionFragment) fragmentManager.findFragmentByTag("question");
        MiMyListenFragment myListenFragment = (MiMyListenFragment) fragmentManager.findFragmentByTag("listen");
        // Both fragments are added once under the tags "question" and "listen" (restored ones are
        // reused), and the listen one starts hidden; later lookups by tag depend on these names.
        if (myQuestionFragment == null) {
            myQuestionFragment = new MiMyQuestionFragment();
            transaction.add(R.id.fl_download, myQuestionFragment, "question");
        }
        if (myListenFragment == null) {
            myListenFragment = new MiMyListenFragment();
            transaction.add(R.id.fl_download, myListenFragment, "listen");
        }
        transaction.show(myQuestionFragment).hide(myListenFragment).commit();
        myQuestionFragment.setUserVisibleHint(true);
        myListenFragment.setUserVisibleHint(true);
        // Highlights the question tab to match the initial currentType of 1 and the fragment just
        // shown.
        setTopButtonStatus(1);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {

    }

    @Override
    public void showFailureMessage(String msg) {

    }

    @Override
    public void onClick(View view) {
        // After the base handling, the right icon turns edit mode on, and the right text (shown as
        // "完成" while editing) turns it off.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.icon_right:
                setEidtMode(true);
                break;
            case R.id.tv_right:
                setEidtMode(false);
                break;
        }
    }

    /**
     * Makes exactly one of the right icon and the right text visible, then forwards the state to
     * the fragment chosen by currentType. The casts assume the two tags still map to
     * MiMyQuestionFragment and MiMyListenFragment.
     */
    public void setEidtMode(boolean state) {
        if (state) {
            iconRightImgV.setVisibility(View.INVISIBLE);
            rightText.setVisibility(View.VISIBLE);
            rightText.setText("完成");
        } else {
            iconRightImgV.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.INVISIBLE);
            rightText.setText("");
        }
        // Disabling both tabs keeps currentType fixed while editing, so the call that leaves edit
        // mode reaches the same fragment that entered it.
        btnTopAsk.setEnabled(!state);
        btnTopLesson.setEnabled(!state);
        if (currentType == 1) {
            MiMyQuestionFragment to = (MiMyQuestionFragment) fragmentManager.findFragmentByTag("question");
            to.startEditMode(state);
        } else {
            MiMyListenFragment to = (MiMyListenFragment) fragmentManager.findFragmentByTag("listen");
            to.startEditMode(state);
        }
    }

    /**
     * Looks both fragments up by tag and does nothing when the target is already recorded as
     * current. For example, on the first tap of the lesson tab mCurrentFragment is null and the
     * target is the question fragment, so a transaction hides the listen fragment and shows the
     * question fragment, which initView already added.
     */
    public void switchFragment(String fromTag, String toTag) {
        Fragment from = fragmentManager.findFragmentByTag(fromTag);
        Fragment to = fragmentManager.findFragmentByTag(toTag);
        if (mCurrentFragment != to) {
            mCurrentFragment = to;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(from).add(R.id.fl_main, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    /**
     * 上部分导航栏切换
     */
    @OnClick({R.id.ll_top_lesson, R.id.ll_top_ask})
    void topBtnPressed(View view) {
        // The keyboard is hidden before the fragment swap, and currentType is updated alongside
        // the header so later edit-mode calls reach the newly shown fragment.
        switch (view.getId()) {
            case R.id.ll_top_lesson:
                hideInput();
                switchFragment("listen", "question");
                currentType = 1;
                setTopButtonStatus(1);

                break;

            case R.id.ll_top_ask:
                hideInput();
                switchFragment("question", "listen");
                setTopButtonStatus(2);
                currentType = 3;
                break;
        }
    }

    /**
     * Resets both tabs to black with hidden underlines, then highlights one of them. A value of 1
     * selects the lesson/question tab; any other value selects the ask/listen tab.
     */
    private void setTopButtonStatus(int i) {
        tvTopLesson.setTextColor(getResourceColor(R.color.c_black));
        tvTopAsk.setTextColor(getResourceColor(R.color.c_black));
        lineLesson.setVisibility(View.INVISIBLE);
        lineAsk.setVisibility(View.INVISIBLE);
        if (i == 1) {
            tvTopLesson.setTextColor(getResourceColor(R.color.nav_blue));
            lineLesson.setVisibility(View.VISIBLE);
        } else {
            tvTopAsk.setTextColor(getResourceColor(R.color.nav_blue));
            lineAsk.setVisibility(View.VISIBLE);
        }
    }


}
