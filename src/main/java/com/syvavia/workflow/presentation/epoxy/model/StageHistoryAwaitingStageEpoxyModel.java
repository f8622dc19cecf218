/*
 * Shows the last timeline entry, a stage with a title and an optional description. bind copies
 * both public fields into the TextViews that the nested Holder looks up once. It then hides the
 * description view when the text is null or empty.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;

/** The last entry of a workflow's timeline: the stage that waits for the current user. */
public abstract class StageHistoryAwaitingStageEpoxyModel extends EpoxyModelWithHolder<StageHistoryAwaitingStageEpoxyModel.Holder> {
    public String title;
    public String description;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        holder.titleTextView.setText(title);
        holder.descriptionTextView.setText(description);
        // Visibility is set on every bind, because a recycled Holder still carries the previous
        // row's state. For example, description "" hides the view and "Review" shows it.
        holder.descriptionTextView.setVisibility(ViewVisibilitys.fromBoolean(!TextUtils.isEmpty(description)));
    }

    public static class Holder extends EpoxyHolder {
        TextView titleTextView;
        TextView descriptionTextView;

        @Override
        protected void bindView(@NonNull View itemView) {
            titleTextView = itemView.findViewById(R.id.workflow_awaiting_stage_title_textview);
            descriptionTextView = itemView.findViewById(R.id.workflow_awaiting_stage_description_textview);
        }
    }
}
