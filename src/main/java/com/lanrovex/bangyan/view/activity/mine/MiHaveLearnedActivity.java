/*
 * Hosts two tabs, lessons and evaluations, whose fragments are tagged "lesson" and "evaluation".
 * initView adds both fragments once, shows the lesson one and must run before any click, since it
 * sets fragmentManager. Tapping a top tab hides one fragment, shows the other and updates the tab
 * colours and underlines. The title bar's right icon and right text turn an edit mode on and off.
 * setEidtMode forwards that mode to whichever fragment currentType points at.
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

public class MiHaveLearnedActivity extends NavBaseActivity<SettingPresenter> {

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
     * Fragment last switched to. It starts as null and initView does not set it, so the first tab
     * tap always runs a transaction.
     */
    Fragment mCurrentFragment;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;

    /**
     * Tab selector: 1 means lessons and 3 means evaluations. setEidtMode treats any value other
     * than 1 as evaluations.
     */
    private int currentType = 1;


    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_have_learned);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("学习记录");
        line.setVisibility(View.GONE);
        iconRightImgV.setImageResource(R.drawable.search_delete);
        fragmentManager = getSupportFragmentManager();
        // This transaction is used only once, here in initView; switchFragment begins its own.
        transaction = fragmentManager.beginTransaction();
        MiLearnedLessonFragment downloadedFragment = (MiLearnedLessonFragment) fragmentManager.findFragmentByTag("lesson");
        MiLessonEvaluationFragment evaluationFragment = (MiLessonEvaluationFragment) fragmentManager.findFragmentByTag("evaluation");
        // Both fragments go into the same container once (restored ones are reused) and the
        // evaluation one starts hidden, so switching later only toggles visibility.
        if (downloadedFragment == null) {
            downloadedFragment = new MiLearnedLessonFragment();
            transaction.add(R.id.fl_download, downloadedFragment, "lesson");
        }
        if (evaluationFragment == null) {
            evaluationFragment = new MiLessonEvaluationFragment();
            transaction.add(R.id.fl_download, evaluationFragment, "evaluation");
        }
        transaction.show(downloadedFragment).hide(evaluationFragment).commit();
        downloadedFragment.setUserVisibleHint(true);
        evaluationFragment.setUserVisibleHint(true);
        // Highlights the lesson tab to match the fragment that was just shown.
        setTopButtonStatus(1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.icon_right:
                // The right icon enters edit mode and the right text leaves it, because
                // setEidtMode swaps which of the two is visible.
                setEidtMode(true);
                break;
            case R.id.tv_right:
                setEidtMode(false);
                break;
            default:
                break;
        }
    }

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
        // Both tabs are disabled while editing, so currentType cannot change in the middle of an
        // edit. Leaving edit mode therefore reaches the same fragment that entered it.
        btnTopAsk.setEnabled(!state);
        btnTopLesson.setEnabled(!state);
        // The fragment is looked up by tag, so it must already have been added by initView, or the
        // cast result is null.
        if(currentType==1) {
            MiLearnedLessonFragment to = (MiLearnedLessonFragment) fragmentManager.findFragmentByTag("lesson");
            to.startEditMode(state);
        }else {
            MiLessonEvaluationFragment to = (MiLessonEvaluationFragment) fragmentManager.findFragmentByTag("evaluation");
            to.startEditMode(state);
        }
    }

    public void switchFragment(String fromTag, String toTag) {
        Fragment from = fragmentManager.findFragmentByTag(fromTag);
        Fragment to = fragmentManager.findFragmentByTag(toTag);
        // Tapping the tab that is already current does nothing, because to equals
        // mCurrentFragment.
        if (mCurrentFragment != to) {
            mCurrentFragment = to;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A fragment that was never added is attached now. One that is already present is only
            // made visible.
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.fl_main, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

    @OnClick({R.id.ll_top_ask, R.id.ll_top_lesson})
    void topBtnPressed(View v) {
        switch (v.getId()) {
            case R.id.ll_top_lesson:
                hideInput();
                switchFragment("evaluation", "lesson");
                // currentType is set to 1 here but to 3 for the evaluation tab. The tab-highlight
                // argument, by contrast, is 1 or 2.
                currentType = 1;
                setTopButtonStatus(1);
                break;
            case R.id.ll_top_ask:
                hideInput();
                switchFragment("lesson", "evaluation");
                setTopButtonStatus(2);
                currentType = 3;
                break;
            default:
                break;
        }
    }

    private void setTopButtonStatus(int i) {
        // Both tabs are reset to black with hidden underlines first, so exactly one tab ends up
        // highlighted in blue.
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

    /**
     * The loading and data callbacks are empty because this activity makes no requests of its own;
     * the two fragments load their own data.
     */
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
}
