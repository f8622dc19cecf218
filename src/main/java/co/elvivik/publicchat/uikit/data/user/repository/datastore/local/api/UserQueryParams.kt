/*
 * Entity storing paging state per user and friendship status, adding requester and responder IDs
 * to the inherited position and end-of-pagination flag.
 */
package co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api

import androidx.room.ColumnInfo
import androidx.room.Entity

import co.elvivik.publicchat.uikit.data.user.model.Status

/**
 * Composite key: one row per position within each userId and status pair.
 */
@Entity(
    tableName = USER_QUERY_PARAMS_TABLE_NAME,
    primaryKeys = ["userId", "status", "position"],
)
class UserQueryParams(
    position: Int,
    endOfPaginationReached: Boolean,
    @ColumnInfo(name = "userId")
    var userId: String,
    @ColumnInfo(name = "status")
    var status: Status
) : AmityQueryParams(position, endOfPaginationReached) {
    /**
     * Not a constructor parameter, so it is set after construction or stays empty.
     */
    @ColumnInfo(name = "responder_id", defaultValue = "")
    var responderId: String = ""
    @ColumnInfo(name = "requester_id", defaultValue = "")
    var requesterId: String = ""
}
