/*
 * Builds ParentStudyModel instances for Dagger by constructing each one and then setting its three
 * service fields from providers. get() creates a new instance on every call and uses
 * ParentStudyModel_MembersInjector's static setters for the field writes. newParentStudyModel
 * returns an instance that skips that step.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.AlbumApiService;
import com.lanrovex.bangyan.net.InformationApiService;
import com.lanrovex.bangyan.net.ParentStudyApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentStudyModel_Factory implements Factory<ParentStudyModel> {
    private final Provider<ParentStudyApiService> mParentServiceProvider;
    private final Provider<InformationApiService> mInfoServiceProvider;
    private final Provider<AlbumApiService> mLessonServiceProvider;

    public ParentStudyModel_Factory(Provider<ParentStudyApiService> mParentServiceProvider, Provider<InformationApiService> mInfoServiceProvider, Provider<AlbumApiService> mLessonServiceProvider) {
        this.mParentServiceProvider = mParentServiceProvider;
        this.mInfoServiceProvider = mInfoServiceProvider;
        this.mLessonServiceProvider = mLessonServiceProvider;
    }

    /**
     * Pulls one value from each provider in the order parent, info, lesson. Because the object is
     * constructed before the fields are injected, the constructor cannot rely on these fields.
     */
    @Override
    public ParentStudyModel get() {
        ParentStudyModel instance = new ParentStudyModel();
        ParentStudyModel_MembersInjector.injectMParentService(instance, mParentServiceProvider.get());
        ParentStudyModel_MembersInjector.injectMInfoService(instance, mInfoServiceProvider.get());
        ParentStudyModel_MembersInjector.injectMLessonService(instance, mLessonServiceProvider.get());
        return instance;
    }

    public static ParentStudyModel_Factory create(Provider<ParentStudyApiService> mParentServiceProvider, Provider<InformationApiService> mInfoServiceProvider, Provider<AlbumApiService> mLessonServiceProvider) {
        return new ParentStudyModel_Factory(mParentServiceProvider, mInfoServiceProvider, mLessonServiceProvider);
    }

    /**
     * Returns a model whose three service fields are still null; it has to be injected before any
     * request is made.
     */
    public static ParentStudyModel newParentStudyModel() {
        return new ParentStudyModel();
    }
}
