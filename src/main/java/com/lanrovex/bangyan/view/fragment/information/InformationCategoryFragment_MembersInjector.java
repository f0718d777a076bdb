/*
 * Dagger members injector for InformationCategoryFragment. Each injectMembers call takes an
 * InformationHomePresenter from the provider and stores it, through BaseFragment_MembersInjector,
 * in the presenter field declared on the base fragment. The fragment's inject method hands itself
 * to mMainComponent, which is how this injection is reached.
 */
package com.lanrovex.bangyan.view.fragment.information;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.information.InformationHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationCategoryFragment_MembersInjector
    implements MembersInjector<InformationCategoryFragment> {
  private final Provider<InformationHomePresenter> mPresenterProvider;

  public InformationCategoryFragment_MembersInjector(
      Provider<InformationHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InformationCategoryFragment> create(
      Provider<InformationHomePresenter> mPresenterProvider) {
    return new InformationCategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationCategoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
