/*
 * Emits a signal when the combined single- and multi-network token count drops to zero.
 */
package com.syvavia.core.domain.account

import com.syvavia.core.domain.auth.AuthDomain

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class AccountOnLogout @Inject constructor(private val authDomain: AuthDomain) {

  fun execute(): Flowable<Any> {
    // combineLatest waits until both counts have emitted. The first combined sum is skipped. For
    // example, a start of (0,0) is ignored, then (1,0)=1 is filtered out, and a later (0,0)=0
    // emits.
    return Flowable.combineLatest(
      authDomain.tokenRepository.countFlowable(),
      authDomain.tokenMultiRepository.countFlowable(),
      BiFunction { singleTokenCount: Int, multiTokenCount: Int ->
        singleTokenCount + multiTokenCount
      })
      .skip(elementsCountToSkip())
      .filter { count -> count == 0 }
      .map { Any() }
  }

  private fun elementsCountToSkip(): Long = 1
}
