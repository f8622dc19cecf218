/*
 * Builds the model for a single-choice field whose options come from the meta JSON as
 * CheckboxInputData, with selections reported through onRadioItemSelected. With a saved value, the
 * meta is parsed again, the option whose value equals the saved string is marked checked and the
 * rest unchecked, and that option's label becomes the selected-option text. Both lookups compare
 * strings with Guava's null-safe Objects.equal.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.CheckboxInputData;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.WorkflowCheckboxItemData;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.RadioInputEpoxyModel_;
import com.google.common.base.Objects;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

public class RadioInputModelCreator extends EpoxyModelCreator<RadioInputEpoxyModel_, CheckboxInputData> {

    @Override
    public RadioInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback) {
        CheckboxInputData defaultCheckboxInputData = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId());

        return new RadioInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .checkboxInputData(defaultCheckboxInputData)
                .radioInputChangeListener(inputTypeCallback::onRadioItemSelected);
    }

    @Override
    public RadioInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback, @Nonnull InputUber inputUber) {
        // Parsed anew on each call, so the checked flags that fillData sets live on objects owned
        // by this model alone and cannot carry over into another build.
        CheckboxInputData defaultCheckboxInputData = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId());
        defaultCheckboxInputData = fillData(defaultCheckboxInputData, inputUber);
        // Example: options a/"Apple" and b/"Banana" with saved value "b" leave only b checked and
        // set the selected text to "Banana".
        return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber)
                .checkboxInputData(defaultCheckboxInputData)
                .selectedOptionInputValue(toOptionString(defaultCheckboxInputData, inputUber));
    }

    @Override
    protected CheckboxInputData fromMetaJson(JsonObject metaJson, String inputId) {
        CheckboxInputData defaultCheckboxInputData;
        if (metaJson != null) {
            defaultCheckboxInputData = new Gson().fromJson(metaJson, CheckboxInputData.class);
        } else {
            defaultCheckboxInputData = new CheckboxInputData();
        }
        defaultCheckboxInputData.setId(inputId);
        return defaultCheckboxInputData;
    }

    /**
     * Returns the label of the first option whose value matches the saved string; with duplicate
     * values the first one wins, and no saved value or no match gives "".
     */
    private String toOptionString(CheckboxInputData defaultData, InputUber inputUber) {
        if (inputUber != null && inputUber.getInputValue() != null && defaultData.getOptions() != null) {
            String value = inputUber.getInputValue().getAsString();
            // Like fillData, a null option list is skipped above, so no option is matched.
            for (WorkflowCheckboxItemData optionData : defaultData.getOptions()) {
                if (Objects.equal(optionData.getValue(), value)) {
                    return optionData.getLabel();
                }
            }
        }
        return "";
    }


    private CheckboxInputData fillData(CheckboxInputData checkboxInputData, InputUber inputUber) {
        // An empty or missing option list, or a missing saved value, returns the data untouched,
        // so checked flags parsed from the meta survive.
        if (checkboxInputData != null && checkboxInputData.getOptions() != null && !checkboxInputData.getOptions().isEmpty()) {
            if (inputUber != null && inputUber.getInputValue() != null) {
                String value = inputUber.getInputValue().getAsString();
                for (WorkflowCheckboxItemData itemData : checkboxInputData.getOptions()) {
                    // Every option is written, so a flag set in the meta on another option is
                    // cleared; if several options share the saved value, all of them end up
                    // checked.
                    if (Objects.equal(value, itemData.getValue())) {
                        itemData.setChecked(true);
                    } else {
                        itemData.setChecked(false);
                    }
                }
            }
        }
        return checkboxInputData;
    }
}
