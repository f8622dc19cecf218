/*
 * Streams contact index lists, skipping emissions whose collection is empty and passing on only
 * the first element of each non-empty one.
 */
package com.syvavia.domain.contact

import com.syvavia.contacts.model.ContactIndexListDB
import com.syvavia.data.contact.repository.ContactRepository
import io.reactivex.Flowable
import javax.inject.Inject

class ContactIndexesUC @Inject constructor(
    private val repository: ContactRepository
) {
    fun execute(): Flowable<ContactIndexListDB> {
        return repository.indexes()
            .filter { it.isNotEmpty() }
            .map { it.first() }
    }
}
