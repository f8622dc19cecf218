/*
 * Passes the group, message, URL and params straight to the repository to join a conference and
 * returns its ConferenceData as a Single.
 */
package com.syvavia.domain.group

import com.syvavia.Models.ConferenceData
import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Single
import javax.inject.Inject

class JoinConferenceUC @Inject constructor(private val repository: GroupRepository) {
    fun execute(
        groupId: String, messageId: String, url: String, params: String
    ): Single<ConferenceData> = repository.joinConference(groupId, messageId, url, params)
}
