/*
 * Keeps the name text, title text, avatar, checkbox and root layout of one contact row, so the
 * code that binds the row needs no further lookups.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R
import com.syvavia.workflow.presentation.customview.WorkflowAvatarView

class WorkflowDelegateUserViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Each field has a non-null type, so building the holder throws if the inflated layout lacks
     * any of these ids.
     */
    var userNameTextView: TextView = view.findViewById(R.id.contact_name_text_view)
    var titleTextView: TextView = view.findViewById(R.id.contact_title_text_view)
    var avatarView: WorkflowAvatarView = view.findViewById(R.id.contact_avatar_image_view)
    var checkBox: CheckBox = view.findViewById(R.id.contact_checkbox)
    var parent: View = view.findViewById(R.id.contact_layout)
}
