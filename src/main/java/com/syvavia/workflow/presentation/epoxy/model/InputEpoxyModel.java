package com.syvavia.workflow.presentation.epoxy.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.internal.InternalWorkflowApp;

/**
 * A row of a workflow form for one template input. Binding shows the editable or the read-only
 * form of the input, then its validation state: the error the server or the local check set on
 * the input, the "required" error, or valid; an optional input gets an "(optional)" mark.
 */
public abstract class InputEpoxyModel<T extends InputEpoxyHolder> extends EpoxyModelWithHolder<T> {

    public TemplateFieldModel templateFieldModel;

    public TemplateFieldModel getTemplateFieldModel() {
        return templateFieldModel;
    }

    @Override
    public void bind(T holder) {
        super.bind(holder);
        if (templateFieldModel.isEditable()) {
            presentEditableView(holder);
        } else {
            presentDisplayOnlyView(holder);
        }
        if (isInputError()) {
            onInputError(holder, getError());
        } else if (isInputRequiredError()) {
            onInputRequiredError(holder);
        } else {
            onInputValid(holder);
            onInputErrorGone(holder);
        }
        if (!templateFieldModel.isRequired()) {
            onInputIsOptional(holder);
        }
        for (TextView textView : holder.getAutoLinkTextViews()) {
            if (textView != null) {
                textView.setTransformationMethod(InternalWorkflowApp.Companion.getEssentialFunctions().getTransformationMethod());
            }
        }
    }

    /** The input failed a check that gave a message. */
    boolean isInputError() {
        return !templateFieldModel.isValid() && !TextUtils.isEmpty(templateFieldModel.getError());
    }

    /** The input failed with no message: it is required and has no value. */
    boolean isInputRequiredError() {
        return !templateFieldModel.isValid() && TextUtils.isEmpty(templateFieldModel.getError());
    }

    String getError() {
        return templateFieldModel.getError();
    }

    abstract void onInputValid(T holder);

    abstract void onInputIsOptional(T holder);

    abstract TextView getErrorTextView(T holder);

    abstract void presentEditableView(T holder);

    abstract void presentDisplayOnlyView(T holder);

    protected void onInputRequiredError(T holder) {
        TextView errorTextView = getErrorTextView(holder);
        if (errorTextView != null) {
            errorTextView.setText(R.string.workflow_require_field_error);
            errorTextView.setVisibility(View.VISIBLE);
        }
    }

    protected void onInputError(T holder, String error) {
        TextView errorTextView = getErrorTextView(holder);
        if (errorTextView != null) {
            errorTextView.setText(error);
            errorTextView.setVisibility(View.VISIBLE);
        }
    }

    protected void onInputErrorGone(T holder) {
        TextView errorTextView = getErrorTextView(holder);
        if (errorTextView != null) {
            errorTextView.setVisibility(View.GONE);
        }
    }

    /** " (optional)" in the secondary text colour, to append to the input's label. */
    protected Spannable getOptionalFieldSpannable(Context context) {
        String optional = " " + context.getString(R.string.workflow_optional);
        SpannableString spannable = new SpannableString(optional);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.secondary_text_color)),
                0, optional.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
