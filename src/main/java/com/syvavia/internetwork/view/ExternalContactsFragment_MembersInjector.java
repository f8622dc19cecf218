/*
 * Fills ExternalContactsFragment's package-private domain field. It can do so from a Provider
 * through injectMembers, or directly through the static injectDomain, which the fragment component
 * calls.
 */
package com.syvavia.internetwork.view;

import com.syvavia.external.ExternalInvitationDomain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalContactsFragment_MembersInjector implements MembersInjector<ExternalContactsFragment> {
  private final Provider<ExternalInvitationDomain> domainProvider;

  public ExternalContactsFragment_MembersInjector(
      Provider<ExternalInvitationDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<ExternalContactsFragment> create(
      Provider<ExternalInvitationDomain> domainProvider) {
    return new ExternalContactsFragment_MembersInjector(domainProvider);}

  @Override
  public void injectMembers(ExternalContactsFragment instance) {
    // Calls get() on the provider for every injection. Whether that returns a new domain each time
    // depends on the provider passed to create.
    injectDomain(instance, domainProvider.get());
  }

  public static void injectDomain(ExternalContactsFragment instance,
      ExternalInvitationDomain domain) {
    instance.domain = domain;
  }
}
