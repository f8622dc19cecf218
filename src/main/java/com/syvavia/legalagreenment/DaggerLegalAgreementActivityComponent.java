/*
 * Builds the object graph that gives a LegalAgreementActivity its AccountLogout use case.
 * Factory.create takes the Application, ClientProperties and OkHttpClient, pairs them with a fresh
 * instance of each of the nine scope modules, and passes all twelve to the private constructor,
 * which only stores them. Each private provision method builds its object on every call, either
 * through that scope's static factory helper or through a constructor, and no result is kept in a
 * field. Calling inject walks the chain from AccountLogout down through the auth, socket and
 * account domains and assigns the finished object to the activity.
 */
package com.syvavia.legalagreenment;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.account.AccountDomain;
import com.syvavia.core.domain.account.AccountLogout;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.socket.SocketDomain;
import com.syvavia.core.model.account.AccountDatabase;
import com.syvavia.core.model.account.AccountLiveEvent;
import com.syvavia.core.model.account.AccountRepository;
import com.syvavia.core.model.account.AccountScope;
import com.syvavia.core.model.account.AccountScope_DatabaseFactory;
import com.syvavia.core.model.account.AccountScope_EngineFactory;
import com.syvavia.core.model.account.AccountScope_EventFactory;
import com.syvavia.core.model.account.AccountScope_RemoteFactory;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenDatabase;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenHttpStore;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenRepository;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenScope;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenScope_DatabaseFactory;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenScope_HttpFactory;
import com.syvavia.core.model.auth.domain.AuthDomainDatabase;
import com.syvavia.core.model.auth.domain.AuthDomainRepository;
import com.syvavia.core.model.auth.domain.AuthDomainScope;
import com.syvavia.core.model.auth.domain.AuthDomainScope_DatabaseFactory;
import com.syvavia.core.model.auth.global.AuthGlobalDatabase;
import com.syvavia.core.model.auth.global.AuthGlobalRepository;
import com.syvavia.core.model.auth.global.AuthGlobalScope;
import com.syvavia.core.model.auth.global.AuthGlobalScope_DatabaseFactory;
import com.syvavia.core.model.auth.idtoken.AuthIdTokenDatabase;
import com.syvavia.core.model.auth.idtoken.AuthIdTokenRepository;
import com.syvavia.core.model.auth.idtoken.AuthIdTokenScope;
import com.syvavia.core.model.auth.idtoken.AuthIdTokenScope_DatabaseFactory;
import com.syvavia.core.model.auth.network.AuthNetworkDatabase;
import com.syvavia.core.model.auth.network.AuthNetworkHttpStore;
import com.syvavia.core.model.auth.network.AuthNetworkRepository;
import com.syvavia.core.model.auth.network.AuthNetworkScope;
import com.syvavia.core.model.auth.network.AuthNetworkScope_DatabaseFactory;
import com.syvavia.core.model.auth.network.AuthNetworkScope_HttpFactory;
import com.syvavia.core.model.auth.region.AuthRegionDatabase;
import com.syvavia.core.model.auth.region.AuthRegionRepository;
import com.syvavia.core.model.auth.region.AuthRegionScope;
import com.syvavia.core.model.auth.region.AuthRegionScope_DatabaseFactory;
import com.syvavia.core.model.auth.token.AuthTokenDatabase;
import com.syvavia.core.model.auth.token.AuthTokenHttpStore;
import com.syvavia.core.model.auth.token.AuthTokenMultiDatabase;
import com.syvavia.core.model.auth.token.AuthTokenMultiRepository;
import com.syvavia.core.model.auth.token.AuthTokenPreference;
import com.syvavia.core.model.auth.token.AuthTokenRepository;
import com.syvavia.core.model.auth.token.AuthTokenScope;
import com.syvavia.core.model.auth.token.AuthTokenScope_DatabaseFactory;
import com.syvavia.core.model.auth.token.AuthTokenScope_DatabaseTokenMultiFactory;
import com.syvavia.core.model.auth.token.AuthTokenScope_EngineFactory;
import com.syvavia.core.model.auth.token.AuthTokenScope_EventFactory;
import com.syvavia.core.model.auth.token.AuthTokenScope_FreshTokenMultiFactory;
import com.syvavia.core.model.auth.token.AuthTokenScope_HttpFactory;
import com.syvavia.core.model.auth.token.AuthTokenScope_PreferencesFactory;
import com.syvavia.core.model.socket.SocketLiveEvent;
import com.syvavia.core.model.socket.SocketPreferenceStore;
import com.syvavia.core.model.socket.SocketRepository;
import com.syvavia.core.model.socket.SocketScope;
import com.syvavia.core.model.socket.SocketScope_EventFactory;
import com.syvavia.core.model.socket.SocketScope_PreferencesFactory;
import com.syvavia.core.model.socket.SocketScope_RemoteFactory;
import com.syvavia.core.service.room.auth.RoomAuthProduct;
import com.syvavia.core.service.room.db.RoomDBProduct;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Holds only construction inputs: three shared external objects and nine scope modules, so all
 * repository and domain objects are built on demand rather than stored.
 */
