package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;

/**
 * The button that shows the whole timeline of a workflow or folds it back to its first stages.
 * Its text says what a tap does: "show more" while folded, "hide" while everything shows.
 */
public abstract class ShowAllButtonEpoxyModel extends EpoxyModelWithHolder<ShowAllButtonEpoxyModel.Holder> {
    public boolean isShowAll;
    public boolean hasAwaitingStage;
    public View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        holder.buttonTextView.setText(isShowAll ? R.string.workflow_hide : R.string.workflow_response_show_more);
        holder.container.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(@NonNull Holder holder) {
        super.unbind(holder);
        holder.container.setOnClickListener(null);
    }

    public static class Holder extends EpoxyHolder {
        View container;
        TextView buttonTextView;

        @Override
        protected void bindView(@NonNull View itemView) {
            container = itemView.findViewById(R.id.workflow_show_all_button_container);
            buttonTextView = itemView.findViewById(R.id.workflow_show_all_button_textview);
        }
    }
}
