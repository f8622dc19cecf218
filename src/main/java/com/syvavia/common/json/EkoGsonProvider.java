/*
 * Configures Gson to read JSON into Realm model types and keeps two lazily built shared instances.
 * get reads all fields, and getExposeAnnotationGson reads only fields marked @Expose. create skips
 * fields declared on RealmObject itself and registers type adapters for RealmList of RealmString,
 * RealmKeyValue, RealmKeyValueArray and RealmKeyValueObject, and for Long. It then adds the
 * Joda-Time converters. Each of the five registered adapters has an empty write method and does
 * its work in read.
 */
package com.syvavia.common.json;

import com.syvavia.Models.RealmKeyValue;
import com.syvavia.Models.RealmKeyValueArray;
import com.syvavia.Models.RealmKeyValueObject;
import com.syvavia.Models.RealmString;
import com.syvavia.eko.Utils.DateFormatter;
import com.fatboyindustrial.gsonjodatime.Converters;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.IOException;
import java.lang.reflect.Type;

import org.joda.time.DateTime;

import timber.log.Timber;

public class EkoGsonProvider {
    /**
     * Instance from create(false), built on the first call to get and reused after that.
     */
    private static Gson gson;
    /**
     * Instance from create(true), built on the first call to getExposeAnnotationGson and reused
     * after that.
     */
    private static Gson exposeAnnotationGson;

