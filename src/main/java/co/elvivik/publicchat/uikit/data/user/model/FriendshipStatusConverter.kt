/*
 * Converts Status to and from its apiKey string, for Room columns through the TypeConverter
 * functions and for Gson through the serializer and deserializer.
 */
package co.elvivik.publicchat.uikit.data.user.model

import androidx.room.TypeConverter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class FriendshipStatusConverter: JsonSerializer<Status>, JsonDeserializer<Status> {

    /**
     * Any string that is neither "pending" nor "accepted" becomes Unknown, so "blocked" also reads
     * back as Unknown.
     */
    @TypeConverter
    fun fromApiKey(apiKey: String) = Status.fromApiKey(apiKey)

    /**
     * Stores Unknown as "unknown", which reads back as Unknown, so round trips keep the value.
     */
    @TypeConverter
    fun toApiKey(status: Status) = status.apiKey

    override fun serialize(src: Status, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.apiKey)
    }

    /**
     * A non-primitive JSON element makes asJsonPrimitive throw IllegalStateException before any
     * lookup.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Status {
        return Status.fromApiKey(json.asJsonPrimitive.asString)
    }

}
