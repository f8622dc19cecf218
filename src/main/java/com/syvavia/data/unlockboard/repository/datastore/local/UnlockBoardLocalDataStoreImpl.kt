/*
 * Reads and writes unlock-board rows in Realm for the global board type only. getAll streams the
 * stored rows through EkoRealmQueryFactory, and update writes a JSON array to the database inside
 * a transaction.
 */
package com.syvavia.data.unlockboard.repository.datastore.local

import com.syvavia.App.RealmLogger
import com.syvavia.Models.UnlockBoard
import com.syvavia.Models.UnlockBoardDB
import com.syvavia.Models.UnlockBoardType
import com.syvavia.card.util.EkoRealmQueryFactory
import com.syvavia.eko.Utils.RealmUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmQuery
import org.json.JSONArray

class UnlockBoardLocalDataStoreImpl(val realm: Realm) : UnlockBoardLocalDataStore {
    override fun getAll(): Flowable<List<UnlockBoardDB>> {
        return EkoRealmQueryFactory<UnlockBoardDB>().createFlowable(object :
            EkoRealmQueryFactory.RealmQueryCommand<UnlockBoardDB> {
            override fun query(realm: Realm): RealmQuery<UnlockBoardDB> {
                // Only rows whose type equals the global board type are emitted, and rows with any
                // other type value are excluded.
                return realm.where(UnlockBoardDB::class.java)
                        .equalTo("type", UnlockBoardType.GLOBAL_BOARD.boardType)
            }

        })
    }

    override fun update(jsonArray: JSONArray): Completable {
        return Completable.fromCallable {
            // The transaction opens with the configuration from RealmLogger.getConfig(). Nothing
            // runs until the Completable is subscribed.
            RealmUtil.executeTransaction(RealmLogger.getConfig(), RealmUtil.BetterTransaction {
                // createOrUpdate receives the transaction realm, null and the global board type
                // with the array, and it decides how rows are matched.
                UnlockBoard.createOrUpdate(it, null, UnlockBoardType.GLOBAL_BOARD.boardType, jsonArray)
            })
        }
    }

}
