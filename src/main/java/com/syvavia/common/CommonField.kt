/*
 * Enumerates the shared entity fields, each with its stored name.
 */
package com.syvavia.common

import com.syvavia.common.api.EntityField

internal enum class CommonField(override val fieldName: String) : EntityField {
  Id("_id"),
  Data("data")
}
