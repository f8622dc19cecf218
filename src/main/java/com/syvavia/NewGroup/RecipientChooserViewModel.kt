/*
 * Turns paging and search input into a stream of contact pages, together with a separate loading
 * flag. loadContacts and searchContact push into two relays. observeContacts combines their latest
 * values, picks a search or plain listing request of 25 items, and emits the keyword, skip and
 * list together. A newer skip/keyword pair replaces any request still running, and each request
 * sets the loading flag on start and clears it on completion or error.
 */
package com.syvavia.NewGroup

import androidx.lifecycle.ViewModel

import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.usecase.GetContactsByTagUC
import com.syvavia.contacts.usecase.SearchContactsByTagUC
import com.syvavia.data.contact.datastore.local.ContactLocalDataStoreImpl
import com.syvavia.data.contact.datastore.remote.ContactRemoteDataStoreImpl
import com.syvavia.data.contact.repository.ContactRepositoryImpl

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class RecipientChooserViewModel() : ViewModel() {

    private val contactRepository =
        ContactRepositoryImpl(ContactLocalDataStoreImpl(), ContactRemoteDataStoreImpl())

    /**
     * Offset of the page to fetch; PublishProcessor does not replay, so values pushed before
     * observeContacts is subscribed are lost.
     */
    private val skipRelay: PublishProcessor<Int> = PublishProcessor.create()
    /**
     * Latest search text; a blank value means listing without a filter.
     */
    private val keywordRelay: PublishProcessor<String> = PublishProcessor.create()
    /**
     * Emits true when a request starts and false when it succeeds or the stream errors.
     */
    private val isLoadingRelay: PublishProcessor<Boolean> = PublishProcessor.create()

    fun loadContacts(skip: Int = 0) {
        skipRelay.onNext(skip)
    }

    fun searchContact(keyword: String) {
        keywordRelay.onNext(keyword)
        skipRelay.onNext(0) // reset skip
    }

    /**
     * The startWith values make the first subscription request page 0 with an empty keyword right
     * away. Keyword changes are throttled to the last value per 100 ms, so fast typing yields one
     * request per window.
     */
    fun observeContacts(): Flowable<Triple<String, Int, List<Contact>>> {
        return Flowable
            .combineLatest(
                skipRelay.startWith(0),
                keywordRelay.startWith("").throttleLast(100, TimeUnit.MILLISECONDS),
                BiFunction { skip: Int, keyword: String ->
                    Pair(skip, keyword)
                }
            )
            .distinctUntilChanged { old, new ->
                // supress same request except fetch all first page
                if ((new.first == 0 && new.second.isBlank())) {
                    // A blank keyword at skip 0 is never treated as a duplicate, so loadContacts()
                    // refreshes the first page even when repeated.
                    return@distinctUntilChanged false
                }
                // Any other identical pair is dropped; for example, a second (25, "ab") after (25,
                // "ab") fires no request.
                old.first == new.first && old.second == new.second
            }
            .doOnNext { isLoadingRelay.onNext(true) }
            .switchMapSingle { (skip, keyword) ->
                val limit = 25
                // A non-blank keyword selects the search use case; otherwise the plain listing is
                // paged with the same skip and limit.
                val request = if (keyword.isNotEmptyOrBlank()) {
                    SearchContactsByTagUC(contactRepository).execute(keyword, skip, limit)
                } else {
                    GetContactsByTagUC(contactRepository).execute(skip, limit)
                }
                // The keyword and skip are emitted alongside the list, so the subscriber can tell
                // a new search or first page (skip 0) from a later page.
                request
                    .map { list ->
                        isLoadingRelay.onNext(false)
                        Triple(keyword, skip, list)
                    }
            }
            .doOnError {
                // Clears the loading flag so the indicator does not stay on after a failed
                // request; the error still ends the stream.
                isLoadingRelay.onNext(false)
            }
    }

    /**
     * Starts with false so subscribers get an initial state before any request has run.
     */
    fun observeIsLoading(): Flowable<Boolean> = isLoadingRelay
        .startWith(false)
        .subscribeOn(Schedulers.io())
}
