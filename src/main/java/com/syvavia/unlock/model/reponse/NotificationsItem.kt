/*
 * Describes one notification as Gson maps it from JSON, tying each key to a field, with the key
 * _id landing in id; the strings are nullable.
 */
package com.syvavia.unlock.model.reponse

import com.google.gson.annotations.SerializedName

data class NotificationsItem(

 @SerializedName("threadId")
 val threadId: String? = null,

 @SerializedName("role")
 val role: String? = null,

 @SerializedName("groupId")
 val groupId: String? = null,

 @SerializedName("name")
 val name: String? = null,

 @SerializedName("isPoster")
 val isPoster: Boolean = false,

 @SerializedName("_id")
 val id: String? = null,

 @SerializedName("userId")
 val userId: String? = null
)
