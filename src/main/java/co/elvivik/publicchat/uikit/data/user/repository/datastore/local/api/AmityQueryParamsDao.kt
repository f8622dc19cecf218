/*
 * Generic DAO for page-tracking rows. Inserts overwrite rows with the same primary key, and
 * deleteParamsAfterIndex removes rows past a position within one key set. The delete builds raw
 * SQL from a table name and a key map, and runs it on a writable database only when the returned
 * Completable is subscribed.
 */
package co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api

import android.content.Context

import androidx.room.Insert
import androidx.room.OnConflictStrategy

import co.elvivik.publicchat.uikit.data.base.repository.datastore.local.AmityDatabase

import io.reactivex.Completable

interface AmityQueryParamsDao<PARAMS : AmityQueryParams> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertParams(vararg paramsList: PARAMS): Completable

    /**
     * Example: tableName "t", keys {userId="o'k", hidden=true}, index 2 gives "delete from t where
     * userId = 'o''k' and hidden = '1' and position > 2", so rows at positions 0 to 2 are kept.
     */
    fun deleteParamsAfterIndex(
        context: Context,
        tableName: String,
        primaryKeys: Map<String, Any?>,
        index: Int
    ): Completable {
        // Errors thrown by execSQL reach the subscriber through onError instead of being thrown to
        // the caller.
        return Completable.fromAction {
            val database = AmityDatabase(context).openHelper.writableDatabase
            database.execSQL(
                String.format(
                    "delete from %s where %s and position > %s",
                    tableName,
                    applyPrimaryKeysConditions(primaryKeys),
                    index
                )
            )
        }
    }

    // Joins the key/value pairs into an SQL condition; strings are quoted, booleans written as 0/1
    private fun applyPrimaryKeysConditions(primaryKeys: Map<String, Any?>): String {
        return primaryKeys.entries.map {
            // Values other than strings and booleans, including enums and null, are written
            // through their string form without quotes.
            when (it.value) {
                is String -> String.format("%s = '%s'", it.key, (it.value as String).replace("'", "''"))
                is Boolean -> String.format("%s = '%s'", it.key, if (it.value == true) 1 else 0)
                else -> String.format("%s = %s", it.key, it.value)
            }
        }.joinToString(" and ")
    }
}
