/*
 * Provides CampaignEnrollInfoPresenter for dependency injection. The static create method stores
 * the view provider, and each get call fetches a view from that provider and builds a fresh
 * presenter around it rather than reusing an earlier one.
 */
package com.lanrovex.bangyan.presenter.campaign;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignEnrollInfoPresenter_Factory implements Factory<CampaignEnrollInfoPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public CampaignEnrollInfoPresenter_Factory(Provider<IMainView> rootViewProvider) {  
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CampaignEnrollInfoPresenter get() {  
    return new CampaignEnrollInfoPresenter(rootViewProvider.get());
  }

  public static CampaignEnrollInfoPresenter_Factory create(Provider<IMainView> rootViewProvider) {  
    return new CampaignEnrollInfoPresenter_Factory(rootViewProvider);
  }
}
