/*
 * Provides one shared Gson with DateTime and Uri converters, plus a shallow merge. The merge
 * serializes both objects to JSON, lets the patch's top-level fields overwrite the source's, and
 * deserializes the result.
 */
package com.elvivik.socialcloud.sdk.socket.util;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import org.joda.time.DateTime;

import timber.log.Timber;

public final class EkoGson {

    private static final Gson GSON = new GsonBuilder()
        .registerTypeAdapter(DateTime.class, new DateTimeTypeConverter())
        .registerTypeAdapter(Uri.class, new UriTypeConverter())
        .create();

    public static Gson get() {
        return GSON;
    }

    public static <T> T merge(T source, T patch, Class<T> classOfT) {
        try {
            JsonObject sourceJson = toJsonObject(source);
            JsonObject patchJson = toJsonObject(patch);

            Timber.d("merge: %s sourceJson: %s", sourceJson.getClass().getName(), sourceJson);
            Timber.d("merge: %s patchJson: %s", patchJson.getClass().getName(), patchJson);

            // fields present in the patch overwrite those of the source
            for (Map.Entry<String, JsonElement> entry : patchJson.entrySet()) {
                // Nested objects are replaced whole, not merged: patch {a:{x:1}} over {a:{y:2}}
                // yields {a:{x:1}}. Gson omits null fields by default, so a null in the patch
                // keeps the source value.
                sourceJson.add(entry.getKey(), entry.getValue());
            }

            Timber.d("merge: %s resultJson: %s", sourceJson.getClass().getName(), sourceJson);

            return GSON.fromJson(sourceJson, classOfT);

        } catch (Exception e) {
            // Any serialization or parsing failure returns the unmodified source instance.
            Timber.e(e);
            return source;
        }
    }

    private static JsonObject toJsonObject(Object object) {
        JsonElement jsonElement = GSON.toJsonTree(object);
        // Null, primitive or array trees become an empty object, so such a patch changes nothing.
        if (jsonElement instanceof JsonObject) {
            return (JsonObject) jsonElement;
        } else {
            return new JsonObject();
        }
    }

    private EkoGson() {

    }
}
