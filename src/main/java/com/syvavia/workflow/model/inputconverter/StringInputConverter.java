/*
 * Turns a string into a JSON string element via a round trip through the shared WorkflowGson
 * instance, keeping the text as given.
 */
package com.syvavia.workflow.model.inputconverter;

import com.syvavia.workflow.model.util.WorkflowGson;
import com.google.gson.JsonElement;

public class StringInputConverter {
    public static JsonElement toJson(String string) {
        String jsonInString = WorkflowGson.Companion.get().toJson(string);
        return WorkflowGson.Companion.get().fromJson(jsonInString, JsonElement.class);
    }
}
