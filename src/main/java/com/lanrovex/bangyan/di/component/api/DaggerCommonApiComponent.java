/*
 * Implements CommonApiComponent by wiring each model to service objects produced from one
 * CommonNetApiModule instance. A caller gets a component from builder() or create(), both of which
 * fix the module before construction. Every public inject overload then forwards to a private
 * helper, which asks the module's provider helpers for the needed services and hands them to that
 * model's members injector. No service is held in this class, so each injection asks the module
 * again.
 */
package com.lanrovex.bangyan.di.component.api;

import com.lanrovex.bangyan.di.module.api.CommonNetApiModule;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideBookApiServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideCampaignApiServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideCareerApiServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideHomeApiServiceServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideWendaApiServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideInformationApiServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideLessonApiServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideMindApiServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideParentStudyApiServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideSearchApiServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideSimulateApiServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideTutorApiServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_ProvideUserApiServiceServiceFactory;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule_SettingApiServiceFactory;
import com.lanrovex.bangyan.model.AlbumModel;
import com.lanrovex.bangyan.model.AlbumModel_MembersInjector;
import com.lanrovex.bangyan.model.BookModel;
import com.lanrovex.bangyan.model.BookModel_MembersInjector;
import com.lanrovex.bangyan.model.CampaignModel;
import com.lanrovex.bangyan.model.CampaignModel_MembersInjector;
import com.lanrovex.bangyan.model.CareerModel;
import com.lanrovex.bangyan.model.CareerModel_MembersInjector;
import com.lanrovex.bangyan.model.HomeModel;
import com.lanrovex.bangyan.model.HomeModel_MembersInjector;
import com.lanrovex.bangyan.model.InformationModel;
import com.lanrovex.bangyan.model.InformationModel_MembersInjector;
import com.lanrovex.bangyan.model.MindModel;
import com.lanrovex.bangyan.model.MindModel_MembersInjector;
import com.lanrovex.bangyan.model.ParentStudyModel;
import com.lanrovex.bangyan.model.ParentStudyModel_MembersInjector;
import com.lanrovex.bangyan.model.SearchModel;
import com.lanrovex.bangyan.model.SearchModel_MembersInjector;
import com.lanrovex.bangyan.model.SettingModel;
import com.lanrovex.bangyan.model.SettingModel_MembersInjector;
import com.lanrovex.bangyan.model.SimulateModel;
import com.lanrovex.bangyan.model.SimulateModel_MembersInjector;
import com.lanrovex.bangyan.model.TutorModel;
import com.lanrovex.bangyan.model.TutorModel_MembersInjector;
import com.lanrovex.bangyan.model.UserModel;
import com.lanrovex.bangyan.model.UserModel_MembersInjector;
import com.lanrovex.bangyan.model.WendaModel;
import com.lanrovex.bangyan.model.WendaModel_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCommonApiComponent implements CommonApiComponent {
    /**
     * The module that all injections draw from. It is set once in initialize from the builder,
     * whose build step guarantees it is non-null.
     */
    private CommonNetApiModule commonNetApiModule;

    /**
     * Private, so the only way to get an instance is through Builder.build, which has already
     * filled in the module.
     */
    private DaggerCommonApiComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new, empty Builder. Call commonNetApiModule on it to supply a module; otherwise
     * build makes a default one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build() with no module supplied, so build falls back to a new default
     * CommonNetApiModule.
     */
    public static CommonApiComponent create() {
        return new Builder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Only the module reference is copied, so the builder and this component point to the same
        // module object.
        this.commonNetApiModule = builder.commonNetApiModule;
    }

    /**
     * Each public overload only forwards to its private helper. The helper's returned instance is
     * discarded because the model is changed in place.
     */
    @Override
    public void inject(CampaignModel campaignModel) {
        injectCampaignModel(campaignModel);
    }

    /**
     * Example path: inject(homeModel) calls injectHomeModel, which gets a service from
     * proxyProvideHomeApiServiceService(commonNetApiModule) and passes homeModel and that service
     * to HomeModel_MembersInjector.injectMHomeService.
     */
    @Override
    public void inject(HomeModel homeModel) {
        injectHomeModel(homeModel);
    }

    @Override
    public void inject(UserModel userModel) {
        injectUserModel(userModel);
    }

    @Override
    public void inject(TutorModel tutorModel) {
        injectTutorModel(tutorModel);
    }

    @Override
    public void inject(MindModel mindModel) {
        injectMindModel(mindModel);
    }

    @Override
    public void inject(SearchModel searchModel) {
        injectSearchModel(searchModel);
    }

    @Override
    public void inject(ParentStudyModel parentStudyModel) {
        injectParentStudyModel(parentStudyModel);
    }

    @Override
    public void inject(WendaModel wendaModel) {
        injectWendaModel(wendaModel);
    }

    @Override
    public void inject(CareerModel careerModel) {
        injectCareerModel(careerModel);
    }

    @Override
    public void inject(AlbumModel albumModel) {
        injectAlbumModel(albumModel);
    }

    @Override
    public void inject(SimulateModel simulateModel) {
        injectSimulateModel(simulateModel);
    }

    @Override
    public void inject(BookModel bookModel) {
        injectBookModel(bookModel);
    }

    @Override
    public void inject(InformationModel informationModel) {
        injectInformationModel(informationModel);
    }

    @Override
    public void inject(SettingModel settingModel) {
        injectSettingModel(settingModel);
    }

    /**
     * Pattern shared by every helper: get the service through the module's static proxy method,
     * write it into the model through its members injector, then return the same instance that
     * came in.
     */
    private CampaignModel injectCampaignModel(CampaignModel instance) {
        CampaignModel_MembersInjector.injectMCampaignService(instance, CommonNetApiModule_ProvideCampaignApiServiceFactory.proxyProvideCampaignApiService(commonNetApiModule));
        return instance;
    }

    private HomeModel injectHomeModel(HomeModel instance) {
        HomeModel_MembersInjector.injectMHomeService(instance, CommonNetApiModule_ProvideHomeApiServiceServiceFactory.proxyProvideHomeApiServiceService(commonNetApiModule));
        return instance;
    }

    private UserModel injectUserModel(UserModel instance) {
        UserModel_MembersInjector.injectMApiService(instance, CommonNetApiModule_ProvideUserApiServiceServiceFactory.proxyProvideUserApiServiceService(commonNetApiModule));
        return instance;
    }

    private TutorModel injectTutorModel(TutorModel instance) {
        TutorModel_MembersInjector.injectMTutorService(instance, CommonNetApiModule_ProvideTutorApiServiceFactory.proxyProvideTutorApiService(commonNetApiModule));
        return instance;
    }

    /**
     * MindModel receives two services: its mind service and the same user API service that
     * UserModel gets, each requested separately from the module.
     */
    private MindModel injectMindModel(MindModel instance) {
        MindModel_MembersInjector.injectMMindService(instance, CommonNetApiModule_ProvideMindApiServiceFactory.proxyProvideMindApiService(commonNetApiModule));
        MindModel_MembersInjector.injectMApiService(instance, CommonNetApiModule_ProvideUserApiServiceServiceFactory.proxyProvideUserApiServiceService(commonNetApiModule));
        return instance;
    }

    private SearchModel injectSearchModel(SearchModel instance) {
        SearchModel_MembersInjector.injectSearchApiService(instance, CommonNetApiModule_ProvideSearchApiServiceFactory.proxyProvideSearchApiService(commonNetApiModule));
        return instance;
    }

    /**
     * ParentStudyModel gets three services set in order: parent study, information and lesson. The
     * information and lesson providers are the same ones used for InformationModel, CareerModel
     * and AlbumModel.
     */
    private ParentStudyModel injectParentStudyModel(ParentStudyModel instance) {
        ParentStudyModel_MembersInjector.injectMParentService(instance, CommonNetApiModule_ProvideParentStudyApiServiceFactory.proxyProvideParentStudyApiService(commonNetApiModule));
        ParentStudyModel_MembersInjector.injectMInfoService(instance, CommonNetApiModule_ProvideInformationApiServiceFactory.proxyProvideInformationApiService(commonNetApiModule));
        ParentStudyModel_MembersInjector.injectMLessonService(instance, CommonNetApiModule_ProvideLessonApiServiceFactory.proxyProvideLessonApiService(commonNetApiModule));
        return instance;
    }

    private WendaModel injectWendaModel(WendaModel instance) {
        WendaModel_MembersInjector.injectMApiService(instance, CommonNetApiModule_ProvideWendaApiServiceFactory.proxyProvideWendaApiService(commonNetApiModule));
        return instance;
    }

    /**
     * CareerModel gets its career service plus the lesson service.
     */
    private CareerModel injectCareerModel(CareerModel instance) {
        CareerModel_MembersInjector.injectMCareerService(instance, CommonNetApiModule_ProvideCareerApiServiceFactory.proxyProvideCareerApiService(commonNetApiModule));
        CareerModel_MembersInjector.injectMLessonService(instance, CommonNetApiModule_ProvideLessonApiServiceFactory.proxyProvideLessonApiService(commonNetApiModule));
        return instance;
    }

    /**
     * The album service field of AlbumModel is filled from the lesson API provider.
     */
    private AlbumModel injectAlbumModel(AlbumModel instance) {
        AlbumModel_MembersInjector.injectMAlbumService(instance, CommonNetApiModule_ProvideLessonApiServiceFactory.proxyProvideLessonApiService(commonNetApiModule));
        return instance;
    }

    private SimulateModel injectSimulateModel(SimulateModel instance) {
        SimulateModel_MembersInjector.injectSimulateApiService(instance, CommonNetApiModule_ProvideSimulateApiServiceFactory.proxyProvideSimulateApiService(commonNetApiModule));
        return instance;
    }

    private BookModel injectBookModel(BookModel instance) {
        BookModel_MembersInjector.injectMBookService(instance, CommonNetApiModule_ProvideBookApiServiceFactory.proxyProvideBookApiService(commonNetApiModule));
        return instance;
    }

    private InformationModel injectInformationModel(InformationModel instance) {
        InformationModel_MembersInjector.injectMInformationService(instance, CommonNetApiModule_ProvideInformationApiServiceFactory.proxyProvideInformationApiService(commonNetApiModule));
        return instance;
    }

    private SettingModel injectSettingModel(SettingModel instance) {
        SettingModel_MembersInjector.injectMSettingService(instance, CommonNetApiModule_SettingApiServiceFactory.proxySettingApiService(commonNetApiModule));
        return instance;
    }

    /**
     * Collects an optional CommonNetApiModule before creating the component. A builder can be
     * built more than once, and every component it builds then shares the same module object.
     */
    public static final class Builder {
        private CommonNetApiModule commonNetApiModule;

        private Builder() {
        }

        public CommonApiComponent build() {
            // If no module was given, a default one is created and kept in the builder, so the
            // component's module field is never null.
            if (commonNetApiModule == null) {
                this.commonNetApiModule = new CommonNetApiModule();
            }
            return new DaggerCommonApiComponent(this);
        }

        public Builder commonNetApiModule(CommonNetApiModule commonNetApiModule) {
            // Passing null fails here at once with a NullPointerException instead of later, when a
            // model is injected. The builder returns itself so calls can be chained.
            this.commonNetApiModule = Preconditions.checkNotNull(commonNetApiModule);
            return this;
        }
    }
}
