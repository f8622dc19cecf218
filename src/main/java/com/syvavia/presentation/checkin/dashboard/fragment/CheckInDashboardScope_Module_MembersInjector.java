/*
 * Runs CheckInDashboardScope.Module's presenter method on a Module instance, using a view and a
 * domain taken from providers. injectMembers resolves both providers and passes them to
 * injectPresenter.
 */
package com.syvavia.presentation.checkin.dashboard.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInDashboardScope_Module_MembersInjector implements MembersInjector<CheckInDashboardScope.Module> {
  private final Provider<CheckInDashboardContract.View> viewProvider;

  private final Provider<CheckInDashboardDomain> domainProvider;

  public CheckInDashboardScope_Module_MembersInjector(
      Provider<CheckInDashboardContract.View> viewProvider,
      Provider<CheckInDashboardDomain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInDashboardScope.Module> create(
      Provider<CheckInDashboardContract.View> viewProvider,
      Provider<CheckInDashboardDomain> domainProvider) {
    return new CheckInDashboardScope_Module_MembersInjector(viewProvider, domainProvider);
  }

  @Override
  public void injectMembers(CheckInDashboardScope.Module instance) {
    // The presenter returned by injectPresenter is not kept here, so only what the module's
    // presenter method does itself has lasting effect.
    injectPresenter(instance, viewProvider.get(), domainProvider.get());
  }

  public static CheckInDashboardContract.Presenter injectPresenter(
      CheckInDashboardScope.Module instance, CheckInDashboardContract.View view,
      CheckInDashboardDomain domain) {
    // Returns the module's result unchanged; nothing is assigned to the module instance.
    return instance.presenter(view, domain);
  }
}
