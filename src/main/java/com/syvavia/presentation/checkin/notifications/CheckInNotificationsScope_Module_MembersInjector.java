/*
 * Lets a CheckInNotificationsScope.Module act as a member-injection target. injectMembers takes a
 * view and a Domain from its providers and hands both to the module's presenter method. The static
 * injectPresenter returns that presenter, but injectMembers discards it, so a caller that needs
 * the presenter must call injectPresenter.
 */
package com.syvavia.presentation.checkin.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInNotificationsScope_Module_MembersInjector implements MembersInjector<CheckInNotificationsScope.Module> {
  private final Provider<CheckInNotificationsContract.View> viewProvider;

  private final Provider<CheckInNotificationsPresenter.Domain> domainProvider;

  public CheckInNotificationsScope_Module_MembersInjector(
      Provider<CheckInNotificationsContract.View> viewProvider,
      Provider<CheckInNotificationsPresenter.Domain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInNotificationsScope.Module> create(
      Provider<CheckInNotificationsContract.View> viewProvider,
      Provider<CheckInNotificationsPresenter.Domain> domainProvider) {
    return new CheckInNotificationsScope_Module_MembersInjector(viewProvider, domainProvider);
  }

  @Override
  public void injectMembers(CheckInNotificationsScope.Module instance) {
    injectPresenter(instance, viewProvider.get(), domainProvider.get());
  }

  public static CheckInNotificationsContract.Presenter injectPresenter(
      CheckInNotificationsScope.Module instance, CheckInNotificationsContract.View view,
      CheckInNotificationsPresenter.Domain domain) {
    // Returns the module's result as is, with no null check, unlike the PresenterFactory path that
    // wraps the same call.
    return instance.presenter(view, domain);
  }
}
