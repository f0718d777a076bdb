/*
 * Dagger members injector for RefreshLoadingFragment, built through create with a presenter
 * provider. injectMembers takes one presenter per call and stores it on the instance through
 * BaseFragment's presenter injection, which is the only member it sets.
 */
package com.lanrovex.bangyan.view.fragment.base;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshLoadingFragment_MembersInjector <T extends BasePresenter> implements
        MembersInjector<RefreshLoadingFragment<T>> {

    /**
     * The provider is kept and called on each injectMembers call, not at construction.
     */
    private final Provider<T> mPresenterProvider;

    public RefreshLoadingFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }


    public static <T extends BasePresenter> MembersInjector<RefreshLoadingFragment<T>> create(
            Provider<T> mPresenterProvider) {

        return new RefreshLoadingFragment_MembersInjector<T>(mPresenterProvider);

    }

    @Override
    public void injectMembers(RefreshLoadingFragment<T> instance) {

        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
