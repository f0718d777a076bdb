/*
 * Fills in the presenter of a WendaHomeActivity for Dagger. injectMembers gets a presenter from
 * the provider on each call and passes it to BaseActivity_MembersInjector.injectMPresenter, which
 * sets the presenter field declared in the base activity. create is a static factory that wraps
 * the constructor.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.wenda.WendaHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WendaHomeActivity_MembersInjector implements MembersInjector<WendaHomeActivity> {
  private final Provider<WendaHomePresenter> mPresenterProvider;

  public WendaHomeActivity_MembersInjector(Provider<WendaHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WendaHomeActivity> create(
      Provider<WendaHomePresenter> mPresenterProvider) {
    return new WendaHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WendaHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
