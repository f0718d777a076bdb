/*
 * Runs one page of test questions and records the answers in uploadModel, which it shares with the
 * base class along with model and contentDataList. configTable takes the page from model's current
 * page and binds one of two lists. Type "1" is a single-choice list, where tapping a row toggles
 * an answer grouped by series. Type "2" is a star-rating list, whose callback adds, regrades or
 * removes answers and keeps selectedCount in step. nextStepToggle opens a new instance of this
 * screen for the next page with both models, or uploads after the last page. pushResultPage then
 * opens the next test's intro or the result screens.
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

public class CTHuoLanDeAty extends CTBaseActivity {

    private CTSingleChoiceAdapter choiceAdapter;
    private CTStarAdapter starAdapter;
    /**
     * Number of star questions on this page that have a recorded answer; in parts 4 and 5 it must
     * equal the page size before the page can move on.
     */
    private int selectedCount = 0;

    /**
     * A score of 0 means the rating was cleared, so the count drops and the answer is removed; any
     * other score records or updates the grade.
     */
    CTStarAdapter.StarSelectCallback callback = new CTStarAdapter.StarSelectCallback() {
        @Override
        public void starSelect(String questionId, int score, String number) {
            if (score == 0) {
                selectedCount--;
                removeStarFromUploadModel(questionId);
            } else
                addToUploadModel(questionId, score + "", number);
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
        // Only single-choice pages toggle answers on row taps; star pages record answers through
        // the star callback.
        if (model.getType().equals("1")) {     //单选
            xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 11) {
                        // A row at position p reads contentDataList[p - 1], so position 1 reads
                        // entry 0. Status "0" means unanswered: a tap records the answer and sets
                        // "1", and a second tap removes it and resets "0".
                        CTEvaQuestion question = contentDataList.get(position - 1);
                        if (question.getStatus().equals("0")) {
                            addToUploadModel(question.getQuestionId(), question.getNumber());
                            question.setStatus("1");
                        } else {

                            removeFromUploadModel(question.getQuestionId());
                            question.setStatus("0");
                        }
                        choiceAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

    }

    @Override
    protected void configTable() {
        super.configTable();

        // Pages are numbered from 1, so current page 1 reads list entry 0.
        int index = model.getCurrentPage() - 1;
        CTEvaQuestionData quesData = ((CTEvaQuestionData) model.getList().get(index));

        title.setText(quesData.getSeries());
        setNavRightButton();
        setPreviousButtonLayoutCons();
        if (model.getType().equals("1")) {
            bindingSingleChoiceAdapter();
            contentDataList.addAll(quesData.getQuestionList());
            choiceAdapter.notifyDataSetChanged();
        } else if (model.getType().equals("2")) {     //星级
            bindingStarAdapter();
            starAdapter.setStarCount(model.getScore());
            starAdapter.setLeftStr(model.getLeft());
            starAdapter.setRightStr(model.getRight());
            // Answers already saved in the first upload group go to the adapter and are counted
            // first. With questions a, b and c and saved answers for a and c, selectedCount starts
            // at 2.
            if (uploadModel.getList().size() > 0) {
                List<CTQuestion> quesList = uploadModel.getList().get(0).getQuestionList();
                starAdapter.setQuesList(quesList);
                computeSelectedCount(quesList, quesData.getQuestionList());
            }
            contentDataList.addAll(quesData.getQuestionList());
            starAdapter.notifyDataSetChanged();
        }
    }

    private void computeSelectedCount(List<CTQuestion> UploadQuesList, List<CTEvaQuestion> questionList) {

        // Counts every matching id pair, so an id saved twice adds 2.
        for (CTEvaQuestion question : questionList) {
            for (CTQuestion uploadQues : UploadQuesList) {
                if (question.getQuestionId().equals(uploadQues.getQuestionId())) {
                    selectedCount++;
                }
            }
        }

    }

    /**
     * 添加到上传的 Model
     *
     * @param tId 题目Id
     */
    protected void addToUploadModel(String tId, String number) {

        // Answers are grouped by the current page's type string. The first group with that series
        // gets the new answer; otherwise a new group is created, and an empty upload list follows
        // the same path.
        CTEvaQuestionData data = ((CTEvaQuestionData) model.getList().get(model.getCurrentPage() - 1));

        if (uploadModel.getList().size() != 0) {
            boolean isContain = false;

            CTQuestionList quesitonList = null;
            for (CTQuestionList quesitonList1 : uploadModel.getList()) {
                if (quesitonList1.getSeries().equals(data.getTypeString())) {
                    isContain = true;
                    quesitonList = quesitonList1;
                    break;
                }
            }
            if (isContain) {
                CTQuestion answer = new CTQuestion();
                answer.setQuestionId(tId);
                answer.setNumber(number);
                quesitonList.setSeries(data.getTypeString());
                quesitonList.getQuestionList().add(answer);
            } else {
                CTQuestionList quesitonList1 = new CTQuestionList();
                CTQuestion answer = new CTQuestion();
                answer.setQuestionId(tId);
                answer.setNumber(number);
                quesitonList1.setSeries(data.getTypeString());
                quesitonList1.getQuestionList().add(answer);
                uploadModel.getList().add(quesitonList1);
            }
        } else {
            CTQuestionList quesitonList1 = new CTQuestionList();
            CTQuestion answer = new CTQuestion();
            answer.setQuestionId(tId);
            answer.setNumber(number);
            quesitonList1.setSeries(data.getTypeString());
            quesitonList1.getQuestionList().add(answer);
            uploadModel.getList().add(quesitonList1);

        }

    }

    protected void addToUploadModel(String tId, String score, String number) {    //星级选中
        // All star answers live in the first upload group. An existing id only has its grade
        // replaced, so changing a rating from 3 to 5 leaves selectedCount unchanged. A new id is
        // appended and counted.
        if (uploadModel.getList().size() > 0) {

            boolean isContain = false;
            List<CTQuestion> quesList = uploadModel.getList().get(0).getQuestionList();

            for (CTQuestion question : quesList) {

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
                uploadModel.getList().get(0).getQuestionList().add(question);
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

        // Gives the adapter the current saved answers after every change.
        if (uploadModel.getList().size() > 0) {
            List<CTQuestion> quesList = uploadModel.getList().get(0).getQuestionList();
            starAdapter.setQuesList(quesList);
        }
    }

    @Override
    protected void nextStepToggle() {
        super.nextStepToggle();
        boolean isNext = true;
        // In parts 4 and 5 every question needs a rating: with 10 questions and 9 rated, 9 ≠ 10,
        // so a toast is shown and the page stays.
        if (model.getPart() == 4 || model.getPart() == 5) {   //星级题须全部作答
            if (selectedCount == contentDataList.size()) {
                isNext = true;
            } else {
                isNext = false;
                ToastUtil.show("不能有未选题目");
            }
        }

        if (isNext) {
            // With 3 total pages, page 3 becomes 4, exceeds the total, is clamped back to 3, and
            // the answers are uploaded. Page 2 becomes 3 and opens a new screen with both models.
            model.setCurrentPage(model.getCurrentPage() + 1);  //前进
            if (model.getCurrentPage() > model.getTotalPage()) {
                model.setCurrentPage(model.getTotalPage());
                uploadAnswer();
            } else {
                Intent intent = new Intent(this, CTHuoLanDeAty.class);
                intent.putExtra("model", model);
                intent.putExtra("uploadModel", uploadModel);
                startActivity(intent);
            }
        }


    }

    @Override
    void pushResultPage() {
        // A non-empty nextId starts another test. Both ids are copied before model and uploadModel
        // are cleared, and the intro screen gets the next evaluation id and the current evaluation
        // info id.
        if (model != null && model.getNextId() != null && model.getNextId().length() > 0) {
            String nextId = new String(model.getNextId());
            String uploadAnsId = new String(uploadModel.getEvaluationInfoId());
            model = null;
            uploadModel=null;
            Intent intent = new Intent(this, CTHuoLanDeHomeAty.class);
            intent.putExtra("evaluationId", nextId);
            intent.putExtra("evaluationInfoId", uploadAnsId);
            startActivity(intent);
        } else {
            // With no next test, a non-empty result id opens the evaluation's detail page and then
            // the result screen for that id; otherwise nothing opens.
            if (model != null  && GeneralUtils.isNotNullOrZeroLenght( model.getEvResultId())) {
                Intent intent2 = new Intent(this, MindDetailActivity.class);
                intent2.putExtra("mind_info_id_param", uploadModel.getEvaluationId());
                startActivity(intent2);
                Intent intent = new Intent(this, CTEvaResultAty.class);
                intent.putExtra("resultId", model.getEvResultId());
                startActivity(intent);
            }
        }
    }


    protected void removeStarFromUploadModel(String evaId) {
        // Removes the answer with the given id from every group and points the star adapter at the
        // group it was removed from.
        for (int i = 0; i < uploadModel.getList().size(); i++) {
            CTQuestionList questionList = uploadModel.getList().get(i);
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
