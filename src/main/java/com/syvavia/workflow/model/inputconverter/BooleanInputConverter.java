/*
 * Turns a boolean into a Gson JsonElement by serializing it with the shared WorkflowGson instance
 * and parsing the text back, giving a JSON true or false.
 */
package com.syvavia.workflow.model.inputconverter;

import com.syvavia.workflow.model.util.WorkflowGson;
import com.google.gson.JsonElement;

public class BooleanInputConverter {
    public static JsonElement toJson(boolean isOn) {
        String jsonInString = WorkflowGson.Companion.get().toJson(isOn);
        return WorkflowGson.Companion.get().fromJson(jsonInString, JsonElement.class);
    }
}
