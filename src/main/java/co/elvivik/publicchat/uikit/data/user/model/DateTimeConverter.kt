/*
 * Room calls the two TypeConverter methods when it binds and reads columns. Gson calls serialize
 * and deserialize once this is registered as a type adapter. No method keeps state.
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
import org.joda.time.DateTime
import java.lang.reflect.Type

/**
 * Serves both Room and Gson: Room stores a DateTime as epoch milliseconds, Gson sends it as an
 * ISO-8601 string and reads either form.
 */
class DateTimeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    @TypeConverter
    fun fromMillis(millis: Long): DateTime = DateTime(millis)

    @TypeConverter
    fun toMillis(dateTime: DateTime): Long = dateTime.millis

    override fun serialize(src: DateTime, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src.toString())
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): DateTime {
        val primitive = json.asJsonPrimitive
        // A number is read as epoch milliseconds, and any other primitive is parsed as ISO-8601. A
        // JSON object or array makes asJsonPrimitive throw IllegalStateException.
        return if (primitive.isNumber) DateTime(primitive.asLong) else DateTime.parse(primitive.asString)
    }
}
