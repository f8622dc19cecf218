/*
 * Groups typed default constants: -1 for every numeric kind except ZERO, both boolean values, and
 * fixed strings for the null text, empty text, an id and a URL.
 */
package com.syvavia.common

internal interface Variable {
  object Value {
    const val NULL = "null"
    const val EMPTY = ""
    const val ZERO: Int = 0
    const val INT: Int = -1
    const val LONG: Long = -1
    const val FLOAT: Float = -1F
    const val DOUBLE: Double = -1.0
    const val BOOLEAN: Boolean = false
    const val TRUE: Boolean = true
    const val ID: String = "this_entity_has_no_id"
    const val HTTP: String = "http://placeholder"
  }
}
