/*
 * Exposes the repository's Flowable of manager lists, which may emit more than one list, unlike
 * the one-shot check in CheckIOHasManager.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.entity.CheckIOManager
import io.reactivex.Flowable
import javax.inject.Inject

class CheckIOManagersOnUpdate @Inject constructor(private val repository: CheckIORepository) {

    fun execute(): Flowable<List<CheckIOManager>> = repository.managersOnUpdate()

}
