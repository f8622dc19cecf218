package com.elvivik.socialcloud.uikit.common.model

/** One row of a bottom sheet menu; an alert item (delete, leave...) shows in the alert colour. */
data class AmityMenuItem(val title: String, val isAlertItem: Boolean = false)
