/*
 * Builds the home screen's presenter and hands it to the activity. Factory.create null-checks four
 * caller inputs (application, view, client properties, HTTP client) and pairs them with freshly
 * built module and scope objects. inject then calls presenter(), which pulls its dependencies
 * through chains of private provider methods that end in module factory calls or constructors. No
 * provider method caches its result, so every call re-runs its factories and constructors, and
 * objects made with new are never shared between two consumers. A component must come from
 * factory().create(...) before inject is called.
 */
package com.syvavia.home.di;

import android.app.Application;

import com.syvavia.application.multiplenetwork.LocalNotificationNetwork;
import com.syvavia.checkin.repository.CheckIOModule;
import com.syvavia.checkin.repository.CheckIOModule_DbFactory;
import com.syvavia.checkin.repository.CheckIOModule_RemoteFactory;
import com.syvavia.checkin.repository.CheckIORepository;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService;
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule;
import com.syvavia.checkin.repository.local.core.CheckIORoomModule_RoomFactory;
import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread;
import com.syvavia.checkin.usercases.CheckIOSettingsSync;
import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.account.AccountDomain;
import com.syvavia.core.domain.account.AccountIsLegacyNetwork;
import com.syvavia.core.domain.account.AccountLogout;
import com.syvavia.core.domain.account.AccountSwitchNetwork;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.auth.AuthIsAuthenticated;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenCurrent;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenUpdate;
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent;
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiFresh;
import com.syvavia.core.domain.auth.network.AuthNetworkGet;
import com.syvavia.core.domain.auth.token.AuthTokenCurrent;
import com.syvavia.core.domain.socket.HttpAddress;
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
import com.syvavia.home.HomeActivity2;
import com.syvavia.home.HomeActivity2_MembersInjector;
import com.syvavia.home.HomeActivityContract;
import com.syvavia.home.firstconnectionrequestmaker.FirstConnectionRequestMaker;
import com.syvavia.home.firstconnectionrequestmaker.SyncCheckInSettingsRequestMaker;
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.signin.network.NetworkDomain;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Implements HomePresentationComponent; the constructor is private, so the nested Factory is the
 * only way to get an instance.
 */
public final class DaggerHomePresentationComponent implements HomePresentationComponent {
  private final DaggerHomePresentationComponent homePresentationComponent = this;

  /**
   * Each scope and module field is passed as the first argument to its matching factory class,
   * together with whatever shared inputs that factory needs.
   */
  private final AccountScope accountScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthDomainScope authDomainScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthNetworkScope authNetworkScope;

  private final AuthRegionScope authRegionScope;

  private final AuthTokenScope authTokenScope;

  /**
   * Feeds every database, engine, preference and event factory below, from check-in storage to the
   * socket event source.
   */
  private final Application application;

  private final CheckIOModule checkIOModule;

  private final CheckIORoomModule checkIORoomModule;

  /**
   * properties and okHttpClient are read only by the three HTTP store providers: auth token,
   * AmitySC token and auth network.
   */
  private final ClientProperties properties;

  private final OkHttpClient okHttpClient;

  private final HomePresentationModule homePresentationModule;

  private final SocketScope socketScope;

  /**
   * Used twice per presenter build: once for the lifecycle provider and once passed straight to
   * the presenter factory.
   */
  private final HomeActivityContract.View view;

