/*
 * Dagger members injector for MiVipLessonFragment: it keeps a SettingPresenter provider and, on
 * each injectMembers call, sets one presenter from it as the fragment's mPresenter through the
 * base fragment injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiVipLessonFragment_MembersInjector implements MembersInjector<MiVipLessonFragment> {
    private final Provider<SettingPresenter> mPresenterProvider;

    public MiVipLessonFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MiVipLessonFragment> create(Provider<SettingPresenter> mPresenterProvider) {
        return new MiVipLessonFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MiVipLessonFragment instance) {
        // get() is called once per injection, so each fragment receives whatever instance the
        // provider hands out.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
