/*
 * Dagger members injector for GoodTutorAty: each injectMembers call gets a TutorHomePresenter from
 * the provider and hands it to BaseActivity_MembersInjector.injectMPresenter for the instance.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.tutor.TutorHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodTutorAty_MembersInjector implements MembersInjector<GoodTutorAty> {
  private final Provider<TutorHomePresenter> mPresenterProvider;

  public GoodTutorAty_MembersInjector(Provider<TutorHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodTutorAty> create(
      Provider<TutorHomePresenter> mPresenterProvider) {
    return new GoodTutorAty_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodTutorAty instance) {
    // The presenter is requested at injection time rather than at construction, so the provider's
    // scoping decides whether separate activities share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
