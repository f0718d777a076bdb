/*
 * Dagger member injector for TutorFragment: injectMembers takes one TutorHomePresenter from the
 * provider and stores it as the fragment's mPresenter through BaseFragment's injector, and create
 * builds the injector from that provider.
 */
package com.lanrovex.bangyan.view.fragment;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.tutor.TutorHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorFragment_MembersInjector implements MembersInjector<TutorFragment> {
  private final Provider<TutorHomePresenter> mPresenterProvider;

  public TutorFragment_MembersInjector(Provider<TutorHomePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorFragment> create(
      Provider<TutorHomePresenter> mPresenterProvider) {  
      return new TutorFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TutorFragment instance) {  
    // The provider decides whether each injection gets a new presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
