/*
 * Defines the two sides of the profile info screen. The View is a LifecycleOwner that exposes a
 * fragment-event lifecycle provider and handles stickers, dialing, email and call choices, while
 * the Presenter receives item clicks and dial requests.
 */
package com.syvavia.presentation.profile.personalinfo

import androidx.lifecycle.LifecycleOwner

import com.syvavia.core.model.external.phone.ExternalPhone
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

interface ProfileInfoContract {
    interface View : LifecycleOwner {
        val provider: LifecycleProvider<FragmentEvent>
        fun setMoodSticker(url: String)
        fun dial(phoneNumber: String)
        fun composeEmail(receiverEmail: String)
        fun onExternalPhoneNumberFetched(phoneNumber: String, externalPhone: ExternalPhone)
    }

    interface Presenter {
        fun handleItemClick(item: ProfileInfoItem)
        fun onDialRequested(phoneNumber: String)
    }
}