  /**
   * Only stores references, with no checks. Null inputs are rejected earlier, in Factory.create.
   */
  private DaggerHomePresentationComponent(
      HomePresentationModule homePresentationModuleParam,
      CheckIOModule checkIOModuleParam,
      CheckIORoomModule checkIORoomModuleParam,
      SocketScope socketScopeParam,
      AuthTokenScope authTokenScopeParam,
      AuthDomainScope authDomainScopeParam,
      AuthRegionScope authRegionScopeParam,
      AuthGlobalScope authGlobalScopeParam,
      AuthIdTokenScope authIdTokenScopeParam,
      AuthAmitySCTokenScope authAmitySCTokenScopeParam,
      AuthNetworkScope authNetworkScopeParam,
      AccountScope accountScopeParam,
      Application applicationParam,
      HomeActivityContract.View viewParam,
      ClientProperties propertiesParam,
      OkHttpClient okHttpClientParam) {
    this.homePresentationModule = homePresentationModuleParam;
    this.view = viewParam;
    this.checkIOModule = checkIOModuleParam;
    this.checkIORoomModule = checkIORoomModuleParam;
    this.application = applicationParam;
    this.authTokenScope = authTokenScopeParam;
    this.properties = propertiesParam;
    this.okHttpClient = okHttpClientParam;
    this.authDomainScope = authDomainScopeParam;
    this.authRegionScope = authRegionScopeParam;
    this.authGlobalScope = authGlobalScopeParam;
    this.authIdTokenScope = authIdTokenScopeParam;
    this.authAmitySCTokenScope = authAmitySCTokenScopeParam;
    this.authNetworkScope = authNetworkScopeParam;
    this.accountScope = accountScopeParam;
    this.socketScope = socketScopeParam;
  }

  /**
   * Returns a new Factory on each call; the Factory holds no state, so every create call is
   * independent.
   */
  public static HomePresentationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Derives the activity lifecycle source from the view through the module; its only consumer here
   * is the check-in settings request maker.
   */
  private LifecycleProvider<ActivityEvent> lifecycleProviderOfActivityEvent() {
    return HomePresentationModule_ProvideLifecycleProviderFactory.provideLifecycleProvider(
        homePresentationModule, view);
  }

  /**
   * Start of the check-in chain: a Room-backed service built from the application, wrapped by the
   * db store, then combined with the remote source in CheckIORepository.
   */
  private CheckIODatabaseService checkIODatabaseService() {
    return CheckIORoomModule_RoomFactory.room(checkIORoomModule, application);
  }

  private CheckIODatabaseStore checkIODatabaseStore() {
    return CheckIOModule_DbFactory.db(checkIOModule, checkIODatabaseService());
  }

  /**
   * Not cached, so the settings sync and the unread check each end up holding their own
   * CheckIORepository, which makes two per presenter.
   */
  private CheckIORepository checkIORepository() {
    return new CheckIORepository(
        checkIODatabaseStore(), CheckIOModule_RemoteFactory.remote(checkIOModule));
  }

  private CheckIOSettingsSync checkIOSettingsSync() {
    return new CheckIOSettingsSync(checkIORepository());
  }

  /**
   * Ties the check-in settings sync to the activity lifecycle so it can serve as a
   * first-connection request.
   */
  private SyncCheckInSettingsRequestMaker syncCheckInSettingsRequestMaker() {
    return new SyncCheckInSettingsRequestMaker(
        lifecycleProviderOfActivityEvent(), checkIOSettingsSync());
  }

  /**
   * The module decides how the single settings request maker becomes a list, so adding a request
   * maker means changing both the module method and this call.
   */
  private List<FirstConnectionRequestMaker> listOfFirstConnectionRequestMaker() {
    return HomePresentationModule_ProvideRequestMakersFactory.provideRequestMakers(
        homePresentationModule, syncCheckInSettingsRequestMaker());
  }

  /**
   * Gives the presenter a use case built on its own repository, separate from the one the settings
   * sync uses.
   */
  private CheckIONotificationsHasUnread checkIONotificationsHasUnread() {
    return new CheckIONotificationsHasUnread(checkIORepository());
  }

  /**
   * Start of the auth token group; the database, engine and preference factories all take only the
   * scope and the application.
   */
  private AuthTokenDatabase authTokenDatabase() {
    return AuthTokenScope_DatabaseFactory.database(authTokenScope, application);
  }

  private RoomAuthProduct roomAuthProduct() {
    return AuthTokenScope_EngineFactory.engine(authTokenScope, application);
  }

  /**
   * Each call asks the scope's factory for a store; per AuthDomain this runs three times, once
   * directly in authTokenRepository and once in each of the two authTokenMultiRepository calls.
   */
  private AuthTokenHttpStore authTokenHttpStore() {
    return AuthTokenScope_HttpFactory.http(authTokenScope, properties, okHttpClient);
  }

