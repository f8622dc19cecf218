/*
 * Synchronous lookup of an AccountDB: the repository Single is awaited on the calling thread
 * through blockingGet.
 */
package com.syvavia.domain.account

import com.syvavia.Models.AccountDB
import com.syvavia.data.account.repository.AccountRepository
import com.syvavia.realm.AccountDBSingleGetter
import com.syvavia.thread_.model.Account
import javax.inject.Inject

/**
 * UseCase that given its params will return AccountDB
 */
@Deprecated(message = "Supports old/deprecated requests. For new features use UserCopyUC instead")
class AccountObjectUC @Inject constructor(private val repository: AccountRepository) {

    /**
     * A failed lookup returns Account.ERROR rather than throwing, so callers receive that value
     * instead of an exception.
     */
    fun execute(request: AccountDBSingleGetter): AccountDB
            = repository.single(request)
            .onErrorReturnItem(Account.ERROR)
            .blockingGet()
}
