/*
 * Logs the user out as a single-network session each time the multi-network token count emits
 * zero.
 */
package com.syvavia.core.domain.account

import com.syvavia.common.api.Logger
import com.syvavia.core.domain.auth.AuthDomain

import io.reactivex.Completable

import javax.inject.Inject

class AccountIsLegacyNetwork @Inject constructor(
  private val authDomain: AuthDomain,
  private val accountLogout: AccountLogout) {

  fun execute(logger: Logger): Completable {
    // Every zero starts a new logout. The Completable finishes only when the count stream itself
    // completes.
    return authDomain.tokenMultiRepository.countFlowable()
      .filter { it == 0 }
      .flatMapCompletable { accountLogout.execute(logger, isMultipleNetwork = false) }
  }
}
