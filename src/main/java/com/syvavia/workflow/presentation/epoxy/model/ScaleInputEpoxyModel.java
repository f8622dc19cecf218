/*
 * Binds one integer scale field of a workflow form, shown either as read-only text or as a seek
 * bar paired with a numeric edit text. In editable mode presentEditableView fills range, progress
 * and text from scaleInputData, then attaches a seek bar listener and a text watcher. Each of
 * these writes the new value and its JSON form back into that shared scaleInputData and reports it
 * through scaleInputChangeListener, keeping the bar and the text in step. Error hooks tint the
 * title red and give both input areas an error background.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syvavia.workflow.R;
import com.syvavia.workflow.model.ScaleInputData;
import com.syvavia.workflow.model.inputconverter.IntegerInputConverter;
import com.syvavia.workflow.presentation.customview.EpoxyAppCompatEditText;
import com.google.common.collect.Lists;

import java.util.List;

public abstract class ScaleInputEpoxyModel extends InputEpoxyModel<ScaleInputEpoxyModel.Holder> {

    /**
     * Holds the range and the current value for editable mode; the listeners below change this
     * same instance in place.
     */
    public ScaleInputData scaleInputData;
    /**
     * Must be non-null by the time the user moves the bar or edits the text, as neither path
     * checks it.
     */
    public ScaleInputChangeListener scaleInputChangeListener;
    /**
     * Text for the display-only view only; editable mode reads scaleInputData instead.
     */
    public String inputValue;

    @Override
    void onInputValid(Holder holder) {
        Context context = holder.titleTextView.getContext();
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.neutral_dark_10));
    }

    @Override
    protected void onInputRequiredError(Holder holder) {
        super.onInputRequiredError(holder);
        Context context = holder.titleTextView.getContext();
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
        // The seek bar row and the edit text both get the error background, so the whole input is
        // marked and not just the title.
        holder.seekbarContainer.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
        holder.inputEditText.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
    }

    @Override
    protected void onInputError(Holder holder, String error) {
        super.onInputError(holder, error);
        Context context = holder.titleTextView.getContext();
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
        holder.seekbarContainer.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
        holder.inputEditText.setBackground(context.getDrawable(R.drawable.bg_workflow_input_error));
    }

    @Override
    protected void onInputErrorGone(Holder holder) {
        super.onInputErrorGone(holder);
    }

    @Override
    void onInputIsOptional(Holder holder) {
        Context context = holder.titleTextView.getContext();
        // Appends rather than replaces, so the optional marker follows whatever label the title
        // holds at this point.
        holder.titleTextView.append(getOptionalFieldSpannable(context));
    }

    @Override
    void presentDisplayOnlyView(Holder holder) {
        holder.titleTextView.setText(getTemplateFieldModel().getLabel());
        holder.inputContainer.setVisibility(View.GONE);
        holder.descriptionTextView.setVisibility(View.VISIBLE);
        // Shows the inputValue field as plain text, not the value held in scaleInputData.
        holder.descriptionTextView.setText(inputValue);
    }

    @Override
    void presentEditableView(Holder holder) {
        int defaultValue;
        holder.titleTextView.setText(getTemplateFieldModel().getLabel());
        holder.inputContainer.setVisibility(View.VISIBLE);
        // The previous listener is detached first, so range and progress changes here reach no
        // model. Max is set on both sides of min, so the old range clamps neither end, and both
        // are set before progress, so the seek bar clamps the progress against the new range.
        holder.seekbar.setOnSeekBarChangeListener(null);
        holder.seekbar.setMax(scaleInputData.getMax());
        holder.seekbar.setMin(scaleInputData.getMin());
        holder.seekbar.setMax(scaleInputData.getMax());
        try {
            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text
            // and for values outside int range, so any of these starts the bar at min; for example
            // "abc" on a range of 2 to 8 shows progress 2.
            defaultValue = Integer.parseInt(scaleInputData.getInputValue());
            holder.seekbar.setProgress(defaultValue);
        } catch (NumberFormatException e) {
            holder.seekbar.setProgress(scaleInputData.getMin());
        }
        setSeekBarChangeListener(holder);
        holder.minTextView.setText(String.valueOf(scaleInputData.getMin()));
        holder.maxTextView.setText(String.valueOf(scaleInputData.getMax()));
        // Earlier watchers are cleared and this setText runs before the new watcher is attached,
        // so binding does not write the value back or notify the change listener.
        holder.inputEditText.clearTextChangedListeners();
        // The raw stored string is shown, which can differ from the clamped bar position: a stored
        // "25" on a 1 to 10 scale shows 25 in the text and 10 on the bar.
        holder.inputEditText.setText(scaleInputData.getInputValue());
        addTextWatcher(holder);
        holder.descriptionTextView.setVisibility(View.GONE);
    }

    private void setSeekBarChangeListener(Holder holder) {
        // Every progress change, from touch or from setProgress, is stored and reported, because
        // the fromUser flag is not read.
        holder.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                scaleInputData.setInputValue(String.valueOf(progress));
                scaleInputData.setInputJson(IntegerInputConverter.toJson(progress));
                scaleInputChangeListener.onScaleChanged(scaleInputData);
                // This setText also passes through the text watcher from addTextWatcher, which
                // parses the same number back and stores it again.
                holder.inputEditText.setText(String.valueOf(progress));
                holder.inputEditText.setSelection(holder.inputEditText.length());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    /**
     * Clearing first keeps earlier watchers from stacking up; the watcher then installs a fresh
     * copy of itself at the end of every edit.
     */
    private void addTextWatcher(Holder holder) {
        holder.inputEditText.clearTextChangedListeners();
        holder.inputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detach while editing the text so the change below does not re-enter this watcher
                holder.inputEditText.clearTextChangedListeners();
                int inputValue;
                try {
                    // Empty text, a lone minus sign or a number beyond int range all throw and
                    // fall back to min; with a range of 1 to 10, clearing the field stores 1.
                    inputValue = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    inputValue = scaleInputData.getMin();
                }
                // Values above max are rewritten in the edit text; values below min are stored as
                // the clamped minimum the seek bar shows, while the text is left for further
                // typing. For example, with a range of 1 to 10, typing 25 becomes 10, while typing
                // 0 stores 1.
                if (inputValue > scaleInputData.getMax()) {
                    inputValue = scaleInputData.getMax();
                    // The watcher is detached at this point, so this rewrite does not run
                    // afterTextChanged again.
                    holder.inputEditText.setText(String.valueOf(inputValue));
                    holder.inputEditText.setSelection(holder.inputEditText.length());
                } else if (inputValue < scaleInputData.getMin()) {
                    inputValue = scaleInputData.getMin();
                }
                // If this changes the progress, the seek bar listener runs while this watcher is
                // detached, storing the value and setting the edit text to the same number without
                // coming back here.
                holder.seekbar.setProgress(inputValue);
                scaleInputData.setInputValue(String.valueOf(inputValue));
                scaleInputData.setInputJson(IntegerInputConverter.toJson(inputValue));

                // Reported only after both the value and its JSON are updated, so the listener
                // sees them in step.
                scaleInputChangeListener.onScaleChanged(scaleInputData);
                addTextWatcher(holder);
            }
        });
    }


    @Override
    TextView getErrorTextView(Holder holder) {
        return holder.errorTextView;
    }

    public static class Holder extends InputEpoxyHolder {
        TextView titleTextView;
        LinearLayout inputContainer;
        LinearLayout seekbarContainer;
        SeekBar seekbar;
        TextView minTextView;
        TextView maxTextView;
        EpoxyAppCompatEditText inputEditText;
        TextView descriptionTextView;
        TextView errorTextView;

        @Override
        protected void bindView(View itemView) {
            titleTextView = itemView.findViewById(R.id.workflow_scale_input_title_textview);
            inputContainer = itemView.findViewById(R.id.workflow_scale_input_container);
            seekbarContainer = itemView.findViewById(R.id.workflow_scale_seekbar_container);
            seekbar = itemView.findViewById(R.id.workflow_scale_seekbar);
            minTextView = itemView.findViewById(R.id.workflow_scale_min_textview);
            maxTextView = itemView.findViewById(R.id.workflow_scale_max_textview);
            inputEditText = itemView.findViewById(R.id.workflow_scale_input_edittext);
            descriptionTextView = itemView.findViewById(R.id.workflow_scale_input_description_textview);
            errorTextView = itemView.findViewById(R.id.workflow_scale_error_textview);

        }

        @Override
        List<TextView> getAutoLinkTextViews() {
            // Only the title and description are returned, not the range labels or the edit text.
            return Lists.newArrayList(titleTextView, descriptionTextView);
        }
    }

    /**
     * Receives the model's own scaleInputData instance after the update, not a copy.
     */
    public interface ScaleInputChangeListener {
        void onScaleChanged(ScaleInputData inputData);
    }
}
