/*
 * Picker options: self-check, multiple selection, a selection cap (unbounded by default) and page
 * size.
 */
package com.syvavia.presentation.userpicker

data class UserPickerSettings(
        val canCheckMyself: Boolean = true,
        val multipleSelection: Boolean = false,
        val maxSelectedUsersLimit: Int = Integer.MAX_VALUE,
        val itemsPerPage: Int = 25)
