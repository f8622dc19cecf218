/*
 * Streams the last-action entity from the repository; the fully qualified return type avoids a
 * clash with this class's own name.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Flowable
import javax.inject.Inject

class CheckIOLastAction @Inject constructor(private val repository: CheckIORepository) {

    fun execute(): Flowable<com.syvavia.checkin.repository.local.entity.CheckIOLastAction> = repository.lastAction()

}
