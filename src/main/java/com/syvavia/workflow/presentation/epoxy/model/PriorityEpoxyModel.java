/*
 * Shows a workflow priority in a list row and lets the user change it. bind draws the current
 * workflowPriority and makes the row open the priority bottom sheet. The priority that the sheet's
 * result emits is stored in workflowPriority, drawn through present and passed to
 * prioritySetListener. unbind removes the click listener, so a recycled view no longer opens the
 * sheet for this model.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.syvavia.workflow.model.WorkflowPriority;
import com.syvavia.workflow.presentation.fragment.WorkflowPriorityBottomSheetDialogFragment;
import com.syvavia.workflow.presentation.util.ColorFilters;

/**
 * The priority of a new workflow or schedule. A tap opens the priority sheet; the chosen
 * priority is shown and handed to prioritySetListener.
 */
public abstract class PriorityEpoxyModel extends EpoxyModelWithHolder<PriorityEpoxyModel.Holder> {
    public WorkflowPriority workflowPriority;
    public PrioritySetListener prioritySetListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        present(holder, workflowPriority);
        // The view's context must be a FragmentActivity or the cast throws, because the sheet is
        // shown through that activity's support fragment manager. Errors from the result stream go
        // to BaseErrorConsumer.
        holder.container.setOnClickListener(v -> WorkflowPriorityBottomSheetDialogFragment
                .Companion.builder()
                .build()
                .show(((FragmentActivity) v.getContext()).getSupportFragmentManager())
                .result()
                .subscribe(priority -> {
                    // The field is written before drawing, so a later bind of this same model
                    // instance draws the picked priority rather than the one it was built with.
                    workflowPriority = priority;
                    present(holder, priority);
                    // There is no null check here, so prioritySetListener must be set before the
                    // row can be tapped.
                    prioritySetListener.onPrioritySet(priority);
                }, new BaseErrorConsumer()));
    }

    /**
     * Sets the label text and tints the icon from the priority's string and color resources. A
     * null priority is drawn as UNKNOWN.
     */
    private void present(Holder holder, WorkflowPriority priority) {
        WorkflowPriority shown = priority == null ? WorkflowPriority.UNKNOWN : priority;
        holder.valueTextView.setText(shown.getTitleStringRes());
        holder.priorityImageView.setColorFilter(ColorFilters.custome(holder.priorityImageView.getContext(), shown.getColorRes()));
    }

    @Override
    public void unbind(@NonNull Holder holder) {
        super.unbind(holder);
        // Dropping the listener releases the lambda, which holds this model and the holder, when
        // the view is recycled.
        holder.container.setOnClickListener(null);
    }

    public interface PrioritySetListener {
        void onPrioritySet(WorkflowPriority workflowPriority);
    }

    /**
     * Looks up the three views once for each inflated row: container is the tap target, and the
     * other two show the priority.
     */
    public static class Holder extends EpoxyHolder {
        View container;
        ImageView priorityImageView;
        TextView valueTextView;

        @Override
        protected void bindView(@NonNull View itemView) {
            container = itemView.findViewById(R.id.workflow_priority_container);
            priorityImageView = itemView.findViewById(R.id.workflow_priority_imageview);
            valueTextView = itemView.findViewById(R.id.workflow_priority_value_textview);
        }
    }
}
