/*
 * Room entity base that keys rows by a page position and records whether pagination has finished.
 */
package co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    primaryKeys = ["position"],
)
open class AmityQueryParams(
    @ColumnInfo(name = "position")
    var position: Int,
    @ColumnInfo(name = "end_of_pagination_reached")
    var endOfPaginationReached: Boolean,
)
