/*
 * Builds everything StartUpConfigActivity needs from three caller-supplied values (Application,
 * ClientProperties, OkHttpClient) and seven scope objects that the factory creates itself. Each
 * private method builds one piece by passing the matching scope, plus the application or the
 * properties and HTTP client, to a static factory. The repositories are combined into an
 * AuthDomain, and each use case injected into the activity wraps an AuthDomain. No method caches
 * its result, so every call rebuilds its whole subtree. Callers obtain an instance through
 * factory().create(...) and then call inject(activity).
 */
package com.syvavia.signin.landing;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.auth.AuthGlobalConfig;
import com.syvavia.core.domain.auth.AuthStartupParamsSync;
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

public final class DaggerStartUpConfigComponent implements StartUpConfigComponent {
  /**
   * The application reaches every database, engine and preferences factory, while properties and
   * okHttpClient reach only the three HTTP-store factories.
   */
  private final OkHttpClient okHttpClient;

  private final ClientProperties properties;

  /**
   * Each scope field is a plain instance made in Factory.create and passed as the first argument
   * to its static factory methods, so one set of scopes exists per component.
   */
  private final AuthNetworkScope authNetworkScope;

  private final Application application;

  private final AuthTokenScope authTokenScope;

  private final AuthDomainScope authDomainScope;

  private final AuthRegionScope authRegionScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final DaggerStartUpConfigComponent startUpConfigComponent;

  /**
   * Private so that instances come only from Factory, which has already null-checked the three
   * external arguments; the scopes are stored exactly as given.
   */
  private DaggerStartUpConfigComponent(AuthTokenScope authTokenScopeParam,
      AuthDomainScope authDomainScopeParam, AuthRegionScope authRegionScopeParam,
      AuthGlobalScope authGlobalScopeParam, AuthIdTokenScope authIdTokenScopeParam,
      AuthAmitySCTokenScope authAmitySCTokenScopeParam, AuthNetworkScope authNetworkScopeParam,
      Application applicationParam, ClientProperties propertiesParam,
      OkHttpClient okHttpClientParam) {
    this.startUpConfigComponent = this;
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
   * Callers use factory().create(application, properties, client) to get a component whose only
   * public job is inject.
   */
  public static StartUpConfigComponent.Factory factory() {
    return new Factory();
  }

  private AuthTokenDatabase authTokenDatabase() {
    return AuthTokenScope_DatabaseFactory.database(authTokenScope, application);
  }

  private RoomAuthProduct roomAuthProduct() {
    return AuthTokenScope_EngineFactory.engine(authTokenScope, application);
  }

  /**
   * One authDomain() call runs this three times: directly for AuthTokenRepository, and through the
   * two authTokenMultiRepository() calls, so the token HTTP stores are separate objects.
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
   * Within one authDomain() call this runs twice, once inside authTokenRepository() and once
   * directly, so AuthTokenRepository and AuthDomain hold two distinct multi repositories.
   */
  private AuthTokenMultiRepository authTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  private AuthTokenRepository authTokenRepository() {
    // Arguments follow the AuthTokenRepository constructor order: database, engine, HTTP store,
    // event, preferences, multi repository; the event is built from the scope alone, without the
    // application or client.
    return new AuthTokenRepository(authTokenDatabase(), roomAuthProduct(), authTokenHttpStore(), AuthTokenScope_EventFactory.event(authTokenScope), authTokenPreference(), authTokenMultiRepository());
  }

  private AuthDomainDatabase authDomainDatabase() {
    return AuthDomainScope_DatabaseFactory.database(authDomainScope, application);
  }

  private AuthDomainRepository authDomainRepository() {
    // The domain, region, global and id-token repositories share one pattern: a single database
    // built from their scope and the application, with no HTTP store.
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
    // The AmitySC token and network repositories each pair a database with an HTTP store built
    // from properties and the shared OkHttpClient.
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
   * Collects eight repositories into one AuthDomain; every call builds a completely fresh set, so
   * two callers never receive the same repository instances.
   */
  private AuthDomain authDomain() {
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  /**
   * This use case and AuthGlobalConfig below each call authDomain() separately, so one injection
   * creates two independent AuthDomain graphs.
   */
  private AuthStartupParamsSync authStartupParamsSync() {
    return new AuthStartupParamsSync(authDomain());
  }

  private AuthGlobalConfig authGlobalConfig() {
    return new AuthGlobalConfig(authDomain());
  }

  @Override
  public void inject(StartUpConfigActivity activity) {
    injectStartUpConfigActivity(activity);
  }

  /**
   * Sets startupUseCase first and configUseCase second, writing the fields through the static
   * helpers rather than through Provider objects.
   */
  private StartUpConfigActivity injectStartUpConfigActivity(StartUpConfigActivity instance) {
    StartUpConfigActivity_MembersInjector.injectStartupUseCase(instance, authStartupParamsSync());
    StartUpConfigActivity_MembersInjector.injectConfigUseCase(instance, authGlobalConfig());
    return instance;
  }

  /**
   * Creates the component; every create call makes a new set of seven scope objects, so separate
   * components share only the three arguments passed in.
   */
  private static final class Factory implements StartUpConfigComponent.Factory {
    @Override
    public StartUpConfigComponent create(Application application, ClientProperties properties,
        OkHttpClient okHttpClient) {
      // Each check throws NullPointerException on a null argument, so a bad call fails here
      // instead of later inside a factory method.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(okHttpClient);
      return new DaggerStartUpConfigComponent(new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), application, properties, okHttpClient);
    }
  }
}
