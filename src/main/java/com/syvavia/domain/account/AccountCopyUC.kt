/*
 * Streams AccountDB objects from the repository for a getter request, replacing each emitted
 * object whose isValid is false with Account.ERROR so subscribers receive that fallback in its
 * place.
 */
package com.syvavia.domain.account

import com.syvavia.Models.AccountDB
import com.syvavia.data.account.repository.AccountRepository
import com.syvavia.realm.AccountDBSingleGetter
import com.syvavia.thread_.model.Account
import io.reactivex.Flowable
import javax.inject.Inject

class AccountCopyUC @Inject constructor(private val repository: AccountRepository) {

    fun execute(request: AccountDBSingleGetter): Flowable<AccountDB> {
        return repository.flowable(request)
                .map(this::validated)
    }

    private fun validated(accountDb: AccountDB): AccountDB {
        return if (accountDb.isValid)
            accountDb
        else
            Account.ERROR
    }
}
