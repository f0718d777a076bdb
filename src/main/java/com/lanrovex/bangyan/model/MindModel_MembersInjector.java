/*
 * Assigns MindModel's two service fields from Dagger providers, either both at once through
 * injectMembers or one at a time through the static setters.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.MindApiService;
import com.lanrovex.bangyan.net.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MindModel_MembersInjector implements MembersInjector<MindModel> {
    private final Provider<MindApiService> mMindServiceProvider;
    private final Provider<UserApiService> mApiServiceProvider;

    public MindModel_MembersInjector(Provider<MindApiService> mMindServiceProvider, Provider<UserApiService> mApiServiceProvider) {
        this.mMindServiceProvider = mMindServiceProvider;
        this.mApiServiceProvider = mApiServiceProvider;
    }

    public static MembersInjector<MindModel> create(Provider<MindApiService> mMindServiceProvider, Provider<UserApiService> mApiServiceProvider) {
        return new MindModel_MembersInjector(mMindServiceProvider, mApiServiceProvider);
    }

    /**
     * Calls each provider's get() once per injection, so the instance receives whatever the
     * provider yields at that moment, whether shared or new.
     */
    @Override
    public void injectMembers(MindModel instance) {
        injectMMindService(instance, mMindServiceProvider.get());
        injectMApiService(instance, mApiServiceProvider.get());
    }

    /**
     * Writes the package-private field directly, which compiles because this class is in the same
     * package as MindModel.
     */
    public static void injectMMindService(MindModel instance, MindApiService mMindService) {
        instance.mMindService = mMindService;
    }

    public static void injectMApiService(MindModel instance, UserApiService mApiService) {
        instance.mApiService = mApiService;
    }
}
