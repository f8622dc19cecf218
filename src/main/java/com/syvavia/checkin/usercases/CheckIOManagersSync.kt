/*
 * Syncs managers through the repository, always passing 0 and emitting the Int it returns.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Single
import javax.inject.Inject

class CheckIOManagersSync @Inject constructor(private val repository: CheckIORepository) {

    fun execute(): Single<Int> = repository.syncManagers(0)

}
