/*
 * Declares the user picker's view and presenter roles. The view is a LifecycleOwner that exposes
 * its lifecycle provider, settings, search query, selected and restricted ids and its backing
 * list. It receives list changes, search-result and minimum-user messages, and range refreshes.
 * The presenter also serves as the collection's DataSource and reacts to creation, start, search,
 * minimum-user checks and scrolling.
 */
package com.syvavia.presentation.userpicker

import androidx.lifecycle.LifecycleOwner
import com.syvavia.data.contact.ContactListItem
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

interface UserPickerContract {

    interface View : LifecycleOwner {

        val provider: LifecycleProvider<FragmentEvent>

        var settings: UserPickerSettings

        val idsRestrictedForSelection: MutableList<String>

        fun getCurrentSearchQuery(): String

        fun collection(): MutableList<ContactListItem>

        fun onContactsChanged(contacts: List<ContactListItem>)

        fun onSetSearchResult(searchResult: String)

        fun onShowSearchResultView()

        fun onHideSearchResultView()

        fun onSetMinNumOfUsersRequired(userRequire: String)

        val selectedIds: MutableSet<String>

        fun onShowMinNumOfUsersRequiredView()

        fun onHideMinNumOfUsersRequiredView()

        /**
         * Asks the view to refresh count rows starting at startIndex.
         */
        fun onContactsRefresh(startIndex: Int, count: Int)


    }

    interface Presenter : UserPickerCollection.DataSource {

        fun onViewCreated()

        fun onStart()

        fun onSearchQueryChanged()

        fun onCheckValueOfMinNumOfUsersRequired(minNumOfUsersRequired: String)

        /**
         * Receives the first and last visible positions after a scroll.
         */
        fun onListScrolled(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int)

    }
}
