/*
 * Assembles the application's object graph by wiring repositories, domains and presenters
 * together, then injects them into the Application. Factory.create checks the four runtime
 * bindings (application, client properties, HTTP client and view), makes one instance of every
 * scope module and hands them all to the constructor. The constructor stores them and sets up the
 * push receiver provider. Each private method builds its object anew on every call by calling the
 * methods for its dependencies, so one inject call rebuilds shared pieces such as AuthDomain and
 * SocketDomain many times. Only the stored modules and bindings are held across calls; any further
 * sharing of databases or stores rests on what each scope factory method returns.
 */
package com.syvavia.application;

import com.syvavia.App.AppDomain;
import com.syvavia.application.lifecycle.ApplicationLifecycleContract;
import com.syvavia.application.subscription.ApplicationSubscriptionContract;
import com.syvavia.application.subscription.ApplicationSubscriptionDomain;
import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.account.AccountDomain;
import com.syvavia.core.domain.account.AccountForcedLogout;
import com.syvavia.core.domain.account.AccountLogout;
import com.syvavia.core.domain.account.AccountOnLogout;
import com.syvavia.core.domain.account.AccountSwitchNetwork;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.auth.AuthIsAuthenticated;
import com.syvavia.core.domain.auth.AuthRegionActive;
import com.syvavia.core.domain.auth.AuthRegionActiveSet;
import com.syvavia.core.domain.auth.AuthStartupParamsSync;
import com.syvavia.core.domain.auth.amitysctoken.AuthAmitySCTokenClear;
import com.syvavia.core.domain.auth.amitysctoken.AuthAmitySCTokenCurrent;
import com.syvavia.core.domain.auth.amitysctoken.AuthAmitySCTokenFresh;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenCurrent;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenUpdate;
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent;
import com.syvavia.core.domain.auth.network.AuthNetworkGet;
import com.syvavia.core.domain.auth.signin.AuthSignInWithCode;
import com.syvavia.core.domain.auth.signin.AuthSignInWithSelectNetwork;
import com.syvavia.core.domain.auth.signin.AuthSignInWithTrue;
import com.syvavia.core.domain.auth.token.AuthTokenCurrent;
import com.syvavia.core.domain.auth.token.AuthTokenFresh;
import com.syvavia.core.domain.auth.token.AuthTokenOnChanged;
import com.syvavia.core.domain.database.EraseAccountDatabases;
import com.syvavia.core.domain.database.EraseLocalDatabases;
import com.syvavia.core.domain.external.ExternalDomain;
import com.syvavia.core.domain.external.invitation.ExternalInvitationOnLiveEvent;
import com.syvavia.core.domain.external.phone.ExternalPhoneUpdate;
import com.syvavia.core.domain.mqtt.MQTTOnDisconnected;
import com.syvavia.core.domain.mqtt.MQTTOnFinalStates;
import com.syvavia.core.domain.mqtt.MQTTOnMessageDebug;
import com.syvavia.core.domain.mqtt.MQTTReconnectOnFailure;
import com.syvavia.core.domain.mqtt.MQTTReconnectWithBackOff;
import com.syvavia.core.domain.network.NetworkDomain;
import com.syvavia.core.domain.network.latestupdate.NetworkLatestUpdateGet;
import com.syvavia.core.domain.network.latestupdate.NetworkLatestUpdateSave;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTConnect;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTDisconnect;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTOnMessage;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTReconnect;
import com.syvavia.core.domain.network.mqtt.NetworkMQTTStateOnChanged;
import com.syvavia.core.domain.privacy.PrivacyDomain;
import com.syvavia.core.domain.privacy.settings.PrivacySettingsGet;
import com.syvavia.core.domain.privacy.settings.PrivacySettingsOnOpenMessage;
import com.syvavia.core.domain.privacy.settings.PrivacySettingsSync;
import com.syvavia.core.domain.push.PushTokenRegister;
import com.syvavia.core.domain.socket.HttpAddress;
import com.syvavia.core.domain.socket.SocketAddress;
import com.syvavia.core.domain.socket.SocketDomain;
import com.syvavia.core.domain.socket.action.SocketConnect;
import com.syvavia.core.domain.socket.action.SocketConnectWithResult;
import com.syvavia.core.domain.socket.action.SocketDisconnect;
import com.syvavia.core.domain.socket.action.SocketReconnectOnFailure;
import com.syvavia.core.domain.socket.action.SocketSendMessage;
import com.syvavia.core.domain.socket.event.SocketOnClosed;
import com.syvavia.core.domain.socket.event.SocketOnConnecting;
import com.syvavia.core.domain.socket.event.SocketOnFailure;
import com.syvavia.core.domain.socket.event.SocketOnLiveEvent;
import com.syvavia.core.domain.socket.event.SocketOnLiveEventByEndpoint;
import com.syvavia.core.domain.socket.event.SocketOnOpenMessage;
import com.syvavia.core.domain.socket.event.SocketOnOpened;
import com.syvavia.core.domain.socket.event.SocketOnStateChanged;
import com.syvavia.core.domain.socket.event.SocketOnWelcomeMessage;
import com.syvavia.core.domain.url.UrlAdmin;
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
import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdateDatabase;
import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdateRepository;
import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdateScope;
import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdateScope_DatabaseFactory;
import com.syvavia.core.model.network.properties.NetworkPropertiesDatabase;
import com.syvavia.core.model.network.properties.NetworkPropertiesPreference;
import com.syvavia.core.model.network.properties.NetworkPropertiesRepository;
import com.syvavia.core.model.network.properties.NetworkPropertiesScope;
import com.syvavia.core.model.network.properties.NetworkPropertiesScope_DatabaseFactory;
import com.syvavia.core.model.network.properties.NetworkPropertiesScope_PreferencesFactory;
import com.syvavia.core.model.network.settings.NetworkSettingsDatabase;
import com.syvavia.core.model.network.settings.NetworkSettingsRepository;
import com.syvavia.core.model.network.settings.NetworkSettingsScope;
import com.syvavia.core.model.network.settings.NetworkSettingsScope_DatabaseFactory;
import com.syvavia.core.model.privacy.settings.PrivacySettingsDatabase;
import com.syvavia.core.model.privacy.settings.PrivacySettingsRepository;
import com.syvavia.core.model.privacy.settings.PrivacySettingsScope;
import com.syvavia.core.model.privacy.settings.PrivacySettingsScope_DatabaseFactory;
import com.syvavia.core.model.privacy.settings.PrivacySettingsScope_RemoteFactory;
import com.syvavia.core.model.socket.SocketLiveEvent;
import com.syvavia.core.model.socket.SocketPreferenceStore;
import com.syvavia.core.model.socket.SocketRepository;
import com.syvavia.core.model.socket.SocketScope;
import com.syvavia.core.model.socket.SocketScope_EventFactory;
import com.syvavia.core.model.socket.SocketScope_PreferencesFactory;
import com.syvavia.core.model.socket.SocketScope_RemoteFactory;
import com.syvavia.core.service.room.auth.RoomAuthProduct;
import com.syvavia.core.service.room.db.RoomDBProduct;
import com.syvavia.data.banner.BannerModule;
import com.syvavia.data.banner.BannerModule_ProvideLocalDataStoreFactory;
import com.syvavia.data.banner.BannerModule_ProvideRemoteDataStoreFactory;
import com.syvavia.data.banner.BannerModule_ProvideRepositoryFactory;
import com.syvavia.data.banner.repository.BannerRepository;
import com.syvavia.domain.banner.BannerSyncUseCase;
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.jitsi.di.TokenMultiDomain;
import com.syvavia.push.BroadcastReceiverScope_PushReceiver;
import com.syvavia.push.PushReceiver;
import com.syvavia.push.SwitchNetworkScope;
import com.syvavia.push.SwitchNetworkScope_ProvideSwitchNetworkDomainFactory;
import com.syvavia.signin.auto.SignInAutoDomain;
import com.syvavia.signin.network.NetworkViewModel;
import com.syvavia.signin.network.SwitchNetworkDomain;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The suppression covers the raw Provider cast used when building the injector map. There, a
 * Provider of the push subcomponent factory has to be stored as a Provider of
 * AndroidInjector.Factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Self reference passed to the static nested subcomponent classes. They have no implicit outer
  // instance and reach the component only through this field.
  private final DaggerApplicationComponent applicationComponent = this;

  // Not final because it is assigned in initialize, after the constructor has stored every other
  // field. It stays null until then, so nothing may read it before initialize returns.
  private Provider<BroadcastReceiverScope_PushReceiver.PushReceiverSubcomponent.Factory> pushReceiverSubcomponentFactoryProvider;

  // The scope modules and runtime bindings below are set once in the constructor and only read
  // after that. Each provision method passes them to a factory method rather than caching what
  // comes back.
  private final AuthDomainScope authDomainScope;

  private final AuthTokenScope authTokenScope;

  private final AuthRegionScope authRegionScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthNetworkScope authNetworkScope;

  private final SocketScope socketScope;

  private final AccountScope accountScope;

  private final ExternalInvitationScope externalInvitationScope;

  private final ExternalPhoneScope externalPhoneScope;

  private final BannerModule bannerModule;

  private final NetworkPropertiesScope networkPropertiesScope;

  private final NetworkSettingsScope networkSettingsScope;

  private final NetworkLatestUpdateScope networkLatestUpdateScope;

  private final PrivacySettingsScope privacySettingsScope;

  // One client shared by all three HTTP stores (token, AuthAmitySCToken and network), each built
  // with this client and the client properties.
  private final OkHttpClient okHttpClient;

  // The platform application object, distinct from the package's own Application type that inject
  // receives. It is the argument given to the database, preference, engine and event factories.
  private final android.app.Application application;

  private final ClientProperties properties;

  private final ApplicationModule applicationModule;

  // Passed to both presenter factory methods, so the lifecycle and subscription presenters are
  // built against the same view.
  private final ApplicationContract.View view;

  private final SwitchNetworkScope switchNetworkScope;

  // The parameter order differs from the field order, but each parameter goes to its same-named
  // field. The constructor is private, so Factory.create is the only way in.
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      SocketScope socketScopeParam,
      AuthTokenScope authTokenScopeParam,
      AuthDomainScope authDomainScopeParam,
      AuthRegionScope authRegionScopeParam,
      AuthGlobalScope authGlobalScopeParam,
      AuthIdTokenScope authIdTokenScopeParam,
      AuthAmitySCTokenScope authAmitySCTokenScopeParam,
      AuthNetworkScope authNetworkScopeParam,
      AccountScope accountScopeParam,
      NetworkLatestUpdateScope networkLatestUpdateScopeParam,
      NetworkPropertiesScope networkPropertiesScopeParam,
      NetworkSettingsScope networkSettingsScopeParam,
      PrivacySettingsScope privacySettingsScopeParam,
      ExternalPhoneScope externalPhoneScopeParam,
      ExternalInvitationScope externalInvitationScopeParam,
      BannerModule bannerModuleParam,
      SwitchNetworkScope switchNetworkScopeParam, android.app.Application applicationParam,
      ClientProperties propertiesParam,
      OkHttpClient okHttpClientParam,
      ApplicationContract.View viewParam) {
    // None of these assignments reads another field, so their relative order does not matter as
    // long as all of them finish before initialize.
    this.applicationModule = applicationModuleParam;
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
    this.view = viewParam;
    this.accountScope = accountScopeParam;
    this.privacySettingsScope = privacySettingsScopeParam;
    this.externalInvitationScope = externalInvitationScopeParam;
    this.externalPhoneScope = externalPhoneScopeParam;
    this.bannerModule = bannerModuleParam;
    this.networkPropertiesScope = networkPropertiesScopeParam;
    this.networkSettingsScope = networkSettingsScopeParam;
    this.networkLatestUpdateScope = networkLatestUpdateScopeParam;
    this.switchNetworkScope = switchNetworkScopeParam;
    // Runs last, so the push receiver provider is created after every module and binding is
    // stored; the provider captures applicationComponent rather than any parameter.
    initialize(applicationModuleParam, socketScopeParam, authTokenScopeParam, authDomainScopeParam, authRegionScopeParam, authGlobalScopeParam, authIdTokenScopeParam, authAmitySCTokenScopeParam, authNetworkScopeParam, accountScopeParam, networkLatestUpdateScopeParam, networkPropertiesScopeParam, networkSettingsScopeParam, privacySettingsScopeParam, externalPhoneScopeParam, externalInvitationScopeParam, bannerModuleParam, switchNetworkScopeParam, applicationParam, propertiesParam, okHttpClientParam, viewParam);

  }

  // Entry point. Each call returns a new Factory, and each create on it yields a separate
  // component with its own scope modules.
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  // Goes through the scope's factory method with the platform application every time. Nothing here
  // caches the result, so whether two calls get the same database depends on that method.
  private AuthTokenDatabase authTokenDatabase() {
    return AuthTokenScope_DatabaseFactory.database(authTokenScope, application);
  }

  private RoomAuthProduct roomAuthProduct() {
    return AuthTokenScope_EngineFactory.engine(authTokenScope, application);
  }

  // Builds the token HTTP store from the client properties and the shared OkHttpClient. It is
  // called three times for each authDomain(): once directly in authTokenRepository and once in
  // each of the two authTokenMultiRepository calls.
  private AuthTokenHttpStore authTokenHttpStore() {
    return AuthTokenScope_HttpFactory.http(authTokenScope, properties, okHttpClient);
  }

  private AuthTokenPreference authTokenPreference() {
    return AuthTokenScope_PreferencesFactory.preferences(authTokenScope, application);
  }

  private AuthTokenMultiDatabase authTokenMultiDatabase() {
    return AuthTokenScope_DatabaseTokenMultiFactory.databaseTokenMulti(authTokenScope, application);
  }

  // Combines the multi-token database with a new token HTTP store through the scope's fresh
  // factory. It runs both inside authTokenRepository and again directly in authDomain, so every
  // AuthDomain triggers two calls here.
  private AuthTokenMultiRepository authTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  // Built with new from six parts. The event comes from the scope factory without the application
  // argument, unlike the database, engine and preferences.
  private AuthTokenRepository authTokenRepository() {
    return new AuthTokenRepository(authTokenDatabase(), roomAuthProduct(), authTokenHttpStore(), AuthTokenScope_EventFactory.event(authTokenScope), authTokenPreference(), authTokenMultiRepository());
  }

  private AuthDomainDatabase authDomainDatabase() {
    return AuthDomainScope_DatabaseFactory.database(authDomainScope, application);
  }

  // The domain, region, global and id-token repositories each wrap only a database from their
  // scope, with no HTTP store.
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

  // The AuthAmitySCToken and network repositories pair a database with an HTTP store, unlike the
  // four database-only auth repositories.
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

  // Central auth object built from eight repositories. No result is kept, so every dependent
  // method gets its own AuthDomain. One applicationDomain() call runs this ten times: four through
  // socketConnect (authIsAuthenticated, httpAddress, authTokenFresh, socketAddress), one for the
  // direct authIsAuthenticated, and five for socketReconnectOnFailure (one direct plus four from
  // its own socketConnect).
  private AuthDomain authDomain() {
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  // Authentication check over a fresh AuthDomain. The connect chain, the sign-in NetworkDomain,
  // the application domain and AppDomain each get their own.
  private AuthIsAuthenticated authIsAuthenticated() {
    return new AuthIsAuthenticated(authDomain());
  }

  private SocketLiveEvent socketLiveEvent() {
    return SocketScope_EventFactory.event(socketScope, application);
  }

  private SocketPreferenceStore socketPreferenceStore() {
    return SocketScope_PreferencesFactory.preferences(socketScope, application);
  }

  // The remote part comes from the scope factory without arguments, while the event and the
  // preference store need the platform application.
  private SocketRepository socketRepository() {
    return new SocketRepository(SocketScope_RemoteFactory.remote(socketScope), socketLiveEvent(), socketPreferenceStore());
  }

  // Every socket, MQTT and push helper takes a SocketDomain of its own, each over a fresh
  // SocketRepository. applicationDomain() alone builds eleven of them.
  private SocketDomain socketDomain() {
    return new SocketDomain(socketRepository());
  }

  private HttpAddress httpAddress() {
    // HttpAddress and SocketAddress each wrap their own AuthDomain. HttpAddress is also handed to
    // token refresh, the three sign-in paths, the three AuthAmitySCToken helpers and AppDomain.
    return new HttpAddress(authDomain());
  }

  // Takes an HttpAddress and an AuthDomain that are built separately. It therefore holds two
  // distinct AuthDomain objects, one directly and one inside the HttpAddress.
  private AuthTokenFresh authTokenFresh() {
    return new AuthTokenFresh(httpAddress(), authDomain());
  }

  private SocketAddress socketAddress() {
    return new SocketAddress(authDomain());
  }

  // Combines AuthIsAuthenticated, SocketDomain, AuthTokenFresh and SocketAddress. The application
  // domain, the reconnect chain, the three sign-in paths and AppDomain each call this, so each
  // gets its own connect chain.
  private SocketConnect socketConnect() {
    return new SocketConnect(authIsAuthenticated(), socketDomain(), authTokenFresh(), socketAddress());
  }

  private SocketDisconnect socketDisconnect() {
    return new SocketDisconnect(socketDomain());
  }

  private SocketOnStateChanged socketOnStateChanged() {
    return new SocketOnStateChanged(socketDomain());
  }

  private SocketConnectWithResult socketConnectWithResult() {
    // Wraps a connect together with a state-change listener. The listener sits on a different
    // SocketDomain from the one inside the connect.
    return new SocketConnectWithResult(socketConnect(), socketOnStateChanged());
  }

  private SocketOnFailure socketOnFailure() {
    return new SocketOnFailure(socketDomain());
  }

  private SocketReconnectOnFailure socketReconnectOnFailure() {
    // Combines its own AuthDomain with a connect-with-result chain and a failure listener. It is
    // built once for applicationDomain and again for applicationSubscriptionDomain, each time as a
    // separate chain.
    return new SocketReconnectOnFailure(authDomain(), socketConnectWithResult(), socketOnFailure());
  }

  private NetworkMQTTReconnect networkMQTTReconnect() {
    return new NetworkMQTTReconnect(socketDomain());
  }

  private MQTTOnFinalStates mQTTOnFinalStates() {
    return new MQTTOnFinalStates(socketDomain());
  }

  private MQTTReconnectWithBackOff mQTTReconnectWithBackOff() {
    // The back-off reconnect gets three collaborators, each over its own SocketDomain.
    // mQTTReconnectOnFailure adds a state-change helper and a disconnect helper around it, which
    // makes five SocketDomains in that chain.
    return new MQTTReconnectWithBackOff(socketOnStateChanged(), networkMQTTReconnect(), mQTTOnFinalStates());
  }

  private MQTTOnDisconnected mQTTOnDisconnected() {
    return new MQTTOnDisconnected(socketDomain());
  }

  private MQTTReconnectOnFailure mQTTReconnectOnFailure() {
    return new MQTTReconnectOnFailure(socketOnStateChanged(), mQTTReconnectWithBackOff(), mQTTOnDisconnected());
  }

  private MQTTOnMessageDebug mQTTOnMessageDebug() {
    return new MQTTOnMessageDebug(socketDomain());
  }

  private ApplicationDomain applicationDomain() {
    // Holds connect, disconnect, the authentication check, and the socket and MQTT failure and
    // debug handlers. It is built anew on every presenter() call.
    return new ApplicationDomain(socketConnect(), socketDisconnect(), authIsAuthenticated(), socketReconnectOnFailure(), mQTTReconnectOnFailure(), mQTTOnMessageDebug());
  }

  private ApplicationLifecycleContract.Presenter presenter() {
    // The module's provider method joins the application domain with the view. The result is
    // injected into the Application before the subscription presenter.
    return ApplicationModule_ProvideLifecyclePresenterFactory.provideLifecyclePresenter(applicationModule, applicationDomain(), view);
  }

  private AccountOnLogout accountOnLogout() {
    return new AccountOnLogout(authDomain());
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
    // Like the auth token repository, it takes a database, an engine (RoomDBProduct) and an event
    // made with the platform application. It also takes a remote part that the scope creates
    // without it.
    return new AccountRepository(accountDatabase(), roomDBProduct(), AccountScope_RemoteFactory.remote(accountScope), accountLiveEvent());
  }

  private AccountDomain accountDomain() {
    return new AccountDomain(accountRepository());
  }

  private AccountLogout accountLogout() {
    // Logout holds its own AuthDomain, SocketDomain and AccountDomain. accountForcedLogout builds
    // a second logout beside a further AccountDomain.
    return new AccountLogout(authDomain(), socketDomain(), accountDomain());
  }

  private AuthTokenOnChanged authTokenOnChanged() {
    return new AuthTokenOnChanged(authDomain());
  }

  private AuthRegionActive authRegionActive() {
    return new AuthRegionActive(authDomain());
  }

  private SocketOnOpenMessage socketOnOpenMessage() {
    return new SocketOnOpenMessage(socketDomain());
  }

  private SocketOnWelcomeMessage socketOnWelcomeMessage() {
    return new SocketOnWelcomeMessage(socketDomain());
  }

  private SocketOnConnecting socketOnConnecting() {
    return new SocketOnConnecting(socketDomain());
  }

  private SocketOnOpened socketOnOpened() {
    return new SocketOnOpened(socketDomain());
  }

  private SocketOnClosed socketOnClosed() {
    return new SocketOnClosed(socketDomain());
  }

  private SocketOnLiveEvent socketOnLiveEvent() {
    return new SocketOnLiveEvent(socketDomain());
  }

  private PushTokenRegister pushTokenRegister() {
    return new PushTokenRegister(socketDomain());
  }

  private PrivacySettingsDatabase privacySettingsDatabase() {
    return PrivacySettingsScope_DatabaseFactory.database(privacySettingsScope, application);
  }

  private PrivacySettingsRepository privacySettingsRepository() {
    return new PrivacySettingsRepository(privacySettingsDatabase(), PrivacySettingsScope_RemoteFactory.remote(privacySettingsScope));
  }

  private PrivacyDomain privacyDomain() {
    return new PrivacyDomain(privacySettingsRepository());
  }

  private PrivacySettingsSync privacySettingsSync() {
    return new PrivacySettingsSync(privacyDomain());
  }

  private PrivacySettingsOnOpenMessage privacySettingsOnOpenMessage() {
    // Joins an open-message listener to a privacy sync. applicationSubscriptionDomain also
    // receives a separate privacySettingsSync, so the two syncs hold different PrivacyDomain
    // objects.
    return new PrivacySettingsOnOpenMessage(socketOnOpenMessage(), privacySettingsSync());
  }

  private ExternalInvitationDatabase externalInvitationDatabase() {
    return ExternalInvitationScope_DatabaseFactory.database(externalInvitationScope, application);
  }

  private ExternalInvitationLiveEvent externalInvitationLiveEvent() {
    return ExternalInvitationScope_EventFactory.event(externalInvitationScope, application);
  }

  private ExternalInvitationRepository externalInvitationRepository() {
    return new ExternalInvitationRepository(externalInvitationDatabase(), ExternalInvitationScope_RemoteFactory.remote(externalInvitationScope), externalInvitationLiveEvent());
  }

  private ExternalPhoneDatabase externalPhoneDatabase() {
    return ExternalPhoneScope_DatabaseFactory.database(externalPhoneScope, application);
  }

  private ExternalPhoneRepository externalPhoneRepository() {
    return new ExternalPhoneRepository(externalPhoneDatabase());
  }

  private ExternalDomain externalDomain() {
    // One ExternalDomain covers both invitations (database, remote and live event) and phone
    // (database only). The invitation listener and the phone update each build their own.
    return new ExternalDomain(externalInvitationRepository(), externalPhoneRepository());
  }

  private ExternalInvitationOnLiveEvent externalInvitationOnLiveEvent() {
    return new ExternalInvitationOnLiveEvent(externalDomain());
  }

  private NetworkMQTTConnect networkMQTTConnect() {
    return new NetworkMQTTConnect(socketDomain());
  }

  private NetworkMQTTDisconnect networkMQTTDisconnect() {
    return new NetworkMQTTDisconnect(socketDomain());
  }

  private NetworkMQTTOnMessage networkMQTTOnMessage() {
    return new NetworkMQTTOnMessage(socketDomain());
  }

  private NetworkMQTTStateOnChanged networkMQTTStateOnChanged() {
    return new NetworkMQTTStateOnChanged(socketDomain());
  }

  private BannerRepository bannerRepository() {
    // The local and remote data stores come from the banner module with no application or client,
    // and the module's repository method combines them. Only this method reads the banner module
    // field.
    return BannerModule_ProvideRepositoryFactory.provideRepository(bannerModule, BannerModule_ProvideLocalDataStoreFactory.provideLocalDataStore(bannerModule), BannerModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(bannerModule));
  }

  private BannerSyncUseCase bannerSyncUseCase() {
    return new BannerSyncUseCase(bannerRepository());
  }

  private NetworkPropertiesDatabase networkPropertiesDatabase() {
    return NetworkPropertiesScope_DatabaseFactory.database(networkPropertiesScope, application);
  }

  private NetworkPropertiesPreference networkPropertiesPreference() {
    return NetworkPropertiesScope_PreferencesFactory.preferences(networkPropertiesScope, application);
  }

  private NetworkPropertiesRepository networkPropertiesRepository() {
    return new NetworkPropertiesRepository(networkPropertiesDatabase(), networkPropertiesPreference());
  }

  private NetworkSettingsDatabase networkSettingsDatabase() {
    return NetworkSettingsScope_DatabaseFactory.database(networkSettingsScope, application);
  }

  private NetworkSettingsRepository networkSettingsRepository() {
    return new NetworkSettingsRepository(networkSettingsDatabase());
  }

  private NetworkLatestUpdateDatabase networkLatestUpdateDatabase() {
    return NetworkLatestUpdateScope_DatabaseFactory.database(networkLatestUpdateScope, application);
  }

  private NetworkLatestUpdateRepository networkLatestUpdateRepository() {
    return new NetworkLatestUpdateRepository(networkLatestUpdateDatabase());
  }

  private NetworkDomain networkDomain() {
    // Core network domain built from the properties repository (database plus preferences), the
    // settings repository and the latest-update repository. It is a different type from the
    // sign-in NetworkDomain built by networkDomain2.
    return new NetworkDomain(networkPropertiesRepository(), networkSettingsRepository(), networkLatestUpdateRepository());
  }

  private NetworkLatestUpdateGet networkLatestUpdateGet() {
    return new NetworkLatestUpdateGet(networkDomain());
  }

  private NetworkLatestUpdateSave networkLatestUpdateSave() {
    return new NetworkLatestUpdateSave(networkDomain());
  }

  private AccountForcedLogout accountForcedLogout() {
    // Pairs an AccountDomain with a full accountLogout, so a forced logout holds two
    // AccountDomains in total.
    return new AccountForcedLogout(accountDomain(), accountLogout());
  }

  private AuthNetworkGet authNetworkGet() {
    return new AuthNetworkGet(authDomain());
  }

  private com.syvavia.signin.network.NetworkDomain networkDomain2() {
    // Sign-in variant of NetworkDomain, fully qualified because the core NetworkDomain has the
    // same simple name. It is built from a network getter and an authentication check.
    return new com.syvavia.signin.network.NetworkDomain(authNetworkGet(), authIsAuthenticated());
  }

  private AuthSignInWithCode authSignInWithCode() {
    return new AuthSignInWithCode(authDomain(), socketConnect(), httpAddress());
  }

  private AuthSignInWithTrue authSignInWithTrue() {
    // WithTrue and WithSelectNetwork take the same four collaborators. The code path takes only
    // three, without a SocketDomain.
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

  private SignInAutoDomain signInAutoDomain() {
    // Bundles the three sign-in paths with setting the active region and syncing startup
    // parameters. Each path builds its own socketConnect and httpAddress.
    return new SignInAutoDomain(authSignInWithCode(), authSignInWithTrue(), authSignInWithSelectNetwork(), authRegionActiveSet(), authStartupParamsSync());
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

  private AccountSwitchNetwork accountSwitchNetwork() {
    return new AccountSwitchNetwork(authDomain(), accountDomain());
  }

  private NetworkViewModel networkViewModel() {
    // The view model receives its own sign-in NetworkDomain, IdTokenDomain and TokenMultiDomain,
    // separate from the ones switchNetworkDomain passes alongside it.
    return new NetworkViewModel(networkDomain2(), idTokenDomain(), tokenMultiDomain());
  }

  private SwitchNetworkDomain switchNetworkDomain() {
    // The scope's provider method receives six collaborators. networkDomain2, idTokenDomain and
    // tokenMultiDomain are each built twice here, once directly and once inside networkViewModel.
    return SwitchNetworkScope_ProvideSwitchNetworkDomainFactory.provideSwitchNetworkDomain(switchNetworkScope, networkDomain2(), signInAutoDomain(), idTokenDomain(), tokenMultiDomain(), accountSwitchNetwork(), networkViewModel());
  }

  private ApplicationSubscriptionDomain applicationSubscriptionDomain() {
    // The widest graph in the class, with twenty-five collaborators. They cover logout, token and
    // region changes, socket and MQTT events, the push token, privacy, invitations, banners,
    // latest update, socket reconnect, forced logout and network switching. Nothing is cached, so
    // each listener and the domain it watches are separate objects. Any link between them has to
    // come from what the repositories or scope factories share.
    return new ApplicationSubscriptionDomain(accountOnLogout(), accountLogout(), authTokenOnChanged(), authRegionActive(), socketOnOpenMessage(), socketOnWelcomeMessage(), socketOnStateChanged(), socketOnConnecting(), socketOnOpened(), socketOnClosed(), socketOnLiveEvent(), pushTokenRegister(), privacySettingsOnOpenMessage(), privacySettingsSync(), externalInvitationOnLiveEvent(), networkMQTTConnect(), networkMQTTDisconnect(), networkMQTTOnMessage(), networkMQTTStateOnChanged(), bannerSyncUseCase(), networkLatestUpdateGet(), networkLatestUpdateSave(), socketReconnectOnFailure(), accountForcedLogout(), switchNetworkDomain());
  }

  private ApplicationSubscriptionContract.Presenter presenter2() {
    // Second presenter, built with the same module and view as the lifecycle presenter but over
    // the subscription domain.
    return ApplicationModule_ProvideSubscriptionPresenterFactory.provideSubscriptionPresenter(applicationModule, applicationSubscriptionDomain(), view);
  }

  private EraseLocalDatabases eraseLocalDatabases() {
    // Erasing local databases takes an AccountDomain and an AuthDomain, while erasing account
    // databases takes only the AccountDomain.
    return new EraseLocalDatabases(accountDomain(), authDomain());
  }

  private EraseAccountDatabases eraseAccountDatabases() {
    return new EraseAccountDatabases(accountDomain());
  }

  private AuthTokenCurrent authTokenCurrent() {
    return new AuthTokenCurrent(authDomain());
  }

  private AuthAmitySCTokenCurrent authAmitySCTokenCurrent() {
    // Current, fresh and clear for the AuthAmitySCToken all take the same pair, an AuthDomain and
    // an HttpAddress, so each holds two AuthDomains.
    return new AuthAmitySCTokenCurrent(authDomain(), httpAddress());
  }

  private AuthAmitySCTokenFresh authAmitySCTokenFresh() {
    return new AuthAmitySCTokenFresh(authDomain(), httpAddress());
  }

  private AuthAmitySCTokenClear authAmitySCTokenClear() {
    return new AuthAmitySCTokenClear(authDomain(), httpAddress());
  }

  private SocketSendMessage socketSendMessage() {
    return new SocketSendMessage(socketDomain());
  }

  private SocketOnLiveEventByEndpoint socketOnLiveEventByEndpoint() {
    return new SocketOnLiveEventByEndpoint(socketDomain());
  }

  private PrivacySettingsGet privacySettingsGet() {
    return new PrivacySettingsGet(privacyDomain());
  }

  private ExternalPhoneUpdate externalPhoneUpdate() {
    return new ExternalPhoneUpdate(externalDomain());
  }

  private UrlAdmin urlAdmin() {
    return new UrlAdmin(authDomain());
  }

  private AppDomain appDomain() {
    // Seventeen helpers for the Application's own use: database erasing, token access, the
    // authentication check, socket messaging, privacy, phone update and UrlAdmin. The connect,
    // address and authentication pieces here are again separate objects from those inside the
    // presenters.
    return new AppDomain(eraseLocalDatabases(), eraseAccountDatabases(), authTokenCurrent(), authTokenFresh(), authAmitySCTokenCurrent(), authAmitySCTokenFresh(), authAmitySCTokenClear(), authIsAuthenticated(), networkMQTTStateOnChanged(), httpAddress(), socketConnect(), socketDisconnect(), socketSendMessage(), socketOnLiveEventByEndpoint(), privacySettingsGet(), externalPhoneUpdate(), urlAdmin());
  }

  // The map has exactly one entry, keyed by PushReceiver.class. The raw cast is needed because,
  // under Java generics, a Provider of the push subcomponent factory is not a Provider of
  // AndroidInjector.Factory<?>. ImmutableMap.of rejects null values, so the provider must already
  // be set; initialize sets it during construction, before any inject call.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(PushReceiver.class, ((Provider) pushReceiverSubcomponentFactoryProvider));
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The class-keyed map routes injection requests for PushReceiver. The string-keyed map passed
    // second is empty, so PushReceiver is the only type this injector has a factory for.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private void initialize(final ApplicationModule applicationModuleParam,
      final SocketScope socketScopeParam, final AuthTokenScope authTokenScopeParam,
      final AuthDomainScope authDomainScopeParam, final AuthRegionScope authRegionScopeParam,
      final AuthGlobalScope authGlobalScopeParam, final AuthIdTokenScope authIdTokenScopeParam,
      final AuthAmitySCTokenScope authAmitySCTokenScopeParam,
      final AuthNetworkScope authNetworkScopeParam, final AccountScope accountScopeParam,
      final NetworkLatestUpdateScope networkLatestUpdateScopeParam,
      final NetworkPropertiesScope networkPropertiesScopeParam,
      final NetworkSettingsScope networkSettingsScopeParam,
      final PrivacySettingsScope privacySettingsScopeParam,
      final ExternalPhoneScope externalPhoneScopeParam,
      final ExternalInvitationScope externalInvitationScopeParam,
      final BannerModule bannerModuleParam, final SwitchNetworkScope switchNetworkScopeParam,
      final android.app.Application applicationParam, final ClientProperties propertiesParam,
      final OkHttpClient okHttpClientParam, final ApplicationContract.View viewParam) {
    // The anonymous provider returns a new factory on every get, each holding the same component.
    // No factory instance is reused between injections.
    this.pushReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverScope_PushReceiver.PushReceiverSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverScope_PushReceiver.PushReceiverSubcomponent.Factory get() {
        return new PushReceiverSubcomponentFactory(applicationComponent);
      }
    };
  }

  @Override
  public void inject(Application application) {
    injectApplication(application);
  }

  private Application injectApplication(Application instance) {
    // The four injections run in this order: lifecycle presenter, subscription presenter, domain,
    // then receiver injector. Each argument builds its whole graph when evaluated, so the
    // lifecycle graph is complete before the subscription wiring starts.
    Application_MembersInjector.injectLifecyclePresenter(instance, presenter());
    Application_MembersInjector.injectSubscriptionPresenter(instance, presenter2());
    Application_MembersInjector.injectDomain(instance, appDomain());
    // The receiver injector is created on each inject call and wraps the push provider set in
    // initialize.
    Application_MembersInjector.injectReceiverDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Static nested factory handed out by the push provider. It carries the parent component, so
  // every subcomponent it creates can reach the parent.
  private static final class PushReceiverSubcomponentFactory implements BroadcastReceiverScope_PushReceiver.PushReceiverSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PushReceiverSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BroadcastReceiverScope_PushReceiver.PushReceiverSubcomponent create(
        PushReceiver pushReceiverParam) {
      // A null receiver is rejected with NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(pushReceiverParam);
      return new PushReceiverSubcomponentImpl(applicationComponent, pushReceiverParam);
    }
  }

  // Subcomponent created for one PushReceiver, holding a reference to the parent component.
  private static final class PushReceiverSubcomponentImpl implements BroadcastReceiverScope_PushReceiver.PushReceiverSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final PushReceiverSubcomponentImpl pushReceiverSubcomponentImpl = this;

    private PushReceiverSubcomponentImpl(DaggerApplicationComponent applicationComponent,
        PushReceiver pushReceiverParam) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * The body injects no members, so the receiver passed in is left unchanged.
     */
    @Override
    public void inject(PushReceiver pushReceiver) {
    }
  }

  // The only way to build the component. It checks the four runtime bindings for null and creates
  // every module fresh.
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(android.app.Application application, ClientProperties properties,
        OkHttpClient okHttpClient, ApplicationContract.View view) {
      // Each check throws NullPointerException on a null argument, so a missing binding fails here
      // rather than later inside a provision method.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(okHttpClient);
      Preconditions.checkNotNull(view);
      // Eighteen modules are created with no-argument constructors in the order the private
      // constructor expects, followed by the four bindings.
      return new DaggerApplicationComponent(new ApplicationModule(), new SocketScope(), new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), new AccountScope(), new NetworkLatestUpdateScope(), new NetworkPropertiesScope(), new NetworkSettingsScope(), new PrivacySettingsScope(), new ExternalPhoneScope(), new ExternalInvitationScope(), new BannerModule(), new SwitchNetworkScope(), application, properties, okHttpClient, view);
    }
  }
}
