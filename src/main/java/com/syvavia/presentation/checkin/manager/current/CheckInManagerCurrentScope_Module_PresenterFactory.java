/*
 * Supplies CheckInManagerCurrentContract.Presenter by delegating to the presenter method of a
 * CheckInManagerCurrentScope.Module. The module instance is held directly while the View and
 * Domain come from providers; get reads both providers each time and passes them to the static
 * presenter method, which the component also calls directly.
 */
package com.syvavia.presentation.checkin.manager.current;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInManagerCurrentScope_Module_PresenterFactory implements Factory<CheckInManagerCurrentContract.Presenter> {
  private final CheckInManagerCurrentScope.Module module;

  private final Provider<CheckInManagerCurrentContract.View> viewProvider;

  private final Provider<CheckInManagerCurrentPresenter.Domain> domainProvider;

  public CheckInManagerCurrentScope_Module_PresenterFactory(
      CheckInManagerCurrentScope.Module module, Provider<CheckInManagerCurrentContract.View> viewProvider,
      Provider<CheckInManagerCurrentPresenter.Domain> domainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CheckInManagerCurrentContract.Presenter get() {
    // The View is fetched before the Domain; both are taken afresh on every get.
    return presenter(module, viewProvider.get(), domainProvider.get());
  }

  public static CheckInManagerCurrentScope_Module_PresenterFactory create(
      CheckInManagerCurrentScope.Module module, Provider<CheckInManagerCurrentContract.View> viewProvider,
      Provider<CheckInManagerCurrentPresenter.Domain> domainProvider) {
    return new CheckInManagerCurrentScope_Module_PresenterFactory(module, viewProvider, domainProvider);
  }

  public static CheckInManagerCurrentContract.Presenter presenter(
      CheckInManagerCurrentScope.Module instance, CheckInManagerCurrentContract.View view,
      CheckInManagerCurrentPresenter.Domain domain) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter never reaches the activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, domain));
  }
}
