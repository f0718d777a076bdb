/*
 * Dagger members injector for XqTestsActivity. create wraps a presenter provider, and
 * injectMembers takes a CareerHomePresenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.lanrovex.bangyan.view.activity.careerTest.xq;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XqTestsActivity_MembersInjector implements MembersInjector<XqTestsActivity> {
    /**
     * Kept as a provider, so the presenter is requested only when injectMembers runs.
     */
    private final Provider<CareerHomePresenter> mPresenterProvider;

    public XqTestsActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<XqTestsActivity> create(
            Provider<CareerHomePresenter> mPresenterProvider) {
        return new XqTestsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(XqTestsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
