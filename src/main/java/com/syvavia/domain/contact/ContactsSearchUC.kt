/*
 * Passes a contact search query with paging offset and page size straight to the repository,
 * returning its single search result.
 */
package com.syvavia.domain.contact

import com.syvavia.data.contact.repository.ContactRepository
import com.syvavia.search.model.SearchNetworkContactsResult
import io.reactivex.Single
import javax.inject.Inject

class ContactsSearchUC @Inject constructor(
    private val repository: ContactRepository
) {
    fun execute(query: String, skip: Int, limit: Int): Single<SearchNetworkContactsResult> {
        return repository.search(query, skip, limit)
    }
}
