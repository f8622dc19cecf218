/*
 * A form field that holds one FormCheckBoxAdditionalView row per option in the field's meta, each
 * row tagged with its option value. setFieldData marks options checked from the stored delimited
 * value, builds the rows, and fills each row with any saved per-option comment from the dynamic
 * value. getFieldData reads the rows back: getResult joins the checked option values with the meta
 * delimiter (default ","), and getDynamicValue records each checked option's comment. Finding rows
 * by tag depends on setFieldData having run first and on option values being distinct.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.syvavia.Models.CustomValueDB;
import com.syvavia.Models.DynamicValueDB;
import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormFieldMetaDB;
import com.syvavia.Models.FormFieldMetaOptionsDB;
import com.syvavia.eko.R;
import com.google.common.base.Objects;

import io.realm.RealmList;

import java.util.regex.Pattern;

import timber.log.Timber;

public class FormCheckboxView extends FormBaseView {

    @BindView(R.id.item_container)
    LinearLayout container;

    public FormCheckboxView(Context context) {
        super(context);
    }

    public FormCheckboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormCheckboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormCheckboxView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setFieldData(FormFieldDB fieldData) {
        super.setFieldData(fieldData);

        // Applied to every row's checkbox, so a non-editable field shows its stored choices but
        // cannot be toggled.
        boolean isEditable = fieldData.isEditable();

        RealmList<FormFieldMetaOptionsDB> options = fieldData.getMeta().getOptions();
        DynamicValueDB dynamicValue = fieldData.getDynamicValue();

        // With a stored value, setValue marks the matching options checked in place and returns
        // the same list; otherwise each option's own checked flag is used as it stands.
        RealmList<FormFieldMetaOptionsDB> formFieldMetaOptionsDBRealmList;
        if (!TextUtils.isEmpty(fieldData.getValue())) {
            formFieldMetaOptionsDBRealmList = setValue(fieldData.getValue(), options);
        } else {
            formFieldMetaOptionsDBRealmList = options;
        }

        for (FormFieldMetaOptionsDB option : formFieldMetaOptionsDBRealmList) {
            String label = option.getLabel();
            boolean isChecked = option.isChecked();
            // The saved comment for this option, or "" when nothing matches.
            String resultValue = getResultValue(dynamicValue, option.getValue());

            boolean isShowComment = option.isCustomizable();

            // Tagging with the option value is what lets getResult and getDynamicValue find this
            // row again.
            FormCheckBoxAdditionalView customView = new FormCheckBoxAdditionalView(getContext());
            customView.setTag(option.getValue());
            customView.setText(label);
            // setChecked runs before enableComment, so any change listener fired here still sees
            // comments disabled and hides the comment box.
            customView.setChecked(isChecked);
            customView.enableComment(isShowComment);
            customView.setEnableCheckBox(isEditable);
            container.addView(customView);

            // The layout params are read after addView, once the LinearLayout container has
            // supplied LinearLayout params; any failure is only logged.
            try {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) customView.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.padding_xsmall);
                layoutParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.padding_xsmall);
                customView.setLayoutParams(layoutParams);
            }catch (Throwable  th) {
                Timber.e(th);
            }

            // For customizable options, a saved comment reveals the comment box through setComment
            // even if the option is unchecked. With no placeholder, the hint falls back to the
            // generic please-specify string.
            if (isShowComment) {
                String placeHolder = option.getPlaceholder();
                if (!TextUtils.isEmpty(resultValue)) {
                    customView.setComment(resultValue);
                }
                if (TextUtils.isEmpty(placeHolder)) {
                    customView.setHintComment(getContext().getString(R.string.forms_please_specify));
                } else {
                    customView.setHintComment(placeHolder);
                }
            }
        }
    }

    /**
     * A linear search for the first custom value whose option value equals value. It returns ""
     * for an empty value, a null list or no match; dynamicValueDB itself must be non-null.
     */
    private String getResultValue(DynamicValueDB dynamicValueDB, String value) {
        String result = "";
        RealmList<CustomValueDB> customValues = dynamicValueDB.getCustomValues();
        if (customValues != null && !TextUtils.isEmpty(value)) {
            for (CustomValueDB customValueDB : customValues) {
                if (Objects.equal(customValueDB.getOptionValue(), value)) {
                    result = customValueDB.getOptionCustomValue();
                    break;
                }
            }
        }
        return result;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_form_container_view;
    }

    @Override
    public String getResult() {
        // Walks the options in meta order, not row order, appending the value plus the delimiter
        // for each checked row. Example: checked a and c with delimiter ";" build "a;c;" and
        // return "a;c"; with none checked the result is "".
        FormFieldMetaDB meta = fieldData.getMeta();
        String delimiter = meta.getDelimiter();
        if (TextUtils.isEmpty(delimiter)) {
            delimiter = ",";
        }
        RealmList<FormFieldMetaOptionsDB> options = meta.getOptions();

        StringBuilder result = new StringBuilder();
        for (FormFieldMetaOptionsDB option : options) {
            String value = option.getValue();
            FormCheckBoxAdditionalView customView = container.findViewWithTag(value);
            String isChecked = "";
            if (customView.isChecked()) {
                isChecked = value + delimiter;
            }
            result.append(isChecked);
        }

        if (result.length() > 0) {
            // strip the trailing delimiter
            result.setLength(result.length() - delimiter.length());
            return result.toString();
        }
        return "";
    }

    /**
     * Splits on the meta delimiter, defaulting to ",", and never unchecks options.
     * Mutates and returns the same list.
     */
    private RealmList<FormFieldMetaOptionsDB> setValue(String value, RealmList<FormFieldMetaOptionsDB> formFieldMetaOptionsDBs) {

        String delimiter = fieldData.getMeta().getDelimiter();
        if (TextUtils.isEmpty(delimiter)) {
            delimiter = ",";
        }
        // Pattern.quote makes the delimiter literal, so "|" or "." split as text rather than as a
        // regex. Example: "a,c" with the default "," gives [a, c], which checks options a and c.
        String[] stringValues = value.split(Pattern.quote(delimiter));

        for (FormFieldMetaOptionsDB option : formFieldMetaOptionsDBs) {
            String optionValue = option.getValue();
            for (String stringValue : stringValues) {
                if (Objects.equal(optionValue, stringValue)) {
                    option.setChecked(true);
                    break;
                }
            }
        }

        return formFieldMetaOptionsDBs;
    }

    @Override
    public FormFieldDB getFieldData() {

        String result = getResult();
        // Java groups this as (required and empty) or null. An optional field with an empty result
        // therefore passes, while a failing field shows its warning and returns null, which makes
        // FormCreateView.getData return null.
        if (fieldData.isRequired() && TextUtils.isEmpty(result) || result == null) {
            showWarning(true);
            return null;
        }

        // Overwrites the stored field's value and dynamic value, so each call rebuilds both from
        // the current rows.
        fieldData.setValue(result);
        fieldData.setDynamicValue(getDynamicValue());
        return fieldData;
    }

    /**
     * Builds a new DynamicValueDB on every call, with one CustomValueDB per checked option in meta
     * order. Each entry holds the row's comment text, which may be empty even when comments are
     * disabled. The value from getCommentValue is stored as well.
     */
    private DynamicValueDB getDynamicValue() {

        DynamicValueDB dynamicValue = new DynamicValueDB();

        RealmList<CustomValueDB> customValueDBs = new RealmList<>();
        RealmList<FormFieldMetaOptionsDB> options = fieldData.getMeta().getOptions();
        for (FormFieldMetaOptionsDB option : options) {
            String value = option.getValue();
            FormCheckBoxAdditionalView customView = container.findViewWithTag(value);
            if (customView.isChecked()) {

                CustomValueDB customValueDB = new CustomValueDB();
                customValueDB.setOptionCustomValue(customView.getComment());
                customValueDB.setOptionValue(value);

                customValueDBs.add(customValueDB);
            }
        }
        dynamicValue.setCustomValues(customValueDBs);
        dynamicValue.setComment(getCommentValue());
        return dynamicValue;
    }
}
