/*
 * Builds the object graph for the sign-in screen and hands the finished presenters to a
 * SignInActivity. Factory.create checks four caller-supplied inputs, then creates one set of scope
 * objects and a SignInModule for the component. The private builder methods turn the application,
 * client properties and HTTP client into databases, HTTP stores and preferences, wrap those in
 * repositories, and wrap the repositories in AuthDomain. Use cases, socket helpers and domain
 * facades are built on top of AuthDomain. No builder method keeps what it makes, so every call
 * that uses new yields a fresh object, and the two presenters built during inject each sit on
 * their own graph.
 */
package com.syvavia.signin;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.auth.AuthDomains;
import com.syvavia.core.domain.auth.AuthGlobalConfig;
import com.syvavia.core.domain.auth.AuthIsAuthenticated;
import com.syvavia.core.domain.auth.AuthRegionActiveSet;
import com.syvavia.core.domain.auth.AuthRegions;
import com.syvavia.core.domain.auth.AuthSAMLAddress;
import com.syvavia.core.domain.auth.AuthStartupParamsSync;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenCurrent;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenUpdate;
import com.syvavia.core.domain.auth.signin.AuthSignInWithCredentials;
import com.syvavia.core.domain.auth.signin.AuthSignInWithGoogle;
import com.syvavia.core.domain.auth.signin.AuthSignInWithOneLogin;
import com.syvavia.core.domain.auth.signin.AuthSignInWithSAML;
import com.syvavia.core.domain.auth.signin.AuthSignInWithTrue;
import com.syvavia.core.domain.auth.token.AuthTokenFresh;
import com.syvavia.core.domain.socket.HttpAddress;
import com.syvavia.core.domain.socket.SocketAddress;
import com.syvavia.core.domain.socket.SocketDomain;
import com.syvavia.core.domain.socket.action.SocketConnect;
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
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.signin.auth.SignInAuthContract;
import com.syvavia.signin.auth.SignInAuthDomain;
import com.syvavia.signin.config.SignInConfigContract;
import com.syvavia.signin.config.SignInConfigDomain;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DaggerSignInComponent implements SignInComponent {
  /**
   * Client properties, passed with the HTTP client to each HTTP store factory (token, AmitySC
   * token, network).
   */
  private final ClientProperties properties;

  private final OkHttpClient okHttpClient;

  /**
   * Application handed to each database, preference, engine and socket event factory.
   */
  private final Application application;

  /**
   * The sign-in view; the same reference goes to both presenters.
   */
  private final SignInContract.View view;

  /**
   * Scope objects are made once per component in Factory.create. Each is passed as the first
   * argument to its matching static factory method, so every graph this component builds goes
   * through the same scope instance.
   */
  private final AuthDomainScope authDomainScope;

  private final AuthRegionScope authRegionScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthNetworkScope authNetworkScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthTokenScope authTokenScope;
  
  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final SocketScope socketScope;

  private final SignInModule signInModule;

  private final DaggerSignInComponent signInComponent = this;

  /**
   * Only stores its arguments; nothing is built until inject runs, so creating a component sets up
   * no database, store or presenter.
   */
  private DaggerSignInComponent(AuthTokenScope authTokenScopeParam, AuthDomainScope authDomainScopeParam,
                                AuthRegionScope authRegionScopeParam, AuthGlobalScope authGlobalScopeParam,
                                AuthIdTokenScope authIdTokenScopeParam, AuthAmitySCTokenScope authAmitySCTokenScopeParam,
                                AuthNetworkScope authNetworkScopeParam, SocketScope socketScopeParam, SignInModule signInModuleParam,
                                Application applicationParam, ClientProperties propertiesParam,
                                OkHttpClient okHttpClientParam, SignInContract.View viewParam) {
    this.signInModule = signInModuleParam;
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
    this.view = viewParam;
    this.socketScope = socketScopeParam;
  }

  /**
   * Returns a new Factory on each call; Factory has no fields, so any instance behaves the same.
   */
  public static SignInComponent.Factory factory() {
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
   * Calls authTokenMultiDatabase() and authTokenHttpStore() afresh, so its HTTP store is obtained
   * by a separate call from the one authTokenRepository() passes directly.
   */
  private AuthTokenMultiRepository authTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  /**
   * Assembles the single-token repository from six parts in this order: database, engine, HTTP
   * store, event source from the scope, preference, and the multi-token repository.
   * authTokenHttpStore() is therefore called here and again inside authTokenMultiRepository().
   */
  private AuthTokenRepository authTokenRepository() {
    return new AuthTokenRepository(authTokenDatabase(), roomAuthProduct(), authTokenHttpStore(), AuthTokenScope_EventFactory.event(authTokenScope), authTokenPreference(), authTokenMultiRepository());
  }

  private AuthDomainDatabase authDomainDatabase() {
    return AuthDomainScope_DatabaseFactory.database(authDomainScope, application);
  }

  /**
   * Each repository wrapper below gets the database object returned by its own builder call, so no
   * two repositories are handed the same call's result.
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

  private AuthAmitySCTokenRepository authAmitySCTokenRepository() {
    return new AuthAmitySCTokenRepository(authAmitySCTokenDatabase(), authAmitySCTokenHttpStore());
  }

  private AuthNetworkDatabase authNetworkDatabase() {
    return AuthNetworkScope_DatabaseFactory.database(authNetworkScope, application);
  }

  private AuthNetworkHttpStore authNetworkHttpStore() {
    return AuthNetworkScope_HttpFactory.http(authNetworkScope, properties, okHttpClient);
  }

  /**
   * Pairs the network database with an HTTP store built from the stored properties and client.
   */
  private AuthNetworkRepository authNetworkRepository() {
    return new AuthNetworkRepository(authNetworkDatabase(), authNetworkHttpStore());
  }

  /**
   * Central auth object built from eight repositories. Every use case below calls this method
   * itself, so each holds its own new AuthDomain with new repository objects rather than sharing
   * one. Example: signInConfigDomain() alone leads to five AuthDomain instances, one per use case
   * it receives.
   */
  private AuthDomain authDomain() {
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  private AuthDomains authDomains() {
    return new AuthDomains(authDomain());
  }

  private AuthRegions authRegions() {
    return new AuthRegions(authDomain());
  }

  private AuthGlobalConfig authGlobalConfig() {
    return new AuthGlobalConfig(authDomain());
  }

  private AuthStartupParamsSync authStartupParamsSync() {
    return new AuthStartupParamsSync(authDomain());
  }

  private AuthRegionActiveSet authRegionActiveSet() {
    return new AuthRegionActiveSet(authDomain());
  }

  /**
   * Groups the five configuration use cases (domains, regions, global config, startup parameter
   * sync, active region setter) that the config presenter receives.
   */
  private SignInConfigDomain signInConfigDomain() {
    return new SignInConfigDomain(authDomains(), authRegions(), authGlobalConfig(), authStartupParamsSync(), authRegionActiveSet());
  }

  /**
   * Passes the module, a new config domain and the stored view to the module's config-presenter
   * provider function.
   */
  private SignInConfigContract.Presenter presenter() {
    return SignInModule_ProvideConfigPresenterFactory.provideConfigPresenter(signInModule, signInConfigDomain(), view);
  }

  private AuthIsAuthenticated authIsAuthenticated() {
    return new AuthIsAuthenticated(authDomain());
  }

  private SocketLiveEvent socketLiveEvent() {
    return SocketScope_EventFactory.event(socketScope, application);
  }

  private SocketPreferenceStore socketPreferenceStore() {
    return SocketScope_PreferencesFactory.preferences(socketScope, application);
  }

  /**
   * Builds the socket repository from the scope's remote source, a live event stream and a
   * preference store. The event and preference factories need the application; the remote factory
   * needs only the scope.
   */
  private SocketRepository socketRepository() {
    return new SocketRepository(SocketScope_RemoteFactory.remote(socketScope), socketLiveEvent(), socketPreferenceStore());
  }

  private SocketDomain socketDomain() {
    return new SocketDomain(socketRepository());
  }

  private HttpAddress httpAddress() {
    return new HttpAddress(authDomain());
  }

  /**
   * Token refresher made from a new HTTP address helper and a new AuthDomain.
   */
  private AuthTokenFresh authTokenFresh() {
    return new AuthTokenFresh(httpAddress(), authDomain());
  }

  private SocketAddress socketAddress() {
    return new SocketAddress(authDomain());
  }

  /**
   * Combines an authentication check, a socket domain, token refresh and socket address lookup.
   * Each sign-in use case gets its own connector from a separate call.
   */
  private SocketConnect socketConnect() {
    return new SocketConnect(authIsAuthenticated(), socketDomain(), authTokenFresh(), socketAddress());
  }

  /**
   * Credential sign-in gets its own AuthDomain, socket connector and HTTP address; Google,
   * OneLogin and SAML are wired the same way below.
   */
  private AuthSignInWithCredentials authSignInWithCredentials() {
    return new AuthSignInWithCredentials(authDomain(), socketConnect(), httpAddress());
  }

  private AuthSignInWithGoogle authSignInWithGoogle() {
    return new AuthSignInWithGoogle(authDomain(), socketConnect(), httpAddress());
  }

  private AuthSignInWithOneLogin authSignInWithOneLogin() {
    return new AuthSignInWithOneLogin(authDomain(), socketConnect(), httpAddress());
  }

  private AuthSignInWithSAML authSignInWithSAML() {
    return new AuthSignInWithSAML(authDomain(), socketConnect(), httpAddress());
  }

  /**
   * Takes the same three collaborators as the other sign-in paths plus a SocketDomain of its own.
   * That SocketDomain is a different instance from the one inside its socketConnect().
   */
  private AuthSignInWithTrue authSignInWithTrue() {
    return new AuthSignInWithTrue(authDomain(), socketConnect(), httpAddress(), socketDomain());
  }

  private AuthSAMLAddress authSAMLAddress() {
    return new AuthSAMLAddress(authDomain());
  }

  /**
   * Bundles five sign-in use cases and the SAML address lookup into one domain for the auth
   * presenter.
   */
  private SignInAuthDomain signInAuthDomain() {
    return new SignInAuthDomain(authSignInWithCredentials(), authSignInWithGoogle(), authSignInWithOneLogin(), authSignInWithSAML(), authSignInWithTrue(), authSAMLAddress());
  }

  private AuthIdTokenUpdate authIdTokenUpdate() {
    return new AuthIdTokenUpdate(authDomain());
  }

  private AuthIdTokenCurrent authIdTokenCurrent() {
    return new AuthIdTokenCurrent(authDomain());
  }

  /**
   * Reads and updates the ID token through two use cases, each over its own AuthDomain.
   */
  private IdTokenDomain idTokenDomain() {
    return new IdTokenDomain(authIdTokenUpdate(), authIdTokenCurrent());
  }

  /**
   * Gives the auth presenter the sign-in domain, the stored view, the ID token domain and a token
   * preference. That preference comes from a new authTokenPreference() call, separate from the one
   * made inside authTokenRepository().
   */
  private SignInAuthContract.Presenter presenter2() {
    return SignInModule_ProvideAuthPresenterFactory.provideAuthPresenter(signInModule, signInAuthDomain(), view, idTokenDomain(), authTokenPreference());
  }

  /**
   * Builds both presenters anew on each call and overwrites the activity's fields, so injecting
   * the same activity twice replaces the earlier presenters.
   */
  @Override
  public void inject(SignInActivity activity) {
    injectSignInActivity(activity);
  }

  private SignInActivity injectSignInActivity(SignInActivity instance) {
    // Sets the config presenter before the auth presenter. Both are built here directly rather
    // than through the injector's Provider fields.
    SignInActivity_MembersInjector.injectConfigPresenter(instance, presenter());
    SignInActivity_MembersInjector.injectAuthPresenter(instance, presenter2());
    return instance;
  }

  /**
   * Creates one component per call. The four caller-supplied values must be non-null, while the
   * scopes and module are always new.
   */
  private static final class Factory implements SignInComponent.Factory {
    @Override
    public SignInComponent create(Application application, ClientProperties properties,
                                  OkHttpClient okHttpClient, SignInContract.View view) {
      // checkNotNull throws NullPointerException on a null argument, so a bad call fails here and
      // not inside a later factory.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(okHttpClient);
      Preconditions.checkNotNull(view);
      return new DaggerSignInComponent(new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), new SocketScope(), new SignInModule(), application, properties, okHttpClient, view);
    }
  }
}
