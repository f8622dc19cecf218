/*
 * Supplies SignInAutoContract.Presenter instances to Dagger by calling
 * SignInAutoModule.providePresenter. The module instance is fixed at construction, while the four
 * dependencies are looked up from their providers on every get. Nothing is cached here, so each
 * get yields whatever the module returns for that call.
 */
package com.syvavia.signin.auto;

import com.syvavia.core.model.auth.token.AuthTokenPreference;
import com.syvavia.signin.network.SwitchNetworkDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInAutoModule_ProvidePresenterFactory implements Factory<SignInAutoContract.Presenter> {
  /**
   * Held directly rather than through a provider, because the module is the object whose method
   * builds the presenter.
   */
  private final SignInAutoModule module;

  private final Provider<SignInAutoContract.View> viewProvider;

  private final Provider<SignInAutoDomain> domainProvider;

  private final Provider<AuthTokenPreference> tokenPreferenceProvider;

  private final Provider<SwitchNetworkDomain> switchNetworkDomainProvider;

  public SignInAutoModule_ProvidePresenterFactory(SignInAutoModule module,
      Provider<SignInAutoContract.View> viewProvider, Provider<SignInAutoDomain> domainProvider,
      Provider<AuthTokenPreference> tokenPreferenceProvider,
      Provider<SwitchNetworkDomain> switchNetworkDomainProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.domainProvider = domainProvider;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
    this.switchNetworkDomainProvider = switchNetworkDomainProvider;
  }

  @Override
  public SignInAutoContract.Presenter get() {
    // Arguments go to providePresenter in the same order as its parameters: view, domain, token
    // preference, then switch-network domain.
    return providePresenter(module, viewProvider.get(), domainProvider.get(), tokenPreferenceProvider.get(), switchNetworkDomainProvider.get());
  }

  public static SignInAutoModule_ProvidePresenterFactory create(SignInAutoModule module,
      Provider<SignInAutoContract.View> viewProvider, Provider<SignInAutoDomain> domainProvider,
      Provider<AuthTokenPreference> tokenPreferenceProvider,
      Provider<SwitchNetworkDomain> switchNetworkDomainProvider) {
    return new SignInAutoModule_ProvidePresenterFactory(module, viewProvider, domainProvider, tokenPreferenceProvider, switchNetworkDomainProvider);
  }

  public static SignInAutoContract.Presenter providePresenter(SignInAutoModule instance,
      SignInAutoContract.View view, SignInAutoDomain domain,
      AuthTokenPreference tokenPreference, SwitchNetworkDomain switchNetworkDomain) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // presenter obtained through this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, domain, tokenPreference, switchNetworkDomain));
  }
}
