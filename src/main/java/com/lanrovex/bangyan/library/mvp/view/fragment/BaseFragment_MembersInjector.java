/*
 * Dagger members injector for BaseFragment. injectMembers takes a value from the presenter
 * provider on each call and stores it through the static injectMPresenter, which other injectors
 * can call directly.
 */
package com.lanrovex.bangyan.library.mvp.view.fragment;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter field of a BaseFragment; every other fragment injector delegates here.
 */
public final class BaseFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
    // A plain field write, so mPresenter is set only once injection has run.
    instance.mPresenter = mPresenter;
  }
}
