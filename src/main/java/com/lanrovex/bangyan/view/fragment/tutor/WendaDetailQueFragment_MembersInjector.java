/*
 * Injects a WendaHomePresenter into WendaDetailQueFragment. The provider given to the constructor
 * or to create is asked once per injectMembers call. The result is stored in the fragment's
 * presenter field through BaseFragment's injector. Whether repeated calls share one presenter
 * depends on the provider's scope.
 */
package com.lanrovex.bangyan.view.fragment.tutor;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.wenda.WendaHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WendaDetailQueFragment_MembersInjector implements MembersInjector<WendaDetailQueFragment> {
  private final Provider<WendaHomePresenter> mPresenterProvider;

  public WendaDetailQueFragment_MembersInjector(Provider<WendaHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WendaDetailQueFragment> create(Provider<WendaHomePresenter> mPresenterProvider) {
    return new WendaDetailQueFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WendaDetailQueFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
