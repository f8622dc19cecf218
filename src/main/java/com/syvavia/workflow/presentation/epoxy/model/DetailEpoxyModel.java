/*
 * Binds one workflow detail record to a card showing its reference ID, title, optional subtitle,
 * template name, due date, priority badge and status badge. bind reads every value from
 * workflowDetailsItemData and sets text and visibility on the views that Holder looks up by id. It
 * hands the due-date text, priority badge and status badge to three private helpers. The priority
 * and status badges share one look: text and icon in the full colour, and a background tinted with
 * the same colour at alpha 55 out of 255.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.WorkflowStatus;
import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowDetailModel;
import com.syvavia.workflow.internal.InternalWorkflowApp;
import com.syvavia.workflow.model.WorkflowPriority;
import com.syvavia.workflow.presentation.util.ColorFilters;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;
import com.syvavia.workflow.presentation.util.WorkflowDuedateUtils;
import com.google.common.collect.Lists;

import java.util.List;

import org.joda.time.DateTime;

public abstract class DetailEpoxyModel extends EpoxyModelWithHolder<DetailEpoxyModel.Holder> {

    /**
     * Record shown by this card; bind dereferences it at once, so it must be set before the model
     * is bound.
     */
    @EpoxyAttribute
    WorkflowDetailModel workflowDetailsItemData;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        WorkflowPriority priority = WorkflowPriority.Companion.fromInt(workflowDetailsItemData.getPriority());

        // A null subtitle is treated as empty, so the label is hidden, and when priority is also
        // NONE the whole footer is hidden too.
        String subtitle = workflowDetailsItemData.getSubtitle() != null ? workflowDetailsItemData.getSubtitle() : "";
        boolean hasSubtitle = !subtitle.isEmpty();
        boolean showFooter = priority != WorkflowPriority.NONE || hasSubtitle;
        holder.footerContainer.setVisibility(ViewVisibilitys.fromBoolean(showFooter));
        holder.refIdTextView.setText("Ref ID : " + workflowDetailsItemData.getRefId());
        holder.titleTextView.setText(workflowDetailsItemData.getTitle());
        holder.labelTextView.setText(subtitle);
        holder.labelTextView.setVisibility(ViewVisibilitys.fromBoolean(!subtitle.isEmpty()));
        // Each optional view is set both ways, visible with content or GONE, so a recycled view
        // never keeps text from an earlier record.
        if (workflowDetailsItemData.getTemplate() != null) {
            holder.templateTextView.setText(workflowDetailsItemData.getTemplate().getName());
            holder.templateTextView.setVisibility(View.VISIBLE);
        } else {
            holder.templateTextView.setVisibility(View.GONE);
        }
        if (workflowDetailsItemData.getDueDate() != null) {
            holder.dueDateTetView.setVisibility(View.VISIBLE);
            // The due-date view's context is passed so the helper can resolve colours and
            // formatting.
            WorkflowDuedateUtils.DuedateObject duedate = getDuedate(holder.dueDateTetView.getContext(), workflowDetailsItemData.getDueDate());
            holder.dueDateTetView.setText("Due by : " + duedate.getTextDuedate());
            holder.dueDateTetView.setTextColor(duedate.getColorInt());
        } else {
            holder.dueDateTetView.setVisibility(View.GONE);
        }

        // When priority is null the priority views are presented as NONE, so they are hidden.
        if (workflowDetailsItemData.getPriority() != null) {
            presentPriority(holder, priority);
        } else {
            presentPriority(holder, WorkflowPriority.NONE);
        }
        presentStatus(holder);
    }

    private WorkflowDuedateUtils.DuedateObject getDuedate(Context context, DateTime duedate) {
        // Starts from the shared due-date text and colour. When the status is one of the end
        // statuses, these are replaced by the plain formatted date in the tertiary text colour.
        WorkflowDuedateUtils.DuedateObject duedateObject = WorkflowDuedateUtils.Companion.getDuedate(context, duedate);
        WorkflowStatus status = WorkflowStatus.Companion.fromString(workflowDetailsItemData.getStatus());
        if (WorkflowStatus.Companion.getEND_STATUSES().contains(status)) {
            String formattedDate = InternalWorkflowApp.Companion.getEssentialFunctions().getDateFormatter().formatDate(duedate.toString());
            int color = context.getResources().getColor(R.color.tertiary_text_color);
            duedateObject = new WorkflowDuedateUtils.DuedateObject(color, formattedDate);
        }
        return duedateObject;
    }

    private void presentPriority(Holder holder, WorkflowPriority workflowPriority) {
        // NONE hides both the badge and its parent; otherwise the text, text colour, background
        // tint and icon tint all come from the priority's colour resource. For example, a priority
        // whose colour is opaque red gets red text and a red icon on a red background at alpha 55.
        boolean visible = workflowPriority != WorkflowPriority.NONE;
        Context context = holder.priorityContainer.getContext();
        holder.priorityContainer.setVisibility(ViewVisibilitys.fromBoolean(visible));
        holder.priorityParent.setVisibility(ViewVisibilitys.fromBoolean(visible));
        if (visible) {
            int colorRes = workflowPriority.getColorRes();
            int titleStringRes = workflowPriority.getTitleStringRes();
            holder.priorityTextView.setText(titleStringRes);
            holder.priorityTextView.setTextColor(context.getResources().getColor(colorRes));
            holder.priorityContainer.getBackground().setColorFilter(
                    ColorFilters.CustomeColorInt(ColorUtils.setAlphaComponent(context.getResources().getColor(colorRes), 55))
            );
            holder.priorityIcon.setColorFilter(ColorFilters.custome(context, colorRes));
        }
    }

    private void presentStatus(Holder holder) {
        Context context = holder.templateTextView.getContext();
        // When isAwaiting is true, the status parsed from the string is replaced by AWAITING; a
        // null isAwaiting counts as false.
        WorkflowStatus status = WorkflowStatus.Companion.fromString(workflowDetailsItemData.getStatus());
        boolean isAwaiting = workflowDetailsItemData != null && workflowDetailsItemData.isAwaiting() != null ? workflowDetailsItemData.isAwaiting() : false;
        if (isAwaiting) {
            status = WorkflowStatus.AWAITING;
        }
        // This method sets no visibility; it only changes the badge's tint, text and icon.
        holder.statusContainer.getBackground().setColorFilter(
                ColorFilters.CustomeColorInt(ColorUtils.setAlphaComponent(context.getResources().getColor(status.getColorRes()), 55))
        );
        holder.statusTextView.setText(status.getTextRes());
        holder.statusTextView.setTextColor(context.getResources().getColor(status.getColorRes()));
        holder.statusIcon.setImageResource(status.getIconRes());
    }

    /**
     * Holds the card's views, found once per view in bindView and reused on every bind.
     */
    public static class Holder extends InputEpoxyHolder {
        TextView refIdTextView;
        TextView titleTextView;
        TextView templateTextView;
        TextView dueDateTetView;
        TextView labelTextView;
        View priorityContainer;
        View priorityParent;
        ImageView priorityIcon;
        TextView priorityTextView;
        LinearLayout statusContainer;
        TextView statusTextView;
        ImageView statusIcon;
        View footerContainer;

        @Override
        protected void bindView(View itemView) {
            refIdTextView = itemView.findViewById(R.id.workflow_details_item_ref_id_textview);
            titleTextView = itemView.findViewById(R.id.workflow_details_item_title_textview);
            templateTextView = itemView.findViewById(R.id.workflow_details_item_template_textview);
            dueDateTetView = itemView.findViewById(R.id.workflow_details_item_due_date_textview);
            priorityContainer = itemView.findViewById(R.id.workflow_details_item_priority_container);
            priorityParent = itemView.findViewById(R.id.workflow_details_item_priority_parent);
            priorityIcon = itemView.findViewById(R.id.workflow_details_item_priority_imageview);
            priorityTextView = itemView.findViewById(R.id.workflow_details_item_priority_textview);
            labelTextView = itemView.findViewById(R.id.workflow_details_item_label_textview);
            statusContainer = itemView.findViewById(R.id.workflow_details_item_status_container);
            statusTextView = itemView.findViewById(R.id.workflow_details_item_status_textview);
            statusIcon = itemView.findViewById(R.id.workflow_details_item_status_imageview);
            footerContainer = itemView.findViewById(R.id.workflow_details_footer_container);
        }

        @Override
        List<TextView> getAutoLinkTextViews() {
            return Lists.newArrayList(titleTextView, templateTextView, labelTextView);
        }
    }
}
