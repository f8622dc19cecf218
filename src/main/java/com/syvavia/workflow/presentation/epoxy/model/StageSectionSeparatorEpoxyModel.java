/*
 * Shows a section separator row whose single text view receives the title and the all-caps setting
 * each time the row is bound.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;

public abstract class StageSectionSeparatorEpoxyModel extends EpoxyModelWithHolder<StageSectionSeparatorEpoxyModel.Holder> {

    boolean isCapitalized;

    String title;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.titleTextView.setText(title);
        // The all-caps setting is applied on every bind, so a recycled view does not keep the
        // previous row's setting.
        holder.titleTextView.setAllCaps(isCapitalized);
    }

    public static class Holder extends EpoxyHolder {

        TextView titleTextView;

        @Override
        protected void bindView(View itemView) {
            titleTextView = itemView.findViewById(R.id.workflow_item_section_separator_textview);
        }
    }
}
