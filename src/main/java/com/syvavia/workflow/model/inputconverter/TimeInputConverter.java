/*
 * Packs hours and minutes into a TimeInputSendingData object and converts it to a JSON tree
 * through WorkflowGson. The values are passed as given, with no range check at this point.
 */
package com.syvavia.workflow.model.inputconverter;

import com.syvavia.workflow.extendsions.model.TimeInputSendingData;
import com.syvavia.workflow.model.util.WorkflowGson;
import com.google.gson.JsonElement;

public class TimeInputConverter {
    public static JsonElement toJson(int hours, int minutes) {
        String jsonInString = WorkflowGson.Companion.get().toJson(new TimeInputSendingData(hours, minutes));
        return WorkflowGson.Companion.get().fromJson(jsonInString, JsonElement.class);
    }
}
