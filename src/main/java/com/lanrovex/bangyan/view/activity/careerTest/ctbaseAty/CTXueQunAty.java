/*
 * Runs one page of a multi-page aptitude test, either as a tappable checklist (model type "1") or
 * as star ratings (type "2"), and gathers answers into uploadModel. configTable takes the current
 * page's question group from model, fills contentDataList and binds the matching adapter. Row taps
 * or star changes then add, update or remove CTQuestion entries in the first CTQuestionList of
 * uploadModel. nextStepToggle either opens a new instance of this activity for the next page,
 * passing both models as extras, or uploads after the last page, and pushResultPage chooses the
 * follow-up screen.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestion;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestionData;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestion;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestionList;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.ctAdapter.CTSingleChoiceAdapter;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.ctAdapter.CTStarAdapter;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;

import java.util.List;

public class CTXueQunAty extends CTBaseActivity {

    private CTSingleChoiceAdapter choiceAdapter;
    private CTStarAdapter starAdapter;
    /**
     * Number of this page's questions that have a stored star rating. It is rebuilt by
     * computeSelectedCount when the page opens, raised when a new rating is stored and lowered
     * when a rating is cleared.
     */
    private int selectedCount = 0;
    /**
     * Receives rating changes from CTStarAdapter. A score of 0 means the rating was cleared, so
     * the entry is removed; any other score is stored as a string grade.
     */
    CTStarAdapter.StarSelectCallback callback = new CTStarAdapter.StarSelectCallback() {
        @Override
        public void starSelect(String questionId, int score, String number) {
            if (score == 0) {
                selectedCount--;
                removeStarFromUploadModel(questionId);
            } else {
                addToUploadModel(questionId, score + "", number);
            }
        }
    };

    private void bindingSingleChoiceAdapter() {
        choiceAdapter = new CTSingleChoiceAdapter(this, contentDataList, R.layout.item_single_choice);
        xListView.setAdapter(choiceAdapter);
    }

    private void bindingStarAdapter() {
        starAdapter = new CTStarAdapter(this, callback, contentDataList, R.layout.item_star_choice);
        xListView.setAdapter(starAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Only checklist mode reacts to row clicks; in star mode the adapter callback reports
        // changes.
        if (model.getType().equals("1")) {
            xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clicked row position is one above the data index, so it is shifted down
                    // before the lookup.
                    CTEvaQuestion question = contentDataList.get(position - 1);
                    // Status "0" means unchecked, so the question is stored and marked "1"; a
                    // second tap removes it and resets it to "0".
                    if (question.getStatus().equals("0")) {
                        addToUploadModel(question.getQuestionId(), question.getNumber());
                        question.setStatus("1");
                    } else {
                        removeFromUploadModel(question.getQuestionId());
                        question.setStatus("0");
                    }
                    choiceAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void configTable() {
        super.configTable();
        // Pages are numbered from 1, so page 1 reads entry 0 of model's list.
        int index = model.getCurrentPage() - 1;
        CTEvaQuestionData quesData = (CTEvaQuestionData) model.getList().get(index);
        title.setText(quesData.getSeries());
        setNavRightButton();
        setPreviousButtonLayoutCons();
        if (model.getType().equals("1")) {
            bindingSingleChoiceAdapter();
            contentDataList.addAll(quesData.getQuestionList());
            choiceAdapter.notifyDataSetChanged();

        } else if (model.getType().equals("2")) {
            bindingStarAdapter();
            starAdapter.setStarCount(model.getScore());
            starAdapter.setLeftStr(model.getLeft());
            starAdapter.setRightStr(model.getRight());
            // When answers are already stored, they are handed to the adapter so earlier ratings
            // show, and selectedCount is rebuilt from them.
            if (uploadModel.getList().size() > 0) {
                List<CTQuestion> quesList = ((CTQuestionList) uploadModel.getList().get(0)).getQuestionList();
                starAdapter.setQuesList(quesList);
                computeSelectedCount(quesList, quesData.getQuestionList());
            }
            contentDataList.addAll(quesData.getQuestionList());
            starAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts id matches between this page's questions and the stored answers, so answers from
     * other pages are not counted. Example: page ids A, B, C against stored A, C, X gives 2.
     */
    private void computeSelectedCount(List<CTQuestion> UploadQuesList, List<CTEvaQuestion> questionList) {
        for (CTEvaQuestion question : questionList
                ) {
            for (CTQuestion uploadQues : UploadQuesList) {
                if (question.getQuestionId().equals(uploadQues.getQuestionId())) {
                    selectedCount++;
                }
            }
        }
    }


    /**
     * Checklist answer: stores the id and number with no grade, creating the single CTQuestionList
     * in uploadModel on first use and appending to it after that.
     */
    protected void addToUploadModel(String tId, String number) {
        CTEvaQuestionData data = (CTEvaQuestionData) model.getList().get(model.getCurrentPage() - 1);
        if (uploadModel.getList().size() == 0) {
            CTQuestionList quesitonList1 = new CTQuestionList();
            CTQuestion answer = new CTQuestion();
            answer.setQuestionId(tId);
            answer.setNumber(number);
            quesitonList1.getQuestionList().add(answer);
            uploadModel.getList().add(quesitonList1);
        } else {
            CTQuestionList quesitonList = (CTQuestionList)uploadModel.getList().get(0);
            CTQuestion answer = new CTQuestion();
            answer.setQuestionId(tId);
            answer.setNumber(number);
            quesitonList.getQuestionList().add(answer);
        }
    }

    /**
     * Star answer: if an entry with this id is stored, only its grade changes and the count stays.
     * Otherwise a new entry is appended, or the CTQuestionList is created when uploadModel is
     * empty, and selectedCount rises. Example: rating A with 3 and then 5 leaves one entry A with
     * grade "5" and a count of 1.
     */
    protected void addToUploadModel(String tId, String score, String number) {
        if (uploadModel.getList().size() > 0) {
            boolean isContain = false;
            List<CTQuestion> quesList = ((CTQuestionList) uploadModel.getList().get(0)).getQuestionList();
            for (CTQuestion question : quesList
                    ) {
                if (question.getQuestionId().equals(tId)) {
                    question.setGrade(score);
                    isContain = true;
                }
            }

            if (!isContain) {
                selectedCount++;
                CTQuestion question = new CTQuestion();
                question.setQuestionId(tId);
                question.setGrade(score);
                question.setNumber(number);
                ((CTQuestionList) uploadModel.getList().get(0)).getQuestionList().add(question);
            }

        } else {
            selectedCount++;
            CTQuestion question = new CTQuestion();
            question.setQuestionId(tId);
            question.setGrade(score);
            question.setNumber(number);
            CTQuestionList quesList = new CTQuestionList();
            quesList.getQuestionList().add(question);
            uploadModel.getList().add(quesList);
        }

        // Passes the stored list back to the star adapter so its rows show the new grade.
        if (uploadModel.getList().size() > 0) {
            List<CTQuestion> quesList = ((CTQuestionList) uploadModel.getList().get(0)).getQuestionList();
            starAdapter.setQuesList(quesList);
        }
    }

    @Override
    protected void nextStepToggle() {
        super.nextStepToggle();

        // In part 5 every question on the page must be rated. Otherwise a toast says unanswered
        // questions are not allowed, and the page stays.
        if (model.getPart() == 5 && this.selectedCount != contentDataList.size()) {
            ToastUtil.show("不能有未选题目");
        } else {
            model.setCurrentPage(model.getCurrentPage() + 1);
            // Past the last page, the page number is clamped back and answers are uploaded.
            // Example: with 3 pages, page 3 becomes 4, is reset to 3, and uploadAnswer runs.
            if (model.getCurrentPage() > model.getTotalPage()) {
                model.setCurrentPage(model.getTotalPage());
                uploadAnswer();
            } else {
                // Each page is a new activity instance; the advanced model and the accumulated
                // uploadModel go along as extras.
                Intent intent = new Intent(this, CTXueQunAty.class);
                intent.putExtra("model", model);
                intent.putExtra("uploadModel", uploadModel);
                startActivity(intent);
            }
        }

    }


    @Override
    void pushResultPage() {
        // A non-empty next id means another evaluation follows. Its id and the evaluationInfoId
        // are copied before both models are nulled, then that evaluation's intro screen opens.
        if (model != null && model.getNextId() != null && model.getNextId().length() > 0) {
            String nextId = new String(model.getNextId());
            String uploadAnsId = new String(uploadModel.getEvaluationInfoId());
            model = null;
            uploadModel = null;

            Intent intent = new Intent(this, CTXueQunHomeAty.class);
            intent.putExtra("evaluationId", nextId);
            intent.putExtra("evaluationInfoId", uploadAnsId);
            startActivity(intent);
        } else if (model != null && GeneralUtils.isNotNullOrZeroLenght(model.getEvResultId())) {
            Intent intent1 = new Intent(this, MindDetailActivity.class);
            intent1.putExtra("mind_info_id_param", uploadModel.getEvaluationId());
            startActivity(intent1);
            Intent intent = new Intent(this, CTEvaResultAty.class);
            intent.putExtra("resultId", model.getEvResultId());
            startActivity(intent);
        }

    }

    /**
     * Removes every stored entry with the given id from each CTQuestionList and refreshes the star
     * adapter with the list it came from.
     */
    protected void removeStarFromUploadModel(String evaId) {
        for (int i = 0; i < uploadModel.getList().size(); i++) {
            CTQuestionList questionList = (CTQuestionList) uploadModel.getList().get(i);
            for (int j = 0; j < questionList.getQuestionList().size(); j++) {
                CTQuestion question = questionList.getQuestionList().get(j);
                if (question.getQuestionId().equals(evaId)) {
                    questionList.getQuestionList().remove(question);
                    starAdapter.setQuesList(questionList.getQuestionList());
                }
            }

        }


    }
}
