/*
 * Reacts to process-wide lifecycle events by republishing them on a subject and by starting or
 * stopping the app's network-related subscriptions. Going to the foreground starts the socket
 * connection, the socket and MQTT reconnection watchers, the MQTT debug listener and the
 * force-update watcher. Going to the background disposes all of them and, after a short delay,
 * disconnects the socket unless a call is active or the app has come back. Resume and pause
 * separately register the connectivity listener and the subscription that toasts connection
 * changes. Each disposable field holds the subscription from the latest start or resume, so the
 * matching stop or pause can cancel it.
 */
package com.syvavia.application.lifecycle

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.syvavia.App.AccountManagerV2
import com.syvavia.App.Eko
import com.syvavia.App.EkoAnalytics
import com.syvavia.App.LifecycleEvent
import com.syvavia.App.LifecycleEvent.APP_WAS_PAUSED
import com.syvavia.App.LifecycleEvent.APP_WAS_RESUMED
import com.syvavia.App.LifecycleEvent.APP_WENT_TO_BACKGROUND
import com.syvavia.App.LifecycleEvent.APP_WENT_TO_FOREGROUND
import com.syvavia.Receivers.NotificationBuilder
import com.syvavia.api.EkoClientProperties
import com.syvavia.application.ApplicationDomain
import com.syvavia.application.ApplicationState
import com.syvavia.common.rx.NoAction
import com.syvavia.common.util.InternetConnection
import com.syvavia.common.voip.EkoVoip
import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.core.domain.socket.action.SocketReconnectionStatus
import com.syvavia.crypto.kms.KMS
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.R
import com.syvavia.feature.authorized.forceupdate.ForceUpdateResult
import com.syvavia.feature.authorized.forceupdate.ForceUpgradeIntent
import com.syvavia.network.connection.NetworkConnectionErrorConsumer
import com.syvavia.notification.BadgesSingleton
import com.syvavia.rx.ErrorConsumer
import com.syvavia.service.logging.Analyzer
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Its annotated methods only run once it is added to a lifecycle owner, and every use case it
 * executes comes from the injected domain.
 */
class ApplicationLifecycleObserver @Inject constructor(private val domain: ApplicationDomain) : LifecycleObserver {
    /**
     * Emits each lifecycle event as it happens; a PublishSubject does not replay, so a subscriber
     * only sees events raised after it subscribes.
     */
    val subject = PublishSubject.create<LifecycleEvent>()

    /**
     * These fields are assigned in onMoveToForeground and disposed in onMoveToBackground.
     */
    private var mqttDebugDisposable: Disposable? = null
    private var socketConnectionDisposable: Disposable? = null
    private var socketReconnectionDisposable: Disposable? = null
    private var mqttReconnectionDisposable: Disposable? = null
    /**
     * Unlike the fields above, this one is tied to resume and pause rather than to start and stop.
     */
    private var internetConnectionDisposable: Disposable? = null
    private var forceUpdateResultDisposable: Disposable? = null

