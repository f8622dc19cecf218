/*
 * Streams the groups that match a GroupRequest and emits an empty list first, so observers get a
 * value at once.
 */
package com.syvavia.domain.group

import com.syvavia.Models.GroupDB
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.rx.ErrorConsumer
import io.reactivex.Flowable
import javax.inject.Inject

class GroupsGetUseCase @Inject constructor(private val groupRepository: GroupRepository) {
    /**
     * Errors are passed to ErrorConsumer and then replaced by one final empty list, so the stream
     * never ends in an error.
     */
    fun execute(request: GroupRequest): Flowable<List<GroupDB>> =
        groupRepository
            .get(request)
            .startWith(listOf<GroupDB>())
            .doOnError(ErrorConsumer())
            .onErrorReturn { listOf() }
}
