/*
 * Drives a contact picker screen. With an empty search query it shows placeholder rows sized from
 * per-letter index counts, and it syncs contact pages lazily as the list scrolls. With a query it
 * shows network search results instead. Rows are resolved on demand by getContact, which reads the
 * stored contact at a list position and falls back to a placeholder. loadedPages records pages
 * whose sync has started, so each page is requested once and retried only after a failure; row
 * selection state combines the view's selected ids, its restricted ids and whether the current
 * user may pick themselves.
 */
package com.syvavia.presentation.userpicker

import com.syvavia.common.rx.NoAction
import com.syvavia.contacts.model.ContactDB
import com.syvavia.contacts.model.ContactIndexListDB
import com.syvavia.contacts.model.Contacts
import com.syvavia.data.contact.ContactItem
import com.syvavia.data.contact.ContactListItem
import com.syvavia.data.contact.ContactPlaceholderItem
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.domain.contact.ContactCopyUC
import com.syvavia.domain.contact.ContactIndexesUC
import com.syvavia.domain.contact.ContactSyncIndexesUC
import com.syvavia.domain.contact.ContactsSearchUC
import com.syvavia.domain.contact.ContactsSyncUC
import com.syvavia.realm.ContactDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.search.model.SearchNetworkContactsResult

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlin.math.roundToInt

