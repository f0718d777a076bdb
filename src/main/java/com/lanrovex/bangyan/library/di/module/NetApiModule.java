/*
 * Abstract, generic Dagger module tied to one endpoint: it provides a Retrofit for that endpoint
 * and builds service interfaces of type T through RetrofitUtil.
 */
package com.lanrovex.bangyan.library.di.module;

import com.lanrovex.bangyan.library.net.RetrofitUtil;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public abstract class NetApiModule<T> {

    private String mEndPoint;

    public NetApiModule(String endPoint) {
        mEndPoint = endPoint;
    }

    @Provides
    Retrofit provideRetrofit() {
        return RetrofitUtil.getRetrofit(mEndPoint);
    }

    public T getService(Class<T> typeClazz) {
        return RetrofitUtil.getService(typeClazz, mEndPoint);
    }

}
