/*
 * Passes a view and a CheckInDirectReportListPresenter.Domain to the scope module's presenter
 * method, so that the module can build a presenter for the direct-report list. injectMembers draws
 * one of each from its providers and sends them through the static injectPresenter.
 */
package com.syvavia.presentation.checkin.reports;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInDirectReportListScope_Module_MembersInjector
    implements MembersInjector<CheckInDirectReportListScope.Module> {
  private final Provider<CheckInDirectReportListContract.View> viewProvider;

  private final Provider<CheckInDirectReportListPresenter.Domain> domainProvider;

  public CheckInDirectReportListScope_Module_MembersInjector(
      Provider<CheckInDirectReportListContract.View> viewProvider,
      Provider<CheckInDirectReportListPresenter.Domain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInDirectReportListScope.Module> create(
      Provider<CheckInDirectReportListContract.View> viewProvider,
      Provider<CheckInDirectReportListPresenter.Domain> domainProvider) {
    return new CheckInDirectReportListScope_Module_MembersInjector(viewProvider, domainProvider);
  }

  @Override
  public void injectMembers(CheckInDirectReportListScope.Module instance) {
    injectPresenter(instance, viewProvider.get(), domainProvider.get());
  }

  /**
   * Returns whatever presenter the module builds. injectMembers does not keep that value, so its
   * only effect is whatever the module's presenter method itself does.
   */
  public static CheckInDirectReportListContract.Presenter injectPresenter(
      CheckInDirectReportListScope.Module instance, CheckInDirectReportListContract.View view,
      CheckInDirectReportListPresenter.Domain domain) {
    return instance.presenter(view, domain);
  }
}