class UserPickerPresenter(val view: UserPickerContract.View,
                          private val domain: Domain) : UserPickerContract.Presenter {

    /**
     * Holds page numbers whose sync was started; a page is added before its request goes out and
     * removed again if that request fails.
     */
    private val loadedPages = mutableListOf<Int>() // Not thread safe.
    /**
     * Read once when the presenter is constructed, then compared against contact ids in
     * notMeOrAmISelectable.
     */
    private var myUserId = EkoSharedPreferencesSingleWrapper.myUserId()

    override fun onViewCreated() {

    }

    /**
     * Starts the index sync first, then syncs page 0 so the top of the list fills, then subscribes
     * to either the index list or the search results.
     */
    override fun onStart() {
        subscribeToSyncIndexes()
        syncContacts(0)
        refreshResults()
    }

    /**
     * Checks only the pages holding the two visible ends: with 20 items per page, positions 35 to
     * 58 check pages 1 and 2.
     */
    override fun onListScrolled(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        syncContacts(firstVisibleItemPosition)
        syncContacts(lastVisibleItemPosition)
    }

    override fun getContact(position: Int, initialCharacter: Char?): ContactListItem {
        // blockingGet waits on the calling thread for the stored contact whose local position
        // matches.
        val contact = domain.contactUC.execute(
                ContactDBGetter.with()
                        .localPositionEqualTo(position)
                        .first())
                .blockingGet()

        // A missing contact becomes a placeholder that keeps the section letter the caller passed
        // in, so the row can be drawn before its page is synced.
        return if (contact == Contacts.NOT_FOUND) {
            ContactPlaceholderItem(initialCharacter)
        } else {
            ContactItem(contact as ContactDB,
                    contactSelection(contact._id))
        }
    }

    override fun onSearchQueryChanged() {
        refreshResults()
    }

    override fun onCheckValueOfMinNumOfUsersRequired(minNumOfUsersRequired: String) {
        // Any non-empty text is passed to the view unchanged, even if it is not a number.
        if (minNumOfUsersRequired.isNotEmpty()) {
            view.onSetMinNumOfUsersRequired(minNumOfUsersRequired)
            view.onShowMinNumOfUsersRequiredView()
        } else {
            view.onHideMinNumOfUsersRequiredView()
        }
    }

    private fun refreshResults() {
        // Each call opens a new subscription for whichever mode the current query selects.
        if (view.getCurrentSearchQuery().isEmpty()) {
            view.onHideSearchResultView()
            subscribeToIndexChanges()
        } else {
            subscribeToSearchByQuery()
        }
    }

    private fun syncContacts(startIndex: Int) {
        val currentPage = currentPage(startIndex)

        if (!pageSynced(currentPage)) {
            syncPage(currentPage)
        }
    }

    private fun isSelectedContact(contactId: String) = view.selectedIds.contains(contactId)

    private fun addPlaceholdersToList(indexes: ContactIndexListDB,
                                      items: MutableList<ContactListItem>) {
        for (index in indexes.data) {
            // Indexes A with userCount 3 and B with 2 give five placeholders, the first three
            // marked 'A'; an empty index string gives a null letter.
            items.addAll(List(index.userCount) {
                ContactPlaceholderItem(index.index.firstOrNull())
            })
        }
    }

    private fun onIndexListChanged(indexList: ContactIndexListDB) {
        val contacts = mutableListOf<ContactListItem>()
        addPlaceholdersToList(indexList, contacts)
        view.onContactsChanged(contacts)
    }

    private fun syncPage(page: Int): Boolean {
        // Marking the page before subscribing stops a second scroll event from requesting the same
        // page while its sync is still running.
        val result = loadedPages.add(page)
        subscribeToPageSync(page)
        return result
    }

    private fun pageSynced(page: Int) =
            loadedPages.contains(page)

    private fun startIndexOfPage(page: Int) =
            page * view.settings.itemsPerPage

    /**
     * Truncates to the page containing the index: with 20 items per page, indexes 0 to 19 map to
     * page 0 and index 20 maps to page 1.
     */
    private fun currentPage(startIndex: Int) =
            startIndex / view.settings.itemsPerPage

    private fun subscribeToPageSync(page: Int) =
            domain.syncUC
                    .execute(startIndexOfPage(page),
                            view.settings.itemsPerPage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .untilLifecycleEnd(view.provider)
                    .subscribe({
                        // Asks the view to redraw just the synced range: page 2 with 20 per page
                        // refreshes 20 items from index 40.
                        view.onContactsRefresh(
                                startIndexOfPage(page),
                                view.settings.itemsPerPage)
                    }, {
                        // Dropping the page lets a later scroll over it try the sync again.
                        loadedPages.remove(page)
                    })

    /**
     * Results are discarded and errors go to ErrorConsumer; this chain does not switch to the main
     * thread before subscribing.
     */
    private fun subscribeToSyncIndexes() =
            domain.syncIndexesUC
                    .execute()
                    .untilLifecycleEnd(view.provider)
                    .subscribe(NoAction(),
                            ErrorConsumer())

    private fun subscribeToIndexChanges() =
            domain.indexesUC
                    .execute()
                    .observeOn(AndroidSchedulers.mainThread())
                    .untilLifecycleEnd(view.provider)
                    .subscribe({ indexList ->
                        onIndexListChanged(indexList)
                    }, ErrorConsumer())

    /**
     * Requests only the first page of matches: skip 0, limit itemsPerPage.
     */
    private fun subscribeToSearchByQuery() =
            domain.searchUC
                    .execute(view.getCurrentSearchQuery(),
                            skip = 0,
                            limit = view.settings.itemsPerPage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.provider.bindToLifecycle())
                    .subscribe({
                        onSearchResultsChanged(it)
                    }, ErrorConsumer())

    private fun onSearchResultsChanged(searchResult: SearchNetworkContactsResult) {
        val contacts = searchResultToContacts(searchResult)
        view.onContactsChanged(contacts)
        // The count shown is taken after restricted contacts have been filtered out.
        view.onSetSearchResult(contacts.size.toString())
        view.onShowSearchResultView()
    }

    private fun searchResultToContacts(searchResult: SearchNetworkContactsResult) =
            searchResult.data
                    .filter {
                        // Restricted contacts are filtered out before positions are assigned, so
                        // positions stay contiguous: if the second of three results is restricted,
                        // the remaining two get positions 0 and 1.
                        !restricted(it._id)
                    }
                    .mapIndexed { index, contact ->
                        contact.apply {
                            // Writes the position onto the contact objects from the search result
                            // itself.
                            localPosition = index
                        }
                    }
                    .map {
                        ContactItem(it, contactSelection(it._id))
                    }

    private fun contactSelection(contactId: String) =
            ContactItem.Selection(isSelectedContact(contactId),
                    selectable(contactId))

    private fun selectable(contactId: String) =
            notMeOrAmISelectable(contactId) &&
                    !restricted(contactId)

    private fun notMeOrAmISelectable(contactId: String) =
            contactId != myUserId ||
                    view.settings.canCheckMyself

    private fun restricted(contactId: String) =
            view.idsRestrictedForSelection.contains(contactId)

    /**
     * Groups the injected contact use cases so the presenter takes a single constructor argument
     * besides the view.
     */
    class Domain @Inject constructor(val contactUC: ContactCopyUC,
                                     val indexesUC: ContactIndexesUC,
                                     val syncUC: ContactsSyncUC,
                                     val syncIndexesUC: ContactSyncIndexesUC,
                                     val searchUC: ContactsSearchUC)
}
