/*
 * Implements the card repository by sending reads to the local store and writes through both
 * stores. Reads return the local store's streams. fetchAll passes the remote JSON array to the
 * local save. Pin and archive changes run locally first and reach the remote store only after that
 * step completes, so a local failure ends the chain.
 */
package com.syvavia.card.data.repository.kotlin

import com.syvavia.card.data.datastore.local.CardLocalDataStore
import com.syvavia.card.data.datastore.remote.CardRemoteDataStore
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.model.cardquery.CardQueryOption
import com.syvavia.data.UniqueRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.RealmResults

import org.json.JSONArray

class CardRepositoryImpl(private val localDataStore: CardLocalDataStore, private val remoteDataStore: CardRemoteDataStore) : UniqueRepository<CardDB>, CardRepository {
    override fun getSingleById(cardId: String): Single<CardDB> {
        return localDataStore.getSingle(cardId)
    }

    override fun getById(id: String): Flowable<CardDB> {
        return localDataStore.get(id)
    }

    /**
     * Always completes without emitting an item, whatever the id.
     */
    override fun optGetById(id: String): Flowable<CardDB> {
        return Flowable.empty<CardDB>()
    }

    override fun getAll(cardQueryOption: CardQueryOption): Flowable<RealmResults<CardDB>> {
        return localDataStore.getAll(cardQueryOption)
    }

    override fun fetchAll(cardQueryOption: CardQueryOption): Completable {
        return remoteDataStore.getAll(cardQueryOption).flatMapCompletable { result: JSONArray ->
            localDataStore.save(result)
        }
    }

    /**
     * andThen takes the remote Completable as an argument, so it is created as soon as this method
     * runs; only subscribing to it waits for the local step.
     */
    override fun pinCard(cardId: String, favourite: Boolean): Completable {
        return localDataStore.pinCard(cardId, favourite)
                .andThen(remoteDataStore.pinCard(cardId, favourite))
    }

    override fun archiveCards(cardIds: Array<String>, archive: Boolean): Completable {
        // Single.defer waits to build the remote call until the local step completes.
        // ignoreElement then drops the remote value, so callers see only success or error.
        return localDataStore.archiveCards(cardIds, archive)
                .andThen(Single.defer { (remoteDataStore.archiveCards(cardIds, archive)) })
                .ignoreElement()
    }

    override fun archiveAllCards(excludeIds: Array<String>, archive: Boolean): Completable {
        return localDataStore.archiveAllCards(excludeIds, archive)
                .andThen(Single.defer { (remoteDataStore.archiveAllCards(excludeIds, archive)) })
                .ignoreElement()
    }

}
