/*
 * Creates CheckInDashboardPresenter instances from a view provider and a domain provider. get
 * resolves both providers on every call and passes the results to newInstance, which invokes the
 * presenter constructor. create is a static shorthand for the constructor.
 */
package com.syvavia.presentation.checkin.dashboard.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInDashboardPresenter_Factory implements Factory<CheckInDashboardPresenter> {
  private final Provider<CheckInDashboardContract.View> viewProvider;

  private final Provider<CheckInDashboardDomain> domainProvider;

  public CheckInDashboardPresenter_Factory(Provider<CheckInDashboardContract.View> viewProvider,
      Provider<CheckInDashboardDomain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CheckInDashboardPresenter get() {
    // The view is fetched before the domain, and each call yields a new presenter because
    // newInstance always uses new.
    return newInstance(viewProvider.get(), domainProvider.get());
  }

  public static CheckInDashboardPresenter_Factory create(
      Provider<CheckInDashboardContract.View> viewProvider,
      Provider<CheckInDashboardDomain> domainProvider) {
    return new CheckInDashboardPresenter_Factory(viewProvider, domainProvider);
  }

  public static CheckInDashboardPresenter newInstance(CheckInDashboardContract.View view,
      CheckInDashboardDomain domain) {
    return new CheckInDashboardPresenter(view, domain);
  }
}
