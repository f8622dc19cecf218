/*
 * Dagger component that wires a NetworkStateReceiver. Factory.create checks the Application,
 * ClientProperties and OkHttpClient for null, creates one instance of each scope module and passes
 * them all to the private constructor. Each private provision method builds its object in one of
 * two ways: it calls a scope's static factory with the stored scope and the context, properties or
 * client it needs, or it calls a constructor with the results of other provision methods. Nothing
 * is cached here, so every request rebuilds its part of the graph, from database and HTTP stores
 * through repositories to AuthDomain and SocketDomain and on to the socket use cases. inject fills
 * the receiver's two members with a SocketConnect and an AuthIsAuthenticated built on the spot.
 */
package com.syvavia.network;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.domain.auth.AuthDomain;
import com.syvavia.core.domain.auth.AuthIsAuthenticated;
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

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DaggerNetworkStateComponent implements NetworkStateComponent {
  /**
   * This field and the next two hold the collaborators passed to Factory.create. They are reused
   * by every provision method that needs the application context, the client configuration or the
   * HTTP client.
   */
  private final Application application;

  private final ClientProperties properties;

  private final OkHttpClient okHttpClient;

  private final DaggerNetworkStateComponent networkStateComponent = this;

  /**
   * Each scope module is created once, in Factory.create, and the same instance is passed to every
   * static factory call of that scope. Any state a scope holds is therefore shared by all objects
   * this component builds from it.
   */
  private final AuthTokenScope authTokenScope;

  private final AuthDomainScope authDomainScope;

  private final AuthRegionScope authRegionScope;

  private final AuthGlobalScope authGlobalScope;

  private final AuthIdTokenScope authIdTokenScope;

  private final AuthAmitySCTokenScope authAmitySCTokenScope;

  private final AuthNetworkScope authNetworkScope;

  private final SocketScope socketScope;

  /**
   * Only stores the arguments. The null checks happen earlier in Factory.create, so callers must
   * go through factory().
   */
  private DaggerNetworkStateComponent(final AuthTokenScope authTokenScopeParam,
      final AuthDomainScope authDomainScopeParam,
      final AuthRegionScope authRegionScopeParam, final AuthGlobalScope authGlobalScopeParam,
      final AuthIdTokenScope authIdTokenScopeParam,
      final AuthAmitySCTokenScope authAmitySCTokenScopeParam,
      final AuthNetworkScope authNetworkScopeParam, final SocketScope socketScopeParam,
      final Application applicationParam,
      final ClientProperties propertiesParam, final OkHttpClient okHttpClientParam) {

    authTokenScope = authTokenScopeParam;
    application = applicationParam;
    properties = propertiesParam;
    okHttpClient = okHttpClientParam;
    authDomainScope = authDomainScopeParam;
    authRegionScope = authRegionScopeParam;
    authGlobalScope = authGlobalScopeParam;
    authIdTokenScope = authIdTokenScopeParam;
    authAmitySCTokenScope = authAmitySCTokenScopeParam;
    authNetworkScope = authNetworkScopeParam;
    socketScope = socketScopeParam;

  }

  /**
   * Entry point: callers obtain a factory and call create with a non-null Application,
   * ClientProperties and OkHttpClient.
   */
  public static NetworkStateComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Delegates to the scope's database factory with the application; the factory is called again
   * every time this dependency is needed.
   */
  private AuthTokenDatabase authTokenDatabase() {
    return AuthTokenScope_DatabaseFactory.database(authTokenScope, application);
  }

  private RoomAuthProduct roomAuthProduct() {
    return AuthTokenScope_EngineFactory.engine(authTokenScope, application);
  }

  /**
   * HTTP stores combine the scope with the client properties and the single OkHttpClient stored in
   * this component.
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
   * Builds the multi-token repository from a fresh multi-token database and HTTP store. Both
   * authTokenRepository and authDomain call this, so each receives its own result.
   */
  private AuthTokenMultiRepository authTokenMultiRepository() {
    return AuthTokenScope_FreshTokenMultiFactory.freshTokenMulti(authTokenScope, authTokenMultiDatabase(), authTokenHttpStore());
  }

  /**
   * Combines the token database, engine, HTTP store, event source, preferences and multi-token
   * repository. authTokenHttpStore is requested twice here, once directly and once inside
   * authTokenMultiRepository.
   */
  private AuthTokenRepository authTokenRepository() {
    return new AuthTokenRepository(authTokenDatabase(), roomAuthProduct(), authTokenHttpStore(), AuthTokenScope_EventFactory.event(authTokenScope), authTokenPreference(), authTokenMultiRepository());
  }

  private AuthDomainDatabase authDomainDatabase() {
    return AuthDomainScope_DatabaseFactory.database(authDomainScope, application);
  }

  /**
   * The domain, region, global and id-token repositories each wrap only their scope's database.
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
   * Repositories backed by the network pair a database with an HTTP store built from properties
   * and okHttpClient, in the same way as the token HTTP store.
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
   * Gathers all eight auth repositories. Because AuthDomain is built with new, every call returns
   * a separate instance with its own repositories.
   */
  private AuthDomain authDomain() {
    return new AuthDomain(authTokenRepository(), authTokenMultiRepository(), authDomainRepository(), authRegionRepository(), authGlobalRepository(), authIdTokenRepository(), authAmitySCTokenRepository(), authNetworkRepository());
  }

  private AuthIsAuthenticated authIsAuthenticated() {
    return new AuthIsAuthenticated(authDomain());
  }

  /**
   * The socket event and preference stores take the application, while the remote source below
   * comes from the scope alone.
   */
  private SocketLiveEvent socketLiveEvent() {
    return SocketScope_EventFactory.event(socketScope, application);
  }

  private SocketPreferenceStore socketPreferenceStore() {
    return SocketScope_PreferencesFactory.preferences(socketScope, application);
  }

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
   * The HttpAddress and the AuthDomain passed here hold two separate AuthDomain instances, since
   * each comes from its own authDomain() call.
   */
  private AuthTokenFresh authTokenFresh() {
    return new AuthTokenFresh(httpAddress(), authDomain());
  }

  private SocketAddress socketAddress() {
    return new SocketAddress(authDomain());
  }

  /**
   * Assembles the connect use case from four parts. Tracing the calls, one SocketConnect holds
   * four AuthDomain objects: one in AuthIsAuthenticated, two through AuthTokenFresh and one in
   * SocketAddress.
   */
  private SocketConnect socketConnect() {
    return new SocketConnect(authIsAuthenticated(), socketDomain(), authTokenFresh(), socketAddress());
  }

  /**
   * Public injection entry point; the receiver must already exist, because this only sets its
   * members.
   */
  @Override
  public void inject(NetworkStateReceiver networkStateReceiver) {
    injectNetworkStateReceiver(networkStateReceiver);
  }

  /**
   * Sets the receiver's SocketConnect first, then an AuthIsAuthenticated that is a new instance,
   * separate from the one inside that SocketConnect, and returns the same receiver.
   */
  private NetworkStateReceiver injectNetworkStateReceiver(
      NetworkStateReceiver instance) {
    NetworkStateReceiver_MembersInjector.injectSocketConnect(instance, socketConnect());
    NetworkStateReceiver_MembersInjector.injectIsUserAuthenticatedUC(instance, authIsAuthenticated());
    return instance;
  }

  /**
   * Creates the component. Each argument is checked for null, and a NullPointerException is thrown
   * before any scope is made if one is missing.
   */
  private static final class Factory implements NetworkStateComponent.Factory {
    @Override
    public NetworkStateComponent create(final Application application,
        final ClientProperties properties, final OkHttpClient okHttpClient) {
      Preconditions.checkNotNull(application);

      Preconditions.checkNotNull(properties);

      Preconditions.checkNotNull(okHttpClient);

      // Every scope is newly constructed here, so two components made by separate create calls
      // share no scope instances.
      return new DaggerNetworkStateComponent(new AuthTokenScope(), new AuthDomainScope(), new AuthRegionScope(), new AuthGlobalScope(), new AuthIdTokenScope(), new AuthAmitySCTokenScope(), new AuthNetworkScope(), new SocketScope(), application, properties, okHttpClient);
    }
  }
}
