/*
 * Reads the "min" member of a possibly null JSON object as a string, falling back to empty when
 * the object or member is absent.
 */
package com.syvavia.workflow.presentation.util

import com.google.gson.JsonObject

fun JsonObject?.getMinUserRequired(): String {
        return this?.asJsonObject?.get("min")?.asString ?: ""
}
