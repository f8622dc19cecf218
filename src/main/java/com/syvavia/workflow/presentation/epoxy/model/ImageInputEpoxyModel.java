/*
 * Shows an image attachment field in two modes on a FileInputEpoxyModel.Holder. Editable mode
 * lists the images in a horizontal strip, shows a photo placeholder and makes the title request
 * storage permissions before asking the listener to add an attachment. Display-only mode shows the
 * strip read-only, hides the placeholder and falls back to the empty-value view when there are no
 * files. Item actions arrive by position; the onClick methods map each position to the
 * FileItemData at that index of fileItemTempDataList and hand it to attachmentInputListener.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.FileItemData;
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowImageItemRecyclerViewAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

public abstract class ImageInputEpoxyModel extends FileInputEpoxyModel {

    public FileInputEpoxyModel.AttachmentInputListener attachmentInputListener;
    public ArrayList<FileItemData> fileItemTempDataList;


    @Override
    void presentEditableView(FileInputEpoxyModel.Holder holder){
        super.presentEditableView(holder);
        Context context = holder.titleTextView.getContext();
        setupRecyclerView(context,holder,true);
        setupClickListener(holder);
        setupPlaceHolder(holder);
    }

    @Override
    void presentDisplayOnlyView(FileInputEpoxyModel.Holder holder){
        super.presentDisplayOnlyView(holder);
        Context context = holder.titleTextView.getContext();
        setupRecyclerView(context,holder,false);
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.neutral_dark_10));
        holder.placeHolderIcon.setVisibility(View.GONE);
        // A null list and an empty list are both treated as having no value.
        boolean hasValue = fileItemTempDataList != null && fileItemTempDataList.size() > 0;
        if (!hasValue){
            presentEmptyInputValue(holder);
        }
    }


    private void setupRecyclerView(Context context, FileInputEpoxyModel.Holder holder,boolean editable) {
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        // A new adapter, given this model, is created on every present call. The list is only
        // pushed to it when it has items, so a null or empty list leaves the adapter in its
        // initial state.
        WorkflowImageItemRecyclerViewAdapter adapter = new WorkflowImageItemRecyclerViewAdapter(this,editable);
        holder.recyclerView.setAdapter(adapter);
        if (fileItemTempDataList != null && fileItemTempDataList.size() > 0) {
            adapter.updateFileList(fileItemTempDataList);
        }
        holder.recyclerView.setVisibility(View.VISIBLE);
        holder.descriptionTextView.setVisibility(View.GONE);
    }

    private void setupPlaceHolder(FileInputEpoxyModel.Holder holder) {
        holder.placeHolderIcon.setImageResource(R.drawable.ic_workflow_photo_blue_24dp);
        holder.placeHolderIcon.setVisibility(View.VISIBLE);

    }


    private void setupClickListener(FileInputEpoxyModel.Holder holder) {
        holder.titleTextView.setOnClickListener(v -> {
            // The view's context must be a FragmentActivity or the cast throws. RxPermissions asks
            // for both storage permissions and emits true only when all are granted, and only then
            // is onActionClick called; a denial shows a short toast instead.
            new RxPermissions((FragmentActivity )(v.getContext()))
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(isGranted -> {
                        if (isGranted) {
                            attachmentInputListener.onActionClick();
                        } else {
                            Toast.makeText(v.getContext(), "Permissions denied, Please enable permissions",
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
        });
    }


    @Override
    public void onClickRemove(int position) {
        // position indexes fileItemTempDataList directly, so it must follow the order the adapter
        // was given, and an out-of-range position throws IndexOutOfBoundsException. The three
        // handlers below work the same way.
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
}
