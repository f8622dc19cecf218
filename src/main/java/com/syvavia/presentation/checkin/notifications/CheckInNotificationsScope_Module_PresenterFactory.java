/*
 * Supplies the notifications presenter by passing a view and a Domain to
 * CheckInNotificationsScope.Module.presenter. get pulls both values from providers on each call,
 * so each call asks the module for a presenter again. Both get and the component's direct call go
 * through the static presenter method, which rejects a null result.
 */
package com.syvavia.presentation.checkin.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInNotificationsScope_Module_PresenterFactory implements Factory<CheckInNotificationsContract.Presenter> {
  private final CheckInNotificationsScope.Module module;

  private final Provider<CheckInNotificationsContract.View> viewProvider;

  private final Provider<CheckInNotificationsPresenter.Domain> domainProvider;

  public CheckInNotificationsScope_Module_PresenterFactory(CheckInNotificationsScope.Module module,
      Provider<CheckInNotificationsContract.View> viewProvider,
      Provider<CheckInNotificationsPresenter.Domain> domainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CheckInNotificationsContract.Presenter get() {
    return presenter(module, viewProvider.get(), domainProvider.get());
  }

  public static CheckInNotificationsScope_Module_PresenterFactory create(
      CheckInNotificationsScope.Module module,
      Provider<CheckInNotificationsContract.View> viewProvider,
      Provider<CheckInNotificationsPresenter.Domain> domainProvider) {
    return new CheckInNotificationsScope_Module_PresenterFactory(module, viewProvider, domainProvider);
  }

  public static CheckInNotificationsContract.Presenter presenter(
      CheckInNotificationsScope.Module instance, CheckInNotificationsContract.View view,
      CheckInNotificationsPresenter.Domain domain) {
    // checkNotNullFromProvides throws a NullPointerException if the module's presenter method
    // returns null, so this path never hands on a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, domain));
  }
}
