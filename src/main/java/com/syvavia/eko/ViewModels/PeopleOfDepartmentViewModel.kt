/*
 * Pages the contacts of one tag, by plain listing or by keyword search, from two input processors
 * that the screen pushes into. loadContacts and searchContact feed the skip and keyword
 * processors. observeContacts combines their latest values into one query stream, runs each new
 * query and emits the page along with the keyword and skip it answers. A third processor reports
 * loading state to observeIsLoading. The processors only publish, so values pushed before
 * observeContacts is subscribed are lost.
 */
package com.syvavia.eko.ViewModels

import androidx.lifecycle.ViewModel
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.usecase.GetContactsByTagUC
import com.syvavia.contacts.usecase.SearchContactsByTagUC
import com.syvavia.data.contact.datastore.local.ContactLocalDataStoreImpl
import com.syvavia.data.contact.datastore.remote.ContactRemoteDataStoreImpl
import com.syvavia.data.contact.repository.ContactRepository
import com.syvavia.data.contact.repository.ContactRepositoryImpl
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PeopleOfDepartmentViewModel : ViewModel() {

    private val contactRepository: ContactRepository =
        ContactRepositoryImpl(
            ContactLocalDataStoreImpl(),
            ContactRemoteDataStoreImpl()
        )

    private val skipRelay = PublishProcessor.create<Int>()
    private val keywordRelay = PublishProcessor.create<String>()
    private val isLoadingRelay = PublishProcessor.create<Boolean>()

    fun loadContacts(skip: Int = 0) {
        skipRelay.onNext(skip)
    }

    fun searchContact(keyword: String) {
        keywordRelay.onNext(keyword)
        // Skip is reset after the keyword so that a new search starts at the first page. The
        // keyword passes the 100 ms throttle later, so going from (25, "") to "an" first emits (0,
        // "") and then (0, "an").
        skipRelay.onNext(0)
    }

    fun observeContacts(tag: String): Flowable<Triple<String, Int, List<Contact>>> {
        return Flowable.combineLatest(
            skipRelay.startWith(0),
            keywordRelay.startWith("").throttleLast(100, TimeUnit.MILLISECONDS),
            BiFunction<Int, String, Pair<Int, String>> { skip, keyword -> skip to keyword }
        )
            .distinctUntilChanged()
            .doOnNext { isLoadingRelay.onNext(true) }
            .switchMapSingle { (skip, keyword) ->
                val repo = if (keyword.isNotEmptyOrBlank()) SearchContactsByTagUC(contactRepository)
                    .execute(keyword, skip, 25, tag)
                else GetContactsByTagUC(contactRepository).execute(skip, 25, tag)
                return@switchMapSingle repo
                    .map { contactList ->
                        isLoadingRelay.onNext(false)
                        Triple(keyword, skip, contactList)
                    }
            }
            .doOnError {
                isLoadingRelay.onNext(false)
            }
    }

    fun observeIsLoading(): Flowable<Boolean> {
        return isLoadingRelay
            .startWith(false)
            .subscribeOn(Schedulers.io())
    }
}
