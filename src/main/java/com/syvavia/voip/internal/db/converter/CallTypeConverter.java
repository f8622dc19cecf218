/*
 * Converts CallType to and from its string key in two places: the static methods serve Room
 * columns, and the instance methods let Gson read and write the type as a bare JSON string rather
 * than an object.
 */
package com.syvavia.voip.internal.db.converter;

import androidx.room.TypeConverter;

import com.syvavia.voip.internal.model.CallType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CallTypeConverter implements JsonSerializer<CallType>,
        JsonDeserializer<CallType> {
    @TypeConverter
    public static CallType toType(String type) {
        return CallType.fromKey(type);
    }

    @TypeConverter
    public static String fromType(CallType callType) {
        return callType.getKey();
    }

    @Override
    public CallType deserialize(JsonElement json,
                                Type typeOfT,
                                JsonDeserializationContext context)
            throws JsonParseException {
        // Expects the JSON value to be a primitive; its text, the string key, goes straight to
        // CallType.fromKey.
        return CallType.fromKey(json.getAsJsonPrimitive().getAsString());
    }

    @Override
    public JsonElement serialize(CallType src,
                                 Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src.getKey());
    }
}
