/*
 * Looks up one group for legacy callers by blocking the calling thread until the repository lookup
 * finishes. If the lookup fails, it returns the GROUP_NOT_FOUND placeholder instead of throwing.
 */
package com.syvavia.domain.group.single

import com.syvavia.Models.Group
import com.syvavia.Models.GroupDB
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.realm.GroupDBSingleGetter
import javax.inject.Inject

/**
 * @see UserCopyUC
 */
@Deprecated("Supports old/deprecated requests. For new features use UserCopyUC instead")
class GroupObjectUC
@Inject constructor(
    private val repository: GroupRepository
) {
    fun execute(request: GroupDBSingleGetter): GroupDB =
        repository.single(request).onErrorReturnItem(Group.GROUP_NOT_FOUND).blockingGet()
}
