/*
 * An Epoxy form row for a yes/no field, built on InputEpoxyModel's hooks. In the editable view a
 * switch shows the value and writes changes back to booleanInputData. The display-only view shows
 * the value as text instead. Both views read the value through currentValue. Errors turn the title
 * red and give the row an error background; the valid state sets them back to normal.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvavia.workflow.R;
import com.syvavia.workflow.model.BooleanInputData;
import com.syvavia.workflow.model.inputconverter.BooleanInputConverter;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * A yes/no input: a switch while it can be edited, "Yes", "No" or "-" when it is only shown.
 * The value given so far (booleanInputData) wins over the saved one (inputValue).
 */
public abstract class BooleanInputEpoxyModel extends InputEpoxyModel<BooleanInputEpoxyModel.Holder> {
    /**
     * booleanInputData holds the value being edited, and inputValue holds the saved one.
     */
    public BooleanInputData booleanInputData;
    public Boolean inputValue;
    public BooleanChangeListener booleanChangeListener;

    /**
     * A non-null value in booleanInputData wins; otherwise inputValue is returned, which may be
     * null. For example, data false and inputValue true gives false. Data with a null value falls
     * back to inputValue.
     */
    private Boolean currentValue() {
        if (booleanInputData != null && booleanInputData.isValue() != null) {
            return booleanInputData.isValue();
        }
        return inputValue;
    }

    @Override
    void onInputValid(Holder holder) {
        Context context = holder.titleTextView.getContext();
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.neutral_dark_10));
        holder.container.setBackground(context.getDrawable(R.drawable.bg_workflow_input_normal));
    }

    @Override
    protected void onInputRequiredError(Holder holder) {
        // The base class's error handling runs first, then this row turns red.
        super.onInputRequiredError(holder);
        presentError(holder);
    }

    @Override
    protected void onInputError(Holder holder, String error) {
        super.onInputError(holder, error);
        presentError(holder);
    }

    /**
     * Shared by the required-field error and the message error, so both look the same. Only
     * onInputValid resets the colours.
     */
    private void presentError(Holder holder) {
        Context context = holder.titleTextView.getContext();
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
        holder.container.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
    }

    @Override
    void onInputIsOptional(Holder holder) {
        // This appends to the title text that is already there. The optional suffix therefore
        // stays only if the label was set before this runs, because setText replaces the text.
        holder.titleTextView.append(getOptionalFieldSpannable(holder.titleTextView.getContext()));
    }

    @Override
    TextView getErrorTextView(Holder holder) {
        return holder.errorTextView;
    }

    @Override
    void presentEditableView(Holder holder) {
        holder.titleTextView.setText(getTemplateFieldModel().getLabel());
        holder.switchView.setVisibility(View.VISIBLE);
        holder.descriptionTextView.setVisibility(View.GONE);
        // The listener is removed while the bound value is set, so binding does not report a change.
        holder.switchView.setOnCheckedChangeListener(null);
        Boolean value = currentValue();
        // A null value shows as unchecked.
        holder.switchView.setChecked(value != null && value);
        // Toggling writes into booleanInputData and notifies booleanChangeListener, so both must
        // be set whenever the switch can be used. currentValue accepts null data, but this
        // listener does not.
        holder.switchView.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            booleanInputData.setValue(isChecked);
            // The boolean and its JSON form are updated together, before the listener is told.
            booleanInputData.setInputJson(BooleanInputConverter.toJson(isChecked));
            booleanChangeListener.onBooleanChanged(booleanInputData);
        });
    }

    @Override
    void presentDisplayOnlyView(Holder holder) {
        holder.titleTextView.setText(getTemplateFieldModel().getLabel());
        holder.switchView.setVisibility(View.GONE);
        holder.descriptionTextView.setVisibility(View.VISIBLE);
        Boolean value = currentValue();
        // A null value shows as "-". Otherwise it shows the localised yes or no string.
        holder.descriptionTextView.setText(value == null ? "-"
                : holder.descriptionTextView.getContext().getString(value ? R.string.workflow_yes : R.string.workflow_no));
    }

    public interface BooleanChangeListener {
        void onBooleanChanged(BooleanInputData booleanInputData);
    }

    /**
     * The views are looked up by id when the holder binds to its row view.
     */
    public static class Holder extends InputEpoxyHolder {
        TextView titleTextView;
        CompoundButton switchView;
        TextView descriptionTextView;
        TextView errorTextView;
        View container;

        @Override
        protected void bindView(@NonNull View itemView) {
            titleTextView = itemView.findViewById(R.id.workflow_boolean_input_title_textview);
            switchView = itemView.findViewById(R.id.workflow_boolean_input_switch);
            descriptionTextView = itemView.findViewById(R.id.workflow_boolean_input_description_textview);
            errorTextView = itemView.findViewById(R.id.workflow_input_error_textview);
            container = itemView.findViewById(R.id.workflow_boolean_input_container);
        }

        @Override
        List<TextView> getAutoLinkTextViews() {
            // Only the title is offered for auto-linking; the description is not.
            return Lists.newArrayList(titleTextView);
        }
    }
}
