/*
 * Reads typed values from a JsonObject by key, with a fallback default. Each public getter passes
 * a JsonElement conversion to the private get. create returns a plain Gson without the adapters
 * set up in EkoGsonProvider.
 */
package com.syvavia.common.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class EkoGson {

    @FunctionalInterface
    private interface Adapter<T> {
        T get(JsonElement element);
    }

    /**
     * Returns the default when the object or key is missing, when the value is a JSON null, or
     * when the adapter yields null.
     */
    private static <T> T get(JsonObject json, String key, T defaultValue, Adapter<T> adapter) {
        JsonElement owner = null;
        if (json != null) {
            owner = json.get(key);
        }
        T value = null;
        if (owner != null && !owner.isJsonNull()) {
            value = adapter.get(owner);
        }
        return value != null ? value : defaultValue;
    }

    public static String getAsString(JsonObject json, String key, String defaultValue) {
        return get(json, key, defaultValue, JsonElement::getAsString);
    }

    public static Boolean getAsBoolean(JsonObject json, String key, Boolean defaultValue) {
        return get(json, key, defaultValue, JsonElement::getAsBoolean);
    }

    /**
     * The int default is boxed to Integer. A present value that is not numeric makes getAsInt
     * throw instead of falling back.
     */
    public static Integer getAsInteger(JsonObject json, String key, int defaultValue) {
        return get(json, key, defaultValue, JsonElement::getAsInt);
    }

    public static Gson create() {
        return new Gson();
    }
}
