/*
 * Re-registers the push token each time the socket opens. Each opening stamps
 * RxSocketTimer.lastConnectedTime, then takes the first value of the provider's shouldRegister and
 * token streams. It then registers the token with that provider's id and finally marks it as
 * registered on the provider.
 */
package com.syvavia.network

import com.syvavia.App.Eko
import com.syvavia.application.subscription.ApplicationSubscription
import com.syvavia.common.rx.NoAction
import com.syvavia.core.domain.push.PushTokenRegister
import com.syvavia.core.domain.socket.event.SocketOnOpened
import com.syvavia.network.s.RxSocketTimer
import com.syvavia.rx.ErrorConsumer
import com.syvavia.services.push.PushNotification
import com.syvavia.services.push.PushProvider
import com.syvavia.services.push.fcm.FcmPushProvider

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.Date

class NetworkOnConnectedSubscription(
    private val socketOnOpened: SocketOnOpened,
    private val pushTokenRegister: PushTokenRegister,
) : ApplicationSubscription {

    override fun subscription(): Disposable = socketOnOpened.execute()
        .doOnNext { RxSocketTimer.lastConnectedTime = Date().time }
        .flatMapSingle { shouldRegister() }
        .flatMapSingle { pushToken() }
        .flatMapCompletable { pushToken ->
            pushTokenRegister.execute(pushToken, pushProvider().id, false)
                .andThen(markLastTokenAsRegistered())
        }
        .subscribe(NoAction(), ErrorConsumer())

    /**
     * firstOrError takes the current token and fails the chain if the stream ends without one.
     */
    private fun pushToken(): Single<String> = pushProvider().token.firstOrError()

    // Falls back to FCM when the configured provider is not available
    private fun pushProvider(): PushProvider = PushNotification.getProvider("sns")
        .or { FcmPushProvider(Eko.get()) }

    private fun markLastTokenAsRegistered(): Completable = pushProvider().markLastTokenAsRegistered()

    private fun shouldRegister(): Single<Boolean> = pushProvider().shouldRegister().firstOrError()
}
