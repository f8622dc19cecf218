/*
 * Exposes the group repository's sync as a use case, passing type names and integer options
 * through unchanged.
 */
package com.syvavia.domain.group.multi

import com.syvavia.data.group.repository.GroupRepository
import io.reactivex.Completable
import javax.inject.Inject

class GroupsSyncUC @Inject constructor(private val repository: GroupRepository) {
    fun execute(types: Array<String>, options: Map<String, Int>) : Completable {
        return repository.sync(types, options)
    }
}
