/*
 * Supplies the SettingPresenter to a MiLessonEvaluationFragment. injectMembers takes a presenter
 * from the provider on every call and passes it to the base fragment's presenter injector. create
 * is only a static factory around the constructor.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiLessonEvaluationFragment_MembersInjector implements MembersInjector<MiLessonEvaluationFragment> {
    private final Provider<SettingPresenter> mPresenterProvider;

    public MiLessonEvaluationFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MiLessonEvaluationFragment> create(Provider<SettingPresenter> mPresenterProvider) {
        return new MiLessonEvaluationFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MiLessonEvaluationFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
