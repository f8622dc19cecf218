/*
 * Subclasses PermissionObserver so that onGrant starts the video previewer intent with RECORD_TYPE
 * for a result under request code 3, which the activity's result handling must match.
 */
package com.syvavia.presentation.chatroom.fragment.observer

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.syvavia.common.rx.PermissionObserver
import com.syvavia.eko.intent.OpenVideoPreviewerIntent

class ChatRoomRecordPermissionObserver(
    val activity: FragmentActivity,
    view: View
) : PermissionObserver(activity, view) {
    override fun onGrant() {
        activity.startActivityForResult(
            OpenVideoPreviewerIntent(activity).setType(OpenVideoPreviewerIntent.RECORD_TYPE),
            3
        )
    }
}
