/*
 * Dagger members injector for LoadingFragment. It holds a presenter provider, and each
 * injectMembers call takes a presenter from it and stores it on the given instance through
 * BaseFragment's presenter injection.
 */
package com.lanrovex.bangyan.view.fragment.base;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingFragment_MembersInjector <T extends BasePresenter> implements
        MembersInjector<LoadingFragment<T>> {

    private final Provider<T> mPresenterProvider;

    public LoadingFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }


    public static <T extends BasePresenter> MembersInjector<LoadingFragment<T>> create(
            Provider<T> mPresenterProvider) {

        return new LoadingFragment_MembersInjector<T>(mPresenterProvider);

    }

    @Override
    public void injectMembers(LoadingFragment<T> instance) {

        // get is called once per injected instance, and the provider's scope decides whether that
        // presenter is new or shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
