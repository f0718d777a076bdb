/*
 * Shows one page of questions, each rated with stars. initData asks the presenter for the page's
 * CareerTestDB rows, wraps each row as a numbered Model, and binds them to a ListView whose
 * StarIndicator rows display and save ratings. The next and previous buttons change
 * mCurrentPageNum and call initData again; pages 19 and 20 also set the page label and button
 * states. A master checkbox and the adapter callbacks share mIsFromItem, so a change pushed from
 * an item does not rerun the select-all loop.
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

public class HldRatingTestsActivity extends LoadingActivity<CareerHomePresenter> {


    @BindView(R.id.list)
     ListView mListView;
    @BindView(R.id.back)
    RelativeLayout mBackBtn;
    @BindView(R.id.tv_tests_type)
    TextView mTv_tests_type;
    @BindView(R.id.pre_btn)
    Button mPreBtn;
    @BindView(R.id.next_btn)
    Button mNextBtn;
    @BindView(R.id.ckb_main)
    protected CheckBox mMainCkb;
    // title中间栏
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    //页码数
    @BindView(R.id.page_bg_tv)
    TextView mTvTitlePageNum;
    @BindView(R.id.page_bg_rl)
    RelativeLayout mRlTitlePageNum;
    //整体数据
    private List<Model> models;
    private MyAdapter mMyAdapter;
    private int mCurrentPageNum;
    private String mTitleStr;
    /**
     * Holds the same rows in the same order as models; getView reads ratings from this list by row
     * position, so the two lists must stay index-aligned.
     */
    List<CareerTestDB> mTestsList;//当前页面问题
    /**
     * 判断点击事件从主check box还是从子条目发来的，用于去除点击子条目，主check box也会跟着改变，触发事件
     */
    public boolean mIsFromItem = false;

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
        // 页码显示
        mRlTitlePageNum.setVisibility(View.VISIBLE);
        mTitleStr = getIntent().getStringExtra("title");
        // Defaults to 1 when absent. initData only changes labels for 19 and 20, so other values
        // keep whatever the layout shows.
        mCurrentPageNum = getIntent().getIntExtra("currentPageNum",1);

        mTvTitleBarText.setText(mTitleStr);

       initData(mCurrentPageNum);

        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page 20, next does not advance and only shows a toast. For example, starting
                // on 19, one press moves to 20 and relabels the button; a second press shows the
                // toast.
                if (mCurrentPageNum == 20) {
                    ToastUtil.show("查看结果");
                }
                else {
                    mCurrentPageNum ++;
                    initData(mCurrentPageNum);
                }
            }
        });

        mPreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // initData hides this button on page 19 and shows it on page 20, where a press
                    // reloads page 19.
                    mCurrentPageNum --;
                    initData(mCurrentPageNum);

            }
        });

    }

    @Override
    public void display(Object data, Class clazz) {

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
     * Runs at start and after every page change. It sets the page-specific labels, queries the
     * presenter for the page with a second argument of 2, then rebuilds models, the adapter and
     * the master checkbox listener from scratch.
     */
    private void initData(int pageNum) {
        switch (pageNum) {
            case 19:
                mNextBtn.setText("下一步");
                mPreBtn.setVisibility(View.GONE);
                // 页码显示
                mTvTitlePageNum.setText("204/210");
                break;
            case 20:
                mNextBtn.setText("查看结果");
                mPreBtn.setVisibility(View.VISIBLE);
                mTvTitlePageNum.setText("210/210");
                break;
            default:break;
        }
        mTestsList = mPresenter.getCareerTestByPageNum(pageNum,2);
        models = new ArrayList<>();
        // A null or empty result leaves models empty, and the list then shows no rows.
        if (mTestsList != null && mTestsList.size() >0) {
            for (int i = 0;i<mTestsList.size();i++) {
                Model model = new Model();
                model.setId(mTestsList.get(i).getId());

                // Numbering restarts at 1 on every page; for example, the third row reads "3. "
                // followed by its question.
                model.setSt((i+1)+". "+mTestsList.get(i).getQuestion());
                // Only the exact string "0" counts as unchecked; any other value sets the model as
                // checked.
                if (mTestsList.get(i).getIsSelect().equals("0")) {
                    model.setIscheck(false);
                } else {
                    model.setIscheck(true);

                }
                models.add(model);
            }
        }

        // If an item reports true, the master box is checked. If it reports false while the master
        // is checked, the master is unchecked. If both are false, nothing changes. mIsFromItem is
        // set before setChecked so the master listener skips its loop for that change.
        mMyAdapter = new MyAdapter(models,HldRatingTestsActivity.this, new AllCheckListener() {
            @Override
            public void onCheckedChanged(boolean b) {
                if(b || mMainCkb.isChecked()){
                    if(!b && mMainCkb.isChecked()){
                        mIsFromItem = true;
                        mMainCkb.setChecked(false);
                    }else if(b){
                        mIsFromItem = true;
                        mMainCkb.setChecked(true);
                    }
                }
            }

            @Override
            public void updateRatingNumForDB(int id, int ratingNum) {
                // Saves the picked star count for this question id through the presenter; the next
                // initData query reads it back.
                mPresenter.updateRatingNumById(id,ratingNum);
            }


        });
        mListView.setAdapter(mMyAdapter);
        // A new listener replaces the previous one on each initData call. If mIsFromItem is set,
        // the change came from an item callback, so the flag is cleared and nothing else happens.
        // Otherwise every model on the page takes the new state and the list is redrawn.
        mMainCkb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(mIsFromItem){
                    mIsFromItem = false;
                    LogUtil.e("mainCheckBox", "此时我不可以触发");
                    return;
                }
                for (Model model : models) {
                    model.setIscheck(isChecked);
                }
                mMyAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("确定要退出测评？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent(HldRatingTestsActivity.this, MindDetailActivity.class);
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
    /* * * * *
 * 抽象一个接口，当点击其中一个控件时，通知另外一个空间改变状态接口
 */
    interface AllCheckListener {
        void onCheckedChanged(boolean b);
        /**
         * Receives a row's question id and the star count the user picked on that row.
         */
        void updateRatingNumForDB(int id,int ratingNum);
    }
    /**
     * Backs the ListView with the page's Model list. Each row shows the numbered question text and
     * a StarIndicator preset from the CareerTestDB row at the same position.
     */
    class MyAdapter extends BaseAdapter{

        private List<Model> data;
        private  Context context ;
        private AllCheckListener allCheckListener;

        public MyAdapter(List<Model> data, Context context, AllCheckListener allCheckListener){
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

            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHoder hd;
            // Rows are recycled: a view and holder are built only when no old view is passed in,
            // and the holder is kept in the view's tag for later binds.
            if (view == null) {
                hd = new ViewHoder();
                view = LayoutInflater.from(context).inflate(R.layout.hldcs_list_item, null);
                hd.textView = (TextView) view.findViewById(R.id.text_title);
                hd.ratingBar = (StarIndicator) view.findViewById(R.id.rating_bar);

                view.setTag(hd);
            }
            final Model mModel = data.get(i);
            hd = (ViewHoder) view.getTag();
            hd.textView.setText(mModel.getSt());
            LogUtil.d("myadapter",mModel.getSt()+"------"+mModel.ischeck());
            // The rating comes from mTestsList rather than the Model, using the same position i.
            hd.ratingBar.setChoseNumber(mTestsList.get(i).getRatingNum());
            // Each bind installs a new listener, so a recycled row reports the id of the question
            // now at position i, not the question it showed before.
            hd.ratingBar.setStarChoseListener(new StarIndicator.StarChoseListener() {
                @Override
                public void choseNumber(int rateNum) {
                   allCheckListener.updateRatingNumForDB(data.get(i).getId(),rateNum);

                }
            });

            return view;
        }

        class ViewHoder {
            TextView textView;
            StarIndicator ratingBar;
        }
    }
}
