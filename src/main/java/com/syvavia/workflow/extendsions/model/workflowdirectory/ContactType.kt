/*
 * Contact kinds with their lowercase wire values, plus EMPTY_TYPE as the fallback.
 */
package com.syvavia.workflow.extendsions.model.workflowdirectory

import java.util.Locale

enum class ContactType(var value: String) {
    USER("user"),
    GROUP("group"),
    EMPTY_TYPE("none_type");

    companion object {
        fun tranValueOf(value: String): ContactType {
            var type = EMPTY_TYPE
            for (t in values()) {
                // Input is lowercased with the default locale first, so USER maps to USER and an
                // unknown admin falls through to EMPTY_TYPE.
                if (t.value == value.lowercase(Locale.getDefault())) {
                    type = t
                    break
                }
            }
            return type
        }
    }
}
