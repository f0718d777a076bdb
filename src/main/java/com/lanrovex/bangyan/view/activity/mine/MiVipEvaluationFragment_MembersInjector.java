/*
 * Dagger members injector for MiVipEvaluationFragment that holds a SettingPresenter provider and,
 * in injectMembers, takes one presenter from it and sets it as the fragment's mPresenter through
 * the base fragment injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiVipEvaluationFragment_MembersInjector implements MembersInjector<MiVipEvaluationFragment> {
    private final Provider<SettingPresenter> mPresenterProvider;

    public MiVipEvaluationFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MiVipEvaluationFragment> create(Provider<SettingPresenter> mPresenterProvider) {
        return new MiVipEvaluationFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MiVipEvaluationFragment instance) {
        // Calls get() once per injection; the provider decides whether that instance is shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
