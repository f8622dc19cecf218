/*
 * Wraps one of two bottom-sheet listeners in a PermissionObserver so that onGrant opens the
 * matching sheet on the activity's support fragment manager. Each constructor stores the activity
 * and one listener, leaving the other listener field null. onGrant then chooses the sheet by which
 * listener is non-null.
 */
package com.syvavia.presentation.chatroom.fragment.observer

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.syvavia.common.rx.PermissionObserver
import com.syvavia.presentation.chatroom.dialog.BrowseMediaOptionBottomSheetDialogFragment
import com.syvavia.presentation.chatroom.dialog.BrowseMediaOptionBottomSheetDialogFragment.BrowseMediaOptionClickListener
import com.syvavia.presentation.chatroom.dialog.CaptureMediaOptionBottomSheetDialogFragment
import com.syvavia.presentation.chatroom.dialog.CaptureMediaOptionBottomSheetDialogFragment.ChatRoomMediaOptionClickListener

class ChatRoomMediaPermissionObserver : PermissionObserver {
    lateinit var activity: FragmentActivity
    /**
     * onGrant checks this before browseMediaListener, so if both public vars end up set, the
     * capture sheet is shown and the browse listener is ignored.
     */
    var captureMediaListener : ChatRoomMediaOptionClickListener ?= null
    var browseMediaListener : BrowseMediaOptionClickListener ?= null

    constructor(
            activity: FragmentActivity,
            view: View,
            listener : ChatRoomMediaOptionClickListener
    ) : super(activity, view)  {
        this.activity = activity
        this.captureMediaListener = listener
    }

    constructor(
            activity: FragmentActivity,
            view: View,
            listener : BrowseMediaOptionClickListener
    ) : super(activity, view)  {
        this.activity = activity
        this.browseMediaListener = listener
    }

    /**
     * The when has no else branch, so if both listeners were later reset to null, granting shows
     * nothing.
     */
    override fun onGrant() {
        when {
            captureMediaListener != null -> {
                val bottomSheetMediaFragment = CaptureMediaOptionBottomSheetDialogFragment.newInstance()
                bottomSheetMediaFragment.setListener(captureMediaListener!!)
                bottomSheetMediaFragment.show(activity.supportFragmentManager)
            }
            browseMediaListener != null -> {
                val bottomSheetMediaFragment = BrowseMediaOptionBottomSheetDialogFragment.newInstance()
                bottomSheetMediaFragment.setListener(browseMediaListener!!)
                bottomSheetMediaFragment.show(activity.supportFragmentManager)
            }
        }
    }
}
