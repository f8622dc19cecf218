/*
 * Holds providers of a domain and a view and hands them to a SignInWorkspaceModule's presenter
 * method.
 */
package com.syvavia.signin.workspace;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInWorkspaceModule_MembersInjector implements MembersInjector<SignInWorkspaceModule> {
  private final Provider<SignInWorkspaceDomain> domainProvider;

  private final Provider<SignInWorkspaceContract.View> viewProvider;

  public SignInWorkspaceModule_MembersInjector(Provider<SignInWorkspaceDomain> domainProvider,
      Provider<SignInWorkspaceContract.View> viewProvider) {
    this.domainProvider = domainProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SignInWorkspaceModule> create(
      Provider<SignInWorkspaceDomain> domainProvider,
      Provider<SignInWorkspaceContract.View> viewProvider) {
    return new SignInWorkspaceModule_MembersInjector(domainProvider, viewProvider);
  }

  /**
   * Fetches one domain and one view per call and invokes the module's presenter method; this
   * method does not store the presenter that injectPresenter returns.
   */
  @Override
  public void injectMembers(SignInWorkspaceModule instance) {
    injectPresenter(instance, domainProvider.get(), viewProvider.get());
  }

  /**
   * Returns exactly what the module's presenter method returns, with no null check, unlike the
   * static method in the presenter factory.
   */
  public static SignInWorkspaceContract.Presenter injectPresenter(SignInWorkspaceModule instance,
      SignInWorkspaceDomain domain, SignInWorkspaceContract.View view) {
    return instance.presenter(domain, view);
  }
}
