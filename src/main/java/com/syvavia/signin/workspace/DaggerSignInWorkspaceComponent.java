/*
 * Builds the object graph for the workspace sign-in screen and injects its presenter into a
 * SignInWorkspaceFragment. Callers get a Factory from factory(), pass an Application,
 * ClientProperties, OkHttpClient and the screen's view to create, and then call inject on the
 * fragment. Each inject walks the private getters from the top down. The presenter needs a
 * SignInWorkspaceDomain, which needs three URL helpers, and each helper needs an AuthDomain built
 * from eight auth repositories backed by databases, preferences and HTTP stores. The component
 * caches no built objects. The only state shared across calls is the scope objects, the module and
 * the four inputs stored by the constructor.
 */
package com.syvavia.signin.workspace;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.url.UrlCreateWorkspace;
import com.syvavia.core.domain.url.UrlJoinWorkspace;
import com.syvavia.core.domain.url.UrlTrueWorkspace;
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

public final class DaggerSignInWorkspaceComponent implements SignInWorkspaceComponent {
  private final DaggerSignInWorkspaceComponent signInWorkspaceComponent = this;

  private final SignInWorkspaceModule signInWorkspaceModule;

  /**
   * Passed to every AuthTokenScope factory call, so the token database, engine, HTTP store,
   * preferences, event and multi-token objects all come from the one scope instance created in
   * Factory.create.
   */
  private final AuthTokenScope authTokenScope;

  private Application application;

  private ClientProperties properties;

  private OkHttpClient okHttpClient;

  private final AuthDomainScope authDomainScope;

  private final AuthRegionScope authRegionScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthNetworkScope authNetworkScope;

  /**
   * The view given to Factory.create; every presenter this component builds is handed this same
   * view.
   */
  private SignInWorkspaceContract.View view;

  /**
   * Calls getAuthDomain once per URL helper, so one domain holds three separately built AuthDomain
   * graphs rather than a shared one.
   */
  private SignInWorkspaceDomain getSignInWorkspaceDomain() {
    return new SignInWorkspaceDomain(getUrlCreateWorkspace(), getUrlJoinWorkspace(), getUrlTrueWorkspace());
  }

  private UrlCreateWorkspace getUrlCreateWorkspace() {
    return new UrlCreateWorkspace(getAuthDomain());
  }

  private UrlJoinWorkspace getUrlJoinWorkspace() {
    return new UrlJoinWorkspace(getAuthDomain());
  }

  private UrlTrueWorkspace getUrlTrueWorkspace() {
    return new UrlTrueWorkspace(getAuthDomain());
  }

  /**
   * Builds a new AuthDomain and all eight repositories on every call. getAuthTokenMultiRepository
   * is reached twice here, once directly and once inside getAuthTokenRepository, so the
   * multi-token factory runs twice per AuthDomain.
   */
  private AuthDomain getAuthDomain() {
    return new AuthDomain(getAuthTokenRepository(), getAuthTokenMultiRepository(), getAuthDomainRepository(), getAuthRegionRepository(), getAuthGlobalRepository(), getAuthIdTokenRepository(), getAuthAmitySCTokenRepository(), getAuthNetworkRepository());
  }

  /**
   * The AuthTokenRepository gets its own multi-token repository from a separate
   * getAuthTokenMultiRepository call. That call asks for the token HTTP store again, so the token
   * HTTP factory runs twice within this method alone.
   */
  private AuthTokenRepository getAuthTokenRepository() {
    return new AuthTokenRepository(getAuthTokenDatabase(), getRoomAuthProduct(), getAuthTokenHttpStore(), AuthTokenScope_EventFactory.event(authTokenScope), getAuthTokenPreference(), getAuthTokenMultiRepository());
  }

  /**
   * The token database, engine and preference factories are given only the scope and the
   * Application captured at create time.
   */
  private AuthTokenDatabase getAuthTokenDatabase() {
    return AuthTokenScope_DatabaseFactory.database(authTokenScope, application);
  }

  private RoomAuthProduct getRoomAuthProduct() {
    return AuthTokenScope_EngineFactory.engine(authTokenScope, application);
  }

  /**
   * Every call reaches the factory again. For one inject it runs nine times, three per AuthDomain:
   * once for AuthTokenRepository and once inside each of the two getAuthTokenMultiRepository
   * calls.
   */
  private AuthTokenHttpStore getAuthTokenHttpStore() {
    return AuthTokenScope_HttpFactory.http(authTokenScope, properties, okHttpClient);
  }

  private AuthTokenPreference getAuthTokenPreference() {
    return AuthTokenScope_PreferencesFactory.preferences(authTokenScope, application);
  }

