/*
 * Clears all local database tables when the returned Completable runs; if the service is not a
 * RoomDatabase, it completes without clearing anything.
 */
package com.syvavia.checkin.usercases

import androidx.room.RoomDatabase
import com.syvavia.checkin.repository.local.core.CheckIODatabaseService
import io.reactivex.Completable
import javax.inject.Inject

class CheckIOClearData @Inject constructor(private val dbService: CheckIODatabaseService) {

    fun execute(): Completable {
        return Completable.fromAction { (dbService as? RoomDatabase)?.clearAllTables() }
    }

}
