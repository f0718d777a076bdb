/*
 * Supplies the activity's presenter: each injectMembers call takes a value from the provider and
 * passes it to the base activity injector, which sets mPresenter.
 */
package com.lanrovex.bangyan.view.activity.campaign;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.campaign.CampaignEnrollPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignSignActivity_MembersInjector implements MembersInjector<CampaignSignActivity> {
  private final Provider<CampaignEnrollPresenter> mPresenterProvider;

  public CampaignSignActivity_MembersInjector(
      Provider<CampaignEnrollPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CampaignSignActivity> create(
      Provider<CampaignEnrollPresenter> mPresenterProvider) {
    return new CampaignSignActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampaignSignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
