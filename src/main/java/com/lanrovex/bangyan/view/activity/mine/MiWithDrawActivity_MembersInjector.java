/*
 * Dagger members injector for MiWithDrawActivity: it holds a SettingPresenter provider and, in
 * injectMembers, gives the activity one presenter from it as mPresenter through the base activity
 * injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiWithDrawActivity_MembersInjector implements MembersInjector<MiWithDrawActivity> {
    private final Provider<SettingPresenter> mPresenterProvider;

    public MiWithDrawActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MiWithDrawActivity> create(Provider<SettingPresenter> mPresenterProvider) {
        return new MiWithDrawActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MiWithDrawActivity instance) {
        // Calls get() once per injection; the provider decides whether that instance is shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
