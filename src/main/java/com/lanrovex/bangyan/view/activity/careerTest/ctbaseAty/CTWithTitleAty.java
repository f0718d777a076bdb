/*
 * Shows one page of titled questions inside a CTWithTitleHeadAdapter; each question is a section
 * headed "number.question" with its own answer adapter. Picking an answer makes it the only chosen
 * answer of its question and stores its chars under the question in the first upload group;
 * picking it again clears it. selectedCount tracks the answered questions on this page and is
 * seeded in configTable from saved entries. The "type" extra decides whether nextStepToggle
 * demands that every question be answered ("2") before moving on. It then opens the next page,
 * carrying model, uploadModel and type, or uploads after the last page.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.content.Intent;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaAnswerData;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestion;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestionData;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTAnswer;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestion;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestionList;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.ctAdapter.CTWithTitleAdapter;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.ctAdapter.CTWithTitleHeadAdapter;

import java.util.List;

public class CTWithTitleAty extends CTBaseActivity {
    private CTWithTitleHeadAdapter adapter;
    /**
     * Replaced in configTable by the "type" extra, which is also forwarded to each following page.
     */
    private String selectType = "1";
    private int selectedCount = 0;

    /**
     * For each non-null question, wires a callback that updates answer statuses, selectedCount and
     * uploadModel, then refreshes the whole head adapter.
     */
    protected void setAdapter() {
        super.bindingAdapter();
        adapter = new CTWithTitleHeadAdapter(this);
        for (CTEvaQuestion item : contentDataList) {
            if (item != null) {
                CTWithTitleAdapter singleChoiceAdapter = new CTWithTitleAdapter(this, new CTWithTitleAdapter.WithTitleCallBackMethod() {
                    @Override
                    public void callback(String questionId, String number, String chars, CTEvaQuestion question, CTEvaAnswerData ctEvaAnswerData) {
                        // A tap on the chosen answer unselects it. Any other tap first resets
                        // every answer of the same question to "0", so only one answer stays "1".
                        if (ctEvaAnswerData.getStatus().equals("1")) {
                            ctEvaAnswerData.setStatus("0");
                            selectedCount--;
                            removeFromUploadModel(questionId);
                        } else {
                            for (int i = 0; i < question.getAnswerList().size(); i++) {
                                question.getAnswerList().get(i).setStatus("0");
                            }
                            ctEvaAnswerData.setStatus("1");
                            addToUploadModel(questionId, ctEvaAnswerData.getAnswerId(), number, chars);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, item, item.getQuestionId(), item.getNumber(), item.getAnswerList(), R.layout.item_with_title);

                // For example, number "4" and question "Do you like teamwork?" give the key "4.Do
                // you like teamwork?". The same key is used for the section and for its question.
                String key = item.getNumber() + "." + item.getQuestion();
                adapter.addSection(key, singleChoiceAdapter);
                adapter.addQuestion(key, item);
            }
        }
        xListView.setAdapter(adapter);
    }

    protected void configTable() {
        super.configTable();
        selectType = getIntent().getStringExtra("type");
        int index = model.getCurrentPage() - 1;
        CTEvaQuestionData quesData = (CTEvaQuestionData) model.getList().get(index);
        title.setText(quesData.getSeries());
        setNavRightButton();
        setPreviousButtonLayoutCons();
        contentDataList.addAll(quesData.getQuestionList());

        // Guards against a null uploadModel or list before seeding the count from group 0.
        if (uploadModel != null && uploadModel.getList() != null && uploadModel.getList().size() > 0) {
            List<CTQuestion> quesList = uploadModel.getList().get(0).getQuestionList();
            computeSelectedCount(quesList, contentDataList);
        }

        // Called only after contentDataList is filled, since the sections are built from it.
        setAdapter();

        adapter.notifyDataSetChanged();
    }

    /**
     * Counts every saved entry whose id matches a question on this page. For example, page
     * questions q1, q2 checked against saved q2, q9 give 1.
     */
    private void computeSelectedCount(List<CTQuestion> UploadQuesList, List<CTEvaQuestion> questionList) {
        for (CTEvaQuestion question : questionList) {
            for (CTQuestion uploadQues : UploadQuesList) {
                if (question.getQuestionId().equals(uploadQues.getQuestionId())){
                    selectedCount++;
                }
            }
        }
    }

    protected void initEvent() {
        super.initEvent();
    }

    /**
     * Removes the entry with this id from any group; the caller lowers selectedCount, not this
     * method.
     */
    protected void removeFromUploadModel(String evaId) {
        for (int i = 0; i < uploadModel.getList().size(); i++) {
            CTQuestionList questionList = uploadModel.getList().get(i);
            for (int j = 0; j < questionList.getQuestionList().size(); j++) {
                CTQuestion question = questionList.getQuestionList().get(j);
                if (question.getQuestionId().equals(evaId)) {
                    questionList.getQuestionList().remove(question);
                }
            }
        }
    }

    /**
     * An existing entry gets its number updated and its answers replaced by a single CTAnswer
     * holding chars, with no change to selectedCount; an existing entry with an empty answer list
     * is left as it is. A new question is appended to group 0, or to a fresh group carrying the
     * page's series when there is none, and is counted.
     */
    protected void addToUploadModel(String tId, String answerId, String number, String chars) {
        CTEvaQuestionData quesData = (CTEvaQuestionData) model.getList().get(model.getCurrentPage() - 1);
        if (uploadModel.getList().size() > 0) {
            boolean isContain = false;
            List<CTQuestion> quesList = uploadModel.getList().get(0).getQuestionList();
            for (CTQuestion question : quesList) {
                if (question.getQuestionId().equals(tId)) {
                    if (question.getAnswerList().size() > 0) {
                        question.getAnswerList().clear();
                        CTAnswer answer = new CTAnswer();
                        answer.setAnswerId(chars);
                        question.setNumber(number);
                        question.getAnswerList().add(answer);
                    }
                    isContain = true;
                }
            }
            if (!isContain) {
                selectedCount++;
                CTQuestion question = new CTQuestion();
                question.setQuestionId(tId);
                question.setNumber(number);
                CTAnswer answer = new CTAnswer();
                answer.setAnswerId(chars);
                question.getAnswerList().add(answer);
                uploadModel.getList().get(0).getQuestionList().add(question);
            }
        } else {
            selectedCount++;
            CTQuestion question = new CTQuestion();
            question.setQuestionId(tId);
            question.setNumber(number);
            CTAnswer answer = new CTAnswer();
            answer.setAnswerId(chars);
            question.getAnswerList().add(answer);
            CTQuestionList quesList = new CTQuestionList();
            quesList.setSeries(quesData.getSeries());
            quesList.getQuestionList().add(question);
            uploadModel.getList().add(quesList);
        }
    }

    @Override
    protected void nextStepToggle() {
        // Checked before super.nextStepToggle, so a blocked step runs none of the base step logic.
        // For example, type "2" with 5 questions and 4 answered shows the toast and returns.
        if (selectType.equals("2") && selectedCount != contentDataList.size()) {
            ToastUtil.show("不能有未选题目");
            return;
        }
        super.nextStepToggle();
        model.setCurrentPage(model.getCurrentPage() + 1);
        if (model.getCurrentPage() > model.getTotalPage()) {
            model.setCurrentPage(model.getTotalPage());
            uploadAnswer();
        } else {
            Intent intent = new Intent(this, CTWithTitleAty.class);
            intent.putExtra("model", model);
            intent.putExtra("uploadModel", uploadModel);
            intent.putExtra("type", selectType);
            startActivity(intent);
        }
    }
}
