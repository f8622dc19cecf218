/*
 * Holds what one group member action needs, shows a confirmation dialog built from a string
 * resource and, once the user confirms, runs a removal or member-type change. The outcome is
 * reported to a listener on the main thread.
 */
package com.syvavia.Group.data

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.syvavia.common.dialog.ConfirmDialogFragment
import com.syvavia.member.enumtype.GroupMemberAction
import com.syvavia.member.model.Member
import com.syvavia.rx.BaseCompletableObserver
import com.syvavia.search.listener.MemberActionEventHandler

import io.reactivex.android.schedulers.AndroidSchedulers

data class MemberActionData(
    val context: Context,
    val message: Int,
    val userName: CharSequence,
    val groupName: String,
    val userId: String,
    val groupId: String,
    val newType: String?,
    val action: GroupMemberAction
) {

    /**
     * Extension on FragmentManager, so the dialog is shown through that manager. The message
     * resource is formatted with userName and then groupName, so its first and second placeholders
     * receive them in that order. The RPC runs only when the confirm stream emits.
     */
    fun FragmentManager.renderConfirmDialog(listener: MemberActionEventHandler) {
        ConfirmDialogFragment
            .builder()
            .setText(context.getString(message).format(userName, groupName))
            .build()
            .show(this)
            .confirm()
            .subscribe {
                //After confirmation RPC call
                rpcDecision(listener)
            }
    }

    /**
     * Picks the call from action. In both branches, observeOn makes the callbacks run on the main
     * thread, and the listener is notified before the base observer's own handling.
     */
    private fun rpcDecision(listener: MemberActionEventHandler) {
        when (action) {

            GroupMemberAction.REMOVE_FROM_GROUP -> {
                Member
                    .remove(groupId, userId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseCompletableObserver() {
                        override fun onComplete() {
                            listener.onSuccess()
                            super.onComplete()
                        }

                        override fun onError(e: Throwable) {
                            listener.onError()
                            super.onError(e)
                        }
                    })
            }

            // Both moderator actions share one call, and the direction of the role change comes
            // only from newType, which may be null.
            GroupMemberAction.MAKE_AS_MODERATOR, GroupMemberAction.REMOVE_AS_MODERATOR  -> {
                Member
                    .changeMemberType(groupId, userId, newType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseCompletableObserver() {
                        override fun onComplete() {
                            listener.onSuccess()
                            super.onComplete()
                        }

                        override fun onError(e: Throwable) {
                            listener.onError()
                            super.onError(e)
                        }
                    })
            }

            else -> {}
        }
    }

}
