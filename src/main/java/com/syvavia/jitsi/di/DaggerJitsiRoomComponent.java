/*
 * Builds the object graph for the room screens and the IdP password web view activity, and each
 * inject call assembles a JitsiRoomViewModel and assigns it to its target. Construction flows
 * upward from per-feature scope objects, through their static factory helpers that make databases,
 * HTTP stores and preferences, into repositories. The repositories feed an AuthDomain, which feeds
 * the ID-token update and current use cases, then an IdTokenDomain, and finally the view model.
 * Only the constructor arguments are stored and no built object is cached, so every private
 * builder method runs its construction again on each call. Instances come from
 * factory().create(...).
 */
package com.syvavia.jitsi.di;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenCurrent;
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenUpdate;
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
import com.syvavia.jitsi.JitsiRoomDialog;
import com.syvavia.jitsi.JitsiRoomDialog_MembersInjector;
import com.syvavia.jitsi.JitsiRoomFragment;
import com.syvavia.jitsi.JitsiRoomFragment_MembersInjector;
import com.syvavia.jitsi.JitsiRoomViewModel;
import com.syvavia.signin.UpdateIdpPasswordWebViewActivity;
import com.syvavia.signin.UpdateIdpPasswordWebViewActivity_MembersInjector;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DaggerJitsiRoomComponent implements JitsiRoomComponent {
  /**
   * properties and okHttpClient are read only by the three HTTP store builders. application feeds
   * every database builder, the engine and the preferences builder.
   */
  private final ClientProperties properties;

  private final Application application;

  private final DaggerJitsiRoomComponent jitsiRoomComponent = this;

  private final OkHttpClient okHttpClient;

  private final IdTokenModule idTokenModule;

  /**
   * Each scope object is the first argument to its own static factory helpers. The component gets
   * its own set of scopes from Factory.create and keeps them for its whole lifetime.
   */
  private final AuthTokenScope authTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthRegionScope authRegionScope;

  private final AuthNetworkScope authNetworkScope;

  private final AuthDomainScope authDomainScope;

  /**
   * The constructor only stores its arguments, so nothing in the auth chain is built until an
   * inject method runs.
   */
  private DaggerJitsiRoomComponent(AuthTokenScope authTokenScopeParam,
      AuthDomainScope authDomainScopeParam, AuthRegionScope authRegionScopeParam,
      AuthGlobalScope authGlobalScopeParam, AuthIdTokenScope authIdTokenScopeParam,
      AuthAmitySCTokenScope authAmitySCTokenScopeParam,
      AuthNetworkScope authNetworkScopeParam, IdTokenModule idTokenModuleParam,
      Application applicationParam, ClientProperties propertiesParam, OkHttpClient okHttpClientParam) {
    this.idTokenModule = idTokenModuleParam;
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

  public static JitsiRoomComponent.Factory factory() {
    return new Factory();
  }

  /**
   * In the token-level builders, each one forwards the token scope to the matching scope factory
   * helper, together with either the application or the properties and HTTP client.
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
   * Asks for a new multi-token database and HTTP store on every call before combining them.
   */
  private AuthTokenMultiRepository authTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  /**
   * The arguments follow the AuthTokenRepository constructor order. The event object comes
   * straight from the scope helper rather than from a builder method here.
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
   * This method calls authTokenMultiRepository() itself, and authTokenRepository() calls it again.
   * As a result, the token repository and the AuthDomain receive two separately built multi-token
   * repositories.
   */
  private AuthDomain authDomain() {
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  /**
   * Each of these two use cases gets its own AuthDomain from a separate authDomain() call. So the
   * update and current use cases share no repository objects that are constructed with new here.
   */
  private AuthIdTokenUpdate authIdTokenUpdate() {
    return new AuthIdTokenUpdate(authDomain());
  }

  private AuthIdTokenCurrent authIdTokenCurrent() {
    return new AuthIdTokenCurrent(authDomain());
  }

  private IdTokenDomain idTokenDomain() {
    return new IdTokenDomain(authIdTokenUpdate(), authIdTokenCurrent());
  }

  /**
   * Rebuilds the whole chain above on every call, then goes through the static provideViewModel,
   * which throws rather than return a null view model.
   */
  private JitsiRoomViewModel jitsiRoomViewModel() {
    return IdTokenModule_ProvideViewModelFactory.provideViewModel(idTokenModule, idTokenDomain());
  }

  /**
   * Each inject call runs jitsiRoomViewModel() anew, so each target gets whatever the module
   * returns for a freshly built IdTokenDomain.
   */
  @Override
  public void inject(JitsiRoomDialog fragment) {
    injectJitsiRoomDialog(fragment);
  }

  @Override
  public void inject(JitsiRoomFragment fragment) {
    injectJitsiRoomFragment(fragment);
  }

  /**
   * The password web view activity is given the same view model type as the room screens, through
   * its own injector's injectViewModel.
   */
  @Override
  public void inject(UpdateIdpPasswordWebViewActivity activity) {
    injectUpdateIdpPasswordWebViewActivity(activity);
  }

  /**
   * Returns the instance it was given, although the inject methods above ignore that value.
   */
  private JitsiRoomDialog injectJitsiRoomDialog(JitsiRoomDialog instance) {
    JitsiRoomDialog_MembersInjector.injectViewModel(instance, jitsiRoomViewModel());
    return instance;
  }

  private JitsiRoomFragment injectJitsiRoomFragment(JitsiRoomFragment instance) {
    JitsiRoomFragment_MembersInjector.injectViewModel(instance, jitsiRoomViewModel());
    return instance;
  }

  private UpdateIdpPasswordWebViewActivity injectUpdateIdpPasswordWebViewActivity(
      UpdateIdpPasswordWebViewActivity instance) {
    UpdateIdpPasswordWebViewActivity_MembersInjector.injectViewModel(instance, jitsiRoomViewModel());
    return instance;
  }

  /**
   * Holds no state. factory() makes a new one on each call, and all inputs arrive through create.
   */
  private static final class Factory implements JitsiRoomComponent.Factory {
    @Override
    public JitsiRoomComponent create(Application application, ClientProperties properties,
        OkHttpClient okHttpClient) {
      // These checks throw NullPointerException on a null input before anything is constructed, so
      // the stored fields for these three are never null.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(properties);
      Preconditions.checkNotNull(okHttpClient);
      // Scope and module objects are created new here, one set per component. The argument order
      // must match the private constructor, which takes the token scope first and the three
      // outside inputs last.
      return new DaggerJitsiRoomComponent(new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), new IdTokenModule(), application, properties, okHttpClient);
    }
  }
}
