/*
 * Exposes the module's freshTokenMulti method as a Dagger Factory for AuthTokenMultiRepository.
 * The method combines an AuthTokenMultiDatabase with an AuthTokenHttpStore, both drawn from
 * providers only when get() runs. The resulting repository is itself one of the six inputs to
 * AuthTokenRepository_Factory. The chain of calls is therefore HTTP store and multi database, then
 * this repository, then the main repository.
 */
package com.syvavia.core.model.auth.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthTokenScope_FreshTokenMultiFactory implements Factory<AuthTokenMultiRepository> {
  private final AuthTokenScope module;

  private final Provider<AuthTokenMultiDatabase> databaseProvider;

  private final Provider<AuthTokenHttpStore> httpStoreProvider;

  public AuthTokenScope_FreshTokenMultiFactory(
      AuthTokenScope module,
      Provider<AuthTokenMultiDatabase> databaseProvider,
      Provider<AuthTokenHttpStore> httpStoreProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.httpStoreProvider = httpStoreProvider;
  }

  @Override
  public AuthTokenMultiRepository get() {
    // The database provider is resolved before the HTTP store provider. If the database provider
    // throws, the HTTP store is never requested.
    return freshTokenMulti(module, databaseProvider.get(), httpStoreProvider.get());
  }

  public static AuthTokenScope_FreshTokenMultiFactory create(
      AuthTokenScope module,
      Provider<AuthTokenMultiDatabase> databaseProvider,
      Provider<AuthTokenHttpStore> httpStoreProvider) {
    return new AuthTokenScope_FreshTokenMultiFactory(
        module, databaseProvider, httpStoreProvider);
  }

  public static AuthTokenMultiRepository freshTokenMulti(
      AuthTokenScope instance, AuthTokenMultiDatabase database, AuthTokenHttpStore httpStore) {
    // Rejects a null repository from the module with a NullPointerException, so
    // AuthTokenRepository never receives null for its multi-token dependency.
    return Preconditions.checkNotNullFromProvides(
        instance.freshTokenMulti(database, httpStore));
  }
}
