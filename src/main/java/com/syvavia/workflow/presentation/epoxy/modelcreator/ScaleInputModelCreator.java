/*
 * Builds the model for a scale field. ScaleInputData parsed from the meta JSON configures it, and
 * changes go to onScaleInputChanged. A saved value, when present, is set as text on the model the
 * base creator returns.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.model.ScaleInputData;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.ScaleInputEpoxyModel_;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

public class ScaleInputModelCreator extends EpoxyModelCreator<ScaleInputEpoxyModel_, ScaleInputData> {

    @Override
    public ScaleInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback) {
        // A missing meta still yields a default-constructed ScaleInputData carrying the field id,
        // so the model is never handed null data.
        ScaleInputData defaultScaleInputData = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId());
        return new ScaleInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .scaleInputData(defaultScaleInputData)
                .scaleInputChangeListener(inputTypeCallback::onScaleInputChanged);
    }

    @Override
    public ScaleInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback, @Nonnull InputUber inputUber) {
        if (inputUber.getInputValue() != null) {
            // The saved JSON value is read with getAsString, so a saved number such as 7 arrives
            // as "7".
            return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber)
                    .inputValue(inputUber.getInputValue().getAsString());
        }
        return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber);
    }

    @Override
    protected ScaleInputData fromMetaJson(JsonObject metaJson, String inputId) {
        ScaleInputData defaultScaleInputData;
        if (metaJson != null) {
            defaultScaleInputData = new Gson().fromJson(metaJson, ScaleInputData.class);
        } else {
            defaultScaleInputData = new ScaleInputData();
        }
        // Set after parsing, so the field id wins over any id in the meta JSON.
        defaultScaleInputData.setId(inputId);
        return defaultScaleInputData;
    }
}
