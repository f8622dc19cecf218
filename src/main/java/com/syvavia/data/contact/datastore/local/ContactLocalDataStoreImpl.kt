/*
 * Implements the contact store on Realm. Single reads run a getter request lazily, while managed
 * reads build the query on a Realm instance that the stream owns. Index reads go through a query
 * factory. The contact, user and index writes each run inside a transaction wrapped as a
 * Completable. Last-seen updates go through getter edit requests per contact, not through a passed
 * Realm.
 */
package com.syvavia.data.contact.datastore.local

import com.syvavia.App.RealmLogger
import com.syvavia.card.util.EkoRealmQueryFactory
import com.syvavia.contacts.model.ActiveContact
import com.syvavia.contacts.model.ContactDB
import com.syvavia.contacts.model.ContactIndexListDB
import com.syvavia.contacts.model.Contacts
import com.syvavia.realm.ContactDBGetter
import com.syvavia.realm.ContactDBSingleGetter
import com.syvavia.realm.UserDBGetter
import com.syvavia.thread_.model.User
import com.syvavia.util.realm.EkoRealmTransaction
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery

import org.json.JSONArray
import org.json.JSONObject

class ContactLocalDataStoreImpl() : ContactLocalDataStore {
    override fun single(request: ContactDBSingleGetter): Single<ContactDB> {
        // The request runs only when subscribed, and again for each new subscriber.
        return Single.fromCallable {
            request.get()
        }
    }

    override fun managed(request: ContactDBSingleGetter): Flowable<ContactDB> {
        // The query is built on this instance, and it is closed when the stream ends or the
        // subscriber cancels.
        val realm = RealmLogger.getInstance()
        return request.applyCommandsToRealmQuery(realm).findFirstAsync().asFlowable<ContactDB>()
                .doFinally { realm.close() }
    }

    override fun indexes(): Flowable<List<ContactIndexListDB>> {
        // Selects every ContactIndexListDB row with no filter.
        return EkoRealmQueryFactory<ContactIndexListDB>().createFlowable(object : EkoRealmQueryFactory.RealmQueryCommand<ContactIndexListDB> {
            override fun query(realm: Realm): RealmQuery<ContactIndexListDB> {
                return realm.where(ContactIndexListDB::class.java)
            }
        }, true)
    }

    override fun save(array: JSONArray, startIndex: Int): Completable {
        return EkoRealmTransaction.executeAsCompletable { realm -> saveContactsArray(realm, array, startIndex) }
    }

    override fun saveUsers(array: JsonArray): Completable {
        return EkoRealmTransaction.executeAsCompletable { realm -> saveUsers(realm, array) }
    }


    override fun saveIndexes(json: JSONObject): Completable {
        return EkoRealmTransaction.executeAsCompletable { realm -> insertIndexes(realm, json) }
    }

    /**
     * Each active contact updates both the contact row and the user row with the same _id, so both
     * keep the same last-seen time; an empty list completes without writing.
     */
    override fun saveContactLastSeen(activeContactList: List<ActiveContact>): Completable {
        return Completable.fromCallable {
            activeContactList.forEach {
                saveContactLastSeen(it)
                saveUserLastSeen(it)
            }
        }
    }

    private fun saveUsers(realm: Realm, array: JsonArray) {
        // Elements that are not JSON objects are skipped, and each object is converted into an
        // org.json object by serialising and reparsing it.
        array.filterIsInstance<JsonObject>().forEach { User.createOrUpdate(realm, JSONObject(it.toString())) }
    }

    private fun saveContactsArray(realm: Realm, array: JSONArray, startIndex: Int) {
        val arraySize = array.length()
        // The guard keeps the do-while from running on an empty array, where getJSONObject(0)
        // would throw.
        if (arraySize > 0) {
            var i = 0
            do {
                val index = i++
                val jsonObject = array.getJSONObject(index)
                // Each element is written first as a user and then as a contact.
                User.createOrUpdate(realm, jsonObject)
                // For example, with startIndex 20 and three elements, the contacts get positions
                // 20, 21 and 22.
                Contacts.createOrUpdate(realm, jsonObject, index + startIndex)
            } while (i < arraySize)
        }
    }

    private fun insertIndexes(realm: Realm, json: JSONObject) {
        val contactIndex = realm.createOrUpdateObjectFromJson(ContactIndexListDB::class.java, json)
        // Every entry in the saved index list takes the list's own timestamp, so all entries share
        // one time.
        contactIndex.data.forEach { it.timestamp = contactIndex.timestamp }
    }

    private fun saveContactLastSeen(activeContact: ActiveContact) {
        ContactDBGetter.with()._idEqualTo(activeContact._id)
                .edit().setLastSeen(activeContact.lastSeen).execute()
    }

    private fun saveUserLastSeen(activeContact: ActiveContact) {
        UserDBGetter.with()._idEqualTo(activeContact._id)
                .edit().setLastSeen(activeContact.lastSeen).execute()
    }
}
