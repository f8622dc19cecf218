/*
 * Room row holding one login's tokens, API key and user id; the default key "auth_id" gives every
 * default-built entity the same primary key.
 */
package co.elvivik.publicchat.uikit.data.auth.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.elvivik.publicchat.uikit.data.base.model.AmityEntity

@Entity
data class AuthEntity(@PrimaryKey val _id: String = "auth_id"): AmityEntity() {

    /**
     * Each lateinit field throws if read before it is set.
     */
    lateinit var apiKey: String
    lateinit var idToken: String
    lateinit var accessToken: String
    lateinit var authToken: String

    @ColumnInfo(name = "user_id")
    lateinit var userId: String
}
