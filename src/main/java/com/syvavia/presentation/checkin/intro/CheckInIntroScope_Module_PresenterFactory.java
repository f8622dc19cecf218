/*
 * Supplies a CheckInIntroContract.Presenter for Dagger by calling the presenter method of one
 * CheckInIntroScope.Module with a view and a domain taken from two providers. get resolves both
 * providers on every call, so each call asks the module for a new presenter. The static presenter
 * method does the same with ready values, and it is the method the intro component calls.
 */
package com.syvavia.presentation.checkin.intro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInIntroScope_Module_PresenterFactory implements Factory<CheckInIntroContract.Presenter> {
  private final CheckInIntroScope.Module module;

  private final Provider<CheckInIntroContract.View> viewProvider;

  private final Provider<CheckInIntroDomain> domainProvider;

  public CheckInIntroScope_Module_PresenterFactory(CheckInIntroScope.Module module,
      Provider<CheckInIntroContract.View> viewProvider, Provider<CheckInIntroDomain> domainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CheckInIntroContract.Presenter get() {
    return presenter(module, viewProvider.get(), domainProvider.get());
  }

  public static CheckInIntroScope_Module_PresenterFactory create(CheckInIntroScope.Module module,
      Provider<CheckInIntroContract.View> viewProvider,
      Provider<CheckInIntroDomain> domainProvider) {
    return new CheckInIntroScope_Module_PresenterFactory(module, viewProvider, domainProvider);
  }

  public static CheckInIntroContract.Presenter presenter(CheckInIntroScope.Module instance,
      CheckInIntroContract.View view, CheckInIntroDomain domain) {
    // checkNotNullFromProvides throws if the module returns null, so a null presenter fails here
    // rather than later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, domain));
  }
}
