/*
 * Dagger members injector for MiVipQaFragment that stores a SettingPresenter provider and, in
 * injectMembers, assigns one presenter from it to the fragment's mPresenter through the base
 * fragment injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiVipQaFragment_MembersInjector implements MembersInjector<MiVipQaFragment> {
    private final Provider<SettingPresenter> mPresenterProvider;

    public MiVipQaFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MiVipQaFragment> create(Provider<SettingPresenter> mPresenterProvider) {
        return new MiVipQaFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MiVipQaFragment instance) {
        // Calls get() once per call; the provider decides whether instances are shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
