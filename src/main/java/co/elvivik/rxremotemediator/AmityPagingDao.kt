package co.elvivik.rxremotemediator

import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * A DAO that pages the rows of one table in the order in which a [PageKeyedRxRemoteMediator]
 * stored their ids for the same query parameters and query code.
 */
interface AmityPagingDao<ENTITY : Any> {

    enum class Order { ASC, DESC }

    fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, ENTITY>

    /**
     * Selects the rows of [tableName] whose [primaryKeyColumnName] is among the ids stored for
     * [queryParameters] and [queryCode], ordered by their stored position. [additionalPrimaryKeys]
     * are columns that the rows must match too (the rest of a composite key).
     */
    fun generateSqlQuery(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any> = emptyMap(),
        queryParameters: Map<String, Any>,
        queryCode: Int,
        order: Order = Order.ASC
    ): SimpleSQLiteQuery {
        val args = mutableListOf<Any>(queryParameters.queryHash(), queryCode)
        val keys = StringBuilder()
        additionalPrimaryKeys.forEach { (column, value) ->
            keys.append(" and `$tableName`.`$column` = ?")
            args.add(if (value is Boolean) (if (value) 1 else 0) else value)
        }
        val sql = "select `$tableName`.* from `$tableName` inner join amity_paging_id" +
                " on `$tableName`.`$primaryKeyColumnName` = amity_paging_id.id" +
                " where amity_paging_id.hash = ? and amity_paging_id.nonce = ?$keys" +
                " order by amity_paging_id.position ${order.name}"
        return SimpleSQLiteQuery(sql, args.toTypedArray())
    }
}
