/*
 * Splits the contact profile screen into a presenter that toggles favorites and a view that
 * redraws the toolbar or closes itself.
 */
package com.syvavia.presentation.profile.contactprofile

import com.syvavia.Models.UserDB

interface ContactProfileContract {

    interface Presenter {
        fun updateFavoriteState()
    }

    interface View {
        fun updateToolbarData(userDB: UserDB)
        fun updateToolbarFavoriteButton()
        fun finishActivity()
    }
}
