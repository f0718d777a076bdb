/*
 * Dagger members injector for BookCategoryFragment. Using the BooksPresenter provider given to
 * create or to the constructor, each injectMembers call takes one presenter and stores it on the
 * fragment through BaseFragment's presenter injection.
 */
package com.lanrovex.bangyan.view.fragment.book;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.book.BooksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookCategoryFragment_MembersInjector implements
        MembersInjector<BookCategoryFragment> {

  private final Provider<BooksPresenter> mPresenterProvider;

  public BookCategoryFragment_MembersInjector(Provider<BooksPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }


  public static MembersInjector<BookCategoryFragment> create(
          Provider<BooksPresenter> mPresenterProvider) {

    return new BookCategoryFragment_MembersInjector(mPresenterProvider);

  }

  @Override
  public void injectMembers(BookCategoryFragment instance) {

    // The provider is called once per injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
