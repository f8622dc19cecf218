/*
 * Supplies the sign-in config presenter: get resolves a config domain and the sign-in view from
 * their providers and passes them to the module's provideConfigPresenter through the static
 * helper, which rejects a null result. The constructor and create only store references, so the
 * two dependencies are fetched again on each get.
 */
package com.syvavia.signin;

import com.syvavia.signin.config.SignInConfigContract;
import com.syvavia.signin.config.SignInConfigDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvideConfigPresenterFactory implements Factory<SignInConfigContract.Presenter> {
  private final SignInModule module;

  private final Provider<SignInConfigDomain> domainProvider;

  private final Provider<SignInContract.View> viewProvider;

  public SignInModule_ProvideConfigPresenterFactory(SignInModule module,
      Provider<SignInConfigDomain> domainProvider, Provider<SignInContract.View> viewProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignInConfigContract.Presenter get() {
    return provideConfigPresenter(module, domainProvider.get(), viewProvider.get());
  }

  public static SignInModule_ProvideConfigPresenterFactory create(SignInModule module,
      Provider<SignInConfigDomain> domainProvider, Provider<SignInContract.View> viewProvider) {
    return new SignInModule_ProvideConfigPresenterFactory(module, domainProvider, viewProvider);
  }

  public static SignInConfigContract.Presenter provideConfigPresenter(SignInModule instance,
      SignInConfigDomain domain, SignInContract.View view) {
    // A null return from the module method becomes a NullPointerException here, so it never
    // reaches the place that asked for the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigPresenter(domain, view));
  }
}
