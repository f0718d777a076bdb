/*
 * Holds the shared lifecycle of the career test question pages. initView reads the extras, and
 * obtainData fetches only when no model came in. The presenter's answer arrives in showData, which
 * either shows the page or, for a result, opens the result screen. Subclasses plug in through
 * bindingAdapter and configTable, which showPage calls in that order, and through nextStepToggle;
 * they use the helpers for the title counter, the previous button, answer removal and submission.
 * Every view is optional, so each use is null-checked.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestion;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaResponseData;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTResutlData;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestion;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestionList;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the career test pages share. A test starts with extras "evaluationId" and
 * "evaluationInfoId": the questions are fetched (evaluationStart) into the model; every later
 * page is a new activity that gets "model" (the test, with its current page) and "uploadModel"
 * (the answers so far). Previous goes back to the page before; on the last page the answers are
 * submitted (evaluationAnswerSub) and the result page opens.
 */
public class CTBaseActivity extends NavBaseActivity<CareerHomePresenter> {
    /**
     * Null until the question fetch answers on a first page; the next click and onRestart guard
     * against that.
     */
    protected CTEvaResponseData model;
    /**
     * Made on the first showPage if no extra brought one, and fixed there to this page's ids and
     * evaluation type.
     */
    protected UploadModel uploadModel;
    /**
     * Rows of the current page, filled by subclasses and emptied by configTable before each fill.
     */
    protected List<CTEvaQuestion> contentDataList = new ArrayList<>();

    /**
     * Bound as optional views, so any of these is null on a layout that lacks its id.
     */
    XListView xListView;
    Button btnPrevious;
    Button btnNext;
    CommonLoadingView mCvLoading;

