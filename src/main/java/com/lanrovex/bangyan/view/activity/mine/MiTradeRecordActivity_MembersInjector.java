/*
 * Dagger members injector for the trade record screen. It keeps a provider of `SettingPresenter`,
 * and each `injectMembers` call takes one presenter from it and passes it to the base activity's
 * injector, which sets the activity's presenter field.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiTradeRecordActivity_MembersInjector implements MembersInjector<MiTradeRecordActivity> {
    private final Provider<SettingPresenter> mPresenterProvider;

    public MiTradeRecordActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MiTradeRecordActivity> create(Provider<SettingPresenter> mPresenterProvider) {
        return new MiTradeRecordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MiTradeRecordActivity instance) {
        // Calls `get()` on every injection, so the provider's scoping decides whether repeated
        // injections share one presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