  private AuthTokenPreference authTokenPreference() {
    return AuthTokenScope_PreferencesFactory.preferences(authTokenScope, application);
  }

  private AuthTokenMultiDatabase authTokenMultiDatabase() {
    return AuthTokenScope_DatabaseTokenMultiFactory.databaseTokenMulti(
        authTokenScope, application);
  }

  /**
   * Joins the multi-token database with the token HTTP store. It is called inside
   * authTokenRepository and again directly by authDomain, so each AuthDomain runs it twice.
   */
  private AuthTokenMultiRepository authTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(
        authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  /**
   * The argument order (database, engine, HTTP store, event source, preferences, multi repository)
   * must match the AuthTokenRepository constructor; the event source comes straight from the scope
   * with no other inputs.
   */
  private AuthTokenRepository authTokenRepository() {
    return new AuthTokenRepository(
        authTokenDatabase(),
        roomAuthProduct(),
        authTokenHttpStore(),
        AuthTokenScope_EventFactory.event(authTokenScope),
        authTokenPreference(),
        authTokenMultiRepository());
  }

  /**
   * Domain, region, global and id-token repositories follow one pattern: a single database from
   * their scope and the application, with no HTTP access.
   */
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

  /**
   * The AmitySC token and network repositories also get an HTTP store built from properties and
   * okHttpClient.
   */
  private AuthAmitySCTokenDatabase authAmitySCTokenDatabase() {
    return AuthAmitySCTokenScope_DatabaseFactory.database(authAmitySCTokenScope, application);
  }

  private AuthAmitySCTokenHttpStore authAmitySCTokenHttpStore() {
    return AuthAmitySCTokenScope_HttpFactory.http(
        authAmitySCTokenScope, properties, okHttpClient);
  }

  private AuthAmitySCTokenRepository authAmitySCTokenRepository() {
    return new AuthAmitySCTokenRepository(
        authAmitySCTokenDatabase(), authAmitySCTokenHttpStore());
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
   * Gathers the eight auth repositories into a new AuthDomain on each call. One presenter build
   * calls this eleven times: network get, is-authenticated, id-token update, id-token current,
   * token current, multi current, httpAddress, multi fresh, switch network, legacy check and
   * logout, each with its own repository graph.
   */
  private AuthDomain authDomain() {
    return new AuthDomain(
        authTokenRepository(),
        authTokenMultiRepository(),
        authDomainRepository(),
        authRegionRepository(),
        authGlobalRepository(),
        authIdTokenRepository(),
        authAmitySCTokenRepository(),
        authNetworkRepository());
  }

  private AuthNetworkGet authNetworkGet() {
    return new AuthNetworkGet(authDomain());
  }

  private AuthIsAuthenticated authIsAuthenticated() {
    return new AuthIsAuthenticated(authDomain());
  }

  /**
   * Pairs network lookup with the authentication check; each wraps its own AuthDomain.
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

  /**
   * Combines id-token update and read, each backed by its own AuthDomain.
   */
  private IdTokenDomain idTokenDomain() {
    return new IdTokenDomain(authIdTokenUpdate(), authIdTokenCurrent());
  }

  private AuthTokenCurrent authTokenCurrent() {
    return new AuthTokenCurrent(authDomain());
  }

  private AuthTokenMultiCurrent authTokenMultiCurrent() {
    return new AuthTokenMultiCurrent(authDomain());
  }

  /**
   * HTTP addresses are resolved from the auth state through AuthDomain.
   */
  private HttpAddress httpAddress() {
    return new HttpAddress(authDomain());
  }

  /**
   * Gets two separate AuthDomain instances, one inside httpAddress and one passed directly.
   */
  private AuthTokenMultiFresh authTokenMultiFresh() {
    return new AuthTokenMultiFresh(httpAddress(), authDomain());
  }

  /**
   * Account group: the database, engine and event source each take the scope and the application,
   * and the remote source takes only the scope.
   */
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
   * The constructor order is database, engine, remote, event source.
   */
  private AccountRepository accountRepository() {
    return new AccountRepository(
        accountDatabase(),
        roomDBProduct(),
        AccountScope_RemoteFactory.remote(accountScope),
        accountLiveEvent());
  }

  /**
   * Built twice per presenter, once for switching networks and once inside logout.
   */
  private AccountDomain accountDomain() {
    return new AccountDomain(accountRepository());
  }

  /**
   * Needs both auth and account state to switch the active network.
   */
  private AccountSwitchNetwork accountSwitchNetwork() {
    return new AccountSwitchNetwork(authDomain(), accountDomain());
  }

  /**
   * Socket group: the event source and preference store come from the application, and the remote
   * source comes from the scope alone.
   */
  private SocketLiveEvent socketLiveEvent() {
    return SocketScope_EventFactory.event(socketScope, application);
  }

  private SocketPreferenceStore socketPreferenceStore() {
    return SocketScope_PreferencesFactory.preferences(socketScope, application);
  }

  private SocketRepository socketRepository() {
    return new SocketRepository(
        SocketScope_RemoteFactory.remote(socketScope), socketLiveEvent(), socketPreferenceStore());
  }

  /**
   * Only logout needs the socket domain here.
   */
  private SocketDomain socketDomain() {
    return new SocketDomain(socketRepository());
  }

  /**
   * Logout touches three areas (auth, socket and account), each built fresh for this call.
   */
  private AccountLogout accountLogout() {
    return new AccountLogout(authDomain(), socketDomain(), accountDomain());
  }

  /**
   * Holds its own AuthDomain plus a logout that carries another, so one call builds two AuthDomain
   * instances.
   */
  private AccountIsLegacyNetwork accountIsLegacyNetwork() {
    return new AccountIsLegacyNetwork(authDomain(), accountLogout());
  }

  /**
   * Arguments are passed by position to the module's presenter factory, so their order must match
   * it. authTokenPreference is called here and again inside authTokenRepository, so its factory
   * runs more than once per build. A new LocalNotificationNetwork is made for each presenter.
   */
  private HomeActivityContract.Presenter presenter() {
    return HomePresentationModule_ProvidePresenterFactory.providePresenter(
        homePresentationModule,
        view,
        listOfFirstConnectionRequestMaker(),
        HomePresentationModule_ProvideDataProcessorsFactory.provideDataProcessors(
            homePresentationModule),
        checkIONotificationsHasUnread(),
        networkDomain(),
        idTokenDomain(),
        authTokenCurrent(),
        authTokenMultiCurrent(),
        authTokenMultiFresh(),
        authTokenPreference(),
        accountSwitchNetwork(),
        accountIsLegacyNetwork(),
        new LocalNotificationNetwork());
  }

  /**
   * Each call builds a complete new presenter graph, so injecting the same activity twice replaces
   * its presenter with a second, unrelated one.
   */
  @Override
  public void inject(HomeActivity2 activity) {
    injectHomeActivity2(activity);
  }

  /**
   * Sets the presenter member on the given activity and returns that same activity.
   */
  private HomeActivity2 injectHomeActivity2(HomeActivity2 instance) {
    HomeActivity2_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * Validates the four external inputs and builds every module and scope with its no-argument
   * constructor.
   */
  private static final class Factory implements HomePresentationComponent.Factory {
    @Override
    public HomePresentationComponent create(
        Application application,
        HomeActivityContract.View view,
        ClientProperties properties,
        OkHttpClient okHttpClient) {
      // Any null input throws here, before any module is built, so a half-wired component cannot
      // be created.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(okHttpClient);
      // Modules come first and the four inputs last, matching the constructor's parameter order.
      // Because each create makes new modules, two components share no module objects.
      return new DaggerHomePresentationComponent(
          new HomePresentationModule(),
          new CheckIOModule(),
          new CheckIORoomModule(),
          new SocketScope(),
          new AuthTokenScope(),
          new AuthDomainScope(),
          new AuthRegionScope(),
          new AuthGlobalScope(),
          new AuthIdTokenScope(),
          new AuthAmitySCTokenScope(),
          new AuthNetworkScope(),
          new AccountScope(),
          application,
          view,
          properties,
          okHttpClient);
    }
  }
}
