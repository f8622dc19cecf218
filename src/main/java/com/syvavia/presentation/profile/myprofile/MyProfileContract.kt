/*
 * Empty marker roles for the my-profile view and presenter.
 */
package com.syvavia.presentation.profile.myprofile

interface MyProfileContract {
    interface View

    interface Presenter
}
