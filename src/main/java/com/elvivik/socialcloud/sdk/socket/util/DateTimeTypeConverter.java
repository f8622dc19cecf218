/*
 * Converts Joda DateTime values to and from ISO-8601 text for both Gson and Room. The Gson methods
 * handle JSON null themselves and then delegate to the Room methods, so both paths share one
 * formatter pair and one empty-text rule.
 */
package com.elvivik.socialcloud.sdk.socket.util;

import androidx.room.TypeConverter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.lang.reflect.Type;

/**
 * DateTime as ISO-8601 text, for Gson and for Room columns. Times are written in UTC with
 * milliseconds, so that stored texts sort as the times do; null stays null both ways.
 */
public class DateTimeTypeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    private static final DateTimeFormatter PRINTER = ISODateTimeFormat.dateTime().withZoneUTC();
    /**
     * Keeps the offset written in the text instead of moving the result into the default zone, so
     * a value read back carries the offset it was written with.
     */
    private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

    @TypeConverter
    public DateTime stringToDateTime(String value) {
        // An empty column or JSON string becomes null rather than a parse error.
        if (value == null || value.isEmpty()) {
            return null;
        }
        return PARSER.parseDateTime(value);
    }

    @TypeConverter
    public String dateTimeToString(DateTime value) {
        // Printing converts to UTC first: a time of 10:00 at +07:00 is written as 03:00 UTC.
        return value == null ? null : PRINTER.print(value);
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // Malformed text (IllegalArgumentException from the parser) and a non-primitive element
        // (UnsupportedOperationException from getAsString) are both rethrown as
        // JsonParseException, so Gson reports them as parse failures.
        try {
            return stringToDateTime(json.getAsString());
        } catch (IllegalArgumentException | UnsupportedOperationException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? JsonNull.INSTANCE : new JsonPrimitive(dateTimeToString(src));
    }
}
