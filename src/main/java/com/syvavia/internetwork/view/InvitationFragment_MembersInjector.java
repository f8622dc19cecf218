/*
 * Dagger members injector for InvitationFragment. It holds a provider for the invitation domain,
 * and on injectMembers it asks the provider for an instance and writes it into the fragment's
 * package-private domain field.
 */
package com.syvavia.internetwork.view;

import com.syvavia.external.ExternalInvitationDomain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationFragment_MembersInjector implements MembersInjector<InvitationFragment> {
  private final Provider<ExternalInvitationDomain> domainProvider;

  public InvitationFragment_MembersInjector(Provider<ExternalInvitationDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<InvitationFragment> create(
      Provider<ExternalInvitationDomain> domainProvider) {
    return new InvitationFragment_MembersInjector(domainProvider);
  }

  @Override
  public void injectMembers(InvitationFragment instance) {
    // Each injection calls the provider again; the provider's scope decides whether instances are
    // shared.
    injectDomain(instance, domainProvider.get());
  }

  public static void injectDomain(InvitationFragment instance,
      ExternalInvitationDomain domain) {
    instance.domain = domain;
  }
}
