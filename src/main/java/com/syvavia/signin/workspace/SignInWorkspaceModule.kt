/*
 * Supplies the presenter by pairing the component-bound view with the injected domain URL use
 * cases.
 */
package com.syvavia.signin.workspace

import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class SignInWorkspaceModule {

  @Provides
  @Inject
  fun presenter(
      domain: SignInWorkspaceDomain,
      view: SignInWorkspaceContract.View
  ): SignInWorkspaceContract.Presenter {
    return SignInWorkspacePresenter(view, domain)
  }
}
