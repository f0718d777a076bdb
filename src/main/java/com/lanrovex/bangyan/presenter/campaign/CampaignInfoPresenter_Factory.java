/*
 * Provides CampaignInfoPresenter for dependency injection. The static create method stores the
 * view provider, and each get call fetches a view from it and builds a new presenter, so instances
 * are never shared.
 */
package com.lanrovex.bangyan.presenter.campaign;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignInfoPresenter_Factory implements Factory<CampaignInfoPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public CampaignInfoPresenter_Factory(Provider<IMainView> rootViewProvider) {  
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CampaignInfoPresenter get() {  
    return new CampaignInfoPresenter(rootViewProvider.get());
  }

  public static CampaignInfoPresenter_Factory create(Provider<IMainView> rootViewProvider) {  
    return new CampaignInfoPresenter_Factory(rootViewProvider);
  }
}
