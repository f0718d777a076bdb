/*
 * Dagger members injector for InformationFragment. Each injectMembers call takes a value from the
 * presenter provider and writes it into the base fragment's presenter field through
 * BaseFragment_MembersInjector. The static create method only wraps a provider in a new injector.
 */
package com.lanrovex.bangyan.view.fragment.information;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.information.InformationHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationFragment_MembersInjector
    implements MembersInjector<InformationFragment> {
  private final Provider<InformationHomePresenter> mPresenterProvider;

  public InformationFragment_MembersInjector(
      Provider<InformationHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InformationFragment> create(
      Provider<InformationHomePresenter> mPresenterProvider) {
    return new InformationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
