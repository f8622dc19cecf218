/*
 * Serves card reads and writes from Realm, mixing queries on the injected Realm with lookups and
 * edits through CardDBGetter and CardRealmHelper. Reads come back as Flowables that re-emit as the
 * stored cards change, while writes are wrapped in Completables so nothing runs until
 * subscription. The JSON saves run in an async transaction on the configuration from RealmLogger
 * and report errors through the emitter before rethrowing them.
 */
package com.syvavia.card.data.datastore.local

import com.syvavia.App.RealmLogger
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.model.cardquery.CardQueryOption
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.CardDBGetter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmResults

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

class CardLocalDataStoreImpl(val realm: Realm) : CardLocalDataStore {

    /**
     * Emits the card with the matching _id, and emits again when that stored object changes.
     */
    override fun get(id: String): Flowable<CardDB> {
        return  realm.where(CardDB::class.java)
                .equalTo("_id", id)
                .findFirstAsync()
                .asFlowable<CardDB>()
    }

    /**
     * Runs the lookup when subscribed; if it returns null, RxJava fails the Single with a
     * NullPointerException.
     */
    override fun getSingle(cardId: String): Single<CardDB> {
        return Single.fromCallable {
             CardDBGetter.with()
                    ._idEqualTo(cardId)
                    .get()
        }
    }

    override fun getById(id: String): Flowable<RealmResults<CardDB>> {
        // Skip the initial emission of the async query
        return  realm.where(CardDB::class.java)
                .equalTo("_id", id)
                .findAllAsync()
                .asFlowable()
                .skip(1)
    }

    override fun getAll(cardQueryOption: CardQueryOption): Flowable<RealmResults<CardDB>> {
       return CardRealmHelper.getAll(realm, cardQueryOption)
    }

    override fun save(json: JSONObject): Completable {
        return Completable.create { emitter ->
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) { realm ->
                try {
                    CardRealmHelper.createOrUpdate(realm, json)
                } catch (e: Throwable) {
                    // tryOnError drops the error if the subscriber has already disposed;
                    // rethrowing then lets the transaction runner see the failure too.
                    emitter.tryOnError(e)
                    throw e
                }
                // Completion is signalled inside the transaction block, so subscribers learn that
                // the write ran, not that it committed; a failure inside is passed to the
                // emitter.
                emitter.onComplete()
            }
        }
    }

    override fun save(json: JSONArray): Completable {
        // Taken when save is called, not when it is subscribed, so the start and finish log lines
        // of one save share the same value.
        val id = System.currentTimeMillis()
        return Completable.create { emitter ->
            Timber.tag("AWK").e("cards start save data id = $id")
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) { realm ->
                try {
                    CardRealmHelper.createOrUpdateAll(realm, json)
                } catch (e: Throwable) {
                    emitter.tryOnError(e)
                    throw e
                }
                Timber.tag("AWK").e("cards finish save data id = $id")
                emitter.onComplete()
            }
        }
    }

    override fun pinCard(cardId: String, favourite: Boolean): Completable {
        return Completable.fromAction {
            Cards.updateFavouriteLocal(cardId, favourite)
        }
    }

    override fun archiveCards(cardIds: Array<String>, archive: Boolean): Completable {
        return Completable.fromAction {
            CardDBGetter.with()._idIn(cardIds).edit().setIsArchived(archive).execute() }
    }

    override fun archiveAllCards(excludeIds: Array<String>, archive: Boolean): Completable {
        return Completable.fromAction {
            val getter = CardDBGetter.with()
                    .isArchivedEqualTo(!archive)
            if (excludeIds.isNotEmpty()) {
                getter._idNotIn(excludeIds)
            }
            getter.edit().setIsArchived(archive).execute()
        }

    }
}
