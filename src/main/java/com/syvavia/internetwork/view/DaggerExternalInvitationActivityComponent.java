/*
 * Builds the objects that InviteExternalUserActivity needs and writes its
 * ExternalInvitationDomain, using Dagger's component pattern. Factory.create rejects null
 * arguments, then builds the component with the application and two new scope objects. Calling
 * inject runs the chain upward: the scope helpers supply the invitation database, live event and
 * remote source; these feed the repositories, then ExternalDomain, then the ten invitation use
 * cases, and finally the domain. No provision method keeps what it builds, so every call creates
 * new objects and two inject calls share nothing but the scopes and the application. Create the
 * component first, then call inject once the activity exists.
 */
package com.syvavia.internetwork.view;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.external.ExternalDomain;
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
import com.syvavia.core.model.external.invitation.ExternalInvitationDatabase;
import com.syvavia.core.model.external.invitation.ExternalInvitationLiveEvent;
import com.syvavia.core.model.external.invitation.ExternalInvitationRepository;
import com.syvavia.core.model.external.invitation.ExternalInvitationScope;
import com.syvavia.core.model.external.invitation.ExternalInvitationScope_DatabaseFactory;
import com.syvavia.core.model.external.invitation.ExternalInvitationScope_EventFactory;
import com.syvavia.core.model.external.invitation.ExternalInvitationScope_RemoteFactory;
import com.syvavia.core.model.external.phone.ExternalPhoneDatabase;
import com.syvavia.core.model.external.phone.ExternalPhoneRepository;
import com.syvavia.core.model.external.phone.ExternalPhoneScope;
import com.syvavia.core.model.external.phone.ExternalPhoneScope_DatabaseFactory;
import com.syvavia.external.ExternalInvitationDomain;

import dagger.internal.Preconditions;

public final class DaggerExternalInvitationActivityComponent implements ExternalInvitationActivityComponent {
  /**
   * The static database, event and remote helpers all take this scope. It is set once per
   * component.
   */
  private final ExternalInvitationScope externalInvitationScope;

  /**
   * Context passed to the database and event helpers of both scopes.
   */
  private final Application application;

  private final DaggerExternalInvitationActivityComponent externalInvitationActivityComponent = this;

  private final ExternalPhoneScope externalPhoneScope;

  /**
   * Private, so instances come only through factory().create, which has already checked both
   * arguments for null.
   */
  private DaggerExternalInvitationActivityComponent(ExternalPhoneScope externalPhoneScopeParam,
      ExternalInvitationScope externalInvitationScopeParam, Application applicationParam,
      ClientProperties clientPropertiesParam) {
    this.externalInvitationScope = externalInvitationScopeParam;
    this.application = applicationParam;
    this.externalPhoneScope = externalPhoneScopeParam;


  }

  /**
   * Returns a new stateless Factory on each call. Each create on it builds a separate component
   * with its own scopes.
   */
  public static ExternalInvitationActivityComponent.Factory factory() {
    return new Factory();
  }

  private ExternalInvitationDatabase externalInvitationDatabase() {
    return ExternalInvitationScope_DatabaseFactory.database(externalInvitationScope, application);
  }

  private ExternalInvitationLiveEvent externalInvitationLiveEvent() {
    return ExternalInvitationScope_EventFactory.event(externalInvitationScope, application);
  }

  /**
   * Joins three sources. The database and the live event are built from the scope and the
   * application; the remote source is built from the scope alone. Each call makes a new repository
   * with fresh helper calls.
   */
  private ExternalInvitationRepository externalInvitationRepository() {
    return new ExternalInvitationRepository(externalInvitationDatabase(), ExternalInvitationScope_RemoteFactory.remote(externalInvitationScope), externalInvitationLiveEvent());
  }

  private ExternalPhoneDatabase externalPhoneDatabase() {
    return ExternalPhoneScope_DatabaseFactory.database(externalPhoneScope, application);
  }

  private ExternalPhoneRepository externalPhoneRepository() {
    return new ExternalPhoneRepository(externalPhoneDatabase());
  }

  /**
   * Each use-case method calls this once. As a result, the ten use cases hold ten different
   * ExternalDomain objects, each with its own pair of repositories.
   */
  private ExternalDomain externalDomain() {
    return new ExternalDomain(externalInvitationRepository(), externalPhoneRepository());
  }

  private ExternalInvitationAccept externalInvitationAccept() {
    return new ExternalInvitationAccept(externalDomain());
  }

  private ExternalInvitationDelete externalInvitationDelete() {
    return new ExternalInvitationDelete(externalDomain());
  }

  private ExternalInvitationInviteByEmail externalInvitationInviteByEmail() {
    return new ExternalInvitationInviteByEmail(externalDomain());
  }

  private ExternalInvitationReject externalInvitationReject() {
    return new ExternalInvitationReject(externalDomain());
  }

  private ExternalInvitationRemove externalInvitationRemove() {
    return new ExternalInvitationRemove(externalDomain());
  }

  private ExternalInvitationResend externalInvitationResend() {
    return new ExternalInvitationResend(externalDomain());
  }

  private ExternalInvitationReceived externalInvitationReceived() {
    return new ExternalInvitationReceived(externalDomain());
  }

  private ExternalInvitationReceivedSync externalInvitationReceivedSync() {
    return new ExternalInvitationReceivedSync(externalDomain());
  }

  private ExternalInvitationSent externalInvitationSent() {
    return new ExternalInvitationSent(externalDomain());
  }

  private ExternalInvitationSentSync externalInvitationSentSync() {
    return new ExternalInvitationSentSync(externalDomain());
  }

  private ExternalInvitationDomain externalInvitationDomain() {
    // Arguments must stay in the order of the ExternalInvitationDomain constructor: accept,
    // delete, invite by email, reject, remove, resend, received, received sync, sent, sent sync.
    // One call runs externalDomain ten times, which means twenty repository constructions.
    return new ExternalInvitationDomain(externalInvitationAccept(), externalInvitationDelete(), externalInvitationInviteByEmail(), externalInvitationReject(), externalInvitationRemove(), externalInvitationResend(), externalInvitationReceived(), externalInvitationReceivedSync(), externalInvitationSent(), externalInvitationSentSync());
  }

  /**
   * Single entry point for the activity. It drops the instance that the private helper returns.
   */
  @Override
  public void inject(InviteExternalUserActivity activity) {
    injectInviteExternalUserActivity(activity);
  }

  private InviteExternalUserActivity injectInviteExternalUserActivity(
      InviteExternalUserActivity instance) {
    // Stores a newly built domain in the activity's field. The activity must not read that field
    // before this runs.
    InviteExternalUserActivity_MembersInjector.injectDomain(instance, externalInvitationDomain());
    return instance;
  }

  private static final class Factory implements ExternalInvitationActivityComponent.Factory {
    @Override
    public ExternalInvitationActivityComponent create(Application application,
        ClientProperties clientProperties) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null. A missing
      // argument therefore fails here rather than later inside a database helper.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(clientProperties);
      // Each create makes new ExternalPhoneScope and ExternalInvitationScope objects, so no two
      // components share a scope object.
      return new DaggerExternalInvitationActivityComponent(new ExternalPhoneScope(), new ExternalInvitationScope(), application, clientProperties);
    }
  }
}
