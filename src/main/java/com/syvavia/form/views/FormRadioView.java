/*
 * Renders a radio-button form field and reads the selection back. setFieldData adds one
 * RadioButton per meta option, with the option's value on its tag. For customizable options it
 * also adds a FormAdditionalCommentView, tagged with that button's id and filled from any matching
 * stored custom value. Only the comment view of the checked button is shown. getFieldData checks
 * required fields and writes back the selected value and one CustomValueDB carrying the checked
 * option's comment text.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.syvavia.Models.CustomValueDB;
import com.syvavia.Models.DynamicValueDB;
import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormFieldMetaDB;
import com.syvavia.Models.FormFieldMetaOptionsDB;
import com.syvavia.eko.R;
import com.syvavia.form.model.FormFieldType;
import com.google.common.base.Objects;

import io.realm.RealmList;

public class FormRadioView extends FormBaseView {
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    public FormRadioView(Context context) {
        super(context);
    }

    public FormRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormRadioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_form_radio_view;
    }

    @Override
    public void setFieldData(FormFieldDB fieldData) {
        super.setFieldData(fieldData);

        // Nothing is built unless the field type parses to RADIO.
        FormFieldType type = FormFieldType.fromKeyString(fieldData.getType());
        if (Objects.equal(FormFieldType.RADIO, type)) {
            String defaultValue = fieldData.getValue();

            FormFieldMetaDB meta = fieldData.getMeta();
            DynamicValueDB dynamicValue = fieldData.getDynamicValue();
            // Precondition: both meta and the dynamic value must be non-null, because they are
            // dereferenced without checks.
            for (FormFieldMetaOptionsDB item : meta.getOptions()) {
                String fieldName = item.getLabel();
                String optionValue = getValue(item);
                CustomValueDB matchedCustomValue = null;
                // Finds the first stored custom value whose option value equals this option's
                // value, to refill its comment text.
                RealmList<CustomValueDB> customValues = dynamicValue.getCustomValues();
                if (customValues != null) {
                    for (CustomValueDB customValue : customValues) {
                        if (Objects.equal(optionValue, customValue.getOptionValue())) {
                            matchedCustomValue = customValue;
                            break;
                        }
                    }
                }
                // An empty stored value falls back to the option's own checked flag; otherwise the
                // option is checked when its value matches.
                boolean checkedStatus = isChecked(defaultValue, item);
                boolean customizable = item.isCustomizable();

                // The button is added to the group before its id is read, and RadioGroup gives a
                // child button with no id a generated one when it is added.
                RadioButton radioView = getRadioView(fieldName, optionValue);
                FormAdditionalCommentView textView = createEditText();
                radioGroup.addView(radioView, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The comment view's tag is the button's id, which the change listener and
                // getDynamicValue use to pair the two.
                textView.setTag(radioView.getId());
                if (customizable) {
                    String placeholderValue = item.getPlaceholder();
                    if (matchedCustomValue != null)
                        textView.setText(matchedCustomValue.getOptionCustomValue());
                    if (TextUtils.isEmpty(placeholderValue)) {
                        textView.setHint(R.string.forms_please_specify);
                    } else {
                        textView.setHint(placeholderValue);
                    }
                    // A customizable option that starts checked shows its comment field at once.
                    textView.setVisibility(checkedStatus ? VISIBLE : GONE);
                    radioGroup.addView(textView);
                }
                radioView.setChecked(checkedStatus);
                // Buttons are disabled when the base view says the form is not editable.
                radioView.setEnabled(getEditable());
            }
            // The listener is registered only after the initial setChecked calls, so the loaded
            // custom text is not cleared when the field is filled.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        final View child = group.getChildAt(i);
                        if (child instanceof FormAdditionalCommentView) {
                            ((FormAdditionalCommentView) child).setText("");
                            child.setVisibility(
                                    checkedId == (int) child.getTag() ? VISIBLE : GONE
                            );
                        }
                    }
                }
            });
        }
    }

    private boolean isChecked(String defaultValue, FormFieldMetaOptionsDB formFieldMetaOptionsDB) {
        // For example, with stored value "yes", an option with an empty value and label "yes" is
        // checked.
        return TextUtils.isEmpty(defaultValue) ? formFieldMetaOptionsDB.isChecked() : defaultValue.equals(getValue(formFieldMetaOptionsDB));
    }

    private FormAdditionalCommentView createEditText() {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FormAdditionalCommentView textView = new FormAdditionalCommentView(getContext());
        // Hidden at creation; setFieldData shows it only when its option is checked.
        textView.setVisibility(View.GONE);
        textView.setLayoutParams(param);
        return textView;
    }

    private String getValue(FormFieldMetaOptionsDB formFieldMetaOptionsDB) {
        String optionValue = formFieldMetaOptionsDB.getValue();
        // An option with no value uses its label as the value.
        return TextUtils.isEmpty(optionValue) ? formFieldMetaOptionsDB.getLabel() : optionValue;
    }

    @Override
    public String getResult() {
        String result = "";
        int selected = radioGroup.getCheckedRadioButtonId();
        // RadioGroup reports -1 when nothing is checked; the result then stays an empty string.
        if (selected != -1) {
            RadioButton radioButton = radioGroup.findViewById(selected);
            result = radioButton.getTag().toString();
        }
        return result;
    }

    @Override
    public FormFieldDB getFieldData() {
        String result = getResult();
        // && binds tighter than ||, so a warning and null result come only for a required field
        // with nothing selected, or a null result.
        if (fieldData.isRequired() && TextUtils.isEmpty(result) || result == null) {
            showWarning(true);
            return null;
        } else {
            fieldData.setValue(result);
            fieldData.setDynamicValue(getDynamicValue());
            return fieldData;
        }

    }

    private DynamicValueDB getDynamicValue() {
        DynamicValueDB dynamicValueDB = new DynamicValueDB();
        RealmList<CustomValueDB> realmList = new RealmList<>();
        CustomValueDB customValueDB = new CustomValueDB();
        int selected = radioGroup.getCheckedRadioButtonId();
        // The comment view is found by the checked button's id, and radio buttons hold String tags
        // so they cannot match this Integer tag.
        View customValue = radioGroup.findViewWithTag(selected);
        // With no matching comment view, the custom text is stored as an empty string.
        customValueDB.setOptionCustomValue(customValue instanceof FormAdditionalCommentView ? ((FormAdditionalCommentView) customValue).getText() : "");
        customValueDB.setOptionValue(getResult());
        realmList.add(customValueDB);
        dynamicValueDB.setCustomValues(realmList);
        dynamicValueDB.setComment(getCommentValue());
        return dynamicValueDB;
    }

    private RadioButton getRadioView(String fieldName, String fieldValue) {
        RadioButton radioView = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.item_form_radio_button_view, null);
        radioView.setText(fieldName);
        // The tag holds the option value that getResult returns for the checked button.
        radioView.setTag(fieldValue);
        return radioView;
    }

}
