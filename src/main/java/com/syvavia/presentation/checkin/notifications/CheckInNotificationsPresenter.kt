/*
 * Connects the check-in notifications view to three domain use cases through RxJava. One stream
 * pushes each notification update to the view, and a second runs a sync and then marks
 * notifications as read. Both streams do their work on the io scheduler and deliver results on the
 * Android main thread. Both are bound to the view's lifecycle provider, and their errors go to
 * ErrorConsumer.
 */
package com.syvavia.presentation.checkin.notifications

import com.syvavia.checkin.usercases.CheckIONotificationsMarkRead
import com.syvavia.checkin.usercases.CheckIONotificationsOnUpdate
import com.syvavia.checkin.usercases.CheckIONotificationsSync
import com.syvavia.common.rx.NoAction
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CheckInNotificationsPresenter constructor(
    private val view: CheckInNotificationsContract.View,
    private val domain: Domain
) : CheckInNotificationsContract.Presenter {

    /**
     * The update stream and the sync both receive this same cap.
     */
    private val limit = 50

    override fun subscribeToNotificationsOnUpdate() {
        // Each emission is passed whole to onNotificationsChanged. Every call to this method adds
        // a new, independent subscription.
        this.domain.notificationsOnUpdate.execute(this.limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .subscribe({ view.onNotificationsChanged(it) }, ErrorConsumer())
    }

    override fun subscribeToNotificationsSync() {
        // With andThen, mark-as-read starts only after the sync completes. If the sync fails,
        // mark-as-read is skipped and the error reaches ErrorConsumer.
        this.domain.notificationsSync.execute(this.limit)
            .andThen(this.domain.notificationsMarkAsRead.execute())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .allowInComplete()
            .subscribe(NoAction(), ErrorConsumer())
    }

    /**
     * Groups the three use cases so Dagger can supply them as one constructor argument.
     */
    class Domain @Inject constructor(
        val notificationsOnUpdate: CheckIONotificationsOnUpdate,
        val notificationsSync: CheckIONotificationsSync,
        val notificationsMarkAsRead: CheckIONotificationsMarkRead
    )
}
