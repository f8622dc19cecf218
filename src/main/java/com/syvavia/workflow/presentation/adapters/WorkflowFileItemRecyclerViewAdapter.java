/*
 * Lists file attachments, showing each file's name, its size or upload progress, and an icon
 * loaded through the app's image utilities. updateFileList replaces the whole list and redraws it.
 * In editable mode a row shows its upload state and forwards remove, open and retry taps to the
 * AttachmentItemCallback with the holder's current adapter position. In display-only mode the
 * upload and remove controls are hidden, and tapping a file opens it through the app's essential
 * functions when an AppCompatActivity hosts the list.
 */
package com.syvavia.workflow.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.FileItemData;
import com.syvavia.workflow.extendsions.model.WorkflowImageSpec;
import com.syvavia.workflow.internal.InternalWorkflowApp;
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowFileItemViewHolder;
import com.syvavia.workflow.presentation.callback.AttachmentItemCallback;
import com.syvavia.workflow.presentation.util.FileUtils;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nonnull;

public class WorkflowFileItemRecyclerViewAdapter extends RecyclerView.Adapter<WorkflowFileItemViewHolder> {

    private List<FileItemData> fileItemDatas = Lists.newArrayList();
    private AttachmentItemCallback attachmentItemCallback;
    private boolean isEditable;

    public WorkflowFileItemRecyclerViewAdapter(AttachmentItemCallback attachmentItemCallback, boolean isEditable) {
        this.attachmentItemCallback = attachmentItemCallback;
        this.isEditable = isEditable;
    }

    /**
     * Keeps the caller's list by reference; notifyDataSetChanged rebinds every visible row rather
     * than animating single changes.
     */
    public void updateFileList(List<FileItemData> fileItemDatas) {
        this.fileItemDatas = fileItemDatas;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WorkflowFileItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workflow_file2, parent, false);
        return new WorkflowFileItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@Nonnull final WorkflowFileItemViewHolder viewHolder, int position) {
        // Both branches call presentViews first; the display-only branch then hides controls that
        // presentViews showed.
        if (isEditable) {
            presentViews(viewHolder, position);
            setEditableClickListeners(viewHolder);

        } else {
            presentViews(viewHolder, position);
            hideEditableViews(viewHolder);
            setDisplayOnlyClickListeners(viewHolder, position);
        }
    }

    private void presentViews(WorkflowFileItemViewHolder viewHolder, int position) {
        Context context = viewHolder.getFileIcon().getContext();
        FileItemData data = fileItemDatas.get(position);
        boolean isUploadFailed = data.isUploadFailed();
        // A file counts as uploading only while it is neither uploaded nor failed, so a failed
        // file shows no progress bar.
        boolean isUploadingFile = !data.isUploaded() && !data.isUploadFailed();
        viewHolder.getFileName().setText(data.getFileName());
        viewHolder.getUploadProgress().setVisibility(ViewVisibilitys.fromBoolean(isUploadingFile));
        viewHolder.getRemoveIcon().setVisibility(View.VISIBLE);
        // A failed upload swaps the file container for the retry container; the two are never
        // shown together.
        viewHolder.getRetryContainer().setVisibility(isUploadFailed ? View.VISIBLE : View.GONE);
        viewHolder.getFileContainer().setVisibility(isUploadFailed ? View.GONE : View.VISIBLE);

        // Example: with a percent of 40, the text is the size from humanReadableByteCountSI
        // followed by " (40%)"; the doubled %% prints a literal percent sign.
        final String filePercent = String.format("%s (%s%%)"
                , FileUtils.humanReadableByteCountSI(data.getFileSize())
                , data.getPercent()
        );
        final String fileSize = FileUtils.humanReadableByteCountSI(data.getFileSize());
        // The progress text replaces the plain size only while the file is uploading.
        viewHolder.getFileSize().setText(isUploadingFile ? filePercent : fileSize);
        WorkflowImageSpec.Builder builder = new WorkflowImageSpec.Builder()
                .withPlaceHolderRes(R.drawable.ic_worklfow_empty_file);
        // Without an icon key, the spec carries only the placeholder.
        if (data.getIconKey() != null) {
            builder.withUrl(data.getIconKey());
        }
        InternalWorkflowApp.Companion.getEssentialFunctions().getImageUtils().renderImage(context, viewHolder.getFileIcon(), builder.build());
    }

    /**
     * Undoes the progress, remove and retry visibility that presentViews set; the file container
     * keeps the visibility presentViews gave it.
     */
    private void hideEditableViews(WorkflowFileItemViewHolder viewHolder) {
        viewHolder.getUploadProgress().setVisibility(View.GONE);
        viewHolder.getRemoveIcon().setVisibility(View.GONE);
        viewHolder.getRetryContainer().setVisibility(View.GONE);
    }

    /**
     * Positions are read at click time through getAdapterPosition, so the callback gets the row's
     * current index even after rows above it move. The value can be RecyclerView.NO_POSITION (-1)
     * while the adapter is being updated.
     */
    private void setEditableClickListeners(WorkflowFileItemViewHolder viewHolder) {
        viewHolder.getRemoveIcon().setOnClickListener(v -> attachmentItemCallback.onClickRemove(viewHolder.getAdapterPosition()));
        viewHolder.getFileContainer().setOnClickListener(v -> attachmentItemCallback.onClickItem(viewHolder.getAdapterPosition()));
        viewHolder.getRetryContainer().setOnClickListener(v -> attachmentItemCallback.onClickRetry(viewHolder.getAdapterPosition()));
    }

    private void setDisplayOnlyClickListeners(WorkflowFileItemViewHolder viewHolder, int position) {
        FileItemData data = fileItemDatas.get(position);

        FragmentManager fragmentManager = getFragmentManager(viewHolder);

        // A click handler is set only with data and an AppCompatActivity host; otherwise any
        // handler from an earlier bind is cleared.
        if ((data.getData() != null) && (fragmentManager != null)) {
            // The key joins the input id and the file data as strings, so the same data under
            // different inputs gives different keys.
            String key = data.getInputId() + data.getData();
            viewHolder.getFileContainer().setOnClickListener(v -> InternalWorkflowApp.Companion.getEssentialFunctions().openFile(
                    viewHolder.itemView.getContext(),
                    fragmentManager,
                    key,
                    data.getData(),
                    Strings.nullToEmpty(data.getFileName())));
        } else {
            viewHolder.getFileContainer().setOnClickListener(null);
        }
    }

    /**
     * Returns null for any host context that is not an AppCompatActivity, such as a wrapped
     * context; file opening is then turned off.
     */
    private FragmentManager getFragmentManager(WorkflowFileItemViewHolder viewHolder) {
        Context context = viewHolder.getFileContainer().getContext();
        if (context instanceof AppCompatActivity) {
            return ((AppCompatActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fileItemDatas.size();
    }

}
