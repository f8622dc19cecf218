/*
 * Builds the list model for a numeric field, using TextInputData parsed from the meta JSON and
 * sending changes to the callback's number handler. With a saved answer, createModelWithInputValue
 * takes that model and adds the saved value as text.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.TextInputData;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.NumberWithButtonsInputEpoxyModel_;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

public class NumberInputModelCreator extends EpoxyModelCreator<NumberWithButtonsInputEpoxyModel_, TextInputData> {

    @Override
    public NumberWithButtonsInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel,
                                                         InputTypeCallback inputTypeCallback) {
        return new NumberWithButtonsInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .textInputData(fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()))
                .textInputChangeListener(inputTypeCallback::onNumberInputChange);
    }

    @Override
    public NumberWithButtonsInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel,
                                                                       InputTypeCallback inputTypeCallback,
                                                                       @Nonnull InputUber inputUber) {
        NumberWithButtonsInputEpoxyModel_ numberWithButtonsInputEpoxyModel_ = super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber);
        // With no saved value the input keeps the model's default rather than being set to null or
        // an empty string. A saved number such as 42 is passed as "42" through getAsString.
        if (inputUber.getInputValue() != null) {
            numberWithButtonsInputEpoxyModel_.inputValue(inputUber.getInputValue().getAsString());
        }
        return numberWithButtonsInputEpoxyModel_;
    }

    @Override
    protected TextInputData fromMetaJson(JsonObject metaJson, String inputId) {
        // A missing meta gives an empty TextInputData, so the field id is always set on a non-null
        // object.
        TextInputData textInputData;
        if (metaJson != null) {
            textInputData = new Gson().fromJson(metaJson, TextInputData.class);
        } else {
            textInputData = new TextInputData();
        }
        textInputData.setId(inputId);

        return textInputData;
    }
}
