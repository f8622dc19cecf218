/*
 * Syncs the latest session through the repository, returning its Completable directly with no
 * added steps or error handling.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Completable
import javax.inject.Inject

class CheckIOLastActionSync @Inject constructor(private val repository: CheckIORepository) {

    fun execute(): Completable {
        return repository.syncLatestSession()
    }

}
