/*
 * Supplies the fragment's presenter: each injectMembers call takes a fresh value from the
 * SimulatePresenter provider. It then passes it to BaseFragment's injector, which assigns
 * mPresenter. create is a static factory with the same effect as the constructor.
 */
package com.lanrovex.bangyan.view.fragment.simulation;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.simulate.SimulatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiCommentFragment_MembersInjector implements MembersInjector<SiCommentFragment> {
  private final Provider<SimulatePresenter> mPresenterProvider;

  public SiCommentFragment_MembersInjector(Provider<SimulatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SiCommentFragment> create(
      Provider<SimulatePresenter> mPresenterProvider) {
    return new SiCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SiCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