    object Settings {
        /**
         * Grace period before the background disconnect runs, so a quick return to the foreground
         * can still keep the socket open.
         */
        const val SocketDisconnectionDelayInMs = 700L
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResumed() {
        subject.onNext(APP_WAS_RESUMED)

        // The listener is registered here and the toast subscription started next, and onAppPaused
        // undoes both, so they cover the same resumed span.
        InternetConnection.register(Eko.get())

        internetConnectionDisposable = connectionBarSubscription()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppPaused() {
        subject.onNext(APP_WAS_PAUSED)

        InternetConnection.unregister(Eko.get())
        internetConnectionDisposable?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        subject.onNext(APP_WENT_TO_FOREGROUND)
        BadgesSingleton.getInstance().subscribe()
        NotificationBuilder.clearThreads()

        // Each subscription is stored so onMoveToBackground can dispose it; the reconnection
        // watchers are started before socketConnect runs.
        socketReconnectionDisposable = socketReconnectionSubscription()
        mqttReconnectionDisposable = mqttReconnectionSubscription()
        socketConnectionDisposable = socketConnectionSubscription()
        mqttDebugDisposable = mqttDebugSubscription()
        forceUpdateResultDisposable = forceUpdateResultSubscription()
    }

    /**
     * On stop it waits SocketDisconnectionDelayInMs (700 ms) and then takes the first value of
     * EkoVoip.hasActiveCall(): true completes without doing anything, and false runs disconnect().
     * That subscription is not stored, so returning to the foreground does not cancel it; the
     * foreground check in disconnectSocketIfAuthenticated is what keeps the socket open in that
     * case.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        subject.onNext(APP_WENT_TO_BACKGROUND)
        EkoAnalytics.getInstance().flush()
        KMS.get().clearCache()
        BadgesSingleton.getInstance().unsubscribe()

        // Cancels every subscription started in onMoveToForeground, so none of them keeps running
        // while the app is in the background.
        socketReconnectionDisposable?.dispose()
        mqttReconnectionDisposable?.dispose()
        socketConnectionDisposable?.dispose()
        mqttDebugDisposable?.dispose()
        forceUpdateResultDisposable?.dispose()

        // Keep the socket open while a call is active
        Single.timer(Settings.SocketDisconnectionDelayInMs, TimeUnit.MILLISECONDS)
                .flatMap { EkoVoip.hasActiveCall().firstOrError() }
                .flatMapCompletable { hasActiveCall ->
                    if (hasActiveCall) Completable.complete() else disconnect()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoAction(), ErrorConsumer())
    }

    /**
     * Reads the authentication state and passes it on; this runs only after the 700 ms delay, on
     * the io scheduler.
     */
    private fun disconnect(): Completable {
        return domain.authIsAuthenticated.execute().flatMapCompletable { disconnectSocketIfAuthenticated(it) }
    }

    private fun disconnectSocketIfAuthenticated(isAuthenticated: Boolean): Completable {
        // Foreground is checked again because this runs after the delay: if the user returned
        // within 700 ms, the socket stays open. An unauthenticated session also completes without
        // disconnecting.
        return if (isAuthenticated && !ApplicationState.foreground()) {
            // ignoreElement drops the use case's result and keeps only its completion or error.
            domain.socketDisconnect.execute(NetworkDisconnectionReason.APP_MOVED_BACKGROUND).ignoreElement()
        } else {
            Completable.complete()
        }
    }

    /**
     * Toasts only when the status changes. Each status becomes (s, s), and scan then pairs the
     * previous pair's second value with the new first value. For Connected, Connected,
     * Disconnected the pairs are (C,C), (C,C), (C,D), and only the last passes the filter, so the
     * first status after a resume never shows a toast. The filter compares the two statuses by
     * reference with !==.
     */
    private fun connectionBarSubscription(): Disposable {
        return InternetConnection.asFlowable()
                .map { Pair(it, it) }
                .scan { oldValue, newValue -> Pair(oldValue.second, newValue.first) }
                .filter { previousAndCurrentStatus -> previousAndCurrentStatus.first !== previousAndCurrentStatus.second }
                .subscribe(InternetConnectionConsumer())
    }

    private fun socketReconnectionSubscription(): Disposable {
        // Each reconnection status goes to onReconnected, which acts only on INVALID_TOKEN.
        return domain.socketReconnectOnFailure.execute(EkoClientProperties())
            .subscribe({ onReconnected(it) }, ErrorConsumer())
    }

    private fun mqttReconnectionSubscription(): Disposable {
        // Emitted values are ignored; the subscription only keeps the reconnect-on-failure use
        // case running until stop.
        return domain.mqttReconnectOnFailure.execute()
            .subscribe({}, ErrorConsumer())
    }

    /**
     * The preference is read for every message, so turning the debug toast on or off takes effect
     * without resubscribing.
     */
    private fun mqttDebugSubscription(): Disposable {
        return domain.mqttOnMessageDebug.execute()
            .filter { EkoSharedPreferencesSingleWrapper.mqttToastEnable() }
            .subscribe({ showMQTTDebugToast() }, ErrorConsumer())
    }

    /**
     * Converts the RxJava 1 preference observable to an RxJava 2 flowable. distinctUntilChanged
     * keeps an equal result from opening the page a second time, and only results marked required
     * lead to navigation.
     */
    private fun forceUpdateResultSubscription(): Disposable {
        return RxJavaInterop.toV2Flowable(EkoSharedPreferences.forceUpdateResult().asObservable())
                .distinctUntilChanged()
                .filter { forceUpdateResult -> forceUpdateResult.isRequired }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigateToForceUpdatePage(it) }, ErrorConsumer())
    }

    private fun onReconnected(status: SocketReconnectionStatus) {
        // Only INVALID_TOKEN forces a logout, and the analytics report is made before logout() is
        // called; every other status is ignored.
        if (status == SocketReconnectionStatus.INVALID_TOKEN) {
            Analyzer.Service.with(Eko.get()).report("force_logout", forceLogoutBundle())
            AccountManagerV2.logout()
        }
    }

    private fun socketConnectionSubscription(): Disposable {
        // Results are ignored, and connection errors go to NetworkConnectionErrorConsumer rather
        // than the ErrorConsumer used by the other subscriptions.
        return domain.socketConnect.execute(EkoClientProperties())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoAction(), NetworkConnectionErrorConsumer())
    }

    private fun forceLogoutBundle(): Bundle {
        return Bundle().apply {
            putString("user_id", EkoSharedPreferencesSingleWrapper.myUserId())
        }
    }

    private fun showMQTTDebugToast() {
        val toast = Toast.makeText(Eko.get(), "\uD83D\uDD34", Toast.LENGTH_SHORT)
        toast.show()
        // The toast is cancelled after 400 ms, so each MQTT message gives only a brief flash
        // instead of a full LENGTH_SHORT toast.
        Handler().postDelayed({ toast.cancel() }, 400)
    }

    private fun navigateToForceUpdatePage(forceUpdateResult: ForceUpdateResult) {
        // The activity is launched from the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK outside an Activity; assigning flags replaces any flags the
        // intent already carried.
        val forceUpdateIntent = ForceUpgradeIntent(Eko.get())
                .setLink(forceUpdateResult.link)
                .setMessage(forceUpdateResult.message)
                .also { it.flags = Intent.FLAG_ACTIVITY_NEW_TASK }

        Eko.get().startActivity(forceUpdateIntent)
    }

    /**
     * Receives only (previous, current) pairs that differ and chooses the text by the current
     * status: Connected gets the connected message, and any other status gets the no-internet
     * message.
     */
    inner class InternetConnectionConsumer : Consumer<Pair<InternetConnection.Status, InternetConnection.Status>> {
        @Throws(Exception::class)
        override fun accept(statusPair: Pair<InternetConnection.Status, InternetConnection.Status>) {
            val connectedMessage = Eko.get().getString(R.string.general_connected_status)
            val disconnectedMessage = Eko.get().getString(R.string.general_no_internet_connection)
            val messageToShow = when (statusPair.second) {
                InternetConnection.Status.Connected -> connectedMessage
                else -> disconnectedMessage
            }
            Toast.makeText(Eko.get(), messageToShow, Toast.LENGTH_SHORT).also {
                // Shown at the bottom of the screen with a 120-pixel vertical offset.
                it.setGravity(Gravity.BOTTOM, 0, 120)
                it.show()
            }
        }

    }

}
