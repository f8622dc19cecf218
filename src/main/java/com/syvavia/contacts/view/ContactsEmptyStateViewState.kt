/*
 * Sets the visibility of an empty-state view, a list and an optional loading view from the user
 * counts in contact index lists.
 */
package com.syvavia.contacts.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.contacts.model.ContactIndexListDB
import com.syvavia.eko.Utils.Booleans

import io.realm.RealmResults

class ContactsEmptyStateViewState(private val contactIndexLists: RealmResults<ContactIndexListDB>) {

    fun render(emptyStateView: View, recyclerView: RecyclerView, loadingStateView: View? = null) {
        // The first entry with userCount above 1 shows the list and stops the loop. Otherwise the
        // empty state is shown, so the last entry decides. With no entries, no view is touched and
        // the loading view keeps its visibility.
        for (db in contactIndexLists) {
            showView(loadingStateView, false)
            if (db.userCount > 1) {
                showView(emptyStateView, false)
                showView(recyclerView, true)
                return
            }
            else {
                showView(emptyStateView, true)
                showView(recyclerView, false)
            }
        }
    }

    private fun showView(view: View?, show: Boolean) {
        view?.visibility = Booleans.toVisibility(show)
    }
}
