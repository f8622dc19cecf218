/*
 * Supplies the sign-in auth presenter on demand: get pulls a domain, the sign-in view, an ID-token
 * domain and a token preference from their providers, then hands them to the module's
 * provideAuthPresenter through the static helper. The constructor and create only store the module
 * and the four providers, so nothing is resolved until get runs. Each call to get asks every
 * provider again before building the presenter.
 */
package com.syvavia.signin;

import com.syvavia.core.model.auth.token.AuthTokenPreference;
import com.syvavia.jitsi.di.IdTokenDomain;
import com.syvavia.signin.auth.SignInAuthContract;
import com.syvavia.signin.auth.SignInAuthDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvideAuthPresenterFactory implements Factory<SignInAuthContract.Presenter> {
  private final SignInModule module;

  private final Provider<SignInAuthDomain> domainProvider;

  private final Provider<SignInContract.View> viewProvider;

  private final Provider<IdTokenDomain> idTokenDomainProvider;

  private final Provider<AuthTokenPreference> preferenceProvider;

  public SignInModule_ProvideAuthPresenterFactory(SignInModule module,
      Provider<SignInAuthDomain> domainProvider, Provider<SignInContract.View> viewProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<AuthTokenPreference> preferenceProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.viewProvider = viewProvider;
    this.idTokenDomainProvider = idTokenDomainProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SignInAuthContract.Presenter get() {
    // Each dependency is fetched with one get call, in the same order as the module method's
    // parameters, each time a presenter is requested.
    return provideAuthPresenter(module, domainProvider.get(), viewProvider.get(), idTokenDomainProvider.get(), preferenceProvider.get());
  }

  public static SignInModule_ProvideAuthPresenterFactory create(SignInModule module,
      Provider<SignInAuthDomain> domainProvider, Provider<SignInContract.View> viewProvider,
      Provider<IdTokenDomain> idTokenDomainProvider,
      Provider<AuthTokenPreference> preferenceProvider) {
    return new SignInModule_ProvideAuthPresenterFactory(module, domainProvider, viewProvider, idTokenDomainProvider, preferenceProvider);
  }

  public static SignInAuthContract.Presenter provideAuthPresenter(SignInModule instance,
      SignInAuthDomain domain, SignInContract.View view, IdTokenDomain idTokenDomain,
      AuthTokenPreference preference) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get or this helper never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPresenter(domain, view, idTokenDomain, preference));
  }
}
