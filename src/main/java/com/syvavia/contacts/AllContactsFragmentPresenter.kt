/*
 * Reuses FavoriteContactsPresenter as is for all contacts, adding no members.
 */
package com.syvavia.contacts

import android.view.View

class AllContactsFragmentPresenter(view: View) : FavoriteContactsPresenter(view)
