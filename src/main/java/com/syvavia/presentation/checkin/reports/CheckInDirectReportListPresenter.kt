/*
 * Connects the direct-report list screen to three injected use cases. On each resume it subscribes
 * to report-user updates and passes every emitted list to view.setDirectReportList. On request it
 * deletes one contact and tells the view whether that worked. Work runs on the io scheduler,
 * results arrive on the Android main thread, and each stream is bound to view.getProvider()
 * through untilLifecycleEnd.
 */
package com.syvavia.presentation.checkin.reports

import com.syvavia.checkin.usercases.CheckIODirectReportSync
import com.syvavia.checkin.usercases.CheckIODirectReportUserDelete
import com.syvavia.checkin.usercases.CheckIODirectReportUsersOnUpdate
import com.syvavia.contacts.model.Contact
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CheckInDirectReportListPresenter(
    val view: CheckInDirectReportListContract.View,
    private val domain: Domain
) : CheckInDirectReportListContract.Presenter {

    /**
     * Holds the current updates subscription so a later resume can dispose it; it is null until
     * the first resume.
     */
    private var reportUsersUpdateDisposable: Disposable? = null

    /**
     * Runs on every resume; the previous subscription is disposed before a new one is made, and
     * untilLifecycleEnd ties each one to view.provider.
     */
    override fun onViewResumed() {
        subscribeToReportUsersUpdate()
    }

    private fun subscribeToReportUsersUpdate() {
        // Without this dispose, each resume would add another live subscription, and the view
        // would get every list once per subscriber until the lifecycle ends.
        reportUsersUpdateDisposable?.dispose()
        reportUsersUpdateDisposable = domain.reportUsersOnUpdate.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.getProvider())
            .subscribe(view::setDirectReportList, ErrorConsumer())
    }

    private fun subscribeToReportUsersSync() {
    }

    override fun deleteDirectReport(contact: Contact) {
        // The use case is keyed by contact._id, and the same contact object is handed to whichever
        // view callback runs; the error lambda drops the throwable, so the view gets no error
        // detail.
        domain.reportUserDelete.execute(contact._id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.getProvider())
            .allowInComplete()
            .subscribe(
                { view.onUserDeleted(contact) },
                { view.onDeletionFailed(contact) })
    }

    class Domain @Inject constructor(
        val reportUsersOnUpdate: CheckIODirectReportUsersOnUpdate,
        val reportUsersSync: CheckIODirectReportSync,
        val reportUserDelete: CheckIODirectReportUserDelete
    )

}
