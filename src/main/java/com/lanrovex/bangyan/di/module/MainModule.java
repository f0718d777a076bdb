/*
 * Dagger module that hands the IMainView passed to its constructor to anything in its graph that
 * needs one.
 */
package com.lanrovex.bangyan.di.module;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    private final IMainView mMainView;

    public MainModule(IMainView mainView) {
        mMainView = mainView;
    }

    @Provides
    IMainView provideMainView() {
        return mMainView;
    }
}
