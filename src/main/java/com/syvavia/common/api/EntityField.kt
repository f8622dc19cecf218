/*
 * Contract for a value that exposes a string field name.
 */
package com.syvavia.common.api

interface EntityField {
    val fieldName: String
}
