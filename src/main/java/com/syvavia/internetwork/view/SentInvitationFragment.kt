/*
 * Lists the invitations the current user has sent. It supplies a renderer for sent invitations,
 * starts a one-off sync for the stored user id, and subscribes to the stream of sent invitations.
 * Each list that stream emits is passed to onResult on the main thread, and both subscriptions are
 * bounded by untilLifecycleEnd on this fragment.
 */
package com.syvavia.internetwork.view

import com.syvavia.common.renderer.BaseRenderer
import com.syvavia.common.rx.NoAction
import com.syvavia.core.model.external.invitation.ExternalInvitation
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.internetwork.adapter.SentInvitationRenderer
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class SentInvitationFragment : InvitationFragment() {

    override fun createRenderer(): BaseRenderer<ExternalInvitation> {
        return SentInvitationRenderer(domain)
    }

    /**
     * The sync's result is ignored through NoAction, and any failure goes to ErrorConsumer.
     */
    override fun syncInvitations() {
        domain.sentSync
            .execute(EkoSharedPreferencesSingleWrapper.myUserId())
            .untilLifecycleEnd(this)
            .allowInComplete()
            .subscribe(NoAction(), ErrorConsumer())
    }

    override fun subscribeToChanges() {
        // observeOn comes before subscribe, so InvitationsConsumer, and with it onResult, runs on
        // the main thread.
        domain.sent
            .execute(EkoSharedPreferencesSingleWrapper.myUserId())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(this)
            .subscribe(InvitationsConsumer(), ErrorConsumer())
    }

    /**
     * Declared inner so that accept can call the enclosing fragment's onResult.
     */
    inner class InvitationsConsumer : Consumer<List<ExternalInvitation>> {
        override fun accept(t: List<ExternalInvitation>) {
            onResult(t)
        }
    }
}
