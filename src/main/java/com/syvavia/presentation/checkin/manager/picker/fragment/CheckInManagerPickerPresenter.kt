/*
 * Turns a list of selected contact ids into check-in manager records and submits them through the
 * update use case, then tells the view whether it succeeded or failed. The contact lookup and
 * mapping run on the calling thread when submit is pressed. Only the use case's work moves to the
 * io scheduler; results come back on the main thread, and the subscription is cut off when the
 * fragment lifecycle ends. Connection callbacks keep a socket flag up to date alongside this.
 */
package com.syvavia.presentation.checkin.manager.picker.fragment

import androidx.lifecycle.LifecycleOwner
import com.syvavia.Models.UserDB
import com.syvavia.checkin.repository.local.entity.CheckIOManager
import com.syvavia.checkin.usercases.CheckIOManagersUpdate
import com.syvavia.eko.Activities.ConnectionStateController
import com.syvavia.realm.UserDBGetter
import com.syvavia.recents.adapter.ConnectionStatePresenter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CheckInManagerPickerPresenter constructor(
    val view: CheckInManagerPickerContract.View,
    val domain: Domain,
) : CheckInManagerPickerContract.Presenter, ConnectionStatePresenter {

    private var isSocketConnected = false

    override val connectionStateListener: ConnectionStateController
        get() = ConnectionStateController(this)

    override val lifecycleOwner: LifecycleOwner
        get() = view

    init {
        // Starts watching connection state during construction. The constructor properties are
        // already assigned at this point, so lifecycleOwner can resolve to the view.
        observeConnectionStateChanges()
    }

    //region ConnectionStatePresenter

    override fun onFirstConnection() {
        isSocketConnected = true
    }

    override fun onReconnected() {
        isSocketConnected = true
    }

    override fun onDisconnected() {
        isSocketConnected = false
    }

    //endregion

    //region Presenter

    override fun onSubmitClicked(selectedContactIds: List<String>) {
        // The manager set is built before subscribeOn takes effect, so the stored-contact query
        // runs on the caller's thread. For example, ids [a, b] where only a is stored produce a
        // one-element set, and the update is sent with just that manager.
        domain.updateManagers
            .execute(actors(selectedContactIds))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd<FragmentEvent>(view.provider)
            .allowInComplete()
            .subscribe({
                view.onUpdateManagerSuccess()
            }, UpdateManagerErrorConsumer())
    }

    //endregion

    private fun actors(ids: List<String>): Set<CheckIOManager> =
        UserDBGetter
            .with()
            ._idIn(*ids.toTypedArray())
            .get()
            ?.map {
                // Each stored record is converted separately. If the lookup returns null, the
                // result is an empty set rather than a failure.
                contactToActor(it)
            }
            ?.toSet()
            ?: setOf()

    /**
     * Missing contact fields become empty strings.
     */
    private fun contactToActor(contact: UserDB): CheckIOManager = CheckIOManager(
        _id = contact._id,
        email = contact.email ?: "",
        nid = contact.nid ?: "",
        firstname = contact.firstname ?: "",
        lastname = contact.lastname ?: "",
        position = contact.position ?: "",
        avatar = contact.avatar ?: "")

    inner class UpdateManagerErrorConsumer : ErrorConsumer() {
        override fun accept(t: Throwable) {
            // The base handling runs first, and only then is the view told about the failure.
            super.accept(t)
            view.onUpdateManagerFail()
        }
    }

    class Domain @Inject constructor(
        val updateManagers: CheckIOManagersUpdate,
    )
}
