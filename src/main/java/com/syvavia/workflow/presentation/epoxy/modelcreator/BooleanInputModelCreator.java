/*
 * Builds the list model for a yes/no template field. createModel parses the field's meta JSON into
 * BooleanInputData tagged with the field id and sends changes to the callback's boolean handler.
 * createModelWithInputValue starts from that same model and adds the saved value. The model's id
 * comes from the field's unique id, while the data id is the plain field id.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.BooleanInputData;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.BooleanInputEpoxyModel_;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

public class BooleanInputModelCreator extends EpoxyModelCreator<BooleanInputEpoxyModel_, BooleanInputData> {

    @Override
    public BooleanInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel,
                                               InputTypeCallback inputTypeCallback) {
        return new BooleanInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .booleanChangeListener(inputTypeCallback::onBooleanInputChanged)
                .booleanInputData(fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()));
    }

    @Override
    public BooleanInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel,
                                                             InputTypeCallback inputTypeCallback,
                                                             @Nonnull InputUber inputUber) {
        // The base class just calls createModel, so the listener and meta data are set the same
        // way as for a field with no saved answer.
        BooleanInputEpoxyModel_ booleanInputEpoxyModel_ = super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber);
        return booleanInputEpoxyModel_
                .inputValue(toOptionBoolean(inputUber));
    }

    @Override
    protected BooleanInputData fromMetaJson(JsonObject metaJson, String inputId) {
        // With no meta JSON an empty BooleanInputData is used, so the id is always set on a
        // non-null object.
        BooleanInputData booleanInputData;
        if (metaJson != null) {
            booleanInputData = new Gson().fromJson(metaJson, BooleanInputData.class);
        } else {
            booleanInputData = new BooleanInputData();
        }
        booleanInputData.setId(inputId);

        return booleanInputData;
    }

    /**
     * Yields null rather than false when nothing was saved, so an unanswered field stays distinct
     * from an explicit false; a saved JSON true gives Boolean.TRUE.
     */
    private Boolean toOptionBoolean(InputUber inputUber) {
        if (inputUber.getInputValue() != null) {
            return inputUber.getInputValue().getAsBoolean();
        } else {
            return null;
        }
    }
}
