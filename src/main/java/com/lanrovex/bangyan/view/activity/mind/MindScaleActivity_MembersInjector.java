/*
 * Dagger members injector that sets the evaluation-list activity's presenter. injectMembers takes
 * a presenter from the provider and passes it to the base activity's injector, where the presenter
 * field is declared.
 */
package com.lanrovex.bangyan.view.activity.mind;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.mind.MindScalePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MindScaleActivity_MembersInjector implements MembersInjector<MindScaleActivity> {
    private final Provider<MindScalePresenter> mPresenterProvider;

    public MindScaleActivity_MembersInjector(Provider<MindScalePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MindScaleActivity> create(Provider<MindScalePresenter> mPresenterProvider) {
        return new MindScaleActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MindScaleActivity instance) {
        // get() runs on each injection; the provider's scope decides whether the presenter is new
        // or shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
