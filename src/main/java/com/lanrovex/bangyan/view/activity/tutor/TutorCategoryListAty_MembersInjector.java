/*
 * Dagger injector that gives a TutorCategoryListAty its TutorHomePresenter. It keeps the Provider
 * passed in, and on each injectMembers call takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which must happen before the activity uses its
 * presenter.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.tutor.TutorHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorCategoryListAty_MembersInjector
    implements MembersInjector<TutorCategoryListAty> {
  private final Provider<TutorHomePresenter> mPresenterProvider;

  public TutorCategoryListAty_MembersInjector(Provider<TutorHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorCategoryListAty> create(
      Provider<TutorHomePresenter> mPresenterProvider) {
    return new TutorCategoryListAty_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TutorCategoryListAty instance) {
    // Calls get() on each injection, so whether instances are shared depends on the provider's
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