    public Gson create(boolean excludeFieldsWithoutExpose) {
        // The TypeTokens capture full generic types, so each list adapter matches only a RealmList
        // of its own element type. The Long token matches the boxed Long type.
        Type realmStringListType = new TypeToken<RealmList<RealmString>>() {
        }.getType();
        Type realmKeyValueListType = new TypeToken<RealmList<RealmKeyValue>>() {}.getType();
        Type realmKeyValueArrayListType = new TypeToken<RealmList<RealmKeyValueArray>>() {}.getType();
        Type realmKeyValueObjectListType = new TypeToken<RealmList<RealmKeyValueObject>>() {}.getType();
        Type longType = new TypeToken<Long>() {}.getType();

        GsonBuilder builder = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Compares the declaring class for exact equality with RealmObject. Fields
                        // of the base class itself are dropped, while fields declared in model
                        // subclasses are kept.
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                }).registerTypeAdapter(realmStringListType, new TypeAdapter<RealmList<RealmString>>() {
                    @Override
                    public void write(JsonWriter out, RealmList<RealmString> value) {
                    }

                    @Override
                    public RealmList<RealmString> read(JsonReader reader) throws IOException {
                        // Expects an array such as ["a", 2], which becomes two RealmString
                        // entries, "a" and "2". nextString returns number tokens as text, while an
                        // object or boolean element throws.
                        reader.beginArray();
                        final RealmList<RealmString> realmStringArray = new RealmList<>();
                        while (reader.hasNext()) {
                            realmStringArray.add(new RealmString(reader.nextString()));
                        }
                        reader.endArray();
                        return realmStringArray;
                    }
                }).registerTypeAdapter(realmKeyValueArrayListType, new TypeAdapter<RealmList<RealmKeyValueArray>>() {
                    @Override
                    public void write(JsonWriter out, RealmList<RealmKeyValueArray> value) {

                    }

                    @Override
                    public RealmList<RealmKeyValueArray> read(JsonReader reader) throws IOException {
                        RealmList<RealmKeyValueArray> arrayRealmKeyValueArray = new RealmList<RealmKeyValueArray>();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String keyName = reader.nextName();
                            JsonToken jsonToken = reader.peek();
                            RealmKeyValueArray realmKeyValueArray = new RealmKeyValueArray();
                            if (JsonToken.BEGIN_ARRAY.equals(jsonToken)) {
                                RealmList<RealmString> value = parseRealmStringArray(reader);
                                realmKeyValueArray.setKey(keyName);
                                realmKeyValueArray.setValue(value);
                            } else {
                                RealmList<RealmString> value = new RealmList<RealmString>();
                                RealmString realmString = new RealmString(reader.nextString());
                                value.add(realmString);
                                realmKeyValueArray.setKey(keyName);
                                realmKeyValueArray.setValue(value);
                            }
                            arrayRealmKeyValueArray.add(realmKeyValueArray);
                        }
                        reader.endObject();
                        return arrayRealmKeyValueArray;
                    }
                }).registerTypeAdapter(realmKeyValueListType, new TypeAdapter<RealmList<RealmKeyValue>>() {
                    @Override
                    public void write(JsonWriter out, RealmList<RealmKeyValue> value) throws IOException {

                    }

                    @Override
                    public RealmList<RealmKeyValue> read(JsonReader reader) throws IOException {
                        RealmList<RealmKeyValue> arrayRealmKeyValue = new RealmList<RealmKeyValue>();
                        try {
                            // Any value other than an object, such as null, an array or a string,
                            // is consumed and read as an empty list. Consuming it keeps the reader
                            // positioned on the next field.
                            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                                reader.skipValue();
                                return arrayRealmKeyValue;
                            }
                            reader.beginObject();
                            while (reader.hasNext()) {
                                String keyName = reader.nextName();
                                JsonToken valueToken = reader.peek();
                                // Only string and number values are kept. Nested objects, arrays,
                                // booleans and nulls are skipped, e.g. {"a":1,"b":true,"c":"x"}
                                // yields a="1" and c="x".
                                if (valueToken != JsonToken.STRING && valueToken != JsonToken.NUMBER) {
                                    reader.skipValue();
                                    continue;
                                }
                                RealmKeyValue realmKeyValue = new RealmKeyValue(keyName, reader.nextString());
                                arrayRealmKeyValue.add(realmKeyValue);
                            }
                            reader.endObject();
                        } catch (IllegalStateException e) {
                            Timber.e(e, String.valueOf(e.getMessage()));
                        }
                        return arrayRealmKeyValue;
                    }
                }).registerTypeAdapter(longType, new TypeAdapter<Long>() {
                    @Override
                    public void write(JsonWriter out, Long value) throws IOException {

                    }

                    @Override
                    public Long read(JsonReader reader) throws IOException {
                        // Accepts a number or a numeric string such as "1500". A date string falls
                        // back to its epoch millis. If DateFormatter throws IllegalStateException,
                        // the current time is used. A JSON null is read as null.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            return null;
                        }
                        // nextString returns number tokens as text, which is how both token kinds
                        // reach parseLong.
                        String value = reader.nextString();
                        try {
                            return Long.parseLong(value);
                        } catch (NumberFormatException e) {
                            try {
                                // Only IllegalStateException is caught here, so any other
                                // exception from DateFormatter propagates to the caller.
                                return DateFormatter.getDateTimeWithString(value).getMillis();
                            } catch (IllegalStateException ex) {
                                Timber.e(ex, String.valueOf(ex.getMessage()));
                                DateTime currentDateTime = new DateTime();
                                return currentDateTime.getMillis();
                            }
                        }
                    }
                }).registerTypeAdapter(realmKeyValueObjectListType, new TypeAdapter<RealmList<RealmKeyValueObject>>() {
                    @Override
                    public void write(JsonWriter out, RealmList<RealmKeyValueObject> value) throws IOException {

                    }

                    @Override
                    public RealmList<RealmKeyValueObject> read(JsonReader reader) throws IOException {
                        // Reads an object of objects, e.g. {"k":{"a":"1","b":"2"}}, into one
                        // RealmKeyValueObject per outer key. Each entry's value is the two inner
                        // pairs returned by parseRealmKeyValue.
                        RealmList<RealmKeyValueObject> arrayRealmKeyValueObject = new RealmList<RealmKeyValueObject>();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String keyName = reader.nextName();
                            RealmKeyValueObject realmKeyValueArray = new RealmKeyValueObject();
                            RealmList<RealmKeyValue> value = parseRealmKeyValue(reader);
                            realmKeyValueArray.setKey(keyName);
                            realmKeyValueArray.setValue(value);
                            arrayRealmKeyValueObject.add(realmKeyValueArray);
                        }
                        reader.endObject();
                        return arrayRealmKeyValueObject;
                    }
                });
        // With the flag set, the resulting Gson reads and writes only fields annotated with
        // @Expose.
        if (excludeFieldsWithoutExpose) {
            builder.excludeFieldsWithoutExposeAnnotation();
        }
        // Adds the Joda-Time converters, so DateTime and the related Joda types are handled
        // alongside the custom adapters.
        Converters.registerAll(builder);
        return builder.create();
    }

    /**
     * Reads the same way as the RealmString list adapter and serves the array values inside the
     * key-value-array adapter. The reader must be positioned on BEGIN_ARRAY.
     */
    private RealmList<RealmString> parseRealmStringArray(JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();
        final RealmList<RealmString> realmStringArray = new RealmList<>();
        while (jsonReader.hasNext()) {
            realmStringArray.add(new RealmString(jsonReader.nextString()));
        }
        jsonReader.endArray();
        return realmStringArray;
    }

    /**
     * Unlike the RealmKeyValue list adapter, this requires an object and reads every value with
     * nextString. A nested object, array, boolean or null value therefore throws instead of being
     * skipped.
     */
    private RealmList<RealmKeyValue> parseRealmKeyValue(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        final RealmList<RealmKeyValue> realmKeyValues = new RealmList<>();
        while (jsonReader.hasNext()) {
            realmKeyValues.add(new RealmKeyValue(jsonReader.nextName(), jsonReader.nextString()));
        }
        jsonReader.endObject();
        return realmKeyValues;
    }

    public static Gson get() {
        if (gson == null) {
            gson = new EkoGsonProvider().create(false);
        }
        return gson;
    }

    public static Gson getExposeAnnotationGson() {
        if (exposeAnnotationGson == null) {
            exposeAnnotationGson = new EkoGsonProvider().create(true);
        }
        return exposeAnnotationGson;
    }
}
