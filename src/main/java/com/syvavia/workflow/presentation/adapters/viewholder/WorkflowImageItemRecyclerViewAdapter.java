/*
 * Shows image attachments as thumbnails in one of two modes fixed at construction. Editable mode
 * shows upload progress, a remove icon and a failure area, and routes taps on remove, cancel,
 * preview and the failure area to AttachmentItemCallback. Display-only mode hides those views and
 * opens the image data, if any, when the preview is tapped. Every bind first runs presentViews to
 * set the preview and status from the item's upload flags, then the mode-specific step adjusts
 * visibility and listeners. updateFileList swaps in a new list and redraws every row.
 */
package com.syvavia.workflow.presentation.adapters.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.FileItemData;
import com.syvavia.workflow.extendsions.model.WorkflowImageSpec;
import com.syvavia.workflow.internal.InternalWorkflowApp;
import com.syvavia.workflow.presentation.callback.AttachmentItemCallback;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Adapter for an image attachment list
 */
public class WorkflowImageItemRecyclerViewAdapter extends RecyclerView.Adapter<WorkflowImageItemViewHolder> {

    /**
     * Starts empty; updateFileList keeps the caller's list itself, so outside changes to it only
     * show after another update or notify.
     */
    private List<FileItemData> fileItemDatas;
    private AttachmentItemCallback attachmentItemCallback;
    /**
     * Set once in the constructor; switching modes needs a new adapter.
     */
    private boolean isEditable;

    public WorkflowImageItemRecyclerViewAdapter(AttachmentItemCallback attachmentItemCallback, boolean isEditable) {
        this.fileItemDatas = Lists.newArrayList();
        this.attachmentItemCallback = attachmentItemCallback;
        this.isEditable = isEditable;
    }

    public void updateFileList(List<FileItemData> fileItemDatas) {
        this.fileItemDatas = fileItemDatas;
        notifyDataSetChanged();
    }

    @Override
    public WorkflowImageItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_workflow_image, viewGroup, false);
        return new WorkflowImageItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@Nonnull final WorkflowImageItemViewHolder workflowImageItemViewHolder, int position) {
        // In display-only mode hideEditableViews must run after presentViews, which may have made
        // the progress, remove and failure views visible.
        if (isEditable) {
            presentViews(workflowImageItemViewHolder, position);
            setEditableClickListeners(workflowImageItemViewHolder);
        } else {
            presentViews(workflowImageItemViewHolder, position);
            hideEditableViews(workflowImageItemViewHolder);
            setDisplayOnlyClickListeners(workflowImageItemViewHolder, position);
        }
    }

    private void presentViews(WorkflowImageItemViewHolder workflowImageItemViewHolder, int position) {
        Context context = workflowImageItemViewHolder.getPreviewImageView().getContext();
        FileItemData fileItemData = fileItemDatas.get(position);
        boolean isUploadFailed = fileItemData.isUploadFailed();
        // Three states follow from the flags: uploaded gives the remove icon only; failed gives
        // the remove icon and failure view; neither gives the progress view only. If both flags
        // are set, the item counts as failed for the remove icon and failure view.
        boolean isUploading = !fileItemData.isUploaded() && !fileItemData.isUploadFailed();
        workflowImageItemViewHolder.getUploadProgress().setProgress(fileItemData.getPercent());
        workflowImageItemViewHolder.getUploadProgressCotainer().setVisibility(ViewVisibilitys.fromBoolean(isUploading));
        workflowImageItemViewHolder.getRemoveIcon().setVisibility(!fileItemData.isUploaded() && !isUploadFailed ? View.GONE : View.VISIBLE);
        workflowImageItemViewHolder.getUploadFailedCotainer().setVisibility(!fileItemData.isUploadFailed() ? View.GONE : View.VISIBLE);
        if (!isUploadFailed || fileItemData.getData() != null) {
            // image loading is skipped if the last upload failed and there is no file data.
            String loadDataItem = fileItemData.getUri() != null ? fileItemData.getUri() : fileItemData.getData();
            WorkflowImageSpec spec = new WorkflowImageSpec.Builder().
                    withUrl(loadDataItem).build();
            InternalWorkflowApp.Companion.getEssentialFunctions().getImageUtils().renderImage(
                    context,
                    workflowImageItemViewHolder.getPreviewImageView(),
                    spec
            );
        } else {
            // Clearing the drawable stops a recycled holder from showing the previous row's image.
            workflowImageItemViewHolder.getPreviewImageView().setImageDrawable(null);
        }
    }

    private void hideEditableViews(WorkflowImageItemViewHolder workflowImageItemViewHolder) {
        workflowImageItemViewHolder.getUploadProgressCotainer().setVisibility(View.GONE);
        workflowImageItemViewHolder.getRemoveIcon().setVisibility(View.GONE);
        workflowImageItemViewHolder.getUploadFailedCotainer().setVisibility(View.GONE);
    }

    private void setEditableClickListeners(WorkflowImageItemViewHolder workflowImageItemViewHolder) {
        // Each listener reads getAdapterPosition when tapped rather than using the bind position,
        // so it reports the row's current place after inserts or removals, or
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        workflowImageItemViewHolder.getRemoveIcon().setOnClickListener(view -> {
            attachmentItemCallback.onClickRemove(workflowImageItemViewHolder.getAdapterPosition());
        });
        workflowImageItemViewHolder.getCancelIcon().setOnClickListener(view -> {
            attachmentItemCallback.onClickCancel(workflowImageItemViewHolder.getAdapterPosition());
        });
        workflowImageItemViewHolder.getPreviewImageView().setOnClickListener(view -> {
            attachmentItemCallback.onClickItem(workflowImageItemViewHolder.getAdapterPosition());
        });
        workflowImageItemViewHolder.getUploadFailedCotainer().setOnClickListener(view -> {
            attachmentItemCallback.onClickRetry(workflowImageItemViewHolder.getAdapterPosition());
        });
    }

    private void setDisplayOnlyClickListeners(WorkflowImageItemViewHolder workflowImageItemViewHolder, int position) {
        // Unlike the editable listeners, this one captures the item bound at this position and
        // opens its data, never its URI.
        FileItemData fileItemData = fileItemDatas.get(position);
        // Rows without file data get their listener cleared, so a recycled holder does not keep the
        // listener from its previous row.
        if (fileItemData.getData() != null) {
            workflowImageItemViewHolder.getPreviewImageView().setOnClickListener(view -> {
                InternalWorkflowApp.Companion.getEssentialFunctions().openImage(view.getContext(), fileItemData.getData());
            });
        } else {
            workflowImageItemViewHolder.getPreviewImageView().setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return fileItemDatas.size();
    }
}
