/*
 * On view start, the presenter only tells the view to set up its picker. Domain groups the
 * injected manager-update use case so Dagger can build it.
 */
package com.syvavia.presentation.checkin.manager.picker.activity

import com.syvavia.checkin.usercases.CheckIOManagersOnUpdate
import javax.inject.Inject

class CheckInManagerPickerActivityPresenter(
    val view: CheckInManagerPickerActivityContract.View,
    val domain: Domain
) : CheckInManagerPickerActivityContract.Presenter {

    override fun onViewStarted() {
        view.initPicker()
    }

    class Domain @Inject constructor(
        val managers: CheckIOManagersOnUpdate
    )
}
