/*
 * Combines the auth and config view contracts so that one view instance can be handed to both
 * sign-in presenters.
 */
package com.syvavia.signin

import com.syvavia.signin.auth.SignInAuthContract
import com.syvavia.signin.config.SignInConfigContract

interface SignInContract {

  interface View : SignInAuthContract.View, SignInConfigContract.View
}
