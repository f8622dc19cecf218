package com.syvavia.workflow.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.internal.InternalWorkflowApp

/**
 * Shows a user's or a group's avatar. The avatar view itself comes from the host program's
 * WorkflowImageUtils, so this view only holds the one it was last given.
 */
open class WorkflowAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The square avatar of a contact. */
    fun render(contact: WorkflowContact) {
        show(InternalWorkflowApp.essentialFunctions.imageUtils.getAvatar(context, contact))
    }

    /** The round avatar of a contact. */
    fun renderOval(contact: WorkflowContact) {
        show(InternalWorkflowApp.essentialFunctions.imageUtils.getOvalAvatar(context, contact))
    }

    /** The square avatar of a directory group. */
    fun renderGroup() {
        show(InternalWorkflowApp.essentialFunctions.imageUtils.getGroupAvatar(context))
    }

    /** The round avatar of a directory group. */
    fun renderGroupOval() {
        show(InternalWorkflowApp.essentialFunctions.imageUtils.getGroupOvalAvatar(context))
    }

    /** Removes the avatar, so a recycled row shows none until it is rendered again. */
    fun clearView() {
        removeAllViews()
    }

    private fun show(avatar: View) {
        removeAllViews()
        addView(avatar, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
