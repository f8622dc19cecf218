package co.elvivik.rxremotemediator

import androidx.room.Entity

/**
 * The id of one item at [position] in the result of the query given by [hash] and [nonce]; paging
 * queries join it with the item's table and order by position.
 */
@Entity(tableName = "amity_paging_id", primaryKeys = ["hash", "nonce", "position"])
class AmityPagingId(
    var id: String? = null,
    var hash: Int = 0,
    var nonce: Int = 0,
    var position: Int = 0
)

/**
 * The hash under which a query's tokens and ids are stored: from the parameters' text, sorted by
 * key, so that equal parameters give the same hash in every run.
 */
internal fun Map<String, *>.queryHash(): Int = toSortedMap().toString().hashCode()
