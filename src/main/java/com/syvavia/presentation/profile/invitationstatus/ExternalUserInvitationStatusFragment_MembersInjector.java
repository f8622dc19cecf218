/*
 * Implements Dagger's members injection for the fragment by setting its package-visible domain and
 * viewModel fields. injectMembers pulls one value from each stored provider, domain first and then
 * the view model, and writes each through its static setter. The setters can also be called on
 * their own. They assign the fields directly, so those fields must stay visible within this
 * package.
 */
package com.syvavia.presentation.profile.invitationstatus;

import com.syvavia.external.ExternalInvitationDomain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalUserInvitationStatusFragment_MembersInjector implements MembersInjector<ExternalUserInvitationStatusFragment> {
  private final Provider<ExternalInvitationDomain> domainProvider;

  private final Provider<ExternalUserInvitationStatusViewModel> viewModelProvider;

  public ExternalUserInvitationStatusFragment_MembersInjector(
      Provider<ExternalInvitationDomain> domainProvider,
      Provider<ExternalUserInvitationStatusViewModel> viewModelProvider) {
    this.domainProvider = domainProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ExternalUserInvitationStatusFragment> create(
      Provider<ExternalInvitationDomain> domainProvider,
      Provider<ExternalUserInvitationStatusViewModel> viewModelProvider) {
    return new ExternalUserInvitationStatusFragment_MembersInjector(domainProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ExternalUserInvitationStatusFragment instance) {
    injectDomain(instance, domainProvider.get());
    // Each call gets a view model from the provider, so whether injections share one instance
    // depends on that provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectDomain(ExternalUserInvitationStatusFragment instance,
      ExternalInvitationDomain domain) {
    instance.domain = domain;
  }

  public static void injectViewModel(ExternalUserInvitationStatusFragment instance,
      ExternalUserInvitationStatusViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
