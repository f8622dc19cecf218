/*
 * Builds the list model for a multi-select checkbox field. The field's meta JSON is parsed into
 * CheckboxInputData, whose options carry a value, a label and a checked flag, and createModel
 * passes that data to the model together with the callback's item-check handler. When a saved
 * answer exists, createModelWithInputValue parses the meta again and marks as checked the options
 * whose values appear in the saved JSON array. It also passes the labels of those options as the
 * selected list.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.CheckboxInputData;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.WorkflowCheckboxItemData;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.CheckboxInputEpoxyModel_;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.annotation.Nonnull;

public class CheckboxInputModelCreator extends EpoxyModelCreator<CheckboxInputEpoxyModel_, CheckboxInputData> {

    @Override
    public CheckboxInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel,
                                                InputTypeCallback inputTypeCallback) {
        CheckboxInputData checkboxInputData = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId());

        return new CheckboxInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .checkboxInputData(checkboxInputData)
                .checkboxInputChangeListener(inputTypeCallback::onCheckboxInputItemCheckChanged);
    }

    @Override
    public CheckboxInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel,
                                                              InputTypeCallback inputTypeCallback,
                                                              @Nonnull InputUber inputUber) {
        // This parse is separate from the one createModel makes inside the super call; fillData
        // marks its options and returns the same object, so newCheckboxInputData and
        // checkboxInputData are one instance.
        CheckboxInputData checkboxInputData = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId());
        CheckboxInputData newCheckboxInputData = fillData(checkboxInputData, inputUber);

        // The checkboxInputData set here replaces the unmarked data that createModel put on the
        // model.
        CheckboxInputEpoxyModel_ checkboxInputEpoxyModel_ = super
                .createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber)
                .checkboxInputData(newCheckboxInputData)
                .selectedOptionInputValue(toArrayList(checkboxInputData, inputUber));

        return checkboxInputEpoxyModel_;
    }

    @Override
    protected CheckboxInputData fromMetaJson(JsonObject metaJson, String inputId) {
        CheckboxInputData checkboxInputData;
        if (metaJson != null) {
            checkboxInputData = new Gson().fromJson(metaJson, CheckboxInputData.class);
        } else {
            checkboxInputData = new CheckboxInputData();
        }
        checkboxInputData.setId(inputId);

        return checkboxInputData;
    }

    /**
     * Maps each saved value to the label of every option with that value, in the order of the
     * saved array. Example: saved ["b","a"] with options a→Apple and b→Pear gives [Pear, Apple]. A
     * saved value with no matching option adds nothing, and a value matching two options adds both
     * labels.
     */
    private ArrayList<String> toArrayList(CheckboxInputData defaultData, InputUber inputUber) {
        ArrayList<String> listString = Lists.newArrayList();

        if (inputUber != null && inputUber.getInputValue() != null && defaultData.getOptions() != null) {
            JsonArray jsonArray = inputUber.getInputValue().getAsJsonArray();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    String data = jsonArray.get(i).getAsString();
                    // The options were checked for null above, as in fillData.
                    for (WorkflowCheckboxItemData label : defaultData.getOptions()) {
                        if (Objects.equal(label.getValue(), data)) {
                            listString.add(label.getLabel());
                        }
                    }
                }

            }
        }

        return listString;
    }

    /**
     * Sets checked to true on each option whose value occurs in the saved array. It never clears a
     * flag, so an option already checked in the meta stays checked. An empty option list or a
     * missing value leaves the data as parsed.
     */
    private CheckboxInputData fillData(CheckboxInputData checkboxInputData, InputUber inputUber) {
        if (checkboxInputData != null &&
                checkboxInputData.getOptions() != null &&
                !checkboxInputData.getOptions().isEmpty() &&
                inputUber != null &&
                inputUber.getInputValue() != null) {

            JsonArray jsonArray = inputUber.getInputValue().getAsJsonArray();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    String data = jsonArray.get(i).getAsString();
                    for (WorkflowCheckboxItemData label : checkboxInputData.getOptions()) {
                        if (Objects.equal(data, label.getValue())) {
                            label.setChecked(true);
                        }
                    }
                }
            }
        }

        return checkboxInputData;
    }
}
