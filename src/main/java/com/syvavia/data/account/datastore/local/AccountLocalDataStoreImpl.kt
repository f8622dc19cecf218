/*
 * Reads account and network records through getter requests. Both single methods defer the getter
 * until subscription. flowable opens its own Realm, streams only loaded and valid objects from the
 * getter's async query, and closes that Realm when the stream ends.
 */
package com.syvavia.data.account.datastore.local

import com.syvavia.App.RealmLogger
import com.syvavia.Models.AccountDB
import com.syvavia.Models.NetworkDB
import com.syvavia.realm.AccountDBSingleGetter
import com.syvavia.realm.NetworkDBSingleGetter

import io.reactivex.Flowable
import io.reactivex.Single

class AccountLocalDataStoreImpl : AccountLocalDataStore {

    override fun single(request: NetworkDBSingleGetter): Single<NetworkDB> {
        // fromCallable runs the getter only when the Single is subscribed, on the subscriber's
        // thread.
        return Single.fromCallable {
            request.get()
        }
    }

    override fun single(request: AccountDBSingleGetter): Single<AccountDB> {
        return Single.fromCallable {
            request.get()
        }
    }

    /**
     * One Realm is opened per call and closed when the stream completes, errors or is cancelled.
     */
    override fun flowable(request: AccountDBSingleGetter): Flowable<AccountDB> {
        val realm = RealmLogger.getInstance()

        // Emissions that are not loaded or no longer valid are filtered out, which skips async
        // placeholders and deleted objects.
        return request.getAsync(realm)
            .filter { it.isLoaded && it.isValid }
            .doFinally {
                realm.close()
            }
    }
}
