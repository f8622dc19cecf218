/*
 * Treats CheckInParentScope.Module as a member-injection target. injectMembers fetches a view and
 * a Domain from its providers and passes them to the module's presenter method. The static
 * injectPresenter returns that presenter, but injectMembers discards it.
 */
package com.syvavia.presentation.checkin.parent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInParentScope_Module_MembersInjector implements MembersInjector<CheckInParentScope.Module> {
  private final Provider<CheckInParentContract.View> viewProvider;

  private final Provider<CheckInParentPresenter.Domain> domainProvider;

  public CheckInParentScope_Module_MembersInjector(
      Provider<CheckInParentContract.View> viewProvider,
      Provider<CheckInParentPresenter.Domain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInParentScope.Module> create(
      Provider<CheckInParentContract.View> viewProvider,
      Provider<CheckInParentPresenter.Domain> domainProvider) {
    return new CheckInParentScope_Module_MembersInjector(viewProvider, domainProvider);
  }

  @Override
  public void injectMembers(CheckInParentScope.Module instance) {
    injectPresenter(instance, viewProvider.get(), domainProvider.get());
  }

  public static CheckInParentContract.Presenter injectPresenter(CheckInParentScope.Module instance,
      CheckInParentContract.View view, CheckInParentPresenter.Domain domain) {
    // Returns the module's result unchanged, with no null check, unlike the PresenterFactory path
    // for the same call.
    return instance.presenter(view, domain);
  }
}
