/*
 * Routes each contact operation to the local or the remote data store. Single-contact reads, index
 * reads and last-seen updates go only to local storage. Tag lookups and active-contact fetches go
 * only to the server. Sync, index sync and search fetch from the server first and then write the
 * result locally.
 */
package com.syvavia.data.contact.repository

import com.syvavia.contacts.model.ActiveContact
import com.syvavia.contacts.model.ActiveContactResult
import com.syvavia.contacts.model.ContactDB
import com.syvavia.contacts.model.ContactIndexListDB
import com.syvavia.data.contact.datastore.local.ContactLocalDataStore
import com.syvavia.data.contact.datastore.remote.ContactRemoteDataStore
import com.syvavia.realm.ContactDBSingleGetter
import com.syvavia.search.model.SearchNetworkContactsResult
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONArray

class ContactRepositoryImpl(
    private val local: ContactLocalDataStore,
    private val remote: ContactRemoteDataStore
) : ContactRepository {

    override fun getContactsByTag(startIndex: Int, limit: Int, tag: String): Single<JSONArray> =
        remote.get(startIndex, limit, tag)


    override fun single(request: ContactDBSingleGetter): Single<ContactDB> =
        local.single(request)

    override fun indexes(): Flowable<List<ContactIndexListDB>> =
        local.indexes()

    override fun updateContactLastSeen(
        activeContactList: List<ActiveContact>
    ): Completable =
        local.saveContactLastSeen(activeContactList)

    /**
     * The fetched page is saved with the same startIndex, so local storage gets the offset the
     * page came from. If the remote call fails, nothing is saved and the Completable errors.
     */
    override fun sync(startIndex: Int, limit: Int, tag: String): Completable {
        return remote.sync(startIndex, limit, tag)
            .flatMapCompletable { local.save(it, startIndex) }
    }

    override fun syncIndexes(): Completable {
        return remote.syncIndexes()
            .flatMapCompletable { local.saveIndexes(it) }
    }

    override fun search(
        query: String,
        skip: Int,
        limit: Int,
        tag: String
    ): Single<SearchNetworkContactsResult> {
        return remote.search(query, skip, limit, tag)
            .flatMap {
                // The search hits are turned into a Gson JsonArray and cached. The original result
                // is emitted only after that save completes, so a failed save fails the search.
                // asJsonArray throws if data does not serialize to a JSON array.
                local.saveUsers(Gson().toJsonTree(it.data).asJsonArray)
                    .andThen(Single.just(it))
            }
    }

    override fun getActiveContacts(): Single<ActiveContactResult> {
        return remote.fetchActiveContacts()
            .map {
                // The remote payload is turned into a string and parsed by Gson into
                // ActiveContactResult. Nothing is written to local storage on this path.
                Gson().fromJson(it.toString(), ActiveContactResult::class.java)
            }
    }
}
