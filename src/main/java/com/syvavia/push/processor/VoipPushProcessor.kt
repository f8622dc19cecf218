/*
 * Forwards VoIP call pushes to the call socket. When the VOIP feature is on and the type is
 * incoming-call or call-ended, process looks up the socket subject for that type and emits the
 * payload's data object into it. If no subject is registered yet, it retries on a one-second timer
 * until the attempt limit is reached. These pushes are never presentable.
 */
package com.syvavia.push.processor

import com.syvavia.common.rx.NoAction
import com.syvavia.common.voip.EkoVoipSocket
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class VoipPushProcessor(info: PushProcessor.Info): PushProcessor(info) {
    /**
     * With a limit of 3, lookups happen on attempts 1 through 4, about one second apart; if
     * attempt 4 also fails, an error is logged.
     */
    private val maxAttempts: Int = 3

    enum class Key(val value: String) {
        INCOMING_CALL("EKO_VOIP.INCOMING_CALL"),
        CALL_ENDED("EKO_VOIP.CALL_ENDED")
    }

    override fun canProcess(): Boolean {
        return super.canProcess() && EkoConfig().isFeatureEnabled(EkoFeature.VOIP) && voipNotification()
    }

    override fun process() {
        passPushDataToVoip(attemptNumber = 1, info.data.type, pushDataJson())
    }

    override fun presentable() = false

    private fun passPushDataToVoip(attemptNumber: Int, pushType: String, pushData: JsonObject) {
        val subject = EkoVoipSocket.getSubject(info.data.type)
        if (subject == null) attemptToRetry(attemptNumber, pushType, pushData)
        else subject.onNext(pushData)
    }

    // retries while no subject is registered for the push type yet
    private fun attemptToRetry(attemptNumber: Int, pushType: String, pushData: JsonObject) {
        if (attemptNumber <= maxAttempts) subscribeToRetry(attemptNumber, pushType, pushData)
        else Timber.tag("voip_tree").e("maximum attempt exceeded")
    }

    private fun pushDataJson(): JsonObject {
        // A missing "data" field yields an empty object, so the subject still receives a value.
        return info.content["data"]?.asJsonObject ?: JsonObject()
    }

    // try to retry after one second
    private fun subscribeToRetry(attemptNumber: Int, pushType: String, pushData: JsonObject): Disposable {
        // Each retry starts a fresh timer that calls passPushDataToVoip again with the attempt
        // count raised by one; errors go to BaseErrorConsumer.
        return Completable.timer(1, TimeUnit.SECONDS)
            .doOnComplete {
                passPushDataToVoip(attemptNumber = attemptNumber + 1, pushType, pushData)
            }
            .subscribe(NoAction(), BaseErrorConsumer())
    }

    private fun voipNotification(): Boolean = listOf(
        Key.INCOMING_CALL.value,
        Key.CALL_ENDED.value
    ).contains(info.data.type)
}
