/*
 * Builds the model for a time field. DateInputData parsed from the meta JSON configures it, and
 * time picks go to onTimeInputSet. With a saved value, the raw JSON is also stored in the data,
 * and a display string in hours:minutes form is built from its "hours" and "minutes" members.
 */
package com.syvavia.workflow.presentation.epoxy.modelcreator;

import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.DateInputData;
import com.syvavia.workflow.model.InputUber;
import com.syvavia.workflow.presentation.callback.InputTypeCallback;
import com.syvavia.workflow.presentation.epoxy.model.TimeInputEpoxyModel_;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.annotation.Nonnull;

public class TimeInputModelCreator extends EpoxyModelCreator<TimeInputEpoxyModel_, DateInputData> {

    @Override
    public TimeInputEpoxyModel_ createModel(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback) {
        // A missing meta still yields a DateInputData carrying the field id.
        DateInputData defaultDateInputData = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId());

        return new TimeInputEpoxyModel_()
                .id(templateFieldModel.getUniqueId())
                .templateFieldModel(templateFieldModel)
                .dateInputData(defaultDateInputData)
                .timeSetListener(inputTypeCallback::onTimeInputSet);
    }

    @Override
    public TimeInputEpoxyModel_ createModelWithInputValue(TemplateFieldModel templateFieldModel, InputTypeCallback inputTypeCallback, @Nonnull InputUber inputUber) {
        DateInputData defaultDateInputData = fromMetaJson(templateFieldModel.getMeta(), templateFieldModel.getId());
        // The raw saved JSON, null included, is copied into the data, so the model holds it
        // alongside the formatted text from toStringValue.
        defaultDateInputData.setInputJson(inputUber.getInputValue());
        return super.createModelWithInputValue(templateFieldModel, inputTypeCallback, inputUber)
                .dateInputData(defaultDateInputData)
                .inputValue(toStringValue(inputUber));
    }

    @Override
    protected DateInputData fromMetaJson(JsonObject metaJson, String inputId) {
        DateInputData defaultDateInputData;
        if (metaJson != null) {
            defaultDateInputData = new Gson().fromJson(metaJson, DateInputData.class);
        } else {
            defaultDateInputData = new DateInputData();
        }
        // Set after parsing, so the field id overrides any id in the meta JSON.
        defaultDateInputData.setId(inputId);
        return defaultDateInputData;
    }

    /**
     * Minutes are zero-padded to two digits, so 9 hours and 5 minutes becomes "9:05". Both "hours"
     * and "minutes" must be present as numbers, otherwise this throws; a missing or non-object
     * value gives an empty string.
     */
    private String toStringValue(InputUber inputUber) {
        if (inputUber != null && inputUber.getInputValue() != null && inputUber.getInputValue().isJsonObject()) {
            int minutes = inputUber.getInputValue().getAsJsonObject().get("minutes").getAsInt();
            // Example: hours 14 and minutes 30 join as "14:30"; hours are not padded, so 0 hours
            // and 7 minutes give "0:07".
            return inputUber.getInputValue().getAsJsonObject().get("hours").getAsInt() + ":" + (minutes < 10 ? "0" : "") + minutes;
        } else {
            return "";
        }
    }
}
