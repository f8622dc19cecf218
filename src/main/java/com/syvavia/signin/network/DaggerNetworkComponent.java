/*
 * Builds the object graph that the two network sign-in activities need and writes it into them.
 * Factory.create checks its three inputs and creates one instance of each scope holder and of
 * NetworkModule. It keeps those, with the application, client properties and HTTP client, in final
 * fields for the component's life. Each private provision method calls a static factory or a
 * constructor on every call and stores nothing. Repositories feed AuthDomain, AuthDomain feeds the
 * use-case objects, and those feed NetworkViewModel. The inject methods are the entry points, and
 * an activity gets fresh domain objects each time it is injected.
 */
package com.syvavia.signin.network;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.account.AccountDomain;
import com.syvavia.core.domain.account.AccountSwitchNetwork;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.auth.AuthIsAuthenticated;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenCurrent;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenUpdate;
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent;
import com.syvavia.core.domain.auth.network.AuthNetworkGet;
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
import com.syvavia.core.service.room.auth.RoomAuthProduct;
import com.syvavia.core.service.room.db.RoomDBProduct;
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.jitsi.di.TokenMultiDomain;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DaggerNetworkComponent implements NetworkComponent {
  private final NetworkModule networkModule;

  /**
   * The scope holders are passed to the per-scope static factories. Factory.create creates each
   * one once, so every provision call on this component reaches the same holder instances.
   */
  private final AuthTokenScope authTokenScope;

  private final Application application;

  private final ClientProperties properties;

  private final OkHttpClient okHttpClient;

  private final DaggerNetworkComponent networkComponent = this;

  private final AuthDomainScope authDomainScope;

  private final AuthRegionScope authRegionScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthNetworkScope authNetworkScope;

  private final AccountScope accountScope;

  /**
   * The constructor is private, so the only way in is factory().create(...), which runs the null
   * checks first. The constructor only stores its arguments.
   */
  private DaggerNetworkComponent(AuthTokenScope authTokenScopeParam,
      AuthDomainScope authDomainScopeParam, AuthRegionScope authRegionScopeParam,
      AuthGlobalScope authGlobalScopeParam, AuthIdTokenScope authIdTokenScopeParam,
      AuthAmitySCTokenScope authAmitySCTokenScopeParam, AuthNetworkScope authNetworkScopeParam,
      NetworkModule networkModuleParam, AccountScope accountScopeParam,
      Application applicationParam, ClientProperties propertiesParam,
      OkHttpClient okHttpClientParam) {
    this.networkModule = networkModuleParam;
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
    this.accountScope = accountScopeParam;
  }

  /**
   * Returns a new stateless Factory on each call; the component itself comes from create.
   */
  public static NetworkComponent.Factory factory() {
    return new DaggerNetworkComponent.Factory();
  }

  /**
   * Each per-scope method like this passes the scope holder and the needed platform object to a
   * static factory. This class keeps no result, so every call goes back to the factory.
   */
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
   * Called twice per authDomain(), once inside authTokenRepository() and once directly. One
   * AuthDomain therefore comes from two separate multi-token factory calls, each with its own
   * authTokenHttpStore() call.
   */
  private AuthTokenMultiRepository authTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  /**
   * Combines six collaborators, and the event factory needs only the scope holder.
   * authTokenHttpStore() is called here and again inside authTokenMultiRepository(), so each
   * repository causes two HTTP store factory calls.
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
   * Builds a new AuthDomain from eight repositories each time. Its callers are authNetworkGet,
   * authIsAuthenticated, authIdTokenUpdate, authIdTokenCurrent, authTokenMultiCurrent and
   * accountSwitchNetwork, and they never share one AuthDomain instance.
   */
  private AuthDomain authDomain() {
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  private AuthNetworkGet authNetworkGet() {
    return new AuthNetworkGet(authDomain());
  }

  private AuthIsAuthenticated authIsAuthenticated() {
    return new AuthIsAuthenticated(authDomain());
  }

  /**
   * Pairs network fetching with the authentication check, and each of the two use cases gets its
   * own AuthDomain.
   */
  private NetworkDomain networkDomain() {
    return new NetworkDomain(authNetworkGet(), authIsAuthenticated());
  }

  private AuthIdTokenUpdate authIdTokenUpdate() {
    return new AuthIdTokenUpdate(authDomain());
  }

  private AuthIdTokenCurrent authIdTokenCurrent() {
    return new AuthIdTokenCurrent(authDomain());
  }

  private IdTokenDomain idTokenDomain() {
    return new IdTokenDomain(authIdTokenUpdate(), authIdTokenCurrent());
  }

  private AuthTokenMultiCurrent authTokenMultiCurrent() {
    return new AuthTokenMultiCurrent(authDomain());
  }

  private TokenMultiDomain tokenMultiDomain() {
    return new TokenMultiDomain(authTokenMultiCurrent());
  }

  /**
   * Goes through the module's provides method rather than NetworkViewModel's constructor, so a
   * null result from the module throws. One call builds five AuthDomain instances: two for
   * networkDomain(), two for idTokenDomain() and one for tokenMultiDomain().
   */
  private NetworkViewModel networkViewModel() {
    return NetworkModule_ProvideViewModelFactory.provideViewModel(networkModule, networkDomain(), idTokenDomain(), tokenMultiDomain());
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

  /**
   * The remote part of the account graph needs only the scope holder; the database, engine and
   * event parts also take the application.
   */
  private AccountRepository accountRepository() {
    return new AccountRepository(accountDatabase(), roomDBProduct(), AccountScope_RemoteFactory.remote(accountScope), accountLiveEvent());
  }

  private AccountDomain accountDomain() {
    return new AccountDomain(accountRepository());
  }

  /**
   * Needs both the auth graph and the account graph. Its AuthDomain is separate from the five
   * built inside the view model.
   */
  private AccountSwitchNetwork accountSwitchNetwork() {
    return new AccountSwitchNetwork(authDomain(), accountDomain());
  }

  /**
   * The helper returns the activity, but that value is dropped because injection changes the
   * activity in place.
   */
  @Override
  public void inject(NetworkActivity activity) {
    injectNetworkActivity(activity);
  }

  @Override
  public void inject(PublicNetworkActivity activity) {
    injectPublicNetworkActivity(activity);
  }

  /**
   * Sets the view model before the preference. The preference comes from its own factory call,
   * separate from the one made inside the view model's AuthTokenRepository.
   */
  private NetworkActivity injectNetworkActivity(NetworkActivity instance) {
    NetworkActivity_MembersInjector.injectViewModel(instance, networkViewModel());
    NetworkActivity_MembersInjector.injectPreference(instance, authTokenPreference());
    return instance;
  }

  /**
   * Does the same as the NetworkActivity path and adds an AccountSwitchNetwork, so one injection
   * builds six AuthDomain instances in total.
   */
  private PublicNetworkActivity injectPublicNetworkActivity(PublicNetworkActivity instance) {
    PublicNetworkActivity_MembersInjector.injectViewModel(instance, networkViewModel());
    PublicNetworkActivity_MembersInjector.injectAuthTokenPreference(instance, authTokenPreference());
    PublicNetworkActivity_MembersInjector.injectAccountSwitchNetwork(instance, accountSwitchNetwork());
    return instance;
  }

  /**
   * Holds no state and only checks inputs and assembles the component.
   */
  private static final class Factory implements NetworkComponent.Factory {
    @Override
    public NetworkComponent create(Application application, ClientProperties properties,
        OkHttpClient okHttpClient) {
      // The null checks run before anything is built. A null input therefore throws
      // NullPointerException from create rather than later inside a provision method.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(okHttpClient);
      // Each scope holder and the module are constructed with no arguments, once per component.
      // Components from separate create calls share none of them.
      return new DaggerNetworkComponent(new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), new NetworkModule(), new AccountScope(), application, properties, okHttpClient);
    }
  }
}
