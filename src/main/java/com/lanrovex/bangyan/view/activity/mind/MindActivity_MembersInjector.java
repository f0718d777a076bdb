/*
 * Fills a MindActivity's presenter field. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and hands it to the base activity injector, which
 * sets mPresenter.
 */
package com.lanrovex.bangyan.view.activity.mind;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.mind.MindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MindActivity_MembersInjector implements MembersInjector<MindActivity> {
    private final Provider<MindPresenter> mPresenterProvider;

    public MindActivity_MembersInjector(Provider<MindPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MindActivity> create(Provider<MindPresenter> mPresenterProvider) {
        return new MindActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MindActivity instance) {
        // get() runs on every injection, so the provider's scoping decides whether activities
        // share one presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
