/*
 * Supplies the app's network API interfaces to a Dagger graph: each @Provides method passes its
 * interface's class to the inherited getService and returns the result. One server base address is
 * chosen when the module is built and handed to the base class for all fourteen services. No
 * provider method carries a scope annotation, so Dagger calls it on every request, and whether
 * that yields a new object depends on getService.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.library.di.module.NetApiModuleTwo;
import com.lanrovex.bangyan.net.AlbumApiService;
import com.lanrovex.bangyan.net.BookApiService;
import com.lanrovex.bangyan.net.CampaignApiService;
import com.lanrovex.bangyan.net.CareerApiService;
import com.lanrovex.bangyan.net.HomeApiService;
import com.lanrovex.bangyan.net.InformationApiService;
import com.lanrovex.bangyan.net.MindApiService;
import com.lanrovex.bangyan.net.ParentStudyApiService;
import com.lanrovex.bangyan.net.SearchApiService;
import com.lanrovex.bangyan.net.SettingApiService;
import com.lanrovex.bangyan.net.SimulateApiService;
import com.lanrovex.bangyan.net.TutorApiService;
import com.lanrovex.bangyan.net.UserApiService;
import com.lanrovex.bangyan.net.WendaApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonNetApiModule extends NetApiModuleTwo {

    public CommonNetApiModule() {
        // The app.server system property is read once, here; if it is unset, the built-in default
        // address is used. Changing the property later does not affect a module that already
        // exists.
        super(System.getProperty("app.server", "https://admin.app.example/app/"));
    }

    @Provides
    HomeApiService provideHomeApiServiceService() {
        return getService(HomeApiService.class);
    }

    @Provides
    UserApiService provideUserApiServiceService() {
        return getService(UserApiService.class);
    }


    @Provides
    CampaignApiService provideCampaignApiService() {
        return getService(CampaignApiService.class);
    }

    @Provides
    TutorApiService provideTutorApiService(){
        return getService(TutorApiService.class);
    }

    @Provides
    MindApiService provideMindApiService(){
        return getService(MindApiService.class);
    }

    @Provides
    SearchApiService provideSearchApiService(){
        return getService(SearchApiService.class);
    }

    @Provides
    ParentStudyApiService provideParentStudyApiService(){
        return getService(ParentStudyApiService.class);
    }

    @Provides
    InformationApiService provideInformationApiService(){
        return getService(InformationApiService.class);
    }

    @Provides
    WendaApiService provideWendaApiService(){
        return getService(WendaApiService.class);
    }


    @Provides
    CareerApiService provideCareerApiService(){
        return getService(CareerApiService.class);
    }

    /**
     * Dagger binds by return type, so this method serves AlbumApiService despite its name.
     * Renaming it keeps injection working but renames the factory class built from the method
     * name.
     */
    @Provides
    AlbumApiService provideLessonApiService(){
        return getService(AlbumApiService.class);
    }

    @Provides
    SimulateApiService provideSimulateApiService(){
        return getService(SimulateApiService.class);
    }

    @Provides
    BookApiService provideBookApiService(){
        return getService(BookApiService.class);
    }
    @Provides
    SettingApiService settingApiService(){
        return getService(SettingApiService.class);
    }
}
