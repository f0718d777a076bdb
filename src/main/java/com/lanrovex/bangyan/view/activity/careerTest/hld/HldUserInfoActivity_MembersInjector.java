/*
 * Supplies a CareerHomePresenter to an HldUserInfoActivity. create wraps the given provider. Each
 * injectMembers call then asks the provider for a presenter and passes it, with the instance, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovex.bangyan.view.activity.careerTest.hld;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HldUserInfoActivity_MembersInjector implements MembersInjector<HldUserInfoActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public HldUserInfoActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HldUserInfoActivity> create(Provider<CareerHomePresenter> mPresenterProvider) {  
      return new HldUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HldUserInfoActivity instance) {  
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
