/*
 * Passes managers to the repository's setManagers, converting the Set to a List; because the input
 * is a Set, equal managers reach the repository only once.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.entity.CheckIOManager
import io.reactivex.Completable
import javax.inject.Inject

class CheckIOManagersUpdate @Inject constructor(private val repository: CheckIORepository) {

    fun execute(managers: Set<CheckIOManager>): Completable = repository.setManagers(managers.toList())

}
