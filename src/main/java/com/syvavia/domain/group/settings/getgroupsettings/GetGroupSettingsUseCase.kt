/*
 * Reports a group settings lookup as a stream of results: LOADING first, then one result for each
 * list the repository emits. A list counts as found only when it is non-empty and its first
 * element is not GroupSettings.PROXY, and only then is that first element attached to the result.
 */
package com.syvavia.domain.group.settings.getgroupsettings

import com.syvavia.Models.GroupSettings
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.domain.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class GetGroupSettingsUseCase @Inject
constructor(val groupRepository: GroupRepository) :
        UseCase<GetGroupSettingsUseCaseRequest, GetGroupSettingsUseCaseResult> {

    enum class Status {
        LOADING,
        FOUND_DATA,
        NO_DATA_FOUND
    }

    override fun execute(request: GetGroupSettingsUseCaseRequest): Flowable<GetGroupSettingsUseCaseResult> {
        return Flowable.just(GetGroupSettingsUseCaseResult(Status.LOADING))
                .concatWith(groupRepository.getGroupSettings(request.groupId)
                        // a failed lookup is reported the same way as missing settings
                        .onErrorReturn { mutableListOf() }
                        .map {
                            // An empty list or a PROXY first element gives NO_DATA_FOUND, with
                            // groupSettingsDB left null.
                            if (it.isNotEmpty() && it.first() != GroupSettings.PROXY)
                                GetGroupSettingsUseCaseResult(Status.FOUND_DATA).apply { groupSettingsDB = it.first() }
                            else
                                GetGroupSettingsUseCaseResult(Status.NO_DATA_FOUND)
                        })
    }
}
