/*
 * Finds the other participant of a direct chat group: emits LOADING, then a result for each member
 * list the repository emits, naming the member whose id differs from the current user's stored id.
 */
package com.syvavia.domain.group.settings.getdirectchatuser

import com.syvavia.Models.GroupUserDB
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.domain.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class GetDirectChatUserUseCase @Inject constructor(val groupRepository: GroupRepository) : UseCase<GetDirectChatUserUseCaseRequest, GetDirectChatUserUseCaseResult> {
    enum class Status {
        LOADING, DATA_FOUND, NO_DATA_FOUND
    }

    override fun execute(request: GetDirectChatUserUseCaseRequest): Flowable<GetDirectChatUserUseCaseResult> {
        return Flowable.just(GetDirectChatUserUseCaseResult(Status.LOADING))
                .concatWith(getDirectChatUser(request.groupId))
    }

    private fun getDirectChatUser(groupId: String): Flowable<GetDirectChatUserUseCaseResult> {
        return groupRepository.getDirectChatMembers(groupId)
                .onErrorReturn { mutableListOf() }
                .map { userList -> mapResult(userList) }
    }

    // Picks the chat member that is not the current user.
    private fun mapResult(userList: List<GroupUserDB>): GetDirectChatUserUseCaseResult {
        var status = Status.NO_DATA_FOUND
        var user: GroupUserDB? = null
        // The loop never breaks, so the last member not matching the current user id wins; for
        // [me, A, B] the result is DATA_FOUND with B, and for [] or [me] it stays NO_DATA_FOUND
        // with a null user.
        for (groupUserDB in userList) {
            if (!groupUserDB.get_id().equals(EkoSharedPreferencesSingleWrapper.myUserId())) {
                status = Status.DATA_FOUND
                user = groupUserDB
            }
        }
        return GetDirectChatUserUseCaseResult(status).apply { this.user = user }
    }
}
