/*
 * Supplies the direct-report list presenter by calling the scope module's presenter method with a
 * view and a Domain. get pulls both from providers and delegates to the static presenter, which
 * the component also calls directly with values it has built itself.
 */
package com.syvavia.presentation.checkin.reports;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInDirectReportListScope_Module_PresenterFactory implements Factory<CheckInDirectReportListContract.Presenter> {
  /**
   * Held directly rather than through a Provider, so every get calls the presenter method on this
   * same module object.
   */
  private final CheckInDirectReportListScope.Module module;

  private final Provider<CheckInDirectReportListContract.View> viewProvider;

  private final Provider<CheckInDirectReportListPresenter.Domain> domainProvider;

  public CheckInDirectReportListScope_Module_PresenterFactory(
      CheckInDirectReportListScope.Module module,
      Provider<CheckInDirectReportListContract.View> viewProvider,
      Provider<CheckInDirectReportListPresenter.Domain> domainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CheckInDirectReportListContract.Presenter get() {
    return presenter(module, viewProvider.get(), domainProvider.get());
  }

  public static CheckInDirectReportListScope_Module_PresenterFactory create(
      CheckInDirectReportListScope.Module module,
      Provider<CheckInDirectReportListContract.View> viewProvider,
      Provider<CheckInDirectReportListPresenter.Domain> domainProvider) {
    return new CheckInDirectReportListScope_Module_PresenterFactory(module, viewProvider, domainProvider);
  }

  public static CheckInDirectReportListContract.Presenter presenter(CheckInDirectReportListScope.Module instance,
      CheckInDirectReportListContract.View view,
      CheckInDirectReportListPresenter.Domain domain) {
    // A null from the module's presenter method becomes a NullPointerException here instead of
    // reaching the fragment's presenter field.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, domain));
  }
}
