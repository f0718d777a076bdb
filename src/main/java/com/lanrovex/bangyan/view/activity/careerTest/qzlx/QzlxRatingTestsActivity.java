/*
 * Runs a twelve-page rating questionnaire. obtainView reads the starting page from the intent, and
 * initData redraws the screen for the current page number, loading that page's questions from
 * CareerHomePresenter into Model rows that MyAdapter shows. Each star rating picked on a row goes
 * straight to the presenter by question id, and every page visit asks the presenter again, so only
 * the page number carries between pages. A main checkbox sets the check flag on every row of the
 * page, and mIsFromItem keeps item-driven updates of that box from fanning back out. The back
 * control asks for confirmation before returning to QzlxDetailActivity.
 */
package com.lanrovex.bangyan.view.activity.careerTest.qzlx;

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
import com.lanrovex.bangyan.view.activity.careerTest.hld.StarIndicator;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;

import java.util.ArrayList;
import java.util.List;

public class QzlxRatingTestsActivity extends LoadingActivity<CareerHomePresenter> {

    @BindView(R.id.tv_title)
    TextView                 mTvTitleBarText;
    @BindView(R.id.page_bg_tv)
    TextView                 mTvTitlePageNum;
    @BindView(R.id.page_bg_rl)
    RelativeLayout           mRlTitlePageNum;
    @BindView(R.id.tv_tests_type)
    TextView                 mTv_tests_type;
    @BindView(R.id.back)
    RelativeLayout           mBackBtn;
    @BindView(R.id.list)
    ListView                 mListView;
    @BindView(R.id.next_btn)
    Button                   mNextBtn;
    @BindView(R.id.pre_btn)
    Button                   mPreBtn;
    @BindView(R.id.ckb_main)
    CheckBox                 mMainCkb;
    /**
     * Raw questions of the current page. getView reads ratings from this list by row index, which
     * lines up with models because initData rebuilds both together.
     */
    List<CareerTestDB>       mTestsList;
    /**
     * 1-based page number; once it starts in range, the buttons keep it within 1 to 12.
     */
    private   int            mCurrentPageNum;
    private   MyAdapter      mMyAdapter;
    /**
     * Set just before an item-driven setChecked on mMainCkb, so the main box's listener consumes
     * that change instead of re-checking every row.
     */
    public    boolean        mIsFromItem = false;
    /**
     * Row models of the current page, replaced on each initData call and read by both mMyAdapter
     * and the main checkbox listener.
     */
    private   List<Model>    models;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.hldcs);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.back)
    void onBack() {
        showConfirmDialog();
    }

    @Override
    public void obtainView() {
        mRlTitlePageNum.setVisibility(View.VISIBLE);
        // Defaults to page 1 when the intent carries no page number.
        mCurrentPageNum = getIntent().getIntExtra("currentPageNum", 1);
        mTvTitleBarText.setText("气质类型测试");
        initData(mCurrentPageNum);

        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the last page the button only shows a toast, and the page number stays at 12.
                if (mCurrentPageNum == 12) {
                    ToastUtil.show("查看结果");
                } else {
                    mCurrentPageNum++;
                    initData(mCurrentPageNum);
                }
            }
        });
        mPreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lower bound comes from initData hiding this button on page 1, so a press
                // always starts from page 2 or later.
                mCurrentPageNum--;
                initData(mCurrentPageNum);
            }
        });
    }

    @Override
    public void display(Object o, Class clas) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {

    }

    @Override
    public void inject() {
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

    /**
     * Rebuilds the screen for one page: labels and button visibility are set first, then the
     * question list, adapter and main checkbox listener are replaced.
     */
    private void initData(int pageNum) {
        // The progress label is the page number times five, out of 60; for example, page 3 shows
        // 15/60. Page 1 hides the previous button, and page 12 relabels the next button.
        switch (pageNum) {
            case 1:
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.GONE);
                mTvTitlePageNum.setText("5/60");
                break;
            case 2:
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("10/60");
                break;
            case 3:
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("15/60");
                break;
            case 4:
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("20/60");
                break;
            case 5:
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("25/60");
                break;
            case 6:
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("30/60");
                break;
            case 7:
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("35/60");
                break;
            case 8:
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("40/60");
                break;
            case 9:
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("45/60");
                break;
            case 10:
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("50/60");
                break;
            case 11:
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("55/60");
                break;
            case 12:
                mNextBtn.setText("查看结果");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("60/60");
                break;
        }

        // Questions for this page come from the presenter; a null or empty result leaves models
        // empty and the list blank.
        mTestsList = ((CareerHomePresenter) mPresenter).getCareerTestByPageNum(pageNum, 4);
        models = new ArrayList<>();
        if (mTestsList != null && mTestsList.size() > 0) {
            for (int i = 0; i < mTestsList.size(); i++) {
                Model model = new Model();
                model.setId(mTestsList.get(i).getId());
                // Numbering restarts on each page, so the second question on any page reads "2."
                // followed by its text.
                model.setSt((i + 1) + ". " + mTestsList.get(i).getQuestion());
                // Only the exact string "0" means unchecked; any other value marks the row
                // checked.
                if (mTestsList.get(i).getIsSelect().equals("0")) {
                    model.setIscheck(false);
                } else {
                    model.setIscheck(true);
                }
                models.add(model);
            }
        }

        // A new adapter for each page drops every row view of the previous page, and its callbacks
        // route item events back to this activity.
        mMyAdapter = new MyAdapter(models, QzlxRatingTestsActivity.this, new AllCheckListener() {
            @Override
            public void onCheckedChanged(boolean b) {
                // A checked item turns the main box on. An unchecked item turns it off only if it
                // is on, so unchecking while the box is already off does nothing.
                if (b || mMainCkb.isChecked()) {
                    if (!b && mMainCkb.isChecked()) {
                        // The flag has to be set before setChecked, because setChecked fires the
                        // main listener synchronously when the state changes.
                        mIsFromItem = true;
                        mMainCkb.setChecked(false);
                    } else if (b) {
                        mIsFromItem = true;
                        mMainCkb.setChecked(true);
                    }
                }


            }

            @Override
            public void updateRatingNumForDB(int id, int ratingNum) {
                // The rating is written at once by question id rather than by row position, so the
                // stored value follows the question.
                mPresenter.updateRatingNumById(id, ratingNum);
            }
        });
        mListView.setAdapter(mMyAdapter);
        // Each page registers its listener again; setOnCheckedChangeListener keeps only the latest
        // one.
        mMainCkb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A change triggered by an item only syncs the main box and must not re-check all items
                if (mIsFromItem) {
                    mIsFromItem = false;
                    LogUtil.e("mainCheckBox", "此时我不可以触发");
                } else {
                    // A user toggle sets every row's check flag on this page, then refreshes the
                    // list.
                    for (Model m : models) {
                        m.setIscheck(b);
                    }
                    mMyAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Turns the page's Model rows into list rows, each with a question title and a StarIndicator
     * whose picks go to allCheckListener.
     */
    class MyAdapter extends BaseAdapter {
        private List<Model>   data;
        private Context       context;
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
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            ViewHoder hd;
            // Rows are inflated once and then recycled; the holder in the row's tag caches the two
            // child views.
            if (convertView == null) {
                hd = new ViewHoder();
                convertView = LayoutInflater.from(context).inflate(R.layout.zyzq_list_item, null);
                hd.textView = (TextView) convertView.findViewById(R.id.text_title);
                hd.ratingBar = (StarIndicator) convertView.findViewById(R.id.rating_bar);
                convertView.setTag(hd);
            }
            Model mModel = data.get(i);
            hd = (ViewHoder) convertView.getTag();
            hd.textView.setText(mModel.getSt());
            LogUtil.d("myadapter", mModel.getSt() + "------" + mModel.ischeck());
            // The initial star count comes from the stored question at the same index in
            // mTestsList.
            hd.ratingBar.setChoseNumber(mTestsList.get(i).getRatingNum());
            // The listener is replaced on every bind, so a recycled row reports picks for the
            // position it now shows.
            hd.ratingBar.setStarChoseListener(new StarIndicator.StarChoseListener() {
                @Override
                public void choseNumber(int ratingNum) {
                    allCheckListener.updateRatingNumForDB(data.get(i).getId(), ratingNum);
                }
            });

            return convertView;
        }

        class ViewHoder {
            TextView     textView;
            StarIndicator ratingBar;
        }
    }

    /**
     * Callbacks from MyAdapter to the activity: check-state changes meant for the main box, and
     * rating picks to store by question id.
     */
    interface AllCheckListener {
        void onCheckedChanged(boolean b);

        void updateRatingNumForDB(int id, int ratingNum);
    }

    /**
     * Confirming returns to QzlxDetailActivity and finishes this screen; cancelling only closes
     * the dialog and leaves the current page as it was.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("确定要退出测评？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent(QzlxRatingTestsActivity.this, QzlxDetailActivity.class);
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
}
