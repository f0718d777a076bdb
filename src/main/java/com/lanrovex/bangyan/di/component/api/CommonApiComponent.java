/*
 * Declares the Dagger component that sets the network API service fields of the app's model
 * classes. It has one inject overload per model, all drawing on CommonNetApiModule, and it carries
 * the ActivityScop scope.
 */
package com.lanrovex.bangyan.di.component.api;

import com.lanrovex.bangyan.di.module.api.CommonNetApiModule;
import com.lanrovex.bangyan.library.di.scope.ActivityScop;
import com.lanrovex.bangyan.model.AlbumModel;
import com.lanrovex.bangyan.model.BookModel;
import com.lanrovex.bangyan.model.CampaignModel;
import com.lanrovex.bangyan.model.CareerModel;
import com.lanrovex.bangyan.model.HomeModel;
import com.lanrovex.bangyan.model.InformationModel;
import com.lanrovex.bangyan.model.MindModel;
import com.lanrovex.bangyan.model.ParentStudyModel;
import com.lanrovex.bangyan.model.SearchModel;
import com.lanrovex.bangyan.model.SettingModel;
import com.lanrovex.bangyan.model.SimulateModel;
import com.lanrovex.bangyan.model.TutorModel;
import com.lanrovex.bangyan.model.UserModel;
import com.lanrovex.bangyan.model.WendaModel;

import dagger.Component;

/**
 * 基础网络ApiService接口注入
 */
@ActivityScop
@Component(modules = CommonNetApiModule.class)
public interface CommonApiComponent {

    /**
     * Each overload takes a model that already exists and sets its injectable fields in place. The
     * overload is picked by the model's static type, so a new model class needs its own overload
     * here and a matching method in the implementing class.
     */
    void inject(CampaignModel campaignModel);

    void inject(HomeModel homeModel);

    void inject(UserModel userModel);

    void inject(TutorModel tutorModel);

    void inject(MindModel mindModel);

    void inject(SearchModel searchModel);

    void inject(ParentStudyModel parentStudyModel);

    void inject(WendaModel wendaModel);

    void inject(CareerModel careerModel);

    void inject(AlbumModel albumModel);

    void inject(SimulateModel simulateModel);

    void inject(BookModel bookModel);

    void inject(InformationModel informationModel);

    void inject(SettingModel settingModel);
}
