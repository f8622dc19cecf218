/*
 * Picks the screen that follows the intro; the enum has only one value, so execute always emits
 * Dashboard.
 */
package com.syvavia.checkin.usercases

import io.reactivex.Single
import javax.inject.Inject

class CheckIOIntroNextScreen @Inject constructor(private val hasVisited: CheckIOHasVisited,
                                                          private val hasManager: CheckIOHasManager) {

    enum class NextScreen {
        Dashboard
    }

    fun execute(): Single<NextScreen> = Single.just(NextScreen.Dashboard)

}
