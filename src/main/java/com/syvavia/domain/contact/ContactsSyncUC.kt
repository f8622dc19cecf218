/*
 * Syncs a range of contacts, from a start index up to a limit, by delegating to the repository.
 */
package com.syvavia.domain.contact

import com.syvavia.data.contact.repository.ContactRepository
import io.reactivex.Completable
import javax.inject.Inject

class ContactsSyncUC @Inject constructor(
    private val repository: ContactRepository
) {
    fun execute(startIndex: Int, limit: Int): Completable {
        return repository.sync(startIndex, limit)
    }
}
