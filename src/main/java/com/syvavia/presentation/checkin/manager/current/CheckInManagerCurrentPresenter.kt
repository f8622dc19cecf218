/*
 * Runs the has-manager use case off the main thread and routes the view. True opens the manager
 * list and false opens the not-chosen screen. The result is delivered on the main thread, and the
 * subscription is bound to the view's lifecycle. On error, the base consumer handles the throwable
 * first, and then the view is sent to the not-chosen screen.
 */
package com.syvavia.presentation.checkin.manager.current

import com.syvavia.checkin.usercases.CheckIOHasManager
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CheckInManagerCurrentPresenter(
    val view: CheckInManagerCurrentContract.View,
    val domain: Domain
) : CheckInManagerCurrentContract.Presenter {

    override fun checkForManager() {
        domain.myManager.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.getProvider())
            .allowEmpty()
            .subscribe(this::onManager, SettingsErrorConsumer())
    }

    private fun onManager(hasManager: Boolean) {
        if (hasManager) {
            // go to manager list activity
            view.goToManagerList()
        } else {
            // go to manager not chosen activity
            view.goToManagerNotChosen()
        }
    }

    /**
     * This is an inner class so the error path can reach the presenter's view.
     */
    inner class SettingsErrorConsumer: ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)

            view.goToManagerNotChosen()
        }
    }

    class Domain @Inject constructor(val myManager: CheckIOHasManager)
}
