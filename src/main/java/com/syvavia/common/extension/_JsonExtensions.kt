/*
 * Reads typed values out of org.json objects, using a property's name, an EntityField's fieldName
 * or, in the deprecated forms, a raw string as the key, and falling back to a caller value when
 * the key is absent. The numeric reads test has() first, so a present key always yields the
 * coerced value rather than the fallback. The array helpers walk elements as JSONObjects and can
 * index them by one string field. The top-level merge functions only forward to the extension
 * forms, and nothing here holds state.
 */
package com.syvavia.common.extension

import com.syvavia.common.api.EntityField
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import kotlin.reflect.KCallable

fun JSONObject.merge(callable: KCallable<*>, fallback: String?) =
  optString(callable.name, fallback)

/**
 * A null fallback becomes false, so the result is never null.
 */
fun JSONObject.merge(callable: KCallable<*>, fallback: Boolean?) =
  optBoolean(callable.name, fallback ?: false)

/**
 * If the key is present but not numeric, optInt gives 0 rather than the fallback.
 */
inline fun JSONObject.merge(callable: KCallable<*>, fallback: Int?, transform: (Int) -> Int = { it }) =
  if (has(callable.name)) transform(optInt(callable.name)) else fallback

inline fun JSONObject.merge(
  callable: KCallable<*>,
  fallback: Long?,
  transform: (Long) -> Long = { it }
) = if (has(callable.name)) transform(optLong(callable.name)) else fallback

/**
 * optDouble yields NaN for a missing or non-numeric value, which isFinite rejects.
 * BigDecimal.valueOf goes through Double.toString, so a stored 0.1 becomes "0.1" and then the
 * nearest Float.
 */
inline fun JSONObject.merge(callable: KCallable<*>, fallback: Float?) =
  if (has(callable.name) && optDouble(callable.name).isFinite()) BigDecimal.valueOf(optDouble(callable.name)).toFloat() else fallback

inline fun JSONObject.merge(callable: KCallable<*>, fallback: Double?) =
  if (has(callable.name) && optDouble(callable.name).isFinite()) BigDecimal.valueOf(optDouble(callable.name)).toDouble() else fallback

/**
 * The value is returned as stored, with no coercion or type check.
 */
inline fun JSONObject.mergeObject(callable: KCallable<*>, fallback: Any?) =
  if (has(callable.name)) opt(callable.name) else fallback

inline infix fun JSONObject.optChild(callable: KCallable<*>): JSONObject =
  if (has(callable.name)) optJSONObject(callable.name) else JSONObject()

/**
 * Duplicate field values keep the last element, because toMap overwrites earlier pairs with the
 * same key.
 */
inline fun JSONArray.toItemsMap(fieldName: String) =
  sequence().map { it.optString(fieldName) to it }.toMap()

/**
 * Every element must be a JSONObject, since any other element fails the cast while the sequence is
 * consumed.
 */
inline fun JSONArray.sequence(): Sequence<JSONObject> =
  (0 until length()).asSequence().map { get(it) as JSONObject }

internal inline fun JSONObject.optArray(entityField: EntityField) =
  optJSONArray(entityField.fieldName) ?: JSONArray()

/**
 * Only presence is checked, so a non-numeric value passes 0 to transform.
 */
internal fun JSONObject.mergeTransformedIntToLong(
  field: EntityField,
  fallback: Long,
  transform: (Int) -> Long
): Long {
  return when {
    has(field.fieldName) -> transform.invoke(optInt(field.fieldName))
    else -> fallback
  }
}

/**
 * The string-keyed forms below mirror the KCallable forms above, with the key given directly.
 */
@Deprecated(
  message = "use KCallable<*> instead, try to avoid using @SerializedName in entity variable",
  replaceWith = ReplaceWith("JSONObject.merge(callable, fallback)")
)
fun JSONObject.merge(fieldName: String, fallback: String?) =
  optString(fieldName, fallback)

@Deprecated(
  message = "use KCallable<*> instead, try to avoid using @SerializedName in entity variable",
  replaceWith = ReplaceWith("JSONObject.merge(callable, fallback)")
)
fun JSONObject.merge(fieldName: String, fallback: Boolean?) =
  optBoolean(fieldName, fallback ?: false)

@Deprecated(
  message = "use KCallable<*> instead, try to avoid using @SerializedName in entity variable",
  replaceWith = ReplaceWith("JSONObject.merge(callable, fallback)")
)
fun JSONObject.merge(fieldName: String, fallback: Int?) =
  if (has(fieldName)) optInt(fieldName) else fallback

@Deprecated(
  message = "use KCallable<*> instead, try to avoid using @SerializedName in entity variable",
  replaceWith = ReplaceWith("JSONObject.merge(callable, fallback)")
)
inline fun JSONObject.merge(fieldName: String, fallback: Long?, transform: (Long) -> Long = {it}) =
  if (has(fieldName)) transform(optLong(fieldName)) else fallback

@Deprecated(
  message = "use KCallable<*> instead, try to avoid using @SerializedName in entity variable",
  replaceWith = ReplaceWith("JSONObject.merge(callable, fallback)")
)
inline fun JSONObject.merge(fieldName: String, fallback: Float?) =
  if (has(fieldName) && optDouble(fieldName).isFinite()) BigDecimal.valueOf(optDouble(fieldName)).toFloat() else fallback

@Deprecated(
  message = "use KCallable<*> instead, try to avoid using @SerializedName in entity variable",
  replaceWith = ReplaceWith("JSONObject.merge(callable, fallback)")
)
inline fun JSONObject.merge(fieldName: String, fallback: Double?) =
  if (has(fieldName) && optDouble(fieldName).isFinite()) BigDecimal.valueOf(optDouble(fieldName)).toDouble() else fallback

@Deprecated(
  message = "use KCallable<*> instead, try to avoid using @SerializedName in entity variable",
  replaceWith = ReplaceWith("JSONObject.merge(callable, fallback)")
)
inline fun JSONObject.mergeObject(fieldName: String, fallback: Any?) =
  if (has(fieldName)) opt(fieldName) else fallback

@Deprecated(
  message = "use KCallable<*> instead, try to avoid using @SerializedName in entity variable",
  replaceWith = ReplaceWith("JSONObject.merge(callable, fallback)")
)
inline infix fun JSONObject.optChild(fieldName: String): JSONObject =
  if (has(fieldName)) optJSONObject(fieldName) else JSONObject()

/**
 * The same reads in the (json, callable, fallback) form that the repositories' merge overrides call.
 */
@JvmName("mergeString")
fun merge(json: JSONObject, callable: KCallable<*>, fallback: String?) = json.merge(callable, fallback)

@JvmName("mergeBoolean")
fun merge(json: JSONObject, callable: KCallable<*>, fallback: Boolean?) = json.merge(callable, fallback)

/**
 * No transform is passed here, so the Int read returns the value unchanged.
 */
@JvmName("mergeInt")
fun merge(json: JSONObject, callable: KCallable<*>, fallback: Int?) = json.merge(callable, fallback)

@JvmName("mergeLong")
fun merge(json: JSONObject, callable: KCallable<*>, fallback: Long?, transform: (Long) -> Long = { it }) =
  json.merge(callable, fallback, transform)
