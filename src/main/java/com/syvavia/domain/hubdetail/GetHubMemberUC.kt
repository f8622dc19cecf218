/*
 * Streams a group's members from the repository and maps each stored record to a UserGroupModel
 * with its id, avatar, email, names, username and network-admin flag.
 */
package com.syvavia.domain.hubdetail

import com.syvavia.data.hubdetail.repository.datasource.HubDetailRepository
import com.syvavia.unlock.model.UserGroupModel
import io.reactivex.Flowable

class GetHubMemberUC(private val repository: HubDetailRepository) {
    /**
     * Each list the repository emits becomes a new list of the same size and order.
     */
    fun execute(groupId: String): Flowable<List<UserGroupModel>> = repository.getHubMember(groupId)
        .map { hubDBList ->
            hubDBList.map { hubDB ->
                UserGroupModel(
                    hubDB._id,
                    hubDB.avatar,
                    hubDB.email,
                    hubDB.firstname,
                    hubDB.lastname,
                    hubDB.username,
                    hubDB.isNetwork_admin
                )
            }
        }
}
