/*
 * Exposes contact data to the screen as Rx streams. The repositories are built directly here
 * instead of being injected. Both streams deliver on the main thread and resubscribe with RxUtils'
 * backoff when they fail.
 */
package com.syvavia.contacts.viewmodel

import androidx.lifecycle.ViewModel

import com.syvavia.common.util.RxUtils
import com.syvavia.contacts.model.ActiveContact
import com.syvavia.contacts.model.ContactIndexListDB
import com.syvavia.contacts.usecase.GetActiveContactsUC
import com.syvavia.contacts.usecase.QueryContactIndexUC
import com.syvavia.data.contact.datastore.local.ContactLocalDataStoreImpl
import com.syvavia.data.contact.datastore.remote.ContactRemoteDataStoreImpl
import com.syvavia.data.contact.repository.ContactRepositoryImpl
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl
import com.syvavia.data.group.repository.GroupRepositoryImpl

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults

class ActiveContactsViewModel: ViewModel(), ActiveContactsViewModelContract {

    private val contactRepository = ContactRepositoryImpl(ContactLocalDataStoreImpl(), ContactRemoteDataStoreImpl())
    private val groupRepository = GroupRepositoryImpl(GroupLocalDataStoreImpl(), GroupRemoteDataStoreImpl())

    /**
     * The use case is subscribed on the io scheduler. Because retryWhen sits downstream, each
     * retry resubscribes the whole chain, so the work runs on io again.
     */
    override fun getActiveUsers(): Single<List<ActiveContact>> {
        return GetActiveContactsUC(contactRepository, groupRepository).execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RxUtils.defaultExponentialBackoff())
    }

    /**
     * Unlike getActiveUsers there is no subscribeOn, so the query is subscribed on whichever
     * thread subscribes. Only the emissions are moved to the main thread.
     */
    override fun queryContactIndexList(): Flowable<RealmResults<ContactIndexListDB>> {
        return QueryContactIndexUC().execute()
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RxUtils.defaultExponentialBackoff())
    }
}
