/*
 * Sets the presenter of a ParentTopActivity. It takes an instance from the stored provider and
 * passes it to the base activity's injector, which writes the inherited mPresenter field.
 */
package com.lanrovex.bangyan.view.activity.parent;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.parent.ParentTopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentTopActivity_MembersInjector implements MembersInjector<ParentTopActivity> {
  private final Provider<ParentTopPresenter> mPresenterProvider;

  public ParentTopActivity_MembersInjector(Provider<ParentTopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParentTopActivity> create(
      Provider<ParentTopPresenter> mPresenterProvider) {
    return new ParentTopActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call asks the provider again, so the provider's scope decides whether activities share
   * one presenter.
   */
  @Override
  public void injectMembers(ParentTopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
