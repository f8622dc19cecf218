/*
 * Marks the user as visited by calling the repository and returning its Completable with no added
 * logic.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Completable
import javax.inject.Inject

class CheckIOMarkAsVisited @Inject constructor(private val repository: CheckIORepository) {

    fun execute(): Completable = repository.markAsVisitedUser()

}
