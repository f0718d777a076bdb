/*
 * Dagger module that supplies a TemplateApiService by asking its NetApiModule base, constructed
 * with the given endpoint, for an instance of that interface.
 */
package com.lanrovex.bangyan.di.module;

import com.lanrovex.bangyan.library.di.module.NetApiModule;
import com.lanrovex.bangyan.net.TemplateApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class TemplateApiModule extends NetApiModule<TemplateApiService>{

    public TemplateApiModule(String endPoint) {
        super(endPoint);
    }

    @Provides
    TemplateApiService provideService(){
        return getService(TemplateApiService.class);
    }
}
