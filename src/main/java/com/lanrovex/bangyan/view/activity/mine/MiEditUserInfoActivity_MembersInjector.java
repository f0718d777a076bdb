/*
 * Supplies this activity's presenter: injectMembers takes one SettingPresenter from the provider
 * and passes it to the base activity's injector, which sets mPresenter.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiEditUserInfoActivity_MembersInjector
        implements MembersInjector<MiEditUserInfoActivity> {
    private final Provider<SettingPresenter> mPresenterProvider;

    public MiEditUserInfoActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MiEditUserInfoActivity> create(
            Provider<SettingPresenter> mPresenterProvider) {
        return new MiEditUserInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MiEditUserInfoActivity instance) {
        // get() is called on each injection; whether instances are shared depends on the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
