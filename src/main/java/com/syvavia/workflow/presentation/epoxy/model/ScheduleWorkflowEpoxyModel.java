/*
 * Shows a workflow's repeat setting as one line of text and opens the custom repetition screen on
 * tap. bind writes the text from the current schedule and installs the click handler, and unbind
 * removes that handler again. Holder finds the two views once per row view.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleModel;
import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleRepeatOption;
import com.syvavia.workflow.model.WorkflowRepeatOptionType;
import com.syvavia.workflow.presentation.activity.Intent.WorkflowCustomRepetitionIntent;
import com.syvavia.workflow.presentation.util.WorkflowRequestCode;
import com.google.gson.Gson;

/**
 * Whether a new workflow repeats: "does not repeat" or how often it repeats. A tap opens the
 * custom repetition screen with the schedule as JSON; the screen answers the activity under
 * SCHEDULE_WORKFLOW_REQUEST_CODE.
 */
public abstract class ScheduleWorkflowEpoxyModel extends EpoxyModelWithHolder<ScheduleWorkflowEpoxyModel.Holder> {
    /**
     * May be null; bind then shows no repetition and a tap sends an empty WorkflowScheduleModel.
     */
    public WorkflowScheduleModel workflowScheduleModel;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        Context context = holder.container.getContext();
        // A missing schedule is passed to describe as a null repeat option.
        holder.valueTextView.setText(describe(context, workflowScheduleModel == null ? null : workflowScheduleModel.getRepeat()));
        holder.container.setOnClickListener(v -> {
            // The row's context must be the Activity itself, because the result is delivered back
            // to it.
            Activity activity = (Activity) v.getContext();
            // The schedule is serialized when the tap happens, not at bind time.
            String json = new Gson().toJson(workflowScheduleModel == null ? new WorkflowScheduleModel() : workflowScheduleModel);
            activity.startActivityForResult(new WorkflowCustomRepetitionIntent(activity, json),
                    WorkflowRequestCode.SCHEDULE_WORKFLOW_REQUEST_CODE);
        });
    }

    /**
     * Builds the summary text. A null option, or an option without a type, yields the no-repeat
     * string.
     */
    private String describe(Context context, WorkflowScheduleRepeatOption repeat) {
        if (repeat == null || repeat.getType() == null) {
            return context.getString(R.string.workflow_schedule_does_not_repeat);
        }
        // Falls back to 1 when meta or its repeat-every value is null. Example: repeatEvery 3
        // produces the repeats-every string formatted with 3 and the text of the option type,
        // while a missing meta formats with 1.
        int every = repeat.getMeta() != null && repeat.getMeta().getRepeatEvery() != null ? repeat.getMeta().getRepeatEvery() : 1;
        return context.getString(R.string.workflow_schedule_repeats_every, every,
                context.getString(WorkflowRepeatOptionType.Companion.fromString(repeat.getType()).getTextRes()));
    }

    @Override
    public void unbind(@NonNull Holder holder) {
        super.unbind(holder);
        // Removes the handler so a recycled row view no longer holds this model's schedule.
        holder.container.setOnClickListener(null);
    }

    public static class Holder extends EpoxyHolder {
        View container;
        TextView valueTextView;

        @Override
        protected void bindView(@NonNull View itemView) {
            // Both views are looked up by id in the inflated row. bind uses them directly, so the
            // layout must contain both ids.
            container = itemView.findViewById(R.id.workflow_schedule_container);
            valueTextView = itemView.findViewById(R.id.workflow_schedule_value_textview);
        }
    }
}
