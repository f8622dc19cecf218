/*
 * Produces CheckInDashboardContract.Presenter values by calling CheckInDashboardScope.Module's
 * presenter method. The factory holds one module instance plus view and domain providers. get
 * resolves both providers each time and routes through the static presenter helper. The component
 * also calls that helper directly with a domain it has already built.
 */
package com.syvavia.presentation.checkin.dashboard.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInDashboardScope_Module_PresenterFactory implements Factory<CheckInDashboardContract.Presenter> {
  private final CheckInDashboardScope.Module module;

  private final Provider<CheckInDashboardContract.View> viewProvider;

  private final Provider<CheckInDashboardDomain> domainProvider;

  public CheckInDashboardScope_Module_PresenterFactory(CheckInDashboardScope.Module module,
      Provider<CheckInDashboardContract.View> viewProvider,
      Provider<CheckInDashboardDomain> domainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CheckInDashboardContract.Presenter get() {
    return presenter(module, viewProvider.get(), domainProvider.get());
  }

  public static CheckInDashboardScope_Module_PresenterFactory create(
      CheckInDashboardScope.Module module,
      Provider<CheckInDashboardContract.View> viewProvider,
      Provider<CheckInDashboardDomain> domainProvider) {
    return new CheckInDashboardScope_Module_PresenterFactory(module, viewProvider, domainProvider);
  }

  public static CheckInDashboardContract.Presenter presenter(CheckInDashboardScope.Module instance,
      CheckInDashboardContract.View view, CheckInDashboardDomain domain) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, domain));
  }
}
