/*
 * Draws a labelled file-attachment field of a workflow form inside an Epoxy list, overriding
 * InputEpoxyModel hooks for the valid, required-error and optional header states and for the
 * editable or display-only body. The body is a horizontal RecyclerView over fileItemTempDataList,
 * replaced by a dash when the field is display-only and has no files. The model is itself the row
 * adapter's AttachmentItemCallback: row events arrive as positions, are mapped to FileItemData
 * entries and are forwarded to attachmentInputListener. In editable mode, tapping the title asks
 * for storage permissions and starts the attach action only if they are granted.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.FileItemData;
import com.syvavia.workflow.presentation.adapters.WorkflowFileItemRecyclerViewAdapter;
import com.syvavia.workflow.presentation.callback.AttachmentItemCallback;
import com.google.common.collect.Lists;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class FileInputEpoxyModel extends InputEpoxyModel<FileInputEpoxyModel.Holder>
        implements AttachmentItemCallback {

    /**
     * Used without a null check by the title tap and all four row callbacks, so it must be set
     * whenever those can fire.
     */
    @EpoxyAttribute
    public AttachmentInputListener attachmentInputListener;
    /**
     * Null and empty both mean no files. Row callbacks index into this list by adapter position,
     * so it must hold the same entries in the same order as the list passed to the adapter.
     */
    @EpoxyAttribute
    public ArrayList<FileItemData> fileItemTempDataList;

    @Override
    void onInputValid(Holder holder) {
        Context context = holder.titleTextView.getContext();

        presentValidHeader(context, holder);
    }

    @Override
    protected void onInputRequiredError(Holder holder) {
        Context context = holder.titleTextView.getContext();

        presentInvalidHeader(context, holder);
    }

    /**
     * Appends to the current title rather than replacing it, so the label must already be in the
     * title for the optional marker to follow it.
     */
    @Override
    void onInputIsOptional(Holder holder) {
        Context context = holder.titleTextView.getContext();

        holder.titleTextView.append(getOptionalFieldSpannable(context));
    }

    @Override
    TextView getErrorTextView(Holder holder) {
        return holder.errorTextView;
    }

    @Override
    void presentEditableView(Holder holder) {
        Context context = holder.titleTextView.getContext();

        holder.titleTextView.setText(getTemplateFieldModel().getLabel());
        setupClickListener(holder);
        setupRecyclerView(context, holder, true);
        setupPlaceHolder(holder);
    }

    /**
     * Rebuilds the display-only view by turning off the title tap, greying the title, hiding the
     * icon and showing the files read-only.
     */
    @Override
    void presentDisplayOnlyView(Holder holder) {
        Context context = holder.titleTextView.getContext();

        holder.titleTextView.setText(getTemplateFieldModel().getLabel());
        // Display-only mode greys the title and hides the attachment icon, and it clears any click
        // listener left from an earlier bind.
        holder.titleTextView.setOnClickListener(null);
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.neutral_dark_10));
        holder.placeHolderIcon.setVisibility(View.GONE);
        setupRecyclerView(context, holder, false);
        // With no files, the recycler made visible just above is hidden again and a dash is shown
        // instead.
        boolean hasFiles = fileItemTempDataList != null && fileItemTempDataList.size() > 0;
        if (!hasFiles) {
            presentEmptyInputValue(holder);
        }
    }

    /**
     * Builds a new adapter on every bind, passing this model as the row callback and the edit
     * flag. Visibility is reset each time, so a reused view that last showed the empty dash shows
     * the list again.
     */
    private void setupRecyclerView(Context context, Holder holder, boolean isEditable) {
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        final WorkflowFileItemRecyclerViewAdapter adapter =
                new WorkflowFileItemRecyclerViewAdapter(this, isEditable);
        holder.recyclerView.setAdapter(adapter);
        boolean hasFiles = fileItemTempDataList != null && fileItemTempDataList.size() > 0;
        if (hasFiles) {
            adapter.updateFileList(fileItemTempDataList);
        }
        holder.recyclerView.setVisibility(View.VISIBLE);
        holder.descriptionTextView.setVisibility(View.GONE);
    }

    private void setupPlaceHolder(Holder holder) {
        holder.placeHolderIcon.setImageResource(R.drawable.ic_workflow_attachment_blue_24dp);
        holder.placeHolderIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The cast assumes the title's context is a FragmentActivity; any other context fails at tap
     * time. RxPermissions emits true only when both permissions are granted, and anything else
     * shows a toast.
     */
    private void setupClickListener(Holder holder) {
        holder.titleTextView.setOnClickListener(v ->
                new RxPermissions((FragmentActivity) v.getContext())
                        .request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                        .subscribe(isGranted -> {
                            if (isGranted) {
                                attachmentInputListener.onActionClick();
                            } else {
                                Toast.makeText(v.getContext(), "Permissions denied, Please enable permissions", Toast.LENGTH_SHORT).show();
                            }
                        }));
    }

    private void presentValidHeader(Context context, Holder holder) {
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_blue));
        holder.errorTextView.setVisibility(View.GONE);
    }

    /**
     * Red title plus the required-field message; presentValidHeader reverses both.
     */
    private void presentInvalidHeader(Context context, Holder holder) {
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
        holder.errorTextView.setVisibility(View.VISIBLE);
        holder.errorTextView.setText(R.string.workflow_require_field_error);
    }

    /**
     * Protected so subclasses can show the same dash placeholder. It hides the recycler so only
     * the dash is visible.
     */
    protected void presentEmptyInputValue(Holder holder) {
        holder.recyclerView.setVisibility(View.GONE);
        holder.descriptionTextView.setText("-");
        holder.descriptionTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Each row callback resolves position against fileItemTempDataList; a position outside the
     * list throws IndexOutOfBoundsException.
     */
    @Override
    public void onClickRemove(int position) {
        attachmentInputListener.onRemoveClick(fileItemTempDataList.get(position));
    }

    @Override
    public void onClickCancel(int position) {
        attachmentInputListener.onCancelClick(fileItemTempDataList.get(position));
    }

    @Override
    public void onClickItem(int position) {
        attachmentInputListener.onItemClick(fileItemTempDataList.get(position));
    }

    @Override
    public void onClickRetry(int position) {
        attachmentInputListener.onRetryClick(fileItemTempDataList.get(position));
    }

    /**
     * Holds the field's views, looked up by id from the item view on bind.
     */
    public static class Holder extends InputEpoxyHolder {

        TextView titleTextView;
        TextView errorTextView;
        RecyclerView recyclerView;
        TextView placeHolderTextView;
        TextView descriptionTextView;
        ImageView placeHolderIcon;

        @Override
        protected void bindView(@Nonnull View itemView) {
            titleTextView = itemView.findViewById(R.id.workflow_file_input_title_textview);
            recyclerView = itemView.findViewById(R.id.workflow_file_input_recyclerview);
            placeHolderTextView = itemView.findViewById(R.id.workflow_file_placeholder_textview);
            placeHolderIcon = itemView.findViewById(R.id.workflow_file_placeholder_icon);
            descriptionTextView = itemView.findViewById(R.id.workflow_input_description_textview);
            errorTextView = itemView.findViewById(R.id.workflow_input_error_textview);
        }

        /**
         * Gives the title and description views to InputEpoxyHolder's auto-link handling.
         */
        @Override
        List<TextView> getAutoLinkTextViews() {
            return Lists.newArrayList(titleTextView, descriptionTextView);
        }
    }

    /**
     * Receives the field's user actions: onActionClick after the permissions are granted, and the
     * others with the FileItemData of the tapped row.
     */
    public interface AttachmentInputListener {

        void onActionClick();

        void onItemClick(FileItemData fileItemData);

        void onRemoveClick(FileItemData fileItemData);

        void onCancelClick(FileItemData fileItemData);

        void onRetryClick(FileItemData fileItemData);
    }

}
