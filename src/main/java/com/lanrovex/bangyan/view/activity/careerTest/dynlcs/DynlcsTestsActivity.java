/*
 * Runs a multi-page checklist test in which the user ticks questions across eight pages and then
 * submits the ticked ones. Start-up asks the presenter to start the evaluation, and the question
 * list comes back through display(). If no local rows exist yet, the list is written to the
 * database one row per question. Each page is then rebuilt from those rows, so tick states live in
 * the database and survive paging back and forth. On the last page the next button sends every
 * ticked row, and the result reply opens the result screen. Confirming back deletes the saved rows
 * and opens the detail screen.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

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
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.library.util.log.LogUtil;
import com.lanrovex.bangyan.model.entity.DBtable.CareerTestDB;
import com.lanrovex.bangyan.model.entity.tutor.TestsListEntity;
import com.lanrovex.bangyan.model.entity.tutor.TestsSubmitListEntity;
import com.lanrovex.bangyan.model.entity.tutor.TestsSubmitResultEntity;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

public class DynlcsTestsActivity extends RefreshLoadingActivity<CareerHomePresenter> {

    @BindView(R.id.page_bg_tv)
    TextView mTvTitlePageNum;
    @BindView(R.id.page_bg_rl)
    RelativeLayout mRlTitlePageNum;
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.back)
    RelativeLayout mBackBtn;
    @BindView(R.id.list)
    ListView mListView;
    @BindView(R.id.next_btn)
    Button mNextBtn;
    @BindView(R.id.pre_btn)
    Button mPreBtn;
    @BindView(R.id.ckb_main)
    CheckBox mMainCkb;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;

    /**
     * 1-based page shown now; it starts from the intent extra and changes only through the next
     * and previous buttons. initData also uses it, minus one, as an index into the series list of
     * the question entity.
     */
    private int mCurrentPageNum;
    private String mEvaluationId;
    /**
     * Read from the intent only to be passed on with the submitted answers.
     */
    private String mEvaluationInfoId;

    TestsListEntity mTestsListEntity;
    TestsSubmitResultEntity mTestsSubmitResultEntity;

    /**
     * Rows of the current page only; initData replaces the list on every page change, and the
     * select-all listener walks whichever list is current.
     */
    private List<Model> models;
    private MyAdapter mMyAdapter;
    /**
     * Set just before the activity changes the select-all box because of a row tap; the box's
     * listener sees it, clears it, and skips the bulk update so the other rows keep their states.
     */
    public boolean mIsFromItem = false;

    @OnClick(R.id.back)
    void onBack() {
        showConfirmDialog();
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.dynlcs_3);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void obtainView() {
        //显示title上面的页码
        mRlTitlePageNum.setVisibility(View.VISIBLE);
        //获取当前测评的id
        mEvaluationId = getIntent().getStringExtra("evaluationId");
        mEvaluationInfoId = getIntent().getStringExtra("evaluationInfoId");
        // Falls back to page 1 when the extra is absent.
        mCurrentPageNum = getIntent().getIntExtra("currentPageNum", 1);
        //开始测评
        mPresenter.evaluationStart(mEvaluationId);

        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 8 is the last page, so here next submits instead of advancing.
                if (mCurrentPageNum == 8) {
                    //如果是第八页，按下一步就是提交数据
                    //查询所有选中的题目，以便调用提交接口
                    List<CareerTestDB> list = mPresenter.getCareerTestWhereIsCheck(1);
                    List<TestsSubmitListEntity.ListBean> listBeanList = new ArrayList<>();

                    // Each ticked row becomes its own list entry holding a single question, with
                    // its series copied from the row's part description. Two ticked questions from
                    // one series therefore give two entries with the same series.
                    for (int i = 0; i < list.size(); i++) {
                        TestsSubmitListEntity.ListBean listBean = new TestsSubmitListEntity.ListBean();
                        TestsSubmitListEntity.ListBean.QuestionListBean questionListBean = new TestsSubmitListEntity.ListBean.QuestionListBean();
                        String questionId = list.get(i).getQuestionId();
                        List<TestsSubmitListEntity.ListBean.QuestionListBean> questionList = new ArrayList<>();
                        List<TestsSubmitListEntity.ListBean.QuestionListBean.AnswerListBean> answerList = new ArrayList<>();
                        TestsSubmitListEntity.ListBean.QuestionListBean.AnswerListBean answerListBean = new TestsSubmitListEntity.ListBean.QuestionListBean.AnswerListBean();
                        answerListBean.setAnswerId("");
                        answerListBean.setJgrade("");
                        answerList.add(answerListBean);
                        questionListBean.setAnswerList(answerList);
                        questionListBean.setQuestionId(questionId);
                        questionList.add(questionListBean);
                        listBean.setQuestionList(questionList);
                        listBean.setSeries(list.get(i).getPartDescription());
                        listBeanList.add(listBean);
                    }
                    // display() hides the loading view again when the submit result arrives.
                    showLoading();
                    mPresenter.evaluationAnswerSub(1, mEvaluationId, mEvaluationInfoId, listBeanList);
                } else {
                    // No bound check is needed: the branch above catches page 8, so paging forward
                    // stops there.
                    mCurrentPageNum++;
                    initData(mCurrentPageNum);
                }
            }
        });
        mPreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous button is hidden on page 1 by initData, so the page cannot drop
                // below 1 this way.
                mCurrentPageNum--;
                initData(mCurrentPageNum);
            }
        });
    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {

    }

    @Override
    public void fetch(int page, int pageSize) {

    }

    /**
     * Returns null, so this screen supplies no swipe-to-load layout.
     */
    @Override
    public SwipeToLoadLayout getRefreshView() {
        return null;
    }

    @Override
    public void inject() {
        // Fills mPresenter through the members injector, which must happen before obtainView uses
        // the presenter.
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        return null;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    /**
     * Routes each reply by its class: the question list seeds the database and draws the current
     * page, and the submit result opens the result screen.
     */
    @Override
    public void display(Object data, Class clazz) {
        hideLoading();
        if (clazz.equals(TestsListEntity.class)) {
            mTestsListEntity = (TestsListEntity) clazz.cast(data);
            if (mTestsListEntity != null) {
                //去数据库中查询是否有数据存过了，没有就存一波
                int count = mPresenter.getCareerTestCount(1);
                if (count <= 0) {
                    initTestDataToDB(mTestsListEntity);
                }
            }
            if (mTestsListEntity != null) {
                initData(mCurrentPageNum);
            }
        } else if (clazz.equals(TestsSubmitResultEntity.class)) {
            mTestsSubmitResultEntity = (TestsSubmitResultEntity) clazz.cast(data);
            if (mTestsSubmitResultEntity != null) {
                // The screen is finished after starting the result screen, so back does not return
                // to the answered test.
                String resultId = mTestsSubmitResultEntity.getResultId();
                Intent intent = new Intent(DynlcsTestsActivity.this, DynlcsResultActivity.class);
                intent.putExtra("resultId", resultId);
                intent.putExtra("evaluationId", mEvaluationId);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Sets the title, buttons and page label for the page, then rebuilds the rows from the
     * database and a fresh adapter. For example, page 3 takes its title from series index 2, shows
     * the label 33/83 and keeps previous visible. A number outside 1 to 8 skips the switch but
     * still loads rows.
     */
    private void initData(int pageNum) {
        switch (pageNum) {
            case 1:
                mTvTitleBarText.setText(mTestsListEntity.getList().get(pageNum-1).getSeries());
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.GONE);
                mTvTitlePageNum.setText("11/83");
                break;
            case 2:
                mTvTitleBarText.setText(mTestsListEntity.getList().get(pageNum-1).getSeries());
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("22/83");
                break;
            case 3:
                mTvTitleBarText.setText(mTestsListEntity.getList().get(pageNum-1).getSeries());
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("33/83");
                break;
            case 4:
                mTvTitleBarText.setText(mTestsListEntity.getList().get(pageNum-1).getSeries());
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("44/83");
                break;
            case 5:
                mTvTitleBarText.setText(mTestsListEntity.getList().get(pageNum-1).getSeries());
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("55/83");
                break;
            case 6:
                mTvTitleBarText.setText(mTestsListEntity.getList().get(pageNum-1).getSeries());
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("66/83");
                break;
            case 7:
                mTvTitleBarText.setText(mTestsListEntity.getList().get(pageNum-1).getSeries());
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("77/83");
                break;
            case 8:
                mTvTitleBarText.setText(mTestsListEntity.getList().get(pageNum-1).getSeries());
                mNextBtn.setText("查看结果");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("83/83");
                break;
        }

        List<CareerTestDB> list;
        //获取点击下一步时候要加载的页码对应的题目数据
        list = mPresenter.getCareerTestByPageNum(pageNum, 1);
        models = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Model model = new Model();
                // The stored question id is parsed as a number; a non-numeric id throws
                // NumberFormatException here.
                model.setId(Long.valueOf(list.get(i).getQuestionId()));
                model.setSt(list.get(i).getNumber() + "." + list.get(i).getQuestion());
                // Only the stored value "0" means unticked; any other value shows the row as
                // ticked.
                if (list.get(i).getIsSelect().equals("0")) {
                    model.setIscheck(false);
                } else {
                    model.setIscheck(true);
                }
                models.add(model);
            }
        }
        // The select-all box is synced to the new page's rows without running its listener.
        boolean allChecked = !models.isEmpty();
        // An empty page leaves the box unticked because allChecked starts false. Otherwise a
        // single unticked row clears it.
        for (Model model : models) {
            if (!model.ischeck()) {
                allChecked = false;
            }
        }
        mMainCkb.setOnCheckedChangeListener(null);
        mMainCkb.setChecked(allChecked);
        // A new adapter is built for each page, so its data is always the current models list.
        mMyAdapter = new MyAdapter(models, DynlcsTestsActivity.this, new AllCheckListener() {
            @Override
            public void onCheckedChanged(boolean b) {
                // Acts only when a row became fully ticked or the box is ticked. For example, with
                // all ten rows ticked, unticking one gives b false while the box is ticked. The
                // flag is set and the box is unticked, and its listener clears the flag without
                // touching rows. Unticking a row while the box is already clear does nothing.
                if (b || mMainCkb.isChecked()) {
                    // 子项改变时同步全选checkbox的状态
                    if (!b && mMainCkb.isChecked()) {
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
                //修改数据库当前点击条目的选中状态
                mPresenter.updateCheckStateById(id, isCheck);
            }
        });
        mListView.setAdapter(mMyAdapter);
        // 全选checkbox 点击的事件
        mMainCkb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // checkbox 触发的 事件
                if (mIsFromItem) {//如果是子项 触发的 事件
                    mIsFromItem = false;
                    LogUtil.e("mainCheckBox", "此时我不可以触发");
                } else {
                    // A user toggle of the select-all box sets every row on the current page to b
                    // in memory and in the database, then redraws the list.
                    for (Model model : models) {
                        model.setIscheck(b);
                        // The Long id is narrowed to int for the database update.
                        mPresenter.updateCheckStateById(model.getId().intValue(), b);
                    }
                    mMyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * List adapter over the page's rows; each row shows number.question with a checkbox. A tap
     * anywhere on the row toggles it in the view, the model and the database, then reports whether
     * every row is ticked.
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
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Inflates and tags a holder only for a new view; recycled views reuse the holder
            // stored in their tag.
            if (view == null) {
                final ViewHoder hd = new ViewHoder();
                view = LayoutInflater.from(context).inflate(R.layout.dynlcs_list_item, null);
                hd.textView = (TextView) view.findViewById(R.id.text_title);
                hd.checkBox = (CheckBox) view.findViewById(R.id.ckb);
                view.setTag(hd);
            }
            Model mModel = data.get(i);
            final ViewHoder hd = (ViewHoder) view.getTag();
            hd.textView.setText(mModel.getSt());
            LogUtil.d("myadapter", mModel.getSt() + "------" + mModel.ischeck());
            // Set from the model on every bind, because a recycled view still shows the previous
            // row's checkbox.
            hd.checkBox.setChecked(mModel.ischeck());
            // The click listener is replaced on every bind, so the captured position i always
            // matches the row now shown in this view.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckBox mCheckBox = hd.checkBox;
                    // The on-screen checkbox decides the new state, which is then copied to the
                    // model and the database.
                    if (mCheckBox.isChecked()) {
                        mCheckBox.setChecked(false);
                        data.get(i).setIscheck(false);
                        allCheckListener.updateCheckStateForDB(data.get(i).getId().intValue(), false);
                    } else {
                        mCheckBox.setChecked(true);
                        data.get(i).setIscheck(true);
                        allCheckListener.updateCheckStateForDB(data.get(i).getId().intValue(), true);
                    }
                    // 监听 changed状态
                    for (Model model : data) {
                        if (!model.ischeck()) {
                            allCheckListener.onCheckedChanged(false);
                            return;
                        }
                    }
                    allCheckListener.onCheckedChanged(true);
                }
            });
            return view;
        }

        class ViewHoder {
            TextView textView;
            CheckBox checkBox;
        }
    }

    /**
     * Links the adapter back to the activity: one callback for the all-ticked state and one to
     * store a row's tick.
     */
    interface AllCheckListener {
        void onCheckedChanged(boolean b);

        void updateCheckStateForDB(int i, boolean b);
    }

    //显示退出测评的确认对话框
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("确定要退出测评？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //删除该测试的所有数据
                mPresenter.deleteAllCareerTest();
                Intent intent = new Intent(DynlcsTestsActivity.this, MindDetailActivity.class);
                //然后退出所有测评的界面
                intent.putExtra("mind_info_id_param", mEvaluationId);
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
        builder.create().show();
    }

    /**
     * Flattens the question list into one database row per question, all unticked. A row's page
     * number is its series index plus one, so a question in the second series lands on page 2.
     * Tick states are cleared first through the presenter.
     */
    private void initTestDataToDB(TestsListEntity testsListEntity) {
        mPresenter.clearCheckState();
        if (testsListEntity != null) {
            List<CareerTestDB> careerTestDBList = new ArrayList<>();
            for (int i = 0; i < testsListEntity.getList().size(); i++) {
                for (int j = 0; j < testsListEntity.getList().get(i).getQuestionList().size(); j++) {
                    CareerTestDB careerTestDB = new CareerTestDB();
                    careerTestDB.setPageNum(i + 1);
                    careerTestDB.setTestType(1);
                    careerTestDB.setNumber(testsListEntity.getList().get(i).getQuestionList().get(j).getNumber());
                    careerTestDB.setQuestion(testsListEntity.getList().get(i).getQuestionList().get(j).getQuestion());
                    careerTestDB.setIsSelect("0");
                    careerTestDB.setPartDescription(testsListEntity.getList().get(i).getSeries());
                    careerTestDB.setQuestionId(testsListEntity.getList().get(i).getQuestionList().get(j).getQuestionId());
                    careerTestDB.setScore(testsListEntity.getList().get(i).getQuestionList().get(j).getScore());
                    careerTestDBList.add(careerTestDB);
                }
            }
            // All rows are handed to the presenter in one call.
            mPresenter.addListToCareerTest(careerTestDBList);
        }
    }
}
