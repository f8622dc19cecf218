/*
 * Builds everything the automatic sign-in activity needs and hands it a presenter. Factory.create
 * checks the four caller-supplied values, then pairs them with new scope and module objects, and
 * the constructor only stores these in final fields. Each private method assembles one dependency
 * by calling the methods for its own dependencies, ending in static scope factory methods fed with
 * those fields. inject then builds the presenter through presenter(), which pulls in the sign-in,
 * network-switch, account and token-preference branches. No built object is stored, so every call
 * to a method below makes new instances.
 */
package com.syvavia.signin.auto;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.account.AccountDomain;
import com.syvavia.core.domain.account.AccountSwitchNetwork;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.auth.AuthIsAuthenticated;
import com.syvavia.core.domain.auth.AuthRegionActiveSet;
import com.syvavia.core.domain.auth.AuthStartupParamsSync;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenCurrent;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenUpdate;
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent;
import com.syvavia.core.domain.auth.network.AuthNetworkGet;
import com.syvavia.core.domain.auth.signin.AuthSignInWithCode;
import com.syvavia.core.domain.auth.signin.AuthSignInWithSelectNetwork;
import com.syvavia.core.domain.auth.signin.AuthSignInWithTrue;
import com.syvavia.core.domain.auth.token.AuthTokenFresh;
import com.syvavia.core.domain.socket.HttpAddress;
import com.syvavia.core.domain.socket.SocketAddress;
import com.syvavia.core.domain.socket.SocketDomain;
import com.syvavia.core.domain.socket.action.SocketConnect;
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
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.jitsi.di.TokenMultiDomain;
import com.syvavia.signin.network.NetworkDomain;
import com.syvavia.signin.network.NetworkModule;
import com.syvavia.signin.network.NetworkModule_ProvideViewModelFactory;
import com.syvavia.signin.network.NetworkViewModel;
import com.syvavia.signin.network.SwitchNetworkDomain;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DaggerSignInAutoComponent implements SignInAutoComponent {
  /**
   * The scope objects serve only as receivers for the static scope factory methods; each is made
   * once per component in Factory.create, so every graph this component builds passes the same
   * scope instances to those methods.
   */
  private final AuthTokenScope authTokenScope;

  private final Application injectedApplication;

  private final ClientProperties injectedClientProperties;

  private final OkHttpClient injectedOkHttpClient;

  private final AuthDomainScope authDomainScope;

  private final AuthRegionScope authRegionScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthNetworkScope authNetworkScope;

  private final SocketScope socketScope;

  private final AccountScope accountScope;

  private final SignInAutoModule signInAutoModule;

  private final NetworkModule networkModule;

  private final SignInAutoContract.View injectedView;

  private final DaggerSignInAutoComponent signInAutoComponent = this;

  /**
   * Private so that components come only from Factory; it just stores its arguments and builds
   * nothing, so no repository, database or presenter exists until inject runs.
   */
  private DaggerSignInAutoComponent(AuthTokenScope authTokenScopeParam,
      AuthDomainScope authDomainScopeParam, AuthRegionScope authRegionScopeParam,
      AuthGlobalScope authGlobalScopeParam, AuthIdTokenScope authIdTokenScopeParam,
      AuthAmitySCTokenScope authAmitySCTokenScopeParam, AuthNetworkScope authNetworkScopeParam,
      SocketScope socketScopeParam, AccountScope accountScopeParam,
      SignInAutoModule signInAutoModuleParam, NetworkModule networkModuleParam,
      Application applicationParam, ClientProperties clientPropertiesParam,
      OkHttpClient okHttpClientParam, SignInAutoContract.View viewParam) {
    this.signInAutoModule = signInAutoModuleParam;
    this.injectedView = viewParam;
    this.authTokenScope = authTokenScopeParam;
    this.injectedApplication = applicationParam;
    this.injectedClientProperties = clientPropertiesParam;
    this.injectedOkHttpClient = okHttpClientParam;
    this.authDomainScope = authDomainScopeParam;
    this.authRegionScope = authRegionScopeParam;
    this.authGlobalScope = authGlobalScopeParam;
    this.authIdTokenScope = authIdTokenScopeParam;
    this.authAmitySCTokenScope = authAmitySCTokenScopeParam;
    this.authNetworkScope = authNetworkScopeParam;
    this.socketScope = socketScopeParam;
    this.accountScope = accountScopeParam;
    this.networkModule = networkModuleParam;
  }

  /**
   * Factory holds no state, so each returned factory can build any number of independent
   * components.
   */
  public static SignInAutoComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Combines the eight auth repositories. Because this method is called from most use-case methods
   * below and builds afresh each time, one presenter() call creates many separate AuthDomain
   * objects, each with repository objects made new for it.
   */
  private AuthDomain authDomain() {
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  /**
   * Every database, engine, event and preference accessor passes the same injected Application to
   * its scope factory method.
   */
  private AuthDomainDatabase authDomainDatabase() {
    return AuthDomainScope_DatabaseFactory.database(authDomainScope, injectedApplication);
  }

  private AuthDomainRepository authDomainRepository() {
    return new AuthDomainRepository(authDomainDatabase());
  }

  private AuthRegionDatabase authRegionDatabase() {
    return AuthRegionScope_DatabaseFactory.database(authRegionScope, injectedApplication);
  }

  private AuthRegionRepository authRegionRepository() {
    return new AuthRegionRepository(authRegionDatabase());
  }

  private AuthGlobalDatabase authGlobalDatabase() {
    return AuthGlobalScope_DatabaseFactory.database(authGlobalScope, injectedApplication);
  }

  private AuthGlobalRepository authGlobalRepository() {
    return new AuthGlobalRepository(authGlobalDatabase());
  }

  private AuthIdTokenDatabase authIdTokenDatabase() {
    return AuthIdTokenScope_DatabaseFactory.database(authIdTokenScope, injectedApplication);
  }

  private AuthIdTokenRepository authIdTokenRepository() {
    return new AuthIdTokenRepository(authIdTokenDatabase());
  }

  private AuthAmitySCTokenDatabase authAmitySCTokenDatabase() {
    return AuthAmitySCTokenScope_DatabaseFactory.database(authAmitySCTokenScope, injectedApplication);
  }

  /**
   * HTTP-backed stores receive the client properties and the one OkHttpClient reference given to
   * Factory.create, so all of them are handed the same client instance.
   */
  private AuthAmitySCTokenHttpStore authAmitySCTokenHttpStore() {
    return AuthAmitySCTokenScope_HttpFactory.http(authAmitySCTokenScope, injectedClientProperties, injectedOkHttpClient);
  }

  private AuthAmitySCTokenRepository authAmitySCTokenRepository() {
    return new AuthAmitySCTokenRepository(authAmitySCTokenDatabase(), authAmitySCTokenHttpStore());
  }

  private AuthNetworkDatabase authNetworkDatabase() {
    return AuthNetworkScope_DatabaseFactory.database(authNetworkScope, injectedApplication);
  }

  private AuthNetworkHttpStore authNetworkHttpStore() {
    return AuthNetworkScope_HttpFactory.http(authNetworkScope, injectedClientProperties, injectedOkHttpClient);
  }

  private AuthNetworkRepository authNetworkRepository() {
    return new AuthNetworkRepository(authNetworkDatabase(), authNetworkHttpStore());
  }

  private AuthTokenDatabase authTokenDatabase() {
    return AuthTokenScope_DatabaseFactory.database(authTokenScope, injectedApplication);
  }

  /**
   * The auth Room engine comes from the token scope, separately from the token database made just
   * above.
   */
  private RoomAuthProduct roomAuthProduct() {
    return AuthTokenScope_EngineFactory.engine(authTokenScope, injectedApplication);
  }

  private AuthTokenHttpStore authTokenHttpStore() {
    return AuthTokenScope_HttpFactory.http(authTokenScope, injectedClientProperties, injectedOkHttpClient);
  }

  private AuthTokenPreference authTokenPreference() {
    return AuthTokenScope_PreferencesFactory.preferences(authTokenScope, injectedApplication);
  }

  private AuthTokenMultiDatabase authTokenMultiDatabase() {
    return AuthTokenScope_DatabaseTokenMultiFactory.databaseTokenMulti(authTokenScope, injectedApplication);
  }

  /**
   * Unlike the other repositories, the multi-token repository comes from a scope factory method
   * rather than a constructor, and gets its own multi-token database and token HTTP store.
   */
  private AuthTokenMultiRepository authTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  private AuthTokenRepository authTokenRepository() {
    // The token HTTP factory runs twice here, once for this argument and again inside
    // authTokenMultiRepository(), and the event is obtained inline from the scope alone.
    return new AuthTokenRepository(authTokenDatabase(), roomAuthProduct(), authTokenHttpStore(), AuthTokenScope_EventFactory.event(authTokenScope), authTokenPreference(), authTokenMultiRepository());
  }

  private HttpAddress httpAddress() {
    return new HttpAddress(authDomain());
  }

  private AuthTokenFresh authTokenFresh() {
    return new AuthTokenFresh(httpAddress(), authDomain());
  }

  private AuthIsAuthenticated authIsAuthenticated() {
    return new AuthIsAuthenticated(authDomain());
  }

  private SocketLiveEvent socketLiveEvent() {
    return SocketScope_EventFactory.event(socketScope, injectedApplication);
  }

  private SocketPreferenceStore socketPreferenceStore() {
    return SocketScope_PreferencesFactory.preferences(socketScope, injectedApplication);
  }

  /**
   * The remote source is fetched inline from the socket scope alone, while the event and
   * preference store also receive the Application.
   */
  private SocketRepository socketRepository() {
    return new SocketRepository(SocketScope_RemoteFactory.remote(socketScope), socketLiveEvent(), socketPreferenceStore());
  }

  private SocketDomain socketDomain() {
    return new SocketDomain(socketRepository());
  }

  private SocketAddress socketAddress() {
    return new SocketAddress(authDomain());
  }

  /**
   * Each of the four arguments is built fresh, and three of them build their own AuthDomain:
   * authIsAuthenticated() and socketAddress() one each, and authTokenFresh() two (one directly,
   * one through httpAddress()), so one SocketConnect brings four AuthDomain objects.
   */
  private SocketConnect socketConnect() {
    return new SocketConnect(authIsAuthenticated(), socketDomain(), authTokenFresh(), socketAddress());
  }

  /**
   * Worked count: authDomain() gives one AuthDomain, socketConnect() gives four, and httpAddress()
   * one more, so each AuthSignInWithCode is built with six separate AuthDomain objects.
   */
  private AuthSignInWithCode authSignInWithCode() {
    return new AuthSignInWithCode(authDomain(), socketConnect(), httpAddress());
  }

  private AuthSignInWithTrue authSignInWithTrue() {
    // The SocketDomain passed here is a second one, distinct from the one socketConnect() builds
    // for itself, each with its own SocketRepository.
    return new AuthSignInWithTrue(authDomain(), socketConnect(), httpAddress(), socketDomain());
  }

  private AuthSignInWithSelectNetwork authSignInWithSelectNetwork() {
    return new AuthSignInWithSelectNetwork(authDomain(), socketConnect(), httpAddress(), socketDomain());
  }

  private AuthRegionActiveSet authRegionActiveSet() {
    return new AuthRegionActiveSet(authDomain());
  }

  private AuthStartupParamsSync authStartupParamsSync() {
    return new AuthStartupParamsSync(authDomain());
  }

  /**
   * Bundles the three sign-in paths with the active-region and startup-params use cases;
   * presenter() builds one of these directly and switchNetworkDomain() builds another, so the
   * presenter graph holds two.
   */
  private SignInAutoDomain signInAutoDomain() {
    return new SignInAutoDomain(authSignInWithCode(), authSignInWithTrue(), authSignInWithSelectNetwork(), authRegionActiveSet(), authStartupParamsSync());
  }

  private AuthNetworkGet authNetworkGet() {
    return new AuthNetworkGet(authDomain());
  }

  private NetworkDomain networkDomain() {
    // Network lookup is paired with an authentication check, both over fresh AuthDomain objects.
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

  private AccountDatabase accountDatabase() {
    return AccountScope_DatabaseFactory.database(accountScope, injectedApplication);
  }

  private RoomDBProduct roomDBProduct() {
    return AccountScope_EngineFactory.engine(accountScope, injectedApplication);
  }

  private AccountLiveEvent accountLiveEvent() {
    return AccountScope_EventFactory.event(accountScope, injectedApplication);
  }

  private AccountRepository accountRepository() {
    // The account repository takes a database, a Room engine, a remote source fetched inline from
    // the account scope, and a live event; all but the remote source are built with the
    // Application.
    return new AccountRepository(accountDatabase(), roomDBProduct(), AccountScope_RemoteFactory.remote(accountScope), accountLiveEvent());
  }

  private AccountDomain accountDomain() {
    return new AccountDomain(accountRepository());
  }

  private AccountSwitchNetwork accountSwitchNetwork() {
    // Links auth state to account data when switching network, each side built fresh for this
    // call.
    return new AccountSwitchNetwork(authDomain(), accountDomain());
  }

  private NetworkViewModel networkViewModel() {
    // The view model comes from NetworkModule's provider method rather than a constructor, fed
    // with its own network, id-token and multi-token domains.
    return NetworkModule_ProvideViewModelFactory.provideViewModel(networkModule, networkDomain(), idTokenDomain(), tokenMultiDomain());
  }

  private SwitchNetworkDomain switchNetworkDomain() {
    // networkDomain(), idTokenDomain() and tokenMultiDomain() are called here and again inside
    // networkViewModel(), so SwitchNetworkDomain and its view model hold different instances of
    // those three domains.
    return new SwitchNetworkDomain(networkDomain(), signInAutoDomain(), idTokenDomain(), tokenMultiDomain(), accountSwitchNetwork(), networkViewModel());
  }

  private SignInAutoContract.Presenter presenter() {
    // The module's provider method receives the injected view together with the sign-in domain,
    // the token preference store and the network-switch domain.
    return SignInAutoModule_ProvidePresenterFactory.providePresenter(signInAutoModule, injectedView, signInAutoDomain(), authTokenPreference(), switchNetworkDomain());
  }

  /**
   * Each call, for the same or a different activity, builds a whole new presenter graph; nothing
   * from an earlier call is reused.
   */
  @Override
  public void inject(SignInAutoActivity activity) {
    injectSignInAutoActivity(activity);
  }

  private SignInAutoActivity injectSignInAutoActivity(SignInAutoActivity instance) {
    // The presenter is assigned straight to the activity's field through the static helper, not
    // through a Provider.
    SignInAutoActivity_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * Stateless; its create method is the only place a component is constructed.
   */
  private static final class Factory implements SignInAutoComponent.Factory {
    @Override
    public SignInAutoComponent create(Application application,
        ClientProperties clientProperties, OkHttpClient okHttpClient,
        SignInAutoContract.View view) {
      // Each check throws before anything is built, so a null argument never reaches the scope
      // factory methods or the presenter.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(clientProperties);
      Preconditions.checkNotNull(okHttpClient);
      Preconditions.checkNotNull(view);
      // Scopes and modules need no input, so they are made here. All fifteen constructor
      // parameters have distinct types, so a swap in this positional list fails to compile.
      return new DaggerSignInAutoComponent(new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), new SocketScope(), new AccountScope(), new SignInAutoModule(), new NetworkModule(), application, clientProperties, okHttpClient, view);
    }
  }
}
