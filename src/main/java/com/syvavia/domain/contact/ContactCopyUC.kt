/*
 * Loads one contact through the given getter, turning any repository failure into the NOT_FOUND
 * contact so the returned Single never errors.
 */
package com.syvavia.domain.contact

import com.syvavia.contacts.model.ContactDB
import com.syvavia.contacts.model.Contacts
import com.syvavia.data.contact.repository.ContactRepository
import com.syvavia.realm.ContactDBSingleGetter
import io.reactivex.Single
import javax.inject.Inject

class ContactCopyUC @Inject constructor(
    private val repository: ContactRepository
) {
    fun execute(request: ContactDBSingleGetter): Single<ContactDB> {
        return repository.single(request)
            .onErrorReturn { Contacts.NOT_FOUND }
    }
}
