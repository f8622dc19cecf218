/*
 * Fetches one page of contacts for a tag, upserts each into Realm as a User in a single
 * transaction, and emits detached copies. The list is pushed from inside the transaction block,
 * and the transaction's completion or error ends the same subscriber.
 */
package com.syvavia.contacts.usecase

import android.annotation.SuppressLint
import com.syvavia.Models.UserDB
import com.syvavia.data.contact.repository.ContactRepository
import com.syvavia.thread_.model.User
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetContactsByTagUC(
    private val contactRepository: ContactRepository
) {

    @SuppressLint("CheckResult")
    fun execute(skip: Int, limit: Int, tag: String = ""): Single<List<UserDB>> {
        return Single.fromPublisher { subscriber ->
            contactRepository.getContactsByTag(skip, limit, tag)
                .flatMapCompletable { contacts ->
                    EkoRealmTransaction.executeAsCompletable { realm ->
                        val list = mutableListOf<UserDB>()
                        // An empty JSON array yields an empty list.
                        for (i in 0 until contacts.length()) {
                            // copyFromRealm returns an unmanaged copy, which stays usable after
                            // the Realm instance closes.
                            val contact = User.createOrUpdate(realm, contacts.getJSONObject(i))
                                .let(realm::copyFromRealm)
                            list.add(contact)
                        }
                        subscriber.onNext(list)
                    }
                }
                .subscribeOn(Schedulers.io())
                .toFlowable<List<UserDB>>()
                .subscribe(subscriber)
        }
    }
}
