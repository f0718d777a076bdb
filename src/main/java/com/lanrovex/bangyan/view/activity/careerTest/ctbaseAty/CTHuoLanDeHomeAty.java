/*
 * Shows the intro for one part of the test before its questions. configTable fills the nav title,
 * a part heading chosen from the part number, and the part's title and explanation from model.
 * Tapping the action view opens the question screen with the current model and uploadModel.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestionData;

public class CTHuoLanDeHomeAty extends CTBaseActivity {

    @BindView(R.id.tv_content_title)
    TextView tvContenttitle;
    @BindView(R.id.tv_content__sub_title)
    TextView tvContentSubTitle;
    @BindView(R.id.textView)
    TextView textView;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_cthuo_lan_de_home_aty);
    }


    @OnClick(R.id.tv_action)
    void enterAction() {
        Intent intent = new Intent(this, CTHuoLanDeAty.class);
        intent.putExtra("model", model);
        intent.putExtra("uploadModel", uploadModel);
        startActivity(intent);
    }


    @Override
    protected void configTable() {
        super.configTable();
        int index = model.getCurrentPage() - 1;
        CTEvaQuestionData data = ((CTEvaQuestionData) model.getList().get(index));
        title.setText("霍兰德职业兴趣倾向测试");

        // Part numbers 1 to 6 each pick their own heading; any other number leaves the heading as
        // set in the layout.
        if (this.model.getPart() == 1) {
            tvContenttitle.setText("第一部分");
        } else if (model.getPart() == 2) {
            tvContenttitle.setText("第二部分");
        } else if (model.getPart() == 3) {
            tvContenttitle.setText("第三部分");
        } else if (model.getPart() == 4) {
            tvContenttitle.setText("第四部分");
        } else if (model.getPart() == 5) {
            tvContenttitle.setText("第五部分");
        } else if (model.getPart() == 6) {
            tvContenttitle.setText("第六部分");

        }

        tvContentSubTitle.setText(model.getTitle());
        textView.setText(model.getExplain());
    }

}
