/*
 * Turns RTMP callbacks into broadcaster state events and restarts publishing after a socket error.
 * A socket exception pauses publishing, restarts the preview, records and emits DISCONNECTED, and
 * starts a polling loop that ticks once a second. On each tick, publishing resumes after a further
 * one-second delay, but only while the state is DISCONNECTED, the device is online and no resume
 * is pending. onRtmpConnected resets the flags and ends the loop. IO, argument and state errors
 * only emit DISCONNECTED and start no reconnection.
 */
package com.elvivik.socialcloud.sdk.video.listener

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.video.AmityStreamBroadcaster
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleTimer
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.net.SocketException
import java.util.concurrent.TimeUnit

/**
 * Eko RTMP Listener
 */
internal class EkoRtmpListener(val context: Context,
                               private val broadcaster: AmityStreamBroadcaster,
                               private val statusSubject: PublishSubject<AmityStreamBroadcasterState>
) : RtmpHandler.RtmpListener {
    var reconnectionDisposable: Disposable? = null
    /**
     * Only onRtmpConnected and onRtmpSocketException update this. Emitted events such as
     * CONNECTING do not change it.
     */
    var currentStatus: AmityStreamBroadcasterState = AmityStreamBroadcasterState.CONNECTING()
    /**
     * Stops repeated socket exceptions from starting a second polling loop while one is running.
     */
    var isReconnecting: Boolean = false
    /**
     * Stays true from a scheduled resume until the next connect or socket exception, so later
     * ticks do not queue more resumes.
     */
    var isPublishing = false

    private fun reconnect() {
        if (!isReconnecting) {
            isReconnecting = true
            // Emits CONNECTING but leaves currentStatus DISCONNECTED, which tryResumeBroadcast
            // checks.
            statusSubject.onNext(AmityStreamBroadcasterState.CONNECTING())
            // Try to reconnect every second
            reconnectionDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tryResumeBroadcast() }, {})
        }
    }

    private fun tryResumeBroadcast() {
        if (currentStatus is AmityStreamBroadcasterState.DISCONNECTED && isOnline(context) && !isPublishing) {
            isPublishing = true
            SingleTimer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ broadcaster.resumePublish() }, {})
        }
    }

    /**
     * On API 23 and later, only an active network with a cellular or Wi-Fi transport counts as
     * online. Older versions accept any network that is connected or connecting.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let {
                val capabilities = connectivityManager.getNetworkCapabilities(it)
                return capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } ?: run {
                return false
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnectedOrConnecting
        }
    }

    override fun onRtmpConnecting(msg: String?) {
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTING())
    }

    override fun onRtmpConnected(msg: String?) {
        // Setting currentStatus to CONNECTED makes any remaining ticks skip resuming.
        currentStatus = AmityStreamBroadcasterState.CONNECTED()
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTED())
        isReconnecting = false
        isPublishing = false
        // Ends the one-second polling loop. The null check covers connections where no
        // reconnection was started.
        if (reconnectionDisposable != null && !reconnectionDisposable!!.isDisposed) {
            reconnectionDisposable?.dispose()
        }
    }

    override fun onRtmpVideoStreaming() {
        // NO-OP
    }

    override fun onRtmpAudioStreaming() {
        // NO-OP
    }

    override fun onRtmpStopped() {
        // NO-OP
    }

    override fun onRtmpDisconnected() {
        // NO-OP
    }

    override fun onRtmpVideoFpsChanged(fps: Double) {
        // NO-OP
    }

    override fun onRtmpVideoBitrateChanged(bitrate: Double) {
        // NO-OP
    }

    override fun onRtmpAudioBitrateChanged(bitrate: Double) {
        // NO-OP
    }

    override fun onRtmpSocketException(e: SocketException?) {
        // Order matters: state and isPublishing are reset before reconnect(), so the first tick
        // sees DISCONNECTED with no resume pending.
        broadcaster.pausePublish()
        broadcaster.startPreview()
        currentStatus = AmityStreamBroadcasterState.DISCONNECTED()
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
        isPublishing = false
        reconnect()
    }

    override fun onRtmpIOException(e: IOException?) {
        // Unlike a socket error, this leaves currentStatus as it was and does not reconnect.
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    override fun onRtmpIllegalArgumentException(e: IllegalArgumentException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    override fun onRtmpIllegalStateException(e: IllegalStateException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

}
