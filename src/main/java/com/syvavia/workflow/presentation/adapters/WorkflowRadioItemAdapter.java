/*
 * Binds a fixed list of single-choice options and shows the chosen one only through a selected row
 * background. The item count and each bound item come from the list passed to the constructor.
 * When editable, tapping a row marks that item checked and every other item unchecked in the
 * shared list, then reports the chosen item to the listener. When not editable, no click listener
 * is set.
 */
package com.syvavia.workflow.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavia.workflow.R;
import com.syvavia.workflow.model.WorkflowCheckboxItemData;
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowRadioItemViewHolder;

import java.util.List;

public class WorkflowRadioItemAdapter extends WorkflowPagedListAdapter<WorkflowCheckboxItemData, WorkflowRadioItemViewHolder> {
    private RadioItemSelectListener radioItemSelectListener;
    /**
     * Shared with the caller by reference; selection is written into these items.
     */
    private List<WorkflowCheckboxItemData> workflowRadioItemDataList;
    private boolean isEditable;

    public WorkflowRadioItemAdapter(Context context, List<WorkflowCheckboxItemData> workflowRadioItemDataList, RadioItemSelectListener radioItemSelectListener, boolean isEditable) {
        super(context);
        this.workflowRadioItemDataList = workflowRadioItemDataList;
        this.radioItemSelectListener = radioItemSelectListener;
        this.isEditable = isEditable;
    }

    @NonNull
    @Override
    public WorkflowRadioItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext(), R.layout.view_workflow_radio_input_item, null);
        return new WorkflowRadioItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return workflowRadioItemDataList.size();
    }

    @Override
    public void onBindViewHolder(WorkflowRadioItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        WorkflowCheckboxItemData itemData = getItemData(position);
        // Reset first, so a row whose item lookup returns null does not keep a recycled row's
        // background.
        setSelectionState(holder, false);
        if (itemData != null) {
            holder.getTitleTextView().setText(itemData.getLabel());
            setSelectionState(holder, itemData.getChecked());
            if (isEditable) {
                // The position from this bind is captured and drives the loop below.
                holder.getContainer().setOnClickListener(v -> {
                    if (radioItemSelectListener != null && isEditable) {

                        // Example: with three items and position 1 tapped, the flags become false,
                        // true, false, leaving exactly one item checked.
                        for (int i = 0; i < workflowRadioItemDataList.size(); i++) {
                            if (i == position) {
                                workflowRadioItemDataList.get(i).setChecked(true);
                            } else {
                                workflowRadioItemDataList.get(i).setChecked(false);
                            }
                        }
                        // The listener receives the same object that was just marked checked.
                        radioItemSelectListener.onItemSelected(workflowRadioItemDataList.get(position));
                    }
                });
            }
        }
    }

    /**
     * Selection is shown only by the background, because this row has no checkbox to update.
     */
    private void setSelectionState(WorkflowRadioItemViewHolder holder, boolean isSelected) {
        holder.getContainer().setBackground(getContext().getDrawable(isSelected ?
                R.drawable.bg_workflow_radio_input_selected : R.drawable.bg_workflow_input_normal));
    }

    @Nullable
    private WorkflowCheckboxItemData getItemData(int position) {
        if ((workflowRadioItemDataList.size() > 0) && (workflowRadioItemDataList.size() + 1 >= position)) {
            return workflowRadioItemDataList.get(position);
        }
        return null;
    }

    /**
     * Implemented by the owner of the list to hear which option the user chose.
     */
    public interface RadioItemSelectListener {
        void onItemSelected(WorkflowCheckboxItemData workflowCheckboxItemData);
    }
}
