package com.syvavia.core.domain.network

/**
 * Codes are fixed per reason; callers compare on code, so each value must stay distinct.
 */
enum class NetworkDisconnectionReason(val code: Int)
{
  /**
   * when logged out from the app
   */
  USER_LOGGED_OUT(1001),

  /**
   * when socket is closed by Packet Type
   */
  PACKET_TYPE_CLOSE(1002),

  /**
   * when user move the app to the background from the foreground
   */
  APP_MOVED_BACKGROUND(1003)
}
