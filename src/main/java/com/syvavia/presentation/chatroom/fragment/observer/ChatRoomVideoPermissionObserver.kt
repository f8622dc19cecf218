/*
 * Subclasses PermissionObserver so that onGrant starts the video previewer intent with VIDEO_TYPE
 * for a result under request code 4. This differs from the recorder's 3, so the activity can tell
 * the two results apart.
 */
package com.syvavia.presentation.chatroom.fragment.observer

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.syvavia.common.rx.PermissionObserver
import com.syvavia.eko.intent.OpenVideoPreviewerIntent

class ChatRoomVideoPermissionObserver (activity: FragmentActivity,view: View ) : PermissionObserver(activity,view){
    val activity= activity;

    override fun onGrant() {
        activity.startActivityForResult(
            OpenVideoPreviewerIntent(activity).setType(OpenVideoPreviewerIntent.VIDEO_TYPE),
            4
        )
    }
}
