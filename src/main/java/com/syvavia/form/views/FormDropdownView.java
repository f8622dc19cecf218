/*
 * Shows a field's meta options in a Spinner, placing a "select one" entry with an empty value in
 * front, and preselects the entry whose value matches the stored value. getResult returns the
 * selected entry's value, so leaving the first entry selected yields an empty string.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;

import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormFieldMetaDB;
import com.syvavia.Models.FormFieldMetaOptionsDB;
import com.syvavia.eko.R;
import com.syvavia.form.model.FormKeyValueModel;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

public class FormDropdownView  extends FormBaseView{

    @BindView(R.id.spinner)
    Spinner spinner;

    public FormDropdownView(Context context) {
        super(context);
    }

    public FormDropdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormDropdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormDropdownView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setFieldData(FormFieldDB fieldData) {
        super.setFieldData(fieldData);
        String valueField = fieldData.getValue();
        FormFieldMetaDB metaData = fieldData.getMeta();
        List<FormFieldMetaOptionsDB> list = metaData.getOptions();
        List<FormKeyValueModel> strings = new ArrayList<>();
        // This entry sits at index 0, so each meta option moves down by one place; the second
        // option, for example, is at position 2.
        strings.add(new FormKeyValueModel(getContext().getString(R.string.general_select_one),""));
        for (FormFieldMetaOptionsDB entry : list) {
            String label = entry.getLabel();
            String value = entry.getValue();
            FormKeyValueModel formKeyValueModel = new FormKeyValueModel(label,value);
            strings.add(formKeyValueModel);
        }
        // ArrayAdapter shows each item through its toString, so FormKeyValueModel decides the
        // visible text.
        ArrayAdapter<FormKeyValueModel> adapter = new ArrayAdapter<FormKeyValueModel>(getContext(), android.R.layout.simple_spinner_item, strings);
        adapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        spinner.setAdapter(adapter);
        // With an empty stored value no lookup runs and the spinner stays on its first entry, the
        // placeholder.
        if(!TextUtils.isEmpty(valueField)){
            setValue(valueField,strings);
        }
    }


    @Override
    public String getResult() {
        // instanceof also returns false for a null selection, which then gives "".
        if (spinner.getSelectedItem()instanceof FormKeyValueModel) {
            return ((FormKeyValueModel) spinner.getSelectedItem()).getValue();
        } else {
            return "";
        }
    }

    /**
     * The first entry with an equal value wins, so of two duplicate values the earlier one is
     * chosen; with no match the selection is left as it was.
     */
    private void setValue(String value ,List<FormKeyValueModel> items){
        for (int i = 0; i < items.size(); i++) {
            if (Objects.equal(value,items.get(i).getValue())){
                spinner.setSelection(i);
                break;
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_form_dropdown_view;
    }
}
