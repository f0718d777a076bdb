package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.BookApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns a BookApiService to a BookModel's field. injectMembers takes a value from the stored
 * Provider on every call and hands it to the static injectMBookService, which writes the
 * package-private field directly and can also be called on its own.
 */
public final class BookModel_MembersInjector implements MembersInjector<BookModel> {
  private final Provider<BookApiService> mBookServiceProvider;

  public BookModel_MembersInjector(Provider<BookApiService> mBookServiceProvider) {
    this.mBookServiceProvider = mBookServiceProvider;
  }

  public static MembersInjector<BookModel> create(Provider<BookApiService> mBookServiceProvider) {
    return new BookModel_MembersInjector(mBookServiceProvider);
  }

  @Override
  public void injectMembers(BookModel instance) {
    injectMBookService(instance, mBookServiceProvider.get());
  }

  public static void injectMBookService(BookModel instance, BookApiService mBookService) {
    instance.mBookService = mBookService;
  }
}
