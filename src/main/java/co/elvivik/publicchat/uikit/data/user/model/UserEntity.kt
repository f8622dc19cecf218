package co.elvivik.publicchat.uikit.data.user.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.elvivik.publicchat.uikit.data.base.model.AmityEntity
import com.google.gson.annotations.SerializedName

/**
 * A user of the chat kit's own account server, stored in the user table under its server id.
 */
@Entity(tableName = "user")
open class UserEntity : AmityEntity() {

    @PrimaryKey
    @ColumnInfo(name = "userId")
    @SerializedName("_id")
    var _id: String = ""

    var firstname: String? = null
    var lastname: String? = null
    var username: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var birthdate: String? = null
    var displayName: String? = null
    var description: String? = null
    var avatarUrl: String? = null
}
