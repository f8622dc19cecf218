/*
 * Binds a fixed list of checkbox options into rows, showing each item's checked state through both
 * the checkbox and a selected or normal row background. The item count and each bound item come
 * from the list given to the constructor, looked up by position. When editable, a checkbox change
 * writes the new value into the item object, redraws the row and reports the item to the change
 * listener. When not editable, the checkbox is made unclickable and no listeners are attached.
 */
package com.syvavia.workflow.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvavia.workflow.R;
import com.syvavia.workflow.model.WorkflowCheckboxItemData;
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowCheckboxItemViewHolder;

import java.util.List;

public class WorkflowCheckboxItemAdapter extends WorkflowPagedListAdapter<WorkflowCheckboxItemData, WorkflowCheckboxItemViewHolder> {
    private CheckboxItemChangeListener checkboxItemChangeListener;
    /**
     * Held by reference; onCheckChanged writes into its items, so the caller's list sees each
     * change.
     */
    private List<WorkflowCheckboxItemData> workflowCheckboxItemDataList;
    private boolean isEditable;

    public WorkflowCheckboxItemAdapter(Context context, List<WorkflowCheckboxItemData> workflowCheckboxItemDataList, CheckboxItemChangeListener checkboxItemChangeListener, boolean isEditable) {
        super(context);
        this.workflowCheckboxItemDataList = workflowCheckboxItemDataList;
        this.checkboxItemChangeListener = checkboxItemChangeListener;
        this.isEditable = isEditable;
    }

    @NonNull
    @Override
    public WorkflowCheckboxItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext(), R.layout.view_workflow_checkbox_input_item, null);
        return new WorkflowCheckboxItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return workflowCheckboxItemDataList.size();
    }

    @Override
    public void onBindViewHolder(WorkflowCheckboxItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        WorkflowCheckboxItemData itemData = getItemData(position);
        // Cleared before setSelectionState calls setChecked, otherwise the listener left from this
        // holder's previous bind would fire and write the new state into the earlier row's item.
        holder.getCheckbox().setOnCheckedChangeListener(null);
        // Reset to unchecked first, so a row whose item lookup returns null does not keep the
        // state of the row it was recycled from.
        setSelectionState(holder, false);
        if (itemData != null) {
            holder.getTitle().setText(itemData.getLabel());
            setSelectionState(holder, itemData.getChecked());
            if (isEditable) {
                // Listeners are only attached when editable; a recycled holder keeps the row click
                // listener set by an earlier editable bind.
                holder.getCheckbox().setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(holder, itemData, isChecked));
                // Tapping the row sets the checkbox to the opposite of the value held in the data
                // object; the checkbox listener then reports the change.
                holder.getContainer().setOnClickListener(v -> holder.getCheckbox().setChecked(!itemData.getChecked()));
            } else {
                // Only clickability is turned off; the checkbox still shows the value from the
                // data.
                holder.getCheckbox().setClickable(false);
            }
        }
    }

    /**
     * Runs from the checkbox listener and does nothing unless a listener exists and the adapter is
     * editable. Example: tapping an unchecked row calls setChecked(true); this stores true in the
     * item, switches the background to selected and passes the item on. The setChecked inside
     * setSelectionState repeats the current value, so the checkbox does not fire again.
     */
    private void onCheckChanged(WorkflowCheckboxItemViewHolder holder, WorkflowCheckboxItemData workflowCheckboxItemData, boolean isChecked) {
        if (checkboxItemChangeListener != null && isEditable) {
            workflowCheckboxItemData.setChecked(isChecked);
            setSelectionState(holder, isChecked);
            checkboxItemChangeListener.onCheckChanged(workflowCheckboxItemData);
        }
    }

    /**
     * Keeps the background and the checkbox in step; used both for the reset at the start of a
     * bind and for later changes.
     */
    private void setSelectionState(WorkflowCheckboxItemViewHolder holder, boolean isSelected) {
        holder.getContainer().setBackground(getContext().getDrawable(isSelected ?
                R.drawable.bg_workflow_radio_input_selected : R.drawable.bg_workflow_input_normal));
        holder.getCheckbox().setChecked(isSelected);
    }

    @Nullable
    private WorkflowCheckboxItemData getItemData(int position) {
        if ((workflowCheckboxItemDataList.size() > 0) && (workflowCheckboxItemDataList.size() + 1 >= position)) {
            return workflowCheckboxItemDataList.get(position);
        }
        return null;
    }

    /**
     * Implemented by the owner of the list to hear of each user-driven check change; it receives
     * the item after it has been updated.
     */
    public interface CheckboxItemChangeListener {
        void onCheckChanged(WorkflowCheckboxItemData workflowCheckboxItemData);
    }
}
