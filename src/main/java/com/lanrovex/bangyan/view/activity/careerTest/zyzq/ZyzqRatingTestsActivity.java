/*
 * Runs entirely on the local database through the presenter. obtainView counts the pages, builds
 * one adapter and shows the starting page; the previous and next buttons move mCurrentPageNum and
 * reload that page's rows. Each star change updates both the row in memory and its database row,
 * so reopening a page shows the saved stars. The remote-data hooks of LoadingActivity are left
 * empty, and back asks for confirmation before leaving to MindDetailActivity.
 */
package com.lanrovex.bangyan.view.activity.careerTest.zyzq;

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
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * The career-interest rating test: pages of questions from the local database (test type 3), each
 * answered with stars and written to the database at once. It opens at "currentPageNum"; the
 * last page is the highest page number the database holds.
 */
public class ZyzqRatingTestsActivity extends LoadingActivity<CareerHomePresenter> {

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
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;

    /**
     * Passed with every page query to select this test's questions.
     */
    private static final int TEST_TYPE = 3;
    private int mCurrentPageNum;
    /**
     * Starts at 1 and is raised in obtainView to the last consecutive page present; a page missing
     * in the middle ends the count there.
     */
    private int mLastPageNum = 1;
    /**
     * Replaced, not refilled, on each page change; the adapter reads this field on every call, so
     * the swap shows after notifyDataSetChanged.
     */
    private List<CareerTestDB> mTestsList = new ArrayList<>();
    private RatingAdapter mAdapter;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.zyzq_rating_tests);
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
        // The questions are local, so there is nothing to load.
        mClvLoading.setVisibility(View.GONE);
        mTvTitleBarText.setText("职业志趣测试");
        mCurrentPageNum = getIntent().getIntExtra("currentPageNum", 1);
        // Probes pages 2, 3, … until one has no rows: with pages 1 to 8 stored, the loop stops at
        // empty page 9, leaving 8.
        while (hasPage(mLastPageNum + 1)) {
            mLastPageNum++;
        }
        mAdapter = new RatingAdapter();
        mListView.setAdapter(mAdapter);
        initData(mCurrentPageNum);

        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page the button doesn't advance; it only shows a toast.
                if (mCurrentPageNum >= mLastPageNum) {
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
                // Needs no lower-bound check because initData hides this button on page 1.
                mCurrentPageNum--;
                initData(mCurrentPageNum);
            }
        });
    }

    private boolean hasPage(int pageNum) {
        // Fetches the whole page just to test for rows; null and empty both count as no page.
        List<CareerTestDB> list = mPresenter.getCareerTestByPageNum(pageNum, TEST_TYPE);
        return list != null && !list.isEmpty();
    }

    /**
     * Shows a page; the counter reads page/last page, e.g. "3/8".
     */
    private void initData(int pageNum) {
        // The labels are picked from the page number each time, so they stay right after moving
        // either way.
        mNextBtn.setText(pageNum >= mLastPageNum ? "查看结果" : "下一步");
        mPreBtn.setVisibility(pageNum > 1 ? View.VISIBLE : View.GONE);
        mTvTitlePageNum.setText(pageNum + "/" + mLastPageNum);
        List<CareerTestDB> list = mPresenter.getCareerTestByPageNum(pageNum, TEST_TYPE);
        // A null result becomes an empty list, so the adapter's size and get calls never meet
        // null.
        mTestsList = list != null ? list : new ArrayList<CareerTestDB>();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * No remote data is fetched here, so display, stop and fetch do nothing and the two view
     * getters below return null.
     */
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
        // Injects mPresenter, which every page query and rating update goes through.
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
                // Confirming opens MindDetailActivity and finishes this page; ratings already
                // written stay in the database.
                startActivity(new Intent(ZyzqRatingTestsActivity.this, MindDetailActivity.class));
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
                // Inflated with no parent; the ListView reuses rows, so every part below is set
                // again for each position.
                view = LayoutInflater.from(ZyzqRatingTestsActivity.this).inflate(R.layout.zyzq_list_item, null);
            }
            final CareerTestDB test = mTestsList.get(i);
            ((TextView) view.findViewById(R.id.text_title)).setText((i + 1) + ". " + test.getQuestion());
            StarIndicator ratingBar = view.findViewById(R.id.rating_bar);
            ratingBar.setChoseNumber(test.getRatingNum());
            // A new listener replaces the old one on a reused row, so a tap updates this
            // position's question and not the one the row showed before.
            ratingBar.setStarChoseListener(new StarIndicator.StarChoseListener() {
                @Override
                public void choseNumber(int ratingNum) {
                    test.setRatingNum(ratingNum);
                    // Writes the rating at once by row id, so a later reload of the page reads it
                    // back through getRatingNum.
                    mPresenter.updateRatingNumById(test.getId().intValue(), ratingNum);
                }
            });
            return view;
        }
    }
}
