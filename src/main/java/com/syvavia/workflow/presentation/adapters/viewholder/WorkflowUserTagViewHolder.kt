/*
 * Holds the RelativeLayout that contains a user tag, found by id once when the holder is created.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R

class WorkflowUserTagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var userTagContainer: RelativeLayout = view.findViewById(R.id.workflow_user_tag_container)
}
