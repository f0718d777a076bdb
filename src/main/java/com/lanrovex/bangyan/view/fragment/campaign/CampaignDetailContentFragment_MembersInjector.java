/*
 * Fills the presenter field of a CampaignDetailContentFragment. Each injectMembers call takes one
 * CampaignDetailPresenter from the provider stored at construction. It passes that presenter to
 * BaseFragment_MembersInjector.injectMPresenter, which sets it on the fragment.
 */
package com.lanrovex.bangyan.view.fragment.campaign;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.campaign.CampaignDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignDetailContentFragment_MembersInjector implements MembersInjector<CampaignDetailContentFragment> {
  /**
   * Queried once per injectMembers call, so the fragment gets whatever instance the provider
   * returns at that moment.
   */
  private final Provider<CampaignDetailPresenter> mPresenterProvider;

  public CampaignDetailContentFragment_MembersInjector(Provider<CampaignDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<CampaignDetailContentFragment> create(Provider<CampaignDetailPresenter> mPresenterProvider) {
      return new CampaignDetailContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampaignDetailContentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
