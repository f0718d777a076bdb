/*
 * Dagger module whose only binding is the Application passed to its constructor.
 */
package com.lanrovex.bangyan.library.di.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the application given at construction to the AppComponent.
 */
@Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    /**
     * Returns the stored field, so every request for Application gets that same object.
     */
    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }
}
