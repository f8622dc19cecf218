/*
 * Groups the use cases that read and update the stored id token, so Dagger can inject them as one.
 */
package com.syvavia.jitsi.di

import com.syvavia.core.domain.auth.idtoken.AuthIdTokenCurrent
import com.syvavia.core.domain.auth.idtoken.AuthIdTokenUpdate
import javax.inject.Inject

class IdTokenDomain @Inject constructor(
  val authIdTokenUpdateUC: AuthIdTokenUpdate,
  val authIdTokenCurrentUC: AuthIdTokenCurrent
)
