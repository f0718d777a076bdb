/*
 * Base for screens with a title bar: the bound title-bar views send their clicks to one onClick
 * handler. Each instance registers itself with FXApplication.fxApplication in initView and removes
 * itself in onDestroy, so initView must run for the pair to match. The hooks it overrides for
 * content layout, data, events and component injection are left empty for subclasses, and
 * startActivity(Class, Bundle) wraps an explicit Intent.
 */
package com.lanrovex.bangyan.view.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrovex.bangyan.FXApplication;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.presenter.iview.IMainView;

public abstract class NavBaseActivity<P extends BasePresenter> extends BaseActivity<P> implements IMainView, View
        .OnClickListener {
    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.icon_layout)
    RelativeLayout iconLayout;
    @BindView(R.id.icon_right)
    public ImageView iconRightImgV;
    @BindView(R.id.tv_right)
    public TextView rightText;
    protected String token;
    protected boolean isRefreshing = false;

    @Override
    protected void setContentLayout() {

    }

    @Override
    protected void initView() {
        // The null checks skip any title-bar view that was not bound.
        if (back != null) {
            back.setOnClickListener(this);
        }
        if (iconRightImgV != null) {
            iconRightImgV.setOnClickListener(this);
        }
        if (rightText != null) {
            rightText.setOnClickListener(this);
        }
        FXApplication.fxApplication.addActivity(this);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void componentInject(AppComponent appComponent) {
    }

    public void startActivity(Class<?> openClass, Bundle bundle) {
        Intent intent = new Intent(this, openClass);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the back button has a case. Clicks from the right icon and the right text also
        // arrive here but do nothing unless a subclass overrides onClick.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FXApplication.fxApplication.deleteActivity(this);
    }
}
