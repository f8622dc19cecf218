/*
 * Runs a keyword contact search, optionally scoped by tag, through the repository and returns only
 * the data field of the response.
 */
package com.syvavia.contacts.usecase

import com.syvavia.contacts.model.Contact
import com.syvavia.data.contact.repository.ContactRepository
import io.reactivex.Single

class SearchContactsByTagUC(
    private val contactRepository: ContactRepository
) {

    fun execute(keyword: String, skip: Int, limit: Int, tag: String = ""): Single<List<Contact>> {
        return contactRepository.search(keyword, skip, limit, tag)
            .map { it.data }
    }

}
