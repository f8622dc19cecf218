/*
 * Holds the views of one image attachment row: the preview, the remove icon, a progress container
 * with its circular bar and cancel icon, and a container for a failed upload.
 */
package com.syvavia.workflow.presentation.adapters.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.syvavia.workflow.R
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class WorkflowImageItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var previewImageView: ImageView = view.findViewById(R.id.image_preview)
    var removeIcon: ImageView = view.findViewById(R.id.img_remove_file)
    var uploadProgressCotainer: View = view.findViewById(R.id.view_form_upload_progress)
    /**
     * Typed as the library's CircularProgressBar rather than View, so binding code can reach the
     * bar's own API and not just its container.
     */
    var uploadProgress: CircularProgressBar = view.findViewById(R.id.view_form_upload_progress_circular_progress)
    var cancelIcon: ImageView = view.findViewById(R.id.view_form_upload_progress_cancel_icon)
    /**
     * The retry container id matches the one WorkflowFileItemViewHolder uses, so both row layouts
     * name this area the same.
     */
    var uploadFailedCotainer: View = view.findViewById(R.id.image_retry_container)
}
