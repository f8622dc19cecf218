package com.syvavia.internetwork.view

import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.common.rx.NoAction
import com.syvavia.core.model.external.invitation.ExternalInvitation
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl
import com.syvavia.data.user.repository.UserRepositoryImpl
import com.syvavia.domain.user.single.UserSyncByIdsUC
import com.syvavia.internetwork.adapter.ReceivedInvitationRenderer
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.manageCompletableDisposables
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeCompletableDisposable
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class ReceivedInvitationFragment : InvitationFragment() {

    /**
     * Holds inviter ids already sent for syncing; an id is added before its sync finishes, and a
     * failed sync removes it again.
     */
    var syncedUserIds: MutableSet<String> = mutableSetOf()

    override fun createRenderer(): BaseRenderer<ExternalInvitation> {
        return ReceivedInvitationRenderer(domain)
    }

    override fun syncInvitations() {
        // A null id is passed to the disposable helpers, so every call here is tracked under the
        // same null key.
        val uniqueId: String? = null
        domain.receivedSync.execute(EkoSharedPreferencesSingleWrapper.myUserId())
                .bindUntilEvent(this, FragmentEvent.DESTROY)
                .doOnSubscribe { manageCompletableDisposables(it, uniqueId) }
                .doOnDispose { removeCompletableDisposable(uniqueId) }
                .doOnTerminate { removeCompletableDisposable(uniqueId) }
                .allowInComplete()
                .subscribe(NoAction(), ErrorConsumer())
    }

    override fun subscribeToChanges() {
        val uniqueId: String? = null
        // Each emission of received invitations first syncs unseen inviters, then reaches the
        // renderer on the main thread, in turn (a later list is never overtaken by an older one).
        domain.received.execute(EkoSharedPreferencesSingleWrapper.myUserId())
                .map(mapUnSyncedUserIds())
                .concatMap(loadUnSyncedUserIds())
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, FragmentEvent.DESTROY)
                .doOnSubscribe { manageFlowableSubscriptions(it, uniqueId) }
                .doOnCancel { removeFlowableSubscription(uniqueId) }
                .doOnTerminate { removeFlowableSubscription(uniqueId) }
                .subscribe(InvitationsConsumer(), Consumer<Throwable> { syncedUserIds.clear() })
    }

    // collect inviter ids that have not been synced yet
    private fun mapUnSyncedUserIds(): Function<List<ExternalInvitation>, ReceivedExternalInvitationWrapper> {
        return Function { externalInvitations ->
            val unSyncedUserIds: ArrayList<String> = arrayListOf()
            val received = ReceivedExternalInvitationWrapper()
            for (externalInvitation in externalInvitations) {
                val userId = externalInvitation.inviterId
                // Invitations without an inviter id are skipped for syncing but still passed on to
                // the renderer.
                if (userId.isNullOrEmpty()) {
                    continue
                }

                // Duplicate inviters within one emission are not filtered, so the same id can
                // appear more than once in the sync request.
                if (!syncedUserIds.contains(userId)) {
                    unSyncedUserIds.add(userId)
                }
            }
            received.externalInvitations = externalInvitations
            received.unSyncedUserIds = unSyncedUserIds
            received
        }
    }

    // sync the unsynced users if any, then emit the invitations
    private fun loadUnSyncedUserIds(): Function<ReceivedExternalInvitationWrapper, Flowable<List<ExternalInvitation>>> {
        return Function { received ->
            if (received.unSyncedUserIds.isNotEmpty()) {
                // Ids are recorded before the sync runs so that a re-emission during the sync does
                // not request them again.
                syncedUserIds.addAll(received.unSyncedUserIds)
                // Invitations are emitted only after the sync completes, so the renderer sees
                // inviter data already stored; a sync error releases the ids for a later emission
                // and the invitations are still emitted.
                return@Function getUserSyncByIdsUC().execute(*received.unSyncedUserIds.toTypedArray())
                        .doOnError { syncedUserIds.removeAll(received.unSyncedUserIds) }
                        .onErrorComplete()
                        .andThen(Flowable.just(received.externalInvitations))
            } else {
                return@Function Flowable.just(received.externalInvitations)
            }
        }
    }

    private fun getUserSyncByIdsUC(): UserSyncByIdsUC {
        // A new repository and use case are built on every call rather than injected.
        val dataStore = UserRepositoryImpl(UserLocalDataStoreImpl(), UserRemoteDataStoreImpl())
        return UserSyncByIdsUC(dataStore)
    }

    inner class ReceivedExternalInvitationWrapper {

        var unSyncedUserIds: ArrayList<String> = arrayListOf()

        var externalInvitations: List<ExternalInvitation> = emptyList()
    }

    inner class InvitationsConsumer : Consumer<List<ExternalInvitation>> {
        override fun accept(externalInvitations: List<ExternalInvitation>) {
            this@ReceivedInvitationFragment.onResult(externalInvitations)
        }
    }
}
