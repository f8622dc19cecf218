/*
 * Builds a text-area model from TextInputData parsed from the meta JSON, reporting edits through
 * onTextInputChange. A saved value, when present, is set as the input text on the model the base
 * creator returns. It takes the same steps as the text-input creator, sharing its data class and
 * callback and differing only in the model type it creates.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.TextInputData;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.TextAreaInputEpoxyModel_;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

public class TextAreaInputModelCreator extends EpoxyModelCreator<TextAreaInputEpoxyModel_, TextInputData> {
    @Override
    public TextAreaInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback) {
        return new TextAreaInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .textInputData(fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()))
                .textInputChangeListener(inputTypeCallback::onTextInputChange);
    }

    @Override
    public TextAreaInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel,
                                                              InputTypeCallback inputTypeCallback,
                                                              @Nonnull InputUber inputUber) {
        // Without a saved value the base model is returned as it is, and nothing here clears
        // inputValue.
        if (inputUber.getInputValue() != null) {
            return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber)
                    .inputValue(inputUber.getInputValue().getAsString());
        } else {
            return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber);
        }
    }

    @Override
    protected TextInputData fromMetaJson(JsonObject metaJson, String inputId) {
        TextInputData defaultTextInputData;
        if (metaJson != null) {
            defaultTextInputData = new Gson().fromJson(metaJson, TextInputData.class);
        } else {
            defaultTextInputData = new TextInputData();
        }
        // Set after parsing, so the passed id overrides any id the meta JSON carried.
        defaultTextInputData.setId(inputId);
        return defaultTextInputData;
    }
}
