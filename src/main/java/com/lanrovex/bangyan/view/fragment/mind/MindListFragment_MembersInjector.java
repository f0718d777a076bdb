/*
 * Gives a MindListFragment its MindCategoryPresenter through Dagger. The factory method wraps a
 * provider, and each injectMembers call asks that provider for a presenter and hands it to the
 * base fragment's injector.
 */
package com.lanrovex.bangyan.view.fragment.mind;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.mind.MindCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MindListFragment_MembersInjector implements MembersInjector<MindListFragment> {
  private final Provider<MindCategoryPresenter> mPresenterProvider;

  public MindListFragment_MembersInjector(Provider<MindCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MindListFragment> create(Provider<MindCategoryPresenter> mPresenterProvider) {
    return new MindListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MindListFragment instance) {
    // The presenter set here is the one fetch calls to request the evaluation list.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
