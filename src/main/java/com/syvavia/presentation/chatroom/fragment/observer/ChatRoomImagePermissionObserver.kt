/*
 * Subclasses PermissionObserver so that onGrant starts the image picker for a result; the
 * activity's onActivityResult receives it under request code 69, which its handling must match.
 */
package com.syvavia.presentation.chatroom.fragment.observer

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.syvavia.common.rx.PermissionObserver
import com.syvavia.image.picker.intent.OpenImagePickerIntent

class ChatRoomImagePermissionObserver(
        val activity: FragmentActivity,
        view: View
) : PermissionObserver(activity, view) {
    override fun onGrant() {
        activity.startActivityForResult(
                OpenImagePickerIntent(activity),
                69
        )
    }
}
