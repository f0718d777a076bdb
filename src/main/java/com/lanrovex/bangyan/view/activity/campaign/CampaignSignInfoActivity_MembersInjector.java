/*
 * Dagger members injector for the sign-info activity. It holds a presenter provider, and each
 * injectMembers call takes a presenter from that provider and hands it to the base activity's
 * injector for the mPresenter member.
 */
package com.lanrovex.bangyan.view.activity.campaign;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.campaign.CampaignEnrollInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignSignInfoActivity_MembersInjector implements MembersInjector<CampaignSignInfoActivity> {
  private final Provider<CampaignEnrollInfoPresenter> mPresenterProvider;

  public CampaignSignInfoActivity_MembersInjector(
      Provider<CampaignEnrollInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampaignSignInfoActivity> create(
      Provider<CampaignEnrollInfoPresenter> mPresenterProvider) {
    return new CampaignSignInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampaignSignInfoActivity instance) {
    // get() is called once per injection; whether that returns a new presenter or a shared one
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
