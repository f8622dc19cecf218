/*
 * Account helpers that cache the signed-in user id and network id in preferences and answer
 * permission checks for an account. The broadcast check needs both the network flag and the user's
 * permission. The network and form-template checks reduce to admin status.
 */
package com.syvavia.util.realm

import com.syvavia.Models.AccountDB
import com.syvavia.Models.NetworkDB
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl
import com.syvavia.data.account.repository.AccountRepositoryImpl
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.domain.account.AccountObjectUC
import com.syvavia.realm.AccountDBGetter
import com.syvavia.thread_.model.Account
import com.syvavia.util.Urls

object Accounts {

    fun updateSelfUserId(account: AccountDB? = null) {
        // With no argument, this loads the first stored account through the use case. Passing an
        // account skips that lookup.
        val queryAccountDB = account ?: AccountObjectUC(
                AccountRepositoryImpl(
                        AccountLocalDataStoreImpl(),
                        AccountRemoteDataStoreImpl()
                )
        ).execute(
                AccountDBGetter.with().first()
        )

        // When the result equals Account.ERROR, neither preference is written.
        if (queryAccountDB != Account.ERROR) {
            EkoSharedPreferences.myUserId().set(queryAccountDB.uid)
            EkoSharedPreferences.myNetworkId().set(queryAccountDB.user.nid)
        }
    }

    fun isBroadcastAllowed(accountDB: AccountDB, networkDB: NetworkDB): Boolean {
        val cudUser = accountDB.user
        // A null permissions object counts as not allowed.
        val userPermission = cudUser.permissions?.canBroadcast == true
        return networkDB.isAllow_broadcast && userPermission
    }

    fun isManagingNetworkAllowed(accountDB: AccountDB): Boolean {
        return accountDB.isAdmin()
    }

    fun isCreateFormTemplateAllowed(accountDB: AccountDB): Boolean {
        return accountDB.isAdmin()
   }

    /**
     * One empty NetworkDB instance, shared by every reader.
     */
    val networkNotFound: NetworkDB = NetworkDB()

    /**
     * True only when the stored admin panel URL is non-empty.
     */
    fun isAccessAdminPanelAllowed(): Boolean = !Urls.adminPanel().isNullOrEmpty()
}
