/*
 * On logout, clears every table of the workflow database on an IO thread without waiting for it; a
 * null context or null database does nothing.
 */
package com.syvavia.workflow.domain

import android.content.Context
import com.syvavia.workflow.model.db.WorkflowDatabase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class WorkflowLogoutHandler(private val context: Context?) {
    fun logout() {
        if (context != null) {
            Completable.fromAction {
                val db = context.let {
                    WorkflowDatabase.get(it)
                }
                db?.clearAllTables() // clean all cache data
            }.subscribeOn(Schedulers.io()).subscribe()
        }
    }
}
