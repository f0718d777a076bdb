/*
 * Gives the activity its presenter: injectMembers asks the provider for a
 * CampaignCategoryPresenter and passes it to the base activity's injector, which sets the
 * presenter field.
 */
package com.lanrovex.bangyan.view.activity.campaign;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.campaign.CampaignCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignListActivity_MembersInjector implements MembersInjector<CampaignListActivity> {
  private final Provider<CampaignCategoryPresenter> mPresenterProvider;

  public CampaignListActivity_MembersInjector(Provider<CampaignCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampaignListActivity> create(Provider<CampaignCategoryPresenter> mPresenterProvider) {
    return new CampaignListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampaignListActivity instance) {
    // Whether each call receives a new presenter or a shared one depends on how the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