public final class DaggerLegalAgreementActivityComponent implements LegalAgreementActivityComponent {
  /**
   * Used only by the three HTTP store helpers (auth token, AmitySC token and network), so they all
   * share this one client.
   */
  private final OkHttpClient okHttpClient;

  private final AuthDomainScope authDomainScope;

  private final AuthRegionScope authRegionScope;

  private final AuthTokenScope authTokenScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthNetworkScope authNetworkScope;

  /**
   * Passed to most database, engine, preference and event helpers;
   * AuthTokenScope_EventFactory.event and the two remote helpers take only their scope.
   */
  private final Application application;

  /**
   * Read only by the three HTTP store helpers, always together with okHttpClient.
   */
  private final ClientProperties properties;

  private final SocketScope socketScope;

  private final DaggerLegalAgreementActivityComponent legalAgreementActivityComponent = this;

  private final AccountScope accountScope;

  /**
   * Performs no checks of its own; null arguments are rejected earlier in Factory.create, which is
   * the only caller. The parameter order differs from the field order, so callers must match the
   * parameters, not the fields.
   */
  private DaggerLegalAgreementActivityComponent(SocketScope socketScopeParam,
      AuthTokenScope authTokenScopeParam, AuthDomainScope authDomainScopeParam,
      AuthRegionScope authRegionScopeParam, AuthGlobalScope authGlobalScopeParam,
      AuthIdTokenScope authIdTokenScopeParam, AuthAmitySCTokenScope authAmitySCTokenScopeParam,
      AuthNetworkScope authNetworkScopeParam, AccountScope accountScopeParam,
      Application applicationParam, ClientProperties propertiesParam,
      OkHttpClient okHttpClientParam) {
    this.okHttpClient = okHttpClientParam;
    this.authDomainScope = authDomainScopeParam;
    this.authRegionScope = authRegionScopeParam;
    this.authTokenScope = authTokenScopeParam;
    this.authGlobalScope = authGlobalScopeParam;
    this.authIdTokenScope = authIdTokenScopeParam;
    this.authAmitySCTokenScope = authAmitySCTokenScopeParam;
    this.authNetworkScope = authNetworkScopeParam;
    this.application = applicationParam;
    this.properties = propertiesParam;
    this.socketScope = socketScopeParam;
    this.accountScope = accountScopeParam;
  }

  /**
   * Returns a new Factory on each call; Factory holds no state, so separate instances behave the
   * same.
   */
  public static LegalAgreementActivityComponent.Factory factory() {
    return new Factory();
  }

  private AuthTokenDatabase authTokenDatabase() {
    return AuthTokenScope_DatabaseFactory.database(authTokenScope, application);
  }

  private RoomAuthProduct roomAuthProduct() {
    return AuthTokenScope_EngineFactory.engine(authTokenScope, application);
  }

  private AuthTokenHttpStore authTokenHttpStore() {
    return AuthTokenScope_HttpFactory.http(authTokenScope, properties, okHttpClient);
  }

  private AuthTokenPreference authTokenPreference() {
    return AuthTokenScope_PreferencesFactory.preferences(authTokenScope, application);
  }

  private AuthTokenMultiDatabase authTokenMultiDatabase() {
    return AuthTokenScope_DatabaseTokenMultiFactory.databaseTokenMulti(authTokenScope, application);
  }

  /**
   * Creates its own AuthTokenMultiDatabase and AuthTokenHttpStore on each call, so the HTTP store
   * given here and the one given directly to AuthTokenRepository come from two separate helper
   * calls.
   */
  private AuthTokenMultiRepository authTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  /**
   * The six arguments must stay in the AuthTokenRepository constructor's order; the event object
   * comes from the scope alone and does not use the application.
   */
  private AuthTokenRepository authTokenRepository() {
    return new AuthTokenRepository(authTokenDatabase(), roomAuthProduct(), authTokenHttpStore(), AuthTokenScope_EventFactory.event(authTokenScope), authTokenPreference(), authTokenMultiRepository());
  }

  private AuthDomainDatabase authDomainDatabase() {
    return AuthDomainScope_DatabaseFactory.database(authDomainScope, application);
  }

  private AuthDomainRepository authDomainRepository() {
    return new AuthDomainRepository(authDomainDatabase());
  }

  private AuthRegionDatabase authRegionDatabase() {
    return AuthRegionScope_DatabaseFactory.database(authRegionScope, application);
  }

  private AuthRegionRepository authRegionRepository() {
    return new AuthRegionRepository(authRegionDatabase());
  }

