/*
 * Exposes every stored contact index list as a Flowable of RealmResults, which Realm emits again
 * whenever those results change.
 */
package com.syvavia.contacts.usecase

import com.syvavia.App.RealmLogger
import com.syvavia.contacts.model.ContactIndexListDB
import com.syvavia.contacts.model.ContactIndexLists
import io.reactivex.Flowable
import io.realm.RealmResults
import javax.inject.Inject

class QueryContactIndexUC @Inject constructor() {
    fun execute(): Flowable<RealmResults<ContactIndexListDB>> =
        ContactIndexLists.getAll(RealmLogger.getInstance()).asFlowable()
}
