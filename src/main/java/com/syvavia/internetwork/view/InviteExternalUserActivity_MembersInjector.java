/*
 * Dagger members injector for InviteExternalUserActivity. It holds the domain provider, and on
 * each injectMembers it fetches an instance and writes it into the activity's domain field. That
 * field must stay non-private, because this class assigns it from outside the activity.
 */
package com.syvavia.internetwork.view;

import com.syvavia.external.ExternalInvitationDomain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteExternalUserActivity_MembersInjector implements MembersInjector<InviteExternalUserActivity> {
  private final Provider<ExternalInvitationDomain> domainProvider;

  public InviteExternalUserActivity_MembersInjector(Provider<ExternalInvitationDomain> domainProvider) {
    this.domainProvider = domainProvider;
  }

  public static MembersInjector<InviteExternalUserActivity> create(
      Provider<ExternalInvitationDomain> domainProvider) {
    return new InviteExternalUserActivity_MembersInjector(domainProvider);
  }

  @Override
  public void injectMembers(InviteExternalUserActivity instance) {
    // One provider call per injection; the scope set in the component decides whether the instance
    // is shared.
    injectDomain(instance, domainProvider.get());
  }

  public static void injectDomain(InviteExternalUserActivity instance,
      ExternalInvitationDomain domain) {
    instance.domain = domain;
  }
}
