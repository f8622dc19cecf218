/*
 * Calls the two presenter-providing methods of a SignInModule with values taken from six
 * Providers. injectMembers gets each value once, builds the config presenter before the auth
 * presenter, and keeps neither result. The static methods instead return the presenter to their
 * caller. The config and auth paths read their view from separate Providers, which may return the
 * same view or different ones.
 */
package com.syvavia.signin;

import com.syvavia.core.model.auth.token.AuthTokenPreference;
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.signin.auth.SignInAuthContract;
import com.syvavia.signin.auth.SignInAuthDomain;
import com.syvavia.signin.config.SignInConfigContract;
import com.syvavia.signin.config.SignInConfigDomain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInModule_MembersInjector implements MembersInjector<SignInModule> {
  private final Provider<SignInConfigDomain> configDomainProvider;

  /**
   * Separate view Providers for the config and auth paths; the constructor and create take them in
   * that order.
   */
  private final Provider<SignInContract.View> configViewProvider;

  private final Provider<SignInAuthDomain> authDomainProvider;

  private final Provider<SignInContract.View> authViewProvider;

  private final Provider<IdTokenDomain> idTokenDomainProvider;

  /**
   * Token preference, used only on the auth presenter path.
   */
  private final Provider<AuthTokenPreference> preferenceProvider;

  public SignInModule_MembersInjector(Provider<SignInConfigDomain> configDomainProvider,
      Provider<SignInContract.View> configViewProvider,
      Provider<SignInAuthDomain> authDomainProvider,
      Provider<SignInContract.View> authViewProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<AuthTokenPreference> preferenceProvider) {
    this.configDomainProvider = configDomainProvider;
    this.configViewProvider = configViewProvider;
    this.authDomainProvider = authDomainProvider;
    this.authViewProvider = authViewProvider;
    this.idTokenDomainProvider = idTokenDomainProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SignInModule> create(
      Provider<SignInConfigDomain> configDomainProvider,
      Provider<SignInContract.View> configViewProvider,
      Provider<SignInAuthDomain> authDomainProvider,
      Provider<SignInContract.View> authViewProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<AuthTokenPreference> preferenceProvider) {
    return new SignInModule_MembersInjector(configDomainProvider, configViewProvider, authDomainProvider, authViewProvider, idTokenDomainProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SignInModule instance) {
    // Both view Providers are asked here, so each is called once per injection, even if both
    // return the same view.
    injectProvideConfigPresenter(instance, configDomainProvider.get(), configViewProvider.get());
    injectProvideAuthPresenter(instance, authDomainProvider.get(), authViewProvider.get(), idTokenDomainProvider.get(), preferenceProvider.get());
  }

  public static SignInConfigContract.Presenter injectProvideConfigPresenter(SignInModule instance,
      SignInConfigDomain domain, SignInContract.View view) {
    // Returns whatever provideConfigPresenter builds from the domain and view, unchanged.
    return instance.provideConfigPresenter(domain, view);
  }

  public static SignInAuthContract.Presenter injectProvideAuthPresenter(SignInModule instance,
      SignInAuthDomain domain, SignInContract.View view, IdTokenDomain idTokenDomain,
      AuthTokenPreference preference) {
    // Returns whatever provideAuthPresenter builds from these four values; nothing here checks
    // them for null.
    return instance.provideAuthPresenter(domain, view, idTokenDomain, preference);
  }
}
