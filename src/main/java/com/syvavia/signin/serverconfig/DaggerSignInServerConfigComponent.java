/*
 * Assembles the sign-in server configuration screen's presenter and places it in the activity.
 * Callers go through factory() and create(), which checks the four external inputs and builds one
 * component holding them plus new auth scope objects and the screen module. inject then walks a
 * chain of provision methods. Scope factory methods turn the application, client properties and
 * HTTP client into databases, HTTP stores and preferences. These feed repositories, which feed
 * AuthDomain, which feeds three auth use cases, which feed SignInServerConfigDomain, and the
 * module turns that domain plus the view into the presenter. No provision method keeps its result,
 * so each inject call rebuilds the chain.
 */
package com.syvavia.signin.serverconfig;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.auth.AuthConfigActive;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.auth.AuthRegionSave;
import com.syvavia.core.domain.auth.AuthStartupParamsClear;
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

public final class DaggerSignInServerConfigComponent implements SignInServerConfigComponent {
  /**
   * Application context passed to each scope's database, engine and preferences factory method.
   */
  private final Application application;

  /**
   * Client properties passed, together with okHttpClient, to the three HTTP store factory methods:
   * token, AmitySC token and network.
   */
  private final ClientProperties properties;

  private final OkHttpClient okHttpClient;

  /**
   * Screen view, used only when the module builds the presenter.
   */
  private final SignInServerConfigContract.View view;

  private final DaggerSignInServerConfigComponent signInServerConfigComponent = this;

  /**
   * Scope objects are created once in create and kept for the component's life, so every call to a
   * given scope's factory methods receives the same scope instance.
   */
  private final AuthTokenScope authTokenScope;

  private final AuthDomainScope authDomainScope;

  private final AuthRegionScope authRegionScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthNetworkScope authNetworkScope;

  /**
   * Module whose presenter method makes the final presenter; there is one per component.
   */
  private final SignInServerConfigModule signInServerConfigModule;

  /**
   * Private so that the nested Factory, after its null checks, is the only way to build a
   * component; the constructor only stores its arguments and builds nothing eagerly.
   */
  private DaggerSignInServerConfigComponent(AuthTokenScope authTokenScopeParam,
      AuthDomainScope authDomainScopeParam, AuthRegionScope authRegionScopeParam,
      AuthGlobalScope authGlobalScopeParam, AuthIdTokenScope authIdTokenScopeParam,
      AuthAmitySCTokenScope authAmitySCTokenScopeParam,
      AuthNetworkScope authNetworkScopeParam,
      SignInServerConfigModule signInServerConfigModuleParam,
      Application applicationParam, ClientProperties propertiesParam, OkHttpClient okHttpClientParam,
      SignInServerConfigContract.View viewParam) {
    this.signInServerConfigModule = signInServerConfigModuleParam;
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
  }

  /**
   * Entry point: callers get the Factory here and call create with the four external inputs.
   */
  public static SignInServerConfigComponent.Factory factory() {
    return new DaggerSignInServerConfigComponent.Factory();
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

  private AuthTokenMultiRepository authTokenMultiRepository() {
    // Combines the multi-token database with the token HTTP store, calling both provision methods
    // again on each call.
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  private AuthTokenRepository authTokenRepository() {
    // Needs six collaborators. authTokenHttpStore() is called here and once more inside
    // authTokenMultiRepository(), so building one AuthTokenRepository makes two HTTP store factory
    // calls.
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

  private AuthDomain authDomain() {
    // AuthDomain takes all eight repositories. authTokenMultiRepository() runs here and again
    // inside authTokenRepository(), so the token repository and AuthDomain each get the result of
    // a separate factory call.
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  private AuthConfigActive authConfigActive() {
    return new AuthConfigActive(authDomain());
  }

  private AuthRegionSave authRegionSave() {
    return new AuthRegionSave(authDomain());
  }

  private AuthStartupParamsClear authStartupParamsClear() {
    return new AuthStartupParamsClear(authDomain());
  }

  private SignInServerConfigDomain signInServerConfigDomain() {
    // Each of the three use cases calls authDomain() itself, so one SignInServerConfigDomain is
    // backed by three separately constructed AuthDomain objects, each with its own newly
    // constructed repositories.
    return new SignInServerConfigDomain(authConfigActive(), authRegionSave(), authStartupParamsClear());
  }

  private SignInServerConfigContract.Presenter presenter() {
    // Delegates to the module through the static presenter method, which throws if the module
    // returns null.
    return SignInServerConfigModule_PresenterFactory.presenter(signInServerConfigModule, signInServerConfigDomain(), view);
  }

  @Override
  public void inject(SignInServerConfigActivity activity) {
    injectSignInServerConfigActivity(activity);
  }

  private SignInServerConfigActivity injectSignInServerConfigActivity(
      SignInServerConfigActivity instance) {
    // presenter is the activity's only injected member. A new presenter and its whole dependency
    // chain are built for each inject call, so injecting twice replaces the first presenter.
    SignInServerConfigActivity_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  /**
   * The Factory that factory() returns; it keeps no state.
   */
  private static final class Factory implements SignInServerConfigComponent.Factory {
    @Override
    public SignInServerConfigComponent create(Application application, ClientProperties properties,
        OkHttpClient okHttpClient, SignInServerConfigContract.View view) {
      // Each external input is checked before anything is built, so a null argument fails here
      // with a NullPointerException rather than later during inject.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(okHttpClient);
      Preconditions.checkNotNull(view);
      // Every create call makes new scope and module objects, so separate components share none of
      // them.
      return new DaggerSignInServerConfigComponent(new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), new SignInServerConfigModule(), application, properties, okHttpClient, view);
    }
  }
}
