/*
 * Wires each listed activity and fragment to a presenter. A caller first builds the component
 * through Builder, supplying a MainModule, and then passes a screen to the inject overload
 * matching its declared type. That overload forwards to a private injectX method, which asks a
 * getter for a presenter and hands it to BaseActivity_MembersInjector or
 * BaseFragment_MembersInjector for the screen's mPresenter member. Each getter constructs a new
 * presenter from the view that MainModule_ProvideMainViewFactory.proxyProvideMainView derives from
 * the stored module, so no presenter instance is cached or shared between screens or between
 * repeated injections. The only state is the MainModule reference, taken from the Builder once
 * during construction.
 */
package com.lanrovex.bangyan.di.component;

import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.di.module.MainModule_ProvideMainViewFactory;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.HomePresenter;
import com.lanrovex.bangyan.presenter.album.AlbumCategoryPresenter;
import com.lanrovex.bangyan.presenter.album.LessonInstituteHomePresenter;
import com.lanrovex.bangyan.presenter.book.BooksDetailPresenter;
import com.lanrovex.bangyan.presenter.book.BooksPresenter;
import com.lanrovex.bangyan.presenter.campaign.CampaignCategoryPresenter;
import com.lanrovex.bangyan.presenter.campaign.CampaignDetailPresenter;
import com.lanrovex.bangyan.presenter.campaign.CampaignEnrollInfoPresenter;
import com.lanrovex.bangyan.presenter.campaign.CampaignEnrollPresenter;
import com.lanrovex.bangyan.presenter.campaign.CampaignInfoPresenter;
import com.lanrovex.bangyan.presenter.campaign.CampaignPresenter;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.presenter.career.CareerSelfPresenter;
import com.lanrovex.bangyan.presenter.information.InformationHomePresenter;
import com.lanrovex.bangyan.presenter.mind.MindBindPresenter;
import com.lanrovex.bangyan.presenter.mind.MindCategoryPresenter;
import com.lanrovex.bangyan.presenter.mind.MindInfoMorePresenter;
import com.lanrovex.bangyan.presenter.mind.MindInfoPresenter;
import com.lanrovex.bangyan.presenter.mind.MindPresenter;
import com.lanrovex.bangyan.presenter.mind.MindScalePresenter;
import com.lanrovex.bangyan.presenter.mind.MindSelfPresenter;
import com.lanrovex.bangyan.presenter.parent.ParentHomePresenter;
import com.lanrovex.bangyan.presenter.parent.ParentTopPresenter;
import com.lanrovex.bangyan.presenter.search.SearchPresenter;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.presenter.simulate.SimulatePresenter;
import com.lanrovex.bangyan.presenter.tutor.TutorHomePresenter;
import com.lanrovex.bangyan.presenter.user.LoginPresenter;
import com.lanrovex.bangyan.presenter.user.RegisterPresenter;
import com.lanrovex.bangyan.presenter.user.RetrievePasswordPresenter;
import com.lanrovex.bangyan.presenter.wenda.WendaHomePresenter;
import com.lanrovex.bangyan.view.activity.book.BooksActivity;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignInfoListActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignListActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignSignActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignSignInfoActivity;
import com.lanrovex.bangyan.view.activity.career.CareerActivity;
import com.lanrovex.bangyan.view.activity.career.CareerSelfActivity;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTBaseActivity;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTConfirmUserInfoAty;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTEvaResultAty;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlDetailActivity;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlcsResultActivity;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlcsTestsActivity;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlcsUserInfoActivity;
import com.lanrovex.bangyan.view.activity.careerTest.hld.HldPartActivity;
import com.lanrovex.bangyan.view.activity.careerTest.hld.HldRatingTestsActivity;
import com.lanrovex.bangyan.view.activity.careerTest.hld.HldTestsActivity;
import com.lanrovex.bangyan.view.activity.careerTest.hld.HldUserInfoActivity;
import com.lanrovex.bangyan.view.activity.careerTest.qzlx.QzlxDetailActivity;
import com.lanrovex.bangyan.view.activity.careerTest.qzlx.QzlxRatingTestsActivity;
import com.lanrovex.bangyan.view.activity.careerTest.qzlx.QzlxUserInfoActivity;
import com.lanrovex.bangyan.view.activity.careerTest.xq.XqPartActivity;
import com.lanrovex.bangyan.view.activity.careerTest.xq.XqRatingTestsActivity;
import com.lanrovex.bangyan.view.activity.careerTest.xq.XqTestsActivity;
import com.lanrovex.bangyan.view.activity.careerTest.xq.XqUserInfoActivity;
import com.lanrovex.bangyan.view.activity.careerTest.zyzq.ZyzqDetailActivity;
import com.lanrovex.bangyan.view.activity.careerTest.zyzq.ZyzqRatingTestsActivity;
import com.lanrovex.bangyan.view.activity.careerTest.zyzq.ZyzqUserInfoActivity;
import com.lanrovex.bangyan.view.activity.information.InformationActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonComplainActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonInstituteActivity;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;
import com.lanrovex.bangyan.view.activity.login.RegisterActivity;
import com.lanrovex.bangyan.view.activity.login.RetrievePassActivity;
import com.lanrovex.bangyan.view.activity.mind.MindActivity;
import com.lanrovex.bangyan.view.activity.mind.MindBindActivity;
import com.lanrovex.bangyan.view.activity.mind.MindCourseMoreActivity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindInfoMoreActivity;
import com.lanrovex.bangyan.view.activity.mind.MindScaleActivity;
import com.lanrovex.bangyan.view.activity.mind.MindSelfActivity;
import com.lanrovex.bangyan.view.activity.mine.MiAccountRemainActivity;
import com.lanrovex.bangyan.view.activity.mine.MiAddBankCardNoActivity;
import com.lanrovex.bangyan.view.activity.mine.MiAddBankCardPhoneNoAty;
import com.lanrovex.bangyan.view.activity.mine.MiAddCardActivity;
import com.lanrovex.bangyan.view.activity.mine.MiAskAnswerManageActivity;
import com.lanrovex.bangyan.view.activity.mine.MiBindPhoneNoActivity;
import com.lanrovex.bangyan.view.activity.mine.MiEditUserInfoActivity;
import com.lanrovex.bangyan.view.activity.mine.MiFindPwdActivity;
import com.lanrovex.bangyan.view.activity.mine.MiHaveBoughtAcFragment;
import com.lanrovex.bangyan.view.activity.mine.MiHaveBoughtLessonFragment;
import com.lanrovex.bangyan.view.activity.mine.MiHaveBoughtQaFragment;
import com.lanrovex.bangyan.view.activity.mine.MiHaveBoughtSmFragment;
import com.lanrovex.bangyan.view.activity.mine.MiHaveEvaluationFragment;
import com.lanrovex.bangyan.view.activity.mine.MiLearnedLessonFragment;
import com.lanrovex.bangyan.view.activity.mine.MiLearnedQaFragment;
import com.lanrovex.bangyan.view.activity.mine.MiLessonDetailManager;
import com.lanrovex.bangyan.view.activity.mine.MiLessonEvaluationFragment;
import com.lanrovex.bangyan.view.activity.mine.MiLessonManageActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMessageActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyCollectionActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyConcernActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyListenFragment;
import com.lanrovex.bangyan.view.activity.mine.MiMyQuestionDetailActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyQuestionFragment;
import com.lanrovex.bangyan.view.activity.mine.MiSecurityAuthActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTradeRecordActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTradeRecordD1Activity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorAuthActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorAuthNextActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorCardSeSetActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorReplyActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorSectionActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorTradeRecordActivity;
import com.lanrovex.bangyan.view.activity.mine.MiVipEvaluationFragment;
import com.lanrovex.bangyan.view.activity.mine.MiVipLessonFragment;
import com.lanrovex.bangyan.view.activity.mine.MiVipQaFragment;
import com.lanrovex.bangyan.view.activity.mine.MiWithDrawActivity;
import com.lanrovex.bangyan.view.activity.mine.MiWithdrawDetailActivity;
import com.lanrovex.bangyan.view.activity.parent.ParentActivity;
import com.lanrovex.bangyan.view.activity.parent.ParentTopActivity;
import com.lanrovex.bangyan.view.activity.search.SearchHomeActivity;
import com.lanrovex.bangyan.view.activity.search.SearchResultActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationCourseMoreActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDownloadActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationHomeActivity;
import com.lanrovex.bangyan.view.activity.tutor.GoodTutorAty;
import com.lanrovex.bangyan.view.activity.tutor.ToAskActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorCategoryListAty;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaCategoryListAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaHomeActivity;
import com.lanrovex.bangyan.view.fragment.ArticlesFragment;
import com.lanrovex.bangyan.view.fragment.CampaignFragment;
import com.lanrovex.bangyan.view.fragment.MineFragment;
import com.lanrovex.bangyan.view.fragment.TutorFragment;
import com.lanrovex.bangyan.view.fragment.book.BookCategoryFragment;
import com.lanrovex.bangyan.view.fragment.book.BookFragment;
import com.lanrovex.bangyan.view.fragment.campaign.CampaignDetailContentFragment;
import com.lanrovex.bangyan.view.fragment.campaign.CampaignListFragment;
import com.lanrovex.bangyan.view.fragment.information.InformationCategoryFragment;
import com.lanrovex.bangyan.view.fragment.information.InformationFragment;
import com.lanrovex.bangyan.view.fragment.lesson.LessonClassifyFragment;
import com.lanrovex.bangyan.view.fragment.mind.MindListFragment;
import com.lanrovex.bangyan.view.fragment.mine.MiDownloadedFragment;
import com.lanrovex.bangyan.view.fragment.mine.MiDownloadingFragment;
import com.lanrovex.bangyan.view.fragment.simulation.SiCommentFragment;
import com.lanrovex.bangyan.view.fragment.simulation.SiTestQuestionsFragment;
import com.lanrovex.bangyan.view.fragment.tutor.WendaDetailQueFragment;

