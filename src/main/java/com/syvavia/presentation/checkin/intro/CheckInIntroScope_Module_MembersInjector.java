/*
 * Wraps a view provider and a domain provider so that, when injectMembers runs on a
 * CheckInIntroScope.Module, the module's presenter method is called with one view and one domain.
 * The static injectPresenter returns the presenter the module builds, but injectMembers discards
 * that result. The call therefore has effect only through whatever presenter does inside the
 * module.
 */
package com.syvavia.presentation.checkin.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInIntroScope_Module_MembersInjector implements MembersInjector<CheckInIntroScope.Module> {
  private final Provider<CheckInIntroContract.View> viewProvider;

  private final Provider<CheckInIntroDomain> domainProvider;

  public CheckInIntroScope_Module_MembersInjector(Provider<CheckInIntroContract.View> viewProvider,
      Provider<CheckInIntroDomain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInIntroScope.Module> create(
      Provider<CheckInIntroContract.View> viewProvider, Provider<CheckInIntroDomain> domainProvider) {
    return new CheckInIntroScope_Module_MembersInjector(viewProvider, domainProvider);
  }

  @Override
  public void injectMembers(CheckInIntroScope.Module instance) {
    injectPresenter(instance, viewProvider.get(), domainProvider.get());
  }

  public static CheckInIntroContract.Presenter injectPresenter(CheckInIntroScope.Module instance,
      CheckInIntroContract.View view, CheckInIntroDomain domain) {
    // Unlike the path through the presenter factory, this passes the module's result back without
    // a null check.
    return instance.presenter(view, domain);
  }
}
