/*
 * Gives a SiTestQuestionsFragment its SimulatePresenter: the provider passed to the constructor or
 * to create is stored, and each injectMembers call takes a presenter from it and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the field declared on BaseFragment.
 */
package com.lanrovex.bangyan.view.fragment.simulation;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.simulate.SimulatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiTestQuestionsFragment_MembersInjector implements MembersInjector<SiTestQuestionsFragment> {
    private final Provider<SimulatePresenter> mPresenterProvider;

    public SiTestQuestionsFragment_MembersInjector(Provider<SimulatePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SiTestQuestionsFragment> create(Provider<SimulatePresenter> mPresenterProvider) {
        return new SiTestQuestionsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SiTestQuestionsFragment instance) {
        // get() runs on every injection, so injecting twice asks the provider twice; whether both
        // calls return one presenter depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
