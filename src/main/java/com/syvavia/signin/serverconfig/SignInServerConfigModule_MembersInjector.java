/*
 * Obtains a presenter from a SignInServerConfigModule by passing it a domain and a view. Both are
 * taken from providers in injectMembers or supplied directly to the static injectPresenter.
 */
package com.syvavia.signin.serverconfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInServerConfigModule_MembersInjector implements MembersInjector<SignInServerConfigModule> {
  private final Provider<SignInServerConfigDomain> domainProvider;

  private final Provider<SignInServerConfigContract.View> viewProvider;

  public SignInServerConfigModule_MembersInjector(
      Provider<SignInServerConfigDomain> domainProvider,
      Provider<SignInServerConfigContract.View> viewProvider) {
    this.domainProvider = domainProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SignInServerConfigModule> create(
      Provider<SignInServerConfigDomain> domainProvider,
      Provider<SignInServerConfigContract.View> viewProvider) {
    return new SignInServerConfigModule_MembersInjector(domainProvider, viewProvider);
  }

  @Override
  public void injectMembers(SignInServerConfigModule instance) {
    // Fetches one domain and one view per call; the presenter that comes back is not kept
    // anywhere.
    injectPresenter(instance, domainProvider.get(), viewProvider.get());
  }

  public static SignInServerConfigContract.Presenter injectPresenter(
      SignInServerConfigModule instance, SignInServerConfigDomain domain,
      SignInServerConfigContract.View view) {
    // Calls the module's presenter method and returns its result to the caller; this method stores
    // nothing.
    return instance.presenter(domain, view);
  }
}
