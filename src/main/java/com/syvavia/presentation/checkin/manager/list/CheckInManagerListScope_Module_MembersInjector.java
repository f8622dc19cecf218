/*
 * Implements Dagger's MembersInjector for CheckInManagerListScope.Module by taking a view and a
 * domain from two providers and passing them to the module's presenter method. Both providers are
 * kept for the injector's lifetime and are asked again on each injectMembers call.
 */
package com.syvavia.presentation.checkin.manager.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInManagerListScope_Module_MembersInjector implements MembersInjector<CheckInManagerListScope.Module> {
  private final Provider<CheckInShareUserListContract.View> viewProvider;

  private final Provider<CheckInShareUserListPresenter.Domain> domainProvider;

  public CheckInManagerListScope_Module_MembersInjector(
      Provider<CheckInShareUserListContract.View> viewProvider,
      Provider<CheckInShareUserListPresenter.Domain> domainProvider) {
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<CheckInManagerListScope.Module> create(
      Provider<CheckInShareUserListContract.View> viewProvider,
      Provider<CheckInShareUserListPresenter.Domain> domainProvider) {
    return new CheckInManagerListScope_Module_MembersInjector(viewProvider, domainProvider);
  }

  @Override
  public void injectMembers(CheckInManagerListScope.Module instance) {
    // The view provider is called before the domain provider, so any side effects of those
    // providers happen in that order.
    injectPresenter(instance, viewProvider.get(), domainProvider.get());
  }

  /**
   * The static form can be called without an injector instance and returns whatever the module's
   * presenter method builds from the given view and domain.
   */
  public static CheckInShareUserListContract.Presenter injectPresenter(CheckInManagerListScope.Module instance,
      CheckInShareUserListContract.View view,
      CheckInShareUserListPresenter.Domain domain) {
    return instance.presenter(view, domain);
  }
}
