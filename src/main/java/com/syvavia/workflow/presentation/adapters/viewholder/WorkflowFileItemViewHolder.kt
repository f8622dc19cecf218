/*
 * Holds the views of one file row: the icon, the name and size texts, the remove icon, and three
 * containers for upload progress, the uploaded file and retry.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R

class WorkflowFileItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var fileIcon: ImageView = view.findViewById(R.id.workflow_file_item_imageview)
    var fileName: TextView = view.findViewById(R.id.workflow_file_item_file_name_textview)
    var fileSize: TextView = view.findViewById(R.id.workflow_file_item_file_size_textview)
    /**
     * WorkflowImageItemViewHolder looks up the same id, so both row layouts define their remove
     * icon under it.
     */
    var removeIcon: ImageView = view.findViewById(R.id.img_remove_file)
    var uploadProgress: View = view.findViewById(R.id.workflow_file_item_file_progress_container)
    var fileContainer: View = view.findViewById(R.id.file_uploaded_container)
    var retryContainer: View = view.findViewById(R.id.image_retry_container)
}
