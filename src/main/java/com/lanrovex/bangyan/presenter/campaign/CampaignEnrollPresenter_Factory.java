/*
 * Provides CampaignEnrollPresenter for dependency injection. The static create method wraps a view
 * provider, and every get call asks it for a view and constructs a new presenter, so each
 * injection point receives a separate instance.
 */
package com.lanrovex.bangyan.presenter.campaign;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignEnrollPresenter_Factory implements Factory<CampaignEnrollPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public CampaignEnrollPresenter_Factory(Provider<IMainView> rootViewProvider) {  
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CampaignEnrollPresenter get() {  
    return new CampaignEnrollPresenter(rootViewProvider.get());
  }

  public static CampaignEnrollPresenter_Factory create(Provider<IMainView> rootViewProvider) {  
    return new CampaignEnrollPresenter_Factory(rootViewProvider);
  }
}
