/*
 * Runs pages 1 to 18 of a multi-part questionnaire, where each page is a checklist of questions
 * loaded from the presenter's store by page number. initData sets the heading, the progress label
 * and the previous-button visibility, builds Model rows from the records and binds them to
 * MyAdapter. mCurrentPageNum is the shared state that the next and previous buttons move. Row taps
 * and the select-all box each write the checked state back through updateCheckStateById, and
 * mIsFromItem lets the select-all listener tell row-driven changes from user taps. Reaching pages
 * 7, 13 or 19 opens XqPartActivity with the next part's intro text, and the back control asks for
 * confirmation before leaving to MindDetailActivity.
 */
package com.lanrovex.bangyan.view.activity.careerTest.xq;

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

public class XqTestsActivity extends LoadingActivity<CareerHomePresenter> {
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.ckb_main)
    CheckBox mMainCkb;
    @BindView(R.id.tv_tests_type)
    TextView mTv_tests_type;
    @BindView(R.id.back)
    RelativeLayout mBackBtn;
    @BindView(R.id.page_bg_rl)
    RelativeLayout mRlTitlePageNum; //标题右侧页数布局
    @BindView(R.id.page_bg_tv)
    TextView mTvTitlePageNum; //标题右侧页数
    @BindView(R.id.pre_btn)
    Button mPreBtn;
    @BindView(R.id.next_btn)
    Button mNextBtn;
    @BindView(R.id.list)
    ListView mListView;
    private String mTitleStr; //标题文本
    /**
     * Starts from the currentPageNum extra, which defaults to 1. The next button adds one and the
     * previous button subtracts one, and initData is keyed on this value.
     */
    private int mCurrentPageNum; //当前页数
    private MyAdapter mMyAdapter;
    /**
     * Rows of the page currently shown. Each initData call replaces this with a new list, and the
     * same list is handed to mMyAdapter, so a bulk change made by the select-all listener is what
     * the adapter draws after notifyDataSetChanged.
     */
    private List<Model> models;


    @OnClick(R.id.back)
    void onBack(){
        //点击返回按钮，提醒是否退出测评
        showConfirmDialog();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.hldcs);
    }

    @Override
    public void fetch() {

    }

    @Override
    public void obtainView() {

        mRlTitlePageNum.setVisibility(View.VISIBLE);
        // Both extras come from the launching screen; if currentPageNum is absent, the test opens
        // on page 1.
        mTitleStr = getIntent().getStringExtra("title");
        mCurrentPageNum = getIntent().getIntExtra("currentPageNum",1);

        mTvTitleBarText.setText(mTitleStr);
        // Called once here so the first page is on screen before either button is pressed.
        initData(mCurrentPageNum);
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取ischeck为true的记录
                List<CareerTestDB> list = mPresenter.getCareerTestWhereIsCheck(2);
                // The ids are joined with a trailing comma, so checked records 3 and 5 toast as
                // "3,5,". This only reports the selection; an empty selection does not stop the
                // page from advancing.
                if (list != null && list.size() > 0) {
                    String selectId = "";
                    for (int i = 0; i < list.size(); i++) {
                        selectId = selectId + list.get(i).getId() + ",";
                    }
                    ToastUtil.show(selectId);
                } else {
                    ToastUtil.show("暂未选择");
                }
                mCurrentPageNum = mCurrentPageNum + 1;
                // Pages 7 and 13, and page 19 below, are the first pages of a new part, so the
                // intro screen is opened with the new page number for it to continue from.
                if (mCurrentPageNum == 7){
                    Intent intent = new Intent(XqTestsActivity.this, XqPartActivity.class);
                    intent.putExtra("title1", "第二部分");
                    intent.putExtra("title2", "你所擅长或胜任的活动");
                    intent.putExtra("currentPageNum", mCurrentPageNum);
                    intent.putExtra("content", "\t\t\t\t下面从六个方面分别列举若干项十分具体的活动，以确定你具备哪一方面的工作特长。回答时，只需考虑你过去或现在对所列活动是否擅长、胜任，不必考虑你是否喜欢这种活动。如果你认为你擅长从事某一活动，就请选择" +
                            "\t\t\t\t注意，你如果从未从事过某一活动，那就请考虑你将来是否会擅长从事该项活动。请你务必做完每一个题目。\n");
                    startActivity(intent);
                }
                if (mCurrentPageNum == 13){
                    Intent intent = new Intent(XqTestsActivity.this, XqPartActivity.class);
                    intent.putExtra("title1", "第三部分");
                    intent.putExtra("title2", "你所喜欢的职业");
                    intent.putExtra("currentPageNum", mCurrentPageNum);
                    intent.putExtra("content", "\t\t\t\t下面列举了许多种职业，对这些职业的基本情况你或多或少都已有所了解，并在此基础上形成了自己的评价态度。如果你对某项职业喜欢的话，请选择。\n" +
                            "\t\t\t\t这一部分测验也要求每题必做。");
                    startActivity(intent);
                }if (mCurrentPageNum == 19){
                    Intent intent = new Intent(XqTestsActivity.this, XqPartActivity.class);
                    intent.putExtra("title1", "第四部分");
                    intent.putExtra("title2", "能力类型的自我评定");
                    intent.putExtra("currentPageNum", mCurrentPageNum);
                    intent.putExtra("content", "\t\t\t\t下面第四部分和第五部分的二张表，是你对六种职业能力方面的自我评分表。你可以先与同龄人比较一下自己在每一方面的能力，然后经斟酌以后对自己的能力作一评价。评分时请在表中适当的数字上画圈。数字越大表示你的能力越强。\n" +
                            "\t\t\t\t注意：请勿全部圈画同样的数字，因为人的每项能力不可能完全一样。");
                    startActivity(intent);
                } else {
                initData(mCurrentPageNum);
                }
            }
        });

        mPreBtn.setOnClickListener(new View.OnClickListener() { //上一页按钮
            @Override
            public void onClick(View v) {
                // There is no lower bound here. initData hides this button on pages 1, 7 and 13,
                // so a step back from the screen stays inside one part.
                mCurrentPageNum = mCurrentPageNum - 1;
                initData(mCurrentPageNum);
            }
        });
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return null;
    }

    @Override
    public View getResultView() {
        return null;
    }

    @Override
    public void display(Object dataContent, Class dataClass) {

    }

    @Override
    public void stop() {

    }


    //根据当前页码加载样式和数据库中的数据
    private void initData(final int pageNum) {
        // Pages 1–6, 7–12 and 13–18 each run through the types R, I, A, S, E and C in that order,
        // each block with a different question. The progress label is eleven times the page number
        // over 210, so page 10 shows 110/210. Any other number leaves the labels and button as
        // they were but still queries records.
        switch (pageNum) { //判断当前页码
            case 1:
                mTv_tests_type.setText("(R型)\n你喜欢做下列的事情吗?");
                mPreBtn.setVisibility(View.GONE);
                mTvTitlePageNum.setText("11/210");
                break;
            case 2:
                mTv_tests_type.setText("(I型)\n你喜欢做下列的事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("22/210");
                break;
            case 3:
                mTv_tests_type.setText("(A型)\n你喜欢做下列的事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("33/210");
                break;
            case 4:
                mTv_tests_type.setText("(S型)\n你喜欢做下列的事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("44/210");
                break;
            case 5:
                mTv_tests_type.setText("(E型)\n你喜欢做下列的事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("55/210");
                break;
            case 6:
                mTv_tests_type.setText("(C型)\n你喜欢做下列的事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("66/210");
                break;
            case 7:
                mTv_tests_type.setText("(R型)\n你擅长做或胜任下列事情吗?");
                mPreBtn.setVisibility(View.GONE);
                mTvTitlePageNum.setText("77/210");
                break;
            case 8:
                mTv_tests_type.setText("(I型)\n你擅长做或胜任下列事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("88/210");
                break;
            case 9:
                mTv_tests_type.setText("(A型)\n你擅长做或胜任下列事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("99/210");
                break;
            case 10:
                mTv_tests_type.setText("(S型)\n你擅长做或胜任下列事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("110/210");
                break;
            case 11:
                mTv_tests_type.setText("(E型)\n你擅长做或胜任下列事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("121/210");
                break;
            case 12:
                mTv_tests_type.setText("(C型)\n你擅长做或胜任下列事情吗?");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("132/210");
                break;
            case 13:
                mTv_tests_type.setText("(R型)\n你喜欢下列职业吗？");
                mPreBtn.setVisibility(View.GONE);
                mTvTitlePageNum.setText("143/210");
                break;
            case 14:
                mTv_tests_type.setText("(I型)\n你喜欢下列职业吗？");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("154/210");
                break;
            case 15:
                mTv_tests_type.setText("(A型)\n你喜欢下列职业吗？");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("165/210");
                break;
            case 16:
                mTv_tests_type.setText("(S型)\n你喜欢下列职业吗？");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("176/210");
                break;
            case 17:
                mTv_tests_type.setText("(E型)\n你喜欢下列职业吗？");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("187/210");
                break;
            case 18:
                mTv_tests_type.setText("(C型)\n你喜欢下列职业吗？");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("198/210");
                break;

            default:
                break;
        }
        // The query runs for every page number. A null or empty result leaves models empty, which
        // the check below turns into an unchecked select-all box.
        List<CareerTestDB> list = mPresenter.getCareerTestByPageNum(pageNum, 2);
        models = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Model model = new Model();
                model.setId(list.get(i).getId());
                // Numbering restarts on each page, so the third record becomes "3. " followed by
                // its question.
                model.setSt(i + 1 + ". " + list.get(i).getQuestion());
                // Only the exact string "0" means unchecked; any other stored value is shown as
                // checked.
                if (list.get(i).getIsSelect().equals("0")) {
                    model.setIscheck(false);
                } else
                {
                    model.setIscheck(true);
                }
                models.add(model);
            }
        }
        // The select-all box is synced to the new page's rows without running its listener.
        boolean allChecked = !models.isEmpty();
        for (Model model : models) {
            if (!model.ischeck()) {
                allChecked = false;
            }
        }
        // Detaching first matters because setChecked would otherwise run the previous bulk
        // listener. That listener would write the new value to every row of the new page in the
        // database, wiping out a partial selection.
        mMainCkb.setOnCheckedChangeListener(null);
        mMainCkb.setChecked(allChecked);
        // A new adapter is built for each page over the fresh models list. Its callbacks drive the
        // select-all box and forward each row toggle to updateCheckStateById.
        mMyAdapter = new MyAdapter(models, this, new AllCheckListener() {
            @Override
            public void onCheckedChanged(boolean isAllcheck) {
                if (isAllcheck || mMainCkb.isChecked()) { //如果所有子条目全部选中或者主条目从选中状态变为未选中时，需要设置主条目的选中状态
                    if (!isAllcheck && mMainCkb.isChecked()) { //如果子条目中有一个变为未选中且主条目是选中状态，则主条目变为未选中
                        // The flag is set before setChecked so the select-all listener below sees
                        // the change as coming from a row and does not rewrite every row.
                        mIsFromItem = true; //标注是从item传来的改变事件
                        mMainCkb.setChecked(false); //主条目状态变为未选中
                    } else if (isAllcheck) { //如果子条目全部被选中，则主条目也需要跟着变成选中状态
                        mIsFromItem = true;
                        mMainCkb.setChecked(true);
                    }
                } //最初始的全是false时，去点击单个条目不能让mainCkb的状态自动改变?
            }

            @Override
            public void updateCheckStateForDB(int currentId, boolean ischeck) {
                mPresenter.updateCheckStateById(currentId, ischeck);
            }
        });
        mListView.setAdapter(mMyAdapter);
        // Reattached only after the box already shows the page's state, so it sees only later
        // changes.
        mMainCkb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mIsFromItem) { //这个标志的意义在于，当用户点击了条目项而影响到mainCheckBox,会产生一个change事件，导致全部选中或全部取消第一次选中的情况，
                    // 所以用这个标志来防止出现这种代码逻辑上的冲突
                    mIsFromItem = false;
                    LogUtil.e("mainCheckBox", "此时我不可以触发");
                } else {
                    // This select-all or clear-all changes the in-memory models and redraws.
                    // It also calls updateCheckStateById for each row, so the database is updated too.
                    for (Model model : models) {
                        model.setIscheck(isChecked);
                        mPresenter.updateCheckStateById(model.getId(), isChecked);
                    }
                    mMyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //确定是否退出测评
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("确定要退出测评？");
        // Confirming opens MindDetailActivity and finishes this screen. Cancel only closes the
        // dialog, leaving the page and its selections unchanged.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent(XqTestsActivity.this, MindDetailActivity.class);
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

    //这个标志的意义在于，当用户点击了条目项而影响到mainCheckBox,会产生一个change事件，导致全部选中或全部取消第一次选中的情况，
    // 所以用这个标志来防止出现这种代码逻辑上的冲突
    public boolean mIsFromItem = false;

    /**
     * Binds one Model per row: the text comes from getSt, the box from ischeck, and a row click
     * toggles both and reports through AllCheckListener.
     */
    class MyAdapter extends BaseAdapter {
        private Context context;
        private List<Model> data;
        private AllCheckListener allCheckListener;

        public MyAdapter(List<Model> data, Context context, AllCheckListener allCheckListener) {
            this.context = context;
            this.data = data;
            this.allCheckListener = allCheckListener;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id; record ids stay inside Model.
            return position;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            // Row views are recycled, so the holder is created once per inflated view and kept in
            // its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.dynlcs_list_item, null);
                ViewHoder hd = new ViewHoder();
                hd.textView = (TextView) convertView.findViewById(R.id.text_title);
                hd.checkBox = (CheckBox) convertView.findViewById(R.id.ckb);
                convertView.setTag(hd);
            }

            final Model mModel = data.get(i);
            final ViewHoder hd = (ViewHoder) convertView.getTag();
            hd.textView.setText(mModel.getSt());
            LogUtil.d("myadapter", mModel.getSt() + "------" + mModel.ischeck());

            // Reset from the model on every bind, because a recycled view still shows the box
            // state of the row it held before.
            hd.checkBox.setChecked(mModel.ischeck());


            // The whole row is the click target. The handler toggles based on the box's displayed
            // state, then updates the model and the database together.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox currentCheckBox = hd.checkBox;
                    if (currentCheckBox.isChecked()) {
                        currentCheckBox.setChecked(false);
                        data.get(i).setIscheck(false);
                        allCheckListener.updateCheckStateForDB(data.get(i).getId(), false);
                    } else {
                        currentCheckBox.setChecked(true);
                        data.get(i).setIscheck(true);
                        allCheckListener.updateCheckStateForDB(data.get(i).getId(), true);
                    }

                    // Stops at the first unchecked row and reports false; getting through the
                    // whole list reports true. For example, with rows 1 and 2 checked, tapping row
                    // 3 finds no unchecked row and calls onCheckedChanged(true), which checks the
                    // select-all box.
                    for (Model current : data) {
                        if (!current.ischeck()) {
                            allCheckListener.onCheckedChanged(false);
                            return;
                        }
                    }
                    allCheckListener.onCheckedChanged(true); //说明他的子条目全部选中,通知主Ckb改变选中状态
                }
            });


            return convertView;
        }

        class ViewHoder {
            TextView textView;
            CheckBox checkBox;
        }
    }


    //某一个子条目的状态改变接口
    interface AllCheckListener {
        /**
         * Receives true only when every row on the page is checked after a row click.
         */
        void onCheckedChanged(boolean isAllcheck);

        /**
         * Receives the record id from Model.getId, not the row position.
         */
        void updateCheckStateForDB(int id, boolean ischeck);
    }
}
