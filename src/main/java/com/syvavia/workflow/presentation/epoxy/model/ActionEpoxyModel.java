/*
 * Binds one ActionModel to an action button. When the model has a colour, it tints the button's
 * border and title with it; otherwise it restores the layout's own look. It then shows the label
 * and reports taps with the action's id.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.graphics.Color;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.workflow.ActionModel;

public abstract class ActionEpoxyModel extends EpoxyModelWithHolder<ActionEpoxyModel.Holder> {

    /**
     * Set through the generated ActionEpoxyModel_, which is why the field is package-private; it
     * must be non-null when bind runs.
     */
    ActionModel actionModel;

    ActionClickListener actionClickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        Context context = holder.container.getContext();

        if (this.actionModel.getColor() != null
                && !this.actionModel.getColor().equals("")) {
            GradientDrawable gradientDrawable = (GradientDrawable)
                    ContextCompat.getDrawable(context, R.drawable.bg_blue_rounded_corner_border_line);
            if (gradientDrawable != null) {
                // Own copy, so the stroke colour is not shared with other buttons
                gradientDrawable = (GradientDrawable) gradientDrawable.mutate();
                int width = (int) context.getResources().getDimension(R.dimen.width_bg_blue_rounded_corner_border_line);
                try {
                    // Color.parseColor throws IllegalArgumentException for text it cannot read,
                    // such as "bluish", and the border and title then fall back to primary_blue.
                    gradientDrawable.setStroke(width, Color.parseColor(this.actionModel.getColor()));
                    holder.titleTextView.setTextColor(Color.parseColor(this.actionModel.getColor()));
                } catch (NullPointerException | IllegalArgumentException npe) {
                    gradientDrawable.setStroke(width, ContextCompat.getColor(context, R.color.primary_blue));
                    holder.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.primary_blue));
                }
            }
            holder.frameButtonRelativeLayout.setBackground(gradientDrawable);
        } else {
            // A recycled holder may still carry another action's colours, so the captured defaults
            // are applied again.
            holder.frameButtonRelativeLayout.setBackground(holder.defaultBackground);
            holder.titleTextView.setTextColor(holder.defaultTextColors);
        }

        holder.titleTextView.setText(this.actionModel.getLabel());

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the fields at tap time, so it uses whatever listener and model this
                // instance holds then.
                actionClickListener.onActionClick(actionModel.getId());
            }
        });
    }

    public static class Holder extends EpoxyHolder {
        RelativeLayout frameButtonRelativeLayout;
        TextView titleTextView;
        View container;
        Drawable defaultBackground;
        ColorStateList defaultTextColors;

        @Override
        protected void bindView(@NonNull View itemView) {
            frameButtonRelativeLayout = itemView.findViewById(R.id.frame_button_relative_layout);
            titleTextView = itemView.findViewById(R.id.workflow_item_action_textview);
            container = itemView.findViewById(R.id.workflow_item_action_container);
            // Captured when the holder is first filled, before any bind recolours the views, so
            // that bind can restore them.
            defaultBackground = frameButtonRelativeLayout.getBackground();
            defaultTextColors = titleTextView.getTextColors();

        }
    }

    public interface ActionClickListener {
        public void onActionClick(String actionId);
    }

}
