/*
 * Injects a WendaCategoryListAty: each injectMembers call takes a presenter from the provider and
 * stores it through BaseActivity_MembersInjector.injectMPresenter, so the activity gets whatever
 * instance the provider returns at that moment.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.wenda.WendaHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WendaCategoryListAty_MembersInjector implements MembersInjector<WendaCategoryListAty> {
    private final Provider<WendaHomePresenter> mPresenterProvider;

    public WendaCategoryListAty_MembersInjector(Provider<WendaHomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WendaCategoryListAty> create(Provider<WendaHomePresenter> mPresenterProvider) {
        return new WendaCategoryListAty_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WendaCategoryListAty instance) {
        // Provider.get() runs at injection time, so any failure to build the presenter surfaces
        // during injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
