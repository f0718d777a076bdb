/*
 * Supplies CampaignFragment's presenter: each injectMembers call asks the stored provider for a
 * CampaignPresenter and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets it
 * on the base fragment.
 */
package com.lanrovex.bangyan.view.fragment;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.campaign.CampaignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignFragment_MembersInjector implements MembersInjector<CampaignFragment> {
  private final Provider<CampaignPresenter> mPresenterProvider;

  public CampaignFragment_MembersInjector(Provider<CampaignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampaignFragment> create(
      Provider<CampaignPresenter> mPresenterProvider) {
    return new CampaignFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampaignFragment instance) {
    // Calls get once per injection; whether that returns a new or a shared presenter depends on
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
