package com.lanrovex.bangyan.presenter.campaign;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CampaignCategoryPresenter for dependency injection. The static create method wraps a
 * view provider, and each get call asks that provider for a view and builds a new presenter around
 * it, so no instance is shared between calls.
 */
public final class CampaignCategoryPresenter_Factory implements Factory<CampaignCategoryPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public CampaignCategoryPresenter_Factory(Provider<IMainView> rootViewProvider) {  
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CampaignCategoryPresenter get() {  
    return new CampaignCategoryPresenter(rootViewProvider.get());
  }

  public static CampaignCategoryPresenter_Factory create(Provider<IMainView> rootViewProvider) {  
    return new CampaignCategoryPresenter_Factory(rootViewProvider);
  }
}
