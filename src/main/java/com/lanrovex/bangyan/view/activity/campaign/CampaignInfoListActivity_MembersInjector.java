/*
 * Gives the activity its presenter: injectMembers asks the provider for a CampaignInfoPresenter
 * and passes it to the base activity's injector, which sets the presenter field.
 */
package com.lanrovex.bangyan.view.activity.campaign;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.campaign.CampaignInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignInfoListActivity_MembersInjector implements MembersInjector<CampaignInfoListActivity> {
  private final Provider<CampaignInfoPresenter> mPresenterProvider;

  public CampaignInfoListActivity_MembersInjector(Provider<CampaignInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampaignInfoListActivity> create(Provider<CampaignInfoPresenter> mPresenterProvider) {
    return new CampaignInfoListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampaignInfoListActivity instance) {
    // Whether each call receives a new presenter or a shared one depends on how the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
