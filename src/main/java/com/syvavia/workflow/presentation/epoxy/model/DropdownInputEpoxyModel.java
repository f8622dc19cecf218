/*
 * Renders one dropdown field of a workflow form. In editable mode it fills an AppCompatSpinner
 * from the options of dropdownInputData and restores the option marked checked. On each user
 * choice it rewrites the checked flags and the stored input JSON, then passes that same data
 * object to dropdownChangeListener. In display-only mode it hides the spinner and shows inputValue
 * as plain text, while the validity hooks inherited from InputEpoxyModel recolor the label, toggle
 * the error text and swap the container background. Option index 0 acts as the empty choice
 * throughout: selecting it clears the stored value, restoring never targets it, and it is drawn in
 * the muted color.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.syvavia.workflow.R;
import com.syvavia.workflow.model.CheckboxInputData;
import com.syvavia.workflow.model.WorkflowCheckboxItemData;
import com.syvavia.workflow.model.inputconverter.StringInputConverter;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

public abstract class DropdownInputEpoxyModel extends InputEpoxyModel<DropdownInputEpoxyModel.Holder> {

    /**
     * Holds the option list and the stored selection as input JSON; the spinner listener mutates
     * this same object and then hands it to dropdownChangeListener.
     */
    public CheckboxInputData dropdownInputData;
    /**
     * Used only by presentText, in display-only mode.
     */
    public String inputValue;
    /**
     * Notified after every selection change or clear; it is dereferenced without a null check
     * whenever options exist, so it has to be set before the user can pick an option.
     */
    public DropdownChangeListener dropdownChangeListener;

    @Override
    void onInputValid(Holder holder) {
        Context context = holder.textView.getContext();
        presentValidHeader(context, holder);
    }

    @Override
    protected void onInputRequiredError(Holder holder) {
        Context context = holder.textView.getContext();
        presentInvalidHeader(context, holder);
    }

    @Override
    void onInputIsOptional(Holder holder) {
        Context context = holder.textView.getContext();
        // Appends rather than replaces, so the label text already in textView is kept and the
        // optional marker follows it.
        holder.textView.append(getOptionalFieldSpannable(context));
    }

    @Override
    TextView getErrorTextView(Holder holder) {
        return holder.errorTextView;
    }

    @Override
    void presentEditableView(Holder holder) {
        holder.textView.setText(getTemplateFieldModel().getLabel());
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Without an options list no adapter or spinner listener is installed, and the visibility
        // of the spinner and description views is left as it was.
        if (dropdownInputData.getOptions() != null) {
            presentSpinner(holder);
        }
    }

    @Override
    void presentDisplayOnlyView(Holder holder) {
        holder.textView.setText(getTemplateFieldModel().getLabel());
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        presentText(holder);
    }

    /**
     * The listener and setSpinnerValue look options up in getOptions() by spinner position, so the
     * adapter is built from that list after the null removal to keep adapter rows and list indexes
     * aligned.
     */
    private void presentSpinner(Holder holder) {
        //Drop the first null option before binding the options to the spinner
        dropdownInputData.getOptions().remove(null);
        // An ArrayAdapter given only a layout resource requires that layout's root to be a
        // TextView, which setSpinnerSelectedView and the listener also rely on when they cast the
        // shown view.
        ArrayAdapter<WorkflowCheckboxItemData> adapter = new ArrayAdapter<>(
                holder.spinner.getContext(), R.layout.spinner_item_dropdown_selected,
                dropdownInputData.getOptions());
        adapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        holder.spinner.setAdapter(adapter);
        setSpinnerListener(holder);

        //Associate the spinner with data
        holder.spinner.setVisibility(View.VISIBLE);
        holder.descriptionTextView.setVisibility(View.GONE);
        if (hasDropdownOptionData()) {
            // Each checked option triggers setSpinnerValue, so if several are checked the last one
            // in list order ends up selected; if none is checked the spinner keeps its current
            // position and the selected view is not recolored.
            for (WorkflowCheckboxItemData checkboxData : dropdownInputData.getOptions()) {
                if (checkboxData != null) {
                    boolean previouslySelected = checkboxData.getChecked();
                    if (previouslySelected) {
                        setSpinnerValue(checkboxData.getValue(), holder);
                    }
                }
            }
        }
    }

    /**
     * Colors the row shown in the closed spinner: muted neutral_dark_70 for the placeholder at
     * position 0, neutral_dark_10 for a real choice. getSelectedView() can be null before the
     * spinner has laid out its child, and then nothing is colored.
     */
    private void setSpinnerSelectedView(Holder holder) {
        if (holder.spinner.getSelectedView() != null) {
            TextView textView = (TextView) holder.spinner.getSelectedView();
            if (textView != null) {
                int selectedItem = holder.spinner.getSelectedItemPosition();
                textView.setTextColor(holder.spinner.getContext()
                        .getResources().getColor(selectedItem == 0
                                ? R.color.neutral_dark_70 : R.color.neutral_dark_10));
            }
        }
    }

    private void setSpinnerListener(Holder holder) {
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                    int position, long id) {
                // Compares the tapped option's value with the stored JSON string, or with an empty
                // string when no JSON is stored; when they are equal, such as when setSpinnerValue
                // reselects the value already saved, nothing is written or reported.
                boolean hasInputJson =
                        dropdownInputData.getInputJson() != null;
                if (!Objects.equal(dropdownInputData
                                .getOptions().get(position).getValue(),
                        hasInputJson ? dropdownInputData.getInputJson().getAsString() : "")) {
                    // Example: options [placeholder, A, B] with stored "A"; picking B at position
                    // 2 calls updateDropdownData(2) and darkens the shown text, while picking
                    // position 0 clears the value and mutes it. parent.getChildAt(0) is the view
                    // shown in the closed spinner.
                    if (position != 0) {
                        updateDropdownData(position);
                        ((TextView) parent.getChildAt(0)).setTextColor(
                                view.getContext().getResources().getColor(R.color.neutral_dark_10));
                    } else {
                        clearDropdownData();
                        (((TextView) parent.getChildAt(0))).setTextColor(
                                view.getContext().getResources().getColor(R.color.neutral_dark_70));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Reads the chosen value first, unchecks every non-null option, then checks only the one at
     * position, so a single option stays checked; the value is turned into JSON by
     * StringInputConverter before the listener is notified.
     */
    private void updateDropdownData(int position) {
        if (hasDropdownOptionData()) {
            String value = dropdownInputData.getOptions().get(position).getValue();
            for (WorkflowCheckboxItemData checkboxData : dropdownInputData.getOptions()) {
                if (checkboxData != null) {
                    checkboxData.setChecked(false);
                }
            }
            dropdownInputData.getOptions().get(position).setChecked(true);
            dropdownInputData.setInputJson(StringInputConverter.toJson(value));
            dropdownChangeListener.onDropdownSelected(dropdownInputData);
        }
    }

    /**
     * Unchecks all options and sets the input JSON to null, so the stored value is gone before the
     * listener is notified.
     */
    private void clearDropdownData() {
        if (hasDropdownOptionData()) {
            for (WorkflowCheckboxItemData checkboxData : dropdownInputData.getOptions()) {
                checkboxData.setChecked(false);
            }
            dropdownInputData.setInputJson(null);
            dropdownChangeListener.onDropdownSelected(dropdownInputData);
        }
    }

    /**
     * Searches from index 1, skipping the placeholder, for the first non-null option whose value
     * equals value, and selects it with animation; with no match the current selection is kept.
     * The selected view is recolored in either case.
     */
    private void setSpinnerValue(String value, Holder holder) {
        if (hasDropdownOptionData()) {
            for (int i = 1; i < dropdownInputData.getOptions().size(); i++) {
                if (dropdownInputData.getOptions().get(i) != null && Objects.equal(
                        dropdownInputData.getOptions().get(i).getValue(), value)) {
                    holder.spinner.setSelection(i,true);
                    break;
                }
            }
        }
        setSpinnerSelectedView(holder);
    }

    /**
     * Display-only mode hides the spinner, and the text view shows inputValue, with "-" for a null
     * or empty value.
     */
    private void presentText(Holder holder) {
        holder.spinner.setVisibility(View.GONE);
        holder.descriptionTextView.setText(TextUtils.isEmpty(inputValue) ? "-" : inputValue);
        holder.descriptionTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the normal look after an error: text size and color, a hidden error text and the
     * normal background drawable.
     */
    private void presentValidHeader(Context context, Holder holder) {
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        holder.textView.setTextColor(context.getResources()
                .getColor(R.color.neutral_dark_10));
        holder.errorTextView.setVisibility(View.GONE);
        holder.container.setBackground(context.getDrawable(R.drawable.bg_workflow_input_normal));
    }

    /**
     * Unlike presentValidHeader, this leaves the text size untouched; it only changes the color,
     * shows the required-field message and swaps to the error background.
     */
    private void presentInvalidHeader(Context context, Holder holder) {
        holder.textView.setTextColor(context.getResources().getColor(R.color.primary_red));
        holder.errorTextView.setText(R.string.workflow_require_field_error);
        holder.errorTextView.setVisibility(View.VISIBLE);
        holder.container.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
    }

    /**
     * Caches the title, spinner, description, error text and container views found in the item
     * layout, so the presentation methods write to them without repeated lookups.
     */
    public static class Holder extends InputEpoxyHolder {
        TextView textView;
        AppCompatSpinner spinner;
        TextView descriptionTextView;
        TextView errorTextView;
        View container;

        @Override
        protected void bindView(View itemView) {
            textView = itemView.findViewById(R.id.workflow_dropdown_input_title_textview);
            spinner = itemView.findViewById(R.id.workflow_dropdown_input_spinner);
            descriptionTextView = itemView.findViewById(R.id.workflow_dropdown_input_description_textview);
            errorTextView = itemView.findViewById(R.id.workflow_input_error_textview);
            container = itemView.findViewById(R.id.workflow_dropdown_input_content_container);
        }

        @Override
        List<TextView> getAutoLinkTextViews() {
            // The title and the description are both candidates for auto-linking; the spinner is
            // not included.
            return Lists.newArrayList(textView, descriptionTextView);
        }
    }

    /**
     * Receives the same CheckboxInputData instance the model holds, after its checked flags and
     * input JSON have been updated.
     */
    public interface DropdownChangeListener {
        void onDropdownSelected(CheckboxInputData dropdownInputData);
    }

    /**
     * True only when the options list is non-null and non-empty; update, clear and restore do
     * nothing otherwise.
     */
    private boolean hasDropdownOptionData() {
        return dropdownInputData.getOptions() != null && !dropdownInputData.getOptions().isEmpty();
    }
}
