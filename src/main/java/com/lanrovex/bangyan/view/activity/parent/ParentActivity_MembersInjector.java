/*
 * Fills ParentActivity's presenter field: each injection takes a fresh value from the supplied
 * provider and hands it to the base activity's injector.
 */
package com.lanrovex.bangyan.view.activity.parent;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.parent.ParentHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentActivity_MembersInjector implements MembersInjector<ParentActivity> {
  private final Provider<ParentHomePresenter> mPresenterProvider;

  public ParentActivity_MembersInjector(Provider<ParentHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParentActivity> create(Provider<ParentHomePresenter> mPresenterProvider) {
      return new ParentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParentActivity instance) {
    // Delegates to the base-class injector, which sets the presenter field that ParentActivity
    // inherits.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
