/*
 * Supplies ExternalInvitationDomain objects through Dagger's Factory interface by holding one
 * javax.inject Provider for each of the ten invitation use cases that the domain's constructor
 * takes. The providers are captured once, either by the public constructor or through create, and
 * nothing is resolved until get is called. Each get call asks every provider for a value and
 * passes the ten results to newInstance, which calls the ExternalInvitationDomain constructor
 * directly.
 */
package com.syvavia.external;

import com.syvavia.core.domain.external.invitation.ExternalInvitationAccept;
import com.syvavia.core.domain.external.invitation.ExternalInvitationDelete;
import com.syvavia.core.domain.external.invitation.ExternalInvitationInviteByEmail;
import com.syvavia.core.domain.external.invitation.ExternalInvitationReceived;
import com.syvavia.core.domain.external.invitation.ExternalInvitationReceivedSync;
import com.syvavia.core.domain.external.invitation.ExternalInvitationReject;
import com.syvavia.core.domain.external.invitation.ExternalInvitationRemove;
import com.syvavia.core.domain.external.invitation.ExternalInvitationResend;
import com.syvavia.core.domain.external.invitation.ExternalInvitationSent;
import com.syvavia.core.domain.external.invitation.ExternalInvitationSentSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalInvitationDomain_Factory implements Factory<ExternalInvitationDomain> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up only when get
   * runs; whether repeated lookups return the same object depends on how that provider is bound.
   */
  private final Provider<ExternalInvitationAccept> acceptProvider;

  private final Provider<ExternalInvitationDelete> deleteProvider;

  private final Provider<ExternalInvitationInviteByEmail> inviteByEmailProvider;

  private final Provider<ExternalInvitationReject> rejectProvider;

  private final Provider<ExternalInvitationRemove> removeProvider;

  private final Provider<ExternalInvitationResend> resendProvider;

  private final Provider<ExternalInvitationReceived> receivedProvider;

  private final Provider<ExternalInvitationReceivedSync> receivedSyncProvider;

  private final Provider<ExternalInvitationSent> sentProvider;

  private final Provider<ExternalInvitationSentSync> sentSyncProvider;

  /**
   * The ten parameters all have distinct Provider types, so passing them in the wrong position
   * fails to compile rather than putting one use case into another's slot.
   */
  public ExternalInvitationDomain_Factory(Provider<ExternalInvitationAccept> acceptProvider,
      Provider<ExternalInvitationDelete> deleteProvider,
      Provider<ExternalInvitationInviteByEmail> inviteByEmailProvider,
      Provider<ExternalInvitationReject> rejectProvider,
      Provider<ExternalInvitationRemove> removeProvider,
      Provider<ExternalInvitationResend> resendProvider,
      Provider<ExternalInvitationReceived> receivedProvider,
      Provider<ExternalInvitationReceivedSync> receivedSyncProvider,
      Provider<ExternalInvitationSent> sentProvider,
      Provider<ExternalInvitationSentSync> sentSyncProvider) {
    this.acceptProvider = acceptProvider;
    this.deleteProvider = deleteProvider;
    this.inviteByEmailProvider = inviteByEmailProvider;
    this.rejectProvider = rejectProvider;
    this.removeProvider = removeProvider;
    this.resendProvider = resendProvider;
    this.receivedProvider = receivedProvider;
    this.receivedSyncProvider = receivedSyncProvider;
    this.sentProvider = sentProvider;
    this.sentSyncProvider = sentSyncProvider;
  }

  @Override
  public ExternalInvitationDomain get() {
    // Calls each provider's get once, in the constructor's parameter order, and builds a new
    // ExternalInvitationDomain on every call, even when a provider returns a shared dependency.
    return newInstance(acceptProvider.get(), deleteProvider.get(), inviteByEmailProvider.get(), rejectProvider.get(), removeProvider.get(), resendProvider.get(), receivedProvider.get(), receivedSyncProvider.get(), sentProvider.get(), sentSyncProvider.get());
  }

  /**
   * Static counterpart of the public constructor; it performs no checks, so a null provider is
   * noticed only when get dereferences it.
   */
  public static ExternalInvitationDomain_Factory create(
      Provider<ExternalInvitationAccept> acceptProvider,
      Provider<ExternalInvitationDelete> deleteProvider,
      Provider<ExternalInvitationInviteByEmail> inviteByEmailProvider,
      Provider<ExternalInvitationReject> rejectProvider,
      Provider<ExternalInvitationRemove> removeProvider,
      Provider<ExternalInvitationResend> resendProvider,
      Provider<ExternalInvitationReceived> receivedProvider,
      Provider<ExternalInvitationReceivedSync> receivedSyncProvider,
      Provider<ExternalInvitationSent> sentProvider,
      Provider<ExternalInvitationSentSync> sentSyncProvider) {
    return new ExternalInvitationDomain_Factory(acceptProvider, deleteProvider, inviteByEmailProvider, rejectProvider, removeProvider, resendProvider, receivedProvider, receivedSyncProvider, sentProvider, sentSyncProvider);
  }

  /**
   * Builds the domain from use cases that are already resolved, without touching any provider; get
   * also goes through here, so both paths share one constructor call.
   */
  public static ExternalInvitationDomain newInstance(ExternalInvitationAccept accept,
      ExternalInvitationDelete delete, ExternalInvitationInviteByEmail inviteByEmail,
      ExternalInvitationReject reject, ExternalInvitationRemove remove,
      ExternalInvitationResend resend, ExternalInvitationReceived received,
      ExternalInvitationReceivedSync receivedSync, ExternalInvitationSent sent,
      ExternalInvitationSentSync sentSync) {
    return new ExternalInvitationDomain(accept, delete, inviteByEmail, reject, remove, resend, received, receivedSync, sent, sentSync);
  }
}
