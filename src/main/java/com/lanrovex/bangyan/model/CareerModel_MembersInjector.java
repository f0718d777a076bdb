/*
 * Lets Dagger fill CareerModel's two injected service fields. It keeps one Provider per field;
 * injectMembers asks each provider for a value at injection time and writes it directly into the
 * package-visible field, career service first, then album service. The static inject methods let
 * other Dagger code set one field on its own.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.AlbumApiService;
import com.lanrovex.bangyan.net.CareerApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareerModel_MembersInjector implements MembersInjector<CareerModel> {
  private final Provider<CareerApiService> mCareerServiceProvider;

  private final Provider<AlbumApiService> mLessonServiceProvider;

  public CareerModel_MembersInjector(
      Provider<CareerApiService> mCareerServiceProvider,
      Provider<AlbumApiService> mLessonServiceProvider) {
    this.mCareerServiceProvider = mCareerServiceProvider;
    this.mLessonServiceProvider = mLessonServiceProvider;
  }

  public static MembersInjector<CareerModel> create(
      Provider<CareerApiService> mCareerServiceProvider,
      Provider<AlbumApiService> mLessonServiceProvider) {
    return new CareerModel_MembersInjector(mCareerServiceProvider, mLessonServiceProvider);
  }

  @Override
  public void injectMembers(CareerModel instance) {
    // get() is called on every injection, so whether instances are shared depends on how the
    // provider is bound.
    injectMCareerService(instance, mCareerServiceProvider.get());
    injectMLessonService(instance, mLessonServiceProvider.get());
  }

  public static void injectMCareerService(CareerModel instance,
      CareerApiService mCareerService) {
    instance.mCareerService = mCareerService;
  }

  public static void injectMLessonService(CareerModel instance, AlbumApiService mLessonService) {
    instance.mLessonService = mLessonService;
  }
}
