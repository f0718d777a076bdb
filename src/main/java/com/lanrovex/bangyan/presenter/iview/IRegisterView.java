package com.lanrovex.bangyan.presenter.iview;

/**
 * Registration view adding verify-code success and register success and failure, each carrying a
 * string.
 */
public interface IRegisterView extends IMainView {

    void fetchVerifyCodeSuccess();

    void registerSuccess(String string);

    void registerFail(String string);
}
