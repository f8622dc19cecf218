/*
 * Syncs a user's logs using a caller-built parameter map passed unchanged to the repository,
 * emitting the CheckIOLogsPageToken the repository returns.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.entity.CheckIOLogsPageToken
import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Single
import javax.inject.Inject

class CheckIOLogsSync @Inject constructor(private val repository: CheckIORepository) {

    fun execute(userId: String, params: Map<String, Any>): Single<CheckIOLogsPageToken> =
            repository.syncLogs(userId, params)

}
