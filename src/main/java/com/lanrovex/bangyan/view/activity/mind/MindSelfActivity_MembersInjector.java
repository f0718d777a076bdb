/*
 * Supplies MindSelfActivity's presenter. create wraps a Provider, and each injectMembers call asks
 * that provider for a MindSelfPresenter and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovex.bangyan.view.activity.mind;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.mind.MindSelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MindSelfActivity_MembersInjector implements MembersInjector<MindSelfActivity> {
  private final Provider<MindSelfPresenter> mPresenterProvider;

  public MindSelfActivity_MembersInjector(Provider<MindSelfPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MindSelfActivity> create(Provider<MindSelfPresenter> mPresenterProvider) {  
      return new MindSelfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MindSelfActivity instance) {  
    // Whether repeated calls get the same presenter depends on the provider passed to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
