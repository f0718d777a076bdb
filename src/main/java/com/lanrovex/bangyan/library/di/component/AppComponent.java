/*
 * Singleton-scoped Dagger component built from AppModule; its one accessor returns the Application
 * that the module graph binds.
 */
package com.lanrovex.bangyan.library.di.component;

import android.app.Application;

import com.lanrovex.bangyan.library.di.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules={AppModule.class})
@Singleton
public interface AppComponent {
    Application application();
}
