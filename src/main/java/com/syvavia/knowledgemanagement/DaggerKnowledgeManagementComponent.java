/*
 * Builds a KnowledgeManagementAddress from the whole auth stack and places it into a
 * KnowledgeManagementFragment. Callers get a component through factory() and pass in the
 * Application, ClientProperties and OkHttpClient. The Factory null-checks those three inputs and
 * pairs them with one new instance of each of the seven Auth*Scope objects. The private methods
 * turn scopes and inputs into databases and HTTP stores, then repositories, then an AuthDomain,
 * then the address. No method stores its result, so each inject call constructs new repository,
 * AuthDomain and address objects.
 */
package com.syvavia.knowledgemanagement;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.knowledgemanagement.KnowledgeManagementAddress;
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
import com.syvavia.core.service.room.auth.RoomAuthProduct;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class DaggerKnowledgeManagementComponent implements KnowledgeManagementComponent {
  private final DaggerKnowledgeManagementComponent knowledgeManagementComponent = this;

  /**
   * Each scope object acts as a module for one auth feature. Its methods are reached through the
   * matching static *_Factory helpers and supply that feature's databases, HTTP stores,
   * preferences and event source. Factory.create makes one instance of each scope per component.
   */
  private final AuthTokenScope authTokenScope;

  /**
   * These three inputs are passed to most scope helpers below. The Application backs databases,
   * preferences and the Room engine, while properties and okHttpClient back the HTTP stores.
   */
  private final Application application;

  private final ClientProperties properties;

  private final OkHttpClient okHttpClient;

  private final AuthDomainScope authDomainScope;

  private final AuthRegionScope authRegionScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthNetworkScope authNetworkScope;

  /**
   * Private, so instances come only from Factory.create, which has already null-checked the three
   * external inputs. The scope arguments are not checked because create always constructs them
   * itself.
   */
  private DaggerKnowledgeManagementComponent(
          AuthTokenScope authTokenScopeParam,
          AuthDomainScope authDomainScopeParam,
          AuthRegionScope authRegionScopeParam,
          AuthGlobalScope authGlobalScopeParam,
          AuthIdTokenScope authIdTokenScopeParam,
          AuthAmitySCTokenScope authAmitySCTokenScopeParam,
          AuthNetworkScope authNetworkScopeParam,
          Application applicationParam,
          ClientProperties propertiesParam,
          OkHttpClient okHttpClientParam) {
    this.authTokenScope = authTokenScopeParam;
    this.application = applicationParam;
    this.properties = propertiesParam;
    this.okHttpClient = okHttpClientParam;
    this.authDomainScope = authDomainScopeParam;
    this.authRegionScope = authRegionScopeParam;
    this.authGlobalScope = authGlobalScopeParam;
    this.authIdTokenScope = authIdTokenScopeParam;
    this.authAmitySCTokenScope = authAmitySCTokenScopeParam;
    this.authNetworkScope = authNetworkScopeParam;
  }

  /**
   * Callers start here; the returned Factory holds no state of its own.
   */
  public static KnowledgeManagementComponent.Factory factory() {
    return new DaggerKnowledgeManagementComponent.Factory();
  }

  /**
   * Each call asks the scope helper again rather than reading a field, so repeated calls get
   * whatever the scope returns on each invocation.
   */
  private AuthTokenDatabase authTokenDatabase() {
    return AuthTokenScope_DatabaseFactory.database(authTokenScope, application);
  }

  private RoomAuthProduct roomAuthProduct() {
    return AuthTokenScope_EngineFactory.engine(authTokenScope, application);
  }

  /**
   * Built from properties and okHttpClient, not the Application; the same pair feeds the AmitySC
   * token and network HTTP stores further down.
   */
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
   * Runs twice for every AuthDomain built: once inside authTokenRepository() and once directly
   * from authDomain(). Each run also calls authTokenHttpStore(), so one AuthDomain build calls
   * authTokenHttpStore() three times in all.
   */
  private AuthTokenMultiRepository authTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  private AuthTokenRepository authTokenRepository() {
    // Argument order follows the AuthTokenRepository constructor: database, Room engine, HTTP
    // store, the scope's event source, preferences, then the multi-token repository.
    return new AuthTokenRepository(authTokenDatabase(), roomAuthProduct(), authTokenHttpStore(), AuthTokenScope_EventFactory.event(authTokenScope), authTokenPreference(), authTokenMultiRepository());
  }

  private AuthDomainDatabase authDomainDatabase() {
    return AuthDomainScope_DatabaseFactory.database(authDomainScope, application);
  }

  /**
   * The domain, region, global and id-token repositories each wrap only a database from their own
   * scope, with no HTTP store.
   */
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

  /**
   * The AmitySC token and network repositories each pair a database with an HTTP store, both taken
   * from that feature's own scope.
   */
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

  private AuthDomain authDomain() {
    // Combines all eight repositories. The multi-token repository passed here comes from a
    // separate authTokenMultiRepository() call, not the one already inside authTokenRepository().
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  private KnowledgeManagementAddress knowledgeManagementAddress() {
    return new KnowledgeManagementAddress(authDomain());
  }

  /**
   * Each call builds a full new address graph for the given fragment and overwrites any address
   * the fragment already held.
   */
  @Override
  public void inject(KnowledgeManagementFragment fragment) {
    injectKnowledgeManagementFragment(fragment);
  }

  private KnowledgeManagementFragment injectKnowledgeManagementFragment(
      KnowledgeManagementFragment instance) {
    // Writes the field through the static helper with a value built here, so no Provider is
    // involved on this path.
    KnowledgeManagementFragment_MembersInjector.injectAddress(instance, knowledgeManagementAddress());
    return instance;
  }

  /**
   * Checks the three external inputs before anything else, so a null input throws
   * NullPointerException at creation rather than later inside a scope helper.
   */
  private static final class Factory implements KnowledgeManagementComponent.Factory {
    @Override
    public KnowledgeManagementComponent create(Application application, ClientProperties properties,
        OkHttpClient okHttpClient) {
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(okHttpClient);
      // Every component gets its own new scope instances, so two components made by create never
      // share them.
      return new DaggerKnowledgeManagementComponent(new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), application, properties, okHttpClient);
    }
  }
}
