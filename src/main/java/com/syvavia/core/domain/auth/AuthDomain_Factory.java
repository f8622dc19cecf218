/*
 * Builds AuthDomain objects for Dagger from eight auth repositories, covering tokens,
 * multi-tokens, domain, region, global settings, ID tokens, the AmitySC token and network. The
 * factory holds one provider per repository. Each get() asks all eight providers in the declared
 * order and passes the results to newInstance(), which hands them by position to the AuthDomain
 * constructor. The constructor, create(), get() and newInstance() all use the same parameter
 * order, so adding, removing or reordering a repository means changing all four together.
 */
package com.syvavia.core.domain.auth;

import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenRepository;
import com.syvavia.core.model.auth.domain.AuthDomainRepository;
import com.syvavia.core.model.auth.global.AuthGlobalRepository;
import com.syvavia.core.model.auth.idtoken.AuthIdTokenRepository;
import com.syvavia.core.model.auth.network.AuthNetworkRepository;
import com.syvavia.core.model.auth.region.AuthRegionRepository;
import com.syvavia.core.model.auth.token.AuthTokenMultiRepository;
import com.syvavia.core.model.auth.token.AuthTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthDomain_Factory implements Factory<AuthDomain> {
  /**
   * The provider fields follow the constructor's parameter order, and none is called until get()
   * runs.
   */
  private final Provider<AuthTokenRepository> tokenRepositoryProvider;

  private final Provider<AuthTokenMultiRepository> tokenMultiRepositoryProvider;

  private final Provider<AuthDomainRepository> domainRepositoryProvider;

  private final Provider<AuthRegionRepository> regionRepositoryProvider;

  private final Provider<AuthGlobalRepository> globalRepositoryProvider;

  private final Provider<AuthIdTokenRepository> idTokenRepositoryProvider;

  private final Provider<AuthAmitySCTokenRepository> amitySCTokenRepositoryProvider;

  private final Provider<AuthNetworkRepository> networkRepositoryProvider;

  public AuthDomain_Factory(Provider<AuthTokenRepository> tokenRepositoryProvider,
      Provider<AuthTokenMultiRepository> tokenMultiRepositoryProvider,
      Provider<AuthDomainRepository> domainRepositoryProvider,
      Provider<AuthRegionRepository> regionRepositoryProvider,
      Provider<AuthGlobalRepository> globalRepositoryProvider,
      Provider<AuthIdTokenRepository> idTokenRepositoryProvider,
      Provider<AuthAmitySCTokenRepository> amitySCTokenRepositoryProvider,
      Provider<AuthNetworkRepository> networkRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.tokenMultiRepositoryProvider = tokenMultiRepositoryProvider;
    this.domainRepositoryProvider = domainRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.idTokenRepositoryProvider = idTokenRepositoryProvider;
    this.amitySCTokenRepositoryProvider = amitySCTokenRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public AuthDomain get() {
    // Every call builds a new AuthDomain. Whether the repositories it receives are shared between
    // calls is decided by the providers, not by this factory.
    return newInstance(tokenRepositoryProvider.get(), tokenMultiRepositoryProvider.get(), domainRepositoryProvider.get(), regionRepositoryProvider.get(), globalRepositoryProvider.get(), idTokenRepositoryProvider.get(), amitySCTokenRepositoryProvider.get(), networkRepositoryProvider.get());
  }

  /**
   * create() only wraps the providers, so nothing is fetched or built until get() is called.
   */
  public static AuthDomain_Factory create(Provider<AuthTokenRepository> tokenRepositoryProvider,
      Provider<AuthTokenMultiRepository> tokenMultiRepositoryProvider,
      Provider<AuthDomainRepository> domainRepositoryProvider,
      Provider<AuthRegionRepository> regionRepositoryProvider,
      Provider<AuthGlobalRepository> globalRepositoryProvider,
      Provider<AuthIdTokenRepository> idTokenRepositoryProvider,
      Provider<AuthAmitySCTokenRepository> amitySCTokenRepositoryProvider,
      Provider<AuthNetworkRepository> networkRepositoryProvider) {
    return new AuthDomain_Factory(tokenRepositoryProvider, tokenMultiRepositoryProvider, domainRepositoryProvider, regionRepositoryProvider, globalRepositoryProvider, idTokenRepositoryProvider, amitySCTokenRepositoryProvider, networkRepositoryProvider);
  }

  /**
   * All eight parameter types differ, so passing arguments in the wrong order is a compile error
   * rather than a silent mix-up. That protection lasts only while no two repositories share a
   * type.
   */
  public static AuthDomain newInstance(AuthTokenRepository tokenRepository,
      AuthTokenMultiRepository tokenMultiRepository, AuthDomainRepository domainRepository,
      AuthRegionRepository regionRepository, AuthGlobalRepository globalRepository,
      AuthIdTokenRepository idTokenRepository,
      AuthAmitySCTokenRepository amitySCTokenRepository, AuthNetworkRepository networkRepository) {
    return new AuthDomain(tokenRepository, tokenMultiRepository, domainRepository, regionRepository, globalRepository, idTokenRepository, amitySCTokenRepository, networkRepository);
  }
}
