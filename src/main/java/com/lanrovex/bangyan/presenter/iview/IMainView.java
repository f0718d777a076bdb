/*
 * View callbacks presenters rely on: loading toggles, failure text, and data delivered with its
 * class.
 */
package com.lanrovex.bangyan.presenter.iview;

import com.lanrovex.bangyan.library.mvp.presenter.iview.IBaseView;

public interface IMainView extends IBaseView {

    void showLoading();

    void hideLoading();

    void showFailureMessage(String text);

    void showData(Object rows, Class clazz);
}
