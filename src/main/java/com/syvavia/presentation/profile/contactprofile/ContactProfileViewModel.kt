/*
 * Plain state shared by the contact profile presenter, which writes these flags, and the view,
 * which reads them.
 */
package com.syvavia.presentation.profile.contactprofile

import androidx.lifecycle.ViewModel

class ContactProfileViewModel : ViewModel() {
    var userId: String = ""
    var lastActivity: String = ""
    var isFavoriteContact: Boolean = false
    var isFavoriteButtonVisible: Boolean = false
    var isFavoriteButtonEnable: Boolean = false
}
