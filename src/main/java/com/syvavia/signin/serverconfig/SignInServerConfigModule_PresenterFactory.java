/*
 * Supplies the screen's presenter by calling presenter on a fixed module with a domain and a view.
 * The component calls the static presenter method directly, while get first pulls both inputs from
 * providers.
 */
package com.syvavia.signin.serverconfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInServerConfigModule_PresenterFactory implements Factory<SignInServerConfigContract.Presenter> {
  private final SignInServerConfigModule module;

  private final Provider<SignInServerConfigDomain> domainProvider;

  private final Provider<SignInServerConfigContract.View> viewProvider;

  public SignInServerConfigModule_PresenterFactory(SignInServerConfigModule module,
      Provider<SignInServerConfigDomain> domainProvider,
      Provider<SignInServerConfigContract.View> viewProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignInServerConfigContract.Presenter get() {
    // Providers are read on every get, so each call yields a presenter built from whatever domain
    // and view they return at that moment.
    return presenter(module, domainProvider.get(), viewProvider.get());
  }

  public static SignInServerConfigModule_PresenterFactory create(
      SignInServerConfigModule module, Provider<SignInServerConfigDomain> domainProvider,
      Provider<SignInServerConfigContract.View> viewProvider) {
    return new SignInServerConfigModule_PresenterFactory(module, domainProvider, viewProvider);
  }

  public static SignInServerConfigContract.Presenter presenter(SignInServerConfigModule instance,
      SignInServerConfigDomain domain, SignInServerConfigContract.View view) {
    // A null from the module's presenter method is rejected here with an exception instead of
    // being handed on.
    return Preconditions.checkNotNullFromProvides(instance.presenter(domain, view));
  }
}
