/*
 * Looks up one group's settings for legacy callers by blocking the calling thread until the
 * repository lookup finishes. If the lookup fails, it returns the GROUP_SETTINGS_NOT_FOUND
 * placeholder rather than throwing.
 */
package com.syvavia.domain.group.single

import com.syvavia.Models.Group
import com.syvavia.Models.GroupSettingsDB
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.realm.GroupSettingsDBSingleGetter
import javax.inject.Inject

/**
 * @see UserCopyUC
 */
@Deprecated("Supports old/deprecated requests. For new features use UserCopyUC instead")
class GroupSettingsObjectUC
@Inject constructor(
    private val repository: GroupRepository
) {
    fun execute(request: GroupSettingsDBSingleGetter): GroupSettingsDB =
        repository.single(request).onErrorReturnItem(Group.GROUP_SETTINGS_NOT_FOUND).blockingGet()
}
