/*
 * Gson TypeAdapter that writes the value of each element of a Realm list of string wrappers in
 * order, and on reading builds a new unmanaged RealmList from the array.
 */
package com.syvavia.common.model

import com.syvavia.Models.RealmString
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.realm.RealmList

/**
 * Reads and writes a RealmList<RealmString> as a JSON array of strings; JSON null stays null.
 */
class RealmStringListConverter : TypeAdapter<RealmList<RealmString>>() {

    override fun write(out: JsonWriter, value: RealmList<RealmString>?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginArray()
        // Element order is kept; for example, wrappers of a and b are written as ["a","b"].
        value.forEach { out.value(it.value) }
        out.endArray()
    }

    override fun read(reader: JsonReader): RealmList<RealmString>? {
        // Peeking first lets a JSON null be consumed, because beginArray would fail on it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val list = RealmList<RealmString>()
        reader.beginArray()
        while (reader.hasNext()) {
            // nextString throws on a null or nested element, so the array must hold only strings
            // or numbers, and a number is read as its text.
            list.add(RealmString(reader.nextString()))
        }
        reader.endArray()
        return list
    }
}
