/*
 * Shows a static about screen: this class sets the layout and the title text. The loading, data
 * and failure callbacks are left empty, so no presenter reply changes what is shown.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;

public class AboutUsActivity extends NavBaseActivity {


    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    public void initView() {
        super.initView();
        // The base set-up runs first, and then the inherited title view gets this screen's text.
        title.setText(R.string.setabout);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {

    }

    @Override
    public void showFailureMessage(String msg) {

    }
}
