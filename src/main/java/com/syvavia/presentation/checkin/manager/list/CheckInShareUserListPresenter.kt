/*
 * Presenter for a list of check-in sharing users, which shows either managers or direct-report
 * users depending on the share type passed to init. init starts a paged remote sync and subscribes
 * to a local list stream; each emission of that stream, not the sync result, replaces the view's
 * list. Connection callbacks keep a flag that gates deletions. init must run before loadNextPage
 * or deleteUser, because both read the lateinit share type.
 */
package com.syvavia.presentation.checkin.manager.list

import androidx.lifecycle.LifecycleOwner

import com.syvavia.checkin.entity.CheckInShareType
import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser
import com.syvavia.checkin.repository.local.entity.CheckIOManager
import com.syvavia.checkin.usercases.CheckIODirectReportUserDelete
import com.syvavia.checkin.usercases.CheckIODirectReportUsersOnUpdate
import com.syvavia.checkin.usercases.CheckIOManagerDelete
import com.syvavia.checkin.usercases.CheckIOManagersOnUpdate
import com.syvavia.checkin.usercases.CheckInSharingUserSync
import com.syvavia.common.rx.NoAction
import com.syvavia.contacts.model.Contact
import com.syvavia.eko.Activities.ConnectionStateController
import com.syvavia.network.connection.ConnectionStateOwner
import com.syvavia.recents.adapter.ConnectionStatePresenter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CheckInShareUserListPresenter(
    private val view: CheckInShareUserListContract.View,
    private val domain: Domain
) : CheckInShareUserListContract.Presenter, ConnectionStatePresenter {
    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var checkInShareType: CheckInShareType
    /**
     * Starts false, so deleteUser shows the no-connection dialog until a first connection is
     * reported.
     */
    private var isSocketConnected = false

    init {
        observeConnectionStateChanges()
    }

    /**
     * hasNextPage, pageToLoad and isSyncing are the paging state. They are touched only on the
     * main thread, because the sync result is observed there.
     */
    private var hasNextPage = true
    /**
     * This is an offset: the sync's count is added to it, not 1. For example, 0 plus 20 gives 20.
     */
    private var pageToLoad = 0
    private var isSyncing = false

    override val lifecycleOwner: LifecycleOwner
        get() = view

    /**
     * A new ConnectionStateController is built on every read of this property.
     */
    override val connectionStateListener: ConnectionStateController
        get() = ConnectionStateController(this as ConnectionStateOwner)

    override fun onFirstConnection() {
        isSocketConnected = true
    }

    override fun onReconnected() {
        isSocketConnected = true
    }

    override fun onDisconnected() {
        isSocketConnected = false
    }

    /**
     * isSyncing is set before subscribing and cleared in doFinally. doFinally also runs on
     * disposal at lifecycle end, so the flag cannot stay stuck.
     */
    private fun syncUserList() {
        isSyncing = true
        domain.checkInSharingUserSync
            .execute(checkInShareType, pageToLoad)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isSyncing = false }
            .untilLifecycleEnd(view.provider)
            .allowEmpty()
            .subscribe({
                pageToLoad += it
                // A zero count ends paging. After a response of 20 and then one of 0, hasNextPage
                // becomes false and loadNextPage does nothing.
                hasNextPage = it > 0
            }) { hasNextPage = false }
    }

    /**
     * The first page sync and the local list subscription both start here, once per call.
     */
    override fun init(checkInShareType: CheckInShareType) {
        this.checkInShareType = checkInShareType
        syncUserList()
        if (this.checkInShareType == CheckInShareType.MY_SHARING) {
            subscribeForManagerList()
        } else {
            subscribeForDirectShareList()
        }
    }

    /**
     * This does not start a second sync while one is still running: isSyncing stays set until
     * the running sync ends, as hasNextPage only changes when a response arrives.
     */
    override fun loadNextPage() {
        if (hasNextPage && !isSyncing) {
            syncUserList()
        }
    }

    private fun subscribeForDirectShareList() {
        domain.directReportUsers
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .subscribe(
                { users -> setDirectCheckInUser(users) },
                ErrorConsumer()
            )
    }

    /**
     * Both mappers send their result to setManagers, so the view gets the same call for either
     * share type.
     */
    private fun setDirectCheckInUser(users: List<CheckIODirectReportUser>) {
        view.setManagers(CheckInShareUserListItemMapper.map(users))
    }

    private fun setCheckInUser(users: List<CheckIOManager>) {
        view.setManagers(CheckInShareUserListItemMapper.map(users))
    }

    private fun subscribeForManagerList() {
        domain.managers
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .subscribe(
                { users -> setCheckInUser(users) },
                ErrorConsumer()
            )
    }

    /**
     * Offline deletes are refused before any request is made. The share type picks which delete
     * use case runs.
     */
    override fun deleteUser(contact: Contact) {
        if (!isSocketConnected) {
            view.displayNoConnectionDialog()
            return
        }
        (if (checkInShareType == CheckInShareType.MY_SHARING) domain.deleteManager.execute(contact._id)
        else domain.deleteDirectReportUser.execute(contact._id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .allowInComplete()
            .subscribe(
                NoAction(),
                DeleteManagerErrorConsumer(contact)
            )
    }

    inner class DeleteManagerErrorConsumer constructor(val contact: Contact) : ErrorConsumer() {
        override fun accept(t: Throwable) {
            // The view is told which contact failed before the base consumer handles the error.
            view.onRemoveManagerFail(contact)
            super.accept(t)
        }
    }

    /**
     * Groups the injected use cases so that the presenter takes a single dependency.
     */
    class Domain @Inject constructor(
        val managers: CheckIOManagersOnUpdate,
        val deleteManager: CheckIOManagerDelete,
        val directReportUsers: CheckIODirectReportUsersOnUpdate,
        val deleteDirectReportUser: CheckIODirectReportUserDelete,
        val checkInSharingUserSync: CheckInSharingUserSync
    )
}
