/*
 * Reads and writes paging tokens in a table named by tableName, building the raw SQL by hand.
 * condition turns a primary-key map into a where clause, queryToken runs it through Room, and
 * insertToken writes tokens back. Lookups pick the row with the lowest or highest pageNumber for
 * those keys, and the delete prunes pages past the last valid one.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.syvavia.ekosdk.internal.data.model.EkoQueryToken

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

@Dao
interface AmityPagingTokenDao<QUERY_TOKEN : EkoQueryToken> {

    /**
     * Implementations return the token table name, which is inserted unquoted into every query
     * below.
     */
    fun tableName(): String

    @RawQuery
    fun queryToken(query: SimpleSQLiteQuery): Maybe<QUERY_TOKEN>

    /**
     * REPLACE overwrites any stored row whose key conflicts with the inserted token.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertToken(token: QUERY_TOKEN): Completable

    /**
     * Returns first query token from db for paging queries
     *
     * `select * from <paging_token> where <primary_key = value>* order by pageNumber asc limit 1`
     */
    fun getFirstQueryToken(primaryKeys: Map<String, Any?>): Maybe<QUERY_TOKEN> {
        val query = "select * from ${tableName()} where ${primaryKeys.condition()} order by pageNumber asc limit 1"
        // The Maybe also completes empty when the lowest page's token has no previous value, not
        // only when no row matches.
        return queryToken(SimpleSQLiteQuery(query)).filter { it.previous != null }
    }

    /**
     * Returns last query token from db for paging queries (e.g. highest page number)
     *
     * `select * from <paging_token> where <primary_key = value>* order by pageNumber desc limit 1`
     */
    fun getLastQueryToken(primaryKeys: Map<String, Any?>): Maybe<QUERY_TOKEN> {
        val query = "select * from ${tableName()} where ${primaryKeys.condition()} order by pageNumber desc limit 1"
        // The Maybe is empty when the highest page's token has no next value, so any result it
        // emits carries a next token.
        return queryToken(SimpleSQLiteQuery(query)).filter { it.next != null }
    }

    @Deprecated("for backward compat only!")
    fun getQueryTokenByPageNumber(primaryKeys: Map<String, Any?>, pageNumber: Int): Maybe<QUERY_TOKEN> {
        val query = "select * from ${tableName()} where ${primaryKeys.condition()} and pageNumber = $pageNumber limit 1"
        return queryToken(SimpleSQLiteQuery(query))
    }

    fun deleteObsoleteQueryToken(primaryKeys: Map<String, Any?>, lastValidPage: Int) {
        val query = "delete from ${tableName()} where ${primaryKeys.condition()} and pageNumber > $lastValidPage"
        // The delete runs through the raw query method on the io scheduler and is not awaited, so
        // this call returns before any rows are removed. With lastValidPage 3, pages 4 and up are
        // deleted.
        queryToken(SimpleSQLiteQuery(query))
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * Example: mapOf("communityId" to "c'1", "isDeleted" to true, "page" to 2) yields communityId
     * = 'c''1' and isDeleted = '1' and page = 2, in map iteration order. Any other value, null
     * included, is written with toString.
     */
    private fun Map<String, Any?>.condition(): String {
        return this.map {
            when (val value = it.value) {
                is String -> "${it.key} = '${value.replace("'", "''")}'"
                is Boolean -> "${it.key} = '${if (value) 1 else 0}'"
                else -> "${it.key} = ${it.value}"
            }
        }.joinToString(" and ")
    }
}
