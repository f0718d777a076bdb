/*
 * Sets ParentStudyModel's three service fields from Dagger providers. injectMembers fills all
 * three on an existing instance, while ParentStudyModel_Factory calls the static setters one by
 * one after constructing the model. Both routes write the same package-private fields.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.AlbumApiService;
import com.lanrovex.bangyan.net.InformationApiService;
import com.lanrovex.bangyan.net.ParentStudyApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentStudyModel_MembersInjector implements MembersInjector<ParentStudyModel> {
    private final Provider<ParentStudyApiService> mParentServiceProvider;
    private final Provider<InformationApiService> mInfoServiceProvider;
    private final Provider<AlbumApiService> mLessonServiceProvider;

    public ParentStudyModel_MembersInjector(Provider<ParentStudyApiService> mParentServiceProvider, Provider<InformationApiService> mInfoServiceProvider, Provider<AlbumApiService> mLessonServiceProvider) {
        this.mParentServiceProvider = mParentServiceProvider;
        this.mInfoServiceProvider = mInfoServiceProvider;
        this.mLessonServiceProvider = mLessonServiceProvider;
    }

    public static MembersInjector<ParentStudyModel> create(Provider<ParentStudyApiService> mParentServiceProvider, Provider<InformationApiService> mInfoServiceProvider, Provider<AlbumApiService> mLessonServiceProvider) {
        return new ParentStudyModel_MembersInjector(mParentServiceProvider, mInfoServiceProvider, mLessonServiceProvider);
    }

    /**
     * Reads each provider once per call in the order parent, info, lesson; a second call replaces
     * the earlier references with new provider results.
     */
    @Override
    public void injectMembers(ParentStudyModel instance) {
        injectMParentService(instance, mParentServiceProvider.get());
        injectMInfoService(instance, mInfoServiceProvider.get());
        injectMLessonService(instance, mLessonServiceProvider.get());
    }

    /**
     * A plain field write with no null check.
     */
    public static void injectMParentService(ParentStudyModel instance, ParentStudyApiService mParentService) {
        instance.mParentService = mParentService;
    }

    public static void injectMInfoService(ParentStudyModel instance, InformationApiService mInfoService) {
        instance.mInfoService = mInfoService;
    }

    /**
     * Assigns the AlbumApiService that refreshAlbumBatchData calls.
     */
    public static void injectMLessonService(ParentStudyModel instance, AlbumApiService mLessonService) {
        instance.mLessonService = mLessonService;
    }
}
