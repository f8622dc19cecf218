/*
 * Builds AuthTokenRepository objects for Dagger from six providers: token database,
 * RoomAuthProduct, HTTP store, AuthTokenFirestore, preference wrapper and multi-token repository.
 * The constructor and create() only store the providers, and no dependency is resolved until
 * get(). get() asks each provider once and passes the six results to newInstance, which calls the
 * repository constructor directly. Each get() call therefore resolves every dependency again and
 * returns a new repository.
 */
package com.syvavia.core.model.auth.token;

import com.syvavia.core.service.room.auth.RoomAuthProduct;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenRepository_Factory implements Factory<AuthTokenRepository> {
  private final Provider<AuthTokenDatabase> databaseProvider;

  private final Provider<RoomAuthProduct> engineProvider;

  private final Provider<AuthTokenHttpStore> httpStoreProvider;

  private final Provider<AuthTokenFirestore> firestoreProvider;

  private final Provider<AuthTokenPreference> preferenceProvider;

  private final Provider<AuthTokenMultiRepository> tokenMultiRepositoryProvider;

  public AuthTokenRepository_Factory(
      Provider<AuthTokenDatabase> databaseProvider,
      Provider<RoomAuthProduct> engineProvider,
      Provider<AuthTokenHttpStore> httpStoreProvider,
      Provider<AuthTokenFirestore> firestoreProvider,
      Provider<AuthTokenPreference> preferenceProvider,
      Provider<AuthTokenMultiRepository> tokenMultiRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.engineProvider = engineProvider;
    this.httpStoreProvider = httpStoreProvider;
    this.firestoreProvider = firestoreProvider;
    this.preferenceProvider = preferenceProvider;
    this.tokenMultiRepositoryProvider = tokenMultiRepositoryProvider;
  }

  @Override
  public AuthTokenRepository get() {
    // Providers are queried in argument order, so if one throws, construction stops before the
    // later providers are touched. The argument order must match the AuthTokenRepository
    // constructor exactly, because several parameters could be swapped unnoticed only if their
    // types matched.
    return newInstance(
        databaseProvider.get(),
        engineProvider.get(),
        httpStoreProvider.get(),
        firestoreProvider.get(),
        preferenceProvider.get(),
        tokenMultiRepositoryProvider.get());
  }

  public static AuthTokenRepository_Factory create(
      Provider<AuthTokenDatabase> databaseProvider,
      Provider<RoomAuthProduct> engineProvider,
      Provider<AuthTokenHttpStore> httpStoreProvider,
      Provider<AuthTokenFirestore> firestoreProvider,
      Provider<AuthTokenPreference> preferenceProvider,
      Provider<AuthTokenMultiRepository> tokenMultiRepositoryProvider) {
    return new AuthTokenRepository_Factory(
        databaseProvider,
        engineProvider,
        httpStoreProvider,
        firestoreProvider,
        preferenceProvider,
        tokenMultiRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold all six dependencies. It performs no null
   * checks of its own.
   */
  public static AuthTokenRepository newInstance(
      AuthTokenDatabase database,
      RoomAuthProduct engine,
      AuthTokenHttpStore httpStore,
      AuthTokenFirestore firestore,
      AuthTokenPreference preference,
      AuthTokenMultiRepository tokenMultiRepository) {
    return new AuthTokenRepository(
        database, engine, httpStore, firestore, preference, tokenMultiRepository);
  }
}
