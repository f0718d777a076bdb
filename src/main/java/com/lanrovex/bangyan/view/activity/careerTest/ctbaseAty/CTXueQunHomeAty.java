/*
 * Intro screen for one part of the aptitude test: it shows the part heading, title and explanation
 * from model. Its enter button opens CTXueQunAty with the same model and uploadModel, so questions
 * start at the current page.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestionData;

public class CTXueQunHomeAty extends CTBaseActivity {


    @BindView(R.id.tv_content_title)
    TextView tvContenttitle;

    @BindView(R.id.tv_content__sub_title)
    TextView tvContentSubTitle;

    @BindView(R.id.textView)
    TextView textView;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_xue_qun_home_aty);
    }


    /**
     * Both models are passed on unchanged; the question page reads the current page from model.
     */
    @OnClick(R.id.btn_enter)
    void enterAction() {
        Intent intent = new Intent(this, CTXueQunAty.class);
        intent.putExtra("model", model);
        intent.putExtra("uploadModel", uploadModel);
        startActivity(intent);
    }


    @Override
    protected void configTable() {
        super.configTable();
        int index = model.getCurrentPage()-1;
        CTEvaQuestionData data = (CTEvaQuestionData) model.getList().get(index);
        title.setText("学群性向测试");
        // Parts 1 to 5 each get a fixed heading, "part one" to "part five"; any other part number
        // leaves the heading unchanged.
        if (model.getPart() == 1) {
            tvContenttitle.setText("第一部分");
        } else if (model.getPart() == 2) {
            tvContenttitle.setText("第二部分");
        } else if (model.getPart() == 3) {
            tvContenttitle.setText("第三部分");
        } else if (model.getPart() == 4) {
            tvContenttitle.setText("第四部分");
        } else if (model.getPart() == 5) {
            tvContenttitle.setText("第五部分");
        }

        tvContentSubTitle.setText(model.getTitle());
        textView.setText(model.getExplain());
    }

}
