/*
 * Displays a field's description as static text. setFieldData hands the field to the base view,
 * then puts the meta description into the bound text view.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.Models.FormFieldDB;
import com.syvavia.eko.R;

/**
 * Shows a description field: read-only text from the field's meta, with no answer of its own.
 */
public class FormTextView extends FormBaseView {

    @BindView(R.id.txt_result)
    TextView textResult;

    public FormTextView(Context context) {
        super(context);
    }

    public FormTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutRes() {
        // The layout must contain a TextView with id txt_result, or binding textResult fails.
        return R.layout.item_form_text_view;
    }

    @Override
    public void setFieldData(FormFieldDB fieldData) {
        super.setFieldData(fieldData);
        // A field without meta shows no text, since TextView treats null as empty. The description
        // itself may also be null, with the same result.
        textResult.setText(fieldData.getMeta() != null ? fieldData.getMeta().getDescription() : null);
    }
}
