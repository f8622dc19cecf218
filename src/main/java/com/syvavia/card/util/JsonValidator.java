/*
 * Reports whether the string parses into modelClass with the app's Gson. Only syntax errors give
 * false; other exceptions propagate.
 */
package com.syvavia.card.util;

import com.syvavia.common.json.EkoGsonProvider;
import com.google.gson.JsonSyntaxException;

public class JsonValidator {

    public static boolean isJSONValid(String jsonInString, Class modelClass){
        try {
            EkoGsonProvider.get().fromJson(jsonInString, modelClass);
        } catch (JsonSyntaxException ex) {
            return false;
        }
        return true;
    }
}
