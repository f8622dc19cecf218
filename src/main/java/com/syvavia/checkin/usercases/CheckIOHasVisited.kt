/*
 * Emits the repository's Boolean for whether the user has visited, adding no logic of its own.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Single
import javax.inject.Inject

class CheckIOHasVisited @Inject constructor(private val repository: CheckIORepository) {

    fun execute(): Single<Boolean> = repository.hasUserVisited()

}
