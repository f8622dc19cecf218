/*
 * Answers the view's unread-notification question using the single use case held in Domain, and
 * delivers the result back through the view.
 */
package com.syvavia.presentation.checkin.parent

import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CheckInParentPresenter constructor(
    private val view: CheckInParentContract.View,
    private val domain: Domain
) : CheckInParentContract.Presenter {

    /**
     * Reads the stored notifications off the main thread and hands the answer to the view on it.
     */
    override fun checkUnreadNotification() {
        // Errors go only to ErrorConsumer, so on failure the view is not called and the marker
        // keeps its last state. The subscription ends with the fragment's lifecycle.
        domain.hasUnreadNotification.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .subscribe({ view.onUnreadNotificationChanged(it) }, ErrorConsumer())
    }

    class Domain @Inject constructor(
        val hasUnreadNotification: CheckIONotificationsHasUnread
    )
}
