/*
 * Builds the list model for a single-choice dropdown field, reusing CheckboxInputData for the
 * option list. Parsing the meta puts a default entry at the front of the options, and createModel
 * wires selections to the callback's dropdown handler. With a saved answer,
 * createModelWithInputValue parses the meta again. It then sets the label of the option whose
 * value matches the saved value as the model's input.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.CheckboxInputData;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.WorkflowCheckboxItemData;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.DropdownInputEpoxyModel_;
import com.google.common.base.Objects;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

public class DropdownInputModelCreator extends EpoxyModelCreator<DropdownInputEpoxyModel_, CheckboxInputData> {

    @Override
    public DropdownInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel,
                                                InputTypeCallback inputTypeCallback) {
        return new DropdownInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .dropdownInputData(fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()))
                .dropdownChangeListener(inputTypeCallback::onDropdownItemSelected);
    }

    @Override
    public DropdownInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel,
                                                              InputTypeCallback inputTypeCallback,
                                                              @Nonnull InputUber inputUber) {
        // This parse is separate from the one inside createModel; it is used only to look up the
        // label and is not set on the model.
        CheckboxInputData checkboxInputData = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId());
        DropdownInputEpoxyModel_ dropdownInputEpoxyModel_ = super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber)
                .inputValue(toOptionString(checkboxInputData, inputUber));

        return dropdownInputEpoxyModel_;
    }

    @Override
    protected CheckboxInputData fromMetaJson(JsonObject metaJson, String inputId) {
        CheckboxInputData checkboxInputData;
        if (metaJson != null) {
            checkboxInputData = new Gson().fromJson(metaJson, CheckboxInputData.class);
        } else {
            checkboxInputData = new CheckboxInputData();
        }

        // The default entry goes in at index 0, ahead of the options from the meta, and a meta
        // without options gets no entry. Each Gson parse builds a new list, so repeated calls do
        // not stack default entries.
        if (checkboxInputData.getOptions() != null) {
            checkboxInputData.getOptions().add(0, WorkflowCheckboxItemData.Companion.getDEFAULT_OBJECT());
        }
        checkboxInputData.setId(inputId);

        return checkboxInputData;
    }

    /**
     * Returns the label of the first option, in list order, whose non-null value equals the saved
     * string. Example: saved "2" with options 1→Low and 2→High gives "High"; no match or no saved
     * value gives "".
     */
    private String toOptionString(CheckboxInputData defaultData, InputUber inputUber) {
        if (inputUber.getInputValue() != null && defaultData.getOptions() != null) {
            String inputValue = inputUber.getInputValue().getAsString();
            // The options list stays null if the meta had none, because no default entry is
            // added in that case.
            for (WorkflowCheckboxItemData workflowCheckboxItemData : defaultData.getOptions()) {
                if (workflowCheckboxItemData != null && workflowCheckboxItemData.getValue() != null) {
                    if (Objects.equal(workflowCheckboxItemData.getValue(), inputValue)) {
                        return workflowCheckboxItemData.getLabel();
                    }
                }
            }
        }

        return "";
    }
}
