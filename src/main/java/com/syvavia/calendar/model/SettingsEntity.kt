/*
 * Room entity for settings; a random UUID becomes the id unless one is given, and Gson names that
 * field unique_id.
 */
package com.syvavia.calendar.model

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Entity
data class SettingsEntity(
        @SerializedName("unique_id")
        override var id: String = UUID.randomUUID().toString(),
        var isGoogleSyncEnabled: Boolean = false,
        var email: String? = null
) : CalendarEntity(
        id = id,
)
