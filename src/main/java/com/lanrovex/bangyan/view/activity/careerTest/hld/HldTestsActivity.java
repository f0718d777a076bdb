/*
 * Runs a paged yes/no questionnaire, one page at a time. initData(page) sets the heading, the
 * progress text and whether Previous shows for pages 1 to 18. It then loads that page's rows from
 * the presenter into Model objects and binds them to the ListView through MyAdapter. Every check
 * change is written through the presenter, so the database, the models list and the select-all box
 * stay in step; mIsFromItem tells the select-all listener whether a row changed it. Next and
 * Previous move mCurrentPageNum by one and reload; reaching 7, 13 or 19 also opens HldPartActivity
 * with the next part's introduction.
 */
package com.lanrovex.bangyan.view.activity.careerTest.hld;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.library.util.log.LogUtil;
import com.lanrovex.bangyan.model.entity.DBtable.CareerTestDB;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.Model;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;

import java.util.ArrayList;
import java.util.List;

public class HldTestsActivity extends LoadingActivity<CareerHomePresenter> {

    /**
     * Set just before a row callback changes mMainCkb in code. The select-all listener sees it,
     * clears it and skips its bulk update, so toggling one row doesn't rewrite every row on the
     * page.
     */
    public boolean mIsFromItem = false;//判断复选框 是否是又ListView提供的方法触发的

    @BindView(R.id.tv_tests_type)
    TextView mTv_tests_type;

    @BindView(R.id.ckb_main)
    CheckBox mMainCkb;

    @BindView(R.id.list)
    ListView mListView;

