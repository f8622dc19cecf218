/*
 * Wraps a key id in a SignatureInputSendingData object and turns it into a JSON tree through
 * WorkflowGson, so the field layout comes from that class.
 */
package com.syvavia.workflow.model.inputconverter;

import com.syvavia.workflow.extendsions.model.SignatureInputSendingData;
import com.syvavia.workflow.model.util.WorkflowGson;
import com.google.gson.JsonElement;

public class SignatureInputConverter {
    public static JsonElement toJson(String keyId) {
        String jsonInString = WorkflowGson.Companion.get().toJson(new SignatureInputSendingData(keyId));
        return WorkflowGson.Companion.get().fromJson(jsonInString, JsonElement.class);
    }
}
