/*
 * Dagger members injector that sets the information-list activity's presenter. injectMembers takes
 * a presenter from the provider and passes it to the base activity's injector, because the
 * presenter field is declared in the base activity.
 */
package com.lanrovex.bangyan.view.activity.mind;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.mind.MindInfoMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MindInfoMoreActivity_MembersInjector implements MembersInjector<MindInfoMoreActivity> {
    private final Provider<MindInfoMorePresenter> mPresenterProvider;

    public MindInfoMoreActivity_MembersInjector(Provider<MindInfoMorePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MindInfoMoreActivity> create(Provider<MindInfoMorePresenter> mPresenterProvider) {
        return new MindInfoMoreActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MindInfoMoreActivity instance) {
        // get() runs on each injection; whether it returns a new or a shared presenter depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
