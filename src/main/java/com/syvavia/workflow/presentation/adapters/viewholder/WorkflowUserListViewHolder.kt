/*
 * Caches a contact row's avatar view, name text view and outer layout, all found by id when the
 * holder is built. The avatar id must resolve to a WorkflowAvatarView, or the typed property fails
 * with a cast error.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R
import com.syvavia.workflow.presentation.customview.WorkflowAvatarView

class WorkflowUserListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var avatarView: WorkflowAvatarView = view.findViewById(R.id.contact_avatar_image_view)
    var userNameTextView: TextView = view.findViewById(R.id.contact_name_text_view)
    var parent: View = view.findViewById(R.id.contact_layout)
}
