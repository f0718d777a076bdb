/*
 * Holds the IRegisterView given at construction and provides it to the Dagger graph; the
 * constructor does not check for null.
 */
package com.lanrovex.bangyan.di.module;

import com.lanrovex.bangyan.presenter.iview.IRegisterView;

import dagger.Module;
import dagger.Provides;

/**
 * 用户模块
 */
@Module
public class UserModule {

    private IRegisterView mRegisterView;

    public UserModule(IRegisterView registerView) {
        mRegisterView = registerView;
    }

    @Provides
    IRegisterView provideRegisterView(){
        return mRegisterView;
    }
}
