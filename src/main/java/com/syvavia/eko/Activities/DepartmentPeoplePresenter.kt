/*
 * Reuses the favorite contacts presenter behaviour unchanged, bound to the given view.
 */
package com.syvavia.eko.Activities

import android.view.View
import com.syvavia.contacts.FavoriteContactsPresenter

class DepartmentPeoplePresenter(view: View) : FavoriteContactsPresenter(view) {
}
