/*
 * Turns an int into a JSON number element via a round trip through the shared WorkflowGson
 * instance, so that 42 becomes the JSON number 42.
 */
package com.syvavia.workflow.model.inputconverter;

import com.syvavia.workflow.model.util.WorkflowGson;
import com.google.gson.JsonElement;

public class IntegerInputConverter {
    public static JsonElement toJson(int integer) {
        String jsonInString = WorkflowGson.Companion.get().toJson(integer);
        return WorkflowGson.Companion.get().fromJson(jsonInString, JsonElement.class);
    }
}
