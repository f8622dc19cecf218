/*
 * Subclasses PermissionObserver so that onGrant passes the stored activity to
 * ImageService.pickImageWithRequestCode with fixed arguments, leaving the rest to that call.
 */
package com.syvavia.presentation.chatroom.fragment.observer

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.syvavia.common.rx.PermissionObserver
import com.syvavia.eko.Utils.ImageService

class ChatRoomCameraPermissionObserver(val activity : FragmentActivity,view: View) : PermissionObserver(activity,view) {
    override fun onGrant() {
        ImageService.pickImageWithRequestCode(activity, false, 1, false, null)
    }

}
