/*
 * Supplies the sign-in presenters to Dagger. Each provider method builds a presenter around the
 * SignInContract.View bound in the component factory, plus its domain objects, and returns it as
 * its contract interface.
 */
package com.syvavia.signin

import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.signin.auth.SignInAuthContract
import com.syvavia.signin.auth.SignInAuthDomain
import com.syvavia.signin.auth.SignInAuthPresenter
import com.syvavia.signin.config.SignInConfigContract
import com.syvavia.signin.config.SignInConfigDomain
import com.syvavia.signin.config.SignInConfigPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Inject

@Module
class SignInModule {

  @Provides
  @Inject
  fun provideConfigPresenter(

    domain: SignInConfigDomain,

    view: SignInContract.View

  ): SignInConfigContract.Presenter {

    return SignInConfigPresenter(
      view,

      domain
    )
  }

  /**
   * The auth presenter also receives the ID token domain and the stored auth token preference,
   * which the config presenter does not get.
   */
  @Provides
  @Inject
  fun provideAuthPresenter(

    domain: SignInAuthDomain,

    view: SignInContract.View,

    idTokenDomain: IdTokenDomain,

    preference: AuthTokenPreference

  ): SignInAuthContract.Presenter {

    return SignInAuthPresenter(

      view,

      domain,

      idTokenDomain,

      preference
    )
  }
}
