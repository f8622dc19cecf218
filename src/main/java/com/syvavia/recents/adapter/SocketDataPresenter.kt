/*
 * Stores an earlier-connection flag for implementers and registers socketListener with
 * RxSocketFirstMessageProcessedLiveData under lifecycleOwner, so that socketListener is notified
 * when the first socket message has been processed.
 */
package com.syvavia.recents.adapter

import com.syvavia.eko.Activities.SocketDataReceivedController
import com.syvavia.network.s.RxSocketDataObserver
import com.syvavia.network.s.RxSocketFirstMessageProcessedLiveData

interface SocketDataPresenter : RxSocketDataObserver {

    var socketConnectedBefore: Boolean

    val socketListener: SocketDataReceivedController

    fun connectedBefore(): Boolean {
        return socketConnectedBefore
    }

    fun observeWhenSocketDataIsProcessed() {
        RxSocketFirstMessageProcessedLiveData.observe(lifecycleOwner, socketListener)
    }

    /**
     * Removal uses the socketListener value, so it must return the same instance that was passed
     * to observe.
     */
    fun removeSocketObserver() {
        RxSocketFirstMessageProcessedLiveData.removeObserver(socketListener)
    }
}
