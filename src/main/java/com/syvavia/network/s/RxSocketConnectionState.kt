/*
 * Process-wide LiveData of the socket connection state that also keeps the latest posted value in
 * currentState, so it can be checked synchronously.
 */
package com.syvavia.network.s

import androidx.lifecycle.MutableLiveData

import com.syvavia.core.model.connectionstate.ConnectionState

object RxSocketConnectionState : MutableLiveData<ConnectionState>() {

    var currentState: ConnectionState = ConnectionState.INACTIVE

    val isConnected
        get() = currentState == ConnectionState.CONNECTED
    /**
     * True only in these four states; CONNECTED and every other state give false.
     */
    val isReadyToConnect
        get() =
            currentState == ConnectionState.INACTIVE
                    || currentState == ConnectionState.DISCONNECT_REQUESTED
                    || currentState == ConnectionState.DISCONNECTED
                    || currentState == ConnectionState.DISCONNECTING

    /**
     * currentState changes at once on the calling thread, while observers get the value later on
     * the main thread; only postValue updates currentState here.
     */
    override fun postValue(value: ConnectionState) {
        super.postValue(value)
        currentState = value
    }
}
