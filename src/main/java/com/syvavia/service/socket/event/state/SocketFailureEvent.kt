/*
 * State event that reports DISCONNECTED after a failure, carrying the Throwable and, when one
 * exists, the OkHttp Response.
 */
package com.syvavia.service.socket.event.state

import com.syvavia.service.socket.SocketConnectionState
import okhttp3.Response

class SocketFailureEvent(val t: Throwable,
                         val response: Response?) : SocketStateEvent(SocketConnectionState.DISCONNECTED)
