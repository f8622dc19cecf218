/*
 * One profile info row: field kind, title, value, action label and whether it is selectable.
 */
package com.syvavia.presentation.profile.personalinfo

import com.syvavia.domain.user.ProfileInfoField

data class ProfileInfoItem (
    val type: ProfileInfoField.Type,
    val title: String = "",
    val value: String = "",
    val action: String = "",
    val isSelectable: Boolean = false
)
