/*
 * Produces the parent check-in presenter by passing a view and a Domain to
 * CheckInParentScope.Module.presenter. get fetches both from providers on every call. The static
 * presenter method, which the component also calls directly, refuses a null result.
 */
package com.syvavia.presentation.checkin.parent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInParentScope_Module_PresenterFactory implements Factory<CheckInParentContract.Presenter> {
  private final CheckInParentScope.Module module;

  private final Provider<CheckInParentContract.View> viewProvider;

  private final Provider<CheckInParentPresenter.Domain> domainProvider;

  public CheckInParentScope_Module_PresenterFactory(CheckInParentScope.Module module,
      Provider<CheckInParentContract.View> viewProvider,
      Provider<CheckInParentPresenter.Domain> domainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CheckInParentContract.Presenter get() {
    return presenter(module, viewProvider.get(), domainProvider.get());
  }

  public static CheckInParentScope_Module_PresenterFactory create(CheckInParentScope.Module module,
      Provider<CheckInParentContract.View> viewProvider,
      Provider<CheckInParentPresenter.Domain> domainProvider) {
    return new CheckInParentScope_Module_PresenterFactory(module, viewProvider, domainProvider);
  }

  public static CheckInParentContract.Presenter presenter(CheckInParentScope.Module instance,
      CheckInParentContract.View view, CheckInParentPresenter.Domain domain) {
    // Throws a NullPointerException when the module returns null, so callers of this method always
    // get a non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, domain));
  }
}
