/*
 * Shows a single title string in its own row: bind writes title into the text view that the holder
 * looks up in bindView.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;

/** A label on its own row. */
public abstract class LabelTextEpoxyModel extends EpoxyModelWithHolder<LabelTextEpoxyModel.Holder> {
    /**
     * May be null; setText then leaves the label empty.
     */
    public String title;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        holder.titleTextView.setText(title);
    }

    public static class Holder extends EpoxyHolder {
        TextView titleTextView;

        @Override
        protected void bindView(@NonNull View itemView) {
            // bind relies on the row's layout holding a view with this id.
            titleTextView = itemView.findViewById(R.id.workflow_label_text_textview);
        }
    }
}
