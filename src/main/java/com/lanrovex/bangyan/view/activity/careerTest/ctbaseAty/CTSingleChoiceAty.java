/*
 * Shows one page of single-choice questions and collects the picks in uploadModel, grouped by
 * series. The page's series comes from model, looked up by its 1-based current page. Tapping a row
 * flips its status between "0" and "1" and adds or removes the matching upload entry.
 * nextStepToggle starts a new instance for the next page, passing model and uploadModel as extras;
 * on the last page it keeps the page number in range and calls uploadAnswer. configTable notifies
 * the adapter, so it relies on bindingAdapter having created it.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestion;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestionData;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestion;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestionList;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.ctAdapter.CTSingleChoiceAdapter;

public class CTSingleChoiceAty extends CTBaseActivity{
    private CTSingleChoiceAdapter adapter;

    protected void bindingAdapter() {
        super.bindingAdapter();

        // The adapter is handed contentDataList itself, so the rows that configTable appends show
        // up after notifyDataSetChanged.
        adapter = new CTSingleChoiceAdapter(this, contentDataList, R.layout.item_single_choice);

        xListView.setAdapter(adapter);
    }

    protected void initEvent() {
        super.initEvent();
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list's header row takes position 0
                CTEvaQuestion question = contentDataList.get(position-1);
                // "0" means unselected. For example, tapping row 3 picks contentDataList entry 2,
                // records it and marks it "1"; a second tap removes it and resets it to "0".
                if(question.getStatus().equals("0")){
                    addToUploadModel(question.getQuestionId(), question.getNumber());
                    question.setStatus("1");
                }else{
                    removeFromUploadModel(question.getQuestionId());
                    question.setStatus("0");
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    protected void configTable() {
        super.configTable();
        // currentPage counts from 1, so page 1 reads list entry 0.
        int index = model.getCurrentPage()-1;
        CTEvaQuestionData quesData = (CTEvaQuestionData) model.getList().get(index);
        title.setText(quesData.getSeries());
        setNavRightButton();
        setPreviousButtonLayoutCons();

        contentDataList.addAll(quesData.getQuestionList());
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends a CTQuestion to the upload group whose series matches the current page. When no
     * group matches, or the list is empty, it creates that group first.
     */
    protected void addToUploadModel(String tId, String number){

        CTEvaQuestionData data = (CTEvaQuestionData) model.getList().get(model.getCurrentPage()-1);

        if(uploadModel.getList().size() != 0){
            boolean isContain = false;
            CTQuestionList quesitonList = null;
            for(CTQuestionList quesitonList1 : uploadModel.getList()){
                if(quesitonList1.getSeries().equals(data.getSeries())){
                    isContain = true;
                    quesitonList = quesitonList1;
                    break;
                }
            }

            if(isContain){
                CTQuestion answer = new CTQuestion();
                answer.setQuestionId(tId);
                answer.setNumber(number);
                quesitonList.setSeries(data.getSeries());
                quesitonList.getQuestionList().add(answer);
            }else{
                CTQuestionList quesitonList1 = new CTQuestionList();
                CTQuestion answer = new CTQuestion();
                answer.setQuestionId(tId);
                answer.setNumber(number);
                quesitonList1.setSeries(data.getSeries());
                quesitonList1.getQuestionList().add(answer);
                uploadModel.getList().add(quesitonList1);
            }
        }else{
            CTQuestionList quesitonList1 = new CTQuestionList();
            CTQuestion answer = new CTQuestion();
            answer.setQuestionId(tId);
            answer.setNumber(number);
            quesitonList1.setSeries(data.getSeries());
            quesitonList1.getQuestionList().add(answer);
            uploadModel.getList().add(quesitonList1);
        }
    }

    protected void nextStepToggle(){
        super.nextStepToggle();
        // For example, with 3 pages, advancing from page 3 gives 4, which is clamped back to 3
        // before the answers are uploaded.
        model.setCurrentPage(model.getCurrentPage() + 1);
        if (model.getCurrentPage() > model.getTotalPage()) {
            model.setCurrentPage(model.getTotalPage());
            uploadAnswer();
        } else {
            // Each further page is a new activity built from the same model and uploadModel,
            // passed as extras.
            Intent intent = new Intent(this, CTSingleChoiceAty.class);
            intent.putExtra("model", model);
            intent.putExtra("uploadModel", uploadModel);
            startActivity(intent);
        }
    }
}
