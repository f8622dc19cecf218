/*
 * Publishes network availability changes as a Flowable of Connected/Disconnected. register and
 * unregister attach and detach one shared callback with the ConnectivityManager, so they should be
 * paired with the same lifecycle. Each onAvailable or onLost call pushes a status into a
 * PublishSubject. The subject replays nothing, so subscribers see only changes made after they
 * subscribe, and the LATEST strategy keeps the newest status for slow consumers.
 */
package com.syvavia.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

@SuppressLint("MissingPermission")
object InternetConnection {

  /**
   * Returns null without registering when the connectivity service is unavailable.
   */
  fun register(context: Context) = connectivityManager(context)?.registerNetworkCallback(
    networkRequest(),
    networkCallback
  )

  fun unregister(context: Context) = connectivityManager(context)?.unregisterNetworkCallback(networkCallback)

  fun asFlowable(): Flowable<Status> = subject.toFlowable(BackpressureStrategy.LATEST)

  private fun networkRequest(): NetworkRequest = NetworkRequest.Builder().build()

  private fun connectivityManager(context: Context) =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

  private val subject = PublishSubject.create<Status>()

  /**
   * The same instance must be passed to unregisterNetworkCallback as was registered.
   */
  private val networkCallback = NetworkCallback()

  private class NetworkCallback : ConnectivityManager.NetworkCallback() {

    //called when a network becomes available
    override fun onAvailable(network: Network) {
      super.onAvailable(network)
      subject.onNext(Status.Connected)
    }

    //called when a network is lost
    override fun onLost(network: Network) {
      super.onLost(network)
      subject.onNext(Status.Disconnected)
    }
  }

  enum class Status {
    Connected, Disconnected
  }
}
