/*
 * Stores hub data in Realm. Group JSON and member arrays are written inside transactions opened
 * with the RealmLogger configuration. Members are tagged with their group id, and reads and
 * deletes select members by that gid field. Each write runs only when the returned Completable is
 * subscribed.
 */
package com.syvavia.data.hubdetail.repository.datasource.local

import com.syvavia.App.RealmLogger
import com.syvavia.Models.Group
import com.syvavia.card.util.EkoRealmQueryFactory
import com.syvavia.common.json.EkoGsonProvider
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.hub.HubMemberDB
import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmQuery

import org.json.JSONArray
import org.json.JSONObject

class HubDetailLocalDataStoreImpl : HubDetailLocalDataStore {
    override fun save(jsonObject: JSONObject): Completable {
        return Completable.create { emitter ->
            RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
                try {
                    Group.createOrUpdate(realm, jsonObject)
                } catch (e: Throwable) {
                    // Reporting through tryOnError before rethrowing makes subscribers see the
                    // failure whatever the transaction helper does with it; the later onComplete
                    // is then ignored by the already terminated emitter.
                    emitter.tryOnError(e)
                    throw e
                }
            }
            emitter.onComplete()

        }
    }

    override fun saveHubMember(groupId: String, jsonArray: JSONArray): Completable {
        return Completable.create { emitter ->
            RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
                try {
                    var i = 0
                    val length = jsonArray.length()
                    // An empty array skips the do-while, writes nothing and completes; for three
                    // elements i runs 0, 1, 2 and the loop stops at 3.
                    if (length > 0) {
                        do {
                            // A non-object element makes getJSONObject throw, failing the whole
                            // Completable through the catch below.
                            val jsonObject = jsonArray.getJSONObject(i++)
                            val memberDb = EkoGsonProvider.get().fromJson(
                                jsonObject.toString(),
                                HubMemberDB::class.java
                            )
                            // gid is set after parsing so each stored member links to the
                            // requested group, which getHubMember and deleteAllMember filter on.
                            memberDb.gid = groupId
                            realm.createOrUpdateObjectFromJson(
                                HubMemberDB::class.java,
                                Gson().toJson(memberDb)
                            )
                        } while (i < length)
                    }
                } catch (e: Throwable) {
                    emitter.tryOnError(e)
                    throw e
                }
            }
            emitter.onComplete()
        }
    }

    override fun getHubMember(groupId: String): Flowable<List<HubMemberDB>> {
        return EkoRealmQueryFactory<HubMemberDB>().createFlowable(object : EkoRealmQueryFactory.RealmQueryCommand<HubMemberDB>{
            override fun query(realm: Realm): RealmQuery<HubMemberDB> {
               // Matches members by the gid value written in saveHubMember.
               return realm.where(HubMemberDB::class.java)
                    .equalTo("gid", groupId)
            }

        })
    }

    override fun deleteAllMember(groupId: String): Completable {
        // fromCallable turns any exception from the transaction into an error of the Completable;
        // otherwise it completes after every member with this gid is deleted.
        return Completable.fromCallable {
            RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
                realm.where(HubMemberDB::class.java).equalTo(
                    "gid",
                    groupId
                ).findAll().deleteAllFromRealm()
            }
        }
    }

}
