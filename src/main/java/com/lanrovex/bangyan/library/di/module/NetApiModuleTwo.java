/*
 * Concrete Dagger module holding one endpoint, providing a Retrofit for it through RetrofitUtil.
 */
package com.lanrovex.bangyan.library.di.module;

import com.lanrovex.bangyan.library.net.RetrofitUtil;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class NetApiModuleTwo {

    private String mEndPoint;

    public NetApiModuleTwo(String endPoint) {
        mEndPoint = endPoint;
    }

    @Provides
    Retrofit provideRetrofit() {
        return RetrofitUtil.getRetrofit(mEndPoint);
    }

    /**
     * The type parameter is chosen per call, so one module instance can build several service
     * types against the same endpoint.
     */
    public <T> T getService(Class<T> clazz){
        return RetrofitUtil.getService(clazz,mEndPoint);
    }

}
