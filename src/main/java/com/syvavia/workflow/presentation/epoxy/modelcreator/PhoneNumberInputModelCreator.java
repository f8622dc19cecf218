/*
 * Builds the list item for a phone-number field from its template: the meta JSON is parsed into
 * PhoneNumberInputData, and both the main and the confirmation phone inputs report changes through
 * the same onPhoneNumberInputChange callback. When a saved value exists, it is set as the input
 * text on the model the base creator returns.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.PhoneNumberInputData;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.PhoneNumberInputEpoxyModel_;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

public class PhoneNumberInputModelCreator extends EpoxyModelCreator<PhoneNumberInputEpoxyModel_, PhoneNumberInputData> {

    @Override
    public PhoneNumberInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback) {
        // The field's unique id becomes the Epoxy model id, which the list uses to tell items
        // apart between updates.
        return new PhoneNumberInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .phoneNumberInputData(fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()))
                .phoneInputChangeListener(inputTypeCallback::onPhoneNumberInputChange)
                .confirmationPhoneInputChangeListener(inputTypeCallback::onPhoneNumberInputChange);
    }

    @Override
    public PhoneNumberInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback, @Nonnull InputUber inputUber) {
        // With no saved value the base model is returned as it is, and nothing here sets or clears
        // inputValue.
        if (inputUber.getInputValue() != null) {
            return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber)
                    .inputValue(inputUber.getInputValue().getAsString());
        }
        return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber);
    }

    @Override
    protected PhoneNumberInputData fromMetaJson(JsonObject metaJson, String inputId) {
        PhoneNumberInputData defaultCheckboxInputData;
        if (metaJson != null) {
            defaultCheckboxInputData = new Gson().fromJson(metaJson, PhoneNumberInputData.class);
        } else {
            defaultCheckboxInputData = new PhoneNumberInputData();
        }
        // Runs after parsing, so the id handed in replaces any id the meta JSON carried in
        // defaultCheckboxInputData.
        defaultCheckboxInputData.setId(inputId);
        return defaultCheckboxInputData;
    }
}
