package com.lanrovex.bangyan.view.activity.careerTest.xq;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.DBtable.CareerTestDB;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.activity.careerTest.hld.StarIndicator;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * The XueQun test's rating pages 19 and 20: each question of the page (local database, test
 * type 2) is answered with stars, and each rating is written to the database at once.
 */
public class XqRatingTestsActivity extends LoadingActivity<CareerHomePresenter> {

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.page_bg_tv)
    TextView mTvTitlePageNum;
    @BindView(R.id.page_bg_rl)
    RelativeLayout mRlTitlePageNum;
    @BindView(R.id.tv_tests_type)
    TextView mTv_tests_type;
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

    private int mCurrentPageNum;
    private List<CareerTestDB> mTestsList = new ArrayList<>();
    private RatingAdapter mAdapter;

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
        // Rating rows have no check box, so the select-all box has nothing to select.
        mMainCkb.setVisibility(View.GONE);
        mTvTitleBarText.setText(getIntent().getStringExtra("title"));
        mCurrentPageNum = getIntent().getIntExtra("currentPageNum", 19);
        mAdapter = new RatingAdapter();
        mListView.setAdapter(mAdapter);
        initData(mCurrentPageNum);

        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 20 is the last page.
                if (mCurrentPageNum == 20) {
                    ToastUtil.show("查看结果");
                } else {
                    mCurrentPageNum++;
                    initData(mCurrentPageNum);
                }
            }
        });
        mPreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPageNum--;
                initData(mCurrentPageNum);
            }
        });
    }

    private void initData(int pageNum) {
        if (pageNum == 19) {
            mNextBtn.setText("下一步");
            mPreBtn.setVisibility(View.GONE);
            mTvTitlePageNum.setText("204/210");
        } else {
            mNextBtn.setText("查看结果");
            mPreBtn.setVisibility(View.VISIBLE);
            mTvTitlePageNum.setText("210/210");
        }
        List<CareerTestDB> list = mPresenter.getCareerTestByPageNum(pageNum, 2);
        mTestsList = list != null ? list : new ArrayList<CareerTestDB>();
        mAdapter.notifyDataSetChanged();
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

    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("确定要退出测评？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                startActivity(new Intent(XqRatingTestsActivity.this, MindDetailActivity.class));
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
     * One row per question of the page: "n. question" and its stars.
     */
    private class RatingAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mTestsList.size();
        }

        @Override
        public Object getItem(int i) {
            return mTestsList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(XqRatingTestsActivity.this).inflate(R.layout.hldcs_list_item, null);
            }
            final CareerTestDB test = mTestsList.get(i);
            ((TextView) view.findViewById(R.id.text_title)).setText((i + 1) + ". " + test.getQuestion());
            StarIndicator ratingBar = (StarIndicator) view.findViewById(R.id.rating_bar);
            ratingBar.setChoseNumber(test.getRatingNum());
            ratingBar.setStarChoseListener(new StarIndicator.StarChoseListener() {
                @Override
                public void choseNumber(int ratingNum) {
                    test.setRatingNum(ratingNum);
                    mPresenter.updateRatingNumById(test.getId().intValue(), ratingNum);
                }
            });
            return view;
        }
    }
}
