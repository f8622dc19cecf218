package com.syvavia.checkin.repository.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.checkin.entity.CheckIOActor.NameSettings

@Entity
data class CheckIOManager(
        @PrimaryKey
        override var _id: String = "no_id",
        var email: String? = null,
        var nid: String = "",
        var username: String = "",
        var firstname: String = "",
        var lastname: String = "",
        var position: String = "",
        var avatar: String = ""
) : CheckIOUniqueEntity {

    fun fullName(contactNameSettings: NameSettings): String {
        // Falls back only when both firstname and lastname are empty. A blank firstname with
        // lastname "Lee" yields "Lee", because trim drops the leading space.
        return if (firstname to lastname == "" to "") fallbackName(contactNameSettings)
        else "$firstname $lastname".trim()
    }

    /**
     * A restricted viewer of someone else gets null here, so the elvis below yields
     * fallbackName rather than the email.
     */
    private fun displayEmail(contactNameSettings: NameSettings) = when {
        _id == contactNameSettings.userId || !contactNameSettings.isMailRestricted -> email
        else -> null
    }

    private fun fallbackName(contactNameSettings: NameSettings) = displayEmail(contactNameSettings)
            ?: contactNameSettings.fallbackName
}
