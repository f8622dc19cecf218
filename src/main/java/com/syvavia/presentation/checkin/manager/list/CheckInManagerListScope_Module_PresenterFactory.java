/*
 * Wraps the presenter method of CheckInManagerListScope.Module as a Dagger Factory, so each get()
 * builds a presenter from new provider values. The static presenter method holds the shared step,
 * so a component can call it directly with ready arguments instead of going through providers.
 */
package com.syvavia.presentation.checkin.manager.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInManagerListScope_Module_PresenterFactory implements Factory<CheckInShareUserListContract.Presenter> {
  private final CheckInManagerListScope.Module module;

  private final Provider<CheckInShareUserListContract.View> viewProvider;

  private final Provider<CheckInShareUserListPresenter.Domain> domainProvider;

  public CheckInManagerListScope_Module_PresenterFactory(CheckInManagerListScope.Module module,
      Provider<CheckInShareUserListContract.View> viewProvider,
      Provider<CheckInShareUserListPresenter.Domain> domainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CheckInShareUserListContract.Presenter get() {
    // The factory keeps no result, and each call asks both providers again, so any reuse of
    // objects depends on the providers.
    return presenter(module, viewProvider.get(), domainProvider.get());
  }

  public static CheckInManagerListScope_Module_PresenterFactory create(CheckInManagerListScope.Module module,
      Provider<CheckInShareUserListContract.View> viewProvider,
      Provider<CheckInShareUserListPresenter.Domain> domainProvider) {
    return new CheckInManagerListScope_Module_PresenterFactory(module, viewProvider, domainProvider);
  }

  public static CheckInShareUserListContract.Presenter presenter(CheckInManagerListScope.Module instance,
      CheckInShareUserListContract.View view, CheckInShareUserListPresenter.Domain domain) {
    // Throws a NullPointerException if the module's method returns null, so a null presenter stops
    // here instead of reaching a fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, domain));
  }
}