import dagger.internal.Preconditions;

/**
 * Instances can only come from Builder.build, because the constructor is private. build refuses to
 * run without a module, so mainModule is set before any inject overload can be reached.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * This module is passed to proxyProvideMainView on every presenter creation. Only initialize
   * assigns it, so every presenter this component builds derives its view from the same module for
   * the component's whole life.
   */
  private MainModule mainModule;

  /**
   * The constructor is private so the null check in Builder.build cannot be bypassed. All setup is
   * left to initialize, which reads the builder's fields.
   */
  private DaggerMainComponent(Builder builder) {  
    initialize(builder);
  }

  /**
   * This is the only way to obtain a Builder. The required order is builder(), then
   * mainModule(...), then build(); skipping mainModule makes build throw IllegalStateException.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Builds a new HomePresenter on every call. The view argument is recomputed from mainModule each
   * time rather than stored, so ArticlesFragment, the only screen using this getter, receives a
   * separate presenter on each injection.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new CampaignPresenter per call. CampaignFragment is the only screen injected with it.
   */
  private CampaignPresenter getCampaignPresenter() {
    return new CampaignPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new TutorHomePresenter per call. TutorFragment, TutorCategoryListAty, TutorDetailAty,
   * GoodTutorAty and LessonComplainActivity all use this getter, but each injection gets its own
   * instance, so state held in one presenter is not visible to the others.
   */
  private TutorHomePresenter getTutorHomePresenter() {
    return new TutorHomePresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new WendaHomePresenter per call. It is used by WendaHomeActivity,
   * WendaCategoryListAty, ToAskActivity, WendaDetailQueFragment and MiMyQuestionDetailActivity,
   * each receiving a distinct instance.
   */
  private WendaHomePresenter getWendaHomePresenter() {
    return new WendaHomePresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new CampaignDetailPresenter per call. CampaignDetailContentFragment is the only
   * screen injected with it.
   */
  private CampaignDetailPresenter getCampaignDetailPresenter() {
    return new CampaignDetailPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new MindCategoryPresenter per call. MindListFragment is the only screen injected with
   * it.
   */
  private MindCategoryPresenter getMindCategoryPresenter() {
    return new MindCategoryPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new AlbumCategoryPresenter per call. LessonClassifyFragment is its only user, so
   * changing this presenter's constructor affects only that fragment's injection path.
   */
  private AlbumCategoryPresenter getAlbumCategoryPresenter() {
    return new AlbumCategoryPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new BooksPresenter per call. BookFragment, BookCategoryFragment and BooksActivity
   * share the presenter class but never an instance. If a BookFragment sits inside a
   * BooksActivity, the two hold different presenters.
   */
  private BooksPresenter getBooksPresenter() {
    return new BooksPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new InformationHomePresenter per call. It is used by InformationFragment,
   * InformationCategoryFragment and InformationActivity, each with its own instance.
   */
  private InformationHomePresenter getInformationHomePresenter() {
    return new InformationHomePresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new CampaignCategoryPresenter per call. CampaignListFragment and CampaignListActivity
   * both draw from here and get separate instances.
   */
  private CampaignCategoryPresenter getCampaignCategoryPresenter() {
    return new CampaignCategoryPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new CampaignEnrollPresenter per call. Only CampaignSignActivity uses it;
   * CampaignSignInfoActivity takes CampaignEnrollInfoPresenter instead.
   */
  private CampaignEnrollPresenter getCampaignEnrollPresenter() {
    return new CampaignEnrollPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new CampaignInfoPresenter per call. CampaignInfoListActivity is the only screen
   * injected with it.
   */
  private CampaignInfoPresenter getCampaignInfoPresenter() {
    return new CampaignInfoPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new LoginPresenter per call. LoginActivity is its only user.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new MindPresenter per call. MindActivity and MindCourseMoreActivity receive separate
   * instances from here.
   */
  private MindPresenter getMindPresenter() {
    return new MindPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new SearchPresenter per call. SearchHomeActivity and SearchResultActivity each get
   * their own, so nothing held by the home screen's presenter carries over to the result screen
   * through this component.
   */
  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new MindInfoPresenter per call. Its users are MindDetailActivity and
   * DynlDetailActivity; DynlDetailActivity is the one career-test screen here that does not take
   * CareerHomePresenter.
   */
  private MindInfoPresenter getMindInfoPresenter() {
    return new MindInfoPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new ParentHomePresenter per call. ParentActivity is its only user.
   */
  private ParentHomePresenter getParentHomePresenter() {
    return new ParentHomePresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new ParentTopPresenter per call. ParentTopActivity is its only user.
   */
  private ParentTopPresenter getParentTopPresenter() {
    return new ParentTopPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new CareerHomePresenter per call. It is the most shared getter: CareerActivity plus
   * the CT, Hld, Dynlcs, Zyzq, Qzlx and Xq screens use it. Each of these screens still gets a
   * fresh instance, so moving from one test screen to the next never reuses a presenter created by
   * this component.
   */
  private CareerHomePresenter getCareerHomePresenter() {
    return new CareerHomePresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new CareerSelfPresenter per call. CareerSelfActivity is its only user.
   */
  private CareerSelfPresenter getCareerSelfPresenter() {
    return new CareerSelfPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new LessonInstituteHomePresenter per call. LessonInstituteActivity and
   * LessonDetailActivity each get their own instance.
   */
  private LessonInstituteHomePresenter getLessonInstituteHomePresenter() {
    return new LessonInstituteHomePresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new SimulatePresenter per call. The three simulation activities and the two
   * simulation fragments (SiTestQuestionsFragment, SiCommentFragment) each take a separate
   * instance.
   */
  private SimulatePresenter getSimulatePresenter() {
    return new SimulatePresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new BooksDetailPresenter per call. BooksDetailActivity is its only user; the other
   * book screens use BooksPresenter.
   */
  private BooksDetailPresenter getBooksDetailPresenter() {
    return new BooksDetailPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new RetrievePasswordPresenter per call. Only RetrievePassActivity uses it;
   * MiFindPwdActivity is injected with SettingPresenter instead.
   */
  private RetrievePasswordPresenter getRetrievePasswordPresenter() {
    return new RetrievePasswordPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new RegisterPresenter per call. RegisterActivity is its only user.
   */
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new SettingPresenter per call. It serves MineFragment, MiEditUserInfoActivity and
   * most of the other Mi screens, both activities and fragments. A constructor change here
   * therefore touches the largest group of injection paths in this component.
   */
  private SettingPresenter getSettingPresenter() {
    return new SettingPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new CampaignEnrollInfoPresenter per call. CampaignSignInfoActivity is its only user.
   */
  private CampaignEnrollInfoPresenter getCampaignEnrollInfoPresenter() {
    return new CampaignEnrollInfoPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new MindSelfPresenter per call. MindSelfActivity is its only user.
   */
  private MindSelfPresenter getMindSelfPresenter() {
    return new MindSelfPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new MindInfoMorePresenter per call. MindInfoMoreActivity is its only user.
   */
  private MindInfoMorePresenter getMindInfoMorePresenter() {
    return new MindInfoMorePresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new MindBindPresenter per call. MindBindActivity is its only user.
   */
  private MindBindPresenter getMindBindPresenter() {
    return new MindBindPresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Builds a new MindScalePresenter per call. MindScaleActivity is its only user.
   */
  private MindScalePresenter getMindScalePresenter() {
    return new MindScalePresenter(MainModule_ProvideMainViewFactory.proxyProvideMainView(mainModule));
  }

  /**
   * Copies the single dependency out of the Builder. The builder's setter rejects null and build
   * rejects an unset module, so mainModule is non-null from here on, and the getters do not check
   * it again.
   */
  private void initialize(Builder builder) {  
    this.mainModule = builder.mainModule;
  }

  /**
   * Java picks among the inject overloads at compile time from the argument's declared type. The
   * private helper returns the instance, but that value is dropped here, so the call's only effect
   * is handing a new HomePresenter to the fragment.
   */
  @Override
  public void inject(ArticlesFragment articlesFragment) {
    injectArticlesFragment(articlesFragment);
  }

  /**
   * Calling this twice on the same CampaignFragment builds a second CampaignPresenter rather than
   * reusing the first one.
   */
  @Override
  public void inject(CampaignFragment campaignFragment) {
    injectCampaignFragment(campaignFragment);
  }

  /**
   * Fragment overloads such as this one route through BaseFragment_MembersInjector, not the
   * activity injector, because the helper works on the fragment base type.
   */
  @Override
  public void inject(TutorFragment tutorFragment) {
    injectTutorFragment(tutorFragment);
  }

  /**
   * Injects TutorCategoryListAty with a fresh TutorHomePresenter through the activity injector.
   */
  @Override
  public void inject(TutorCategoryListAty tutorCategoryListAty) {
    injectTutorCategoryListAty(tutorCategoryListAty);
  }

  /**
   * This Mi screen takes WendaHomePresenter, not the SettingPresenter used by most other Mi
   * screens.
   */
  @Override
  public void inject(MiMyQuestionDetailActivity miMyQuestionDetailActivity) {
    injectMiMyQuestionDetailActivity(miMyQuestionDetailActivity);
  }

  /**
   * Handles CampaignDetailContentFragment whatever the parameter is named; the helper supplies
   * CampaignDetailPresenter.
   */
  @Override
  public void inject(CampaignDetailContentFragment tutorFragment) {
    injectCampaignDetailContentFragment(tutorFragment);
  }

  @Override
  public void inject(MindListFragment mindListFragment) {
    injectMindListFragment(mindListFragment);
  }

  @Override
  public void inject(LessonClassifyFragment lessonClassifyFragment) {
    injectLessonClassifyFragment(lessonClassifyFragment);
  }

  /**
   * BookFragment and BookCategoryFragment have separate overloads even though both end up with a
   * BooksPresenter, because each needs its own typed call into the fragment injector.
   */
  @Override
  public void inject(BookFragment bookFragment) {
    injectBookFragment(bookFragment);
  }

  @Override
  public void inject(BookCategoryFragment bookCategoryFragment) {
    injectBookCategoryFragment(bookCategoryFragment);
  }

  @Override
  public void inject(InformationFragment informationFragment) {
    injectInformationFragment(informationFragment);
  }

  @Override
  public void inject(InformationCategoryFragment informationCategoryFragment) {
    injectInformationCategoryFragment(informationCategoryFragment);
  }

  @Override
  public void inject(CampaignListFragment campaignListFragment) {
    injectCampaignListFragment(campaignListFragment);
  }

  /**
   * The sign-up screen gets CampaignEnrollPresenter; the matching info screen further below gets a
   * different presenter class.
   */
  @Override
  public void inject(CampaignSignActivity campaignSignActivity) {
    injectCampaignSignActivity(campaignSignActivity);
  }

  @Override
  public void inject(TutorDetailAty tutorDetailAty) {
    injectTutorDetailAty(tutorDetailAty);
  }

  @Override
  public void inject(CampaignInfoListActivity campaignInfoListActivity) {
    injectCampaignInfoListActivity(campaignInfoListActivity);
  }

  @Override
  public void inject(GoodTutorAty goodTutorAty) {
    injectGoodTutorAty(goodTutorAty);
  }

  @Override
  public void inject(CampaignListActivity campaignListActivity) {
    injectCampaignListActivity(campaignListActivity);
  }

  /**
   * A caller holding the screen under a less specific type that has no overload of its own will
   * not compile against this interface; it needs the exact declared type shown here.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(MindActivity mindActivity) {
    injectMindActivity(mindActivity);
  }

  @Override
  public void inject(SearchHomeActivity searchHomeActivity) {
    injectSearchHomeActivity(searchHomeActivity);
  }

  /**
   * SearchResultActivity has its own overload even though it is injected with the same presenter
   * class as SearchHomeActivity, since overloads are keyed by screen type and not by presenter.
   */
  @Override
  public void inject(SearchResultActivity searchResultActivity) {
    injectSearchResultActivity(searchResultActivity);
  }

  @Override
  public void inject(MindDetailActivity mindDetailActivity) {
    injectMindDetailActivity(mindDetailActivity);
  }

  @Override
  public void inject(ParentActivity parentActivity) {
    injectParentActivity(parentActivity);
  }

  @Override
  public void inject(ParentTopActivity parentTopActivity) {
    injectParentTopActivity(parentTopActivity);
  }

  @Override
  public void inject(WendaHomeActivity wendaHomeActivity) {
    injectWendaHomeActivity(wendaHomeActivity);
  }

  @Override
  public void inject(WendaCategoryListAty wendaCategoryListAty) {
    injectWendaCategoryListAty(wendaCategoryListAty);
  }

  /**
   * This is the entry screen of the career group; the test screens further below reuse the same
   * presenter class through their own overloads.
   */
  @Override
  public void inject(CareerActivity careerActivity) {
    injectCareerActivity(careerActivity);
  }

  @Override
  public void inject(CareerSelfActivity careerSelfActivity) {
    injectCareerSelfActivity(careerSelfActivity);
  }

  @Override
  public void inject(LessonInstituteActivity lessonInstituteActivity) {
    injectLessonInstituteActivity(lessonInstituteActivity);
  }

  @Override
  public void inject(BooksActivity booksActivity) {
    injectBooksActivity(booksActivity);
  }

  @Override
  public void inject(ToAskActivity toAskActivity) {
    injectToAskActivity(toAskActivity);
  }

  @Override
  public void inject(SimulationHomeActivity simulationHomeActivity) {
    injectSimulationHomeActivity(simulationHomeActivity);
  }

  @Override
  public void inject(SimulationCourseMoreActivity simulationCourseMoreActivity) {
    injectSimulationCourseMoreActivity(simulationCourseMoreActivity);
  }

  @Override
  public void inject(BooksDetailActivity booksDetailActivity) {
    injectBooksDetailActivity(booksDetailActivity);
  }

  @Override
  public void inject(InformationActivity informationActivity) {
    injectInformationActivity(informationActivity);
  }

  @Override
  public void inject(RetrievePassActivity retrievePassActivity) {
    injectRetrievePassActivity(retrievePassActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  /**
   * The simulation fragments go through the fragment injector while the simulation activities go
   * through the activity injector, although all of them receive SimulatePresenter.
   */
  @Override
  public void inject(SiTestQuestionsFragment siTestQuestionsFragment) {
    injectSiTestQuestionsFragment(siTestQuestionsFragment);
  }

  @Override
  public void inject(SiCommentFragment siCommentFragment) {
    injectSiCommentFragment(siCommentFragment);
  }

  @Override
  public void inject(WendaDetailQueFragment wendaDetailQueFragment) {
    injectWendaDetailQueFragment(wendaDetailQueFragment);
  }

  @Override
  public void inject(MiEditUserInfoActivity miEditUserInfoActivity) {
    injectMiEditUserInfoActivity(miEditUserInfoActivity);
  }

  /**
   * MineFragment is the fragment entry for the SettingPresenter group; the many Mi overloads that
   * follow mostly feed the same presenter class.
   */
  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(MiMyConcernActivity miMyConcernActivity) {
    injectMiMyConcernActivity(miMyConcernActivity);
  }

  /**
   * Although its class lives in the activity.mine package, MiHaveBoughtLessonFragment is injected
   * as a fragment, as are the other Mi*Fragment types below.
   */
  @Override
  public void inject(MiHaveBoughtLessonFragment miHaveBoughtLessonFragment) {
    injectMiHaveBoughtLessonFragment(miHaveBoughtLessonFragment);
  }

  @Override
  public void inject(MiHaveBoughtQaFragment miHaveBoughtQaFragment) {
    injectMiHaveBoughtQaFragment(miHaveBoughtQaFragment);
  }

  @Override
  public void inject(MiHaveBoughtAcFragment miHaveBoughtAcFragment) {
    injectMiHaveBoughtAcFragment(miHaveBoughtAcFragment);
  }

  @Override
  public void inject(MiHaveBoughtSmFragment miHaveBoughtSmFragment) {
    injectMiHaveBoughtSmFragment(miHaveBoughtSmFragment);
  }

  @Override
  public void inject(MiHaveEvaluationFragment miHaveEvaluationFragment) {
    injectMiHaveEvaluationFragment(miHaveEvaluationFragment);
  }

  @Override
  public void inject(MiMyQuestionFragment miMyQuestionFragment) {
    injectMiMyQuestionFragment(miMyQuestionFragment);
  }

  @Override
  public void inject(MiMyListenFragment miMyListenFragment) {
    injectMiMyListenFragment(miMyListenFragment);
  }

  @Override
  public void inject(MiVipLessonFragment miVipLessonFragment) {
    injectMiVipLessonFragment(miVipLessonFragment);
  }

  @Override
  public void inject(MiVipQaFragment miVipQaFragment) {
    injectMiVipQaFragment(miVipQaFragment);
  }

  @Override
  public void inject(MiVipEvaluationFragment miVipEvaluationFragment) {
    injectMiVipEvaluationFragment(miVipEvaluationFragment);
  }

  @Override
  public void inject(MiLearnedLessonFragment miLearnedLessonFragment) {
    injectMiLearnedLessonFragment(miLearnedLessonFragment);
  }

  @Override
  public void inject(MiLessonEvaluationFragment miEvaluationFragment) {
    injectMiLessonEvaluationFragment(miEvaluationFragment);
  }

  @Override
  public void inject(MiLearnedQaFragment miLearnedQaFragment) {
    injectMiLearnedQaFragment(miLearnedQaFragment);
  }

  @Override
  public void inject(MiDownloadedFragment miDownloadedFragment) {
    injectMiDownloadedFragment(miDownloadedFragment);
  }

  @Override
  public void inject(MiDownloadingFragment miDownloadingFragment) {
    injectMiDownloadingFragment(miDownloadingFragment);
  }

  @Override
  public void inject(MiMyCollectionActivity miMyCollectionActivity) {
    injectMiMyCollectionActivity(miMyCollectionActivity);
  }

  @Override
  public void inject(LessonComplainActivity lessonComplainActivity) {
    injectLessonComplainActivity(lessonComplainActivity);
  }

  @Override
  public void inject(MiTutorSectionActivity miTutorSectionActivity) {
    injectMiTutorSectionActivity(miTutorSectionActivity);
  }

  @Override
  public void inject(MiBindPhoneNoActivity miBindPhoneNoActivity) {
    injectMiBindPhoneNoActivity(miBindPhoneNoActivity);
  }

  @Override
  public void inject(MiTutorAuthNextActivity miTutorAuthNextActivity) {
    injectMiTutorAuthNextActivity(miTutorAuthNextActivity);
  }

  @Override
  public void inject(MiTutorCardSeSetActivity miTutorCardSeSetActivity) {
    injectMiTutorCardSeSetActivity(miTutorCardSeSetActivity);
  }

  @Override
  public void inject(MiFindPwdActivity miFindPwdActivity) {
    injectMiFindPwdActivity(miFindPwdActivity);
  }

  @Override
  public void inject(MiSecurityAuthActivity miSecurityAuthActivity) {
    injectMiSecurityAuthActivity(miSecurityAuthActivity);
  }

  @Override
  public void inject(MiAddBankCardNoActivity miAddBankCardNoActivity) {
    injectMiAddBankCardNoActivity(miAddBankCardNoActivity);
  }

  @Override
  public void inject(MiAddBankCardPhoneNoAty miAddBankCardPhoneNoAty) {
    injectMiAddBankCardPhoneNoAty(miAddBankCardPhoneNoAty);
  }

  @Override
  public void inject(MiAddCardActivity miAddCardActivity) {
    injectMiAddCardActivity(miAddCardActivity);
  }

  @Override
  public void inject(MiTutorAuthActivity miTutorAuthActivity) {
    injectMiTutorAuthActivity(miTutorAuthActivity);
  }

  @Override
  public void inject(MiAccountRemainActivity miAccountRemainActivity) {
    injectMiAccountRemainActivity(miAccountRemainActivity);
  }

  @Override
  public void inject(MiTutorTradeRecordActivity miTutorTradeRecordActivity) {
    injectMiTutorTradeRecordActivity(miTutorTradeRecordActivity);
  }

  @Override
  public void inject(MiWithDrawActivity miWithDrawActivity) {
    injectMiWithDrawActivity(miWithDrawActivity);
  }

  @Override
  public void inject(MiLessonManageActivity miLessonManageActivity) {
    injectMiLessonManageActivity(miLessonManageActivity);
  }

  @Override
  public void inject(MiAskAnswerManageActivity miAskAnswerManageActivity) {
    injectMiAskAnswerManageActivity(miAskAnswerManageActivity);
  }

  /**
   * MiLessonDetailManager is handled as an activity: its helper calls
   * BaseActivity_MembersInjector.
   */
  @Override
  public void inject(MiLessonDetailManager miLessonDetailManager) {
    injectMiLessonDetailManager(miLessonDetailManager);
  }

  @Override
  public void inject(MiTutorReplyActivity miTutorReplyActivity) {
    injectMiTutorReplyActivity(miTutorReplyActivity);
  }

  @Override
  public void inject(MiWithdrawDetailActivity miWithdrawDetailActivity) {
    injectMiWithdrawDetailActivity(miWithdrawDetailActivity);
  }

  @Override
  public void inject(MiTradeRecordD1Activity miTradeRecordD1Activity) {
    injectMiTradeRecordD1Activity(miTradeRecordD1Activity);
  }

  @Override
  public void inject(LessonDetailActivity lessonDetailActivity) {
    injectLessonDetailActivity(lessonDetailActivity);
  }

  @Override
  public void inject(MiMessageActivity miMessageActivity) {
    injectMiMessageActivity(miMessageActivity);
  }

  @Override
  public void inject(SimulationDownloadActivity simulationDownloadActivity) {
    injectSimulationDownloadActivity(simulationDownloadActivity);
  }

  @Override
  public void inject(CampaignSignInfoActivity campaignSignInfoActivity) {
    injectCampaignSignInfoActivity(campaignSignInfoActivity);
  }

  @Override
  public void inject(MiTradeRecordActivity miTradeRecordActivity) {
    injectMiTradeRecordActivity(miTradeRecordActivity);
  }

  @Override
  public void inject(CTConfirmUserInfoAty ctConfirmUserInfoAty) {
    injectCTConfirmUserInfoAty(ctConfirmUserInfoAty);
  }

  /**
   * An overload exists for CTBaseActivity itself. A subclass with no overload of its own can be
   * injected by passing it as CTBaseActivity, and it then receives CareerHomePresenter.
   */
  @Override
  public void inject(CTBaseActivity ctBaseActivity) {
    injectCTBaseActivity(ctBaseActivity);
  }

  @Override
  public void inject(CTEvaResultAty ctEvaResultAty) {
    injectCTEvaResultAty(ctEvaResultAty);
  }

  @Override
  public void inject(DynlcsUserInfoActivity dynlcsUserInfoActivity) {
    injectDynlcsUserInfoActivity(dynlcsUserInfoActivity);
  }

  /**
   * Unlike the neighbouring career-test overloads, this one leads to MindInfoPresenter.
   */
  @Override
  public void inject(DynlDetailActivity dynlDetailActivity) {
    injectDynlDetailActivity(dynlDetailActivity);
  }

  @Override
  public void inject(HldUserInfoActivity hldUserInfoActivity) {
    injectHldUserInfoActivity(hldUserInfoActivity);
  }

  @Override
  public void inject(HldPartActivity hldPartActivity) {
    injectHldPartActivity(hldPartActivity);
  }

  @Override
  public void inject(HldTestsActivity hldTestsActivity) {
    injectHldTestsActivity(hldTestsActivity);
  }

  @Override
  public void inject(HldRatingTestsActivity hldRatingTestsActivity) {
    injectHldRatingTestsActivity(hldRatingTestsActivity);
  }

  @Override
  public void inject(DynlcsTestsActivity dynlcsTestsActivity) {
    injectDynlcsTestsActivity(dynlcsTestsActivity);
  }

  @Override
  public void inject(ZyzqDetailActivity zyzqDetailActivity) {
    injectZyzqDetailActivity(zyzqDetailActivity);
  }

  @Override
  public void inject(ZyzqUserInfoActivity zyzqUserInfoActivity) {
    injectZyzqUserInfoActivity(zyzqUserInfoActivity);
  }

  @Override
  public void inject(ZyzqRatingTestsActivity zyzqRatingTestsActivity) {
    injectZyzqRatingTestsActivity(zyzqRatingTestsActivity);
  }

  @Override
  public void inject(QzlxDetailActivity qzlxDetailActivity) {
    injectQzlxDetailActivity(qzlxDetailActivity);
  }

  @Override
  public void inject(QzlxUserInfoActivity qzlxUserInfoActivity) {
    injectQzlxUserInfoActivity(qzlxUserInfoActivity);
  }

  @Override
  public void inject(QzlxRatingTestsActivity qzlxRatingTestsActivity) {
    injectQzlxRatingTestsActivity(qzlxRatingTestsActivity);
  }

  @Override
  public void inject(DynlcsResultActivity dynlcsResultActivity) {
    injectDynlcsResultActivity(dynlcsResultActivity);
  }

  @Override
  public void inject(MindCourseMoreActivity mindCourseMoreActivity) {
    injectMindCourseMoreActivity(mindCourseMoreActivity);
  }

  @Override
  public void inject(MindSelfActivity mindSelfActivity) {
    injectMindSelfActivity(mindSelfActivity);
  }

  @Override
  public void inject(MindInfoMoreActivity mindInfoMoreActivity) {
    injectMindInfoMoreActivity(mindInfoMoreActivity);
  }

  /**
   * The parameter name does not affect dispatch; the declared type MindBindActivity selects
   * MindBindPresenter.
   */
  @Override
  public void inject(MindBindActivity bindActivity) {
    injectMindBindActivity(bindActivity);
  }

  /**
   * The declared type MindScaleActivity selects MindScalePresenter, whatever the parameter is
   * called.
   */
  @Override
  public void inject(MindScaleActivity bindActivity) {
    injectMindScaleActivity(bindActivity);
  }

  @Override
  public void inject(XqPartActivity xqPartActivity) {
    injectXqPartActivity(xqPartActivity);
  }

  @Override
  public void inject(XqRatingTestsActivity xqRatingTestsActivity) {
    injectXqRatingTestsActivity(xqRatingTestsActivity);
  }

  @Override
  public void inject(XqTestsActivity xqTestsActivity) {
    injectXqTestsActivity(xqTestsActivity);
  }

  /**
   * This is the last of the Xq overloads; each of the four leads to CareerHomePresenter.
   */
  @Override
  public void inject(XqUserInfoActivity xqUserInfoActivity) {
    injectXqUserInfoActivity(xqUserInfoActivity);
  }

  /**
   * Each private helper creates a presenter through its getter, hands it over with
   * injectMPresenter, and returns the same instance it received. The public overloads ignore that
   * return value.
   */
  private ArticlesFragment injectArticlesFragment(ArticlesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  /**
   * The presenter is created inside the argument expression, so it exists only if this helper
   * runs; a screen that is never injected never causes a presenter to be built.
   */
  private CampaignFragment injectCampaignFragment(CampaignFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCampaignPresenter());
    return instance;
  }

  private TutorFragment injectTutorFragment(TutorFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getTutorHomePresenter());
    return instance;
  }

  /**
   * Activity helpers such as this one call BaseActivity_MembersInjector.injectMPresenter. Only the
   * type of the injector differs from the fragment helpers above.
   */
  private TutorCategoryListAty injectTutorCategoryListAty(TutorCategoryListAty instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTutorHomePresenter());
    return instance;
  }

  /**
   * Presenter choice is fixed per screen here; changing which presenter MiMyQuestionDetailActivity
   * uses means editing this helper's getter call.
   */
  private MiMyQuestionDetailActivity injectMiMyQuestionDetailActivity(MiMyQuestionDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWendaHomePresenter());
    return instance;
  }

  /**
   * The getter call happens before the injector call, so an exception thrown while building the
   * presenter leaves the fragment's presenter member untouched by this component.
   */
  private CampaignDetailContentFragment injectCampaignDetailContentFragment(CampaignDetailContentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCampaignDetailPresenter());
    return instance;
  }

  private MindListFragment injectMindListFragment(MindListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMindCategoryPresenter());
    return instance;
  }

  private LessonClassifyFragment injectLessonClassifyFragment(LessonClassifyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getAlbumCategoryPresenter());
    return instance;
  }

  /**
   * BookFragment and BookCategoryFragment call the same getter, yet each call returns a separate
   * BooksPresenter.
   */
  private BookFragment injectBookFragment(BookFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBooksPresenter());
    return instance;
  }

  private BookCategoryFragment injectBookCategoryFragment(BookCategoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBooksPresenter());
    return instance;
  }

  private InformationFragment injectInformationFragment(InformationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getInformationHomePresenter());
    return instance;
  }

  private InformationCategoryFragment injectInformationCategoryFragment(InformationCategoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getInformationHomePresenter());
    return instance;
  }

  private CampaignListFragment injectCampaignListFragment(CampaignListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCampaignCategoryPresenter());
    return instance;
  }

  /**
   * The sign-up screen's helper uses getCampaignEnrollPresenter, while the sign-up info screen's
   * helper uses getCampaignEnrollInfoPresenter.
   */
  private CampaignSignActivity injectCampaignSignActivity(CampaignSignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCampaignEnrollPresenter());
    return instance;
  }

  private TutorDetailAty injectTutorDetailAty(TutorDetailAty instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTutorHomePresenter());
    return instance;
  }

  private CampaignInfoListActivity injectCampaignInfoListActivity(CampaignInfoListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCampaignInfoPresenter());
    return instance;
  }

  private GoodTutorAty injectGoodTutorAty(GoodTutorAty instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTutorHomePresenter());
    return instance;
  }

  private CampaignListActivity injectCampaignListActivity(CampaignListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCampaignCategoryPresenter());
    return instance;
  }

  /**
   * LoginActivity receives LoginPresenter; the register and retrieve-password screens each use
   * their own dedicated presenter class.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private MindActivity injectMindActivity(MindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMindPresenter());
    return instance;
  }

  private SearchHomeActivity injectSearchHomeActivity(SearchHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  /**
   * MindDetailActivity shares MindInfoPresenter's class with DynlDetailActivity.
   */
  private MindDetailActivity injectMindDetailActivity(MindDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMindInfoPresenter());
    return instance;
  }

  private ParentActivity injectParentActivity(ParentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getParentHomePresenter());
    return instance;
  }

  private ParentTopActivity injectParentTopActivity(ParentTopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getParentTopPresenter());
    return instance;
  }

  private WendaHomeActivity injectWendaHomeActivity(WendaHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWendaHomePresenter());
    return instance;
  }

  private WendaCategoryListAty injectWendaCategoryListAty(WendaCategoryListAty instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWendaHomePresenter());
    return instance;
  }

  private CareerActivity injectCareerActivity(CareerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private CareerSelfActivity injectCareerSelfActivity(CareerSelfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerSelfPresenter());
    return instance;
  }

  private LessonInstituteActivity injectLessonInstituteActivity(LessonInstituteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLessonInstituteHomePresenter());
    return instance;
  }

  private BooksActivity injectBooksActivity(BooksActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBooksPresenter());
    return instance;
  }

  /**
   * ToAskActivity sits in the tutor package but is given WendaHomePresenter, not
   * TutorHomePresenter.
   */
  private ToAskActivity injectToAskActivity(ToAskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWendaHomePresenter());
    return instance;
  }

  private SimulationHomeActivity injectSimulationHomeActivity(SimulationHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSimulatePresenter());
    return instance;
  }

  private SimulationCourseMoreActivity injectSimulationCourseMoreActivity(SimulationCourseMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSimulatePresenter());
    return instance;
  }

  private BooksDetailActivity injectBooksDetailActivity(BooksDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBooksDetailPresenter());
    return instance;
  }

  private InformationActivity injectInformationActivity(InformationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInformationHomePresenter());
    return instance;
  }

  private RetrievePassActivity injectRetrievePassActivity(RetrievePassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRetrievePasswordPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * Test questions and comments each get an independent SimulatePresenter, so each fragment holds
   * a presenter the other cannot reach through this component.
   */
  private SiTestQuestionsFragment injectSiTestQuestionsFragment(SiTestQuestionsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSimulatePresenter());
    return instance;
  }

  private SiCommentFragment injectSiCommentFragment(SiCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSimulatePresenter());
    return instance;
  }

  private WendaDetailQueFragment injectWendaDetailQueFragment(WendaDetailQueFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWendaHomePresenter());
    return instance;
  }

  /**
   * This is the first of the SettingPresenter helpers; they differ only in screen type and in
   * which injector they use.
   */
  private MiEditUserInfoActivity injectMiEditUserInfoActivity(MiEditUserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiMyConcernActivity injectMiMyConcernActivity(MiMyConcernActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * Bought-content fragments for lessons, Q&A, Ac and Sm each get a separate SettingPresenter.
   */
  private MiHaveBoughtLessonFragment injectMiHaveBoughtLessonFragment(MiHaveBoughtLessonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiHaveBoughtQaFragment injectMiHaveBoughtQaFragment(MiHaveBoughtQaFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiHaveBoughtAcFragment injectMiHaveBoughtAcFragment(MiHaveBoughtAcFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiHaveBoughtSmFragment injectMiHaveBoughtSmFragment(MiHaveBoughtSmFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiHaveEvaluationFragment injectMiHaveEvaluationFragment(MiHaveEvaluationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiMyQuestionFragment injectMiMyQuestionFragment(MiMyQuestionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiMyListenFragment injectMiMyListenFragment(MiMyListenFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * The Vip fragments follow the same pattern: a fragment injector call with a new
   * SettingPresenter per fragment.
   */
  private MiVipLessonFragment injectMiVipLessonFragment(MiVipLessonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiVipQaFragment injectMiVipQaFragment(MiVipQaFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiVipEvaluationFragment injectMiVipEvaluationFragment(MiVipEvaluationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiLearnedLessonFragment injectMiLearnedLessonFragment(MiLearnedLessonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiLessonEvaluationFragment injectMiLessonEvaluationFragment(MiLessonEvaluationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiLearnedQaFragment injectMiLearnedQaFragment(MiLearnedQaFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * The downloaded and downloading fragments also receive independent SettingPresenter instances.
   */
  private MiDownloadedFragment injectMiDownloadedFragment(MiDownloadedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiDownloadingFragment injectMiDownloadingFragment(MiDownloadingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiMyCollectionActivity injectMiMyCollectionActivity(MiMyCollectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * LessonComplainActivity is injected with TutorHomePresenter, not a lesson presenter.
   */
  private LessonComplainActivity injectLessonComplainActivity(LessonComplainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTutorHomePresenter());
    return instance;
  }

  private MiTutorSectionActivity injectMiTutorSectionActivity(MiTutorSectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiBindPhoneNoActivity injectMiBindPhoneNoActivity(MiBindPhoneNoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiTutorAuthNextActivity injectMiTutorAuthNextActivity(MiTutorAuthNextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiTutorCardSeSetActivity injectMiTutorCardSeSetActivity(MiTutorCardSeSetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * MiFindPwdActivity gets SettingPresenter, while RetrievePassActivity uses
   * RetrievePasswordPresenter.
   */
  private MiFindPwdActivity injectMiFindPwdActivity(MiFindPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiSecurityAuthActivity injectMiSecurityAuthActivity(MiSecurityAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * The bank-card screens (card number, card phone number, add card) each get a separate
   * SettingPresenter through the activity injector.
   */
  private MiAddBankCardNoActivity injectMiAddBankCardNoActivity(MiAddBankCardNoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiAddBankCardPhoneNoAty injectMiAddBankCardPhoneNoAty(MiAddBankCardPhoneNoAty instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiAddCardActivity injectMiAddCardActivity(MiAddCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiTutorAuthActivity injectMiTutorAuthActivity(MiTutorAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiAccountRemainActivity injectMiAccountRemainActivity(MiAccountRemainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * Trade-record and withdraw screens in this group all take SettingPresenter.
   */
  private MiTutorTradeRecordActivity injectMiTutorTradeRecordActivity(MiTutorTradeRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiWithDrawActivity injectMiWithDrawActivity(MiWithDrawActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiLessonManageActivity injectMiLessonManageActivity(MiLessonManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiAskAnswerManageActivity injectMiAskAnswerManageActivity(MiAskAnswerManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiLessonDetailManager injectMiLessonDetailManager(MiLessonDetailManager instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiTutorReplyActivity injectMiTutorReplyActivity(MiTutorReplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiWithdrawDetailActivity injectMiWithdrawDetailActivity(MiWithdrawDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MiTradeRecordD1Activity injectMiTradeRecordD1Activity(MiTradeRecordD1Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * LessonDetailActivity receives LessonInstituteHomePresenter, the same class
   * LessonInstituteActivity uses.
   */
  private LessonDetailActivity injectLessonDetailActivity(LessonDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLessonInstituteHomePresenter());
    return instance;
  }

  private MiMessageActivity injectMiMessageActivity(MiMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private SimulationDownloadActivity injectSimulationDownloadActivity(SimulationDownloadActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSimulatePresenter());
    return instance;
  }

  /**
   * CampaignSignInfoActivity takes CampaignEnrollInfoPresenter, so enrolment and its info screen
   * never hold the same presenter.
   */
  private CampaignSignInfoActivity injectCampaignSignInfoActivity(CampaignSignInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCampaignEnrollInfoPresenter());
    return instance;
  }

  private MiTradeRecordActivity injectMiTradeRecordActivity(MiTradeRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  /**
   * The CT screens all use getCareerHomePresenter; each call yields a fresh instance.
   */
  private CTConfirmUserInfoAty injectCTConfirmUserInfoAty(CTConfirmUserInfoAty instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private CTBaseActivity injectCTBaseActivity(CTBaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private CTEvaResultAty injectCTEvaResultAty(CTEvaResultAty instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private DynlcsUserInfoActivity injectDynlcsUserInfoActivity(DynlcsUserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  /**
   * DynlDetailActivity is the Dynl screen wired to getMindInfoPresenter; the other Dynlcs screens
   * call getCareerHomePresenter.
   */
  private DynlDetailActivity injectDynlDetailActivity(DynlDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMindInfoPresenter());
    return instance;
  }

  /**
   * The four Hld screens each receive a new CareerHomePresenter.
   */
  private HldUserInfoActivity injectHldUserInfoActivity(HldUserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private HldPartActivity injectHldPartActivity(HldPartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private HldTestsActivity injectHldTestsActivity(HldTestsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private HldRatingTestsActivity injectHldRatingTestsActivity(HldRatingTestsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private DynlcsTestsActivity injectDynlcsTestsActivity(DynlcsTestsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  /**
   * The Zyzq detail, user-info and rating screens each get their own CareerHomePresenter.
   */
  private ZyzqDetailActivity injectZyzqDetailActivity(ZyzqDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private ZyzqUserInfoActivity injectZyzqUserInfoActivity(ZyzqUserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private ZyzqRatingTestsActivity injectZyzqRatingTestsActivity(ZyzqRatingTestsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  /**
   * The Qzlx screens repeat the same wiring to getCareerHomePresenter.
   */
  private QzlxDetailActivity injectQzlxDetailActivity(QzlxDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private QzlxUserInfoActivity injectQzlxUserInfoActivity(QzlxUserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private QzlxRatingTestsActivity injectQzlxRatingTestsActivity(QzlxRatingTestsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private DynlcsResultActivity injectDynlcsResultActivity(DynlcsResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  /**
   * MindCourseMoreActivity shares MindPresenter's class with MindActivity but not an instance.
   */
  private MindCourseMoreActivity injectMindCourseMoreActivity(MindCourseMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMindPresenter());
    return instance;
  }

  /**
   * MindSelfActivity, MindInfoMoreActivity, MindBindActivity and MindScaleActivity each have a
   * presenter class used by no other screen.
   */
  private MindSelfActivity injectMindSelfActivity(MindSelfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMindSelfPresenter());
    return instance;
  }

  private MindInfoMoreActivity injectMindInfoMoreActivity(MindInfoMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMindInfoMorePresenter());
    return instance;
  }

  private MindBindActivity injectMindBindActivity(MindBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMindBindPresenter());
    return instance;
  }

  private MindScaleActivity injectMindScaleActivity(MindScaleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMindScalePresenter());
    return instance;
  }

  /**
   * The four Xq screens also use getCareerHomePresenter, completing that presenter's group.
   */
  private XqPartActivity injectXqPartActivity(XqPartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private XqRatingTestsActivity injectXqRatingTestsActivity(XqRatingTestsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private XqTestsActivity injectXqTestsActivity(XqTestsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  private XqUserInfoActivity injectXqUserInfoActivity(XqUserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCareerHomePresenter());
    return instance;
  }

  /**
   * Holds the module until build. Each build call creates a separate component with the module
   * reference current at that moment, so calling mainModule(...) again afterwards affects only
   * later builds, never components already built.
   */
  public static final class Builder {
    /**
     * Null until mainModule(...) is called; build checks this field.
     */
    private MainModule mainModule;
  
    /**
     * The constructor is private, so builders come only from DaggerMainComponent.builder().
     */
    private Builder() {
    }
  
    /**
     * Returns the MainComponent interface type. A missing module fails here with
     * IllegalStateException, naming the module class's canonical name followed by " must be set".
     */
    public MainComponent build() {
      // This is the only failure case left here, since the setter already rejects null.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the private constructor, which reads mainModule through initialize.
      return new DaggerMainComponent(this);
    }
  
    /**
     * Preconditions.checkNotNull rejects a null argument with NullPointerException at this call
     * instead of at build. A later call replaces an earlier module, and returning this allows
     * chaining into build().
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }
  }
}
