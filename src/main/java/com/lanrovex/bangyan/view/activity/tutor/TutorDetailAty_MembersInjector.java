/*
 * Dagger injector that supplies a TutorDetailAty with a TutorHomePresenter, taken from the
 * Provider given to the constructor or to create. injectMembers passes that presenter to
 * BaseActivity_MembersInjector.injectMPresenter, so the activity's inherited presenter field is
 * set before use.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.tutor.TutorHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorDetailAty_MembersInjector implements MembersInjector<TutorDetailAty> {
  private final Provider<TutorHomePresenter> mPresenterProvider;

  public TutorDetailAty_MembersInjector(Provider<TutorHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorDetailAty> create(
      Provider<TutorHomePresenter> mPresenterProvider) {
    return new TutorDetailAty_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TutorDetailAty instance) {
    // Asks the provider for a presenter on every call; whether that is a new instance depends on
    // the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
