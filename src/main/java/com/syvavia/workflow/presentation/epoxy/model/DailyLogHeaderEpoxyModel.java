/*
 * Shows the heading of a daily log as two text lines: a formatted date and the manager's name,
 * each falling back to "-" when its field is null.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact;
import com.syvavia.workflow.internal.InternalWorkflowApp;

import org.joda.time.DateTime;

/** The head of a daily log: its date and the manager it goes to. */
public abstract class DailyLogHeaderEpoxyModel extends EpoxyModelWithHolder<DailyLogHeaderEpoxyModel.Holder> {
    /**
     * Formatted through the app's shared date formatter at bind time.
     */
    public DateTime time;
    public WorkflowContact manager;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // The DateTime is handed over as its toString() text, which Joda renders as ISO 8601, to
        // the formatter provided by InternalWorkflowApp.
        holder.dateTextView.setText(time == null ? "-"
                : InternalWorkflowApp.Companion.getEssentialFunctions().getDateFormatter().formatDate(time.toString()));
        // Only the contact's name is shown.
        holder.managerTextView.setText(manager == null ? "-" : manager.getName());
    }

    public static class Holder extends EpoxyHolder {
        TextView dateTextView;
        TextView managerTextView;

        @Override
        protected void bindView(@NonNull View itemView) {
            dateTextView = itemView.findViewById(R.id.workflow_daily_log_header_date_textview);
            managerTextView = itemView.findViewById(R.id.workflow_daily_log_header_manager_textview);
        }
    }
}
