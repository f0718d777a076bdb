/*
 * AppCompat activity base that makes subclasses supply data loading, view setup, listener wiring
 * and layout hooks; it calls none of them itself.
 */
package com.lanrovex.bangyan.library.mvp.view.activity;

import android.support.v7.app.AppCompatActivity;

public abstract class AbstractActivity extends AppCompatActivity {

    protected abstract void obtainData();

    /** 初始化View */
    protected abstract void initView();

    /** 初始化Listener */
    protected abstract void initEvent();

    /** 设置布局 */
    protected abstract void setContentLayout();
}
