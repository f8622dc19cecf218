/*
 * One settings row: its two texts and the activity class a tap opens.
 */
package com.syvavia.presentation.checkin.settings

data class CheckInSettingsItem(val title: String, val subtitle: String, val clazz: Class<*>)
