/*
 * Searches a group's members by keyword with skip and limit paging. It then turns the repository's
 * JSON response into a list of models by reading the array under the data key and deserializing
 * each element through the shared Gson instance.
 */
package com.syvavia.domain.group

import com.syvavia.common.json.EkoGsonProvider
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.unlock.model.UserGroupModel

import io.reactivex.Single

class SearchMemberInGroupHubUC(private val groupRepository: GroupRepository){

    fun execute(groupId: String, keyword: String, skip: Int, limit: Int): Single<List<UserGroupModel>> {

        return groupRepository.searchMembersInGroup(groupId, keyword, skip, limit)
            .map {
                val jUserGroupArray = it.optJSONArray(OPT_DATA)

                val list = mutableListOf<UserGroupModel>()
                // Elements are added in array order, and an empty array yields an empty list.
                for (i in 0 until jUserGroupArray.length()) {
                    val jUserGroupModel = jUserGroupArray.getJSONObject(i)

                    val userGroupModel = EkoGsonProvider.get()
                        .fromJson(jUserGroupModel.toString(), UserGroupModel::class.java)

                    list.add(userGroupModel)
                }

                list
            }
    }

    companion object {
        private const val OPT_DATA = "data"
    }
}
