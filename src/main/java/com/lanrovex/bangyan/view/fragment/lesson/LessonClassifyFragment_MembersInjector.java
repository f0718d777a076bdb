/*
 * Gives a LessonClassifyFragment its AlbumCategoryPresenter through Dagger. The factory method
 * wraps a provider, and each injectMembers call asks that provider for a presenter and passes it
 * on.
 */
package com.lanrovex.bangyan.view.fragment.lesson;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.album.AlbumCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonClassifyFragment_MembersInjector implements MembersInjector<LessonClassifyFragment> {
  private final Provider<AlbumCategoryPresenter> mPresenterProvider;

  public LessonClassifyFragment_MembersInjector(Provider<AlbumCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LessonClassifyFragment> create(Provider<AlbumCategoryPresenter> mPresenterProvider) {
    return new LessonClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LessonClassifyFragment instance) {
    // The base fragment's injector sets the presenter field, and the fragment's fetch calls that
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