  private AuthGlobalDatabase authGlobalDatabase() {
    return AuthGlobalScope_DatabaseFactory.database(authGlobalScope, application);
  }

  private AuthGlobalRepository authGlobalRepository() {
    return new AuthGlobalRepository(authGlobalDatabase());
  }

  private AuthIdTokenDatabase authIdTokenDatabase() {
    return AuthIdTokenScope_DatabaseFactory.database(authIdTokenScope, application);
  }

  private AuthIdTokenRepository authIdTokenRepository() {
    return new AuthIdTokenRepository(authIdTokenDatabase());
  }

  private AuthAmitySCTokenDatabase authAmitySCTokenDatabase() {
    return AuthAmitySCTokenScope_DatabaseFactory.database(authAmitySCTokenScope, application);
  }

  private AuthAmitySCTokenHttpStore authAmitySCTokenHttpStore() {
    return AuthAmitySCTokenScope_HttpFactory.http(authAmitySCTokenScope, properties, okHttpClient);
  }

  private AuthAmitySCTokenRepository authAmitySCTokenRepository() {
    return new AuthAmitySCTokenRepository(authAmitySCTokenDatabase(), authAmitySCTokenHttpStore());
  }

  private AuthNetworkDatabase authNetworkDatabase() {
    return AuthNetworkScope_DatabaseFactory.database(authNetworkScope, application);
  }

  private AuthNetworkHttpStore authNetworkHttpStore() {
    return AuthNetworkScope_HttpFactory.http(authNetworkScope, properties, okHttpClient);
  }

  private AuthNetworkRepository authNetworkRepository() {
    return new AuthNetworkRepository(authNetworkDatabase(), authNetworkHttpStore());
  }

  /**
   * authTokenMultiRepository() runs once here and again inside authTokenRepository(), so building
   * one AuthDomain calls the multi-token helper twice. Whether both calls give the same object
   * depends on that helper, not on this class.
   */
  private AuthDomain authDomain() {
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  private SocketLiveEvent socketLiveEvent() {
    return SocketScope_EventFactory.event(socketScope, application);
  }

  private SocketPreferenceStore socketPreferenceStore() {
    return SocketScope_PreferencesFactory.preferences(socketScope, application);
  }

  private SocketRepository socketRepository() {
    // The remote source needs only the scope, while the event and preference objects also need the
    // application.
    return new SocketRepository(SocketScope_RemoteFactory.remote(socketScope), socketLiveEvent(), socketPreferenceStore());
  }

  private SocketDomain socketDomain() {
    return new SocketDomain(socketRepository());
  }

  private AccountDatabase accountDatabase() {
    return AccountScope_DatabaseFactory.database(accountScope, application);
  }

  private RoomDBProduct roomDBProduct() {
    return AccountScope_EngineFactory.engine(accountScope, application);
  }

  private AccountLiveEvent accountLiveEvent() {
    return AccountScope_EventFactory.event(accountScope, application);
  }

  private AccountRepository accountRepository() {
    // Argument order follows the AccountRepository constructor: database, engine, remote source,
    // then the event object.
    return new AccountRepository(accountDatabase(), roomDBProduct(), AccountScope_RemoteFactory.remote(accountScope), accountLiveEvent());
  }

  private AccountDomain accountDomain() {
    return new AccountDomain(accountRepository());
  }

  /**
   * Java evaluates the three arguments left to right, so the full auth graph is built first, then
   * the socket graph, then the account graph, each from fresh provision calls.
   */
  private AccountLogout accountLogout() {
    return new AccountLogout(authDomain(), socketDomain(), accountDomain());
  }

  @Override
  public void inject(LegalAgreementActivity activity) {
    // Delegates to the private helper; the returned instance is the same activity, so it is
    // discarded.
    injectLegalAgreementActivity(activity);
  }

  private LegalAgreementActivity injectLegalAgreementActivity(LegalAgreementActivity instance) {
    // Calls the static field setter directly instead of going through a Provider, so each
    // injection builds a complete new AccountLogout graph.
    LegalAgreementActivity_MembersInjector.injectLogoutUC(instance, accountLogout());
    return instance;
  }

  /**
   * Checks and stores nothing; every create call produces an independent component.
   */
  private static final class Factory implements LegalAgreementActivityComponent.Factory {
    @Override
    public LegalAgreementActivityComponent create(Application application,
        ClientProperties clientProperties, OkHttpClient okHttpClient) {
      // All three inputs are required; a null here throws NullPointerException before any scope or
      // component is built.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(clientProperties);
      Preconditions.checkNotNull(okHttpClient);
      // New scope objects are made on each create, so two components never share scope instances.
      // The arguments follow the constructor's parameter order, with the socket scope first.
      return new DaggerLegalAgreementActivityComponent(new SocketScope(), new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), new AccountScope(), application, clientProperties, okHttpClient);
    }
  }
}
