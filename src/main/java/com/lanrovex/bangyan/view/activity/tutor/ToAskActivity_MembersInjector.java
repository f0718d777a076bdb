/*
 * Lets Dagger fill ToAskActivity's presenter: injectMembers asks the provider for a
 * WendaHomePresenter on each call and hands it to the base-activity injector, which sets the
 * mPresenter field. create is a static factory doing the same as the constructor.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.wenda.WendaHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToAskActivity_MembersInjector implements MembersInjector<ToAskActivity> {
    private final Provider<WendaHomePresenter> mPresenterProvider;

    public ToAskActivity_MembersInjector(Provider<WendaHomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ToAskActivity> create(Provider<WendaHomePresenter> mPresenterProvider) {
        return new ToAskActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ToAskActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
