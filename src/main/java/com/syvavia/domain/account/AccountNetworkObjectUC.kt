/*
 * Fetches a NetworkDB synchronously: the repository Single is awaited with blockingGet on the
 * calling thread, and any error yields Accounts.networkNotFound instead of being thrown.
 */
package com.syvavia.domain.account

import com.syvavia.Models.NetworkDB
import com.syvavia.data.account.repository.AccountRepository
import com.syvavia.realm.NetworkDBSingleGetter
import com.syvavia.util.realm.Accounts
import javax.inject.Inject

@Deprecated(message = "Network object will be deprecated soon")
class AccountNetworkObjectUC @Inject constructor(private val repository: AccountRepository) {

    fun execute(request: NetworkDBSingleGetter): NetworkDB
            = repository.single(request)
            .onErrorReturnItem(Accounts.networkNotFound)
            .blockingGet()
}
