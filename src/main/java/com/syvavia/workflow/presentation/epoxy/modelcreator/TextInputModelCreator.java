/*
 * Builds a text-input model from TextInputData parsed from the meta JSON. Edits go to
 * onTextInputChange, and a saved value, if any, is set as the input text on the model the base
 * creator returns. The text-area creator takes the same steps for a different model type.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.TextInputData;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.TextInputEpoxyModel_;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

public class TextInputModelCreator extends EpoxyModelCreator<TextInputEpoxyModel_, TextInputData> {

    @Override
    public TextInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback) {

        return new TextInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .textInputData(fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()))
                .textInputChangeListener(inputTypeCallback::onTextInputChange);
    }

    @Override
    public TextInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback, @Nonnull InputUber inputUber) {
        if (inputUber.getInputValue() != null) {
            // getAsString turns a saved JSON primitive into text, so a saved number 42 becomes
            // "42".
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
        // Runs after Gson fills the object, so the field id is the one kept.
        defaultTextInputData.setId(inputId);
        return defaultTextInputData;
    }
}