    private String evaluationId;
    private String evaluationInfoId;
    /**
     * The page this activity shows; the model's current page is moved on before the next page
     * opens and is put back to this when the user returns here.
     */
    private int mPageNumber = 1;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_ct_question);
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        if (xListView != null) {
            xListView.setPullRefreshEnable(false);
            xListView.setPullLoadEnable(false);
        }
        // Both extras are absent on a test's first page, which leaves model and uploadModel null.
        model = (CTEvaResponseData) getIntent().getSerializableExtra("model");
        uploadModel = (UploadModel) getIntent().getSerializableExtra("uploadModel");
        evaluationId = getIntent().getStringExtra("evaluationId");
        evaluationInfoId = getIntent().getStringExtra("evaluationInfoId");
        // With a model from the previous page, the page shows at once; otherwise showPage waits
        // for showData.
        if (model != null) {
            showPage();
        }
    }

    @Override
    protected void obtainData() {
        // Only the first page of a test asks for the questions; later pages bring the model.
        if (model == null) {
            mPresenter.evaluationStartNew(evaluationId);
        }
    }

    @Override
    protected void initEvent() {
        if (btnPrevious != null) {
            // Previous goes through onBackPressed, so it acts exactly like the system back key.
            btnPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        if (btnNext != null) {
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignored until the questions have arrived, because subclasses read the model
                    // in nextStepToggle.
                    if (model != null) {
                        nextStepToggle();
                    }
                }
            });
        }
    }

    private void showPage() {
        // Only the first page creates the answer holder; later pages keep the one passed to them,
        // so answers pile up across pages.
        if (uploadModel == null) {
            uploadModel = new UploadModel(evaluationId, evaluationInfoId, getEvaluationType());
        }
        // Taken before the subclass hooks run, so it is the page as shown, not as moved on later.
        mPageNumber = model.getCurrentPage();
        bindingAdapter();
        configTable();
    }

    /**
     * The evaluation type the answers are submitted with, the same numbers the info screen routes
     * on: 1 single choice, 2 stars, 3/4 with title (optional/required), 5 Holland, 14 XueQun.
     */
    private int getEvaluationType() {
        // Checked against the page classes in this order; any other class, CTBaseActivity itself
        // included, submits as type 1.
        if (this instanceof CTStarAty) {
            return 2;
        } else if (this instanceof CTWithTitleAty) {
            // A "type" extra of "2" gives 4; any other value, or none, gives 3.
            return "2".equals(getIntent().getStringExtra("type")) ? 4 : 3;
        } else if (this instanceof CTHuoLanDeHomeAty || this instanceof CTHuoLanDeAty) {
            return 5;
        } else if (this instanceof CTXueQunHomeAty || this instanceof CTXueQunAty) {
            return 14;
        }
        return 1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Guarded because a first page that is left before the fetch answers has no model.
        if (model != null) {
            model.setCurrentPage(mPageNumber);
        }
    }

    /**
     * Subclasses make and set their list adapter here; it runs before configTable.
     */
    protected void bindingAdapter() {
    }

    /**
     * Subclasses fill the page from the model here; this clears the rows of an earlier fill.
     */
    protected void configTable() {
        contentDataList.clear();
    }

    /**
     * Subclasses move on or submit here, after their own checks.
     */
    protected void nextStepToggle() {
    }

    /**
     * Shows the page count ("2/5") at the right of the title bar, and "提交" on the next button
     * of the last page.
     */
    protected void setNavRightButton() {
        // Uses >=, so a current page past the total still reads as the last: 5 of 5 shows "5/5"
        // and "提交", and 2 of 5 shows "下一页".
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(model.getCurrentPage() + "/" + model.getTotalPage());
        if (btnNext != null) {
            btnNext.setText(model.getCurrentPage() >= model.getTotalPage() ? "提交" : "下一页");
        }
    }

    /**
     * The previous button shows from the second page on.
     */
    protected void setPreviousButtonLayoutCons() {
        if (btnPrevious != null) {
            btnPrevious.setVisibility(model.getCurrentPage() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Removes the answer to this question from every group.
     */
    protected void removeFromUploadModel(String questionId) {
        for (CTQuestionList questionList : uploadModel.getList()) {
            // Walks each group from the end, so removing at i leaves the indexes still to visit
            // unchanged; every match is removed, not only the first.
            for (int i = questionList.getQuestionList().size() - 1; i >= 0; i--) {
                CTQuestion question = questionList.getQuestionList().get(i);
                if (question.getQuestionId().equals(questionId)) {
                    questionList.getQuestionList().remove(i);
                }
            }
        }
    }

    protected void uploadAnswer() {
        // Sends the type fixed when uploadModel was made and the model's own type, with the ids
        // from uploadModel, so every page submits under the ids the test started with.
        mPresenter.evaluationAnswerSubNew(uploadModel.getEvaType(), model.getType(), uploadModel.getEvaluationId(),
                uploadModel.getEvaluationInfoId(), uploadModel.getList());
    }

    /**
     * Opens the result of the submitted answers and closes this page.
     */
    void pushResultPage() {
        // Does nothing until showData has stored the submission's result id.
        if (model != null && model.getEvResultId() != null) {
            Intent intent = new Intent(this, CTEvaResultAty.class);
            intent.putExtra("resultId", model.getEvResultId());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showLoading() {
        if (mCvLoading != null) {
            mCvLoading.setVisibility(View.VISIBLE);
            mCvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        if (mCvLoading != null) {
            mCvLoading.setVisibility(View.GONE);
            mCvLoading.complete();
        }
    }

    @Override
    public void showData(Object data, Class clazz) {
        // The questions show the page; a submission result stores its id on the model and opens
        // the result page; any other type is ignored.
        if (clazz.equals(CTEvaResponseData.class)) {
            model = (CTEvaResponseData) clazz.cast(data);
            showPage();
        } else if (clazz.equals(CTResutlData.class)) {
            CTResutlData result = (CTResutlData) clazz.cast(data);
            model.setEvResultId(result.getResultId());
            pushResultPage();
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        // Hides the loading view first, so it never stays up after a failure.
        hideLoading();
        // A "请登录" message makes Common refresh the login token with an empty string and fetch the
        // user token, and shows no toast.
        if ("请登录".equals(msg)) {
            Common.refreshLoginToken(this, "");
            Common.getUserToken(this);
        } else {
            ToastUtil.show(msg);
        }
    }

    /**
     * The answers of one test run, grouped by series, with the ids they are submitted under.
     */
    public static class UploadModel implements Serializable {
        /**
         * Final but mutable: pages add and remove answers through getList(). The whole object
         * travels to the next page as the "uploadModel" extra, so it and its contents must stay
         * Serializable.
         */
        private final List<CTQuestionList> list = new ArrayList<>();
        private final String evaluationId;
        private final String evaluationInfoId;
        private final int evaType;

        public UploadModel(String evaluationId, String evaluationInfoId, int evaType) {
            this.evaluationId = evaluationId;
            this.evaluationInfoId = evaluationInfoId;
            this.evaType = evaType;
        }

        public List<CTQuestionList> getList() {
            return list;
        }

        public String getEvaluationId() {
            return evaluationId;
        }

        public String getEvaluationInfoId() {
            return evaluationInfoId;
        }

        public int getEvaType() {
            return evaType;
        }
    }
}
