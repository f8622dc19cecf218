/*
 * Assembles everything SettingsFragment needs: a SettingsDomain built from the active-region check
 * and the logout flow, plus an AuthGlobalConfig. The Factory takes the Application,
 * ClientProperties and OkHttpClient, rejects null for each, and creates one object for every
 * scope. From then on, each private provider method combines those stored values into databases,
 * HTTP stores, repositories and domains. No provider caches its result, so one inject call builds
 * the auth graph three times: once each for authRegionActive, accountLogout and authGlobalConfig.
 */
package com.syvavia.feature.authorized.more.fragment;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.account.AccountDomain;
import com.syvavia.core.domain.account.AccountLogout;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.auth.AuthGlobalConfig;
import com.syvavia.core.domain.auth.AuthRegionActive;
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

public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Supplies every auth-token piece: the database, Room engine, HTTP store, preferences,
   * multi-token database, multi-token repository and live event.
   */
  private final AuthTokenScope authTokenScope;

  private final Application application;

  private final ClientProperties properties;

  /**
   * Shared by the three HTTP stores (auth token, AmitySC token and auth network); each store gets
   * it together with properties from its own scope's factory.
   */
  private final OkHttpClient okHttpClient;

  private final AuthDomainScope authDomainScope;

  private final AuthRegionScope authRegionScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthNetworkScope authNetworkScope;

  private final SocketScope socketScope;

  private final AccountScope accountScope;

  private final DaggerSettingsComponent settingsComponent = this;

  /**
   * Parameters arrive as the socket scope, the auth scopes, the account scope, then the three
   * runtime values. The assignments below run in another order, which does no harm because each
   * one only stores a reference.
   */
  private DaggerSettingsComponent(SocketScope socketScopeParam, AuthTokenScope authTokenScopeParam,
      AuthDomainScope authDomainScopeParam, AuthRegionScope authRegionScopeParam,
      AuthGlobalScope authGlobalScopeParam, AuthIdTokenScope authIdTokenScopeParam,
      AuthAmitySCTokenScope authAmitySCTokenScopeParam, AuthNetworkScope authNetworkScopeParam,
      AccountScope accountScopeParam, Application applicationParam,
      ClientProperties propertiesParam, OkHttpClient okHttpClientParam) {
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
    this.socketScope = socketScopeParam;
    this.accountScope = accountScopeParam;
  }

  public static SettingsComponent.Factory factory() {
    return new Factory();
  }

  private AuthTokenDatabase authTokenDatabase() {
    return AuthTokenScope_DatabaseFactory.database(authTokenScope, application);
  }

  /**
   * The Room engine for auth tokens comes from the same scope and Application as the token
   * database, but through a separate factory call.
   */
  private RoomAuthProduct roomAuthProduct() {
    return AuthTokenScope_EngineFactory.engine(authTokenScope, application);
  }

  /**
   * Runs twice for each AuthDomain: once directly from authTokenRepository and once through
   * authTokenMultiRepository, so a single repository graph calls this factory twice.
   */
  private AuthTokenHttpStore authTokenHttpStore() {
    return AuthTokenScope_HttpFactory.http(authTokenScope, properties, okHttpClient);
  }

  private AuthTokenPreference authTokenPreference() {
    return AuthTokenScope_PreferencesFactory.preferences(authTokenScope, application);
  }

  /**
   * Kept apart from authTokenDatabase; the multi-token store feeds only authTokenMultiRepository.
   */
  private AuthTokenMultiDatabase authTokenMultiDatabase() {
    return AuthTokenScope_DatabaseTokenMultiFactory.databaseTokenMulti(authTokenScope, application);
  }

  /**
   * Combines the multi-token database with an HTTP store through the scope's freshTokenMulti
   * provider. authDomain reaches this method twice, once directly and once inside
   * authTokenRepository, so one AuthDomain receives two separate results.
   */
  private AuthTokenMultiRepository authTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  /**
   * Takes six inputs in a fixed order: the single-token database, the Room engine, the HTTP store,
   * the scope's event, the preferences and the multi-token repository. The event is the only input
   * read straight from the scope without a local helper.
   */
  private AuthTokenRepository authTokenRepository() {
    return new AuthTokenRepository(authTokenDatabase(), roomAuthProduct(), authTokenHttpStore(), AuthTokenScope_EventFactory.event(authTokenScope), authTokenPreference(), authTokenMultiRepository());
  }

  private AuthDomainDatabase authDomainDatabase() {
    return AuthDomainScope_DatabaseFactory.database(authDomainScope, application);
  }

  /**
   * The domain, region, global and id-token repositories each wrap only a database from their own
   * scope, so none of them touches the network client.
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
   * Unlike the four database-only repositories, the AmitySC token and network repositories pair a
   * database with an HTTP store built from properties and okHttpClient.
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

  /**
   * Gathers all eight auth repositories into one new AuthDomain. For example, a single call runs
   * the auth-token HTTP store factory twice and the multi-token provider twice, as traced at
   * authTokenHttpStore and authTokenMultiRepository.
   */
  private AuthDomain authDomain() {
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  private AuthRegionActive authRegionActive() {
    return new AuthRegionActive(authDomain());
  }

  private SocketLiveEvent socketLiveEvent() {
    return SocketScope_EventFactory.event(socketScope, application);
  }

  private SocketPreferenceStore socketPreferenceStore() {
    return SocketScope_PreferencesFactory.preferences(socketScope, application);
  }

  /**
   * The remote source comes straight from the socket scope, while the live event and the
   * preference store are built from the Application.
   */
  private SocketRepository socketRepository() {
    return new SocketRepository(SocketScope_RemoteFactory.remote(socketScope), socketLiveEvent(), socketPreferenceStore());
  }

  private SocketDomain socketDomain() {
    return new SocketDomain(socketRepository());
  }

  private AccountDatabase accountDatabase() {
    return AccountScope_DatabaseFactory.database(accountScope, application);
  }

  /**
   * Account data uses its own Room engine from the account scope, separate from the
   * RoomAuthProduct used for auth tokens.
   */
  private RoomDBProduct roomDBProduct() {
    return AccountScope_EngineFactory.engine(accountScope, application);
  }

  private AccountLiveEvent accountLiveEvent() {
    return AccountScope_EventFactory.event(accountScope, application);
  }

  /**
   * Takes the database, Room engine, the scope's remote source and the live event. Only the remote
   * source needs no Application.
   */
  private AccountRepository accountRepository() {
    return new AccountRepository(accountDatabase(), roomDBProduct(), AccountScope_RemoteFactory.remote(accountScope), accountLiveEvent());
  }

  private AccountDomain accountDomain() {
    return new AccountDomain(accountRepository());
  }

  /**
   * Logout needs the auth, socket and account domains. Its AuthDomain is a new one, distinct from
   * the one inside authRegionActive, because authDomain() is called again here.
   */
  private AccountLogout accountLogout() {
    return new AccountLogout(authDomain(), socketDomain(), accountDomain());
  }

  /**
   * Each call builds two AuthDomain instances (one through authRegionActive, one through
   * accountLogout), one socket domain and one account domain.
   */
  private SettingsDomain settingsDomain() {
    return new SettingsDomain(authRegionActive(), accountLogout());
  }

  /**
   * AuthGlobalConfig gets a third AuthDomain of its own instead of sharing either of the two
   * inside settingsDomain.
   */
  private AuthGlobalConfig authGlobalConfig() {
    return new AuthGlobalConfig(authDomain());
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * Injects the settings domain before the config use case. Counting both, one inject call builds
   * three AuthDomain instances and runs every auth scope's database factory at least three times.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectDomain(instance, settingsDomain());
    SettingsFragment_MembersInjector.injectConfigUseCase(instance, authGlobalConfig());
    return instance;
  }

  private static final class Factory implements SettingsComponent.Factory {
    @Override
    public SettingsComponent create(Application application, ClientProperties properties,
        OkHttpClient okHttpClient) {
      // The three arguments are checked in turn. The first null raises a NullPointerException, and
      // no scope object has been created at that point.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(okHttpClient);
      // Each scope is made with its no-argument constructor, one per component. This factory
      // offers no way to pass in a scope that was configured beforehand.
      return new DaggerSettingsComponent(new SocketScope(), new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), new AccountScope(), application, properties, okHttpClient);
    }
  }
}
