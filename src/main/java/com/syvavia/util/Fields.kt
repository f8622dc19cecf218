/*
 * Copies fields declared on the source's own class into target by reflection and skips null
 * values, so the target keeps its existing values there. Inherited fields are not visited. A field
 * that fails to copy is logged, and the other fields are still copied.
 */
package com.syvavia.util

import java.lang.reflect.Field

object Fields {

    fun copyNonNullValues(source: Any, target: Any) {
        for (field in source.javaClass.declaredFields)
            grantAccessAndCopyNonNullValue(field, source, target)
    }

    private fun grantAccessAndCopyNonNullValue(field: Field, source: Any, target: Any) {
        val accessible = field.isAccessible
        field.isAccessible = true
        copyNonNullFieldValue(field, source, target)
        // Restores the accessibility flag the field had before the copy.
        field.isAccessible = accessible
    }

    private fun copyNonNullFieldValue(field: Field, source: Any, target: Any) {
        try {
            field[source]?.let { field[target] = it }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
}
