/*
 * Adds no behaviour of its own; it only passes the View to FavoriteContactsPresenter.
 */
package com.syvavia.search.view

import android.view.View
import com.syvavia.contacts.FavoriteContactsPresenter

class ContactSearchPresenter : FavoriteContactsPresenter {
    constructor(view: View) : super(view)
}
