/*
 * Dagger members injector for the detail activity. Each injectMembers call takes a presenter from
 * the provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.wenda.WendaHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiMyQuestionDetailActivity_MembersInjector implements MembersInjector<MiMyQuestionDetailActivity> {
  private final Provider<WendaHomePresenter> mPresenterProvider;

  public MiMyQuestionDetailActivity_MembersInjector(Provider<WendaHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiMyQuestionDetailActivity> create(Provider<WendaHomePresenter> mPresenterProvider) {
    return new MiMyQuestionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiMyQuestionDetailActivity instance) {
    // provider.get() is called on every injection, so whether activities share one presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
