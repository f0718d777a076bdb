/*
 * Supplies the SettingPresenter to a MiLessonDetailManager. injectMembers takes a presenter from
 * the provider on every call and passes it to the base activity's presenter injector. create is
 * only a static factory around the constructor.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiLessonDetailManager_MembersInjector implements MembersInjector<MiLessonDetailManager> {
    private final Provider<SettingPresenter> mPresenterProvider;

    public MiLessonDetailManager_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MiLessonDetailManager> create(Provider<SettingPresenter> mPresenterProvider) {
        return new MiLessonDetailManager_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MiLessonDetailManager instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
