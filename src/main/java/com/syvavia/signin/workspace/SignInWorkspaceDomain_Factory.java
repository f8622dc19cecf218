/*
 * Provides SignInWorkspaceDomain instances from three URL helper providers, or builds one directly
 * from helpers that are already made, through newInstance.
 */
package com.syvavia.signin.workspace;

import com.syvavia.core.domain.url.UrlCreateWorkspace;
import com.syvavia.core.domain.url.UrlJoinWorkspace;
import com.syvavia.core.domain.url.UrlTrueWorkspace;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWorkspaceDomain_Factory implements Factory<SignInWorkspaceDomain> {
  private final Provider<UrlCreateWorkspace> createWorkspaceUrlProvider;

  private final Provider<UrlJoinWorkspace> joinWorkspaceUrlProvider;

  private final Provider<UrlTrueWorkspace> trueWorkspaceUrlProvider;

  public SignInWorkspaceDomain_Factory(Provider<UrlCreateWorkspace> createWorkspaceUrlProvider,
      Provider<UrlJoinWorkspace> joinWorkspaceUrlProvider,
      Provider<UrlTrueWorkspace> trueWorkspaceUrlProvider) {
    this.createWorkspaceUrlProvider = createWorkspaceUrlProvider;
    this.joinWorkspaceUrlProvider = joinWorkspaceUrlProvider;
    this.trueWorkspaceUrlProvider = trueWorkspaceUrlProvider;
  }

  /**
   * Pulls one value from each provider on every call, in the order create, join, true, so whatever
   * each provider returns per call flows into every new domain.
   */
  @Override
  public SignInWorkspaceDomain get() {
    return newInstance(createWorkspaceUrlProvider.get(), joinWorkspaceUrlProvider.get(), trueWorkspaceUrlProvider.get());
  }

  /**
   * Static counterpart to the constructor; it does no checking, so a null provider only fails
   * later, when get is called.
   */
  public static SignInWorkspaceDomain_Factory create(
      Provider<UrlCreateWorkspace> createWorkspaceUrlProvider,
      Provider<UrlJoinWorkspace> joinWorkspaceUrlProvider,
      Provider<UrlTrueWorkspace> trueWorkspaceUrlProvider) {
    return new SignInWorkspaceDomain_Factory(createWorkspaceUrlProvider, joinWorkspaceUrlProvider, trueWorkspaceUrlProvider);
  }

  /**
   * Passes the three helpers straight to the SignInWorkspaceDomain constructor, with no null
   * checks here.
   */
  public static SignInWorkspaceDomain newInstance(UrlCreateWorkspace createWorkspaceUrl,
      UrlJoinWorkspace joinWorkspaceUrl, UrlTrueWorkspace trueWorkspaceUrl) {
    return new SignInWorkspaceDomain(createWorkspaceUrl, joinWorkspaceUrl, trueWorkspaceUrl);
  }
}
