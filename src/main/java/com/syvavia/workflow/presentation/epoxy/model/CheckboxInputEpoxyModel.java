/*
 * Renders a multiple-choice field as a title, an error line, and one of two bodies. When editable,
 * the body is a vertical checkbox list; when display-only, it is a comma-joined text of the saved
 * choices. The InputEpoxyModel base decides which present method and which validation hook to
 * call, and this class fills in the views and the title colour. When a box is toggled, the adapter
 * callback rebuilds the whole selection from the options list, writes it into checkboxInputData
 * and notifies checkboxInputChangeListener with that same object.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.workflow.R;
import com.syvavia.workflow.model.CheckboxInputData;
import com.syvavia.workflow.model.WorkflowCheckboxItemData;
import com.syvavia.workflow.presentation.adapters.WorkflowCheckboxItemAdapter;
import com.google.common.collect.Lists;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A multiple choice input: one checkbox an option. Its value is the array of the checked options'
 * values; read-only, it shows the labels of the saved choices (selectedOptionInputValue).
 */
public abstract class CheckboxInputEpoxyModel extends InputEpoxyModel<CheckboxInputEpoxyModel.Holder> {
    /**
     * Supplies the options and receives the checked values as JSON. When it is null or has no
     * options, the editable list is shown empty.
     */
    public CheckboxInputData checkboxInputData;
    /**
     * Labels shown in display-only mode; null or an empty list shows "-".
     */
    public ArrayList<String> selectedOptionInputValue;
    /**
     * Called after every toggle with the updated checkboxInputData.
     */
    public CheckboxInputChangeListener checkboxInputChangeListener;

    @Override
    void onInputValid(Holder holder) {
        // Sets the title back to neutral, because the error hooks below turn it red and a reused
        // holder would otherwise keep that colour.
        Context context = holder.titleTextView.getContext();
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.neutral_dark_10));
    }

    @Override
    protected void onInputRequiredError(Holder holder) {
        super.onInputRequiredError(holder);
        holder.titleTextView.setTextColor(holder.titleTextView.getContext().getResources().getColor(R.color.primary_red));
    }

    @Override
    protected void onInputError(Holder holder, String error) {
        super.onInputError(holder, error);
        holder.titleTextView.setTextColor(holder.titleTextView.getContext().getResources().getColor(R.color.primary_red));
    }

    @Override
    void onInputIsOptional(Holder holder) {
        // Appends rather than replaces, so the optional marker follows whatever label text the
        // title already holds.
        holder.titleTextView.append(getOptionalFieldSpannable(holder.titleTextView.getContext()));
    }

    @Override
    TextView getErrorTextView(Holder holder) {
        return holder.errorTextView;
    }

    @Override
    void presentEditableView(Holder holder) {
        holder.titleTextView.setText(getTemplateFieldModel().getLabel());
        holder.descriptionTextView.setVisibility(View.GONE);
        holder.recyclerView.setVisibility(View.VISIBLE);
        // Falls back to a new empty list so the adapter always receives a non-null list.
        List<WorkflowCheckboxItemData> options = checkboxInputData != null && checkboxInputData.getOptions() != null
                ? checkboxInputData.getOptions() : new ArrayList<>();
        // A new layout manager and a new adapter are attached on every editable bind, so no state
        // from a previous row carries over.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext()));
        holder.recyclerView.setAdapter(new WorkflowCheckboxItemAdapter(holder.recyclerView.getContext(), options,
                item -> {
                    // Walks every option, not just the toggled item, so the stored value always
                    // matches the full list. For example, options A checked, B unchecked and C
                    // checked give [valueA, valueC].
                    JsonArray values = new JsonArray();
                    for (WorkflowCheckboxItemData option : options) {
                        if (option.getChecked()) {
                            values.add(option.getValue());
                        }
                    }
                    // When nothing is checked, null is stored instead of an empty array.
                    checkboxInputData.setInputJson(values.size() > 0 ? values : null);
                    checkboxInputChangeListener.onCheckChanged(checkboxInputData);
                }, true));
    }

    @Override
    void presentDisplayOnlyView(Holder holder) {
        holder.titleTextView.setText(getTemplateFieldModel().getLabel());
        holder.recyclerView.setVisibility(View.GONE);
        holder.descriptionTextView.setVisibility(View.VISIBLE);
        // For example, ["Red", "Blue"] is shown as "Red, Blue".
        holder.descriptionTextView.setText(selectedOptionInputValue == null || selectedOptionInputValue.isEmpty()
                ? "-" : TextUtils.join(", ", selectedOptionInputValue));
    }

    public interface CheckboxInputChangeListener {
        void onCheckChanged(CheckboxInputData checkboxInputData);
    }

    public static class Holder extends InputEpoxyHolder {
        TextView titleTextView;
        RecyclerView recyclerView;
        TextView descriptionTextView;
        TextView errorTextView;

        @Override
        protected void bindView(@NonNull View itemView) {
            titleTextView = itemView.findViewById(R.id.workflow_checkbox_input_title_textview);
            recyclerView = itemView.findViewById(R.id.workflow_checkbox_input_recyclerview);
            descriptionTextView = itemView.findViewById(R.id.workflow_checkbox_input_description_textview);
            errorTextView = itemView.findViewById(R.id.workflow_input_error_textview);
        }

        @Override
        List<TextView> getAutoLinkTextViews() {
            // The title and the description are the texts offered for auto-linking.
            return Lists.newArrayList(titleTextView, descriptionTextView);
        }
    }
}
