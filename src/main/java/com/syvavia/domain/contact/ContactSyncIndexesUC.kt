/*
 * Starts the repository's index sync and passes its completion or failure through unchanged.
 */
package com.syvavia.domain.contact

import com.syvavia.data.contact.repository.ContactRepository
import io.reactivex.Completable
import javax.inject.Inject

class ContactSyncIndexesUC @Inject constructor(
    private val repository: ContactRepository
) {
    fun execute(): Completable {
        return repository.syncIndexes()
    }
}
