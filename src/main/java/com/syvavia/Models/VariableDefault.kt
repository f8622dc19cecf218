/*
 * Holds one shared constant for an empty-string default.
 */
package com.syvavia.Models

object VariableDefault {
    const val EMPTY = ""
}
