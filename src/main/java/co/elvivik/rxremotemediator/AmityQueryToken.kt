package co.elvivik.rxremotemediator

import androidx.room.Entity
import androidx.room.Ignore

/**
 * One stored page of a page-keyed query: the server's next and previous page tokens of page
 * [pageNumber], scoped by [hash] (of the query's parameters) and [nonce] (the query's type code).
 * [params] and [ids] are not stored here: params gives the hash, ids go to amity_paging_id.
 */
@Entity(tableName = "amity_query_token", primaryKeys = ["hash", "nonce", "pageNumber"])
open class AmityQueryToken(
    @Ignore val params: Map<String, Any> = emptyMap(),
    @Ignore val ids: List<String> = emptyList(),
    var next: String? = null,
    var previous: String? = null
) {
    var pageNumber: Int = 0
    var hash: Int = 0
    var nonce: Int = 0
}
