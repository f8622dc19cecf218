/*
 * Shows a URL form field as text whose web addresses can be tapped. setFieldData puts the meta's
 * getEkoUrl value into textResult, turns on web-URL linking and sets LinkMovementMethod so taps on
 * a link are handled; other types only reach the base class.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.Models.FormFieldDB;
import com.syvavia.eko.R;
import com.syvavia.form.model.FormFieldType;
import com.google.common.base.Objects;

public class FormUrlView extends FormBaseView {

    @BindView(R.id.txt_result)
    TextView textResult;

    public FormUrlView(Context context) {
        super(context);
    }

    public FormUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormUrlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormUrlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutRes() {
        // The layout must hold a TextView with id txt_result, which FormUrlView_ViewBinding looks
        // up.
        return R.layout.item_form_text_view;
    }

    @Override
    public void setFieldData(FormFieldDB fieldData) {
        super.setFieldData(fieldData);
        FormFieldType fieldType = FormFieldType.fromKeyString(fieldData.getType());

        if (Objects.equal(FormFieldType.URL, fieldType)) {

            String message = fieldData.getMeta().getEkoUrl();
            textResult.setText(message);
            // The auto-link mask applies only to text set after it: setMovementMethod below sets
            // the plain text again, and that links it.
            textResult.setAutoLinkMask(Linkify.WEB_URLS);
            textResult.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
