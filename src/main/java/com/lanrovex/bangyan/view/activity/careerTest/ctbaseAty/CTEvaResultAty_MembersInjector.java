/*
 * Supplies CTEvaResultAty with its CareerHomePresenter through Dagger's MembersInjector contract.
 * create wraps a provider. Each injectMembers call takes a value from that provider and stores it
 * through the base activity's injector, which sets mPresenter.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CTEvaResultAty_MembersInjector implements MembersInjector<CTEvaResultAty> {
    private final Provider<CareerHomePresenter> mPresenterProvider;

    public CTEvaResultAty_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CTEvaResultAty> create(
            Provider<CareerHomePresenter> mPresenterProvider) {
        return new CTEvaResultAty_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CTEvaResultAty instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
