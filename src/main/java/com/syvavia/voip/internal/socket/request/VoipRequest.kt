/*
 * Each request exposes the name of the remote method it targets.
 */
package com.syvavia.voip.internal.socket.request

interface VoipRequest {
    val method: String
}
