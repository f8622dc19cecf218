/*
 * Immutable profile entry that pairs a field type with a title, value, action and editable flag,
 * all defaulting to empty or false.
 */
package com.syvavia.domain.user

data class ProfileInfo(val type : ProfileInfoField.Type, val title: String = "", val value : String = "", val action : String = "",
                       val isEditable: Boolean = false)
