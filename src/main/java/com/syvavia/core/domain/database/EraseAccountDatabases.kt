/*
 * Exposes the account repository's erase as one injectable step and returns its Completable
 * unchanged.
 */
package com.syvavia.core.domain.database

import com.syvavia.core.domain.account.AccountDomain
import io.reactivex.Completable
import javax.inject.Inject

@Deprecated("temp solution for realm migration")
class EraseAccountDatabases
@Inject constructor(private val accountDomain: AccountDomain) {

  fun execute(): Completable {
    return accountDomain.repository.erase()
  }
}
