/*
 * Keeps the page tokens and item positions of page-keyed queries in two tables, every row scoped
 * by a hash of the query's parameters and a nonce. Inserts overwrite on a key clash, the
 * delete-after methods cut off a tail, the clear methods drop a whole query, and each read is a
 * Maybe that completes empty when no row matches.
 */
package co.elvivik.rxremotemediator

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Stores the page tokens and item ids of page-keyed queries. The overloads that take the query's
 * parameters hash them and call the ones that take the hash.
 */
@Dao
interface AmityQueryTokenDao {

    /**
     * A token with the same hash, nonce and pageNumber as a stored one replaces it, so refetching
     * a page renews its next and previous tokens.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertToken(token: AmityQueryToken): Completable

    /**
     * An id at an already stored hash, nonce and position replaces the old one; rows at other
     * positions are left as they are.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPagingIds(pagingIds: List<AmityPagingId>): Completable

    /**
     * Strictly after: position 9999 keeps positions up to 9999 and deletes 10000 on.
     */
    @Query("delete from amity_paging_id where position > :position and hash = :hash and nonce = :nonce")
    fun deleteAfterPosition(position: Int, hash: Int, nonce: Int): Completable

    fun deleteAfterPosition(position: Int, queryParameters: Map<String, Any>, nonce: Int): Completable =
        deleteAfterPosition(position, queryParameters.queryHash(), nonce)

    /**
     * Strictly after: pageNumber 0 keeps page 0 and deletes pages 1 on.
     */
    @Query("delete from amity_query_token where pageNumber > :pageNumber and hash = :hash and nonce = :nonce")
    fun deleteAfterPageNumber(pageNumber: Int, hash: Int, nonce: Int): Completable

    fun deleteAfterPageNumber(pageNumber: Int, queryParameters: Map<String, Any>, nonce: Int): Completable =
        deleteAfterPageNumber(pageNumber, queryParameters.queryHash(), nonce)

    @Query("delete from amity_paging_id where hash = :hash and nonce = :nonce")
    fun clearPagingIds(hash: Int, nonce: Int): Completable

    fun clearPagingIds(queryParameters: Map<String, Any>, nonce: Int): Completable =
        clearPagingIds(queryParameters.queryHash(), nonce)

    @Query("delete from amity_query_token where hash = :hash and nonce = :nonce")
    fun clearQueryToken(hash: Int, nonce: Int): Completable

    fun clearQueryToken(queryParameters: Map<String, Any>, nonce: Int): Completable =
        clearQueryToken(queryParameters.queryHash(), nonce)

    /**
     * The lowest stored pageNumber of the query.
     */
    @Query("select * from amity_query_token where hash = :hash and nonce = :nonce order by pageNumber asc limit 1")
    fun getFirstQueryToken(hash: Int, nonce: Int): Maybe<AmityQueryToken>

    fun getFirstQueryToken(queryParameters: Map<String, Any>, nonce: Int): Maybe<AmityQueryToken> =
        getFirstQueryToken(queryParameters.queryHash(), nonce)

    /**
     * The highest stored pageNumber, the page an append continues from.
     */
    @Query("select * from amity_query_token where hash = :hash and nonce = :nonce order by pageNumber desc limit 1")
    fun getLastQueryToken(hash: Int, nonce: Int): Maybe<AmityQueryToken>

    fun getLastQueryToken(queryParameters: Map<String, Any>, nonce: Int): Maybe<AmityQueryToken> =
        getLastQueryToken(queryParameters.queryHash(), nonce)

    /**
     * pageNumber, hash and nonce form the table's key, so at most one row can match.
     */
    @Query("select * from amity_query_token where pageNumber = :pageNumber and hash = :hash and nonce = :nonce limit 1")
    fun getTokenByPageNumber(pageNumber: Int, hash: Int, nonce: Int): Maybe<AmityQueryToken>

    /**
     * The token that loads the page after [pageNumber]; empty when that page is unknown or the
     * last one.
     */
    fun getTokenByPageNumber(pageNumber: Int, queryParameters: Map<String, Any>, nonce: Int): Maybe<String> =
        getTokenByPageNumber(pageNumber, queryParameters.queryHash(), nonce).filter { it.next != null }.map { it.next!! }
}
