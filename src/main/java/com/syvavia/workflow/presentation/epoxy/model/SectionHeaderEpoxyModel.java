package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;

import java.util.Locale;

/** The header of a section of the workflow screens ("timeline", the form inputs, the responses). */
public abstract class SectionHeaderEpoxyModel extends EpoxyModelWithHolder<SectionHeaderEpoxyModel.Holder> {
    public String title;
    /** The title is shown in capitals. */
    public boolean isCapitalized;
    /** The header has no padding around it, when it sits inside another row. */
    public boolean isHidePadding;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        String text = title == null ? "" : title;
        holder.titleTextView.setText(isCapitalized ? text.toUpperCase(Locale.getDefault()) : text);
        int padding = isHidePadding ? 0 : holder.titleTextView.getResources().getDimensionPixelSize(R.dimen.workflow_section_header_padding);
        holder.titleTextView.setPadding(padding, padding, padding, padding);
    }

    public static class Holder extends EpoxyHolder {
        TextView titleTextView;

        @Override
        protected void bindView(@NonNull View itemView) {
            titleTextView = itemView.findViewById(R.id.workflow_section_header_textview);
        }
    }
}
