/*
 * Sets AlbumModel's mAlbumService from a Provider: injectMembers calls get() on each injection and
 * passes the value to the static injectMAlbumService, which can also be called directly with a
 * ready service.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.AlbumApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumModel_MembersInjector implements MembersInjector<AlbumModel> {
  private final Provider<AlbumApiService> mAlbumServiceProvider;

  public AlbumModel_MembersInjector(Provider<AlbumApiService> mAlbumServiceProvider) {
    this.mAlbumServiceProvider = mAlbumServiceProvider;
  }

  public static MembersInjector<AlbumModel> create(
      Provider<AlbumApiService> mAlbumServiceProvider) {
    return new AlbumModel_MembersInjector(mAlbumServiceProvider);
  }

  @Override
  public void injectMembers(AlbumModel instance) {
    injectMAlbumService(instance, mAlbumServiceProvider.get());
  }

  public static void injectMAlbumService(AlbumModel instance,
      AlbumApiService mAlbumService) {
    // A direct field write, which works only because mAlbumService is package-private and this
    // class shares AlbumModel's package.
    instance.mAlbumService = mAlbumService;
  }
}
