/*
 * PermissionObserver that, once permission is granted, opens the upload-photo option bottom sheet
 * with the given listener attached, through the activity's support FragmentManager.
 */
package com.syvavia.presentation.chatroom.chatsettings

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.syvavia.common.rx.PermissionObserver

class ChatSettingsMediaPermissionObserver(
    val activity: FragmentActivity,
    val view: View,
    val listener: UploadPhotoOptionBottomSheetDialogFragment.ChatRoomMediaOptionClickListener
) : PermissionObserver(activity, view) {

    override fun onGrant() {
        val dialogFragment = UploadPhotoOptionBottomSheetDialogFragment.newInstance()
        dialogFragment.setListener(listener)
        dialogFragment.show(activity.supportFragmentManager)
    }
}