  /**
   * Composes the multi-token repository from its own database and a token HTTP store, both fetched
   * anew on each call.
   */
  private AuthTokenMultiRepository getAuthTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, getAuthTokenMultiDatabase(), getAuthTokenHttpStore());
  }

  private AuthTokenMultiDatabase getAuthTokenMultiDatabase() {
    return AuthTokenScope_DatabaseTokenMultiFactory.databaseTokenMulti(authTokenScope, application);
  }

  /**
   * The domain, region, global and id-token repositories are built only from their database, so
   * they need the Application but not the network inputs.
   */
  private AuthDomainRepository getAuthDomainRepository() {
    return new AuthDomainRepository(getAuthDomainDatabase());
  }

  private AuthDomainDatabase getAuthDomainDatabase() {
    return AuthDomainScope_DatabaseFactory.database(authDomainScope, application);
  }

  private AuthRegionRepository getAuthRegionRepository() {
    return new AuthRegionRepository(getAuthRegionDatabase());
  }

  private AuthRegionDatabase getAuthRegionDatabase() {
    return AuthRegionScope_DatabaseFactory.database(authRegionScope, application);
  }

  private AuthGlobalRepository getAuthGlobalRepository() {
    return new AuthGlobalRepository(getAuthGlobalDatabase());
  }

  private AuthGlobalDatabase getAuthGlobalDatabase() {
    return AuthGlobalScope_DatabaseFactory.database(authGlobalScope, application);
  }

  private AuthIdTokenRepository getAuthIdTokenRepository() {
    return new AuthIdTokenRepository(getAuthIdTokenDatabase());
  }

  private AuthIdTokenDatabase getAuthIdTokenDatabase() {
    return AuthIdTokenScope_DatabaseFactory.database(authIdTokenScope, application);
  }

  /**
   * The AmitySC and network repositories each combine a local database with an HTTP store, and
   * both HTTP factories receive the same ClientProperties and OkHttpClient as the token store.
   */
  private AuthAmitySCTokenRepository getAuthAmitySCTokenRepository() {
    return new AuthAmitySCTokenRepository(getAuthAmitySCTokenDatabase(), getAuthAmitySCTokenHttpStore());
  }

  private AuthAmitySCTokenDatabase getAuthAmitySCTokenDatabase() {
    return AuthAmitySCTokenScope_DatabaseFactory.database(authAmitySCTokenScope, application);
  }

  private AuthAmitySCTokenHttpStore getAuthAmitySCTokenHttpStore() {
    return AuthAmitySCTokenScope_HttpFactory.http(authAmitySCTokenScope, properties, okHttpClient);
  }

  private AuthNetworkRepository getAuthNetworkRepository() {
    return new AuthNetworkRepository(getAuthNetworkDatabase(), getAuthNetworkHttpStore());
  }

  private AuthNetworkDatabase getAuthNetworkDatabase() {
    return AuthNetworkScope_DatabaseFactory.database(authNetworkScope, application);
  }

  private AuthNetworkHttpStore getAuthNetworkHttpStore() {
    return AuthNetworkScope_HttpFactory.http(authNetworkScope, properties, okHttpClient);
  }

  /**
   * Calls the module's static presenter helper directly with a freshly built domain and the
   * captured view. The component does not store the result, so each call rebuilds the whole domain
   * graph and asks the module again.
   */
  private SignInWorkspaceContract.Presenter getSignInWorkspacePresenter() {
    return SignInWorkspaceModule_PresenterFactory.presenter(signInWorkspaceModule, getSignInWorkspaceDomain(), view);
  }

  /**
   * Only stores its arguments and builds nothing until inject runs, so errors from the repository
   * factories surface at inject time, not at create time.
   */
  private DaggerSignInWorkspaceComponent(AuthTokenScope authTokenScopeParam,
      AuthDomainScope authDomainScopeParam,
      AuthRegionScope authRegionScopeParam,
      AuthGlobalScope authGlobalScopeParam,
      AuthIdTokenScope authIdTokenScopeParam,
      AuthAmitySCTokenScope authAmitySCTokenScopeParam,
      AuthNetworkScope authNetworkScopeParam,
      SignInWorkspaceModule signInWorkspaceModuleParam, Application applicationParam,
      ClientProperties propertiesParam, OkHttpClient okHttpClientParam,
      SignInWorkspaceContract.View viewParam) {
    authTokenScope = authTokenScopeParam;
    this.signInWorkspaceModule = signInWorkspaceModuleParam;
    this.authDomainScope = authDomainScopeParam;
    this.authRegionScope = authRegionScopeParam;
    this.authGlobalScope = authGlobalScopeParam;
    this.authIdTokenScope = authIdTokenScopeParam;
    this.authAmitySCTokenScope = authAmitySCTokenScopeParam;
    this.authNetworkScope = authNetworkScopeParam;
    this.application = applicationParam;
    this.properties = propertiesParam;
    this.okHttpClient = okHttpClientParam;
    this.view = viewParam;
  }

  /**
   * Entry point that returns a new stateless Factory; the component itself is only created through
   * Factory.create.
   */
  public static SignInWorkspaceComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SignInWorkspaceComponent.Factory {
    @Override
    public SignInWorkspaceComponent create(Application applicationParam,
        ClientProperties propertiesParam, OkHttpClient okHttpClientParam,
        SignInWorkspaceContract.View viewParam) {
      // Each required input is checked first. Dagger's Preconditions.checkNotNull throws
      // NullPointerException on null, so a component never holds a null Application, properties,
      // client or view.
      Preconditions.checkNotNull(applicationParam);
      Preconditions.checkNotNull(propertiesParam);
      Preconditions.checkNotNull(okHttpClientParam);
      Preconditions.checkNotNull(viewParam);
      // Creates fresh scope and module instances per component, so components from separate create
      // calls share none of them.
      return new DaggerSignInWorkspaceComponent(new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), new SignInWorkspaceModule(), applicationParam, propertiesParam, okHttpClientParam, viewParam);
    }
  }

  /**
   * Each call assigns a newly built presenter to the fragment and replaces any presenter it
   * already held, so calling inject twice on one fragment rebuilds the entire graph.
   */
  @Override
  public void inject(SignInWorkspaceFragment fragment) {
      injectSignInWorkspaceFragment(fragment);
  }

  /**
   * Returns the same fragment it was given; inject ignores the return value.
   */
  private SignInWorkspaceFragment injectSignInWorkspaceFragment(
      SignInWorkspaceFragment instance) {
    // Writes the field through the members injector's static helper rather than through a
    // Provider.
    SignInWorkspaceFragment_MembersInjector.injectPresenter(instance, getSignInWorkspacePresenter());
    return instance;
  }
}
