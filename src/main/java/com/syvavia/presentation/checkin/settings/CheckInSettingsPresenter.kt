/*
 * Loads check-in settings items when the presenter starts and pushes them to the view; the use
 * case runs on the IO scheduler while view updates happen on the Android main thread.
 */
package com.syvavia.presentation.checkin.settings

import com.syvavia.checkin.usercases.CheckIOManagersOnUpdate
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CheckInSettingsPresenter(
    val view : CheckInSettingsContract.View,
    val domain: Domain,
) : CheckInSettingsContract.Presenter {

    class Domain @Inject constructor(
        val managers: CheckIOManagersOnUpdate
    )

    override fun onStart() {
        /**
         * Emissions are tied to view.provider through untilLifecycleEnd, and each emission is
         * passed whole to addSettingsItem. Errors go to ErrorConsumer, so RxJava never reports a
         * missing error handler.
         */
        domain.managers.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .subscribe (  { items ->
                view.addSettingsItem(items)
            }, ErrorConsumer())
    }
}
