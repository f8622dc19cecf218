/*
 * Deletes one manager by id, forwarding the id to the repository and returning its Completable
 * unchanged.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Completable
import javax.inject.Inject

class CheckIOManagerDelete @Inject constructor(private val repository: CheckIORepository) {

    fun execute(managerId: String): Completable = repository.deleteManager(managerId)

}
