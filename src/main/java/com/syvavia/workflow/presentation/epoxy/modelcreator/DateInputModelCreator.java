/*
 * Builds the list model for a date field. The meta JSON becomes DateInputData tagged with the
 * field id, and date picks go to the callback's date handler. With a saved answer,
 * createModelWithInputValue parses the meta again, stores the raw saved JSON on that data and also
 * passes the value to the model as a string.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.DateInputData;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.DateInputEpoxyModel_;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

public class DateInputModelCreator extends EpoxyModelCreator<DateInputEpoxyModel_, DateInputData> {

    @Override
    public DateInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel,
                                            InputTypeCallback inputTypeCallback) {
        return new DateInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .dateInputData(fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId()))
                .dateSetListener(inputTypeCallback::onDateInputSet);
    }

    @Override
    public DateInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel,
                                                          InputTypeCallback inputTypeCallback,
                                                          @Nonnull InputUber inputUber) {
        // This parse replaces the data that createModel set in the super call, so the model ends
        // up with the copy that holds the raw saved JSON.
        DateInputData dateInputData = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId());
        dateInputData.setInputJson(inputUber.getInputValue());
        return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber)
                .dateInputData(dateInputData)
                .inputValue(toStringValue(inputUber));
    }

    @Override
    protected DateInputData fromMetaJson(JsonObject metaJson, String inputId) {
        DateInputData dateInputData;
        if (metaJson != null) {
            dateInputData = new Gson().fromJson(metaJson, DateInputData.class);
        } else {
            dateInputData = new DateInputData();
        }
        dateInputData.setId(inputId);

        return dateInputData;
    }

    /**
     * Falls back to the empty string, not null, when the value is absent or a JSON null, so the
     * model always receives a string; any other value is read with getAsString.
     */
    private String toStringValue(InputUber inputUber) {
        if (inputUber != null &&
                inputUber.getInputValue() != null &&
                !inputUber.getInputValue().isJsonNull()) {
            return inputUber.getInputValue().getAsString();
        } else {
            return "";
        }
    }
}