    @BindView(R.id.pre_btn)
    Button mPreBtn;
    @BindView(R.id.next_btn)
    Button mNextBtn;

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.page_bg_rl)
    RelativeLayout mRlTitlePageNum;
    @BindView(R.id.page_bg_tv)
    TextView mTvTitlePageNum;
    @BindView(R.id.back)
    RelativeLayout mBackBtn;
    /**
     * Rows of the page now shown, replaced on each initData call. The select-all listener reads
     * this field rather than a captured list, so it acts on whichever page is currently displayed.
     */
    private List<Model> models;
    private String mTitleStr;

    /**
     * 1-based page index. Pages 1 to 18 are question pages; reaching 7, 13 or 19 with Next also
     * opens a part introduction.
     */
    private int mCurrentPageNum;

    /**
     * Rebuilt by every initData call; it wraps the same list object as models, so changes to
     * either are seen by both.
     */
    private MyAdapter mMyAdapter;

    /**
     * Back goes through a confirmation dialog instead of closing the screen directly.
     */
    @OnClick(R.id.back)
    void onBack() {
        showConfirmDialog();
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.hldcs);
    }


    /**
     * The presenter callbacks here are left empty; this screen reads its data through presenter
     * getters that return lists directly in initData.
     */
    @Override
    public void display(Object data, Class from) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {

    }


    @Override
    protected void initEvent() {

    }

    @Override
    public void inject() {
        // Fills mPresenter, which initData, the list callbacks and both buttons depend on.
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


    @Override
    public void obtainView() {
        mRlTitlePageNum.setVisibility(View.VISIBLE);
        mTitleStr = getIntent().getStringExtra("title");
        // Falls back to page 1 when the intent carries no currentPageNum extra.
        mCurrentPageNum = getIntent().getIntExtra("currentPageNum", 1);
        mTvTitleBarText.setText(mTitleStr);
        initData(mCurrentPageNum);

        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for the checked rows with the same second argument, 2, used when loading
                // pages, and toasts their ids before moving on.
                List<CareerTestDB> selectTests = mPresenter.getCareerTestWhereIsCheck(2);
                if (selectTests != null && selectTests.size() > 0) {
                    String ids = "";
                    for (int i = 0; i < selectTests.size(); i++) {
                        // Builds a comma-terminated list; for example, ids 3 and 5 give "3,5,".
                        ids += selectTests.get(i).getId() + ",";
                    }
                    ToastUtil.show(ids);
                } else {
                    ToastUtil.show("暂未选择");
                }
                // Page 7 starts part two and page 13 starts part three. Each opens HldPartActivity
                // with the new page number and that part's instructions.
                mCurrentPageNum = mCurrentPageNum + 1;
                if (mCurrentPageNum == 7) {
                    Intent intent = new Intent(HldTestsActivity.this, HldPartActivity.class);
                    intent.putExtra("title1", "第二部分");
                    intent.putExtra("title2", "你所擅长或胜任的活动");
                    intent.putExtra("currentPageNum", mCurrentPageNum);
                    intent.putExtra("content", "\t\t\t\t" +
                            "下面从六个方面分别列举若干项十分具体的活动，以确定你具备哪一方面的工作特长。" +
                            "回答时，只需考虑你过去或现在对所列活动是否擅长、胜任，不必考虑你是否喜欢这种活动。如果你认为你擅长从事某一活动，就请选择" + "\t\t\t\t" +
                            "注意，你如果从未从事过某一活动，那就请考虑你将来是否会擅长从事该项活动。请你务必做完每一个题目。\n");
                    startActivity(intent);
                }
                if (mCurrentPageNum == 13) {
                    Intent intent = new Intent(HldTestsActivity.this, HldPartActivity.class);
                    intent.putExtra("title1", "第三部分");
                    intent.putExtra("title2", "你所喜欢的职业");
                    intent.putExtra("currentPageNum", mCurrentPageNum);
                    intent.putExtra("content", "\t\t\t\t" +
                            "下面列举了许多种职业，对这些职业的基本情况你或多或少都已有所了解，并在此基础上形成了自己的评价态度。如果你对某项职业喜欢的话，请选择。\n\t\t\t\t这一部分测验也要求每题必做。");
                    startActivity(intent);
                }
                // Only this check has an else branch, so on 7 and 13 this screen also reloads
                // itself to the new page after starting the introduction. On 19 no reload happens,
                // and initData has no case for 19.
                if (mCurrentPageNum == 19) {
                    Intent intent = new Intent(HldTestsActivity.this, HldPartActivity.class);
                    intent.putExtra("title1", "第四部分");
                    intent.putExtra("title2", "能力类型的自我评定");
                    intent.putExtra("currentPageNum", mCurrentPageNum);

                    intent.putExtra("content", "\t\t\t\t" +
                            "下面第四部分和第五部分的二张表，是你对六种职业能力方面的自我评分表。你可以先与同龄人比较一下自己在每一方面的能力，然后经斟酌以后对自己的能力作一评价。评分时请在表中适当的数字上画圈。数字越大表示你的能力越强。\n\t\t\t\t" +
                            "注意：请勿全部圈画同样的数字，因为人的每项能力不可能完全一样。");
                    startActivity(intent);
                } else {
                    initData(mCurrentPageNum);
                }
            }
        });

        mPreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no lower bound here. Previous is hidden on pages 1, 7 and 13, so it
                // can't go below 1 or step back across a part boundary.
                mCurrentPageNum = mCurrentPageNum - 1;
                initData(mCurrentPageNum);
            }
        });
    }

    private void initData(int page) {
        // Each case sets the section heading and the progress text. Previous is hidden on 1, 7 and
        // 13, the first page of each part. A page number with no case leaves the header as it was
        // but still loads rows below.
        switch (page) {
            case 1:
                mTv_tests_type.setText("(R型)\n" + "你喜欢做下列的事情吗?");
                mPreBtn.setVisibility(View.GONE);
                mTvTitlePageNum.setText("11/210");
                break;
            case 2:
                mTv_tests_type.setText("(I型)\n" + "你喜欢做下列的事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("22/210");
                break;
            case 3:
                mTv_tests_type.setText("(A型)\n" + "你喜欢做下列的事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("33/210");
                break;
            case 4:
                mTv_tests_type.setText("(S型)\n" + "你喜欢做下列的事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("44/210");
                break;
            case 5:
                mTv_tests_type.setText("(E型)\n" + "你喜欢做下列的事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("55/210");
                break;
            case 6:
                mTv_tests_type.setText("(C型)\n" + "你喜欢做下列的事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("66/210");
                break;
            case 7:
                mTv_tests_type.setText("(R型)\n" + "你擅长做或胜任下列事情吗?");
                mPreBtn.setVisibility(View.GONE);
                mTvTitlePageNum.setText("77/210");
                break;
            case 8:
                mTv_tests_type.setText("(I型)\n" + "你擅长做或胜任下列事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("88/210");
                break;
            case 9:
                mTv_tests_type.setText("(A型)\n" + "你擅长做或胜任下列事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("99/210");
                break;
            case 10:
                mTv_tests_type.setText("(S型)\n" + "你擅长做或胜任下列事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("110/210");
                break;
            case 11:
                mTv_tests_type.setText("(E型)\n" + "你擅长做或胜任下列事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("121/210");
                break;
            case 12:
                mTv_tests_type.setText("(C型)\n" + "你擅长做或胜任下列事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("132/210");
                break;
            case 13:
                mTv_tests_type.setText("(R型)\n" + "你喜欢下列职业吗？");
                mPreBtn.setVisibility(View.GONE);
                mTvTitlePageNum.setText("143/210");
                break;
            case 14:
                mTv_tests_type.setText("(I型)\n" + "你喜欢下列职业吗？");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("154/210");
                break;
            case 15:
                mTv_tests_type.setText("(A型)\n" + "你喜欢下列职业吗？");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("165/210");
                break;
            case 16:
                mTv_tests_type.setText("(S型)\n" + "你喜欢下列职业吗？");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("176/210");
                break;
            case 17:
                mTv_tests_type.setText("(E型)\n" + "你喜欢下列职业吗？");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("187/210");
                break;
            case 18:
                mTv_tests_type.setText("(C型)\n" + "你喜欢下列职业吗？");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("198/210");
                break;
        }

        // Each CareerTestDB row gives a question and its saved selection flag for this page.
        List<CareerTestDB> data = mPresenter.getCareerTestByPageNum(page, 2);
        // A fresh list, so the previous page's models are dropped rather than mixed in.
        models = new ArrayList();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                Model model = new Model();
                model.setId(data.get(i).getId());
                // Integer addition runs before the string join, so index 0 with question "Q" shows
                // as "1. Q".
                model.setSt(i + 1 + ". " + data.get(i).getQuestion());
                // getIsSelect must not be null here. The value "0" means unchecked and any other
                // value means checked.
                if (data.get(i).getIsSelect().equals("0")) {
                    model.setIscheck(false);
                } else {
                    model.setIscheck(true);
                }
                models.add(model);
            }
        }

        // The select-all box is synced to the new page's rows without running its listener.
        boolean allChecked = !models.isEmpty();
        // One unchecked row clears the flag. For example, 11 rows with 10 checked leave the box
        // off, and an empty page leaves it off too.
        for (Model model : models) {
            if (!model.ischeck()) {
                allChecked = false;
            }
        }
        // Without this, the previous page's listener would still be attached. With mIsFromItem
        // false it would set every row of the new page, already in models, to allChecked and save
        // that to the database.
        mMainCkb.setOnCheckedChangeListener(null);
        mMainCkb.setChecked(allChecked);
        mMyAdapter = new MyAdapter(models, this, new AllCheckListener() {
            @Override
            public void onCheckedChanged(boolean b) {
                // Acts only when the box must change. All rows checked turns it on, and one
                // unchecked row turns a checked box off. An unchecked box with some row still
                // unchecked is left alone.
                if (b || mMainCkb.isChecked()) {
                    if (b == false && mMainCkb.isChecked()) {
                        // Set before setChecked so that the listener call it triggers skips the
                        // bulk update.
                        mIsFromItem = true;
                        mMainCkb.setChecked(false);
                    } else if (b) {
                        mIsFromItem = true;
                        mMainCkb.setChecked(true);
                    }
                }
            }

            @Override
            public void updateCheckStateForDB(int id, boolean isCheck) {
                // Saves just the toggled row; the select-all listener below saves each row itself.
                mPresenter.updateCheckStateById(id, isCheck);
            }
        });
        mListView.setAdapter(mMyAdapter);
        mMainCkb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A change caused by a row: clear the flag and leave the rows as they are.
                if (mIsFromItem) {
                    mIsFromItem = false;
                    LogUtil.e("mainCheckBox", "此时我不可以触发");
                } else {
                    // Select-all changes the in-memory models and saves each row to the database,
                    // like a tap on a single row.
                    for (Model model : models) {
                        model.setIscheck(isChecked);
                        mPresenter.updateCheckStateById(model.getId(), isChecked);
                    }
                    // Redraws the list so each row's checkbox picks up its new model value in
                    // getView.
                    mMyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Callbacks from the adapter back to the activity: one reports whether every row is now
     * checked, the other saves one row's state.
     */
    interface AllCheckListener {
        void onCheckedChanged(boolean b);

        void updateCheckStateForDB(int id, boolean isCheck);
    }

    /**
     * List adapter over the page's Model rows. A tap anywhere on a row toggles that row's check.
     */
    class MyAdapter extends BaseAdapter {

        private List<Model> data;
        private Context context;
        private AllCheckListener allCheckListener;

        public MyAdapter(List<Model> data, Context context, AllCheckListener allCheckListener) {
            this.data = data;
            this.context = context;
            this.allCheckListener = allCheckListener;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int pos) {
            return data.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            // The position serves as the list item id; the database id stays inside the Model.
            return pos;
        }


        /**
         * Caches a row's two views in its tag so recycled rows skip findViewById.
         */
        class ViewHoder {
            TextView textView;
            CheckBox checkBox;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // Only a new view is inflated; a recycled view already carries its holder in the tag.
            if (view == null) {
                ViewHoder hd = new ViewHoder();
                view = LayoutInflater.from(context).inflate(R.layout.dynlcs_list_item, null);
                hd.textView = (TextView) view.findViewById(R.id.text_title);
                hd.checkBox = (CheckBox) view.findViewById(R.id.ckb);
                view.setTag(hd);
            }
            final Model mModel = data.get(position);
            final ViewHoder hd = (ViewHoder) view.getTag();
            hd.textView.setText(mModel.getSt());
            LogUtil.d("myadapter", mModel.getSt() + "------" + mModel.ischeck());
            //数据设置给view
            hd.checkBox.setChecked(mModel.ischeck());
            // The listener is set again on every bind, so a recycled view toggles the model now at
            // this position, not the one it showed before.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //取消或勾选复选框，并更新Model里的ischeck值和数据库
                    final CheckBox checkBox = hd.checkBox;
                    // Flips from the checkbox's displayed state, which was set from the model when
                    // the row was bound, and keeps the view, the model and the database in step.
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        mModel.setIscheck(false);
                        allCheckListener.updateCheckStateForDB(mModel.getId(), false);

                    } else {
                        checkBox.setChecked(true);
                        mModel.setIscheck(true);
                        allCheckListener.updateCheckStateForDB(mModel.getId(), true);
                    }
                    // After the toggle, reports false at the first unchecked row and true only
                    // when every row on the page is checked.
                    for (Model model : data) {
                        if (model.ischeck() == false) {
                            allCheckListener.onCheckedChanged(false);
                            return;
                        }
                    }
                    allCheckListener.onCheckedChanged(true);
                }
            });
            return view;
        }
    }


    /**
     * 询问是否退出测评
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("确定要退出测评？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Confirming opens MindDetailActivity and finishes this screen; cancelling only
                // dismisses the dialog, so the page and its checks stay as they are.
                Intent intent = new Intent(HldTestsActivity.this, MindDetailActivity.class);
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
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
