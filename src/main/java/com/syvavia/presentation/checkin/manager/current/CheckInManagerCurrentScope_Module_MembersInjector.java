/*
 * Injects a CheckInManagerCurrentScope.Module by taking a View and a Domain from two providers and
 * calling the module's presenter method with them. The presenter that comes back is returned by
 * injectPresenter but dropped by injectMembers, so any lasting effect on the module is left to its
 * own presenter method.
 */
package com.syvavia.presentation.checkin.manager.current;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInManagerCurrentScope_Module_MembersInjector implements MembersInjector<CheckInManagerCurrentScope.Module> {
  private final Provider<CheckInManagerCurrentContract.View> viewProvider;

  private final Provider<CheckInManagerCurrentPresenter.Domain> domainProvider;

  public CheckInManagerCurrentScope_Module_MembersInjector(
      Provider<CheckInManagerCurrentContract.View> viewProvider,
      Provider<CheckInManagerCurrentPresenter.Domain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInManagerCurrentScope.Module> create(
      Provider<CheckInManagerCurrentContract.View> viewProvider,
      Provider<CheckInManagerCurrentPresenter.Domain> domainProvider) {
    return new CheckInManagerCurrentScope_Module_MembersInjector(viewProvider, domainProvider);
  }

  @Override
  public void injectMembers(CheckInManagerCurrentScope.Module instance) {
    injectPresenter(instance, viewProvider.get(), domainProvider.get());
  }

  public static CheckInManagerCurrentContract.Presenter injectPresenter(
      CheckInManagerCurrentScope.Module instance, CheckInManagerCurrentContract.View view,
      CheckInManagerCurrentPresenter.Domain domain) {
    // Unlike the presenter factory, this path passes the module's result through without a null
    // check.
    return instance.presenter(view, domain);
  }
}
