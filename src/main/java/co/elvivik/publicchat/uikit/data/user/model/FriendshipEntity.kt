/*
 * Describes a friendship record stored in the amity_friend_request table and parsed from JSON by
 * Gson.
 */
package co.elvivik.publicchat.uikit.data.user.model

import android.annotation.SuppressLint
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.elvivik.publicchat.uikit.data.base.model.AmityEntity
import com.google.gson.annotations.SerializedName
import java.util.UUID

@SuppressLint("ParcelCreator")
@Entity(
    tableName = "amity_friend_request"
)
/**
 * Each instance gets a random UUID as _id unless one is passed in. Gson maps _id from the "_id"
 * key.
 */
data class FriendshipEntity (
    @PrimaryKey @SerializedName("_id") var _id: String = UUID.randomUUID().toString(),
    var userId: String,
): AmityEntity() {

    var requesterId: String? = null
    var responderId: String? = null
    /**
     * Status stays Unknown until it is set from stored or received data.
     */
    var status : Status = Status.Unknown

}
