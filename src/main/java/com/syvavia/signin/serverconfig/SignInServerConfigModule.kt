/*
 * Provides the screen's presenter by constructing SignInServerConfigPresenter directly from the
 * injected domain holder and the bound view.
 */
package com.syvavia.signin.serverconfig

import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class SignInServerConfigModule {

    @Provides
    @Inject
    fun presenter(
        domain: SignInServerConfigDomain,
        view: SignInServerConfigContract.View
    ): SignInServerConfigContract.Presenter {
        return SignInServerConfigPresenter(view, domain)
    }
}
