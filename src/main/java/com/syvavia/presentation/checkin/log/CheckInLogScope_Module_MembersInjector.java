/*
 * Calls the presenter method of a CheckInLogScope.Module with a view and a domain from two
 * providers whenever injectMembers runs on that module. The static injectPresenter returns the
 * module's presenter, but injectMembers drops it. The call matters only for what presenter does
 * inside the module.
 */
package com.syvavia.presentation.checkin.log;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInLogScope_Module_MembersInjector implements MembersInjector<CheckInLogScope.Module> {
  private final Provider<CheckInLogContract.View> viewProvider;

  private final Provider<CheckInLogPresenter.Domain> domainProvider;

  public CheckInLogScope_Module_MembersInjector(Provider<CheckInLogContract.View> viewProvider,
      Provider<CheckInLogPresenter.Domain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInLogScope.Module> create(
      Provider<CheckInLogContract.View> viewProvider,
      Provider<CheckInLogPresenter.Domain> domainProvider) {
    return new CheckInLogScope_Module_MembersInjector(viewProvider, domainProvider);
  }

  @Override
  public void injectMembers(CheckInLogScope.Module instance) {
    injectPresenter(instance, viewProvider.get(), domainProvider.get());
  }

  public static CheckInLogContract.Presenter injectPresenter(CheckInLogScope.Module instance,
      CheckInLogContract.View view, CheckInLogPresenter.Domain domain) {
    // No null check on the result here, unlike the path through the presenter factory.
    return instance.presenter(view, domain);
  }
}
