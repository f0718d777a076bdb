/*
 * Runs the search entry screen. On data load it asks the presenter for initial search data.
 * showData then turns the returned history and popular terms into clickable chips in two flow
 * layouts. Typing and tapping the search text, or tapping a chip (which first copies its text into
 * the input), leads to startSearchActivity. That method checks for input and network, then opens
 * SearchResultActivity with the query and closes this screen. The delete button empties the held
 * history, hides its section and asks the presenter to clear stored history.
 */
package com.lanrovex.bangyan.view.activity.search;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.library.util.NetworkUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.search.SearchEntity;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.search.SearchPresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.FXFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchHomeActivity extends BaseActivity<SearchPresenter> implements IMainView {

    /**
     * Filled in by SearchHomeActivity_ViewBinding from the layout and set back to null by its
     * unbind.
     */
    @BindView(R.id.et_search)           EditText            etSearchBar;
    @BindView(R.id.fl_history)          FXFlowLayout        flowLayoutHistory;
    @BindView(R.id.fl_everybody_search) FXFlowLayout        flowLayoutHot;
    @BindView(R.id.layout_history)      LinearLayout        historyLayout;
    @BindView(R.id.v_cloading)          CommonLoadingView   mCvLoading;
    @BindView(R.id.tv_search)           TextView            tvSearch;

    /**
     * Both lists start empty and are replaced by whatever SearchEntity returns in showData, so
     * they can become null; the chip builders check for that.
     */
    private List<SearchEntity.SearchItem> hotWords = new ArrayList<>();
    private List<SearchEntity.SearchItem> historyWords = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_search_home);
    }

    @Override
    protected void initView() {
        //设置输入框进入便可输入
        etSearchBar.setFocusable(true);
        etSearchBar.setFocusableInTouchMode(true);
        // Focus alone does not open the keyboard, so the window's soft input mode is also forced
        // to always visible.
        etSearchBar.requestFocus();
        /*强制加上输入模式*/
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void obtainData() {
        // A SearchEntity reply is handled in showData below, which builds the chips.
        mPresenter.fetchSearchInitData();
    }

    @Override
    protected void initEvent() {

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearchActivity();
            }
        });

        GeneralUtils.checkEmoji(etSearchBar);
    }

    private void initHotWordsView() {
        // With no hot terms nothing is added, and the hot section keeps its layout as inflated.
        if (hotWords == null || hotWords.size() == 0) {
            return;
        }
        /*创建动态添加flowLayout子view*/
        for (int i = 0; i < hotWords.size(); i++) {
            // One chip per term, appended in list order.
            TextView textView = new TextView(this);
            /*设置内容*/
            textView.setText(hotWords.get(i).getContent());
            textView.setTag("textView");
            textView.setTextColor(getResourceColor(R.color.t_black));
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            //设置最大宽度
            textView.setMaxWidth((int) DensityHelper.pt2px(getContext(), 685));
            //*******设置背景*************
            textView.setBackgroundResource(R.drawable.search_text_bg_corner);
            //********添加到layout***********
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(25, 20, 20, 20);
            textView.setPadding(32, 10, 32, 10);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is read back from the tapped chip rather than from the list, so the
                    // listener needs no index; the cursor is moved to the end after the text is
                    // set.
                    etSearchBar.setText(((TextView) v).getText().toString());
                    etSearchBar.setSelection(etSearchBar.getText().length()); //设置将光标置尾；

                    startSearchActivity();
                }
            });
            flowLayoutHot.addView(textView, layoutParams);
        }
    }

    private void initHistoryView() {
        if (historyWords == null || historyWords.size() == 0) {
            // Null or empty history hides the whole history block, heading included.
            historyLayout.setVisibility(View.GONE);
            return;
        }
        historyLayout.setVisibility(View.VISIBLE);
        /*创建动态添加flowLayout子view*/
        for (int i = 0; i < historyWords.size(); i++) {
            TextView textView = new TextView(this);
            /*设置内容*/
            textView.setText(historyWords.get(i).getContent());
            textView.setTag("textView");
            /*设置居中*/
            textView.setGravity(Gravity.CENTER);
            //内部填充；
            textView.setPadding(5, 5, 5, 5);
            //******设置字体样式********
            textView.setTextColor(getResources().getColor(R.color.t_black));
            textView.setTextSize(12);
            //*******设置背景*************
            textView.setBackgroundResource(R.drawable.search_text_bg_corner);
            // This call replaces the earlier 5,5,5,5 padding, so history chips end up padded 32 by
            // 10 like the hot chips.
            textView.setPadding(32, 10, 32, 10);
            //设置最大宽度
            textView.setMaxWidth((int) DensityHelper.pt2px(getContext(), 685));
            //********添加到layout***********
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(25, 20, 20, 20);
            layoutParams.gravity = Gravity.CENTER; //设置居中；

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etSearchBar.setText(((TextView) v).getText().toString());
                    etSearchBar.setSelection(etSearchBar.getText().length()); //设置将光标置尾；
                    startSearchActivity();
                }
            });

            flowLayoutHistory.addView(textView, layoutParams);

        }
    }


    /**
     * 跳转结果
     */
    private void startSearchActivity() {
        // Blank input shows a prompt and stays on this screen; chip taps always carry their text,
        // so they pass this check unless a term's content is empty.
        if (TextUtils.isEmpty(etSearchBar.getText())) {
            ToastUtil.show("请输入搜索内容");
            return;
        }
        // Checked only after the input check, so an empty query offline gets the input prompt, not
        // the network message.
        if (!NetworkUtil.isNetWorkAvailable(this)) {
            ToastUtil.show(getResourceString(R.string.networkerror));
            return;
        }
        Intent intent = new Intent(this, SearchResultActivity.class);
        Bundle bundle = new Bundle();
        // The query travels as a String under the "searchText" key, which the result screen must
        // read under the same name.
        bundle.putString("searchText", String.valueOf(etSearchBar.getText()));
        intent.putExtras(bundle);
        // The result screen is started before this one is backed out of.
        startActivity(intent);
        //并关闭此页面；
        onBackPressed();
    }


    @OnClick(R.id.back)
    public void backBtnPressed() {
        // The keyboard is hidden before leaving, while this window still holds it.
        hideInput();
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideInput();
    }

    @OnClick(R.id.btn_delete)
    void deleteBtnPressed() {
        // Acts at once, with no confirmation. Both the section and the flow layout are hidden,
        // while the chip views stay inside the flow layout.
        historyWords.clear();
        historyLayout.setVisibility(View.GONE);
        flowLayoutHistory.setVisibility(View.GONE);
        mPresenter.clearSearchHistory();
    }

    /**
     * 提示对话框
     */
    private void showDeleteConfirmDialog() {
        // Does the same clearing as deleteBtnPressed, but only when the positive button is chosen;
        // the negative button just dismisses.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setMessage(R.string.search_comfirm_delete);
        normalDialog.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                historyWords.clear();
                historyLayout.setVisibility(View.GONE);
                flowLayoutHistory.setVisibility(View.GONE);
                mPresenter.clearSearchHistory();
            }
        });
        normalDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        normalDialog.show();
    }

    @Override
    public void showLoading() {
        // load and complete are paired with showing and hiding the loading view.
        mCvLoading.setVisibility(View.VISIBLE);
        mCvLoading.load();
    }

    @Override
    public void hideLoading() {
        mCvLoading.setVisibility(View.GONE);
        mCvLoading.complete();
    }

    @Override
    public void showData(Object o, Class clazz) {
        // clazz.cast throws ClassCastException if o is not a clazz. A null o passes the cast and
        // fails instanceof, so it and any non-SearchEntity reply are ignored.
        if (clazz.cast(o) instanceof SearchEntity) {
            SearchEntity searchEntity = (SearchEntity) clazz.cast(o);
            historyWords = searchEntity.getSearchContents();
            hotWords = searchEntity.getEverybodySearchs();
            // Each builder appends to its flow layout, so another SearchEntity reply would add
            // chips after the existing ones.
            initHotWordsView();
            initHistoryView();
        }
    }

    @Override
    public void showFailureMessage(String s) {
        // The failure text s is not shown; failure only stops the loading indicator.
        hideLoading();
    }
}
