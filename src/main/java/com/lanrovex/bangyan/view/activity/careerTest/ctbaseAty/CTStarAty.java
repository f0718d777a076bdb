/*
 * Shows one page of questions rated with stars and stores each rating as a grade in the first
 * upload group of uploadModel. The adapter reports every star change through callback: a score of
 * 0 removes the question's entry and lowers selectedCount, and any other score adds or updates it.
 * selectedCount counts the page's rated questions and is rebuilt in configTable from entries saved
 * on earlier pages. nextStepToggle moves on only when that count equals the number of questions
 * shown; it then opens the next page, or uploads after the last one.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.content.Intent;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestion;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestionData;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestion;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestionList;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.ctAdapter.CTStarAdapter;

import java.util.List;

public class CTStarAty extends CTBaseActivity{
    private CTStarAdapter adapter;
    /**
     * Starts at 0 for each instance; configTable then adds the saved ratings that belong to this
     * page.
     */
    private int selectedCount = 0;

    CTStarAdapter.StarSelectCallback callback = new CTStarAdapter.StarSelectCallback() {
        @Override
        public void starSelect(String questionId, int score, String number) {
            if(score == 0){
                selectedCount--;
                removeStarFromUploadModel(questionId);
            }else{
                addToUploadModel(questionId, score+"", number);
            }
        }
    };

    protected void bindingAdapter() {
        super.bindingAdapter();

        adapter = new CTStarAdapter(this, callback, contentDataList, R.layout.item_star_choice);

        xListView.setAdapter(adapter);
    }

    @Override
    protected void configTable() {
        super.configTable();
        int index = model.getCurrentPage()-1;
        CTEvaQuestionData quesData = (CTEvaQuestionData) model.getList().get(index);
        title.setText(quesData.getSeries());
        setNavRightButton();
        setPreviousButtonLayoutCons();
        // The model's score value sets how many stars each row offers.
        adapter.setStarCount(model.getScore());

        // Group 0 holds every saved rating. The adapter is given it so it can show earlier grades,
        // and the count is seeded from it.
        if(uploadModel.getList().size() > 0){
            List<CTQuestion> quesList = uploadModel.getList().get(0).getQuestionList();
            adapter.setQuesList(quesList);
            computeSelectedCount(quesList, quesData.getQuestionList());
        }

        contentDataList.addAll(quesData.getQuestionList());
        adapter.notifyDataSetChanged();
    }

    /**
     * Counts each pair of matching ids. For example, page questions q1, q2, q3 checked against
     * saved q1, q3, q7 give 2.
     */
    private void computeSelectedCount(List<CTQuestion> UploadQuesList, List<CTEvaQuestion> questionList){
        for(CTEvaQuestion question : questionList){
            for(CTQuestion uploadQues : UploadQuesList){
                if(question.getQuestionId().equals(uploadQues.getQuestionId())){
                    selectedCount++;
                }
            }
        }
    }

    /**
     * A question that is already saved only has its grade replaced, so selectedCount rises only
     * for a new entry. When there is no group yet, one is created without a series.
     */
    protected void addToUploadModel(String tId, String score, String number){
        if(uploadModel.getList().size() > 0){
            boolean isContain = false;
            List<CTQuestion> quesList = uploadModel.getList().get(0).getQuestionList();
            for(CTQuestion question : quesList){
                if(question.getQuestionId().equals(tId)){
                    question.setGrade(score);
                    isContain = true;
                }
            }
            if(!isContain){
                selectedCount++;
                CTQuestion question = new CTQuestion();
                question.setQuestionId(tId);
                question.setGrade(score);
                question.setNumber(number);
                uploadModel.getList().get(0).getQuestionList().add(question);
            }
        }else{
            selectedCount++;
            CTQuestion question = new CTQuestion();
            question.setQuestionId(tId);
            question.setGrade(score);
            question.setNumber(number);
            CTQuestionList quesList = new CTQuestionList();
            quesList.getQuestionList().add(question);
            uploadModel.getList().add(quesList);
        }
        // Hands the adapter group 0's list again so its rows reflect the change.
        if(uploadModel.getList().size() > 0){
            List<CTQuestion> quesList = uploadModel.getList().get(0).getQuestionList();
            adapter.setQuesList(quesList);
        }
    }

    protected void nextStepToggle(){
        super.nextStepToggle();
        // For example, five questions with four rated shows the warning toast and the page stays
        // put.
        if(selectedCount != contentDataList.size()){
            ToastUtil.show("不能有未选题目");
        }else{
            model.setCurrentPage(model.getCurrentPage() + 1);
            if (model.getCurrentPage() > model.getTotalPage()) {
                model.setCurrentPage(model.getTotalPage());
                uploadAnswer();
            } else {
                Intent intent = new Intent(this, CTStarAty.class);
                intent.putExtra("model", model);
                intent.putExtra("uploadModel", uploadModel);
                startActivity(intent);
            }
        }


    }

    /**
     * Searches every upload group for the id, removes the matching entry and gives the adapter the
     * list it came from.
     */
    protected void removeStarFromUploadModel(String evaId){
        for(int i = 0; i < uploadModel.getList().size(); i++){
            CTQuestionList questionList = uploadModel.getList().get(i);
            for(int j = 0; j < questionList.getQuestionList().size(); j++){
                CTQuestion question = questionList.getQuestionList().get(j);
                if(question.getQuestionId().equals(evaId)){
                    questionList.getQuestionList().remove(question);
                    adapter.setQuesList(questionList.getQuestionList());
                }
            }
        }
    }
}
