/*
 * Fills the presenter field of a CampaignListFragment. Each injectMembers call takes one
 * CampaignCategoryPresenter from the provider stored at construction and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets it on the fragment.
 */
package com.lanrovex.bangyan.view.fragment.campaign;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.campaign.CampaignCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignListFragment_MembersInjector implements MembersInjector<CampaignListFragment> {
  /**
   * Queried on every injectMembers call; no instance is cached here.
   */
  private final Provider<CampaignCategoryPresenter> mPresenterProvider;

  public CampaignListFragment_MembersInjector(Provider<CampaignCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<CampaignListFragment> create(Provider<CampaignCategoryPresenter> mPresenterProvider) {
      return new CampaignListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampaignListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
