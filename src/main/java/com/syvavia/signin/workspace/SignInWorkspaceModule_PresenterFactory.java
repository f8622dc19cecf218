/*
 * Produces SignInWorkspaceContract.Presenter values by passing a domain and a view to a
 * SignInWorkspaceModule. The inputs come either from providers, through get, or as direct
 * arguments to the static presenter method, which the component uses.
 */
package com.syvavia.signin.workspace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInWorkspaceModule_PresenterFactory implements Factory<SignInWorkspaceContract.Presenter> {
  private final SignInWorkspaceModule module;

  private final Provider<SignInWorkspaceDomain> domainProvider;

  private final Provider<SignInWorkspaceContract.View> viewProvider;

  public SignInWorkspaceModule_PresenterFactory(SignInWorkspaceModule module,
      Provider<SignInWorkspaceDomain> domainProvider,
      Provider<SignInWorkspaceContract.View> viewProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each get fetches a fresh domain and view from the providers, then delegates to the static
   * presenter method.
   */
  @Override
  public SignInWorkspaceContract.Presenter get() {
    return presenter(module, domainProvider.get(), viewProvider.get());
  }

  public static SignInWorkspaceModule_PresenterFactory create(SignInWorkspaceModule module,
      Provider<SignInWorkspaceDomain> domainProvider,
      Provider<SignInWorkspaceContract.View> viewProvider) {
    return new SignInWorkspaceModule_PresenterFactory(module, domainProvider, viewProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null from the module's presenter method with a
   * NullPointerException, so callers never receive a null presenter.
   */
  public static SignInWorkspaceContract.Presenter presenter(SignInWorkspaceModule instance,
      SignInWorkspaceDomain domain, SignInWorkspaceContract.View view) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(domain, view));
  }
}
