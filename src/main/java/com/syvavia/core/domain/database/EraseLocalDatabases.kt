/*
 * Clears stored account data and stored tokens together, as one Completable.
 */
package com.syvavia.core.domain.database

import com.syvavia.core.domain.account.AccountDomain
import com.syvavia.core.domain.auth.AuthDomain
import io.reactivex.Completable
import javax.inject.Inject

@Deprecated("use logout uc to erase")
class EraseLocalDatabases
@Inject constructor(
  private val accountDomain: AccountDomain,
  private val authDomain: AuthDomain
) {

  fun execute(): Completable {
    // mergeArray starts both erases at once and completes only after both finish; the first error
    // fails the whole result.
    return Completable.mergeArray(
      accountDomain.repository.erase(),
      authDomain.tokenRepository.erase()
    )
  }
}
