/*
 * Clears token and account storage but keeps what clearExceptMultiNetworkToken retains. The three
 * Completables run concurrently in no fixed order, and the result fails if any one of them fails.
 */
package com.syvavia.core.domain.account

import com.syvavia.core.domain.auth.AuthDomain

import io.reactivex.Completable

import javax.inject.Inject

class AccountSwitchNetwork @Inject constructor(
  private val authDomain: AuthDomain,
  private val accountDomain: AccountDomain) {

  fun execute() : Completable{
    return  Completable.mergeArray(
      authDomain.tokenRepository.clear(),
      accountDomain.repository.erase(),
      authDomain.tokenRepository.clearExceptMultiNetworkToken()
    )
  }
}
