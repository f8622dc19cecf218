/*
 * Implements Dagger member injection for AuthTokenScope by calling each of its seven module
 * methods with arguments taken from providers. injectMembers runs them in a fixed order: database,
 * multi database, engine, HTTP, event, preferences, then the fresh multi-token repository. The
 * value each method returns is discarded, so injection only runs the methods for their side
 * effects on the module. The static inject helpers return those values, for callers that invoke
 * one method on its own.
 */
package com.syvavia.core.model.auth.token;

import android.app.Application;

import com.syvavia.core.ClientProperties;
import com.syvavia.core.service.room.auth.RoomAuthProduct;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthTokenScope_MembersInjector implements MembersInjector<AuthTokenScope> {
  /**
   * Three distinct Application providers are kept, one each for database, databaseTokenMulti and
   * engine, plus preferencesAppProvider. Each method's argument is resolved independently, even
   * when the providers yield the same object.
   */
  private final Provider<Application> databaseAppProvider;

  private final Provider<Application> databaseTokenMultiAppProvider;

  private final Provider<Application> engineAppProvider;

  private final Provider<ClientProperties> propsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Application> preferencesAppProvider;

  /**
   * Together with httpStoreProvider, supplies the two arguments of freshTokenMulti. These are
   * separate from the providers for databaseTokenMulti and http, which take Application and
   * ClientProperties/OkHttpClient instead.
   */
  private final Provider<AuthTokenMultiDatabase> freshTokenDatabaseProvider;

  private final Provider<AuthTokenHttpStore> httpStoreProvider;

  public AuthTokenScope_MembersInjector(
      Provider<Application> databaseAppProvider,
      Provider<Application> databaseTokenMultiAppProvider,
      Provider<Application> engineAppProvider,
      Provider<ClientProperties> propsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Application> preferencesAppProvider,
      Provider<AuthTokenMultiDatabase> freshTokenDatabaseProvider,
      Provider<AuthTokenHttpStore> httpStoreProvider) {
    this.databaseAppProvider = databaseAppProvider;
    this.databaseTokenMultiAppProvider = databaseTokenMultiAppProvider;
    this.engineAppProvider = engineAppProvider;
    this.propsProvider = propsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesAppProvider = preferencesAppProvider;
    this.freshTokenDatabaseProvider = freshTokenDatabaseProvider;
    this.httpStoreProvider = httpStoreProvider;
  }

  public static MembersInjector<AuthTokenScope> create(
      Provider<Application> databaseAppProvider,
      Provider<Application> databaseTokenMultiAppProvider,
      Provider<Application> engineAppProvider,
      Provider<ClientProperties> propsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Application> preferencesAppProvider,
      Provider<AuthTokenMultiDatabase> freshTokenDatabaseProvider,
      Provider<AuthTokenHttpStore> httpStoreProvider) {
    return new AuthTokenScope_MembersInjector(
        databaseAppProvider,
        databaseTokenMultiAppProvider,
        engineAppProvider,
        propsProvider,
        okHttpClientProvider,
        preferencesAppProvider,
        freshTokenDatabaseProvider,
        httpStoreProvider);
  }

  @Override
  public void injectMembers(AuthTokenScope instance) {
    // Order matters only if the module methods depend on state that earlier calls set up. Each
    // provider's get() runs immediately before its module call, so a provider failure stops all
    // later injections.
    injectDatabase(instance, databaseAppProvider.get());
    injectDatabaseTokenMulti(instance, databaseTokenMultiAppProvider.get());
    injectEngine(instance, engineAppProvider.get());
    injectHttp(instance, propsProvider.get(), okHttpClientProvider.get());
    // event() takes no arguments, so no provider is consulted for this step.
    injectEvent(instance);
    injectPreferences(instance, preferencesAppProvider.get());
    // Last step. It receives already-built database and HTTP store objects from providers, not the
    // results of the databaseTokenMulti and http calls made above.
    injectFreshTokenMulti(instance, freshTokenDatabaseProvider.get(), httpStoreProvider.get());
  }

  /**
   * Returns the module's result without the null check used by the factories, so null passes
   * through.
   */
  public static AuthTokenDatabase injectDatabase(AuthTokenScope instance, Application app) {
    return instance.database(app);
  }

  public static AuthTokenMultiDatabase injectDatabaseTokenMulti(AuthTokenScope instance,
      Application app) {
    return instance.databaseTokenMulti(app);
  }

  public static RoomAuthProduct injectEngine(AuthTokenScope instance, Application app) {
    return instance.engine(app);
  }

  public static AuthTokenHttpStore injectHttp(AuthTokenScope instance, ClientProperties props,
      OkHttpClient okHttpClient) {
    return instance.http(props, okHttpClient);
  }

  public static AuthTokenFirestore injectEvent(AuthTokenScope instance) {
    return instance.event();
  }

  public static AuthTokenPreference injectPreferences(AuthTokenScope instance, Application app) {
    return instance.preferences(app);
  }

  public static AuthTokenMultiRepository injectFreshTokenMulti(AuthTokenScope instance,
      AuthTokenMultiDatabase database, AuthTokenHttpStore httpStore) {
    // Unlike AuthTokenScope_FreshTokenMultiFactory, there is no non-null check here.
    return instance.freshTokenMulti(database, httpStore);
  }
}
