/*
 * Declares the contacts screen's two streams: a one-shot active-contact list and an ongoing stream
 * of contact index list results.
 */
package com.syvavia.contacts.viewmodel

import com.syvavia.contacts.model.ActiveContact
import com.syvavia.contacts.model.ContactIndexListDB

import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.RealmResults

interface ActiveContactsViewModelContract {
    fun getActiveUsers(): Single<List<ActiveContact>>

    fun queryContactIndexList(): Flowable<RealmResults<ContactIndexListDB>>
}
