/*
 * Supplies a CheckInLogContract.Presenter for Dagger by calling the presenter method of one
 * CheckInLogScope.Module with a view and a domain taken from two providers. get resolves both
 * providers on every call, so each call asks the module for a new presenter. The static presenter
 * method does the same with ready values, and it is the method the log component uses.
 */
package com.syvavia.presentation.checkin.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInLogScope_Module_PresenterFactory implements Factory<CheckInLogContract.Presenter> {
  private final CheckInLogScope.Module module;

  private final Provider<CheckInLogContract.View> viewProvider;

  private final Provider<CheckInLogPresenter.Domain> domainProvider;

  public CheckInLogScope_Module_PresenterFactory(CheckInLogScope.Module module,
      Provider<CheckInLogContract.View> viewProvider,
      Provider<CheckInLogPresenter.Domain> domainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CheckInLogContract.Presenter get() {
    return presenter(module, viewProvider.get(), domainProvider.get());
  }

  public static CheckInLogScope_Module_PresenterFactory create(CheckInLogScope.Module module,
      Provider<CheckInLogContract.View> viewProvider,
      Provider<CheckInLogPresenter.Domain> domainProvider) {
    return new CheckInLogScope_Module_PresenterFactory(module, viewProvider, domainProvider);
  }

  public static CheckInLogContract.Presenter presenter(CheckInLogScope.Module instance,
      CheckInLogContract.View view, CheckInLogPresenter.Domain domain) {
    // checkNotNullFromProvides throws if the module returns null, so a null presenter fails here
    // instead of inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, domain));
  }
}
