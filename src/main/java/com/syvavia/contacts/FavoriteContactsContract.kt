/*
 * Contract between the favorite contacts presenter and its view: the presenter loads favorites and
 * handles clicks on them, and the view exposes its root view, shows UserDB items and supplies a
 * fragment lifecycle provider.
 */
package com.syvavia.contacts

import com.syvavia.Models.UserDB
import com.syvavia.search.view.OnFavoriteContactClickListener
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

interface FavoriteContactsContract {
    interface Presenter : OnFavoriteContactClickListener {
        fun getFavoriteContacts()
    }

    interface View {
        fun rootView(): android.view.View?

        fun populateItems(items: List<UserDB>)

        /**
         * Lets the presenter bind its Rx streams to this fragment's lifecycle events.
         */
        fun getProvider(): LifecycleProvider<FragmentEvent>
    }
}
