/*
 * Gson target whose notifications key holds a nullable list of NotificationsItem.
 */
package com.syvavia.unlock.model.reponse

import com.google.gson.annotations.SerializedName

data class UnreadNotificationsResponse(

	@SerializedName("notifications")
	val notifications: List<NotificationsItem>? = null
)
